/* Stand-in for the B4A runtime's Intent wrapper (not the real library). */
package anywheresoftware.b4a.objects;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.AbsObjectWrapper;

public class IntentWrapper extends AbsObjectWrapper<Intent> {
    /** An empty uri leaves the intent without data. */
    public void Initialize(String action, String uri) {
        Intent intent = new Intent(action);
        if (!uri.isEmpty())
            intent.setData(Uri.parse(uri));
        setObject(intent);
    }
}
