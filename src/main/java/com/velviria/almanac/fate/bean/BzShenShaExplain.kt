/*
 * Wraps a single nullable Explain value as the explanation content.
 */
package com.velviria.almanac.fate.bean

data class BzShenShaExplain(
    // 神殺解釋
    val explain: Explain?
) {

}
