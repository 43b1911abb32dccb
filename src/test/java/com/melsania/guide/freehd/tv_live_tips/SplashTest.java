/*
 * Robolectric tests check that splash copies the stubbed Firebase ads node into StaticData, then
 * opens Home and finishes. Each test sets its JSON root through database first. Empty or
 * unreadable data must still reach Home, but only after the wait. A splash destroyed before the
 * read runs must get nothing.
 */
package com.melsania.guide.freehd.tv_live_tips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    /**
     * Writes json to a temp file and puts its path in the property that the database stub reads.
     */
    private static void database(String json) throws Exception {
        System.setProperty("firebase.database", Files.writeString(Files.createTempFile("db", ".json"), json).toString());
    }

    private static void assertHomeStarted(splash activity) {
        assertEquals(Home.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void readsAdSettingsThenOpensHome() throws Exception {
        String interstitialId = StaticData.INTERSTISIAL_ID;
        database("{\"ads\":{\"bannerID\":\"b1\",\"nativeID\":\"n1\",\"interstitialDelay\":\"7\"}}");
        splash activity = Robolectric.setupActivity(splash.class);
        assertEquals("b1", StaticData.BANNER_ID);
        assertEquals("n1", StaticData.NATIVE_AD_ID);
        // No interstitial key is given, so that id must stay unchanged.
        assertEquals(interstitialId, StaticData.INTERSTISIAL_ID);
        // The string "7" must come out as the int 7.
        assertEquals(7, StaticData.SHOW_INTERTISIAL_DELAY);
        assertHomeStarted(activity);
    }

    @Test
    public void emptyRootOrCancelledReadOpensHomeAfterTheWait() throws Exception {
        database("{}");
        splash activity = Robolectric.setupActivity(splash.class);
        // An unclosed object makes the stub's parse throw, so this splash gets onCancelled.
        database("{");
        splash cancelled = Robolectric.setupActivity(splash.class);
        Thread.sleep(3000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Thread.sleep(2000);
        assertHomeStarted(activity);
        assertHomeStarted(cancelled);
    }

    @Test
    public void destroyedSplashGetsNoAnswer() throws Exception {
        database("{\"ads\":{\"bannerID\":\"b3\"}}");
        // Keeps the stub's posted read queued until after destroy, and the stub skips it if the
        // listener was removed.
        shadowOf(Looper.getMainLooper()).pause();
        ActivityController<splash> controller = Robolectric.buildActivity(splash.class).create().destroy();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        assertTrue(!"b3".equals(StaticData.BANNER_ID));
    }
}
