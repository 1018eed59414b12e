/*
 * PagerAdapter that shows a fixed fragment list in a ViewPager. Each fragment is added to the
 * FragmentManager on first use, and its root view is attached to the pager. destroyItem does
 * nothing, so visited pages keep their views. After the first finishUpdate, the callback receives
 * the pager's current item once, posted to the main thread.
 */
package com.velviria.almanac.adapter

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

class SupportFragmentAdapter(
        private val fmManager: FragmentManager,
        private val fms: List<Fragment>,
        private val finishUpdate: (pos: Int) -> Unit = {}
) : PagerAdapter() {

    // Cleared after the first finishUpdate so the callback is posted only once.
    private var isFirst = true

    override fun finishUpdate(container: ViewGroup) {
        super.finishUpdate(container)
        if (isFirst) {
            Handler(Looper.getMainLooper()).post {
                if (container is ViewPager) {
                    finishUpdate.invoke(container.currentItem)
                }
            }
            isFirst = false
        }
    }


    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
    }

    override fun getCount(): Int {
        return fms.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // Each page object is the fragment's root view itself, so identity comparison matches
        // them.
        return view === obj
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {

        val fm = fms[position]
        // executePendingTransactions runs the add right away, so requireView below can return the
        // fragment's view.
        if (!fm.isAdded) {
            val ft = fmManager.beginTransaction()
            ft.add(fm, fm.javaClass.simpleName)
            ft.commitAllowingStateLoss()
            fmManager.executePendingTransactions()
        }
        // The parent check stops a view from being added twice, which addView rejects with an
        // exception.
        if (fm.requireView().parent == null) {
            container.addView(fm.view)
        }
        return fm.requireView()
    }

}
