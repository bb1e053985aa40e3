/*
 * Robolectric tests of the main screen's delete buttons. With all-files access granted, each test
 * builds a media folder, clicks a delete button and answers the confirmation dialog, then checks
 * the folder on disk and the latest toast. The expected toast texts are escaped constants compared
 * exactly.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class DeleteTest {
    static final String DELETED = "\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f!";
    static final String ALREADY_CLEAN = "\u067e\u0648\u0634\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0627\u06a9 \u0634\u062f\u0647 \u0627\u0633\u062a";

    @Before
    public void setUp() throws Exception {
        // Clears the module statics so each test starts as a fresh process.
        AppHost.newProcess();
    }

    /**
     * Asserts that the most recent alert dialog is showing, clicks the given button, then lets 10
     * ms of main-looper time pass so the click's handlers run.
     */
    private static void answer(int button) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(button).performClick();
        AppHost.idle(10);
    }

    @Test
    public void yesDeletesTheFolderWithEverythingInIt() throws Exception {
        File images = AppHost.mediaFolder("Solbevan Images", 10, 20);
        // The nested folder gets a 30-byte file, so the delete must also remove a subfolder that
        // is not empty.
        new File(images, "nested").mkdir();
        AppHost.mediaFolder("Solbevan Images/nested", 30);
        actmain screen = AppHost.startMainScreen();
        // Clicks through the actmain field; the other tests reach their buttons by resource id.
        screen._del_img.getObject().performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(images.exists());
        assertEquals(DELETED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void yesOnAudioConfirmsTheDeleteToo() throws Exception {
        File audio = AppHost.mediaFolder("Solbevan Audio", 10);
        actmain screen = AppHost.startMainScreen();
        screen.findViewById(R.id.del_audio).performClick();
        answer(DialogInterface.BUTTON_POSITIVE);
        assertFalse(audio.exists());
        assertEquals(DELETED, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void noKeepsTheFolder() throws Exception {
        File video = AppHost.mediaFolder("Solbevan Video", 10);
        actmain screen = AppHost.startMainScreen();
        screen.findViewById(R.id.del_vid).performClick();
        answer(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(new File(video, "f0").exists());
        // Choosing No must raise no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aMissingFolderIsAlreadyCleanWithoutADialog() {
        actmain screen = AppHost.startMainScreen();
        screen.findViewById(R.id.del_audio).performClick();
        // With no folder the button skips the confirmation and goes straight to the toast.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(ALREADY_CLEAN, ShadowToast.getTextOfLatestToast());
    }
}
