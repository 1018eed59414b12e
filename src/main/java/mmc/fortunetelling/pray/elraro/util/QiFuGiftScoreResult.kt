package mmc.fortunetelling.pray.elraro.util

import com.velviria.talvavan.login.http.TalvavanUserInFo

/**
 * The server's reply to a gift offering: the user's record and coin balance after it, the god's
 * gift count, head type and days offered, and the merit the gift added.
 */
data class QiFuGiftScoreResult(
    val user_gods: TalvavanUserInFo? = null,
    val score: Int = 0,
    val giftNum: Int? = null,
    val headType: Int? = null,
    val totalDay: Int? = null,
    val addScoreNum: String? = null
)
