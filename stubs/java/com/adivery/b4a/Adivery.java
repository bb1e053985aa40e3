/* Stand-in for the Adivery ads library's B4A object (not the real library; ads are not rebuilt, no
 * network): any prepared placement is loaded at once with a placeholder ad. Events go to the subs
 * on_<kind>_ad_loaded, _shown, _clicked, _closed and on_error of the given BA's module. */
package com.adivery.b4a;

import android.content.Intent;

import anywheresoftware.b4a.BA;

import com.adivery.sdk.AdContent;
import com.adivery.sdk.AdObject;

import java.util.HashMap;

public class Adivery {
    static final String EXTRA_PLACEMENT = "placement";
    /** How long a placeholder ad runs before it counts as watched. */
    static final long AD_MILLIS = 5000;
    private static final HashMap<String, Placement> prepared = new HashMap<>();
    private static int lastRequest;
    private String appId = "";

    private static class Placement {
        final BA ba;
        final String kind;
        final String requestId;

        Placement(BA ba, String kind) {
            this.ba = ba;
            this.kind = kind;
            this.requestId = String.valueOf(++lastRequest);
        }
    }

    static void post(BA ba, String event, Object... args) {
        BA.handler.post(() -> ba.raiseEvent2(null, true, event, false, args));
    }

    public void Initialize(BA ba, String appId) {
        this.appId = appId;
    }

    public void SetLoggingEnabled(BA ba, boolean enabled) {
        BA.LogInfo("Adivery logging " + (enabled ? "on" : "off"));
    }

    public void PrepareInterstitialAd(BA ba, String placementId) {
        prepare(ba, placementId, "interstitial");
    }

    public void PrepareRewardedAd(BA ba, String placementId) {
        prepare(ba, placementId, "rewarded");
    }

    private void prepare(BA ba, String placementId, String kind) {
        if (appId.isEmpty() || placementId.isEmpty()) {
            post(ba, "on_error", "", "No app id or placement id.");
            return;
        }
        Placement p = new Placement(ba, kind);
        prepared.put(placementId, p);
        post(ba, "on_" + kind + "_ad_loaded", p.requestId);
    }

    public boolean IsLoaded(BA ba, String placementId) {
        return prepared.containsKey(placementId);
    }

    /** Shows the placement's ad in AdiveryActivity, or raises on_error when it was never prepared. */
    public void Show(BA ba, String placementId) {
        Placement p = prepared.get(placementId);
        if (p == null) {
            post(ba, "on_error", "", "Placement " + placementId + " is not loaded.");
            return;
        }
        post(p.ba, "on_" + p.kind + "_ad_shown", p.requestId);
        ba.currentActivity().startActivity(new Intent(ba.context, AdiveryActivity.class).putExtra(EXTRA_PLACEMENT, placementId));
    }

    /** The ad that AdiveryActivity shows for a placement. */
    static AdObject<AdContent> adFor(String placementId) {
        Placement p = prepared.get(placementId);
        return new AdObject<AdContent>(new AdContent("Ad", AD_MILLIS)) {
            public void onClicked() {
                post(p.ba, "on_" + p.kind + "_ad_clicked", p.requestId);
            }

            public void onClosed(boolean watched) {
                if (p.kind.equals("rewarded"))
                    post(p.ba, "on_rewarded_ad_closed", p.requestId, watched);
                else
                    post(p.ba, "on_interstitial_ad_closed", p.requestId);
            }
        };
    }
}
