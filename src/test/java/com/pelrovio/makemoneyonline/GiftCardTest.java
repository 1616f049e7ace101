/*
 * Robolectric tests that follow a user from the main screen through the brand picker, a
 * denomination list, the code-generation screen and redemption. Points are put in
 * SharedPreferences beforehand. Taps on list rows are sent as raw touch events, so the list's own
 * touch handling sees a real tap. The generation screen is watched until it finishes, and each
 * status text it shows is collected in order.
 */
package com.pelrovio.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The gift-card picker, the list, the generation and the redemption. */
@RunWith(RobolectricTestRunner.class)
public class GiftCardTest {

    @Test
    public void eachBrandOpensItsSixDenominations() throws Exception {
        // The brands are listed in CardType order: the first opens type 1 and the last opens type
        // 14.
        int[] brands = {R.id.iv_amazon, R.id.iv_ebay, R.id.iv_gamestop, R.id.iv_gametwist, R.id.iv_googleplay,
                R.id.iv_itunes, R.id.iv_netflix, R.id.iv_paypal, R.id.iv_playstation, R.id.iv_steamwallet,
                R.id.iv_stopify, R.id.iv_target, R.id.iv_walmart, R.id.iv_xbox};
        FreeCash_GiftCardActivity picker = openPicker();
        for (int i = 0; i < brands.length; i++) {
            picker.findViewById(brands[i]).performClick();
            FreeCash_GiftCardListActivity list = AppRun.follow(picker, FreeCash_GiftCardListActivity.class);
            // CardType must equal i + 1; a value of 0 would mean the extra is missing.
            assertEquals(i + 1, list.getIntent().getIntExtra(Constant.CardType, 0));
            // Each brand must list exactly six denominations.
            assertEquals(6, ((RecyclerView) list.findViewById(R.id.recycler_view)).getAdapter().getItemCount());
        }
    }

    @Test
    public void tappedCardIsGeneratedThenRedeemedFromThePoints() throws Exception {
        // 25000 points cover the 20000-coin card and leave 5000 after redemption.
        Utils.setValue(AppRun.app(), Constant.EarnPoint, "25000");
        FreeCash_GiftCardActivity picker = openPicker();
        picker.findViewById(R.id.iv_amazon).performClick();
        FreeCash_GiftCardListActivity list = AppRun.follow(picker, FreeCash_GiftCardListActivity.class);
        RecyclerView rows = (RecyclerView) list.findViewById(R.id.recycler_view);
        // The second row of the Amazon list is the card that costs 20000 coins and is worth
        // $25.00.
        View row = rows.getChildAt(1);
        assertEquals("20000 Coins", ((TextView) row.findViewById(R.id.tv_coin)).getText().toString());
        tap(rows, row);

        FreeCash_CardGenerateActivity generate = AppRun.follow(list, FreeCash_CardGenerateActivity.class);
        assertEquals("Amazon Gift Card", text(generate, R.id.tv_card));
        assertEquals(R.drawable.freecash_amazonegiftcode,
                shadowOf(((ImageView) generate.findViewById(R.id.iv_card)).getDrawable()).getCreatedFromResId());
        assertEquals("20000 Coins", text(generate, R.id.tv_coin));
        assertEquals("$25.00", text(generate, R.id.tv_dollar));
        List<String> statuses = new ArrayList<>();
        // The loop polls until the screen finishes or the deadline passes. On each pass it runs
        // what the main looper has queued and reads the status shown in tv_code.
        long end = SystemClock.uptimeMillis() + 60000;
        while (!generate.isFinishing() && SystemClock.uptimeMillis() < end) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            String status = text(generate, R.id.tv_code);
            // Empty text and repeats are skipped, so statuses holds each message once, in the
            // order it first appeared.
            if (!status.isEmpty() && !statuses.contains(status)) {
                statuses.add(status);
            }
        }
        // The statuses seen must be exactly Textlist, in the same order.
        assertEquals(Arrays.asList(generate.Textlist), statuses);

        FreeCash_CompleteGenerateCode redeemed = AppRun.follow(generate, FreeCash_CompleteGenerateCode.class);
        // 25000 - 20000 = 5000 is the balance the redemption screen must show.
        assertEquals("5000", text(redeemed, R.id.tv_point));
        assertTrue(text(redeemed, R.id.tv_message).contains("redeemed 20000 points for a $25.00 gift card"));
    }

    @Test
    public void redemptionWithoutEnoughPointsTakesNothing() {
        Utils.setValue(AppRun.app(), Constant.EarnPoint, "1000");
        // The screen is built directly with a 5000-coin price, so the shortfall branch is tested
        // without the generation step.
        Intent intent = new Intent(AppRun.app(), FreeCash_CompleteGenerateCode.class)
                .putExtra(Constant.CardType, 3).putExtra(Constant.Coin, "5000").putExtra(Constant.Dollar, "$5.00");
        FreeCash_CompleteGenerateCode screen = Robolectric.buildActivity(FreeCash_CompleteGenerateCode.class, intent).setup().get();
        // Since 1000 is less than 5000, the balance stays at 1000 and the message reports 5000 -
        // 1000 = 4000 missing.
        assertEquals("1000", Utils.getValue(screen, Constant.EarnPoint, ""));
        assertEquals("1000", text(screen, R.id.tv_point));
        assertTrue(text(screen, R.id.tv_message).contains("You need 4000 more points"));
    }

    private static FreeCash_GiftCardActivity openPicker() throws Exception {
        Utils.setValue(AppRun.app(), Constant.EMAIL, "user@example.com");
        FreeCash_MainActivity main = (FreeCash_MainActivity) AppRun.start();
        main.findViewById(R.id.tv_giftcard).performClick();
        return AppRun.follow(main, FreeCash_GiftCardActivity.class);
    }

    /**
     * Sends a down and an up 50 ms apart at the row's centre, in the list's coordinates. The gap
     * is well under the long-press timeout, so the gesture counts as a single tap.
     */
    private static void tap(RecyclerView list, View row) {
        float x = row.getX() + row.getWidth() / 2f;
        float y = row.getY() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
