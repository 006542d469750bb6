/*
 * Stand-in for the ads SDK's AdView, written for this project: there is no ad network here. It is
 * an empty view of the banner's size, and loadAd tells the listener that the load failed.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {

	/** The load failed because no ad network can be reached. */
	private static final int ERROR_CODE_NETWORK_ERROR = 2;

	private AdSize adSize;
	private AdListener adListener;

	public AdView(Context context) {
		super(context);
	}

	/**
	 * Ignores the ID, and loadAd runs without one; the SDK's AdView throws if loadAd comes before
	 * the ad unit ID and size are set.
	 */
	public void setAdUnitId(String adUnitId) {
	}

	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	public void setAdListener(AdListener adListener) {
		this.adListener = adListener;
	}

	public void loadAd(AdRequest adRequest) {
		if (adListener != null) {
			adListener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		float density = getResources().getDisplayMetrics().density;
		setMeasuredDimension(Math.round(adSize.width * density), Math.round(adSize.height * density));
	}
}
