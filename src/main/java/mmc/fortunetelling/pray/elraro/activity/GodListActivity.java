/*
 * Screen for choosing a god, with two GodListFragmet tabs in a ViewPager for categories 1 and 2.
 * onCreate prepares the API, user id and loading dialog, then builds views and tabs 50 ms later;
 * intent extras can select a tab or open a god's introduction dialog. That dialog's add button
 * goes through AddGodClickListener and AddGodCallback, which use the static accessors below to
 * reach the dialogs, API and user id and to set mUsergodid and mIsAddSuccess. Once the add has
 * succeeded, back returns result 900 with the user-god id instead of a plain back.
 */
package mmc.fortunetelling.pray.elraro.activity;

import app.loading.LoadingDialog;

import login.config.LoginManager;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.adapter.FragmentAdapter;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dialog.GodIntroduceDialog;
import mmc.fortunetelling.pray.elraro.fragment.GodListFragmet;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.QiFuUtil;
import mmc.fortunetelling.pray.elraro.util.EventTracker;

import oms.mmc.util.LogUtil;

import app.elraro.api.ElraRoApi;

/**
 * 选神明主界面
 */
public class GodListActivity extends BaseLingJiActivity {

	public static final String KEY_REFRESHGOD = "refrshgod";

	/**
	 * Bundle key that tells each GodListFragmet which category to list; initData passes 1 and 2.
	 */
	public static final String CATEGORY_KEY = "category";
	/** 加载disalog */
	private LoadingDialog mWaitDialog;
	/**
	 * Stays empty unless logged in, so add requests then carry an empty user id.
	 */
	private String mUserId = "";
	private ViewPager viewPager;
	private SlidingTabLayout mTabLayout;
	private FragmentAdapter adapter;
	private GodIntroduceDialog dialog;
	private ElraRoApi mRequestManager;
	private GodIntroduceDialog introduceDialog;

	@Override
	protected void setupTopTitle(TextView txt) {
		super.setupTopTitle(txt);
		txt.setText(R.string.qifu_qingxian);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.qifu_gods_view_pager_layout);
		EventTracker.onEvent("进入恭请神明：v1024_gqsm_enter");
		if (mRequestManager == null) {
			mRequestManager = ElraRoApi.getInstance();
		}
		if (LoginManager.getMsgHandler().isLogin()) {
			mUserId = LoginManager.getMsgHandler().getUserId();
		}
		if (mWaitDialog == null) {
			mWaitDialog = new LoadingDialog(this);
		}

		try {
			findViewById(R.id.oms_mmc_top_shadowview).setVisibility(View.GONE);// 顶部的阴影去掉
		} catch (Exception e) {
			LogUtil.e(e.getMessage());
		}

