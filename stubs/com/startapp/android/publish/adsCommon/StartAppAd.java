// Stand-in for the StartApp SDK (no registry serves it here). There is no ad server: a load answers
// "no ad available" on the main looper, and nothing is ever shown.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class StartAppAd extends Ad {

    public enum AdMode {
        REWARDED_VIDEO
    }

    public StartAppAd(Context context) {
    }

    /** No video is ever shown, so none completes. */
    public void setVideoListener(VideoListener videoListener) {
    }

    public void loadAd(AdMode adMode, final AdEventListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onFailedToReceiveAd(StartAppAd.this);
            }
        });
    }

    public boolean showAd() {
        return false;
    }
}
