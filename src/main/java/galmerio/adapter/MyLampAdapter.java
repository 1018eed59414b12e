/*
 * Binds the user's own lamps: each row shows the wish text, lamp name, an offering count, a
 * remaining-time status and a lit or grey lamp picture. Remaining whole days, computed from
 * end_time, choose both the status text and whether the backlight animations, heart, front light
 * and particle view run. Tapping the row opens SuperLampDetailActivity for that lamp record. A
 * logged-in user also gets a button that packs the lamp's fields into ConsecrateData and passes
 * them to the click handler registered on GalmeRioManager, if one exists.
 */
package galmerio.adapter;

import login.config.LoginManager;

import android.app.Activity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import oms.mmc.util.ImageLoader2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.ArrayList;
import java.util.List;

import galmerio.GalmeRioManager;
import galmerio.activity.SuperLampDetailActivity;
import galmerio.model.ConsecrateData;
import galmerio.model.MyLampModel;
import galmerio.util.EventLogger;
import galmerio.view.DotParticle;
import mmc.fortunetelling.pray.elraro.widget.ShapeFlowView;
import galmerio.view.Particle;

import oms.mmc.util.SingleClickListener;

public class MyLampAdapter extends BaseQuickAdapter<MyLampModel, BaseViewHolder> {

    private Activity activity;
    private List<MyLampModel> myLampModels;
    /**
     * Both are created once in the constructor and started on every lit row's backlight views, so
     * all rows share these two Animation instances.
     */
    private Animation backAnimation1;
    private Animation backAnimation2;

    public MyLampAdapter(Activity activity, @Nullable List<MyLampModel> myLampModels) {
        super(R.layout.qfmd_my_lamp_item, myLampModels);
        this.activity = activity;
        this.myLampModels = myLampModels;
        initAnimation();
    }

