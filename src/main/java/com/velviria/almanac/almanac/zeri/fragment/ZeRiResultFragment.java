/*
 * Shows a list of candidate days for one ZeriType, grouped by month and filtered by the weekend,
 * good-day and ping-day switches. onCreate reads the type and registers for events. onViewCreated
 * binds the views and the ViewModel observers. onActivityCreated fills in the default dates and
 * calls requestData(1). Marriage types are fetched page by page from the server. Every other type
 * is computed day by day in ResultLoadTask. Both paths end in updateUI, which keeps the unfiltered
 * days in mTempItemList; selectData then rewrites zeriResult.dates.list from that list each time a
 * filter changes.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.dialog.ZeRiYuanLiDialog;
import com.velviria.almanac.almanac.zeri.adapter.ZeriResultAdapter;
import com.velviria.almanac.almanac.zeri.bean.ResultData;
import com.velviria.almanac.almanac.zeri.bean.ResultProfile;
import com.velviria.almanac.almanac.zeri.bean.ZeriBeanMarker;
import com.velviria.almanac.almanac.zeri.bean.ZeriResult;
import com.velviria.almanac.almanac.zeri.bean.ZeriResultGroup;
import com.velviria.almanac.almanac.zeri.vm.ZeRiResultVm;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.DefaultBcPageConfigKt;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.modelnterface.module.http.ActivityHttpCallback;
import com.velviria.almanac.util.res.AlmanacPreferences;
import com.velviria.almanac.util.res.JsonUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import com.velviria.almanac.expansion.ToastUtils;
import com.velviria.almanac.util.view.SwitchView;
import com.velviria.almanac.utils.MmkvStore;
import com.velviria.almanac.utils.ScreenUtils2;
import com.velviria.almanac.utils.Utils;

import almanac.zeri.AlmanacDayChecker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import almanac.ui.MarryAsk;
import almanac.ui.BaguaCalculator;
import almanac.ui.ZeriResultFactory;

import app.zeri.ZeriItemViewBinder;

import app.http.ErrorInfo;

import oms.mmc.bcpage.config.BCPageConfig;
import oms.mmc.fast.multitype.RAdapter;
import oms.mmc.util.ChineseConverter;
import almanac.calendar.DateUtils;

import almanac2.AnMenChecker;
import almanac2.AnXiangChecker;
import almanac2.DayFitness;

import de.greenrobot.event.EventBus;

/**
 * 择日结果展示
 */
public class ZeRiResultFragment extends AlcBaseDateFragment implements View.OnClickListener, ZeriItemViewBinder.MarryCallback {

    /**
     * Preference key for the first birth time in millis. It is read in onActivityCreated, and
     * onDateSet writes it only while the birth switch is open.
     */
    public static final String KEY_MALE = "key_zeri_male";
    /**
     * Preference key for the second birth time. onDateSet writes it only for double types.
     */
    public static final String KEY_FAMALE = "key_zeri_famale";
    /**
     * Preference key that remembers whether the birth switch was left open.
     */
    private static final String KEY_IS_OPEN = "key_zeri_is_open_birth";
    /**
     * Created in onCreate, where loadPageData runs once. Its banner and result-button LiveData are
     * observed in onViewCreated.
     */
    private ZeRiResultVm mZeRiResultVm;
    /**
     * Page numbers come only from server responses. Both stay 0 until the first marriage response
     * arrives, and the local day scan never changes them.
     */
    private int mCurrentPage;
    private int mTotalPage;
    private ZeriType mZeriType;
    private Calendar mStartCalendar;
    private Calendar mEndCalendar;
    /**
     * Birth calendars for the first and second person. Both are always non-null after
     * onActivityCreated, because a stored time or a fixed default fills them.
     */
    private Calendar mBaziPart1Calendar, mBaziPart2Calendar;
    private TextView mTvStart;
    private TextView mTvEnd;
    private NestedScrollView nestedScrollView;

    /**
     * The unfiltered days behind the current result. selectData restores dates.list from it before
     * each filter pass, and later pages are appended to it.
     */
    private List<ResultData.Item> mTempItemList;
    /**
     * The result object of the last first-page load. The switch handlers return early while it is
     * null.
     */
    private ZeriResult mZeriResult;
    private ZeriItemViewBinder mZeriResultItemBuilder;

    private RecyclerView mRv;
    private TextView mBirthText, mFaleMessageText, mFamaleMessageText;
    private TextView mTvCount;
    private TextView tvCount1;
    private TextView tvZeriYuanli;
    private TextView mFaleTimeText, mFamaleTimeText;
    private View mBirthTipView;
    private TextView mTextViewDesc;
    private TextView mTextViewTitle;
    private SwitchView mBirthCheckBox;
    private SwitchView mFesCheckBox;
    private SwitchView mGoodCheckBox;
    private SwitchView mPingCheckBox;
    /**
     * Panel 1 holds the single birth entry and panel 2 holds both persons' entries.
     * onCheckedChanged picks between them by isDouble.
     */
    private View mPanel1, mPanel2;
    /**
     * Weekend-only and good-only flags. selectData folds them into one filter type.
     */
    private boolean mIsFes;
    private boolean mIsGood;
    private View emptyView;
    private View errorView;
    private View headView;
    private ZeriResultAdapter zeriResultAdapter;
    private View mFalePannel, mFamalePannel;

    /**
     * Ping-day switch state, restored from MMKV in onCreate with a default of true, and saved
     * again in switchPing.
     */
    private boolean showPingJi = true;
    /**
     * Which picker is open: 0 for start, 1 for end, 2 for the first birth, 3 for the second birth.
     * onClick sets it and onDateSet reads it.
     */
    private int mDatePickMode = 0;

    private RelativeLayout mRlFloat;
    private View mTopView;
    private View limitGroup;
    private View loadingView;

    /**
     * Built on first use. Its click listener is forwarded from the item binder's page actions in
     * onActivityCreated.
     */
    private final Lazy<BCPageConfig> pageConfig = LazyKt.lazy(() -> {
        return DefaultBcPageConfigKt.getDefaultPageConfig((s, r, t) -> {
            return false;
        });
    });

    /**
     * Puts the type into the arguments under "ext_data". onCreate reads it back, so the fragment
     * must be created through this method or given the same argument.
     */
    public static ZeRiResultFragment newInstance(ZeriType zeriType) {
        Bundle args = new Bundle();
        args.putSerializable("ext_data", zeriType);
        ZeRiResultFragment fragment = new ZeRiResultFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater layoutInflater, ViewGroup parent, Bundle bundle) {
        return layoutInflater.inflate(R.layout.alc_zeri_result_fragment, parent, false);
    }

