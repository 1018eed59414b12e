package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;

/**
 * Click listener for the quick-login authorization screen. It holds the fragment and progress
 * dialog it was created with.
 */
public final class QuickLoginAuthClickListener implements UMAuthUIControlClickListener {
   public final QuickLoginFragment loginFragment;
  public final ProgressDialog progressDialog;

   public QuickLoginAuthClickListener(QuickLoginFragment loginFragment, ProgressDialog progressDialog){
     this.loginFragment = loginFragment;
     this.progressDialog = progressDialog;
   }



}
