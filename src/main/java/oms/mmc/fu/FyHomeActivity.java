/*
 * Shows a screen of talisman categories: a top selector picks a category index, and switchBox
 * plays an out animation on the list, loads that category's list from the nested lists in
 * mDalroZaWrapperList, then plays an in animation. The nested lists come from DalroZaDataManager,
 * either read directly in updateDalroZa or pushed through onDalroZaDataChanged while the activity
 * is between onResume and onPause. onCreate reads the starting category and an optional talisman
 * id from the launching intent, and a login broadcast receiver fetches user labels from the
 * network at most once per instance. The end of each in animation sets isEndAnimation, which
 * showTip polls before it shows its highlight tip.
 */
package oms.mmc.fu;

import android.annotation.SuppressLint;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.umeng.analytics.MobclickAgent;

import java.util.List;

import adapter.ItemViewAdapter;
import anim.SimpleAnimationListener;
import app.dalroza.DataChangedListener;
import app.dalroza.DalroZaDataManager;
import highlight.HighLightPresenter;
import highlight.HighLightRenderer;
import login.config.LoginManager;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator.ItemActionListener;
import oms.mmc.fu.ui.creator.ElriZoItemsCreator.DalroZaWrapper;
import oms.mmc.fu.ui.dialog.IntroductionDialog;
import oms.mmc.app.utils.ActivityTimeTracker;
import oms.mmc.app.utils.FuStatistics;
import oms.mmc.app.utils.FuUserPreferences;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.app.utils.DalroZaUtils;
import oms.mmc.app.utils.UserLabelManager;
import oms.mmc.app.utils.UserLabelTask;
import oms.mmc.fu.view.DadeTopLayout;
import oms.mmc.fu.view.DadeTopLayout.ItemSelectedListener;
import oms.mmc.fu.view.FyTitleView;
import oms.mmc.lib_highlight.HighLightView;
import oms.mmc.util.ReceiverRegistrar;
import oms.mmc.util.ViewFinder;
import oms.mmc.widget.LoginDialog;
import stats.TimeLengthType;

/**
 * 大德运符页面
 */
public class FyHomeActivity extends FyBaseActivity implements ItemActionListener, View.OnClickListener, DataChangedListener, HighLightRenderer {

    private LoginDialog loginDialog;

    /**
     * Started in onCreate and ended in onDestroy to measure the time spent on this screen under
     * TIMELENGTH_DADE.
     */
    private ActivityTimeTracker mUmengMobclickAgentHelpter;

    private ListView mListView = null;

    private ItemViewAdapter<DalroZaWrapper> mListAdapter = null;

    /**
     * Outer list is indexed by category, except that indices 4 and 6 are read crosswise in
     * switchBox; it stays null until data is loaded.
     */
    private List<List<DalroZaWrapper>> mDalroZaWrapperList = null;
    private DalroZaDataManager mDalroZaProvider = null;

    private DadeTopLayout mDadeTopLayout = null;

    private AnimationSet mAnimationSetOut = null;
    private AnimationSet mAnimationSetIn = null;

    /**
     * Zero-based category index, one less than the ext_data extra.
     */
    private int mCurrentSelected = 0;//当前的id
    /**
     * -1 means no talisman id was passed in ext_data_1.
     */
    private int mCurrentFuId = -1;//需要跳转的灵符
    private UserInfoChaneBroadcast mUserinfoChaneBroadcast; // 获取登录信息变更的通知

    /**
     * Set true when the list's in animation ends and set back to false by showTip once its tip is
     * built, so each tip waits for a finished animation.
     */
    private boolean isEndAnimation = false;//动画进入是否结束了

    /**
     * 如果标记了需要上传，则启动上传所有用户标签的任务
     */
    private void checkAndStartUploadFuUserLabelToService() {
        // A true flag starts a UserLabelTask with argument 1, and false does nothing; this runs at
        // the end of every in animation, not just once.
        boolean wantToUploadAllUserLabelToService = FuUserPreferences.getIsWantToUploadAllUserLabelToService(getApplicationContext());
        if (wantToUploadAllUserLabelToService) {
            UserLabelTask userLabelTask = new UserLabelTask(getApplicationContext(), 1);
            userLabelTask.execute();
        }
    }

