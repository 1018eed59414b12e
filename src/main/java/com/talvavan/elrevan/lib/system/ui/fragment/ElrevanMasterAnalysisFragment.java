/*
 * Shows a contact's master analysis as a list of cards, with pay tips when the "master" item is
 * locked. onCreate reads the serialized bean from the arguments, resolves the current contact and
 * its unlock state, and builds the MingPan chart. onViewCreated wires the buttons, loads the
 * header image and fills the pay tips. It then shows a spinner and hands a DaShiZhenYanLoader
 * thread to the host's submitTask. That thread builds a DaShiZhenYan and posts it to mHandler,
 * which caches it and calls initView on the handler's thread to add the person cards, an optional
 * kaiyun card and a goods text. The host pager calls setupFolwView with the page index, and
 * onClick uses that index to move the pager or open the yearly page.
 */
package com.talvavan.elrevan.lib.system.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import b2.ContactManager;

import com.talvavan.pay.ToastHelper;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanMingPanAnalysisActivity;
import com.talvavan.elrevan.lib.system.ui.activity.ElrevanPanYearActivity;
import com.talvavan.elrevan.lib.system.ui.activity.home.ElreVanHomeActivity;
import app.analytics4.AnalyticsEvents;

import i2.UnlockChecker;

import java.util.List;

import app.analytics.sdk.OnlineConfigManager;

import n2.ZhiTianMingEvents;

import galmerio.GalmeRioNavigator;

import oms.mmc.fortunetelling.fate.elrevan2014.library.R;
import oms.mmc.fortunetelling.independent.elrevan.BaseElreVanFragment;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElreVanDaShiZengYanBean;
import oms.mmc.fortunetelling.independent.elrevan.bean.ElrevanContact;
import oms.mmc.fortunetelling.independent.elrevan.data.MingGongFactory;
import oms.mmc.fortunetelling.independent.elrevan.data.MingPan;
import oms.mmc.quatebex.util.DensityUtils;
import lunar.UmengHelper;
import oms.mmc.app.utils.DalroZaLauncher;
import oms.mmc.ziwei.model.DaShiZhenYan;
import oms.mmc.ziwei.model.KaiYunInfo;

import oms.mmc.util.ImageLoader2;

/**
 * Shows the master analysis page. onViewCreated casts the host to ElrevanMingPanAnalysisActivity, so
 * no other activity can host it. Full content is visible only when the "master" item is unlocked
 * for the current contact. Otherwise the pay tips are shown.
 */
public class ElrevanMasterAnalysisFragment extends BaseElreVanFragment implements View.OnClickListener {
    /**
     * Set once in onCreate from the unlock check for "master". It decides whether the data
     * container and the pay view are shown.
     */
    private boolean isPay = false;
    /**
     * Argument keys written by getArguments and newInstance and read back in onCreate.
     */
    public static final String DASHI_DATA = "dashi_data";
    public static final String HIDETOPVIEW = "hidetopview";
    private boolean hidetopview = false;
    private MingPan mMingPan;
    private ElrevanContact mContact;
    private ElreVanDaShiZengYanBean mElreVanDaShiZengYanBean;
    private Button liunian_tv_prev;
    private Button liunian_tv_next;
    private int mCurrentPosition = 12;
    /**
     * Caches the loader's result, so a recreated view can call initView directly without starting
     * another load.
     */
    private DaShiZhenYan mDaShiZhenYan;

    /**
     * Builds the same bundle as newInstance plus the serialized bean. Only arguments built here
     * carry DASHI_DATA, which initView needs to show any person card.
     */
    public static Bundle getArguments(String menuTitle, boolean hidetopview, ElreVanDaShiZengYanBean dashiData) {
        Bundle args = new Bundle();
        args.putString("menu_title", menuTitle);
        args.putBoolean(HIDETOPVIEW, hidetopview);
        args.putSerializable(DASHI_DATA, dashiData);
        return args;
    }

