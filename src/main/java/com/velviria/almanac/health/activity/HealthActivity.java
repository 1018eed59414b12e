/*
 * Runs the health home screen, which has a constitution section driven by the cached tested
 * contacts and a solar-term section driven by the data for one date. onCreate calls init, which
 * binds views and click handlers. init then calls buildView, which chooses the constitution
 * widgets and loads mCorporeity, and then getJieQiDatas, which loads mJieQiHealthDatas. onClick
 * reads those two fields to build detail pages through HealthNavigator and reports an event for
 * each constitution and solar-term button. Returning with RESULT_OK rebuilds only the constitution
 * section.
 */
package com.velviria.almanac.health.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.velviria.almanac.base.activity.AlcBaseAdActivity;
import com.velviria.almanac.health.R;
import com.velviria.almanac.health.bean.Corporeity;
import com.velviria.almanac.health.bean.CorporeityItemList;
import com.velviria.almanac.health.bean.HealthBaseItem;
import com.velviria.almanac.health.bean.JieQiHealth;
import com.velviria.almanac.health.bean.TestingContact;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import app.health.HealthDataManager;
import app.health.nav.HealthNavigator;
import app.helper.AppPackageUtils;

import app.route.WebLauncher;

import oms.mmc.util.ViewFinder;

/**
 * 叫做：健康.
 */
@Route(path = "/health/act/main")
public class HealthActivity extends AlcBaseAdActivity implements View.OnClickListener {
    /**
     * 民俗
     */
    public static final int HEALTH_JIEQI_CUSTOM = 0;
    /**
     * 饮食
     */
    public static final int HEALTH_JIEQI_FOOD = 1;
    /**
     * 起居
     */
    public static final int HEALTH_JIEQI_LIVING = 2;
    /**
     * 防病
     */
    public static final int HEALTH_JIEQI_DEFEND = 3;

    /**
     * This view is shown only when there is no usable tested contact; the tizhi layouts below are
     * shown in the opposite case.
     */
    private FrameLayout mFrameLayout = null;
    private LinearLayout mTiZhiLayout1 = null;
    private LinearLayout mTiZhiLayout2 = null;
    private TextView mTiZhiTypeTV = null;

    private LinearLayout mContactLayout = null;
    private TextView mContactNameTV = null;
    private TextView mContactTypeTV = null;

    /**
     * The shared data source is obtained once in init. Every other method that reads data goes
     * through it, so init must run first.
     */
    private HealthDataManager mHealthDataHelper = null;

    private List<TestingContact> mTestedContact = null;

    /**
     * Loaded once in init for the date carried by the intent; its datas list is indexed by the
     * HEALTH_JIEQI_* constants.
     */
    private JieQiHealth mJieQiHealthDatas = null;
    /**
     * Assigned only when buildView finds a selected contact whose type is 0 or more. Otherwise it
     * keeps its previous value, which is null on a fresh screen.
     */
    private Corporeity mCorporeity = null;


