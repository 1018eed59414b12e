/*
 * Item template. init inflates the row through onLayoutView and keeps its root. For each position
 * shown, setBeanPosition stores the list, the bean and the index, and render then reads them, so
 * render must come after setBeanPosition.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * 功能描述：列表条目的模版，一种 viewType 对应一个模版类，模版类需有公开的无参构造
 */
public abstract class BaseTpl<T> {
    protected Context mContext;
    private View mRoot;
    private ArrayList<BaseItemData> mListData;
    private T mBean;
    private int mPosition;

    /**
     * 加载条目布局
     */
    public abstract View onLayoutView(LayoutInflater inflater, ViewGroup container);

    /**
     * 把 getBean() 显示到布局上
     */
    public abstract void render();

    public View init(Context context, ViewGroup container) {
        this.mContext = context;
        mRoot = onLayoutView(LayoutInflater.from(context), container);
        return mRoot;
    }

    /**
     * Called again whenever the template shows another item; getBean and getPosition reflect only
     * the latest call.
     */
    public void setBeanPosition(ArrayList<BaseItemData> listData, T bean, int position) {
        this.mListData = listData;
        this.mBean = bean;
        this.mPosition = position;
    }

    public View getRoot() {
        return mRoot;
    }

    public T getBean() {
        return mBean;
    }

    public int getPosition() {
        return mPosition;
    }

    public ArrayList<BaseItemData> getListData() {
        return mListData;
    }
}
