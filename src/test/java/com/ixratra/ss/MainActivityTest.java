/*
 * Launches MainActivity through the manifest's launcher intent and checks, from the stubs' log
 * entries, how it starts the engine view and the SDKs, forwards lifecycle calls and results, and
 * ends the process in QuiteGame. launch and logs are shared with AdRequestTest and Console, which
 * build their checks on the same ShadowLog entries.
 */
package com.ixratra.ss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.tendcloud.tenddata.TalkingDataGA;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Intent launchIntent() {
        // Resolves the launcher activity the manifest declares for package com.ixratra.ss; the
        // first test asserts it is MainActivity.
        return RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.ixratra.ss");
    }

    /** Launches MainActivity through the manifest's launcher intent, as Android does. */
    static ActivityController<MainActivity> launch() {
        // setup takes the activity through create, start, resume and visible, so every init entry
        // is logged when this returns.
        return Robolectric.buildActivity(MainActivity.class, launchIntent()).setup();
    }

    static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            // Only the message text is kept, in logged order, so callers compare against plain
            // lists.
            messages.add(item.msg);
        }
        return messages;
    }

    @Test
    public void launchCreatesAppAndHostsGame() {
        assertEquals(MainActivity.class.getName(), launchIntent().getComponent().getClassName());
        try (ActivityController<MainActivity> controller = launch()) {
            assertTrue(App.context instanceof App);
            assertSame(controller.get(), MainActivity.activity);
            ViewGroup content = controller.get().findViewById(android.R.id.content);
            assertTrue(content.getChildAt(0) instanceof UnityPlayer);
            // The ad SDK must get its application init before its activity init, which carries the
            // three placement ids; ZWSDK init must come before onActivityCreate and
            // onActivityResume.
            assertEquals(Arrays.asList(
                    "initOnApplication appId=YOUR_TOPON_APP_ID debug=true",
                    "initOnActivity banner=" + MainActivity._bannerId + " interstitial="
                            + MainActivity._chapingId + " video=" + MainActivity._videoId),
                    logs("JuHeAdSdk"));
            assertTrue(logs("qygad").contains("联合支付的标签为：" + MainActivity.LHSDK_BIAOQIAN[1]));
            assertEquals(Arrays.asList("init aid=" + MainActivity._aid + " site=" + MainActivity._site,
                    "onActivityCreate", "onActivityResume"), logs("ZWSDK"));
        }
    }

    @Test
    public void lifecycleAndResultsReachZwsdkAndPlayer() {
        ActivityController<MainActivity> controller = launch();
        // Clears launch's entries so only the steps below are compared.
        ShadowLog.clear();
        controller.pause().resume();
        controller.get().onActivityResult(1, Activity.RESULT_OK, null);
        controller.get().onRequestPermissionsResult(2, new String[]{"p"}, new int[]{0});
        controller.pause().stop().destroy();
        // Activity.RESULT_OK is -1, hence "onActivityResult 1 -1"; stop leaves no ZWSDK entry, and
        // destroy reaches the player as quit.
        assertEquals(Arrays.asList("onActivityPause", "onActivityResume", "onActivityResult 1 -1",
                "onRequestPermissionsResult 2", "onActivityPause", "onActivityDestroy"), logs("ZWSDK"));
        assertEquals(Arrays.asList("pause", "resume", "pause", "quit"), logs("Unity"));
    }

    @Test
    public void launchStartsAnalyticsWithAnonymousDeviceAccount() {
        try (ActivityController<MainActivity> controller = launch()) {
            // The stub keeps one id in preferences, so this is the same id MainActivity passed to
            // setAccount.
            String deviceId = TalkingDataGA.getDeviceId(App.context);
            assertEquals(Arrays.asList(
                    "init appId=YOUR_TALKINGDATA_APP_ID channel=" + controller.get().CHANNE_ID[MainActivity.biaoqianID],
                    "setAccount " + deviceId,
                    "account " + deviceId + " type=ANONYMOUS",
                    "account " + deviceId + " gameServer=" + MainActivity._site), logs("TalkingDataGA"));
        }
    }

    @Test
    public void quiteGameFinishesAndExitsWithZero() {
        try (ActivityController<MainActivity> controller = launch()) {
            // An array so the anonymous SecurityManager can record the status.
            final int[] status = {-1};
            SecurityManager old = System.getSecurityManager();
            System.setSecurityManager(new SecurityManager() {
                // Left empty so every other permission check passes, including putting the old
                // manager back.
                @Override
                public void checkPermission(Permission permission) {
                }

                @Override
                public void checkExit(int exitStatus) {
                    status[0] = exitStatus;
                    // Throwing keeps System.exit from ending the test JVM; the exception leaves
                    // QuiteGame and lands in the catch below.
                    throw new SecurityException("exit");
                }
            });
            try {
                MainActivity.QuiteGame();
                // fail throws an AssertionError, which the catch does not take, so a QuiteGame
                // that returns fails the test.
                fail("QuiteGame returned");
            } catch (SecurityException expected) {
                // System.exit was called
            } finally {
                System.setSecurityManager(old);
            }
            // Since the exception cuts QuiteGame short, this holds only if finish ran before
            // System.exit.
            assertTrue(controller.get().isFinishing());
            assertEquals(0, status[0]);
        }
    }
}
