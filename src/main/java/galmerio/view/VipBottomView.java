/*
 * A membership promotion strip that inflates its own layout and is shown only when the membership
 * feature is on and the user is not a logged-in member. Both buttons call goToVip on the click
 * handler. Taps and displays are logged under one analytics event id, with the current title in
 * the label, and the join button can also log an extra event set through setJoinBtnUmeng.
 */
package galmerio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import app.analytics.sdk.AnalyticsHelper;
import login.config.LoginManager;
import galmerio.GalmeRioManager;
import galmerio.util.EventLogger;

public class VipBottomView extends RelativeLayout {

    private final String eventId = "V10.0.0_vip_bottom";
    /**
     * This stays null until setJoinBtnUmeng is called, and while it is null a join click logs no
     * extra event.
     */
    private String umengEventName = null;

    private Context context;

    public VipBottomView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.lingji_elraro_vip_view, this, true);
        // Looked up once here and captured by both listeners, so their log labels use whatever
        // title setText has set by the time of the click.
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        /**
         * 点击问号
         */
        findViewById(R.id.iv_ask).setOnClickListener(v -> {
            // Passes an empty second argument, while the join button passes "1".
            GalmeRioManager.getInstance().getMdClickHandler().goToVip(context, "");
            AnalyticsHelper.onEvent(context, eventId, "点击问号：" + tv_title.getText().toString());
        });
        /**
         * 点击加入会员
         */
        findViewById(R.id.tv_join).setOnClickListener(v -> {
            GalmeRioManager.getInstance().getMdClickHandler().goToVip(context, "1");
            AnalyticsHelper.onEvent(context, eventId, "点击加入会员：" + tv_title.getText().toString());
            if (getJoinBtnUmeng(VipBottomView.this) != null) {
                EventLogger.onEvent(context, getJoinBtnUmeng(VipBottomView.this));
            }
        });
        // Applies the visibility rule at construction. Nothing here reacts to later login or
        // membership changes, so upDate must be called again after them.
        upDate();
    }

    public void setImg(int imgId, int btnId) {
        ImageView iv_icon = (ImageView) findViewById(R.id.iv_icon);
        TextView tv_join = (TextView) findViewById(R.id.tv_join);
        iv_icon.setBackgroundResource(imgId);
        tv_join.setBackgroundResource(btnId);
    }

    public void setJoinBtnUmeng(String umengEventId) {
        this.umengEventName = umengEventId;
    }

    static String getJoinBtnUmeng(VipBottomView view){
        return view.umengEventName;
    }

    /**
     * 设置文字
     */
    public void setText(String tv_titleS, String tv_msgS, String tv_priceS) {
        // The display event is logged for any user who is not a logged-in member, whether or not
        // the feature switch has hidden the view.
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_msg = (TextView) findViewById(R.id.tv_msg);
        TextView tv_price = (TextView) findViewById(R.id.tv_price);

        tv_title.setText(tv_titleS);
        tv_msg.setText(tv_msgS);
        tv_price.setText(tv_priceS);
        // 显示
        if (LoginManager.getMsgHandler().isLogin() && LoginManager.getMsgHandler().getUserInFo().isVip()){
            return;
        }
        AnalyticsHelper.onEvent(context, eventId, "显示：" + tv_titleS);
    }

    public void upDate() {
        // The feature switch is checked first, so when it is off the view stays hidden even for
        // non-members.
        if (!GalmeRioManager.getInstance().isOpenVipFunc()) {
            setVisibility(View.GONE);
            return;
        }

        if (LoginManager.getMsgHandler().isLogin() && LoginManager.getMsgHandler().getUserInFo().isVip()) {
            setVisibility(View.GONE);
        } else {
            setVisibility(View.VISIBLE);
        }
    }
}
