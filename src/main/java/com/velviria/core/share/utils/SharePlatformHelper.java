/*
 * Builds the list of share targets the app can offer and performs a share when one is tapped, on
 * top of ShareSDK. getEnableSharePlatform takes the configs from ShareConfigParser and keeps those
 * that are enabled, whose ShareSDK platform class loads and whose client app (where one is mapped)
 * is installed. It then turns each kept config into a SharePlatformItem with a name and an icon.
 * handleSharePlatformOnClick converts ShareContent into ShareParams and picks the platform by the
 * NAME field of its class. It then either shares through ShareSDK or, for sina when the list build
 * raised the fallback flag, hands off to SinaShareHelper, so the list must be built before that
 * flag has any effect.
 */
package com.velviria.core.share.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.widget.Toast;

import app.analytics.sdk.AnalyticsHelper;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;

import com.velviria.core.share.R;
import com.velviria.core.share.constant.MMCShareConstant;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;

import app.helper.ShareContent;
import sharemodel.SharePlatformConfig;
import sharemodel.SharePlatformItem;

import sharesupport.ShareConfigParser;
import sharesupport.SinaShareHelper;

/**
 * 配置哪些平台ID是启用的
 */

public class SharePlatformHelper {

    /**
     * Maps each PlatformType to the ShareSDK platform class that getImportAndEnableConfigPlatform
     * probes with Class.forName and that getPlatformNameFromType reads NAME from; a type absent
     * here has no class to load.
     */
    private static HashMap<MMCShareConstant.PlatformType, String> platformClassNames = new HashMap<>();
    /**
     * Maps a PlatformType to the package of its client app. Email has no entry, so the
     * installed-app check passes it through and only its class decides. Two types can share one
     * package, so one installed app keeps both.
     */
    private static HashMap<MMCShareConstant.PlatformType, String> platformPackageNames;

    static {
        platformClassNames.put(MMCShareConstant.PlatformType.wechat, "cn.sharesdk.wechat.friends.Wechat");
        platformClassNames.put(MMCShareConstant.PlatformType.wechatMoments,
                "cn.sharesdk.wechat.moments.WechatMoments");
        platformClassNames.put(MMCShareConstant.PlatformType.qq, "cn.sharesdk.tencent.qq.QQ");
        platformClassNames.put(MMCShareConstant.PlatformType.qzone, "cn.sharesdk.tencent.qzone.QZone");
        platformClassNames.put(MMCShareConstant.PlatformType.sina, "cn.sharesdk.sina.weibo.SinaWeibo");
        platformClassNames.put(MMCShareConstant.PlatformType.fackBook, "cn.sharesdk.facebook.Facebook");
        platformClassNames.put(MMCShareConstant.PlatformType.line, "cn.sharesdk.line.Line");
        platformClassNames.put(MMCShareConstant.PlatformType.twitter, "cn.sharesdk.twitter.Twitter");
        platformClassNames.put(MMCShareConstant.PlatformType.email, "cn.sharesdk.system.email.Email");

        platformPackageNames = new HashMap<>();
        platformPackageNames.put(MMCShareConstant.PlatformType.wechat, "com.tencent.mm");
        platformPackageNames.put(MMCShareConstant.PlatformType.wechatMoments, "com.tencent.mm");
        platformPackageNames.put(MMCShareConstant.PlatformType.qq, "com.tencent.mobileqq");
        platformPackageNames.put(MMCShareConstant.PlatformType.qzone, "com.tencent.mobileqq");
        platformPackageNames.put(MMCShareConstant.PlatformType.sina, "com.sina.weibo");
        platformPackageNames.put(MMCShareConstant.PlatformType.fackBook, "com.facebook.katana");
        platformPackageNames.put(MMCShareConstant.PlatformType.line, "jp.naver.line.android");
        platformPackageNames.put(MMCShareConstant.PlatformType.twitter, "com.twitter.android");
    }

    /**
     * Static list shared by every caller of getEnableSharePlatform; once it holds any item it is
     * returned as is, so later config changes or app installs are not seen for the life of the
     * process.
     */
    private static ArrayList<SharePlatformItem> cachedEnabledPlatforms;
    /**
     * Set when a sina config has isByClient false; nothing in this class sets it back to false, so
     * once set it holds for the process and routes every later sina share to SinaShareHelper.
     */
    private static boolean sinaShareNeedsFallback;

