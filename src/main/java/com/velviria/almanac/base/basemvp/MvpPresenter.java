/*
 * Lifecycle contract for a presenter: attach, init, forward activity results, then detach.
 */
package com.velviria.almanac.base.basemvp;

import android.content.Intent;

import androidx.annotation.Nullable;

public interface MvpPresenter <V extends MvpView>{
  void attachView(V view);

  void detachView();

  void init();

  void onActivityResult(int requestCode, int resultCode, @Nullable Intent data);

}
