/*
 * Runs the splash screen and two of actmain's static helpers under Robolectric, with a fresh
 * AppHost process before each test. The start tests keep one order: set all-files access with
 * AppHost.grant, launch the splash, then read the intent it started from its shadow. When access
 * was refused, the test delivers a result and idles before checking the outcome.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
    }

    @Test
    public void startAsksForAccessThenShowsTheFolders() throws Exception {
        AppHost.mediaFolder("Solbevan Images", 0, 1024, 512);
        AppHost.grant(false);
        main splash = AppHost.launch();
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        // The splash asks through the system settings screen for all-files access, scoped to this
        // app's own package.
        assertEquals("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", asked.intent.getAction());
        assertEquals("package:ir.solbevan.messenger.cleaner.foratdev", asked.intent.getDataString());

        // Access is granted before the OK result is delivered, as a user would grant it in the
        // settings screen before coming back.
        AppHost.grant(true);
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, null);
        AppHost.idle(100);
        actmain screen = AppHost.follow(splash, actmain.class);
        // The splash closes itself once it has handed over to actmain.
        assertTrue(splash.isFinishing());
        assertEquals("2", screen._conter_img.getObject().getText().toString());
        // 1.5 Kb is how _formatfilesize shows 1536 bytes, as fileSizesUseBinaryUnits also checks.
        assertEquals("1.5 Kb", screen._sizeimg.getObject().getText().toString());
        assertTrue(screen._lbl_internal.getObject().getText().toString().startsWith("FreeSpace :  "));
    }

    @Test
    public void refusedAccessEndsInAMessage() throws Exception {
        AppHost.grant(false);
        main splash = AppHost.launch();
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_CANCELED, null);
        AppHost.idle(100);
        // A cancelled result is not answered with a second request.
        assertNull(shadowOf(splash).getNextStartedActivityForResult());
        assertEquals("\u0628\u0631\u0627\u06cc \u067e\u0627\u06a9\u0633\u0627\u0632\u06cc\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0647\u0645\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a",
                ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void heldAccessOpensTheMainScreenWithoutAsking() {
        AppHost.grant(true);
        main splash = AppHost.launch();
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(actmain.class.getName(), next.getComponent().getClassName());
        // Only one activity was started: actmain opens without a settings request first.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void fileSizesUseBinaryUnits() throws Exception {
        // Units step by 1024: 1536 is 1.5 Kb, and whole values drop the fraction, as "3 Mb" shows;
        // zero takes "Bytes" while 500 takes "Byte".
        assertEquals("0 Bytes", actmain._formatfilesize(0));
        assertEquals("500 Byte", actmain._formatfilesize(500));
        assertEquals("1.5 Kb", actmain._formatfilesize(1536));
        assertEquals("3 Mb", actmain._formatfilesize(3 * 1048576f));
        // 1.25 Gb is expected as "1.2 Gb": one fraction digit is kept, and this halfway value
        // rounds down.
        assertEquals("1.2 Gb", actmain._formatfilesize(1.25f * 1073741824f));
    }

    @Test
    public void folderSizeCountsNestedFolders() throws Exception {
        File top = AppHost.mediaFolder("Solbevan Video", 100, 200);
        File inner = new File(top, "inner");
        inner.mkdir();
        Files.write(new File(inner, "x").toPath(), new byte[300]);
        // inner.length() is added because the helper counts the nested folder entry's own length
        // besides the bytes of the files, 300 of which are written into inner here.
        assertEquals(600 + inner.length(), actmain._directorysize(top.getPath()));
    }
}
