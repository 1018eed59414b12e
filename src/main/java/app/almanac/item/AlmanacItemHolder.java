/*
 * Plain data holder bundling a layout id, the almanac data to show and a HuangLiItemKey, all set
 * once in the constructor and left public for direct access.
 */
package app.almanac.item;

import com.velviria.almanac.almanac.calravio.factory.HuangLiItemFactory;
import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

public class AlmanacItemHolder {
    public int itemLayoutId;
    public AlmanacData almanacData;
    public HuangLiItemFactory.HuangLiItemKey key;

    public AlmanacItemHolder(int itemLayoutId, AlmanacData almanacData, HuangLiItemFactory.HuangLiItemKey key) {
        this.itemLayoutId = itemLayoutId;
        this.almanacData = almanacData;
        this.key = key;
    }
}
