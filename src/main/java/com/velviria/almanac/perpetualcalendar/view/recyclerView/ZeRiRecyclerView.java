/*
 * Shows a list of strings from the caller in a four-column grid through a ZeriAdapter. The adapter
 * is built on the first startLoadData call only, so later calls keep the first list and just set a
 * new layout manager and the same adapter again.
 */
package com.velviria.almanac.perpetualcalendar.view.recyclerView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.velviria.almanac.perpetualcalendar.adapter.ZeriAdapter;

import java.util.List;

/**
 * 择日信息列表
 */
public class ZeRiRecyclerView extends RecyclerView {

    private Context mContext;

    private ZeriAdapter mAdapter;



    public ZeRiRecyclerView(Context context) {
        this(context, null, 0);
        // Only this constructor stores the context that the grid layout manager receives; the
        // other constructors leave it null.
        mContext = context;
    }

    public ZeRiRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZeRiRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setAdapter(@Nullable Adapter adapter) {
        super.setAdapter(adapter);
    }


    public void startLoadData(List<String> zeriList, Context context) {
        if (mAdapter == null) {
            mAdapter = new ZeriAdapter(zeriList, context);
        }
        setLayoutManager(new GridLayoutManager(mContext, 4));
        setAdapter(mAdapter);

    }


}
