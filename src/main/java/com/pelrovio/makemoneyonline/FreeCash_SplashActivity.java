/*
 * Full-screen launch screen that moves straight on. With no stored EMAIL it opens the login
 * screen, otherwise the main screen, and it finishes itself either way so Back does not return
 * here.
 */
package com.pelrovio.makemoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.Window;
import android.view.WindowManager;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

public class FreeCash_SplashActivity extends AppCompatActivity {

	/**
	 * A 0 ms delay still defers navigation to a later main-loop pass, after onCreate returns.
	 */
	private final int SPLASH_DISPLAY_LENGTH = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
			super.onCreate(savedInstanceState);
			// The no-title feature must be requested before setContentView, or the platform
			// throws.
			requestWindowFeature(Window.FEATURE_NO_TITLE);
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.freecash_activity_splash);

		new Handler().postDelayed(new Runnable() {

			@Override
			public void run() {
				// A missing EMAIL reads as "", so only an absent or empty value sends the user to
				// login.
				if (Utils.getValue(FreeCash_SplashActivity.this, Constant.EMAIL, "").equalsIgnoreCase("")) {
					Intent mainIntent = new Intent(FreeCash_SplashActivity.this, FreeCash_LoginActivity.class);
					startActivity(mainIntent);
					finish();
				} else {
						Intent mainIntent = new Intent(FreeCash_SplashActivity.this, FreeCash_MainActivity.class);
						startActivity(mainIntent);
						finish();
				}
			}
		}, SPLASH_DISPLAY_LENGTH);
	}

}
