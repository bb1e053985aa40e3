/* Stand-in for the app-market helper library (not the real library): opens a market's page. */
package anywheresoftware.b4a.ariagplib;

import android.content.Intent;
import android.net.Uri;

import anywheresoftware.b4a.BA;

public class AriaMarkets {
    /** Opens the Myket market's comment page for the package. */
    public void Myket_SafheNazarDehi(String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("myket://comment?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        BA.applicationContext.startActivity(intent);
    }
}
