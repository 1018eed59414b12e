/*
 * Shows a row of type selectors above a list and swaps the list's contents with an out/in
 * animation whenever a type is picked. Data comes from the shared DalroZaDataManager: it is pulled
 * in updateDalroZa, or pushed through onDalroZaDataChanged while the fragment is between onResume
 * and onPause. switchBox chains the animations: the end of the out animation loads the chosen
 * sublist and starts the in animation, and the end of the in animation sets isEndAnimation.
 * showTip waits on that flag before showing a highlight guide. A login broadcast receiver,
 * registered in onViewCreated and unregistered in onDestroyView, refreshes user labels after the
 * first login.
 */
package oms.mmc.fu.ui;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.dalroza.DataChangedListener;
import app.dalroza.DalroZaDataManager;

import com.umeng.analytics.MobclickAgent;

import anim.SimpleAnimationListener;

import java.util.List;

import login.config.LoginManager;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.fu.ui.fragment.FyBaseFragment;
import oms.mmc.app.utils.ActivityTimeTracker;
import oms.mmc.app.utils.FuStatistics;
import oms.mmc.app.utils.FuUserPreferences;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.app.utils.UserLabelManager;
import oms.mmc.app.utils.UserLabelTask;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.ReceiverRegistrar;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.LoginDialog;

import highlight.HighLightPresenter;
import highlight.HighLightRenderer;

import adapter.ItemViewAdapter;

import stats.TimeLengthType;

/**
 * Acts as the item listener for the list rows, the click listener for the title bar, the
 * provider's data listener and the renderer for highlight guides.
 */
public class FyChoiceMainFragment extends FyBaseFragment implements ElriZoItemsCreator.ItemActionListener, View.OnClickListener, DataChangedListener, HighLightRenderer {
    /**
     * Argument key read in onViewCreated: true hides the title bar's left layout, false shows it.
     */
    public static final String IS_HIDE_BACK_BTN = "isHideBackBtn";

    private ListView mListView = null;

    private ItemViewAdapter<ElriZoItemsCreator.DalroZaWrapper> mListAdapter = null;
    /**
     * One sublist per type, and switchBox picks a sublist by index; null until the provider
     * returns data.
     */
    private List<List<ElriZoItemsCreator.DalroZaWrapper>> mDalroZaWrapperList = null;

    private DalroZaDataManager mDalroZaProvider = null;
    private DadeTopLayout mDadeTopLayout = null;
    private AnimationSet mAnimationSetOut = null;
    private AnimationSet mAnimationSetIn = null;
    /**
     * Selected type index, used both for the top layout and, after the 4/6 swap in switchBox, for
     * mDalroZaWrapperList.
     */
    private int mCurrentSelected = 0;
    private LoginDialog loginDialog;
    private UserInfoChaneBroadcast mUserinfoChaneBroadcast;
    private View redPointView;
    private ActivityTimeTracker mUmengMobclickAgentHelpter;
    /**
     * Set true when the in animation ends and reset after a tip is shown, so each finished switch
     * allows at most one guide.
     */
    private boolean isEndAnimation = false;
    /**
     * Keeps the login broadcast from refetching labels more than once for this fragment instance.
     */
    private boolean isHasReceive = false;

    /**
     * 需要时再次把全部用户标签上传到服务器
     */
    private void checkAndStartUploadFuUserLabelToService() {
        // Starts a UserLabelTask with argument 1 only when the stored preference asks for a full
        // re-upload of user labels.
        if (FuUserPreferences.getIsWantToUploadAllUserLabelToService(getActivity().getApplicationContext())
                == true) {
            new UserLabelTask(getActivity().getApplicationContext(), 1).execute();
        }
    }

