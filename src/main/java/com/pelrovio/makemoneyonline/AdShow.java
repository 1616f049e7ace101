package com.pelrovio.makemoneyonline;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class AdShow {

	static InterstitialAd interstitialAds;
	static String interstitialid = "ca-app-pub-0000000000000000/0000000000";
	public static void loadInterstitialAd(final Context context) {
		interstitialAds = new InterstitialAd(context);
		interstitialAds.setAdUnitId(interstitialid);
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAds.loadAd(adRequest);
	}

	public static void showInterstitialAd(final Context context){
		try {
			if (interstitialAds != null) {
				if (interstitialAds.isLoaded()) {
					interstitialAds.show();
				}
			}
		} catch (Exception e) {
		}
	}

}
