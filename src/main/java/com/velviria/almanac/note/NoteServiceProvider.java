/*
 * Serves the note module's calendar and reminder queries to other modules through the NoteService
 * interface, and is registered with ARouter under the path in its @Route annotation. init must be
 * called first, because most methods pass the stored context to JishiDBUtils.getInstance. The
 * home-card queries turn festival records and pending reminders into at most three
 * CalendarCardBean.CalendarCardKind items each. getRemindData chooses between the past-day path
 * and the upcoming path. The upcoming path first moves overdue reminders forward through
 * dealOverTimeJishi, saves them, and then reads the list again.
 */
package com.velviria.almanac.note;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.bean.CalendarCardBean;
import com.velviria.almanac.base.bean.JieriJieqi;
import com.velviria.almanac.modelnterface.constant.CommonData;
import com.velviria.almanac.module.db.jishi.JishiMap;
import com.velviria.almanac.note.activity.RichengActivity;
import com.velviria.almanac.note.api.NoteSyncApiManager;
import com.velviria.almanac.note.util.JishiDBUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import almanac.calendar.DateUtils;
import app.note.db.JishiDao;
import app.note.CalendarEventProvider;
import app.note.NoteHelper;
import app.note2.NoteService;

@Route(path = "/note/service/main")
public class NoteServiceProvider implements NoteService {

    /**
     * Set only by init and null until then, so every JishiDBUtils call below that uses this field
     * needs init to have run.
     */
    private Context context;
    @Override
    public void init(Context context) {
        this.context = context;
    }
    @Override
    public Fragment newInstance(Object... args) {
        return NotesMainFragment.newInstance();
    }

    @Override
    public void updatAfterNotify(List<? extends Serializable> alarmText) {
        // Unchecked cast: a ClassCastException is thrown wherever an element that is not a
        // JishiMap gets read as one.
        JishiDBUtils.getInstance(context).updatAfterNotify((List<JishiMap>) alarmText);
    }

    @Override
    public void goAdd(Fragment fragment, int bar) {
        // Only the notes main fragment handles the bar code, and any other fragment is ignored.
        // There, codes 1 and 2 open the two add screens and code 3 opens search.
        if(fragment instanceof NotesMainFragment){
            ((NotesMainFragment) fragment).onNotesTopBarClick(bar);
        }
    }


    @Override
    public String queyDingYueUrl(String ala) {
        return JishiDBUtils.getInstance(context).queyDingYueUrl(ala);
    }

    @Override
    public List<?> queryInOneDayByStartTime(long startTime) {
        return JishiDBUtils.getInstance(context).queryInOneDayByStartTime(startTime);
    }

    @Override
    public void updateNoteData(){
        JishiDBUtils.getInstance(context).updateNoteData();
    }

    @Override
    public Object getJieRiJieQiNotityData(Context context){
        // Uses the context passed in rather than the field set by init.
        return CalendarEventProvider.getJieRiJieQiNotityData(context);
    }

    @Override
    public List<?> queryInOneMonth(int year, int month) {
        return JishiDBUtils.getInstance(context).queryInOneMonth(year,month);
    }

    @Override
    public List<?> getRecordInDb(Context mContext, CommonData.YueLiEnum.NoteType calendar, Calendar today, int type) {
        return NoteSyncApiManager.getRecordInDb(mContext,calendar,today,type);
    }

    @Override
    public Object queryByCId(String cId) {
        return JishiDBUtils.getInstance(context).queryByCId(cId);
    }

    @Override
    public Class<?> getRichengClass() {
        return RichengActivity.class;
    }

    private int getDayOffset(long source, long traget) {
        // The same calendar day gives 0. Otherwise the DateUtils day difference is returned,
        // except that a difference of 0 on different days is mapped to -1, which getDayLabel
        // labels with the tomorrow string resource.
        if (DateUtils.isSameDay(source, traget)) {
            return 0;
        }
        // 计算节日跟当前时间的差
        long value = DateUtils.offsetDays(source, traget);
        if (value == 0) {
            return -1;
        } else {
            return (int) value;
        }
    }
    private String getDayLabel(long source, long target) {
        // Builds the card label from the offset: 0 uses the today string, -1 the tomorrow string,
        // and any other value is formatted into the days string.
        int days = getDayOffset(source, target);
        String day2Str = "";
        if (days == 0) {
            day2Str = ResourceUtils.getString(R.string.almanac_yueli_today);
        } else if (days == -1) {
            day2Str = ResourceUtils.getString(R.string.alc_weth_detail_tomorrow);
        } else {
            day2Str = ResourceUtils.getString(R.string.alc_yueli_jieri_days, days);
        }
        return day2Str;
    }

