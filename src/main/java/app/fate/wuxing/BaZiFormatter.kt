/*
 * Turns nullable chart, daily-fortune and yearly-fortune beans into display values: plain strings,
 * colored CharSequence text, color ints and drawable or string resource ids. The overloads taking
 * ZalroMexMonthDescBean, ZalroMexMingGeBean or MingGeData only walk down to a ColorBaZiPan and
 * hand it to a matching getPaiPan* method, which reads one column list at the given index. The
 * LiuNianData methods read the lists under baZiFenXi.dec and liuNianJiaJuBuJu.fangXiangTuList
 * directly. The index-based getters check a null link in the chain and an index past the end of a
 * list, and return empty text in those cases instead of failing. The object holds no state, so its
 * methods can be called in any order and from any screen.
 */
package app.fate.wuxing

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import com.velviria.almanac.base.bean.FigureTip
import com.velviria.almanac.base.bean.NewFigure
import com.velviria.almanac.base.bean.QuatatorToday
import com.velviria.almanac.fate.R
import com.velviria.almanac.fate.bean.ColorBaZiPan
import com.velviria.almanac.fate.bean.ZalroMexMingGeBean
import com.velviria.almanac.fate.bean.ZalroMexMonthDescBean
import com.velviria.almanac.fate.bean.LiuNianData
import com.velviria.almanac.fate.bean.MingGeData
import com.velviria.almanac.util.res.ResourceUtils
import app.util.StringUtils

/**
 * 八字相关的数据格式化工具
 */
object BaZiFormatter {

    /**
     * 五行八字的十神获取
     * @param index Int
     * @return String
     */
    fun getPaiPanShiShen(index: Int, data: ColorBaZiPan?): String {
        // Returns the shiShen entry's value at index; a null chart or null shiShen list gives an
        // empty string, and an index equal to or beyond the list size returns early with an empty
        // string.
        return if (data != null && data.shiShen != null) {
            if (index > data.shiShen!!.size - 1) return ""
            // A null entry or a null value at a valid index also collapses to an empty string.
            data.shiShen?.get(index)?.value ?: ""
        } else {
            ""
        }
    }

    /**
     * 按时辰序号获取对应时辰的提示
     * @param index Int
     * @return List<FigureTip>?
     */
    fun getShiChenDesc(index: Int, data: NewFigure?): List<FigureTip>? {
        // Maps a 0-based shichen index to one of the twelve NewFigure lists, zi at 0 through xu at
        // 10; every other index, 11 or anything out of range, falls to hai. The returned list can
        // still be null when that field is null, while a null data gives a new empty list.
        return if (data != null) {
            when (index) {
                0 -> data.zi
                1 -> data.chou
                2 -> data.yin
                3 -> data.mao
                4 -> data.chen
                5 -> data.si
                6 -> data.wu
                7 -> data.wei
                8 -> data.shen
                9 -> data.you
                10 -> data.xu
                else -> data.hai
            }
        } else {
            // The null case returns an empty list rather than null.
            ArrayList()
        }
    }

