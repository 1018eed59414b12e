/*
 * Groups string keys for ad block data: the first group names the page a block belongs to, two
 * keys name extra options, and the rest name the kind of block to lay out.
 */
package com.velviria.almanac.base.bean

object AdBlockModelExt {

    //广告数据类型页面id
    const val NEWS_PAGE_NEWS = "news_page_news"
    const val HOME_TAB_COLUMNS2 = "home_tab_columns2"
    const val DISCOVER_TAB_COLUMNS2 = "discover_tab_columns2"
    const val DISCOVER_TAB_COLUMNS4 = "discover_tab_columns4"
    const val CARDS_COLUMNS4 = "cards_columns4"
    const val CARDS_COLUMNS5 = "cards_columns5"
    const val VIP_WALLPAPER = "vip_wallpaper"
    const val VIP_COURSE = "vip_course"
    const val DISCOVER_TAB_QIFU = "discover_tab_qifu"

    /**
     * Extra option keys, kept apart from the page and block keys.
     */
    const val EXTRA_QIFU = "qifu_enable"
    const val EXTRA_LAYOUT = "customize_layout"
    //广告数据类型id

    const val IMAGE_COLUMNS3 = "image_columns3"
    const val IMAGE_COLUMNS2 = "image_columns2"
    /**
     * These values spell column in the singular, while the two keys above them use columns.
     */
    const val BLOCK_IMAGE_COLUMNS_1 = "block_image_column1"
    const val BLOCK_IMAGE_COLUMNS_2 = "block_image_column2"
    const val BLOCK_TEACHER = "block_teacher"
    const val VERTICAL_RECYCLER_IMAGE = "vertical_recycler_image"
    const val HORIZONTAL_RECYCLER_IMAGE = "horizontal_recycler_image"
    const val BLOCK_TEXT_LINK = "block_text_link"
    const val BLOCK_GRID_IMAGE = "block_grid_image"
    /**
     * Unlike every other key here, this one is a numeric string.
     */
    const val VIP_TAB_PAGE_ID = "176"

}
