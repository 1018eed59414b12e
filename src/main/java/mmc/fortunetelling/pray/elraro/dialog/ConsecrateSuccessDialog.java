/*
 * Shows a result dialog with a title, an image loaded from a URL and an optional bottom tip. All
 * of these are passed to the constructor and applied in onCreate. Its single confirm button logs a
 * tracking event, closes the dialog and then runs the listener set through setmClickKnowListener.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import oms.mmc.util.ImageLoader2;

import basedialog.BaseDialog;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.util.EventTracker;

import oms.mmc.util.SingleClickListener;

/**
 * @ClassName: ConsecrateSuccessDialog
 * @Description: 开光 - 开光成功后的弹框
 * 
 */
public class ConsecrateSuccessDialog extends BaseDialog {

	private SingleClickListener clickKnowListener;

	private String title;
	private Activity activity;
	private String tip;
	private String imageUrl;

	public ConsecrateSuccessDialog(Activity context, String title,  String imageUrl,String tip) {
		super(context);
		this.title = title;
		this.activity = context;
		this.imageUrl = imageUrl;
		this.tip = tip;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.lingji_plug_dialog_consecreate);

		((TextView) findViewById(R.id.tv_title)).setText(title);
		// The tip line is filled only when a tip is given, by inserting it into the
		// lj_plug_format_gf_success format string; otherwise the layout's own text stays.
		if (!TextUtils.isEmpty(tip)) {
			((TextView) findViewById(R.id.tv_bottom_tip)).setText(formatString(R.string.lj_plug_format_gf_success, tip));
		}
		// The image loads using the stored activity, with the transparent colour as placeholder
		// while it loads or if it fails.
		ImageLoader2.getInstance().loadUrlImage(activity, imageUrl, (ImageView) findViewById(R.id.iv_source), R.color.oms_mmc_transparent);

		findViewById(R.id.tv_know).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The event is logged before dismissal, so it is recorded on every confirm click
				// whether or not a listener is set.
				EventTracker.onEvent("明灯_灯_供奉神明成功确认：v1024_galmerio_gongfeng_ok");
				dismiss();
				if (clickKnowListener != null) {
					clickKnowListener.onClick(v);
				}
			}
		});
	}

	public void setmClickKnowListener(SingleClickListener listener) {
		clickKnowListener = listener;
	}

}
