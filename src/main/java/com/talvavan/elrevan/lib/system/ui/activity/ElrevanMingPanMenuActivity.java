/*
 * Shows a grid of analysis entries for the contact held by ContactManager and opens
 * ElrevanMingPanAnalysisActivity for the one picked. onCreate loads the contact first and stops
 * early when there is none. initView then wires the grid adapter and the click handlers for the
 * grid and the master button, and may jump straight to an analysis named by an intent extra. Grid
 * clicks log events from parallel arrays indexed by grid position, and every launch uses request
 * code 1. A result code of 1 from the analysis screen closes this menu as well.
 */
package com.talvavan.elrevan.lib.system.ui.activity;

import android.annotation.TargetApi;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.transition.Transition;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import b2.ContactManager;

import com.talvavan.pay.ToastHelper;
import app.analytics4.AnalyticsEvents;

import n2.ZhiTianMingEvents;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.ElreVanBaseActionBarActivity;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.util.RevealTransitionManager;
import lunar.TrackingIds;
import lunar.UmengHelper;

/**
 * Menu page of twelve analysis entries. Each entry opens ElrevanMingPanAnalysisActivity with its
 * grid position as the analysis index, and the master-advice button opens index 12.
 */
public class ElrevanMingPanMenuActivity extends ElreVanBaseActionBarActivity implements View.OnClickListener {

    /**
     * The position in this array is the analysis index passed on when that cell is tapped, and its
     * length (12) sets the grid's item count through MenuAdapter.getCount(). The order is
     * deliberate: position 1 shows elrevan_plug_menu_02 and opens index 1. The title string array
     * and the tracking arrays below must stay aligned with it.
     */
    public static final int[] ICON_RES = {
            R.drawable.elrevan_plug_menu_00,
            R.drawable.elrevan_plug_menu_02,
            R.drawable.elrevan_plug_menu_08,
            R.drawable.elrevan_plug_menu_04,
            R.drawable.elrevan_plug_menu_07,
            R.drawable.elrevan_plug_menu_01,
            R.drawable.elrevan_plug_menu_10,
            R.drawable.elrevan_plug_menu_03,
            R.drawable.elrevan_plug_menu_09,
            R.drawable.elrevan_plug_menu_11,
            R.drawable.elrevan_plug_menu_05,
            R.drawable.elrevan_plug_menu_06,
    };

    private GridView mGridView;
    private Button mDaShiZhenYan;
    private LinearLayout mDaShiZhenYanRootLayout;
    private RevealTransitionManager windowTransitionManager;

    /**
     * Set by setContact() in onCreate. When it is null the activity is finishing and initView()
     * never runs, so the view fields stay null.
     */
    private ElrevanContact mContact;

    /**
     * Read with the tapped grid position, together with umengNames, fireBaseIds and fireBaseNames.
     * Each of the four needs at least ICON_RES.length entries, or a tap on a later cell throws
     * ArrayIndexOutOfBoundsException.
     */
    String[] umengIds = {
            TrackingIds.ID_6,
            TrackingIds.ID_7,
            TrackingIds.ID_8,
            TrackingIds.ID_9,
            TrackingIds.ID_10,
            TrackingIds.ID_11,
            TrackingIds.ID_12,
            TrackingIds.ID_13,
            TrackingIds.ID_14,
            TrackingIds.ID_15,
            TrackingIds.ID_16,
            TrackingIds.ID_17
    };

    String[] umengNames = {
            TrackingIds.NAME_6,
            TrackingIds.NAME_7,
            TrackingIds.NAME_8,
            TrackingIds.NAME_9,
            TrackingIds.NAME_10,
            TrackingIds.NAME_11,
            TrackingIds.NAME_12,
            TrackingIds.NAME_13,
            TrackingIds.NAME_14,
            TrackingIds.NAME_15,
            TrackingIds.NAME_16,
            TrackingIds.NAME_17
    };

    String[] fireBaseIds = {
            AnalyticsEvents.MINGPAN_ZHITIANMING_1,
            AnalyticsEvents.MINGPAN_ZHITIANMING_2,
            AnalyticsEvents.MINGPAN_ZHITIANMING_3,
            AnalyticsEvents.MINGPAN_ZHITIANMING_4,
            AnalyticsEvents.MINGPAN_ZHITIANMING_5,
            AnalyticsEvents.MINGPAN_ZHITIANMING_6,
            AnalyticsEvents.MINGPAN_ZHITIANMING_7,
            AnalyticsEvents.MINGPAN_ZHITIANMING_8,
            AnalyticsEvents.MINGPAN_ZHITIANMING_9,
            AnalyticsEvents.MINGPAN_ZHITIANMING_10,
            AnalyticsEvents.MINGPAN_ZHITIANMING_11,
            AnalyticsEvents.MINGPAN_ZHITIANMING_12
    };

    String[] fireBaseNames = {
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_1,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_2,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_3,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_4,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_5,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_6,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_7,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_8,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_9,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_10,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_11,
            AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_12
    };

