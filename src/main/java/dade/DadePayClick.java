package dade;

import android.app.Activity;
import android.content.Intent;

import com.talvavan.pay.googleiap.PayResultListener;
import com.talvavan.pay.model.PayParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The app's pay entry for the charm (fu) screens, set on FuPlugin by the application.
 * onLauncherResult (may be null) gets the pay screen's result code and data.
 */
public interface DadePayClick {

    void pay(Activity activity, PayParams payParams, PayResultListener listener,
             Function2<Integer, Intent, Unit> onLauncherResult);
}
