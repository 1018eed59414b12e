/*
 * Shows a message in a full-screen dialog that the user cannot dismiss.
 */
package app.callerel.popup;

import android.content.Context;
import android.widget.TextView;

import com.velviria.callerel.R;

/**
 * 等待提示对话框。
 */
public class WaitingDialog extends FullScreenDialog {
    
    private TextView messageText;

    public WaitingDialog(Context context, String message) {
        super(context);
        setContentView(R.layout.cbg_layout_waiting);
        init();
        // Back presses and outside taps are both disabled, so only a dismiss call closes it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        messageText = (TextView)findViewById(R.id.shengpin_waiting_dialog_text);
        setTextView(message);
    }
    
    public void setTextView(String message) {
        messageText.setText(message);
    }

}
