/*
 * Returns ModuleProviders' elreVanProvider fragment as-is, which may be null.
 */
package elrevan.main

import androidx.fragment.app.Fragment
import app.provider.ModuleProviders

object ElreVanMainFragmentHolder {

    fun getElreVanMainFragment(): Fragment? {
        return ModuleProviders.getInstance().elreVanProvider.fragment
    }
}
