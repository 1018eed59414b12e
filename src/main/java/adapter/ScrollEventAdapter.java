/*
 * Implements every ScrollListener callback as an empty method, so subclasses override only the
 * scroll events they need.
 */
package adapter;

import scroll.ScrollListener;

/**
 * 滑动事件适配器，扩展 {@link scroll.ScrollListener}, 当某一种滑动事件不需要时；继承此类；只用实现其中某一种事件行为即可;
 */

public class ScrollEventAdapter implements ScrollListener {

    @Override
    public void onScrollTop() {

    }

    @Override
    public void onScrolledDown() {

    }

    @Override
    public void onScrollBottom() {

    }

    @Override
    public void onScrolledUp() {

    }

}
