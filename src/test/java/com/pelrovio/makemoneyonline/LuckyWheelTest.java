/*
 * Robolectric tests of the lucky wheel, run with native graphics so the wheel can be drawn into a
 * bitmap and its colours read. One test spins all three free tries. It checks each result against
 * the segment under the pointer and the points added. It then starts Timer_Service by hand, runs
 * past its wait and checks that the tries come back. Time moves only through idleFor on the main
 * looper, which also drives the wheel's animation and the service's CountDownTimer.
 */
package com.pelrovio.makemoneyonline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import com.pelrovio.makemoneyonline.Data.LuckyItem;
import com.pelrovio.makemoneyonline.service.Timer_Service;
import com.pelrovio.makemoneyonline.utils.Constant;
import com.pelrovio.makemoneyonline.utils.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/** The lucky wheel: three spins, the wait service, the countdown and the tries given back. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LuckyWheelTest {

    @Test
    public void threeSpinsThenTheWaitThenTriesAgain() throws Exception {
        Utils.setValue(AppRun.app(), Constant.EMAIL, "user@example.com");
        FreeCash_MainActivity main = (FreeCash_MainActivity) AppRun.start();
        main.findViewById(R.id.tv_luckywheel).performClick();
        FreeCash_LuckyWheelActivity wheel = AppRun.follow(main, FreeCash_LuckyWheelActivity.class);
        TextView count = (TextView) wheel.findViewById(R.id.tv_count);
        TextView play = (TextView) wheel.findViewById(R.id.tv_play);
        // A fresh install starts with three free tries.
        assertEquals("FREE TRIES :3", count.getText().toString());

        int points = 0;
        for (int spin = 1; spin <= 3; spin++) {
            play.performClick();
            // 4.5 s is long enough for the spin to stop and the result dialog to appear.
            idle(4500);
            // The points for this spin are how much EarnPoint rose since the last spin.
            int earned = Integer.parseInt(Utils.getValue(wheel, Constant.EarnPoint, "0")) - points;
            points += earned;
            // Once the wheel has stopped, the colour just under the pointer must belong to the
            // segment whose points were earned.
            assertEquals(colourOf(wheel, earned), colourUnderPointer(wheel));
            Dialog earn = ShadowDialog.getLatestDialog();
            assertEquals("You have earn +" + earned + " point", text(earn, R.id.tv_earn_point));
            assertEquals("FREE TRIES :" + (3 - spin), count.getText().toString());
            if (spin < 3) {
                earn.findViewById(R.id.tv_okay).performClick();
                // Pressing okay after the first two spins shows a progress dialog, and the next
                // idle must close it.
                assertTrue(ShadowDialog.getLatestDialog() instanceof ProgressDialog);
                idle(0);
                assertFalse(ShadowDialog.getLatestDialog().isShowing());
            }
        }

        // Robolectric only records a started service and does not run it. The test therefore
        // checks that the third spin asked for Timer_Service, then builds the service from that
        // same intent.
        Intent started = shadowOf(AppRun.app()).getNextStartedService();
        assertEquals(Timer_Service.class.getName(), started.getComponent().getClassName());
        ServiceController<Timer_Service> service = Robolectric.buildService(Timer_Service.class, started).create().startCommand(0, 1);
        // One second in, the countdown dialog shows minutes and seconds, either 30:00 or 29:xx
        // depending on when the tick lands; the text starts with a space.
        idle(1000);
        Dialog countdown = ShadowDialog.getLatestDialog();
        assertTrue(text(countdown, R.id.tv_timer).matches(" (29|30):\\d\\d"));
        // While the wait runs, play is disabled and greyed out.
        assertFalse(play.isEnabled());
        assertEquals(Color.GRAY, play.getCurrentTextColor());

        // 31 minutes outlasts the 30-minute wait. The service gives the tries back and stops
        // itself, and the wheel closes the countdown and enables play again.
        idle(Duration.ofMinutes(31).toMillis());
        assertTrue(shadowOf(service.get()).isStoppedBySelf());
        assertFalse(countdown.isShowing());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_okay).isShown());
        assertTrue(play.isEnabled());
        assertEquals(wheel.getResources().getColor(R.color.colorBg), play.getCurrentTextColor());

        // Reopening the wheel from the main screen, which is still open, shows all three tries
        // again because LuckyCount is back to 0.
        main.findViewById(R.id.tv_luckywheel).performClick();
        wheel = AppRun.follow(main, FreeCash_LuckyWheelActivity.class);
        assertEquals("FREE TRIES :3", ((TextView) wheel.findViewById(R.id.tv_count)).getText().toString());
    }

    @Test
    public void leavingRightAfterTheThirdSpinStartsNoCountdown() {
        // With LuckyCount at 2, the next spin is the third and last.
        Utils.setValue(AppRun.app(), Constant.LuckyCount, "2");
        ActivityController<FreeCash_LuckyWheelActivity> controller = Robolectric.buildActivity(FreeCash_LuckyWheelActivity.class).setup();
        FreeCash_LuckyWheelActivity wheel = controller.get();
        wheel.findViewById(R.id.tv_play).performClick();
        idle(4500);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.tv_earn_point).isShown());
        // If the activity is destroyed right after the last spin, cTimer must still be unset one
        // second later.
        controller.pause().stop().destroy();
        idle(1000);
        assertNull(wheel.cTimer);
    }

    @Test
    public void timerServiceKeepsTheWaitLeftAndGivesTriesBack() {
        // The values are set as if the wait had begun. The service's onCreate starts the countdown
        // by itself, so no start command is sent.
        Utils.setValue(AppRun.app(), Constant.LuckyCount, "3");
        Utils.setValue(AppRun.app(), Constant.isServiceRunning, "true");
        Timer_Service service = Robolectric.buildService(Timer_Service.class).create().get();
        long wait = Long.parseLong(Utils.getValue(service, Constant.MILLI_SECOND, ""));
        // The stored wait must be positive and under an hour, because the countdown shows only
        // minutes and seconds.
        assertTrue(wait > 0 && wait < Duration.ofHours(1).toMillis());
        idle(5000);
        // After 5000 ms of one-second ticks, MILLI_SECOND must have dropped by exactly 5000.
        assertEquals(wait - 5000, Long.parseLong(Utils.getValue(service, Constant.MILLI_SECOND, "")));
        assertFalse(shadowOf(service).isStoppedBySelf());

        // Idling through the rest of the wait reaches onFinish.
        idle(wait);
        assertEquals("0", Utils.getValue(service, Constant.LuckyCount, ""));
        assertEquals("false", Utils.getValue(service, Constant.isServiceRunning, ""));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    private static void idle(long millis) {
        // idleFor moves the fake clock forward and runs everything due on the main looper by then,
        // including animation frames and timer ticks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /**
     * Returns the colour of the segment whose text equals the given points. It fails if the earned
     * points match no segment.
     */
    private static int colourOf(FreeCash_LuckyWheelActivity wheel, int points) {
        for (LuckyItem item : wheel.data) {
            if (Integer.parseInt(item.text) == points) {
                return item.color;
            }
        }
        throw new AssertionError("no segment of " + points + " points");
    }

    /** The colour just below the pointer's tip, right of the segment's text. */
    private static int colourUnderPointer(FreeCash_LuckyWheelActivity activity) {
        android.view.View wheel = activity.findViewById(R.id.luckyWheel);
        Bitmap bitmap = Bitmap.createBitmap(wheel.getWidth(), wheel.getHeight(), Bitmap.Config.ARGB_8888);
        wheel.draw(new Canvas(bitmap));
        // This mirrors the wheel's own geometry: the pointer tip takes an eighth of half the
        // smaller side, so the radius is the other seven eighths. Example: an 800-pixel square
        // view gives 400 × 7/8 = 350.
        float radius = Math.min(wheel.getWidth(), wheel.getHeight()) / 2f * 7 / 8;
        // With a radius of 350 in an 800-pixel square view, this reads the pixel at (400 + 70, 400
        // - 297.5), which becomes (470, 102).
        return bitmap.getPixel((int) (wheel.getWidth() / 2f + 0.2f * radius), (int) (wheel.getHeight() / 2f - 0.85f * radius));
    }
}
