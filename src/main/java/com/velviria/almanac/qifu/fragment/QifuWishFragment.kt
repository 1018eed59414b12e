/*
 * Runs the wish screen, where the user either makes a wish or fulfils an existing one. initData
 * loads the wish content. Empty content sets isXuYuan to true, meaning no wish yet, and opens the
 * wish dialog at once. Clicks go through showDialog to the wish or fulfilment dialog, chosen by
 * isXuYuan. All three dialogs report back through onDismiss, which flips isXuYuan and refreshes
 * the button label; after a wish it also reloads the data and plays the wish animation.
 */
package com.velviria.almanac.qifu.fragment

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.talvavan.pay.ToastHelper
import com.velviria.almanac.base.AlmanacApplication
import com.velviria.almanac.base.fragment.BaseFragment
import com.velviria.almanac.base.util.SuperNetManager
import com.velviria.almanac.base.view.SvgaFixImageView
import com.velviria.almanac.expansion.ToastUtils
import image.loader.loadAsses
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.QifuFragmentXuyuanBinding
import com.velviria.almanac.qifu.dialog.HuanYuanDialog
import com.velviria.almanac.qifu.dialog.XuYuanDialog
import com.velviria.almanac.qifu.dialog.XuYuanSucDialog
import com.velviria.almanac.util.res.AlmanacPreferences
import com.velviria.user_lib.entity.XuYuanData
import com.opensource.svgaplayer.SVGACallback
import app.analytics2.EventTracker
import com.talvavan.pay.http.GsonCallback
import net.elrarix.HttpResult
import listener.StatusListener
import oms.mmc.util.DateFormatUtils
class QifuWishFragment : BaseFragment<QifuFragmentXuyuanBinding>(), View.OnClickListener, StatusListener {

    /**
     * True when the loaded wish content is empty, so the next step is making a wish. False once a
     * wish exists, so the next step is fulfilling it.
     */
    var isXuYuan = false

    /**
     * Assigned only in initData's success callback, so reading it before that throws.
     */
    lateinit var xuYuanData: XuYuanData

    var xuYuanDialog: XuYuanDialog? = null

    var huanYuanDialog: HuanYuanDialog? = null

    var xuYuanSucDialog: XuYuanSucDialog? = null

    private fun initData() {
        SuperNetManager.requestQifuWishContent(object : GsonCallback<XuYuanData>() {
            override fun onError(result: HttpResult<XuYuanData>?) {
                super.onError(result)
                // The response can arrive after the fragment is detached, when getString cannot be
                // used, so it is ignored then.
                if (!isAdded) return
                ToastHelper.show(AlmanacApplication.mApplication, getString(R.string.qifu_gongfeng_text9))
            }

            override fun onSuccess(result: HttpResult<XuYuanData>?) {
                if (!isAdded) return
                // DateFormatUtils.isEmpty decides whether the content counts as empty; an empty
                // result means no wish has been made yet.
                isXuYuan = DateFormatUtils.isEmpty(result?.body()?.data?.result?.content)
                // The body is asserted non-null, so a success result without a body throws here.
                // The data is then handed to the fulfilment dialog for display.
                xuYuanData = result?.body()!!
                huanYuanDialog?.setWishData(xuYuanData)
                updateView()
                if (isXuYuan) {
                    showXuYuanDialog()
                }
            }

        })
    }

    private fun initListener() {
        viewBinding.apply {
            qifuXuyuanBtn.setOnClickListener(this@QifuWishFragment)
            qifuCardIv.setOnClickListener(this@QifuWishFragment)
        }
        // The dialogs are created once per initView, and each reports to this fragment's
        // StatusListener methods.
        xuYuanDialog = XuYuanDialog()
        xuYuanDialog!!.statusListener = this

        huanYuanDialog = HuanYuanDialog()
        huanYuanDialog!!.statusListener = this

        xuYuanSucDialog = XuYuanSucDialog()
        xuYuanSucDialog!!.statusListener = this
    }

    override fun initView() {
        initListener()
        initData()
        EventTracker.onEvent(context, "V175_qifu_xuyuan")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

    }

