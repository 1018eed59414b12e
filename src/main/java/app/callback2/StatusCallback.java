/*
 * Reports success, or failure with a message, for an operation returning no value.
 */
package app.callback2;

public interface StatusCallback {
  public void onSuccess();
  public void onFail(String msg);
}
