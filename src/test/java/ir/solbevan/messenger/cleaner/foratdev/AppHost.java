package ir.solbevan.messenger.cleaner.foratdev;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.view.KeyEvent;
import android.view.View;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

/** The Android host's part, for the tests and the start command: a fresh process, the device's
 * storage and sound, and the user's answer in the settings screen. */
public final class AppHost {
    /** Robolectric keeps static fields between tests; the modules keep their process in them. */
    public static void newProcess() throws Exception {
        actmain.processBA = null;
        actmain.mostCurrent = null;
        actmain.isFirst = true;
        actmain.previousOne = null;
        actmain._imagepath = actmain._videopath = actmain._audiopath = actmain._documentpath = "";
        main.processBA = null;
        main.mostCurrent = null;
        main.isFirst = true;
        java.lang.reflect.Field globals = main.class.getDeclaredField("processGlobalsRun");
        globals.setAccessible(true);
        globals.setBoolean(null, false);
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
        ShadowEnvironment.addExternalDir("Download");
        // Both volumes that actmain measures report this machine's disk.
        File disk = Environment.getExternalStorageDirectory();
        int block = ShadowStatFs.BLOCK_SIZE;
        for (File volume : new File[]{disk, Environment.getRootDirectory()})
            ShadowStatFs.registerStats(volume, (int) (disk.getTotalSpace() / block), (int) (disk.getFreeSpace() / block), (int) (disk.getUsableSpace() / block));
    }

    public static void grant(boolean allowed) {
        AppOpsManager ops = RuntimeEnvironment.getApplication().getSystemService(AppOpsManager.class);
        shadowOf(ops).setMode(AppOpsManager.OPSTR_MANAGE_EXTERNAL_STORAGE, Process.myUid(),
                RuntimeEnvironment.getApplication().getPackageName(), allowed ? AppOpsManager.MODE_ALLOWED : AppOpsManager.MODE_ERRORED);
    }

    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    public static main launch() {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), main.class.getName());
        main splash = Robolectric.buildActivity(main.class, launcher).setup().get();
        idle(100);
        return splash;
    }

    /** Starts the activity that the given one started last, as Android would. */
    public static <T extends android.app.Activity> T follow(android.app.Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || !next.getComponent().getClassName().equals(type.getName()))
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + next);
        T activity = Robolectric.buildActivity(type, next).setup().get();
        idle(100);
        return activity;
    }

    /** Launches the app with all-files access held and returns the main screen. */
    public static actmain startMainScreen() {
        grant(true);
        return follow(launch(), actmain.class);
    }

    public static void back(android.app.Activity activity) {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idle(10);
    }

    /** Taps the shown view that has the text, as a user would, and lets a short wait pass. */
    public static void tap(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.stream().filter(View::isShown).findFirst().orElseThrow(() -> new AssertionError("no view shows " + text)).performClick();
        idle(70);
    }

    /** Makes a media folder (e.g. "Solbevan Images") under the external root with files of the given
     * sizes, named f0, f1, ... */
    public static File mediaFolder(String name, int... sizes) throws IOException {
        File folder = new File(Environment.getExternalStorageDirectory(), "Solbevan/" + name);
        folder.mkdirs();
        for (int i = 0; i < sizes.length; i++)
            Files.write(new File(folder, "f" + i).toPath(), new byte[sizes[i]]);
        return folder;
    }
}