		// initView must run before initData because initData uses viewPager and mTabLayout. A
		// "wucaishen" god id opens its dialog once the tabs exist; -1 means none.
		handler.postDelayed(new Runnable() {
			@Override
			public void run() {
				initView();
				initData();
				if (getIntent() != null) {
					int wucaishen = getIntent().getIntExtra("wucaishen", -1);
					if (wucaishen != -1) {
						God god = QiFuDataManager.queryGodById(wucaishen);
						showGodIntroDialog(god);
					}
				}
			}
		}, 50);
	}

	/**
	 * A field initializer, so it is set before onCreate posts to it.
	 */
	private Handler handler = new Handler();

	private void initView() {
		requestTopView(false);
		((BaseTopView) findViewById(R.id.vBaseTopView))
				.setTopViewListener(new TopViewListener() {

					@Override
					public void onClickStartPosition() {
						onBackPressed();
					}

					@Override
					public void onClickEndOnePosition() {

					}

					@Override
					public void onClickEndTwoPosition() {

					}
				});
		viewPager = (ViewPager) findViewById(R.id.lingji_tab_common_viewpager);
		mTabLayout = (SlidingTabLayout) findViewById(R.id.lingji_common_tablayout);

	}

	private void initData() {

		adapter = new FragmentAdapter(getSupportFragmentManager(), getActivity());

		Bundle bundle_taoism = new Bundle();
		bundle_taoism.putInt(CATEGORY_KEY, 1);

		Bundle bundle_buddism = new Bundle();
		bundle_buddism.putInt(CATEGORY_KEY, 2);

		// makeFragmentName builds the tag format that FragmentPagerAdapter uses for its pages.
		adapter.addTab(makeFragmentName(viewPager.getId(), 0L), GodListFragmet.class, bundle_taoism);
		adapter.addTab(makeFragmentName(viewPager.getId(), 1L), GodListFragmet.class, bundle_buddism);

		viewPager.setAdapter(adapter);
		mTabLayout.setViewPager(viewPager, getResources().getStringArray(R.array.qifu_god_category));

		// With a limit equal to the page count (2), both category fragments stay alive while
		// switching tabs.
		viewPager.setOffscreenPageLimit(adapter.getCount());
		int godId = getIntent().getIntExtra("qifu_newyear_id", -1);
		int godClass = getIntent().getIntExtra("qifu_newyear_type", -1);
		// Example: type 101 with no id selects tab 0; type 102 with id 7 selects tab 1 and opens
		// god 7; type 101 with an id opens the dialog on the current tab. Any other type changes
		// nothing.
		if (godClass == 101 && godId == -1) {
			viewPager.setCurrentItem(0);
		} else if (godClass == 102 && godId == -1) {
			viewPager.setCurrentItem(1);
		} else if (godClass == 101) {
			God god = QiFuDataManager.queryGodById(godId);
			showGodIntroDialog(god);
		} else if (godClass == 102) {
			viewPager.setCurrentItem(1);
			God god = QiFuDataManager.queryGodById(godId);
			showGodIntroDialog(god);
		}
		// godtype 1 or 2 maps to page 0 or 1. The extra is cleared first so a later read of this
		// intent does not reopen the dialog.
		Bundle data = getIntent().getBundleExtra("DATA_KEY");
		if (null != data) {
			getIntent().putExtra("DATA_KEY", (Bundle) null);
			int id = data.getInt("godid");
			int type = data.getInt("godtype");
			viewPager.setCurrentItem(type - 1);
			God god = QiFuDataManager.queryGodById(id);
			showGodIntroDialog(god);
		}

		// Only records analytics events for each tab chosen.
		viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
			@Override
			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

			}

			@Override
			public void onPageSelected(int position) {
				if (position == 0) {
					EventTracker.onEvent("恭请神明_选择道教神明：v1024_gqsm_shen_dao");
				} else if (position == 1) {
					EventTracker.onEvent("恭请神明_选择佛教神明：v1024_gqsm_shen_fo");
				}
			}

			@Override
			public void onPageScrollStateChanged(int state) {

			}
		});
	}

	private String makeFragmentName(int viewId, long index) {
		return "android:switcher:" + viewId + ":" + index;
	}

	/** 是否添加成功 */
	private boolean mIsAddSuccess;
	/**
	 * User-god id from the last successful add; returned to the caller by onBackRefresh.
	 */
	private long mUsergodid;

	/**
	 * Each call creates a new dialog and replaces the field that getDialog returns, so
	 * AddGodCallback dismisses the latest one.
	 */
	public void showGodIntroDialog(God god) {
		dialog = new GodIntroduceDialog(GodListActivity.this.getActivity());
		dialog.show();
		dialog.setData(god);
		dialog.setOnAddButtonClick(new AddGodClickListener(this, god));
	}

	/**
	 * Opens MakeWishActivity with wish type 3 and zero user-god and wish ids under request code
	 * 100, then closes the given dialog.
	 */
	public void addThisGod(int godId, GodIntroduceDialog dialog) {
		introduceDialog = dialog;
		Intent intent = new Intent(GodListActivity.this, MakeWishActivity.class);
		intent.putExtra("godId", godId);
		intent.putExtra("usergodId", 0L);
		intent.putExtra("wishId", 0);
		intent.putExtra("wishType", 3);
		startActivityForResult(intent, 100);
		introduceDialog.dismiss();
	}

	/**
	 * 写入本地添加的神明的信息
	 * 
	 * @param userGodId
	 * @param godId
	 * @param wishId
	 */
	private void addHearValuse(long userGodId, int godId, int wishId) {
		// Seconds, not milliseconds. One constructor argument is a day earlier: at 1,000,000 it is
		// 1,000,000 - 86,400 = 913,600.
		long nowtime = System.currentTimeMillis() / 1000;


		UserGod userGod = new UserGod(userGodId, godId, 0, nowtime - 24 * 60
				* 60L, 1, nowtime, wishId, 0, 0, 0, 0L, -1, 0L, -1, 0L, -1,
				0L, -1, 0L, -1, 0L, -1, 0L, 0, -1, 0L, "", -1, 0L, -1, 0L);

		// With no wish the record gets QiFuUtil.getHearts(0); with a wish it gets getHearts(0)
		// plus getHearts(1).
		if (wishId == 0) {
			userGod.setHearts(QiFuUtil.getHearts(0));
		} else {
			userGod.setHearts(QiFuUtil.getHearts(0) + QiFuUtil.getHearts(1));
		}
		QiFuDataManager.saveUserGod(userGod);
	}

	/**
	 * Result code 900 carries the user-god id set by AddGodCallback back to the caller.
	 */
	private void onBackRefresh() {
		Intent data = new Intent();
		data.putExtra("usergodid", mUsergodid);
		setResult(900, data);
		this.finish();
	}

	@Override
	public void onBackPressed() {
		if (mIsAddSuccess) {
			onBackRefresh();
		} else {
			super.onBackPressed();
		}
	}

	// Accessors used by the add-god listener and its request callback
	static GodIntroduceDialog getDialog(GodListActivity activity) {
		return activity.dialog;
	}

	static ElraRoApi getRequestManager(GodListActivity activity) {
		return activity.mRequestManager;
	}

	static String getUserId2(GodListActivity activity) {
		return activity.mUserId;
	}

	static long getUsergodid(GodListActivity activity) {
		return activity.mUsergodid;
	}

	static LoadingDialog getWaitDialog(GodListActivity activity) {
		return activity.mWaitDialog;
	}

	static void setIsAddSuccess(GodListActivity activity, boolean isAddSuccess) {
		activity.mIsAddSuccess = isAddSuccess;
	}

	static void setUsergodid(GodListActivity activity, long usergodid) {
		activity.mUsergodid = usergodid;
	}

	/**
	 * Exposes the private addHearValuse to AddGodCallback.
	 */
	static void saveUserGodHearts(GodListActivity activity, long userGodId, int godId, int wishId) {
		activity.addHearValuse(userGodId, godId, wishId);
	}
}
