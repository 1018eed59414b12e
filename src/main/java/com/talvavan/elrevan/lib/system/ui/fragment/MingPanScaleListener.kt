/*
 * Gives the chart view a listener whose scale and slide callbacks do nothing.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import oms.mmc.fortunetelling.independent.elrevan.view.MingPanView

internal class MingPanScaleListener : MingPanView.MingPanListener {
    override fun onHappenScaleListener() {}
    override fun onSlide() {}
}
