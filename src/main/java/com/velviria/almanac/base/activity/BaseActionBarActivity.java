/*
 * AppCompatActivity base that implements ActivityHost by handing application and version lookups,
 * event reports and lifecycle steps to a single ActivityHelper. The helper receives this activity
 * in onCreate after the platform call. On resume and pause it is first given getLocalClassName()
 * through onFragmentResume or onFragmentPause, then its own onResume or onPause runs.
 */
package com.velviria.almanac.base.activity;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.version.VersionManagerRegistry;

import base.ActivityHelper;
import base.ActivityHost;

import java.util.HashMap;

import oms.mmc.app.MMCApplication;

public class BaseActionBarActivity extends AppCompatActivity implements ActivityHost{

    ActivityHelper mActivityHelper = new ActivityHelper();
    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public MMCApplication getMMCApplication() {
        return mActivityHelper.getMMCApplication();
    }

    @Override
    public VersionManagerRegistry getVersionHelper() {
        return mActivityHelper.getVersionHelper();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivityHelper.onCreate(this);
    }

    @Override
    public void onEvent(Object event) {
        mActivityHelper.onEvent(event);
    }

    @Override
    public void onEvent(Object event, HashMap<String, String> maps) {
        mActivityHelper.onEvent(event, maps);
    }

    @Override
    public void onEvent(Object event, String maps) {
        mActivityHelper.onEvent(event,maps);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mActivityHelper.onFragmentResume(getLocalClassName());
        mActivityHelper.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mActivityHelper.onFragmentPause(getLocalClassName());
        mActivityHelper.onPause();
    }
}