    private void openIntroductionsDialog(int type) {
        IntroductionDialog dialog = IntroductionDialog.newInstance(type);
        // Continuing from the dialog acts as a tap on the top layout's child at index 8.
        dialog.setOnQingFuListener(() -> mDadeTopLayout.onClick(mDadeTopLayout.getChildAt(8)));
        dialog.showNow(getChildFragmentManager());
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fy_activity_elrizo, parent, false);
    }

    @Override
    public void onClick(View v) {
        // The back image and the left image both close the host activity; the menu check below
        // still runs, but its id differs.
        if (v.getId() == R.id.fy_top_back_image || v.getId() == R.id.fy_top_left_image) {
            getActivity().finish();
        }
        if (v.getId() == R.id.fy_top_menu_image) {
            FuStatistics.onMyDalroZaClick(getActivity().getApplicationContext());
            // Clearing the preference matters because onViewCreated reads it to decide whether the
            // red dot is shown again.
            FuUserPreferences.setIsFirstClickMyDalroZaFromDaDe(getActivity().getApplicationContext(), false);
            redPointView.setVisibility(View.GONE);
            DalroZaLauncher.launchMyDalroZa(getActivity(), true);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            // Only a result carrying "ext_flag" true reloads; updateDalroZa(false) re-switches the
            // current type with islast false, so the list keeps its scroll position.
            if (data.getBooleanExtra("ext_flag", false)) {
                updateDalroZa(false);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUserinfoChaneBroadcast != null) {
            // Balances the registration made in onViewCreated.
            getActivity().unregisterReceiver(mUserinfoChaneBroadcast);
        }

        UserLabelManager.getInstance().cancelAllRequest(getActivity().getApplicationContext());

        // Closes the time measurement that onViewCreated starts as its last step.
        mUmengMobclickAgentHelpter.moduleTimeLengthEnd(TimeLengthType.TIMELENGTH_DADE);
    }

    @Override
    public void onDalroZaDataChanged(final List<List<ElriZoItemsCreator.DalroZaWrapper>> data) {
        // Posting to the main looper makes the adapter and views update on the UI thread, whatever
        // thread the provider calls from.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                updateDalroZa(false, data);
            }
        });
    }

    @Override
    public void onPause() {
        // The listener is held only while resumed; data that changes while paused is picked up by
        // the next pull or notification.
        mDalroZaProvider.removeDataChangedListener(this);
        super.onPause();
    }

    @Override
    public void onQing(View v, LingFu lf) {
        DalroZaLauncher.launchDalroZaWithQing(getActivity(), lf.getType(), lf.getId());
        MobclickAgent.onEvent(getActivity(), "UFE_dade_6", lf.fuName);
    }

    @Override
    public void onResume() {
        // Registering before super.onResume lets updates requested during resume reach this
        // fragment.
        mDalroZaProvider.addDataChangedListener(this);
        super.onResume();
        if (isAdded() && !isHidden() && getUserVisibleHint()) {
            // Shows introduction type 0 the first time under the "2021" key, then clears that key
            // so it is not shown again; it is only shown when the fragment is added, not hidden
            // and visible to the user.
            if (FuUserPreferences.isFirstUseApp(getActivity(), "2021")) {
                openIntroductionsDialog(0);
                FuUserPreferences.saveFirstUseApp(getActivity(), "2021", false);
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View mView, @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mUserinfoChaneBroadcast = new UserInfoChaneBroadcast();
        ReceiverRegistrar.registerReceiver(getActivity(), mUserinfoChaneBroadcast, new IntentFilter("mmc.talvavan.login.action"));

        if (!LoginManager.getMsgHandler().isLogin()) {
            DalroZaUtils.getAllPayedDalroza(getActivity().getApplicationContext()).size();
        }

        FyTitleView titleView = ViewFinder.findView(mView, R.id.fy_dade_choice_title_view);
        titleView.getTopRightView().setOnClickListener(this);
        titleView.setupTopRightView(R.drawable.fy_dade_top_menu2);
        titleView.setupTopTitleImage(R.drawable.fy_dade_title);
        // With no arguments the left layout keeps the visibility set by the layout file.
        Bundle bundle = getArguments();
        if (bundle != null) {
            boolean isHideBackBtn = bundle.getBoolean(IS_HIDE_BACK_BTN);
            if (isHideBackBtn) {
                titleView.getTopLeftLayout().setVisibility(View.GONE);
            } else {
                titleView.getTopLeftLayout().setVisibility(View.VISIBLE);
            }
        }
        titleView.getTopLeftLayout().setOnClickListener(this);
        titleView.getTopLeftView().setOnClickListener(this);

        redPointView = mView.findViewById(R.id.fy_my_dalroza_redpoint);
        boolean isFirstClickMyDalroZaFromDaDe = FuUserPreferences.getIsFirstClickMyDalroZaFromDaDe(getActivity().getApplicationContext());
        redPointView.setVisibility(isFirstClickMyDalroZaFromDaDe ? View.VISIBLE : View.GONE);


        mDadeTopLayout = (DadeTopLayout) mView.findViewById(R.id.fy_elrizo_top);
        mDadeTopLayout.setOnItemSelectedListener(new DadeTopLayout.ItemSelectedListener() {

            @Override
            public void onItemSelected(int i) {

                new StringBuilder("onItemSelected ").append(i);
                // Stores the index first because switchBox's animation listeners read the list
                // through it; islast true scrolls the list to the top after the swap.
                mCurrentSelected = i;
                switchBox(mCurrentSelected, true);
                //<!--在大德符云首页，点击顶部某个灵符的统计 -->
                MobclickAgent.onEvent(getActivity(), "UFE_dade_2", "选择了第" + (i + 1) + "个类型的符");
            }
        });

        NotificationManager notificationManager = (NotificationManager) getActivity().getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) notificationManager.cancel(2580);

        // "ext_data" is one-based: with no extra the default 5 gives index 4, and a value of 1
        // gives 0.
        mCurrentSelected = getActivity().getIntent().getIntExtra("ext_data", 5) - 1;
        // Tag 1 and tag 2 record different counts; any other tag records nothing.
        int tag = getActivity().getIntent().getIntExtra("ext_tag", 0);
        if (tag == 1) {
            FuStatistics.onAlarmCountAm(getActivity());
        } else if (tag == 2) {
            FuStatistics.onAlarmCountPm(getActivity());
        }
        new StringBuilder("current selected =").append(mCurrentSelected);

        mListView = ViewFinder.findView(mView, R.id.fy_elrizo_listview);
        mListAdapter = new ItemViewAdapter<ElriZoItemsCreator.DalroZaWrapper>(getLayoutInflater(), new ElriZoItemsCreator(this));
        mListView.setAdapter(mListAdapter);

        mAnimationSetIn = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.fy_dade_bottom_in);
        mAnimationSetOut = (AnimationSet) AnimationUtils.loadAnimation(getActivity(), R.anim.fy_dade_bottom_out);
        // Fill-after keeps the list in its out state until the in animation replaces it.
        mAnimationSetOut.setFillAfter(true);

        mDalroZaProvider = DalroZaDataManager.getInstance(getActivity().getApplicationContext());
        // Asks the provider to refresh before the current cached data is read just below.
        mDalroZaProvider.notifyUpdate();
        // A non-negative index only moves the top layout's selection; a negative one goes straight
        // to switchBox.
        updateDalroZa(mCurrentSelected < 0 ? false : true);

        UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(getActivity().getApplicationContext(), mDalroZaProvider);
        // When "ext_data_2" is true, type 2 with id 4 is launched at once, on top of this screen.
        if (getActivity().getIntent().getBooleanExtra("ext_data_2", false)) {
            DalroZaLauncher.launchDalroZaWithQing(getActivity(), 2, 4);
        }
        MobclickAgent.onEvent(getActivity(), "dade_home");
        MobclickAgent.onEvent(getActivity(), "highincome_elrizo_analyse", "选择灵符");

        mUmengMobclickAgentHelpter = new ActivityTimeTracker(getActivity());
        mUmengMobclickAgentHelpter.moduleTimeLengthStart(TimeLengthType.TIMELENGTH_DADE);
    }

    @Override
    public void show(HighLightView highLightView) {
        highLightView.show();
    }

    @Override
    public void showTip(final View targetView, LingFu currentDalroza) {
        // The first run is posted at once; if the in animation has not ended yet, the same
        // runnable checks again every 500 ms.
        postDelay(new Runnable() {
            @Override
            public void run() {
                if (getActivity().isFinishing()) {
                    return;
                }
                if (isEndAnimation) {
                    try {
                        if (targetView == null) {
                            return;
                        }
                        // A fresh bitmap is decoded for each tip, so recycling it on click affects
                        // no other guide.
                        final Bitmap b = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
                        final ImageView imageView = new ImageView(getActivity());
                        imageView.setImageBitmap(b);
                        final HighLightView highLightView = new HighLightView(getActivity())
                                .setTargetView(targetView)
                                .setCanTouchToDimiss(true)
                                .setGuideView(imageView)
                                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                                .setMaskAlpha(0).setOffsetX(0);
                        imageView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openIntroductionsDialog(7);
                                highLightView.dismiss();
                                b.recycle();
                            }
                        });
                        // The presenter receives this fragment as its renderer;
                        // show(HighLightView) above is the callback that displays the guide.
                        new HighLightPresenter(FyChoiceMainFragment.this).init(highLightView);
                        // Resetting the flag makes any later showTip wait for the next finished
                        // switch.
                        isEndAnimation = false;
                    } catch (Exception e) {
                    }
                } else {

                    // Reposts this same runnable, so polling goes on until the flag is set or the
                    // activity is finishing.
                    postDelay(this, 500);
                }

            }
        }, 0);
    }

    /**
     * A null list tells the two-argument overload to read from the provider.
     */
    private void updateDalroZa(boolean updateOnly) {
        updateDalroZa(updateOnly, null);
    }

    private void updateDalroZa(boolean updateOnly, List<List<ElriZoItemsCreator.DalroZaWrapper>> out) {
        if (out != null) {
            // Data pushed through onDalroZaDataChanged replaces the cache directly, without asking
            // the provider again.
            mDalroZaWrapperList = out;
        } else {
            mDalroZaWrapperList = mDalroZaProvider.getWrapperedDalroZa();
        }

        new StringBuilder("updateDalroZa =>mCurrentSelected:").append(mCurrentSelected);
        if (mDalroZaWrapperList != null) {
            // updateOnly moves the top selection only; otherwise the list is switched without
            // scrolling.
            if (updateOnly) mDadeTopLayout.setSelection(mCurrentSelected);
            else switchBox(mCurrentSelected, false);
        } else {
            // With no data yet, ask the provider to refresh. The result arrives through
            // onDalroZaDataChanged while the fragment is resumed.
            mDalroZaProvider.notifyUpdate();
        }
    }

    @Override
    public void onClick(View v, LingFu lf) {
        int type = lf.getType();
        int id = lf.getId();
        new StringBuilder("onClick fuType").append(type).append(" fuId ").append(id);
        FuStatistics.onDalroZaClick(getActivity().getApplicationContext(), type, id);
        DalroZaLauncher.launchDalroZa(getActivity(), type, id);
        MobclickAgent.onEvent(getActivity(), "UFE_dade_3", lf.fuName);
    }

    /**
     * Handles login broadcasts registered in onViewCreated; only the first broadcast with login
     * type 1 triggers the label refresh and sync.
     */
    public class UserInfoChaneBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(final Context context, final Intent intent) {
            if (intent == null) {
                return;
            }

            try {
                String loginPkg = intent.getStringExtra("talvavan_login_pkg");
                // Broadcasts naming another package are ignored; a broadcast with no package extra
                // is accepted.
                if (loginPkg != null && !loginPkg.equals(context.getPackageName())) {
                    return;
                }

                int loginTool = intent.getIntExtra("talvavan_login_type", -1);
                // The flag is set only for login type 1, so broadcasts with other types leave a
                // later type-1 broadcast still able to trigger the refresh.
                if (loginTool == 1 && !isHasReceive) {
                    isHasReceive = true;
                    UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(getActivity().getApplicationContext(), mDalroZaProvider);
                    UserLabelManager.getInstance().syncDeviceUserLabelInfoToLoginUserId(getActivity().getApplicationContext());
                }

            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    /**
     * Each call replaces both animation listeners, so if switches overlap only the latest fuType
     * and islast are used. The out animation starts here; its end swaps the data and starts the in
     * animation, whose end sets isEndAnimation and may start the label upload.
     */
    private void switchBox(final int fuType, final boolean islast) {
        FuStatistics.onSwitchBoxClick(getActivity().getApplicationContext(), fuType);
        mAnimationSetIn.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                isEndAnimation = true;
                checkAndStartUploadFuUserLabelToService();
            }
        });
        mAnimationSetOut.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                super.onAnimationEnd(animation);
                if (mDalroZaWrapperList != null) {

                    // 第4和第6个类型在列表中的位置互换
                    int tempIndex = fuType;
                    // The selector index maps to the list index except that 4 and 6 trade places:
                    // fuType 4 reads sublist 6, fuType 6 reads sublist 4, and fuType 2 reads
                    // sublist 2.
                    if (fuType == 4) {
                        tempIndex = 6;
                    } else if (fuType == 6) {
                        tempIndex = 4;
                    }
                    List<ElriZoItemsCreator.DalroZaWrapper> currType = mDalroZaWrapperList.get(tempIndex);
                    if (currType != null) {
                        mListAdapter.updateData(currType);
                        mListAdapter.notifyDataSetChanged();
                        if (islast) {
                            mListView.setSelection(0);
                        }
                    } else {
                        // A missing sublist leaves the old rows in place and asks for a refresh,
                        // which comes back through onDalroZaDataChanged.
                        mDalroZaProvider.notifyUpdate();
                    }
                } else {
                    mDalroZaProvider.notifyUpdate();
                }

                // The in animation runs whether or not new data was loaded, so the list always
                // returns to view and the in animation's end handler still runs.
                mListView.startAnimation(mAnimationSetIn);
            }
        });
        mListView.startAnimation(mAnimationSetOut);
    }
}
