package com.velviria.almanac.fate.bean

/**
 * 每个组件的数据也有相同部分，这里将他们抽取出来。
 */
data class CompleteUserInfoDataItem (
    var current_data: CompleteUserInfoCurrentData? = null, //这个参数提交数据的时候用
    var data: List<CompleteUserInfoCurrentData>? = null, //候选列表
    var module: String? = null,
    var title: String? = null,
    var isSystem: Boolean? = true,//是否是系统时间
    var bigTitle: String? = null,//根据配置需要，决定显示什么文案
    var bigSubTitle: String? = null,//和上面类似
    var type:  String? = null
)
