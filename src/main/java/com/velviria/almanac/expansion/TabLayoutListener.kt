/*
 * Both methods default to no-ops, so implementations override only what they need.
 */
package com.velviria.almanac.expansion

import com.google.android.material.tabs.TabLayout

/**
 * 标签创建与选中变化的回调
 */
interface TabLayoutListener {

    fun onTabCreate(tab: TabLayout.Tab, position: Int) {}

    fun onTabChange(tab: TabLayout.Tab, checked: Boolean) {}
}
