/*
 * A centered confirmation popup for buying one of several modules, chosen by the constructor
 * string type. When the popup is created, initView looks up every view from the layout. It gives
 * each view a debounced click that reports an index to the pay listener and then dismisses the
 * popup. It also fills in the title and body text for type and shows only that module's section.
 * When the popup is dismissed with type "dade", the dade cancel listener is called unless the dade
 * pay button caused the dismissal; the flag is then cleared.
 */
package oms.mmc.fortunetelling.independent.base.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.text2.getString
import app.text2.setOnClickDebouncing
import com.github.xiaofeidev.shadow.ShadowFrameLayout
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fortunetelling.independent.base.R

/**
 * 确认支付
 */
class ModulePaySureDialog(context: Context, private val type :String) :
    CenterPopupView(context) {
    private var vContentTv: TextView? = null //中间文章
    private var vMingGeLayout: ConstraintLayout? = null //命格
    private var vDadeLayout: ConstraintLayout? = null //大德
    private var vVipLayout: ConstraintLayout? = null
    private var vCbgLayout: ConstraintLayout? = null
    private var vMDLayout: ConstraintLayout? = null //MD小铺
    private var vCaiWeiLayout: ConstraintLayout? = null //开运财位
    private var vMingGongPayLayout: ShadowFrameLayout? = null //命格
    private var vDadePayLayout: ShadowFrameLayout? = null //大德
    private var vVipPayLayout: ShadowFrameLayout? = null //VIP
    private var vCbgPayLayout: ShadowFrameLayout? = null
    private var vCaiWeiPayLayout: ShadowFrameLayout? = null //开运财位
    private var vMD30DayBtn: ShadowFrameLayout? = null //MD小铺30天
    private var vMDOneYearBtn: ShadowFrameLayout? = null //MD小铺一年

    private var vTitle:TextView? = null

    /**
     * Only the dade pay button sets this, just before it dismisses. onDismiss reads it to tell a
     * paid close from a cancel and then resets it to false.
     */
    private var isDadeClickPay: Boolean = false

    /**
     * The popup base class inflates this layout. Each id looked up in initView is expected in it;
     * a missing id leaves its field null, and the safe calls then skip that view.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_module_sure_pay
    }

    /**
     * All view lookup, click wiring and choice of the shown section happen once, here.
     */
    override fun onCreate() {
        super.onCreate()
        initView()
    }

    private fun initView() {
        vTitle = findViewById(R.id.vTitle)
        // Every click target, including the title and body text, reports index 1 and then
        // dismisses. If no listener is set, the safe call skips the report and the popup still
        // closes.
        vTitle?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vContentTv = findViewById(R.id.vContentTv)
        vContentTv?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vMingGeLayout = findViewById(R.id.vMingGeLayout)
        vMingGeLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vDadeLayout = findViewById(R.id.vDadeLayout)
        vDadeLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vVipLayout = findViewById(R.id.vVipLayout)
        vVipLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vCbgLayout = findViewById(R.id.vCbgLayout)
        vCbgLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vMDLayout = findViewById(R.id.vMDLayout)
        vMDLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vCaiWeiLayout = findViewById(R.id.vCaiWeiLayout)
        vCaiWeiLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vMingGongPayLayout = findViewById(R.id.vMingGongPayLayout)
        vMingGongPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vDadePayLayout = findViewById(R.id.vDadePayLayout)
        vDadePayLayout?.setOnClickDebouncing {
            // The flag has to be true before dismiss() runs, because onDismiss checks it to decide
            // whether to call dadeDismiss.
            isDadeClickPay = true
            payClickListener?.clickPay(1)
            dismiss()
        }
        vVipPayLayout = findViewById(R.id.vVipPayLayout)
        vVipPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vCbgPayLayout = findViewById(R.id.vCbgPayLayout)
        vCbgPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vCaiWeiPayLayout = findViewById(R.id.vCaiWeiPayLayout)
        vCaiWeiPayLayout?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vMD30DayBtn = findViewById(R.id.vMD30DayBtn)
        vMD30DayBtn?.setOnClickDebouncing {
            payClickListener?.clickPay(1)
            dismiss()
        }
        vMDOneYearBtn = findViewById(R.id.vMDOneYearBtn)
        vMDOneYearBtn?.setOnClickDebouncing {
            // This is the only click that reports 2. The 30-day button above reports 1, so the
            // listener can tell the two MD options apart.
            payClickListener?.clickPay(2)
            dismiss()
        }

        // Example: type "vip" sets the vip title and content, makes vVipLayout visible and hides
        // the other five sections. A type that matches no branch changes nothing, so the text and
        // visibility from the layout remain. The pay-button views are never shown or hidden here.
        when(type){
            "dade" -> {
                vTitle?.text = R.string.base_module_dade_title.getString()
                vContentTv?.text = R.string.base_module_dade_content.getString()
                vDadeLayout?.visibility = View.VISIBLE
                vVipLayout?.visibility = View.GONE
                vCbgLayout?.visibility = View.GONE
                vMDLayout?.visibility = View.GONE
                vCaiWeiLayout?.visibility = View.GONE
                vMingGeLayout?.visibility = View.GONE
            }
            "vip" -> {
                vTitle?.text = R.string.base_module_vip_title.getString()
                vContentTv?.text = R.string.base_module_vip_content.getString()
                vDadeLayout?.visibility = View.GONE
                vVipLayout?.visibility = View.VISIBLE
                vCbgLayout?.visibility = View.GONE
                vMDLayout?.visibility = View.GONE
                vCaiWeiLayout?.visibility = View.GONE
                vMingGeLayout?.visibility = View.GONE
            }
            "cbg" -> {
                vTitle?.text = R.string.base_module_cbg_title.getString()
                vContentTv?.text = R.string.base_module_cbg_content.getString()
                vDadeLayout?.visibility = View.GONE
                vVipLayout?.visibility = View.GONE
                vCbgLayout?.visibility = View.VISIBLE
                vMDLayout?.visibility = View.GONE
                vCaiWeiLayout?.visibility = View.GONE
                vMingGeLayout?.visibility = View.GONE
            }
            "md" -> {
                vTitle?.text = R.string.base_module_md_title.getString()
                vContentTv?.text = R.string.base_module_md_content.getString()
                vDadeLayout?.visibility = View.GONE
                vVipLayout?.visibility = View.GONE
                vCbgLayout?.visibility = View.GONE
                vMDLayout?.visibility = View.VISIBLE
                vCaiWeiLayout?.visibility = View.GONE
                vMingGeLayout?.visibility = View.GONE
            }
            "caiwei" -> {
                vTitle?.text = R.string.base_module_caiwei_title.getString()
                vContentTv?.text = R.string.base_module_caiwei_content.getString()
                vDadeLayout?.visibility = View.GONE
                vVipLayout?.visibility = View.GONE
                vCbgLayout?.visibility = View.GONE
                vMDLayout?.visibility = View.GONE
                vCaiWeiLayout?.visibility = View.VISIBLE
                vMingGeLayout?.visibility = View.GONE
            }
            "mingge" -> {
                vTitle?.text = R.string.base_module_mingge_title.getString()
                vContentTv?.text = R.string.base_module_mingge_content.getString()
                vDadeLayout?.visibility = View.GONE
                vVipLayout?.visibility = View.GONE
                vCbgLayout?.visibility = View.GONE
                vMDLayout?.visibility = View.GONE
                vCaiWeiLayout?.visibility = View.GONE
                vMingGeLayout?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * For "dade", any dismissal not started by the dade pay button calls dadeDismiss. This
     * includes the title, body and section clicks, which also call clickPay(1) first.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (type == "dade" && !isDadeClickPay) {
            dialogCancelDismissListener?.dadeDismiss()
        }
        // The flag is cleared so that, if the same instance is shown again, it does not carry over
        // the last choice.
        isDadeClickPay = false

    }

    /**
     * Set through setOnPayClickListener. While it is null, every click only dismisses the popup.
     */
    private var payClickListener: PayClickListener? = null

    /**
     * index is 1 for every click except the MD one-year button, which sends 2.
     */
    interface PayClickListener {
        fun clickPay(index: Int)
    }

    fun setOnPayClickListener(payClickListener: PayClickListener) {
        this.payClickListener = payClickListener
    }

    /**
     * Called only from onDismiss, and only when type is "dade".
     */
    private var dialogCancelDismissListener: DadeDismissListener? = null
    fun setDadeCancelDismissListener(dialogCancelDismissListener: DadeDismissListener) {
        this.dialogCancelDismissListener = dialogCancelDismissListener
    }

    interface DadeDismissListener {
        fun dadeDismiss()
    }
}