    /**** 登录状态回调 ****/
    private boolean isHasReceive = false;

    /**
     * Reacts to login broadcasts by fetching the user's labels from the network into the provider
     * and moving labels stored on the device to the logged-in user id.
     */
    public class UserInfoChaneBroadcast extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent == null) return;
            try {
                String className = intent.getStringExtra("talvavan_login_pkg");
                // A missing package extra is accepted; only a broadcast that names a different
                // package is ignored.
                if (className != null && !className.equals(context.getPackageName())) {
                    return;
                }
                int type = intent.getIntExtra("talvavan_login_type", -1);
                // Only type 1 is acted on, and isHasReceive limits this to once per activity
                // instance even if several login broadcasts arrive.
                if (type == 1 && !isHasReceive) {
                    isHasReceive = true;
                    UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(getApplicationContext(), mDalroZaProvider);

                    // 上传SP中有的用户标记
                    UserLabelManager.getInstance().syncDeviceUserLabelInfoToLoginUserId(getApplicationContext());
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
    }

    private void openIntroductionsDialog(int startPage) {
        IntroductionDialog instance = IntroductionDialog.newInstance(startPage);
        instance.setOnQingFuListener(() -> {
            DadeTopLayout parent = FyHomeActivity.this.mDadeTopLayout;
            // Simulates a tap on the top selector's child at index 8 through the layout's own
            // onClick.
            parent.onClick(parent.getChildAt(8));
        });
        instance.showNow(getSupportFragmentManager());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned intent with ext_flag true reloads; passing false makes updateDalroZa run
        // switchBox, so the list animates out and back in with fresh data.
        if (data != null) {
            if (data.getBooleanExtra("ext_flag", false)) {
                updateDalroZa(false);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // The back and left images close the screen; the menu image opens the user's own list,
        // clears the first-click flag and hides the red dot, so the dot stays hidden on later
        // launches.
        if (v.getId() == R.id.fy_top_back_image ||
                v.getId() == R.id.fy_top_left_image) {
            finish();
        }

        if (v.getId() == R.id.fy_top_menu_image) {
            FuStatistics.onMyDalroZaClick(getApplicationContext());
            FuUserPreferences.setIsFirstClickMyDalroZaFromDaDe(getApplicationContext(), false);
            redPointView.setVisibility(View.GONE);
            DalroZaLauncher.launchMyDalroZa(FyHomeActivity.this, true);
        }
    }

    @SuppressLint("MissingInflatedId")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fy_activity_elrizo);

        // 获取登录广播
        mUserinfoChaneBroadcast = new UserInfoChaneBroadcast();
        // Unregistered in onDestroy; it is registered before any network work so a login during
        // this screen is noticed.
        ReceiverRegistrar.registerReceiver(this, mUserinfoChaneBroadcast, new IntentFilter("mmc.talvavan.login.action"));

        // 在信息完善的基础上，如果没有登录
        boolean isUserInfoOk = LoginManager.getMsgHandler().isLogin();
        if (!isUserInfoOk) {
            //检查本地灵符标签
            DalroZaUtils.getAllPayedDalroza(getApplicationContext()).size();
        }
        FyTitleView titleView = (FyTitleView) ViewFinder.findView(this, R.id.fy_dade_choice_title_view);
        titleView.getTopRightView().setOnClickListener(this);
        titleView.setupTopRightView(R.drawable.fy_dade_top_menu2);
        titleView.setupTopTitleImage(R.drawable.fy_dade_title);
        titleView.getTopLeftLayout().setOnClickListener(this);
        titleView.getTopLeftView().setOnClickListener(this);
        redPointView = findViewById(R.id.fy_my_dalroza_redpoint);
        boolean isFirstClickMyDalroZaFromDaDe = FuUserPreferences.getIsFirstClickMyDalroZaFromDaDe(getApplicationContext());
        // The red dot shows only until the menu image is first tapped, because onClick stores
        // false for this flag.
        redPointView.setVisibility(isFirstClickMyDalroZaFromDaDe ? View.VISIBLE : View.GONE);

        mDadeTopLayout = (DadeTopLayout) findViewById(R.id.fy_elrizo_top);
        mDadeTopLayout.setOnItemSelectedListener(new ItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                mCurrentSelected = index;
                switchBox(mCurrentSelected, true);
                MobclickAgent.onEvent(FyHomeActivity.this, "UFE_dade_2", "选择了第" + (index + 1) + "个类型的符");
            }
        });

        NotificationManager notificationManager = (NotificationManager) getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            notificationManager.cancel(2580);
        }

        //获取当前选择的是 什么
        int selectedType = getIntent().getIntExtra("ext_data", 5);
        // A value of 0 or less falls back to the default category.
        if (selectedType <= 0) {
            selectedType = 5;
        }
        // ext_data is one-based: an extra of 3 gives index 2, and a missing extra gives 5 and so
        // index 4.
        mCurrentSelected = selectedType - 1;

        mCurrentFuId = getIntent().getIntExtra("ext_data_1", -1);
        int alarmTag = getIntent().getIntExtra("ext_tag", 0);
        // ext_tag 1 and 2 call the Am and Pm alarm statistics; any other value records nothing.
        if (alarmTag == 1) {
            FuStatistics.onAlarmCountAm(this);
        } else if (alarmTag == 2) {
            FuStatistics.onAlarmCountPm(this);
        }

        mListView = (ListView) ViewFinder.findView(FyHomeActivity.this, R.id.fy_elrizo_listview);
        mListAdapter = new ItemViewAdapter<DalroZaWrapper>(getLayoutInflater(), new ElriZoItemsCreator(this));
        mListView.setAdapter(mListAdapter);

        mAnimationSetIn = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_in);
        mAnimationSetOut = (AnimationSet) AnimationUtils.loadAnimation(this, R.anim.fy_dade_bottom_out);
        // fillAfter holds the list at the out animation's final frame until the in animation is
        // started in its end callback.
        mAnimationSetOut.setFillAfter(true);

        mDalroZaProvider = DalroZaDataManager.getInstance(getApplicationContext());
        //通知刷新灵符数据
        mDalroZaProvider.notifyUpdate();

        // selectedType is at least 1 here, so the index is at least 0 and ok is true;
        // updateDalroZa then only sets the top selection instead of calling switchBox itself.
        boolean ok = mCurrentSelected >= 0;
        updateDalroZa(ok);

        //从服务器 获取灵符
        UserLabelManager.getInstance().getAllUserLabelInfoFromNetAndBindDalroZa(getApplicationContext(), mDalroZaProvider);

        boolean isHuaFuSuccess = getIntent().getBooleanExtra("ext_data_2", false);
        if (isHuaFuSuccess) {
            DalroZaLauncher.launchDalroZaWithQing(getActivity(), 2, 4);
        }

        // With a talisman id, the qing flow opens for the incoming category and that id, and the
        // screen's own selection then moves to index 4 whatever category came in.
        if (mCurrentFuId != -1) {
            DalroZaLauncher.launchDalroZaWithQing(getActivity(), mCurrentSelected, mCurrentFuId);
            mCurrentSelected = 4;
            mDadeTopLayout.setSelection(mCurrentSelected);
        }
        MobclickAgent.onEvent(getActivity(), "dade_home");
        MobclickAgent.onEvent(getActivity(), "highincome_elrizo_analyse", "选择灵符");

        //友盟统计活动时长
        mUmengMobclickAgentHelpter = new ActivityTimeTracker(FyHomeActivity.this);
        mUmengMobclickAgentHelpter.moduleTimeLengthStart(TimeLengthType.TIMELENGTH_DADE);
        setUpPadding(titleView);

    }

    private boolean isFirst = true;

    private void setUpPadding(FyTitleView titleView) {
        // Runs only on API level 35 or higher; older versions get no inset padding from here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            ViewCompat.setOnApplyWindowInsetsListener(mListView, new OnApplyWindowInsetsListener() {
                @NonNull
                @Override
                public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                    // isFirst limits padding to the first inset dispatch; later dispatches pass
                    // through unchanged, so insets that change afterwards are not reapplied.
                    if (!isFirst) return insets;
                    isFirst = false;

                    Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.statusBars());
                    Insets navigationBars = insets.getInsets(WindowInsetsCompat.Type.navigationBars());

                    v.setPadding(navigationBars.left, 0, navigationBars.right, navigationBars.bottom);
                    // The title container gets the status bar height above and half of it below: a
                    // top inset of 96 px gives 96 px above and 48 px below.
                    titleView.getContainer().setPadding(navigationBars.left, systemBars.top, navigationBars.right, systemBars.top / 2);
                    return insets;
                }
            });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver from onCreate, then cancels pending user label requests and
        // ends the time measurement started there.
        if (mUserinfoChaneBroadcast != null)
            unregisterReceiver(mUserinfoChaneBroadcast);

        //取消用户标签请求
        UserLabelManager.getInstance().cancelAllRequest(getApplicationContext());

        //统计activity 使用时长
        mUmengMobclickAgentHelpter.moduleTimeLengthEnd(TimeLengthType.TIMELENGTH_DADE);
    }

    @Override
    public void onDalroZaDataChanged(final List<List<DalroZaWrapper>> wp) {
        // Posting to the main looper lets the provider call this from any thread, since
        // updateDalroZa touches views and starts animations; false makes the new lists appear
        // through switchBox.
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                updateDalroZa(false, wp);
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reapplies the current selection only; extras on the new intent are not read.
        mDadeTopLayout.setSelection(mCurrentSelected);
    }

    @Override
    protected void onPause() {
        // Paired with the add in onResume, so data pushed while the screen is paused is not
        // delivered here.
        mDalroZaProvider.removeDataChangedListener(this);
        super.onPause();
    }

    @Override
    public void onQing(View itemView, LingFu dalroZa) {
        // The talisman's type and id choose what the qing flow opens; its name is logged as the
        // event value.
        DalroZaLauncher.launchDalroZaWithQing(this, dalroZa.getType(), dalroZa.getId());
        MobclickAgent.onEvent(this, "UFE_dade_6", dalroZa.fuName);
    }

    @Override
    protected void onResume() {
        mDalroZaProvider.addDataChangedListener(this);
        super.onResume();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            // The "2017" key makes the introduction open at page 0 only on the first focus gain;
            // saving false stops it on later launches.
            if (FuUserPreferences.isFirstUseApp(this, "2017")) {
                openIntroductionsDialog(0);
                FuUserPreferences.saveFirstUseApp(this, "2017", false);
            }
        }
    }

    private View redPointView;

    @Override
    public void show(HighLightView builder) {
        builder.show();
    }

    @Override
    public void showTip(final View target, LingFu currentDalroZa) {
        // Runs at once, then reposts itself every 500 ms until isEndAnimation is true, and stops
        // polling if the activity is finishing.
        postDelay(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) return;
                if (isEndAnimation) {
                    try {
                        // A null target ends the poll without showing any tip.
                        if (target == null) return;
                        final Bitmap tipBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.fy_yindaotip33);
                        ImageView tipView = new ImageView(getActivity());
                        tipView.setImageBitmap(tipBitmap);

                        final HighLightView highLightView = new HighLightView(getActivity())
                                .setTargetView(target)
                                .setCanTouchToDimiss(true)
                                .setGuideView(tipView)
                                .setLocationType(HighLightView.LOCATIONTYPE.TOP)
                                .setMaskType(HighLightView.MASK_TYPE.ROUNDRECT)
                                .setMaskAlpha(0)
                                .setOffsetX(0);

                        // Tapping the tip opens the introduction at page 7, dismisses the
                        // highlight and recycles the decoded bitmap it displays.
                        tipView.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openIntroductionsDialog(7);
                                highLightView.dismiss();
                                tipBitmap.recycle();
                            }
                        });
                        HighLightPresenter presenter = new HighLightPresenter(FyHomeActivity.this);
                        presenter.init(highLightView);
                        // Reset so that a later showTip waits for the next in animation to finish.
                        isEndAnimation = false;
                    } catch (Exception ignored) {
                    }
                } else {
                    postDelay(this, 500);
                }
            }
        }, 0);
    }

    /**
     * Both animation listeners are set again on each call so their end callbacks use this call's
     * box and scrollToTop.
     */
    private void switchBox(final int box, final boolean scrollToTop) {
        FuStatistics.onSwitchBoxClick(getApplicationContext(), box);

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
                    // 第4和第6个分类的数据位置互换
                    int boxPos = box;
                    // Box 4 reads list 6 and box 6 reads list 4, so selecting index 6 shows
                    // mDalroZaWrapperList.get(4); every other index reads its own list.
                    if (boxPos == 4) {
                        boxPos = 6;
                    } else if (boxPos == 6) {
                        boxPos = 4;
                    }
                    List<DalroZaWrapper> list = mDalroZaWrapperList.get(boxPos);
                    // A null sublist keeps the adapter's old rows and asks the provider to refresh
                    // instead.
                    if (list != null) {
                        mListAdapter.updateData(list);
                        mListAdapter.notifyDataSetChanged();
                        if (scrollToTop) {
                            mListView.setSelection(0);
                        }
                    } else {
                        mDalroZaProvider.notifyUpdate();
                    }
                } else {
                    mDalroZaProvider.notifyUpdate();
                }
                // The in animation plays in every branch, so the list comes back into view even
                // when no new data was set.
                mListView.startAnimation(mAnimationSetIn);
            }
        });
        mListView.startAnimation(mAnimationSetOut);
    }

    private void updateDalroZa(boolean currentIsShow) {
        updateDalroZa(currentIsShow, null);
    }

    private void updateDalroZa(boolean currentIsShow, List<List<DalroZaWrapper>> updateResource) {
        // A pushed list replaces the held one; with none, the provider's current lists are read,
        // and if those are null too only a refresh is requested and the UI is left as is.
        if (updateResource != null) {
            mDalroZaWrapperList = updateResource;

        } else {
            mDalroZaWrapperList = mDalroZaProvider.getWrapperedDalroZa();

        }
        if (this.mDalroZaWrapperList != null) {
            // True only moves the top selector; false runs switchBox without scrolling, so the
            // list keeps its position after new data.
            if (currentIsShow) {
                //直接更新UI
                mDadeTopLayout.setSelection(mCurrentSelected);
            } else {
                switchBox(mCurrentSelected, false);
            }
        } else {
            mDalroZaProvider.notifyUpdate();
        }
    }

    @Override
    public void onClick(View itemView, LingFu dalroZa) {
        // Type and id pick the talisman to open, and both numbers are also sent with the click
        // statistic.
        int main = dalroZa.getType();
        int minor = dalroZa.getId();
        FuStatistics.onDalroZaClick(getApplicationContext(), main, minor);
        DalroZaLauncher.launchDalroZa(this, main, minor);
        MobclickAgent.onEvent(this, "UFE_dade_3", dalroZa.fuName);
    }

    public static void startActivity(Context mContext) {
        // A null context is ignored; no extras are added, so onCreate falls back to index 4 and no
        // talisman id.
        if (mContext != null) {
            Intent in = new Intent(mContext, FyHomeActivity.class);
            mContext.startActivity(in);
        }
    }

}