    private void buildView() {
        // A type of 0 or more shows the constitution widgets and loads that type's data; any
        // negative value shows the frame instead.
        int type = checkTesting();
        if (type >= 0) {
            this.mFrameLayout.setVisibility(View.GONE);
            this.mTiZhiTypeTV.setVisibility(View.VISIBLE);
            this.mTiZhiLayout1.setVisibility(View.VISIBLE);
            this.mTiZhiLayout2.setVisibility(View.VISIBLE);
            this.mContactLayout.setVisibility(View.VISIBLE);

            // This reads mContactTypeTV after checkTesting has written the type name into it, so
            // the label is built from that name.
            this.mTiZhiTypeTV.setText(getResources().getString(R.string.alc_health_home_tizhi_health, this.mContactTypeTV.getText().toString()));
            mHealthDataHelper.setCorporeityTextView(mContactTypeTV, type);
            this.getCorporeityDatas(type);
        } else {
            this.mFrameLayout.setVisibility(View.VISIBLE);
            this.mTiZhiTypeTV.setVisibility(View.GONE);
            this.mTiZhiLayout1.setVisibility(View.GONE);
            this.mTiZhiLayout2.setVisibility(View.GONE);
            this.mContactTypeTV.setText(R.string.alc_health_add_contact_no_test);
            this.mContactTypeTV.setBackgroundResource(R.drawable.transparent);
            this.mContactTypeTV.setTextColor(getResources().getColor(R.color.oms_mmc_black));
            // Only -1 keeps the contact row. That happens when cached contacts exist but none is
            // selected, or when the selected one has type -1. An empty cache (-2) or any other
            // negative type hides it.
            this.mContactLayout.setVisibility(-1 == type ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Refreshes mTestedContact from the cache and returns the type of the first contact marked
     * isSelect. It also writes that contact's nickname into the name view, and its type name when
     * the type is 0 or more. It returns -1 when the list has entries but none is selected, and -2
     * when the list is null or empty.
     */
    private int checkTesting() {
        this.mTestedContact = this.mHealthDataHelper.getCacheTested();

        if (null != this.mTestedContact && this.mTestedContact.size() > 0) {
            for (TestingContact cacheConact : this.mTestedContact) {
                if (cacheConact.isSelect) {
                    this.mContactNameTV.setText(cacheConact.nickname);

                    int type = cacheConact.type;
                    if (type > -1) {
                        this.mContactTypeTV.setText(this.mHealthDataHelper.getCorporeityName(type));
                    }
                    return type;
                }
            }
        } else {
            return -2;
        }
        return -1;
    }


    private void getCorporeityDatas(int type) {
        this.mCorporeity = this.mHealthDataHelper.initCorporeity(type);
    }

    private void getJieQiDatas() {
        Calendar calendar = Calendar.getInstance();
        // A missing extra reads as 0, so the date defaults to the current time; a nonzero ext_data
        // is taken as milliseconds.
        long useTime = this.getIntent().getLongExtra("ext_data", 0);
        if (0 != useTime) {
            calendar.clear();
            calendar.setTimeInMillis(useTime);
        }
        this.mJieQiHealthDatas = this.mHealthDataHelper.getSolarTermData(calendar);
    }

    private void init() {
        this.mHealthDataHelper = HealthDataManager.getInstance(this);

        this.mFrameLayout = (FrameLayout) ViewFinder.findView(this, Integer.valueOf(R.id.alc_health_home_fl));
        this.mTiZhiLayout1 = (LinearLayout) ViewFinder.findView(this, Integer.valueOf(R.id.alc_health_home_tizhi_ll1));
        this.mTiZhiLayout2 = (LinearLayout) ViewFinder.findView(this, Integer.valueOf(R.id.alc_health_home_tizhi_ll2));

        this.mContactLayout = (LinearLayout) ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_contact_ll), this);
        this.mContactNameTV = (TextView) ViewFinder.findView(this, Integer.valueOf(R.id.alc_health_contact_name));

        this.mContactTypeTV = (TextView) ViewFinder.findView(this, Integer.valueOf(R.id.alc_health_contact_type));
        this.mTiZhiTypeTV = (TextView) ViewFinder.findView(this, Integer.valueOf(R.id.alc_health_home_tizhi_type_tx));

        // When AppPackageUtils.isGM is true, the siji entry and its label are hidden, though the
        // entry's click handler is still set below.
        if (AppPackageUtils.isGM(this)) {
            findViewById(R.id.alc_health_home_jieqi_siji).setVisibility(View.GONE);
            findViewById(R.id.alc_health_home_jieqi_siji_tv).setVisibility(View.GONE);
        }
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_tizhi_guoshu), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_tizhi_yaoshan), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_tizhi_jianyi), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_jieqi_food), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_jieqi_custom), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_jieqi_living), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_jieqi_defend), this);

        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_test), this);
        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_info_tv), this);

        ViewFinder.findViewAndClick(this, Integer.valueOf(R.id.alc_health_home_jieqi_siji), this);

        // buildView must follow the view lookups above because it writes to those fields.
        this.buildView();
        this.getJieQiDatas();
    }


    /**
     * 打开只含一条内容的详情页
     *
     * @param title    标题
     * @param content  內容
     * @param bannerId 顶部图资源
     * @param jieqi    名称
     */
    private void launchDetail(String title, String content, int bannerId, String jieqi) {
        // Wraps one block of content in a single untitled item so that the multi-item detail
        // screen can show it. bannerId is a drawable resource and jieqi is a display name.
        HealthBaseItem baseItem = new HealthBaseItem();
        baseItem.title = "";
        baseItem.content = content;

        List<HealthBaseItem> list = new ArrayList<HealthBaseItem>();
        list.add(baseItem);

        HealthNavigator.launchHealthDetail(this, title, list, bannerId, jieqi);
    }

    /**
     * 进入：中医咨询
     */
    private void launchYiYuan() {
        // The same string serves as both the page title and the jieqi name.
        String resd = getResources().getString(R.string.alc_title_jieqi_health_yisheng);
        this.launchDetail(resd, getResources().getString(R.string.alc_health_about),
                R.drawable.alc_health_banner_yiyuan, resd);
    }


    /**
     * 打开节气详情
     *
     * @param type      节气养生分类下标
     * @param bannerUrl 顶部图资源
     */
    private void showJieQiDetial(int type, int bannerUrl) {
        // type must be a valid index into mJieQiHealthDatas.datas, which the HEALTH_JIEQI_*
        // constants set at 0 to 3. The section's name becomes the title, and null is passed as the
        // jieqi name.
        HealthNavigator.launchHealthDetail(this, this.mJieQiHealthDatas.datas.get(type).name, this.mJieQiHealthDatas.datas.get(type).items, bannerUrl, null);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any result returned with RESULT_OK reruns buildView to pick up a changed contact
        // selection; the solar-term data is not reloaded.
        if (RESULT_OK == resultCode) {
            this.buildView();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.alc_health_home_test) {
            // 体质测试
            HealthNavigator.launchHealthContact(this);
        } else if (v.getId() == R.id.alc_health_home_info_tv) {
            // YI YUAN
            this.launchYiYuan();
        } else if (v.getId() == R.id.alc_health_home_tizhi_guoshu) {
            // A non-empty fruit list opens a multi-item page through the six-argument
            // launchHealthDetail. An empty list falls back to the single fruit content text. Both
            // paths use the current label text from mContactTypeTV.
            if (this.mCorporeity.fruit.list.size() > 0) {
                CorporeityItemList detail = this.mCorporeity.fruit;
                HealthNavigator.launchHealthDetail(
                        HealthActivity.this,
                        detail.title,
                        detail.list,
                        R.drawable.alc_health_banner_guoshu,
                        this.mContactTypeTV.getText().toString(), null);
            } else {
                // Example: label text A and fruit title B give the name AB, joined with no
                // separator.
                String jieqi = this.mContactTypeTV.getText().toString() + this.mCorporeity.fruit.title;
                this.launchDetail(this.mCorporeity.fruit.title, this.mCorporeity.fruit.content, R.drawable.alc_health_banner_guoshu, jieqi);
            }

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("shucai", "蔬菜");
            onEvent("health_tizhi", map);
        } else if (v.getId() == R.id.alc_health_home_tizhi_yaoshan) {

            // Builds one HTML string from the diet intro followed by each item's title and
            // content, with every part followed by <br/><br/>.
            StringBuffer ss = new StringBuffer(this.mCorporeity.diet.content);
            ss.append("<br/><br/>");
            for (HealthBaseItem item : this.mCorporeity.diet.list) {
                ss.append(item.title);
                ss.append("<br/><br/>");
                ss.append(item.content);
                ss.append("<br/><br/>");
            }

            String jieqi = this.mContactTypeTV.getText().toString() + this.mCorporeity.diet.title;
            // <br/><br/> is 10 characters long, so cutting 10 drops only the trailing separator.
            // Example: intro X and one item T/C give X<br/><br/>T<br/><br/>C. With an empty list
            // the result is just X.
            this.launchDetail(this.mCorporeity.diet.title, ss.substring(0, ss.length() - 10).toString(), R.drawable.alc_health_banner_yaoshan, jieqi);

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("yaoshan", "药膳");
            onEvent("health_tizhi", map);

        } else if (v.getId() == R.id.alc_health_home_tizhi_jianyi) {
            String jieqi = this.mContactTypeTV.getText().toString() + this.mCorporeity.health.title;
            this.launchDetail(this.mCorporeity.health.title, this.mCorporeity.health.content, R.drawable.alc_health_banner_jianyi, jieqi);

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("jianyi", "建议");
            onEvent("health_tizhi", map);
        } else if (v.getId() == R.id.alc_health_home_jieqi_food) {
            // Each solar-term button passes its section index and its banner. The event value
            // joins the term name and the section label, so a term named N gives N-饮食.
            this.showJieQiDetial(HEALTH_JIEQI_FOOD, R.drawable.alc_health_banner_yinshi);

            HashMap<String, String> map = new HashMap<String, String>();
            map.put("yinshi", this.mJieQiHealthDatas.name + "-饮食");
            onEvent("health_jieqi", map);
        } else if (v.getId() == R.id.alc_health_home_jieqi_custom) {
            this.showJieQiDetial(HEALTH_JIEQI_CUSTOM, R.drawable.alc_health_banner_minsu);


            HashMap<String, String> map = new HashMap<String, String>();
            map.put("minsu", this.mJieQiHealthDatas.name + "-民俗");
            onEvent("health_jieqi", map);
        } else if (v.getId() == R.id.alc_health_home_jieqi_living) {
            this.showJieQiDetial(HEALTH_JIEQI_LIVING, R.drawable.alc_health_banner_qiju);


            HashMap<String, String> map = new HashMap<String, String>();
            map.put("qiju", this.mJieQiHealthDatas.name + "-起居");
            onEvent("health_jieqi", map);
        } else if (v.getId() == R.id.alc_health_home_jieqi_defend) {
            this.showJieQiDetial(HEALTH_JIEQI_DEFEND, R.drawable.alc_health_banner_fangbing);


            HashMap<String, String> map = new HashMap<String, String>();
            map.put("fangbing", this.mJieQiHealthDatas.name + "-防病");
            onEvent("health_jieqi", map);
        } else if (v.getId() == R.id.alc_health_home_contact_ll) {
            // The contact row opens the same contact screen as the test button and the add menu
            // item.
            HealthNavigator.launchHealthContact(this);
        } else if (v.getId() == R.id.alc_health_home_jieqi_siji) {
            String url = "http://shop.example/special/zhuanti/1848.html?channel=android_shunli_zybanner_zhongyi";
            String title = getString(R.string.alc_hl_home_dc_zhongyi);
            // Passes the fixed page address and the localized title to WebLauncher.launchWeb.
            WebLauncher.launchWeb(url,title);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.alc_activity_health);
        this.init();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu1) {
        getMenuInflater().inflate(R.menu.alc_health_home, menu1);
        return super.onCreateOptionsMenu(menu1);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Both menu items reuse the click actions: contact add opens the contact screen, and
        // doctor info opens the same page as the info text view. The item still goes to the
        // superclass afterwards.
        if (item.getItemId() == R.id.alc_health_contact_add) {
            HealthNavigator.launchHealthContact(this);
        } else if (item.getItemId() == R.id.alc_health_doctor_info) {
            this.launchYiYuan();
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        // The toolbar title is set again on every resume, before the superclass runs its own
        // resume.
        this.setupTitle(R.string.alc_title_health_home);
        super.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
