/*
 * Shows the logged-in user's enshrined deities and lets them place the lamp or card passed in the
 * intent's "data" extra onto one of them. initViews checks login and the extra, sets up the list
 * and calls getData, whose result fills the adapter and may open a limit dialog. A row click
 * checks the god-limit rules and the row's current slot, then places the item directly or after a
 * confirmation through gongfeng. A successful placement sends a broadcast, replaces the list with
 * the returned content, shows a success dialog and stores a refresh flag. A result of 900 from the
 * limit dialog's god-list screen reloads the list.
 */
package mmc.fortunetelling.pray.elraro.activity

import app.analytics.sdk.AnalyticsHelper
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.gson.Gson
import com.velviria.almanac.util.res.JsonUtils
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.bean.qifu.GongFengBean
import com.velviria.almanac.expansion.ToastUtils
import com.velviria.almanac.qifu.R
import com.velviria.almanac.qifu.databinding.ElraroGongfengListActivityBinding
import com.velviria.almanac.util.res.ResourceUtils
import com.velviria.almanac.utils.MmkvStore
import com.velviria.almanac.widget.TopViewListener
import com.velviria.talvavan.login.http.TalvavanUserInFo
import app.http.ErrorInfoParser
import oms.mmc.util.ImageLoader2
import login.config.LoginManager
import mmc.fortunetelling.pray.elraro.dao.GongFengData
import mmc.fortunetelling.pray.elraro.dao.Treasure
import mmc.fortunetelling.pray.elraro.dialog.ConfirmDialog
import mmc.fortunetelling.pray.elraro.dialog.ConsecrateSuccessDialog
import mmc.fortunetelling.pray.elraro.dialog.LampLimitDialog
import mmc.fortunetelling.pray.elraro.util.EventTracker
import mmc.fortunetelling.pray.elraro.util.QiFuIntentLauncher
import net.elrarix.HttpResult
import oms.mmc.util.AlbumUtils
import oms.mmc.util.LogUtil
import oms.mmc.util.SingleClickListener
import app.elraro.api.ElraRoApi
import almanac.router.ModuleRouter
import ui.LoadingCallback

/**
 * 供奉神明列表，支持灯和卡牌的供奉
 */
class GongFengListActivity : BindingBaseUI<ElraroGongfengListActivityBinding>() {
    /**
     * Created in initViews. Until then it is null, so the null-safe calls in the callbacks do
     * nothing.
     */
    private var adapter: GongFengAdapter? = null
    /**
     * The item being placed, read from the intent. initViews finishes the activity when it is
     * null, and the later !! uses rely on that check having passed.
     */
    var gongFengData: GongFengData? = null
    /**
     * Set only after the login check passes. getData and gongfeng dereference it with !!, so
     * neither may run before initViews.
     */
    private var userInFo: TalvavanUserInFo? = null

    /**
     * Loads the user's enshrined gods. It runs once from initViews and again when the god-list
     * screen returns with result 900.
     */
    private fun getData() {
        ElraRoApi.getInstance().getGongfengList(userInFo!!.userId, object : LoadingCallback<GongFengBean>(
            this
        ) {
            override fun onSuccess(response: HttpResult<GongFengBean>) {
                // The response can arrive after the user has left the screen, so view updates are
                // skipped once the activity is finishing.
                if (AlbumUtils.isFinishing(this@GongFengListActivity)) {
                    return
                }
                // Only status 1 with a non-null, non-empty content list counts as having gods. Any
                // other response shows the empty state.
                if (response.body()
                        .status == 1 && response.body().content != null && response.body()
                        .content.isNotEmpty()
                ) {
                    viewBinding.rlEmpty.visibility = View.GONE
                    adapter?.setNewData(response.body().content)
                    adapter?.notifyDataSetChanged()
                    // The loaded list is passed on so the limit check can see whether a permitted
                    // god is already enshrined.
                    showLampLimitDialog(response.body().content)
                } else {
                    // With an empty list, the limit dialog appears whenever the item is limited
                    // and its limit list is non-empty.
                    showLampLimitDialog(ArrayList())
                    viewBinding.rlEmpty.visibility = View.VISIBLE
                    // The empty-state button leaves this screen for the general page, passing -1.
                    viewBinding.tvGongfeng.setOnClickListener(object : SingleClickListener() {
                        override fun onSingleClick(v: View) {
                            ModuleRouter.goElraRo(this@GongFengListActivity, -1)
                            finish()
                        }
                    })
                }
            }

            // Errors are ignored, so the list and the empty view stay as they were.
            override fun onError(response: HttpResult<GongFengBean>) {
            }
        })
    }

