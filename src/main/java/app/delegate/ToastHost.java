/*
 * Declares toast overloads for int or CharSequence content, with an optional int duration, plus
 * toastLong.
 */
package app.delegate;

public interface ToastHost {

    void toast(int content);

    void toast(int content, int duration);

    void toast(CharSequence content);

    void toast(CharSequence content, int duration);

    void toastLong(int content);

    void toastLong(CharSequence content);
}
