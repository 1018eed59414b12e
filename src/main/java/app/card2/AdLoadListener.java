/*
 * Callbacks for an ad load: success, or failure with an error code.
 */
package app.card2;

public interface AdLoadListener {
    void onAdLoaded();
    void onAdFailedToLoad(int errorCode);
}
