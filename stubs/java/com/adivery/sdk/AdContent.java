/* Stand-in for the ad SDK (not the real library; ads are not rebuilt): what a placeholder ad shows. */
package com.adivery.sdk;

public class AdContent {
    public final String title;
    /** How long the ad must be shown to count as watched. */
    public final long durationMillis;

    public AdContent(String title, long durationMillis) {
        this.title = title;
        this.durationMillis = durationMillis;
    }
}
