/*
 * Finds character ranges in a string and reports each one as a "start,end" string with an
 * exclusive end. The ranges are either occurrences of a given substring or http/https URLs. Both
 * public entry points clear one shared list, fill it by recursing over the text left after each
 * hit, and return that same list, so a later call empties the list an earlier caller holds.
 * Recursion keeps positions absolute by adding the end of the last recorded range to each offset
 * found in the remainder.
 */
package text.urlmatch

object UrlMatcher {

    /**
     * 存放命中的字符串的位置索引
     */
    private var matchRanges = ArrayList<String>()

    /**
     * 剩余的字符串，用于递归重新匹配
     */
    private var remainText: String = ""

    /**
     * 全匹配，需要tempText进行记录
     */
    private fun findMatches(
            matchStr: String?,
            isEveryRange: Boolean,
            tempText: String,
            text: String
    ) {
        if (matchStr == null) return
        //判断是否为历遍全部
        if (!isEveryRange) {
            //找出关键词在text中的起始位置并截取
            val ps = text.indexOf(matchStr)
            // In this mode only the first occurrence is recorded.
            if (ps == -1) return
            val pe = ps + matchStr.length
            matchRanges.add("$ps,$pe")
        } else {
            if (tempText.indexOf(matchStr) == -1) return
            //找出关键词在text中的起始位置并截取
            var ps = tempText.indexOf(matchStr)
            //判断保存数组有值就进行叠加点击位置，如果没有就直接使用当前的ps
            if (matchRanges.size != 0) {
                val lastStr = matchRanges[matchRanges.size - 1]
                // The remainder starts where the last range ended, so adding that end turns the
                // local index absolute; for text "abab" and "ab", the second hit at remainder
                // index 0 becomes 2,4.
                ps += lastStr.split(",")[1].toInt()
            }
            val pe = ps + matchStr.length
            if (pe > text.length) {
                remainText = ""
            } else {
                remainText = text.substring(pe, text.length)
            }
            //如果没有start与end标记直接使用即可，无需叠加
            matchRanges.add("$ps,$pe")
            // Recursion ends once the remainder no longer contains matchStr, for example the empty
            // tail after 2,4.
            findMatches(matchStr, isEveryRange, remainText, text)
        }
    }

    /**
     * url匹配
     */
    private fun collectUrls(content: String?) {
        if (content != null && content.isNotEmpty()) {
            var start = Regex("https?://").find(content)?.range?.first ?: return
            var end = -1
            // The scan stops at the end of the text, at a CJK ideograph, or at a space.
            for (i in 0..content.length) {
                // end is exclusive and points at the first character not in the URL.
                end = start + i
                // 结束位置等于文本长度时
                if (end == content.length) {
                    end = content.length
                    break
                }
                // 如果结束位置字符串为中文时
                if (content[end].toString().matches(Regex("[\\u4E00-\\u9FA5]+"))) {
                    break
                }
                // 如果结束位置字符串为空格时
                if (content[end].toString() == " ") {
                    break
                }
            }
            remainText = content.substring(end)
            //开始匹配位置替换了
            if (matchRanges.size != 0) {
                val tempStarts = matchRanges[matchRanges.size - 1].split(",")[0].toInt()
                val tempEnds = matchRanges[matchRanges.size - 1].split(",")[1].toInt()
                matchRanges.add("${start + tempEnds},${end + tempEnds}")
            } else {
                matchRanges.add("$start,$end")
            }
            //判断剩余文本中还是否有http或https
            if (remainText.indexOf("https://") != -1 || remainText.indexOf("http://") != -1) {
                collectUrls(remainText)
            }
        }
    }

    /**
     * 获取命中字符串的起始、结束位置列表
     * [matchStr] 命中的字符串
     * [matchEverySameStr] 是否全匹配，false:只匹配一次 true:匹配所有
     * [tempText]为用于匹配之后截取的剩余text
     */
    fun getMatchStrArray(
            matchStr: String?,
            matchEverySameStr: Boolean,
            tempText: String,
            text: String
    ): ArrayList<String> {
        matchRanges.clear()
        findMatches(matchStr, matchEverySameStr, tempText, text)
        remainText = ""
        return matchRanges
    }

    /**
     * 获取http或httpS的起始、结束位置列表
     * [text]文本
     */
    fun getUrlArray(text: String): ArrayList<String> {
        matchRanges.clear()
        collectUrls(text)
        return matchRanges
    }
}
