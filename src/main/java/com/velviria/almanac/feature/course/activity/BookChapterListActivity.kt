/*
 * Lists a book's chapters, loaded by CourseBookChapterVm with the "ID" extra in the script chosen
 * in ReadingSettingsUtils, and offers a shortcut to the last chapter read. A multi-type adapter
 * draws Catalog items with ChapterAuthorBinder and Chapter items with ChapterBinder. Each resume
 * refreshes the shortcut from BookHistoryStore and rebinds every row. It reloads the list only if
 * the script setting changed while another screen was in front.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.isVisible
import app.almanac2.BookHistoryStore
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseMultiTypeAdapter
import com.velviria.almanac.base.divider.LinearDecoration
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.binder.ChapterAuthorBinder
import com.velviria.almanac.feature.course.binder.ChapterBinder
import com.velviria.almanac.feature.course.bean.Catalog
import com.velviria.almanac.feature.course.bean.Chapter
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterListBinding

class BookChapterListActivity : BindingBaseUI<CourseActivityBookChapterListBinding>() {

    private var bookId: String? = null
    private var isTradition = false

    private val booksVm: CourseBookChapterVm by viewModels()

    override fun initBinding(binding: CourseActivityBookChapterListBinding) {
        binding.vm = booksVm
        val adapter = BaseMultiTypeAdapter().apply {
            register(Catalog::class.java, ChapterAuthorBinder())
            // The lambda is run by the binder, not now, so it returns the catalog from the latest
            // bookData, or null before any result.
            register(Chapter::class.java, ChapterBinder {
                booksVm.bookData.value?.catalog
            })
        }
        binding.adapter = adapter
        // Items are spaced 12dp apart, with an 80f bottom border and a line after the last item.
        binding.rvList.addItemDecoration(LinearDecoration()
                .setSizeDp(12f)
                .setBorderBottom(80f)
                .footerLine(true))
    }


    private fun loadData(bookId: String?) {
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        booksVm.loadBookChapterList(bookId, isTradition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.bookId = intent.getStringExtra("ID")
        viewBinding.apply {
            titleBar.setLeftIconClick {
                finish()
            }
            titleBar.setRightIconClick {
                BookReadingSettingsActivity.startUI(this@BookChapterListActivity)
            }
            stateView.setOnRetryClickListener {
                loadData(bookId)
            }
        }
        // Set before the first load so the onResume that follows onCreate finds it already
        // matching and does not load twice.
        isTradition = ReadingSettingsUtils.isTraditionalChinese()
        loadData(bookId)
    }

    override fun onResume() {
        super.onResume()
        val lastBook = BookHistoryStore.instance.getLastReadBook()
        // The shortcut shows only when the last read entry has this screen's bookId. With no
        // history and a null bookId, null == null, so it is shown.
        viewBinding.clLast.isVisible = lastBook?.bookId == bookId
        // Rebinds every row on each resume, including returns from the content and settings
        // screens.
        viewBinding.adapter?.notifyDataSetChanged()
        if (lastBook != null) {
            viewBinding.tvBookName.text = lastBook.bookName
            viewBinding.tvChapter.text = lastBook.chapterName
            // Set whenever history exists, even while the panel is hidden. It opens the stored
            // chapter with the stored book name, which the content screen saves again.
            viewBinding.clLast.setMultipleClick {
                BookChapterContentActivity.startUI(it.context, lastBook.chapterId, lastBook.bookName)
            }
        }

        // Example: the list loaded simplified and the user switched to traditional in settings, so
        // the second branch sets the flag and reloads. If nothing changed, no request is made.
        if (isTradition && !ReadingSettingsUtils.isTraditionalChinese()) {
            isTradition = false
            loadData(bookId)
        } else if (!isTradition && ReadingSettingsUtils.isTraditionalChinese()) {
            isTradition = true
            loadData(bookId)
        }
    }

    companion object {

        /**
         * 启动Activity
         */
        fun startUI(context: Context, bookId: String? = null) {
            val intent = Intent(context, BookChapterListActivity::class.java)
            intent.putExtra("ID", bookId)
            // Android requires FLAG_ACTIVITY_NEW_TASK when starting from a non-Activity context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