    /**
     * Runs after onViewCreated has bound every view used here. The steps are ordered so that the
     * calendars exist before onCheckedChanged and the binder, and the adapter exists before the
     * first request.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Avoid types have no date-range group and no ping-day controls.
        if (!mZeriType.isYi) {
            limitGroup.setVisibility(View.GONE);

            findViewById(R.id.ll_pingji).setVisibility(View.GONE);
            findViewById(R.id.tv_pingji_tips).setVisibility(View.GONE);
        }

        // An id of -1 has no analysis entry. Any other id is used directly as an index into
        // almanac_yiji_analysis.
        if (mZeriType.id == -1) {
            mTextViewDesc.setVisibility(View.GONE);
            mTextViewTitle.setVisibility(View.GONE);
        } else {
            mTextViewDesc.setText(getResources().getStringArray(R.array.almanac_yiji_analysis)[mZeriType.id]);
            String title = TextUtils.isEmpty(mZeriType.shownName) ? mZeriType.name : mZeriType.shownName;
            if (mZeriType.isZeri) {
                title = getString(R.string.alc_almanac_zeri_text_type_title, title);
            }
            mTextViewTitle.setText(title);
        }

        // The default range runs from now to twelve months later. For example, a start in month 3
        // ends in month 3 of the next year.
        mStartCalendar = Calendar.getInstance();
        setDefutTime(mStartCalendar, mTvStart);

        //默认12个月
        mEndCalendar = Calendar.getInstance();
        mEndCalendar.add(Calendar.MONTH, 12);
        setDefutTime(mEndCalendar, mTvEnd);

        //婚嫁
        long maleTime = AlmanacPreferences.getZeriHunYintime(getActivity(), KEY_MALE);
        long famaleTime = AlmanacPreferences.getZeriHunYintime(getActivity(), KEY_FAMALE);

        //这里默认时间
        Calendar male = null, famale;
        // A stored value of -1 means no birth time was saved. Only year, month and day are set in
        // that case, so the default birth keeps the current time of day.
        if (maleTime != -1) {
            male = Calendar.getInstance();
            male.setTimeInMillis(maleTime);
        } else {
            male = Calendar.getInstance();
            male.set(Calendar.YEAR, 1990);
            male.set(Calendar.MONTH, Calendar.MARCH);
            male.set(Calendar.DAY_OF_MONTH, 1);
        }
        mBaziPart1Calendar = male;
        setBirthDefutTime(mBaziPart1Calendar, mBirthText);
        setBirthDefutTime(mBaziPart1Calendar, mFaleTimeText);

        if (famaleTime != -1) {
            famale = Calendar.getInstance();
            famale.setTimeInMillis(famaleTime);
        } else {
            famale = Calendar.getInstance();
            famale.set(Calendar.YEAR, 1990);
            famale.set(Calendar.MONTH, Calendar.MARCH);
            famale.set(Calendar.DAY_OF_MONTH, 1);
        }
        mBaziPart2Calendar = famale;
        setBirthDefutTime(mBaziPart2Calendar, mFamaleTimeText);

        // Replays the saved switch state through onCheckedChanged, so useBazi and the panel
        // visibility match the switch before the first request reads them.
        boolean isOpen = AlmanacPreferences.isZeriWithBirth(getActivity(), KEY_IS_OPEN);

        if (isOpen) {
            mBirthCheckBox.setOpened(true);
            onCheckedChanged(mBirthCheckBox, true);
        }

        // The binder receives both birth times now and again after each date pick. The items it
        // binds rely on these times.
        mZeriResultItemBuilder = new ZeriItemViewBinder(getActivity(), mZeriType, this);
        mZeriResultItemBuilder.setDateInfo(mBaziPart1Calendar.getTimeInMillis(), mBaziPart2Calendar.getTimeInMillis());
        // Page actions from result rows are sent to the lazily built page config's listener, with
        // 0 as the middle argument.
        mZeriResultItemBuilder.setPageActionCallback((s, m) -> {
            if (pageConfig.getValue().getListener() != null) {
                pageConfig.getValue().getListener().onClick(s, 0, m);
            }
        });

        // initAdapter must run before requestData, because the request callbacks write to
        // zeriResultAdapter.
        initAdapter();
        requestData(1);
    }

    /**
     * Only the birth switch is handled fully here: it persists its state, sets useBazi on the
     * shared ZeriType, and swaps the panels. The other three switches only refilter the loaded
     * data through their switch methods.
     */
    public void onCheckedChanged(View buttonView, boolean isChecked) {
        if (buttonView == mBirthCheckBox) {
            AlmanacPreferences.setZeriWithBirth(getActivity(), KEY_IS_OPEN, isChecked);
            if (isChecked) {
                mZeriType.useBazi = true;
                mBirthTipView.setVisibility(View.GONE);
            } else {
                mZeriType.useBazi = false;
                mBirthTipView.setVisibility(View.VISIBLE);
            }
            if (isChecked) {
                // Double types show both persons in panel 2 and refresh their header text. Single
                // types show only panel 1.
                if (mZeriType.isDouble) {
                    mPanel1.setVisibility(View.GONE);
                    mPanel2.setVisibility(View.VISIBLE);
                    updateHeadItem();
                } else {
                    mPanel1.setVisibility(View.VISIBLE);
                }
            } else {
                mPanel1.setVisibility(View.GONE);
                mPanel2.setVisibility(View.GONE);
            }
        } else if (buttonView == mFesCheckBox) {
            switchWeekEnd(isChecked);
        } else if (buttonView == mGoodCheckBox) {
            switchGood(isChecked);
        } else if (buttonView == mPingCheckBox) {
            switchPing(isChecked);
        }
    }

    /**
     * Every picker records its mode before opening, because onDateSet branches on the field rather
     * than on its own parameter.
     */
    @Override
    public void onClick(View v) {
        if (v == mBirthText || v == mFalePannel) {
            mDatePickMode = 2;
            showDatePickerDialog(mBaziPart1Calendar, 1048560L, mDatePickMode);
        } else if (v == mFamalePannel) {
            mDatePickMode = 3;
            showDatePickerDialog(mBaziPart2Calendar, 1048560L, mDatePickMode);
        } else if (v == mTvStart) {
            mDatePickMode = 0;
            showDatePickerDialog(mStartCalendar, mDatePickMode);
        } else if (v == mTvEnd) {
            mDatePickMode = 1;
            showDatePickerDialog(mEndCalendar, mDatePickMode);
        } else if (v == errorView) {
            // Tapping the error view reloads the first page.
            requestData(1);
        } else if (v == mBirthCheckBox) {
            // Opening or closing the birth switch changes the request parameters, so it reloads
            // from page 1. The other switches only refilter the days already loaded.
            onCheckedChanged(mBirthCheckBox, mBirthCheckBox.isOpened());
            requestData(1);
        } else if (v == mGoodCheckBox) {
            onCheckedChanged(mGoodCheckBox, mGoodCheckBox.isOpened());
        } else if (v == mFesCheckBox) {
            onCheckedChanged(mFesCheckBox, mFesCheckBox.isOpened());
        } else if (v == mPingCheckBox) {
            onCheckedChanged(mPingCheckBox, mPingCheckBox.isOpened());
        } else if (v == tvZeriYuanli) {
            ZeRiYuanLiDialog.newInstance(mZeriType.name).show(getChildFragmentManager(), "");
        }
    }

