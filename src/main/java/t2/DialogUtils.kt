/*
 * Wraps TipsDialog with the delete-contact text, so onSubmitClick means the user confirmed the
 * delete.
 */
package t2

import android.content.Context
import oms.mmc.fortunetelling.fate.elrevan2014.library.R

/**
 * Asks before a contact is deleted.
 */
object DialogUtils {

    @JvmStatic
    fun deleteTips(context: Context, callback: TipsDialog.Callback) {
        TipsDialog(context, context.getString(R.string.elrevan_tips_delete_contact), callback).show()
    }
}
