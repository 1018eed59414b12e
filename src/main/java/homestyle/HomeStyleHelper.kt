package homestyle

import android.app.Activity
import android.widget.ImageView
import app.analytics.sdk.OnlineConfigManager
import oms.mmc.util.ImageLoader2

/**
 * Top backgrounds of the home tabs. The server's online config may give an image url for them;
 * without one the view keeps, or gets, the tab's own drawable.
 */
object HomeStyleHelper {

    /** The top background shared by the home tabs ("home_top_bg"). */
    @JvmStatic
    fun styleForHomeTopBg(activity: Activity?, imageView: ImageView) {
        val url = OnlineConfigManager.getInstance().getKey("home_top_bg", "")
        if (url.isNotEmpty()) {
            ImageLoader2.getInstance().loadUrlImage(activity, url, imageView, 0)
        }
    }

    /** The wish tab's background ("home_wish_top_bg"), defaultRes when none is set or it fails. */
    @JvmStatic
    fun styleForHomeWishTopBg(activity: Activity?, imageView: ImageView, defaultRes: Int) {
        val url = OnlineConfigManager.getInstance().getKey("home_wish_top_bg", "")
        if (url.isNotEmpty()) {
            ImageLoader2.getInstance().loadUrlImage(activity, url, imageView, defaultRes)
        } else {
            imageView.setImageResource(defaultRes)
        }
    }
}
