/*
 * Main screen of a media-cleaning app. Once the first layout is measured, it lists four media
 * folders under the external storage root and shows each folder's file count and total size. It
 * also draws a storage gauge from StatFs figures and builds a rating overlay, ad banners and
 * interstitials, and a self-hosted ad that is polled over HTTP. Android lifecycle callbacks
 * forward into the shared processBA runtime, which raises the underscore-prefixed static handlers
 * by name. Those handlers reach every view through the static mostCurrent instance. The required
 * order is onCreate, then WaitForLayout, then afterFirstLayout, which raises globals, then
 * activity_create, then activity_resume.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import android.app.Activity;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.os.StrictMode;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4j.object.JavaObject;

import ir.parham_ahmadi.WaveLoadingView.WaveLoading;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class actmain extends Activity implements B4AActivity{
	private static final long MEGA_BYTE = 1048576L;
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause
	 * unless dontPause is set. Every static handler below reads views and lists through this
	 * reference, not through an instance of its own.
	 */
	public static actmain mostCurrent;
	/**
	 * Becomes true once WaitForLayout sees a nonzero layout width. It is reset in every onCreate,
	 * so a recreated instance polls again before running afterFirstLayout.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only for the first activity_create in this process. It is passed as the FirstTime flag
	 * and then cleared, so later recreations receive false.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime. The first onCreate builds it and later instances reuse it. It raises
	 * every event of this screen and carries the handler table loaded from this class.
	 */
	public static BA processBA;
	/**
	 * Per-instance runtime bound to this layout. It stays null until afterFirstLayout runs, which
	 * onResume checks before posting a resume event.
	 */
	BA activityBA;
	ActivityWrapper _activity;
	java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = false;
    /**
     * Weak reference to an instance that paused without finishing. The next onCreate finishes it,
     * so only one copy of this screen stays alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * When true, onPause still raises activity_pause but leaves the process marked as running and
     * keeps mostCurrent set.
     */
    public static boolean dontPause;
    /**
     * Shared player for the exit and thank-you clips. It is created in _process_globals, loaded
     * with ex1.ogg in activity_create, replayed by the back key and switched to str5.ogg on a top
     * rating.
     */
    public static MediaPlayerWrapper _exitmediaplayer = null;
/**
 * Folder paths relative to getDirRootExternal, filled in by _globals. Index order in _filelists
 * follows these four: audio, documents, images, video.
 */
public static String _audiopath = "";
public static String _documentpath = "";
public static String _imagepath = "";
public static String _videopath = "";
/**
 * Zero-based index of the last tapped star, from 0 to 4, not a star count. _lbsetrate_click treats
 * only 4, the fifth star, as a top rating.
 */
public static int _starrating = 0;
/**
 * Launch counter, read from num.txt and written back after adding one on each activity_create.
 */
public static int _launchcount = 0;
public static int _adindex = 0;
public static String _adurl = "";
/**
 * anim_ads ticks every 3500 ms to replay the panel2 animation. _ticktimer ticks every 10000 ms to
 * fetch the self-hosted ad text and icon again.
 */
public static anywheresoftware.b4a.objects.Timer _anim_ads = null;
public static anywheresoftware.b4a.objects.Timer _ticktimer = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Four file lists, indexed 0 audio, 1 documents, 2 images and 3 video. They are allocated in
 * _globals and initialized and filled in activity_create.
 */
public anywheresoftware.b4a.objects.collections.List[] _filelists = null;
public anywheresoftware.b4a.objects.LabelWrapper _conter_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _sizeimg = null;
public anywheresoftware.b4a.objects.LabelWrapper _del_img = null;
public anywheresoftware.b4a.objects.LabelWrapper _conter_vid = null;
public anywheresoftware.b4a.objects.LabelWrapper _sizvid = null;
public anywheresoftware.b4a.objects.LabelWrapper _conter_audio = null;
public anywheresoftware.b4a.objects.LabelWrapper _sizaudi = null;
public anywheresoftware.b4a.objects.LabelWrapper _conter_doc = null;
public anywheresoftware.b4a.objects.LabelWrapper _sizdoc = null;
/**
 * Both are JavaObjects bound to the current context in activity_create. _storageinfo runs the
 * StatFs helpers at the bottom of this class by name, and _filedeleter runs deleteRecursive.
 */
public JavaObject _storageinfo = null;
public JavaObject _filedeleter = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_internal = null;
/**
 * Circular wave gauge whose progress value is the free-space percentage computed in
 * activity_create.
 */
public WaveLoading _spwaveloading1 = null;
public anywheresoftware.b4a.objects.PanelWrapper _ratepanel = null;
/**
 * Five star image views, each tagged with its index 0 to 4 by _buildratepanel. _rate_click reads
 * the tag back to set _starrating.
 */
public anywheresoftware.b4a.objects.ImageViewWrapper[] _starimages = null;
public anywheresoftware.b4a.ariagplib.AriaMarkets _markethelper = null;
public com.adivery.b4a.Adivery _adivery = null;
public com.adivery.b4a.AdiveryBannerAd _bannerad = null;
/**
 * Panel, image and label for the self-hosted ad. _jobdone shows or hides the panel and fills the
 * label and _adurl from the downloaded text.
 */
public anywheresoftware.b4a.objects.PanelWrapper _personal_ads = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _img_ads = null;
public anywheresoftware.b4a.objects.LabelWrapper _lbl_ads = null;
/**
 * Two HTTP jobs created with the names h1 (ad text) and h2 (ad icon). Each completion is delivered
 * to _jobdone.
 */
public ir.solbevan.messenger.cleaner.foratdev.httpjob _adstextjob = null;
public ir.solbevan.messenger.cleaner.foratdev.httpjob _adsiconjob = null;
public anywheresoftware.b4a.objects.PanelWrapper _panel2 = null;
public ir.solbevan.messenger.cleaner.foratdev.adiveryanimation _adanimation = null;
public ir.solbevan.messenger.cleaner.foratdev.main _mainpage = null;
public ir.solbevan.messenger.cleaner.foratdev.actaudio _audiopage = null;
public ir.solbevan.messenger.cleaner.foratdev.actdocument _documentpage = null;
public ir.solbevan.messenger.cleaner.foratdev.actimg _imagepage = null;
public ir.solbevan.messenger.cleaner.foratdev.actvideo _videopage = null;
public ir.solbevan.messenger.cleaner.foratdev.cod _stylehelper = null;
public ir.solbevan.messenger.cleaner.foratdev.starter _starter = null;
public ir.solbevan.messenger.cleaner.foratdev.httputils2service _httpservice = null;

/**
 * Record pairing a file name with its size in bytes. Initialize marks it initialized and resets it
 * to an empty name and zero size, and toString renders the fields through BA.TypeToString.
 */
public static class _nameandsize{
public boolean IsInitialized;
public String name;
public long size;
public void Initialize() {
IsInitialized = true;
name = "";
size = 0L;
}
    @Override
	 public String toString() {
      return BA.TypeToString(this, false);
}}
 /**
  * Cached answers to whether the activity_keypress and activity_keyup handlers exist. Each is null
  * until the first matching key event and is then fixed for this instance.
  */
 private Boolean onKeySubExist = null;
 private Boolean onKeyUpSubExist = null;
