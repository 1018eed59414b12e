/*
 * Dialog that lets the user check this year, the next year or both in a multiple-choice list, then
 * pays for the checked liunian years. setCurrentYear takes effect only if it is called before
 * onCreate, which reads currentYear once to build the two rows. Without setupPayController, pay
 * returns without paying. The product id comes from each year's offset to HOT_LIU_YEAR, which can
 * differ from currentYear.
 */
package com.talvavan.elrevan.lib.system.pay.dialog

import android.app.Activity
import android.os.Bundle
import android.preference.PreferenceManager
import android.widget.ArrayAdapter
import android.widget.ListView
import androidx.appcompat.app.AppCompatDialog
import androidx.core.view.isVisible
import app.version.PayVersionManager
import b2.ContactManager
import com.talvavan.elrevan.lib.system.bean.ElrevanContactDecorator
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity
import com.talvavan.pay.ToastHelper
import j2.ElrevanSCHelper as ServiceContentHelper
import oms.mmc.fortunetelling.fate.elrevan2014.library.R
import oms.mmc.fortunetelling.fate.elrevan2014.library.databinding.OmsMmcMultiPayLayoutBinding
import pay.PayController
import r2.ContactDatabase

/**
 * 流年内购对话框
 * 列出当前年与下一年的流年运势，可多选；选一年按该年相对主流年的商品购买，选两年按套餐购买。
 */
class MultiPayDialog(private val activity: Activity) : AppCompatDialog(activity) {
    private var mPayVersionManager: PayVersionManager? = null
    private var mPayController: PayController? = null
    private var currentYear = ElreVanHomeActivity.HOT_LIU_YEAR

    fun setupPayManager(manager: PayVersionManager?) {
        mPayVersionManager = manager
    }

    fun setupPayController(controller: PayController?) {
        mPayController = controller
    }

    fun setCurrentYear(year: Int) {
        currentYear = year
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = OmsMmcMultiPayLayoutBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.mmwidgetDialogTitleText.setText(R.string.elrevan_plug_liunian_title)
        // No discount is offered for these years.
        binding.llyDiscount.isVisible = false
        // Row i of the list shows years[i], and the click handler relies on that when it maps
        // checked positions back to years.
        val years = intArrayOf(currentYear, currentYear + 1)
        // Multiple choice keeps a checked state per row, which is read back through
        // checkedItemPositions.
        binding.mmwidgetMultiPayList.choiceMode = ListView.CHOICE_MODE_MULTIPLE
        binding.mmwidgetMultiPayList.adapter = ArrayAdapter(
            activity, android.R.layout.simple_list_item_multiple_choice,
            years.map { activity.getString(R.string.elrevan_pay_current_year_yuncheng, it.toString()) }
        )
        // The year the dialog was opened for starts checked.
        binding.mmwidgetMultiPayList.setItemChecked(0, true)
        binding.mmwidgetMultiPayButton.setOnClickListener {
            val checked = binding.mmwidgetMultiPayList.checkedItemPositions
            // checkedItemPositions is a sparse array, so rows that were never touched read as
            // false; for example, only row 1 checked gives [currentYear + 1].
            val chosen = years.filterIndexed { i, _ -> checked.get(i) }.toIntArray()
            // Nothing chosen: the dialog stays open and says so.
            if (chosen.isEmpty()) {
                ToastHelper.show(activity, activity.getString(R.string.elrevan_multi_pay_choose_year))
                return@setOnClickListener
            }
            pay(chosen)
            dismiss()
        }
    }

    private fun pay(years: IntArray) {
        // With no controller or no current contact, pay returns without paying, but the click
        // handler still dismisses the dialog.
        val controller = mPayController ?: return
        val contact = ContactManager.getInstance()?.elrevanContact ?: return
        val person = ContactDatabase.getInstance().getDefaultPersonByContactId(PreferenceManager.getDefaultSharedPreferences(activity))
        val decorator = ElrevanContactDecorator(contact)
        // The contact holds each liunian as its year.
        decorator.setServices(years.map { it.toString() })
        // For two years the description joins both shop names with the ideographic comma, and the
        // same array goes out as the paid years.
        controller.payLiuNian(
            person, activity, years, getProductId(years),
            ServiceContentHelper().getServiceContent(decorator),
            activity.getString(R.string.elrevan_plug_liunian_title),
            years.joinToString("、") { activity.getString(R.string.elrevan_plug_pay_liunian_shop, it.toString()) },
            true
        )
    }

    /**
     * The product of the chosen years relative to the main year, as on the year pay page: two
     * years are a package, one year is last, this, next or a future year.
     */
    private fun getProductId(years: IntArray): String {
        // Offsets are measured from HOT_LIU_YEAR (call it Y) and not from currentYear, so a dialog
        // opened for another year can map to an end-of-year or future-year id.
        val mainYear = ElreVanHomeActivity.HOT_LIU_YEAR
        if (years.size == 2) {
            return when {
                // Only the pairs (Y-1, Y) and (Y, Y+1) are packages; any other pair, such as (Y+1,
                // Y+2), gets the empty id.
                years.contains(mainYear) && years.contains(mainYear - 1) -> "liunian_package_type0"
                years.contains(mainYear + 1) && years.contains(mainYear) -> "liunian_package_type1"
                else -> ""
            }
        }
        // For one year, Y gives liunian_this_year, Y-1 gives liunian_end_of_year, Y+1 gives
        // liunian_next_year, and any other year, earlier ones included, gives liunian_future_year.
        return when {
            years.contains(mainYear) -> "liunian_this_year"
            years.contains(mainYear - 1) -> "liunian_end_of_year"
            years.contains(mainYear + 1) -> "liunian_next_year"
            else -> "liunian_future_year"
        }
    }
}
