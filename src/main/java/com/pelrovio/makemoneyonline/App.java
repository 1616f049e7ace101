package com.pelrovio.makemoneyonline;

import android.app.Application;

import com.onesignal.OneSignal;
import com.startapp.android.publish.adsCommon.StartAppSDK;

public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        //StartApp
        StartAppSDK.init(this, "" + getResources().getString(R.string.startapp), true);
        //OneSignal
        OneSignal.startInit(this).init();
    }
}
