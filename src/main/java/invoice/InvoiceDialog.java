/*
 * Builds a fresh dialog with its own e-mail field on each show call, so nothing typed carries over
 * between shows. Both buttons end in apply, which is the only place the request is sent. The
 * server's answer reaches the user only as a toast.
 */
package invoice;

import android.content.Context;
import android.text.TextUtils;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.talvavan.pay.http.PayHttpApi;

import app.callback2.ValueCallback;
import com.talvavan.pay.R;

/**
 * Asks after a paid order whether an invoice is wanted and sends the request for it
 * (state 1 with the e-mail given, or state 0).
 */
public class InvoiceDialog {

    private final Context context;
    private final String orderId;

    public InvoiceDialog(Context context, String orderId) {
        this.context = context;
        this.orderId = orderId;
    }

    public void show() {
        EditText emailView = new EditText(context);
        emailView.setHint(R.string.pay_invoice_email_hint);
        emailView.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
        new AlertDialog.Builder(context)
                .setTitle(R.string.pay_invoice_title)
                .setView(emailView)
                .setPositiveButton(R.string.pay_invoice_submit, (dialog, which) -> {
                    String email = emailView.getText().toString().trim();
                    // An empty or all-blank entry only shows the hint as a toast and sends
                    // nothing. The dialog still closes, since AlertDialog buttons dismiss it on
                    // click.
                    if (TextUtils.isEmpty(email)) {
                        Toast.makeText(context, R.string.pay_invoice_email_hint, Toast.LENGTH_SHORT).show();
                        return;
                    }
                    apply("1", email);
                })
                .setNegativeButton(R.string.pay_invoice_skip, (dialog, which) -> apply("0", null))
                .show();
    }

    private void apply(String state, String email) {
        // Only the order id, state and e-mail change from call to call. The other arguments are
        // the same fixed "email" string and nulls every time.
        PayHttpApi.reqUploadInvoice(context, orderId, state, "email", null, email, null, null, null, null, new ValueCallback() {
            @Override
            public void onSuccess(String value) {
                Toast.makeText(context, R.string.pay_invoice_success, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFail(String msg) {
                Toast.makeText(context, R.string.pay_invoice_fail, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
