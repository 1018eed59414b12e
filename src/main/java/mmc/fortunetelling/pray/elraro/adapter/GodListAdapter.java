/*
 * Binds one list row holding up to three gods, given as a God[] array, into three fixed slots of
 * image, type and name. Non-null gods fill the slots in order, each loading its picture through
 * ImageHelper and its label image through ImageLoader2, and showing an owned tag when hasUserGod
 * finds the god in local data via QiFuDataManager. All three slot images get the same click
 * listener, so telling slots apart is left to that listener. Any exception during binding is
 * printed and the rest of the row stays as it was.
 */
package mmc.fortunetelling.pray.elraro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.velviria.almanac.base.adapter.BaseHolderAdapter;
import com.velviria.almanac.base.holder.CommonViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.List;

import app.image.loader.ImageHelper;
import mmc.fortunetelling.pray.elraro.dao.God;
import mmc.fortunetelling.pray.elraro.util.QiFuDataManager;
import oms.mmc.util.ImageLoader2;

/**
 * 供奉神 适配器
 */
public class GodListAdapter extends BaseHolderAdapter<God[]> {

    /**
     * Used for image loading; convert casts it to Activity for ImageLoader2, so it must be an
     * Activity or the cast throws inside the try and the later slots are not bound.
     */
    private Context mContext2;
    /**
     * One listener supplied by the caller and shared by all three slot images.
     */
    private View.OnClickListener mClickListener;

    /**
     * 创建Adapter
     */
    public GodListAdapter(Context context, List<God[]> gods, int layoutId, View.OnClickListener clickListener) {
        super(context, gods, layoutId);
        mContext2 = context;
        mClickListener = clickListener;
    }

    /**
     * 判断本地是否有该神明
     */
    private boolean hasUserGod(int godId) {

        // 神明id是7、23、25的其中一个时，7、23、25视为同一神明，只需要有其中一个就行了
        if (godId == 7 || godId == 23 || godId == 25) {
            // Queries stop at the first hit, so for godId 23 with only god 25 stored, all three
            // lookups run before it returns true.
            if (QiFuDataManager.queryUserGodByGodId(7) != null) {
                return true;
            }

            if (QiFuDataManager.queryUserGodByGodId(23) != null) {
                return true;
            }

            if (QiFuDataManager.queryUserGodByGodId(25) != null) {
                return true;
            }

            return false;
        }

        // Any other id needs just one lookup of its own.
        if (QiFuDataManager.queryUserGodByGodId(godId) != null) {
            return true;
        }

        return false;
    }

