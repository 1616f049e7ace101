package com.pelrovio.makemoneyonline.utils;

/**
 * Keys of the values kept in the app's SharedPreferences, and of the extras that the gift-card
 * screens hand on.
 */
public class Constant {
    public static final String EMAIL = "email";
    public static final String EarnPoint = "EarnPoint";
    public static final String LuckyCount = "LuckyCount";
    public static final String isServiceRunning = "isServiceRunning";
    /**
     * Milliseconds left of the wait, as decimal text.
     */
    public static final String MILLI_SECOND = "MILLI_SECOND";
    /**
     * CardType is an int extra, 1..14; Coin and Dollar are string extras.
     */
    public static final String CardType = "CardType";
    public static final String Coin = "Coin";
    public static final String Dollar = "Dollar";
}
