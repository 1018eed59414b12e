/*
 * Persists the most recently read book as JSON under one key-value store entry and reads it back,
 * through a single lazily created instance.
 */
package app.almanac2

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.velviria.almanac.base.ext.beanToJson
import com.velviria.almanac.feature.course.bean.BookHistory
import com.velviria.almanac.utils.MmkvStore

/**
 * 阅读书历史
 */
class BookHistoryStore private constructor() {

    companion object {

        const val KEY_LAST_READ = "key_last_read_book"

        val instance by lazy { BookHistoryStore() }
    }

    fun getLastReadBook(): BookHistory? {
        val bookJson = MmkvStore.getStringData(KEY_LAST_READ, "")
        // A missing or empty entry, or JSON that fails to parse, yields null instead of throwing.
        return if (bookJson.isNullOrEmpty()) null else try {
            Gson().fromJson(bookJson, object : TypeToken<BookHistory?>() {}.type)
        } catch (e: Exception) {
            null
        };
    }

    fun saveBookHistory(book: BookHistory) {
        // Each save overwrites the previous entry, so only the latest book is kept.
        MmkvStore.saveData(KEY_LAST_READ, book.beanToJson())
    }
}
