/*
 * Static helpers that turn '#'-separated resource text into display strings, build a duty star-god
 * label from two index values, and fade the bright pixels of a bitmap. The string helpers return
 * an empty string for null or empty input, except spiltString, which returns null.
 * getZhiShiXingShen reads its two string arrays through the Context's resources via
 * getStringArrayRes. processBitmap recycles the bitmap it is given, so callers must not use that
 * bitmap afterwards.
 */
package com.velviria.almanac.util.res;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.velviria.alg.huangli.core.HuangLiFactory;
import com.velviria.almanac.base.R;

import app.helper.LanguageHelper;
import oms.mmc.util.FloatTipCallback;

/**
 * 对于string的处理
 */
public class AlmanacStringUtils implements FloatTipCallback {

	/**
	 * 获取值班星和道名字
	 */
	public static String getZhiShiXingShen(Context context, int mi, int di) {
		// Both indices are wrapped modulo 12, so 13 becomes 1 and 12 becomes 0.
		mi = mi % 12;
		di = di % 12;
		// If di matches no entry in the row, index 0 is used.
		int temp = 0;
		int[] xingshen = HuangLiFactory.DATA_XINGSHEN[mi];
		for (int i = 0; i < xingshen.length; i++) {
			if (xingshen[i] == di) {
				temp = i;
				break;
			}
		}
		// The same index picks matching entries from two parallel arrays, and the two entries are
		// concatenated.
		return getStringArrayRes(context, R.array.almanac_zhirixingshen)[temp] + getStringArrayRes(context, R.array.almanac_zhirixingshen_dao)[temp];
	}

	/**
	 * 去掉井号分隔符和空格
	 *
	 * @param inputString 输入
	 * @return 输出
	 */
	public static String optStringWithSpace(String inputString) {
		String optString = optString(inputString);
		// Every space is removed, including spaces already in the input, not only those that
		// replaced '#'.
		optString = optString.replaceAll(" ", "");
		return optString;
	}

	/**
	 * 将带井号分隔符替换成空格
	 *
	 * @param inputString 输入
	 * @return 输出
	 */
	public static String optString(String inputString) {
		String optString = "";
		if (TextUtils.isEmpty(inputString)) {
			return optString;
		}
		optString = inputString;

		if (optString.contains("#")) {
			optString = optString.replaceAll("#", " ");
		}

		return optString;
	}

	public static String optStringBig(String inputString) {
		String optString = "";
		if (TextUtils.isEmpty(inputString)) {
			return optString;
		}
		optString = inputString;

		if (optString.contains("#")) {
			// Each '#' becomes two spaces rather than one.
			optString = optString.replaceAll("#", "  ");
		}

		return optString;
	}

	public static String optContentStr(Context mContext, String inputString) {
		String optstring = "";
		String replaceString;
		// English uses a comma and space as separator, others a single space.
		if (LanguageHelper.LANGUAGECODE == LanguageHelper.EN) {
			replaceString = ", ";
		} else {
			replaceString = " ";
		}
		if (TextUtils.isEmpty(inputString)) {
			return optstring;
		}
		optstring = inputString;

		if (optstring.contains("#")) {
			optstring = optstring.replaceAll("#", replaceString);
		}

		return optstring;
	}
	
    /**
     * 将井号分隔符的文字存到String数组中
     * @param str 输入
     * @return String数组
     */
	public static String[] spiltString(String str) {
		if (!TextUtils.isEmpty(str)) {
			// Leading or doubled '#' give empty elements, while String.split drops trailing empty
			// ones.
			return str.split("#");
		} 
		return null;
	}

    /**
     * 按蓝色分量将偏亮的像素调为半透明，原图会被回收
     * @param context 上下文
     * @param orBitmap 输入
     * @return 处理后的图
     */
	 public static Bitmap processBitmap(Context context, Bitmap orBitmap) {
		int w = orBitmap.getWidth();
		int h = orBitmap.getHeight();
		int[] pixels = new int[w * h];
		orBitmap.getPixels(pixels, 0, orBitmap.getWidth(), 0, 0,
				orBitmap.getWidth(), orBitmap.getHeight());
		Bitmap finalBitmap = Bitmap.createBitmap(orBitmap.getWidth(),
				orBitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// The source is recycled once its pixels are copied and the target is allocated.
		orBitmap.recycle();
		int[] resultPixels = new int[w * h];
		for (int i = 0; i < pixels.length; i++) {
			int r = Color.red(pixels[i]);
			int g = Color.green(pixels[i]);
			int b = Color.blue(pixels[i]);
			int a = Color.alpha(pixels[i]);
			// Only pixels with red and green above 200 and blue at least 95 are faded, and their
			// original alpha is discarded.
			if (r > 200 && g > 200 && b >= 95) {
				// Alpha falls as blue rises: b=95 gives 160*255/160 = 255, b=175 gives 80*255/160
				// = 127, and b=255 gives 0.
				int fadedAlpha = (255 - b) * 255 / 160;
				resultPixels[i] = Color.argb(fadedAlpha, r, g, b);
			} else {
				resultPixels[i] = Color.argb(a, r, g, b);
			}
		}
		finalBitmap.setPixels(resultPixels, 0, finalBitmap.getWidth(), 0, 0,
				finalBitmap.getWidth(), finalBitmap.getHeight());
		return finalBitmap;
	}

	private static final String[] getStringArrayRes(Context context, int id) {
		return context.getResources().getStringArray(id);
	}

}
