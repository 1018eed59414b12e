/*
 * Abstract BaseTpl for sticky headers: subclasses inflate the extra view shown while pinned and
 * receive paired callbacks when that view is attached and detached.
 */
package oms.mmc.android.fast.framwork.widget.rv.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 功能描述：实现这个类就是一个吸顶模版
 */
public abstract class StickyHeaderTpl<T> extends BaseTpl<T> {
    /**
     * 因为，吸顶需要多一个View来显示吸顶的View
     * 所以这个方法就是服务与这个吸顶的View
     * @param inflater
     * @param container
     * @return
     */
    @Override
    public abstract View onLayoutView(LayoutInflater inflater, ViewGroup container);

    /**
     * 被附加上去了
     */
    public abstract void onAttachSticky();

    public abstract void onDetachedSticky();

}
