/*
 * A progress dialog that also accepts its message as a string resource id.
 */
package dialog2;

import android.app.ProgressDialog;
import android.content.Context;

import app.waitdialog.TextDialog;

public class ResourceProgressDialog extends ProgressDialog implements TextDialog {

    public ResourceProgressDialog(Context context) {
        super(context);
    }

    public ResourceProgressDialog(Context context, int theme) {
        super(context, theme);
    }

    @Override
    public void setMessage(int messageResId) {
        // Resolves the id through the dialog's own context and hands the resulting text to the
        // CharSequence overload.
        super.setMessage(getContext().getResources().getString(messageResId));
    }
}
