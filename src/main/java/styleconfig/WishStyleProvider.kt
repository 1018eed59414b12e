package styleconfig

import app.analytics.sdk.OnlineConfigManager

/**
 * Images of the wish page that the server's online config may replace. An empty url keeps the
 * page's own drawable.
 */
object WishStyleProvider {

    /** The image url of the wish page's entry card at position (1..5), or "" when none is set. */
    @JvmStatic
    fun styleForHomeWishCardImgUrl(position: Int): String =
        OnlineConfigManager.getInstance().getKey("home_wish_card_img_$position", "")
}
