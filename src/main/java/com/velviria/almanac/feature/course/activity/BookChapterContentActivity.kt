/*
 * Shows one chapter's text, loaded through CourseBookChapterVm with the "ID" extra in the script
 * chosen in ReadingSettingsUtils. The right title icon opens BookReadingSettingsActivity. On
 * return, onResume reapplies colour and font size, and it reloads only if the script setting
 * changed. Each chapter result is saved to BookHistoryStore with the "EXTRA1" book name.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import androidx.activity.viewModels
import app.almanac2.BookHistoryStore
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.feature.R
import com.velviria.almanac.feature.course.bean.BookHistory
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils
import com.velviria.almanac.feature.course.vm.CourseBookChapterVm
import com.velviria.almanac.feature.databinding.CourseActivityBookChapterContentBinding

/**
 * input ID , Chapter ID, EXTRA1 is bookName(Book Name)
 */
class BookChapterContentActivity : BindingBaseUI<CourseActivityBookChapterContentBinding>() {

    private var chapterId: String? = null
    /**
     * Holds the script of the text on screen. onResume compares it with the live setting to decide
     * whether to fetch again.
     */
    private var isTradition = false

    private val chapterVm: CourseBookChapterVm by viewModels()

    override fun initBinding(binding: CourseActivityBookChapterContentBinding) {
        binding.vm = chapterVm
    }

    private fun loadData(bookId: String?) {
        // The retry button and the onResume reloads also come through here, so every fetch starts
        // from the loading view.
        viewBinding.stateView.showLoading(getString(R.string.base_status_loading))
        chapterVm.loadBookChapterContent(bookId, isTradition)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.chapterId = intent.getStringExtra("ID")
        val bookName = intent.getStringExtra("EXTRA1")
        viewBinding.apply {
            titleBar.setLeftIconClick {
                finish()
            }
            titleBar.setRightIconClick {
                BookReadingSettingsActivity.startUI(this@BookChapterContentActivity)
            }
            stateView.setOnRetryClickListener {
                loadData(chapterId)
            }
        }
        // Set before the first load so that the onResume right after onCreate finds it already
        // matching and does not fetch twice.
        isTradition = ReadingSettingsUtils.isTraditionalChinese()
        loadData(chapterId)

        // 记录历史
        chapterVm.chapterData.observe(this@BookChapterContentActivity) {
            // Runs on every emission, reloads after a script switch included, so one visit can
            // save several records; the emitted value may be null.
            BookHistoryStore.instance.saveBookHistory(
                    BookHistory(chapterId, it?.category?.id, bookName, it?.title, System.currentTimeMillis())
            )
        }

    }

    override fun onResume() {
        super.onResume()
        // Applied on each resume, so changes made in the settings screen show as soon as the user
        // returns.
        viewBinding.tvContent.setTextColor(ReadingSettingsUtils.getThemeTextColor())
        viewBinding.tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, ReadingSettingsUtils.getCurrentFontSize())
        viewBinding.stateView.setBackgroundColor(ReadingSettingsUtils.getThemeBackgroundColor())

        // Example: the text loaded with the flag false and traditional was turned on in settings,
        // so the second branch sets it true and fetches again. If nothing changed, neither branch
        // runs.
        if (isTradition && !ReadingSettingsUtils.isTraditionalChinese()) {
            isTradition = false
            loadData(chapterId)
        } else if (!isTradition && ReadingSettingsUtils.isTraditionalChinese()) {
            isTradition = true
            loadData(chapterId)
        }
    }

    companion object {
        /**
         * 启动Activity
         */
        fun startUI(context: Context, chapterId: String? = null, bookName: String? = "") {
            val intent = Intent(context, BookChapterContentActivity::class.java)
            intent.putExtra("ID", chapterId)
            intent.putExtra("EXTRA1", bookName)
            // A non-Activity context has no task to start into, so Android requires
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }
}
