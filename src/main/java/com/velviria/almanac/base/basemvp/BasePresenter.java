/*
 * Presenter base that holds the activity and the view between attach and detach. After detachView
 * both getters return null, so callers must check before use.
 */
package com.velviria.almanac.base.basemvp;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.Nullable;

public abstract class BasePresenter<V extends MvpView> implements MvpPresenter {
  private V view;
  private Activity activity;



  void setActivity(Activity activity) {
    this.activity = activity;
  }


  @Override
  public void attachView(MvpView view) {
    // The cast to V is unchecked.
    this.view = (V) view;
  }

  @Override
  public void detachView() {
    activity = null;
    view = null;
  }

  @Override
  public void init() {

  }

  @Nullable
  public Activity getActivity() {
    return activity;
  }

  @Nullable
  public V getView() {
    return view;
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

  }
}
