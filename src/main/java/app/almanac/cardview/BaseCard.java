/*
 * Abstract base for cards built from AlmanacData: a subclass creates its view once in onCreateView
 * and refills it in onUpdateView. Click tracking sends a fixed event id plus the label from
 * getEventLabel to EventTracker, using the context held by AbstractCache.
 */
package app.almanac.cardview;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.velviria.almanac.modelnterface.module.almanac.data.AlmanacData;

import app.analytics2.EventTracker;
import app.cache.AbstractCache;
import callback.Callback2;

public abstract class BaseCard extends AbstractCache {

    private Callback2 callback;

    public BaseCard(Context context) {
        super(context);
    }

    public static final String TAG = "[CardView]";

    /**
     * 创建一个新的View
     */
    public abstract View onCreateView(LayoutInflater inflater, Bundle container, int position, AlmanacData salamanderBean);

    /**
     * 更新一个老的View
     */
    public abstract void onUpdateView(View view, Bundle savedInstanceState, int position, AlmanacData mData);

    /**
     * 更新一个老的View
     */
    public void onUpdateView(View view, Bundle savedInstanceState, int position, AlmanacData mData, boolean upData){
        // The boolean flag is ignored here, so unless a subclass overrides this overload the call
        // goes to the four-argument abstract version.
        onUpdateView(view, savedInstanceState, position, mData);
    }

    /**
     * 卡片点击时统计
     */
    public void onClickCard() {
        // Every card records the same event id on click, so cards are told apart only by the label
        // their subclass returns.
        trackEvent("卡片点击", getEventLabel());
    }

    /**
     * @return 事件标签
     */
    protected abstract String getEventLabel();

    /**
     * 统计点击事件
     */
    protected void trackEvent(String eventId, String label) {
        EventTracker.onEvent(getContext(), eventId, label);
    }

    /**
     * 卡片销毁的接口
     */
    public void onDestroy() {
    }

    /**
     * 设置回调
     */
    public void setCallback(Callback2 callback2) {
        this.callback = callback2;
    }


}
