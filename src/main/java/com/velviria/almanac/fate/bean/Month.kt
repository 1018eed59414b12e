package com.velviria.almanac.fate.bean

/**月度运势*/
data class Month(val general: MonthGeneral?,
                 val happen: MonthHappen?,
                 val questions: List<MonthQuestion>?,
                 val scores: List<MonthScore>?,
                 val yueFen: MonthYueFen?,
                 val yueYun: MonthYueYun?)
