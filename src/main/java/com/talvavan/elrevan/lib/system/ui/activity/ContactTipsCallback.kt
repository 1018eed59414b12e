/*
 * Empty callback for the add-contact tips dialog, so both buttons do nothing.
 */
package com.talvavan.elrevan.lib.system.ui.activity

import t2.TipsDialog

class ContactTipsCallback internal constructor() : TipsDialog.Callback {

    override fun onSubmitClick() {}

    override fun onCancleClick() {}
}
