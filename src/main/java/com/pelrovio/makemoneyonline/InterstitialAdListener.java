package com.pelrovio.makemoneyonline;

import com.google.android.gms.ads.AdListener;

class InterstitialAdListener extends AdListener {
    final FreeCash_GiftCardActivity activity;

    InterstitialAdListener(FreeCash_GiftCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        activity.mInterstitialAd.show();
    }
}
