/*
 * Ties a modal loading dialog to the lifetime of a request callback. The constructor creates the
 * dialog, makes it non-cancelable and shows it; onStart shows it again, and onFinish dismisses it.
 * Subclasses must supply onSuccess.
 */
package ui;

import android.app.Activity;

import com.talvavan.pay.http.GsonCallback;
import app.loading.LoadingDialog;
import com.lzy.okgo.request.base.Request;
import net.elrarix.HttpResult;

public abstract class LoadingCallback<T> extends GsonCallback<T> {
    private LoadingDialog progressDialog;

    public LoadingCallback(Activity activity) {
        progressDialog = new LoadingDialog(activity);
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    @Override
    public abstract void onSuccess(HttpResult<T> h);

    @Override
    public void onFinish() {
        progressDialog.dismiss();
    }

    @Override
    public void onStart(Request<T, ? extends Request> request) {
        progressDialog.show();
    }
}
