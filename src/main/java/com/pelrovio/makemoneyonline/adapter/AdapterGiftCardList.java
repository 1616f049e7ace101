/*
 * Binds a list of gift-card denominations to RecyclerView rows. Each row shows the coin price with
 * " Coins" added and the dollar text as it is stored. The adapter keeps the list it was given and
 * reads from it on every bind, so its size and order decide what the rows show.
 */
package com.pelrovio.makemoneyonline.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.Data.DataGiftCard;
import com.pelrovio.makemoneyonline.R;

import java.util.List;

public class AdapterGiftCardList extends RecyclerView.Adapter<AdapterGiftCardList.MyViewHolder> {

    private final List<DataGiftCard> data_list;
    private final Context context;

    public AdapterGiftCardList(List<DataGiftCard> data_list, Context context) {
        this.data_list = data_list;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.freecash_item_gift_card_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        DataGiftCard data = data_list.get(position);
        // Example: a coin value of "20000" is shown as "20000 Coins".
        holder.tv_coin.setText(data.getCoin() + " Coins");
        holder.tv_dollar.setText(data.getDollar());
    }

    @Override
    public int getItemCount() {
        return data_list.size();
    }

    /**
     * Both text views are looked up once per inflated row, so binding a recycled row only has to
     * set their text.
     */
    static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_coin, tv_dollar;

        MyViewHolder(View view) {
            super(view);
            tv_coin = (TextView) view.findViewById(R.id.tv_coin);
            tv_dollar = (TextView) view.findViewById(R.id.tv_dollar);
        }
    }
}
