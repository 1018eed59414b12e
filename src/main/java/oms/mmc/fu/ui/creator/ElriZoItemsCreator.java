/*
 * Fills one list row holding up to three charm (LingFu) boxes, left, centre and right, from a
 * DalroZaWrapper. onCreateView inflates the row, and onUpdateView looks up each slot's box image,
 * name, mark, request button and second image, then hands them to bindBox. bindBox either fills a
 * slot from its LingFu or hides it when that LingFu is null. For a filled slot it also registers
 * this object as the click handler and stores the LingFu as the view tag. onClick later reads that
 * tag back and forwards it to the ItemActionListener given at construction. bindBox also reads and
 * clears the shared static DalroZaUtils.isWeiJiaRenPengYouQingFu to fire showTip at most once per
 * request.
 */
package oms.mmc.fu.ui.creator;

import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.Serializable;

import oms.mmc.fu.R;
import oms.mmc.fu.module.bean.LingFu;
import oms.mmc.app.utils.DalroZaUtils;
import com.velviria.almanac.util.res.ResourceUtils;
import oms.mmc.util.ViewFinder;

import adapter.ItemViewBase;

/**
 * 大的灵符Item生产者
 * 
 */
public class ElriZoItemsCreator extends ItemViewBase<ElriZoItemsCreator.DalroZaWrapper> implements View.OnClickListener {

    /**
     * Each callback receives the clicked view together with the LingFu that bindBox stored as that
     * view's tag.
     */
    public interface ItemActionListener {
        /** 整个Box点击事件 **/
        void onClick(View v, LingFu dalroza);

        /**
         * Called when one of the three request-button texts is clicked.
         */
        void onQing(View v, LingFu dalroza);

        /** 批量请符提示 **/
        void showTip(View v, LingFu dalroza);
    }

    /**
     * Called without a null check both in onClick and in bindBox (showTip), so it must be non-null
     * once a slot is bound.
     */
    private ItemActionListener listener;

    public ElriZoItemsCreator(ItemActionListener listener) {
        super();
        this.listener = listener;
    }

