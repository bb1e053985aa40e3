/*
 * Shows a fullscreen ad by making a FullscreenAdView the activity's content, finishing the
 * activity on close and releasing the view on destroy.
 */
package com.adivery.sdk

import android.app.Activity

class FullscreenAdPresenter(private val activity: Activity, private val adObject: AdObject<out AdContent>) : ActivityPresenter(), FullscreenAdView.Listener {

    /**
     * Stays null until show runs, so calling destroy before show does nothing.
     */
    private var adView: FullscreenAdView? = null

    override fun close() {
        activity.finish()
    }

    override fun destroy() {
        adView?.destroy()
    }

    override fun show() {
        adView = FullscreenAdView(activity, adObject, this, null, 0)
        activity.setContentView(adView)
    }

    override fun onResume() {

    }

    override fun onPause() {

    }

    override fun onStop() {

    }
}
