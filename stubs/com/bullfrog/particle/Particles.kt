// Stand-in for the particle widget's Particles (com.bullfrog.particle), which no registry serves:
// the entry point that makes a ParticleManager drawing into a container view.
package com.bullfrog.particle

import android.content.Context
import android.view.ViewGroup

object Particles {
    @JvmStatic
    fun with(context: Context, container: ViewGroup): ParticleManager = ParticleManager(context, container)
}
