/*
 * Asks Android for all-files access and reports back by calling a sub named after the stored event
 * name on the stored target. After _initialize saves the target and name, requestAllFilesAccess
 * raises the event at once if Environment.isExternalStorageManager already returns true. Otherwise
 * it opens the system settings screen for this package through startActivityForResult on the host,
 * and when that activity returns, _ion_event raises the same event. The event is raised with
 * CallSubDelayed, so the handler runs later, not inside the caller.
 */
package ir.solbevan.messenger.cleaner.foratdev;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4j.object.JavaObject;

import java.lang.reflect.Method;
import java.util.HashMap;

public class manageexternalstorage extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    /**
     * This sub table is static and shared by every instance; the first instance to initialize
     * fills it and later instances reuse it.
     */
    private static HashMap<String, Method> htSubs;
    public Common __c = null;
    public Object _activityresultevent = null;
    public Object _eventtarget = null;
    public String _eventname = "";
    public main _main = null;
    public actaudio _actaudio = null;
    public actdocument _actdocument = null;
    public actimg _actimg = null;
    public actmain _actmain = null;
    public actvideo _actvideo = null;
    public cod _cod = null;
    public starter _starter = null;
    public httputils2service _httputils2service = null;

    /**
     * Creates the BA only once per instance, then runs _class_globals, by reflection in shell mode
     * and through raiseEvent2 otherwise. That call resets the event fields, which is why
     * _initialize assigns the target and name only after this returns.
     */
    private void innerInitialize(BA ba) throws Exception {
        if (this.ba == null) {
            this.ba = new BA(ba, this, htSubs, "ir.solbevan.messenger.cleaner.foratdev.manageexternalstorage");
            if (htSubs == null) {
                this.ba.loadHtSubs(getClass());
                htSubs = this.ba.htSubs;
            }
        }
        if (BA.isShellModeRuntimeCheck(this.ba)) {
            getClass().getMethod("_class_globals", manageexternalstorage.class).invoke(this, new Object[]{null});
        } else {
            this.ba.raiseEvent2(null, true, "class_globals", false);
        }
    }

    public String _class_globals() throws Exception {
        this._activityresultevent = new Object();
        this._eventtarget = new Object();
        this._eventname = "";
        return "";
    }

    public Object getHostBA() throws Exception {
        return AbsObjectWrapper.ConvertToWrapper(new JavaObject(), this).RunMethod("getBA", (Object[]) Common.Null);
    }

    public String requestAllFilesAccess() throws Exception {
        if (hasAllFilesAccess()) {
            raiseStorageAvailable();
            return "";
        }
        IntentWrapper intentWrapper = new IntentWrapper();
        intentWrapper.Initialize("android.settings.MANAGE_APP_ALL_FILES_ACCESS_PERMISSION", "package:" + Common.Application.getPackageName());
        launchIntentForResult(intentWrapper);
        return "";
    }

    public boolean hasAllFilesAccess() throws Exception {
        JavaObject javaObject = new JavaObject();
        javaObject.InitializeStatic("android.os.Environment");
        return BA.ObjectToBoolean(javaObject.RunMethod("isExternalStorageManager", (Object[]) Common.Null));
    }

    public String _initialize(BA ba, Object obj, String str) throws Exception {
        innerInitialize(ba);
        this._eventtarget = obj;
        this._eventname = str;
        return "";
    }

    public Object _ion_event(String str, Object[] objArr) throws Exception {
        raiseStorageAvailable();
        return Common.Null;
    }

    public String raiseStorageAvailable() throws Exception {
        Common.LogImpl("813041665", "Calling : " + this._eventname + "_StorageAvailable", 0);
        Common.CallSubDelayed(this.ba, this._eventtarget, this._eventname + "_StorageAvailable");
        return "";
    }

    /**
     * The event object is kept in a field. Its prefix ion routes the activity result to
     * _ion_event, which raises StorageAvailable for any result without checking whether access was
     * granted.
     */
    public String launchIntentForResult(IntentWrapper intentWrapper) throws Exception {
        JavaObject w = AbsObjectWrapper.ConvertToWrapper(new JavaObject(), getHostBA());
        this._activityresultevent = w.CreateEvent(this.ba, "anywheresoftware.b4a.IOnActivityResult", "ion", Common.Null);
        w.RunMethod("startActivityForResult", new Object[]{this._activityresultevent, intentWrapper.getObject()});
        return "";
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        // Records the sender and returns SubNotFound for every name, so this delegator itself runs
        // no sub.
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }
}
