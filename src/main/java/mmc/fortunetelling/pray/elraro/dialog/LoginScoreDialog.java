/*
 * Shows a fixed dialog that invites the user to log in for points. Its views are bound in the
 * constructor, so every setter works before show. Neither the close image nor the confirm button
 * does anything until the caller attaches a listener, and neither closes the dialog by itself.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import basedialog.BaseDialog;

import com.velviria.almanac.qifu.R;

/**
 * Dialog - 登录送积分
 * 
 */
public class LoginScoreDialog extends BaseDialog{

	private Button confirmButton;
	private ImageView cancelImage;
	private TextView contentView;

	public LoginScoreDialog(Context context) {
		super(context);
		setContentView(R.layout.elraro_score_login_dialog);
		// Touching outside the dialog does not close it, so the user has to choose one of its two
		// controls.
		setCanceledOnTouchOutside(false);
		confirmButton = (Button) findViewById(R.id.lingji_dialog_login);
		cancelImage = (ImageView) findViewById(R.id.lingji_dialog_cancel);
		contentView = (TextView) findViewById(R.id.lingji_score_login_text);
		// Starts with the default points message; calling setContent later replaces it.
		setContent(context.getString(R.string.qifu_gongfeng_dialog_text11));
	}

	public void setConfirmContent(String text) {
		confirmButton.setText(text);
	}

	public void setContent(String text) {
		contentView.setText(text);
	}

	/**
	 * This targets the close image's click, not the dialog's cancel event.
	 */
	public void setOnCancelListener(View.OnClickListener listener) {
		cancelImage.setOnClickListener(listener);
	}

	public void setOnCommitListener(View.OnClickListener listener) {
		confirmButton.setOnClickListener(listener);
	}
}
