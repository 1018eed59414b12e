package mmc.qifumainview.bean

//Today 今日
// Accumulate 累计
data class ZuoChanToday(
    val reward: String,//奖励
    val time: String,//时间
    val times: String//次数
)
