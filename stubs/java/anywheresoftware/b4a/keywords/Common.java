/*
 * Stand-in for the B4A runtime's keywords (not the real library), written from this app's calls.
 */
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.widget.Toast;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Random;

public class Common {
    public static final boolean True = true;
    public static final boolean False = false;
    public static final Object Null = null;
    /**
     * Starts at 1 here and changes only through BALayout.setDeviceScale; in B4A it holds the
     * device display's scale.
     */
    public static float Density = 1;
    public static final Regex Regex = new Regex();
    private static final Random random = new Random();

    public static class Colors {
        public static final int Black = 0xFF000000;
        public static final int White = 0xFFFFFFFF;
        public static final int Red = 0xFFFF0000;
        public static final int Green = 0xFF00FF00;
        public static final int Cyan = 0xFF00FFFF;

        public static int ARGB(int alpha, int red, int green, int blue) {
            return (alpha << 24) | (red << 16) | (green << 8) | blue;
        }
    }

    public static class Gravity {
        public static final int CENTER = android.view.Gravity.CENTER;
        public static final int FILL = android.view.Gravity.FILL;
    }

    /** The codes of a message box's buttons: Android's dialog button ids. */
    public static class DialogResponse {
        /**
         * Only POSITIVE is defined in this stub; B4A's DialogResponse also has CANCEL and
         * NEGATIVE.
         */
        public static final int POSITIVE = android.content.DialogInterface.BUTTON_POSITIVE;
    }

    public static class KeyCodes extends anywheresoftware.b4a.keywords.constants.KeyCodes {
    }

    public static class Application {
        public static String getPackageName() {
            return BA.applicationContext.getPackageName();
        }
    }

    /** Files by folder and name; File.DirAssets names the app's assets. */
    public static class File {
        private static final String ASSETS = "AssetsDir";

        public static String getDirAssets() {
            return ASSETS;
        }

        public static String getDirInternal() {
            return BA.applicationContext.getFilesDir().getAbsolutePath();
        }

        public static String getDirRootExternal() {
            return android.os.Environment.getExternalStorageDirectory().getAbsolutePath();
        }

        public static boolean Exists(String dir, String name) {
            return new java.io.File(dir, name).exists();
        }

        public static boolean IsDirectory(String dir, String name) {
            return new java.io.File(dir, name).isDirectory();
        }

        public static long Size(String dir, String name) {
            return new java.io.File(dir, name).length();
        }

        public static String Combine(String dir, String name) {
            return new java.io.File(dir, name).toString();
        }

        /** The names in a folder; a folder that cannot be listed is an error. */
        public static anywheresoftware.b4a.objects.collections.List ListFiles(String dir) throws IOException {
            String[] names = new java.io.File(dir).list();
            // A folder that cannot be listed throws in this stub; B4A's File.ListFiles returns an
            // uninitialized List instead.
            if (names == null)
                throw new IOException(dir + " is not a readable folder.");
            anywheresoftware.b4a.objects.collections.List list = new anywheresoftware.b4a.objects.collections.List();
            list.Initialize();
            java.util.Collections.addAll(list.getObject(), (Object[]) names);
            return list;
        }

        static InputStream open(String dir, String name) throws IOException {
            return dir.equals(ASSETS) ? BA.applicationContext.getAssets().open(name) : new FileInputStream(new java.io.File(dir, name));
        }

        public static String ReadString(String dir, String name) throws IOException {
            try (InputStream in = open(dir, name)) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }

        public static void WriteString(String dir, String name, String text) throws IOException {
            try (OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
                out.write(text.getBytes(StandardCharsets.UTF_8));
            }
        }

        public static void Copy(String dirSource, String fileSource, String dirTarget, String fileTarget) throws IOException {
            try (InputStream in = open(dirSource, fileSource);
                 OutputStream out = new FileOutputStream(new java.io.File(dirTarget, fileTarget))) {
                in.transferTo(out);
            }
        }
    }

    public static void LogImpl(String logId, String message, int color) {
        Log.i("B4A", message);
    }

    public static boolean Not(boolean value) {
        return !value;
    }

    /** A random integer from min (inclusive) to max (exclusive). */
    public static int Rnd(int min, int max) {
        return min + random.nextInt(max - min);
    }

    public static double Abs(double value) {
        return Math.abs(value);
    }

    public static double Floor(double value) {
        return Math.floor(value);
    }

