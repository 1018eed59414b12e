/*
 * Relays fragment lifecycle callbacks, attach through detach, to a FragmentLifecycleProxy, each
 * one after the superclass call. The proxy comes from the constructor; if it is null, callbacks
 * are skipped until getProxyLifecycle creates one, and the callbacks after that reach it.
 */
package oms.mmc.lifecycle.dispatch.base;

import android.annotation.SuppressLint;
import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.lifecycle2.FragmentLifecycleProxy;

public class LifecycleFragment extends Fragment {
    private FragmentLifecycleProxy lifecycle;

    /**
     * Lazily fills a null proxy, so a fragment built with null starts forwarding only after the
     * first call here.
     */
    public FragmentLifecycleProxy getProxyLifecycle() {
        if (lifecycle == null) lifecycle = new FragmentLifecycleProxy();
        return lifecycle;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        if (lifecycle != null) lifecycle.onAttach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (lifecycle != null) lifecycle.onDestroy();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (lifecycle != null) lifecycle.onDetach();

    }

    @Override
    public void onPause() {
        super.onPause();
        if (lifecycle != null) lifecycle.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
        if (lifecycle != null) lifecycle.onResume();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (lifecycle != null) lifecycle.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        if (lifecycle != null) lifecycle.onStop();
    }

    /**
     * The fragment framework uses this no-argument form when it recreates fragments, so a restored
     * fragment gets a new proxy rather than one passed in earlier.
     */
    public LifecycleFragment() {
        this(new FragmentLifecycleProxy());
    }

    /**
     * Lint's ValidFragment check is suppressed for this non-default constructor; the proxy given
     * here may be null and does not survive recreation.
     */
    @SuppressLint("ValidFragment")
    public LifecycleFragment(FragmentLifecycleProxy lifecycle) {
        this.lifecycle = lifecycle;
    }
}
