/*
 * Shows the festival notification list in a `RecyclerView` that the user can reorder by drag
 * through an `ItemTouchHelper` attached to `SortFestivalAdapter`. Whatever order the adapter holds
 * at dismissal is copied into a new list and saved with
 * `NotificationHelper.setFestivalNotifyList`. After that, `onSortListener` runs, so the caller can
 * reload from the stored order. The listener is a constructor parameter that defaults to a no-op.
 */
package com.velviria.almanac.main.dailog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.recyclerview.widget.ItemTouchHelper
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.main.R
import com.velviria.almanac.main.adapter.SimpleItemTouchHelperCallback
import com.velviria.almanac.main.adapter.SortFestivalAdapter
import com.velviria.almanac.main.databinding.MainDialogSortFestivalBinding
import com.velviria.almanac.util.NotificationHelper
import com.velviria.almanac.utils.ScreenUtils2

class SortFestivalDialog(val onSortListener: Function0<Unit> = {}) :
    BaseBindingDialog<MainDialogSortFestivalBinding>() {


    // It is lazy so that `initViews` and `saveSort` share one adapter instance, and the saved
    // order is the one shown on screen.
    private val adapter by lazy {
        SortFestivalAdapter()
    }

    // Copies the adapter's items, in display order, into a fresh `ArrayList<Int>` before storing
    // them. An empty adapter stores an empty list.
    private fun saveSort() {
        val adapterItems = adapter.adapterItems
        val resultList = ArrayList<Int>()
        adapterItems.forEach {
            resultList.add(it)
        }
        NotificationHelper.setFestivalNotifyList(resultList)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AlmanacBaseDialog)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val window = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        if (lp != null) {
            // The dialog is 90% of the window width, and its height wraps the list.
            lp.width = (ScreenUtils2.getWindowWidth() * 0.9f).toInt()
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp
        }
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The save runs before the callback so the listener sees the new order. Both run on every
        // dismissal, including the close icon.
        saveSort()
        onSortListener.invoke()
        super.onDismiss(dialog)
    }


    override fun initViews(binding: MainDialogSortFestivalBinding) {
        binding.ivClose.setMultipleClick {
            dismiss()
        }

        binding.rvFestival.adapter = adapter
        // The touch callback is handed the adapter it moves items in. Attaching it to `rvFestival`
        // enables the drag gestures.
        val itemTouchHelper = ItemTouchHelper(SimpleItemTouchHelperCallback(adapter))
        itemTouchHelper.attachToRecyclerView(binding.rvFestival)
        val festivalNotifyList = NotificationHelper.getFestivalNotifyList()
        // The stored order is loaded after the adapter and touch helper are attached, so the list
        // opens in the last saved sequence.
        adapter.resetNotify(festivalNotifyList)
    }
}
