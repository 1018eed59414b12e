/*
 * Shows festival detail entries for the date and festival IDs in its arguments, drawing on cached
 * JSON first and then on ApiClient.feastDetails. Each successful response is stored in
 * SharedPreferences under a key made from the comma-joined IDs, parsed into FestivalsDetails and
 * handed to updateData for the list. update starts a load only when none is running, tracked by
 * isUpdating, and reports start and finish to the OnRefreshListener2, so setOnRefreshListener must
 * be called before the first update. Rows can expand their text, and their share action builds a
 * dated title, tag-stripped text capped at 130 characters and an image for ShareUtils.
 */
package com.velviria.almanac.almanac.fes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.velviria.alg.lunar.Lunar;
import com.velviria.alg.lunar.LunarConverter;
import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.algorithmic.modul.FestivalsBody;
import com.velviria.almanac.base.algorithmic.modul.FestivalsDetails;
import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.fragment.AlcBaseListFragment;
import com.velviria.almanac.modelnterface.module.http.ActivityHttpCallback;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.LunarShownPrefs;
import com.velviria.almanac.util.res.StorageUtils;
import com.velviria.feast.core.Feast;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.helper.LanguageHelper;
import app.helper.ShareUtils;
import app.image.loader.ImageHelper;

import app.http.ErrorInfo;

import app.helper.ShareContent;

import crypto.Md5Util;

import oms.mmc.util.DateFormatUtils;

public class FestDetailsFragment extends AlcBaseListFragment<FestivalsBody> {

    private static final int MSG_SUCCESS = 0x1250;
    private static final int MSG_FAIL = 0x1252;
    private static final int MSG_CANCEL = 0x1251;
    /**
     * Preferences file holding raw responses, one entry per ID set.
     */
    private static final String SP_FILE = "alc_fest_data";

    /**
     * Read from the arguments in onActivityCreated. The IDs are sent with the request and joined
     * into the cache key.
     */
    private String[] mFestivalIds;
    /**
     * Locally computed festivals of mCalendar, searched by device_map_id when a row or a share
     * needs a festival's local name or type.
     */
    private List<Feast> mFestivalList;
    private Calendar mCalendar;

    private View mLoadingView;
    private TextView mEmptyText;
    /**
     * True from the start of loadDetails until the request's onFinish, so update cannot start a
     * second load in the meantime.
     */
    private boolean isUpdating = false;

    /**
     * Writes synchronously with commit. Nothing is stored once the fragment has no activity.
     */
    private void cacheData(String data) {
        if (getActivity() != null) {
            SharedPreferences sp = LunarShownPrefs.getSp(getActivity(), SP_FILE);
            if (sp != null) {
                sp.edit().putString(getCachedKeyByIds(), data).commit();
            }
        }
    }

