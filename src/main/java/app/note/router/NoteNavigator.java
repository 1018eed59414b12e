/*
 * Builds navigation requests for the note screens by route path through RouteBuilder and attaches
 * extras under fixed keys. It then starts each screen plainly, with a Context, or from an Activity
 * for a result. The launchers for adding schedules or notes, for note details and for search first
 * ask ModuleRegistry whether the note service route is registered and silently return if it is
 * not. The other launchers navigate unconditionally. Callers that receive results must match the
 * request code they were started with.
 */
package app.note.router;

import app.provider.ModuleRegistry;
import app.provider.RouteBuilder;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public final class NoteNavigator
{
    /**
     * Request code 1 is used by both the label picker and the note detail launcher, so a caller's
     * result handler sees the same code for either.
     */
    public static final  int LABEL_REQ = 0x1 ;
    public static final  int LABEL_RET = LABEL_REQ + 1 ;



    private static boolean hasNoteModule() {
        // True only when the route "/note/service/main" is registered, which gates launchers so
        // that nothing happens when the module is absent.
        return ModuleRegistry.hasModule("/note/service/main");
    }

    /**
     * 打开标签选择页面
     *
     * @param activity      context
     * @param datas         标签数据
     * @param bianQianTime  便签时间
     */
    public static void launchAddLabel(Activity activity, ArrayList<String> datas, Calendar bianQianTime) {
        // No module check runs here. The label list goes under "ext_data" and the Calendar under
        // "ext_data_1", and the screen is started for a result with LABEL_REQ.
        RouteBuilder.newInstance("/note/act/label")
                .put("ext_data", datas)
                .put("ext_data_1", bianQianTime)
                .navigation(activity , LABEL_REQ);
    }

    /**
     * 打开日程添加界面
     *
     * @param context context
     */
    public static void launchAddRicheng(Context context) {
        if (!hasNoteModule()) { return;}
        RouteBuilder.newInstance("/note/act/addricheng").navigation();
    }

    /**
     * 打开日程添加界面
     *
     * @param context context
     */
    public static void launchAddRicheng(Context context, boolean notEditProp) {
        if (!hasNoteModule()) { return;}
        // The flag is stored under a key equal to the route path itself, as the int 1 for true and
        // 0 for false.
        RouteBuilder.newInstance("/note/act/addricheng")
                .put("/note/act/addricheng", notEditProp ? 1 : 0)
                .navigation();
    }

    /**
     * 打开日程添加界面
     *
     * @param context context
     */
    public static void launchAddRicheng(Context context, Bundle bundle) {
        if (!hasNoteModule()) { return;}
        // Every entry of the given Bundle is forwarded as an extra.
        RouteBuilder.newInstance("/note/act/addricheng")
                .put(bundle)
                .navigation();
    }

    /**
     * 打开便签添加界面
     *
     * @param context context
     */
    public static void launchBianQianAdd(Context context) {
        if (!hasNoteModule()) { return;}
        RouteBuilder.newInstance("/note/act/addbianqian").navigation();
    }

    /**
     * 打开便签详细界面
     *
     * @param activity activity
     */
    public static void launchBianQianDetails(Activity activity, Serializable data, boolean isDetail) {
        if (!hasNoteModule()) { return;}
        // The data and the isDetail flag go under "ext_data_1" and "ext_data_2", and the result
        // comes back with request code LABEL_REQ.
        RouteBuilder.newInstance("/note/act/bianqiandetail")
                .put("ext_data_1", data)
                .put("ext_data_2", isDetail)
                .navigation(activity , LABEL_REQ);
    }

    /**
     * 打开日历活动详细或添加界面
     *
     * @param activity activity
     */
    public static void launchRichengForResult(Activity activity, Serializable data, long time, boolean isSolar, boolean isDetail) {
        // Started for result with request code 2. "ext_data_3" carries isSolar.
        RouteBuilder.newInstance("/note/act/richeng")
                .put("ext_data_1", data)
                .put("ext_data_2", time)
                .put("ext_data_3", isSolar)
                .put("ext_data_4", isDetail)
                .navigation(activity, 2);
    }

    /**
     * 打开日历活动详细或添加界面
     *
     * @param context context
     */
    public static void launchRicheng(Context context, Serializable data, long time, boolean isLunar, boolean isDetail) {
        // Uses the same extras as launchRichengForResult, but the third flag is named isLunar
        // here, and the screen is started without waiting for a result.
        RouteBuilder.newInstance("/note/act/richeng")
                .put("ext_data_1", data)
                .put("ext_data_2", time)
                .put("ext_data_3", isLunar)
                .put("ext_data_4", isDetail)
                .navigation(context);
    }

    /**
     * 打开日历历史界面
     *
     * @param context context
     */
    public static void launchHistroy(Context context) {
        RouteBuilder.newInstance("/note/act/richenghistroy").navigation(context);
    }

    /**
     * 打开节日详细界面
     *
     * @param context context
     */
    public static void launchJieriDeatal(Context context, Serializable data) {
        RouteBuilder.newInstance("/note/act/jieridetail")
                .put("ext_data_1", data)
                .navigation(context);
    }

    /**
     * 打开笔记主界面
     *
     * @param context     context
     * @param notePageKey 1 便签, 2 日程, 3 节日
     */
    public static void launchNoteMain(Context context, int notePageKey) {
        RouteBuilder routeBuilder = RouteBuilder.newInstance("/note/act/notemain");
        // Only 1, 2 and 3 set the tab extra. For example, 2 yields "key_note_richeng_fragment",
        // while 0 or 4 leave the extra unset and the screen opens with no tab extra.
        if (notePageKey == 1) {
            routeBuilder.put("action_note_tab_type", "key_note_bianqian_fragment");
        } else if (notePageKey == 2) {
            routeBuilder.put("action_note_tab_type", "key_note_richeng_fragment");
        } else if (notePageKey == 3) {
            routeBuilder.put("action_note_tab_type", "key_note_festival_fragment");
        }

        routeBuilder.navigation(context);
    }

    /**
     * 打开月历笔记搜索界面
     *
     * @param activity activity
     */
    public static void launchYueLiNotesSearch(Activity activity) {
        if (!hasNoteModule()) { return;}
        RouteBuilder.newInstance( "/note/act/notesearch").navigation();
    }
}
