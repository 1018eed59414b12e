/*
 * Declares a callback that receives an integer code and an arbitrary payload object.
 */
package callback;

public interface Callback {
    void onCallback(int code, Object data);
}
