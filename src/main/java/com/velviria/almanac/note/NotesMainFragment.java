/*
 * Hosts the notes screen as two pager pages, BianQianFragment and RiChengFragment, joined to a
 * TabLayout, and keeps currentTag equal to the FRAGMENT_TAGS entry of the selected page. Page
 * changes, push intents, intent bundles and EventBus ContentType events select pages or open add
 * screens by tag or index. Whenever the page changes, the fragment resumes or it is shown again,
 * setMenuItem tells the optional NotePageSelectListener and, when AppPackageUtils.isGM is true,
 * posts a ToolBarTopItem describing the page. The fragment is subscribed to EventBus from onAttach
 * to onDetach. initTag in onCreate must run before anything reads FRAGMENT_TAGS or currentTag.
 */
package com.velviria.almanac.note;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.velviria.almanac.base.fragment.AlcBaseAdFragment;
import com.velviria.almanac.base.view.TabIndicatorUtils;
import com.velviria.almanac.note.fragment.BianQianFragment;
import com.velviria.almanac.note.fragment.RiChengFragment;
import com.velviria.almanac.thirdlibrary.busevent.ToolBarTopItem;
import com.velviria.almanac.util.res.LunarShownPrefs;
import com.velviria.almanac.util.res.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

import app.analytics2.EventReporter;
import de.greenrobot.event.EventBus;
import app.ui.model2.ContentType;
import app.helper.AppPackageUtils;
import app.helper.AppUtils;
import app.notes.listener.NotesTopBarListener;
import app.ui.model.TabSpec;
import app.note.router.NoteNavigator;
import app.provider.ModuleProviders;
import app.tabs.TabViewPagerListener;

import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.AppVersionUtils;

/**
 * 记事本页面
 */
public class NotesMainFragment extends AlcBaseAdFragment implements NotesTopBarListener {

    /**
     * Tab titles from a string array, read by position for both the tabs and the page titles, so
     * the array needs at least two entries.
     */
    private String[] mTitle;
    private TabLayout mTabLayout;
    /**
     * Page tags in pager order: index 0 is the first page and index 1 the second. currentTag,
     * selectTab and setMenuItem rely on this order.
     */
    private String[] FRAGMENT_TAGS;
    private boolean isgm = false;

    private TextView vTvFestival;

    private View mRootView;
    private NotePageSelectListener mNotePageSelecte;

    /**
     * Starts at the first tag in initTag and is changed by page selection and by push intents.
     */
    private String currentTag;//当前页面标识

    /**
     * Type 1 opens the BianQian add screen and type 2 the Richeng add screen; any other value does
     * nothing.
     */
    private void goAdd(int type) {
        if (type == 1) {
            NoteNavigator.launchBianQianAdd(getActivity());
        } else if (type == 2) {
            NoteNavigator.launchAddRicheng(getActivity());
        }
    }

    private void initTag() {
        FRAGMENT_TAGS = new String[]{"key_note_bianqian_fragment", "key_note_richeng_fragment"};
        currentTag = FRAGMENT_TAGS[0];
    }

    public static NotesMainFragment newInstance() {
        return new NotesMainFragment();
    }

