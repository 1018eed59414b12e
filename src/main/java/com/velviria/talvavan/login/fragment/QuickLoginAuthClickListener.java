package com.velviria.talvavan.login.fragment;

import android.app.ProgressDialog;
import android.content.Context;

import com.umeng.umverify.listener.UMAuthUIControlClickListener;

/**
 * Click listener for the quick-login authorization screen. It passes each click to the fragment
 * with the progress dialog it was created with.
 */
public final class QuickLoginAuthClickListener implements UMAuthUIControlClickListener {
   public final QuickLoginFragment loginFragment;
  public final ProgressDialog progressDialog;

   public QuickLoginAuthClickListener(QuickLoginFragment loginFragment, ProgressDialog progressDialog){
     this.loginFragment = loginFragment;
     this.progressDialog = progressDialog;
   }

   public void onClick(String code, Context context, String jsonString) {
     loginFragment.onOneKeyResult(progressDialog, code, context, jsonString);
   }



}
