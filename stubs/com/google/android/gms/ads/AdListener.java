// Stand-in for the AdMob SDK (no registry serves it here): callbacks of an ad load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
