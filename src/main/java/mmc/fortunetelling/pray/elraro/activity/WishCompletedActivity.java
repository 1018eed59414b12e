/*
 * Shows a finished wish: its text, god, start and completion dates, and offering statistics. When
 * a wish id is given, initView first shows the local CompleteWish record and the statistics JSON
 * cached in preferences; initData then requests both from the server, and WishDataCallback's
 * requestType tells the two replies apart. The statistics reply is shown and written back to the
 * cache. The wish text can be folded: onStart measures its line count after layout,
 * initContentLine limits it to two lines or hides the arrow, and each arrow tap toggles between
 * two lines and all of them.
 */
package mmc.fortunetelling.pray.elraro.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.velviria.almanac.base.activity.BaseLingJiActivity;
import com.velviria.almanac.qifu.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.image.loader.ImageHelper;

import mmc.fortunetelling.pray.elraro.dao.CompleteWish;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.model.WishCount;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.PrayJsonUtil;
import mmc.fortunetelling.pray.elraro.util.PrefsHelper;
import mmc.gongdebang.util.MmcStringUtils;

import app.elraro.api.ElraRoApi;
import app.elraro.api.BaseWishCallback;
import app.elraro.api.ResponseConverter;

import treasure.BaseData;

/**
 * 显示心愿完成后的信息
 */
public class WishCompletedActivity extends BaseLingJiActivity implements View.OnClickListener {

    private int wishId = 0;
    private String userId;

    private ImageView ivArrow;
    private TextView tvWishContent;

    private TextView godTv, dateTv;

    private TextView total_daysTv, continue_daysTv, flowerTv, fruitTv, burnTv, tipTv, adwardTv, xindeTv;

    private ImageView godIv;
    private SimpleDateFormat df;

    private View vStable;
    /**
     * Message what handled by mHandler to apply the measured line count.
     */
    private final int GET_WISH_CONTENT_LINES = 1;
    private TextView complete_timeTv;

    /**
     * True means the next arrow tap expands the text to lineCount lines; false means it folds back
     * to two.
     */
    private boolean spread = true;
    /**
     * Line count measured in onStart, used by spreadContent to expand the text.
     */
    private int lineCount;
    /**
     * Text that lineCount was measured for; onStart skips measuring when the view still shows this
     * text.
     */
    private String strContent;
    private ElraRoApi mRequestManager = ElraRoApi.getInstance();

    /**
     * Created while the activity is constructed on the main thread, so both the delayed runnable
     * and GET_WISH_CONTENT_LINES run there and may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == GET_WISH_CONTENT_LINES) {
                initContentLine(lineCount);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        wishId = intent.getIntExtra("wishId", 0);
        userId = intent.getStringExtra("userId");
        // Pattern comes from resources, formatted with Locale.CHINA; used by setWishData for the
        // creation and completion dates.
        df = new SimpleDateFormat(getString(R.string.qifu_date_format), Locale.CHINA);
        initView();
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // getLineCount is only meaningful after layout, so the text view is measured after a 100
        // ms delay. This is posted on every onStart, but measures only text it has not measured.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (tvWishContent.getText().toString().equals(strContent)) {
                    return;
                }
                lineCount = tvWishContent.getLineCount();
                strContent = tvWishContent.getText().toString();
                mHandler.sendEmptyMessage(GET_WISH_CONTENT_LINES);
            }
        }, 100);
    }

    @Override
    protected void setupTopLeftBottom(Button leftButton) {
        super.setupTopLeftBottom(leftButton);
    }

    @Override
    protected void setupTopTitle(TextView titleTextView) {
        titleTextView.setText(R.string.qifu_xuyuan_text12);
    }

    private void initData() {
        // Both requests run at once and may answer in either order; each callback updates only its
        // own part of the screen.
        mRequestManager.RequestOneWish(wishId, new WishDataCallback(0));
        mRequestManager.RequestWishCount(wishId, userId, new WishDataCallback(1));
    }

    private void initView() {
        setContentView(R.layout.qifu_activity_my_wish_finished);
        tvWishContent = (TextView) findViewById(R.id.qifu_wish_content);
        ivArrow = (ImageView) findViewById(R.id.qifu_wish_arrow);
        ivArrow.setOnClickListener(this);
        godTv = (TextView) findViewById(R.id.qifu_wish_godTv);
        total_daysTv = (TextView) findViewById(R.id.qifu_wish_total_days);
        continue_daysTv = (TextView) findViewById(R.id.qifu_wish_continue_days);
        flowerTv = (TextView) findViewById(R.id.qifu_wish_flower);
        fruitTv = (TextView) findViewById(R.id.qifu_wish_fruit);
        burnTv = (TextView) findViewById(R.id.qifu_wish_xiang);
        tipTv = (TextView) findViewById(R.id.qifu_wish_tip);
        adwardTv = (TextView) findViewById(R.id.qifu_wish_adward);

        xindeTv = (TextView) findViewById(R.id.qifu_wish_xinde);
        godIv = (ImageView) findViewById(R.id.qifu_wish_godIv);
        dateTv = (TextView) findViewById(R.id.qifu_wish_date);
        // With wish id 0 no cached data is shown; the server requests in initData still go out.
        if (wishId != 0) {
            setWishData(QiFuDataManager.queryCompleteWishById(wishId));
            // The preferences default is the empty string, which setQifuData treats as nothing to
            // show.
            setQifuData((String) PrefsHelper.get(WishCompletedActivity.this,
                    "qifu_wish_data" + wishId, ""));
        }
    }

    /**
     * One class serves both requests; requestType 0 fills the wish details, 1 fills the
     * statistics, and any other value is ignored.
     */
    private class WishDataCallback extends BaseWishCallback {
        private int requestType;

