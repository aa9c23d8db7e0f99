/*
 * Robolectric tests call the plug-in the way the game's scripts would, passing a real test
 * Activity to MyServiceStarter and EndReceiverBroadcaster. They then check what Robolectric's
 * shadows recorded: broadcast intents, started activities and log entries.
 */
package com.obrotor.broadcastjar;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

/** Stands in for Unity: the game's Activity calls the plug-in as its scripts do. */
@RunWith(RobolectricTestRunner.class)
public class UnityTest {
    /**
     * JUnit creates a new test instance for each test, so every test gets a fresh Activity with an
     * empty broadcast list, and get(0) is that test's own broadcast.
     */
    private final Activity game = Robolectric.buildActivity(Activity.class).setup().get();

    @Test
    public void startService() {
        new MyServiceStarter().StartService(game, 3, 42, 7);
        Intent sent = shadowOf(game).getBroadcastIntents().get(0);
        assertEquals("com.ObroTor.broadcastjar", sent.getAction());
        assertEquals(3, sent.getIntExtra("attempts", 0));
        assertEquals(42, sent.getIntExtra("time", 0));
        assertEquals(7, sent.getIntExtra("level", 0));
        // The whole flag word is compared, so any extra or missing flag fails.
        assertEquals(0x10024, sent.getFlags());
    }

    @Test
    public void endServiceLaunchesTheGameOnceInstalled() {
        new EndReceiverBroadcaster().EndService(game);
        assertEquals("com.ObroTor.broadcastjar.END_SERVICE", shadowOf(game).getBroadcastIntents().get(0).getAction());
        // Nothing is installed under the game package yet, so no activity may be started.
        assertNull(shadowOf(game).getNextStartedActivity());

        ComponentName main = new ComponentName("com.obrotor.emotionball", "Main");
        ShadowPackageManager packages = shadowOf(game.getPackageManager());
        // Registering the activity with a MAIN/LAUNCHER filter lets a launcher lookup for that
        // package find it, and the second call must then start exactly this component.
        packages.addActivityIfNotPresent(main);
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(main, launcher);
        new EndReceiverBroadcaster().EndService(game);
        assertEquals(main, shadowOf(game).getNextStartedActivity().getComponent());
    }

    @Test
    public void logMessage() {
        new MyServiceStarter().logMessage();
        // ShadowLog records android.util.Log output by tag, and get(0) requires this message to be
        // the first "Unity" entry.
        assertEquals("Successful log message from unity!!!", ShadowLog.getLogsForTag("Unity").get(0).msg);
    }
}
