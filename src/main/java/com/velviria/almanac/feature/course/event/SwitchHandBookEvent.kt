/*
 * Carries a tab number and a sub-index as an event payload.
 */
package com.velviria.almanac.feature.course.event

class SwitchHandBookEvent(val tab: Int, val subIndex: Int)
