/*
 * Both properties are var, so dec and title can be reassigned after construction, unlike most
 * sibling classes.
 */
package com.velviria.almanac.fate.bean

data class ScoreDec(var dec: String?, var title: String?)
