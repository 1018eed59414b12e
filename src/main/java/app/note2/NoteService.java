/*
 * Declares the note module's outward contract: route paths for its screens, keys for its
 * fragments, and queries for festival, reminder and schedule records by day, month or id. Through
 * FragmentProvider it also creates the module's fragment from variadic parameters.
 */
package app.note2;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.alrilin.FragmentProvider;

import com.velviria.almanac.modelnterface.constant.CommonData;

import java.io.Serializable;
import java.util.Calendar;
import java.util.List;

/**
 * 记事模块对外接口
 */

public interface NoteService extends FragmentProvider {
    /**
     * These four keys name the fragment variants the module can supply.
     */
    String KEY_NOTE_BIANQIAN_FRAGMENT = "key_note_bianqian_fragment";
    String KEY_NOTE_RICHENG_FRAGMENT = "key_note_richeng_fragment";
    String KEY_NOTE_FESTIVAL_FRAGMENT = "key_note_festival_fragment";
    String KEY_NOTE_FRAGMENT = "key_note_fragment";

    /**
     * 记事主页
     */
    String NOTE_ACT_NOTE_MAIN = "/note/act/notemain";
    /**
     * Paths of the form /note/act/... name activities, while NOTE_SERVICE_MAIN uses /note/service/
     * for this service itself.
     */
    String NOTE_ACT_RICHENG = "/note/act/richeng";
    String NOTE_ACT_RICHENGHISTROY = "/note/act/richenghistroy";
    String NOTE_ACT_BIANQIAN_DETAIL = "/note/act/bianqiandetail";
    String NOTE_ACT_JIERI_DETAIL = "/note/act/jieridetail";
    String NOTE_ACT_ADD_RICHENG = "/note/act/addricheng";
    String NOTE_ACT_ADD_BIANQIAN = "/note/act/addbianqian";
    String NOTE_ACT_NOTE_SEARCH = "/note/act/notesearch";
    String NOTE_ACT_LABEL = "/note/act/label";
    String NOTE_SERVICE_MAIN = "/note/service/main";

    /**
     * 根据记事类型获取Intent
     *
     * @param type    类别
     */
    Intent getIntentByNoteType(Context context, CommonData.YueLiEnum.NoteType type);

    /**
     * 获取记事的节日数据
     */
    <T extends Serializable> List<T> getFestivalData(Context context, Calendar calendar);

    /**
     * 获取记事列表数据
     */
    <T extends Serializable> List<T> getRemindData(Context context, Calendar calendar);

    /**
     * 得到日程Class对象
     */
    Class<?> getRichengClass();

    /**
     * 获取节日节气相关的数据
     */
    Object getJieRiJieQiNotityData(Context c);

    /**
     * 根据日期获取当天日程
     *
     * @param startTime 当天0:0:0 时间 时间戳
     */
    List<?> queryInOneDayByStartTime(long startTime);

    /**
     * 根据年月获取该月的数据
     *
     * @param year  年
     * @param month 月
     */
    List<?> queryInOneMonth(int year, int month);

    /**
     * Looks up one record by its cId string; the result is typed only as Object.
     */
    Object queryByCId(String cId);

    /**
     * 获取数据库中的记事记录
     */
    List<?> getRecordInDb(Context context, CommonData.YueLiEnum.NoteType type, Calendar calendar, int mode);

    /**
     * 更新记事数据。
     */
    void updateNoteData();

    /**
     * Takes a list whose elements may be any Serializable subtype.
     */
    void updatAfterNotify(List<? extends Serializable> list);

    /**
     * 订阅Url
     */
    String queyDingYueUrl(String mContext);

    /**
     * Takes the calling fragment together with an int argument named uri_richeng.
     */
    void goAdd(Fragment fragment, int uri_richeng);

    /**
     * Redeclared from FragmentProvider with variadic params, so callers pass arguments without a
     * fixed signature.
     */
    @Override
    Fragment newInstance(Object... params);
}