    /**
     * 五行八字的天干获取
     * @param index Int
     * @return CharSequence
     */
    fun getPaiPanTianGan(index: Int, data: ColorBaZiPan?): CharSequence {
        // Same null handling and bounds check as getPaiPanShiShen, but the result is colored text
        // rather than a plain string.
        return if (data != null && data.tianGan != null) {
            if (index > data.tianGan!!.size - 1) return ""
            // Wraps the stem text in a SpannableStringBuilder and colors its whole length with the
            // entry's color string; a missing color falls back to #333333, and a missing value
            // gives an empty builder whose span runs from 0 to 0.
            SpannableStringBuilder(data.tianGan!![index].value ?: "").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(data.tianGan!![index].color ?: "#333333")),
                    0,
                    (data.tianGan!![index].value ?: "").length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            ""
        }
    }

    /**
     * 五行八字的天干获取
     * @param index Int
     * @return CharSequence
     */
    fun getTianGanValue(index: Int, data: ZalroMexMonthDescBean?): CharSequence {
        // Walks data.data.answer.colorBaZiPan and hands the chart to getPaiPanTianGan; any null
        // link in that chain returns an empty string instead.
        return if (data != null && data.data != null && data.data!!.answer != null && data.data!!.answer!!.colorBaZiPan != null) {
            getPaiPanTianGan(index, data.data!!.answer!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 五行八字的天干获取
     * @param index Int
     * @return CharSequence
     */
    fun getTianGanValue(index: Int, data: ZalroMexMingGeBean?): CharSequence {
        // Same as the month overload, but this bean keeps colorBaZiPan directly under data, with
        // no answer level between them.
        return if (data != null && data.data != null && data.data!!.colorBaZiPan != null) {
            getPaiPanTianGan(index, data.data!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 五行八字的地支获取
     * @param index Int
     * @return CharSequence
     */
    fun getPaiPanDizhi(index: Int, data: ColorBaZiPan?): CharSequence {
        // Mirrors getPaiPanTianGan for the diZhi column: same bounds check, same #333333 fallback
        // and same full-length color span.
        return if (data != null && data.diZhi != null) {
            if (index > data.diZhi!!.size - 1) return ""
            SpannableStringBuilder(data.diZhi!![index].value ?: "").apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor(data.diZhi!![index].color ?: "#333333")),
                    0,
                    (data.diZhi!![index].value ?: "").length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        } else {
            ""
        }
    }


    fun getQuestionTopBg(type: String?): Int {
        // Picks the question header background by type string; an unknown or null type reuses the
        // wealth background.
        return when (type) {
            "wealth" -> {
                R.drawable.fate_bg_top_wealth
            }
            "emotion" -> {
                R.drawable.fate_bg_top_emotion
            }
            "career" -> {
                R.drawable.fate_bg_top_career
            }
            else -> {
                R.drawable.fate_bg_top_wealth
            }

        }
    }


    /**
     * 五行八字的地支获取
     * @param index Int
     * @return CharSequence
     */
    fun getDiZhiValue(index: Int, data: ZalroMexMonthDescBean?): CharSequence {
        // Branch twin of getTianGanValue for the month bean, going through the answer level to
        // reach the chart.
        return if (data != null && data.data != null && data.data!!.answer != null && data.data!!.answer!!.colorBaZiPan != null) {
            getPaiPanDizhi(index, data.data!!.answer!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 五行八字的地支获取
     * @param index Int
     * @return CharSequence
     */
    fun getDiZhiValue(index: Int, data: ZalroMexMingGeBean?): CharSequence {
        // Branch twin of getTianGanValue for the ming ge bean, reading colorBaZiPan straight from
        // data.
        return if (data != null && data.data != null && data.data!!.colorBaZiPan != null) {
            getPaiPanDizhi(index, data.data!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 五行八字的十神获取
     * @param index Int
     * @return String
     */
    fun getShiShenValue(index: Int, data: ZalroMexMonthDescBean?): String {
        // Walks the month bean through answer to its chart and hands it to getPaiPanShiShen; any
        // null link gives an empty string.
        return if (data != null && data.data != null && data.data!!.answer != null && data.data!!.answer!!.colorBaZiPan != null) {
            getPaiPanShiShen(index, data.data!!.answer!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 五行八字的十神获取
     * @param index Int
     * @return String
     */
    fun getShiShenValue(index: Int, data: ZalroMexMingGeBean?): String {
        // Same as the month overload, without the answer level.
        return if (data != null && data.data != null && data.data!!.colorBaZiPan != null) {
            getPaiPanShiShen(index, data.data!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * Only a ZalroMexMingGeBean overload exists for the naYin column; it walks down to
     * data.colorBaZiPan and returns empty on any null link.
     */
    fun getNaYingValue(index: Int, data: ZalroMexMingGeBean?): String {
        return if (data != null && data.data != null && data.data!!.colorBaZiPan != null) {
            getPaiPanNaYing(index, data.data!!.colorBaZiPan)
        } else {
            ""
        }
    }

    fun getPaiPanNaYing(index: Int, data: ColorBaZiPan?): String {
        return if (data != null && data.naYin != null) {
            if (index > data.naYin!!.size - 1) return ""
            // A null value at a valid index also yields an empty string.
            data.naYin!![index].value ?: ""
        } else {
            ""
        }
    }


    /**
     * 五行八字的藏干获取
     * @param index Int
     * @return CharSequence
     */
    fun getzangGanValue(index: Int, data: ZalroMexMonthDescBean?): CharSequence {
        // Walks the month bean through answer to its chart and hands it to getPaiPanZangGan, which
        // returns multi-line colored text.
        return if (data != null && data.data != null && data.data!!.answer != null && data.data!!.answer!!.colorBaZiPan != null) {
            getPaiPanZangGan(index, data.data!!.answer!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 五行八字的藏干获取
     * @param index Int
     * @return CharSequence
     */
    fun getzangGanValue(index: Int, data: ZalroMexMingGeBean?): CharSequence {
        // Same as the month overload, reading colorBaZiPan directly from data.
        return if (data != null && data.data != null && data.data!!.colorBaZiPan != null) {
            getPaiPanZangGan(index, data.data!!.colorBaZiPan)
        } else {
            ""
        }
    }

    /**
     * 获取对应的五行Icon
     * @param name String?
     * @return Int
     */
    fun getWuXingIcon(name: String?): Int {
        // Maps a single element character to its icon by exact string match; only 金, 水, 木 and 火
        // have their own branch, so 土, null or any other text all get the tu icon.
        return when (name) {
            "金" -> {
                R.drawable.quatator_bzpp_wuxing_jin
            }
            "水" -> {
                R.drawable.quatator_bzpp_wuxing_shui
            }
            "木" -> {
                R.drawable.quatator_bzpp_wuxing_mu
            }
            "火" -> {
                R.drawable.quatator_bzpp_wuxing_huo
            }
            else -> {
                R.drawable.quatator_bzpp_wuxing_tu
            }
        }
    }

    /**
     * 五行八字的藏干获取
     * @param index Int
     * @return CharSequence
     */
    fun getPaiPanZangGan(index: Int, data: ColorBaZiPan?): CharSequence {
        // Each zangGan entry is itself a list of colored items, and they are rendered one per line
        // into a single builder.
        return if (data != null && data.zangGan != null) {
            if (index > data.zangGan!!.size - 1) return ""
            SpannableStringBuilder().apply {
                // lastIndex marks where the next item's text starts; it is set to the builder
                // length after each append, so a span never covers the newline that was added
                // after its item.
                var lastIndex = 0
                for (item in data.zangGan!![index].withIndex()) {
                    // Items with a null value are skipped entirely and add neither text nor
                    // newline; when the skipped one is the last item, the text ends with the
                    // previous item's newline.
                    if (item.value.value == null) continue
                    // Example: items 甲 and 乙 give the text 甲, newline, 乙, with color spans [0,1)
                    // and [2,3); the newline at position 1 carries no span.
                    if (item.index == data.zangGan!![index].size - 1) { //最后一位不需要换行
                        append(item.value.value)
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(item.value.color)),
                            lastIndex,
                            lastIndex + (item.value.value ?: "").length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        lastIndex = length
                    } else {
                        append(item.value.value + "\n")
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(item.value.color)),
                            lastIndex,
                            lastIndex + (item.value.value ?: "").length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        lastIndex = length
                    }
                }
            }
        } else {
            ""
        }
    }

    /**
     * 流年天干地支获取
     * @param index Int
     * @return String
     */
    fun getLiuNianTianGanDiZhi(index: Int, data: LiuNianData?, isTianGan: Boolean): String {
        // isTianGan chooses between the tianGan and diZhi lists of baZiFenXi.dec; both branches
        // use the same null chain and bounds check and return plain, uncolored values.
        return if (isTianGan) {
            if (data != null && data.baZiFenXi != null && data.baZiFenXi!!.dec != null && data.baZiFenXi!!.dec!!.tianGan != null) {
                if (index > data.baZiFenXi!!.dec!!.tianGan!!.size - 1) return ""
                data.baZiFenXi!!.dec!!.tianGan!![index].value ?: ""
            } else {
                ""
            }
        } else {
            if (data != null && data.baZiFenXi != null && data.baZiFenXi!!.dec != null && data.baZiFenXi!!.dec!!.diZhi != null) {
                if (index > data.baZiFenXi!!.dec!!.diZhi!!.size - 1) return ""
                data.baZiFenXi!!.dec!!.diZhi!![index].value ?: ""
            } else {
                ""
            }
        }
    }

    /**
     * 流年十神获取
     * @param index Int
     * @return String
     */
    fun getLiuNianShiShen(index: Int, data: LiuNianData?): String {
        // Reads the shiShen list of baZiFenXi.dec with the same null chain and bounds check as the
        // stem and branch getter.
        return if (data != null && data.baZiFenXi != null && data.baZiFenXi!!.dec != null && data.baZiFenXi!!.dec!!.shiShen != null) {
            if (index > data.baZiFenXi!!.dec!!.shiShen!!.size - 1) return ""
            data.baZiFenXi!!.dec!!.shiShen!![index].value ?: ""
        } else {
            ""
        }
    }

    /**
     * 流年纳音获取
     * @param index Int
     * @return String
     */
    fun getLiuNianNaYing(index: Int, data: LiuNianData?): String {
        // Reads the naYin list of baZiFenXi.dec; a null value at a valid index gives an empty
        // string.
        return if (data != null && data.baZiFenXi != null && data.baZiFenXi!!.dec != null && data.baZiFenXi!!.dec!!.naYin != null) {
            if (index > data.baZiFenXi!!.dec!!.naYin!!.size - 1) return ""
            data.baZiFenXi!!.dec!!.naYin!![index].value ?: ""
        } else {
            ""
        }
    }

    /**
     * 流年藏干获取
     * @param index Int
     * @return CharSequence
     */
    fun getLiuNianzangGanValue(index: Int, data: LiuNianData?): CharSequence {
        // Uses the same one-item-per-line layout, null skipping and span arithmetic as
        // getPaiPanZangGan, but reads from baZiFenXi.dec.zangGan.
        return if (data != null && data.baZiFenXi != null && data.baZiFenXi!!.dec != null && data.baZiFenXi!!.dec!!.zangGan != null) {
            if (index > data.baZiFenXi!!.dec!!.zangGan!!.size - 1) return ""
            SpannableStringBuilder().apply {
                var lastIndex = 0
                for (item in data.baZiFenXi!!.dec!!.zangGan!![index].withIndex()) {
                    if (item.value.value == null) continue
                    if (item.index == data.baZiFenXi!!.dec!!.zangGan!![index].size - 1) { //最后一位不需要换行
                        append(item.value.value)
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(item.value.color)),
                            lastIndex,
                            lastIndex + (item.value.value ?: "").length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        lastIndex = length
                    } else {
                        append(item.value.value + "\n")
                        setSpan(
                            ForegroundColorSpan(Color.parseColor(item.value.color)),
                            lastIndex,
                            lastIndex + (item.value.value ?: "").length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        lastIndex = length
                    }
                }
            }
        } else {
            // The null case returns an empty builder, while the other getters in this object
            // return an empty string; both are CharSequence.
            SpannableStringBuilder()
        }
    }

    /**
     * 流年飞星颜色
     * @param index Int
     * @return Int
     */
    fun getFeiXingColor(index: Int, data: LiuNianData?): Int {
        // Reads the xing text of the fangXiangTuList entry at index; a null chain, an index past
        // the end or a null entry all give an empty string, which matches no keyword below.
        val str = if (data != null && data.liuNianJiaJuBuJu != null && data.liuNianJiaJuBuJu!!.fangXiangTuList != null) {
            if (index > data.liuNianJiaJuBuJu!!.fangXiangTuList!!.size - 1) {
                ""
            } else {
                data.liuNianJiaJuBuJu!!.fangXiangTuList?.orEmpty()?.get(index)?.xing ?: ""
            }
        } else {
            ""
        }

        // Conditions are tested top to bottom and the first character found wins, so text holding
        // both 黑 and 赤 gets black; both simplified and traditional forms are accepted for green
        // and yellow.
        return when {
            str.contains("黑") -> {
                Color.parseColor("#000000")
            }
            str.contains("赤") -> {
                Color.parseColor("#F86E64")
            }
            str.contains("绿") || str.contains("綠") -> {
                Color.parseColor("#01BF27")
            }
            str.contains("碧") -> {
                Color.parseColor("#45AA9B")
            }
            str.contains("黄") || str.contains("黃") -> {
                Color.parseColor("#FFC334")
            }
            str.contains("紫") -> {
                Color.parseColor("#D761CA")
            }
            else -> {
                // Empty text and any star text without these characters, such as one containing
                // only 白, get a white background.
                Color.parseColor("#FFFFFF")
            }
        }
    }


    /**
     * 流年飞星文字颜色
     * @param index Int
     * @return Int
     */
    fun getFeiXingTextColor(index: Int, data: LiuNianData?): Int {
        // Same lookup as getFeiXingColor, so both methods see the same text for a given index.
        val str = if (data != null && data.liuNianJiaJuBuJu != null && data.liuNianJiaJuBuJu!!.fangXiangTuList != null) {
            if (index > data.liuNianJiaJuBuJu!!.fangXiangTuList!!.size - 1) {
                ""
            } else {
                data.liuNianJiaJuBuJu!!.fangXiangTuList?.orEmpty()?.get(index)?.xing ?: ""
            }
        } else {
            ""
        }

        // Text color depends only on 白: black for text containing it, which getFeiXingColor leaves
        // on white, and white for every other case, including an empty lookup.
        return when {
            str.contains("白") -> {
                Color.parseColor("#000000")
            }
            else -> {
                Color.parseColor("#FFFFFF")
            }
        }
    }

    /**
     * 流年飞星的方向和吉凶获取
     * @param index Int
     * @return String
     */
    fun getLiuNianJiajv(index: Int, data: LiuNianData?): String {
        // A null chain or an index at or beyond the list size gives an empty string.
        return if (data != null && data.liuNianJiaJuBuJu != null && data.liuNianJiaJuBuJu!!.fangXiangTuList != null) {
            if (index > data.liuNianJiaJuBuJu!!.fangXiangTuList!!.size - 1) return ""
            // Builds three lines in a fixed order, jiXiong, then fangXiang, then xing, with no
            // trailing newline.
            StringBuffer("").apply {
                append("${data.liuNianJiaJuBuJu!!.fangXiangTuList?.orEmpty()?.get(index)?.jiXiong}\n")
                append("${data.liuNianJiaJuBuJu!!.fangXiangTuList?.orEmpty()?.get(index)?.fangXiang}\n")
                append("${data.liuNianJiaJuBuJu!!.fangXiangTuList?.orEmpty()?.get(index)?.xing}")
            }.toString()
        } else {
            ""
        }
    }

    /**
     * 流年名词解释的内容获取
     * @param data LiuNianData?
     * @return String
     */
    fun getLiuNianMingCiDesc(data: LiuNianData?): String {
        // Joins the mingCiJieShi.dec entries into one text, trimming each entry and separating
        // paragraphs with a blank line; a null title holder or null dec gives an empty string.
        return if (data != null && data.mingCiJieShi != null && data.mingCiJieShi!!.dec != null) {
            StringBuffer("").apply {
                data.mingCiJieShi!!.dec?.let {
                    val descIterator = it.iterator()
                    var index = 0
                    while (descIterator.hasNext()) {
                        val desc = descIterator.next()
                        // Null entries are skipped but still advance index, so index stays aligned
                        // with the iterator and it[index + 1] is the entry the iterator returns
                        // next.
                        val descAppend = desc?.trim()?.toString()
                        if (descAppend != null && !descAppend.endsWith("\n")) {
                            // The final entry is appended without any separator after it.
                            if (!descIterator.hasNext()) {
                                append(descAppend)
                            } else {
                                // When the next entry is null, no separator is added: the list A,
                                // null, B gives AB, while A, B gives A, a blank line, then B.
                                if (it.isEmpty() || it[index + 1] == null) {
                                    append(descAppend)
                                } else {
                                    // The next entry is checked untrimmed: when it ends with a
                                    // newline, the current text is appended with no separator.
                                    if (!it[index + 1]!!.endsWith("\n")) {
                                        append("$descAppend\n\n")
                                    } else {
                                        append(descAppend)
                                    }
                                }
                            }
                        }
                        index ++
                    }
                }
            }.toString()
        } else {
            ""
        }
    }

    /**
     * 流年名词解释的标题获取
     * @param data LiuNianData?
     * @return String
     */
    fun getLiuNianMingCiTitle(data: LiuNianData?): String {
        // Returns the title alone, or an empty string when the data, the mingCiJieShi holder or
        // the title is null.
        return if (data != null && data.mingCiJieShi != null) {
            data.mingCiJieShi!!.title ?: ""
        } else {
            ""
        }
    }

    /**
     * 流年神煞获取
     * @param data LiuNianData?
     * @return String
     */
    fun getLiuNianShenSha(data: LiuNianData?): String {
        // Joins title and dec with a full-width colon, so title X and dec Y give X：Y.
        return if (data != null && data.shenSha != null) {
            "${data.shenSha!!.title}："+data.shenSha!!.dec
        } else {
            ""
        }
    }

    /**
     * Walks MingGeData to its colorBaZiPan and hands it to getPaiPanDaYunYear; a null data or
     * chart gives an empty string.
     */
    fun getMingGeDaYunYear(index: Int, data: MingGeData?): String {
        return if (data != null && data.colorBaZiPan != null) {
            getPaiPanDaYunYear(index, data.colorBaZiPan)
        } else {
            ""
        }
    }

    fun getPaiPanDaYunYear(index: Int, data: ColorBaZiPan?): String {
        // Returns the da yun year at index as text; a missing year prints as 0, while a null daYun
        // list or an index at or past its end gives an empty string.
        return if (data != null && data.daYun != null) {
            if (index > data.daYun!!.size - 1) return ""
            (data.daYun!![index].year ?: 0).toString()
        } else {
            ""
        }
    }

    /**
     * Walks MingGeData to its colorBaZiPan and hands it to getPaiPanDaYunTGDZ, with the same empty
     * fallback.
     */
    fun getMingGeDaYunTGDZ(index: Int, data: MingGeData?): String {
        return if (data != null && data.colorBaZiPan != null) {
            getPaiPanDaYunTGDZ(index, data.colorBaZiPan)
        } else {
            ""
        }
    }

    fun getPaiPanDaYunTGDZ(index: Int, data: ColorBaZiPan?): String {
        return if (data != null && data.daYun != null) {
            // Same bounds check as the year getter, so the two stay in step for one index.
            if (index > data.daYun!!.size - 1) return ""
            val sb = StringBuffer("")
            // Concatenates every value in the tgdz list of the da yun entry, so entries 甲 and 子
            // give 甲子; a null tgdz list gives an empty string.
            data.daYun!![index].tgdz?.let { tgdzList ->
                for (item in tgdzList) {
                    sb.append("${item.value}")
                }
            }
            sb.toString()
        } else {
            ""
        }
    }

    /**
     * 转换评分的tag文案
     * @param index Int
     * @param data QuatatorToday?
     * @return String
     */
    fun getScoreTag(index: Int, data: QuatatorToday?): String {
        // Takes the desc of the score at index and passes it to StringUtils.joinStr with a single
        // space; a null data, scores list, entry or desc gives an empty string.
        return data?.scores?.get(index)?.desc?.let {
            StringUtils.joinStr(it, " ")
        } ?: ""
    }

    /**
     * 根据运势获取主题色
     * @param type String?
     * @return Int
     */
    fun getQuataTorColor(type: String?): Int {
        // Picks a theme color by fortune type; an unknown or null type shares the emotion red.
        return when (type) {
            "emotion" -> Color.parseColor("#E04F4C")
            "career" -> Color.parseColor("#557BD4")
            "wealth" -> Color.parseColor("#FF9F0D")
            "health" -> Color.parseColor("#01832B")
            "travel" -> Color.parseColor("#D761CA")
            else -> Color.parseColor("#E04F4C")
        }
    }

    /**
     * 获取运势名称
     * @param type String?
     * @return String
     */
    fun getQuataTorType(type: String?): String {
        // An unknown or null type falls back to the travel label, not the emotion entry used as
        // fallback by the color and background getters.
        return when (type) {
            "emotion" -> ResourceUtils.getString(R.string.fate_ganqing_yun)
            "career" -> ResourceUtils.getString(R.string.fate_shiye_yun)
            "wealth" -> ResourceUtils.getString(R.string.fate_cai_yun)
            "health" -> ResourceUtils.getString(R.string.fate_jiankang_yun)
            "travel" -> ResourceUtils.getString(R.string.fate_chuxing_yun)
            else -> ResourceUtils.getString(R.string.fate_chuxing_yun)
        }
    }

    /**
     * 评分的tag文案背景
     * @param type String?
     * @return Int
     */
    fun getQuataTorTypeBg(type: String?): Int {
        // An unknown or null type uses the emotion background.
        return when (type) {
            "emotion" -> R.drawable.fate_bg_ganqing_r5
            "career" -> R.drawable.fate_bg_shiye_r5
            "wealth" -> R.drawable.fate_bg_caiyun_r5
            "health" -> R.drawable.fate_bg_jiankang_r5
            "travel" -> R.drawable.fate_bg_chuxing_r5
            else -> R.drawable.fate_bg_ganqing_r5
        }
    }

    /**
     * 获取运势图标
     * @param type String?
     * @return Int
     */
    fun getQuataTorTypeIcon(type: String?): Int {
        // An unknown or null type gets the qingxu icon, which none of the named types use.
        return when (type) {
            "emotion" -> R.drawable.fate_icon_emotion
            "career" -> R.drawable.fate_icon_career
            "wealth" -> R.drawable.fate_icon_wealth
            "health" -> R.drawable.fate_icon_health
            "travel" -> R.drawable.fate_icon_traval
            else -> R.drawable.fate_icon_qingxu
        }
    }

    /**
     * 获取当前的颜色值
     * @param index Int
     * @return Int
     */
    fun getColor(index: Int): Int {
        // Index to color is not in numeric order: 1 gives fateMainItemColor2, 2 gives 3, 3 gives
        // 1, 4 gives 5 and 5 gives 4; any other index, including 0 and negatives, gives
        // alc_base_yellow.
        return when (index) {
            1 -> {
                ResourceUtils.getColor(R.color.fateMainItemColor2)
            }
            2 -> {
                ResourceUtils.getColor(R.color.fateMainItemColor3)
            }
            3 -> {
                ResourceUtils.getColor(R.color.fateMainItemColor1)
            }
            4 -> {
                ResourceUtils.getColor(R.color.fateMainItemColor5)
            }
            5 -> {
                ResourceUtils.getColor(R.color.fateMainItemColor4)
            }
            else -> {
                ResourceUtils.getColor(R.color.alc_base_yellow)
            }
        }
    }

}
