/*
 * Shows the heart tasks for the god held by the hosting GodHeartsActivity: the heart total, the
 * hearts each task gives, and whether today's prayer and this god's wish are done. initView looks
 * up the views, and initData fills and styles them from mActivity.mGod. A wish tap starts
 * MakeWishActivity for a result, and a pray tap finishes the host. A returned wish adds hearts to
 * the record and refills the views.
 */
package mmc.fortunetelling.pray.elraro.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;

import java.util.Date;

import mmc.fortunetelling.pray.elraro.activity.GodHeartsActivity;
import mmc.fortunetelling.pray.elraro.activity.MakeWishActivity;
import mmc.fortunetelling.pray.elraro.util.DateUtil;
import mmc.fortunetelling.pray.elraro.util.QiFuUtil;

public class HeartsTaskFragment extends BaseLingjiFragment implements OnClickListener{

	private TextView tvHeart,tvCountGod,tvCountPray,tvCountWish;
	private ImageView ivSignGod,ivSignPray,ivSignWish;
	private Button btnPray,btnWish;
	private Context mContext;
	private GodHeartsActivity mActivity;
	
	private void initData() {
		// mGod and its hearts value must be non-null, since toString is called on the value.
		String hearts = getString(R.string.qifu_god_hearts)+mActivity.mGod.getHearts().toString();
		tvHeart.setText(hearts);
		
		// The keys here pair 0 with the god count, 2 with the prayer count and 1 with the wish
		// count; onActivityResult also adds key 1 after a wish.
		tvCountGod.setText(String.valueOf(QiFuUtil.getHearts(0)));
		tvCountPray.setText(String.valueOf(QiFuUtil.getHearts(2)));
		tvCountWish.setText(String.valueOf(QiFuUtil.getHearts(1)));
		
		// A wish id of 0 means no wish yet, and only then does the button get a listener. The done
		// branch leaves any listener set earlier, so onClick checks the wish id again.
		if(mActivity.mGod.getWishid() == 0) {
			btnWish.setOnClickListener(this);
			ivSignWish.setImageResource(R.drawable.qifu_task_not_done);
			btnWish.setTextColor(getResources().getColor(R.color.oms_mmc_white));
			btnWish.setBackgroundResource(R.drawable.qifu_heart_task_btn);
			btnWish.setText(R.string.qifu_go_make_wish);
		}else {
			ivSignWish.setImageResource(R.drawable.qifu_task_done);
			btnWish.setTextColor(getResources().getColor(R.color.qifu_text_7b7b7b));
			btnWish.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));
			btnWish.setText(R.string.qifu_had_made_wish);
		}
		
		String nowDate = DateUtil.getStringDateShort();
		// Update time is stored in seconds; the long literal keeps the millisecond product in long
		// arithmetic.
		long timeslash = mActivity.mGod.getUpdate_time()*1000L;
		String isPrayed = DateUtil.dateToStr(new Date(timeslash));
		// The check relies on both DateUtil helpers producing the same date format.
		if(nowDate.equals(isPrayed)) {
			//如果当前日期与上次更新的日期为同一天 则今天已经祈福
			btnPray.setText(R.string.qifu_had_prayed);
			btnPray.setTextColor(getResources().getColor(R.color.qifu_text_7b7b7b));
			btnPray.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));
			ivSignPray.setImageResource(R.drawable.qifu_task_done);
		}else {
			btnPray.setTextColor(getResources().getColor(R.color.oms_mmc_white));
			btnPray.setBackgroundResource(R.drawable.qifu_heart_task_btn);
			btnPray.setOnClickListener(this);
			btnPray.setText(R.string.qifu_go_pray);
			ivSignPray.setImageResource(R.drawable.qifu_task_not_done);
		}
	}
	
	private void initView()
	{
		// Views are found through the host activity's hierarchy rather than the fragment's own
		// view, so the first match for each id there is used.
		tvHeart = (TextView) getActivity().findViewById(R.id.qifu_god_heart_tv);
		ivSignGod = (ImageView) getActivity().findViewById(R.id.qifu_task_sign1);
		ivSignWish = (ImageView) getActivity().findViewById(R.id.qifu_task_sign2);
		ivSignPray = (ImageView) getActivity().findViewById(R.id.qifu_task_sign3);
		tvCountGod = (TextView) getActivity().findViewById(R.id.qifu_task_count1);
		tvCountWish = (TextView) getActivity().findViewById(R.id.qifu_task_count2);
		tvCountPray = (TextView) getActivity().findViewById(R.id.qifu_task_count3);
		btnWish = (Button) getActivity().findViewById(R.id.qifu_wish_btn);
		btnPray = (Button) getActivity().findViewById(R.id.qifu_pray_btn);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initView();
		initData();
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// MakeWishActivity answers request 99 with 901 whether or not a wish was made. The wish id
		// it sets on this user god record (the DAO session hands both screens the same object)
		// tells a made wish, which adds the wish hearts locally and redraws.
		if(requestCode == 99 && resultCode == 901 && mActivity.mGod.getWishid() != 0) {
			mActivity.mGod.setHearts(mActivity.mGod.getHearts()+QiFuUtil.getHearts(1));
			initData();
		}
	}

	@Override
	public void onClick(View v) {
		if(v.getId() == R.id.qifu_wish_btn) {
			if(mActivity.mGod.getWishid() == 0) {
				Intent intent = new Intent(getActivity(),MakeWishActivity.class);
				intent.putExtra("wishType", 0);
				intent.putExtra("godId", mActivity.mGod.getGodid());
				intent.putExtra("usergodId", mActivity.mGod.getId());
				// Request code 99 is the one onActivityResult checks.
				startActivityForResult(intent, 99);
			}
		}else if(v.getId() == R.id.qifu_pray_btn) {
			mActivity.finish();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
		// The host must be a GodHeartsActivity, or this cast throws.
		mActivity = (GodHeartsActivity) getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qifu_heart_task_fragment, null);
		return view;
	}

}
