/*
 * Robolectric tests of the app's start-up path as the manifest defines it. The launcher activity
 * is found from the package's launch intent and created with a persistent state. The main looper
 * then runs for a second so that the splash can hand over. The first test checks the splash's
 * look, that it starts MainGameActivity and finishes, and that the game hears a successful init
 * and then a login. The second checks that a failed ByteDance init still leads to the game.
 */
package com.fenrelia.quick2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.PersistableBundle;
import android.widget.ImageView;

import com.bytedance.ttgame.tob.common.host.api.GBCommonSDK;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowInstrumentation;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as Android does: the launcher's splash, then the game it opens. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Built with get() only, so no lifecycle step has run before the instrumentation's onCreate
     * call below; a manifest without a launcher activity makes launch null, and this line throws.
     */
    private static Activity createLauncher() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(launcher, launch).get();
        // The manifest's persistableMode persistAcrossReboots: Android hands a persistent state.
        ShadowInstrumentation.getInstrumentation().callActivityOnCreate(splash, null, new PersistableBundle());
        return splash;
    }

    @Test
    public void launcherSplashShowsImageThenOpensGameWhichHearsInitAndLogin() throws Exception {
        Activity splash = createLauncher();

        assertEquals(Color.WHITE, ((ColorDrawable) splash.getWindow().getDecorView().getBackground()).getColor());
        ImageView image = (ImageView) ((SplashActivity) splash).mRl.getChildAt(0);
        assertNotNull(image.getBackground());

        // The splash ends a second after onCreate, so idling for less time would find no started
        // activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals("com.ky.game.MainGameActivity", next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        // setup runs create, start and resume, and MainGameActivity's onCreate starts the platform
        // and calls callInit and showLogin. The idle that follows lets queued results reach the
        // listener, which logs them under the game tag.
        Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                .setup();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> heard = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("game")) {
            heard.add(item.msg);
        }
        assertEquals("callback 2000 true", heard.get(0));
        assertTrue(heard.get(1), heard.get(1).startsWith("callback 2001 ") && heard.get(1).contains("uid="));
    }

    @Test
    public void splashOpensGameWhenByteDanceInitFails() throws Exception {
        // privacyAgreed is static, so the finally block restores it for tests that run later in
        // the same process.
        GBCommonSDK.privacyAgreed = false;
        try {
            Activity splash = createLauncher();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("com.ky.game.MainGameActivity",
                    shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertTrue(splash.isFinishing());
        } finally {
            GBCommonSDK.privacyAgreed = true;
        }
    }
}
