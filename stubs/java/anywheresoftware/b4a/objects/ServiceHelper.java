/* Stand-in for the B4A runtime's service helper (not the real library). */
package anywheresoftware.b4a.objects;

import android.app.Activity;

import anywheresoftware.b4a.BA;

public class ServiceHelper {
    public static class StarterHelper {
        /** This app's starter module has no service to start first, so the activity goes on with its
         * own layout wait (true). */
        public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean isService) {
            return true;
        }
    }
}
