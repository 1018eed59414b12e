/*
 * Finds and lists the good days for one activity type over a date range, with an optional header
 * showing the profile derived from each birth time that was given. newInstance stores the type,
 * range and birth times in the arguments; onViewCreated copies them into fields, and
 * onActivityCreated (called after it) shows the refresh spinner and asks for page 1. requestData
 * either calls the server through ApiClient.pickday, which it does only for a yi type with id 13
 * outside English, or runs ResultLoadTask, which walks the range day by day. Both paths end in
 * updateUI, which fills the header and the list, and then in onRefreshCompleted.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import almanac.zeri.AlmanacDayChecker;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarCalendarUtil;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ResultProfile;
import com.velviria.almanac.almanac.zeri.bean.ZeriResult;
import com.velviria.almanac.almanac.zeri.bean.ZeriType;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.fragment.AlcBasePTRListFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.http.ActivityHttpCallback;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.util.res.AlmanacStringUtils;

import app.analytics2.EventTracker;
import com.velviria.almanac.util.view.KeyboardUtils;
import app.zeri.ZeriItemViewBinder;
import app.helper.LanguageHelper;
import almanac.festival2.AlmanacLauncher;
import almanac.ui.BaguaCalculator;
import app.http.ErrorInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;

public class ZeriResultListFragment extends AlcBasePTRListFragment<ResultData.Item> {

    /**
     * Set from the arguments in onViewCreated; its name, id and isYi choose how requestData
     * searches, so every request depends on that method having run.
     */
    private ZeriType mZeriType;
    /**
     * Range bounds and birth times in epoch milliseconds; a birth time of 0 means none was given
     * and hides that header item.
     */
    private long mStartTimeInMillions;
    private long mEndTimeInMillions;
    private long mMaleTimeInMillions;
    private long mFemaleTimeInMillions;

    /**
     * Rotation for the update icon on the error view, loaded in onActivityCreated and started from
     * onClick.
     */
    private Animation mUpdateAnimation;

    /**
     * Page counters written only by the server path; onError reports them back unchanged.
     */
    private int mCurrentPage;
    private int mTotalPage;
    private ZeriItemViewBinder mItemBuilder;
    private HashMap<String, String> mCellectData = new HashMap<>();

    /**
     * Passes 0 for both birth times, so no header item is built and the local scan skips no days
     * for zodiac clashes.
     */
    public static ZeriResultListFragment newInstance(ZeriType type, long startTime, long endTime) {
        return newInstance(type, startTime, endTime, 0, 0);
    }

    public static ZeriResultListFragment newInstance(ZeriType type, long startTime, long endTime, long maleBirthTime, long femaleBirthTime) {
        ZeriResultListFragment mZeriResultListFragment = new ZeriResultListFragment();
        // Keys ext_data_1 to ext_data_5 must match the reads in onViewCreated and
        // onCreateHeadView.
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data_1", type);
        bundle.putLong("ext_data_2", startTime);
        bundle.putLong("ext_data_3", endTime);
        bundle.putLong("ext_data_4", maleBirthTime);
        bundle.putLong("ext_data_5", femaleBirthTime);
        mZeriResultListFragment.setArguments(bundle);
        return mZeriResultListFragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_zeri_result_listview_ptr, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mUpdateAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.alc_weth_update_progress);
        LinearInterpolator interpolator = new LinearInterpolator();
        mUpdateAnimation.setInterpolator(interpolator);
        // Posted to the list view so setRefreshing runs on the UI thread after this callback
        // returns, rather than at once.
        getListView().post(new Runnable() {
            @Override
            public void run() {
                setRefreshing(true);
            }
        });
        // Starts the first load with page 1; the loaded type comes from onViewCreated.
        requestData();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assumes the fragment was built by newInstance; without arguments this line would throw.
        Bundle bundle = getArguments();
        mZeriType = (ZeriType) bundle.getSerializable("ext_data_1");
        mStartTimeInMillions = bundle.getLong("ext_data_2");
        mEndTimeInMillions = bundle.getLong("ext_data_3");
        mMaleTimeInMillions = bundle.getLong("ext_data_4");
        mFemaleTimeInMillions = bundle.getLong("ext_data_5");
        // The binder takes the interface-module ZeriType, so name, id, isYi and isDouble are
        // copied from the bean type.
        mItemBuilder = new ZeriItemViewBinder(getActivity(), new com.velviria.almanac.modelnterface.module.almanac.data.ZeriType(mZeriType.name, mZeriType.id, mZeriType.isYi, mZeriType.isDouble));
        mItemBuilder.setDateInfo(mMaleTimeInMillions, mFemaleTimeInMillions);

        TextView headInfoText = (TextView) view.findViewById(R.id.alc_zeri_result_empty_guide);
        headInfoText.setText(getString(R.string.alc_zeri_result_empty_tips, mZeriType.name));

        // The fragment is the click listener; onClick finishes the activity for this button.
        view.findViewById(R.id.alc_zeri_result_empty_retry).setOnClickListener(this);
        EventTracker.onEvent(getActivity(), "V188_zeri_result_" + mZeriType.name);
    }

    @Override
    protected View onCreateHeadView(ListView listView, LayoutInflater layoutInflater) {
        // Reads the birth times straight from the arguments, not from the fields.
        Bundle bundle = getArguments();
        long maleTime = bundle.getLong("ext_data_4");
        long femaleTime = bundle.getLong("ext_data_5");
        // A birth time of 0 means none was given. Child 0 is the male item when a male time is
        // set; updateUI fills child 0 from profile.male and the next child from profile.female.
        if (0 != maleTime || 0 != femaleTime) {
            ViewGroup viewGroup = (ViewGroup) layoutInflater.inflate(R.layout.alc_zeri_result_header, null);
            if (0 != maleTime) {

                viewGroup.addView(layoutInflater.inflate(R.layout.alc_zeri_result_header_item, null));
            }
            if (0 != femaleTime) {
                viewGroup.addView(layoutInflater.inflate(R.layout.alc_zeri_result_header_item, null));
            }
            return viewGroup;
        }
        // With neither birth time set the base class supplies the head view.
        return super.onCreateHeadView(listView, layoutInflater);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        super.onItemClick(parent, view, position, id);
        ListView listView = (ListView) parent;
        // List positions count header views, so clicks on them are ignored and the rest map to
        // data indexes; with one header, position 3 is item 2.
        int totalHeadCount = listView.getHeaderViewsCount();
        if (position < totalHeadCount) {
            return;
        }
        //获取选择的item
        ResultData.Item item = getDataSet().get(position - totalHeadCount);
        //获取item对应的公历时间戳
        Calendar cal = Calendar.getInstance();
        // clear() zeros every field so no minutes, seconds or milliseconds from now leak in; the
        // hour is then set to 1.
        cal.clear();
        // The item's fields are decimal strings; a non-numeric one makes parsing throw.
        int year = Integer.parseInt(item.year);
        int month = Integer.valueOf(item.month);
        int day = Integer.parseInt(item.day);
        cal.set(Calendar.YEAR, year);
        // item.month is 1-based (the scan stores solarMonth + 1), so month "3" becomes
        // Calendar.MONTH 2.
        cal.set(Calendar.MONTH, month - 1);
        cal.set(Calendar.DAY_OF_MONTH, day);
        cal.set(Calendar.HOUR_OF_DAY, 1);

        //跳转到黄历详情页
        AlmanacLauncher.launchHuangli(getActivity(), cal.getTimeInMillis());
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // Retry closes the host activity rather than reloading.
        if (id == R.id.alc_zeri_result_empty_retry) {
            getActivity().finish();
        } else if (id == R.id.alc_base_errorview) {
            // clearAnimation first so each tap restarts the rotation from its start.
            ImageView mUpdatView = (ImageView) findViewById(R.id.alc_zeri_result_error_update);
            mUpdatView.clearAnimation();
            mUpdatView.startAnimation(mUpdateAnimation);
        }
    }

    @Override
    protected void showErrorView(boolean isShow) {
        super.showErrorView(isShow);
        // Stops the update icon's rotation whether the error view is shown or hidden.
        findViewById(R.id.alc_zeri_result_error_update).clearAnimation();
    }

    @Override
    protected void onLoading(AbsListView absListView, int page) {
        // The page argument is the last loaded page, so the next one is asked for; the local scan
        // ignores the page.
        requestData(page + 1);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh always reloads from page 1.
        requestData();
    }

    protected void requestData() {
        requestData(1);
    }

    protected void requestData(int page) {
        requestData(mZeriType.name, mStartTimeInMillions, mEndTimeInMillions, mMaleTimeInMillions, mFemaleTimeInMillions, page);
    }

    protected void requestData(String lucky_name, long _start, long _end, long _male, long _female, int page) {
        int id = mZeriType.id;
        // In English the local scan always runs, with the search name taken from
        // almanac_yiji_list_requset at the type id; the id must be within that array.
        if (LanguageHelper.isEn(getContext())) {
            String nativeName = getActivity().getResources().getStringArray(R.array.almanac_yiji_list_requset)[mZeriType.id];
            requestDataNative(nativeName, _start, _end, _male, _female, mZeriType.isYi);
            return;
        }
        boolean isYi = mZeriType.isYi;
        // Ji searches always run locally, whatever the type id.
        if (!isYi) {
            requestDataNative(lucky_name, _start, _end, _male, _female, isYi);
        } else {
            switch (id) {
                // 该类型由服务端返回结果
                case 13:
                    // Only this call uses page; the response carries the page number and total
                    // pages.
                    ApiClient.pickday(getActivity(), lucky_name, id, _start, _end, _male, _female, page, new ActivityHttpCallback(getActivity()) {
                        @Override
                        public void onError(ErrorInfo error) {
                            super.onError(error);
                            // Nothing is touched once the fragment's view is gone.
                            if (getView() != null) {
                                onRefreshCompleted(mCurrentPage, mTotalPage);
                                showErrorView(true);
                            }
                        }

                        @Override
                        public void onSuccess(String response) {
                            ZeriResult result = JsonUtils.fromJson(response,
                                    ZeriResult.class);
                            // A null result, or a response arriving after the fragment's view is
                            // gone, shows the empty view.
                            if (null != result && getView() != null) {
                                // Page 1 replaces the list; later pages append to it.
                                mCurrentPage = result.dates.page;
                                mTotalPage = result.dates.total_pages;
                                updateUI(result, mCurrentPage != 1);
                                // Hands the page and total to the base class after the list is
                                // filled.
                                onRefreshCompleted(mCurrentPage, mTotalPage);
                            } else {
                                showEmptyView(true);
                            }
                        }
                    });
                    break;
                default:
                    requestDataNative(lucky_name, _start, _end, _male, _female, isYi);
                    break;
            }
        }
    }

    protected void requestDataNative(String lucky_name, long start, long end, long male, long female, boolean isYi) {
        // Either spelling of this name is replaced by entry 46 of almanac_yiji_list before
        // matching.
        if ("装修".equals(lucky_name) || "裝修".equals(lucky_name)) {
            lucky_name = getActivity().getResources().getStringArray(R.array.almanac_yiji_list)[46];
        }

        // The six values are boxed into Object varargs; their order and types must match the casts
        // in doInBackground.
        new ResultLoadTask().execute(lucky_name, start, end, male, female, isYi);
    }

    /**
     * Scans the range one day at a time on a background thread and publishes the header first,
     * then each matching day, so the list grows while the scan runs.
     */
    private class ResultLoadTask extends AsyncTask<Object, Object, Boolean> {
        @Override
        protected Boolean doInBackground(Object... params) {
            String name = (String) params[0];
            long start = (long) params[1];
            long end = (long) params[2];
            long male = (long) params[3];
            long female = (long) params[4];
            boolean isYi = (boolean) params[5];
            // Read once; the loop stops when the activity is null or finishing, and doInBackground
            // then returns false.
            Activity activity = getActivity();
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(start);

            Calendar calEnd = Calendar.getInstance();
            calEnd.setTimeInMillis(end);

            Calendar calMale = null;
            Calendar calFemale = null;
            int maleAnimal = -1;
            int femaleAnimal = -1;

            // Indexed by the values BaguaCalculator returns for the male and female birth years.
            String[] minggong = getStringArray(R.array.alc_base_minggong_items);
            ResultProfile.Item itemMale;
            ResultProfile.Item itemFemale;
            ResultProfile.Bazi bazi;
            Lunar lunar;
            ResultProfile profile = new ResultProfile();
            itemMale = new ResultProfile.Item();
            itemFemale = new ResultProfile.Item();
            // For a given birth time this fills the zodiac animal, the minggong entry and the four
            // cyclical strings for year, month, day and hour; the animal number is kept for the
            // clash test below.
            if (0 != male) {
                calMale = Calendar.getInstance();
                calMale.setTimeInMillis(male);
                lunar = LunarCalendarUtil.solarToLundar(calMale);
                maleAnimal = lunar.getAnimal();
                itemMale.zodiac = Lunar.getAnimal(lunar.getAnimal());
                itemMale.life = minggong[BaguaCalculator.getNanming(lunar.getSolarYear())];
                bazi = new ResultProfile.Bazi();
                bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
                bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
                bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
                bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());
                itemMale.bazi = bazi;
            }
            if (0 != female) {
                calFemale = Calendar.getInstance();
                calFemale.setTimeInMillis(female);
                lunar = LunarCalendarUtil.solarToLundar(calFemale);
                femaleAnimal = lunar.getAnimal();
                itemFemale.zodiac = Lunar.getAnimal(lunar.getAnimal());
                itemFemale.life = minggong[BaguaCalculator.getNvming(lunar.getSolarYear())];
                bazi = new ResultProfile.Bazi();
                bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
                bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
                bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
                bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());
                itemFemale.bazi = bazi;
            }
            // A header item exists only for a non-zero time; updateUI keys both the header layout
            // and the divider rules on these nulls.
            profile.male = 0 != male ? itemMale : null;
            profile.female = 0 != female ? itemFemale : null;
            ZeriResult result = new ZeriResult();
            result.profile = profile;
            ResultData itemDate = new ResultData();
            itemDate.list = new ArrayList<>();
            result.dates = itemDate;
            // Published with one value, so onProgressUpdate only draws the header before any day
            // is found.
            publishProgress(result);
            // Each pass checks the day in cal, moves cal on one day and goes on while
            // calEnd.compareTo(cal) is not -1. With start at day D 10:00, an end of D+2 10:00
            // checks D, D+1 and D+2, but an end of D+2 09:00 checks only D and D+1.
            while (null != activity && !activity.isFinishing()) {
                // Loads the full almanac data for cal's day; each pass makes one such call.
                AlmanacData data = AlmanacDataProvider.getFullData(activity, cal, false);
                boolean hasX = false;
                if (isYi) {
                    if (null != calMale) { // 与男方生肖相冲的日子跳过
                        // (data.animal + 6) % 12 is the animal six places round the twelve-cycle
                        // from the day's, e.g. 0 → 6 and 9 → 3; a day is skipped when that equals
                        // the male's lunar birth-year animal, as shown in the header.
                        if (((data.animal + 6) % 12) == maleAnimal) {
                            hasX = true;
                        }
                    }
                    if (!hasX && null != calFemale) {
                        if (((data.animal + 6) % 12) == femaleAnimal) {
                            hasX = true;
                        }
                    }
                    // A clashing day is skipped before its text is checked.
                    if (hasX) {
                        cal.add(Calendar.DAY_OF_MONTH, 1);
                        if (-1 != calEnd.compareTo(cal)) {
                            continue;
                        } else {
                            return true;
                        }
                    }
                }
                Object builder;
                // Yi searches match on the day's yi data, ji searches on its ji data, both through
                // toString.
                if (isYi) {
                    builder = data.yidata;
                } else {
                    builder = data.jidata;
                }
                String checkDate = builder.toString();
                boolean check = false;
                // A day matches when its yi or ji text contains name as a substring; for ji
                // searches, days AlmanacDayChecker flags also match.
                if (!TextUtils.isEmpty(checkDate) && checkDate.contains(name)) {
                    check = true;
                } else if (!isYi) {
                    if (AlmanacDayChecker.isJiDay(data)) {
                        check = true;
                    }
                }

                if (!check) {
                    cal.add(Calendar.DAY_OF_MONTH, 1);
                    if (-1 != calEnd.compareTo(cal)) {
                        continue;
                    } else {
                        return true;
                    }
                }
                ResultData.Item item = new ResultData.Item();
                // Joins the year, month, day and hour cyclical strings with spaces.
                item.jia_zi = AlmanacStringUtils.optStringWithSpace(data.cyclicalYearStr + " " + data.cyclicalMonthStr + " " + data.cyclicalDayStr + " " + data.cyclicalTimeStr);
                // Shows the type's own name, not the search name, which may differ in English or
                // after the replacement above.
                item.yi = mZeriType.name;
                item.year = String.valueOf(data.solarYear);
                item.month = String.valueOf(data.solarMonth + 1);// 月份+1
                item.day = String.valueOf(data.solarDay);
                // data.week is taken as 1-based, so 1 to 7 index entries 0 to 6.
                item.week = getStringArray(R.array.almanac_week_cn)[data.week - 1];
                item.lunar = data.lunarDateStr;
                // Month and year header text, with the month shifted to 1-based as above.
                item.solar = getString(R.string.alc_base_date_format_ym, String.valueOf(data.solarYear), String.valueOf(data.solarMonth + 1));
                item.xing_chen = data.xingshenStr;
                item.jian_chu = data.jianChuStr;
                item.xing_xiu = data.xingXiuStr;
                // cal still holds the matched day here; it is moved on just below.
                item.timeStamp = cal.getTimeInMillis();
                // Two values mark a found day; onProgressUpdate adds it to the shared list.
                publishProgress(result, item);
                cal.add(Calendar.DAY_OF_MONTH, 1);
                if (-1 != calEnd.compareTo(cal)) {
                    continue;
                } else {
                    return true;
                }
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);

            // Nothing is shown once the fragment is detached or its activity is finishing.
            Activity activity = getActivity();
            if (null == activity) {
                return;
            }

            if (activity.isFinishing()) {
                return;
            }

            if (getDataSet().size() == 0) {
                showEmptyView(true);
            } else {
                showEmptyView(false);
            }
            // The local scan yields a single page, so it always reports page 1 of 1.
            onRefreshCompleted(1, 1);
        }

        @Override
        protected void onProgressUpdate(Object... values) {
            super.onProgressUpdate(values);
            Activity activity = getActivity();
            if (null == activity) {
                return;
            }
            ZeriResult result = (ZeriResult) values[0];
            // Runs on the UI thread, so the shared list is changed only here; the item is added
            // even if the activity is finishing.
            if (values.length == 2) {
                ResultData.Item item = (ResultData.Item) values[1];
                result.dates.list.add(item);
            }
            if (!activity.isFinishing()) {
                // isAppend false replaces the adapter data with the whole list so far, so each new
                // day redraws the full list.
                updateUI(result, false);
            }
        }
    }

    /**
     * Fills the header items that exist, puts the days into the adapter, and shows the empty view
     * when the adapter ends up with no days.
     */
    protected void updateUI(ZeriResult result, boolean isAppend) {
        View itemView;
        // This layout exists only when onCreateHeadView inflated the header, i.e. when a birth
        // time was given.
        ViewGroup headZone = (ViewGroup) findViewById(R.id.alc_zeri_result_item_head_layout);
        if (null != headZone) {
            headZone.setVisibility(View.VISIBLE);
            // The divider line is hidden on the last head item: always on the female item, and on
            // the first only when there is no second.
            if (null != result.profile.female) {
                // The female item is child 1 when a male item comes before it, else child 0.
                itemView = headZone.getChildAt(null != result.profile.male ? 1 : 0);
                if (null != itemView) {
                    itemView.findViewById(R.id.alc_zeri_result_line).setVisibility(View.GONE);
                    updateHeadItem(itemView, result.profile.female, false);
                }
            }
            if (null != result.profile.male) {
                itemView = headZone.getChildAt(0);
                if (null != itemView) {
                    updateHeadItem(itemView, result.profile.male, true);
                    if (null == headZone.getChildAt(1)) {
                        itemView.findViewById(R.id.alc_zeri_result_line).setVisibility(View.GONE);
                    }
                }
            }
        }

        // true adds after the rows already shown; false replaces them all.
        if (isAppend) {
            addData(result.dates.list);
        } else {
            updateData(result.dates.list);
        }
        // Any data hides the error view; the empty view tracks the adapter's size after the
        // change.
        showErrorView(false);
        showEmptyView(getDataSet().size() == 0);
    }

    /**
     * Fills one header item with the avatar for its sex and three label-value lines, the value
     * styled in alc_hl_color_black_first; item.bazi must be set, which the scan does for every
     * item it builds.
     */
    private void updateHeadItem(View itemView, ResultProfile.Item item, boolean isMale) {
        if (null == itemView) {
            return;
        }
        ImageView avator = (ImageView) itemView.findViewById(R.id.alc_zeri_result_head_avator);
        TextView shengxiaoText = (TextView) itemView.findViewById(R.id.alc_zeri_result_head_shengxiao);
        TextView mingQianText = (TextView) itemView.findViewById(R.id.alc_zeri_result_head_minggong);
        TextView ganzhiText = (TextView) itemView.findViewById(R.id.alc_zeri_result_head_ganzhi);
        avator.setImageResource(isMale ? R.drawable.alc_base_icon_avator_male : R.drawable.alc_base_icon_avator_female);
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String text = getString(R.string.alc_base_shengxiao) + ": ";
        KeyboardUtils.appendStyled(builder, text);
        KeyboardUtils.appendStyled(builder, item.zodiac, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_black_first)));
        shengxiaoText.setText(builder);
        builder = new SpannableStringBuilder();
        text = getString(R.string.alc_base_minggong) + ": ";
        KeyboardUtils.appendStyled(builder, text);
        KeyboardUtils.appendStyled(builder, item.life, new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_black_first)));
        mingQianText.setText(builder);
        builder = new SpannableStringBuilder();
        // The third label is ming_qian for the male and ming_kun for the female.
        text = (isMale ? getString(R.string.alc_base_ming_qian) : getString(R.string.alc_base_ming_kun)) + ": ";
        KeyboardUtils.appendStyled(builder, text);
        KeyboardUtils.appendStyled(builder, item.bazi.getString(), new ForegroundColorSpan(ResourceUtils.getColor(R.color.alc_hl_color_black_first)));
        ganzhiText.setText(builder);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, int viewType, ResultData.Item item) {
        ViewGroup rootView;
        View view;

        // Each row is wrapped in a FrameLayout so the item can carry 8dp side margins; at a
        // density of 2.0 that is 16 pixels each side.
        rootView = new FrameLayout(getActivity());
        view = inflater.inflate(R.layout.alc_zeri_result_item_base, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = params.rightMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        rootView.addView(view, params);
        return rootView;
    }

    @Override
    public void onUpdateView(View convertView, int position, ResultData.Item item) {
        // The binder draws the row; when a collection is removed it calls back and the adapter is
        // told to redraw.
        mItemBuilder.updateItemView(convertView, position, item, new ZeriItemViewBinder.CollectionCallback() {
            @Override
            public void delCollection(int position, ResultData.Item zeriItem) {
                notifyDataSetChanged();
            }
        }, true);
    }

    @Override
    public void onReleaseView(View convertView, ResultData.Item item) {

    }
}
