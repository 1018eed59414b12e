/*
 * Reports whether a view can currently be pulled up or down.
 */
package com.velviria.almanac.base.view.recyclerview.recyclerview.adapter;

public interface PullableView {
    boolean canPullUp();

    boolean canPullDown();
}
