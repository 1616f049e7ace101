package com.pelrovio.makemoneyonline.service;

import android.app.Service;
import android.content.Intent;
import android.os.CountDownTimer;
import android.os.IBinder;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

/**
 * Counts the wait after the third free spin. The milliseconds left are kept under MILLI_SECOND,
 * written when the wait starts and then every second, so that the wheel screen can show the
 * countdown. At the end the free tries are given back and the service stops itself.
 */
public class Timer_Service extends Service {

    /** 30 minutes: under one hour, as the countdown shows minutes and seconds only. */
    private static final long WAIT = 30 * 60 * 1000;

    private CountDownTimer timer;

    @Override
    public void onCreate() {
        super.onCreate();
        // Written at once, before the first tick, so the wheel screen finds the full wait.
        Utils.setValue(this, Constant.MILLI_SECOND, "" + WAIT);
        timer = new CountDownTimer(WAIT, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Utils.setValue(Timer_Service.this, Constant.MILLI_SECOND, "" + millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // LuckyCount 0 gives three free tries again, and isServiceRunning false lets a new
                // wait start.
                Utils.setValue(Timer_Service.this, Constant.LuckyCount, "0");
                Utils.setValue(Timer_Service.this, Constant.isServiceRunning, "false");
                stopSelf();
            }
        };
        timer.start();
    }

    @Override
    public void onDestroy() {
        // Cancelled so that no tick writes MILLI_SECOND after the service is gone.
        timer.cancel();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only, never bound.
        return null;
    }
}
