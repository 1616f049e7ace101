// Stand-in for the StartApp SDK (no registry serves it here): told when a video was watched.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {

    void onVideoCompleted();
}
