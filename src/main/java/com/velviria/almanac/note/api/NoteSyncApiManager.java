package com.velviria.almanac.note.api;

import android.content.Context;

import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.bean.JishiResultList;
import com.velviria.almanac.note.util.JishiDBUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.http.ErrorInfo;
import app.net.SimpleCallback;

/**
 * Pages of the note lists. "/note/last/" gives the newest page; "/note/prev/" the page of notes
 * created at or before createTime (seconds), so the caller's oldest row comes back first and is
 * dropped by the caller. The notes are read from the note database.
 */
public class NoteSyncApiManager {

    public static final String API_LAST = "/note/last/";
    public static final String API_PREV = "/note/prev/";
    /** Rows per page. */
    private static final int PAGE_SIZE = 15;

    private static NoteSyncApiManager instance;

    public static synchronized NoteSyncApiManager getNoteSync() {
        if (instance == null) {
            instance = new NoteSyncApiManager();
        }
        return instance;
    }

    /**
     * Reads the page and answers on the calling thread: onSuccess (or onError), then onFinish.
     */
    public void getSyncNote(Context context, SimpleCallback<JishiResultList> callback, String apiFunction,
                            CommonData.YueLiEnum.NoteType noteType, int createTime, String tag) {
        try {
            long maxCreateTime = API_PREV.equals(apiFunction) && createTime != Integer.MAX_VALUE ? createTime : 0;
            List<JishiMap> rows = JishiDBUtils.getInstance(context).queryNotePage(noteType, maxCreateTime, PAGE_SIZE);
            JishiResultList result = new JishiResultList();
            result.setList(new ArrayList<>(rows));
            result.setHasMore(rows.size() >= PAGE_SIZE);
            callback.onSuccess(result);
        } catch (RuntimeException e) {
            callback.onError(new ErrorInfo(-1, String.valueOf(e.getMessage())));
        } finally {
            callback.onFinish();
        }
    }

    /**
     * Records of the type in the note database from the calendar's time on: notes created up to
     * it (JISHI), or schedules/birthdays due from it, at most mode rows.
     */
    public static List<JishiMap> getRecordInDb(Context context, CommonData.YueLiEnum.NoteType type, Calendar calendar, int mode) {
        JishiDBUtils db = JishiDBUtils.getInstance(context);
        long timestamp = calendar.getTimeInMillis() / 1000;
        if (type == CommonData.YueLiEnum.NoteType.JISHI) {
            return db.queryBianQian(timestamp);
        }
        return db.queryRiCheng(type, timestamp, mode);
    }
}
