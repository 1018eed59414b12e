/*
 * Shows a single medium-rectangle banner ad in its own activity and logs an analytics event each
 * time the activity is created. The progress bar stays up until the ad listener's onAdLoaded swaps
 * it for the content layout. A failed load calls loadAd again. Closing the ad or tapping the close
 * button finishes the activity, and onDestroy releases the AdView.
 */
package oms.mmc.fortunetelling.braratra.almanac2.ads;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import app.analytics2.EventTracker;

import oms.mmc.app.almanac.copy.gm.wnl.R;

public class HomeAdActivity extends Activity {
	private AdView adView;
	
	private LinearLayout contentLayout;
	private ProgressBar progressBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.alc_home_ad_activity);
		// The event is logged on every creation, before any views are set up, so it counts
		// openings whether or not the ad ever loads.
		EventTracker.onEvent(this, "gm_ad_clicked");

		contentLayout = (LinearLayout) findViewById(R.id.alc_home_ad_all_view);
		progressBar = (ProgressBar) findViewById(R.id.alc_home_ad_progressBar);

		// use medium rectangle
		adView = new AdView(this);
		adView.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
		adView.setAdSize(AdSize.MEDIUM_RECTANGLE);
		adView.setAdListener(new AdListener() {

			@Override
			public void onAdClosed() {
				super.onAdClosed();
				finish();
			}

			@Override
			public void onAdFailedToLoad(LoadAdError errorCode) {
				super.onAdFailedToLoad(errorCode);

				// Retry
				loadAd();
			}

			@Override
			public void onAdLoaded() {
				super.onAdLoaded();

				// When the activity is already finishing, the views are left unchanged.
				if (isFinishing()) return;

				progressBar.setVisibility(View.GONE);
				contentLayout.setVisibility(View.VISIBLE);
			}

			@Override
			public void onAdOpened() {
				super.onAdOpened();
			}

		});
		LinearLayout layout = (LinearLayout) findViewById(R.id.alc_home_ad_view);
		// The AdView is built in code, so it only appears once it is added to this placeholder
		// container.
		layout.addView(adView);

		findViewById(R.id.alc_home_ad_colse_btn).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
			}
		});

		loadAd();
	}

	// Load ad async
	private void loadAd() {
		adView.loadAd(new AdRequest.Builder().build());
	}


	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Runs after super.onDestroy and releases the ad view's resources once the screen is gone.
		adView.destroy();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

}
