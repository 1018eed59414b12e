package oms.mmc.fortunetelling.independent.elrevan.view

import android.app.Dialog
import android.content.Context
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ListView
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * The paid liuyue months of a contact ("202403": the lunar year and month), one row each; a tap
 * goes to the item listener.
 */
class MonthOrderDialog(context: Context) : Dialog(context) {

    private val listView = ListView(context)

    init {
        setTitle(R.string.elrevan_plug_liuri_paid_record_month)
        setContentView(listView)
    }

    fun setLiuyueOrders(months: List<String>) {
        val rows = months.map { context.getString(R.string.elrevan_plug_liuyue_order_item, it.substring(0, 4), it.substring(4, 6).toInt()) }
        listView.adapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, rows)
    }

    fun setOnItemClickListener(listener: AdapterView.OnItemClickListener?) {
        listView.onItemClickListener = listener
    }
}
