/*
 * Holds static helpers for Android screen metrics, process identity, status and navigation bar
 * sizes, and full-screen detection. Several helpers read hidden platform classes through
 * reflection and fall back to 0 or false when that fails. getVirtualBarHeight combines two of the
 * navigation-bar checks. isAllScreenDevice caches its answer in the two volatile fields shared
 * across threads. The hide and show navigation methods are instance methods that toggle the same
 * three system UI flags.
 */
package util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.velviria.almanac.base.R;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.List;

/**
 * Screen Utilities
 *
 */

public class ScreenUtils2 {

	/**
	 * Set to true on the first call to isAllScreenDevice. Every later call returns the cached
	 * allScreen value and never measures the display again.
	 */
	private static volatile boolean allScreenChecked = false;
	private static volatile boolean allScreen = false;

	/**
	 * Get the screen size
	 * 
	 * @param context
	 *            Context
	 * @return temp[0]: width,temp[1]: height
	 */
	public static int[] getWindowSize(Context context) {
		int[] temp = new int[2];
		WindowManager wm = (WindowManager) context
				.getSystemService(Context.WINDOW_SERVICE);
		// Reports the default display's size in pixels as the window manager gives it, which can
		// exclude system decorations.
		temp[0] = wm.getDefaultDisplay().getWidth();
		temp[1] = wm.getDefaultDisplay().getHeight();
		return temp;
	}

	/**
	 * Get the ActionBarSize
	 */
	public static float getActionBarSize(Context context) {
		int[] abSzAttr = new int[] { android.R.attr.actionBarSize };
		TypedArray a = context.getTheme().obtainStyledAttributes(abSzAttr);
		try {
			return a.getDimension(0, 0);
		} finally {
			// The TypedArray is recycled in finally, so it is released even when getDimension
			// throws.
			a.recycle();
		}
	}

	public static boolean isMainProcess(Context context){
		String packageName = context.getApplicationContext().getPackageName();
		String processName = getProcessName(context, android.os.Process.myPid());
		// Returns false when getProcessName returns null, because equalsIgnoreCase on null yields
		// false.
		return packageName.equalsIgnoreCase(processName);
	}

	public static String getProcessName(Context context, int pid) {
		String processName = context.getPackageName();
		ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		// Returns null if the system gives no process list. If no entry matches the pid, the
		// result is the package name set above, and if several entries match, the last one wins.
		List list = am.getRunningAppProcesses();
		if (list == null)
			return null;
		for (Iterator i = list.iterator(); i.hasNext();) {
			ActivityManager.RunningAppProcessInfo process = (ActivityManager.RunningAppProcessInfo) i.next();
			if (pid != process.pid)
				continue;
			processName = process.processName;
		}

		return processName;
	}

