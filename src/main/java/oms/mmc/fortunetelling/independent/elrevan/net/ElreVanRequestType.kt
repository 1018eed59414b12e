package oms.mmc.fortunetelling.independent.elrevan.net

/**
 * Constant names are lowercase as written, and Kotlin's name and valueOf use them exactly.
 */
enum class ElreVanRequestType {
    all,
    zhuXingLable,
    mingPanKan,//命盘
    liuYueMingPan,//流月命盘
    liuRiMingPan,//流日命盘
    liuNianXiangPi,//流年详批
    liuNianYunCheng, // 流年运程
    liuYueYunCheng, // 流月运程
    dailyYunCheng, // 每日运程
    todayDressUp, // 今日装扮
    mingPanDetail, // 命盘详情
    caiFuShiYe, // 财富事业
    daShiZengYan, // 大师赠言
}