    /**
     * Places the item from gongFengData on the chosen god, sending that god's id and row id with
     * every field of the item. A status-1 response also carries the refreshed list, which replaces
     * the adapter's data.
     */
    internal fun gongfeng(contentBean: GongFengBean.ContentBean) {
        ElraRoApi.getInstance().gongfengShengPin(
            userInFo!!.userId,
            contentBean.getGodid(),
            contentBean.getId(),
            gongFengData!!.getList_id(),
            gongFengData!!.getR_type(),
            gongFengData!!.getR_id(),
            gongFengData!!.getR_name(),
            gongFengData!!.getR_image(),
            gongFengData!!.getEnd_time(),
            object : LoadingCallback<GongFengBean>(this) {
                override fun onSuccess(response: HttpResult<GongFengBean>) {
                    val gongFengBean = response.body()
                    if (gongFengBean != null && gongFengBean.getStatus() == 1) {
                        val mIntent = Intent()
                        // Tells any receiver registered for this action that placements changed.
                        // This happens before the local list is refreshed.
                        mIntent.action = "elraro_daxian_update"
                        sendBroadcast(mIntent)
                        adapter?.setNewData(gongFengBean.content)
                        adapter?.notifyDataSetChanged()
                        showSuccessDialog(contentBean)
                        // Persists a flag under this key so that code reading it knows the lamp
                        // data needs reloading.
                        MmkvStore.saveData("kv_mengdeng_data_is_refresh", true)
                    } else {
                        // A null body or a status other than 1 shows a generic failure toast.
                        // Transport errors go to onError instead.
                        ToastUtils.showToast(this@GongFengListActivity, "供奉失败")
                    }
                }

                override fun onError(response: HttpResult<GongFengBean>) {
                    ToastUtils.showToast(this@GongFengListActivity, ErrorInfoParser.getErrorInfo(response).msg)
                }
            })
    }


    /**
     * Used when the selected god's slot already holds a different item. Confirming calls gongfeng,
     * which places the current item there.
     */
    internal fun showHaveDialog(contentBean: GongFengBean.ContentBean) {
        val title: String = ResourceUtils.getString(R.string.lingji_change_shengpin_title)
        val mConfirmDialog = ConfirmDialog(
            this, title, ""
        )
        mConfirmDialog.setmClickKnowListener(object : SingleClickListener() {
            override fun onSingleClick(v: View) {
                gongfeng(contentBean)
            }
        })
        mConfirmDialog.show()
    }

    /**
     * 显示供奉成功弹窗
     */
    private fun showSuccessDialog(contentBean: GongFengBean.ContentBean) {
        // The analytics event depends on the item type: "treasure" logs the card event, and any
        // other type logs the lamp event.
        if (gongFengData?.getR_type() == "treasure") {
            AnalyticsHelper.onEvent(this, "V1014_callerel_gongfeng_success")
        } else {
            AnalyticsHelper.onEvent(this, "V1014_galmerio_gongfeng_success")
        }
        val s = "供奉" + contentBean.getGod_name() + "成功"
        // The image and fudeNum come from the intent data, not from the server response.
        ConsecrateSuccessDialog(
            this,
            s,
            gongFengData!!.r_image, gongFengData!!.fudeNum
        ).show()
    }

    override fun initViews() {
        viewBinding.vBaseTopView.setTopViewListener(object : TopViewListener {
            override fun onClickStartPosition() {
                this@GongFengListActivity.onBackPressed()
            }

            override fun onClickEndOnePosition() {
            }

            override fun onClickEndTwoPosition() {
            }
        })

        // Login is checked first because both requests need the user id.
        if (!LoginManager.getMsgHandler().isLogin) {
            finish()
            return
        }
        userInFo = LoginManager.getMsgHandler().userInFo
        // A missing extra, or one that is not a GongFengData, ends the screen before any request
        // is made.
        gongFengData = intent.getSerializableExtra("data") as GongFengData?
        if (gongFengData == null) {
            finish()
            return
        }
        if (LogUtil.Debug) {
            val s = JsonUtils.toJson(gongFengData)
            StringBuilder().append("json ").append(s)
        }
        viewBinding.rvList.layoutManager = LinearLayoutManager(this)
        adapter = GongFengAdapter(R.layout.elraro_gongfeng_list_item)
        viewBinding.rvList.adapter = adapter
        // The adapter is attached before loading, so onSuccess always has somewhere to put the
        // data.
        getData()
    }

