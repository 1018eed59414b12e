/*
 * Binds the discovery screen's top bar to a scroll view that has a news section, and wires taps on
 * the bar to moves of that scroll view. onViewCreated looks up the views, fills in today's solar
 * and lunar dates from AlmanacDataProvider and registers the listeners. It must run before any
 * click or scroll callback, since those use the fields it sets. onCreate loads a back-dialog
 * module from a registry, and onDestroy cancels network requests queued under requestTag. The
 * scroll listener stores the latest news state, which getIsNews reports.
 */
package discovery2;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.discovery.DiscoverMainFragment;
import com.velviria.almanac.discovery.R;
import com.velviria.almanac.discovery.view.WithNewsScrollView;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;

import almanac.promo.PraiseBackDialog;

import app.net.VolleyHttpService;
import app.version.VersionManagerRegistry;

public class DiscoverTopBarController implements View.OnClickListener {
    private WithNewsScrollView scrollView;
    private ConstraintLayout topBarNormalLayout;
    private RelativeLayout topBarBackLayout; //返回发现栏

    private PraiseBackDialog backModule;
    private TextView goNewsView, qifuView;
    private View statusBarView;
    private ConstraintLayout titleLayout;
    private Activity activity;
    private boolean isNews;
    private DiscoverMainFragment discoverFragment;
    // 网络请求的取消标记
    private static final String requestTag = "a";
    private boolean needsRefresh = true;
    private LinearLayout alcDataArea;
    /**
     * Only stores the activity and fragment; every view field stays null until onViewCreated runs.
     */
    public DiscoverTopBarController(Activity activity, DiscoverMainFragment fragment) {
        this.activity = activity;
        this.discoverFragment = fragment;
    }


    public void changeStatus(boolean isBackToDiscover) {
    }


    /**
     * Returns the last value sent by the scroll view's position listener, and false until that
     * listener first fires.
     */
    public boolean getIsNews() {
        return isNews;
    }


    @Override
    public void onClick(View v) {
        // The two stored views are matched by identity, while the back button is matched by id
        // because onViewCreated looks it up without keeping it in a field.
        if (v == goNewsView) {
            scrollView.goNews();
            changeStatus(false);
        } else if (v.getId() == R.id.discovery_topbar_back_tvBackClick) {
            //返回的时候，直接切换.
            needsRefresh = true;
            // Only the back button marks the fragment as needing a change; the data-area tap
            // otherwise takes the same steps, calling changeStatus(true) before returning the
            // scroll view to its scroll position.
            discoverFragment.setMustChange(true);
            changeStatus(true);
            scrollView.backToScroll();
        } else if (v == alcDataArea) {
            changeStatus(true);
            scrollView.backToScroll();
        }

    }

    public void onCreate(VersionManagerRegistry registry) {
        // The cast throws ClassCastException if the registry returns another type for this key;
        // setActivity is called before the module's onCreate.
        backModule = (PraiseBackDialog) registry.getVersionManager(activity, "alc_key_back");
        backModule.setActivity(activity);
        backModule.onCreate(activity);
    }

    /**
     * Goes through the Volley service singleton obtained for this activity.
     */
    public void onDestroy() {
        VolleyHttpService.getInstance(activity).cancelRequest(requestTag);
    }

    public void onPause() {
    }

    public void onViewCreated(View rootView) {
        scrollView = rootView.findViewById(R.id.discovery_scrollview);

        topBarNormalLayout = (ConstraintLayout) rootView.findViewById(R.id.discovery_topbar_normal_layout);
        topBarBackLayout = (RelativeLayout) rootView.findViewById(R.id.discovery_topbar_back_layout);
        goNewsView = (TextView) rootView.findViewById(R.id.ToolTopBar_goNews);
        qifuView = (TextView) rootView.findViewById(R.id.vTvQifu);
        titleLayout = (ConstraintLayout) rootView.findViewById(R.id.discovery_title_layout);
        TextView tvTitle = rootView.findViewById(R.id.ToolTopBar_tvTitle);
        alcDataArea = rootView.findViewById(R.id.alcDataArea);
        alcDataArea.setOnClickListener(this);
        tvTitle.setText("发现");
        tvTitle.setVisibility(View.VISIBLE);
        TextView backDateView = (TextView) rootView.findViewById(R.id.discovery_topbar_back_tvBackDate);
        TextView datetextView = rootView.findViewById(R.id.alcDateTv);
        // The almanac data is computed once for the moment the view is created, so the dates shown
        // stay fixed while the view lives.
        AlmanacData almanacData = AlmanacDataProvider.getFullData(activity, Calendar.getInstance());
        // The stored month is shown plus one, so a solarMonth of 0 prints as 1月; the weekday text
        // follows the day with no separator.
        backDateView.setText((almanacData.solarMonth + 1) + "月" + almanacData.solarDay + "日" + almanacData.weekCNStr);
        datetextView.setText(almanacData.lunarYearStr + "年" + almanacData.lunarMonthStr + almanacData.lunarDayStr);

        goNewsView.setOnClickListener(this);
        rootView.findViewById(R.id.discovery_topbar_back_tvBackClick).setOnClickListener(this);
        // The new flag is stored before changeStatus(false) runs, so getIsNews already returns it
        // inside that call.
        scrollView.setOnScrollChangeToNewsListener(new WithNewsScrollView.OnPositionChangeListener() {
            @Override
            public void onPositionChange(boolean isNews) {
                DiscoverTopBarController.this.isNews = isNews;
                changeStatus(false);
            }
        });
        qifuView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

    }

    public void setStatusBar(View statusBarView) {
        this.statusBarView = statusBarView;
    }
}
