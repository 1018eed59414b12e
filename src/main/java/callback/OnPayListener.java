package callback;

/**
 * Outcome of a single pay flow: the paid order's id, a failure message, or a cancel.
 */
public interface OnPayListener {

    void onSuccess(String orderId);

    void onFail(String msg);

    void onCancel();
}
