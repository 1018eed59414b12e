/*
 * Lets the reader choose a reading theme, a font size and simplified or traditional Chinese, and
 * shows the result on a sample passage. The current choices live in three fields seeded from
 * ReadingSettingsUtils. Each control writes its field, redraws the matching part of the preview
 * and saves the value back through ReadingSettingsUtils. onCreate runs initViews first, then
 * reloads the saved values, then redraws all three parts of the preview.
 */
package com.velviria.almanac.feature.course.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.adapter.BaseBindingAdapter
import com.velviria.almanac.base.adapter.RecyclerHolder
import com.velviria.almanac.expansion.setMultipleClick
import com.velviria.almanac.feature.course.util.ReadingSettingsUtils
import com.velviria.almanac.feature.databinding.CourseActivityBookReadingSettingsBinding
import com.velviria.almanac.feature.databinding.CourseAdapterReadingThemeBinding

/**
 * 书籍阅读设置页面
 */
class BookReadingSettingsActivity : BindingBaseUI<CourseActivityBookReadingSettingsBinding>() {

    companion object {
        /**
         * 启动阅读设置页面
         */
        fun startUI(context: Context?) {
            // A null context is ignored and nothing is started.
            if (context == null) return
            val intent = Intent(context, BookReadingSettingsActivity::class.java)
            // Android needs FLAG_ACTIVITY_NEW_TASK to start an activity from a non-Activity
            // context such as the application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context?.startActivity(intent)
        }
    }

    // 当前选择的主题
    private var currentTheme = ReadingSettingsUtils.getCurrentTheme()
    
    // 当前选择的字体大小
    private var currentFontSize = ReadingSettingsUtils.getCurrentFontSize()
    
    // 当前选择的语言
    private var currentLanguage = ReadingSettingsUtils.getCurrentLanguage()

    // 主题适配器 - 使用懒加载
    private val themeAdapter by lazy { ThemeAdapter() }

    /**
     * Left empty; all setup is done from onCreate through initViews.
     */
    override fun initBinding(binding: CourseActivityBookReadingSettingsBinding) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化UI
        initViews()
        
        // 加载保存的设置
        loadSavedSettings()
        
