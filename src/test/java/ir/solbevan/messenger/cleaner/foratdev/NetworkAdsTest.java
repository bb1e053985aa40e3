/*
 * Tests of the main screen's network ads, run under Robolectric against the ad SDK's own activity.
 * The rewarded ad opens from a button on the overlay that BACK shows, and its toast depends on how
 * long the ad stayed open. An unprepared interstitial placement starts nothing, and the ads
 * button's pulse is timed on the looper clock.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.adivery.b4a.AdiveryActivity;
import com.adivery.sdk.FullscreenAdView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NetworkAdsTest {
    static final String REWARDED = "\u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f \u2705";
    static final String NOT_REWARDED = "\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0648 \u06a9\u0627\u0645\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u06a9\u0631\u062f\u06cc \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u2639\ufe0f";

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
    }

    /** Opens the rewarded ad from the support button, watches it for a while and closes it. */
    private static void watchRewardedAd(long millis) {
        actmain screen = AppHost.startMainScreen();
        // BACK on the main screen shows the rate overlay that holds the support button.
        AppHost.back(screen);
        AppHost.tap(screen._ratepanel.getObject(), "\u062d\u0645\u0627\u06cc\u062a \u0645\u06cc\u06a9\u0646\u0645 \ud83d\udc9b");
        // Builds the activity that the tap started, since Robolectric does not launch it by
        // itself.
        ActivityController<AdiveryActivity> ad = Robolectric.buildActivity(AdiveryActivity.class, shadowOf(screen).getNextStartedActivity()).setup();
        // The ad view is the content root's first child; its second child is the control clicked
        // below to close the ad.
        FullscreenAdView adView = (FullscreenAdView) ((ViewGroup) ad.get().findViewById(android.R.id.content)).getChildAt(0);
        // The time the ad stays open decides the reward: 5000 ms earns it and 1000 ms does not.
        AppHost.idle(millis);
        adView.getChildAt(1).performClick();
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        AppHost.idle(10);
    }

    @Test
    public void theSupportButtonShowsTheRewardedAdAndWatchingItRewards() {
        watchRewardedAd(5000);
        assertEquals(REWARDED, ShadowToast.getTextOfLatestToast());
        assertTrue(ShadowLog.getLogsForTag("B4A").stream().anyMatch(item -> item.msg.equals("Banner loaded")));
    }

    @Test
    public void closingTheAdEarlyGivesNoReward() {
        watchRewardedAd(1000);
        assertEquals(NOT_REWARDED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnpreparedPlacementShowsNothing() {
        actmain screen = AppHost.startMainScreen();
        // Set after startup, so only the tap sees a placement that was never prepared.
        cod._interstitial_adivery = "never-prepared";
        screen._panel2.getObject().performClick();
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void theAdsButtonPulsesEveryThreeAndAHalfSeconds() {
        actmain screen = AppHost.startMainScreen();
        java.util.ArrayList<Long> starts = new java.util.ArrayList<>();
        // Each pulse reuses the view's ViewPropertyAnimator, so this one listener sees every
        // start.
        screen._panel2.getObject().animate().setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                starts.add(SystemClock.uptimeMillis());
            }
        });
        AppHost.idle(7000);
        assertTrue(starts.size() >= 3);
        // Each pulse starts the animator twice, growing and then shrinking 300 ms later, so starts
        // 0 and 2 are the grows of consecutive pulses, 3500 ms apart within 50 ms.
        assertEquals(3500, starts.get(2) - starts.get(0), 50);
    }
}
