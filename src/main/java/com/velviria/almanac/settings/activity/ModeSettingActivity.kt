/*
 * Shows a two-tab settings screen, theme and setting, and on exit reapplies the app locale and
 * relaunches the app if any setting changed meanwhile. The optional TYPE extra from startUI picks
 * the opening tab through TabPagerCallback, which also names the tabs and builds their fragments.
 * A SettingChangeEvent from EventBus sets isChange, and onBack checks it on both exit paths.
 */
package com.velviria.almanac.settings.activity

import android.content.Context
import android.content.Intent
import android.os.LocaleList
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import com.velviria.almanac.base.activity.BindingBaseUI
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider
import com.velviria.almanac.base.bean.event.SettingChangeEvent
import com.velviria.almanac.expansion.TabCallback
import com.velviria.almanac.expansion.attachToFragmentPager
import com.velviria.almanac.expansion.createIntent
import com.velviria.almanac.settings.R
import com.velviria.almanac.settings.databinding.SettingActivityModePickerBinding
import com.velviria.almanac.settings.fragment.CalendarSettingFragment
import com.velviria.almanac.settings.fragment.ModeSettingFragment
import app.cache2.AlmanacCacheManager
import app.helper.LanguageHelper
import de.greenrobot.event.EventBus
import oms.mmc.util.DateFormatUtils

@Route(path = "/setting/act/main")
class ModeSettingActivity : BindingBaseUI<SettingActivityModePickerBinding>() {
    companion object {
        /**
         * type may be null; only "theme" or "setting" match a tab key and select that tab when the
         * screen opens.
         */
        fun startUI(context: Context, type: String? = null) {
            val it = createIntent(context, ModeSettingActivity::class.java)
            it.putExtra("TYPE", type)
            context.startActivity(it)
        }
    }

    /**
     * Never reset once true; only onEventMainThread sets it.
     */
    private var isChange = false

    class TabItem(val key: String, val text: String)

    /**
     * Both the back press and the title bar icon come here; with nothing changed it only finishes.
     */
    private fun onBack() {
        if (isChange) {
            // 设置应用语言
            AppCompatDelegate.setApplicationLocales(
                LocaleListCompat.wrap(
                    LocaleList(LanguageHelper.getResLocal(this@ModeSettingActivity))
                )
            )
            sendBroadcast(Intent("oms.mmc.almanac.ACTION_LOCALE_CHANGED"))
            // Cached data and the data provider are cleared so the relaunched screens load them
            // afresh.
            AlmanacCacheManager.getInstance().clearAll()
            AlmanacDataProvider.release(applicationContext)
            finish()
            // 强制重启应用确保语言设置生效
            val aContext = baseContext
            val launchIntent = aContext.packageManager
                .getLaunchIntentForPackage(aContext.packageName)
            // If true, CLEAR_TASK plus NEW_TASK starts the launch activity in a new task replacing
            // the current one; otherwise a restart broadcast goes out and the intent starts
            // without those flags.
            if (DateFormatUtils.hasHoneycomb()) {
                launchIntent!!.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(launchIntent)
            } else {
                val clear = Intent("oms.mmc.action_restart_application")
                sendBroadcast(clear)
                startActivity(launchIntent)
            }

        } else {
            finish()
        }
    }

    override fun initViews() {
        // Positions matter: TabPagerCallback looks tabs up by index, with theme at 0 and setting
        // at 1.
        val pagerData = arrayOf(
            TabItem("theme", getString(R.string.base_theme)),
            TabItem("setting", getString(R.string.base_setting))
        ).toCollection(ArrayList())
        EventBus.getDefault().register(this)
        val modeType = intent.getStringExtra("TYPE")
        viewBinding.tabLayout.attachToFragmentPager(
            viewBinding.viewPager, true, 0, null,
            TabPagerCallback(pagerData, modeType, this)
        ).resetData(pagerData)
    }

    class TabPagerCallback(
        private val tabs: List<TabItem>,
        private val selectedKey: String?,
        private val activity: ModeSettingActivity
    ) :
        TabCallback<TabItem> {
        override fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {
        }

        /**
         * Example: with TYPE "setting", position 1 matches and the pager jumps there without
         * animation.
         */
        override fun onTabCreate(tab: TabLayout.Tab, position: Int) {
            val item = tabs[position]
            tab.text = item.text
            if (item.key == selectedKey) {
                activity.viewBinding.viewPager.setCurrentItem(position, false)
            }
        }

        override fun onCreateFragment(tabData: TabItem, position: Int): Fragment {
            // Any key other than "theme" gets CalendarSettingFragment.
            return if (tabData.key == "theme") ModeSettingFragment() else CalendarSettingFragment()
        }

    }

    override fun onBackPressed() {
        onBack()
    }

    override fun initBinding(binding: SettingActivityModePickerBinding) {
        binding.titleBar.setLeftIconClick { onBack() }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this on the main thread while registered; a single event is enough to make
     * onBack restart the app.
     */
    fun onEventMainThread(event: SettingChangeEvent) {
        isChange = true
    }
}
