/*
 * Shows the progress log of one stored wish: a header with the god's name, the record's creation
 * date and its day and heart counts, then a paged list of log entries with same-day entries merged
 * into one row. onCreate builds the views first, because initData and setGodInfo write into them.
 * initData then reads the extras and fills the header, which also sets wishId, and only after that
 * sends the first request for row 0. Each response passes through ProgressCallback into the shared
 * list behind the adapter. Finishing a new wish (activity result 101/100) marks the record
 * complete and opens a dialog that either starts a new wish or closes the screen.
 */
package mmc.fortunetelling.pray.qifutai.activity;

import login.config.LoginManager;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import treasure.BaseData;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.base.bean.qifu.UserGod;
import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import app.http.ErrorInfo;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import loadmore.LoadMoreContainer;
import loadmore.LoadMoreHandler;

import mmc.fortunetelling.pray.qifutai.adapter.WishProgressAdapter;
import mmc.fortunetelling.pray.elraro.activity.MakeWishActivity;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.dialog.WishFinishDialog;
import mmc.fortunetelling.pray.qifutai.model.WishPrayProgress;
import mmc.fortunetelling.pray.qifutai.model.WishPrayProgressData;
import mmc.fortunetelling.pray.elraro.util.DateUtil;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.qifutai.widget.loadmore.LoadMoreListViewContainer;

import oms.mmc.util.NetworkUtils;

import org.json.JSONObject;

public class WishProgressActivity extends BaseLingJiActivity implements OnClickListener {

	private ListView mListView;
	private WishProgressAdapter mAdapter;
	private LoadMoreListViewContainer mMoreListViewContainer;
	private TextView lastDaysTv;
	private TextView totalDaysTv;
	private TextView heartsTv;

