/*
 * Groups the before and after guides with four steps, all nullable and without defaults, so
 * callers pass each one.
 */
package com.velviria.almanac.fate.bean

data class CompleteUserInfoList (
    var afterGuide: CompleteUserInfoGuide?,
    var beforeGuide: CompleteUserInfoGuide?,
    var step1: CompleteUserInfoStep?,
    var step2: CompleteUserInfoStep?,
    var step3: CompleteUserInfoStep?,
    var step4: CompleteUserInfoStep?
)
