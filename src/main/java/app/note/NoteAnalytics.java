/*
 * Reports a note tag to Umeng as the label of the "jishi_tags" event.
 */
package app.note;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

public class NoteAnalytics {

    public static void addLabel(Context context, String label) {
        MobclickAgent.onEvent(context, "jishi_tags", label);
    }
}
