/*
 * Holds a list of Question entries plus two shared string values. Every property is nullable with
 * a private setter, so callers must null-check and cannot assign.
 */
package com.velviria.almanac.base.bean

class QuestionData {
    var ask_url: String? = null
        private set
    var list: List<Question>? = null
        private set
    var people_number: String? = null
        private set

    /**
     * Nested, not inner, so it keeps no reference to QuestionData.
     */
    class Question {
        //id
        var id: String? = null
            private set

        //名称
        var name: String? = null
            private set

        //icon
        var icon: String? = null
            private set

        //简介
        var description: String? = null
            private set

        //评语
        var comment: String? = null
            private set

        //得分
        var score: String? = null
            /**
             * The score is kept as text, so numeric use needs parsing.
             */
            private set

        //测过的人数
        var test_count: String? = null
            private set

        //测试图片
        var image: String? = null
            private set

        //类型
        var type: String? = null
            private set
    }
}
