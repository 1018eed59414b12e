/*
 * Holds an album's fields, most as nullable strings, and can be passed between Android components
 * via Parcelize. Only the constructor properties go into the parcel; the continue-play, title-date
 * and teacher objects are skipped and are null in a restored copy.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class Album(
    val id: String? = null,
    val teacher_uid: String? = null,
    val name: String? = null,
    val audio_total: String? = null,
    val background_image: String? = null,
    val comment_total: String? = null,
    val description: String? = null,
    val favorite_total: String? = null,
    val introduction: String? = null,
    var is_favorite: String? = null,
    val share_url: String? = null,
    val show_title_type: String? = null,
    val type: String? = null
) : Parcelable {

    class ShowTitleDate {
        var day: String? = null
            private set
        var month: String? = null
            private set
    }

    class ContinuePlay {
        var id: String? = null
            private set
        var name: String? = null
            private set
        var play_duration: Long = 0L
            private set
    }

    /**
     * Ignored on parcel, so this is null in any album rebuilt from a parcel.
     */
    @IgnoredOnParcel
    var continue_play: ContinuePlay? = null
        private set

    @IgnoredOnParcel
    var show_title_date: ShowTitleDate? = null
        private set

    @IgnoredOnParcel
    var teacher: Teacher? = null
        private set

    /**
     * Reads true only when is_favorite is exactly "1"; null, "0" or any other value reads false.
     * Setting it writes "1" or "0" back.
     */
    var isFavorite: Boolean
        get() = is_favorite == "1"
        set(isFavorite) {
            this.is_favorite = if (isFavorite) "1" else "0"
        }
}
