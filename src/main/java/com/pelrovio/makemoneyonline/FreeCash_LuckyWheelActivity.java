/*
 * Runs a prize wheel with three free spins per cycle, keeping the points total, the spin count and
 * a cooldown flag in Utils key/value storage. Tapping play spins the wheel to a random segment,
 * and when it stops the selection listener adds that segment's value to the stored total through
 * showEarnPointDialog and raises the stored spin count. On the third spin it sets the
 * isServiceRunning flag and starts Timer_Service. From then on play is greyed out and
 * showTimerDialog counts down from a stored millisecond value, ending in a congratulation dialog
 * that re-enables play. Closing the earn dialog shows an ad chosen by how many free tries remain.
 */
package com.pelrovio.makemoneyonline;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.Data.LuckyItem;
import com.pelrovio.makemoneyonline.lukcywheel.LuckyWheelView;
import com.pelrovio.makemoneyonline.service.Timer_Service;
import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.VideoListener;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.TimeUnit;

public class FreeCash_LuckyWheelActivity extends AppCompatActivity {
    /**
     * The eight prize segments, filled once by fillData. Each text is parsed with Integer.parseInt
     * when awarded, so each must hold a whole number.
     */
    List<LuckyItem> data = new ArrayList<>();
    /**
     * Scratch copy of the stored spin count, read again from storage before each increment. Other
     * methods read storage, not this field.
     */
    int count = 0;
    TextView tv_point, tv_count, tv_play;
    LuckyWheelView luckyWheelView;
    /**
     * Milliseconds the earn dialog stays up after the third spin before the countdown dialog
     * replaces it.
     */
    private final int TIMER_DIALOG_DELAY = 1000;
    CountDownTimer cTimer;
    /**
     * Bound to the main looper because it is created with the activity, so posted runnables may
     * touch views. It holds the pending hand-over that onDestroy removes.
     */
    Handler handler = new Handler();
    /**
     * Set on every countdown tick, and cleared when the countdown finishes and in onDestroy.
     */
    boolean isTimerRunning = false;
    /**
     * Remaining milliseconds as of the latest countdown tick.
     */
    long currentTimer = 0;