    @Override
    public Intent getIntentByNoteType(Context context, CommonData.YueLiEnum.NoteType type) {
        return NoteHelper.getIntentByNoteType(context,type);
    }

    @Override
    public <T extends Serializable> List<T> getFestivalData(Context mContext, Calendar today) {
        List<JieriJieqi> list = CalendarEventProvider.getJieQiData(mContext,null);
        // A null list from the provider yields an empty list, not null.
        if(list == null){
            return new ArrayList<>();
        }
        List<T> dataBean = new ArrayList<>();
        // Scans in list order and stops once three cards are collected. Records before today are
        // skipped but do not end the scan.
        for(int i = 0; i<list.size();){
            if(dataBean.size()<3){
                JieriJieqi kind = list.get(i);
                // Festival timestamps are in seconds, so they are multiplied by 1000 before being
                // compared with Calendar millis. A record is kept if it falls on today's date,
                // even earlier in the day, or at or after today's instant. Example: with today at
                // 15:00, a record at 09:00 today passes through isSameDay, while one from
                // yesterday fails both tests.
                if(DateUtils.isSameDay(today.getTimeInMillis(),kind.getTimestamp() * 1000L)
                        || today.getTimeInMillis() <= kind.getTimestamp() * 1000L){
                    CalendarCardBean.CalendarCardKind beanKind = new CalendarCardBean.CalendarCardKind();
                    beanKind.setContent(kind.getName());
                    beanKind.setTime(kind.getAlertTime());
                    beanKind.setTimeStr(getDayLabel(kind.getTimestamp() * 1000L,today.getTimeInMillis()));
                    beanKind.setRemainDays(getDayOffset(kind.getTimestamp() * 1000L,today.getTimeInMillis()));
                    beanKind.setData(kind);
                    beanKind.setType("dates");
                    // Unchecked cast: the caller's T must accept CalendarCardKind.
                    dataBean.add((T) beanKind);
                }
            }else{
                break;
            }
            i++;
        }
        return dataBean;
    }

    @Override
    public <T extends Serializable> List<T> getRemindData(Context mContext, Calendar today) {
        // A null day returns null rather than an empty list.
        if(today==null){
            return null;
        }
        Calendar compareToday = Calendar.getInstance();
        // Days before now that are not the current day go to the history query. The current day
        // and later go to the upcoming query, which also reschedules overdue reminders.
        if(today.getTimeInMillis()<compareToday.getTimeInMillis() && !DateUtils.isSameDay(today)){//小于今日
            return queryHistoryRemind(mContext,today);
        }else{
            return queryUpcomingRemind(mContext,today);
        }
    }

    @NonNull
    private <T extends Serializable> List<T> queryUpcomingRemind(Context mContext,Calendar today) {
        JishiDBUtils dbUtils = JishiDBUtils.getInstance(mContext);
        List<JishiMap> date = dbUtils.queryUndoRiCheng();
        Calendar cal = Calendar.getInstance();//当前时间

        boolean couldUpdate = false;//重新更新
        // Each pending entry whose alert time, in seconds, has already passed is moved forward by
        // dealOverTimeJishi and saved through both JishiDBUtils and JishiDao.
        for (JishiMap jishiMap : date){
            long nowSeconds = cal.getTimeInMillis() / 1000L;
            if (nowSeconds >jishiMap.getAlertTime()){
                couldUpdate = true;
                jishiMap = dealOverTimeJishi(jishiMap);
                dbUtils.update(jishiMap);
                //发现有需要更新的时候，顺道也将这个进行更新
                JishiDao.getInstance(mContext).update(jishiMap);
            }
        }

        // After any rescheduling, the list is read again so that the new alert times and the
        // completed one-off entries are seen before filtering.
        if(couldUpdate){
            date.clear();
            date = dbUtils.queryUndoRiCheng();
        }
        if(date == null || date.size() ==0){
            return new ArrayList<>();
        }
        List<T> dataBean = new ArrayList<>();
        // Collects up to three entries on the requested day. Entries on earlier days are skipped,
        // and the first entry on a later day stops the scan, so no entry after it is examined.
        for(int i = 0; i<date.size();){
            if(dataBean.size()<3){
                JishiMap jishiMap = date.get(i);
                if(DateUtils.isSameDay(jishiMap.getAlertTime()*1000L,today.getTimeInMillis())){
                    CalendarCardBean.CalendarCardKind kind = new CalendarCardBean.CalendarCardKind();
                    kind.setContent(jishiMap.getContent());
                    kind.setTime(jishiMap.getAlertTime());
                    kind.setTimeStr(DateUtils.timestamp2Str(kind.getTime(),"HH:mm"));
                    kind.setData(jishiMap);
                    // Birthday cards are flagged by comparing the stored type with the ordinal of
                    // NoteType.BIRTH, so the enum order must match the stored values.
                    kind.setBrith(jishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal());
                    kind.setType("remind");
                    dataBean.add((T) kind);
                }else if(jishiMap.getAlertTime()*1000L <=today.getTimeInMillis()){

                }else{
                    break;
                }
            }else{
                break;
            }
            i++;
        }
        return dataBean;
    }

