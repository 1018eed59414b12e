/*
 * A join-membership strip whose visibility and click handling are fixed once, at construction,
 * from the login state and the membership feature switch. Non-members get two listeners that call
 * goToVip, and the join listener also logs an event. Members get a hidden view with no listeners.
 */
package galmerio.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import login.config.LoginManager;
import galmerio.GalmeRioManager;
import galmerio.util.EventLogger;

public class VipJoinView extends RelativeLayout {


    public VipJoinView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(final Context context) {
        LayoutInflater.from(context).inflate(R.layout.lingji_vip_join_view, this, true);

        if (LoginManager.getMsgHandler().isLogin() && LoginManager.getMsgHandler().getUserInFo().isVip()) {
            // 是会员
            setVisibility(GONE);

        } else {
            //非会员显示
            setVisibility(VISIBLE);
            // Listeners are attached only on this branch, so a view built for a member has none
            // even if it is made visible later.
            findViewById(R.id.tv_ask).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    GalmeRioManager.getInstance().getMdClickHandler()
                            .goToVip(context, "");
                }
            });

            findViewById(R.id.tv_join).setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View view) {
                    EventLogger.onEvent(getContext(), "明灯_灯_VIP：v1024_qfmd_qingdengge_diandeng_VIP");

                    GalmeRioManager.getInstance().getMdClickHandler()
                            .goToVip(context, "1");
                }

            });
        }

        //判断是否开启会员功能
        if (!GalmeRioManager.getInstance().isOpenVipFunc() ) {
            // This runs last, so a disabled feature hides the view even for non-members who
            // already received listeners.
            setVisibility(GONE);
        }
    }

    /**
     * Replaces the text of the same view that opens the membership page with an empty argument.
     */
    public void setText(String tv){
        ((TextView) findViewById(R.id.tv_ask)).setText(tv);
    }


}
