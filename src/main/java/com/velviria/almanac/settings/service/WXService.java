/*
 * Shows a floating panel across the bottom of the screen for as long as the service runs, with a
 * close button and a copy button. The panel is added to the WindowManager in onCreate and removed
 * in onDestroy. Both buttons end the service with stopSelf, which leads to that removal, and the
 * copy button first puts a fixed text on the clipboard. follow is the entry point that starts the
 * service.
 */
package com.velviria.almanac.settings.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;
import android.text.ClipboardManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.velviria.almanac.settings.R;

import oms.mmc.util.FloatTipCallback;

/**
 * 微信提示Service<br>
 * 点击关注微信公众平台，复制微信公众号
 */
public class WXService extends Service implements FloatTipCallback {
	/**
	 * Filled in by showFloatView; onDestroy checks it for null before removing the panel from
	 * windowManager.
	 */
	RelativeLayout floatLayout;
	WindowManager.LayoutParams layoutParams;
	WindowManager windowManager;
	Button copyButton;

	@Override
	public IBinder onBind(Intent intent) {
		// Returning null means the service cannot be bound and runs only through startService.
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		showFloatView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		if (floatLayout != null) {
			// Without this removal the panel would stay on screen after the service has stopped.
			windowManager.removeView(floatLayout);
		}
	}

	private void showFloatView() {
		layoutParams = new LayoutParams();
		windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
		// 设置window type
		layoutParams.type = LayoutParams.TYPE_SYSTEM_ALERT;

		// 设置图片格式，效果为背景透明
		layoutParams.format = 1;
		// Not focusable, so key input keeps going to the window underneath while the panel is
		// shown.
		layoutParams.flags |= LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
		// 设置悬浮窗的长得宽
		layoutParams.x = 0;
		layoutParams.y = 0;
		// The panel spans the full screen width and is as tall as its content.
		layoutParams.width = LayoutParams.MATCH_PARENT;
		layoutParams.height = LayoutParams.WRAP_CONTENT;

		/* 悬浮窗按钮设置 */
		floatLayout = (RelativeLayout) LayoutInflater.from(getApplication()).inflate(R.layout.mmc_social_follow_weixin_tip, null);

		// 添加悬浮窗
		windowManager.addView(floatLayout, layoutParams);
		copyButton = (Button) floatLayout.findViewById(R.id.weixin_float_dlg_btn_copy);

		floatLayout.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		final ClipboardManager clipboardManager = (ClipboardManager) getSystemService(WXService.this.CLIPBOARD_SERVICE);
		floatLayout.findViewById(R.id.weixin_float_dlg_btn_colse).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				stopSelf();
			}
		});
		copyButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The copy is done before stopSelf, and onDestroy then takes the panel off the
				// screen.
				clipboardManager.setText("sample_wechat_id");
				stopSelf();
			}
		});
	}


	/**
	 * When the service is already running, startService does not call onCreate again, so a second
	 * call does not add a second panel.
	 */
	public static void follow(Context context, String paramData) {
		Intent intent = new Intent(context, WXService.class);
		intent.putExtra("ext_data", paramData);
		context.startService(intent);

	}
}