@Override
	public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set before anything else so WaitForLayout and afterFirstLayout recognise this object as
        // the current screen.
        mostCurrent = this;
		// The first instance in the process builds processBA from the application context, loads
		// the handler table from this class and records the display density used for layout
		// scaling.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "ir.solbevan.messenger.cleaner.foratdev", "ir.solbevan.messenger.cleaner.foratdev.actmain");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (actmain).");
				p.finish();
			}
		}
        // The process stays marked as paused until afterFirstLayout clears it after
        // activity_create has run.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		if (!includeTitle) {
        	// requestFeature must be called before setContentView, so the title bar is removed
        	// before the layout is attached.
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        // Drops the reference to the previous activity runtime. afterFirstLayout installs a new
        // weak reference to this instance's runtime.
        processBA.sharedProcessBA.activityBA = null;
        layout = new BALayout(this);
        setContentView(layout);
        afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The poller wl is handed to the starter helper, and it is also posted after 5 ms when
        // that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Re-posts itself every 5 ms until the layout reports a nonzero width. It then pins the
	 * measured size into the layout params and calls afterFirstLayout once. It returns early if
	 * that already happened or if no instance is current.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Copies the measured pixel height and width into the layout params before any view is
			// loaded into the layout.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds this instance's runtime and wrapper, runs process and activity globals, and raises
	 * activity_create with isFirst. If this is still the current instance, it then marks the
	 * process running and raises activity_resume itself, because onResume skipped that while
	 * activityBA was null.
	 */
	private void afterFirstLayout() {
        // A newer instance may have replaced this one while the layout was being polled, and only
        // mostCurrent continues.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "ir.solbevan.messenger.cleaner.foratdev", "ir.solbevan.messenger.cleaner.foratdev.actmain");
        
        // The process runtime holds this activity's runtime only weakly.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering at zero for the views this instance loads.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Extra events raised only when the runtime reports shell mode. Afterwards the activity
        // wrapper is reinitialised against the same runtime.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "ir.solbevan.messenger.cleaner.foratdev.actmain", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come from the package's main class, then _globals allocates this
        // screen's lists and view wrappers. Both must finish before activity_create, which uses
        // them directly.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (actmain) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared after the first create, so every later create in this process passes FirstTime
		// as false.
		isFirst = false;
		// Checked again because activity_create may have let another instance become current.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (actmain) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Called through reflection so the options menu is rebuilt from menuItems. Any
				// reflection failure is only printed.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items, creating the list on the first add. onCreateOptionsMenu turns each one
	 * into an Android MenuItem.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
		// Returning false with no collected items tells Android not to show a menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // It is called through reflection so the code also loads on API levels below 11.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// The event name is lower-cased with BA.cul so that, for example, an item named Save
			// raises save_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		
		return true;
	}	 
 @Override
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // The home button raises activity_actionbarhomeclick. Every other item goes to the default
    // handling.
    if (item.getItemId() == android.R.id.home) {
        processBA.raiseEvent(null, "activity_actionbarhomeclick");
        return true;
    }
    else
        return super.onOptionsItemSelected(item); 
}
@Override
 public boolean onPrepareOptionsMenu(android.view.Menu menu) {
    super.onPrepareOptionsMenu(menu);
    // The hook's result is ignored, and true is always returned so the menu is shown.
    processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
    return true;
    
 }
 protected void onStart() {
    super.onStart();
    processBA.runHook("onstart", this, null);
}
 protected void onStop() {
    super.onStop();
    processBA.runHook("onstop", this, null);
}
    /**
     * Raises activity_windowfocuschanged with the new focus state only when that handler exists.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Bound to one menu item's event name. A click raises <name>_click with the item title as
	 * sender and always reports the click as handled.
	 */
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    /**
     * Class handle used by StartActivity and as the callback target of the HTTP jobs.
     */
    public static Class<?> getObject() {
		return actmain.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				boolean res = new HandleKeyDelayed().runDirectly(keyCode);
				if (res)
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress with the key code. A null or true result means consumed. A false
	 * result for the back key finishes the activity here, because the caller has already reported
	 * the key as handled.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			// _activity_keypress on this screen returns True for every key, so this path never
			// reaches finish().
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
            else if (keyCode == anywheresoftware.b4a.keywords.constants.KeyCodes.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
	}
	@Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
		if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
			return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
		super.onNewIntent(intent);
		// Stores the new intent so later getIntent calls return it rather than the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        if (_activity == null)
            return;
		if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        if (!dontPause) 
            BA.LogInfo("** Activity (actmain) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        else
            BA.LogInfo("** Activity (actmain) Pause event (activity is not paused). **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        if (!dontPause) {
            processBA.setActivityPaused(true);
            mostCurrent = null;
        }

        // An instance that is paused but not finishing is remembered, so the next onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// A destroyed instance must not be finished again by a later onCreate.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds the activity weakly and does nothing if another instance became current before the
     * message ran. Otherwise it marks the process running and raises activity_resume.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (actmain) Resume **");
		    processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode, 
	      android.content.Intent data) {
		// The runtime receives the full result. The hook gets only the request and result codes.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		// Raises the globals event, which runs _globals on this class.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event carrying the name and a granted flag.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * Looks up the package's main class by reflection and runs its initializeProcessGlobals. Any
 * failure is rethrown unchecked, which aborts the create.
 */
public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    }

/**
 * Runs once per instance after the first layout. It loads lytmain, lists the four media folders
 * and fills the count and size labels, then sets the storage gauge from StatFs figures. After that
 * it starts the ad timers and animation, builds the rating overlay, updates the launch counter and
 * decides whether to show the overlay, and finally prepares the exit sound and the Adivery ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
long _availablebytes = 0L;
long _totalbytes = 0L;
long _freespace = 0L;
long _totalspace = 0L;
long _busyspace = 0L;
// The progress dialog stays up until the storage figures are on screen.
anywheresoftware.b4a.keywords.Common.ProgressDialogShow(mostCurrent.activityBA,BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0644\u0648\u062f \u0627\u0637\u0644\u0627\u0639\u0627\u062a ..."));
mostCurrent._activity.LoadLayout("lytmain",mostCurrent.activityBA);
// Lists allocated by _globals must be initialized before AddAll and getSize are called on them.
mostCurrent._filelists[(int) (0)].Initialize();
mostCurrent._filelists[(int) (1)].Initialize();
mostCurrent._filelists[(int) (2)].Initialize();
mostCurrent._filelists[(int) (3)].Initialize();
// IsDirectory with an empty name tests the folder itself. A missing folder leaves its list empty.
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._audiopath,"")) { 
mostCurrent._filelists[(int) (0)].AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._audiopath));
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._documentpath,"")) { 
mostCurrent._filelists[(int) (1)].AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._documentpath));
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._imagepath,"")) { 
mostCurrent._filelists[(int) (2)].AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._imagepath));
 };
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._videopath,"")) { 
mostCurrent._filelists[(int) (3)].AddAll(anywheresoftware.b4a.keywords.Common.File.ListFiles(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._videopath));
 };
// The labels are filled only when the folder exists under /Solbevan. The count shown is the list
// size minus one, so a folder with 5 entries shows 4. Only the audio and document branches log
// when the folder is missing.
if (_mediafolderexists("Solbevan Audio")==anywheresoftware.b4a.keywords.Common.True) { 
anywheresoftware.b4a.keywords.Common.LogImpl("87471121","Solbevan Audio",0);
mostCurrent._conter_audio.setText(BA.ObjectToCharSequence(mostCurrent._filelists[(int) (0)].getSize()-1));
mostCurrent._sizaudi.setText(BA.ObjectToCharSequence(_formatfilesize((float) (_directorysize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._audiopath)))));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("87471125","No",0);
 };
if (_mediafolderexists("Solbevan Documents")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._conter_doc.setText(BA.ObjectToCharSequence(mostCurrent._filelists[(int) (1)].getSize()-1));
mostCurrent._sizdoc.setText(BA.ObjectToCharSequence(_formatfilesize((float) (_directorysize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._documentpath)))));
 }else {
anywheresoftware.b4a.keywords.Common.LogImpl("87471132","noo",0);
 };
if (_mediafolderexists("Solbevan Images")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._conter_img.setText(BA.ObjectToCharSequence(mostCurrent._filelists[(int) (2)].getSize()-1));
mostCurrent._sizeimg.setText(BA.ObjectToCharSequence(_formatfilesize((float) (_directorysize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._imagepath)))));
 };
if (_mediafolderexists("Solbevan Video")==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._conter_vid.setText(BA.ObjectToCharSequence(mostCurrent._filelists[(int) (3)].getSize()-1));
mostCurrent._sizvid.setText(BA.ObjectToCharSequence(_formatfilesize((float) (_directorysize(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._videopath)))));
 };
// Sorts each list ascending, after the counts have already been shown.
mostCurrent._filelists[(int) (0)].Sort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._filelists[(int) (1)].Sort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._filelists[(int) (2)].Sort(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._filelists[(int) (3)].Sort(anywheresoftware.b4a.keywords.Common.True);
// InitializeContext binds both JavaObjects to the current context, so RunMethod resolves this
// class's static storage methods and its deleteRecursive method.
mostCurrent._filedeleter.InitializeContext(processBA);
mostCurrent._storageinfo.InitializeContext(processBA);
// Each helper runs with no arguments and its result is converted to a long. The five values are
// logged through _logstoragesize, which uses decimal units.
_availablebytes = BA.ObjectToLongNumber(mostCurrent._storageinfo.RunMethod("getAvailableBytes",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_totalbytes = BA.ObjectToLongNumber(mostCurrent._storageinfo.RunMethod("getTotalBytes",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_freespace = BA.ObjectToLongNumber(mostCurrent._storageinfo.RunMethod("freeSpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_totalspace = BA.ObjectToLongNumber(mostCurrent._storageinfo.RunMethod("totalSpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_busyspace = BA.ObjectToLongNumber(mostCurrent._storageinfo.RunMethod("busySpace",(Object[])(anywheresoftware.b4a.keywords.Common.Null)));
_logstoragesize(_availablebytes,"getAvailableBytes: ");
_logstoragesize(_totalbytes,"getTotalBytes: ");
_logstoragesize(_freespace,"freeSpace: ");
_logstoragesize(_totalspace,"totalSpace: ");
_logstoragesize(_busyspace,"busySpace: ");
// Styles the wave gauge with a white border and a fixed wave color before its progress is set.
mostCurrent._spwaveloading1.setAmplitudeRatio((int) (50));
mostCurrent._spwaveloading1.setBorderColor(anywheresoftware.b4a.keywords.Common.Colors.White);
mostCurrent._spwaveloading1.setBorderWidth((float) (4));
mostCurrent._spwaveloading1.setWaterLevelRatio((float) (50));
mostCurrent._spwaveloading1.setWaveShiftRatio((float) (4));
mostCurrent._spwaveloading1.setWaveColor((int) (0xfffcff00));
// Free bytes over total bytes, times 100, truncated to an int. For example, 16,000,000,000 free of
// 64,000,000,000 gives 25.
mostCurrent._spwaveloading1.setProgressValue((int) ((_freespace/(double)_totalbytes)*100));
// totalSpace minus busySpace equals the available-block figure from freeSpace. The label shows it
// above the total, both formatted with 1024-based units.
mostCurrent._lbl_internal.setText(BA.ObjectToCharSequence("FreeSpace :  "+_formatfilesize(_totalspace-_busyspace)+"\nTotalSpace :  "+_formatfilesize(_totalspace)));
anywheresoftware.b4a.keywords.Common.ProgressDialogHide();
// Jobs named h1 and h2 report back to this class. Nothing is downloaded until the first tick of
// _ticktimer, 10 seconds later.
mostCurrent._adstextjob._initialize(processBA,"h1",actmain.getObject());
mostCurrent._adsiconjob._initialize(processBA,"h2",actmain.getObject());
_ticktimer.Initialize(processBA,"t",(long) (10000));
_ticktimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adanimation._initialize(processBA);
// The panel2 animation runs once now and then on every anim_ads tick, every 3.5 seconds.
mostCurrent._adanimation._startanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel2.getObject()))));
_anim_ads.Initialize(processBA,"anim_ads",(long) (3500));
_anim_ads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// The overlay is built hidden before the launch logic below decides whether to show it.
_buildratepanel();
// num.txt is copied from assets only when missing, so the stored count carries over between
// launches. Double.parseDouble throws if the file's text is not numeric.
_copyassetifmissing("num.txt");
_launchcount = (int) (Double.parseDouble(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num.txt")));
anywheresoftware.b4a.keywords.Common.LogImpl("87471198",BA.NumberToString(_launchcount),anywheresoftware.b4a.keywords.Common.Colors.Red);
_launchcount = (int) (_launchcount+1);
// The incremented count is written back before the every-third-launch test below.
anywheresoftware.b4a.keywords.Common.File.WriteString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num.txt",BA.NumberToString(_launchcount));
anywheresoftware.b4a.keywords.Common.LogImpl("87471201",BA.NumberToString(_launchcount),anywheresoftware.b4a.keywords.Common.Colors.Green);
_copyassetifmissing("num2.txt");
anywheresoftware.b4a.keywords.Common.LogImpl("87471203",anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt"),anywheresoftware.b4a.keywords.Common.Colors.Cyan);
// every third launch, show the rate panel unless num2.txt says otherwise
if ((_launchcount%3)==0) { 
// num2.txt holding 0 shows the overlay and 1 keeps it hidden. Any other content leaves it as
// built, which is hidden. For example, num.txt holding 5 becomes 6, 6 % 3 is 0, and a 0 in
// num2.txt shows the overlay.
if ((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt")).equals(BA.NumberToString(0))) { 
if (mostCurrent._ratepanel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
 };
 }else if((anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"num2.txt")).equals(BA.NumberToString(1))) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
_copyassetifmissing("Dial.txt");
// Player events use the MpExit prefix. ex1.ogg is loaded now and played the first time the back
// key opens the overlay.
_exitmediaplayer.Initialize2(processBA,"MpExit");
_exitmediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex1.ogg");
// All Adivery setup shares one try block. The first failing step logs LastException and skips the
// remaining ad setup, while activity_create still completes.
try {
mostCurrent._adivery.Initialize(mostCurrent.activityBA, mostCurrent._stylehelper._appid_adivery);
mostCurrent._adivery.SetLoggingEnabled(mostCurrent.activityBA, anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adivery.PrepareInterstitialAd(mostCurrent.activityBA, mostCurrent._stylehelper._interstitial_adivery);
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"MyBanner",mostCurrent._stylehelper._banner_adivery,mostCurrent._bannerad.BANNER);
// The banner is bottom-aligned: left at 5%x, 90%x wide, 50 dip tall, with top at 100%y minus 50
// dip. On a 2000 px screen at density 3 that top is 1850 px.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
mostCurrent._adivery.PrepareRewardedAd(mostCurrent.activityBA, mostCurrent._stylehelper._rewarded_adivery);
 } 
       catch (Exception e226) {
			processBA.setLastException(e226);
anywheresoftware.b4a.keywords.Common.LogImpl("87471234",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * anim_ads stops only when the activity is finishing. A pause for any other reason leaves it
 * enabled.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) { 
_anim_ads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
_anim_ads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
public static String  _activity_resume() throws Exception{
// Re-enables the ad animation timer whenever the screen resumes.
_anim_ads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
public static String  _anim_ads_tick() throws Exception{
// Restarts the ad animation on panel2 on each 3500 ms tick.
mostCurrent._adanimation._startanimation((anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._panel2.getObject()))));
return "";
}
/**
 * Starts the audio-page sequence at state 0. The resumable sub is built with a null parent because
 * its steps use only statics.
 */
public static void  _audio_click() throws Exception{
ResumableSub_audio_Click rsub = new ResumableSub_audio_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows an interstitial if one is loaded and sleeps 50 ms, then re-enters at state 1.
 * State 1 opens the audio page and finishes this screen. State -1 ends the sub.
 */
public static class ResumableSub_audio_Click extends BA.ResumableSub {
public ResumableSub_audio_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_show_interstitial();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._audiopage.getObject());
mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
 /**
  * Sums File.Size for every entry in path and recurses into subdirectories. A directory entry adds
  * its own size as well as its contents. For example, a.jpg of 100 bytes plus a subfolder holding
  * b.jpg of 200 bytes gives 300 plus the size reported for the subfolder entry.
  */
 public static long _directorysize(String _path) throws Exception
    {
        long size = 0;
{
final anywheresoftware.b4a.BA.IterableList group3 = anywheresoftware.b4a.keywords.Common.File.ListFiles(_path);
// The entry count is read once, so the loop walks a fixed listing.
final int groupLen3 = group3.getSize()
;int index3 = 0;
;
for (; index3 < groupLen3;index3++){
final String _s= BA.ObjectToString(group3.Get(index3));
if (anywheresoftware.b4a.keywords.Common.File.IsDirectory(_path,_s)) { 
size = (long) (size+actmain._directorysize(anywheresoftware.b4a.keywords.Common.File.Combine(_path,_s)));
 };
size = (long) (size+anywheresoftware.b4a.keywords.Common.File.Size(_path,_s));
 }
};
return size;
}
/**
 * Builds the full-screen rating overlay. It holds a white rounded card with a title, five centred
 * stars, and a support button and a submit button side by side. The card's height is fitted to its
 * content and it is then centred vertically. _starimages and _starrating are reset here.
 */
public static String  _buildratepanel() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _pan_in_ratepanel = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cd = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _lbsetrate = null;
anywheresoftware.b4a.objects.LabelWrapper _lblsuport = null;
int _startop = 0;
int _starsize = 0;
int _starleft = 0;
int _starbottom = 0;
int _x = 0;
mostCurrent._ratepanel.Initialize(mostCurrent.activityBA,"PanRate");
// Covers the whole activity, starting at 0,0 with 100%x by 100%y. Its translucent black has alpha
// 145, it starts hidden, and the 70 dip elevation lifts it above other views.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ratepanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (0),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._ratepanel.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (145),(int) (0),(int) (0),(int) (0)));
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._ratepanel.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (70))));
_pan_in_ratepanel = new anywheresoftware.b4a.objects.PanelWrapper();
_pan_in_ratepanel.Initialize(mostCurrent.activityBA,"");
// The card is first placed as if it were 100%x tall. Its top is corrected at the end, once the
// real height is known.
mostCurrent._ratepanel.AddView((android.view.View)(_pan_in_ratepanel.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
// White background with a corner radius of 2%x.
_cd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_pan_in_ratepanel.setBackground((android.graphics.drawable.Drawable)(_cd.getObject()));
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
// The title spans the card width, starting 5%x from the top and 13%x tall. Its width comes from
// the AddView call above.
_pan_in_ratepanel.AddView((android.view.View)(_lbtitr.getObject()),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),_pan_in_ratepanel.getWidth(),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lbtitr.setText(BA.ObjectToCharSequence("\u0628\u0631\u0646\u0627\u0645\u0647 \u0631\u0627 \u0686\u06af\u0648\u0646\u0647 \u0627\u0631\u0632\u06cc\u0627\u0628\u06cc \u0645\u06cc \u06a9\u0646\u06cc\u062f\u061f \ud83d\ude4f"));
mostCurrent._stylehelper._setlabelstyle(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._stylehelper._gettypeface(mostCurrent.activityBA),(float) (mostCurrent._stylehelper._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.Black);
// The stars start 5%x below the title's bottom edge.
_startop = mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA);
// Each star is 10%x square with 3%x gaps. On a 1000 px wide screen the card is 900 px wide and the
// row is 5×100+4×30 = 620 px, so the first star's left edge is 450−310 = 140 px.
_starsize = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA);
// left edge of the five centred stars
_starleft = (int) ((_pan_in_ratepanel.getWidth()/(double)2)-((_starsize*5+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)*4)/(double)2));
{
final int step30 = 1;
final int limit30 = (int) (4);
// x runs from 0 to 4 inclusive. Each star raises Rate, is tagged with x, and moves the next left
// edge on by one size plus one gap.
for (_x = (int) (0); (step30 > 0 && _x <= limit30) || (step30 < 0 && _x >= limit30); _x = ((int)(0 + _x + step30))) {
mostCurrent._starimages[_x].Initialize(mostCurrent.activityBA,"Rate");
_pan_in_ratepanel.AddView((android.view.View)(mostCurrent._starimages[_x].getObject()),_starleft,_startop,_starsize,_starsize);
// Every star starts with the empty image star0.png, sampled to the star view's size.
mostCurrent._starimages[_x].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star0.png",mostCurrent._starimages[_x].getWidth(),mostCurrent._starimages[_x].getHeight()).getObject());
mostCurrent._starimages[_x].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._starimages[_x].setTag((Object)(_x));
_starleft = (int) (_starleft+_starsize+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA));
 }
};
// Clears any earlier rating whenever the overlay is rebuilt.
_starrating = (int) (0);
_lblsuport = new anywheresoftware.b4a.objects.LabelWrapper();
_lblsuport.Initialize(mostCurrent.activityBA,"lbsuport");
_starbottom = mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._starimages[(int) (0)].getObject()))));
// The support button fills the left half of the card, from 6%x to the centre, 10%x below the
// stars' bottom. It raises lbsuport.
_pan_in_ratepanel.AddView((android.view.View)(_lblsuport.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+_starbottom,(int) (_pan_in_ratepanel.getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (6),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lblsuport.setText(BA.ObjectToCharSequence("\u062d\u0645\u0627\u06cc\u062a \u0645\u06cc\u06a9\u0646\u0645 \ud83d\udc9b"));
mostCurrent._stylehelper._setlabelstyle(mostCurrent.activityBA,_lblsuport,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._stylehelper._gettypeface(mostCurrent.activityBA),(float) (mostCurrent._stylehelper._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdd.Initialize((int) (0xffdd1620),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lblsuport.setBackground((android.graphics.drawable.Drawable)(_cdd.getObject()));
_lbsetrate = new anywheresoftware.b4a.objects.LabelWrapper();
_lbsetrate.Initialize(mostCurrent.activityBA,"LbSetRate");
// The submit button starts 2%x right of the card's centre and is the card width minus 50%x wide.
// It sits on the same row as the support button and raises LbSetRate.
_pan_in_ratepanel.AddView((android.view.View)(_lbsetrate.getObject()),(int) (_pan_in_ratepanel.getWidth()/(double)2+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(mostCurrent._starimages[(int) (0)].getObject())))),_pan_in_ratepanel.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_lbsetrate.setText(BA.ObjectToCharSequence("\u0627\u0631\u0633\u0627\u0644"));
mostCurrent._stylehelper._setlabelstyle(mostCurrent.activityBA,_lbsetrate,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._stylehelper._gettypeface(mostCurrent.activityBA),(float) (mostCurrent._stylehelper._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdd.Initialize((int) (0xff46b336),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_lbsetrate.setBackground((android.graphics.drawable.Drawable)(_cdd.getObject()));
// Card height is the support button's bottom plus 5%x. The card is then centred vertically in the
// overlay.
_pan_in_ratepanel.setHeight(mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lblsuport.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_pan_in_ratepanel.setTop((int) (mostCurrent._ratepanel.getHeight()/(double)2-_pan_in_ratepanel.getHeight()/(double)2));
return "";
}
/**
 * Copies a file from assets into the internal folder only when it is not already there, so stored
 * values are never overwritten.
 */
public static String  _copyassetifmissing(String _filename) throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename,anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
 };
return "";
}
 /**
  * Tests for a named subfolder directly under <external root>/Solbevan.
  */
 public static boolean  _mediafolderexists(String _subfolder) throws Exception
    {
return anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Solbevan",_subfolder);
}
/**
 * Picks the unit as floor(log base 1024 of |bytes|) and formats with one decimal. For example,
 * 1536 gives index 1 and 1536/1024, which is 1.5 Kb. Zero returns 0 Bytes, and the sign of a
 * negative value is dropped.
 */
public static String  _formatfilesize(float _bytes) throws Exception{
String[] _sizes = null;
 float _absbytes = 0f;
 int _i = 0;
_sizes = new String[]{" Byte"," Kb"," Mb"," Gb"," Tb"," Pb"," Eb"," Zb"," Yb"};
if (_bytes==0) { 
return "0 Bytes";
 };
_absbytes = (float) (anywheresoftware.b4a.keywords.Common.Abs(_bytes));
_i = (int) (anywheresoftware.b4a.keywords.Common.Floor(anywheresoftware.b4a.keywords.Common.Logarithm(_absbytes,1024)));
return anywheresoftware.b4a.keywords.Common.NumberFormat(_absbytes/(double)anywheresoftware.b4a.keywords.Common.Power(1024,_i),(int) (1),(int) (1))+_sizes[_i];
}
/**
 * Runs for each new instance before activity_create. It sets the four folder paths, allocates the
 * four lists, the view wrappers and five star wrappers, creates the ad objects and HTTP jobs, and
 * resets the rating, launch count and ad index.
 */
public static String  _globals() throws Exception{
mostCurrent._audiopath = "/Solbevan/Solbevan Audio";
mostCurrent._documentpath = "/Solbevan/Solbevan Documents";
mostCurrent._imagepath = "/Solbevan/Solbevan Images";
mostCurrent._videopath = "/Solbevan/Solbevan Video";
// Each list slot gets its own List object, so index 0 to 3 can be initialized separately later.
mostCurrent._filelists = new anywheresoftware.b4a.objects.collections.List[(int) (4)];
{
int d0 = mostCurrent._filelists.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._filelists[i0] = new anywheresoftware.b4a.objects.collections.List();
}
}
;
mostCurrent._conter_img = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sizeimg = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._del_img = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._conter_vid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sizvid = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._conter_audio = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sizaudi = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._conter_doc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._sizdoc = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._storageinfo = new JavaObject();
mostCurrent._filedeleter = new JavaObject();
mostCurrent._lbl_internal = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._spwaveloading1 = new WaveLoading();
mostCurrent._ratepanel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._starimages = new anywheresoftware.b4a.objects.ImageViewWrapper[(int) (5)];
{
int d0 = mostCurrent._starimages.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._starimages[i0] = new anywheresoftware.b4a.objects.ImageViewWrapper();
}
}
;
_starrating = (int) (0);
_launchcount = (int) (0);
mostCurrent._markethelper = new anywheresoftware.b4a.ariagplib.AriaMarkets();
mostCurrent._adivery = new com.adivery.b4a.Adivery();
mostCurrent._bannerad = new com.adivery.b4a.AdiveryBannerAd();
_adindex = (int) (0);
mostCurrent._personal_ads = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._img_ads = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._lbl_ads = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._adstextjob = new ir.solbevan.messenger.cleaner.foratdev.httpjob();
mostCurrent._adsiconjob = new ir.solbevan.messenger.cleaner.foratdev.httpjob();
mostCurrent._adurl = "";
mostCurrent._panel2 = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._adanimation = new ir.solbevan.messenger.cleaner.foratdev.adiveryanimation();
return "";
}
/**
 * Starts the image-page sequence: show an interstitial, sleep 50 ms, open the image page and
 * finish this screen.
 */
public static void  _image_click() throws Exception{
ResumableSub_image_Click rsub = new ResumableSub_image_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same state machine as the audio sequence, ending at the image page.
 */
public static class ResumableSub_image_Click extends BA.ResumableSub {
public ResumableSub_image_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_show_interstitial();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._imagepage.getObject());
mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
/**
 * Opens _adurl with a VIEW intent. If the intent cannot be started, a toast is shown instead.
 */
public static String  _img_ads_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",mostCurrent._adurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * Branches on the job's tag. For h1, the downloaded text is matched and drives the ad panel. For
 * h2, the downloaded bitmap becomes the ad icon. A failed job changes nothing, and any exception
 * is logged.
 */
public static String  _jobdone(ir.solbevan.messenger.cleaner.foratdev.httpjob _job) throws Exception{
anywheresoftware.b4a.keywords.Regex.MatcherWrapper _m = null;
try {
if (_job._success) { 
if ((_job._tag).equals("h1")) { 
_m = new anywheresoftware.b4a.keywords.Regex.MatcherWrapper();
// The pattern captures three fields. For example, <v>1<t>Hi<l>x shows the panel, sets the label to
// Hi and stores x as _adurl. Any first field other than 1 hides the panel.
_m = anywheresoftware.b4a.keywords.Common.Regex.Matcher("<v>(.*)<t>(.*)<l>(.*)",_job._getstring());
if (_m.Find()) { 
if ((_m.Group((int) (1))).equals("1")) { 
mostCurrent._personal_ads.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._lbl_ads.setText(BA.ObjectToCharSequence(_m.Group((int) (2))));
mostCurrent._adurl = _m.Group((int) (3));
 }else {
mostCurrent._personal_ads.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
 };
if ((_job._tag).equals("h2")) { 
mostCurrent._img_ads.setBitmap((android.graphics.Bitmap)(_job._getbitmap().getObject()));
 };
 };
 } 
       catch (Exception e21) {
			processBA.setLastException(e21);
anywheresoftware.b4a.keywords.Common.LogImpl("87536662",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Shows an interstitial if one is loaded. Nothing else happens.
 */
public static String  _label1_click() throws Exception{
_show_interstitial();
return "";
}
/**
 * Same intent launch as tapping the ad image, using the URL stored by _jobdone.
 */
public static String  _lbl_ads_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
try {
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW",mostCurrent._adurl);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_i.getObject()));
 } 
       catch (Exception e27) {
			processBA.setLastException(e27);
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062e\u0637\u0627 \u062f\u0631 \u0628\u0631\u0642\u0631\u0627\u0631\u06cc \u0627\u0631\u062a\u0628\u0627\u0637"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
/**
 * A star index below 4 just hides the overlay. Index 4, the fifth star, plays str5.ogg and
 * replaces the overlay's content with a thank-you card that has a rate button (RateToMarket) and
 * an exit button (SetExite).
 */
public static String  _lbsetrate_click() throws Exception{
anywheresoftware.b4a.objects.PanelWrapper _thankscard = null;
anywheresoftware.b4a.objects.drawable.ColorDrawable _cdd = null;
anywheresoftware.b4a.objects.LabelWrapper _lbtitr = null;
anywheresoftware.b4a.objects.LabelWrapper _rate = null;
anywheresoftware.b4a.objects.LabelWrapper _exite = null;
int _curbottom = 0;
anywheresoftware.b4a.keywords.Common.LogImpl("89895937",BA.NumberToString(_starrating),0);
if (_starrating<4) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }else {
_exitmediaplayer.Stop();
_exitmediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"str5.ogg");
_exitmediaplayer.Play();
// Removes the rating card and its stars before the thank-you card is added in their place.
mostCurrent._ratepanel.RemoveAllViews();
_thankscard = new anywheresoftware.b4a.objects.PanelWrapper();
_thankscard.Initialize(mostCurrent.activityBA,"");
mostCurrent._ratepanel.AddView((android.view.View)(_thankscard.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)/(double)2),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (90),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA));
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdd.Initialize(anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_thankscard.setBackground((android.graphics.drawable.Drawable)(_cdd.getObject()));
_lbtitr = new anywheresoftware.b4a.objects.LabelWrapper();
_lbtitr.Initialize(mostCurrent.activityBA,"LbTitr");
// The title is inset 5%x on each side and is 15%x tall.
_thankscard.AddView((android.view.View)(_lbtitr.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA),(int) (_thankscard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA));
_lbtitr.setText(BA.ObjectToCharSequence("\u0627\u0632 \u0627\u0631\u0633\u0627\u0644 \u0646\u0638\u0631 \u0628\u0633\u06cc\u0627\u0631 \u0645\u062a\u0634\u06a9\u0631\u06cc\u0645 \ud83d\ude0d".replace("Market","")));
mostCurrent._stylehelper._setlabelstyle(mostCurrent.activityBA,_lbtitr,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._stylehelper._gettypeface(mostCurrent.activityBA),(float) (mostCurrent._stylehelper._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.Black);
_rate = new anywheresoftware.b4a.objects.LabelWrapper();
_rate.Initialize(mostCurrent.activityBA,"RateToMarket");
// Both buttons are inset 15%x on each side. The rate button sits 10%x below the title, and the
// exit button 3%x below the rate button.
_thankscard.AddView((android.view.View)(_rate.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (10),mostCurrent.activityBA)+mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_lbtitr.getObject())))),(int) (_thankscard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_rate.setText(BA.ObjectToCharSequence("\u062b\u0628\u062a \u0646\u0638\u0631 \ud83d\ude0d".replace("Market","")));
mostCurrent._stylehelper._setlabelstyle(mostCurrent.activityBA,_rate,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._stylehelper._gettypeface(mostCurrent.activityBA),(float) (mostCurrent._stylehelper._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdd.Initialize((int) (0xff46b336),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_rate.setBackground((android.graphics.drawable.Drawable)(_cdd.getObject()));
_exite = new anywheresoftware.b4a.objects.LabelWrapper();
_exite.Initialize(mostCurrent.activityBA,"SetExite");
_thankscard.AddView((android.view.View)(_exite.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (15),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (3),mostCurrent.activityBA)+mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_rate.getObject())))),(int) (_thankscard.getWidth()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA)),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (13),mostCurrent.activityBA));
_exite.setText(BA.ObjectToCharSequence("\u062e\u0631\u0648\u062c \u0627\u0632 \u0628\u0631\u0646\u0627\u0645\u0647"));
mostCurrent._stylehelper._setlabelstyle(mostCurrent.activityBA,_exite,anywheresoftware.b4a.keywords.Common.Gravity.CENTER,mostCurrent._stylehelper._gettypeface(mostCurrent.activityBA),(float) (mostCurrent._stylehelper._getfontsize(mostCurrent.activityBA)*1.3),anywheresoftware.b4a.keywords.Common.Colors.White);
_cdd = new anywheresoftware.b4a.objects.drawable.ColorDrawable();
_cdd.Initialize((int) (0xffdd3d26),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (2),mostCurrent.activityBA));
_exite.setBackground((android.graphics.drawable.Drawable)(_cdd.getObject()));
// Height is the exit button's bottom plus 5%x. The card is then centred vertically in the overlay.
_curbottom = (int) (mostCurrent._stylehelper._getviewbottom(mostCurrent.activityBA,(anywheresoftware.b4a.objects.ConcreteViewWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ConcreteViewWrapper(), (android.view.View)(_exite.getObject()))))+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (5),mostCurrent.activityBA));
_thankscard.setHeight(_curbottom);
_thankscard.setTop((int) (mostCurrent._ratepanel.getHeight()/(double)2-_thankscard.getHeight()/(double)2));
 };
return "";
}
/**
 * Shows the rewarded ad only if it has loaded. Otherwise the tap does nothing.
 */
public static String  _lbsuport_click() throws Exception{
if ((mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._stylehelper._rewarded_adivery))) { 
mostCurrent._adivery.Show(mostCurrent.activityBA,mostCurrent._stylehelper._rewarded_adivery);
 };
return "";
}
/**
 * This Adivery banner callback and the interstitial and rewarded callbacks below only log, except
 * for the rewarded close.
 */
