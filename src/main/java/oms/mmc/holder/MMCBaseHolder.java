package oms.mmc.holder;

import android.content.Context;
import android.view.View;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ViewHolder of the MultiTypeAdapter lists: each holder fills its views from one item in setData.
 */
public abstract class MMCBaseHolder<T> extends RecyclerView.ViewHolder {

    private T data;

    public MMCBaseHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void setData(T data);

    /**
     * Keeps data as the holder's item (getData) and fills the views with it.
     */
    public void bindData(T data) {
        this.data = data;
        setData(data);
    }

    /** The item last given to bindData. */
    public T getData() {
        return data;
    }

    public Context getContext() {
        return itemView.getContext();
    }

    public <V extends View> V findViewById(@IdRes int id) {
        return itemView.findViewById(id);
    }
}
