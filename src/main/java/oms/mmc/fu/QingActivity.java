/*
 * Routes requests to open a charm screen. The static goQingFu helpers start FyHomeActivity, while
 * the activity itself forwards its extras to FyDalroZaActivity, falls back to FyHomeActivity on
 * failure, and closes at once without transition animations.
 */
package oms.mmc.fu;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import oms.mmc.app.BaseActivity;

/**
 * 请符跳转
 */
public class QingActivity extends BaseActivity {

	public static void goQingFu(Context ctx, int flag, boolean isSuiXi) {
		if (!isSuiXi) {
			// Non-SuiXi flags are shifted by 30, so flag 2 becomes 32 before the overload runs.
			flag += 30;
		}
		goQingFu(ctx, flag);
	}

	public static void goQingFu(Context ctx, int flag) {
		ctx.startActivity(new Intent(ctx, FyHomeActivity.class));
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(0, 0);

		Bundle b = getIntent().getExtras();
		try {
			Intent i = new Intent(this, FyDalroZaActivity.class);
			i.putExtras(b);
			startActivity(i);
		} catch (Exception e) {
			startActivity(new Intent(this, FyHomeActivity.class));
		}
		finish();
		// Repeated after finish so that closing this pass-through screen also shows no animation.
		overridePendingTransition(0, 0);
	}
}