    /**
     * Copies each non-empty field of the content into new params; empty or null strings leave that
     * param unset. siteUrl feeds three params at once (url, siteUrl and titleUrl), so a link
     * reaches platforms that read any of them.
     */
    private static Platform.ShareParams buildShareParams(ShareContent cAppShareContent) {
        Platform.ShareParams shareParams = new Platform.ShareParams();

        if (!TextUtils.isEmpty(cAppShareContent.title)) {
            shareParams.setTitle(cAppShareContent.title);
        }
        if (!TextUtils.isEmpty(cAppShareContent.content)) {
            shareParams.setText(cAppShareContent.content);
        }
        if (!TextUtils.isEmpty(cAppShareContent.address)) {
            shareParams.setAddress(cAppShareContent.address);
        }
        if (!TextUtils.isEmpty(cAppShareContent.imageUrl)) {
            shareParams.setImageUrl(cAppShareContent.imageUrl);
        }

        if (!TextUtils.isEmpty(cAppShareContent.siteUrl)) {
            shareParams.setUrl(cAppShareContent.siteUrl);
        }

        if (!TextUtils.isEmpty(cAppShareContent.siteUrl)) {
            shareParams.setSiteUrl(cAppShareContent.siteUrl);
        }

        if (!TextUtils.isEmpty(cAppShareContent.siteUrl)) {
            shareParams.setTitleUrl(cAppShareContent.siteUrl);
        }

        return shareParams;
    }

    /**
     * 新浪微博分享保底的方案
     *
     * @param activity
     * @param shareParams
     */
    private void shareToSinaWeibo(Activity activity, Platform.ShareParams shareParams) {
        // Prefers the network image url and falls back to the local image path only when the url
        // is empty; handleSharePlatformOnClick sets that path only when the content had no
        // imageUrl, so in that flow at most one of the two is set.
        final String imagePath = !TextUtils.isEmpty(shareParams.getImageUrl()) ? shareParams.getImageUrl() : shareParams.getImagePath();

        SinaShareHelper.goShareSina(activity, imagePath, shareParams.getTitle(), shareParams.getText());
    }