	/**
	 * 获取通知栏的高度
	 */
	public static int getStatusBarHeight(Context context) {
		int result = 0;
		try {
			// Reads the status_bar_height field from the internal dimen class by reflection. The
			// field's value is a resource id, which is then resolved to a pixel size. Any failure
			// leaves the result at 0.
			Class<?> c = Class.forName("com.android.internal.R$dimen");
			Object obj = c.newInstance();
			Field field = c.getField("status_bar_height");
			int x = Integer.parseInt(field.get(obj).toString());
			result = context.getResources().getDimensionPixelSize(x);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 判断是否有虚拟按键
	 * @return true为有
	 *         false为无
	 */
	public static boolean hasNavigationBar(Context activity){
		boolean hasNavigationBar = false;
		Resources rs = activity.getResources();
		// The framework flag config_showNavigationBar gives the default answer when it exists.
		// Otherwise the answer starts as false.
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			hasNavigationBar = rs.getBoolean(id);
		}
		try {
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			// The system property qemu.hw.mainkeys overrides the default. The value "1" means no
			// navigation bar and "0" forces one, while any other value keeps the framework
			// default.
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasNavigationBar;
	}
	//判断手机是否存在底部虚拟键
	@SuppressLint("PrivateApi")
	public static boolean checkDeviceHasNavigationBarV1() {
		boolean hasNavigationBar = false;
		try {
			Class<?> c = Class.forName("android.view.WindowManagerGlobal");
			Method m = c.getDeclaredMethod("getWindowManagerService");
			m.setAccessible(true);
			Object windowManlager = m.invoke(null);
			Method y = windowManlager.getClass().getDeclaredMethod("hasNavigationBar");
			y.setAccessible(true);
			hasNavigationBar = (boolean) y.invoke(windowManlager);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return hasNavigationBar;
	}

	/**
	 * Uses the same inputs as hasNavigationBar, but the framework flag is applied only once the
	 * property has been read. If the reflection fails, the result is false even when the flag is
	 * true.
	 */
	public static boolean checkDeviceHasNavigationBar(Context context) {
		boolean hasNavigationBar = false;
		boolean showNavigationBar = false;
		Resources rs = context.getResources();
		int id = rs.getIdentifier("config_showNavigationBar", "bool", "android");
		if (id > 0) {
			showNavigationBar = rs.getBoolean(id);
		}
		// Stays false when the system property cannot be read
		try {
			Class<?> systemPropertiesClass = Class.forName("android.os.SystemProperties");
			Method m = systemPropertiesClass.getMethod("get", String.class);
			String navBarOverride = (String) m.invoke(systemPropertiesClass, "qemu.hw.mainkeys");
			if ("1".equals(navBarOverride)) {
				hasNavigationBar = false;
			} else if ("0".equals(navBarOverride)) {
				hasNavigationBar = true;
			} else {
				hasNavigationBar = showNavigationBar;
			}
		} catch (Exception e) {

		}

		return hasNavigationBar;
	}

	/**
	 * 获取底部返回键的高度
	 */
	@SuppressLint("NewApi")
	public static int getVirtualBarHeight(Activity activity) {
		int vh = 0;
		// Measures only when both checks agree there is a bar. Otherwise the height stays 0.
		if (checkDeviceHasNavigationBar(activity) && checkDeviceHasNavigationBarV1()) {
			WindowManager windowManager = activity.getWindowManager();
			Display display = windowManager.getDefaultDisplay();
			DisplayMetrics dm = new DisplayMetrics();
			display.getMetrics(dm);
			int heightPixels = dm.heightPixels;
			DisplayMetrics displayMetrics = new DisplayMetrics();
			display.getRealMetrics(displayMetrics);
			// This is the real display height minus the usable height. For example, a real height
			// of 2340 and a usable height of 2210 give 130.
			vh = displayMetrics.heightPixels - heightPixels;
		}
		return vh;
	}

	/**
	 * 设置状态栏高度
	 */
	public static void setStatusBarViewHeight(Context context,View statusBarView,int color){
		ViewGroup.LayoutParams layoutParams = statusBarView.getLayoutParams();
		layoutParams.height = getStatusBarHeight(context);
		statusBarView.setLayoutParams(layoutParams);
		statusBarView.setBackgroundColor(color);
	}

	/**
	 * 设置状态栏高度
	 */
	public static void setStatusBarViewHeight(Context context,View statusBarView){
		// Falls back to the base primary color when the caller gives none.
		setStatusBarViewHeight(context, statusBarView,getColor(context,R.color.alc_base_colorPrimary));
	}

	/**
	 * 获取颜色值
	 */
	public static int getColor(Context context,int id){
		// Context.getColor with a resource id needs API level 23 or higher.
		return context.getColor(id);
	}

	public static boolean isAllScreenDevice(Context context) {
		if (allScreenChecked) {
			return allScreen;
		}

		// The checked flag is set before the window manager lookup. If wm is null, false is
		// returned now and also cached for every later call.
		allScreenChecked = true;
		allScreen = false;

		WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);

		if (wm == null) {
			return false;
		}
		Display display = wm.getDefaultDisplay();
		Point point = new Point();
		display.getRealSize(point);
		int width;
		int height;

		// The shorter side is always used as the width, so the ratio does not depend on
		// orientation.
		if (point.x < point.y) {
			width = point.x;
			height = point.y;
		} else {
			width = point.y;
			height = point.x;
		}

		// A long side at least 1.97 times the short side counts as full screen. For example, 1080
		// by 2340 gives about 2.17 and is true, while 1080 by 1920 gives about 1.78 and is false.
		if ((float) height / (float) width >= 1.97f) {
			allScreen = true;
		} else {
			allScreen = false;
		}

		return allScreen;
	}

	/**
	 * 隐藏底部导航栏
	 */
	public void hideNavigationBar(Activity mActivity) {
		View decorView = mActivity.getWindow().getDecorView();
		int flags = decorView.getSystemUiVisibility();
		// The sticky immersive bit serves as the marker. The three flags are added only when that
		// bit is not already set.
		if ((flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) != flags) {
			decorView.setSystemUiVisibility(flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);
		}
	}

	/**
	 * 显示底部导航栏
	 */
	public void showNavigationBar(Activity mActivity) {
		View decorView = mActivity.getWindow().getDecorView();
		int flags = decorView.getSystemUiVisibility();
		// If the sticky bit is present, all three flags are cleared together and the other
		// visibility bits are kept.
		if ((flags | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY) == flags) {
			decorView.setSystemUiVisibility(flags & ~(View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
					| View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION));
		}
	}
}
