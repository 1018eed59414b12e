package mmc.fortunetelling.pray.elraro.util

/** The server's reply to a prize-cup request: how many of the prop were granted. */
data class QifuPropDetailBean(
    val nums: Int? = null
)
