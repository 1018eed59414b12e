/*
 * Pairs a summary tip with a nullable list of ReportProduct entries. Only the class itself can
 * assign them.
 */
package com.velviria.almanac.base.bean

class ReportProductBean {
    var totalTip: String? = null
        private set
    var list: List<ReportProduct>? = null
        private set

    class ReportProduct {
        var title: String? = null
            private set
        var subtitle: String? = null
            private set
        var icon: String? = null
            private set
        /**
         * Both counts are kept as strings, not numbers.
         */
        var testedNum: String? = null
            private set
        var evaluatedNum: String? = null
            private set
        var url: String? = null
            private set
    }
}
