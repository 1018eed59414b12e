/*
 * Top-level holder that wraps one CompleteUserInfoList of guides and steps.
 */
package com.velviria.almanac.fate.bean

data class CompleteUserInfoData(var list: CompleteUserInfoList)
