/*
 * Callbacks through which a pay version manager reports cancel, failure or success.
 */
package app.version;

public interface PayVersionListener {
    void onPayCancel();

    void onPayFailture();

    void onPaySuccess(String str);
}
