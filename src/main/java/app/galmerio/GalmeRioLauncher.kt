/*
 * Opens the GalmeRio main screen through the module providers' qifu provider, passing the context
 * and lamp id on unchanged.
 */
package app.galmerio

import android.content.Context
import app.provider.ModuleProviders

object GalmeRioLauncher {
    fun goGalmeRioAct(context: Context?, lampId: String?) {
        ModuleProviders.getInstance().qifuProvider.openGalmeRioMainAct(context, lampId)
    }
}
