/*
 * A centered popup for paying to read a draw's interpretation. Its confirm button dismisses the
 * popup and then runs the pay callback. The button's text shows a price string that can be set
 * before or after the view exists.
 */
package oms.mmc.fortunetelling.independent.base.ui.dialog

import android.content.Context
import android.widget.TextView
import app.text2.setOnClickDebouncing
import com.lxj.xpopup.core.CenterPopupView
import oms.mmc.fortunetelling.independent.base.R

/**
 * 解签支付弹窗
 */
class QianDetailPayDialog(
    context: Context,
    private val clickPayCallback: () -> Unit,
) : CenterPopupView(context) {
    private var tvConfirm: TextView? = null
    private var price: String? = null //支付金额
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_qian_detail_pay
    }

    override fun onCreate() {
        super.onCreate()
        tvConfirm = findViewById(R.id.QianDialog_tvConfirm)
        tvConfirm?.setOnClickDebouncing {
            dismiss()
            clickPayCallback.invoke()
        }
        price?.let {
            tvConfirm?.text = it
        }
    }

    /**
     * A null price is ignored, so any earlier price stays. Before onCreate, tvConfirm is null, so
     * the stored price is applied there instead.
     */
    fun setPrice(price: String?) {
        if (price != null) {
            tvConfirm?.text = price
            this.price = price
        }
    }
}
