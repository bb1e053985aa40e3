/*
 * Runs each httpjob download on a thread of its own, with 30-second connect and read timeouts, and
 * posts the result through BA.handler so that httpjob._complete, and the JobDone call it makes,
 * run on the main thread. An IOException is logged and the job still completes.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import anywheresoftware.b4a.BA;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Carries out httpjob's requests off the main thread and hands each result back on the main thread. */
public class httputils2service {
public static String  _submitjob(final httpjob _job) throws Exception{
final String _link = _job._link;
new Thread(() -> {
boolean success = false;
byte[] body = new byte[0];
try {
HttpURLConnection connection = (HttpURLConnection) new URL(_link).openConnection();
connection.setConnectTimeout(30000);
connection.setReadTimeout(30000);
// Integer division keeps only the status class: 204 / 100 is 2 and 404 / 100 is 4.
success = connection.getResponseCode() / 100 == 2;
try (InputStream in = success ? connection.getInputStream() : connection.getErrorStream()) {
if (in != null)
body = in.readAllBytes();
}
} catch (IOException e) {
BA.LogInfo("Download failed: " + _link + ": " + e);
}
final boolean done = success;
final byte[] result = body;
BA.handler.post(() -> _job._complete(done, result));
}).start();
return "";
}
}
