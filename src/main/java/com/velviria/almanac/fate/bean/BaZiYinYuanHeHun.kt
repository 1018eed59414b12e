package com.velviria.almanac.fate.bean

/**
 * Only zongShu is non-null; book, mingJu and score may be absent.
 */
data class BaZiYinYuanHeHun( // 结合
    val book: BaZiYinYuanBook?, // 书籍参考
    val mingJu: BaZiYinYuanMingJu?, // 命局
    val score: BaZiYinYuanScore?, // 撮合指数
    val zongShu: BaZiYinYuanZongShu // 总述
)
