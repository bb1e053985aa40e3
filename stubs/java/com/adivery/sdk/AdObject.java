/* Stand-in for the ad SDK (not the real library; ads are not rebuilt): a loaded ad and what it
 * reports back. */
package com.adivery.sdk;

public abstract class AdObject<T extends AdContent> {
    public final T content;

    protected AdObject(T content) {
        this.content = content;
    }

    public abstract void onClicked();

    public abstract void onClosed(boolean watched);
}