    /**
     * 获得分享平台数据
     *
     * @param context
     * @return 该app可用的所欲平台
     */
    public static ArrayList<SharePlatformItem> getEnableSharePlatform(Context context) {

        // Created lazily so the size check below never meets null.
        if (cachedEnabledPlatforms == null) {
            cachedEnabledPlatforms = new ArrayList<SharePlatformItem>();
        }

        // 缓存
        if (cachedEnabledPlatforms.size() > 0) {
            // A cache hit returns the shared static list itself, while the first call returns
            // newPlatformItemArray, a separate list holding the same items. An empty build leaves
            // the cache empty, so each later call parses and filters again.
            return cachedEnabledPlatforms;
        }

        // Configs arrive already filtered to enabled, loadable and installed ones, in parser
        // order, and that order is kept in the result.
        ArrayList<SharePlatformConfig> sharePlatformArray = getImportAndEnableConfigPlatform(context);

        // 按照type来划分
        ArrayList<SharePlatformItem> newPlatformItemArray = new ArrayList<>();
        // Used only by the sina branch; every other branch uses a fresh local created on each loop
        // pass.
        SharePlatformItem shareItemTemp = null;

        for (SharePlatformConfig sharePlatform : sharePlatformArray) {
            SharePlatformItem sharesdkitem = null;
            // Each branch maps a type to its string resource and icon, stores sortId as a string
            // and keeps the config; a type with no case here reaches default and is dropped.
            switch (sharePlatform.getPlatformType()) {
                case wechat:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_wechat));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.wechat);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ic_share_wechat);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case wechatMoments:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_moments));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.wechatMoments);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ic_share_moments);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case sina:
                    shareItemTemp = new SharePlatformItem();
                    shareItemTemp.setPlatformName(context.getResources().getString(R.string.share_platform_sina));
                    shareItemTemp.setPlatformType(MMCShareConstant.PlatformType.sina);
                    shareItemTemp.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    shareItemTemp.setPlatformIconResId(R.drawable.ic_share_sina);
                    shareItemTemp.setConfig(sharePlatform);
                    newPlatformItemArray.add(shareItemTemp);
                    // A sina config not marked as shared by client turns on the SinaShareHelper
                    // path that handleSharePlatformOnClick takes for sina.
                    if(!sharePlatform.isByClient()){
                        sinaShareNeedsFallback = true;
                    }

                    break;
                case qq:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_qq));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.qq);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ic_share_qq);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case qzone:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_qzone));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.qzone);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ic_share_qzone);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case fackBook:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_facebook));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.fackBook);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ssdk_oks_classic_facebook);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case line:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_line));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.line);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ssdk_oks_classic_line);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case twitter:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_twitter));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.twitter);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ssdk_oks_classic_twitter);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                case email:
                    sharesdkitem = new SharePlatformItem();
                    sharesdkitem.setPlatformName(context.getResources().getString(R.string.share_platform_email));
                    sharesdkitem.setPlatformType(MMCShareConstant.PlatformType.email);
                    sharesdkitem.setPlatformSortId(String.valueOf(sharePlatform.getSortId()));
                    sharesdkitem.setPlatformIconResId(R.drawable.ssdk_oks_classic_email);
                    sharesdkitem.setConfig(sharePlatform);
                    newPlatformItemArray.add(sharesdkitem);

                    break;
                default:
                    break;
            }
        }

        // The cache is filled only after the loop, so an exception thrown inside the loop leaves
        // it empty for the next call.
        cachedEnabledPlatforms.addAll(newPlatformItemArray);

        return newPlatformItemArray;
    }

    /**
     * Runs three filters in order over the parsed configs: enabled flag, platform class loadable,
     * client app installed. Example: enabled sina and email configs with both classes present but
     * no sina client installed yield only email, since email has no package to check.
     */
    public static ArrayList<SharePlatformConfig> getImportAndEnableConfigPlatform(Context context) {
        ArrayList<SharePlatformConfig> sharePlatformArray = ShareConfigParser.parseShareConfig(context);
        ArrayList<SharePlatformConfig> enapleSharePlatformArray = new ArrayList<>();
        // 过滤不可用的分享平台
        for (SharePlatformConfig sharePlatform : sharePlatformArray) {
            if (sharePlatform.isEnable()) {
                enapleSharePlatformArray.add(sharePlatform);
            }
        }

        // 是否存在平台
        ArrayList<SharePlatformConfig> enapleSharePlatformArray1 = new ArrayList<>();
        String className;
        for (SharePlatformConfig sharePlatform : enapleSharePlatformArray) {
            className = platformClassNames.get(sharePlatform.getPlatformType());
            try {
                // Loads the class only to test that it exists; a missing ShareSDK platform module
                // throws ClassNotFoundException and the config is skipped silently.
                Class.forName(className);
                enapleSharePlatformArray1.add(sharePlatform);
            } catch (ClassNotFoundException e) {

            }
        }


        // 安装了对应的客户端
        for (ListIterator<SharePlatformConfig> iterator = enapleSharePlatformArray1.listIterator(); iterator.hasNext(); ) {
            SharePlatformConfig sharePlatform = iterator.next();
            String packageName = platformPackageNames.get(sharePlatform.getPlatformType());
            // Types without a mapped package skip the lookup and are kept; only a mapped package
            // that the PackageManager cannot find removes the config.
            PackageInfo packageInfo = packageName == null ? null : getPackageInfo(context, packageName);
            if (packageName != null && null == packageInfo) {
                iterator.remove();
            }
        }

        return enapleSharePlatformArray1;
    }

    /**
     * 获取安装应用信息
     *
     * @param context
     * @param packageName
     * @return
     */
    public static PackageInfo getPackageInfo(Context context, String packageName) {
        // Returns null instead of throwing when the package is not installed, and callers treat
        // null as not installed. Flags 0 asks for the basic package info only.
        PackageInfo pi = null;
        try {
            PackageManager pm = context.getPackageManager();
            pi = pm.getPackageInfo(packageName, 0);

        } catch (PackageManager.NameNotFoundException e1) {
        }

        return pi;
    }

    /**
     * 根据平台类型获取platform的名字
     */
    public static String getPlatformNameFromType(MMCShareConstant.PlatformType type) {
        // Returns null for a type with no mapped class or when that class is not on the classpath.
        // Otherwise it reads the public static NAME field of the ShareSDK platform class, which
        // ShareSDK.getPlatform then takes as the key.
        String className = platformClassNames.get(type);
        if (TextUtils.isEmpty(className)) {
            return null;
        }

        try {
            Class platformClass = Class.forName(className);
            Field field = platformClass.getField("NAME");
            if (field == null) {
                return null;
            }
            Object object = null;
            try {
                // The argument is ignored for a static field; if access fails, the trace is
                // printed and null is returned.
                object = field.get(platformClass);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            return (String) object;
        } catch (ClassNotFoundException e) {
            //do nothing...
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Returns the chosen platform, or null when the type is unknown, when ShareSDK gives no
     * platform for the name, or when a client that has a message is not valid and a toast was
     * shown. Every known type logs its own analytics click event before the client check, so the
     * event fires even when the share is then refused.
     */
    public Platform handleSharePlatformOnClick(Activity activity, SharePlatformItem platformItem,
                                               String cAppShare_ImageUrl, ShareContent newShareContent,
                                               PlatformActionListener shareListener) {
        Platform shareMegPlt = null;

        MMCShareConstant.PlatformType platformType = platformItem.getPlatformType();
        Platform.ShareParams shareParams = buildShareParams(newShareContent);
        // With no network image, the passed value is used as a local image path instead.
        if (TextUtils.isEmpty(newShareContent.imageUrl)) {
            shareParams.setImagePath(cAppShare_ImageUrl);
        }

        // Stays null for sina, qq, twitter and email, so those types skip the client check below
        // and share whatever isClientValid says.
        String client_invaid_Messg = null;
        switch (platformType) {
            case wechat:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.wechat));
                client_invaid_Messg = activity.getString(R.string.ssdk_wechat_client_inavailable);
                // Text without a title is dropped, so the share carries no body text.
                if(!TextUtils.isEmpty(shareParams.getText()) && TextUtils.isEmpty(shareParams.getTitle())){
                    shareParams.setText(null);
                }
                // Without siteUrl no url was set, so the share goes out as an image; any url makes
                // it a webpage share. Example: imageUrl set and siteUrl empty gives SHARE_IMAGE.
                if (shareParams.getUrl() == null) { //图片分享
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else { //链接分享
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }

                AnalyticsHelper.onEvent(activity, "share_weixin_click");
                break;
            case wechatMoments:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.wechatMoments));
                client_invaid_Messg = activity.getString(R.string.ssdk_wechat_client_inavailable);
                if(!TextUtils.isEmpty(shareParams.getText()) && TextUtils.isEmpty(shareParams.getTitle())){
                    shareParams.setText(null);
                }
                if (shareParams.getUrl() == null) { //图片分享
                    shareParams.setShareType(Platform.SHARE_IMAGE);
                } else { //链接分享
                    shareParams.setShareType(Platform.SHARE_WEBPAGE);
                }

                AnalyticsHelper.onEvent(activity, "share_weixin_moments_click");
                break;
            case sina:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.sina));
                if(!TextUtils.isEmpty(shareParams.getText()) && TextUtils.isEmpty(shareParams.getTitle())){
                    shareParams.setText(null);
                }

                AnalyticsHelper.onEvent(activity, "share_sina_click");
                break;
            case qq:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.qq));
                if(!TextUtils.isEmpty(shareParams.getText()) && TextUtils.isEmpty(shareParams.getTitle())){
                    shareParams.setText(null);
                }
                AnalyticsHelper.onEvent(activity, "share_qq_click");
                break;
            case qzone:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.qzone));
                client_invaid_Messg = activity.getString(R.string.ssdk_qq_client_inavailable);
                if(!TextUtils.isEmpty(shareParams.getText()) && TextUtils.isEmpty(shareParams.getTitle())){
                    shareParams.setText(null);
                }
                AnalyticsHelper.onEvent(activity, "share_qq_zone_click");
                break;
            case fackBook:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.fackBook));
                client_invaid_Messg = activity.getString(R.string.ssdk_facebookmessenger_client_inavailable);

                AnalyticsHelper.onEvent(activity, "share_facebook_click");
                break;
            case line:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.line));
                client_invaid_Messg = activity.getString(R.string.ssdk_line_client_inavailable);

                AnalyticsHelper.onEvent(activity, "share_line_click");
                break;
            case twitter:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.twitter));

                AnalyticsHelper.onEvent(activity, "share_twitter_click");
                break;
            case email:

                shareMegPlt = ShareSDK.getPlatform(SharePlatformHelper.getPlatformNameFromType(MMCShareConstant.PlatformType.email));

                AnalyticsHelper.onEvent(activity, "share_email_click");
                break;

            default:
                break;
        }

        if (null != shareMegPlt) {
            // Only types that set a message are checked; a missing client shows the toast and
            // returns null without sharing or attaching the listener.
            if (!shareMegPlt.isClientValid() && !TextUtils.isEmpty(client_invaid_Messg) ) {//分享客户端未安装
                Toast.makeText(activity, client_invaid_Messg, Toast.LENGTH_SHORT).show();
                return null;
            }

            // Sina with the fallback flag bypasses ShareSDK. The listener is not attached, so it
            // gets no callback, but the platform is still returned.
            if (platformType == MMCShareConstant.PlatformType.sina && sinaShareNeedsFallback) {
                shareToSinaWeibo(activity, shareParams);
                return shareMegPlt;
            }

            // The listener is set before share so that it receives the result callbacks of this
            // share.
            shareMegPlt.setPlatformActionListener(shareListener);
            shareMegPlt.share(shareParams);
            return shareMegPlt;
        }

        return null;
    }
}
