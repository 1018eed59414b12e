/*
 * The three outcomes of a payment attempt: success, cancel and failure.
 */
package com.talvavan.pay;

public interface PayCallback {
    void onPaySuccess();

    void onPayCancel();

    void onPayFailture();
}
