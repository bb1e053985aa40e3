/* Stand-in for the ad SDK (not the real library; ads are not rebuilt): a placeholder full-screen
 * ad. A tap on it reports a click; its close control asks the listener to close. */
package com.adivery.sdk;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class FullscreenAdView extends FrameLayout {
    public interface Listener {
        void close();
    }

    private final AdObject<? extends AdContent> adObject;
    private final long shownAt = SystemClock.uptimeMillis();
    private boolean destroyed;

    public FullscreenAdView(Context context, AdObject<? extends AdContent> adObject, Listener listener, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.adObject = adObject;
        TextView ad = new TextView(context);
        ad.setText(adObject.content.title);
        ad.setGravity(Gravity.CENTER);
        ad.setTextColor(0xFF000000);
        ad.setBackgroundColor(0xFFFFE082);
        ad.setOnClickListener(v -> adObject.onClicked());
        addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        TextView close = new TextView(context);
        close.setText("X");
        close.setTextSize(24);
        close.setGravity(Gravity.CENTER);
        close.setTextColor(0xFFFFFFFF);
        close.setBackgroundColor(0xFF424242);
        close.setContentDescription("close");
        close.setOnClickListener(v -> listener.close());
        int size = (int) (48 * context.getResources().getDisplayMetrics().density);
        addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
    }

    /** Ends the ad once; it counts as watched when it was shown for its whole duration. */
    public void destroy() {
        if (destroyed)
            return;
        destroyed = true;
        adObject.onClosed(SystemClock.uptimeMillis() - shownAt >= adObject.content.durationMillis);
    }
}
