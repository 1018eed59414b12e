/*
 * Serializable table model with two required lists of per-cell info and optional string data;
 * zhuXingList and fuXingList default to null when omitted.
 */
package com.velviria.almanac.fate.bean

import java.io.Serializable

/**
 * typedValueList is nullable but has no default, so callers must pass it explicitly.
 */
data class MingShuAnalysisTableViewBean(val tianGanList: List<MingShuAnalysisTableViewSingleGanZhiInfo>,
                                        val diZhiList: List<MingShuAnalysisTableViewSingleGanZhiInfo>,
                                        val typedValueList: List<List<String>>?,
                                        val zhuXingList: List<String>? = null,
                                        val fuXingList: List<String>? = null) : Serializable
