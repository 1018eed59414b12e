/*
 * Shows toast messages from string resource ids or character sequences, always on the main thread.
 * Each overload passes its text to toast(CharSequence, int), resolving resource ids first. That
 * method drops null or empty text and renders the text as HTML. It shows the toast at once when
 * already on the main thread, and otherwise posts it to a handler bound to the main looper.
 */
package app.delegate;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Toast;

public class ToastHelper implements ToastHost {

    private final static String tag = "b0";
    private Context context;

    private final Handler handler;

    static String getTag() {
        return tag;
    }

    public ToastHelper(Context context) {
        // Only the application context is kept, not the context passed in.
        this.context = context.getApplicationContext();
        // Bound to the main looper, so posted runnables always run on the main thread.
        this.handler = new Handler(Looper.getMainLooper());
    }

    private String resolveString(int id){
        return getContext().getApplicationContext().getResources().getString(id);
    }

    public Context getContext() {
        return context;
    }

    @Override
    public void toast(int textId) {
        toast(resolveString(textId), Toast.LENGTH_SHORT);
    }


    @Override
    public void toastLong(int textId) {
        toast(resolveString(textId), Toast.LENGTH_LONG);
    }

    @Override
    public void toast(CharSequence charSequence){
        toast(charSequence, Toast.LENGTH_SHORT);
    }

    @Override
    public void toastLong(CharSequence charSequence){
        toast(charSequence, Toast.LENGTH_LONG);
    }

    @Override
    public void toast(int textId, final int duration) {
        toast(resolveString(textId), duration);
    }

    @Override
    public void toast(final CharSequence text, final int duration) {
        if(TextUtils.isEmpty(text)){
            return;
        }

        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if(!TextUtils.isEmpty(text)){
                    ToastHelper.getTag();
                    text.toString();
                    // The text is parsed as HTML, so "<b>Hi</b>" shows as a bold "Hi" and plain
                    // text shows unchanged.
                    Toast.makeText(getContext(), Html.fromHtml(text.toString()), duration).show();
                }
            }
        };

        // On the main thread the toast is shown right away; any other thread queues it for the
        // main thread.
        if (Thread.currentThread() == handler.getLooper().getThread()) {
            runnable.run();
        } else {
            handler.post(runnable);
        }
    }
}
