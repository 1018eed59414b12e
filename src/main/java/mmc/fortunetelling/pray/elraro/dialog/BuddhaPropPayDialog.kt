/*
 * Shows a bottom sheet listing the purchase options for a prop and reports the chosen option's
 * index. Rows are built from products.list when that list is present. Otherwise they come from
 * packages_nums. The adapter's mSelectPosition holds the current choice, and row taps update it.
 * Confirm dismisses the sheet first and then passes that position to clickCallback. Close
 * dismisses without calling it. Tapping outside the sheet is disabled, so only these two buttons
 * end it.
 */
package mmc.fortunetelling.pray.elraro.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup as PopupLauncher
import com.lxj.xpopup.core.BottomPopupView
import com.velviria.almanac.base.ext.dealClickExt
import com.velviria.almanac.base.ext.getStringForResExt
import com.velviria.almanac.qifu.R
import mmc.fortunetelling.pray.elraro.adapter.BuddhaPropPayAdapter
import mmc.fortunetelling.pray.elraro.dao.BuddhaPropData

/**
 * #佛堂道具付费选择，底部滑出框
 */
class BuddhaPropPayDialog(
    context: Context,
    // 数据，包含购买此道具的套餐选择
    val buddhaPropData: BuddhaPropData,
    // 选中某选项后的回调
    val clickCallback: (Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.lj_plug_dialog_buddha_prop_pay
    }

    /**
     * Match-parent width lets the bottom sheet span the full screen width.
     */
    override fun getPopupWidth(): Int {
        return ViewGroup.LayoutParams.MATCH_PARENT
    }

    override fun onCreate() {
        super.onCreate()
        val rvPay = findViewById<RecyclerView>(R.id.vRvPay)
        val ryPayAdapter = BuddhaPropPayAdapter()
        val itemPayList = ArrayList<BuddhaPropPayAdapter.PropPayItem>().apply {
            // forEach returns Unit, so the elvis fallback runs only when products or its list is
            // null. An empty but present products list yields no rows and does not fall back to
            // packages_nums.
            buddhaPropData.products?.list?.forEach {
                // Product rows show only a quantity label such as "x3" and leave the price text
                // empty.
                add(
                    BuddhaPropPayAdapter.PropPayItem(
                        buddhaPropData.url,
                        "x${it.attribute?.offering_num}",
                        ""
                    )
                )
            } ?: buddhaPropData.packages_nums?.forEach {
                // Package rows also show a price. For nums 3 and score 30, the row reads "x3"
                // beside "30" followed by the score unit string.
                add(
                    BuddhaPropPayAdapter.PropPayItem(
                        buddhaPropData.url,
                        "x${it.nums}",
                        it.score + getStringForResExt(R.string.lingji_user_score)
                    )
                )
            }
        }
        ryPayAdapter.upData(itemPayList)
        // A tap stores the row's position and redraws every row, so the selection highlight moves
        // off the previous row.
        ryPayAdapter.setAdapterItemOnClickListener { _, position ->
            ryPayAdapter.mSelectPosition = position
            ryPayAdapter.notifyDataSetChanged()
        }
        rvPay.adapter = ryPayAdapter

        // 确定按钮
        findViewById<View>(R.id.vACTVConfirm).dealClickExt {
            // The callback runs after the dismiss finishes. It receives whatever mSelectPosition
            // holds, including its initial value if no row was tapped.
            dismissWith {
                clickCallback.invoke(ryPayAdapter.mSelectPosition)
            }
        }

        // 关闭按钮
        findViewById<View>(R.id.vACIVClose).dealClickExt {
            dismiss()
        }

    }

    override fun showNow() {
        // Outside touches are turned off, so the sheet can only close through the confirm or close
        // button.
        PopupLauncher.Builder(this.context).dismissOnTouchOutside(false).asCustom(this).show()
    }

}
