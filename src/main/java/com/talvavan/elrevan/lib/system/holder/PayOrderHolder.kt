/*
 * Binds one ZwPayOrderModel to the order-list row. The framework inflates the layout from
 * getLayoutId, then onBindViewHolder fills five text views, formatting each value through one of
 * the activity's string resources.
 */
package com.talvavan.elrevan.lib.system.holder

import android.app.Activity
import android.widget.TextView
import com.talvavan.elrevan.lib.system.v3pay.bean.ZwPayOrderModel
import oms.mmc.fast.multitype.RViewHolder
import oms.mmc.fast.multitype.ViewAdapter
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * One paid order of the order list: what was bought, for whom, when it was paid, its number and
 * amount.
 */
class PayOrderHolder(private val activity: Activity) : ViewAdapter<ZwPayOrderModel>() {

    override fun getLayoutId(): Int {
        return R.layout.elrevan_item_pay_order
    }

    override fun onBindViewHolder(holder: RViewHolder, item: ZwPayOrderModel) {
        val view = holder.itemView
        view.findViewById<TextView>(R.id.vPayOrderSubject).text = item.subject
        val person = item.recordAttributes
        // With no record attributes the person line is left blank instead of being formatted with
        // missing values.
        view.findViewById<TextView>(R.id.vPayOrderName).text =
            if (person == null) "" else activity.getString(R.string.elrevan_pay_order_person, person.name, person.birthday)
        // A null paid time or currency is replaced by an empty string, so that part of the text is
        // blank instead of showing the word null.
        view.findViewById<TextView>(R.id.vPayOrderPaidAt).text =
            activity.getString(R.string.elrevan_pay_order_paid_at, item.paidAt ?: "")
        view.findViewById<TextView>(R.id.vPayOrderId).text =
            activity.getString(R.string.elrevan_pay_order_id, item.orderId)
        view.findViewById<TextView>(R.id.vPayOrderAmount).text =
            activity.getString(R.string.elrevan_pay_order_amount, item.amount, item.currency ?: "")
    }
}
