package galmerio

import android.content.Context

/**
 * Opens the lamp module's main screen on the given lamp list ("" for the first page).
 */
object GalmeRioNavigator {

    @JvmStatic
    fun goGalmeRioAct(context: Context?, listId: String?) {
        context ?: return
        GalmeRioManager.getInstance().goToGalmeRio(context, listId ?: "")
    }
}
