/*
 * Shows the point balance and opens the lucky wheel or gift-card screens. The balance is read in
 * onResume, not onCreate, so it is refreshed each time the user comes back from a screen that
 * changed EarnPoint. One onClick serves both buttons by comparing view ids.
 */
package com.pelrovio.makemoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

public class FreeCash_MainActivity extends AppCompatActivity implements View.OnClickListener {

    TextView tv_point, tv_luckywheel, tv_giftcard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_activity_main);
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_luckywheel = (TextView) findViewById(R.id.tv_luckywheel);
        tv_giftcard = (TextView) findViewById(R.id.tv_giftcard);
        tv_luckywheel.setOnClickListener(this);
        tv_giftcard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // EarnPoint reads as "0" until it has been set for the first time.
        tv_point.setText(Utils.getValue(this, Constant.EarnPoint, "0") + "");
    }

    @Override
    public void onClick(View view) {
        if (R.id.tv_luckywheel == view.getId()) {
            startActivity(new Intent(FreeCash_MainActivity.this, FreeCash_LuckyWheelActivity.class));
        } else if (R.id.tv_giftcard == view.getId()) {
            startActivity(new Intent(FreeCash_MainActivity.this, FreeCash_GiftCardActivity.class));
        }
    }
}
