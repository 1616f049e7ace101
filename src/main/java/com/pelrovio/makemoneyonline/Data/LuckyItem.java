package com.pelrovio.makemoneyonline.Data;

/** One segment of the lucky wheel: its points as text and its packed ARGB colour. */
public class LuckyItem {
    public String text;
    /**
     * Includes alpha: a colour without a full high byte draws translucent or invisible.
     */
    public int color;
}