    @Override
    public void convert(CommonViewHolder holder, God[] gods) {
        try {
            // Listeners are set on all three slots on every bind, whether or not a slot ends up
            // visible.
            holder.setOnClickListener(R.id.qifu_god_item_1, mClickListener);
            holder.setOnClickListener(R.id.qifu_god_item_2, mClickListener);
            holder.setOnClickListener(R.id.qifu_god_item_3, mClickListener);
            int length = gods.length;
            // index counts only non-null gods and picks the slot, so nulls leave no gap: for
            // [null, A, B], A goes to slot 1 and B to slot 2.
            int index = 0;
            for (int i = 0; i < length; i++) {
                God god = gods[i];
                if (god == null) {
                    continue;
                }
                // The first god resets the row: slot 1 shown, slots 2 and 3 and their owned tags
                // hidden, all three progress bars hidden; later branches only reveal further
                // slots. If every entry is null, no branch runs and the row's visibility is not
                // touched.
                if (index == 0) {
                    holder.setVisible2(R.id.qifu_god_item_1, true);
                    holder.setVisible2(R.id.qifu_god_item_type1, true);
                    holder.setVisible2(R.id.qifu_god_item_name1, true);

                    holder.setVisible2(R.id.qifu_god_item_2, false);
                    holder.setVisible2(R.id.qifu_god_item_type2, false);
                    holder.setVisible2(R.id.qifu_god_item_name2, false);
                    holder.setVisible(R.id.qifu_intro_tag2_iv, false);

                    holder.setVisible2(R.id.qifu_god_item_3, false);
                    holder.setVisible2(R.id.qifu_god_item_type3, false);
                    holder.setVisible2(R.id.qifu_god_item_name3, false);
                    holder.setVisible(R.id.qifu_intro_tag3_iv, false);

                    holder.setVisible2(R.id.qifu_god_item_pb1, false);
                    holder.setVisible2(R.id.qifu_god_item_pb2, false);
                    holder.setVisible2(R.id.qifu_god_item_pb3, false);

                    // Name tags follow the count: once the god in slot k is bound, name tags 1 to
                    // k are visible.
                    holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
                    holder.setVisible2(R.id.qifu_intro_name_tag2_iv, false);
                    holder.setVisible2(R.id.qifu_intro_name_tag3_iv, false);

                    holder.setText(R.id.qifu_god_item_type1, god.getType());
                    holder.setText(R.id.qifu_god_item_name1, god.getName());
                    // qifu_qingxian is the drawable handed to displayGodImage together with this
                    // slot's progress bar.
                    ImageHelper.getInstance().displayGodImage(mContext2, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_1), R.drawable.qifu_qingxian, (ProgressBar) holder.getView(R.id.qifu_god_item_pb1));
                    ImageLoader2.getInstance().loadUrlImage((Activity) mContext2, god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag1_iv), 0);

                    // Set in both branches, so the owned tag always reflects the god now in slot
                    // 1.
                    if (hasUserGod(god.getId())) {
                        holder.setVisible(R.id.qifu_intro_tag1_iv, true);
                    } else {
                        holder.setVisible(R.id.qifu_intro_tag1_iv, false);
                    }
                } else if (index == 1) {
                    holder.setVisible2(R.id.qifu_god_item_2, true);
                    holder.setVisible2(R.id.qifu_god_item_type2, true);
                    holder.setVisible2(R.id.qifu_god_item_name2, true);

                    // Slot 3 and its owned tag are hidden again here, so a row with exactly two
                    // gods shows no third slot.
                    holder.setVisible2(R.id.qifu_god_item_3, false);
                    holder.setVisible2(R.id.qifu_god_item_type3, false);
                    holder.setVisible2(R.id.qifu_god_item_name3, false);
                    holder.setVisible(R.id.qifu_intro_tag3_iv, false);

                    holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
                    holder.setVisible2(R.id.qifu_intro_name_tag2_iv, true);
                    holder.setVisible2(R.id.qifu_intro_name_tag3_iv, false);

                    holder.setText(R.id.qifu_god_item_type2, god.getType());
                    holder.setText(R.id.qifu_god_item_name2, god.getName());
                    ImageHelper.getInstance().displayGodImage(mContext2, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_2), R.drawable.qifu_qingxian, (ProgressBar) holder.getView(R.id.qifu_god_item_pb2));
                    ImageLoader2.getInstance().loadUrlImage((Activity) mContext2, god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag2_iv), 0);

                    if (hasUserGod(god.getId())) {
                        holder.setVisible(R.id.qifu_intro_tag2_iv, true);
                    } else {
                        holder.setVisible(R.id.qifu_intro_tag2_iv, false);
                    }
                } else {
                    // Index 2 and above all land here, so a fourth non-null god would be written
                    // over the third in slot 3.
                    holder.setVisible2(R.id.qifu_god_item_3, true);
                    holder.setVisible2(R.id.qifu_god_item_type3, true);
                    holder.setVisible2(R.id.qifu_god_item_name3, true);

                    holder.setText(R.id.qifu_god_item_type3, god.getType());
                    holder.setText(R.id.qifu_god_item_name3, god.getName());

                    holder.setVisible2(R.id.qifu_intro_name_tag1_iv, true);
                    holder.setVisible2(R.id.qifu_intro_name_tag2_iv, true);
                    holder.setVisible2(R.id.qifu_intro_name_tag3_iv, true);

                    ImageHelper.getInstance().displayGodImage(mContext2, god.getUrl(), (ImageView) holder.getView(R.id.qifu_god_item_3), R.drawable.qifu_qingxian, (ProgressBar) holder.getView(R.id.qifu_god_item_pb3));
                    ImageLoader2.getInstance().loadUrlImage((Activity) mContext2, god.getLabel_image(), (ImageView) holder.getView(R.id.qifu_intro_name_tag3_iv), 0);
                    if (hasUserGod(god.getId())) {
                        holder.setVisible(R.id.qifu_intro_tag3_iv, true);
                    } else {
                        holder.setVisible(R.id.qifu_intro_tag3_iv, false);
                    }

                }

                index++;
            }
        } catch (Exception exception) {
            // A failure part way through, such as the Activity cast, leaves the remaining slots of
            // this row unbound.
            exception.printStackTrace();
        }
    }
}
