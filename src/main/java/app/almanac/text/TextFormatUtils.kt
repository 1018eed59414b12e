/*
 * Converts date strings between two patterns, sets HTML onto a TextView, and joins a list of
 * remarks into one HTML string that htmlToText can render.
 */
package app.almanac.text

import android.text.Html
import android.widget.TextView
import com.velviria.almanac.utils.Utils
import java.text.SimpleDateFormat
import oms.mmc.util.AlbumUtils

/**
 * 时间转化为字符串
 */

fun formatStrTime(source: String?,inputFormat:String,outFormat:String): String {
    // A null source, and any parse or format failure caught below, both return an empty string
    // instead of throwing.
    val sss = if (source == null) {
        ""
    } else {
        try {
            SimpleDateFormat(inputFormat).parse(source).run {
                SimpleDateFormat(outFormat).format(this)!!
            }
        } catch (e: Exception) {
            ""
        }
    }
    return sss
}

/**
 * 将HTML转化为Text富文本
 */
fun TextView.htmlToText(str: String) {
    text = Html.fromHtml(str)
}

/**
 * 处理备注信息的逻辑
 */
fun List<String>.reMark(): String {
    var reStr: StringBuffer = StringBuffer("")
    // Computed once before the loop; the pixel value for 12dp is written into every font size
    // attribute.
    val dp2px = AlbumUtils.dipTopx(Utils.getApp(), 12f)
    this.forEachIndexed { index, remark ->
        val s = remark.trim()
        // An entry that is blank after trimming adds nothing to the result, not even a line break.
        if (s.isNotEmpty() && !s.endsWith("\n")) {
            if (index + 1 == this.size) {
                if (s.startsWith("*")) {
                    reStr.append("<font size=\"" + dp2px + "\" color=\"#999999\">" + s + "</font>")
                } else {
                    reStr.append(s)
                }
            } else {
                // The next entry is read untrimmed. When it starts with "*", the current entry
                // gets a single <br> and no grey styling, so ["a","*b"] gives "a<br>" followed by
                // a grey "*b".
                val nextStr = this[index + 1]

                //此处对备注判空，如果下一行为空的话，则需要换行
                if (nextStr.isNotEmpty() && nextStr != null && !nextStr.endsWith("\n")) {
                        //如果第一个字符为* 需要单换行
                        if (nextStr.length > 0 && nextStr.startsWith("*")) {
                            reStr.append(s + "<br>")
                        } else {
                            if (s.startsWith("*")) {
                                reStr.append("<font size=\"" + dp2px + "\" color=\"#999999\">" + s + "</font><br><br>")
                            } else {
                                // A plain entry followed by plain text gets no separator, so
                                // ["a","b"] gives "ab".
                                reStr.append(s)
                            }
                        }
                } else {
                    if (s.startsWith("*")) {
                        reStr.append("<font size=\"" + dp2px + "\" color=\"#999999\">" + s + "</font><br><br>")
                    } else {
                        reStr.append(s)
                    }
                }
            }
        }
    }
    return reStr.toString()
}
