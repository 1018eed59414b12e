/*
 * Binds rows of two group-lamp packages, each shown with a name, a thumbnail and two tap targets
 * that open SuperGroupLampDetailActivity for the package. The second slot is shown only when its
 * package has a pack_id, while the first slot is always filled. Every tap goes through clickItem,
 * which ignores packages without a pack_id, and then logs the click event with the package name.
 */
package galmerio.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import oms.mmc.util.ImageLoader2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.List;

import galmerio.activity.SuperGroupLampDetailActivity;
import galmerio.model.GroupLampList;
import galmerio.model.GroupLampModel;
import galmerio.util.EventLogger;

public class GroupAdapter extends BaseQuickAdapter<GroupLampList, BaseViewHolder> {

    private Activity activity;

    public GroupAdapter(Activity activity, @Nullable List<GroupLampList> list) {
        super(R.layout.qfmd_buy_lamp_item_group2, list);
        this.activity = activity;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final GroupLampList item) {
        // Any exception during binding is swallowed without logging. Slot 2 is bound first, so a
        // failure there, such as a null getGroupLamp2(), leaves slot 1 unbound for this row.
        try {


            // setVisible(false) hides the container but keeps its space, so the first slot does
            // not shift when a row has only one package.
            if (TextUtils.isEmpty(item.getGroupLamp2().getPack_id())) {
                helper.setVisible(R.id.vRlLamp2, false);
            } else {
                helper.setVisible(R.id.vRlLamp2, true);
                helper.setText(R.id.qfmdBuyLampName2, item.getGroupLamp2().getName());
                ImageLoader2.getInstance().loadUrlImage(activity, item.getGroupLamp2().getLampThumbUrl(), ((ImageView) helper.getView(R.id.qfmdBuyLampImage2)), 0);
                // The listeners capture item, so a tap reads the package bound at that moment;
                // clickItem runs before the event is logged.
                helper.getView(R.id.qfmdBuyLampCommit2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickItem(item.getGroupLamp2());
                        EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click",item.getGroupLamp2().getName());
                    }
                });
                helper.getView(R.id.qfmdBuyLampImage2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        clickItem(item.getGroupLamp2());
                        EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click",item.getGroupLamp2().getName());
                    }
                });
            }
            helper.setText(R.id.qfmdBuyLampName1, item.getGroupLamp1().getName());
            ImageLoader2.getInstance().loadUrlImage(activity, item.getGroupLamp1().getLampThumbUrl(), ((ImageView) helper.getView(R.id.qfmdBuyLampImage1)), 0);
            helper.getView(R.id.qfmdBuyLampCommit1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItem(item.getGroupLamp1());
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click",item.getGroupLamp1().getName());
                }
            });
            helper.getView(R.id.qfmdBuyLampImage1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickItem(item.getGroupLamp1());
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click",item.getGroupLamp1().getName());
                }
            });
        } catch (Exception e) {
        }

    }



    /**
     * An empty or null pack_id makes the tap skip navigation, but the callers still log the event
     * afterwards.
     */
    private void clickItem(final GroupLampModel item) {
        if (!TextUtils.isEmpty(item.getPack_id())) {
            SuperGroupLampDetailActivity.Companion.startActivity(activity, item.getPack_id());
        }
    }
}
