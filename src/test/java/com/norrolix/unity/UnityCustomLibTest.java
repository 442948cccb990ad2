/*
 * Robolectric test of UnityCustomLib.CrossApp: a package with no launchable activity must yield a
 * market details link, and one with a MAIN/LAUNCHER activity must be started directly.
 */
package com.norrolix.unity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class UnityCustomLibTest
{
    @Test
    public void crossApp()
    {
        Activity activity = Robolectric.setupActivity(Activity.class);
        UnityCustomLib lib = new UnityCustomLib(activity);
        ComponentName main = new ComponentName("a.b", "a.b.Main");
        // The first pass has no activity for a.b; the second has the activity but no launcher
        // filter, so both expect the market link.
        for (int i = 0; i < 2; i++) {
            lib.CrossApp("a.b");
            assertEquals("market://details?id=a.b", shadowOf(activity).getNextStartedActivity().getDataString());
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(main);
        }
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // Registering the launcher filter makes a.b launchable, switching CrossApp to a direct
        // launch.
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(main, filter);
        lib.CrossApp("a.b");
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(main, started.getComponent());
        // The flags must equal NEW_TASK exactly, so any extra flag fails the test.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, started.getFlags());
    }
}
