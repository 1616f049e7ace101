package com.pelrovio.makemoneyonline;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.Data.DataGiftCard;
import com.pelrovio.makemoneyonline.adapter.AdapterGiftCardList;
import com.pelrovio.makemoneyonline.adapter.ItemClickListener;
import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.List;

public class FreeCash_GiftCardListActivity extends AppCompatActivity {

    TextView tv_point;
    private RecyclerView recyclerView;
    List<DataGiftCard> data_list = new ArrayList<>();
    AdapterGiftCardList mAdapter;

    private AdView mAdView;
    InterstitialAd mInterstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.freecash_activity_gift_card_list);
        findView();
        setupAdapter();
        fillData();
        AdShow.showInterstitialAd(this);
        AdShow.loadInterstitialAd(this);
        mAdView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);
    }

    @Override
    protected void onResume() {
        super.onResume();
        tv_point.setText(Utils.getValue(this, Constant.EarnPoint, "0") + "");
    }

    private void fillData() {

        int cardType = getIntent().getIntExtra(Constant.CardType, 0);
        for (int i = 0; i < 6; i++) {
            if (i == 0) {

                DataGiftCard data = new DataGiftCard();
                data.setType(cardType);
                data.setCoin("5000");
                data.setDollar("$5.00");
                data_list.add(data);
            } else if (i == 1) {
                DataGiftCard data = new DataGiftCard();
                data.setType(cardType);
                data.setCoin("20000");
                data.setDollar("$25.00");
                data_list.add(data);
            } else if (i == 2) {
                DataGiftCard data = new DataGiftCard();
                data.setType(cardType);
                data.setCoin("45000");
                data.setDollar("$50.00");
                data_list.add(data);
            } else if (i == 3) {
                DataGiftCard data = new DataGiftCard();
                data.setType(cardType);
                data.setCoin("80000");
                data.setDollar("$100.00");
                data_list.add(data);
            } else if (i == 4) {
                DataGiftCard data = new DataGiftCard();
                data.setType(cardType);
                data.setCoin("150000");
                data.setDollar("$250.00");
                data_list.add(data);
            } else if (i == 5) {
                DataGiftCard data = new DataGiftCard();
                data.setType(cardType);
                data.setCoin("250000");
                data.setDollar("$500.00");
                data_list.add(data);
            }
        }
        mAdapter.notifyDataSetChanged();

    }

    private void setupAdapter() {
        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        mAdapter = new AdapterGiftCardList(data_list, this);
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();

        //============================= Set on click listener for list====================================//
        recyclerView.addOnItemTouchListener(new ItemClickListener(this, recyclerView, new ItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(FreeCash_GiftCardListActivity.this, FreeCash_CardGenerateActivity.class);
                intent.putExtra(Constant.CardType, data_list.get(position).getType());
                intent.putExtra(Constant.Coin, data_list.get(position).getCoin());
                intent.putExtra(Constant.Dollar, data_list.get(position).getDollar());
                startActivity(intent);
                finish();
            }

            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));
    }

    private void findView() {
        tv_point = (TextView) findViewById(R.id.tv_point);
    }
}
