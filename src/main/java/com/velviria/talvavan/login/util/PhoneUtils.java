/*
 * Static helpers for the login screens: phone and nickname checks, a test for whether a profile
 * still lacks birthday or gender, birthday formatting in a stored hour offset, toggling password
 * visibility, and writing avatar images to new files in the folder that LoginManager's message
 * handler supplies.
 */
package com.velviria.talvavan.login.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;

import com.velviria.talvavan.login.http.TalvavanUserInFo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import login.config.LoginManager;

/**
 * 登录模块的号码、资料与头像文件工具
 */
public class PhoneUtils {

    /**
     * The gender value that needComplete treats as not chosen yet.
     */
    private static final int GENDER_NO_CHOICE = 2;

    public static boolean isPhoneNull(String phone) {
        // The four-letter text "null" is treated the same as an empty number.
        return TextUtils.isEmpty(phone) || "null".equals(phone);
    }

    /**
     * 昵称不能为空, 最多20个字
     */
    public static boolean nickNameOk(String nickName) {
        // Length counts the untrimmed chars, so surrounding spaces count toward the 20, while a
        // name made only of spaces fails the trim check.
        return !TextUtils.isEmpty(nickName) && !TextUtils.isEmpty(nickName.trim()) && nickName.length() <= 20;
    }

    /**
     * 生日和性别是必选资料
     */
    public static boolean needComplete(TalvavanUserInFo info) {
        // A null profile counts as incomplete, and a birthday of 0 or gender 2 marks that field as
        // still missing.
        return info == null || info.getBirthday() == 0 || info.getGender() == GENDER_NO_CHOICE;
    }

    /**
     * 当前时区相对UTC的小时数
     */
    public static int getTimezoneOffset() {
        // Integer division drops the minutes: at UTC+5:30 the offset is 19800000 ms, which gives
        // 5, and the value includes any daylight saving in force now.
        return TimeZone.getDefault().getOffset(System.currentTimeMillis()) / (60 * 60 * 1000);
    }

    /**
     * birthday为秒, 按保存生日时的时区显示日期
     */
    public static String getFormatDate(long birthday, int timezone) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // The pattern always prints a sign, so 8 gives "GMT+8" and -5 gives "GMT-5", which
        // TimeZone reads as a fixed offset; birthday 0 with timezone 8 shows as 1970-01-01.
        format.setTimeZone(TimeZone.getTimeZone(String.format(Locale.US, "GMT%+d", timezone)));
        return format.format(new Date(birthday * 1000L));
    }

    /**
     * 未设置生日时返回emptyText
     */
    public static String getFormatDate(long birthday, int timezone, String emptyText) {
        // Only exactly 0 counts as unset, so negative seconds from before 1970 still format.
        return birthday == 0 ? emptyText : getFormatDate(birthday, timezone);
    }

    public static void setPasswordVisible(EditText editText, ImageView imageView, boolean visible) {
        editText.setInputType(InputType.TYPE_CLASS_TEXT | (visible ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_TEXT_VARIATION_PASSWORD));
        // Puts the cursor back at the end of the text after the input type changes.
        editText.setSelection(editText.getText().length());
        imageView.setSelected(visible);
    }

    /**
     * 头像缓存目录下的新临时文件
     */
    public static File getTmpFile() {
        File dir = LoginManager.getMsgHandler().getUserImgTmpDir();
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // The file is named by its millisecond timestamp, so two calls in the same millisecond
        // return the same path.
        return new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
    }

    /**
     * 复制失败时返回false
     */
    public static boolean writeToFile(InputStream inputStream, File file) {
        // Try-with-resources closes only the output stream; the input stream stays open for the
        // caller to close.
        try (OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return true;
        } catch (IOException e) {
            // A copy that fails partway can leave a partial file, and only the false result tells
            // the caller.
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 保存裁剪后的头像, 失败返回null
     */
    public static String bitmapToFile(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        File file = getTmpFile();
        try (OutputStream out = new FileOutputStream(file)) {
            // JPEG at quality 90 of 100; if compress returns false, the method returns null and
            // the empty file is left in place.
            if (!bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                return null;
            }
            return file.getAbsolutePath();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Bitmap loadBitmapFromFile(File file) {
        // BitmapFactory returns null when the file is missing or can't be decoded.
        return BitmapFactory.decodeFile(file.getAbsolutePath());
    }
}
