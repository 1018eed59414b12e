/*
 * Shows a confirmation dialog for fulfilling a wish. The user picks one of four fubi offerings and
 * confirms to send the request. The constructor inflates and binds the views, creates the loading
 * dialog and reads the logged-in user id. Callers supply the god id, wish id and god name through
 * the setters before showing it. Confirming checks the user's score against the chosen amount and
 * calls ElraRoApi.RequestBackWish. On a positive status it deletes the stored wish, reports a
 * score to the BackWishListener and closes.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import basedialog.BaseDialog;

import com.velviria.almanac.base.ext.BasePowerExtKt;
import com.velviria.almanac.qifu.R;
import com.velviria.talvavan.login.http.TalvavanUserInFo;
import com.umeng.analytics.MobclickAgent;

import treasure.BaseData;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ElraRoApi;
import app.elraro.api.ResponseConverter;
import app.http.ErrorInfo;
import login.config.LoginManager;
import mmc.fortunetelling.pray.elraro.activity.UserScoreActivity;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.LoadingDialog;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;

import org.json.JSONObject;

/**
 * 还愿提示框
 */
public class BackWishDialog extends BaseDialog implements OnClickListener {

	private Context context;

	private TextView contentText;

	private RadioButton freeRadio, eightRadio, eighteenRadio, eightyEightRadio;

	private FubiOptionListener radioListener;

	/**
	 * Offering amount sent with the request; 888 matches the radio checked by default in
	 * bindViews, and the radio listener sets 0, 888, 1888 or 8888.
	 */
	private int fubiValue = 888;

	private ElraRoApi wishApi;

	/**
	 * Wish and user god ids sent to the server; they stay 0 unless the setters run before
	 * confirming.
	 */
	private long wishId;

	private long godId;

	private BackWishListener listener;

	private LoadingDialog loadingDialog;

	/**
	 * Null when no user is logged in at construction; it is read once and not refreshed.
	 */
	private String userId;

	public interface BackWishListener {
		// 还愿成功
		public void onBackWish(long score);
	}

	public BackWishDialog(Context context, ElraRoApi wishApi) {
		super(context, R.style.qifu_peace_dialog);
		initContentView();
		this.context = context;
		this.wishApi = wishApi;
		if (loadingDialog == null) {
			loadingDialog = new LoadingDialog(context);
		}
		TalvavanUserInFo user = LoginManager.getMsgHandler().getUserInFo();
		if (user != null) {
			userId = user.getUserId();
		}
	}

	private void initContentView() {
		// Created before bindViews, which attaches it to all four radios.
		if (radioListener == null) {
			radioListener = new FubiOptionListener();
		}
		setContentView(R.layout.qifu_xisui_dialog);
		bindViews();
	}

	private void bindViews() {
		findViewById(R.id.qifu_xisui_homert).setOnClickListener(this);
		// 拦截背景点击，不关闭对话框
		findViewById(R.id.qifu_xisui_back_bg).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		findViewById(R.id.qifu_xisui_sure_btn).setOnClickListener(this);
		contentText = (TextView) findViewById(R.id.qifu_xisui_content_tv);
		freeRadio = (RadioButton) findViewById(R.id.qifu_xisui_freefubi_rbtn);
		eightRadio = (RadioButton) findViewById(R.id.qifu_xisui_8fubi_rbtn);
		eighteenRadio = (RadioButton) findViewById(R.id.qifu_xisui_18fubi_rbtn);
		eightyEightRadio = (RadioButton) findViewById(R.id.qifu_xisui_88fubi_rbtn);
		freeRadio.setOnClickListener(radioListener);
		eightRadio.setOnClickListener(radioListener);
		eighteenRadio.setOnClickListener(radioListener);
		eightyEightRadio.setOnClickListener(radioListener);
		// Default selection, matching the initial fubiValue of 888.
		eightRadio.setChecked(true);
	}