        // 更新预览
        updatePreviewContent()
    }

    /**
     * 初始化视图
     */
    override fun initViews() {
        // 设置标题栏
        viewBinding.titleBar.setLeftIconClick { finish() }
        
        // 设置字体大小控制
        setupFontSizeControl()

        // 更新预览主题
        updatePreviewTheme()
        
        // 设置语言选择
        setupLanguageSelection()
        
        // 设置主题列表
        viewBinding.rvTheme.adapter = themeAdapter
        // The rows follow the ThemeType.entries order, so a row's position matches the theme index
        // that selectTheme is given.
        themeAdapter.resetNotify(ReadingSettingsUtils.ThemeType.entries.toMutableList())
    }

    /**
     * 加载保存的设置
     */
    private fun loadSavedSettings() {
        // Reads the fields again even though their initialisers already read them, so the controls
        // below match whatever is saved now.
        currentTheme = ReadingSettingsUtils.getCurrentTheme()
        currentFontSize = ReadingSettingsUtils.getCurrentFontSize()
        currentLanguage = ReadingSettingsUtils.getCurrentLanguage()
        
        // 设置语言选中状态
        updateLanguageSelection()
        
        // 设置字体大小
        viewBinding.fontSizeSeekBar.progress = currentFontSize.toInt()
    }

    /**
     * 更新预览内容
     */
    private fun updatePreviewContent() {
        updatePreviewTheme()
        updatePreviewFontSize()
        updatePreviewLanguage()
    }

    /**
     * 设置字体大小控制
     */
    private fun setupFontSizeControl() {
        viewBinding.fontSizeSeekBar.setOnSeekBarChangeListener(object :
            android.widget.SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: android.widget.SeekBar, progress: Int, fromUser: Boolean) {
                // Only drags change the field; the preview size set in code comes from
                // updatePreviewFontSize.
                if (fromUser) {
                    // Progress is used directly as sp, so progress 20 gives 20sp text.
                    currentFontSize = progress.toFloat()
                    updatePreviewFontSize()
                }
            }

            override fun onStartTrackingTouch(seekBar: android.widget.SeekBar) {
                // 开始拖动
            }

            // Saves once, when the drag ends, rather than on every step.
            override fun onStopTrackingTouch(seekBar: android.widget.SeekBar) {
                // 结束拖动，保存设置
                ReadingSettingsUtils.setFontSize(currentFontSize)
            }
        })
    }

    /**
     * 设置语言选择
     */
    private fun setupLanguageSelection() {
        viewBinding.apply {
            // 设置默认选中状态
            languageSimplified.isChecked = currentLanguage == ReadingSettingsUtils.LanguageType.SIMPLIFIED
            // Any language other than SIMPLIFIED checks the traditional box.
            languageTraditional.isChecked = currentLanguage != ReadingSettingsUtils.LanguageType.SIMPLIFIED
            
            // 为checkbox添加监听器
            languageSimplified.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectLanguage(0)
            }
            
            // Unchecking a box passes isChecked false and is ignored, so only the newly checked
            // box picks a language.
            languageTraditional.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) selectLanguage(1)
            }
        }
    }

    /**
     * 选择语言
     */
    private fun selectLanguage(languageIndex: Int) {
        // Index 0 comes from the simplified box and 1 from the traditional box.
        currentLanguage = ReadingSettingsUtils.LanguageType.fromIndex(languageIndex)
        
        // 使用工具类应用语言设置
        ReadingSettingsUtils.setLanguage(currentLanguage)
        
        // 更新UI状态
        updateLanguageSelection()
        // updateLanguageSelection unchecks the other box. Its listener sees false and does
        // nothing, so the two listeners do not call each other in a loop.
        updatePreviewLanguage()
    }

    /**
     * 选择主题
     */
    private fun selectTheme(themeIndex: Int) {
        // The preview is redrawn before the theme is saved.
        currentTheme = ReadingSettingsUtils.ThemeType.fromIndex(themeIndex)
        
        // 更新UI状态
        updatePreviewTheme()
        
        // 使用工具类应用主题
        ReadingSettingsUtils.setTheme(currentTheme)
    }

    /**
     * 更新预览主题
     */
    private fun updatePreviewTheme() {
        // The setter redraws the whole list, so the check mark moves to the new row.
        themeAdapter.currentSelect = currentTheme.index
        viewBinding.apply {
            // The container is tinted rather than given a new background.
            previewContainer.backgroundTintList = ColorStateList.valueOf(currentTheme.backgroundColor)
            previewTitle.setTextColor(currentTheme.textColor)
            previewSubtitle.setTextColor(currentTheme.textColor)
            previewContent.setTextColor(currentTheme.textColor)
        }
    }

    /**
     * 更新预览字体大小
     */
    private fun updatePreviewFontSize() {
        viewBinding.apply {
            // The size is in sp, so it also follows the system font scale.
            previewTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentFontSize)
            previewSubtitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentFontSize)
            previewContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, currentFontSize)
        }
    }

    /**
     * 更新预览语言
     */
    private fun updatePreviewLanguage() {
        viewBinding.apply {
            // 适配语言（简体，繁体）
            previewTitle.text = ReadingSettingsUtils.getLocalizedText("道德经", "道德經")
            previewSubtitle.text = ReadingSettingsUtils.getLocalizedText("第一章(天地之始)", "第一章(天地之始)")
            previewContent.text = ReadingSettingsUtils.getLocalizedText(
                "道可道非常道；名可名。非常名。无，名天地之始",
                "道可道非常道；名可名。非常名。無，名天地之始"
            )
        }
    }

    /**
     * 更新语言选择状态
     */
    private fun updateLanguageSelection() {
        viewBinding.apply {
            when (currentLanguage) {
                ReadingSettingsUtils.LanguageType.SIMPLIFIED -> {
                    languageSimplified.isChecked = true
                    languageTraditional.isChecked = false
                }
                ReadingSettingsUtils.LanguageType.TRADITIONAL -> {
                    languageSimplified.isChecked = false
                    languageTraditional.isChecked = true
                }
            }
        }
    }

    /**
     * 主题适配器
     */
    inner class ThemeAdapter : BaseBindingAdapter<ReadingSettingsUtils.ThemeType, CourseAdapterReadingThemeBinding>() {
        /**
         * Holds a theme index and is compared with each row's position.
         */
        var currentSelect: Int = 0
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onCreateViewBinding(
            parent: ViewGroup,
            viewType: Int
        ): ViewBinding = CourseAdapterReadingThemeBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        override fun onBindViewHolder(
            holder: RecyclerHolder,
            binding: CourseAdapterReadingThemeBinding,
            data: ReadingSettingsUtils.ThemeType
        ) {
            // 显示选中状态
            binding.ivCheck.visibility = if (currentSelect == holder.layoutPosition) {
                View.VISIBLE
            } else {
                View.GONE
            }
            
            // 设置主题颜色
            binding.vColor.setCardBackgroundColor(data.backgroundColor)
            
            // 设置点击事件
            binding.root.setMultipleClick {
                // The row position is used as the theme index when a row is tapped.
                selectTheme(holder.layoutPosition)
            }
        }
    }
}
