/*
 * Tests of the rate overlay that BACK shows on the main screen. Star taps light the stars, and
 * sending five stars leads to an app market's comment page, then to an exit that kills the
 * process. Fewer stars only close the overlay. num.txt and num2.txt in the files folder decide
 * whether a launch shows the overlay.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowProcess;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RateTest {
    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
    }

    private static boolean lit(actmain screen, int star) {
        Bitmap b = ((BitmapDrawable) screen._starimages[star].getObject().getBackground()).getBitmap();
        // A star counts as lit when the centre pixel of its background bitmap equals 0xFFFFC107.
        return b.getPixel(b.getWidth() / 2, b.getHeight() / 2) == 0xFFFFC107;
    }

    @Test
    public void fiveStarsLeadToTheMarketsCommentPageOrOut() {
        actmain screen = AppHost.startMainScreen();
        View overlay = screen._ratepanel.getObject();
        AppHost.back(screen);
        assertTrue(overlay.isShown());
        // Showing the overlay also starts actmain's exit media player.
        assertTrue(actmain._exitmediaplayer.IsPlaying());
        screen._starimages[4].getObject().performClick();
        // Tapping the fifth star (index 4) lights every star up to it; the first and the last are
        // checked.
        assertTrue(lit(screen, 0) && lit(screen, 4));
        AppHost.tap(overlay, "\u0627\u0631\u0633\u0627\u0644");
        AppHost.tap(overlay, "\u062b\u0628\u062a \u0646\u0638\u0631 \ud83d\ude0d");
        Intent market = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("myket://comment?id=ir.solbevan.messenger.cleaner.foratdev", market.getDataString());
        assertFalse(overlay.isShown());
        AppHost.back(screen);
        AppHost.tap(overlay, "\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647");
        assertTrue(screen.isFinishing());
        assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
    }

    @Test
    public void fewerStarsOnlyCloseTheOverlay() {
        actmain screen = AppHost.startMainScreen();
        View overlay = screen._ratepanel.getObject();
        AppHost.back(screen);
        screen._starimages[2].getObject().performClick();
        assertTrue(lit(screen, 2) && !lit(screen, 3));
        AppHost.tap(overlay, "\u0627\u0631\u0633\u0627\u0644");
        assertFalse(overlay.isShown());
    }

    @Test
    public void backOrATapOnTheOverlayHidesIt() {
        actmain screen = AppHost.startMainScreen();
        View overlay = screen._ratepanel.getObject();
        AppHost.back(screen);
        // A second BACK hides the overlay and stops the exit sound.
        AppHost.back(screen);
        assertFalse(overlay.isShown());
        assertFalse(actmain._exitmediaplayer.IsPlaying());
        AppHost.back(screen);
        overlay.performClick();
        assertFalse(overlay.isShown());
    }

    private static boolean overlayAtLaunch(int launchesBefore, String num2) throws Exception {
        File files = RuntimeEnvironment.getApplication().getFilesDir();
        // num.txt holds the launch count before this start, and num2.txt a switch whose value "1"
        // turns the overlay off.
        Files.writeString(new File(files, "num.txt").toPath(), String.valueOf(launchesBefore));
        Files.writeString(new File(files, "num2.txt").toPath(), num2);
        return AppHost.startMainScreen()._ratepanel.getObject().isShown();
    }

    @Test
    public void everyThirdLaunchShowsTheOverlayUnlessSwitchedOff() throws Exception {
        // With 2 earlier launches this is the third, which shows the overlay; after 3 it stays
        // hidden, and after 5 the sixth launch stays hidden because the switch is 1.
        assertTrue(overlayAtLaunch(2, "0"));
        AppHost.newProcess();
        assertFalse(overlayAtLaunch(3, "0"));
        AppHost.newProcess();
        assertFalse(overlayAtLaunch(5, "1"));
    }
}
