/*
 * Tests of the media folder pages. A tile on the main screen finishes that screen and opens
 * actimg, whose ListView lists each file's name and formatted size, sorted by name. The page also
 * works when built on its own, and BACK returns to the main screen.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PagesTest {
    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
    }

    private static actimg openImagesPage() {
        actmain screen = AppHost.startMainScreen();
        screen.findViewById(R.id.image).performClick();
        // Gives the tap's handlers 60 ms of looper time to start the page and finish the main
        // screen.
        AppHost.idle(60);
        assertTrue(screen.isFinishing());
        return AppHost.follow(screen, actimg.class);
    }

    private static ListAdapter rows(actimg page) {
        // mediapage sets the ListView as its content view, so the list is the content root's first
        // child.
        return ((ListView) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getAdapter();
    }

    @Test
    public void aTileOpensItsFolderPageWithTheFilesAndSizes() throws Exception {
        File images = AppHost.mediaFolder("Solbevan Images", 1536, 10);
        Files.write(new File(images, "B.jpg").toPath(), new byte[2048]);
        ListAdapter rows = rows(openImagesPage());
        assertEquals(3, rows.getCount());
        // B.jpg sorts before f0 by name; 2048 bytes show as 2 Kb, 1536 as 1.5 Kb and 10 as 10
        // Byte.
        assertEquals("B.jpg   2 Kb", rows.getItem(0));
        assertEquals("f0   1.5 Kb", rows.getItem(1));
        assertEquals("f1   10 Byte", rows.getItem(2));
    }

    @Test
    public void aPageThatAndroidRestoresWithoutTheMainScreenShowsItsOwnFolder() throws Exception {
        AppHost.mediaFolder("Solbevan Images", 10);
        ListAdapter rows = rows(Robolectric.buildActivity(actimg.class).setup().get());
        assertEquals(1, rows.getCount());
        assertEquals("f0   10 Byte", rows.getItem(0));
    }

    @Test
    public void aMissingFolderShowsNoFilesAndBackOpensTheMainScreen() {
        actimg page = openImagesPage();
        assertEquals(0, rows(page).getCount());
        page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(page.isFinishing());
        AppHost.follow(page, actmain.class);
    }
}