    /**
     * Binds one enshrined god per row. Each row has a lamp slot and a card slot, and its click
     * handler decides whether and how to place the item.
     */
    private inner class GongFengAdapter internal constructor(layoutResId: Int) :
        BaseQuickAdapter<GongFengBean.ContentBean, BaseViewHolder>(layoutResId) {
        override fun convert(helper: BaseViewHolder, item: GongFengBean.ContentBean) {
            helper.setText(R.id.gongfeng_list_item_name_tv, "大仙：" + item.getGod_name())
            helper.setText(R.id.gongfeng_list_item_chengxin_tv, "诚心值：" + item.getHearts())
            helper.setText(R.id.gongfeng_list_item_day_tv, "供奉天数：" + item.getTotal_days() + "天")
            val item_icon = helper.getView<ImageView>(R.id.gongfeng_list_item_icon_iv)
            val cardIcon = helper.getView<ImageView>(R.id.gongfeng_list_card_icon)
            val lampIcon = helper.getView<ImageView>(R.id.gongfeng_list_lamp_icon)
            ImageLoader2.getInstance().loadUrlImage(
                this@GongFengListActivity,
                item.getUrl(),
                item_icon, R.drawable.transparent
            )
            // The row's treasure field is a JSON string holding lamp and card sub-objects. Gson
            // returns null for a null or empty string, and the checks below treat that as both
            // slots being vacant.
            val lampCardBean: Treasure? = Gson().fromJson(
                item.getTreasure(),
                Treasure::class.java
            )
            //判断灯信息
            if (lampCardBean != null && lampCardBean.getLamp() != null && lampCardBean.getLamp().getR_image() != null) {
                ImageLoader2.getInstance().loadUrlImage(
                    this@GongFengListActivity,
                    lampCardBean.getLamp().getR_image(),
                    lampIcon, R.drawable.lamp_default
                )
                // A slot counts as filled only when its sub-object and r_image are both present.
                // Filled slots show the name in dark grey; vacant slots show 空缺 in red.
                helper.setText(R.id.gongfeng_list_lamp_name_tv, lampCardBean.getLamp().getR_name())
                helper.setTextColor(R.id.gongfeng_list_lamp_name_tv, Color.parseColor("#333333"))
            } else {
                // The loader is also called for a vacant slot, with the default lamp drawable,
                // because rows are recycled and the view may still hold another row's image.
                ImageLoader2.getInstance()
                    .loadUrlImage(this@GongFengListActivity, "", lampIcon, R.drawable.lamp_default)
                helper.setText(R.id.gongfeng_list_lamp_name_tv, "空缺")
                helper.setTextColor(R.id.gongfeng_list_lamp_name_tv, Color.parseColor("#f00000"))
            }

            //判断卡牌信息
            if (lampCardBean != null && lampCardBean.getTreasure() != null && lampCardBean.getTreasure().getR_image() != null) {
                ImageLoader2.getInstance().loadUrlImage(
                    this@GongFengListActivity,
                    lampCardBean.getTreasure().getR_image(), cardIcon, R.drawable.qifu_callerel
                )
                helper.setText(R.id.gongfeng_list_card_name_tv, lampCardBean.getTreasure().getR_name())
                helper.setTextColor(R.id.gongfeng_list_card_name_tv, Color.parseColor("#333333"))

            } else {
                ImageLoader2.getInstance()
                    .loadUrlImage(this@GongFengListActivity, "", cardIcon, R.drawable.qifu_callerel)
                helper.setText(R.id.gongfeng_list_card_name_tv, "空缺")
                helper.setTextColor(R.id.gongfeng_list_card_name_tv, Color.parseColor("#f00000"))
            }

            // The click handler captures this row's item and parsed slots, so it always acts on
            // the data bound at the time of binding.
            helper.getView<View>(R.id.ly_item).setOnClickListener(object : SingleClickListener() {
                override fun onSingleClick(v: View) {
                    EventTracker.onEvent("明灯_灯_供奉神明选择：v1024_galmerio_gongfeng")
                    // The numeric god id is turned into a string to compare it with the limit
                    // entries, which hold ids as strings.
                    if (checkLampIsCanGF("" + item.getGodid())) {
                        // A "treasure" item checks the card slot; any other type checks the lamp
                        // slot. If the slot holds the same list_id, the item is already here and
                        // only a toast is shown. If it holds another item, a confirmation is
                        // shown. If it is vacant, the item is placed at once.
                        if (gongFengData!!.getR_type() == "treasure") {
                            if (lampCardBean != null && lampCardBean.getTreasure() != null && lampCardBean.getTreasure().getR_image() != null) {
                                if (gongFengData!!.getList_id() == lampCardBean.getTreasure().getList_id()) {
                                    ToastUtils.showToast(
                                        this@GongFengListActivity,
                                        "您已供奉在" + item.getGod_name()
                                    )
                                } else {
                                    showHaveDialog(item)
                                }
                            } else {
                                gongfeng(item)
                            }

                        } else {
                            if (lampCardBean != null && lampCardBean.getLamp() != null && lampCardBean.getLamp().getR_image() != null) {
                                if (gongFengData!!.getList_id() == lampCardBean.getLamp().getList_id()) {
                                    ToastUtils.showToast(
                                        this@GongFengListActivity,
                                        "您已供奉在" + item.getGod_name()
                                    )
                                } else {
                                    showHaveDialog(item)
                                }
                            } else {
                                gongfeng(item)
                            }

                        }

                    } else {
                        ToastUtils.showToast(
                            this@GongFengListActivity, "此灯无法供奉至此神明，请选择正确的供奉神明～"
                        )
                    }
                }
            })
        }
    }


