/* Stand-in for the ad SDK (not the real library; ads are not rebuilt): shows an ad in an activity
 * and follows that activity's life cycle. */
package com.adivery.sdk;

public abstract class ActivityPresenter {
    public abstract void show();

    public abstract void destroy();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();
}
