/*
 * Lifecycle observer that creates a lazily held Launcher when its owner reaches onCreate, so
 * creation happens at a known point instead of on first use. The other callbacks only call the
 * defaults.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.velviria.almanac.system.Launcher

/**
 * Adding it after the owner is already created still works, because a lifecycle replays onCreate
 * to new observers.
 */
internal class LauncherObserver(private val lazyLauncher: Lazy<Launcher>) :
    DefaultLifecycleObserver {
    override fun onCreate(owner: LifecycleOwner) {
        super.onCreate(owner)
        // Reading value forces the lazy FragmentLauncher to be created here.
        lazyLauncher.value
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
    }

    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
    }
}