    @SuppressLint("HandlerLeak")
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The loader can finish after the fragment is detached, when getActivity and
            // findViewById would no longer reach a live view, so the result is dropped.
            if (!isAdded()){
                return;
            }
            // Code 0 is the only message sent, from DaShiZhenYanLoader.run.
            if (msg.what == 0) {
                mDaShiZhenYan = (DaShiZhenYan) msg.obj;
                initView(mDaShiZhenYan);
            }
        }
    };

    /**
     * Set by setupFolwView and read by onClick to choose where the prev and next buttons lead.
     */
    private int currentPosition;

    /**
     * Wraps the goods_msg entry at this index without adding spans. initView asks for index 3, so
     * the array needs at least four entries.
     */
    private SpannableString getShopSpannable(int position) {
        String str = getResources().getStringArray(R.array.goods_msg)[position];
        SpannableString shopSpannable = new SpannableString(str);
        return shopSpannable;
    }

    /**
     * Carries no DASHI_DATA. For a fragment made here, onCreate shows the init-data toast and
     * initView stops at its first null check.
     */
    public static ElrevanMasterAnalysisFragment newInstance(String menuTitle, boolean hidetopview) {
        ElrevanMasterAnalysisFragment fragment = new ElrevanMasterAnalysisFragment();
        Bundle args = new Bundle();
        args.putString("menu_title", menuTitle);
        args.putBoolean(HIDETOPVIEW, hidetopview);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getFragmentName() {
        return ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER;
    }

    @SuppressLint("WrongViewCast")
    public void initView(DaShiZhenYan daShiZhenYan) {
        // Without the bean, or with a null person list, no cards and no goods text are added, and
        // the spinner stays visible.
        if (mElreVanDaShiZengYanBean == null) {
            ToastHelper.show(getActivity(),getActivity().getString(R.string.tip_get_data_fail));
            return;
        }
        if (mElreVanDaShiZengYanBean.getPersonInfo() == null) {
            ToastHelper.show(getActivity(),getActivity().getString(R.string.tip_get_data_fail));
            return;
        }

        List<ElreVanDaShiZengYanBean.PersonInfo> item = mElreVanDaShiZengYanBean.getPersonInfo();
        LinearLayout dataContainer = findViewById(R.id.elrevan_plug_dashi_container);
        // Returns before hiding the spinner when the activity or the container is gone.
        if (getActivity() == null || dataContainer == null) {
            return;
        }
        // Hides the spinner that onViewCreated showed before starting the load.
        findViewById(R.id.progressBar1).setVisibility(View.GONE);
        // The cards below are built in both cases; only the container's visibility depends on the
        // unlock state.
        if (!isPay) {
            dataContainer.setVisibility(View.GONE);
        } else {
            dataContainer.setVisibility(View.VISIBLE);
        }
        LayoutInflater layoutInflater = getActivity().getLayoutInflater();

        if (item != null && item.size() > 0) {
            for (int i = 0; i < item.size(); i++) {
                ElreVanDaShiZengYanBean.PersonInfo personInfo = item.get(i);
                // Inflated with no parent, so the item root's layout_ attributes are ignored and
                // the container's defaults apply on addView.
                View view = layoutInflater.inflate(R.layout.elrevan_plug_dashi_zhenyan_item, null);
                TextView elrevanPlugDashiTitle = view.findViewById(R.id.elrevan_plug_dashi_title);
                TextView elrevanPlugDashiContent = view.findViewById(R.id.elrevan_plug_dashi_content);
                TextView elrevanPlugTiedianContent = view.findViewById(R.id.elrevan_plug_tiedian_content);
                TextView elrevanPlugJianyiContent = view.findViewById(R.id.elrevan_plug_dashi_jianyi_content);
                // A null entry stops the whole method: cards already added stay, but the kaiyun
                // card and the goods text are never added.
                if (personInfo == null) {
                    ToastHelper.show(getActivity(),getActivity().getString(R.string.tip_get_data_fail));
                    return;
                }
                elrevanPlugDashiTitle.setText(personInfo.getTitle());
                // Joins the non-empty parts with newlines. For example, main star "A", helper star
                // "B" and an empty score give "A\nB\n". If all three are empty, the content view
                // keeps its layout text.
                StringBuilder contentStringBuffer = new StringBuilder();
                if (!TextUtils.isEmpty(personInfo.getMain_star())) {
                    contentStringBuffer.append(personInfo.getMain_star());
                    contentStringBuffer.append("\n");
                }
                if (!TextUtils.isEmpty(personInfo.getFu_zhu_star())) {
                    contentStringBuffer.append(personInfo.getFu_zhu_star());
                    contentStringBuffer.append("\n");
                }
                if (!TextUtils.isEmpty(personInfo.getZhong_he_fen())) {
                    contentStringBuffer.append(personInfo.getZhong_he_fen());
                }
                String content = contentStringBuffer.toString();
                if (!TextUtils.isEmpty(content)) {
                    elrevanPlugDashiContent.setText(content);
                }
                // A null or empty feature list leaves the feature section untouched. Otherwise
                // each entry gets its own line, so ["x", "y"] becomes "x\ny\n".
                if (personInfo.getFeature() != null && personInfo.getFeature().size() > 0) {
                    StringBuilder featureStringBuffer = new StringBuilder();
                    for (int j = 0; j < personInfo.getFeature().size(); j++) {
                        featureStringBuffer.append(personInfo.getFeature().get(j) + "\n");
                    }
                    String feature = featureStringBuffer.toString();
                    if (!TextUtils.isEmpty(feature)) {
                        elrevanPlugTiedianContent.setText(feature);
                    } else {
                        View dashiTiedianView = view.findViewById(R.id.elrevan_plug_dashitedian);
                        dashiTiedianView.setVisibility(View.GONE);
                    }
                }
                // An empty proposal hides the whole advice section rather than showing a blank
                // one.
                String proposal = personInfo.getProposal();
                if (!TextUtils.isEmpty(proposal)) {
                    elrevanPlugJianyiContent.setText(proposal);
                } else {
                    View dashijianyi = view.findViewById(R.id.elrevan_plug_dashijianyi);
                    dashijianyi.setVisibility(View.GONE);
                }
                dataContainer.addView(view);
            }
        }
        /* 开运方法*/
        if (daShiZhenYan != null) {
            // The kaiyun card is added only when both the loader result and its KaiYunInfo exist,
            // and it always follows the person cards.
            KaiYunInfo info = daShiZhenYan.getKaiYunFangFa();
            if (info != null) {
                View view = layoutInflater.inflate(R.layout.elrevan_plug_dashi_kaiyun_item, null);
                TextView kaiyunName = view.findViewById(R.id.elrevan_plug_dashi_name);
                TextView kaiyunTitle = view.findViewById(R.id.elrevan_plug_dashi_title);
                TextView kaiyunContent = view.findViewById(R.id.elrevan_plug_dashi_content);
                kaiyunName.setText(info.getName());
                kaiyunTitle.setText(info.getTitle());
                String content = info.getContent();
                kaiyunContent.setText(content.replace("\n", "\n"));
                dataContainer.addView(view);
            }
        }
        // Appended last, after every card, each time initView runs to the end.
        TextView mGoodsText = new TextView(getActivity());
        mGoodsText.setText(getShopSpannable(3));
        // 15 dp is converted to pixels for the sides and bottom. The top padding stays 0 so the
        // text sits directly under the last card.
        int padding = DensityUtils.dip2px(getActivity(), 15.f);
        mGoodsText.setPadding(padding, 0, padding, padding);
        // LinkMovementMethod lets the TextView respond to taps on any link spans in its text.
        mGoodsText.setMovementMethod(LinkMovementMethod.getInstance());
        mGoodsText.setBackgroundColor(ContextCompat.getColor(getActivity(),R.color.oms_mmc_white));
        mGoodsText.setTextSize(16);
        mGoodsText.setTextColor(getActivity().getResources().getColor(R.color.color_text_333333));
        dataContainer.addView(mGoodsText);
    }

    @SuppressLint("WrongViewCast")
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Assumes arguments were set. Both newInstance and getArguments supply the HIDETOPVIEW
        // flag.
        hidetopview = getArguments().getBoolean(HIDETOPVIEW);
        mElreVanDaShiZengYanBean = (ElreVanDaShiZengYanBean) getArguments().getSerializable(DASHI_DATA);
        // A missing bean only shows a toast here. The fragment carries on, and initView later
        // stops at its own null check.
        if (mElreVanDaShiZengYanBean == null) {
            ToastHelper.show(getActivity(),getString(R.string.tip_get_init_data));
        }
        // With no contact the host activity is finished, and the return skips the unlock check and
        // the chart, so isPay stays false and mMingPan stays null.
        mContact = ContactManager.Companion.getInstance().getElrevanContact();
        if (mContact== null){
            ToastHelper.show(getActivity(),"请选择一个档案");
            getActivity().finish();
            return;
        }
        // Reads the unlock state for the "master" item of this contact once; it is not refreshed
        // while the fragment lives.
        isPay = UnlockChecker.getInstance().unlock(mContact, "master");
        // Builds the chart from the contact's lunar date and gender. DaShiZhenYanLoader later
        // passes it to DaShiZhenYan.
        mMingPan = MingGongFactory.getInstance(getActivity()).getMingPan(getActivity(), mContact.getLunar(), mContact.getGender());
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with a null root, so the layout's root params are not applied against the
        // container.
        return inflater.inflate(R.layout.elrevan_plug_activity_mingpan_dashi, null);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        View payView = view.findViewById(R.id.elrevan_plug_pay_view_id);
        liunian_tv_next = view.findViewById(R.id.liunian_tv_next);
        liunian_tv_prev = view.findViewById(R.id.liunian_tv_prev);
        view.findViewById(R.id.vQfmd_Icon).setOnClickListener(this);
        view.findViewById(R.id.vDade_Icon).setOnClickListener(this);
        liunian_tv_prev.setOnClickListener(this);
        liunian_tv_next.setOnClickListener(this);
        // The same host reference is captured by the pay-area listener and used again below for
        // the pay tips.
        ElrevanMingPanAnalysisActivity activity = (ElrevanMingPanAnalysisActivity) getActivity();
        if (activity != null) {
            LinearLayout mTaolunarea = view.findViewById(R.id.elrevan_plug_analysis_pay);
            mTaolunarea.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the host's pay page, then logs the unlock tap to both analytics
                    // services.
                    activity.goMingPanPayActivity();
                    Bundle params = new Bundle();
                    params.putString("item_type", "13");
                    AnalyticsEvents.logEvent(getContext(),"V540_life_luck_detail",params);
                    UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER_UNLOCK, ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER_UNLOCK_1);
                }
            });
        }

        // Fallback header image, replaced by the online-config value for "master_top_pic_url" when
        // that key is set.
        String url = "https://images.example/master-top-750x322.png";
        ImageView dah_bg_img = findViewById(R.id.dashi_bg_img);
        url = OnlineConfigManager.getInstance().getKey(getContext(), "master_top_pic_url", url);
        ImageLoader2.getInstance().loadUrlImage(getActivity(), url, dah_bg_img, 0);

        // When locked, one tip row is added per content tip, so the content array sets the row
        // count. A row whose index is past the end of payTips keeps its layout title. For example,
        // 3 contents and 2 titles give 3 rows, and the third has no title from payTips.
        if (!isPay) {
            LinearLayout payContainer = payView.findViewById(R.id.elrevan_pay_tip_container);
            String[] payTips = activity.getPayTips(4);
            String[] payConentTips = activity.getPayContentTips(4);
            for (int i = 0; i < payConentTips.length; i++) {
                View tipView = LayoutInflater.from(getActivity()).inflate(R.layout.elrevan_plug_pay_tips_item, null);
                TextView payTipsTextView = tipView.findViewById(R.id.elrevan_pay_tips_title);
                TextView payTipsConentView = tipView.findViewById(R.id.elrevan_pay_tips_content);
                if (payTips != null && payTips.length > i) {
                    payTipsTextView.setText(payTips[i]);
                }
                payTipsConentView.setText(payConentTips[i]);
                payContainer.addView(tipView);
            }
            payView.setVisibility(View.VISIBLE);
        } else {
            payView.setVisibility(View.GONE);
        }
        // Stays visible until initView hides it.
        findViewById(R.id.progressBar1).setVisibility(View.VISIBLE);
        // On the first view the cache is empty, so the load runs on the loader thread. A recreated
        // view reuses the cached result.
        if (mDaShiZhenYan == null) {
            ElrevanMingPanAnalysisActivity pageActivity = (ElrevanMingPanAnalysisActivity)getActivity();
            if (pageActivity!=null){
                pageActivity.submitTask(new DaShiZhenYanLoader());
            }

        } else {
            initView(mDaShiZhenYan);
        }
    }

    @Override
    public void onClick(View v) {
        // Next moves the pager forward from positions 0 to 11. At 12 it opens the yearly page with
        // the hot year instead. Above 12 it does nothing.
        if (v == liunian_tv_next) {
            if (currentPosition <= 11) {
                ((ElrevanMingPanAnalysisActivity) getActivity()).mViewPager.setCurrentItem(currentPosition + 1);
            } else if (currentPosition == 12) {
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER_YEAR_FLOW_ANALYSIS, ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER_YEAR_FLOW_ANALYSIS_1);
                Intent mintMingPanYearActivity = new Intent(getActivity(), ElrevanPanYearActivity.class);
                mintMingPanYearActivity.putExtras(ElrevanPanYearActivity.getArguments(ElreVanHomeActivity.Companion.getHOT_LIU_YEAR(), true));
                startActivity(mintMingPanYearActivity);
            }

        } else if (v == liunian_tv_prev) {
            // Prev pages back from any position of 1 or more. At 0 the button is also hidden by
            // setupFolwView.
            if (currentPosition >= 1) {
                ((ElrevanMingPanAnalysisActivity) getActivity()).mViewPager.setCurrentItem(currentPosition - 1);
                UmengHelper.Companion.getInstance().umengAgent(getActivity(), ZhiTianMingEvents.ZHI_TIAN_MING_ANALYSIS_MASTER_BOTTOM_DEVELOPMENT, ZhiTianMingEvents.ZHI_TIAN_MING_VALUE_pre_12);
            }
        } else if (v.getId() == R.id.vDade_Icon) {
            // These two icons lead to separate features and do not depend on the pager position.
            DalroZaLauncher.launchDalroZaChoice(getActivity());
        } else if (v.getId() == R.id.vQfmd_Icon) {
            GalmeRioNavigator.INSTANCE.goGalmeRioAct(getActivity(), "");
        }
    }

    // 在子线程中生成大师箴言，结果通过 mHandler 回到主线程
    class DaShiZhenYanLoader extends Thread {
        @Override
        public void run() {
            // Builds the result off the handler's thread from mMingPan and mContact set in
            // onCreate. The handler checks isAdded before using it.
            DaShiZhenYan daShiZhenYan = new DaShiZhenYan(mMingPan, getActivity(), mContact);
            // Message code 0 and the result object are exactly what handleMessage expects.
            mHandler.obtainMessage(0, daShiZhenYan).sendToTarget();
        }
    }

    /**
     * Stores the pager index and updates the neighbour labels from
     * elrevan_plug_mingpan_menu_analysis. For example, position 5 labels "prev" with entry 4
     * and "next" with entry 6. Positions below 12 read index position + 1, so the array needs at
     * least 13 entries. Before onViewCreated, only the index is stored.
     */
    public void setupFolwView(int currentPosition) {
        // The index is stored even before the buttons exist, so onClick reads the right position
        // once the view is created.
        this.currentPosition = currentPosition;
        if (liunian_tv_prev != null && liunian_tv_next != null) {
            if (currentPosition == 0) {
                liunian_tv_prev.setVisibility(View.GONE);
            } else {
                liunian_tv_prev.setVisibility(View.VISIBLE);
                liunian_tv_prev.setText("<" + getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis)[currentPosition - 1]);
            }
            // At the last position the next label becomes the yearly title, which matches onClick
            // opening the yearly page there.
            if (currentPosition == 12) {
                liunian_tv_next.setVisibility(View.VISIBLE);
                liunian_tv_next.setText(R.string.elrevan_plug_liunian_title);
            } else {
                liunian_tv_next.setText(getResources().getStringArray(R.array.elrevan_plug_mingpan_menu_analysis)[currentPosition + 1] + ">");
            }
        }
    }
}
