/*
 * Shows a full-screen introduction for one deity record, with its image, name, type, description
 * and an add button. It also has a collapsible description. After the dialog is created, setData
 * binds the record's fields to the views. It then waits briefly so the description can be
 * measured, and hands the line count to a Handler that sets the collapsed state. The expanded flag
 * and lineCount are shared between the handler, updateIntroduce and the click handler.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import basedialog.BaseDialog;

import com.velviria.almanac.qifu.R;
import com.velviria.almanac.widget.BaseTopView;
import com.velviria.almanac.widget.TopViewListener;

import app.image.loader.ImageHelper;

import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import mmc.fortunetelling.pray.elraro.util.ElraroConstants;

public class GodIntroduceDialog extends BaseDialog implements View.OnClickListener {


    private TextView nameView, addView;
    private TextView spreadView;
    private ImageView godImage;
    private ImageView tagImage;
    private TextView typeView;
    private TextView introduceView;
    private ImageView arrowImage;
    private View spreadLayout;
    private ScrollView scrollView;

    private Context context;
    private String introduce;
    /**
     * Holds the state the next updateIntroduce call will draw; updateIntroduce flips it after
     * drawing whenever the text is longer than three lines.
     */
    private boolean expanded;
    private God god;
    /**
     * The number of lines the description wraps to at full length. It is measured after layout and
     * stays 0 until the delayed measurement has run.
     */
    private int lineCount;
    private AddClickListener addListener;

    /**
     * Created with the default constructor, so it posts to the looper of the thread that builds
     * the dialog. Message 100 resets the description to its collapsed, three-line state and
     * scrolls back to the top once lineCount is known.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 100:
                    spreadLayout.setVisibility(View.VISIBLE);
                    expanded = false;
                    updateIntroduce();
                    scrollView.scrollTo(0, 0);
                    break;
            }
        }
    };

    public GodIntroduceDialog(Context context) {
        this(context, android.R.style.Theme_NoTitleBar);
    }

    public GodIntroduceDialog(Context context, int theme) {
        super(context, theme);
        this.context = context;
    }

    /**
     * Looks up views in the layout set in onCreate, so it only works after the dialog has been
     * created. setData calls it each time it runs.
     */
    private void initViews() {
        BaseTopView mBaseTopBarView = (BaseTopView) findViewById(R.id.vBaseTopView);
        mBaseTopBarView.setTopViewListener(new TopViewListener() {

            @Override
            public void onClickStartPosition() {
                dismiss();
            }

            @Override
            public void onClickEndOnePosition() {
            }

            @Override
            public void onClickEndTwoPosition() {
            }
        });
        godImage = (ImageView) findViewById(R.id.qifu_intro_iv);
        tagImage = (ImageView) findViewById(R.id.qifu_intro_tag_iv);
        nameView = (TextView) findViewById(R.id.qifu_intro_name_tv);
        typeView = (TextView) findViewById(R.id.qifu_intro_type_tv);
        introduceView = (TextView) findViewById(R.id.qifu_intro_introduce_tv);
        spreadView = (TextView) findViewById(R.id.qifu_intro_spread_tv);
        spreadLayout = findViewById(R.id.qifu_intro_spread_layout);
        arrowImage = (ImageView) findViewById(R.id.qifu_intro_arrow);
        addView = (TextView) findViewById(R.id.qifu_intro_add_tv);
        scrollView = (ScrollView) findViewById(R.id.qifu_intro_scrollview);
        spreadLayout.setOnClickListener(this);

        spreadLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Ids 7, 23 and 25 count as one group. If the user has a record for any one of them, all three
     * are reported as added. Any other id is checked on its own.
     */
    private boolean isGodAdded(int id) {
        // 四象星君中如果已添加了其中任何一个，则四象星君都处于已添加状态
        boolean isAdded = false;
        if ((id == 7) || (id == 23) || (id == 25)) {
            if (QiFuDataManager.queryUserGodByGodId(7) != null) {
                isAdded = true;
            } else if (QiFuDataManager.queryUserGodByGodId(23) != null) {
                isAdded = true;
            } else if (QiFuDataManager.queryUserGodByGodId(25) != null) {
                isAdded = true;
            }
        } else {
            if (QiFuDataManager.queryUserGodByGodId(id) != null) {
                isAdded = true;
            }
        }
        return isAdded;
    }

    /**
     * Draws the current state and then flips the flag for the next click. For example, with
     * lineCount 7 the first call draws 3 lines and sets expanded to true. A click then draws 7
     * lines with the collapse label and sets it back to false. With 3 or fewer lines the toggle is
     * hidden and the flag is left as it is.
     */
    private void updateIntroduce() {
        if (expanded) {
            introduceView.setLines(lineCount);
            introduceView.setText(introduce);
            spreadView.setText(R.string.qifu_introduce_collapse);
            arrowImage.setImageResource(R.drawable.qifu_intro_collapse);
        } else {
            introduceView.setLines(3);
            introduceView.setText(introduce);
            spreadView.setText(R.string.qifu_introduce_spread);
            arrowImage.setImageResource(R.drawable.qifu_intro_spread);
        }

        if (lineCount <= 3) {
            spreadLayout.setVisibility(View.INVISIBLE);
        } else {
            spreadLayout.setVisibility(View.VISIBLE);
            expanded = !expanded;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.qifu_intro_spread_layout) {
            updateIntroduce();
        } else if (id == R.id.qifu_intro_add_tv) {
            EventTracker.onEvent("恭请神明_请神供奉：v1024_gqsm_gongfeng");
            if (addListener != null) {
                addListener.onClick(god.getId());
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qifu_god_introduce_layout);
    }

    /**
     * Requires the dialog to have been created, so that the layout exists for initViews. The god
     * argument is dereferenced straight away, so it must not be null.
     */
    public void setData(God god) {
        initViews();

        this.god = god;
        introduce = god.getIntroduce();

        ImageHelper.getInstance().displayGodImage(context, god.getUrl(), godImage, ElraroConstants.getGodRid(context, god.getId()), null);

        nameView.setText(god.getName());
        typeView.setText(god.getType());
        introduceView.setText(god.getIntroduce());

        boolean added = isGodAdded(god.getId());

        if (added) {
            tagImage.setVisibility(View.VISIBLE);
            addView.setBackgroundColor(context.getResources().getColor(R.color.qifu_god_intro_added));
            addView.setText(R.string.qifu_introduce_added);
            // For an added record the button stays visible but has no click handler, so
            // addListener cannot fire.
            addView.setOnClickListener(null);
        } else {
            tagImage.setVisibility(View.GONE);
            addView.setBackgroundColor(context.getResources().getColor(R.color.qifu_god_intro_add));
            addView.setText(R.string.qifu_introduce_add);
            addView.setOnClickListener(this);
        }

        introduceView.setText(introduce);
        // getLineCount reports the real wrapped count only after the TextView has been laid out.
        // Reading it 100 ms later and then sending message 100 lets the collapse logic use the
        // measured value instead of 0.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                lineCount = introduceView.getLineCount();
                handler.sendEmptyMessage(100);
            }
        }, 100);
    }

    public void setOnAddButtonClick(AddClickListener listener) {
        addListener = listener;
    }

    public static interface AddClickListener {
        public void onClick(int id);
    }

    @Override
    public void show() {
        super.show();
    }
}
