/*
 * Shows a paged list of essays from ApiClient in a recycler, ten per request. Loading starts in
 * onViewCreated through reqData, which checks disAllowedLoad and sets isLoading before calling
 * getEssay; the callback's onFinish clears isLoading and closes the dialog. Each successful reply,
 * cached or from the network, sets mTotalPage and mCurrentPage from the server data and appends
 * its list to mDatas, so the next reqData asks for the following page.
 */
package com.velviria.almanac.perpetualcalendar.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.velviria.almanac.base.api.ApiClient;
import com.velviria.almanac.base.bean.EssayBean;
import com.velviria.almanac.base.fragment.BaseRecyclerFragment;
import com.velviria.almanac.perpetualcalendar.R;
import com.velviria.almanac.perpetualcalendar.adapter.EssayViewBinder;

import com.talvavan.pay.http.GsonCallback;
import net.elrarix.HttpResult;

import oms.mmc.adapter.MultiTypeAdapter;

public class EassyFragment extends BaseRecyclerFragment {

    public static EassyFragment newInstance(Bundle bundle) {
        EassyFragment fragment = new EassyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View getFragmentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.alc_eassy_fragment, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        showDialog();
        // mTotalPage starts at 10 only until the first reply replaces it with the count derived
        // from the server total.
        isLoading = false;
        mTotalPage = 10;
        reqData(true);
    }

    @NonNull
    @Override
    protected void register(MultiTypeAdapter<Object> itemTypeAdapter) {
        // Rows are the ListBean objects that onSuccess adds to mDatas, and each one is drawn by
        // EssayViewBinder.
        itemTypeAdapter.register(EssayBean.DataBean.ListBean.class, new EssayViewBinder());
    }


    @Override
    protected void reqData(boolean isUpData) {
        if (disAllowedLoad()) {
            return;
        }
        isLoading = true;
        getEssay(mCurrentPage);
    }


    @Override
    protected void initData() {
        // Unlike reqData, this fetch skips the disAllowedLoad check and does not set isLoading.
        getEssay(mCurrentPage);
    }

    public void initView() {

    }

    public void getEssay(final int page) {
        // Asks for a page size of 10, the same figure the page count below divides by.
        ApiClient.getEssay(page, 10, new GsonCallback<EssayBean>() {
            @Override
            public void onCacheSuccess(HttpResult<EssayBean> response) {
                super.onCacheSuccess(response);
                // A cached reply goes down the same success path, so it updates paging and appends
                // rows just as a network reply does.
                onSuccess(response);
            }

            @Override
            public void onError(HttpResult<EssayBean> response) {
                super.onError(response);
                loadFail();
            }

            @Override
            public void onSuccess(HttpResult<EssayBean> response) {
                if (response.body().getData() != null) {
                    if (mContainer.getVisibility() != View.VISIBLE) {
                        mContainer.setVisibility(View.VISIBLE);
                    }
                    // Paging state is taken from the server reply: the page count is the essay
                    // total over the 10 asked for a page. loadMoreFinish gets true while
                    // mTotalPage is at least the next page number.
                    mTotalPage = (response.body().getData().getTotal() + 9) / 10;
                    mCurrentPage = response.body().getData().getCurrent_page();
                    // Example: total 25 and current_page 3 give mTotalPage 3, and mCurrentPage
                    // becomes 4, so loadMoreFinish gets false. A null list still advances the page
                    // and updates the load-more state without touching mDatas.
                    if (response.body().getData().getList() == null) {
                        mCurrentPage++;
                        mContainer.loadMoreFinish(mTotalPage >= mCurrentPage ? true : false);
                    } else {
                        mCurrentPage++;
                        mContainer.loadMoreFinish(mTotalPage >= mCurrentPage ? true : false);
                        mDatas.addAll(response.body().getData().getList());
                        mMoreAdapter.notifyDataSetChanged();
                    }
                }
            }

            @Override
            public void onFinish() {
                super.onFinish();
                // This runs after both success and error, so the loading flag is released and the
                // dialog closed either way.
                dismissDialog();
                isLoading = false;
            }
        });
    }
}