    /**
     * Assigned only when watchAdmobRewardVideo runs, which is why onDestroy checks it for null.
     */
    private RewardedVideoAd mAd;
    InterstitialAd mInterstitialAd;

    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_activity_lucky_wheel);

        // Asks AdShow to show an interstitial on entry and then to load the next one.
        AdShow.showInterstitialAd(FreeCash_LuckyWheelActivity.this);
        AdShow.loadInterstitialAd(FreeCash_LuckyWheelActivity.this);

        // The order matters: findView binds luckyWheelView and tv_play, which fillData and
        // checkTimerRunning use straight away.
        findView();
        fillData();
        checkTimerRunning();

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        // Refreshes the points label on each return to the screen. The stored string is shown as
        // it is, and "0" when nothing is saved.
        tv_point.setText("" + Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.EarnPoint, "0"));
    }

    private void checkTimerRunning() {
        // Only a stored "true", in any letter case, counts as an active cooldown. A missing key
        // reads as "" and leaves play enabled, while an active one brings the countdown dialog
        // back each time the screen is created.
        if (Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.isServiceRunning, "").equalsIgnoreCase("true")) {
            showTimerDialog();
            tv_play.setEnabled(false);
            tv_play.setTextColor(Color.GRAY);
        } else {
            tv_play.setEnabled(true);
        }
    }

    private void findView() {
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_count = (TextView) findViewById(R.id.tv_count);

        // Free tries are 3 minus the stored spin count. For example, a stored "1" shows "FREE
        // TRIES :2".
        tv_count.setText("FREE TRIES :" + (3 - Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"))));

        luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void LuckyRoundItemSelected(int index) {
                if (!isFinishing()) {
                    // This check runs before the increment below, so a stored 2 means the current
                    // spin is the third. The flag is set before showEarnPointDialog runs, which
                    // lets that dialog hand over to the countdown.
                    if (Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0")) >= 2) {
                        Utils.setValue(FreeCash_LuckyWheelActivity.this, Constant.isServiceRunning, "true");
                        Intent intent = new Intent(FreeCash_LuckyWheelActivity.this, Timer_Service.class);
                        startService(intent);
                    }
                    // In range, the wheel index is treated as one-based. Index 3 awards
                    // data.get(2), which is "15", and index 8 awards data.get(7), which is "100".
                    // Index 0 fails the check and falls to the else branch, which awards
                    // data.get(0), "5".
                    if (data != null && (index - 1) >= 0 && (index - 1) < data.size()) {
                        // Points are added before the count goes up, so the dialog's label update
                        // still shows the old count until the label is redrawn a few lines below.
                        showEarnPointDialog(Integer.parseInt(data.get(index - 1).text));
                        count = Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"));
                        count = count + 1;
                        // Saved as a string. After three spins it holds "3", and the label reads
                        // "FREE TRIES :0".
                        Utils.setValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "" + count);
                        tv_count.setText("FREE TRIES :" + (3 - Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"))));
                        Log.e("Count :", "" + count);
                    } else {
                        // index - 1 is out of range, use the raw index
                        showEarnPointDialog(Integer.parseInt(data.get(index).text));
                        count = Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"));
                        count = count + 1;
                        Utils.setValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "" + count);
                        tv_count.setText("FREE TRIES :" + (3 - Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"))));
                        Log.e("Count :", "" + count);
                    }
                }
            }
        });
        tv_play = (TextView) findViewById(R.id.tv_play);
        tv_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A target from 0 to 7 is drawn even when the spin is refused. During a cooldown
                // the countdown dialog opens instead of the wheel turning.
                int index = getRandomIndex();
                if (Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.isServiceRunning, "").equalsIgnoreCase("true")) {
                    showTimerDialog();
                } else {
                    luckyWheelView.startLuckyWheelWithTargetIndex(index);
                }
            }
        });
    }

    /**
     * Adds earnpoint to the stored EarnPoint total before the dialog is built, so the points are
     * kept even if the dialog is never closed. For example, a stored "40" and a 15 segment leave
     * "55".
     */
    public void showEarnPointDialog(final int earnpoint) {
        int prev_point = Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.EarnPoint, "0"));
        prev_point = prev_point + earnpoint;

        Utils.setValue(FreeCash_LuckyWheelActivity.this, Constant.EarnPoint, "" + prev_point);

        final Dialog dialog = new Dialog(FreeCash_LuckyWheelActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The transparent window background lets only the custom layout's own drawing show around
        // the content.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.freecash_dialog_earn_points);

        TextView tv_earn_point = (TextView) dialog.findViewById(R.id.tv_earn_point);
        tv_earn_point.setText("You have earn +" + earnpoint + " point");

        // The points label is refreshed from storage here rather than in the listener, so every
        // award goes through this redraw.
        tv_point.setText("" + Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.EarnPoint, "0"));
        tv_count.setText("FREE TRIES :" + (3 - Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"))));

        final TextView tv_okay = (TextView) dialog.findViewById(R.id.tv_okay);
        tv_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // By the time the button is tapped, LuckyCount has been incremented. The first
                // spin therefore leaves 2 (AdMob video), the second leaves 1 (StartApp video), and
                // the third leaves 0 (a loaded interstitial shows, and the next one loads).
                int countad = 3 - Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"));
                if (countad == 1) {
                    startAppVideoAd();
                } else if (countad == 2) {
                    watchAdmobRewardVideo();
                } else if (countad == 0) {
                    AdShow.showInterstitialAd(FreeCash_LuckyWheelActivity.this);
                    AdShow.loadInterstitialAd(FreeCash_LuckyWheelActivity.this);
                }
            }
        });

        // After the third spin the earn dialog closes itself after 1 s and the countdown dialog
        // replaces it, unless the screen is destroyed first.
        if (Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.isServiceRunning, "").equalsIgnoreCase("true")) {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    dialog.dismiss();
                    showTimerDialog();
                }
            }, TIMER_DIALOG_DELAY);
        }

        // Shown after the hand-over is posted. On the third spin the same dialog object is
        // dismissed 1000 ms later by that runnable.
        dialog.show();
    }

    /**
     * Shows a progress dialog, builds a new StartApp ad object on each call and requests a
     * rewarded video. It shows the video as soon as one is received. Both the receive and the
     * failure callbacks close the progress dialog.
     */
    private void startAppVideoAd() {
        Utils.showProgress(FreeCash_LuckyWheelActivity.this, "Please wait..");
        final StartAppAd rewardedVideo = new StartAppAd(FreeCash_LuckyWheelActivity.this);
        rewardedVideo.setVideoListener(new VideoListener() {
            @Override
            public void onVideoCompleted() {
            }
        });
        rewardedVideo.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new AdEventListener() {
            @Override
            public void onReceiveAd(Ad ad) {
                rewardedVideo.showAd();
                Utils.dismissDialog();
            }

            @Override
            public void onFailedToReceiveAd(Ad ad) {
                Utils.dismissDialog();
            }

        });
    }

    private void watchAdmobRewardVideo() {
        Utils.showProgress(FreeCash_LuckyWheelActivity.this, "Please wait");
        // The ad unit id comes from the reward_video string resource. The shared rewarded-video
        // instance is fetched again on each call.
        mAd = MobileAds.getRewardedVideoAdInstance(FreeCash_LuckyWheelActivity.this);
        mAd.loadAd("" + getResources().getString(R.string.reward_video), new AdRequest.Builder().build());

        mAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
            @Override
            public void onRewardedVideoAdLoaded() {
                Log.e("Video", "onRewardedVideoAdLoaded");
                Utils.dismissDialog();
                // The progress dialog is closed when the ad loads or fails to load. The other
                // callbacks just log.
                mAd.show();
            }

            @Override
            public void onRewardedVideoAdOpened() {
                Log.e("Video", "onRewardedVideoAdOpened");
            }

            @Override
            public void onRewardedVideoStarted() {
                Log.e("Video", "onRewardedVideoStarted");
            }

            @Override
            public void onRewardedVideoAdClosed() {
                Log.e("Video", "onRewardedVideoAdClosed");
            }

            @Override
            public void onRewarded(RewardItem rewardItem) {
                Log.e("Video", "onRewarded");
            }

            @Override
            public void onRewardedVideoAdLeftApplication() {
                Log.e("Video", "onRewardedVideoAdLeftApplication");
            }

            @Override
            public void onRewardedVideoAdFailedToLoad(int i) {
                Log.e("Video", "onRewardedVideoAdFailedToLoad");
                Utils.dismissDialog();
            }
        });
    }

    /**
     * Disables play and starts a fresh CountDownTimer on each call, replacing cTimer. Only the
     * latest one is cancelled in onDestroy.
     */
    public void showTimerDialog() {
        final Dialog dialog = new Dialog(FreeCash_LuckyWheelActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.freecash_dialog_timer);
        dialog.setCancelable(true);

        final TextView tv_timer = (TextView) dialog.findViewById(R.id.tv_timer);
        final TextView tv_okay = (TextView) dialog.findViewById(R.id.tv_okay);
        tv_play.setEnabled(false);
        tv_play.setTextColor(Color.GRAY);
        // The remaining cooldown in ms is read once, when the dialog opens. The default "00"
        // parses to 0, and CountDownTimer.start with 0 calls onFinish at once, which goes straight
        // to the congratulation dialog.
        int time_left = Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.MILLI_SECOND, "00"));
        cTimer = new CountDownTimer(time_left, 1000) {
            public void onTick(long millis) {
                // Minutes and seconds both wrap at 60. For example, 125000 ms shows " 02:05", and
                // 3725000 ms (62 min 5 s) also shows " 02:05".
                String mint = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toMinutes(millis) % 60);
                String second = String.format(Locale.getDefault(), "%02d", TimeUnit.MILLISECONDS.toSeconds(millis) % 60);
                Log.e("LuckyWheelActivity ", "Mint :" + mint + " Second :" + second + " Millis :" + millis);
                tv_timer.setText(" " + mint + ":" + second);
                isTimerRunning = true;
                currentTimer = millis;
            }

            // Re-enables play through showCongratulationDialog. Whether a tap then spins still
            // depends on the stored isServiceRunning flag, which the click handler reads each
            // time.
            public void onFinish() {
                isTimerRunning = false;
                Log.e("Timer", "onFinish");
                dialog.dismiss();
                showCongratulationDialog();
            }
        };
        cTimer.start();

        // OK only hides the dialog. The countdown keeps running, and its onFinish still dismisses
        // this dialog and shows the congratulation dialog.
        tv_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling the timer and the pending hand-over stops either from building a dialog on a
        // destroyed activity.
        handler.removeCallbacksAndMessages(null);
        if (cTimer != null) {
            cTimer.cancel();
        }
        if (mAdView != null) {
            mAdView.destroy();
        }
        // The rewarded-video instance gets the activity passed in so it can release what it holds
        // for this screen.
        if (mAd != null) {
            mAd.destroy(this);
        }
        isTimerRunning = false;
    }


    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Not cancellable, so only the OK button closes it. It also redraws the tries label from
     * storage and gives play back its normal colour.
     */
    public void showCongratulationDialog() {
        final Dialog dialog = new Dialog(FreeCash_LuckyWheelActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.setContentView(R.layout.freecash_dialog_congratulation);
        dialog.setCancelable(false);

        final TextView tv_okay = (TextView) dialog.findViewById(R.id.tv_okay);
        tv_okay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        tv_count.setText("FREE TRIES :" + (3 - Integer.parseInt(Utils.getValue(FreeCash_LuckyWheelActivity.this, Constant.LuckyCount, "0"))));
        tv_play.setEnabled(true);
        tv_play.setTextColor(getResources().getColor(R.color.colorBg));

        dialog.show();
    }

    /**
     * The list order sets each segment's index, which the selection listener maps back with index
     * - 1. Each colour is ARGB with full alpha, from the 0xff prefix.
     */
    private void fillData() {
        LuckyItem luckyItem1 = new LuckyItem();
        luckyItem1.text = "5";
        luckyItem1.color = 0xffdf0073;
        data.add(luckyItem1);

        LuckyItem luckyItem2 = new LuckyItem();
        luckyItem2.text = "10";
        luckyItem2.color = 0xff092b84;
        data.add(luckyItem2);

        LuckyItem luckyItem3 = new LuckyItem();
        luckyItem3.text = "15";
        luckyItem3.color = 0xff146acd;
        data.add(luckyItem3);

        LuckyItem luckyItem4 = new LuckyItem();
        luckyItem4.text = "20";
        luckyItem4.color = 0xff15903f;
        data.add(luckyItem4);

        LuckyItem luckyItem5 = new LuckyItem();
        luckyItem5.text = "30";
        luckyItem5.color = 0xff90c132;
        data.add(luckyItem5);

        LuckyItem luckyItem6 = new LuckyItem();
        luckyItem6.text = "50";
        luckyItem6.color = 0xfffeee36;
        data.add(luckyItem6);

        LuckyItem luckyItem7 = new LuckyItem();
        luckyItem7.text = "75";
        luckyItem7.color = 0xfff49625;
        data.add(luckyItem7);

        LuckyItem luckyItem8 = new LuckyItem();
        luckyItem8.text = "100";
        luckyItem8.color = 0xffef5e1f;
        data.add(luckyItem8);


        // The list is handed over only after all eight items are added. The wheel also gets a
        // random number of rounds.
        luckyWheelView.setData(data);
        luckyWheelView.setRound(getRandomRound());
    }

    private int getRandomIndex() {
        Random rand = new Random();
        // nextInt(size) yields 0..size-1, so every segment, the last one too, can come up.
        return rand.nextInt(data.size());
    }

    private int getRandomRound() {
        Random rand = new Random();
        // nextInt(10) yields 0 to 9, so the result ranges from 5 to 14 inclusive.
        return rand.nextInt(10) + 5;
    }

    @Override
    public void onPause() {
        // Pauses the banner before super.onPause, mirroring the resume in onResume.
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

}
