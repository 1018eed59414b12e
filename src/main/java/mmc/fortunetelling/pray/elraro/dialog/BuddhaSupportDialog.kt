/*
 * Shows a full-screen bottom popup listing the offering props for one offering type, and passes
 * the user's choices back through clickCallback. updatePropData keeps only props the user owns or
 * whose status is 1. addShowProp then turns each kept prop into a row item, stored under the
 * counter typeIndex, and the rows go to rAdapter in insertion order. Row clicks either call
 * clickCallback directly with a code or open BuddhaPropDetailDialog, whose result code is
 * forwarded once it has closed. When the popup is not cancelable, a guide overlay points at the
 * first zero-score prop in the first three-column row.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.dp2pxExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import com.velviria.almanac.util.res.ResourceUtils
import app.guide.GuideBuilder
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropCardAdapter
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropNormalAdapter
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropOneBinder
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropThreeBinder
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropNormalBean
import mmc.fortunetelling.pray.elraro.dao.UserGongPing
import mmc.fortunetelling.pray.elraro.util.AnalyticsEventReporter
import oms.mmc.fast.multitype.RAdapter

/**
 * 佛祖供品支持弹框
 */
class BuddhaSupportDialog(
    context: Context,
    val type: Int,              //1供花 2供果 3上香
    val propList: List<BuddhaPropData>,// 道具列表
    val userPropList: List<UserGongPing>?,  // 用户道具信息
    val cancelable: Boolean = true,
    val clickCallback: (Int, BuddhaSupportDialog, BuddhaPropNormalBean) -> Unit
) :
    BottomPopupView(context) {


    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_support
    }

    override fun getPopupHeight(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    /**
     * Created in onCreate; until then the null-safe calls in updatePropData leave the list unset.
     */
    private var rAdapter: RAdapter? = null//recycler

    /**
     * Kept so that onDismiss and the detail-dialog result can remove the overlay.
     */
    private var guideViewUtil: GuideBuilder? = null

    override fun onCreate() {
        super.onCreate()
        val vACIVBack = findViewById<AppCompatImageView>(R.id.vACIVBack)
        val vRvSupport = findViewById<RecyclerView>(R.id.vRvSupport)

        rAdapter = RAdapter()
        // Each item class gets its own binder; the class of the objects that addShowProp produces
        // decides which binder draws them.
        rAdapter?.register(
            BuddhaPropOneBinder.Item::class.java,
            BuddhaPropOneBinder { bean ->
                AnalyticsEventReporter.sendQFTPropChooseClick(bean.propData.type?.toIntOrNull() ?: 0, bean.propData.name)
                showPropDetailDialog(bean)
            })
        rAdapter?.register(
            BuddhaPropThreeBinder.Item::class.java,
            BuddhaPropThreeBinder { bean ->
                AnalyticsEventReporter.sendQFTPropChooseClick(bean.propData.type?.toIntOrNull() ?: 0, bean.propData.name)
                showPropDetailDialog(bean)
            })
        rAdapter?.register(
            BuddhaPropNormalAdapter.Item::class.java,
            BuddhaPropNormalAdapter { bean, btnType ->
                when (btnType) {
                    1 -> {
                        clickCallback.invoke(1, this@BuddhaSupportDialog, bean)
                    }
                    2 -> {
                        clickCallback.invoke(4, this@BuddhaSupportDialog, bean)
                    }
                    3 -> {
                        AnalyticsEventReporter.sendQFTPropChooseClick(bean.propData.type?.toIntOrNull() ?: 0, bean.propData.name)
                        clickCallback.invoke(4, this@BuddhaSupportDialog, bean)
                    }
                }
            })
        rAdapter?.register(
            BuddhaPropCardAdapter.Item::class.java,
            BuddhaPropCardAdapter { bean ->
                showPropDetailDialog(bean)
            })
        vRvSupport.adapter = rAdapter



        // Runs after the views are found, because setContent looks up the title and intro views.
        setContent()
        updatePropData(propList, userPropList)

        if (!cancelable) {
            // The 600 ms delay gives the list time to lay out rows; findViewByPosition returns
            // null for a row that is not attached yet.
            vRvSupport.postDelayed({
                val msg = when (type) {
                    1 -> "點擊鮮花"
                    2 -> "點擊供果"
                    else -> "點擊供香"
                }
                // 只在第一组三列供品中，为首个score为0的供品显示引导
                val size = rAdapter?.items?.size ?: 0
                // Scans the rows in display order to find the first three-column row.
                for (index in 0 until size) {
                    val any = rAdapter?.items?.get(index)
                    if (any is BuddhaPropThreeBinder.Item) {
                        // This cast throws if the list's layout manager is not a
                        // LinearLayoutManager.
                        val llm = vRvSupport.layoutManager as LinearLayoutManager
                        any.list?.forEachIndexed { i, bean ->
                            if (bean.propData.score == 0) {
                                val view = llm.findViewByPosition(index)
                                // The cell is found by the resource name "llItem" plus the bean's
                                // index within its row (0 to 2).
                                val viewTarget = view?.findViewById<View>(
                                    ResourceUtils.getIdentifier(activity, "llItem$i")
                                )
                                guideViewUtil = GuideBuilder(activity)
                                guideViewUtil?.addHighLightView(
                                    viewTarget, 1
                                )?.addIndicateImg(
                                    R.drawable.base_icon_guide_finger1,
                                    msg,
                                    -30f.dp2pxExt(),
                                    (if (type > 2) -10f else 50f).dp2pxExt(),
                                    5
                                )?.setOnClick {
                                    // Clicking the highlight opens the detail dialog, and the
                                    // guide is removed only after that dialog returns a result.
                                    showPropDetailDialog(bean) {
                                        guideViewUtil?.remove()
                                    }
                                }?.show()
                                // Stops after the first zero-score bean, so at most one guide is
                                // shown.
                                return@postDelayed
                            }
                        }
                        // Only the first three-column row is checked; if it has no zero-score
                        // bean, no guide appears.
                        break
                    }
                }
            }, 600)

        }
        vACIVBack.dealClickExt {
            dismiss()
        }
    }

    private fun addShowProp(
        gongPing: BuddhaPropData,
        gongPingIdMap: MutableMap<Int, UserGongPing>,
        typeMap: MutableMap<Int, Any>
    ) {
        // Type 7 props, and type 3 props of subclass 2, each get a full single row.
        if (type == 7 || (type == 3 && gongPing.subclassification == 2)) {
            // The pre-increment makes the first key 1, so key 0 is never used.
            typeMap[++typeIndex] = BuddhaPropOneBinder.Item(
                propToBuddhaPropNormalBean(
                    gongPing,
                    gongPingIdMap
                )
            )
        } else if (type == 3 && gongPing.subclassification == 3) {
            typeMap[++typeIndex] = BuddhaPropNormalAdapter.Item(
                propToBuddhaPropNormalBean(
                    gongPing,
                    gongPingIdMap
                )
            )
        } else if ((type == 10 || type == 11) && gongPing.subclassification == 2) { //生礼、告礼
            typeMap[++typeIndex] = BuddhaPropCardAdapter.Item(
                propToBuddhaPropNormalBean(
                    gongPing,
                    gongPingIdMap
                )
            )
        } else { //其他
            // Any other prop joins the previous row only if that row is a three-column row holding
            // 1 or 2 beans. For example, five such props in a row become rows of 3 and 2. A prop
            // of another kind in between starts a new group.
            val lastProps = typeMap[typeIndex] as? BuddhaPropThreeBinder.Item
            // If lastProps is null, size is null, and null is not in 1..2, so a new row is
            // started.
            if (lastProps?.list?.size in (1..2)) {
                (lastProps?.list as? ArrayList<BuddhaPropNormalBean>)?.add(propToBuddhaPropNormalBean(gongPing, gongPingIdMap))
            } else {
                val d = ArrayList<BuddhaPropNormalBean>()
                d.add(propToBuddhaPropNormalBean(gongPing, gongPingIdMap))
                typeMap[++typeIndex] = BuddhaPropThreeBinder.Item(d)
            }
        }
    }

    /**
     * Holds the key of the most recently added row; updatePropData resets it to 0 before each
     * rebuild.
     */
    var typeIndex = 0


    private fun propToBuddhaPropNormalBean(
        gongPing: BuddhaPropData,
        map: Map<Int, UserGongPing>
    ): BuddhaPropNormalBean {
        return BuddhaPropNormalBean(gongPing).apply {
            // A null prop id becomes key 0, which the user map never holds because updatePropData
            // skips non-positive offerids, so hasCount is 0.
            val ug = map[gongPing.id ?: 0]
            hasCount = ug?.nums ?: 0
        }
    }

    /**
     * 设置文案
     */
    fun setContent() {
        // Types not listed here leave the layout's default title and intro text.
        val vACTVTitle = findViewById<AppCompatTextView>(R.id.vACTVTitle)
        val vACTVIntro = findViewById<AppCompatTextView>(R.id.vACTVIntro)
        when (type) {
            1 -> {
                vACTVTitle?.text =
                    getStringForResExt(R.string.lj_service_hua)
                vACTVIntro?.text =
                    getStringForResExt(R.string.qifu_gongping_text1)
            }
            2 -> {
                vACTVTitle?.text =
                    getStringForResExt(R.string.lj_service_guo)
                vACTVIntro?.text =
                    getStringForResExt(R.string.qifu_gongping_text2)
            }
            3 -> {
                vACTVTitle?.text =
                    getStringForResExt(R.string.lj_service_shang_xiang)
                vACTVIntro?.text =
                    getStringForResExt(R.string.qifu_gongping_text4)
            }
            5 -> {
                vACTVTitle?.text =
                    getStringForResExt(R.string.lj_service_shengshuibei)
                vACTVIntro?.text =
                    getStringForResExt(R.string.qifu_gongping_text5)
            }
            7 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_pingfeng)
                vACTVIntro?.text =
                    getStringForResExt(R.string.qifu_gongping_text7)
            }
            9 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_lazhu)
                vACTVIntro?.text = getStringForResExt(R.string.qifu_lazhu_introduce)
            }
            10 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_shengli)
                vACTVIntro?.text = getStringForResExt(R.string.qifu_shengli_introduce)
            }
            11 -> {
                vACTVTitle?.text = getStringForResExt(R.string.lj_service_gaoli)
                vACTVIntro?.text = getStringForResExt(R.string.qifu_gaoli_introduce)
            }
        }
    }

    override fun showNow() {
        // cancelable controls both back-press and outside-touch dismissal; when it is false, only
        // the back icon or a callback path can close the popup.
        XPopup.Builder(context)
            .hasBlurBg(true)
            .dismissOnBackPressed(cancelable)
            .dismissOnTouchOutside(cancelable)
            .isViewMode(true)
            .asCustom(this).show()
    }


    /**
     * 更新供品数据
     */
    @SuppressLint("NotifyDataSetChanged")
    fun updatePropData(
        gongPingList: List<BuddhaPropData>,
        userGongPingList: List<UserGongPing>?
    ) {
        val result = ArrayList<Any>()
        // Maps offerid to the user record; records whose offerid is null or not positive are
        // skipped, and for a duplicate offerid the later record wins.
        val map = LinkedHashMap<Int, UserGongPing>()
        userGongPingList?.forEach {
            if ((it.offerid ?: 0) > 0) {
                map[it.offerid ?: 0] = it
            }
        }
        val typeMap = LinkedHashMap<Int, Any>()
        typeIndex = 0

        gongPingList.forEach {
            val ug = map[it.id ?: 0]
            // The elvis operator binds tighter than the comparison, so this is (nums or 0) > 0. A
            // prop the user owns is shown even if its status is not 1.
            if (ug?.nums ?: 0 > 0) {
                addShowProp(it, map, typeMap)
            } else if (it.status == 1) {
                addShowProp(it, map, typeMap)
            }
        }


        // LinkedHashMap keeps the order of insertion, so rows appear in the order of gongPingList.
        typeMap.forEach {
            result.add(it.value)
        }

        // Replaces the whole item list, so each call fully rebuilds the rows.
        rAdapter?.items = result
        rAdapter?.notifyDataSetChanged()
    }


    override fun onDismiss() {
        super.onDismiss()
        // Without this, the guide overlay would stay on screen after the popup closes.
        guideViewUtil?.remove()
    }


    private fun showPropDetailDialog(
        bean: BuddhaPropNormalBean,
        callback: () -> Unit = {}
    ) {
        // The detail dialog is dismissed first; after that, clickCallback gets the detail dialog's
        // own result code, and then the optional callback runs.
        BuddhaPropDetailDialog(context, bean) { vp, callbackType ->
            vp.dismissWith {
                clickCallback.invoke(callbackType, this@BuddhaSupportDialog, bean)
                callback.invoke()
            }
        }.showNow()
    }

}
