/*
 * Holds a tab bar's settings as mutable properties with defaults, for the pager code to read when
 * it styles its TabLayout; sizes are already in pixels.
 */
package tabconfig

import android.graphics.Color
import android.graphics.Typeface
import android.util.TypedValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.google.android.material.tabs.TabLayout
import oms.mmc.fastpager.R

/**
 * Look of a pager's tab bar: text colours and sizes (px), the selected tab's indicator and
 * background, and the TabLayout's mode and gravity.
 */
class TabConfig(val activity: FragmentActivity, val fragment: Fragment? = null) {
    /**
     * Converts once, when a property is initialised, with the activity's display metrics: at
     * density 3 the 20dp indicator width becomes 60 px, and toInt drops any fraction.
     */
    private fun px(unit: Int, value: Float): Float =
        TypedValue.applyDimension(unit, value, activity.resources.displayMetrics)

    var useTabLayoutAnimator: Boolean = false
    var activeColor: Int = Color.parseColor("#D43C33")
    var normalColor: Int = Color.parseColor("#666666")
    /**
     * Text sizes follow the user's font scale because they come from sp: 16sp at scaled density 2
     * gives 32f.
     */
    var activeSize: Float = px(TypedValue.COMPLEX_UNIT_SP, 16f)
    var normalSize: Float = px(TypedValue.COMPLEX_UNIT_SP, 14f)
    var selectedTabBgDrawable: Int? = null
    var normalTabBgDrawable: Int? = null
    var selectedTabIndicator: Int = R.drawable.fast_tab_indicator
    var selectedTabIndicatorColor: Int = Color.parseColor("#D43C33")
    var selectedTabIndicatorWidth: Int = px(TypedValue.COMPLEX_UNIT_DIP, 20f).toInt()
    var selectedTabIndicatorHeight: Int = px(TypedValue.COMPLEX_UNIT_DIP, 3f).toInt()
    var tabMode: Int = TabLayout.MODE_FIXED
    var tabGravity: Int = TabLayout.GRAVITY_FILL
    var isTabIndicatorFullWidth: Boolean = false
    var tabViewTextTypeface: Typeface? = null
    var unboundRipple: Boolean = false
}