	/**
	 * Makes the four radios act as one single-choice group: each tap clears all of them, then
	 * checks the tapped one and sets fubiValue. Any id other than the first three falls to the
	 * 8888 branch.
	 */
	private class FubiOptionListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
			int id = v.getId();
			uncheckRadios();
			if (id == R.id.qifu_xisui_freefubi_rbtn) {
				fubiValue = 0;
				freeRadio.setChecked(true);
				EventTracker.onEvent("我的祈福_还愿_免费：v1024_myqifu_haiyuan_free");
			} else if (id == R.id.qifu_xisui_8fubi_rbtn) {
				fubiValue = 888;
				eightRadio.setChecked(true);
				EventTracker.onEvent("我的祈福_还愿_888福币：v1024_myqifu_haiyuan_888");
			} else if (id == R.id.qifu_xisui_18fubi_rbtn) {
				fubiValue = 1888;
				eighteenRadio.setChecked(true);
				EventTracker.onEvent("我的祈福_还愿_1888福币：v1024_myqifu_haiyuan_1888");
			} else {
				EventTracker.onEvent("我的祈福_还愿_8888福币：v1024_myqifu_haiyuan_8888");
				fubiValue = 8888;
				eightyEightRadio.setChecked(true);
			}
			new StringBuilder().append("btn:   fudevalue  ").append(fubiValue);
		}

	}

	private void uncheckRadios() {
		freeRadio.setChecked(false);
		eightRadio.setChecked(false);
		eighteenRadio.setChecked(false);
		eightyEightRadio.setChecked(false);
	}

	private void submitWish() {
		if (LoginManager.getMsgHandler().getUserInFo() != null) {
			// When the score is below the offering, for example 500 against 888, no request is
			// sent and the score screen opens instead. With no logged-in user the check is
			// skipped.
			if (LoginManager.getMsgHandler().getUserInFo().getScore() < fubiValue) {
				showToast(R.string.qifu_backwish_nofubi);
				Intent getFubi = new Intent(getContext(), UserScoreActivity.class);
				// NEW_TASK is required when starting an activity from a context that is not an
				// activity.
				getFubi.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				getContext().startActivity(getFubi);
				return;
			}
		}
		loadingDialog.show();
		wishApi.RequestBackWish(userId, godId, fubiValue, wishId, new BaseWishCallback() {

			@Override
			public void onSuccess(String result) {
				BaseData data = ResponseConverter.convert(result);
				try {
					if (data.isSuccess()) {
						String content = data.getContent();
						JSONObject json = new JSONObject(content);
						boolean status = json.optBoolean("status");
						// A false status keeps the dialog open so the user can retry, while an
						// unsuccessful response below closes it.
						if (status) {
							// 把对应的愿望删除
							QiFuDataManager.deleteWishById(wishId);
							if (listener != null) {
								// Reports a tenth of the offering, rounded: 888 gives 89, 1888
								// gives 189, 8888 gives 889 and 0 gives 0.
								listener.onBackWish(Math.round(fubiValue / 10.0F));
							}
							dismiss();
							MobclickAgent.onEvent(getContext(), "V213_qifu_huanyuan", "喜随还愿： " + fubiValue);
						} else {
							showToast(R.string.qifu_backwish_fail);
						}
					} else {
						dismiss();
						showToast(R.string.qifu_backwish_fail);
					}
				} catch (Exception e) {
					e.printStackTrace();
					showToast(R.string.qifu_backwish_fail);
				} finally {
					loadingDialog.dismiss();
				}
			}

			@Override
			public void onError(ErrorInfo err) {
				loadingDialog.dismiss();
				showToast(R.string.qifu_backwish_fail);
			}
		});

	}

	@Override
	public void initAnim() {
		WindowManager.LayoutParams lp = getWindow().getAttributes();
		lp.height = WindowManager.LayoutParams.MATCH_PARENT;
		lp.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// Only the close view and the confirm button use this listener, so any other id here is a
		// confirm.
		if (v.getId() == R.id.qifu_xisui_homert) {
			if (isShowing()) {
				dismiss();
			}
		} else {
			EventTracker.onEvent("我的祈福_还愿_随缘：v1024_myqifu_haiyuan_suiyuan");
			submitWish();
		}
	}

	public void setOnBackWishListener(BackWishListener backwishListener) {
		listener = backwishListener;
	}

	public void setUserGodId(long userGodId) {
		godId = userGodId;
	}

	public void setmGodName(String godName) {
		// Null or empty names are shown as an empty string in the formatted message.
		if (TextUtils.isEmpty(godName)) {
			godName = "";
		}
		if (contentText != null) {
			contentText.setText(String.format(BasePowerExtKt.getStringForResExt(R.string.qifu_xisui_diaolog_content), godName));
		}
	}

	/**
	 * The argument must not be null, since it unboxes into the long field.
	 */
	public void setmWishId(Long wishId) {
		this.wishId = wishId;
	}


	private void showToast(int resId) {
		Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
	}
}
