package fate

import androidx.fragment.app.Fragment
import app.provider.ModuleProviders

/**
 * The fate module's main fragment, reached through its provider.
 */
object FateFragmentProvider {

    fun getFateMainFragment(): Fragment {
        return ModuleProviders.getInstance().fateProvide.fragment
    }
}
