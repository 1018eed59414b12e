/*
 * Shows each material item as a single image that fills the row layout's imageView. Tapping the
 * image forwards the hosting Activity and the item to the MaterialClickListener.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import oms.mmc.util.ImageLoader2;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import calravio.material.MaterialClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 测算只有图片adapter
 */
public class ListImageAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    /**
     * Activity used both for loading images and as the first argument of the click callback.
     */
    private Activity activity;
    private MaterialClickListener clickItemInterface;

    /**
     * @param layoutResId      此处面的布局
     * @param data             数据
     * @param clickItemInterface 条目点击事件
     */
    public ListImageAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, MaterialClickListener clickItemInterface) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickItemInterface = clickItemInterface;
    }


    @Override
    protected void convert(BaseViewHolder holder, CalraVioEntity.MaterialBean bean) {
        ImageView mIcon = holder.getView(R.id.imageView);
        ImageLoader2.getInstance().loadUrlImage(activity, bean.getImg_url(), mIcon, 0);
        // The listener is set on the image itself, so a tap anywhere on it reports the bean bound
        // in this convert call.
        mIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemInterface.click(activity, bean);
            }
        });


    }
}
