/*
 * Reports an outcome: success with a link URL and message, failure, or cancellation.
 */
package app.callback2;

public interface CancelableCallback {
    void onSuccess(String link_url,String msg);
    void onFail();
    void onCancel();
}
