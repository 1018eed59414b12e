/*
 * Read-only contract exposing an audio source's id, URL, author, title and cover, all nullable.
 */
package com.velviria.almanac.base.bean

interface MediaAudio {

    val sourceId: String?
    val sourceUrl: String?
    val sourceAuthor: String?
    val sourceTitle: String?
    val sourceCover: String?

}