    public static double Logarithm(double number, double base) {
        return Math.log(number) / Math.log(base);
    }

    public static double Power(double base, double exponent) {
        return Math.pow(base, exponent);
    }

    /** The number with grouping, at least minimumIntegers digits before the point and at most
     * maximumFractions after it. */
    public static String NumberFormat(double number, int minimumIntegers, int maximumFractions) {
        java.text.NumberFormat format = java.text.NumberFormat.getInstance(BA.cul);
        format.setMinimumIntegerDigits(minimumIntegers);
        format.setMaximumFractionDigits(maximumFractions);
        return format.format(number);
    }

    public static int DipToCurrent(int dip) {
        return (int) (dip * BALayout.getDeviceScale());
    }

    public static int PerXToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getWidth());
    }

    public static int PerYToCurrent(float percent, BA ba) {
        return (int) (percent / 100 * ba.vg.getHeight());
    }

    public static void ToastMessageShow(CharSequence message, boolean longDuration) {
        Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }

    public static void ProgressDialogShow(BA ba, CharSequence text) {
        Msgbox.showProgress(ProgressDialog.show(ba.currentActivity(), "", text));
    }

    public static void ProgressDialogHide() {
        Msgbox.hideProgress();
    }

    /** Shows a message box; a button raises msgbox_result with its DialogResponse code through ba.
     * Empty button texts leave that button out. */
    public static Object Msgbox2Async(CharSequence message, CharSequence title, String positive, String cancel, String negative,
                                      CanvasWrapper.BitmapWrapper icon, BA ba, boolean cancelable) {
        AlertDialog.Builder b = new AlertDialog.Builder(ba.currentActivity()).setMessage(message).setTitle(title).setCancelable(cancelable);
        android.content.DialogInterface.OnClickListener result = (d, which) -> ba.raiseEvent2(null, true, "msgbox_result", false, which);
        if (!positive.isEmpty())
            b.setPositiveButton(positive, result);
        if (!cancel.isEmpty())
            b.setNeutralButton(cancel, result);
        if (!negative.isEmpty())
            b.setNegativeButton(negative, result);
        if (icon.IsInitialized())
            b.setIcon(new BitmapDrawable(ba.context.getResources(), icon.getObject()));
        AlertDialog dialog = b.show();
        Msgbox.register(dialog);
        return dialog;
    }

    /** Parks the resumable sub until the event is raised; it resumes with the event's arguments. */
    public static void WaitFor(String event, BA ba, BA.ResumableSub sub, Object sender) {
        // The sender argument is ignored here, so any raise of the event resumes the sub; B4A can
        // use it to resume only for events raised by that sender.
        ba.waitFor(event, sub);
    }

    public static void Sleep(BA ba, BA.ResumableSub sub, int milliseconds) {
        BA.handler.postDelayed(() -> ba.resumeSub(sub, null), milliseconds);
    }

    /** Starts a module's activity (its class, as getObject() gives it) or an Intent. */
    public static void StartActivity(BA ba, Object activity) {
        Activity current = ba.currentActivity();
        Context context = current != null ? current : BA.applicationContext;
        Intent intent = activity instanceof Intent ? (Intent) activity : new Intent(context, (Class<?>) activity);
        if (current == null)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** Ends the app's process. */
    public static void ExitApplication() {
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    public static Object Sender(BA ba) {
        return BA.senderHolder.get();
    }

    public static Exception LastException(BA ba) {
        return ba.getLastException();
    }

    public static void CallSubDelayed(BA ba, Object component, String sub) {
        BA.of(component).callSubDelayed(sub);
    }

    public static void CallSubDelayed2(BA ba, Object component, String sub, Object argument) {
        BA.of(component).callSubDelayed(sub, argument);
    }

    /** Decodes an image at the largest power-of-two reduction that still covers width x height. */
    public static CanvasWrapper.BitmapWrapper LoadBitmapSample(String dir, String name, int width, int height) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        try (InputStream in = File.open(dir, name)) {
            BitmapFactory.decodeStream(in, null, options);
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = 1;
        while (width > 0 && height > 0 && options.outWidth / (options.inSampleSize * 2) >= width && options.outHeight / (options.inSampleSize * 2) >= height)
            options.inSampleSize *= 2;
        Bitmap bitmap;
        try (InputStream in = File.open(dir, name)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        return AbsObjectWrapper.ConvertToWrapper(new CanvasWrapper.BitmapWrapper(), bitmap);
    }
}
