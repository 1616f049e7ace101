/*
 * Takes a gift card's coin price off the stored point balance when the balance covers it, and
 * reports the result either way. onCreate wires the two text views and runs redeem once. Android
 * calls onResume after onCreate, so the balance shown is already the one left after the deduction.
 */
package com.pelrovio.makemoneyonline;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

/**
 * Redeems the generated card: when the stored points cover its coins they are taken off EarnPoint,
 * otherwise nothing is taken and the screen says how many points are missing.
 */
public class FreeCash_CompleteGenerateCode extends AppCompatActivity {

    TextView tv_point, tv_message;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_activity_complete_generate_code);
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_message = (TextView) findViewById(R.id.tv_message);
        redeem();
    }

    @Override
    protected void onResume() {
        super.onResume();
        tv_point.setText(Utils.getValue(this, Constant.EarnPoint, "0") + "");
    }

    private void redeem() {
        // Coin must hold a decimal integer as text; if the extra is missing or not numeric,
        // parseInt throws and the screen fails to open.
        int coin = Integer.parseInt(getIntent().getStringExtra(Constant.Coin));
        String dollar = getIntent().getStringExtra(Constant.Dollar);
        int points = Integer.parseInt(Utils.getValue(this, Constant.EarnPoint, "0"));
        // Equal values redeem down to 0. Example: 25000 points against a 20000-coin card stores
        // 5000; 1000 points against 5000 coins keeps 1000 and reports 4000 missing.
        if (points >= coin) {
            Utils.setValue(this, Constant.EarnPoint, "" + (points - coin));
            tv_message.setText("You have redeemed " + coin + " points for a " + dollar + " gift card.\nPoints left: " + (points - coin));
        } else {
            tv_message.setText("You need " + (coin - points) + " more points for a " + dollar + " gift card.");
        }
    }
}