        /**
         * @param requestType 0代表RequestOneWish获取已完成的心愿信息，1代表RequestWishCount获取供奉信息
         */
        public WishDataCallback(int requestType) {
            this.requestType = requestType;
        }

        @Override
        public void onSuccess(String result) {
            // Failed statuses are dropped without a message, so the cached data from initView
            // stays on screen.
            BaseData data = ResponseConverter.convertData(result);
            if (data.isSuccess()) {
                if (requestType == 0) {
                    CompleteWish mCompleteWish = PrayJsonUtil.getInstance().jsonToBean(CompleteWish.class, data.getContent());
                    // If the content cannot be mapped to a CompleteWish, the screen keeps what it
                    // already shows.
                    if (mCompleteWish == null) {
                        return;
                    }
                    setWishData(mCompleteWish);
                } else if (requestType == 1) {
                    setQifuData(data.getContent());
                    // The raw statistics JSON is cached under the same key initView reads, so the
                    // next visit can show it before the server answers.
                    PrefsHelper.put(getActivity(), "qifu_wish_data" + wishId, data.getContent());
                }
            }
        }

    }

    private void setQifuData(String result) {
        try {
            // Empty or missing cache returns at once; any parsing or view error is caught and
            // printed.
            if (MmcStringUtils.isEmpty(result)) {
                return;
            }
            WishCount wishCount = PrayJsonUtil.getInstance().jsonToBean(WishCount.class, result);
            if (wishCount == null) {
                return;
            }
            // The two day counts use one format string and the five offering counts another.
            total_daysTv.setText(getString(R.string.qifu_wish_text16, wishCount.getTotal_days()));
            continue_daysTv.setText(getString(R.string.qifu_wish_text16, wishCount.getContinue_days()));
            flowerTv.setText(getString(R.string.qifu_wish_text17, wishCount.getFlower()));
            fruitTv.setText(getString(R.string.qifu_wish_text17, wishCount.getFruit()));
            burnTv.setText(getString(R.string.qifu_wish_text17, wishCount.getBurn()));
            tipTv.setText(getString(R.string.qifu_wish_text17, wishCount.getTip()));
            adwardTv.setText(getString(R.string.qifu_wish_text17, wishCount.getAdward()));
            xindeTv.setText(wishCount.getContent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setWishData(CompleteWish mCompleteWish) {
        if (mCompleteWish == null) {
            return;
        }
        try {
            God god = QiFuDataManager.queryGodById(mCompleteWish.getGodid());
            tvWishContent.setText(mCompleteWish.getContent());
            godTv.setText(getString(R.string.qifu_wish_text13, god.getName(), mCompleteWish.getTotal_days()));
            ImageHelper.getInstance().displayImage(this, god.getUrl(), godIv, R.drawable.qifu_qingxian);
            // Creation and completion times arrive as seconds and are multiplied by 1000 for Date,
            // which takes milliseconds; 1,500,000,000 s becomes 1,500,000,000,000 ms.
            dateTv.setText(getString(R.string.qifu_wish_text14,
                    df.format(new Date(mCompleteWish.getCreate_time().longValue() * 1000)),
                    df.format(new Date(mCompleteWish.getComplete_time().longValue() * 1000))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initContentLine(int line) {
        new StringBuilder().append("content line = ").append(line);
        // Three or more measured lines fold the text to two and keep the arrow; two or fewer hide
        // the arrow, so the text cannot be toggled.
        if (line > 2) {
            tvWishContent.setLines(2);
            tvWishContent.setText(strContent);
        } else {
            ivArrow.setVisibility(View.INVISIBLE);
        }
    }

    private void spreadContent() {
        // Expands to the full measured count and shows the up arrow, otherwise folds to two lines
        // with the down arrow; the flag flips afterwards.
        if (spread) {
            tvWishContent.setLines(lineCount);
            tvWishContent.setText(strContent);
            ivArrow.setImageResource(R.drawable.qifu_xinyuan_arrow_up);
        } else {
            tvWishContent.setLines(2);
            tvWishContent.setText(strContent);
            ivArrow.setImageResource(R.drawable.qifu_xinyuan_arrow_down);
        }
        spread = !spread;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_wish_arrow) {
            spreadContent();
        }
    }
}
