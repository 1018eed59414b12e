/*
 * Binds a home card from AlmanacData. The jishen and xiongshen texts are shown directly, while the
 * luHu, luJin, liuyao, jinfujing and wuhou values are integer indexes into string arrays. The
 * stored data is reused by onClick, which sends the two jishen layouts to the tab detail and the
 * two xingyao layouts to the xinyao detail, both keyed by the solar date in milliseconds.
 */
package app.home.card;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.velviria.almanac.almanac.R;
import com.velviria.almanac.base.view.recyclerview.recyclerview.adapter.ViewHolder;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;
import com.velviria.almanac.util.res.AlmanacStringUtils;
import com.velviria.almanac.util.res.ResourceUtils;

import almanac.festival2.AlmanacLauncher;
import almanac4.ItemView;

/**
 * 命宿
 */
public class MingsuCard extends ItemView {
    AlmanacData data;

    public MingsuCard(Context context) {
        super(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.alc_home_hl_mingsu_jishen_yi_ll
                || id == R.id.alc_home_hl_mingsu_jishen_ji_ll) {
            //吉神宜忌
            AlmanacLauncher.launchTabCardDetail(getContext(), false, this.data.solar.getTimeInMillis(), id == R.id.alc_home_hl_mingsu_jishen_yi_ll ? 0 : 1);
        } else if (id == R.id.alc_home_hl_mingsu_xingyao2_ll || id == R.id.alc_home_hl_mingsu_xingyao1_ll) {
            //星曜
            AlmanacLauncher.launchXinyaoDetail(getContext(), this.data.solar.getTimeInMillis());
        }
    }

    @Override
    public void onUpdateView(ViewHolder holder, Object object, int position) {
        // Kept in a field because onClick runs later and needs the solar date.
        data = (AlmanacData) object;

        holder.getView(R.id.alc_home_hl_mingsu_jishen_yi_ll).setOnClickListener(this);
        holder.getView(R.id.alc_home_hl_mingsu_jishen_ji_ll).setOnClickListener(this);
        holder.getView(R.id.alc_home_hl_mingsu_xingyao2_ll).setOnClickListener(this);
        holder.getView(R.id.alc_home_hl_mingsu_xingyao1_ll).setOnClickListener(this);

        TextView jishenTxt = (TextView) holder.getView(R.id.alc_home_hl_mingsu_jishen_tv);
        TextView xiongshaTxt = (TextView) holder.getView(R.id.alc_home_hl_mingsu_xiongsha_tv);
        TextView rilu_text = (TextView) holder.getView(R.id.alc_home_hl_mingsu_rilu_tv);
        TextView liuyao_text = (TextView) holder.getView(R.id.alc_home_hl_mingsu_liuyao_tv);
        TextView jinfujing_text = (TextView) holder.getView(R.id.alc_home_hl_mingsu_jingfu_tv);
        TextView wuhou_text = (TextView) holder.getView(R.id.alc_home_hl_mingsu_wuhou_tv);

        jishenTxt.setText(AlmanacStringUtils.optString(data.jishen));
        xiongshaTxt.setText(AlmanacStringUtils.optString(data.xiongshen));

        StringBuffer sb = new StringBuffer();
        // luHu indexes the di_zhi array, and that entry is inserted into the alc_card_feixing_hulu
        // format string.
        sb.append(ResourceUtils.getString(R.string.alc_card_feixing_hulu,
                ResourceUtils.getStringArray(R.array.oms_mmc_di_zhi)[data.luHu]));
        // A luJin of -1 leaves out the second line. Otherwise a newline and the jinlu text are
        // added, using luJin as an index into the tian_gan array.
        if (-1 != data.luJin) {
            sb.append("\n").append(ResourceUtils.getString(R.string.alc_card_feixing_jinlu,
                    ResourceUtils.getStringArray(R.array.oms_mmc_tian_gan)[data.luJin]));
        }
        rilu_text.setText(sb);
        // Each of these values is used as an index as is, so it must lie within the bounds of its
        // array.
        liuyao_text.setText(ResourceUtils.getStringArray(R.array.alc_data_liuyao)[data.liuyao]);
        jinfujing_text.setText(ResourceUtils.getStringArray(R.array.alc_data_jinfujing)[data.jinfujing]);
        wuhou_text.setText(ResourceUtils.getStringArray(R.array.alc_data_wuhou)[data.wuhou]);
    }
}