public static String  _mybanner_ad_clicked() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("88978433","Banner clicked",0);
return "";
}
public static String  _mybanner_ad_loaded() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("88912897","Banner loaded",0);
return "";
}
public static String  _mybanner_on_error(String _message) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89043969",_message,0);
return "";
}
public static String  _on_error(String _reqid,String _error) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89240577",_error,anywheresoftware.b4a.keywords.Common.Colors.Red);
return "";
}
public static String  _on_interstitial_ad_clicked(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89175041","Interstitial clicked",0);
return "";
}
public static String  _on_interstitial_ad_closed(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89306113","Interstitial closed",0);
return "";
}
public static String  _on_interstitial_ad_loaded(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89109505","Interstitial loaded",0);
return "";
}
public static String  _on_interstitial_ad_shown(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89371649","Interstitial shown",0);
return "";
}
public static String  _on_rewarded_ad_clicked(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89502721","Rewarded clicked",0);
return "";
}
/**
 * Shows one toast when the user earned the reward and another when the ad closed without it.
 */
public static String  _on_rewarded_ad_closed(String _reqid,boolean _userrewarded) throws Exception{
if (_userrewarded) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631\u06cc\u0627\u0641\u062a \u0634\u062f \u2705"),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0648\u06cc\u062f\u06cc\u0648 \u0631\u0648 \u06a9\u0627\u0645\u0644 \u0645\u0634\u0627\u0647\u062f\u0647 \u0646\u06a9\u0631\u062f\u06cc \u0628\u0627\u0631\u06af\u0632\u0627\u0631\u06cc \u0627\u0646\u062c\u0627\u0645 \u0646\u0634\u062f \u2639\ufe0f"),anywheresoftware.b4a.keywords.Common.False);
 };
