/* Stand-in for the B4A runtime's Timer (not the real library): raises <event>_tick on the main thread
 * every interval while enabled. */
package anywheresoftware.b4a.objects;

import anywheresoftware.b4a.BA;

public class Timer {
    private BA ba;
    private String sub;
    private long interval;
    private final Runnable tick = new Runnable() {
        public void run() {
            BA.handler.postDelayed(this, interval);
            ba.raiseEvent(Timer.this, sub);
        }
    };

    public void Initialize(BA ba, String eventName, long interval) {
        setEnabled(false);
        this.ba = ba;
        this.sub = eventName.toLowerCase(BA.cul) + "_tick";
        this.interval = interval;
    }

    public void setEnabled(boolean enabled) {
        BA.handler.removeCallbacks(tick);
        if (enabled)
            BA.handler.postDelayed(tick, interval);
    }
}
