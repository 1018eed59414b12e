/*
 * Shows the daily reward popup, with two versions of its content chosen by the login flag given to
 * the constructor. Every text and image is picked from a pair of resources, one for logged-in
 * users and one for guests. The layout is set up inside the constructor, so callers can attach the
 * reward button's handler through setOnClickListener right after construction. The close icon is
 * handled here; the reward button's behaviour is left entirely to the caller.
 */
package mmc.fortunetelling.pray.elraro.dialog;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import basedialog.BaseDialog;

import com.velviria.almanac.qifu.R;
import com.umeng.analytics.MobclickAgent;

import mmc.fortunetelling.pray.elraro.util.EventTracker;

public class DailyRewardDialog extends BaseDialog implements View.OnClickListener {

    private Button rewardButton;
    /**
     * Fixed at construction; every branch in this class chooses its resource by this flag.
     */
    private boolean login;

    public DailyRewardDialog(Context context,boolean isLogin) {
        super(context);
        login = isLogin;
        initView();
    }

    /**
     * Fills in all six labels and four images in one pass, each with a login ? loggedIn : guest
     * resource choice. For example, when login is false, the gift image is qifu_libao_dailyreward
     * and the flower image is gp_1123_flower_tc.
     */
    private void bindRewardViews(){
        TextView tipView = (TextView) findViewById(R.id.qifu_tip_reward);
        TextView rewardTitle = (TextView) findViewById(R.id.qifu_libaotitle_reward);
        TextView flowerNameView = (TextView)findViewById(R.id.qifu_flowername_reward);
        TextView xiangNameView = (TextView)findViewById(R.id.qifu_xiangname_reward);
        TextView fruitNameView = (TextView)findViewById(R.id.qifu_fruitname_reward);
        TextView loginTipView = (TextView) findViewById(R.id.qifu_logintip_reward);
        ImageView rewardView = (ImageView) findViewById(R.id.qifu_libao_reward);
        ImageView flowerView = (ImageView) findViewById(R.id.qifu_flower_reward);
        ImageView xiangView = (ImageView) findViewById(R.id.qifu_xiang_reward);
        ImageView fruitView = (ImageView) findViewById(R.id.qifu_fruit_reward);
        tipView.setText(getResString(login?R.string.qifu_text1_reward_login:R.string.qifu_text1_reward_nologin));
        rewardTitle.setText(getResString(login?R.string.qifu_text2_reward_login:R.string.qifu_text2_reward_nologin));
        loginTipView.setText(getResString(login?R.string.qifu_text3_reward_login:R.string.qifu_text3_reward_nologin));
        flowerNameView.setText(getResString(login?R.string.qifu_jintree_reward_login:R.string.qifu_jintree_reward_nologin));
        xiangNameView.setText(getResString(login?R.string.qifu_xiang_reward_login:R.string.qifu_xiang_reward_nologin));
        fruitNameView.setText(getResString(login?R.string.qifu_jvzi_reward_login:R.string.qifu_jvzi_reward_nologin));
        rewardView.setImageResource(login ? R.drawable.qifu_caiyun_dailreward : R.drawable.qifu_libao_dailyreward);
        flowerView.setImageResource(login?R.drawable.gp_1127_flower_tc:R.drawable.gp_1123_flower_tc);
        xiangView.setImageResource(login?R.drawable.gp_1129_xiang_tc:R.drawable.gp_1125_xiang_tc);
        fruitView.setImageResource(login?R.drawable.gp_1128_fruit_tc:R.drawable.gp_1124_fruit_tc);
    }


    /**
     * Runs from the constructor, so the views exist and rewardButton is assigned before anything
     * outside can call setOnClickListener.
     */
    private void initView() {
        setContentView(R.layout.qifu_dailyreward_dialog);
        View closeView = findViewById(R.id.qifu_close_reward);
        closeView.setOnClickListener(this);
        rewardButton = (Button) findViewById(R.id.qifu_get_rewardbtn);
        rewardButton.setText(getContext().getString(login?R.string.qifu_get_reward_login:R.string.qifu_get_reward_nologin));
        bindRewardViews();
    }

    /**
     * Only clicks on the close view are handled, because that view is the only one registered with
     * this class as its listener.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.qifu_close_reward) {
            EventTracker.onEvent("祈福台领取贡品弹窗关闭：v1024_elraro_gongpin_close");
            // The extra analytics event is sent only for logged-in users; the tracker event above
            // is sent for every user.
            if (login) {
                MobclickAgent.onEvent(getContext(), "V213_qifu_denglulibaotanchuang_click","关闭");//登录状态进入弹窗 点击 关闭
            }
            dismiss();
        }
    }

    /**
     * Replaces the reward button's click handler. Nothing here closes the dialog when the button
     * is clicked, so the listener passed in has to call dismiss if the dialog should close.
     */
    public void setOnClickListener(View.OnClickListener listener){
        if (rewardButton != null) {
            rewardButton.setOnClickListener(listener);
        }
    }
}
