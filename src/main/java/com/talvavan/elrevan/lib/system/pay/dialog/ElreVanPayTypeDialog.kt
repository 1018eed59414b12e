/*
 * A centered popup that sells chart unlocks for the current contact. payStyle picks one of four
 * item layouts ("liuyue", "bazi", "liunian", "mingpan"), which is inflated into the dialog's
 * container; any other value leaves the container empty. Each option's click handler recolors the
 * options, builds a list of ServicesBean entries, turns it into pay content through
 * ServiceContentHelper and hands a product ID to the PayController, then dismisses. Prices come
 * back asynchronously from BillingManager and are pushed into the views through callbacks, and
 * discount ratios are worked out after each query's loop. The pay controller and, for "liuyue",
 * the calendar must be set before onCreate runs, because onCreate and the click handlers read
 * those fields directly.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.graphics.Paint
import android.graphics.Typeface
import android.preference.PreferenceManager
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import com.talvavan.pay.googleiap.BraraTraManager as BillingManager
import com.talvavan.elrevan.lib.system.bean.ElrevanContactDecorator
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity
import com.lxj.xpopup.core.CenterPopupView
import r2.ContactDatabase
import b2.ContactManager
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.ArrayList
import java.util.Calendar
import kotlin.jvm.internal.Ref.FloatRef
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.independent.base.utils.PriceUtils
import oms.mmc.fortunetelling.independent.base.view.shape.HConstraintLayout
import oms.mmc.fortunetelling.independent.base.view.shape.HTextView
import oms.mmc.fortunetelling.independent.elrevan.bean.Contacts.ContactsBean.ServicesBean
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact
import com.velviria.alg.lunar.Lunar
import com.velviria.alg.lunar.LunarConverter
import oms.mmc.pay.MMCPayController
import pay.PayController
import i2.UnlockChecker
import j2.ElrevanSCHelper as ServiceContentHelper
import com.lxj.xpopup.XPopup as PopupFactory
import com.talvavan.pay.googleiap.BraraTraManager as ProductPriceHelper
import com.velviria.almanac.util.res.ResourceUtils
import timeutil.LiuYueTimeUtils

/**
 * 排盘支付弹窗
 * 流年、流月、全盘、流年全盘、八字
 */
class ElreVanPayTypeDialog(internal val activity: FragmentActivity, var payStyle: String) : CenterPopupView(activity) {
    /**
     * Target of every purchase call. While it is null, clicks still build the service list and
     * dismiss the dialog, but nothing is paid.
     */
    private var mElreVanPayController: PayController? = null
    /**
     * Only initLiuYueView reads this, converting it to a lunar date once during onCreate. Calling
     * setCalendar later has no effect on the month options already built.
     */
    private var mCalendar: Calendar? = null

    fun setElreVanPayController(controller: PayController) {
        mElreVanPayController = controller
    }

    fun setCalendar(mCalendar: Calendar) {
        this.mCalendar = mCalendar
    }

    /**
     * This layout must contain vPayDialogTypeLayout, vPayStyleTitleTv and vPayStyleTipTv, because
     * onCreate looks up all three by ID before it branches on payStyle.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.elrevan_plug_pay_dialog_new2
    }

    /**
     * Fills the title, the tip and one item layout according to payStyle. For "liunian" the title
     * is left for the price callback to write, so it can include the combined discount; for
     * "mingpan" it is a fixed string.
     */
    override fun onCreate() {
        super.onCreate()
        val payDialogTypeLayout = findViewById<LinearLayout>(R.id.vPayDialogTypeLayout)
        val vPayStyleTitleTv = findViewById<TextView>(R.id.vPayStyleTitleTv)
        val vPayStyleTipTv = findViewById<TextView>(R.id.vPayStyleTipTv)
        val instance = ContactManager.getInstance()
        // With no current contact the method returns here, and the popup shows only whatever the
        // layout holds by default.
        val contact = instance?.elrevanContact ?: return
        when (payStyle) {
            "liuyue" -> {
                vPayStyleTitleTv.text = ResourceUtils.getString(R.string.elrevan_liuyue_pay_dialog_title)
                vPayStyleTipTv.text = activity.getString(R.string.elrevan_liuyue_pay_dialog_title_desc, contact.name)
                // initLiuYueView inflates its item and adds it to the container itself, so this
                // branch makes no addView call.
                initLiuYueView(payDialogTypeLayout, contact)
            }

            "bazi" -> {
                vPayStyleTitleTv.text = ResourceUtils.getString(R.string.bazi_pay_dialog_title)
                vPayStyleTipTv.text = activity.getString(R.string.bazi_pay_dialog_title_desc, contact.name)
                // Inflated with attachToRoot false so that initBaZiView can wire the view before
                // it is added on the following lines.
                val itemBaZiView = LayoutInflater.from(activity).inflate(R.layout.elrevan_plug_bazi_pay_dialog_item, payDialogTypeLayout, false)
                initBaZiView(itemBaZiView, contact)
                payDialogTypeLayout.addView(itemBaZiView)
            }

            "liunian" -> {
                val itemBaZiView = LayoutInflater.from(activity).inflate(R.layout.elrevan_plug_liunian_dialog_item, payDialogTypeLayout, false)
                // The title view is passed in here, so the combined-price discount callback can
                // later set the title to the hot year plus that discount.
                initLiuNianAndMingPanView(itemBaZiView, vPayStyleTitleTv, contact)
                payDialogTypeLayout.addView(itemBaZiView)
                // This uses the mingpan description string, formatted with the contact's name,
                // just as the "mingpan" branch does.
                vPayStyleTipTv.text =
                    String.format(activity.getString(R.string.elrevan_mingpan_pay_dialog_title_desc), contact.name)
            }

            "mingpan" -> {
                val itemBaZiView = LayoutInflater.from(activity).inflate(R.layout.elrevan_plug_liunian_dialog_item, payDialogTypeLayout, false)
                // Null title, so the "?." write in the price callback is skipped and the fixed
                // title set below stays.
                initLiuNianAndMingPanView(itemBaZiView, null, contact)
                payDialogTypeLayout.addView(itemBaZiView)
                vPayStyleTitleTv.text = activity.getString(R.string.elrevan_mingpan_pay_dialog_title)
                vPayStyleTipTv.text =
                    String.format(activity.getString(R.string.elrevan_mingpan_pay_dialog_title_desc), contact.name)
            }
        }
    }

