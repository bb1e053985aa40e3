/*
 * Launcher activity on the B4A activity runtime. onCreate builds the process-wide BA once, then
 * polls until the layout has a width. Only then does it create the activity BA, run the process
 * globals and raise the globals and activity_create subs. activity_create loads the splash layout
 * and asks a manageexternalstorage helper for all-files access. Its Storage_StorageAvailable event
 * opens actmain and finishes this activity when access is held, or shows a toast otherwise.
 * mostCurrent tracks the foreground instance, and each deferred step returns early once another
 * instance has replaced it.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import android.app.Activity;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

/**
 * The launcher: shows the splash layout, asks for all-files access and, once it is held, opens the
 * main screen.
 */
public class main extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause; the static subs reach the activity's
	 * fields through it.
	 */
	public static main mostCurrent;
	static boolean afterFirstLayout;
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals so actmain and cod set their globals once per process;
     * AppHost resets it by reflection.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
	ActivityWrapper _activity;
public anywheresoftware.b4a.keywords.Common __c = null;
public ir.solbevan.messenger.cleaner.foratdev.manageexternalstorage _storage = null;
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// processBA outlives the activity, so a recreated activity reuses it and the subs already
		// loaded into it.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.solbevan.messenger.cleaner.foratdev", "ir.solbevan.messenger.cleaner.foratdev.main");
			processBA.loadHtSubs(this.getClass());
	        BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
		}
        processBA.setActivityPaused(true);
       	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        // The activity BA needs a measured layout, so WaitForLayout retries every 5 ms while the
        // width is still 0.
        BA.handler.postDelayed(new WaitForLayout(), 5);
	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout || mostCurrent == null)
				return;
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // An instance that was paused or replaced before its layout arrived does nothing.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.solbevan.messenger.cleaner.foratdev", "ir.solbevan.messenger.cleaner.foratdev.main");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        _activity = new ActivityWrapper(activityBA, "activity");
        initializeProcessGlobals();
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// The create sub can leave another instance in mostCurrent; only the current one is marked
		// resumed.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
	}
    public static Class<?> getObject() {
		return main.class;
	}
    @Override
	public void onPause() {
		super.onPause();
        // A pause before afterFirstLayout, or by an instance that is no longer current, leaves the
        // shared state alone.
        if (_activity == null || this != mostCurrent)
            return;
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + isFinishing() + " **");
        processBA.setActivityPaused(true);
        mostCurrent = null;
	}
    @Override
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        // During the first create the resume comes from afterFirstLayout instead.
        if (activityBA != null) {
        	// Posted, so the resume runs after pending handler work, and skipped if the activity
        	// paused again in the meantime.
        	BA.handler.post(new Runnable() {
				public void run() {
					if (mostCurrent != main.this)
						return;
					processBA.setActivityPaused(false);
		            BA.LogInfo("** Activity (main) Resume **");
				}
			});
        }
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}

/** Runs each module's _process_globals once per process. */
public static void initializeProcessGlobals() {
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		    actmain._process_globals();
		    cod._process_globals();
		} catch (Exception e) {
			// Wrapped because the module subs declare Exception, while this method and its caller
			// afterFirstLayout declare none.
			throw new RuntimeException(e);
		}
    }
}

public static String  _globals() throws Exception{
mostCurrent._storage = new ir.solbevan.messenger.cleaner.foratdev.manageexternalstorage();
return "";
}
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.LoadLayout("lytsplash",mostCurrent.activityBA);
// Held access raises Storage_StorageAvailable at once; otherwise it comes back from the settings
// screen, granted or not.
mostCurrent._storage._initialize(processBA,main.getObject(),"Storage");
mostCurrent._storage.requestAllFilesAccess();
return "";
}
public static String  _storage_storageavailable() throws Exception{
if (mostCurrent._storage.hasAllFilesAccess()) {
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,actmain.getObject());
mostCurrent._activity.Finish();
 }else {
// Without access the splash stays with a toast; only activity_create asks for access, so the
// request is repeated only when the activity is created anew.
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0631\u0627\u06cc \u067e\u0627\u06a9\u0633\u0627\u0632\u06cc\u060c \u062f\u0633\u062a\u0631\u0633\u06cc \u0628\u0647 \u0647\u0645\u0647 \u0641\u0627\u06cc\u0644 \u0647\u0627 \u0644\u0627\u0632\u0645 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
}