    /**
     * Indexed by the analysis index inside goAnalysisView, not by grid position. It holds 13
     * entries against the 12 grid cells, and newUmengNames must match it entry for entry.
     */
    String[] newUmengIds = {
            ZhiTianMingEvents.ZHI_TIAN_MING_CONDITIONS,
            ZhiTianMingEvents.ZHI_TIAN_MING_MARRIAGE,
            ZhiTianMingEvents.ZHI_TIAN_MING_PARENTS,
            ZhiTianMingEvents.ZHI_TIAN_MING_BROTHERHOOD,
            ZhiTianMingEvents.ZHI_TIAN_MING_FOR_TUNE,
            ZhiTianMingEvents.ZHI_TIAN_MING_HEALTH,
            ZhiTianMingEvents.ZHI_TIAN_MING_SPIRIT,
            ZhiTianMingEvents.ZHI_TIAN_MING_CHILDREN,
            ZhiTianMingEvents.ZHI_TIAN_MING_FAMILY,
            ZhiTianMingEvents.ZHI_TIAN_MING_CAREER,
            ZhiTianMingEvents.ZHI_TIAN_MING_INTERPERSONAL,
            ZhiTianMingEvents.ZHI_TIAN_MING_DEVELOPMENT,
            ZhiTianMingEvents.ZHI_TIAN_MING_MASTER
    };