    /**
     * The listener is notified first, so it is told even when the toolbar event is not posted.
     */
    private void setMenuItem() {
        if (mNotePageSelecte != null) {
            mNotePageSelecte.onSelect(currentTag);// 通知当前的Tab
        }
        boolean isGM = AppPackageUtils.isGM(getActivity());
        if (isGM) {
            // With the two tags set in initTag, the first test applies and b is false only on the
            // second page. Example: on the second page the item carries the text SUBSCRIBER, while
            // on the first page b is true and the text is null. The branch for longer arrays
            // checks tags 2 and 3 instead.
            boolean b = FRAGMENT_TAGS.length <= 3 ? !currentTag.equals(FRAGMENT_TAGS[1]) :
                    (FRAGMENT_TAGS.length > 3 &&
                            !currentTag.equals(FRAGMENT_TAGS[2]) && !currentTag.equals(FRAGMENT_TAGS[3]));
            String beginText = !b ? "SUBSCRIBER" : null;
            EventBus.getDefault().post(new ToolBarTopItem(b,
                    1, beginText));
        }
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container,
                                Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.alc_activity_yueli_notes, null);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Registered here and unregistered in onDetach, so ContentType events reach the fragment
        // only while it is attached.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must come before any setMenuItem, selectTab or onEventMainThread call, because all of
        // them read the tags.
        initTag();
        mTitle = ResourceUtils.getStringArray(R.array.alc_note_tab_title);
        isgm = AppPackageUtils.isGM(getActivity());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        EventBus.getDefault().unregister(this);
    }

    public void onEventMainThread(ContentType event) {
        new StringBuilder("Note Main select....").append(event.type);
        // Values below 3 select the tab at that index when such a tab exists; 3 opens the add
        // screen for the current tab, after reporting it.
        if (event.type < 3) {
            TabLayout.Tab tab = mTabLayout.getTabAt(event.type);
            if (tab != null) {
                tab.select();
            }
        } else if (event.type == 3) {
            // The add screen follows the current page tag, and a tag that matches neither entry
            // does nothing.
            if (currentTag.equals(FRAGMENT_TAGS[1])) {
                EventReporter.noteAdd(getActivity(), "日程");
                NoteNavigator.launchAddRicheng(getActivity());
            } else if (currentTag.equals(FRAGMENT_TAGS[0])) {
                EventReporter.noteAdd(getActivity(), "便签");
                NoteNavigator.launchBianQianAdd(getActivity());
            }
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        if (!hidden) {
            // A fragment show or hide does not resume the fragment, so the toolbar and listener
            // are refreshed here as well.
            setMenuItem();
        }
    }

    @Override
    public void onNotesTopBarClick(int src) {
        // Codes 1 and 2 go to goAdd, and code 3 opens search and records an event through the base
        // class onEvent. Other codes are ignored.
        if (1 == src) {
            goAdd(src);
        } else if (2 == src) {
            goAdd(src);
        } else if (3 == src) { // 搜索
            NoteNavigator.launchYueLiNotesSearch(getActivity());
            onEvent("记事列表查询");
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        setMenuItem();

        //如果是推送的消息，就相应的选中对应的tab
        boolean actionNory = getActivity().getIntent().getBooleanExtra("action_from_push", false);
        if (actionNory) {
            // The flag is cleared on the activity intent before handling, so a later resume with
            // the same intent does not switch tabs again.
            getActivity().getIntent().putExtra("action_from_push", false);
            String mType = getActivity().getIntent().getStringExtra("action_note_tab_type");
            if (mType != null) {
                // currentTag takes the extra's value even when selectTab finds no matching tag and
                // leaves the selection as it is.
                currentTag = mType;
                selectTab(currentTag);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mRootView = view;
        final ViewPager mJishiViewPager = (ViewPager) view.findViewById(R.id.alc_yueli_notes_viewpager);

        view.findViewById(R.id.vTvFestival).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ModuleProviders.getInstance().getAlmanacProvider()
                        .openFestivalUtils(getContext(),0);
            }
        });

        // A limit of 3 exceeds the two pages, so both page fragments stay alive while the user
        // switches between them.
        mJishiViewPager.setOffscreenPageLimit(3);
        mTabLayout = (TabLayout) view.findViewById(R.id.alc_jishi_sliding_tabs);

        NotePagerAdapter mPagerAdapter = new NotePagerAdapter();
        // Pages are added in the same order as FRAGMENT_TAGS, and each gets an empty argument
        // bundle.
        for (int i = 0; i < 2; i++) {
            Bundle bundle = new Bundle();

            Class<?> clazz = null;
            if (i == 0) {
                clazz = BianQianFragment.class;
            }
            if (i == 1) {
                clazz = RiChengFragment.class;
            }

            mPagerAdapter.addTabs(new TabSpec(mTitle[i], clazz, bundle));
        }

        mJishiViewPager.setAdapter(mPagerAdapter);
        mTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // setupWithViewPager fills the tabs from the adapter's page titles. The tab listener and
        // the adapter, acting as page listener, then keep the tab and the page in step in both
        // directions.
        mTabLayout.setupWithViewPager(mJishiViewPager);
        TabIndicatorUtils.setUpIndicatorWidth(getActivity(), mTabLayout, 30, 30);
        mTabLayout.setOnTabSelectedListener(new TabViewPagerListener(mJishiViewPager));
        mJishiViewPager.addOnPageChangeListener(mPagerAdapter);

        Intent intent = getActivity().getIntent();
        String actionType = getActivity().getIntent().getStringExtra("action_note_tab_type");
        // The starting page comes from the tab-type extra when one is present, and otherwise from
        // the first tab.
        if (!TextUtils.isEmpty(actionType)) {
            selectTab(actionType);
        } else {
            mTabLayout.getTabAt(0).select();
        }
        showGudieView(view);

        // 去掉顶部间距
        if (intent != null) {
            // alcSign in the intentValueKey bundle removes the top margin of the vLlBox container.
            Bundle bundle = intent.getBundleExtra("intentValueKey");
            if (bundle != null && bundle.getBoolean("alcSign", false)) {
                LinearLayout.LayoutParams layoutParams = null;
                LinearLayout box = (LinearLayout) view.findViewById(R.id.vLlBox);
                layoutParams = (LinearLayout.LayoutParams) box.getLayoutParams();
                layoutParams.topMargin = 0;
                box.setLayoutParams(layoutParams);
            }
        }
        // 跳转到指定的页
        if (intent != null) {
            // Runs after the tab selection above, so whenever this bundle is present its
            // alcPosition, which defaults to 0, decides the page and overrides the tab-type extra.
            Bundle bundle = intent.getBundleExtra("intentValueKey");
            if (bundle != null) {
                int position = bundle.getInt("alcPosition", 0);
                mJishiViewPager.setCurrentItem(position, false);
            }
        }
    }

    /**
     * Maps a tag to its FRAGMENT_TAGS index and selects that tab, falling back to the first tab
     * when the index is past the tab count. Nothing happens before onViewCreated sets mTabLayout.
     */
    public void selectTab(final String type) {
        int index = -1;
        for (int i = 0; i < FRAGMENT_TAGS.length; i++) {
            String tag = FRAGMENT_TAGS[i];
            if (tag.equals(type)) {
                index = i;
                break;
            }
        }
        // 未知的标识不切换
        if (index == -1) {
            return;
        }
        if (mTabLayout != null) {
            int count = mTabLayout.getTabCount();
            if (count > index) {
                mTabLayout.getTabAt(index).select();
            } else {
                mTabLayout.getTabAt(0).select();
            }
        }
    }

    /**
     * Creates each page fragment from its TabSpec class and arguments and caches it by position,
     * so getItem returns the same instance every time. onPageSelected depends on this to reach the
     * first page's view.
     */
    private class NotePagerAdapter extends FragmentStatePagerAdapter implements ViewPager.OnPageChangeListener {

        private List<TabSpec> tabs = new ArrayList<TabSpec>();
        private SparseArray<Fragment> fragments;

        public NotePagerAdapter() {
            super(getChildFragmentManager());
            this.fragments = new SparseArray<Fragment>();
        }

        public void addTabs(TabSpec tab) {
            tabs.add(tab);
            notifyDataSetChanged();
        }

        @Override
        public int getCount() {
            return tabs.size();
        }

        @Override
        public Fragment getItem(int position) {
            TabSpec tab = tabs.get(position);
            Fragment fragment = fragments.get(position);
            if (fragment == null) {
                // Fragment.instantiate passes the TabSpec bundle to the new fragment as its
                // arguments.
                fragment = Fragment.instantiate(getActivity(), tab._class.getName(), tab._data);
                fragments.put(position, fragment);
            }
            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mTitle[position];
        }

        /** viewpager切换监听 */

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        boolean pageSelectedOnce = false;

        @Override
        public void onPageSelected(int position) {
            currentTag = FRAGMENT_TAGS[position];

            // The home provider receives a page number counted from 1: 1 for the first page and 2
            // for the second.
            ModuleProviders.getInstance().getHomeProvider().setCurrentNoteType(getActivity(), position + 1);

            //更新toolbar显示
            setMenuItem();

            // Hides the keyboard for the first page's edit field on every page change. Any
            // exception thrown while finding or casting that view is ignored.
            Fragment fragment = getItem(0);
            if (fragment != null && fragment.getView() != null) {
                try {
                    EditText mBqEdit = (EditText) fragment.getView().findViewById(R.id.alc_note_bianqian_edit);
                    AppUtils.hideInput(getActivity(), mBqEdit);
                } catch (Exception e) {

                }
            }
            // The first selection of page 0 stops here, skipping the report, the tab sync and the
            // guide. Example: page 0 selected on opening returns early; swiping to page 1 is
            // reported and sets the flag; returning to page 0 is then reported too.
            if (position == 0 && !pageSelectedOnce) {
                return;
            }

            pageSelectedOnce = true;
            //统计
            EventReporter.noteTabbar(getActivity(), String.valueOf(getPageTitle(position)));
            //对应切换tab标题
            if (mTabLayout.getTabAt(position) != null) {
                // Keeps the tab strip in step when the page changed through a swipe or
                // setCurrentItem.
                mTabLayout.getTabAt(position).select();
            }

            if (!currentTag.equals("key_note_festival_fragment")) {
                showGudieView(mRootView);
            }
        }
    }

    public interface NotePageSelectListener {
        public void onSelect(String tag);
    }

    public void setNotePageSelecte(NotePageSelectListener notePageSelecte) {
        mNotePageSelecte = notePageSelecte;
    }

    /**
     * The guide is posted only when isGM is true and LunarShownPrefs.isFirst accepts a key built
     * from alc_note_guide_add and the current version name, so each version name has its own key.
     * It runs 500 ms later on the window's decor view.
     */
    public void showGudieView(final View view) {
        if (currentTag.equals("key_note_festival_fragment"))
            return;
        boolean isGm = AppPackageUtils.isGM(getContext());
        if (isGm && LunarShownPrefs.isFirst(getActivity(), "alc_note_guide_add" + AppVersionUtils.getVersionName(getActivity())) && !currentTag.equals("key_note_festival_fragment")) {
            getActivity().getWindow().getDecorView().postDelayed(new Runnable() {

                @Override
                public void run() {
                    showNoteAddGuide(view);
                }
            }, 500L);
        }
    }

    private void showNoteAddGuide(View view) {
        // The add menu item may not be inside the given view, and without it no guide is shown.
        View target = view.findViewById(R.id.alc_menu_note_add);
        if (target == null)
            return;
        HighLightView mHighLightView = new HighLightView(getActivity());
        ImageView iv = new ImageView(getActivity());
        iv.setImageResource(R.drawable.alc_guide_note_add_gm);
        // The guide image is placed at the bottom left of the highlighted item, with a
        // rounded-rectangle mask of round 50 and an x offset of 50, and a touch dismisses it.
        mHighLightView
                .setTargetView(target)
                .setCanTouchToDimiss(true)
                .setGuideView(iv)
                .setLocationType(HighLightView.LOCATIONTYPE.BOTTOM_LEFT)
                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                .setRound(50)
                .setOffsetX(50)
                .show();

    }

}
