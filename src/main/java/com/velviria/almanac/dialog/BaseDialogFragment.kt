/*
 * Base for dialogs whose content comes from a layout resource. onCreateView inflates the layout
 * from setUpLayoutId(), calls initData, and then passes a ViewHolder over the inflated view to
 * convertView, where the subclass fills the views and wires them up. onStart then applies the
 * outside-touch setting and clears the window background.
 */
package com.velviria.almanac.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment

/**
 * Dialog built from a layout: the subclass names the layout, reads its data in initData and fills
 * the views in convertView through a ViewHolder.
 */
abstract class BaseDialogFragment : DialogFragment() {
    /**
     * Defaults to letting an outside touch close the dialog. It is read only in onStart, so
     * setOutCancel must run before the dialog starts to have any effect.
     */
    private var outCancel = true

    abstract fun setUpLayoutId(): Int

    abstract fun convertView(holder: ViewHolder, dialog: BaseDialogFragment)

    open fun initData() {}

    /**
     * Whether a touch outside the dialog closes it.
     */
    fun setOutCancel(outCancel: Boolean): BaseDialogFragment {
        this.outCancel = outCancel
        return this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The returned view is placed into the dialog by the DialogFragment, so it is not attached
        // to container here.
        val view = inflater.inflate(setUpLayoutId(), container, false)
        // initData runs before convertView so that any values it reads are ready when the views
        // are filled.
        initData()
        convertView(ViewHolder(view), this)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.setCanceledOnTouchOutside(outCancel)
        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    class ViewHolder(val convertView: View) {
        /**
         * Caches found views by id, so findViewById runs once per id for each holder.
         */
        private val views = SparseArray<View>()

        @Suppress("UNCHECKED_CAST")
        fun <T : View> getView(viewId: Int): T {
            var view = views.get(viewId)
            if (view == null) {
                view = convertView.findViewById(viewId)
                views.put(viewId, view)
            }
            return view as T
        }

        fun setText(viewId: Int, text: CharSequence?) {
            getView<TextView>(viewId).text = text
        }

        fun setOnClickListener(viewId: Int, listener: View.OnClickListener) {
            getView<View>(viewId).setOnClickListener(listener)
        }
    }
}
