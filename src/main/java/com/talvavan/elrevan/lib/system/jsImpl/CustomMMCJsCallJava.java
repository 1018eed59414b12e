/*
 * Gives page JavaScript one extra method that returns the host's user info unless the stored
 * person is an example contact. It reads the current person id from preferences and loads that
 * contact through a ContactModelImpl created for each instance.
 */
package com.talvavan.elrevan.lib.system.jsImpl;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.talvavan.elrevan.lib.system.ui.activity.home.ContactModel;
import com.talvavan.elrevan.lib.system.ui.activity.home.ContactModelImpl;

import oms.mmc.fortunetelling.independent.elrevan.ElrevanPersonPrefs;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.web.MMCJsCallJava;
import oms.mmc.web.JsCallJavaCallback;

/**
 * Adds a JS-callable method on top of MMCJsCallJava. Other calls still go through the
 * JsCallJavaCallback passed to the constructor.
 */
public class CustomMMCJsCallJava extends MMCJsCallJava {
    private JsCallJavaCallback mSimJsCallJavaImpl;
    private ContactModel mModel;
    private Context mContext;
    private String data = null;

    public CustomMMCJsCallJava(Context context, JsCallJavaCallback simJsCallJava) {
        super(simJsCallJava);
        mSimJsCallJavaImpl = simJsCallJava;
        mModel = new ContactModelImpl();
        mContext = context;
    }

    /**
     * JavascriptInterface methods run on a WebView background thread, not the UI thread. Passes an
     * empty string as the first loadContact argument. Returns the callback's user info when no
     * contact is found or the contact is not an example, and null to JavaScript for an example
     * contact.
     */
    @JavascriptInterface
    public String getPersonUserInfo() {
        String id = ElrevanPersonPrefs.getYungChengPersonId(mContext);
        ElrevanContact contact = mModel.loadContact("", id);
        if (contact == null || !contact.isExample()) {
            return mSimJsCallJavaImpl.getUserInfo();
        }
        return null;
    }
}
