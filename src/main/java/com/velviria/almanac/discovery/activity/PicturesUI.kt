/*
 * Hosts four picture tabs, each backed by a fragment in a ViewPager, under a red action bar titled
 * with the current year and month. Each PictureType in the local list produces one custom tab view
 * and one fragment in the same pass, so tab i and fragment i always match. Tab selection is bound
 * to the pager so the selected tab's title is drawn bold. When the adapter is built, its callback
 * reads the "TYPE" extra written by startUI and selects the matching tab.
 */
package com.velviria.almanac.discovery.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.velviria.almanac.activity.ThemeActionbarUI
import com.velviria.almanac.adapter.SupportFragmentAdapter
import com.velviria.almanac.base.bean.FestivalType
import com.velviria.almanac.base.bean.PictureType
import com.velviria.almanac.discovery.R
import com.velviria.almanac.discovery.databinding.DiscoverUiPicturesCentenaryBinding
import com.velviria.almanac.discovery.fragment.BaiSuiFragment
import com.velviria.almanac.discovery.fragment.DiMuJingFragment
import com.velviria.almanac.discovery.fragment.PictureFragment
import com.velviria.almanac.expansion.DateFormatUtils
import com.velviria.almanac.expansion.bindViewPager
import app.adapt.StatusBarHelper
import java.util.Calendar

class PicturesUI : ThemeActionbarUI() {
    companion object {
        /**
         * The type may be null; it is stored under "TYPE" and later looked up in the list built in
         * onCreate to pick the first tab shown.
         */
        fun startUI(context: Context, type: PictureType? = null) {
            val intent = Intent(context, PicturesUI::class.java)
            intent.putExtra("TYPE", type)

            // Android requires FLAG_ACTIVITY_NEW_TASK when an activity is started from a
            // non-Activity context such as an Application or Service.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private lateinit var mainBinding: DiscoverUiPicturesCentenaryBinding

    /**
     * Holds one fragment per tab in tab order; the same list object is handed to bindViewPager
     * before it is filled below and to the adapter after.
     */
    private val fms = mutableListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarColor(this, R.color.alc_base_red)

        mainBinding = DiscoverUiPicturesCentenaryBinding.inflate(
            layoutInflater
        )
        setContentView(mainBinding.root)

        mainBinding.actionBar.back.setOnClickListener { onBackPressed() }
        mainBinding.actionBar.root.setBackgroundColor(
            ContextCompat.getColor(this, R.color.alc_base_red)
        )
        mainBinding.actionBar.back.setImageResource(R.drawable.base_icon_back_white)
        // The "yyyy年MM月" pattern yields the four-digit year followed by 年 and the two-digit month
        // followed by 月.
        mainBinding.actionBar.titleText.text =
            DateFormatUtils.format(Calendar.getInstance().time, "yyyy年MM月")
        mainBinding.actionBar.titleText.setTextColor(Color.WHITE)

        // Bold the title of the selected tab
        mainBinding.tabLayout.bindViewPager(
            mainBinding.viewPager, fms, true
        ) { tab, selected ->
            tab.customView!!.findViewById<TextView>(R.id.tvTab).paint.isFakeBoldText = selected
        }

        // The order of this list sets the tab order, the fragment order and the index used to
        // select the tab requested through the intent.
        val list = mutableListOf(
            PictureType.BaiSui,
            PictureType.ChunNiu,
            PictureType.DiMu,
            PictureType.Direction
        )
        list.forEach {
            val tab = mainBinding.tabLayout.newTab().setCustomView(R.layout.discover_tab_pictures)
            tab.customView!!.findViewById<TextView>(R.id.tvTab).text = it.text
            mainBinding.tabLayout.addTab(tab)

            // ChunNiu and Direction share PictureFragment, each configured with its own key and a
            // JSON array string holding one name and icon entry.
            when (it) {
                PictureType.BaiSui -> fms.add(BaiSuiFragment())
                PictureType.ChunNiu -> fms.add(PictureFragment().setOnLineParams(application, "home_baisui_chunniu", "[{\"name\":\"春牛图\",\"icon\":\"https://img.cdn.example/image/b990a9ac47b00f36cc41b6543d102c57-1500x5722.jpg\" } ]"))
                PictureType.DiMu -> fms.add(DiMuJingFragment())
                PictureType.Direction -> fms.add(PictureFragment().setOnLineParams(application, "home_baisui_fangweitu", "[{\"name\":\"方位图1\", \"icon\":\"https://img.cdn.example/image/7c4ee844c29c48a72edd674d0cc20790-1500x5748.jpg\"}]"))
            }
        }

        mainBinding.viewPager.adapter = SupportFragmentAdapter(supportFragmentManager, fms) {
            val type = intent.getSerializableExtra("TYPE") ?: FestivalType.MySubscribed
            // For example, PictureType.Direction yields 3, while the default
            // FestivalType.MySubscribed is not among the four entries and yields -1.
            var index = list.indexOf(type)
            // Clamps a -1 to 0, so an unknown or missing type opens the BaiSui tab.
            index = index.coerceAtLeast(0)

            val tabAt = mainBinding.tabLayout.getTabAt(index)
            tabAt?.select()
        }
    }

}
