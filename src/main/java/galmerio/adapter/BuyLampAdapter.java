/*
 * Binds a grid row of three lamps: each adapter item is a list whose first three LampModel entries
 * fill three fixed slots, each with a name, a main image, a flag-icon image and two tap targets. A
 * slot whose lamp_id is null is an empty placeholder, and its views are made invisible so the row
 * keeps its layout. Tapping a filled slot's button or image logs an event and opens
 * SuperLampDetailActivity for that lamp. The Activity passed to the constructor is both the
 * image-loading context and the screen that starts the detail page.
 */
package galmerio.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import oms.mmc.util.ImageLoader2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.velviria.almanac.qifu.R;

import java.util.List;

import galmerio.activity.SuperLampDetailActivity;
import galmerio.model.LampModel;
import galmerio.util.EventLogger;

public class BuyLampAdapter extends BaseQuickAdapter<List<LampModel>, BaseViewHolder> {

    /**
     * Used as the context for ImageLoader2 and as the host that starts the detail screen; it is
     * held for the adapter's lifetime.
     */
    private Activity activity;

    public BuyLampAdapter(Activity activity, @Nullable List<List<LampModel>> list) {
        super(R.layout.qfmd_buy_lamp_item_new, list);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, List<LampModel> helperItem) {

        // The row is read from getData() at the holder's layout position, not from the helperItem
        // argument. An empty data list returns before any view is touched.
        List<List<LampModel>> mDatas = getData();
        if(mDatas.size()==0){
            return;
        }
        List<LampModel> lampModelList = mDatas.get(viewHolder.getLayoutPosition());
        if (lampModelList == null) {
            return;
        }
        // Each row must hold at least three entries, or get(1) or get(2) throws
        // IndexOutOfBoundsException. Placeholders are LampModel objects with a null lamp_id, not
        // missing entries.
        LampModel lampModel1 = lampModelList.get(0);
        LampModel lampModel2 = lampModelList.get(1);
        LampModel lampModel3 = lampModelList.get(2);

        viewHolder.setText(R.id.qfmdBuyLampName1, lampModel1.getName());
        viewHolder.setText(R.id.qfmdBuyLampName2, lampModel2.getName());
        viewHolder.setText(R.id.qfmdBuyLampName3, lampModel3.getName());

        // Main images fall back to the default lamp drawable; the flag-icon loads below pass 0
        // instead of a drawable resource.
        ImageLoader2.getInstance().loadUrlImage(activity, lampModel1.getImage(), ((ImageView) viewHolder.getView(R.id.qfmdBuyLampImage1)), R.drawable.qifu_lamp_default);
        ImageLoader2.getInstance().loadUrlImage(activity, lampModel2.getImage(), ((ImageView) viewHolder.getView(R.id.qfmdBuyLampImage2)), R.drawable.qifu_lamp_default);
        ImageLoader2.getInstance().loadUrlImage(activity, lampModel3.getImage(), ((ImageView) viewHolder.getView(R.id.qfmdBuyLampImage3)), R.drawable.qifu_lamp_default);

        ImageLoader2.getInstance().loadUrlImage(activity,lampModel1.getFlag_icon(),((ImageView) viewHolder.getView(R.id.vIvLampTag1)),0);
        ImageLoader2.getInstance().loadUrlImage(activity,lampModel2.getFlag_icon(),((ImageView) viewHolder.getView(R.id.vIvLampTag2)),0);
        ImageLoader2.getInstance().loadUrlImage(activity,lampModel3.getFlag_icon(),((ImageView) viewHolder.getView(R.id.vIvLampTag3)),0);

        // Listeners are attached to every slot, placeholders included. The null check inside the
        // listener is what stops a placeholder tap from doing anything.
        setButtonClick(viewHolder.getView(R.id.qfmdBuyLampCommit1), lampModel1);
        setButtonClick(viewHolder.getView(R.id.qfmdBuyLampCommit2), lampModel2);
        setButtonClick(viewHolder.getView(R.id.qfmdBuyLampCommit3), lampModel3);
        setButtonClick(viewHolder.getView(R.id.qfmdBuyLampImage1), lampModel1);
        setButtonClick(viewHolder.getView(R.id.qfmdBuyLampImage2), lampModel2);
        setButtonClick(viewHolder.getView(R.id.qfmdBuyLampImage3), lampModel3);

        // Views are recycled, so both branches set visibility explicitly: a holder that showed a
        // placeholder has to be switched back to VISIBLE when it later binds a real lamp.
        // INVISIBLE rather than GONE keeps the slot's space, so the other two slots stay where
        // they are. The mask view is touched only in the placeholder branch.
        if (lampModel1.getLamp_id() == null) {
            viewHolder.getView(R.id.qfmdBuyLampCommit1).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampImage1).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampName1).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampMask1).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getView(R.id.qfmdBuyLampCommit1).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampImage1).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampName1).setVisibility(View.VISIBLE);
        }
        if (lampModel2.getLamp_id() == null) {
            viewHolder.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampImage2).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampName2).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampMask2).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getView(R.id.qfmdBuyLampCommit2).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampImage2).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampName2).setVisibility(View.VISIBLE);
        }
        if (lampModel3.getLamp_id() == null) {
            viewHolder.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampImage3).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampName3).setVisibility(View.INVISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampMask3).setVisibility(View.INVISIBLE);
        } else {
            viewHolder.getView(R.id.qfmdBuyLampCommit3).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampImage3).setVisibility(View.VISIBLE);
            viewHolder.getView(R.id.qfmdBuyLampName3).setVisibility(View.VISIBLE);
        }
    }

    private void setMaskStatus(LampModel lampModel, TextView textView) {
        if (lampModel.getFlag() != 0) {
            textView.setVisibility(View.VISIBLE);
            textView.setBackgroundColor(Color.parseColor("#c82e1f"));
            textView.setTextColor(Color.parseColor("#ffffff"));
            if (lampModel.getFlag() == 1) {
                textView.setText(R.string.qfmd_buy_lamp_item_mask1);
            } else if (lampModel.getFlag() == 2) {
                textView.setText(R.string.qfmd_buy_lamp_item_mask2);
            } else if (lampModel.getFlag() == 3) {
                textView.setText(R.string.qfmd_buy_lamp_item_mask3);
            } else if (lampModel.getFlag() == 4) {
                textView.setText(R.string.qfmd_buy_lamp_item_mask4);
            }  else {
                textView.setVisibility(View.GONE);
            }
        } else {
            // 只有这个灯的emmm，这里特殊处理下
            if ("22".equals(lampModel.getLamp_id())) {
                textView.setVisibility(View.VISIBLE);
                textView.setBackgroundColor(Color.parseColor("#f8cf7e"));
                textView.setText("公益");
                textView.setTextColor(Color.parseColor("#333333"));
            } else {
                textView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * A new listener is built on each bind and replaces the earlier one on the recycled view. On a
     * tap, a lamp with a non-null lamp_id logs the click with its name and opens the detail screen
     * with only the lamp id. It passes null for the two further arguments, which MyLampAdapter
     * fills with a list id and a user id.
     */
    private void setButtonClick(View view, final LampModel lampModel) {
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lampModel.getLamp_id() != null) {
                    EventLogger.onEvent("明灯_首页_说明：qfmd_qingdengge_diandeng_click",lampModel.getName());
                    SuperLampDetailActivity.Companion.startActivity(activity, lampModel.getLamp_id(),null,null);
                }
            }
        });
    }

}
