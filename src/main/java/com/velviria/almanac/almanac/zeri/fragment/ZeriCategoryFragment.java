/*
 * Shows the types from a ZeriTabInfo as a grid and decides what a tap on a cell does. The type
 * list comes from the "zeri_data" argument when the view is created, and updateData can replace
 * its contents later; the inner adapter reads that same list field. Each cell carries its ZeriType
 * as a view tag, so onClick can recover the type without a position lookup. A tap opens the type
 * only if it is the free yi type with id 13 or the PayController reports a purchase, and otherwise
 * shows the pay dialog. The pay controller and the optional interstitial ad manager are created in
 * onCreate and receive the fragment's pause and resume calls.
 */
package com.velviria.almanac.almanac.zeri.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import language.LanguageUtils;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.almanac.zeri.bean.ZeriTabInfo;
import com.velviria.almanac.almanac.zeri.bean.ZeriType;
import com.velviria.almanac.base.AlmanacApplication;
import com.velviria.almanac.base.fragment.AlcBaseFragment;
import com.velviria.almanac.base.pay.PayController;
import navigation.ZeriNavigator;
import app.analytics2.EventTracker;
import listener.ZeriDataListener;
import ads.InterstitialAdsVersion;

import java.util.ArrayList;
import java.util.List;

public class ZeriCategoryFragment extends AlcBaseFragment implements View.OnClickListener, ZeriDataListener, PayController.PayListener {

    private GridView mGriview;

    private List<ZeriType> zeriTypeList = new ArrayList<>();

    private PayController mPayController;

    private InterstitialAdsVersion mIntersitialAdsVersion;

    private ZeriCategoryAdapter mAdapter;

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_fragment_zeri_category, null);
    }

    @Override
    public void onClick(View v) {
        // The tag is set on each cell's inner item view in getView; a view without a ZeriType tag
        // is ignored.
        ZeriType zeriType = (ZeriType) v.getTag();
        if (zeriType == null) {
            return;
        }
        // The yi type with id 13 is always open; other types need a purchase
        if ((zeriType.id == 13 && zeriType.isYi) || mPayController.isBuy()) {
            // When the version helper supplied an ad manager, the type is handed to it and the ad
            // is shown instead of navigating here; otherwise the event is logged and the date
            // screen opens directly.
            if (mIntersitialAdsVersion != null) {
                mIntersitialAdsVersion.setZeriType(zeriType);
                mIntersitialAdsVersion.showIntersitialAd();
            } else {
                onEvent("zeri_type", zeriType.name);
                ZeriNavigator.launchZeriDate(getContext(), zeriType);
            }
        } else {
            // Reached for every type except the free one (for example id 13 with isYi false) until
            // a purchase is recorded.
            mPayController.showPayDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Activity act = getActivity();
        // The controller comes from the application and may be null; each later use checks for
        // that, but onClick does not.
        mPayController = ((AlmanacApplication) act.getApplication()).getPayController(act);
        if (mPayController != null) {
            mPayController.setOnPayInterface(this);
            mPayController.onCreate(act);
        }
        // The key picks the interstitial-ads version manager, which may be null, so every call
        // through it is guarded.
        mIntersitialAdsVersion = (InterstitialAdsVersion) getVersionHelper().getVersionManager(act, "alc_v_k_intersitialads");
        if (null != mIntersitialAdsVersion) {
            mIntersitialAdsVersion.onCreate(act);
        }
        EventTracker.onEvent(getActivity(), "V188_zeri_category");
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mPayController != null) {
            mPayController.onPause(getActivity());
        }
        if (null != mIntersitialAdsVersion) {
            mIntersitialAdsVersion.onPause(getActivity());
        }
    }

    @Override
    public void onPayFail() {

    }

    @Override
    public void onPayFinish() {

    }

    @Override
    public void onPaySucess() {

    }

    @Override
    public void onPaying() {

    }

    @Override
    public void onResume() {
        super.onResume();
        if (mPayController != null) {
            mPayController.onResume(getActivity());
        }
        if (null != mIntersitialAdsVersion) {
            mIntersitialAdsVersion.onResume(getActivity());
        }

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments must carry a ZeriTabInfo under "zeri_data"; if it is absent,
        // getSerializable returns null and the next line throws NullPointerException.
        ZeriTabInfo zeriTabInfo = (ZeriTabInfo) getArguments().getSerializable("zeri_data");
        zeriTypeList = zeriTabInfo.getZeriTypeList();
        mGriview = (GridView) view.findViewById(R.id.alc_zeri_category_gridView);
        mAdapter = new ZeriCategoryAdapter();
        mGriview.setAdapter(mAdapter);
    }

    @Override
    public void updateData(ZeriTabInfo zeriTabInfo) {
        // Clears and refills the existing list rather than replacing the field, so the adapter,
        // which reads zeriTypeList on every call, sees the new items after notifyDataSetChanged.
        zeriTypeList.clear();
        zeriTypeList.addAll(zeriTabInfo.getZeriTypeList());
        // Covers a call that arrives before onViewCreated has built the adapter.
        if (mAdapter == null) {
            mAdapter = new ZeriCategoryAdapter();
        }
        mAdapter.notifyDataSetChanged();
    }

    class ZeriCategoryAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return zeriTypeList.size();
        }

        @Override
        public Object getItem(int position) {
            return zeriTypeList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ZeriType zeriType = zeriTypeList.get(position);
            GridItemHolder holder;
            // Holder pattern: a recycled view is reused only if its tag is a GridItemHolder;
            // otherwise a fresh cell is inflated and its child views are looked up once.
            if (convertView == null || !(convertView.getTag() instanceof GridItemHolder)) {
                holder = new GridItemHolder();
                convertView = LayoutInflater.from(getActivity()).inflate(R.layout.alc_gridview_zeri_category_item, parent, false);
                holder.textView = (TextView) convertView.findViewById(R.id.alc_zeri_category_item_tv);
                holder.imageView = (ImageView) convertView.findViewById(R.id.alc_zeri_category_item_img);
                holder.zhuanImageView = (ImageView) convertView.findViewById(R.id.alc_zeri_category_item_zhuan_img);
                holder.itemView = convertView.findViewById(R.id.alc_zeri_category_item_view);
                convertView.setTag(holder);
            } else {
                holder = (GridItemHolder) convertView.getTag();
            }
            // Only the free type gets the two badges, e.g. id 13 with isYi true shows both, while
            // id 13 with isYi false or any other id hides both.
            boolean cumtom = zeriType.id == 13 && zeriType.isYi;
            if (cumtom) {
                holder.zhuanImageView.setVisibility(View.VISIBLE);
                holder.imageView.setVisibility(View.VISIBLE);
            } else {
                holder.imageView.setVisibility(View.GONE);
                holder.zhuanImageView.setVisibility(View.GONE);
            }
            // In English the zhuan badge stays hidden even on the free type; the other image
            // follows the rule above.
            if (LanguageUtils.isEn(getContext())) {
                holder.zhuanImageView.setVisibility(View.GONE);
            }
            holder.textView.setText(zeriType.name);
            // The tag and listener go on the inner item view, not on convertView, because onClick
            // reads the ZeriType from the clicked view's tag.
            holder.itemView.setTag(zeriType);
            holder.itemView.setOnClickListener(ZeriCategoryFragment.this);
            return convertView;
        }
    }

    static class GridItemHolder {
        TextView textView;
        ImageView imageView;
        ImageView zhuanImageView;
        View itemView;
    }
}