    String[] newUmengNames = {
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_1,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_2,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_3,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_4,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_5,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_6,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_7,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_8,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_9,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_10,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_11,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_12,
            ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_13
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The home-as-up arrow set up here is handled in onOptionsItemSelected.
        setDisplayShowHomeEnabled(true);
        setDisplayHomeAsUpEnabled(true);
        setContentView(R.layout.elrevan_plug_mingpan_menu);
        // setContact may call finish(). finish() does not end onCreate, so return here when no
        // contact was found.
        setContact();
        if (mContact == null) {
            return;
        }
        // initView must follow setContentView because it looks up views from that layout.
        initView();
        // The page event is logged only when a contact exists, since the early return skips it
        // otherwise.
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_PAGE_ID, ElrevanMingPanMenuActivity.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow logs a back event and then simply finishes, instead of passing the item to
        // the superclass.
        if (item.getItemId() == android.R.id.home) {
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_BACK, ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_PAY_VALUE_1);
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Reads the current contact from the ContactManager singleton. When there is none it shows a
     * toast and calls finish(); otherwise it uses the contact's name as the bar title.
     */
    private void setContact() {
        mContact = ContactManager.Companion.getInstance().getElrevanContact();
        if (mContact == null) {
            ToastHelper.show(this, "请选择一个用户档案");
            finish();
        } else {
            setBarTitle(mContact.getName());
        }
    }

    /**
     * Registers a reveal on the grid after the enter transition ends and a hide on the grid when
     * the exit transition starts. Both listeners use mGridView, so initView must have run before
     * either transition fires.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void setupWindowAnimations() {
        windowTransitionManager = new RevealTransitionManager(this);

        windowTransitionManager.setupEnterAnimations(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
            }

            @Override
            public void onTransitionEnd(Transition transition) {
                // Remove this listener to prevent this animation from being ran again.
                transition.removeListener(this);
                windowTransitionManager.animateRevealShow(mGridView);
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });

        windowTransitionManager.setupExitAnimations(new Transition.TransitionListener() {
            @Override
            public void onTransitionStart(Transition transition) {
                // The listener removes itself as the exit starts, so the hide animation runs once
                // per exit.
                transition.removeListener(this);
                windowTransitionManager.animateRevealHide(mGridView);
            }

            @Override
            public void onTransitionEnd(Transition transition) {
            }

            @Override
            public void onTransitionCancel(Transition transition) {
            }

            @Override
            public void onTransitionPause(Transition transition) {
            }

            @Override
            public void onTransitionResume(Transition transition) {
            }
        });
    }

    public void initView() {
        mGridView = findViewById(R.id.elrevan_plug_gridview);
        mGridView.setAdapter(new MenuAdapter());
        mGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The same grid position indexes all four tracking arrays, and goAnalysisView logs
                // a further event for it.
                AnalyticsEvents.logEvent(getActivity(), fireBaseIds[position], fireBaseNames[position]);
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), umengIds[position], umengNames[position]);
                goAnalysisView(position);
            }
        });
        mDaShiZhenYan = findViewById(R.id.elrevan_plug_menu_dashi_btn);
        mDaShiZhenYanRootLayout = findViewById(R.id.elrevan_plug_menu_dashi_root_layout);
        // The button and its surrounding layout share one handler, so a tap on either opens the
        // master-advice analysis.
        mDaShiZhenYan.setOnClickListener(this);
        mDaShiZhenYanRootLayout.setOnClickListener(this);

        // The extra defaults to 0, which opens nothing. Values 1 to 10 open analysis index menuId
        // − 1, so 3 opens index 2. Values 0, 11 or higher, or negatives fall through, and the menu
        // simply shows. This path skips the grid-click logging, but goAnalysisView still logs its
        // own events.
        final int menuId = getIntent().getIntExtra("WebBrowserActivity.KEY_MAIN_TO_MENU_ID", 0);
        if (menuId >= 1 && menuId <= 10) {
            switch (menuId) {
                case 1:
                    goAnalysisView(0);
                    break;
                case 2:
                    goAnalysisView(1);
                    break;
                case 3:
                    goAnalysisView(2);
                    break;
                case 4:
                    goAnalysisView(3);
                    break;
                case 5:
                    goAnalysisView(4);
                    break;
                case 6:
                    goAnalysisView(5);
                    break;
                case 7:
                    goAnalysisView(6);
                    break;
                case 8:
                    goAnalysisView(7);
                    break;
                case 9:
                    goAnalysisView(8);
                    break;
                case 10:
                    goAnalysisView(9);
                    break;
            }
        }

    }

    /**
     * Logs the per-index event, builds the analysis arguments for this index and starts the
     * analysis screen for result with request code 1. It then records the index through
     * mingPanEvent. The index must be within newUmengIds, which holds 0 to 12.
     */
    private void goAnalysisView(int index) {
        UmengHelper.Companion.getInstance().umengAgent(getActivity(), newUmengIds[index], newUmengNames[index]);
        Bundle bundle = ElrevanMingPanAnalysisActivity.getArgument(index, false, 1);
        Intent intent = new Intent(this, ElrevanMingPanAnalysisActivity.class);
        intent.putExtras(bundle);
        startActivityForResult(intent, 1);

        AnalyticsEvents.mingPanEvent(index, this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1 returning result code 1 closes the menu. RESULT_OK (−1) and
        // RESULT_CANCELED (0), such as a plain back press, leave it open.
        if (requestCode == 1 && resultCode == 1) {
            this.finish();
        }
    }

    /**
     * Supplies one cell per ICON_RES entry. The titles are loaded once in the constructor from a
     * string array resource, which must have at least as many entries as ICON_RES.
     */
    class MenuAdapter extends BaseAdapter {

        String[] analysisTitles;

        public MenuAdapter() {
            analysisTitles = getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis);
        }

        @Override
        public int getCount() {
            return ICON_RES.length;
        }

        @Override
        public Object getItem(int binder) {
            // Returns the boxed drawable resource id for the position.
            return ICON_RES[binder];
        }

        @Override
        public long getItemId(int pos) {
            // The click listener works from the position argument, not this id.
            return 0;
        }

        @Override
        public View getView(int binder, View convertView, ViewGroup parent) {
            View view;
            MenuItemViewHolder holder;
            // The first call for a cell inflates it and caches its views in a holder stored as the
            // tag. Recycled views reuse that holder, so findViewById runs only once per view.
            if (convertView == null) {
                holder = new MenuItemViewHolder();
                // The layout is inflated without a parent, so its root layout params are replaced
                // below.
                view = LayoutInflater.from(getActivity()).inflate(R.layout.elrevan_plug_mingpan_menu_item, null);
                holder.icon = (ImageView) view.findViewById(R.id.menu_item_img);
                holder.title = (TextView) view.findViewById(R.id.menu_item_txt);
                view.setTag(holder);
            } else {
                holder = (MenuItemViewHolder) convertView.getTag();
                view = convertView;
            }
            holder.icon.setImageResource(ICON_RES[binder]);
            holder.title.setText(analysisTitles[binder]);
            // Each cell is a quarter of the grid's current height, so four rows fill it. For
            // example, a 1200 px tall grid gives 300 px cells.
            int height = mGridView.getHeight() / 4;
            AbsListView.LayoutParams params = new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
            view.setLayoutParams(params);
            return view;
        }
    }

    /**
     * Holds one cell's icon and title views, attached to the cell view as its tag.
     */
    private class MenuItemViewHolder {
        ImageView icon;
        TextView title;
    }

    @Override
    public boolean useFragment() {
        return true;
    }

    @Override
    public void onClick(View view) {
        if (view == mDaShiZhenYan || view == mDaShiZhenYanRootLayout) {
            AnalyticsEvents.logEvent(getActivity(), AnalyticsEvents.MINGPAN_ZHITIANMING_13, AnalyticsEvents.MINGPAN_ZHITIANMING_NAME_13);
            // One tap sends two analytics events plus the Umeng ID_18 event.
            AnalyticsEvents.logEvent(getActivity(), "ztm_dashizengyan", "知天命-大师赠言");
            UmengHelper.Companion.getInstance().umengAgent(getActivity(), TrackingIds.ID_18, TrackingIds.NAME_18);
            // Index 12 is one past the last grid position (11). It uses the same request code 1,
            // so onActivityResult treats its result the same way.
            Bundle bundle = ElrevanMingPanAnalysisActivity.getArgument(12, false, 1);
            Intent intent = new Intent(this, ElrevanMingPanAnalysisActivity.class);
            intent.putExtras(bundle);
            startActivityForResult(intent, 1);
        }
    }
}
