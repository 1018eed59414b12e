/*
 * Models a fortune reading with an optional weekly part and an optional daily part, each nested
 * class holding nullable lists and strings. Every property has a private setter, so outside code
 * can only read it. ScoreType gives fixed positions into Week.figures and Today.scores. The two
 * lookup methods turn those positions into elements and return null when the list is missing or
 * too short.
 */
package com.velviria.almanac.base.bean

import com.velviria.almanac.expansion.split

class FortuneData {

    //一周运势
    var week: Week? = null
        private set

    //今日运势
    var today: Today? = null
        private set


    /**
     * index is a list position, not a score; renumbering the constants changes which element each
     * lookup returns.
     */
    enum class ScoreType(val index: Int) {
        Zonghe(0),
        GanQing(1),
        ShiYe(2),
        CaiYun(3),
        ChuXing(4),
        JianKang(5)
    }

    class Week {

        var tag: String? = null
            private set

        //运势
        var quataTor: List<Any>? = null
            private set

        //吉时
        var mostTime: List<Any>? = null
            private set

        //本周要点
        var labels: List<Any>? = null
            private set

        var figures: List<Figures>? = null
            private set

        fun getFigures(type: ScoreType = ScoreType.Zonghe): Figures? {
            // A null list counts as size 0; with three figures, CaiYun at index 3 yields null
            // while ShiYe at index 2 yields the third element.
            if ((figures?.size ?: 0) > type.index) {
                return figures!![type.index]
            }
            return null
        }
    }

    class Figures {
        //评分
        var scores: List<Int>? = null
            private set

        var title: String? = null
            private set

        var current: String? = null
            private set

        //评语
        var comment: List<String>? = null
            private set

        var labels: List<String>? = null
            private set
    }

    class Today {
        var tag: String? = null
            private set

        //评分
        var scores: List<Scores>? = null
            private set

        /**
         * Same bounds rule as Week.getFigures, applied to scores; with an empty list every key
         * yields null.
         */
        fun getScore(key: ScoreType): Scores? {
            if ((scores?.size ?: 0) > key.index) {
                return scores!![key.index]
            }
            return null
        }

        //今日开运贴士
        var tips: List<Tips>? = null
            private set

        //今日开运数字
        var figures: List<Any>? = null
            private set

        var positiveType: String? = null
            private set
        var positiveEnergy: List<String>? = null
            private set

        var negativeType: String? = null
            private set
        var negativeEnergy: List<String>? = null
            private set

        var generalComment: String? = null
            private set

        var labels: List<Any>? = null
            private set

        var goodLuck: GoodLuck? = null
            private set
    }

    class Scores {
        var desc: List<String>? = null
            private set

        /**
         * Recomputed from desc on every read through the imported split extension; nothing is
         * cached.
         */
        val descStr: String? get() = desc.split(",")
        /**
         * Stays 0 when no score is set.
         */
        var score: Int = 0
            private set

        var title: String? = null
            private set
    }

    class GoodLuck {
        //今日幸运指数
        var title: String? = null
            private set
        var dec: Desc? = null
            private set
    }

    class Desc {
        var title: String? = null
            private set

        //幸运说明
        var content: String? = null
            private set

        //幸运链接
        var url: String? = null
            private set
    }

    class Tips {
        var title: String? = null
            private set
        var value: String? = null
            private set

        var analysis: String? = null
            private set
    }
}
