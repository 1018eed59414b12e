/*
 * Runs the main fate screen. initView registers the item holders, attaches the adapter and wires
 * up the top bar and buttons, then calls initData. initData loads content through FateViewModel
 * and prompts for a personal file when the sample file is active. It also re-registers a local
 * receiver that switches the default user and reloads the content. The receiver lives in a field
 * so that initData and onDestroy can remove it. The buttons start payment or the record picker,
 * and the top bar's end item opens settings.
 */
package com.velviria.almanac.fate.fragment

import app.util.StringUtils
import android.content.BroadcastReceiver
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.base.fragment.BaseFragment
import app.util.registerLocalBroadcast
import app.util.unRegisterLocalBroadcast
import com.velviria.almanac.fate.bean.FortunePluginBean
import com.velviria.almanac.fate.bean.TenQuestionBean
import com.velviria.almanac.fate.databinding.FateDialogAddUserFileBinding
import com.velviria.almanac.fate.databinding.FateFragmentNewMainBinding
import com.velviria.almanac.fate.dialog.BaseFragmentDialog
import com.velviria.almanac.fate.dialog.FateAddUserFileDialog
import com.velviria.almanac.fate.holder.FateMainNewHolder
import com.velviria.almanac.fate.holder.GuaHolder
import com.velviria.almanac.fate.viewModel.FateViewModel
import com.velviria.almanac.system.FragmentLauncher
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.widget.TopViewListener
import record.RecordManagerHelper
import app.analytics2.EventTracker
import fortune.FortunePluginHolder
import oms.mmc.fast.databinding.DataBindingConfig
import oms.mmc.fast.multitype.RAdapter
import setting.SettingLauncher
import pay.PayManager
import com.velviria.almanac.base.manager.RecordManager

/**
 * 相主要布局
 *
 * 1、更换关系
 * 2、顶部标题
 * 3、立即购买
 */
class FateMainFragment : BaseFragment<FateFragmentNewMainBinding>(), View.OnClickListener, TopViewListener {

    private var mUserChangeBro: BroadcastReceiver? = null

    private val launcher: FragmentLauncher by lazy { FragmentLauncher(this) }

    /**
     * Touching the lazy launcher in the lifecycle's onCreate makes sure it is built when the
     * fragment is created, not on first use.
     */
    init {
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                // 在创建时初始化 launcher
                launcher
            }
        })
    }

    /**
     * 相adapter
     */
    private var mAdapter = RAdapter()

    /**
     * 相view model
     */
    private val mViewModel: FateViewModel by viewModels()

    private fun initData() {
        //加载相主界面的数据
        mViewModel.readContent(activity)
        // The user is read only once, right after readContent. If user changes later, this sample
        // check does not run again.
        val userFile = mViewModel.user.value
        // The current file matches a fixed sample id, so the screen shows the add-file dialog,
        // logs the event and shows a toast.
        if ("528644160906797057" == userFile?.file_user_id) {
            val dialog: BaseFragmentDialog<FateDialogAddUserFileBinding> = FateAddUserFileDialog()
            dialog.show(activity?.supportFragmentManager)
            EventTracker.onEvent(context, "V540_fate_adduser_show")
            ToastUtils.makeText(activity, "當前檔案是示例 請添加個人檔案")
        }
        // Any earlier receiver is removed first, so running initData again on a recreated view
        // does not leave several receivers registered.
        activity?.let { StringUtils.unRegisterLocalBroadcast(it, mUserChangeBro) }
        // Two actions are registered, but only defaultUserChange does anything. A fate success
        // broadcast reaches this receiver and is ignored.
        mUserChangeBro = activity?.registerLocalBroadcast(arrayListOf(
                "com.velviria.user_lib.defaultUserChange",
                "com.velviria.almanac.fate.success"
        )) { action, _ ->
            if (action == "com.velviria.user_lib.defaultUserChange") {
                // Order of steps: refresh the current rows, switch the view model to the new
                // default user, then reload its content.
                mAdapter.notifyDataSetChanged()
                mViewModel.changeDefaultUser()
                mViewModel.readContent(activity)
            }
        }
        // This observer is tied to the view lifecycle, so it is removed when the view is
        // destroyed. Its body is empty on purpose.
        RecordManager.currentArchives.observe(viewLifecycleOwner, {
            // 仅订阅，不处理回调数据
        })
    }

    private fun initListener() {
        viewBinding.vTvChange.setOnClickListener(this)
        viewBinding.vTvBuyBtn.setOnClickListener(this)
    }

    override fun configDataBinding(): DataBindingConfig? {
        return DataBindingConfig(mViewModel)
    }

    /**
     * Holders are picked by item class. Any List item goes to FateMainNewHolder.
     */
    override fun initView() {
        mAdapter.register(FortunePluginBean::class.java, FortunePluginHolder())
        mAdapter.register(TenQuestionBean::class.java, GuaHolder())
        mAdapter.register(List::class.java, FateMainNewHolder())
        //设置adapter
        viewBinding.vRvFateContent.adapter = mAdapter
        viewBinding.fateTopview.setShowStartIv(false)
        viewBinding.fateTopview.setTopViewListener(this)
        //初始化各个界面的数据
        initData()
        //设置监听器
        initListener()

        //首页视图展示
        EventTracker.onEvent(context, "V540_fate_main")
    }

    /**
     * Does nothing once the fragment is detached. Otherwise it compares the clicked view against
     * the binding's views.
     */
    override fun onClick(v: View?) {
        val activity = activity ?: return
        when (v) {
            viewBinding.vTvBuyBtn -> {
                //点击立即查看
                EventTracker.onEvent(context, "V540_fate_pay_click")
                //发起支付
                PayManager.startPay(activity)
            }
            viewBinding.vTvChange -> {
                //点击更换
                RecordManagerHelper.openRecordManagerSingle(activity)
            }
            else -> {
            }
        }
    }

    override fun bindView(): FateFragmentNewMainBinding {
        return FateFragmentNewMainBinding.inflate(layoutInflater)
    }

    /**
     * The top view's start icon is hidden, so the end position is its only action here.
     */
    override fun onClickEndOnePosition() {
        //点击设置
        SettingLauncher.launchSetting()
    }

    /**
     * The receiver is removed here, not in onDestroyView, so it lasts as long as the fragment.
     * initData replaces it on each new view.
     */
    override fun onDestroy() {
        super.onDestroy()
        activity?.let { StringUtils.unRegisterLocalBroadcast(it, mUserChangeBro) }
    }

}
