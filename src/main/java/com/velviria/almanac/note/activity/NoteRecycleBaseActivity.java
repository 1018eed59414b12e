/*
 * Base activity whose first onStart finds the RecyclerView with id alc_note_recycleview, gives it
 * a vertical linear layout and the adapter from getAdpter, and adds a sticky-header decoration
 * plus a divider that uses those headers. An observer invalidates the cached headers whenever the
 * adapter reports a full change. The item click and long-click callbacks do nothing here.
 */
package com.velviria.almanac.note.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.base.activity.AlcBaseActivity;
import com.velviria.almanac.note.R;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;

import oms.mmc.adapter.StickTypeAdapter;
import oms.mmc.decoration.DividerDecoration;
import com.timehop.stickyheadersrecyclerview.StickyRecyclerHeadersDecoration;

public class NoteRecycleBaseActivity<C, L> extends AlcBaseActivity implements OnItemClickListener<C>, OnItemLongClickListener<L> {

    public RecyclerView mRecyclecVew;
    /**
     * 防止在初始化的时候重复注册
     */
    private boolean mIsFirstRegister = true;
    private StickyRecyclerHeadersDecoration headersDecor;

    /**
     * Returns null here; setup calls it three times, so an override should hand back the same
     * adapter each time.
     */
    public StickTypeAdapter getAdpter() {
        return null;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs every time the activity becomes visible; the flag limits setup to the first
        // call, so decorations and the observer are not added twice.
        if (mIsFirstRegister) {
            mRecyclecVew = (RecyclerView) findViewById(R.id.alc_note_recycleview);
            mRecyclecVew.setLayoutManager(new LinearLayoutManager(this));
            mRecyclecVew.setAdapter(getAdpter());
            /** 添加section和item间隔 **/
            headersDecor = new StickyRecyclerHeadersDecoration(getAdpter());
            mRecyclecVew.addItemDecoration(headersDecor);
            DividerDecoration divider = new DividerDecoration(getActivity(), false, headersDecor);
            mRecyclecVew.addItemDecoration(divider);
            getAdpter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
                @Override
                public void onChanged() {
                    headersDecor.invalidateHeaders();
                }
            });
            mIsFirstRegister = false;
        }

    }

    @Override
    public void onItemClick(View view, C data, int position) {

    }

    @Override
    public void onItemLongClick(View view, L data, int position) {

    }
}
