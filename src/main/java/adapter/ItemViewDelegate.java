package adapter;

import androidx.annotation.LayoutRes;

import holder.BaseHolderCreator;
import listener.OnItemClickListener;
import listener.OnItemLongClickListener;
import oms.mmc.holder.MMCBaseHolder;

/**
 * A BaseHolderCreator under the name the schedule lists use; they override bindHolder and
 * isLongClickable.
 */
public abstract class ItemViewDelegate<T, H extends MMCBaseHolder<T>> extends BaseHolderCreator<T, H> {

    public ItemViewDelegate(@LayoutRes int layoutId, OnItemClickListener<T> clickListener,
                            OnItemLongClickListener<T> longClickListener) {
        super(layoutId, clickListener, longClickListener);
    }
}
