package ir.solbevan.messenger.cleaner.foratdev;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Paths;

/**
 * The start command (see README): launches the app from the launcher intent with Robolectric as the
 * Android host, grants all-files access in the settings screen as a user would, and prints each
 * screen that shows with its texts, then the app's log lines. -Dstorage.root=FOLDER makes FOLDER the
 * external storage root.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        String root = System.getProperty("storage.root");
        if (root != null)
            ShadowEnvironment.setExternalStorageDirectory(Paths.get(root).toAbsolutePath());
        AppHost.newProcess();
        AppHost.grant(false);
        main splash = AppHost.launch();
        print(splash);
        ShadowActivity.IntentForResult asked = shadowOf(splash).getNextStartedActivityForResult();
        System.out.println("== settings screen: " + asked.intent.getAction() + " " + asked.intent.getDataString() + ": the user allows access");
        AppHost.grant(true);
        shadowOf(splash).receiveResult(asked.intent, Activity.RESULT_OK, null);
        AppHost.idle(100);
        print(AppHost.follow(splash, actmain.class));
        System.out.println("== log");
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("B4A"))
            System.out.println(item.msg);
    }

    private static void print(Activity activity) {
        System.out.println("== screen: " + activity.getClass().getSimpleName());
        printTexts(activity.getWindow().getDecorView());
        if (ShadowToast.getTextOfLatestToast() != null)
            System.out.println("toast: " + ShadowToast.getTextOfLatestToast());
    }

    private static void printTexts(View view) {
        if (!view.isShown())
            return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            System.out.println(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
