/*
 * Calls a presenter makes on its view for messages, loading and failure.
 */
package com.velviria.almanac.base.basemvp;

public interface MvpView {

  void showToast(String msg);

  void hideLoading();

  void loadDataFail();

  void showLoading(String msg);
}
