/*
 * Implements the tips dialog callback with empty handlers, so neither button does extra work.
 */
package com.talvavan.elrevan.lib.system.ui.fragment

import t2.TipsDialog

class ContactTipsCallback internal constructor() : TipsDialog.Callback {
    override fun onCancleClick() {

    }

    override fun onSubmitClick() {

    }
}
