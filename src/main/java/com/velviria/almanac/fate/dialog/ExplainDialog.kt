/*
 * Bottom dialog, 60% of the window height, that shows either a list of SingleExplain entries or
 * one entry's detail as child fragments inside flContent. The newInstance arguments pick the
 * start: TYPE 0 builds the list fragment and opens page 0, while TYPE 1 opens a detail page
 * directly. changePage swaps the children; it keeps the list fragment added but hidden and
 * replaces the detail fragment on each call. currentPage and from decide the back arrow's
 * visibility and action.
 */
package com.velviria.almanac.fate.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.SingleExplain
import com.velviria.almanac.fate.databinding.FateDialogExplainBinding
import com.velviria.almanac.fate.fragment.ExplainDetailFragment
import com.velviria.almanac.fate.fragment.ExplainListFragment
import com.velviria.almanac.fragment.BaseBindingDialog
import com.velviria.almanac.utils.ScreenUtils2

class ExplainDialog : BaseBindingDialog<FateDialogExplainBinding>() {

    /**
     * Created once in initViews for TYPE 0; stays null when the dialog opens on a detail.
     */
    private var listFragment:ExplainListFragment? = null

    /**
     * Rebuilt on each switch to the detail page; changePage removes the previous one first.
     */
    private var detailFragment:ExplainDetailFragment? = null

    /**
     * 0 for the list, 1 for a detail; read by the back button.
     */
    private var currentPage:Int = 0

    /**
     * Copied from the FROM argument; the back arrow appears on a detail page only when this is 0.
     */
    private var from = 0



    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(requireActivity(), R.style.AlmanacDialog_Bottom).apply{
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            window?.decorView?.setPadding(0, 0, 0, 0)
            window?.attributes?.apply {
                width = ViewGroup.LayoutParams.MATCH_PARENT
                // Example: a window height of 2000 px gives a dialog 1200 px tall.
                height = (ScreenUtils2.getWindowHeight(context) * 0.6f).toInt()
                gravity = Gravity.BOTTOM
                window!!.attributes = this
            }
            setCanceledOnTouchOutside(true)
        }
    }

    fun changePage(page:Int, detail:SingleExplain? = null) {
        val transaction = childFragmentManager.beginTransaction()
        // The list fragment is added on first use and then hidden, so it keeps its state while a
        // detail is shown.
        listFragment?.let {
            if (!it.isAdded) {
                transaction.add(R.id.flContent,it)
            }
            transaction.hide(it)
        }

        // Any earlier detail fragment is removed, so flContent holds at most one.
        detailFragment?.let {
            if(it.isAdded) {
               transaction.remove(it)
            }
        }
        if (page == 0) {
            listFragment?.let {
                transaction.show(it)
            }
            viewBinding?.tvTitle?.text = getString(R.string.fate_click_exlapin)
            viewBinding?.ivBack?.visibility = View.GONE

        } else {
            // Any page other than 0 lands here; a null detail yields a null dec and a null title.
            detailFragment = ExplainDetailFragment.newInstance(detail?.dec)
            detailFragment?.let {
                transaction.add(R.id.flContent,it)
            }
            viewBinding?.tvTitle?.text = detail?.title
            viewBinding?.ivBack?.visibility = if(from == 0) View.VISIBLE else View.GONE
        }
        // Allows the switch even after the state has been saved.
        transaction.commitAllowingStateLoss()
        currentPage = page
    }



    override fun initViews(binding: FateDialogExplainBinding) {
        // With no arguments, both values default to 0, which takes the list path.
        val type = arguments?.getInt("TYPE") ?: 0
        from = arguments?.getInt("FROM") ?: 0
        if (type == 0) {
            listFragment = ExplainListFragment.newInstance(arguments?.getSerializable("Data") as java.util.ArrayList<SingleExplain>?)
            changePage(0)

        } else {
            changePage(1,arguments?.getSerializable("detail") as SingleExplain?)
        }
        binding.ivClose.run {
            setMultipleClick {
                // Closes the dialog at once rather than scheduling it.
                dismissNow()
            }
        }
        binding.ivBack.run {
            setMultipleClick {
                // On a detail page, back returns to the list; otherwise it closes the dialog.
                if (currentPage == 1) {
                    changePage(0)
                } else {
                    dismissNow()
                }
            }
        }
    }


    companion object {

       /**
        * List entry point; FROM 0 lets a detail page go back to the list.
        */
       fun newInstance(list:ArrayList<SingleExplain>) = ExplainDialog().apply {
           arguments = Bundle().apply {
               putInt("TYPE",0)
               putInt("FROM",0)
               putSerializable("Data",list)
           }
       }

        /**
         * Single-detail entry point; FROM 1 hides the back arrow because no list was built.
         */
        fun newInstance(detail: SingleExplain?) = ExplainDialog().apply {
            arguments = Bundle().apply {
                putInt("TYPE",1)
                putInt("FROM",1)
                putSerializable("detail",detail)
            }
        }
    }

}
