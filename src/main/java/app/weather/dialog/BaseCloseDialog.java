/*
 * Dialog with a fixed style and alert layout whose close area is shown only on request. Tapping
 * that area dismisses the dialog and then calls the onClose hook.
 */
package app.weather.dialog;

import android.content.Context;
import android.view.View;

import com.velviria.almanac.weather.R;

import oms.mmc.widget.LoginDialog;

public class BaseCloseDialog extends LoginDialog {
    public BaseCloseDialog(Context context) {
        this(context, false);
    }

    public BaseCloseDialog(Context context, boolean displayClose) {
        super(context, R.style.AlcBaseDialogStyle);

        setContentView(R.layout.alc_base_dialog_alert);

        final View closeLayout = findViewById(R.id.alc_base_dialog_close_layout);

        if (displayClose) {
            closeLayout.setVisibility(View.VISIBLE);
            closeLayout.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    dismiss();
                    onClose();
                }
            });
        } else {
            // INVISIBLE rather than GONE keeps the close area's space in the layout.
            closeLayout.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Empty hook for subclasses, run after dismiss when the close area is tapped.
     */
    protected void onClose() {

    }
}