	private TextView mGodName;
	private TextView mGodTime;
	private View vStable;
	private View vAvatar;
	private ElraRoApi mRequestManager;
	private Long mUsergodid;
	private int godId;
	private String userId;
	private int wishId;
	/**
	 * Formats the record's creation time for the header; it is created in initData and must exist
	 * before setGodInfo runs.
	 */
	private SimpleDateFormat simpleDateFormat;
	private boolean complete = false;
	/**
	 * Grows across pages and is handed whole to the adapter each time, so later pages are appended
	 * below earlier ones.
	 */
	private List<WishPrayProgressData> wishPrayProgressDataList = new ArrayList<WishPrayProgressData>();
	private List<WishPrayProgress> wishPrayProgressList;
	/**
	 * Row offset of the last page requested; the first request uses 0.
	 */
	private int mRow = 0;
	/**
	 * Row offset the server reported for the next page; 0 means there is none.
	 */
	private int nextRow = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
		initData();
	}

	private void initData(){
		// Without a network only a toast is shown and no load-more handler is installed, but the
		// rest of this method still runs, including the first request.
		if (NetworkUtils.hasNetWorkStatus(this, false)) {
			mMoreListViewContainer.useDefaultFooter();
			mMoreListViewContainer.setShowLoadingForFirstPage(true);
			mMoreListViewContainer.setLoadMoreHandler(new LoadMoreHandler() {
				@Override
				public void onLoadMore(LoadMoreContainer loadMoreContainer) {
					// 没有下一页
					if(nextRow == 0){
						return;
					}
					// Requests each offset once: a second scroll event with the same nextRow finds
					// it no longer above mRow and does nothing.
					if(nextRow > mRow){
						mRow = nextRow;
						requestData(mRow);
					}
				}
			});
		}else{
			//暂无网络
			Toast.makeText(this, getString(R.string.qifu_netwrok_unavailable_2), Toast.LENGTH_LONG).show();
		}
		simpleDateFormat =  new SimpleDateFormat(getString(R.string.qifu_date_format), Locale.CHINA);
		Intent intent = getIntent();
		mUsergodid = intent.getLongExtra("usergodId", 0l);
		complete = intent.getBooleanExtra("complete", false);
		if(LoginManager.getMsgHandler().getUserInFo() != null){
			userId = LoginManager.getMsgHandler().getUserId();
		}
		mRequestManager = ElraRoApi.getInstance();
		mMoreListViewContainer.setOnScrollListener(scrollListener);
		// setGodInfo must run before the first request, because it sets the wishId that
		// requestData sends.
		setGodInfo();
		initLiCheng();
	}

	private void initLiCheng() {
		requestData(mRow);
	}

	private void initView() {
		setContentView(R.layout.qifu_activity_my_wish);

		requestTopView(false);

		BaseTopView baseTopView = (BaseTopView)findViewById(R.id.vBaseTopView);

		baseTopView.setTopViewListener(new TopViewListener() {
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

		vAvatar = findViewById(R.id.layout_stable_avatar);
		mMoreListViewContainer = (LoadMoreListViewContainer) findViewById(R.id.load_more_list_view_container);
		mListView = (ListView) findViewById(R.id.qifu_wish_progress_list);
		mAdapter =new WishProgressAdapter(this, R.layout.qifu_item_wish_progress);


		LayoutInflater mInflater = LayoutInflater.from(this);
		View headerView = mInflater.inflate(R.layout.qifu_activity_my_wish_head, null);
		vStable = headerView.findViewById(R.id.layout_stable);
		mListView.addHeaderView(headerView);
		mListView.setAdapter(mAdapter);

		lastDaysTv = (TextView)headerView.findViewById(R.id.qifu_days_last);
		totalDaysTv = (TextView)headerView.findViewById(R.id.qifu_days_total);
		heartsTv = (TextView)headerView.findViewById(R.id.qifu_hearts);

		mGodName = (TextView)headerView.findViewById(R.id.qifu_god_name);
		mGodTime = (TextView)headerView.findViewById(R.id.qifu_god_date);
	}

	/**
	 * Turns a page response into merged rows and tells the load-more container whether more pages
	 * remain.
	 */
	private class ProgressCallback extends BaseWishCallback {
		private int requestType;
		public ProgressCallback(int requestType) {
			this.requestType =requestType;
		}
		@Override
		public void onError(ErrorInfo error) {
			// Resetting mRow lets the same page be retried: with mRow 20 and nextRow 20, a failure
			// sets mRow to 0, and the next scroll requests 20 again.
			mRow = 0;
			mMoreListViewContainer.loadMoreFinish(false, true);
		}
		@Override
		public void onSuccess(String data) {
			BaseData dataParam = ResponseConverter.convertData(data);
			if (dataParam.isSuccess()) {
				try {
					JSONObject conObj = new JSONObject(dataParam.getContent());
					nextRow = conObj.optInt("row");
					String logData = conObj.optString("log");
					// Holds only the raw entries of the page just received.
					wishPrayProgressList = PrayJsonUtil.getInstance().jsonToList(WishPrayProgress.class,logData);
					// 同一天的记录合并到一条，最多四条内容
					for(int i=0; i<wishPrayProgressList.size();i++){
						WishPrayProgressData wishPrayProgress = new WishPrayProgressData();
						wishPrayProgress.setCreate_time(wishPrayProgressList.get(i).getCreate_time());
						wishPrayProgress.setType0(wishPrayProgressList.get(i).getType());
						wishPrayProgress.setContent0(wishPrayProgressList.get(i).getContent());
						// While the next entry has the same calendar date as the current one, it
						// fills the first free slot out of content1 to content3 and i moves past
						// it. For dates A, A, B the first row gets both A entries and the loop
						// stops at index 1, so the outer i++ starts the next row at B. A fifth or
						// later same-day entry is consumed without being stored.
						for (;i < wishPrayProgressList.size() && (i+1)<wishPrayProgressList.size() &&  (DateUtil.dateToStr(new Date(wishPrayProgressList.get(i).getCreate_time()*1000L))).equals((DateUtil.dateToStr(new Date(wishPrayProgressList.get(i+1).getCreate_time()*1000L))));i++){
							if(wishPrayProgress.getContent1() == null){
								wishPrayProgress.setType1(wishPrayProgressList.get(i+1).getType());
								wishPrayProgress.setContent1(wishPrayProgressList.get(i+1).getContent());
							}else if(wishPrayProgress.getContent2() == null){
								wishPrayProgress.setType2(wishPrayProgressList.get(i+1).getType());
								wishPrayProgress.setContent2(wishPrayProgressList.get(i+1).getContent());
							}else if(wishPrayProgress.getContent3() == null){
								wishPrayProgress.setType3(wishPrayProgressList.get(i+1).getType());
								wishPrayProgress.setContent3(wishPrayProgressList.get(i+1).getContent());
							}
						}
						wishPrayProgressDataList.add(wishPrayProgress);
					}
					setListData(wishPrayProgressDataList);
					// The first argument is whether the page's log text was empty; the second is
					// whether another page follows, true whenever the server returned a non-zero
					// row.
					if(nextRow == 0){
						mMoreListViewContainer.loadMoreFinish(TextUtils.isEmpty(logData), false);
					}else{
						mMoreListViewContainer.loadMoreFinish(TextUtils.isEmpty(logData), true);
					}
				} catch (Exception e) {
					e.printStackTrace();
					mMoreListViewContainer.loadMoreFinish(false, true);
				}
			} else {
				mRow = 0;
				mMoreListViewContainer.loadMoreFinish(false, true);
			}
		}
	}

	private void requestData(int requestParam){
		// With no stored record, wishId is still 0 here.
		mRequestManager.RequestWishProcess(userId+"", wishId, requestParam, new ProgressCallback(1));
	}

	private void rewish(){
		// Opens MakeWishActivity for the same god and user-god record, with wishType 0.
		Intent intent = new Intent(getActivity(), MakeWishActivity.class);
		intent.putExtra("godId", godId);
		intent.putExtra("usergodId", mUsergodid);
		intent.putExtra("wishType", 0);
		startActivity(intent);
	}

	private void setGodInfo() {
		UserGod userGodInfo = QiFuDataManager.queryUserGodById(mUsergodid);
		// No stored record (no usergodId, or it is gone from local storage): the header stays empty.
		if(userGodInfo == null){
			return;
		}
		godId = userGodInfo.getGodid();
		wishId = userGodInfo.getWishid();
		God god = QiFuDataManager.queryGodById(godId);

		if(god != null){
			String name = god.getName();
			mGodName.setText(name);
		}
		Long time = userGodInfo.getCreate_time();
		// Creation times are stored in seconds, so they are multiplied by 1000 for Date;
		// 1500000000 becomes 1500000000000 ms.
		String formatDate = simpleDateFormat.format(new Date(time*1000));
		mGodTime.setText(formatDate);
		totalDaysTv.setText(String.valueOf(userGodInfo.getTotal_days()));
		lastDaysTv.setText(String.valueOf(userGodInfo.getContinue_days()));
		heartsTv.setText(String.valueOf(userGodInfo.getHearts()));
	}

	/**
	 * Shows the stable header block only once at least one row exists. INVISIBLE keeps its space
	 * in the layout, so the scroll listener can still measure where it is.
	 */
	private void setListData(List<WishPrayProgressData> curWishPrayDetails) {
		if(curWishPrayDetails.size() > 0){
			mAdapter.setData(curWishPrayDetails);
			mAdapter.notifyDataSetChanged();
			vStable.setVisibility(View.VISIBLE);
		}else{
			vStable.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public void onClick(View v) {
	}

	private AbsListView.OnScrollListener scrollListener = new AbsListView.OnScrollListener() {

		@Override
		public void onScrollStateChanged(AbsListView view, int scrollState) {
		}

		@Override
		public void onScroll(AbsListView view, int firstVisibleItem,
				int visibleItemCount, int totalItemCount) {
			// Puts the stable block's window y relative to the list's top: with the list at 200
			// and the block at 150, y is -50, so the block has scrolled under the top edge and the
			// avatar overlay is shown in its place.
			int[] loaction = new int[2];
			mListView.getLocationInWindow(loaction);
			int topLoction = loaction[1];
			vStable.getLocationInWindow(loaction);
			int y = loaction[1] - topLoction;
			if(y <= 0){
				vAvatar.setVisibility(View.VISIBLE);
			}else{
				vAvatar.setVisibility(View.INVISIBLE);
			}
		}
	};

	private void showFinisDialog(){
		// When the screen was opened without a usergodId, it is taken from a stored record for the
		// same god; if several match, the last one in the list wins.
		if(mUsergodid == 0){
			List<UserGod> list = QiFuDataManager.queryAllUserGods();
			for(UserGod ug : list){
				if(ug.getGodid() == godId){
					mUsergodid = ug.getId();
				}
			}
		}
		final WishFinishDialog d = new WishFinishDialog(this, godId);
		d.setContentView(R.layout.qifu_wish_finish_dialog);
		d.show();

		// Starts a new wish for this god, then dismisses the dialog while this screen stays open.
		d.setByeBtn(new OnClickListener() {
			@Override
			public void onClick(View v) {
				rewish();
				d.dismiss();
			}
		});
		d.setContinueBtn(new OnClickListener() {
			@Override
			public void onClick(View v) {
				d.dismiss();
				finish();
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// On request 101 with result 100, the returned usergodId and wishId are read, and the
		// matching stored record is updated with the new wish, marked complete and saved before
		// the finish dialog opens. If no record matches, the dialog is still shown.
		if(requestCode == 101 && resultCode == 100){
			Long usergodId = data.getLongExtra("usergodId", 0l);
			int wishId= data.getIntExtra("wishId", 0);
			UserGod userGod = QiFuDataManager.queryUserGodById(usergodId);
			if(userGod != null){
				userGod.setWishid(wishId);
				userGod.setIs_complete(1);
				QiFuDataManager.saveUserGod(userGod);
			}
			showFinisDialog();
		}
	}

}