    /**
     * 八字
     */
    private fun initBaZiView(view: View, contact: ElrevanContact) {
        // The bazi item has a single purchasable option. A click pays for the full bazi chart
        // through payBzMingPan and closes the dialog.
        val vBaZiQuanPanPayPriceTv = view.findViewById<TextView>(R.id.vBaZiQuanPanPayPriceTv)
        val vBaZiQuanPanPayLayout = view.findViewById<HConstraintLayout>(R.id.vBaZiQuanPanPayLayout)
        vBaZiQuanPanPayLayout.setOnClickListener {
            payBzMingPan(contact)
            dismiss()
        }
        getBzPrice { vBaZiQuanPanPayPriceTv.text = it }
    }


    /**
     * 流年全盘三个支付按钮
     */
    private fun initLiuNianAndMingPanView(view: View, vPayStyleTitleTv: TextView?, contact: ElrevanContact) {
        // Wires three options (full chart, this year's liunian, and both together) and two
        // discount cards. It then starts one price query that fills every price, strikethrough
        // price and discount label in these views.
        val vLiuNianQuanPanAllPayLayout = view.findViewById<ConstraintLayout>(R.id.vLiuNianQuanPanAllPayLayout)
        val vQuanPanPayLayout = view.findViewById<HConstraintLayout>(R.id.vQuanPanPayLayout)
        val vLiuNianPayLayout = view.findViewById<HConstraintLayout>(R.id.vLiuNianPayLayout)
        val vQuanPanAndLiuNianPayLayout = view.findViewById<HConstraintLayout>(R.id.vQuanPanAndLiuNianPayLayout)

        val vQuanPanPayTitleTv = view.findViewById<TextView>(R.id.vQuanPanPayTitleTv)
        val vQuanPanPayTitle2Tv = view.findViewById<TextView>(R.id.vQuanPanPayTitle2Tv)
        val vQuanPanPayPriceTv = view.findViewById<TextView>(R.id.vQuanPanPayPriceTv)

        val vLiuNianPayTitleTv = view.findViewById<TextView>(R.id.vLiuNianPayTitleTv)
        val vLiuNianPayTitle2Tv = view.findViewById<TextView>(R.id.vLiuNianPayTitle2Tv)
        val vLiuNianPayPriceTv = view.findViewById<TextView>(R.id.vLiuNianPayPriceTv)

        val vQuanPanAndLiuNianPayTitleTv = view.findViewById<TextView>(R.id.vQuanPanAndLiuNianPayTitleTv)
        val vQuanPanAndLiuNianPayPriceTv = view.findViewById<TextView>(R.id.vQuanPanAndLiuNianPayPriceTv)
        val vQuanPanAndLiuNianPayDiscountTv = view.findViewById<HTextView>(R.id.vQuanPanAndLiuNianPayDiscountTv)

        // The liunian unlock is checked for HOT_LIU_YEAR passed as a string, so it reflects only
        // that one year and not the year of any calendar set on the dialog.
        val hasUnlockLiuNian = UnlockChecker.getInstance()
            .unlock(contact, ElreVanHomeActivity.HOT_LIU_YEAR.toString())
        val hasUnlockMingPan = UnlockChecker.getInstance().unlockMingpan(contact)
        // The three-option group shows only when neither item is unlocked. For example, with this
        // year unlocked and the full chart locked, the group is hidden and the full-chart discount
        // card is shown further down.
        vLiuNianQuanPanAllPayLayout.isVisible = !hasUnlockMingPan && !hasUnlockLiuNian
        vLiuNianPayTitleTv.text =
            activity.getString(R.string.elrevan_pay_current_year_yuncheng, ElreVanHomeActivity.HOT_LIU_YEAR)
        vQuanPanAndLiuNianPayTitleTv.text =
            activity.getString(R.string.elrevan_pay_mingpanall_and_liunian, ElreVanHomeActivity.HOT_LIU_YEAR)
        // The selected option gets the selected background, white titles and the highlight price
        // color, and the other two revert. Then payMingPanAll(false, false) buys
        // elrevan_mingpan_all.
        vQuanPanPayLayout.setOnClickListener {
            vQuanPanPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_selected)
            vLiuNianPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vQuanPanAndLiuNianPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)

            vQuanPanPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vQuanPanPayTitle2Tv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vQuanPanPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_color_FFE493))

            vLiuNianPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuNianPayTitle2Tv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuNianPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))

            vQuanPanAndLiuNianPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vQuanPanAndLiuNianPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            payMingPanAll(false, false, contact)
            dismiss()
        }
        // Same recoloring, with the year option highlighted. payLiuNian(false) buys the regular
        // liunian_this_year_new product.
        vLiuNianPayLayout.setOnClickListener {
            vQuanPanPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuNianPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_selected)
            vQuanPanAndLiuNianPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)

            vQuanPanPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vQuanPanPayTitle2Tv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vQuanPanPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))

            vLiuNianPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vLiuNianPayTitle2Tv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vLiuNianPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_color_FFE493))

            vQuanPanAndLiuNianPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vQuanPanAndLiuNianPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))

            payLiuNian(false, contact)
            dismiss()
        }
        // Highlights the combined option. payMingPanAll(false, true) switches the product to
        // elrevan_mingpan_all_liunian_this_year and adds the year service ahead of the chart
        // items.
        vQuanPanAndLiuNianPayLayout.setOnClickListener {
            vQuanPanAndLiuNianPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_selected)
            vQuanPanPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuNianPayLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)

            vQuanPanPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vQuanPanPayTitle2Tv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vQuanPanPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))

            vLiuNianPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuNianPayTitle2Tv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuNianPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))

            vQuanPanAndLiuNianPayTitleTv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vQuanPanAndLiuNianPayPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_color_FFE493))


            payMingPanAll(false, true, contact)
            dismiss()
        }
        //全盘支付
        val quanPanDiscountDescLayout = view.findViewById<ConstraintLayout>(R.id.vQuanPanPayDiscountDescLayout)
        val vQuanPanPayOriginPriceTv = view.findViewById<TextView>(R.id.vQuanPanPayOriginPriceTv)
        // Assigning flags replaces every paint flag, which also clears anti-aliasing, so the next
        // line turns anti-aliasing back on.
        vQuanPanPayOriginPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
        vQuanPanPayOriginPriceTv.paint.isAntiAlias = true
        val vQuanPanPayDiscountLayout = view.findViewById<HConstraintLayout>(R.id.vQuanPanPayDiscountLayout)
        // The discount card buys elrevan_mingpan_all_discount through payMingPanAll(true, false).
        vQuanPanPayDiscountLayout.setOnClickListener {
            payMingPanAll(true, false, contact)
            dismiss()
        }
        val vQuanPanPayDisCountPriceTv = view.findViewById<TextView>(R.id.vQuanPanPayDisCountPriceTv)
        val vQuanPanDiscountTv = view.findViewById<HTextView>(R.id.vQuanPanDiscountTv)
        val vQuanPanDiscountTipTv = view.findViewById<TextView>(R.id.vQuanPanDiscountTipTv)
        // The full-chart discount card appears only for contacts who already unlocked this year's
        // liunian. Otherwise it keeps the layout's default visibility.
        if (hasUnlockLiuNian) {
            quanPanDiscountDescLayout.visibility = View.VISIBLE
        }
        //流年支付
        val liuNianDiscountDescLayout = view.findViewById<ConstraintLayout>(R.id.vLiuNianPayDiscountDescLayout)
        val vLiuNianPayOriginPriceTv = view.findViewById<TextView>(R.id.vLiuNianPayOriginPriceTv)
        // As with the full-chart price above, setting the strikethrough flag drops anti-aliasing,
        // so it is set again on the next line.
        vLiuNianPayOriginPriceTv.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //中间横线
        vLiuNianPayOriginPriceTv.paint.isAntiAlias = true
        val vPriceOriginLiuNianTitle = view.findViewById<TextView>(R.id.vPriceOriginLiuNianTitle)
        // Copies the text set earlier from the year-formatted string. This must come after that
        // assignment, or it would copy the layout's default text.
        vPriceOriginLiuNianTitle.text = vLiuNianPayTitleTv.text
        val vLiuNianPayDiscountLayout = view.findViewById<HConstraintLayout>(R.id.vLiuNianPayDiscountLayout)
        // Buys liunian_this_year_new_discount through payLiuNian(true).
        vLiuNianPayDiscountLayout.setOnClickListener {
            payLiuNian(true, contact)
            dismiss()
        }
        val vLiuNianPayDiscountDesTitleTv = view.findViewById<TextView>(R.id.vLiuNianPayDiscountDesTitleTv)
        vLiuNianPayDiscountDesTitleTv.text = vLiuNianPayTitleTv.text
        val vLiuNianPayDiscountPriceTv = view.findViewById<TextView>(R.id.vLiuNianPayDiscountPriceTv)
        val vLiuNianDiscountTv = view.findViewById<HTextView>(R.id.vLiuNianDiscountTv)
        val vLiuNianDiscountTipTv = view.findViewById<TextView>(R.id.vLiuNianDiscountTipTv)
        // The liunian discount card appears only when the full chart is already unlocked, which
        // mirrors the rule for the full-chart card.
        if (hasUnlockMingPan) {
            liuNianDiscountDescLayout.visibility = View.VISIBLE
        }
        //查询价格
        getGmPrice(
            {
                // The regular full-chart price goes both into the option and into the
                // struck-through "original" price on the discount card. The callbacks are passed
                // in the order getGmPrice declares its parameters.
                vQuanPanPayPriceTv.text = it
                vQuanPanPayOriginPriceTv.text = it
            },
            { vQuanPanPayDisCountPriceTv.text = it },
            {
                vLiuNianPayPriceTv.text = it
                vLiuNianPayOriginPriceTv.text = it
            },
            { vLiuNianPayDiscountPriceTv.text = it },
            { vQuanPanAndLiuNianPayPriceTv.text = it },
            {
                // Setting the discount label also reveals its tip, so the tip stays hidden until
                // the price query finishes.
                vQuanPanDiscountTv.text = it
                vQuanPanDiscountTipTv.isVisible = true
            },
            {
                vLiuNianDiscountTv.text = it
                vLiuNianDiscountTipTv.isVisible = true
            },
            {
                // "?." because the "mingpan" branch passes a null title view. For "liunian" the
                // title becomes the hot year plus the combined discount, for example "…8折".
                vPayStyleTitleTv?.text = activity.getString(R.string.elrevan_liunian_mingpan_pay_dialog_title, ElreVanHomeActivity.HOT_LIU_YEAR, it)
                vQuanPanAndLiuNianPayDiscountTv.text = it
            })
    }

    /**
     * 流月支付
     */
    private fun initLiuYueView(payDialogTypeLayout: ViewGroup, contact: ElrevanContact) {
        // Converted once and captured by all three click handlers, so every month option counts
        // from the same lunar date.
        val lunar = LunarConverter.solarToLundar(mCalendar)
        val inflate = LayoutInflater.from(activity).inflate(R.layout.elrevan_plug_liuyue_dialog_item, payDialogTypeLayout, false)

        val vLiuYueOneMonthLayout = inflate.findViewById<HConstraintLayout>(R.id.vLiuYueOneMonthLayout)
        val vLiuYueThreeMonthLayout = inflate.findViewById<HConstraintLayout>(R.id.vLiuYueThreeMonthLayout)
        val vLiuYueSixMonthLayout = inflate.findViewById<HConstraintLayout>(R.id.vLiuYueSixMonthLayout)

        val vLiuYueOneMonthTitleTv = inflate.findViewById<TextView>(R.id.vLiuYueOneMonthTitleTv)
        val vLiuYueOneMonthPriceTv = inflate.findViewById<TextView>(R.id.vLiuYueOneMonthPriceTv)
        val vLiuYueThreeMonthPriceTv = inflate.findViewById<TextView>(R.id.vLiuYueThreeMonthPriceTv)
        val vLiuYueThreeMonthTitleTipTv = inflate.findViewById<TextView>(R.id.vLiuYueThreeMonthTitleTv)
        val vLiuYueSixMonthTitleTv = inflate.findViewById<TextView>(R.id.vLiuYueSixMonthTitleTv)
        val vLiuYueSixMonthPriceTv = inflate.findViewById<TextView>(R.id.vLiuYueSixMonthPriceTv)
        val vLiuYueSixMonthDiscountTv = inflate.findViewById<HTextView>(R.id.vLiuYueSixMonthDiscountTv)


        // The one-, three- and six-month handlers share one pattern: highlight the clicked option,
        // reset the other two, then call payLiuYue with 1, 3 or 6, which picks both the product ID
        // and the number of month services.
        vLiuYueOneMonthLayout.setOnClickListener {
            vLiuYueOneMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_selected)
            vLiuYueThreeMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuYueSixMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuYueOneMonthTitleTv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vLiuYueThreeMonthTitleTipTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuYueSixMonthTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))

            vLiuYueOneMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_color_FFE493))
            vLiuYueThreeMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            vLiuYueSixMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            payLiuYue(lunar, 1, contact)
            dismiss()
        }
        vLiuYueThreeMonthLayout.setOnClickListener {
            vLiuYueOneMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuYueThreeMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_selected)
            vLiuYueSixMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuYueOneMonthTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuYueThreeMonthTitleTipTv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))
            vLiuYueSixMonthTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))

            vLiuYueOneMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            vLiuYueThreeMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_color_FFE493))
            vLiuYueSixMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            payLiuYue(lunar, 3, contact)
            dismiss()
        }
        vLiuYueSixMonthLayout.setOnClickListener {
            vLiuYueOneMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuYueThreeMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_un_selected)
            vLiuYueSixMonthLayout.setBackgroundResource(R.drawable.elrevan_pay_dialog_item_selected)

            vLiuYueOneMonthTitleTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuYueThreeMonthTitleTipTv.setTextColor(ResourceUtils.getColor(R.color.color_text_333333))
            vLiuYueSixMonthTitleTv.setTextColor(ResourceUtils.getColor(R.color.oms_mmc_white))

            vLiuYueOneMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            vLiuYueThreeMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_global_color_pink))
            vLiuYueSixMonthPriceTv.setTextColor(ResourceUtils.getColor(R.color.elrevan_color_FFE493))
            payLiuYue(lunar, 6, contact)
            dismiss()
        }
        // The item is added before the subscription price query, so the options show layout
        // defaults until the callbacks fill in the prices.
        payDialogTypeLayout.addView(inflate)

        getLiuYueSubscribePrice(
            { vLiuYueOneMonthPriceTv.text = it },
            { vLiuYueThreeMonthPriceTv.text = it },
            { vLiuYueSixMonthPriceTv.text = it },
            { vLiuYueSixMonthDiscountTv.text = it }
        )
    }

    /**
     * 查询八字价格（查询结果未使用）
     *
     * @param payTypeCallback 价格回调
     */
    private fun getBzPrice(payTypeCallback: (SpannableStringBuilder) -> Unit) {
        // Queries only the in-app product bazi_paipan_all.
        val productIds: MutableList<String?> = mutableListOf("bazi_paipan_all")
        BillingManager.getInstance()
            .queryInAppSkuDetails(activity, productIds) { _, skuDetailsList ->
                for (skuDetail in skuDetailsList.productDetailsList) {
                }
            }
    }

    /**
     * 查询GM支付通道价格
     */
    private fun getGmPrice(
        mingPanAllPriceCallback: (SpannableStringBuilder) -> Unit,
        mingPanAllDiscountPriceCallback: (SpannableStringBuilder) -> Unit,
        currentYearPriceCallback: (SpannableStringBuilder) -> Unit,
        currentYearDiscountPriceCallback: (SpannableStringBuilder) -> Unit,
        mingPanAllLiuNianPriceCallback: (SpannableStringBuilder) -> Unit,
        mingPanDiscountCallback: (String) -> Unit,
        liunianDisountCallback: (String) -> Unit,
        mingpanLiuNianDiscountCallback: (String) -> Unit
    ) {
        // Mutable holders written as each product is matched in the callback and read after the
        // loop. A product missing from the result leaves its holder at 0.
        val mingPanOriginPrice = FloatRef()
        val mingPanDiscountPrice = FloatRef()
        val liunianOriginPrice = FloatRef()
        val liunianDiscountPrice = FloatRef()
        val mingPanLiuNianPrice = FloatRef()
        // The order of the IDs does not matter, because results are matched by productId and not
        // by position.
        val productIds: MutableList<String?> = mutableListOf(
            "elrevan_mingpan_all",
            "elrevan_mingpan_all_discount",
            "liunian_this_year_new",
            "liunian_this_year_new_discount",
            "elrevan_mingpan_all_liunian_this_year"
        )
        BillingManager.getInstance()
            .queryInAppSkuDetails(activity, productIds) { _, skuDetailsList ->
                for (skuDetail in skuDetailsList.productDetailsList) {
                    // Null entries in the returned list are skipped and fill nothing.
                    if (skuDetail == null) { //防空
                        continue
                    }
                    // The pair's first value is the prefix text drawn before the amount by
                    // priceCode. The second is converted to Long and passed through
                    // PriceUtils.getPrice to get the displayed amount.
                    val info = ProductPriceHelper.getProductDetailPriceInfo(skuDetail)
                    if (skuDetail.productId == "elrevan_mingpan_all") {
                        mingPanOriginPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        mingPanAllPriceCallback.invoke(
                            priceCode(
                                mingPanOriginPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                    if (skuDetail.productId == "elrevan_mingpan_all_discount") {
                        mingPanDiscountPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        mingPanAllDiscountPriceCallback.invoke(
                            priceCode(
                                mingPanDiscountPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                    if (skuDetail.productId == "liunian_this_year_new") {
                        liunianOriginPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        currentYearPriceCallback.invoke(
                            priceCode(
                                liunianOriginPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                    if (skuDetail.productId == "liunian_this_year_new_discount") {
                        liunianDiscountPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        currentYearDiscountPriceCallback.invoke(
                            priceCode(
                                liunianDiscountPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                    if (skuDetail.productId == "elrevan_mingpan_all_liunian_this_year") {
                        mingPanLiuNianPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        mingPanAllLiuNianPriceCallback.invoke(
                            priceCode(
                                mingPanLiuNianPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                }
                // Discount shown in 折 (tenths of the full price): discount / original × 10,
                // floored to one decimal. For example, 25 / 30 × 10 = 8.333… gives "8.3折".
                mingPanDiscountCallback.invoke(
                    getNoMoreThanOneDigits(mingPanDiscountPrice.element / mingPanOriginPrice.element * 10) + "折"
                )
                liunianDisountCallback.invoke(
                    getNoMoreThanOneDigits(liunianDiscountPrice.element / liunianOriginPrice.element * 10) + "折"
                )
                // The combined product is compared with buying both items separately. For example,
                // 60 / (50 + 30) × 10 = 7.5 gives "7.5折".
                mingpanLiuNianDiscountCallback.invoke(
                    getNoMoreThanOneDigits(
                        mingPanLiuNianPrice.element / (mingPanOriginPrice.element + liunianOriginPrice.element) * 10
                    ) + "折"
                )
            }
    }

    /**
     * Runs the subscription query for the three month plans, fills the three price views, then
     * reports the six-month plan's discount relative to six single months.
     */
    private fun getLiuYueSubscribePrice(
        oneMonthPriceCallback: (SpannableStringBuilder) -> Unit,
        threeMonthPriceCallback: (SpannableStringBuilder) -> Unit,
        SixMonthPriceCallback: (SpannableStringBuilder) -> Unit,
        SixMonthDiscountCallback: (String) -> Unit
    ) {
        // Only the one-month and six-month prices are kept, because the discount compares the
        // six-month plan with six one-month plans. The three-month price is only displayed.
        val singleMonthPrice = FloatRef()
        val sixMonthPrice = FloatRef()
        val productIds: MutableList<String?> = mutableListOf(
            "liuyuedingyueonemonth",
            "liuyuedingyuethreemonth",
            "liuyuedingyuesixmonth"
        )
        // These products are subscriptions, so the query goes through querySubSkuDetails, not the
        // in-app query.
        BillingManager.getInstance()
            .querySubSkuDetails(activity, productIds) { _, skuDetailsList ->
                for (skuDetail in skuDetailsList.productDetailsList) {
                    if (skuDetail == null) { //防空
                        continue
                    }
                    val info = ProductPriceHelper.getProductDetailPriceInfo(skuDetail)
                    if (skuDetail.productId == "liuyuedingyueonemonth") {
                        singleMonthPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        oneMonthPriceCallback.invoke(
                            priceCode(
                                singleMonthPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                    if (skuDetail.productId == "liuyuedingyuethreemonth") {
                        // The three-month amount is formatted straight from PriceUtils.getPrice,
                        // without the Float conversion the other two amounts get.
                        threeMonthPriceCallback.invoke(
                            priceCode(
                                PriceUtils.getPrice(info.second.toLong())
                                    .toString(), info.first
                            )
                        )
                    }
                    if (skuDetail.productId == "liuyuedingyuesixmonth") {
                        sixMonthPrice.element = PriceUtils.getPrice(info.second.toLong()).toFloat()
                        SixMonthPriceCallback.invoke(
                            priceCode(
                                sixMonthPrice.element.toString(),
                                info.first
                            )
                        )
                    }
                }
                // For example, one month at 10 and six months at 48 give 48 / (10 × 6) × 10 = 8,
                // shown as "8折".
                SixMonthDiscountCallback.invoke(
                    getNoMoreThanOneDigits((sixMonthPrice.element / (singleMonthPrice.element * 6) * 10)).toString() + "折"
                )
            }
    }

    /**
     * The pattern "0.#" keeps at most one decimal and drops a trailing zero. With FLOOR, 8.39
     * becomes "8.3", 7.96 becomes "7.9" and 8.0 becomes "8".
     */
    private fun getNoMoreThanOneDigits(number: Float): String {
        val df = DecimalFormat("0.#")
        df.roundingMode = RoundingMode.FLOOR //如果超过一位小数舍去多余的部分
        return df.format(number.toDouble())
    }

    /**
     * 八字排盘
     */
    private fun payBzMingPan(contact: ElrevanContact) {
        // Builds services only from the bazi item list, with no year or month entries, and pays
        // the bazi_paipan_all product.
        val contacts = ElrevanContactDecorator(contact)
        val services: MutableList<ServicesBean?> = ArrayList()
        // The same title string is passed for both text parameters of payBaZiMingPan below.
        val baziContent = ResourceUtils.getString(oms.mmc.fortunetelling.fate.elrevan2014.library.R.string.bazi_pay_title)
        services.addAll(setupBaZiMingPanALL())
        // The contact holds each service as its key: a liuyue as its month, a liunian as its year.
        contacts.setServices(services.map { it?.extend_info?.month ?: it?.extend_info?.year ?: it?.service })
        val serviceContent = ServiceContentHelper().getServiceContent(contacts)
        if (mElreVanPayController != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            // The payer is looked up from the default SharedPreferences. Each pay method repeats
            // this lookup at click time.
            val person = ContactDatabase.getInstance().getDefaultPersonByContactId(sp)
            mElreVanPayController?.payBaZiMingPan(
                person,
                activity,
                "bazi_paipan_all",
                serviceContent,
                baziContent,
                baziContent,
                false
            )
        }
    }

    /**
     * 流年排盘
     *
     * @param publicPrice 是否折扣价
     * @param contact     联系人
     */
    private fun payLiuNian(
        publicPrice: Boolean,
        contact: ElrevanContact
    ) {
        // The flag only switches between the regular and the discount product ID. The service list
        // is the same in both cases.
        var productId = "liunian_this_year_new"
        if (publicPrice) {
            productId = "liunian_this_year_new_discount"
        }
        if (mElreVanPayController != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val person = ContactDatabase.getInstance().getDefaultPersonByContactId(sp)
            // One-element array holding only the hot year. It matches the single year service
            // built by getLiuNianData.
            val year = mutableListOf(ElreVanHomeActivity.HOT_LIU_YEAR).toIntArray()
            // false: a liunian purchase carries only the year service, without the full-chart
            // items.
            val liuNianData = getLiuNianData(contact, false)
            mElreVanPayController?.payLiuNian(
                person,
                activity,
                year,
                productId,
                liuNianData,
                context.getString(R.string.elrevan_plug_liunian_title),
                context.getString(R.string.elrevan_plug_pay_liunian_shop, ElreVanHomeActivity.HOT_LIU_YEAR.toString()),
                true
            )
        }
    }

    private fun getLiuNianData(
        contact: ElrevanContact,
        isMingpan: Boolean
    ): MMCPayController.ServiceContent {
        // Builds pay content for the hot year and, when isMingpan is set, appends every full-chart
        // item after the year service.
        val year = mutableListOf(ElreVanHomeActivity.HOT_LIU_YEAR).toIntArray()
        val services: MutableList<ServicesBean?> = ArrayList()
        services.addAll(setupYear(year))
        if (isMingpan) {
            services.addAll(setupMingPanALL())
        }
        val contacts = ElrevanContactDecorator(contact)
        // The contact holds each service as its key: a liuyue as its month, a liunian as its year.
        contacts.setServices(services.map { it?.extend_info?.month ?: it?.extend_info?.year ?: it?.service })
        return ServiceContentHelper().getServiceContent(contacts)
    }

    /**
     * 全盘支付
     *
     * @param publicPrice 是否促销
     * @param hasLiuNian  是否包含流年
     * @param contact     联系人
     */
    private fun payMingPanAll(
        publicPrice: Boolean,
        hasLiuNian: Boolean,
        contact: ElrevanContact
    ) {
        // hasLiuNian overrides the discount choice. (true, true) still buys
        // elrevan_mingpan_all_liunian_this_year, (true, false) buys the discount product and
        // (false, false) buys the regular one.
        var productId = "elrevan_mingpan_all"
        if (publicPrice) {
            productId = "elrevan_mingpan_all_discount"
        }
        val services: MutableList<ServicesBean?> = ArrayList()
        val eventName = StringBuilder()
        if (hasLiuNian) {
            // The year service is added before the chart items, so in the combined purchase the
            // year key comes first in the contact's service list.
            services.addAll(setupYear(intArrayOf(ElreVanHomeActivity.HOT_LIU_YEAR)))
            productId = "elrevan_mingpan_all_liunian_this_year"
        }
        services.addAll(setupMingPanALL())
        eventName.append(ResourceUtils.getString(R.string.elrevan_mingpan_all_title))

        val contacts = ElrevanContactDecorator(contact)
        // The contact holds each service as its key: a liuyue as its month, a liunian as its year.
        contacts.setServices(services.map { it?.extend_info?.month ?: it?.extend_info?.year ?: it?.service })
        val serviceContent = ServiceContentHelper().getServiceContent(contacts)
        if (mElreVanPayController != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val person = ContactDatabase.getInstance().getDefaultPersonByContactId(sp)
            // The combined purchase uses its own title. Both variants pass the same event name.
            val title: String = if (hasLiuNian) {
                activity.getString(R.string.elrevan_mingpan_all_liunian_title)
            } else {
                activity.getString(R.string.elrevan_plug_analysis_title)
            }
            mElreVanPayController?.payMingPan(
                person, activity, productId, serviceContent,
                title, eventName.toString(), false
            )
        }
    }

    /**
     * 流月支付
     *
     * @param lunar 排盘时间的农历
     * @param month  月份个数 1, 3, 6
     * @param contact  联系人
     */
    private fun payLiuYue(lunar: Lunar, month: Int, contact: ElrevanContact) {
        // The month strings come from the lunar date and the month count. The loop below reads
        // indices 0 until month, so this list must hold at least that many entries.
        val months = LiuYueTimeUtils.getEfficialTimeString(lunar, month)
        val contacts = ElrevanContactDecorator(contact)
        val services: MutableList<ServicesBean?> = ArrayList()
        //组装参数
        for (i in 0 until month) {
            val item = months[i]
            val servicesBean = ServicesBean()
            // One "elrevan_month" service per month, each carrying its own month string.
            servicesBean.setService("elrevan_month")
            val extendInfoBean = ServicesBean.ExtendInfoBean()
            extendInfoBean.setMonth(item)
            servicesBean.setExtend_info(extendInfoBean)
            services.add(servicesBean)
        }
        // The contact holds each service as its key: a liuyue as its month, a liunian as its year.
        contacts.setServices(services.map { it?.extend_info?.month ?: it?.extend_info?.year ?: it?.service })
        //组装
        val serviceContent = ServiceContentHelper().getServiceContent(contacts)
        // Callers pass only 1, 3 or 6. Any other count keeps the empty ID and still reaches the
        // controller.
        var productId: String? = ""
        when (month) {
            1 -> {
                productId = "liuyuedingyueonemonth"
            }

            3 -> {
                productId = "liuyuedingyuethreemonth"
            }

            6 -> {
                productId = "liuyuedingyuesixmonth"
            }

            else -> {}
        }
        if (mElreVanPayController != null) {
            val sp = PreferenceManager.getDefaultSharedPreferences(context)
            val person = ContactDatabase.getInstance().getDefaultPersonByContactId(sp)
            // The controller receives the month count and lunar date alongside the product ID and
            // the per-month service content.
            mElreVanPayController?.payLiuYue(month, lunar, person, productId, serviceContent)
        }
    }

    /**
     * Each bazi item becomes a ServicesBean that has only a service name and no extend info, so
     * the setServices mapping falls through to that name.
     */
    private fun setupBaZiMingPanALL(): MutableCollection<ServicesBean?> {
        val services: MutableList<ServicesBean?> = ArrayList()
        val serviceItems = UnlockChecker.BAZI_SERVICE_ITEMS
        for (item in serviceItems) {
            val servicesBean = ServicesBean()
            servicesBean.setService(item)
            services.add(servicesBean)
        }
        return services
    }

    /**
     * Same construction as the bazi list, but over the full-chart item list. Both pay paths that
     * include the full chart use it.
     */
    private fun setupMingPanALL(): MutableCollection<ServicesBean?> {
        val services: MutableList<ServicesBean?> = ArrayList()
        val serviceItems = UnlockChecker.SERVICE_ITEMS
        for (item in serviceItems) {
            val servicesBean = ServicesBean()
            servicesBean.setService(item)
            services.add(servicesBean)
        }
        return services
    }

    /**
     * Returns non-null beans, one per year in order. An empty array yields an empty list.
     */
    private fun setupYear(years: IntArray): MutableCollection<ServicesBean> {
        val services: MutableList<ServicesBean> = ArrayList()
        for (year in years) {
            val servicesBean = ServicesBean()
            // One "elrevan_year" service per year, with the year stored as a decimal string.
            servicesBean.setService("elrevan_year")
            val extendInfoBean = ServicesBean.ExtendInfoBean()
            extendInfoBean.setYear(year.toString())
            servicesBean.setExtend_info(extendInfoBean)
            services.add(servicesBean)
        }
        return services
    }

    /**
     * Back press closes the popup, but outside touches and dragging do not, so the dialog is left
     * only by a back press or by a click that pays.
     */
    override fun showNow() {
        PopupFactory.Builder(context).dismissOnBackPressed(true).dismissOnTouchOutside(false)
            .enableDrag(false).asCustom(this).show()

    }

    /**
     * Builds the price label: the prefix at 17 dip and the amount at 24 dip, both bold and
     * concatenated. For example, prefix "X" and price "12.5" give "X12.5" with the "X" drawn
     * smaller.
     */
    private fun priceCode(
        price: String, priceCode: String
    ): SpannableStringBuilder {
        val sp1 = SpannableString(priceCode)
        val ass1 = AbsoluteSizeSpan(17, true)
        val bss1 = StyleSpan(Typeface.BOLD)
        sp1.setSpan(ass1, 0, sp1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //第二个参数0是起始位置,第三个参数sp1.length是结束位置.这样就等同于对一整个字符串设置字体大小
        sp1.setSpan(bss1, 0, sp1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //设置粗体

        val sp2 = SpannableString(price)
        val ass2 = AbsoluteSizeSpan(24, true)
        val bss2 = StyleSpan(Typeface.BOLD)
        sp2.setSpan(ass2, 0, sp2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //第二个参数0是起始位置,第三个参数sp2.length是结束位置.这样就等同于对一整个字符串设置字体大小
        sp2.setSpan(bss2, 0, sp2.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE) //设置粗体
        //利用不同的SpannableString对象，设置不同的字体大小，来拼接字符串，返回一个新的字符串
        val ssb = SpannableStringBuilder()
        ssb.append(sp1)
        ssb.append(sp2)
        return ssb

    }
}
