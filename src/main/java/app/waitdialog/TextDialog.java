/*
 * DialogInterface whose title and message can be set from text or from string resource ids.
 */
package app.waitdialog;

import android.content.DialogInterface;

public interface TextDialog extends DialogInterface {
    void setMessage(CharSequence message);

    void setTitle(CharSequence title);

    void setTitle(int titleId);

    void setMessage(int messageId);
}