    /**
     * Runs before any view exists. It loads the ping-day preference, the type argument and the
     * ViewModel, which the later lifecycle methods rely on.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showPingJi = MmkvStore.INSTANCE.getBoolData("KEY_ZERI_PING_DAY", true);
        // Paired with the unregister in onDestroy. It lets onEventMainThread receive
        // ZeriBeanMarker events.
        EventBus.getDefault().register(this);
        mZeriType = (ZeriType) getArguments().getSerializable("ext_data");
        mZeRiResultVm = new ViewModelProvider(this).get(ZeRiResultVm.class);
        mZeRiResultVm.loadPageData(mZeriType);
    }

    /**
     * Validates the picked date against the mode, stores it, and then reloads page 1 if
     * checkCommitData passes. A failed check returns before the binder or the saved preferences
     * change.
     */
    @Override
    protected void onDateSet(int datePickMode, int actionType, String dateShowText, Calendar calendar, Lunar lunar) {
        super.onDateSet(datePickMode, actionType, dateShowText, calendar, lunar);
        if (mDatePickMode == 0) {  //开始择日时间
            // The new start is checked against the current end. In mode 1 the current start is
            // checked against the new end.
            if (!checkSelectedDate(calendar, mEndCalendar)) {
                return;
            }
            mStartCalendar = calendar;
            mTvStart.setText(DateUtils.getDateFormat("yyyy-MM-dd", calendar));
        } else if (mDatePickMode == 1) {
            if (!checkSelectedDate(mStartCalendar, calendar)) {
                return;
            }
            mEndCalendar = calendar;
            mTvEnd.setText(DateUtils.getDateFormat("yyyy-MM-dd", calendar));
        } else if (2 == mDatePickMode) {
            if (!checkBirthDay(calendar)) {
                return;
            }
            mBaziPart1Calendar = calendar;
            // Minute and millisecond are cleared but the hour is kept. The hour feeds the time
            // pillar in updateHeadItem and in the day scan.
            mBaziPart1Calendar.set(Calendar.MINUTE, 0);
            mBaziPart1Calendar.set(Calendar.MILLISECOND, 0);
            mBirthText.setText(dateShowText);
            mFaleTimeText.setText(dateShowText);
            updateHeadItem();
        } else if (3 == mDatePickMode) {
            if (!checkBirthDay(calendar)) {
                return;
            }
            mBaziPart2Calendar = calendar;
            mBaziPart2Calendar.set(Calendar.MINUTE, 0);
            mBaziPart2Calendar.set(Calendar.MILLISECOND, 0);
            mFamaleTimeText.setText(dateShowText);
            updateHeadItem();
        }

        // Runs for every mode, so the binder always sees the latest birth times, even after a
        // range change.
        mZeriResultItemBuilder.setDateInfo(mBaziPart1Calendar.getTimeInMillis(), mBaziPart2Calendar.getTimeInMillis());
        if (checkCommitData()) {
            // Birth times are saved only while the switch is open. The second time is saved only
            // for double types.
            if ((mDatePickMode == 2 || mDatePickMode == 3) && mBirthCheckBox.isOpened()) {
                AlmanacPreferences.setZeriHunYinTime(getActivity(), KEY_MALE, mBaziPart1Calendar.getTimeInMillis());
                if (mZeriType.isDouble) {
                    AlmanacPreferences.setZeriHunYinTime(getActivity(), KEY_FAMALE, mBaziPart2Calendar.getTimeInMillis());
                }
            }
            requestData(1);
        }
    }