return "";
}
public static String  _on_rewarded_ad_loaded(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89437185","Rewarded loaded",0);
return "";
}
public static String  _on_rewarded_ad_shown(String _reqid) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("89633793","Rewarded shown",0);
return "";
}
/**
 * A tap on the animated panel shows an interstitial if one is loaded.
 */
public static String  _panel2_click() throws Exception{
_show_interstitial();
return "";
}
/**
 * A tap on the overlay background hides it. If the exit clip is playing, it is stopped and a
 * random exit clip is loaded for next time.
 */
public static String  _panrate_click() throws Exception{
if (mostCurrent._ratepanel.getVisible()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
if (_exitmediaplayer.IsPlaying()) { 
_exitmediaplayer.Stop();
// Rnd(1,3) returns 1 or 2, so the next clip is ex1.ogg or ex2.ogg.
_exitmediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3)))+".ogg");
 };
 };
return "";
}
public static String  _panrate1_click() throws Exception{
return "";
}
/**
 * Runs once per process, so the player and both timers survive when the activity is recreated.
 */
public static String  _process_globals() throws Exception{
_exitmediaplayer = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_anim_ads = new anywheresoftware.b4a.objects.Timer();
_ticktimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * The tapped star is the event sender, and its tag becomes _starrating. Stars up to and including
 * that index get star1.png, and the rest get star0.png.
 */
public static String  _rate_click() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _star = null;
int _i = 0;
_star = new anywheresoftware.b4a.objects.ImageViewWrapper();
_star = (anywheresoftware.b4a.objects.ImageViewWrapper) anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.ImageViewWrapper(), (android.widget.ImageView)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
_starrating = (int) (BA.ObjectToNumber(_star.getTag()));
{
final int step3 = 1;
final int limit3 = (int) (4);
for (_i = (int) (0); (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = ((int)(0 + _i + step3))) {
// For example, tapping the third star (tag 2) fills stars 0, 1 and 2 and empties 3 and 4.
if (_i<=_starrating) { 
mostCurrent._starimages[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star1.png",mostCurrent._starimages[_i].getWidth(),mostCurrent._starimages[_i].getHeight()).getObject());
 }else {
mostCurrent._starimages[_i].SetBackgroundImageNew(anywheresoftware.b4a.keywords.Common.LoadBitmapSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"star0.png",mostCurrent._starimages[_i].getWidth(),mostCurrent._starimages[_i].getHeight()).getObject());
 };
 }
};
return "";
}
/**
 * Passes this app's package name to the market helper's rating call, then hides the overlay.
 */
public static String  _ratetomarket_click() throws Exception{
mostCurrent._markethelper.Myket_SafheNazarDehi(anywheresoftware.b4a.keywords.Common.Application.getPackageName());
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Back toggles the rating overlay. Opening it plays the loaded exit clip. Closing it stops the
 * clip and loads a random one for next time. Every key returns True, so the key is always consumed
 * and back never closes the screen from here.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
if (_keycode==anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK) { 
if (mostCurrent._ratepanel.getVisible()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.True);
_exitmediaplayer.Play();
 }else {
_exitmediaplayer.Stop();
_exitmediaplayer.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ex"+BA.NumberToString(anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (3)))+".ogg");
mostCurrent._ratepanel.setVisible(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * Chooses the unit from the decimal digit count, using powers of 1000 rather than 1024, and
 * formats to at most two decimals. For example, 123456 has 6 digits and logs as 123.46KB. A minus
 * sign counts as a digit.
 */
public static String  _logstoragesize(long _bytesize,String _withmassage) throws Exception{
String _bytesizestr = BA.NumberToString(_bytesize);
if (_bytesizestr.length()<4) { 
anywheresoftware.b4a.keywords.Common.LogImpl("88060931",_withmassage+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytesize,(int) (0),(int) (2))+"Bytes",0);
 }else if (_bytesizestr.length()>3 && _bytesizestr.length()<7) { 
anywheresoftware.b4a.keywords.Common.LogImpl("88060933",_withmassage+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytesize/(double)1000,(int) (0),(int) (2))+"KB",0);
 }else if (_bytesizestr.length()>6 && _bytesizestr.length()<10) { 
anywheresoftware.b4a.keywords.Common.LogImpl("88060935",_withmassage+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytesize/(double)1000000,(int) (0),(int) (2))+"MB",0);
 }else if (_bytesizestr.length()>9) { 
anywheresoftware.b4a.keywords.Common.LogImpl("88060937",_withmassage+anywheresoftware.b4a.keywords.Common.NumberFormat(_bytesize/(double)1000000000,(int) (0),(int) (2))+"GB",0);
 };
return "";
}
/**
 * Starts the exit sequence: show an interstitial, sleep 60 ms, then finish this screen and exit
 * the application.
 */
public static void  _setexite_click() throws Exception{
ResumableSub_SetExite_Click rsub = new ResumableSub_SetExite_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 0 shows an interstitial and sleeps 60 ms. State 1 finishes the activity and calls
 * ExitApplication.
 */
public static class ResumableSub_SetExite_Click extends BA.ResumableSub {
public ResumableSub_SetExite_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_show_interstitial();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (60));
this.state = 1;
return;
case 1:
this.state = -1;
mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.ExitApplication();
 if (true) break;

            }
        }
    }
}
/**
 * Shows the interstitial only if one has loaded. Otherwise it does nothing, so callers continue
 * without an ad.
 */
