package oms.mmc.pay;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import base.FragmentCallback;
import oms.mmc.app.fragment.BaseFragmentActivity;

/**
 * Hosts the first-version pay page (MMCPayFragment) for the intent it was started with; the page
 * takes the back press first. The page is made by name through the fragment factory, so that the
 * web pages that name this activity do not depend on the pay page's own classes.
 */
public class MMCPayActivity extends BaseFragmentActivity {

    private static final String PAY_FRAGMENT = "oms.mmc.pay.MMCPayFragment";

    private Fragment payFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            payFragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), PAY_FRAGMENT);
            Bundle args = new Bundle();
            args.putParcelable("com_velviria_pay_intent_params", getIntent());
            payFragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, payFragment).commit();
        } else {
            payFragment = getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (payFragment instanceof FragmentCallback) {
            ((FragmentCallback) payFragment).onRestart();
        }
    }

    @Override
    public void onBackPressed() {
        if (payFragment instanceof FragmentCallback && ((FragmentCallback) payFragment).onBackPressed()) {
            return;
        }
        super.onBackPressed();
    }
}
