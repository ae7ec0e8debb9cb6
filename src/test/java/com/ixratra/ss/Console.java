/*
 * Runs its one test through JUnitCore, where a reader thread hands input lines to the Robolectric
 * main thread through a queue. The main thread polls every 100 ms and idles the main looper after
 * each poll, so typed ids reach OnShowAd between looper runs. End of input ends the loop and takes
 * the activity through pause, stop and destroy.
 */
package com.ixratra.ss;

import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The start: launches the app under Robolectric as Android does and plays the game's part. Each
 * line of standard input is an ad id for MainActivity.OnShowAd, or "quit" for
 * MainActivity.QuiteGame; logcat goes to the terminal. Its command line is in the README.
 */
@RunWith(RobolectricTestRunner.class)
public class Console {
    /**
     * Compared by reference in run, so only this object, queued by the reader when input ends,
     * stops the loop; a typed line with the same text does not.
     */
    private static final String END = "end of input";

    public static void main(String[] args) {
        // Robolectric sets ShadowLog.stream to System.out with this, before App is created.
        System.setProperty("robolectric.logging", "stdout");
        Result result = JUnitCore.runClasses(Console.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws InterruptedException {
        ActivityController<MainActivity> controller = MainActivityTest.launch();
        final BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        // Reading stdin on its own thread keeps the main thread free to run the looper while
        // readLine blocks.
        Thread reader = new Thread(new Runnable() {
            @Override
            public void run() {
                BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
                try {
                    for (String line = in.readLine(); line != null; line = in.readLine()) {
                        lines.add(line.trim());
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Queued after an IOException too, so the loop ends whenever reading stops.
                lines.add(END);
            }
        });
        // Daemon, so a thread still blocked in readLine does not keep the JVM from exiting.
        reader.setDaemon(true);
        reader.start();
        // The main looper keeps running while a line is awaited, so posted work and the timer run.
        for (String line = ""; line != END; line = lines.poll(100, TimeUnit.MILLISECONDS)) {
            // The loop starts from an empty line, so the first pass only idles the looper; a null
            // from an empty poll or a blank line does nothing.
            if ("quit".equals(line)) {
                MainActivity.QuiteGame();
            } else if (line != null && !line.isEmpty()) {
                try {
                    // Input "8" calls OnShowAd(8); text that is not an integer prints the hint
                    // instead.
                    MainActivity.OnShowAd(Integer.parseInt(line));
                } catch (NumberFormatException e) {
                    System.out.println("type an ad id or quit");
                }
            }
            idleMainLooper();
        }
        controller.pause().stop().destroy();
    }
}
