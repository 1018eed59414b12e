/*
 * Holds a list of Explain entries and, once parse is called, copies the entry matching each fixed
 * key into its own read-only property. getData scans the list for the first entry whose title_en
 * equals the key, and parse calls it once per property. Properties stay null until parse runs, and
 * they stay null for any key absent from the list.
 */
package com.velviria.almanac.almanac.bean

// 黄历详细的解释
data class HuangLiExplain(private val explain: List<Explain>? = null) {
    /**
     * Each property has a private setter, so only parse assigns it; reading one before parse
     * returns null.
     */
    var yj: Explain? = null
        private set

    var csxh: Explain? = null
        private set

    var jsxs: Explain? = null
        private set

    var hdhd: Explain? = null
        private set
    var sz: Explain? = null
        private set

    var nywx: Explain? = null
        private set
    var tg: Explain? = null
        private set
    var dz: Explain? = null
        private set

    var ebxx: Explain? = null
        private set
    var pzbj: Explain? = null
        private set

    var jcses: Explain? = null
        private set
    var ts: Explain? = null
        private set
    var wh: Explain? = null
        private set
    var tl: Explain? = null
        private set

    var rl: Explain? = null
        private set
    var ly: Explain? = null
        private set
    var jfj: Explain? = null
        private set
    var scjx: Explain? = null
        private set
    var jgfx: Explain? = null
        private set
    var gyfx: Explain? = null
        private set
    var gyjg: Explain? = null
        private set
    var jxgj: Explain? = null
        private set

    /**
     * 拿到对应的数据
     */
    fun getData(key: String): Explain? {
        // A null list skips the scan and falls through to return null.
        explain?.let { list ->
            for (explain in list) {
                // The first match wins, so a later entry with the same title_en is never returned.
                if (key == explain.title_en) {
                    return explain
                }
            }
        }
        return null
    }

    /**
     * 解析
     */
    fun parse() {
        // Calling parse again re-reads the list and overwrites every property.
        yj = getData("yj")
        csxh = getData("csxh")
        jsxs = getData("jsxs")
        hdhd = getData("hdhd")
        sz = getData("sz")
        nywx = getData("nywx")
        tg = getData("tg")
        dz = getData("dz")
        ebxx = getData("ebxx")
        pzbj = getData("pzbj")
        jcses = getData("jcses")
        ts = getData("ts")
        wh = getData("wh")
        tl = getData("tl")
        rl = getData("rl")
        ly = getData("ly")
        jfj = getData("jfj")
        scjx = getData("scjx")
        jgfx = getData("jgfx")
        gyfx = getData("gyfx")
        gyjg = getData("gyjg")
        jxgj = getData("jxgj")
    }
}
