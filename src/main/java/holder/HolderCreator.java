package holder;

import androidx.annotation.LayoutRes;

import listener.OnItemClickListener;
import listener.OnItemLongClickListener;
import oms.mmc.holder.MMCBaseHolder;

/** A BaseHolderCreator under the name the search list uses. */
public abstract class HolderCreator<T, H extends MMCBaseHolder<T>> extends BaseHolderCreator<T, H> {

    public HolderCreator(@LayoutRes int layoutId, OnItemClickListener<T> clickListener,
                         OnItemLongClickListener<T> longClickListener) {
        super(layoutId, clickListener, longClickListener);
    }
}
