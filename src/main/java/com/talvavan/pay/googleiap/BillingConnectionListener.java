package com.talvavan.pay.googleiap;

/**
 * billing connection result listener
 */
public interface BillingConnectionListener {

    /**
     * connection ok
     */
    void onConnectSuccess();

    /**
     * connection fail
     */
    void onConnectFail();
}
