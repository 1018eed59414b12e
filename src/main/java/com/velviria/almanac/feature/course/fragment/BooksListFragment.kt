/*
 * Shows a list of books taken from a view model scoped to the activity, with a tab index held in
 * LiveData. setTabIndex may be called before the view is created. The value waits in mTabIndex and
 * reaches the binding once initViews starts observing it. Tapping a book row opens the book if it
 * is free or the user is VIP; otherwise it opens the VIP intro screen.
 */
package com.velviria.almanac.feature.course.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import com.drakeet.multitype.ItemViewBinder
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.manager.PayManager
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.bean.Book
import com.velviria.almanac.feature.course.vm.CourseBooksVm
import com.velviria.almanac.feature.databinding.CourseBinderBookListBinding
import com.velviria.almanac.feature.databinding.CourseFragmentBookListBinding
import com.velviria.almanac.feature.vip.activity.VipIntroActivity
import com.velviria.almanac.fragment.BaseBindingFragment
import almanac.router.ModuleRouter

class BooksListFragment : BaseBindingFragment<CourseFragmentBookListBinding>() {
    /**
     * Scoped to the activity, so every fragment in the same activity shares this instance of the
     * book data.
     */
    private val bookVm: CourseBooksVm by activityViewModels()
    private val mTabIndex = MutableLiveData<Int>()
    override fun initViews() {
        mTabIndex.observe(this) {
            viewBinding.tabIndex = it
        }
    }

    /**
     * Returns the fragment itself so a caller can create it and set the tab in one expression.
     */
    fun setTabIndex(index: Int): Fragment {
        mTabIndex.value = index
        return this
    }

    override fun initBinding(binding: CourseFragmentBookListBinding) {
        binding.vm = bookVm
        // Only Book items are registered, so the list can render items of that class alone.
        binding.adapter = BaseMultiTypeAdapter().apply {
            register(Book::class.java, BookViewBinder())
        }
    }


    private inner class BookViewBinder : ItemViewBinder<Book, RecyclerHolder>() {
        override fun onBindViewHolder(holder: RecyclerHolder, item: Book) {
            (holder.binding as CourseBinderBookListBinding).data = item
            holder.itemView.setMultipleClick {
                // Free books open directly. VIP books open only when PayManager reports VIP status
                // and otherwise lead to the VIP intro screen.
                if (!item.isVip) {
                    ModuleRouter.openBookUi(it.context, item.id)
                } else if (PayManager.isVip()) {
                    ModuleRouter.openBookUi(it.context, item.id)
                } else {
                    VipIntroActivity.startUI(it.context)
                }
            }
        }

        override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerHolder {
            val binder = CourseBinderBookListBinding.inflate(inflater, parent, false)
            return RecyclerHolder(binder)
        }
    }

}
