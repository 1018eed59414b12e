/*
 * Fragment that requests a list of material groups for a location key through CalraVioManager and
 * shows them in a RecyclerView inside a pull-to-refresh layout. onCreateView inflates the layout,
 * initUI wires the views, then getData requests the list. A successful load replaces the adapter
 * data and then asks the manager for floating material to show as a draggable icon. A pull to
 * refresh drops the cached response for the location and requests again.
 */
package calravio.talvavan.com.lib.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzy.okgo.db.CacheManager;

import oms.mmc.util.ImageLoader2;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.CalraVioManager;
import calravio.talvavan.com.lib.adapter.CalraVioAdapter;
import calravio.talvavan.com.lib.model.CalraVioEntity;
import calravio.talvavan.com.lib.weight.CanDragLayout;
import calravio.talvavan.com.lib.weight.DividerItemDecoration;

import calravio.material.CalraVioCallback;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import util.DragHelper;

import java.util.ArrayList;
import java.util.List;

import oms.mmc.app.fragment.BaseFragment;
import oms.mmc.util.d0_2;

public class CalraVioFragment extends BaseFragment {
    private View view;
    private RecyclerView mRecycleView;//展示列表
    private CalraVioAdapter adapter;//展示列表适配器
    private SmartRefreshLayout swipeRefreshLayout;//刷新
    private List<CalraVioEntity> list = new ArrayList<>();//列表素材数据
    /**
     * The default key is replaced by the "location" fragment argument when one is given. The
     * divider and floating-icon rules below compare against it.
     */
    private String location = "calravio-tab";//请求数据的标识


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without attaching; the returned view is attached by the framework.
        view = LayoutInflater.from(getActivity()).inflate(R.layout.lingji_ce_suan_fragment, container, false);
        // initUI must run before getData, because the callbacks use swipeRefreshLayout and
        // adapter, which initUI creates.
        try {
            //初始化Ui
            initUI();
            //加载数据
            getData();
        } catch (Exception e) {

        }


        return view;
    }

    /**
     * 加载数据
     */
    private void getData() {
        CalraVioManager.getInstance().getList(getActivity(), location, new CalraVioCallback() {
            @Override
            public void onFail(String msg) {
                // Returns early when d0_2.isFinishing reports true for the host activity, so no
                // views are touched after that.
                if (d0_2.isFinishing(getActivity())) {
                    return;
                }
                // false marks the refresh as failed; the message from the manager is shown as a
                // toast.
                swipeRefreshLayout.finishRefresh(false);
                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(List<CalraVioEntity> data) {
                if (d0_2.isFinishing(getActivity())) {
                    return;
                }
                swipeRefreshLayout.finishRefresh(true);
                // setNewData replaces the whole list, so a refresh never appends duplicates.
                adapter.setNewData(data);

                // The floating material is read only after a successful list load.
                CalraVioEntity xuanFuData = CalraVioManager.getInstance().getXuanFuData();

                setXuanFu(xuanFuData);
            }
        });
    }

    /**
     * 初始化Ui
     */
    private void initUI() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A null string keeps the default, but an empty string still replaces it.
            if (bundle.getString("location") != null) {
                location = bundle.getString("location");
            }
        }


        //下拉刷新UI
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {

            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //设置主题色
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });

        mRecycleView = (RecyclerView) view.findViewById(R.id.recycleView);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycleView.setLayoutManager(linearLayoutManager);

        // Dividers are added only for the "more-tab" location.
        if (location.equals("more-tab")) {
            mRecycleView.addItemDecoration(new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL, 40, R.color.lineView));
        }


        swipeRefreshLayout = (SmartRefreshLayout) view.findViewById(R.id.swipeRefreshLayout);
        //下拉
        swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                //清除缓存从新拉取数据
                CacheManager.getInstance().remove("CALRAVIO_CACHE_KEY" + location);
                getData();
            }
        });

        // Starts with the field list, which is empty until the first success replaces it.
        adapter = new CalraVioAdapter(getActivity(), list, CalraVioManager.getInstance().getClickItemInterface());
        adapter.openLoadAnimation();
        mRecycleView.setAdapter(adapter);


    }


    /**
     * 设置悬浮素材
     *
     * @param entity 素材
     */
    private void setXuanFu(CalraVioEntity entity) {
        CanDragLayout canDragLayout = view.findViewById(R.id.canDragLayout);
        // The icon is hidden when there is no entity or no material, and for every location other
        // than "calravio-tab".
        if (entity == null || entity.getMaterial().size() <= 0 || !location.equals("calravio-tab")) {
            canDragLayout.setVisibility(View.GONE);
            return;
        }
        //素材悬浮点击事件
        canDragLayout.setOnDragLayoutClickListener(new CanDragLayout.OnDragLayoutClickListener() {
            @Override
            public void onClick() {
                // The floating icon always uses the first material item, for both the click and
                // the image.
                CalraVioManager.getInstance().getClickItemInterface().click(getActivity(), entity.getMaterial().get(0));

            }
        });
        canDragLayout.setVisibility(View.VISIBLE);
        ImageView imageView = view.findViewById(R.id.iv_xuanfu);
        DragHelper.drag(imageView);
        ImageLoader2.getInstance().loadUrlImage(getActivity(), entity.getMaterial().get(0).getImg_url(), imageView, 0);
    }

}
