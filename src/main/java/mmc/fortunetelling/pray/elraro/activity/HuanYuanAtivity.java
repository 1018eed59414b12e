/*
 * Screen where the user enters text and submits it through RequestHuanYuan for the wish, god and
 * user-god ids read from the launch intent. The top-right button sends the text with the god id
 * and user id. On success, HuanYuanCallback broadcasts the wish change and returns SUCCESS_CODE
 * with the same three ids. It then deletes the local wish and finishes; a failure shows a toast
 * and keeps the screen open.
 */
package mmc.fortunetelling.pray.elraro.activity;

import login.config.LoginManager;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;

import app.http.ErrorInfo;

import mmc.fortunetelling.pray.elraro.util.BroadcastController;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

import oms.mmc.util.LogUtil;

import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import treasure.BaseData;

/**
 * 还愿申请
 */
public class HuanYuanAtivity extends BaseLingJiActivity {

	private ElraRoApi mRequestManager;
	/** 用户信息 */
	private TalvavanUserInFo mUserInfo;
	private String mUserId;
	private EditText contentEdit;

	private int mWishId = 0;
	private int mGodId = 0;
	private long mUserGodId = 0;

	private void initView() {
		contentEdit = (EditText) findViewById(R.id.huanyuan_content_edittext);
	}

	private void initData() {
		mRequestManager = ElraRoApi.getInstance();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lingji_elraro_huanyuan_main);
		// Missing extras default to wish 0, god 1 and user-god 0.
		mWishId = getIntent().getIntExtra("wishId", 0);
		mGodId = getIntent().getIntExtra("godId", 1);
		mUserGodId = getIntent().getLongExtra("usergodId", 0);

		// 获取用户信息
		mUserInfo = LoginManager.getMsgHandler().getUserInFo();
		// Without user info mUserId stays null, and the request is sent with it as is.
		if (mUserInfo != null) {
			mUserId = mUserInfo.getUserId();
		}

		// The click handler reads contentEdit and mRequestManager, which these calls set.
		initView();
		initData();
	}

	@Override
	protected void setupTopTitle(TextView txt) {
		txt.setText(R.string.qifu_xuyuan_text13);
	}

	@Override
	protected void setupTopRightBottom(Button right) {
		right.setVisibility(View.VISIBLE);
		right.setTextSize(16);
		right.setTextColor(Color.parseColor("#D2A871"));
		right.getPaint().setFakeBoldText(true);
		right.setText(R.string.qifu_xuyuan_text14);
		right.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				String content = contentEdit.getText().toString();
				// Only an exactly empty string is rejected; text of spaces alone is sent.
				if ("".equals(content)) {
					Toast.makeText(HuanYuanAtivity.this.getActivity(), R.string.qifu_huanyuan_tip,
							Toast.LENGTH_LONG).show();
					return;
				}
				// The god id is passed as a string.
				mRequestManager.RequestHuanYuan(mGodId + "", mUserId, mWishId, content, new HuanYuanCallback());
			}
		});
	}

	@Override
	protected void setupTopLeftBottom(Button left) {
		left.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}

	/**
	 * Result code the caller receives when the request succeeds.
	 */
	public static final int SUCCESS_CODE = 100;

	private class HuanYuanCallback extends BaseWishCallback {

		public HuanYuanCallback() {
		}

		@Override
		public void onError(ErrorInfo ex) {
			// Shows the error message carried by ErrorInfo.
			Toast.makeText(getActivity(), ex.getErrorMsg(), Toast.LENGTH_LONG).show();
		}

		@Override
		public void onSuccess(String result) {
			BaseData base = ResponseConverter.convert(result);
			// Any non-success status gets the same network-error toast, and the screen stays open.
			if (base.isSuccess()) {

				if (LogUtil.Debug) {
					Toast.makeText(getActivity(), R.string.qifu_day_dialog_text11, Toast.LENGTH_LONG).show();
				}
				BroadcastController.sendQiFuWishChangeBroadcast(getActivity(), mWishId, mGodId, true);
				// The launch intent is reused as the result data, with the three ids written back
				// into it.
				Intent data = getIntent();
				data.putExtra("wishId", mWishId);
				data.putExtra("godId", mGodId);
				data.putExtra("usergodId", mUserGodId);
				setResult(SUCCESS_CODE, data);
				// The local wish is removed only after the server has reported success.
				QiFuDataManager.deleteWishById(mWishId);
				finish();
			} else {
				Toast.makeText(getActivity(), R.string.lingji_netword_unusual, Toast.LENGTH_LONG).show();
			}
		}

	}
}
