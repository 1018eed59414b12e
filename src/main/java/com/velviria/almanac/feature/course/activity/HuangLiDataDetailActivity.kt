/*
 * Lists the items of one almanac book in a grid, and tapping an item opens an explanation dialog
 * for it. start puts the book id and name into the "ID" and "NAME" extras. initViews reads them
 * back, sets the title and a three-column grid, asks CourseHandBookVm to load the book, and
 * observes huangLiBook. Each emission can switch the grid to two columns when any title is long,
 * and then refills the adapter. Item taps pass through the adapter's callback into
 * HuangLiExplainDialog together with the current bookId.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.base.divider.GridDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.bean.HuangLiBookItem
import com.velviria.almanac.feature.course.dialog.HuangLiExplainDialog
import com.velviria.almanac.feature.course.vm.CourseHandBookVm
import com.velviria.almanac.feature.databinding.AlcActivityHuangliDataBinding
import com.velviria.almanac.feature.databinding.AlcAdapterSixtyJiaziBinding

class HuangLiDataDetailActivity : BindingBaseUI<AlcActivityHuangliDataBinding>() {
    companion object {
        fun start(context: Context?, bookId: String?, bookName: String?) {
            val intent = Intent(context, HuangLiDataDetailActivity::class.java)
            intent.putExtra("ID", bookId)
            intent.putExtra("NAME", bookName)
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context?.startActivity(intent)
        }
    }

    override fun initBinding(binding: AlcActivityHuangliDataBinding) {
        viewBinding = binding
    }

    private val viewModel by viewModels<CourseHandBookVm>()

    /**
     * Starts empty and is overwritten in initViews by the "ID" extra, which may be null.
     */
    private var bookId: String? = ""

    /**
     * The lambda reads bookId when an item is tapped, not when the adapter is built, so it sees
     * the value set in initViews.
     */
    private val adapter = HuangLiDataAdapter {
        HuangLiExplainDialog
            .newInstance(it, bookId)
            .showNow(supportFragmentManager)
    }

    override fun initViews() {
        bookId = intent.getStringExtra("ID")
        val title = intent.getStringExtra("NAME")

        viewBinding.actionbar.setLeftIconClick { onBackPressed() }
        viewBinding.actionbar.setBarTitle(title)
        viewBinding.rvList.adapter = adapter
        // Three columns is the default, and 10 by 10 dp spacing is applied through GridDecoration.
        viewBinding.rvList.layoutManager = GridLayoutManager(this, 3)
        viewBinding.rvList.addItemDecoration(
            GridDecoration().setSizeDp(
                10f, 10f
            ).footerLine(true)
        )


        // The load is requested before the observer is attached. LiveData hands an active observer
        // its latest value, so a result that arrives early is still delivered.
        viewModel.loadHuangLiDataDetail(bookId)
        viewModel.huangLiBook.observe(this) {
            run {
                it?.let {
                    it.items?.let { items ->
                        for (huangli in items) {
                            // A missing title counts as length 0. A single title of 6 characters
                            // makes 6 > 5, so the grid switches to two columns. Later emissions
                            // never switch it back to three.
                            if (huangli.title?.length ?: 0 > 5) {
                                viewBinding.rvList.layoutManager = GridLayoutManager(this, 2)
                                break
                            }
                        }
                    }
                }
                // This runs whether or not the layout changed. A null book passes null items.
                adapter.resetNotify(it?.items)
            }
        }
    }

    /**
     * Writes each item's title into tvName and forwards a tap on the row, through
     * setMultipleClick, to onItemClick with that item.
     */
    class HuangLiDataAdapter(val onItemClick: (HuangLiBookItem) -> Unit) :
        BaseBindingAdapter<HuangLiBookItem, AlcAdapterSixtyJiaziBinding>() {
        override fun onCreateViewBinding(parent: ViewGroup, viewType: Int): AlcAdapterSixtyJiaziBinding {
            return AlcAdapterSixtyJiaziBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        }

        override fun onBindViewHolder(
            holder: RecyclerHolder, binding: AlcAdapterSixtyJiaziBinding, data: HuangLiBookItem
        ) {
            binding.tvName.text = data.title
            binding.root.setMultipleClick {
                onItemClick(data)
            }
        }
    }
}
