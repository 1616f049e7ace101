package com.pelrovio.makemoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class FreeCash_GiftCardActivity extends AppCompatActivity implements View.OnClickListener {

    ImageView iv_amazon, iv_ebay, iv_gamestop, iv_gametwist, iv_googleplay, iv_itunes, iv_netflix, iv_paypal,
            iv_playstation, iv_steamwallet, iv_stopify, iv_target, iv_walmart, iv_xbox;
    TextView tv_point;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_gift_card_activity);

        findView();

        AdShow.showInterstitialAd(this);
        AdShow.loadInterstitialAd(this);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(AdShow.interstitialid);
        mInterstitialAd.setAdListener(new InterstitialAdListener(this));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    public void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.destroy();
        }
        super.onDestroy();
    }

    private void findView() {
        tv_point = (TextView) findViewById(R.id.tv_point);

        iv_amazon = (ImageView) findViewById(R.id.iv_amazon);
        iv_ebay = (ImageView) findViewById(R.id.iv_ebay);
        iv_gamestop = (ImageView) findViewById(R.id.iv_gamestop);
        iv_gametwist = (ImageView) findViewById(R.id.iv_gametwist);
        iv_googleplay = (ImageView) findViewById(R.id.iv_googleplay);
        iv_itunes = (ImageView) findViewById(R.id.iv_itunes);
        iv_netflix = (ImageView) findViewById(R.id.iv_netflix);
        iv_paypal = (ImageView) findViewById(R.id.iv_paypal);
        iv_playstation = (ImageView) findViewById(R.id.iv_playstation);
        iv_steamwallet = (ImageView) findViewById(R.id.iv_steamwallet);
        iv_stopify = (ImageView) findViewById(R.id.iv_stopify);
        iv_target = (ImageView) findViewById(R.id.iv_target);
        iv_walmart = (ImageView) findViewById(R.id.iv_walmart);
        iv_xbox = (ImageView) findViewById(R.id.iv_xbox);


        iv_amazon.setOnClickListener(this);
        iv_ebay.setOnClickListener(this);
        iv_gamestop.setOnClickListener(this);
        iv_gametwist.setOnClickListener(this);
        iv_googleplay.setOnClickListener(this);
        iv_itunes.setOnClickListener(this);
        iv_netflix.setOnClickListener(this);
        iv_paypal.setOnClickListener(this);
        iv_playstation.setOnClickListener(this);
        iv_steamwallet.setOnClickListener(this);
        iv_stopify.setOnClickListener(this);
        iv_target.setOnClickListener(this);
        iv_walmart.setOnClickListener(this);
        iv_xbox.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        if (mAdView != null) {
            mAdView.resume();
        }
        tv_point.setText(Utils.getValue(this, Constant.EarnPoint, "0") + "");
    }

    @Override
    public void onClick(View view) {
        if (R.id.iv_amazon == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 1);
            startActivity(intent);
        } else if (R.id.iv_ebay == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 2);
            startActivity(intent);
        } else if (R.id.iv_gamestop == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 3);
            startActivity(intent);
        } else if (R.id.iv_gametwist == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 4);
            startActivity(intent);
        } else if (R.id.iv_googleplay == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 5);
            startActivity(intent);
        } else if (R.id.iv_itunes == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 6);
            startActivity(intent);
        } else if (R.id.iv_netflix == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 7);
            startActivity(intent);
        } else if (R.id.iv_paypal == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 8);
            startActivity(intent);
        } else if (R.id.iv_playstation == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 9);
            startActivity(intent);
        } else if (R.id.iv_steamwallet == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 10);
            startActivity(intent);
        } else if (R.id.iv_stopify == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 11);
            startActivity(intent);
        } else if (R.id.iv_target == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 12);
            startActivity(intent);
        } else if (R.id.iv_walmart == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 13);
            startActivity(intent);
        } else if (R.id.iv_xbox == view.getId()) {
            Intent intent = new Intent(FreeCash_GiftCardActivity.this, FreeCash_GiftCardListActivity.class);
            intent.putExtra(Constant.CardType, 14);
            startActivity(intent);
        }
    }

}
