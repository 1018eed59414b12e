/*
 * Relays each activity lifecycle callback, from creation to destruction, to a LifecycleDispatcher
 * held by the activity, and in every override the framework's own handling in super runs first.
 */
package oms.mmc.lifecycle.dispatch.base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import app.lifecycle2.LifecycleDispatcher;

public class LifecycleActivity extends FragmentActivity {
    /**
     * Created with the activity, and getProxyLifecycle returns this same instance, so anything
     * obtained through it is the object that receives the forwarded callbacks.
     */
    private LifecycleDispatcher lifecycle = new LifecycleDispatcher();

    public LifecycleDispatcher getProxyLifecycle() {
        if (lifecycle == null) lifecycle = new LifecycleDispatcher();
        return lifecycle;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (lifecycle != null) lifecycle.onCreate();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (lifecycle != null) lifecycle.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (lifecycle != null) lifecycle.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (lifecycle != null) lifecycle.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (lifecycle != null) lifecycle.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if (lifecycle != null) lifecycle.onStop();
    }

}
