/*
 * RecyclerView that builds its own vertical CalraVioAdapter when constructed and fills it when
 * setData requests the list for a given location. A failed request leaves the current rows
 * unchanged.
 */
package calravio.talvavan.com.lib.weight;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import calravio.talvavan.com.lib.CalraVioManager;
import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import calravio.material.CalraVioCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 分栏插入测算View
 */
public class CalraVioView extends RecyclerView {
    private CalraVioAdapter adapter;
    /**
     * Shared with the adapter as its initial, empty data.
     */
    private List<CalraVioEntity> list = new ArrayList<>();//列表素材数据
    public CalraVioView(@NonNull Context context) {
        super(context);
        init(context);
    }

    public CalraVioView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }
    private void init(Context context){
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        setLayoutManager(linearLayoutManager);
        // The context is cast to Activity, so the view must be created with an Activity context.
        adapter = new CalraVioAdapter((Activity) context, list, CalraVioManager.getInstance().getClickItemInterface());
        adapter.openLoadAnimation();
        setAdapter(adapter);
    }

    /**
     * 设置数据
     */
    public void setData(Activity activity,String location){
        CalraVioManager.getInstance().getList(activity, location, new CalraVioCallback() {
            @Override
            public void onFail(String msg) {
            }

            @Override
            public void onSuccess(List<CalraVioEntity> data) {
                // Each success replaces the rows completely rather than appending.
                adapter.setNewData(data);
            }
        });

    }
}