public static String  _show_interstitial() throws Exception{
if ((mostCurrent._adivery.IsLoaded(mostCurrent.activityBA,mostCurrent._stylehelper._interstitial_adivery))) { 
mostCurrent._adivery.Show(mostCurrent.activityBA,mostCurrent._stylehelper._interstitial_adivery);
 };
return "";
}
/**
 * Starts both ad downloads on every 10 s tick. Each completion arrives at _jobdone, and a failure
 * to start is logged.
 */
public static String  _t_tick() throws Exception{
try {
mostCurrent._adstextjob._download("https://files.example/ads.txt");
mostCurrent._adsiconjob._download("https://files.example/icon.png");
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("87602182",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Starts the video-page sequence: show an interstitial, sleep 50 ms, open the video page and
 * finish this screen.
 */
public static void  _video_click() throws Exception{
ResumableSub_video_Click rsub = new ResumableSub_video_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same state machine as the audio sequence, ending at the video page.
 */
public static class ResumableSub_video_Click extends BA.ResumableSub {
public ResumableSub_video_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_show_interstitial();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._videopage.getObject());
mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
/**
 * The delete flows wait for msgbox_result through WaitFor. This sub's own body does nothing.
 */
public static void  _msgbox_result(int _result) throws Exception{
}
/**
 * Starts the audio delete flow at state 0.
 */
public static void  _del_audio_click() throws Exception{
ResumableSub_del_audio_Click rsub = new ResumableSub_del_audio_Click(null);
rsub.resume(processBA, null);
}
/**
 * State 1 checks the folder. State 3 shows a confirm dialog and waits for msgbox_result, resuming
 * at 11 with the response. State 4 moves to 6 only on a positive answer. State 6 deletes the
 * folder and shows a toast. State 9 reports a missing folder. State 10 ends.
 */
public static class ResumableSub_del_audio_Click extends BA.ResumableSub {
public ResumableSub_del_audio_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
// The subfolder name is passed with a leading slash and is looked up under <external
// root>/Solbevan.
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Solbevan","/Solbevan Audio")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0635\u062f\u0627\u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u062f\u060c\u0622\u06cc\u0627 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
// The first result value is the dialog response. It is compared with DialogResponse.POSITIVE in
// state 4.
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// The method is resolved by name on the context object, so it must match deleteRecursive below.
mostCurrent._filedeleter.RunMethod("deleteRecursive",new Object[]{anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._audiopath});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0648\u0634\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0627\u06a9 \u0634\u062f\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Starts the document-page sequence: show an interstitial, sleep 50 ms, open the document page and
 * finish this screen.
 */
public static void  _document_click() throws Exception{
ResumableSub_document_Click rsub = new ResumableSub_document_Click(null);
rsub.resume(processBA, null);
}
public static class ResumableSub_document_Click extends BA.ResumableSub {
public ResumableSub_document_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = -1;
_show_interstitial();
anywheresoftware.b4a.keywords.Common.Sleep(mostCurrent.activityBA,this,(int) (50));
this.state = 1;
return;
case 1:
this.state = -1;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,mostCurrent._documentpage.getObject());
mostCurrent._activity.Finish();
 if (true) break;

            }
        }
    }
}
/**
 * Starts the document delete flow at state 0.
 */
public static void  _del_document_click() throws Exception{
ResumableSub_del_document_Click rsub = new ResumableSub_del_document_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same state machine as the audio delete flow, except that a confirmed delete also starts actmain
 * again after the toast.
 */
public static class ResumableSub_del_document_Click extends BA.ResumableSub {
public ResumableSub_del_document_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Solbevan","/Solbevan Documents")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0641\u0627\u06cc\u0644 \u0647\u0627\u06cc \u062f\u0627\u06a9\u06cc\u0648\u0645\u0646\u062a \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u062f \u060c\u0622\u06cc\u0627 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
// Removes the whole documents folder, including the folder itself, through deleteRecursive.
mostCurrent._filedeleter.RunMethod("deleteRecursive",new Object[]{anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._documentpath});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f!"),anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,actmain.getObject());
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0648\u0634\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0627\u06a9 \u0634\u062f\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Starts the image delete flow at state 0.
 */
public static void  _del_img_click() throws Exception{
ResumableSub_del_img_Click rsub = new ResumableSub_del_img_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same state machine as the audio delete flow, run against the images folder.
 */
public static class ResumableSub_del_img_Click extends BA.ResumableSub {
public ResumableSub_del_img_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Solbevan","/Solbevan Images")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0639\u06a9\u0633 \u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u062f\u060c\u0622\u06cc\u0627 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._filedeleter.RunMethod("deleteRecursive",new Object[]{anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._imagepath});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0648\u0634\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0627\u06a9 \u0634\u062f\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Starts the video delete flow at state 0.
 */
public static void  _del_vid_click() throws Exception{
ResumableSub_del_vid_Click rsub = new ResumableSub_del_vid_Click(null);
rsub.resume(processBA, null);
}
/**
 * Same state machine as the audio delete flow, run against the video folder.
 */
public static class ResumableSub_del_vid_Click extends BA.ResumableSub {
public ResumableSub_del_vid_Click(ir.solbevan.messenger.cleaner.foratdev.actmain parent) {
this.parent = parent;
}
ir.solbevan.messenger.cleaner.foratdev.actmain parent;
int _result = 0;

@Override
public void resume(BA ba, Object[] result) throws Exception{

    while (true) {
        switch (state) {
            case -1:
return;

case 0:
this.state = 1;
if (true) break;

case 1:
this.state = 10;
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+"/Solbevan","/Solbevan Video")) { 
this.state = 3;
}else {
this.state = 9;
}if (true) break;

case 3:
this.state = 4;
anywheresoftware.b4a.keywords.Common.Msgbox2Async(BA.ObjectToCharSequence("\u062a\u0645\u0627\u0645\u06cc \u0648\u06cc\u062f\u06cc\u0648\u0647\u0627 \u067e\u0627\u06a9 \u0645\u06cc \u0634\u0648\u062f\u060c\u0622\u06cc\u0627 \u0627\u062f\u0627\u0645\u0647 \u0645\u06cc\u062f\u0647\u06cc\u062f\u061f"),BA.ObjectToCharSequence("\u0647\u0634\u062f\u0627\u0631"),"\u0628\u0644\u0647","\u062e\u06cc\u0631","",(anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper)(anywheresoftware.b4a.AbsObjectWrapper.ConvertToWrapper(new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper(), (android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.Null))),processBA,anywheresoftware.b4a.keywords.Common.False);
anywheresoftware.b4a.keywords.Common.WaitFor("msgbox_result", processBA, this, null);
this.state = 11;
return;
case 11:
this.state = 4;
_result = (Integer) result[0];
if (true) break;

case 4:
this.state = 7;
if (_result==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
this.state = 6;
}if (true) break;

case 6:
this.state = 7;
mostCurrent._filedeleter.RunMethod("deleteRecursive",new Object[]{anywheresoftware.b4a.keywords.Common.File.getDirRootExternal()+mostCurrent._videopath});
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u062d\u0630\u0641 \u0634\u062f!"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 7:
this.state = 10;
 if (true) break;

case 9:
this.state = 10;
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u0648\u0634\u0647 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u067e\u0627\u06a9 \u0634\u062f\u0647 \u0627\u0633\u062a"),anywheresoftware.b4a.keywords.Common.False);
 if (true) break;

case 10:
this.state = -1;
if (true) break;
}
}
}
}
/**
 * Acts only on API 18 and later. Older devices keep their current VM policy.
 */
public void _onCreate(){
// installs a fresh VM policy so file URIs can be shared
if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
StrictMode.setVmPolicy(builder.build());
builder.detectFileUriExposure();
}
}
	
/**
 * Adds block count times block size for both StatFs results, from getStats(true) and
 * getStats(false). For example, 1000 blocks of 4096 bytes each contribute 4,096,000.
 */
public static long totalSpace()
  {
      StatFs intStatInternal = getStats(true);		
      StatFs StatExternal = getStats(false);
      long InternalTotal = 0,ExternalTotal=0;
      InternalTotal = intStatInternal.getBlockCountLong()*intStatInternal.getBlockSizeLong(); 
      ExternalTotal = StatExternal.getBlockCountLong()* StatExternal.getBlockSizeLong();
      return ExternalTotal+InternalTotal;

  }
/**
 * Same totals as totalSpace, taken from StatFs.getTotalBytes for both paths. activity_create
 * divides free space by this value.
 */
public static long  getTotalBytes()
{
     StatFs intStatInternal = getStats(true);		
     StatFs StatExternal = getStats(false);
     long InternalTotal = 0,ExternalTotal=0;
     InternalTotal = intStatInternal.getTotalBytes();
     ExternalTotal = StatExternal.getTotalBytes();
     return ExternalTotal+InternalTotal;
	
}
/**
 * Sum of StatFs.getAvailableBytes for both paths.
 */
public static long getAvailableBytes()
{
	     StatFs intStatInternal = getStats(true);		
		 StatFs StatExternal = getStats(false);
		 long InternalAvailable = 0,ExternalAvailable=0;
		 InternalAvailable = intStatInternal.getAvailableBytes();
		 ExternalAvailable = StatExternal.getAvailableBytes();
		 
	 return ExternalAvailable+InternalAvailable;
	 
}
/**
 * Available blocks times block size for both paths, summed. This gives the same figure as
 * getAvailableBytes.
 */
public static long freeSpace()
{
    StatFs intStatInternal = getStats(true);		
	StatFs StatExternal = getStats(false);
	long InternalFreeSpace = 0,ExternalFreeSpace=0;
    InternalFreeSpace = (intStatInternal.getAvailableBlocksLong()*intStatInternal.getBlockSizeLong());
    ExternalFreeSpace = (StatExternal.getAvailableBlocksLong()*StatExternal.getBlockSizeLong());
	 return ExternalFreeSpace+InternalFreeSpace;
}
/**
 * Total minus available for each path, summed. For example, 1000 blocks of 4096 with 250 available
 * gives 750×4096 = 3,072,000 busy bytes on that path.
 */
public static long busySpace()
{
	StatFs intStatInternal = getStats(true);
	StatFs StatExternal = getStats(false);
	long InternalBusy = 0,ExternalBusy=0;
	long inttotal = intStatInternal.getBlockCountLong()*intStatInternal.getBlockSizeLong();
	long avainttotal = intStatInternal.getAvailableBlocksLong()*intStatInternal.getBlockSizeLong();
	long exttotal = StatExternal.getBlockCountLong()*StatExternal.getBlockSizeLong();
	long avaexttotal = StatExternal.getAvailableBlocksLong()*StatExternal.getBlockSizeLong();
	
    InternalBusy = inttotal-avainttotal;
    ExternalBusy = exttotal-avaexttotal;
	return  (InternalBusy+ExternalBusy);
}
	// true: external storage directory, false: system root directory
	private static StatFs getStats(boolean isExternal)
	{
		// A new StatFs reads the file system's figures when constructed, so each call reports
		// current values.
		String path = null;
	     if( isExternal)
	     {
	    	 path = Environment.getExternalStorageDirectory().getAbsolutePath();
	     }
	     else
	     {
	        path = Environment.getRootDirectory().getAbsolutePath();	
	     }
	     	 return new StatFs(path);
	}
	
/**
 * Deletes depth-first: every child is removed before its parent directory, then the path itself.
 */
public void deleteRecursive(String path) {
		 
		java.io.File file = new java.io.File(path);
		if (file.isDirectory()){
			java.io.File[] children = file.listFiles();
			// listFiles returns null when the directory cannot be read, and the guard then skips
			// straight to deleting the path.
			if (children != null) {
				for (java.io.File child : children)
					deleteRecursive(child.toString());
			}
		}
		// File.delete only removes a directory once it is empty, which is why the children go
		// first.
		file.delete();
 }

}
