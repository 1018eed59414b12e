/*
 * Describes one audio track and exposes it through the MediaAudio source properties, each of which
 * forwards a field. The track is Parcelable through its constructor fields, while icons is left
 * out of the parcel.
 */
package com.velviria.almanac.base.bean

import android.os.Parcelable
import kotlinx.android.parcel.IgnoredOnParcel
import kotlinx.android.parcel.Parcelize

@Parcelize
class Audio(
        val id: String? = null,
        val audio_id: String? = null,
        val teacher_uid: String? = null,
        val name: String? = null,
        val url: String? = null,
        val duration: Long = 0,
        val play_total: String? = null,
        var comment_total: String? = null,
        val favorite_total: String? = null,
        val created_at: Long = 0,
        val cover: String? = null,
        val keep_3_num: String? = null,
        val sort_id: String? = null,
        var is_favorite: Boolean = false,
        val zan_total: String? = null,
        val is_lock: Boolean = false,
        val share_url: String? = null,
        val teacher: Teacher? = null,
        val album: Album? = null,
) : MediaAudio, Parcelable {
    /**
     * Not written to the parcel, so it is null after a restore.
     */
    @IgnoredOnParcel
    var icons: List<*>? = null
        private set

    /**
     * Returns id, not audio_id.
     */
    override val sourceId: String?
        get() = id

    override val sourceCover: String?
        get() = cover

    /**
     * Null when no teacher is set.
     */
    override val sourceAuthor: String?
        get() = teacher?.nickname

    override val sourceUrl: String?
        get() = url

    override val sourceTitle: String?
        get() = name
}
