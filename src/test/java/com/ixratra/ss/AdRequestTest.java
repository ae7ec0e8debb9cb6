/*
 * Drives MainActivity.OnShowAd with ad ids and checks two log streams: the "Unity" lines that
 * carry the SDK.callBack codes the game got, and the ad SDK's own tags. The ad stub reports
 * success at once but posts the close to the main looper, so a test sees the shown code before
 * idleMainLooper and the closed code after it. The placement ids and isVideo are static and shared
 * by all tests, so setUp and tearDown reset them.
 */
package com.ixratra.ss;

import static com.ixratra.ss.MainActivityTest.launch;
import static com.ixratra.ss.MainActivityTest.logs;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** The game's ad requests through MainActivity, and what the game receives back. */
@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {
    /**
     * JUnit builds a new instance per test, so these capture the static ids before each test and
     * tearDown puts back what adsWithoutPlacementReportFailure blanks.
     */
    private final String videoId = MainActivity._videoId;
    private final String chapingId = MainActivity._chapingId;

    @Before
    public void setUp() {
        // isVideo outlives each test, and the assertions and the timer here depend on it starting
        // false.
        MainActivity.isVideo = false;
    }

    @After
    public void tearDown() {
        MainActivity._videoId = videoId;
        MainActivity._chapingId = chapingId;
    }

    /** The codes the game's SDK.callBack received, in order. */
    private static List<String> callbacks() {
        String prefix = "SDK.callBack(";
        List<String> codes = new ArrayList<>();
        for (String message : logs("Unity")) {
            if (message.startsWith(prefix)) {
                // Drops the prefix and the closing parenthesis: "SDK.callBack(4)" gives "4"; other
                // Unity lines such as "pause" are skipped.
                codes.add(message.substring(prefix.length(), message.length() - 1));
            }
        }
        return codes;
    }

    private void assertShowsThenCloses(int id, String shown, String closed) {
        try (ActivityController<MainActivity> controller = launch()) {
            MainActivity.OnShowAd(id);
            // Only the shown code so far: the close still waits on the main looper, and launch is
            // expected to send no callback.
            assertEquals(Collections.singletonList(shown), callbacks());
            assertTrue(MainActivity.isVideo);
            idleMainLooper();
            assertEquals(Arrays.asList(shown, closed), callbacks());
            assertFalse(MainActivity.isVideo);
        }
    }

    @Test
    public void videoReportsShownThenClosed() {
        assertShowsThenCloses(8, "1", "2");
    }

    @Test
    public void interstitialReportsShownThenClosed() {
        assertShowsThenCloses(7, "4", "5");
    }

    @Test
    public void bannerShowsAndHides() {
        try (ActivityController<MainActivity> controller = launch()) {
            ShadowLog.clear();
            MainActivity.OnShowAd(6);
            MainActivity.OnShowAd(5);
            idleMainLooper();
            // closeBanner calls the stored banner listener's close at once, so the close entry
            // follows OnCloseBanner without idling.
            assertEquals(Arrays.asList("OnShowBanner showSuccess", "OnCloseBanner", "OnShowBanner close"),
                    logs("zwsdk"));
            assertEquals(Collections.emptyList(), callbacks());
        }
    }

    @Test
    public void otherIdDoesNothing() {
        try (ActivityController<MainActivity> controller = launch()) {
            ShadowLog.clear();
            MainActivity.OnShowAd(3);
            idleMainLooper();
            // The ad stub logs every call it gets, so an empty list means id 3 reached no ad call.
            assertEquals(Collections.emptyList(), logs("JuHeAdSdk"));
            assertEquals(Collections.emptyList(), callbacks());
        }
    }

    @Test
    public void adsWithoutPlacementReportFailure() {
        // Set before launch because the stub takes the ids in initOnActivity.
        MainActivity._videoId = "";
        MainActivity._chapingId = "";
        try (ActivityController<MainActivity> controller = launch()) {
            MainActivity.OnShowAd(8);
            MainActivity.OnShowAd(7);
            idleMainLooper();
            // With no placement the stub calls showFailed at once: 8 gives 3 and 7 gives 6, and
            // isVideo stays false.
            assertEquals(Arrays.asList("3", "6"), callbacks());
            assertFalse(MainActivity.isVideo);
        }
    }

    /** Idles the main looper until the 30 s timer has ticked this many times in all. */
    private static void awaitTicks(int ticks) throws InterruptedException {
        // Each tick gets 40 s of wall time from this call, so awaitTicks(2) gives up after 80 s.
        long deadline = System.currentTimeMillis() + 40_000L * ticks;
        while (countTicks() < ticks && System.currentTimeMillis() < deadline) {
            Thread.sleep(100);
            idleMainLooper();
        }
        // Ticks count from the test's start, and equality also fails when more ticks came than
        // asked for.
        assertEquals(ticks, countTicks());
    }

    private static int countTicks() {
        int ticks = 0;
        for (String message : logs("qygad")) {
            if (message.startsWith("30s")) {
                ticks++;
            }
        }
        return ticks;
    }

    @Test
    public void timerShowsInterstitialOnlyWhenNoAdPlays() throws InterruptedException {
        try (ActivityController<MainActivity> controller = launch()) {
            // While isVideo is set the first tick must send nothing; after it is cleared the
            // second tick sends 4 then 5.
            MainActivity.isVideo = true;
            awaitTicks(1);
            assertEquals(Collections.emptyList(), callbacks());
            MainActivity.isVideo = false;
            awaitTicks(2);
            assertEquals(Arrays.asList("4", "5"), callbacks());
        }
    }
}
