/*
 * Date-driven activity base that tracks a current Calendar, shows a today menu item only while the
 * chosen date is not today, and writes the year and month into a toolbar text on each date change.
 * A provider taken from the version registry under "version_key_gm_card" follows the activity's
 * create, resume, pause and destroy calls and supplies the ad card lists. The ad view requested in
 * AlcBaseAdActivity is switched off again here.
 */
package com.velviria.almanac.base.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import almanac.calendar.DateUtils;
import almanac.promo.AlmanacAdProvider;
import app.analytics2.OnlineConfigHelper;
import app.listener.OnDateChangedListener;
import app.card2.CardItem;
import app.almanac.cardview.BaseCard;

import com.velviria.almanac.base.R;
import com.velviria.almanac.base.card.bean.Card;
import com.velviria.almanac.thirdlibrary.busevent.ToolBarTopItem;

import java.util.Calendar;
import java.util.List;

public abstract class AlcBaseDateActivity extends AlcBaseAdActivity implements OnDateChangedListener, View.OnClickListener {
    protected static final String FRAGMENT_HOME_TAG = "fragment_home_tag";
    private MenuItem mTodayItem;
    private Calendar mCurrentTime;

    private AlmanacAdProvider mAlcAdCarVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after AlcBaseAdActivity has already requested ads, so this false overrides that
        // request.
        requestAds(false);
        // The cast requires the registry entry for this key to be an AlmanacAdProvider; the same
        // instance then serves every lifecycle method and ad-list getter below.
        mAlcAdCarVersion = (AlmanacAdProvider) getVersionHelper().getVersionManager(this, "version_key_gm_card");
        mAlcAdCarVersion.onCreate(getApplicationContext());
        // Replaces the Handler created in AlcBaseActivity.onCreate with a new one on the same
        // looper; postDelay and the parent's onDestroy cleanup both use this newer instance.
        mHandler = new Handler(getMainLooper());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // When the menu is rebuilt, the old item's visibility is copied to the new item, so a
        // hidden today button stays hidden.
        if (mTodayItem != null) {
            boolean todayVisible = mTodayItem.isVisible();
            mTodayItem = menu.findItem(R.id.alc_menu_today);
            if(null != mTodayItem) {
                mTodayItem.setVisible(todayVisible);
            }
        } else {
            mTodayItem = menu.findItem(R.id.alc_menu_today);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }


    @Override
    public void onDateChanged(Calendar select) {
        TextView dateText = (TextView) findViewById(R.id.alc_calendar_toobar_date_text);
        new StringBuilder().append("viewpager的mSelectedCalendar= ").append(DateUtils.getSimpleDateInfo(select));
        if (dateText != null) {
            // Calendar months start at 0, so a MONTH of 0 is shown as "1" in the alc_yueli_title
            // text.
            dateText.setText(getString(R.string.alc_yueli_title,
                    "" + select.get(Calendar.YEAR), "" + (select.get(Calendar.MONTH) + 1)));
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        mAlcAdCarVersion.onDestroy();
        mAlcAdCarVersion = null;

    }

    public void onEventMainThread(ToolBarTopItem item) {
        if (null != mTodayItem) {
            // Ignored until the options menu has been created and the today item found.
            mTodayItem.setVisible(item.isShow);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    private boolean isInResume;

    @Override
    protected void onPause() {
        super.onPause();
        isInResume = false;
        mAlcAdCarVersion.onPause(this);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.alc_menu_huodong_enter);
        if (item != null) {
            // Read again every time the menu is prepared, so the entry follows the current online
            // setting.
            item.setVisible(OnlineConfigHelper.getHuoDongEnable(this));
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // True from onResume until the next onPause, and read through isInResume().
        isInResume = true;

        mAlcAdCarVersion.onResume(this);
    }

    protected boolean isInResume() {
        return isInResume;
    }
    @Override
    public void postDelay(Runnable runnable, long time) {
        mHandler.postDelayed(runnable, time);
    }

    public void setCurrentTime(Calendar calendar) {
        mCurrentTime = calendar;
    }

    protected void setVoieEnable(Calendar calendar) {
        mCurrentTime = calendar;
        if (mTodayItem != null) {
            // Example: picking any time on the current day hides the today item, and any other day
            // shows it; both branches set the same visibility.
            boolean today = DateUtils.isSameDay(calendar, Calendar.getInstance());
            if (isGm()) {
                if (mTodayItem != null) {
                    mTodayItem.setVisible(!today);
                }
            } else {
                mTodayItem.setVisible(!today);
            }
        }
    }
    public  void selectTab(Calendar c,String s){}
    public View getClipPrententView(){
        // Returns the decor view, the root of the whole window rather than of the content layout.
        return getActivity().getWindow().getDecorView();
    }
    public  View getCliParentView(int viewID){
        View view =findViewById(viewID);
        return view;
    }
    public Calendar getCurrentTime() {
        if (mCurrentTime==null){
            // Defaults to the moment of the first call and caches it, so later calls return that
            // same instance until setCurrentTime or setVoieEnable replaces it.
            mCurrentTime=Calendar.getInstance();
        }
        return mCurrentTime;
    }
    public List<Object> getAdCardViewList() {
        return mAlcAdCarVersion.getCalendarAdCardViewList(this);
    }

    public BaseCard getAdCardView(Card type) {
        // The list is recast without checks to BaseCard elements; the first CardItem whose card
        // type has the same ordinal as type.type is returned, or null when none matches.
        List<BaseCard> gmCardList= (List<BaseCard>) (List) getAdCardViewList();
        for (BaseCard card:gmCardList){
            if (card instanceof CardItem) {
                CardItem cardItem= (CardItem) card;

                if(cardItem.getCard().type.ordinal() == type.type.ordinal()){
                    return  card;
                }
            }
        }
        return  null;
    }

    public List<Object> getDiscoverAdList() {
        return mAlcAdCarVersion.getDiscoverAdCardViewList(this);
    }

}
