/*
 * Inflates the heart-state layout without a parent and shows it as is. initView and initData run
 * after the activity is created but do nothing. The host activity is kept as a context in
 * onCreate.
 */
package mmc.fortunetelling.pray.elraro.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.velviria.almanac.base.fragment.BaseLingjiFragment;
import com.velviria.almanac.qifu.R;

public class HeartsStateFragment extends BaseLingjiFragment{
	private Context mContext;

	private void initView() {
		
	}
	
	private void initData() {
		
	}
	
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		initView();
		initData();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mContext = getActivity();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.qifu_heart_state_fragment, null);
		return view;
	}
}
