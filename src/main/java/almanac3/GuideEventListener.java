/*
 * Callbacks for a guide: one when it finishes, one when an item is clicked.
 */
package almanac3;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

public interface GuideEventListener {

    /**
     * 当引导结束
     */
    void onGuideFinish();

    /**
     * 点击guide_item
     */
    void onItemClick(AlmanacData almanac, int position);

}