    /**
     * Returns true only when the two dates are at most 1825 days apart, are not the same day, and
     * have an offset from start to end that is not positive. Each failed rule shows its own toast.
     */
    private boolean checkSelectedDate(Calendar mStartCalendar, Calendar mEndCalendar) {
        // The abs makes the size rule hold whichever way the interval's sign comes out.
        boolean result = Math.abs(DateUtils.getInterval(mStartCalendar, mEndCalendar)) <= 1825;
        if (!result) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_toolarge, Toast.LENGTH_SHORT).show();
        }

        if (DateUtils.isSameDay(mStartCalendar, mEndCalendar)) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nosame, Toast.LENGTH_SHORT).show();
            return false;
        }
        // A positive offset from start to end is rejected.
        int i = DateUtils.offsetDays(mStartCalendar, mEndCalendar);
        if (i > 0) {
            Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_nolate, Toast.LENGTH_SHORT).show();
            return false;
        }
        return result;
    }

    /**
     * Applies only while the birth switch is open. Both birth calendars are checked, even for
     * single types, where the second one holds a default or stored value.
     */
    private boolean checkCommitData() {
        if (mBirthCheckBox.isOpened()) {
            Calendar now = Calendar.getInstance();
            if (now.before(mBaziPart1Calendar) || now.before(mBaziPart2Calendar)) {
                Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_birth_late, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }

    /**
     * Rejects a birth date later than now, but only while the birth switch is open.
     */
    private boolean checkBirthDay(Calendar calendar) {

        if (mBirthCheckBox.isOpened()) {
            Calendar now = Calendar.getInstance();
            if (now.before(calendar)) {
                Toast.makeText(getActivity(), R.string.alc_zeri_tips_time_birth_late, Toast.LENGTH_SHORT).show();
                return false;
            }
        }
        return true;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus calls this on the main thread for each posted ZeriBeanMarker. It only redraws the
     * rows that are already bound.
     */
    public void onEventMainThread(ZeriBeanMarker bean) {
        if (zeriResultAdapter != null) {
            zeriResultAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The empty view, error view and header are inflated without a parent, because the adapter
        // hosts them rather than the fragment layout.
        emptyView = View.inflate(getActivity(), R.layout.alc_zeri_result_empty, null).findViewById(R.id.alc_base_emptyview);
        errorView = View.inflate(getActivity(), R.layout.alc_zeri_result_error, null).findViewById(R.id.alc_base_errorview);
        headView = View.inflate(getActivity(), R.layout.alc_zeri_layout_result_count, null);
        mTvCount = headView.findViewById(R.id.tvCount);

        mTopView = view.findViewById(R.id.topView);
        tvCount1 = view.findViewById(R.id.tvCount1);
        loadingView = view.findViewById(R.id.loadingView);
        tvZeriYuanli = view.findViewById(R.id.tv_zeri_yuanli);
        mRlFloat = view.findViewById(R.id.rlFloat);
        nestedScrollView = view.findViewById(R.id.scrollView);

        mTvStart = (TextView) view.findViewById(R.id.alc_zeri_date_limit_start_text);
        mTvEnd = (TextView) view.findViewById(R.id.alc_zeri_date_limit_end_text);
        mFaleMessageText = (TextView) view.findViewById(R.id.almanac_zeri_result_man_message);
        mFamaleMessageText = (TextView) view.findViewById(R.id.almanac_zeri_result_famale_message);
        mFaleTimeText = (TextView) view.findViewById(R.id.alc_zeri_fale_time);
        mFamaleTimeText = (TextView) view.findViewById(R.id.alc_zeri_famale_time);
        mFalePannel = view.findViewById(R.id.alc_zeri_fale_pannel);
        mFamalePannel = view.findViewById(R.id.alc_zeri_famale_pannel);
        mBirthText = (TextView) view.findViewById(R.id.alc_zeri_bazi_part1_date_text);
        mBirthTipView = view.findViewById(R.id.alc_zeri_bazi_part1_date_tip);
        mTextViewDesc = (TextView) view.findViewById(R.id.alc_zeri_date_type_desc_text);
        mTextViewTitle = (TextView) view.findViewById(R.id.alc_zeri_date_type_title_text);
        mPanel1 = view.findViewById(R.id.alc_zeri_bazi_part1_date_panel1);
        mPanel2 = view.findViewById(R.id.alc_zeri_bazi_part1_date_panel2);
        mBirthCheckBox = view.findViewById(R.id.alc_zeri_date_limit_checkbox);
        mFesCheckBox = view.findViewById(R.id.cb_weekend);
        mGoodCheckBox = view.findViewById(R.id.cb_shangji);
        mPingCheckBox = view.findViewById(R.id.cb_pingji);
        limitGroup = view.findViewById(R.id.clLimitGroup);
        mRv = (RecyclerView) view.findViewById(R.id.alc_zeri_date_rv);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        tvZeriYuanli.setOnClickListener(this);
        errorView.setOnClickListener(this);
        mFesCheckBox.setOnClickListener(this);
        mGoodCheckBox.setOnClickListener(this);
        mPingCheckBox.setOnClickListener(this);
        mTvStart.setOnClickListener(this);
        mTvEnd.setOnClickListener(this);
        mBirthText.setOnClickListener(this);
        mBirthCheckBox.setOnClickListener(this);
        mFamalePannel.setOnClickListener(this);
        mFalePannel.setOnClickListener(this);

        final FrameLayout blockBanner = mTopView.findViewById(R.id.blockBanner);
        final RAdapter pageAdapter = DefaultBcPageConfigKt.createPageAdapter(requireActivity());
        // Each emission replaces the banner. A null model leaves the banner empty.
        mZeRiResultVm.getBannerData().observe(getViewLifecycleOwner(), adModels -> {
            blockBanner.removeAllViews();
            if (adModels != null) {
                blockBanner.addView(DefaultBcPageConfigKt.getDefaultBlockView(requireActivity(), pageAdapter, blockBanner, adModels), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            }
        });

        // A new ad block model is pushed into the binder, and the loaded days are refiltered so
        // the rows are rebuilt with it.
        mZeRiResultVm.getResultButtonData().observe(getViewLifecycleOwner(), adBlockModel -> {
            mZeriResultItemBuilder.setAdBlockModel(adBlockModel);
            if (mZeriResult != null) {
                selectData(mZeriResult);
            }
        });

        // Restores the ping switch from the preference read in onCreate.
        mPingCheckBox.setOpened(showPingJi);
        loadingView.setVisibility(View.VISIBLE);

        // Shows "-" as the count until the first result sets a number.
        mTvCount.setText(getString(R.string.almanac_zeri_count, "-"));
        tvCount1.setText(getString(R.string.almanac_zeri_count, "-"));
    }

    /**
     * Wires the adapter to the list with its header and empty views. It also sets up a scroll
     * listener that swaps the in-list count header for the floating count bar.
     */
    private void initAdapter() {
        zeriResultAdapter = new ZeriResultAdapter(R.layout.alc_zeri_result_item_group, mZeriResultItemBuilder);
        zeriResultAdapter.setHeaderAndEmpty(true);
        zeriResultAdapter.setEmptyView(emptyView);
        zeriResultAdapter.addHeaderView(headView);
        mRv.setAdapter(zeriResultAdapter);
        // The server's marriage days come a page at a time: binding the last row asks for the next.
        zeriResultAdapter.setOnLoadMoreListener(() -> {
            if (mCurrentPage < mTotalPage) {
                requestData(mCurrentPage + 1);
            } else {
                zeriResultAdapter.loadMoreEnd();
            }
        }, mRv);
        // The threshold is measured inside post because the top view has no measured height before
        // layout. For example, 800 px plus 60 dp at density 3 (180 px) gives 980.
        mTopView.post(() -> {
            int height = mTopView.getMeasuredHeight() + ScreenUtils2.dp2px(60.0F);
            nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                //滑动监听
                @Override
                public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                    // Past the threshold the header is hidden and the floating bar shown.
                    // Scrolling back restores the header.
                    if (scrollY > height) {
                        headView.setVisibility(View.GONE);
                        mRlFloat.setVisibility(View.VISIBLE);
                    } else {
                        headView.setVisibility(View.VISIBLE);
                        mRlFloat.setVisibility(View.GONE);
                    }
                }
            });
        });
    }

    /**
     * Sends the chosen day, the range and the birth times to MarryAsk. Birth times are 0 when the
     * switch is closed, and the second one is also 0 for single types.
     */
    @Override
    public void submitMarryData(ResultData.Item item) {
        try {
            int dateType = 0; //日期类型
            // The weekday text is compared with its first two characters dropped. A result of "六"
            // or "日" sets dateType to 1.
            String week = item.week.substring(2);
            if ("六".equals(week) || "日".equals(week)) {
                dateType = 1;
            }

            //判断是否开启八字排盘
            MarryAsk.bindData(getActivity(), mZeriType.name, 13, mStartCalendar.getTimeInMillis(), mEndCalendar.getTimeInMillis(),
                    mBirthCheckBox.isOpened() ? mBaziPart1Calendar.getTimeInMillis() : 0,
                    mBirthCheckBox.isOpened() && mZeriType.isDouble ? mBaziPart2Calendar.getTimeInMillis() : 0,
                    dateType, mZeriType.isYi ? 1 : 0);

        } catch (Exception e) {
            // Any exception, such as a week string shorter than two characters, is printed and the
            // submission is skipped.
            e.printStackTrace();
        }
    }

    /**
     * 显示结果
     */
    private void updateUI(ZeriResult zeriResult, boolean refreshItem) {
        // The first page replaces the stored result and clears mTempItemList, so selectData takes
        // this page's list as the new unfiltered base.
        if (refreshItem) {
            mZeriResult = zeriResult;
            mTempItemList = null;
            selectData(zeriResult);
        } else {
            if (zeriResultAdapter != null) {
                // Later pages are appended to the unfiltered list. The first page's result object
                // is then refiltered, because selectData writes the merged list back into it.
                mTempItemList.addAll(zeriResult.dates.list);
                selectData(mZeriResult);
            }
        }
    }

    /**
     * The flag is stored only after the null check, so before any result exists the call changes
     * nothing.
     */
    private void switchWeekEnd(boolean checked) {
        if (mZeriResult == null) {
            return;
        }
        mIsFes = checked;
        selectData(mZeriResult);
    }

    /**
     * 按筛选条件选择要显示的数据
     */
    private void selectData(ZeriResult zeriResult) {
        // Filter types: good-only wins over ping days, so good plus ping still gives 1. Weekend
        // with ping gives 3. Weekend alone gives 0. With no switch the type stays -1.
        int type = -1;  //0.仅周末 1.仅吉日 2.周末吉日 3.周末含平级
        if (mIsFes && mIsGood) {
            type = 2;
        } else if (mIsGood) {
            type = 1;
        } else if (mIsFes && showPingJi) {
            type = 3;
        } else if (mIsFes) {
            type = 0;
        }

        // The first call records the incoming list as the base. Later calls reset dates.list to
        // that base, which undoes the previous call's filtering.
        if (mTempItemList == null) {
            mTempItemList = zeriResult.dates.list;
        } else {
            zeriResult.dates.list = mTempItemList;
        }

        // For favourable types the list starts from days with a score of at least 0 that are not
        // ping days. Ping days return only through filterPingJiData below.
        if (mZeriType.isYi) {
            showDefaultDate(zeriResult);
        }

        if (type == 0) {
            onlyWeekend(zeriResult);
        } else if (type == 1) {
            onlyGood(zeriResult);
        } else if (type == 2) {
            onlyWeekend(zeriResult);
            onlyGood(zeriResult);
        } else if (type == 3) {
            // Ping days come from the unfiltered base. For example, with weekend and ping on, a
            // weekend day with score 25 and isNormal true is dropped by showDefaultDate, added
            // back here, and then kept by onlyWeekend.
            zeriResult.dates.list.addAll(filterPingJiData(mTempItemList));
            onlyWeekend(zeriResult);
        } else if (showPingJi && mZeriType.isYi) {
            zeriResult.dates.list.addAll(filterPingJiData(mTempItemList));
        }

        // The groups cover every month of the range, including empty ones. The list counts as
        // empty only if every group is empty.
        ArrayList<ZeriResultGroup> list = getResultGroupList(zeriResult.dates.list);
        zeriResultAdapter.setNewData(list);
        boolean isEmpty = true;
        for (ZeriResultGroup group : list) {
            if (!group.getList().isEmpty()) {
                isEmpty = false;

                // The count shown is the size of the filtered list, not the size of the unfiltered
                // base.
                int count = zeriResult.dates.list != null ? zeriResult.dates.list.size() : 0;
                String countText = String.valueOf(count);
                mTvCount.setText(getString(R.string.almanac_zeri_count, countText));
                tvCount1.setText(getString(R.string.almanac_zeri_count, countText));
                showNormal();
                break;
            }
        }

        // An all-empty result sets both counts to 0, shows a toast and switches the adapter to the
        // empty view.
        if (isEmpty) {
            mTvCount.setText(getString(R.string.almanac_zeri_count, "0"));
            tvCount1.setText(getString(R.string.almanac_zeri_count, "0"));
            ToastUtils.makeText(getActivity(), "抱歉沒有找到結果~");
            showEmptyView();
        }
        loadingView.setVisibility(View.GONE);
    }

    /**
     * Builds one group per calendar month from the start month to the end month. Each group holds
     * the given days of that month in ascending time order, and only the first non-empty group is
     * expanded.
     */
    private ArrayList<ZeriResultGroup> getResultGroupList(List<ResultData.Item> data) {
        ArrayList<ZeriResultGroup> list = new ArrayList<>();
        // Month difference across years. For example, a start in month 5 of year Y and an end in
        // month 5 of year Y+1 give 12*1 + 4 - 4 = 12, so 13 groups are built.
        int monthsCount = (mEndCalendar.get(Calendar.YEAR) - mStartCalendar.get(Calendar.YEAR)) * 12
                + mEndCalendar.get(Calendar.MONTH) - mStartCalendar.get(Calendar.MONTH);
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(mStartCalendar.getTimeInMillis());
        boolean first = true;
        for (int i = 0; i < monthsCount + 1; i++) {
            String month = DateUtils.getFormatString("yyyy年MM月", c.getTime());
            // Avoid types label each group with "忌" + name + "日". Favourable types use name +
            // "吉日".
            String say = "忌" + mZeriType.name + "日";
            if (mZeriType.isYi) {
                say = mZeriType.name + "吉日";
            }
            ZeriResultGroup group = new ZeriResultGroup(month, say, new ArrayList<>());
            // Every day is checked against every month, so the cost grows with months times days.
            for (int index = 0; index < data.size(); index++) {
                ResultData.Item item = data.get(index);
                Calendar c1 = item.getSolarCalendar();
                boolean isSameMonth = DateUtils.isSameMonth(c, c1);
                if (isSameMonth) {
                    group.addSubItem(item);
                }
            }

            // Sorting by solar time puts the days in date order, whatever order they arrived in
            // from the server or the scan.
            Collections.sort(group.getList(), (o1, o2) -> Long.compare(o1.getSolarCalendar().getTimeInMillis(), o2.getSolarCalendar().getTimeInMillis()));
            if (!group.getList().isEmpty() && first) {
                group.setExpand(true);
                first = false;
            }
            list.add(group);
            c.add(Calendar.MONTH, 1);
        }
        return list;
    }

    /**
     * Returns a new list of ping days: isNormal is true and the score is at least 20. The input
     * list is not changed.
     */
    private List<ResultData.Item> filterPingJiData(List<ResultData.Item> data) {
        List<ResultData.Item> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            ResultData.Item item = data.get(i);
            if (item.score >= 20 && item.isNormal) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * The flag is stored only after the null check, so before any result exists the call changes
     * nothing.
     */
    private void switchGood(boolean checked) {
        if (mZeriResult == null) {
            return;
        }
        mIsGood = checked;
        selectData(mZeriResult);
    }

    /**
     * Unlike the other switches, this one also persists the choice, so the next fragment restores
     * it in onCreate.
     */
    private void switchPing(boolean checked) {
        if (mZeriResult == null) {
            return;
        }
        showPingJi = checked;

        MmkvStore.INSTANCE.saveData("KEY_ZERI_PING_DAY", checked);
        selectData(mZeriResult);
    }

    /**
     * 只保留分数不小于0且非平级的日期
     */
    private void showDefaultDate(ZeriResult zeriResult) {
        // The original list is replaced, not edited, so mTempItemList keeps every day.
        List<ResultData.Item> dataList = zeriResult.dates.list;
        List<ResultData.Item> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            ResultData.Item item = dataList.get(i);

            if (item.score >= 0 && !item.isNormal) {
                list.add(item);
            }
        }

        zeriResult.dates.list = list;
    }

    /**
     * 只有周末
     */
    private void onlyWeekend(ZeriResult zeriResult) {
        // Keeps days whose weekday text, with the first two characters dropped, is "六" or "日".
        // Texts shorter than three characters are skipped.
        List<ResultData.Item> listdata = zeriResult.dates.list;
        List<ResultData.Item> list = new ArrayList<>();
        for (int i = 0; i < listdata.size(); i++) {
            ResultData.Item item = listdata.get(i);
            if (item.week.length() < 3) {
                continue;
            }
            String weekDay = item.week.substring(2);
            boolean isWeekDay = false;
            if (weekDay.equals("六") || weekDay.equals("日")) {
                isWeekDay = true;
            }
            if (isWeekDay) {
                list.add(item);
            }
        }
        zeriResult.dates.list = list;
    }

    /**
     * 只是吉日
     */
    private void onlyGood(ZeriResult zeriResult) {
        // Good days need a score of at least 30. This is stricter than the ping cut of 20, so
        // combining it with weekend never adds ping days back.
        List<ResultData.Item> listdata = zeriResult.dates.list;
        List<ResultData.Item> list = new ArrayList<>();
        for (int i = 0; i < listdata.size(); i++) {
            ResultData.Item item = listdata.get(i);
            if (item.score >= 30) {
                list.add(item);
            }
        }
        zeriResult.dates.list = list;
    }

    /**
     * While a request runs, the date and birth inputs and the birth switch are locked. The filter
     * switches stay usable.
     */
    private void setStatue(boolean isLock) {
        mTvStart.setEnabled(!isLock);
        mTvEnd.setEnabled(!isLock);
        mBirthText.setEnabled(!isLock);
        mFalePannel.setEnabled(!isLock);
        mFamalePannel.setEnabled(!isLock);
        mBirthCheckBox.setClickable(!isLock);
    }

    /**
     * 显示普通状态
     */
    private void showNormal() {
        mRv.setVisibility(View.VISIBLE);
    }

    /**
     * 显示错误
     */
    private void showErrorView() {
        // The adapter shows its empty view only when it has no data, so the data is cleared after
        // the error view is set in its place.
        errorView.setVisibility(View.VISIBLE);
        zeriResultAdapter.setEmptyView(errorView);
        zeriResultAdapter.setNewData(null);
    }

    /**
     * 显示空数据
     */
    private void showEmptyView() {
        // Same swap as showErrorView, but with the empty view.
        emptyView.setVisibility(View.VISIBLE);
        zeriResultAdapter.setEmptyView(emptyView);
        zeriResultAdapter.setNewData(null);
    }

    /**
     * 更新刷新完成
     */
    private void onRefreshCompleted(int currentPage, int totalPage) {
        // Reaching the last page ends load-more. Any other page only finishes the current load, so
        // the next can be requested.
        if (currentPage == totalPage) {
            zeriResultAdapter.loadMoreEnd();
        } else {
            zeriResultAdapter.loadMoreComplete();
        }
    }

    /**
     * 更新显示的时间
     */
    public void setBirthDefutTime(Calendar calendar, TextView textView) {
        // Calendar.MONTH is zero-based, hence the +1. The text uses the ymd format, while
        // setDefutTime uses ymd2.
        int mYear, mMonth, mDay;
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DATE);
        String timeText = getString(R.string.alc_base_date_format_ymd, "" + mYear, DateUtils.getNumberInTwo(mMonth), DateUtils.getNumberInTwo(mDay));
        textView.setText(timeText);
    }

    /**
     * 更新显示的时间
     */
    public void setDefutTime(Calendar calendar, TextView textView) {
        int mYear, mMonth, mDay;
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH) + 1;
        mDay = calendar.get(Calendar.DATE);
        String timeText = getString(R.string.alc_base_date_format_ymd2, "" + mYear, DateUtils.getNumberInTwo(mMonth), DateUtils.getNumberInTwo(mDay));
        textView.setText(timeText);
    }

    /**
     * Converts both birth calendars to lunar dates and writes each person's zodiac, life entry and
     * four pillars into the two message texts. It runs for both persons even when the second birth
     * is only the default.
     */
    private void updateHeadItem() {
        Resources res = getResources();

        String[] minggongs = res.getStringArray(R.array.alc_base_minggong_items);
        ResultProfile resultProfile = new ResultProfile();
        resultProfile.male = new ResultProfile.Item();
        resultProfile.female = new ResultProfile.Item();

        // Works on a copy, so the conversion cannot alter the stored birth calendar.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(mBaziPart1Calendar.getTimeInMillis());
        Lunar lunar = LunarConverter.solarToLundar(cal);
        resultProfile.male.zodiac = Lunar.getAnimal(lunar.getAnimal());
        // Different BaguaCalculator methods map the lunar solar year to an index into
        // alc_base_minggong_items: getNanming for the first person and getNvming for the second.
        resultProfile.male.life = minggongs[BaguaCalculator.getNanming(lunar.getSolarYear())];
        resultProfile.male.bazi = new ResultProfile.Bazi();
        resultProfile.male.bazi.y = Lunar.getCyclicalString(lunar.getCyclicalYear());
        resultProfile.male.bazi.m = Lunar.getCyclicalString(lunar.getCyclicalMonth());
        resultProfile.male.bazi.d = Lunar.getCyclicalString(lunar.getCyclicalDay());
        resultProfile.male.bazi.h = Lunar.getCyclicalString(lunar.getCyclicalTime());

        Calendar cal2 = Calendar.getInstance();
        cal2.setTimeInMillis(mBaziPart2Calendar.getTimeInMillis());
        Lunar lunar2 = LunarConverter.solarToLundar(cal2);
        resultProfile.female.zodiac = Lunar.getAnimal(lunar2.getAnimal());
        resultProfile.female.life = minggongs[BaguaCalculator.getNvming(lunar2.getSolarYear())];
        resultProfile.female.bazi = new ResultProfile.Bazi();
        resultProfile.female.bazi.y = Lunar.getCyclicalString(lunar2.getCyclicalYear());
        resultProfile.female.bazi.m = Lunar.getCyclicalString(lunar2.getCyclicalMonth());
        resultProfile.female.bazi.d = Lunar.getCyclicalString(lunar2.getCyclicalDay());
        resultProfile.female.bazi.h = Lunar.getCyclicalString(lunar2.getCyclicalTime());

        mFaleMessageText.setText(
                ResourceUtils.getString(R.string.alc_almanac_zeri_text_fale_message, new Object[]{resultProfile.male.zodiac, resultProfile.male.life, resultProfile.male.bazi.getString()})
        );
        mFamaleMessageText.setText(
                ResourceUtils.getString(R.string.alc_almanac_zeri_text_famale_message, new Object[]{resultProfile.female.zodiac, resultProfile.female.life, resultProfile.female.bazi.getString()})
        );
    }

    /**
     * A birth time of 0 means no birth. The first time is sent only while the switch is open, and
     * the second only when the type is also double.
     */
    private void requestData(int page) {
        requestData(mZeriType.name, mStartCalendar.getTimeInMillis(), mEndCalendar.getTimeInMillis(),
                mBirthCheckBox.isOpened() ? mBaziPart1Calendar.getTimeInMillis() : 0,
                mBirthCheckBox.isOpened() && mZeriType.isDouble ? mBaziPart2Calendar.getTimeInMillis() : 0, page);
    }

    /**
     * Locks the inputs, then takes one of two paths. Marriage types go to the paged server call.
     * Every other type goes to the local scan over the whole range.
     */
    protected void requestData(String typeName, long startTime, long endTime, long maleTime, long femaleTime, int page) {
        setStatue(true);
        // Marriage is recognised by both spellings of the name, and only for favourable types.
        boolean isMarry = mZeriType.isYi && (mZeriType.name.equals("結婚") || mZeriType.name.equals("结婚"));
        if (isMarry) {
            findViewById(R.id.ll_pingji).setVisibility(View.GONE);
            findViewById(R.id.tv_pingji_tips).setVisibility(View.GONE);

            ApiClient.pickday(getActivity(), typeName, 13, startTime, endTime, maleTime, femaleTime, page, new ActivityHttpCallback(getActivity()) {
                @Override
                public void onSuccess(String msg) {
                    // Both guards stop work once the activity is finishing or the view is gone.
                    // Without them the callback would touch views that no longer exist.
                    if (ZeRiResultFragment.this.getActivity() != null && ZeRiResultFragment.this.getActivity().isFinishing()) {
                        return;
                    }
                    ZeriResult response = JsonUtils.fromJson(msg, ZeriResult.class);
                    if (ZeRiResultFragment.this.getView() == null) {
                        return;
                    }
                    if (response == null) {
                        showEmptyView();
                        return;
                    }

                    // An empty response clears the stored result and the base list. The next first
                    // page then starts fresh.
                    if (response.dates == null || response.dates.list == null || response.dates.list.size() <= 0) {
                        mZeriResult = null;
                        mTempItemList = null;
                        showEmptyView();
                        return;
                    }
                    // Paging state comes from the response. Load-more and onError compare these
                    // two values.
                    mCurrentPage = response.dates.page;
                    mTotalPage = response.dates.total_pages;
                    int days = response.dates.list.size();
                    // For favourable types, days are removed whose animalzc equals the lunar
                    // animal of either supplied birth. Then each remaining day gets the birth
                    // calendars, which are null when no birth was sent.
                    if (mZeriType.isYi) {
                        Calendar cal = null, cal2 = null;
                        if (0 != maleTime) {
                            cal = Calendar.getInstance();
                            cal.setTimeInMillis(maleTime);
                        }
                        if (0 != femaleTime) {
                            cal2 = Calendar.getInstance();
                            cal2.setTimeInMillis(femaleTime);
                        }

                        Lunar l1 = null, l2 = null;
                        if (cal != null) {
                            l1 = LunarConverter.solarToLundar(cal);
                        }
                        if (cal2 != null) {
                            l2 = LunarConverter.solarToLundar(cal2);
                        }
                        // The loop runs backwards, so removing an item does not shift the indices
                        // still to be visited.
                        for (int i = days - 1; i >= 0; i--) {
                            Calendar calendar = Calendar.getInstance();
                            ResultData.Item item = response.dates.list.get(i);
                            int yyyy = Integer.parseInt(item.year);
                            int mm = Integer.parseInt(item.month);
                            int dd = Integer.parseInt(item.day);
                            calendar.clear();
                            calendar.set(yyyy, mm - 1, dd);
                            HuangLi almanac = AlmanacDataProvider.getFullData(Utils.getApp(), calendar);
                            if ((l1 != null && almanac.animalzc == l1.getAnimal())
                                    || (l2 != null && almanac.animalzc == l2.getAnimal())) {
                                response.dates.list.remove(i);
                            }
                        }
                        for (ResultData.Item item : response.dates.list) {
                            item.maleCalendar = cal;
                            item.femaleCalendar = cal2;
                        }
                    }
                    // Timestamps must be set before updateUI, because grouping and sorting read
                    // each day's solar calendar.
                    dealNetData(response);
                    updateUI(response, mCurrentPage == 1);
                    showNormal();
                    onRefreshCompleted(mCurrentPage, mTotalPage);
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    // If pages remain, only the load-more row fails and the loaded days stay.
                    // Otherwise, which includes a failed first request where both values are 0,
                    // the whole list becomes the error view.
                    super.onError(errorInfo);
                    if (ZeRiResultFragment.this.getView() == null) {
                        return;
                    }
                    if (mCurrentPage < mTotalPage) {
                        zeriResultAdapter.loadMoreFail();
                    } else {
                        showErrorView();
                    }
                }

                @Override
                public void onFinish() {
                    super.onFinish();
                    // Runs after both success and error, so the inputs are always unlocked and the
                    // spinner hidden.
                    setStatue(false);
                    loadingView.setVisibility(View.GONE);
                }
            });
        } else {
            // Ping-day controls are shown only for favourable types on the local path.
            findViewById(R.id.ll_pingji).setVisibility(mZeriType.isYi ? View.VISIBLE : View.GONE);
            findViewById(R.id.tv_pingji_tips).setVisibility(mZeriType.isYi ? View.VISIBLE : View.GONE);
            requestDataNative(typeName, startTime, endTime, maleTime, femaleTime, mZeriType.isYi);
        }
    }

    /**
     * Scans every day from the start to the end date on a background thread and returns a
     * ZeriResult with profile and days filled. onPostExecute hands it to updateUI as a first page.
     */
    private class ResultLoadTask extends AsyncTask<Object, Object, Object> {
        @Override
        protected Object doInBackground(Object... params) {
            // The parameter order must match the execute call in requestDataNative: name, start,
            // end, first birth, second birth, and the favourable flag.
            String typeName = (String) params[0];
            long startTime = (Long) params[1];
            long endTime = (Long) params[2];
            long maleTime = (Long) params[3];
            long femaleTime = (Long) params[4];
            boolean isNeedParseYi = (Boolean) params[5];
            FragmentActivity activity = getActivity();

            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(startTime);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(endTime);
            // Moving the end to 23:59:59 makes the last day pass the before check. For example, a
            // start at 10:30 steps through each day at 10:30, and the end day's 10:30 is still
            // earlier.
            cal2.set(Calendar.HOUR_OF_DAY, 23);
            cal2.set(Calendar.MINUTE, 59);
            cal2.set(Calendar.SECOND, 59);
            Resources res = activity.getResources();

            String[] minggongs = res.getStringArray(R.array.alc_base_minggong_items);
            ZeriResult zeriResult = new ZeriResult();
            ResultProfile resultProfile = new ResultProfile();
            resultProfile.male = new ResultProfile.Item();
            resultProfile.female = new ResultProfile.Item();
            Calendar male = null, famale = null;
            Lunar a1 = null, a2 = null;
            // A birth time of 0 leaves that person's profile fields and lunar value null. The
            // later animal checks then skip that person.
            if (0 != maleTime) {
                male = Calendar.getInstance();
                male.setTimeInMillis(maleTime);
                a1 = LunarConverter.solarToLundar(male);
                resultProfile.male.zodiac = Lunar.getAnimal(a1.getAnimal());
                resultProfile.male.life = minggongs[BaguaCalculator.getNanming(a1.getSolarYear())];
                resultProfile.male.bazi = new ResultProfile.Bazi();
                resultProfile.male.bazi.y = Lunar.getCyclicalString(a1.getCyclicalYear());
                resultProfile.male.bazi.m = Lunar.getCyclicalString(a1.getCyclicalMonth());
                resultProfile.male.bazi.d = Lunar.getCyclicalString(a1.getCyclicalDay());
                resultProfile.male.bazi.h = Lunar.getCyclicalString(a1.getCyclicalTime());
            }
            if (0 != femaleTime) {
                famale = Calendar.getInstance();
                famale.setTimeInMillis(femaleTime);
                a2 = LunarConverter.solarToLundar(famale);
                resultProfile.female.zodiac = Lunar.getAnimal(a2.getAnimal());
                resultProfile.female.life = minggongs[BaguaCalculator.getNvming(a2.getSolarYear())];
                resultProfile.female.bazi = new ResultProfile.Bazi();
                resultProfile.female.bazi.y = Lunar.getCyclicalString(a2.getCyclicalYear());
                resultProfile.female.bazi.m = Lunar.getCyclicalString(a2.getCyclicalMonth());
                resultProfile.female.bazi.d = Lunar.getCyclicalString(a2.getCyclicalDay());
                resultProfile.female.bazi.h = Lunar.getCyclicalString(a2.getCyclicalTime());
            }
            zeriResult.profile = resultProfile;
            zeriResult.dates = new ResultData();
            zeriResult.dates.list = new ArrayList<>();

            // The scan advances the start calendar itself, one day at a time.
            Calendar calendar = cal;
            while (true) {
                // Stops early when the activity is finishing. The days found so far are still
                // returned.
                if (activity.isFinishing()) {
                    break;
                }
                AlmanacData almanac = AlmanacDataProvider.getFullData(activity, calendar, false);

                // For favourable types, a day whose animalzc equals either birth's animal is
                // skipped without further checks.
                if (isNeedParseYi && ((a1 != null && almanac.animalzc == a1.getAnimal()) || (a2 != null && almanac.animalzc == a2.getAnimal()))) {
                    calendar.add(Calendar.DATE, 1);
                    if (cal2.before(calendar)) {
                        break;
                    }
                    continue;
                }
                String yi = almanac.yidata.toString();
                String ji = almanac.jidata.toString();
                if (isNeedParseYi) {
                    if (mZeriType.id == 77) {
                        // Because && binds tighter than ||, a day passes if its score is at least
                        // 20 and it is not AnXiangBad, or if it is AnXiangLuck on its own. Id 78
                        // follows the same shape with the AnMen checks.
                        if (DayFitness.getFinalScore(almanac, typeName) >= 20 && !AnXiangChecker.isAnXiangBad(almanac) || AnXiangChecker.isAnXiangLuck(almanac)) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        }
                    } else if (mZeriType.id == 78) {
                        if (DayFitness.getFinalScore(almanac, typeName) >= 20 && !AnMenChecker.isAnMenJiDay(almanac) || AnMenChecker.isAnMenYiDay(almanac)) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        }
                    } else if (!ji.contains(typeName) && !AlmanacDayChecker.isJiDay(almanac) && !AlmanacDayChecker.isYuShiJi(almanac, typeName)) {
                        // Reached only when the name is absent from the day's ji text and the day
                        // is neither isJiDay nor isYuShiJi. For example, a day with score 15 whose
                        // yi text contains the name is kept, while a day with score 25 whose ji
                        // text contains it never gets here.
                        if (DayFitness.getFinalScore(almanac, typeName) >= 20 || yi.contains(typeName)) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        }
                    }
                } else {
                    // Avoid types collect bad days instead. Here the animal clash is checked
                    // against the first birth only.
                    if (mZeriType.id == 77) {
                        if (AnXiangChecker.isAnXiangBad(almanac)) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        } else if (a1 != null && almanac.animalzc == a1.getAnimal()) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        }
                    } else if (mZeriType.id == 78) {
                        if (AnMenChecker.isAnMenJiDay(almanac)) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        } else if (a1 != null && almanac.animalzc == a1.getAnimal()) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        }
                    } else {
                        // A day is listed if any rule marks it: its ji text contains the name, it
                        // is YuShiJi or JiDay, or its animal matches the first birth.
                        if (ji.contains(typeName) || AlmanacDayChecker.isYuShiJi(almanac, typeName) || AlmanacDayChecker.isJiDay(almanac) || (a1 != null && almanac.animalzc == a1.getAnimal())) {
                            ResultData.Item item = ZeriResultFactory.INSTANCE.createResult(mZeriType, almanac);
                            item.maleCalendar = male;
                            item.femaleCalendar = famale;
                            zeriResult.dates.list.add(item);
                        }
                    }
                }

                // The skip branch above repeats this step-and-check, so a skipped day cannot loop
                // forever.
                calendar.add(Calendar.DATE, 1);
                if (cal2.before(calendar)) {
                    break;
                }
            }
            return zeriResult;
        }

        /**
         * Drops the result if the activity is gone or finishing. Otherwise it passes the result as
         * a first page, so selectData rebuilds the base list.
         */
        @Override
        protected void onPostExecute(Object object) {
            super.onPostExecute(object);
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            if (activity.isFinishing()) {
                return;
            }
            ZeriResult zeriResult = (ZeriResult) object;
            // Both branches refresh through updateUI. The empty branch then forces the empty view
            // over whatever selectData produced.
            if (zeriResult == null || zeriResult.dates.list.size() == 0) {
                updateUI(zeriResult, true);
                showEmptyView();
            } else {
                updateUI(zeriResult, true);
                showNormal();
            }
            setStatue(false);
            // The scan covers the whole range at once, so load-more is ended immediately.
            onRefreshCompleted(1, 1);
        }
    }

    /**
     * Both spellings of "装修" are first replaced by entry 46 of almanac_yiji_list. The name is then
     * matched against that list, so the scan compares the list's own spelling with the day's yi
     * and ji text.
     */
    protected void requestDataNative(String typeName, long startTime, long endTime, long maleTime, long femaleTime, boolean isYi) {
        ResultLoadTask resultLoadTask = new ResultLoadTask();
        if ("装修".equals(typeName)) {
            typeName = ResourceUtils.getStringArray(R.array.almanac_yiji_list)[46];
        } else if ("裝修".equals(typeName)) {
            typeName = ResourceUtils.getStringArray(R.array.almanac_yiji_list)[46];
        }
        // Each entry is compared with the name as given and with its simplified and traditional
        // forms. If several entries match, the last one wins.
        final String[] list = ResourceUtils.getStringArray(com.velviria.almanac.base.R.array.almanac_yiji_list);
        String jt = ChineseConverter.complToSimple(typeName);
        String ft = ChineseConverter.simpleToCompl(typeName);
        String lastName = typeName;
        for (int i = 0; i < list.length; i++) {
            if (list[i].equals(lastName) || list[i].equals(jt) || list[i].equals(ft)) {
                lastName = list[i];
            }
        }
        typeName = lastName;
        resultLoadTask.execute(typeName, startTime, endTime, maleTime, femaleTime, isYi);
    }

    /**
     * Scrolls only when the list is showing. Otherwise the call does nothing.
     */
    public void scrollToTop() {
        if (mRv != null && mRv.getVisibility() == View.VISIBLE) {
            mRv.scrollToPosition(0);
        }
    }

    /**
     * 处理网络返回的数据中的时间戳
     */
    private void dealNetData(ZeriResult response) {
        if (response == null) {
            return;
        }
        if (response.dates == null || response.dates.list == null) {
            return;
        }
        // One Calendar is reused for all items. Calling clear before set zeroes the time fields,
        // so each timeStamp is local midnight of that day, with the month shifted to zero-based.
        Calendar temp = Calendar.getInstance();
        for (int i = 0; i < response.dates.list.size(); i++) {
            ResultData.Item item = response.dates.list.get(i);
            int yyyy = Integer.parseInt(item.year);
            int mm = Integer.parseInt(item.month);
            int dd = Integer.parseInt(item.day);

            temp.clear();
            temp.set(yyyy, mm - 1, dd);
            item.timeStamp = temp.getTimeInMillis();

            // Values of two or more characters are cut to their first character. Shorter values
            // are left as they are.
            if (item.jian_chu != null && item.jian_chu.length() >= 2) {
                item.jian_chu = String.valueOf(item.jian_chu.charAt(0)); //建除只要保留第一个字
            }
        }
    }
}
