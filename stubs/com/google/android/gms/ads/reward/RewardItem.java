// Stand-in for the AdMob SDK (no registry serves it here): the reward of a watched video.
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
