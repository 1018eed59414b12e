/*
 * Joins lists of strings into one string, either with a plain separator or with a look-ahead that
 * picks the separator from the next item.
 */
package com.velviria.almanac.base.ext

/**
 * 拼接字符串，以某字符为拼接符
 */
fun listJointToStringExt(list: List<String>, jointFormat: String): String {
    var result = StringBuffer()
    list.forEachIndexed { index, item ->
        result.append(item)
        // Empty items get no separator, so ["a", "", "b"] joined with "," gives "a,b".
        if (index != list.size - 1 && item.isNotEmpty()) result.append(jointFormat)
    }
    return result.toString()
}

/**
 * cutSign 切割的符合
 * lineStartSign 每行开头需要插入的符合
 * startWithSign 切割符号要换成startWithSignCut
 * startWithSignCut 切割符号要换成startWithSignCut
 */
fun List<String>.string(
    cutSign: String,
    lineStartSign: String = "",
    startWithSign: String = "",
    startWithSignCut: String = ""
): String {
    val iterator = iterator()
    val result = StringBuffer("")
    // index follows the iterator, so this[index + 1] is the item that next() returns on the
    // following pass.
    var index = 0
    while (iterator.hasNext()) {
        val context = iterator.next().trim()
        if (context.isNotEmpty() && !context.endsWith("\n")) {
            when {
                !iterator.hasNext() -> { // 是否有下一个
                    result.append(lineStartSign + context)
                }

                // The next item is checked untrimmed; for ["a", "(x)"] with startWithSign "(" and
                // startWithSignCut "", "a" is followed by no space and the result is "a(x)", while
                // ["a", "b"] with cutSign " " gives "a b".
                this[index + 1].isNotEmpty() && !this[index + 1].endsWith("\n") -> { // 是否需要下一个内容的首字符前面需要一个空格
                    if (startWithSign.isNotEmpty() && this[index + 1].startsWith(startWithSign)) {
                        result.append(lineStartSign + context + startWithSignCut)
                    } else {
                        result.append(lineStartSign + context + cutSign)

                    }
                }

                else -> {
                    result.append(lineStartSign + context)
                }
            }
        }
        index++
    }
    return result.toString()
}
