/*
 * Groups six chart sections as nullable properties with private setters: one is of type
 * MinZuTeDian and five share the XianTian type. Each section and each field inside it starts as
 * null, so readers must null-check at both levels before use.
 */
package com.velviria.almanac.base.bean

class UserChart {

    var mingZhuTeDian: MinZuTeDian? = null
        private set
    var xianTianMingJu: XianTian? = null
        private set
    var xianTianYinYuan: XianTian? = null
        private set
    var xianTianShiYe: XianTian? = null
        private set
    var xianTianCaiYun: XianTian? = null
        private set
    var xianTianZiNvYuan: XianTian? = null
        private set

    class MinZuTeDian {
        var pointList: List<String>? = null
            private set
    }

    /**
     * This one shape is reused by all five XianTian sections; its fields are independent of one
     * another, none is required, and each starts as null.
     */
    class XianTian {
        var advantage: List<String>? = null
            private set
        var shortcoming: List<String>? = null
            private set
        var level: String? = null
            private set
        var tag: String? = null
            private set
        var score: String? = null
            private set
        var analysis: String? = null
            private set
        var ability: String? = null
            private set
        var way: String? = null
            private set
        var work: List<String>? = null
            private set
        var lovePattern: String? = null
            private set
        var fitType: String? = null
            private set
        var moneyWay: String? = null
            private set
        var valuePerson: List<String>? = null
            private set
    }
}