    /**
     * Unlike the upcoming path, a null or empty history returns null, so callers of getRemindData
     * must handle null.
     */
    private <T extends Serializable> List<T> queryHistoryRemind(Context context,Calendar today) {
        JishiDBUtils dbUtils = JishiDBUtils.getInstance(context);
        List<JishiMap> date = dbUtils.queryRiChengHistroy();

        if(date == null ||  date.size() <= 0 ){
            return null;
        }

        List<T> dataBean = new ArrayList<>();
        // Same-day entries are added. Entries on other days at or after the requested instant are
        // skipped, and the first entry on an earlier day ends the scan. The three-card cap is
        // checked after each entry.
        for (JishiMap jishiMap : date){
            if(DateUtils.isSameDay(jishiMap.getAlertTime()*1000L,today.getTimeInMillis())){
                CalendarCardBean.CalendarCardKind kind = new CalendarCardBean.CalendarCardKind();
                kind.setContent(jishiMap.getContent());
                kind.setTime(jishiMap.getAlertTime());
                kind.setTimeStr(DateUtils.timestamp2Str(kind.getTime(),"HH:mm"));
                kind.setData(jishiMap);
                kind.setBrith(jishiMap.getType() == CommonData.YueLiEnum.NoteType.BIRTH.ordinal());
                kind.setType("remind");
                dataBean.add((T) kind);
            }else if(today.getTimeInMillis()<=jishiMap.getAlertTime()*1000L){

            }else {
                break;
            }
            if(dataBean.size() >=3){
                break;
            }
        }
        return dataBean;
    }

    /**
     * Moves the alert into the current period, then one step further, keeping the time of day.
     * Example: a daily alert at 08:00 three days ago becomes tomorrow at 08:00. A weekly alert on
     * the 10th of an earlier month moves on by whole weeks to its next time after now.
     */
    public JishiMap dealOverTimeJishi(JishiMap bean){
        // Now is read once. The daily, monthly and yearly cases replace the date fields with the
        // current ones, so their result does not depend on how overdue the alert was.
        Calendar cal = Calendar.getInstance();//当前时间
        long timestamp = bean.getAlertTime() * 1000L;
        int rept = bean.getRepeatType();
        Calendar tc = Calendar.getInstance();
        tc.setTimeInMillis(timestamp);
        // Example: a daily alert at 20:00 yesterday, processed at 10:00 today, lands at 20:00
        // tomorrow rather than 20:00 today.
        if(rept == CommonData.YueLiEnum.RepeatType.DAY.ordinal()){
            tc.set(Calendar.YEAR,cal.get(Calendar.YEAR));
            tc.set(Calendar.MONTH,cal.get(Calendar.MONTH));
            tc.set(Calendar.DAY_OF_MONTH,cal.get(Calendar.DAY_OF_MONTH));
            tc.add(Calendar.DAY_OF_MONTH,1);
        }else if(rept == CommonData.YueLiEnum.RepeatType.WEEK.ordinal()){
            // Whole weeks are added until the time is strictly after now, so an alert exactly at
            // now still moves one week.
            while(!tc.after(cal)){
                tc.add(Calendar.WEEK_OF_YEAR,1);
            }
        }else if(rept == CommonData.YueLiEnum.RepeatType.MONTH.ordinal()){
            // The day of month and the time of day are kept, while the year and month become the
            // current ones before one month is added.
            tc.set(Calendar.YEAR,cal.get(Calendar.YEAR));
            tc.set(Calendar.MONTH,cal.get(Calendar.MONTH));
            tc.add(Calendar.MONTH,1);
        }else if(rept == CommonData.YueLiEnum.RepeatType.YEAR.ordinal()){
            tc.set(Calendar.YEAR,cal.get(Calendar.YEAR));
            tc.add(Calendar.YEAR,1);
        }else if (rept == CommonData.YueLiEnum.RepeatType.ONES.ordinal()){
            // A one-off entry is marked COMPLETE and its alert time is written back unchanged. A
            // repeat type that matches no branch also keeps its time.
            bean.setStatus(CommonData.YueLiEnum.NoteStatus.COMPLETE.ordinal());
        }
        // The bean passed in is changed in place and returned, and the alert time is stored back
        // in seconds.
        bean.setAlertTime(tc.getTimeInMillis()/1000);

        return bean;
    }
}
