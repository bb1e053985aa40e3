/* Stand-in for the Adivery ads library's banner (not the real library; ads are not rebuilt, no
 * network): a placeholder view that raises <event>_ad_loaded once shown and <event>_ad_clicked on a
 * tap. */
package com.adivery.b4a;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AdiveryBannerAd extends AbsObjectWrapper<TextView> {
    public static final String BANNER = "BANNER";

    public void Initialize2(BA ba, String eventName, String placementId, String size) {
        String event = eventName.toLowerCase(BA.cul);
        TextView banner = new TextView(ba.context);
        banner.setText("Ad");
        banner.setGravity(Gravity.CENTER);
        banner.setTextColor(0xFF000000);
        banner.setBackgroundColor(0xFFFFE082);
        banner.setOnClickListener(v -> Adivery.post(ba, event + "_ad_clicked"));
        banner.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                Adivery.post(ba, event + "_ad_loaded");
            }

            public void onViewDetachedFromWindow(View v) {
            }
        });
        if (placementId.isEmpty())
            Adivery.post(ba, event + "_on_error", "No placement id.");
        setObject(banner);
    }
}
