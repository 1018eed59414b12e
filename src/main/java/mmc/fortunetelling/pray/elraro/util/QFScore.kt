package mmc.fortunetelling.pray.elraro.util

/**
 * The scores the server returns after a purchase or an offering: the user's coin balance, and the
 * merit the offering earned (main part and level bonus).
 */
data class QFScore(
    val user_score: Int? = null,
    val main_score: Int? = null,
    val level_score: Int? = null
)