    /**
     * Only views bound to a non-null LingFu get this listener, and the same bindBox step sets
     * their tag, so the cast tag is that slot's LingFu. Box ids go to onClick and request-button
     * ids go to onQing. Any other id is ignored.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fy_elrizo_item_box_left
                || id == R.id.fy_elrizo_item_box_centre
                || id == R.id.fy_elrizo_item_box_right) {
            listener.onClick(v, (LingFu) v.getTag());
            return;
        }

        // 请灵符事件
        if (id == R.id.fy_elrizo_item_qing_left_text
                || id == R.id.fy_elrizo_item_qing_centre_text
                || id == R.id.fy_elrizo_item_qing_right_text
        ) {
            listener.onQing(v, (LingFu) v.getTag());
        }

    }

    /**
     * Inflates a fresh three-slot row; position and item are not used here because the data is
     * bound in onUpdateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, int position, DalroZaWrapper item) {
        return inflater.inflate(R.layout.fy_layout_elrizo_items, null);
    }

    /**
     * Views are looked up on every update and each slot is bound on its own. For example, a
     * wrapper whose right field is null leaves the right box gone and its texts invisible.
     */
    @Override
    public void onUpdateView(View convertView, int position, DalroZaWrapper itemData) {

        ImageView box_lelf = (ImageView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_box_left));
        ImageView box_centre = (ImageView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_box_centre));
        ImageView box_right = (ImageView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_box_right));

        TextView name_left = (TextView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_box_name_left));
        TextView name_centre = (TextView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_box_name_centre));
        TextView name_right = (TextView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_box_name_right));

        ImageView marks_left = (ImageView) ViewFinder.findView(convertView, (R.id.fy_elrizo_marks_left));
        ImageView marks_centre = (ImageView) ViewFinder.findView(convertView, (R.id.fy_elrizo_marks_centre));
        ImageView marks_right = (ImageView) ViewFinder.findView(convertView, (R.id.fy_elrizo_marks_right));

        TextView qing_left_btn = (TextView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_qing_left_text));
        TextView qing_centre_btn = (TextView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_qing_centre_text));
        TextView qing_right_btn = (TextView) ViewFinder.findView(convertView, (R.id.fy_elrizo_item_qing_right_text));

        ImageView xianmain_left = (ImageView) ViewFinder.findView(convertView, R.id.fy_elrizo_xianmain_left);
        ImageView xianmain_centre = (ImageView) ViewFinder.findView(convertView, R.id.fy_elrizo_xianmain_center);
        ImageView xianmain_right = (ImageView) ViewFinder.findView(convertView, R.id.fy_elrizo_xianmain_right);

        bindBox(box_lelf, xianmain_left, name_left, marks_left, qing_left_btn, itemData.left);
        bindBox(box_centre, xianmain_centre, name_centre, marks_centre, qing_centre_btn, itemData.centre);
        bindBox(box_right, xianmain_right, name_right, marks_right, qing_right_btn, itemData.right);

    }

    /**
     * 绑定数据方法
     */
    private void bindBox(ImageView box, ImageView xianmain, TextView name, ImageView marks, TextView qingbtn, LingFu dalroza) {
        // Clearing the listener on an empty slot keeps a reused row from forwarding a LingFu tag
        // left there by an earlier binding.
        box.setOnClickListener(dalroza == null ? null : this);
        qingbtn.setOnClickListener(dalroza == null ? null : this);

        if (dalroza != null) {
            // Visibility is reset here because the same views may have been hidden by an earlier
            // binding that had no LingFu.
            box.setVisibility(View.VISIBLE);
            name.setVisibility(View.VISIBLE);
            qingbtn.setVisibility(View.VISIBLE);
            marks.setVisibility(View.VISIBLE);

            // The box and button tags are what onClick casts back to LingFu.
            box.setTag(dalroza);
            qingbtn.setTag(dalroza);
            name.setTag(dalroza);
            name.setText(String.valueOf(dalroza.fuName));

            // The cast assumes the name's parent is a FrameLayout. When no params exist yet, a
            // wrap-content set is created so the bottom margin can be applied.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) name.getLayoutParams();
            if (params == null) {
                params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            }

            // Type 7 with ids 3, 4, 6, 7 or 9 gets the fff700 text colour and everything else gets
            // ffd4b1. Both branches set the same 5dp margin (truncated to int pixels) and 10 px
            // bottom box padding. For example, type 7 id 17 falls to the else colour even though
            // it has its own box image below.
            if (dalroza.getType() == 7
                    && (dalroza.getId() == 3 || dalroza.getId() == 4 || dalroza.getId() == 6 || dalroza.getId() == 7 || dalroza.getId() == 9)) {
                name.setBackgroundResource(0);
                name.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.lj_base_color_fff700));
                params.bottomMargin = (int) name.getContext().getResources().getDimension(oms.mmc.R.dimen.oms_mmc_dp5);
                box.setPadding(0, 0, 0, 10);
            } else {
                name.setBackgroundResource(0);
                name.setTextColor(ResourceUtils.INSTANCE.getColor(R.color.lj_base_color_ffd4b1));
                params.bottomMargin = (int) name.getContext().getResources().getDimension(oms.mmc.R.dimen.oms_mmc_dp5);
                box.setPadding(0, 0, 0, 10);
            }
            name.setLayoutParams(params);

            // Stays true unless one of the new, free or hot checks below sets a mark image; if it
            // is still true at the end, the mark is hidden.
            boolean showMarks = true;// 是否隐藏状态标志

            // An empty or null sub-list shows the single-request text; otherwise the "more" text
            // is shown. Both use 14sp.
            if (dalroza.list == null || dalroza.list.size() == 0) {
                qingbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                qingbtn.setText(R.string.fy_dade_qing);
            } else {
                // The shared static holds a charm id. When it equals this charm's id and the
                // sub-list has exactly one entry, showTip fires anchored on the request button.
                // Setting it to -1 consumes the request whatever the size. For example, with the
                // flag at 5, charm id 5 and one entry, the tip shows once, and later rebinds skip
                // it.
                if(DalroZaUtils.isWeiJiaRenPengYouQingFu == dalroza.getId()){
                    if(dalroza.list.size() == 1){
                        listener.showTip(qingbtn, dalroza);
                    }
                    DalroZaUtils.isWeiJiaRenPengYouQingFu = -1;
                }
                qingbtn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
                qingbtn.setText(R.string.fy_dade_qing_more);
            }

            /**
             * 四种状态
             */
            if (dalroza.isJiachi()) {
                // 加持 > 开光
                // 加持

                if (dalroza.getType() == 7 && dalroza.getId() == 4) {
                    // Every state branch maps type 7 with ids 4, 3, 6, 7, 9 and 17 to its own box
                    // image and any other charm to the generic one. The checks run jiachi, then
                    // kaiguang, then qingfu, then default. For example, type 7 id 17 gets the
                    // tiger image, while type 5 id 4 gets the generic image.
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (dalroza.getType() == 7 && dalroza.getId() == 3) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 6) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 7) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 9) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 17) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            } else if (dalroza.isKaiguang()) {
                if (dalroza.getType() == 7 && dalroza.getId() == 4) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (dalroza.getType() == 7 && dalroza.getId() == 3) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 6) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 7) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 9) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 17) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            } else if (dalroza.isQingfu()) {
                // 请符

                if (dalroza.getType() == 7 && dalroza.getId() == 4) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (dalroza.getType() == 7 && dalroza.getId() == 3) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 6) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 7) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 9) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 17) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            } else {
                // 默认状态
                if (dalroza.getType() == 7 && dalroza.getId() == 4) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_hejia);
                } else if (dalroza.getType() == 7 && dalroza.getId() == 3) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_geren);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 6) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_cy);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 7) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_ll);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 9) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_fubao);
                }else if (dalroza.getType() == 7 && dalroza.getId() == 17) {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing_tiger);
                } else {
                    box.setImageResource(R.drawable.fy_dade_box_status_qing);
                }
            }

            /**
             * 灵符标记 有三种灵符标记 > 取其中之一
             * 
             */
            if (dalroza.isNew()) {
                // The three mark checks are not exclusive and run new, free, hot, so a later match
                // overwrites the image. A charm that is both new and hot ends up showing the hot
                // image.
                marks.setImageResource(R.drawable.fy_dade_new);

                showMarks = false;
            }

            if (dalroza.isFree()) {
                marks.setImageResource(R.drawable.fy_dade_mian);

                showMarks = false;
            }

            if (dalroza.getMaskHot()) {
                marks.setImageResource(R.drawable.fy_dade_hot);

                showMarks = false;
            }

            // The mark was made VISIBLE above, so it is hidden only when none of the three flags
            // matched.
            if (showMarks) {
                marks.setVisibility(View.INVISIBLE);
            }

        } else {
            // An empty slot collapses the box and second image (GONE) but keeps the space of the
            // name, mark and button (INVISIBLE).
            box.setVisibility(View.GONE);
            name.setVisibility(View.INVISIBLE);
            marks.setVisibility(View.INVISIBLE);
            qingbtn.setVisibility(View.INVISIBLE);
            xianmain.setVisibility(View.GONE);
        }
    }

    /**
     * Groups the charms for one row; any of the three fields may be null to leave that slot empty.
     */
    public static class DalroZaWrapper implements Serializable {

        private static final long serialVersionUID = -7337211965015140861L;

        public LingFu left;
        public LingFu centre;
        public LingFu right;

        @Override
        public String toString() {
            return "DalroZaWrapper [left=" + left + ", centre=" + centre + ", right=" + right + "]";
        }

    }

}
