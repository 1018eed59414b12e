/*
 * Delivers a string value on success, or a message on failure.
 */
package app.callback2;

public interface ValueCallback {
    void onSuccess(String value);
    void onFail(String msg);
}
