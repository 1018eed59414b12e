/*
 * Shows the user's merit value for the god the host activity holds, reading the shared record from
 * ShenFoHeartsActivity after the layout is ready and showing 0 when there is no record.
 */
package mmc.gongdebang.adapter.shenfoheart;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.velviria.almanac.qifu.R;

import oms.mmc.app.fragment.BaseFragment;

/**
 * 我的状态
 */
public class HeartsStateFragment extends BaseFragment {

    /**
     * Context
     */
    private ShenFoHeartsActivity mActivity;

    /**
     * 福德值
     */
    private TextView tvHeart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes this fragment is only hosted by ShenFoHeartsActivity; initData later
        // reads that activity's public mUserGod field.
        mActivity = (ShenFoHeartsActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.shenfo_heart_state_fragment, null);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before initData, because initData writes into tvHeart, which stays
        // null until initView has looked it up.
        initView();
        initData();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // A null record means no offering entry was found for this god (or the id was 0), so the
        // label ends in "0" rather than the stored merit value.
        if (mActivity.mUserGod == null) {
            String strHeart = getString(R.string.fojing_heart_task_title) + "0";
            tvHeart.setText(strHeart);//福德值
        } else {
            String strHeart = getString(R.string.fojing_heart_task_title) + mActivity.mUserGod.getGod_fude().toString();
            tvHeart.setText(strHeart);//福德值
        }
    }

    /**
     * 初始化控件
     */
    private void initView() {
        // Looked up only after onActivityCreated, when the inflated layout is in place.
        tvHeart = (TextView) findViewById(R.id.qifu_god_heart_tv);
    }

}
