/*
 * Callbacks for taps on the load-more, load-finished and load-error states.
 */
package com.velviria.almanac.base.baserainadapter;

public interface OnLoadStateClickListener {

  void onLoadMoreClick();

  void onLoadFinishClick();

  void onLoadErrorClick();
}
