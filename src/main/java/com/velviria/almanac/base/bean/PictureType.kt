/*
 * Four picture kinds, each pairing display text with a status code.
 */
package com.velviria.almanac.base.bean

enum class PictureType(val text: String, val status: String) {
    BaiSui("百岁图", "0"),
    ChunNiu("春牛图", "1"),
    DiMu("地母经", "2"),
    Direction("方位图", "3");
}