    /**
     * Returns true only when the item is limited, its limit list is non-empty, and none of the
     * limited god ids appear in gfList. For example, limits [5] with list gods 3 and 7 give true,
     * while a list containing 5 gives false. A null gfList gives true when limited, and any
     * exception gives false.
     */
    private fun checkIsShowLampLimit(gfList: List<GongFengBean.ContentBean>?): Boolean {
        try {
            if (gongFengData != null) {
                if (gongFengData!!.isIs_limit_offering) {
                    if (gongFengData!!.limit_offering_data != null) {
                        if (gongFengData!!.limit_offering_data.size > 0) {
                            for (bean in gongFengData!!.limit_offering_data) {
                                if (gfList != null) {
                                    for (bean1 in gfList) {
                                        if (bean.getGodid() == "" + bean1.getGodid()) {
                                            return false
                                        }
                                    }
                                }
                            }
                            return true
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }

        return false
    }


    /**
     * Returns true when the item is not limited or its limit list is null or empty. Otherwise it
     * returns true only if godId equals a limited god's id: limits ["5"] accept "5" and reject
     * "7". A null gongFengData gives false, and an exception gives true.
     */
    private fun checkLampIsCanGF(godId: String): Boolean {
        try {
            if (gongFengData != null) {
                if (gongFengData!!.isIs_limit_offering) {
                    if (gongFengData!!.limit_offering_data != null) {
                        if (gongFengData!!.limit_offering_data.size > 0) {
                            for (bean in gongFengData!!.limit_offering_data) {
                                if (bean.getGodid() == godId) {
                                    return true
                                }
                            }
                            return false
                        }
                    }
                }
                return true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }

        return false
    }

    /**
     * When the check passes, the dialog shows the first limited god's image. Its action opens the
     * god list with request code 100, which onActivityResult watches. Any exception while building
     * the dialog is only logged.
     */
    private fun showLampLimitDialog(gfList: List<GongFengBean.ContentBean>?) {
        try {
            if (checkIsShowLampLimit(gfList)) {
                LampLimitDialog(
                    this,
                    gongFengData!!.limit_offering_data[0].getGod_image(),
                    {
                        // A god id that is not a valid integer is sent as -1.
                        val godId = try {
                            gongFengData!!.limit_offering_data[0].getGodid().toInt()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            -1
                        }
                        QiFuIntentLauncher.launchGodList(
                            this,
                            100,
                            godId,
                            102
                        )
                    }).show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /**
     * Only result 900 for request 100, the god list opened from the limit dialog, reloads the
     * list. Every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            900 -> when (requestCode) {
                100 -> {
                    getData()
                }
            }
        }
    }


}
