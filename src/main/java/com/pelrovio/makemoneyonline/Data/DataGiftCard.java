package com.pelrovio.makemoneyonline.Data;

/** One denomination of a gift card: the card's type (1..14), its price in coins and its value. */
public class DataGiftCard {
    private int type;
    /**
     * Kept as text; the list row shows it with " Coins" appended, so "20000" reads "20000 Coins".
     */
    private String coin;
    /**
     * Shown unchanged.
     */
    private String dollar;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCoin() {
        return coin;
    }

    public void setCoin(String coin) {
        this.coin = coin;
    }

    public String getDollar() {
        return dollar;
    }

    public void setDollar(String dollar) {
        this.dollar = dollar;
    }
}
