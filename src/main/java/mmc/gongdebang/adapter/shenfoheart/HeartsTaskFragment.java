/*
 * Shows the task page for one god: the user's merit value, a count from HeartRules, and whether
 * today's offering is done. It also offers two buttons that open other screens with the god id.
 * The god id comes from the fragment arguments, and the user's record is read from the host
 * ShenFoHeartsActivity's public mUserGod field. The offering button sets a flag before it leaves
 * the page, so that onResume re-applies the task state once the user comes back.
 */
package mmc.gongdebang.adapter.shenfoheart;

import game.hearts.HeartRules;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import app.galmerio.NavigationHelper;

import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.util.EventTracker;
import mmc.gongdebang.util.PrayUtils;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 神佛任务
 */
public class HeartsTaskFragment extends BaseFragment implements
        View.OnClickListener {

    /**
     * Context
     */
    private ShenFoHeartsActivity mActivity;

    /**
     * godid
     */
    private int mGod_id;

    /**
     * 福德值
     */
    private TextView tvHeart;

    /**
     * 供奉
     */
    private ImageView ivSignPray;

    /**
     * 完成数
     */
    private TextView tvCountPray;

    /**
     * 供奉
     */
    private Button btnPray;

    /**
     * Set only when the offering button opens the offering screen; onResume checks it and clears
     * it, so the view refreshes once after that screen.
     */
    private boolean isGotiLibao = false;

    /**
     * 文玩城
     */
    private Button btnGoMall;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = (ShenFoHeartsActivity) getActivity();
        // Requires non-null arguments; ShenFoHeartsActivity always passes a bundle under
        // "shenfo_godid", and 0 is used if the key is absent.
        mGod_id = getArguments().getInt("shenfo_godid", 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shenfo_heart_task_fragment, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // These lookups search the whole activity view tree rather than a view held by this
        // fragment, so they need the fragment's layout to be attached, which is true by
        // onActivityCreated.
        tvHeart = (TextView) getActivity().findViewById(R.id.qifu_god_heart_tv);
        ivSignPray = (ImageView) getActivity().findViewById(R.id.qifu_task_sign1);
        tvCountPray = (TextView) getActivity().findViewById(R.id.qifu_task_count2);
        btnPray = (Button) getActivity().findViewById(R.id.qifu_gongfeng_btn);

        btnGoMall = (Button) getActivity().findViewById(R.id.qifu_go_mall_btn);
        btnGoMall.setOnClickListener(this);

        btnPray.setOnClickListener(this);

    }

    /**
     * 初始化数据
     */
    private void initData() {
        // With no user record, the page looks the same as an unfinished task: the active "go pray"
        // button, the not-done icon and a merit value of 0.
        if (mActivity.mUserGod == null) {
            btnPray.setTextColor(getResources().getColor(R.color.oms_mmc_white));
            btnPray.setBackgroundResource(R.drawable.gongdebang_base_button_bg);
            btnPray.setOnClickListener(this);
            btnPray.setText(R.string.shenfo_go_pray);

            ivSignPray.setImageResource(R.drawable.shenfo_task_not_done);// 未完成

            String strHeart = getString(R.string.fojing_heart_task_title) + "0";
            tvHeart.setText(strHeart);//福德值
        } else {
            String strHeart = getString(R.string.fojing_heart_task_title) + mActivity.mUserGod.getGod_fude().toString();
            tvHeart.setText(strHeart);//福德值
            // Shows the value HeartRules.getFinishHearts returns for the argument 1.
            tvCountPray.setText(String.valueOf(HeartRules.getFinishHearts(1)));
            boolean isPray = mActivity.mUserGod.getIs_complete() == 1;
            // PrayUtils.hasPray decides the done state. When it is done, the button switches to
            // grey text on a transparent background and the icon switches to the done mark.
            if (PrayUtils.hasPray(mActivity.mUserGod)) {
                btnPray.setText(R.string.shenfo_had_prayed);
                btnPray.setTextColor(getResources().getColor(R.color.shenfo_text_7b7b7b));
                btnPray.setBackgroundColor(getResources().getColor(R.color.oms_mmc_transparent));

                ivSignPray.setImageResource(R.drawable.shenfo_task_done);
            } else {
                btnPray.setTextColor(getResources().getColor(R.color.oms_mmc_white));
                btnPray.setBackgroundResource(R.drawable.gongdebang_base_button_bg);
                btnPray.setOnClickListener(this);
                btnPray.setText(R.string.shenfo_go_pray);

                ivSignPray.setImageResource(R.drawable.shenfo_task_not_done);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.qifu_gongfeng_btn) {
            // The event is recorded before navigation, so it is logged even if the target screen
            // fails to open.
            EventTracker.onEvent("\u7948\u798f\u53f0_\u6392\u884c\u699c_\u795e\u660e_\u63d0\u4ea4\u8d21\u54c1\uff1av1024_elraro_fdb_gongpin_tijiao");
            //神明在-没供奉,跳转后台供奉界面
            Bundle bundle = new Bundle();
            bundle.putInt("godid", mGod_id);
            // The flag must be set before leaving, because onResume fires when the user returns
            // from the route opened below.
            isGotiLibao = true;
            NavigationHelper.gotoElraRo(getActivity(), 10, bundle);

        } else if (v.getId() == R.id.qifu_go_mall_btn) {//文玩城
            EventTracker.onEvent("\u7948\u798f\u53f0_\u6392\u884c\u699c_\u795e\u660e_\u6362\u65b0\u8d21\u54c1\uff1av1024_elraro_fdb_gongpin_huan");
            Bundle bundle = new Bundle();
            bundle.putInt("godid", mGod_id);
            // The mall route receives the god id plus an extra "DATA_KEY" entry that the offering
            // route does not get.
            bundle.putInt("DATA_KEY", 9);
            NavigationHelper.gotoElraRo(getActivity(), 11, bundle);

        }
    }


    /**
     * 从献供回来，再请求一次
     */
    @Override
    public void onResume() {
        super.onResume();
        // onActivityCreated runs before the first onResume, and the flag is false then, so the
        // first display is not built twice. Only a return from the offering screen re-runs
        // initData against mActivity.mUserGod.
        if (isGotiLibao) {
            isGotiLibao = false;
            initData();
        }
    }
}
