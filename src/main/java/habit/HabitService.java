/*
 * Declares the habit feature's route paths and the operations its implementation offers, such as
 * uploads, sync, column updates and clearing stored records. Through FragmentProvider it also
 * supplies a fragment factory.
 */
package habit;

import android.content.Context;

import androidx.fragment.app.Fragment;

import app.alrilin.FragmentProvider;

import java.io.Serializable;

/**
 * description:习惯相关的服务API
 */
public interface HabitService extends FragmentProvider {
    /**
     * Path of the service itself. The HABIT_ACT_ constants share the same /habit/ prefix.
     */
    String HABIT_SERVICE_MAIN = "/habit/service/main";

    String HABIT_ACT_REPLY = "/habit/act/reply";
    String HABIT_ACT_RANKING = "/habit/act/ranking";
    String HABIT_ACT_SUBMANAGE = "/habit/act/submanage";
    String HABIT_ACT_SUBSCRIBERDETAIL = "/habit/act/subscriberdetail";
    String HABIT_ACT_COMMENT_DETAIL = "/habit/act/commentdetail";

    String KEY_SUBSCRIBER_FRAGMENT = "key_subscriber_fragment";

    void upload(Context context,String columnId);

    void uploadReply(Context context,String parentId);

    void cancelRequest(Context context, String tag);

    void syncSubscriberDatatoNet(Context context, String tag, boolean isRefresh);

    void updateColumn(Context context,Serializable response);

    Class<?> getSubscriberDetailClass();

    void clearUpRecord(Context context);

    Object getNotifyDataFromDb(Context context);

    void clearColumnsFromdb(Context context);

    void deleteAllCommentData(Context context);

    /**
     * Redeclared from FragmentProvider. The meaning and count of args are left to the
     * implementation.
     */
    @Override
    Fragment newInstance(Object... args);

}
