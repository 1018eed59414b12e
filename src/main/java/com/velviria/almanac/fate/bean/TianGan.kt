/*
 * Pairs a nullable key with a nullable value; equality compares both fields.
 */
package com.velviria.almanac.fate.bean

data class TianGan(val key: String?, val value: String?)
