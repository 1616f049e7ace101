package com.pelrovio.makemoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.daimajia.numberprogressbar.OnProgressBarListener;
import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Timer;
import java.util.TimerTask;

public class FreeCash_CardGenerateActivity extends AppCompatActivity implements OnProgressBarListener, View.OnClickListener {

    TextView tv_point;
    TextView tv_title, tv_code;
    TextView tv_coin, tv_dollar, tv_card;
    ImageView iv_card;
    private NumberProgressBar bnp;
    private Timer timer;
    private AdView mAdView;
    // Status messages shown as the progress bar advances
    String[] Textlist = {"Connection to server.. ", "Obtaining to server..", "Generating please wait..", "Getting code..", "Validation code..", "Completed."};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_activity_card_generate);
        findView();
        startTimer();
        AdShow.showInterstitialAd(this);
        AdShow.loadInterstitialAd(this);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    //Start the timer that advances the progress bar
    public void startTimer() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                FreeCash_CardGenerateActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bnp.incrementProgressBy(1);
                    }
                });
            }
        }, 1600, 100);
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        tv_point.setText(Utils.getValue(this, Constant.EarnPoint, "0") + "");
    }

    private void findView() {
        tv_point = (TextView) findViewById(R.id.tv_point);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_code = (TextView) findViewById(R.id.tv_code);
        tv_coin = (TextView) findViewById(R.id.tv_coin);
        tv_dollar = (TextView) findViewById(R.id.tv_dollar);
        tv_card = (TextView) findViewById(R.id.tv_card);
        tv_coin.setText(getIntent().getStringExtra(Constant.Coin) + " Coins");
        tv_dollar.setText(getIntent().getStringExtra(Constant.Dollar) + "");

        iv_card = (ImageView) findViewById(R.id.iv_card);
        bnp = (NumberProgressBar) findViewById(R.id.numberbar1);
        bnp.setOnProgressBarListener(this);

        if (getIntent().getIntExtra(Constant.CardType, 0) == 1) {
            iv_card.setImageResource(R.drawable.freecash_amazonegiftcode);
            tv_card.setText("Amazon Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 2) {
            iv_card.setImageResource(R.drawable.freecash_ebaygiftcode);
            tv_card.setText("Ebay Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 3) {
            iv_card.setImageResource(R.drawable.freecash_gamestopgiftcode);
            tv_card.setText("Game Stop Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 4) {
            iv_card.setImageResource(R.drawable.freecash_gametwistgiftcode);
            tv_card.setText("Game Twist Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 5) {
            iv_card.setImageResource(R.drawable.freecash_googleplaygiftcode);
            tv_card.setText("Google Play Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 6) {
            iv_card.setImageResource(R.drawable.freecash_itunesgiftcode);
            tv_card.setText("Itune Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 7) {
            iv_card.setImageResource(R.drawable.freecash_netflixgiftcode);
            tv_card.setText("Netflix Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 8) {
            iv_card.setImageResource(R.drawable.freecash_paypalgiftcode);
            tv_card.setText("Pay Pal Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 9) {
            iv_card.setImageResource(R.drawable.freecash_plaustationgiftcode);
            tv_card.setText("Play Station Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 10) {
            iv_card.setImageResource(R.drawable.freecash_steamwalletgiftcode);
            tv_card.setText("Steam Wallet Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 11) {
            iv_card.setImageResource(R.drawable.freecash_spotifygiftcode);
            tv_card.setText("Spotify Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 12) {
            iv_card.setImageResource(R.drawable.freecash_targetgiftcode);
            tv_card.setText("Target Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 13) {
            iv_card.setImageResource(R.drawable.freecash_wallmartgiftcode);
            tv_card.setText("Wallmart Gift Card");
        } else if (getIntent().getIntExtra(Constant.CardType, 0) == 14) {
            iv_card.setImageResource(R.drawable.freecash_xboxgiftcode);
            tv_card.setText("Xbox Gift Card");
        }
    }

    @Override
    public void onProgressChange(int current, int max) {
        if (current == max) {
            timer.cancel();
            Intent intent = new Intent(FreeCash_CardGenerateActivity.this, FreeCash_CompleteGenerateCode.class);
            intent.putExtra(Constant.CardType, getIntent().getIntExtra(Constant.CardType, 0));
            intent.putExtra(Constant.Coin, getIntent().getStringExtra(Constant.Coin));
            intent.putExtra(Constant.Dollar, getIntent().getStringExtra(Constant.Dollar));
            startActivity(intent);
            finish();
        }
        if (current == 10) {
            tv_code.setText(Textlist[0]);
        } else if (current == 30) {
            tv_code.setText(Textlist[1]);
        } else if (current == 50) {
            tv_code.setText(Textlist[2]);
        } else if (current == 70) {
            tv_code.setText(Textlist[3]);
        } else if (current == 90) {
            tv_code.setText(Textlist[4]);
        } else if (current == 100) {
            tv_code.setText(Textlist[5]);
        }
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        timer.cancel();
        if (mAdView != null) {
            mAdView.destroy();
        }
    }
}
