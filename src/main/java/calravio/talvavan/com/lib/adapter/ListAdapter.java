/*
 * Binds each material item to a list row with a title, a text pulled from the item's extend_info
 * JSON, an image and a button. The button click is passed back through the MaterialClickListener
 * together with the hosting Activity.
 */
package calravio.talvavan.com.lib.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import oms.mmc.util.ImageLoader2;

import calravio.talvavan.com.lib.R;
import calravio.talvavan.com.lib.model.CalraVioEntity;

import calravio.material.MaterialClickListener;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import org.json.JSONObject;

/**
 * 测算列表
 */
public class ListAdapter extends BaseQuickAdapter<CalraVioEntity.MaterialBean, BaseViewHolder> {
    /**
     * Activity used as the image-loading context and handed to the click listener.
     */
    private Activity activity;
    private MaterialClickListener clickItemInterface;

    /**
     * @param layoutResId      此处面的布局
     * @param data             数据
     * @param clickItemInterface 点击事件回调
     */
    public ListAdapter(Activity activity, int layoutResId, List<CalraVioEntity.MaterialBean> data, MaterialClickListener clickItemInterface) {
        super(layoutResId, data);
        this.activity = activity;
        this.clickItemInterface = clickItemInterface;
    }


    @Override
    protected void convert(BaseViewHolder holder, CalraVioEntity.MaterialBean bean) {
        holder.setText(R.id.fslp_kysp_title_tv, bean.getTitle());
        // Content text is the "content" key of extend_info. It is blanked when the field is empty
        // or is not valid JSON, so a recycled row never keeps an earlier item's text.
        if (TextUtils.isEmpty(bean.getExtend_info())) {
            holder.setText(R.id.fslp_kysp_content_tv, "");
        } else {
            try {
                JSONObject jsonObject = new JSONObject(bean.getExtend_info());
                // optString yields an empty string rather than throwing when "content" is absent,
                // e.g. {"title":"x"} shows "".
                holder.setText(R.id.fslp_kysp_content_tv, jsonObject.optString("content"));
            } catch (Exception e) {
                holder.setText(R.id.fslp_kysp_content_tv, "");
                e.printStackTrace();
            }

        }
        ImageView mIcon = holder.getView(R.id.fslp_kysp_pic_iv);
        // The last argument 0 passes no placeholder resource.
        ImageLoader2.getInstance().loadUrlImage(activity, bean.getImg_url(), mIcon, 0);
        // Only the button fires the callback, not the whole row, and it forwards the bean bound to
        // this row.
        holder.getView(R.id.fslp_kysp_once_go).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickItemInterface.click(activity, bean);
            }
        });


    }
}
