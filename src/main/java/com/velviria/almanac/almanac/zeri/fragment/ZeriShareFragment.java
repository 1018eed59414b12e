/*
 * Shows a share card built from the Bundle passed to newInstance, under the same keys the detail
 * page's share button writes. onViewCreated reads the title, date, score, content flag and any
 * section entries, recomputes the almanac data for the date, and fills a ZeriShareView sized to
 * the window height. The close button finishes the host activity.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriDetailItemData;
import com.velviria.almanac.almanac.zeri.view.ZeriShareView;
import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.base.algorithmic.AlmanacDataProvider;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import java.util.Calendar;

import almanac2.DayFitness;

import util.ScreenUtils2;

public class ZeriShareFragment extends AlcBaseFragment implements View.OnClickListener {

    private ImageView mCloseView;
    private ZeriShareView mZeriShareView;

    private int mScore;

    private String mTitle;
    private AlmanacData mAlmanacData;
    private ArrayMap<String,ZeriDetailItemData> mArrayMap=new ArrayMap<>();
    /**
     * Read from "ext_data" and passed to setContentData unchanged.
     */
    private boolean zeri;

    public static ZeriShareFragment newInstance(Bundle params) {
        ZeriShareFragment fragment = new ZeriShareFragment();
        fragment.setArguments(params);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.almanac_zeri_share_layout , container , false);
    }

    @Override
    public void onClick(View v) {
        if (v == mCloseView) {
            if (getActivity()!=null) {
                getActivity().finish();
            }
        }

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mZeriShareView = view.findViewById(R.id.almanac_zeri_share_view);
        mCloseView = view.findViewById(R.id.almanac_zeri_share_close_btn);
        mCloseView.setOnClickListener(this);
        // Width follows the parent and height is fixed to the window height, so the card can be
        // taller than the visible area.
        int[] windowSize = ScreenUtils2.getWindowSize(getActivity());
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, windowSize[1]);
        mZeriShareView.setLayoutParams(layoutParams);

        Bundle args = getArguments();
        // Without arguments the activity closes; note the layout params above are already applied
        // by then.
        if (args == null) {
            getActivity().finish();
            return;
        }
        zeri = args.getBoolean("ext_data");
        mTitle =args.getString("ext_data_1");
        long date = args.getLong("ext_data_2");
        mScore=args.getInt("ext_data_3");
        // Each section key is optional; an absent one is left out of the map, so setContentData
        // gets only the sections the sender supplied.
        ZeriDetailItemData guaxiang= (ZeriDetailItemData) args.getSerializable("guaxiang");
         if (guaxiang!=null){
             mArrayMap.put("guaxiang",guaxiang);
         }
        ZeriDetailItemData jishi= (ZeriDetailItemData)args.getSerializable("jishi");
        if (jishi!=null){
            mArrayMap.put("jishi",jishi);
        }
        ZeriDetailItemData fangwei= (ZeriDetailItemData)args.getSerializable("fangwei");
        if (fangwei!=null){
            mArrayMap.put("fangwei",fangwei);
        }
        ZeriDetailItemData liyue= (ZeriDetailItemData)args.getSerializable("liyue");
        if (liyue!=null){
            mArrayMap.put("liyue",liyue);
        }
        ZeriDetailItemData xiangchong= (ZeriDetailItemData)args.getSerializable("xiangchong");
        if (xiangchong!=null){
            mArrayMap.put("xiangchong",xiangchong);
        }
        if (getActivity() instanceof AlcBaseActivity) {
            ((AlcBaseActivity) getActivity()).setShownTitle(mTitle);
        }
        // The date is rebuilt from epoch millis, so the almanac data matches the day the sender
        // chose.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(date);
        mAlmanacData = AlmanacDataProvider.getFullData(getActivity(), calendar);
        // Drops the suffix that the detail page appends to the received title. A title shorter than
        // the suffix makes substring throw.
        boolean normalDay = DayFitness.isNormalDay(mAlmanacData, mTitle.substring(0, mTitle.length() - getString(R.string.almanac_zeshi_detail_title_suffix).length()));
        // The score and the normal-day flag decide what the card shows as its score.
        mZeriShareView.setScore(mScore, normalDay);
        mZeriShareView.setTitleText(mTitle);


        mZeriShareView.setDate(mAlmanacData);
        mZeriShareView.setContentData(zeri,mArrayMap);
    }


}