    /**
     * Marks the result as cancelled before the default back handling runs.
     */
    override fun onBackPressedSupport(): Boolean {
        activity?.setResult(Activity.RESULT_CANCELED)
        return super.onBackPressedSupport()
    }

    override fun onCancel(cancel: Boolean, e: Exception?) {
    }

    override fun onClick(v: View?) {
        activity ?: return
        if (v == viewBinding.qifuXuyuanBtn) {
            showDialog()
        } else if (v == viewBinding.qifuCardIv) {
            showDialog()
        }
    }

    override fun onDestroy() {
        super.onDestroy()

    }

    override fun bindView(): QifuFragmentXuyuanBinding = QifuFragmentXuyuanBinding.inflate(layoutInflater)

    override fun onDismiss(ok: Boolean, e: Exception?) {
        // Only confirmed dismissals act. The branch is chosen by isXuYuan as it stands when the
        // dialog closes.
        if (ok) {
            if (isXuYuan) {
                // After a wish, the content is requested again and the animation starts. isXuYuan
                // is set to false straight away rather than waiting for the reload.
                initData()
                playXuyuan()
                isXuYuan = false
                updateView()
                EventTracker.onEvent(context, "V175_qifu_xuyuan_state", "许愿成功")
            } else {
                // After a fulfilment, the success dialog is shown and the state goes back to
                // making a new wish.
                showHuanYuanSucDialog()
                isXuYuan = true
                updateView()
                EventTracker.onEvent(context, "V175_qifu_xuyuan_state", "还愿成功")
            }
        }
    }

    override fun onShow(manager: FragmentManager, tag: String?, show: Boolean, e: Exception?) {
    }

    fun playXuyuan() {
        // The binding is kept in b so that the animation callback uses this same binding.
        val b = viewBinding
        viewBinding.qifuXuyuanBtn.visibility = View.INVISIBLE
        viewBinding.qifuCardIv.visibility = View.INVISIBLE
        val view = context?.let { SvgaFixImageView(it) }
        viewBinding.qifuXuanyuanLayout.addView(view, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        view?.loadAsses("xuyuan.svga")
        // With two loops, onFinished runs only after the second pass.
        view?.setLoops(2)
        view?.setCallback(object : SVGACallback {
            override fun onFinished() {
                // While the guide preference is true (its default when unset), the screen closes
                // with RESULT_OK. Otherwise the hidden button and card are shown again. The toast
                // appears in both cases.
                if (AlmanacPreferences.getBoolean(activity, "key_show_qifu_guide", true)) {
                    activity?.setResult(Activity.RESULT_OK)
                    activity?.finish()
                } else {
                    b.qifuXuyuanBtn.visibility = View.VISIBLE
                    b.qifuCardIv.visibility = View.VISIBLE
                }
                ToastUtils.showToast(getString(R.string.qifu_gongfeng_text8))
            }

            override fun onPause() {

            }

            override fun onRepeat() {
            }

            override fun onStep(frame: Int, percentage: Double) {
            }

        })
    }

    fun showDialog() {
        if (isXuYuan) {
            showXuYuanDialog()
            EventTracker.onEvent(context, "V175_qifu_xuyuan_click", "未许愿")
        } else {
            showHuanYuanDialog()
            EventTracker.onEvent(context, "V175_qifu_xuyuan_click", "已许愿")
        }
    }

    fun showHuanYuanDialog() {
        activity?.let { huanYuanDialog?.show(it.supportFragmentManager) }
    }

    fun showHuanYuanSucDialog() {
        activity?.let { xuYuanSucDialog?.show(it.supportFragmentManager) }
    }

    fun showXuYuanDialog() {
        activity?.let { xuYuanDialog?.show(it.supportFragmentManager) }
    }


    fun updateView() {
        // The label follows isXuYuan: text5 while no wish exists, text7 once one does.
        if (isXuYuan) {
            viewBinding.qifuXuyuanBtn.text = getString(R.string.qifu_button_text5)
        } else {
            viewBinding.qifuXuyuanBtn.text = getString(R.string.qifu_button_text7)
        }
    }

    var playing = false
}