    /**
     * The bundle keys are the ones onActivityCreated reads back.
     */
    public static FestDetailsFragment create(Calendar calendar, String... festivalIds) {
        FestDetailsFragment fragment = new FestDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("ext_data", calendar);
        bundle.putStringArray("ext_data_1", festivalIds);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Deletes every match of regxp from html; with "<([^>]*)>", "<p>Hi</p>" becomes "Hi".
     */
    public static String filterHtml(String html, String regxp) {
        Pattern pa = Pattern.compile(regxp);
        Matcher ma = pa.matcher(html);
        StringBuffer sb = new StringBuffer();
        while (ma.find()) {
            ma.appendReplacement(sb, "");
        }
        ma.appendTail(sb);
        return sb.toString();
    }

    /**
     * An empty string stands for no cache, both when the preferences are unavailable and when the
     * key is unset.
     */
    private String getCachedData() {
        SharedPreferences sp = LunarShownPrefs.getSp(getActivity(), SP_FILE);
        if (sp == null) {
            return "";
        } else {
            return sp.getString(getCachedKeyByIds(), "");
        }
    }

    /**
     * Joins the IDs with commas and drops the trailing one, e.g. {"3", "7"} gives "3,7," and then
     * "3,7". At least one ID is required, since an empty array would make the substring end -1.
     */
    private String getCachedKeyByIds() {
        StringBuilder builder = new StringBuilder();
        for (String id : mFestivalIds) {
            builder.append(id).append(",");
        }

        String result = builder.toString();
        return result.substring(0, result.length() - 1);
    }

    /**
     * Linear search returning the first festival with that id, or null when none matches.
     */
    private Feast getFestvialById(int id) {
        if (mFestivalList.size() == 0) {
            return null;
        }

        for (Feast festival : mFestivalList) {
            if (festival.id == id) {
                return festival;
            }
        }

        return null;
    }

    /**
     * Builds the share payload from one entry: a date prefix from the matching local festival,
     * localized title and text, the entry's URL or the default share URL, and a cached or bundled
     * image.
     */
    private void handleShare(FestivalsBody festivalsBody) {
        Context context = getActivity();
        String title;
        String content;
        String imgUrl;
        String shareUrl;
        String prefix = "";
        Feast festvialById = getFestvialById(festivalsBody.device_map_id);
        if (festvialById != null) {
            // International festivals are prefixed with the solar month and day; all other types
            // get the lunar date of mCalendar.
            if (festvialById.festivalType == Feast.FESTIVAL_TYPE_INTERNATION) {
                prefix = getString(R.string.alc_date_format_md_text, (mCalendar.get(Calendar.MONTH) + 1) + "",
                        mCalendar.get(Calendar.DAY_OF_MONTH) + "") + " ";
            } else {
                Lunar lunar = LunarConverter.solarToLundar(mCalendar);
                int month = lunar.getLunarMonth();
                int day = lunar.getLunarDay();
                String runyueStr = "";
                // A lunar month above 12 is reduced by 12 and preceded by the alc_lunar_text
                // string, e.g. 16 becomes month 4.
                if (month > 12) {
                    month -= 12;
                    runyueStr = getActivity().getResources().getString(R.string.alc_lunar_text);
                }
                String[] lunarMonths = getActivity().getResources().getStringArray(R.array.oms_mmc_lunar_month);
                String[] lunarDays = getActivity().getResources().getStringArray(R.array.oms_mmc_lunar_day);
                // The arrays are zero-based, so lunar month 4, day 15 reads lunarMonths[3] and
                // lunarDays[14].
                prefix = runyueStr + lunarMonths[month - 1] + lunarDays[day - 1] + " ";
            }
        }

        if (LanguageHelper.isEn(getActivity())) {
            title = prefix + festivalsBody.title_en;
            content = festivalsBody.content_en;
        } else {
            title = prefix + festivalsBody.title;
            content = festivalsBody.content;
        }
        imgUrl = festivalsBody.img;
        shareUrl = festivalsBody.url;
        if (TextUtils.isEmpty(shareUrl)) {
            shareUrl = getString(R.string.alc_base_share_url);
        }

        // 分享图片的路径
        File iconImgFile = null;

        // Removes &nbsp; and every tag, then caps the text at 130 chars. Example:
        // "<b>Spring</b>&nbsp;Fest" becomes "SpringFest".
        content = content.replaceAll("&nbsp;", "");
        content = filterHtml(content, "<([^>]*)>");
        content = content.length() > 130 ? content.substring(0, 130) : content;
        // Looks up the image loader's disk cache under the MD5-based name it gives this URL, so an
        // image already shown in the list can be reused.
        if (!TextUtils.isEmpty(imgUrl)) {
            Md5FileNameGenerator md5FileNameGenerator = new Md5FileNameGenerator();
            iconImgFile = ImageHelper.getInstance().getDiskCache().get(md5FileNameGenerator.generate(imgUrl));
        }

        // Without a cached download, the bundled alc_share_bg is written once as a quality-60 JPEG
        // in the cache dir and reused on later shares.
        if (iconImgFile == null || !iconImgFile.exists()) {
            iconImgFile = new File(StorageUtils.getCacheDir(context) + File.separator
                    + Md5Util.getMD5Str("alc_share_img_icon") + ".jpg");

            if (!iconImgFile.exists()) {
                // If saving fails, the file is removed and the reference set to null, so the
                // bitmap is decoded straight from the resource below.
                if (!DateFormatUtils.saveBitmap(BitmapFactory.decodeResource(context.getResources(),
                        R.drawable.alc_share_bg), iconImgFile, Bitmap.CompressFormat.JPEG, 60)) {
                    iconImgFile.delete();
                    iconImgFile = null;
                }
            }
        }

        Bitmap bitmap = iconImgFile != null ? BitmapFactory.decodeFile(iconImgFile.getAbsolutePath())
                : BitmapFactory.decodeResource(getResources(), R.drawable.alc_share_bg);
        ShareContent shareContent = new ShareContent();
        shareContent.title = title;
        // The share URL is appended to the text as well as set as siteUrl.
        shareContent.content = content + " " + shareUrl;
        shareContent.bitmap = bitmap;
        shareContent.siteUrl = shareUrl;
        ShareUtils.share(getActivity(), shareContent);
    }

    /**
     * Guards every view access made from the asynchronous callbacks.
     */
    private boolean isAcitityRuning() {
        return getActivity() != null && !getActivity().isFinishing();
    }

    /**
     * Shows any cached response at once, with the loading view only when there is none, and then
     * always requests fresh data.
     */
    private void loadDetails() {
        isUpdating = true;
        if (mFestivalIds == null) {
            return;
        }
        if (isAcitityRuning()) {
            String cachedData = getCachedData();
            if (TextUtils.isEmpty(cachedData)) {
                mLoadingView.setVisibility(View.VISIBLE);
            }
            update(cachedData);
        }

        FragmentActivity activity = getActivity();
        ApiClient.feastDetails(getActivity(), new ActivityHttpCallback(activity) {

            @Override
            public void onError(ErrorInfo e) {
                super.onError(e);
                // The empty message appears only when no cached list is already on screen.
                if (TextUtils.isEmpty(getCachedData()) && isAcitityRuning()) {
                    mEmptyText.setVisibility(View.VISIBLE);
                }

                new StringBuilder().append("[fest] onFailure=>>").append(e);
            }

            private void parseAndUpdate(String result) {
                FestivalsDetails festivalsDetails = new FestivalsDetails().toBean(result);
                updateData(festivalsDetails.lists);

                new StringBuilder().append("[fest] result=>>").append(festivalsDetails);
            }

            @Override
            public void onSuccess(String mDatas) {
                new StringBuilder().append("[fest] result mDatas=>>").append(mDatas);
                // Cached even when the activity is gone, so the next open starts from this
                // response.
                cacheData(mDatas);
                if (isAcitityRuning()) {
                    mEmptyText.setVisibility(View.GONE);
                    parseAndUpdate(mDatas);
                }
            }

            @Override
            public void onFinish() {
                // isUpdating is cleared whatever the outcome, which allows the next update.
                super.onFinish();
                if (isAcitityRuning()) {
                    mLoadingView.setVisibility(View.GONE);
                    mListener.onRefresh(false);
                }
                isUpdating = false;
            }
        }, mFestivalIds);
    }

    private OnRefreshListener2 mListener;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so no container supplies layout params for the root.
        return inflater.inflate(R.layout.alc_fragment_festivaldetails, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onViewCreated has already run by now, so mLoadingView and mEmptyText are set before the
        // delayed load uses them.
        mCalendar = (Calendar) getArguments().getSerializable("ext_data");
        AlmanacData data = AlmanacDataProvider.getFull2Data(getActivity(), mCalendar);
        mFestivalList = new ArrayList<>();
        mFestivalList.addAll(data.festivalList);
        mFestivalIds = getArguments().getStringArray("ext_data_1");

        // The first load starts 500 ms later through postDelay rather than directly.
        postDelay(new Runnable() {
            @Override
            public void run() {
                update();
            }
        }, 500L);
    }

    @Override
    public void onReleaseView(View view, FestivalsBody t) {
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEmptyText = (TextView) view.findViewById(R.id.alc_festival_nocontent_text);
        mLoadingView = view.findViewById(R.id.alc_festival_loading_view);
    }

    /**
     * 设置可刷新监听
     */
    public void setOnRefreshListener(OnRefreshListener2 listener) {
        mListener = listener;
    }

    /**
     * 刷新
     */
    public void update() {
        if (!isUpdating) {
            loadDetails();
            mListener.onRefresh(true);
        }
    }

    /**
     * 刷新监听
     */
    public interface OnRefreshListener2 {

        /**
         * 刷新状态改变
         */
        void onRefresh(boolean isRefreshing);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, int viewType, final FestivalsBody data) {
        return inflater.inflate(R.layout.alc_festdetails_items, null);
    }

    @Override
    public void onUpdateView(View convertView, int position, final FestivalsBody bean) {
        TextView titleTv = (TextView) convertView.findViewById(R.id.alc_festival_title_text);
        final TextView detailsTv = (TextView) convertView.findViewById(R.id.alc_festival_details_text);
        ImageView showImgIv = (ImageView) convertView.findViewById(R.id.alc_festival_image);
        TextView shareTv = (TextView) convertView.findViewById(R.id.alc_festival_share_text);
        CheckBox fullChk = (CheckBox) convertView.findViewById(R.id.alc_festival_full_chk);
        //设置初始状态
        if (fullChk.isChecked()) {
            detailsTv.setMaxLines(Integer.MAX_VALUE);
        } else {
            detailsTv.setMaxLines(4);
        }

        fullChk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    detailsTv.setMaxLines(Integer.MAX_VALUE);
                } else {
                    detailsTv.setMaxLines(4);
                }
            }
        });
        shareTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handleShare(bean);
            }

        });

        String title = null;
        String details = null;

        // The English locale uses the _en fields, and both title and text are parsed as HTML.
        if (LanguageHelper.isEn(getActivity())) {
            title = bean.title_en;
            details = bean.content_en;
            titleTv.setText(Html.fromHtml(title));
            detailsTv.setText(Html.fromHtml(details));
        } else {
            title = bean.title;
            details = bean.content;
            titleTv.setText(Html.fromHtml(title));
            detailsTv.setText(Html.fromHtml(details));
        }

        // When bean.extra.isEmpty is true, the title is replaced by the local festival's name if
        // one matches device_map_id.
        if (bean.extra.isEmpty) {
            Feast festvialById = getFestvialById(bean.device_map_id);
            if (festvialById != null) {
                titleTv.setText(festvialById.name);
            }
        }

        // Clearing the image keeps a reused row from showing a previous entry's picture.
        if (!TextUtils.isEmpty(bean.img)) {
            ImageHelper.getInstance().displayImage(bean.img, showImgIv);
        } else {
            showImgIv.setImageDrawable(null);
        }
    }

    /**
     * Used for cached data. An empty string, meaning no cache, leaves the list unchanged.
     */
    private void update(String result) {
        if (TextUtils.isEmpty(result)) {
            return;
        }

        FestivalsDetails festivalsDetails = new FestivalsDetails().toBean(result);
        updateData(festivalsDetails.lists);

        new StringBuilder().append("[fest] result=>>").append(festivalsDetails);
    }
}
