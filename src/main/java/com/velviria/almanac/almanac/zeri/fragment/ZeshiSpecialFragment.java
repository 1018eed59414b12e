/*
 * Shows the almanac detail for one chosen date and selection type, plus shortcuts to the next four
 * fitting days. Arguments set by getInstance are read in onCreate, and onViewCreated loads that
 * day's data and passes it to setData. setData renders the verdict image, the solar date line and
 * the local detail entries, then starts two requests. The advice request adds hexagram entries to
 * the shared map and re-renders. The background task finds four later days whose suitable list
 * contains the type's name, and setNext shows them in the bottom slots that onClick reads back.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velviria.alg.huangli.core.HuangLi;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseDateFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.modelnterface.module.almanac.data.ZeriType;
import com.velviria.almanac.util.res.ResourceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Calendar;

import app.almanac.api.AlmanacApi;
import almanac.calendar.DateUtils;
import com.lzy.okgo.callback.StringCallback;
import almanac.festival2.AlmanacLauncher;
import app.route.WebLauncher;
import net.elrarix.HttpResult;
import app.note.router.NoteNavigator;
import almanac.ui.SpanBuilder;
import almanac.ui.ZeriDetailBuilder;

import android.os.AsyncTask;

import org.json.JSONObject;

public class ZeshiSpecialFragment extends AlcBaseDateFragment implements View.OnClickListener {

	private TextView mAdviceTv;
	private ImageView mJxIv;
	private TextView mSolarTv;
	private LinearLayout mContentLayout;
	private Button mAddScheduleBtn;
	private Button mShareBtn;
	private TextView mGuaxiangTv;

	private View mBlay0;
	private View mBlay1;
	private View mBlay2;
	private View mBlay3;
	private TextView mFeedBackTv;
	private TextView mBmoreTv;
	/**
	 * Filled in order by setNext, so index i matches bottom slot mBlay{i}; onClick needs exactly
	 * four entries before it acts.
	 */
	private ArrayList<AlmanacData> mDatas = new ArrayList<>(4);
	/**
	 * Caches bottom text views by keys such as "01", "02", "03": slot index followed by the row
	 * number. That gives twelve views for four slots of three rows.
	 */
	private ArrayMap<String, TextView> mBottomTvs = new ArrayMap<>(12);	
	
	private ZeriType mZeriType;        //择吉类型
	private String mTitle;        //本次择吉类型的标题
	private long mChooseTime;        //选择择吉的时间
	private AlmanacData mCurrentData;    //当天的数据
	private int mScore;
	
	/**
	 * Detail entries keyed "guaxiang", "jishi", "fangwei" and "guaxiang2". setData refills it, the
	 * advice callback adds to it, and setContentDetail and the share action read it.
	 */
	private ArrayMap<String, ZeriDetailItemData> mArrayMap = new ArrayMap<>();
	
	/**
	 * Only a positive value turns on the clash-day skip in LoadZeriDatesTask; nothing in this
	 * class assigns it.
	 */
	private long mBirthday = 0;

	public ZeshiSpecialFragment() {
	}

	/**
	 * Stores the type under "ext_data" and the chosen time under "ext_data_2". onCreate reads back
	 * the same keys.
	 */
	public static ZeshiSpecialFragment getInstance(ZeriType type, long time) {
		ZeshiSpecialFragment fragment = new ZeshiSpecialFragment();
		Bundle args = new Bundle();
		args.putSerializable("ext_data", type);
		args.putLong("ext_data_2", time);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * 请求择吉建议
	 */
	private void reqZeshiAdvice() {
		// Maps mScore to a request grade. A negative score gives 4, zero gives 3, 1..20 gives 2
		// and anything higher gives 1; for example mScore 15 sends 2. setData must have set mScore
		// first.
		int score;
		if (mScore < 0) {
			score = 4;
		} else if (mScore == 0) {
			score = 3;
		} else if (mScore <= 20) {
			score = 2;
		} else {
			score = 1;
		}
		
		// The date is sent in seconds, not milliseconds.
		AlmanacApi.reqAdvice(getActivity(), false, mTitle, mCurrentData.solar.getTimeInMillis() / 1000, score, new StringCallback() {
			@Override
			public void onSuccess(HttpResult<String> result) {
				if (result == null) return;
				if (result.body() == null) {
					return;
				}
				
				String str = result.body();
				// Drops the reply if the activity is gone or finishing, so no view is touched
				// after the screen closes.
				if (getActivity() == null || getActivity().isFinishing() || TextUtils.isEmpty(str)) return;
				
				try {
					JSONObject jsonObject = new JSONObject(str);
					JSONObject jgua = jsonObject.getJSONObject("guaxiang");
					
					String guaTitle = getString(R.string.alc_almanac_zeri_guaadvice_title);
					String guaContent = jgua.optString("gua_advice");
					
					String guaTitle2 = jgua.optString("gua_title");
					String guaContent2 = jgua.optString("gua_des");
					
					// Both hexagram entries are added only when all three fields are non-empty.
					// Any parse error falls to the empty catch and leaves the display as it was.
					if (!TextUtils.isEmpty(guaContent) && !TextUtils.isEmpty(guaTitle2) && !TextUtils.isEmpty(guaContent2)) {
						mArrayMap.put("guaxiang", new ZeriDetailItemData(guaTitle, guaContent));
						mArrayMap.put("guaxiang2", new ZeriDetailItemData(guaTitle2, guaContent2));
						setContentDetail();
					}
				} catch (Exception e) {
				}
			}
		});
	}
	
	/**
	 * 请求接下来的四个日子
	 */
	private void reqZeshiMore(long time){
		LoadZeriDatesTask task;
		task = new LoadZeriDatesTask(getActivity());
		
		// Parameter order matters: doInBackground casts params[0] to the type, params[1] to the
		// start time and params[2] to the birthday.
		task.execute(mZeriType, time, mBirthday);
	}

	private void setContentDetail(){
		// An empty map leaves the current rows in place. Otherwise rows are rebuilt in a fixed
		// order (guaxiang, jishi, fangwei), whatever order the map was filled in.
		if ( mArrayMap.size() > 0 ){
			mContentLayout.removeAllViews();
			
			// guaxiang
			ZeriDetailItemData bean = mArrayMap.get("guaxiang");
			if ( bean != null ){
				setView(bean);
			}
			
			// jishi
			ZeriDetailItemData beanJishi = mArrayMap.get("jishi");
			if ( beanJishi != null ){
				setView(beanJishi);
			}
			
			// fangwei
			ZeriDetailItemData beanFangwei = mArrayMap.get("fangwei");
			if ( beanFangwei != null ){
				setView(beanFangwei);
			}
			
			// guaxiang2
			ZeriDetailItemData guaxiang2 = mArrayMap.get("guaxiang2");
			// The second hexagram entry goes to its own text view, not the row list, and makes
			// that view visible.
			if ( guaxiang2 != null ){
				mGuaxiangTv.setVisibility(View.VISIBLE);
				mGuaxiangTv.setText(guaxiang2.getTitle() + "\n" + guaxiang2.getDetail());
			}
		}
	}
	
	private void setData(AlmanacData data) {
		mCurrentData = data;
		mAdviceTv.setText(getString(R.string.alc_almanac_zeshi_detail_jianyi_title, mTitle));
		
		// The returned score decides the advice grade in reqZeshiAdvice and is passed on to the
		// share screen.
		mScore = ZeriDetailBuilder.setJxPicture(mJxIv, mCurrentData, mZeriType.name, 0);
		
		/* ----------------------公历 XX天之后------------begin---------------*/
		SpanBuilder month = new SpanBuilder();
		ZeriDetailBuilder.getSolarStr(getActivity(), mCurrentData, month);
		
		long currdate = System.currentTimeMillis();
		// Adds the day count only when the chosen day is not today. It rounds up, so a time 36
		// hours ahead gives ceil(1.5) = 2.
		if ( !DateUtils.isSameDay(mChooseTime, currdate) ){
			long newdate = mChooseTime;
			int daysAhead = (int) Math.ceil( ((newdate - currdate) / 86400000f) );
			month.append("    ");
			month.append("(");
			month.append(String.valueOf(daysAhead), new ForegroundColorSpan(getResources().getColor(R.color.almanac_huangli_zeri_text_btn_color)) );
			month.append("天之后)");
		}
		
		
		mSolarTv.setText(month);
		month.clear();
		/* ----------------------公历 XX天之后------------end---------------*/
		
		
		mArrayMap.clear();
		ZeriDetailBuilder.getJishi(false, getActivity(), mCurrentData, mArrayMap);
		ZeriDetailBuilder.getFangwei(false, getActivity(), mCurrentData, mArrayMap);
		setContentDetail();
		
		// Stays hidden until the advice reply brings a "guaxiang2" entry.
		mGuaxiangTv.setVisibility(View.GONE);
		// Types marked isDouble get neither the server advice nor the next-four-days search.
		if ( !mZeriType.isDouble ){
			reqZeshiAdvice();
			reqZeshiMore(mCurrentData.solar.getTimeInMillis());
		}
	}

	/**
	 * 添加项目
	 *
	 * @param itemData 择吉详情项目
	 */
	private void setView(ZeriDetailItemData itemData) {
		LayoutInflater inflater = LayoutInflater.from(getActivity());
		View view = inflater.inflate(R.layout.almanac_zeri_detail_item, mContentLayout, false);
		TextView titleTv = view.findViewById(R.id.almanac_zeri_detail_title_tv);
		TextView contentTv = view.findViewById(R.id.almanac_zeri_detail_content_tv);
		titleTv.setText(itemData.getTitle());
		contentTv.setText(itemData.getDetail());
		// Appending at the current child count keeps rows in the order setContentDetail calls
		// this.
		mContentLayout.addView(view, mContentLayout.getChildCount());
	}

	@Override
	public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.almanac_zeshi_special_fragment, container, false);
		mAdviceTv = view.findViewById(R.id.almanac_zeri_detail_jianyi_tv);
		mJxIv = view.findViewById(R.id.almanac_zeri_detail_jianyi_iv);
		mSolarTv = view.findViewById(R.id.almanac_zeri_gongli_tv);
		mContentLayout = view.findViewById(R.id.almanac_zeri_bottom_container);
		mGuaxiangTv = view.findViewById(R.id.almanac_zeri_gua_desc_tv);
		mAddScheduleBtn = view.findViewById(R.id.almanac_zeri_schedule_btn);
		mShareBtn = view.findViewById(R.id.almanac_zeri_share_btn);
		mAddScheduleBtn.setOnClickListener(this);
		mShareBtn.setOnClickListener(this);

		mFeedBackTv = view.findViewById(R.id.almanac_zeri_feddback_btn);
		// Replaces the paint flags, so only underline and anti-alias stay set.
		mFeedBackTv.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
		mFeedBackTv.setOnClickListener(this);
		
		mBmoreTv = (TextView) view.findViewById(R.id.almanac_zeri_special_more_tv);
		
		mBmoreTv.setOnClickListener(this);
		
		
		mBlay0 = view.findViewById(R.id.almanac_zeri_special_blay0);
		mBlay1 = view.findViewById(R.id.almanac_zeri_special_blay1);
		mBlay2 = view.findViewById(R.id.almanac_zeri_special_blay2);
		mBlay3 = view.findViewById(R.id.almanac_zeri_special_blay3);
		mBlay0.setOnClickListener(this);
		mBlay1.setOnClickListener(this);
		mBlay2.setOnClickListener(this);
		mBlay3.setOnClickListener(this);
		return view;
	}

	public void goShare(){
	}
	
	@Override
	public void onClick(View v) {
		Bundle bundle;
		if (v == mAddScheduleBtn) {
			bundle = new Bundle();
			bundle.putBoolean("ext_data_1", true);
			bundle.putLong("ext_data_2", mCurrentData.solar.getTimeInMillis());
			bundle.putString("ext_data_3", mTitle);
			NoteNavigator.launchAddRicheng(getActivity(), bundle);

		} else if (v == mShareBtn) {
			bundle = new Bundle();
			bundle.putBoolean("ext_data", false);
			bundle.putString("ext_data_1", mTitle + getString(R.string.almanac_zeshi_detail_title_suffix));
			bundle.putLong("ext_data_2", mCurrentData.solar.getTimeInMillis());
			bundle.putInt("ext_data_3", mScore);
			ZeriDetailItemData m = mArrayMap.get("guaxiang");
			if ( m != null ){
				bundle.putSerializable("guaxiang", m);
			}
			ZeriDetailItemData mm = mArrayMap.get("jishi");
			if ( mm != null ){
				bundle.putSerializable("jishi", mm);
			}
			ZeriDetailItemData mmm = mArrayMap.get("fangwei");
			if ( mmm != null ){
				bundle.putSerializable("fangwei", mmm);
			}
			ZeriDetailItemData _5 = mArrayMap.get("guaxiang2");
			if ( _5 != null ){
				bundle.putSerializable("guaxiang2", _5);
			}
			AlmanacLauncher.launchZeriShare(getActivity(), bundle);
		} else if ( v == mBmoreTv ){
			AlmanacLauncher.launchZeriDate(getActivity(), mZeriType);
		} else if ( v == mFeedBackTv ){
			WebLauncher.launchWeb(getActivity(), "https://m.feedback.example/Index/message");
		} else {
			// Each bottom slot opens a new detail screen for its stored day. Until the task has
			// filled four days, clicks do nothing.
			if ( mDatas.size() == 4 ){
				long time = 0;
				if ( v == mBlay0 ){
					time = mDatas.get(0).solar.getTimeInMillis();
					
				} else if ( v == mBlay1 ){
					time = mDatas.get(1).solar.getTimeInMillis();
					
				} else if ( v == mBlay2 ){
					time = mDatas.get(2).solar.getTimeInMillis();
					
				} else if ( v == mBlay3 ){
					time = mDatas.get(3).solar.getTimeInMillis();
					
				}
				
				AlmanacLauncher.launchZeriSpecial(getActivity(), mZeriType, time);
			}
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle args = getArguments();
		if (args != null) {
			mZeriType = (ZeriType) args.getSerializable("ext_data");
			// Falls back to the current time when no time was passed.
			mChooseTime = args.getLong("ext_data_2", System.currentTimeMillis());
		}
		// Without a type, the host activity is closed. onViewCreated then returns early because
		// mZeriType is still null.
		if (mZeriType == null) {
			getActivity().finish();
			return;
		}
		// Prefers shownName over name. The chosen title is also the activity title and goes into
		// the advice request, schedule and share extras.
		mTitle = !TextUtils.isEmpty(mZeriType.shownName) ? mZeriType.shownName : mZeriType.name;
		if (getActivity() instanceof AlcBaseActivity) {
			((AlcBaseActivity) getActivity()).setShownTitle(mTitle);
		}
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (mZeriType == null) {
			return;
		}
		Calendar calendar = Calendar.getInstance();
		calendar.setTimeInMillis(mChooseTime);
		AlmanacData data = AlmanacDataProvider.getFullData(getActivity(), calendar);
		setData(data);
	}
	
	/**
	 * Needs the fragment view to exist, because the text views are looked up through getView on
	 * first use and then cached in mBottomTvs.
	 */
	private void setNext(long[] array) {
		Calendar calendar = Calendar.getInstance();
		mDatas.clear();
		
		for (int i = 0; i < array.length; ++i) {
			// For slot i the keys are i followed by "1", "2" and "3"; for example slot 2 uses
			// "21", "22" and "23", matching resource ids almanac_zeri_special_btv21 and onward.
			String strY = "" + i;
			String strT = strY + "1";
			String strR = strY + "2";
			String strW = strY + "3";
			
			calendar.setTimeInMillis(array[i]);
			AlmanacData data = AlmanacDataProvider.getFullData(getActivity(), calendar);
			mDatas.add(data);
			
			TextView tTv;
			TextView rTv;
			TextView wTv;
			
			tTv = mBottomTvs.get(strT);
			rTv = mBottomTvs.get(strR);
			wTv = mBottomTvs.get(strW);
			
			if (tTv == null) {
				int id = ResourceUtils.getIdentifier(getActivity(), "almanac_zeri_special_btv" + strT);
				tTv = (TextView) getView().findViewById(id);
				mBottomTvs.put(strT, tTv);
			}
			if (rTv == null) {
				int id = ResourceUtils.getIdentifier(getActivity(), "almanac_zeri_special_btv" + strR);
				rTv = (TextView) getView().findViewById(id);
				mBottomTvs.put(strR, rTv);
			}
			if (wTv == null) {
				int id = ResourceUtils.getIdentifier(getActivity(), "almanac_zeri_special_btv" + strW);
				wTv = (TextView) getView().findViewById(id);
				mBottomTvs.put(strW, wTv);
			}
			
			String dat = data.lunarMonthStr + data.lunarDayStr;
			// solarMonth is zero-based, so one is added for display.
			String oth = data.solarYear + "年" + (data.solarMonth + 1) + "月";
			tTv.setText(dat + "\n" + oth);
			
			rTv.setText(data.solarDay + "");
			
			String weekText = data.weekCNStr;
			// Assumes weekCNStr has at least three characters and puts slashes between the first
			// three, so "abc" becomes "a/b/c".
			weekText = weekText.charAt(0) + "/" + weekText.charAt(1) + "/" + weekText.charAt(2);
			wTv.setText(weekText);
		}
	}
	
	/**
	 * Holds the activity only weakly and checks it before work, in the loop and before posting, so
	 * a closed screen is neither kept alive nor updated.
	 */
	private class LoadZeriDatesTask extends AsyncTask<Object, Void, long[]> {
		WeakReference<Activity> activityRef;

		public LoadZeriDatesTask(Activity activity) {
			activityRef = new WeakReference<>(activity);
		}

		@Override
		protected long[] doInBackground(Object... params) {
			if (activityRef.get() == null) {
				return null;
			}
			if (activityRef.get().isFinishing()) {
				return null;
			}
			
			long[] sdat = new long[4];
			ZeriType type = (ZeriType) params[0];
			long saveTime = (Long) params[1];
			
			Calendar caltemp = Calendar.getInstance();
			caltemp.setTimeInMillis(saveTime);
			
			long livedate = (Long) params[2];
			Calendar temp_2 = Calendar.getInstance();
			temp_2.setTimeInMillis(livedate);
			int temp_index = 0;
			
			// The search starts the day after the given date, so the shown day itself is never
			// among the results.
			caltemp.add(Calendar.DATE, 1);
			
			while ( temp_index < 4 )
			{
				// Stops scanning as soon as the activity is gone or finishing.
				if (activityRef.get() == null) {
					break;
				}
				if (activityRef.get().isFinishing()) {
					break;
				}
				HuangLi d = AlmanacDataProvider.getFullData(activityRef.get(), caltemp, false);
				
				if (livedate > 0) {
					// Shifts the day's animal by six of twelve and compares it with the birthday's
					// animal; for example animal 2 becomes 8. A match marks a clash day, which is
					// skipped without counting.
					int index1 = (d.animal + 6) % 12;
					int index2 = LunarConverter.solarToLundar(temp_2).getAnimal();
					
					if (index1 == index2) {	//冲日
						caltemp.add(Calendar.DATE, 1);
						continue;
					}
				}
				

				String name = type.name;
				// For this type name, the search text becomes entry 46 of the almanac_yiji_list
				// array instead.
				if (name.equals("装修")) {
					name = activityRef.get().getResources().getStringArray(R.array.almanac_yiji_list)[46];
				}
				
				String yiText = d.yidata.toString();
				// A day counts when its suitable-list text contains the name; matches fill sdat in
				// date order.
				if (!TextUtils.isEmpty(yiText) && yiText.contains(name) && temp_index < 4) {
					sdat[temp_index] = caltemp.getTimeInMillis();
					temp_index++;
				}
				
				caltemp.add(Calendar.DATE, 1);
				
			}
			
			return sdat;
		}

		@Override
		protected void onPostExecute(long[] result) {
			if (activityRef.get() == null) {
				return;
			}
			if (activityRef.get().isFinishing()) {
				return;
			}
			// Only a full four-slot array is shown; anything else leaves the bottom slots
			// unchanged.
			if (result == null || result.length != 4) {
				return;
			}
			
			setNext(result);

		}
	}
}
