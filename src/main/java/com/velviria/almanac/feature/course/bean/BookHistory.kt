/*
 * Stores book and chapter ids and names plus a required lastReadTime.
 */
package com.velviria.almanac.feature.course.bean

class BookHistory(
    var chapterId:String?,
    var bookId:String?,
    var bookName: String?,
    var chapterName:String?,
    var lastReadTime:Long
)
