/*
 * Binds one completed wish to a list row: its content, a name line built from the
 * qifu_wish_name_tip string with the user name, and its completion time formatted by
 * DateUtil.getStringDate.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.base.adapter.BaseHolderAdapter;
import com.velviria.almanac.base.holder.CommonViewHolder;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.dao.CompleteWish;
import mmc.fortunetelling.pray.elraro.util.DateUtil;

public class CompleteWishAdapter extends BaseHolderAdapter<CompleteWish> {

    public CompleteWishAdapter(Context context, int layoutId) {
        super(context, layoutId);
        // mContext is not declared here, so it is a field inherited from BaseHolderAdapter;
        // convert uses it for string resources and date formatting.
        mContext = context;
    }

    @Override
    public void convert(CommonViewHolder holder, CompleteWish item) {
        String content = item.getContent();

        String name = item.getUserName();
        // Empty or null content still sets an empty string, so this view is written on every bind.
        if (!TextUtils.isEmpty(content)) {
            holder.setText(R.id.qifu_endwish_content_itemtv,item.getContent());
        } else {
            holder.setText(R.id.qifu_endwish_content_itemtv,"");
        }

        if (!TextUtils.isEmpty(name)) {
            holder.setText(R.id.qifu_endwish_name_itemtv,mContext.getString(R.string.qifu_wish_name_tip,item.getUserName()));
        } else {
            holder.setText(R.id.qifu_endwish_name_itemtv,"");
        }
        holder.setText(R.id.qifu_endwish_time_itemtv,DateUtil.getStringDate(mContext,item.getComplete_time()));
    }
}
