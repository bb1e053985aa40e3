/*
 * Stand-in for the B4A runtime's BA, written from this app's calls (not the real library).
 * A BA raises events by name to a module's subs: the methods named _<event> in lower case, static
 * ones for activity modules and instance ones on a class module's object.
 */
package anywheresoftware.b4a;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
    public static final Handler handler = new Handler(Looper.getMainLooper());
    public static final Locale cul = Locale.US;
    public static final ThreadLocal<Object> senderHolder = new ThreadLocal<>();
    public static Context applicationContext;

    public final Context context;
    public final Activity activity;
    public final BALayout vg;
    public final String className;
    public final SharedProcessBA sharedProcessBA;
    public HashMap<String, Method> htSubs;
    /** An activity's BA hands its events to the module's process BA. */
    private final BA processBA;
    /** A class module's object; null for activity modules, whose subs are static. */
    private final Object eventsTarget;

    /** State shared by a module's process BA, its activity BA and the class objects made on them. */
    public static class SharedProcessBA {
        public WeakReference<BA> activityBA;
        boolean isActivityPaused = true;
        Exception lastException;
        int nextRequestCode = 1;
        final HashMap<Integer, IOnActivityResult> onActivityResults = new HashMap<>();
        final HashMap<String, ResumableSub> waitFor = new HashMap<>();
        final ArrayList<Runnable> whenResumed = new ArrayList<>();
    }

    public interface SubDelegator {
        Object SubNotFound = new Object();

        Object callSub(String sub, Object sender, Object[] args) throws Exception;
    }

    public interface IterableList {
        int getSize();

        Object Get(int index);
    }

    /** A sub that waits (Sleep, Wait For) and is resumed later at its state. */
    public abstract static class ResumableSub {
        public int state;

        public abstract void resume(BA ba, Object[] result) throws Exception;
    }

    public BA(Context context, BALayout vg, BA processBA, String packageName, String className) {
        this.context = context;
        this.activity = context instanceof Activity ? (Activity) context : null;
        this.vg = vg;
        this.className = className;
        this.processBA = processBA;
        this.eventsTarget = null;
        this.sharedProcessBA = processBA == null ? new SharedProcessBA() : processBA.sharedProcessBA;
        this.htSubs = processBA == null ? null : processBA.htSubs;
        applicationContext = context.getApplicationContext();
    }

    public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
        this.context = ba.context;
        this.activity = ba.activity;
        this.vg = ba.vg;
        this.className = className;
        this.processBA = null;
        this.eventsTarget = eventsTarget;
        this.sharedProcessBA = ba.sharedProcessBA;
        this.htSubs = htSubs;
    }

    public void loadHtSubs(Class<?> module) {
        htSubs = new HashMap<>();
        for (Method m : module.getDeclaredMethods()) {
            if (m.getName().startsWith("_") && Modifier.isPublic(m.getModifiers()))
                htSubs.put(m.getName().toLowerCase(cul), m);
        }
    }

    public boolean subExists(String sub) {
        return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(cul));
    }

    /** Calls the target's method _<name> where one exists; true when it returns True. */
    public boolean runHook(String name, Object target, Object[] args) {
        int count = args == null ? 0 : args.length;
        for (Method m : target.getClass().getMethods()) {
            if (m.getName().equalsIgnoreCase("_" + name) && m.getParameterCount() == count)
                return Boolean.TRUE.equals(invoke(m, target, args));
        }
        return false;
    }

    public void setActivityPaused(boolean paused) {
        sharedProcessBA.isActivityPaused = paused;
        if (!paused) {
            for (Runnable r : sharedProcessBA.whenResumed)
                handler.post(r);
            sharedProcessBA.whenResumed.clear();
        }
    }

    public Object raiseEvent(Object sender, String event, Object... params) {
        return raiseEvent2(sender, false, event, false, params);
    }

    public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
        if (processBA != null)
            return processBA.raiseEvent2(sender, allowDuringPause, event, throwErrorIfMissing, params);
        String sub = event.toLowerCase(cul);
        ResumableSub waiting = sharedProcessBA.waitFor.remove(sub);
        if (waiting != null) {
            resumeSub(waiting, params);
            return null;
        }
        if (!allowDuringPause && sharedProcessBA.isActivityPaused) {
            LogInfo("ignoring event: " + sub);
            return null;
        }
        senderHolder.set(sender);
        if (eventsTarget instanceof SubDelegator) {
            try {
                Object result = ((SubDelegator) eventsTarget).callSub(sub, sender, params);
                if (result != SubDelegator.SubNotFound)
                    return result;
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
        Method m = htSubs == null ? null : htSubs.get("_" + sub);
        if (m == null) {
            if (throwErrorIfMissing)
                throw new RuntimeException("Sub " + sub + " was not found.");
            return null;
        }
        return invoke(m, eventsTarget, params);
    }

    public void raiseEventFromUI(Object sender, String event, Object... params) {
        handler.post(() -> raiseEvent(sender, event, params));
    }

    public void raiseEventFromDifferentThread(Object sender, Object container, int taskId, String event, boolean throwErrorIfMissing, Object[] params) {
        handler.post(() -> raiseEvent2(sender, false, event, throwErrorIfMissing, params));
    }

    /** Runs the sub on the main thread once this module's activity is not paused. */
    public void callSubDelayed(String sub, Object... params) {
        Runnable call = new Runnable() {
            public void run() {
                // Nothing here starts the target activity: a paused one only queues the call in
                // whenResumed, whereas B4A's CallSubDelayed starts an activity that is not
                // running.
                if (sharedProcessBA.isActivityPaused)
                    sharedProcessBA.whenResumed.add(this);
                else
                    raiseEvent2(null, true, sub, false, params);
            }
        };
        handler.post(call);
    }

    /** The BA of a module (its class, as getObject() gives it) or of a class module's object. */
    public static BA of(Object component) {
        if (component instanceof B4AClass)
            return ((B4AClass) component).getBA();
        try {
            Field f = ((Class<?>) component).getField("processBA");
            return (BA) f.get(null);
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException(e);
        }
    }

    public void waitFor(String event, ResumableSub sub) {
        sharedProcessBA.waitFor.put(event.toLowerCase(cul), sub);
    }

    public void resumeSub(ResumableSub sub, Object[] result) {
        try {
            sub.resume(this, result);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** The module's visible activity, or this BA's own. */
    public Activity currentActivity() {
        BA activityBA = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
        return activityBA != null ? activityBA.activity : activity;
    }

    public void startActivityForResult(IOnActivityResult callback, Intent intent) {
        int requestCode = sharedProcessBA.nextRequestCode++;
        sharedProcessBA.onActivityResults.put(requestCode, callback);
        currentActivity().startActivityForResult(intent, requestCode);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        IOnActivityResult callback = sharedProcessBA.onActivityResults.remove(requestCode);
        if (callback != null)
            callback.ResultArrived(resultCode, data);
    }

    public void setLastException(Exception e) {
        sharedProcessBA.lastException = e;
    }

    public Exception getLastException() {
        return sharedProcessBA.lastException;
    }

    private static Object invoke(Method m, Object target, Object[] args) {
        try {
            return m.invoke(target, args == null ? new Object[0] : args);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A sub's exception goes on to the caller in this stub; the B4A runtime catches it
            // while raising the event and reports it in an error dialog instead.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    public static void LogInfo(String message) {
        Log.i("B4A", message);
    }

    public static boolean isShellModeRuntimeCheck(BA ba) {
        return false;
    }

    public static String TypeToString(Object o, boolean isClass) {
        StringBuilder sb = new StringBuilder("[");
        for (Field f : o.getClass().getFields()) {
            if (sb.length() > 1)
                sb.append(", ");
            try {
                sb.append(f.getName()).append('=').append(f.get(o));
            } catch (IllegalAccessException e) {
                throw new RuntimeException(e);
            }
        }
        return sb.append(']').toString();
    }

    public static String NumberToString(double value) {
        if (value == Math.floor(value) && Math.abs(value) < 1e15)
            return Long.toString((long) value);
        return Double.toString(value);
    }

    public static String NumberToString(long value) {
        return Long.toString(value);
    }

    public static String NumberToString(int value) {
        return Integer.toString(value);
    }

    public static String ObjectToString(Object o) {
        return o instanceof Number ? NumberToString(((Number) o).doubleValue()) : String.valueOf(o);
    }

    public static CharSequence ObjectToCharSequence(Object o) {
        return o instanceof CharSequence ? (CharSequence) o : ObjectToString(o);
    }

    public static boolean ObjectToBoolean(Object o) {
        return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
    }

    public static double ObjectToNumber(Object o) {
        return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
    }

    public static long ObjectToLongNumber(Object o) {
        return o instanceof Number ? ((Number) o).longValue() : Long.parseLong(String.valueOf(o));
    }
}
