/*
 * Hosts the discovery screen and drives a top bar controller through the fragment lifecycle.
 * onAttach creates the controller, onCreate and onPause call it without a null check, and
 * onDestroy releases it, so onAttach must run first. View setup is deferred to the first global
 * layout pass after a resume. It wires the scroll view to the content and news containers and
 * sizes the news container. reqData loads cached discovery data and passes each group to the
 * updater registered under its group id.
 */
package com.velviria.almanac.discovery;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import app.net.SimpleCallback;
import app.net.VolleyHttpService;

import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.discovery.view.WithNewsScrollView;
import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryGroup;
import com.velviria.almanac.modelnterface.module.discover.data.DiscoveryList;

import discovery.DiscoverCache;
import discovery.DiscoverGroupUpdater;

import discovery2.DiscoverTopBarController;

import java.util.Map;

import util.ScreenUtils2;

/**
 * 发现主界面
 */
public class DiscoverMainFragment extends AlcBaseFragment  {

    /**
     * This is null before onAttach; getIsNews and onDestroy check for that, but onCreate and
     * onPause do not.
     */
    private DiscoverTopBarController mMenuController;
    private Activity mContext;
    private View status;
    private WithNewsScrollView withNewsScrollView;
    private LinearLayout content;
    /**
     * 新闻界面。
     */
    private FrameLayout newsContent;


    /**
     * Guards the one-time view setup in onGlobalLayout. A new listener is added on every onResume
     * and each removes itself after one callback; the flag is reset for every new view so the
     * setup runs once per view.
     */
    private boolean isFirst = true;

    public static DiscoverMainFragment newInstance() {
        return new DiscoverMainFragment();
    }

    /**
     * Keyed by group id; reqData skips any group whose id is empty or has no entry here.
     */
    private Map<String, DiscoverGroupUpdater> upDates;

    /**
     * The request is tagged with the simple class name, which is the tag onDestroy uses to cancel
     * pending requests.
     */
    private void reqData() {
        DiscoverCache.getDiscoverData(getActivity(), new SimpleCallback<DiscoveryList>() {

            @Override
            public void onSuccess(DiscoveryList data) {
                // A null or empty list ends the callback without reaching any updater.
                if(data == null || data.getList() == null || data.getList().size() == 0) return ;
                for(DiscoveryGroup g : data.getList()) {
                    if(!TextUtils.isEmpty(g.getGroupId())) {
                        // Lookups run on the UI data as delivered, so duplicate group ids call the
                        // same updater once per group.
                        DiscoverGroupUpdater up = upDates.get(g.getGroupId());
                        if(up != null) {
                            up.update(getActivity(), g);
                        }
                    }
                }
            }

        }, getClass().getSimpleName());
    }

    /**
     * Sizes the status bar view to the device status bar height, then hands the same view to the
     * controller.
     */
    private void statusBar(View view){
        status = view.findViewById(R.id.status_bar);
        ScreenUtils2.setStatusBarViewHeight(getActivity(), status);
        mMenuController.setStatusBar(status);
    }


    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.discover_main_fragment,null,false);
    }

    public boolean getIsNews(){
        // Returns false before onAttach has created the controller.
        if(mMenuController == null) return false;
        return mMenuController.getIsNews();
    }


    private boolean isMustChange;
    public void setMustChange(boolean mustChange){
        isMustChange = mustChange;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Falls back to getActivity when the attached context is not an Activity.
        if (context instanceof Activity) {
            mContext = (Activity) context;
        } else {
            mContext = getActivity();
        }

        mMenuController = new DiscoverTopBarController(mContext,this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMenuController.onCreate(getVersionHelper());
    }

    /**
     * The created view is kept so onResume can register a layout listener on it; it is null until
     * onViewCreated runs.
     */
    private View view;


    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.view = view;
        // Resetting the flag here makes the next layout pass after a resume set up this new view.
        isFirst = true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMenuController != null) {
            mMenuController.onDestroy();
        }
        // This cancels requests carrying the same tag as reqData's, so no callback arrives after
        // destruction.
        VolleyHttpService.getInstance(getContext()).cancelRequest(getClass().getSimpleName());
        DiscoverCache.onDestory();
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

    }

    @Override
    public void onPause() {
        super.onPause();
        mMenuController.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A resume before any view exists registers nothing.
        if (view == null) return;
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it runs once. A later resume adds a fresh
                // listener, which skips setup while isFirst is false.
                view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                if (isFirst){
                    isFirst = false;
                    mMenuController.onViewCreated(view);
                    newsContent = view.findViewById(R.id.discover_news_container);
                    content = view.findViewById(R.id.discoverContent);
                    withNewsScrollView = view.findViewById(R.id.discovery_scrollview);
                    withNewsScrollView.setContent(content);
                    withNewsScrollView.setNewContent(newsContent);
                    TypedValue tv = new TypedValue();
                    int actionBarHeight = 0;
                    // The news container is resized only when the theme resolves actionBarSize;
                    // otherwise it keeps its layout params from XML.
                    if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
                        actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources()
                                .getDisplayMetrics());
                        int statusBar = ScreenUtils2.getStatusBarHeight(getContext());
                        int windowHeight  = com.velviria.almanac.utils.ScreenUtils2.getWindowHeight(getActivity());// 总高度
                        int whichHeight = windowHeight ;

                        // The height is the full window height, so a 2000 px window gives a news
                        // container 2000 px tall and full width.
                        LinearLayout.LayoutParams linearParams =new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, whichHeight);

                        newsContent.setLayoutParams(linearParams);
                    }
                }
            }
        });
    }


}