    private void initAnimation() {
        backAnimation1 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back2);
        backAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.qfmd_zhuguang_back4);
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, final MyLampModel item) {

        // The wish text is the md_yuanzhu string with the lamp's wish appended directly, with no
        // separator.
        viewHolder.setText(R.id.qfmdMyLampItemYuanZhu, activity.getString(R.string.md_yuanzhu) +item.getWish_bless());

        // end_time is epoch seconds as a string. Null, empty or non-numeric input throws
        // NumberFormatException, which is not caught here. Division truncates toward zero: 36 h
        // left gives 1 and 23 h left gives 0. lotCount is -1 as soon as the end time has passed.
        long timiDiff = Long.parseLong(item.getEnd_time()) * 1000 - System.currentTimeMillis();
        long tempTime = timiDiff / 1000;
        long lotCount = timiDiff < 0 ? -1 : tempTime / 60 / 60 / 24;

        String lampName = item.getLamp_name();
        String lampImage = item.getImage();

        // Reset to GONE first because the holder is recycled. It is shown again only when
        // offering_fude is non-empty and not "0", and is then formatted with advise_offering and
        // offering_fude.
        viewHolder.getView(R.id.vTvLampFuNum).setVisibility(View.GONE);
        if(!TextUtils.isEmpty(item.getOffering_fude())&&!"0".equals(item.getOffering_fude())){
            viewHolder.getView(R.id.vTvLampFuNum).setVisibility(View.VISIBLE);
            viewHolder.setText(R.id.vTvLampFuNum, mContext.getString(R.string.lj_md_format_gf_qft_fd, item.getAdvise_offering(), item.getOffering_fude()));

        }
        viewHolder.setText(R.id.qfmdMyLampItemLampName, lampName);

        ImageView imageView = viewHolder.getView(R.id.qfmdMyLampItemLampView);

        ImageView backLightImg1 = viewHolder.getView(R.id.qfmdMyLampBackLight1);
        ImageView backLightImg2 = viewHolder.getView(R.id.qfmdMyLampBackLight2);

        ImageView xinView = viewHolder.getView(R.id.qfmdMyLampXin);
        ImageView frontLight = viewHolder.getView(R.id.qfmdMyLampFrontLight);

        String dayText = "";

        // Status text by lotCount: more than 7 uses tip2 with coloured spans, 1 to 7 uses tip3, 0
        // (under a day left but not yet past) uses tip5, and -1 (past the end) uses tip4. For
        // example, 8 days 5 hours left gives 8 and the span branch, while 36 hours gives 1 and
        // tip3.
        if (lotCount > 7) {
            dayText = activity.getString(R.string.qfmd_my_lamp_item_tip2, lotCount);
            int greenColor = activity.getResources().getColor(R.color.my_lamp_item_status1);
            int textColor = mContext.getResources().getColor(R.color.my_lamp_item_text);
            SpannableString ss = new SpannableString(dayText);
            // The first two characters and the last character get the normal text colour and
            // everything between is green. The formatted string needs at least three characters or
            // setSpan throws. For a 6-character result: 0–2 text colour, 2–5 green, 5–6 text
            // colour.
            ss.setSpan(new ForegroundColorSpan(textColor), 0, 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(greenColor), 2, dayText.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            ss.setSpan(new ForegroundColorSpan(textColor), dayText.length() - 1, dayText.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewHolder.setText(R.id.qfmdMyLampItemLampStatus, ss);
        } else if (lotCount > 0) {
            dayText = activity.getString(R.string.qfmd_my_lamp_item_tip3, lotCount);
            viewHolder.setText(R.id.qfmdMyLampItemLampStatus, dayText);
            viewHolder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else if (lotCount == 0) {
            dayText = activity.getString(R.string.qfmd_my_lamp_item_tip5);
            viewHolder.setText(R.id.qfmdMyLampItemLampStatus, dayText);
            viewHolder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));
        } else {
            dayText = activity.getString(R.string.qfmd_my_lamp_item_tip4);
            viewHolder.setText(R.id.qfmdMyLampItemLampStatus, dayText);
            viewHolder.setTextColor(R.id.qfmdMyLampItemLampStatus, activity.getResources().getColor(R.color.my_lamp_item_status1));

        }

        ShapeFlowView liziView = viewHolder.getView(R.id.qfmdMyLampLiZi);


        // A count of 0 still counts as lit, so a lamp in its last day keeps its animations; only a
        // passed end time switches to the grey picture.
        if (lotCount >= 0) {
            ImageLoader2.getInstance().loadUrlImage(activity, lampImage, imageView, R.drawable.qifu_lamp_default);
            backLightImg1.startAnimation(backAnimation1);
            backLightImg2.startAnimation(backAnimation2);
            backLightImg1.setVisibility(View.VISIBLE);
            backLightImg2.setVisibility(View.VISIBLE);
            xinView.setVisibility(View.VISIBLE);
            frontLight.setVisibility(View.VISIBLE);

            // A fresh set of seven particles is built on each bind, each with a random first
            // argument in [0, 13) and 0.5f, replacing the set the recycled view had.
            List<Particle> particles = new ArrayList<>();
            for (int j = 0; j < 7; j++) {
                particles.add(new DotParticle(Math.random() * 13.0, 0.5f, liziView));
            }
            liziView.setShapeEntity(particles);
            liziView.start();

            liziView.setVisibility(View.VISIBLE);
        } else {
            // An empty URL is passed together with the grey default drawable, and the lit effects
            // are hidden with GONE.
            ImageLoader2.getInstance().loadUrlImage(activity, "", imageView, R.drawable.qifu_lamp_hui_default);
            backLightImg1.setVisibility(View.GONE);
            backLightImg2.setVisibility(View.GONE);
            liziView.setVisibility(View.GONE);
            xinView.setVisibility(View.GONE);
            frontLight.setVisibility(View.GONE);
        }

        // After logging the click event, opens the detail screen with the lamp id plus this
        // record's list id and user id.
        viewHolder.getView(R.id.ly_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clicked(v);
                EventLogger.onEvent(mContext, "明灯_灯_点灯_添加灯油：v1024_galmerio_tianjiadengyou");
                SuperLampDetailActivity.Companion.startActivity(activity, item.getLamp_id(), item.getList_id(), item.getUser_id());

            }

            private View clickedView;

            private void clicked(View view) {
                clickedView = view;
            }

        });


        try {
            // Only a logged-in user gets the offering button: setGone(..., true) shows it and
            // false removes it from the layout. An exception from the login check is printed, and
            // the rest of the row still binds.
            if (LoginManager.getMsgHandler().isLogin()) {
                viewHolder.setGone(R.id.qfmdMyLampItemGongfeng, true);
                viewHolder.getView(R.id.qfmdMyLampItemGongfeng).setOnClickListener(new SingleClickListener() {
                    @Override
                    protected void onSingleClick(View v) {
                        EventLogger.onEvent(activity, "明灯_灯_点灯_供奉到祈福台：V1014_galmerio_gongfeng_click");
                            // The offering data is built at tap time from the bound item, so it
                            // reflects the record that row showed. With no click handler
                            // registered on GalmeRioManager, the tap only logs the event.
                            ConsecrateData consecrateData = new ConsecrateData();
                            consecrateData.setListId(item.getList_id());
                            consecrateData.setEnd_time(item.getEnd_time());
                            consecrateData.setLampId(item.getLamp_id());
                            consecrateData.setLampName(item.getLamp_name());
                            consecrateData.setLampImage(item.getImage());
                            consecrateData.set_limit_offering(item.getIs_limit_offering());
                            consecrateData.setFudeNum(item.getOffering_fude());
                            consecrateData.setLimit_offering_data(item.getLimit_offering_data());
                        if(GalmeRioManager.getInstance().getMdClickHandler()!=null){
                        GalmeRioManager.getInstance().getMdClickHandler().clickNewGongFeng(activity, consecrateData);
                        }
                    }
                });
            } else {
                viewHolder.setGone(R.id.qfmdMyLampItemGongfeng, false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set in both branches so a recycled holder never keeps the previous lamp's god name.
        if(TextUtils.isEmpty(item.getGod_name())){
            viewHolder.setText(R.id.qfmdMyLampItemdaxian,"");
        }else{
            viewHolder.setText(R.id.qfmdMyLampItemdaxian,"供奉神像："+item.getGod_name());
        }
    }
}
