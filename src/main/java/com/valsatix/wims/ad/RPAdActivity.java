package com.valsatix.wims.ad;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.valsatix.wims.R;

/**
 * Base for screens that show a banner. Subclasses call setupAds() after setContentView(), because
 * the banner is layered over the existing content.
 */
public class RPAdActivity extends Activity {
	
	// declare an AdView
	public AdView adView;
	LinearLayout adLayout;

	// Begin the Activity
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		Log.i("Admob", "Calling External");

	}

	/**
	 * Each call adds another full-screen layer with a new banner, so call it once per activity.
	 */
	public void setupAds() {
		Log.i("AdMob", "Start Setup");
		adLayout = new LinearLayout(this);
		adLayout.setOrientation(LinearLayout.VERTICAL);
		// Bottom gravity inside a full-screen layout keeps the banner at the bottom edge.
		adLayout.setGravity(Gravity.BOTTOM
				| Gravity.CENTER_HORIZONTAL);
		Log.i("AdMob", "End Layout Setup");
		// Create an Ad View with the Ad Size and Ad Unit ID
		adView = new AdView(this);
		// The ad unit ID comes from the ad_key string resource.
		adView.setAdUnitId(getResources().getString(R.string.ad_key));
		adView.setAdSize(AdSize.BANNER);
		// Every callback only logs, and nothing else reacts to load results.
		adView.setAdListener(new AdListener() {
			// Add Toast Notifications here if you want to actually see when
			// The Ad Successfully Loads

			@Override
			public void onAdLoaded() {

				Log.i("AdMob", "onAdLoaded");
			}

			@Override
			public void onAdFailedToLoad(int errorCode) {

				Log.i("AdMob", "onAdFailedToLoad");
			}

			@Override
			public void onAdOpened() {

				Log.i("AdMob", "onAdOpened");
			}

			@Override
			public void onAdClosed() {

				Log.i("AdMob", "onAdClosed");
			}

			@Override
			public void onAdLeftApplication() {

				Log.i("AdMob", "onAdLeftApplication");
			}

		});
		// Create an Ad Request to Load the Ads

		AdRequest adRequest = new AdRequest.Builder().build();

		adLayout.addView(adView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		addContentView(adLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.MATCH_PARENT));
		// The request is sent only after the view has been attached.
		adView.loadAd(adRequest);

	}
}
