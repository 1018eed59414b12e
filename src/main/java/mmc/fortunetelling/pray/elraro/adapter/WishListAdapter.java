/*
 * Binds one wish to a list row: its creation time formatted by DateUtil.getStringDate, its
 * content, and a name line from the qifu_wish_name_tip string.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.velviria.almanac.base.adapter.BaseHolderAdapter;
import com.velviria.almanac.base.holder.CommonViewHolder;
import com.velviria.almanac.qifu.R;

import mmc.fortunetelling.pray.elraro.dao.Wish;
import mmc.fortunetelling.pray.elraro.util.DateUtil;

public class WishListAdapter extends BaseHolderAdapter<Wish> {

    private Context mContext3;

    public WishListAdapter(Context context, int layoutId) {
        super(context, layoutId);
        mContext3 = context;
    }

    @Override
    public void convert(CommonViewHolder holder, Wish item) {
        holder.setText(R.id.qifu_backwish_time_itemtv, DateUtil.getStringDate(mContext3, item.getCreate_time()));
        String content = item.getContent();
        String userName = item.getUserName();
        // Empty or null content clears the view instead of skipping it, so the field is written on
        // every bind.
        if (!TextUtils.isEmpty(content)) {
            holder.setText(R.id.qifu_backwish_content_itemtv,content);
        } else {
            holder.setText(R.id.qifu_backwish_content_itemtv,"");
        }

        if (!TextUtils.isEmpty(userName)) {
            holder.setText(R.id.qifu_backwish_name_itemtv,mContext3.getString(R.string.qifu_wish_name_tip,userName));
        } else {
            // Unlike the content, an empty name still shows the tip text, filled with an empty
            // string.
            holder.setText(R.id.qifu_backwish_name_itemtv,mContext3.getString(R.string.qifu_wish_name_tip,""));
        }
    }
}
