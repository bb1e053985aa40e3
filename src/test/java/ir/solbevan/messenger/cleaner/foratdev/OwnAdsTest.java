/*
 * Tests of the app's own text-and-icon ad, fed by two httpjob downloads that the main screen
 * holds. Each test points a job at a local HttpServer that answers from the files map. It waits
 * for httputils2service's result to reach the main looper, then checks the ad panel and what a tap
 * opens. In the served text, a <v> of 0 hides the panel, <t> becomes the label and <l> is the link
 * a tap opens.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;

/** The downloads go to a server of the test's own on 127.0.0.1, never to the address in the code. */
@RunWith(RobolectricTestRunner.class)
public class OwnAdsTest {
    private final HashMap<String, byte[]> files = new HashMap<>();
    private HttpServer server;
    private String base;
    private actmain screen;

    @Before
    public void setUp() throws Exception {
        AppHost.newProcess();
        // Port 0 lets the system pick a free port, and base is built from the port it picked.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = files.get(exchange.getRequestURI().getPath());
            // Unknown paths get a 404 with no body (length -1); known paths get a 200 with their
            // bytes.
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                if (body != null)
                    out.write(body);
            }
        });
        server.start();
        base = "http://127.0.0.1:" + server.getAddress().getPort();
        screen = AppHost.startMainScreen();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /** Runs the job's download and waits until its result has reached jobdone. */
    private void download(httpjob job, String path) throws Exception {
        job._download(base + path);
        // Waits up to 500 × 10 ms = 5 s for the worker thread to post its result, which makes the
        // main looper no longer idle.
        for (int i = 0; i < 500 && shadowOf(Looper.getMainLooper()).isIdle(); i++)
            Thread.sleep(10);
        // Drains the looper, which runs _complete and then the JobDone call it schedules.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void serveText(String path, String text) {
        files.put(path, text.getBytes(StandardCharsets.UTF_8));
    }

    @Test
    public void theAdTextAndIconArriveAndTheTextOpensTheLink() throws Exception {
        serveText("/ads.txt", "<v>1<t>Clean faster<l>https://ads.example/offer\n");
        // The icon must be a real image so _getbitmap can decode it, so the test reuses one of the
        // app's assets.
        files.put("/icon.png", Files.readAllBytes(Paths.get("src/main/assets/star1.png")));
        download(screen._adstextjob, "/ads.txt");
        download(screen._adsiconjob, "/icon.png");
        assertTrue(screen._personal_ads.getVisible());
        assertEquals("Clean faster", screen._lbl_ads.getObject().getText().toString());
        assertNotNull(screen._img_ads.getObject().getDrawable());
        screen._lbl_ads.getObject().performClick();
        Intent open = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("https://ads.example/offer", open.getDataString());
    }

    @Test
    public void versionZeroHidesThePanelAndAFailedRequestChangesNothing() throws Exception {
        serveText("/on.txt", "<v>1<t>Shown<l>https://ads.example/a");
        serveText("/off.txt", "<v>0<t>Hidden<l>https://ads.example/b");
        download(screen._adstextjob, "/on.txt");
        // This request gets a 404, so the job completes with success false; the panel must still
        // show the earlier text.
        download(screen._adstextjob, "/missing.txt");
        assertTrue(screen._personal_ads.getVisible());
        assertEquals("Shown", screen._lbl_ads.getObject().getText().toString());
        download(screen._adstextjob, "/off.txt");
        assertFalse(screen._personal_ads.getVisible());
    }

    @Test
    public void aTapWithNoLinkShowsTheError() {
        // Makes startActivity throw when no activity handles the intent, which the app reports
        // with a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        screen._img_ads.getObject().performClick();
        assertEquals("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637", ShadowToast.getTextOfLatestToast());
    }
}
