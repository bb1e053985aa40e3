/* Stand-in for the B4A runtime's designer-script support (not the real library). */
package anywheresoftware.b4a.keywords;

import android.util.DisplayMetrics;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LayoutBuilder {
    private static double scaleRate;

    public static class ViewWrapperAndAnchor {
        public final ViewWrapper<?> vw;

        public ViewWrapperAndAnchor(ViewWrapper<?> vw) {
            this.vw = vw;
        }
    }

    public static void setScaleRate(double rate) {
        scaleRate = rate;
    }

    /**
     * Scales the designer's places and sizes to this screen: by 1 + rate * (d / d0 - 1), where d is the
     * screen's diagonal in dip and d0 that of the 320 x 480 dip screen the layouts were drawn for.
     */
    public static void scaleAll(LinkedHashMap<String, ViewWrapperAndAnchor> views) {
        DisplayMetrics dm = BA.applicationContext.getResources().getDisplayMetrics();
        double diagonal = Math.hypot(dm.widthPixels, dm.heightPixels) / dm.density;
        double factor = 1 + scaleRate * (diagonal / Math.hypot(320, 480) - 1);
        for (ViewWrapperAndAnchor v : views.values()) {
            v.vw.setLeft((int) (v.vw.getLeft() * factor));
            v.vw.setTop((int) (v.vw.getTop() * factor));
            v.vw.setWidth((int) (v.vw.getWidth() * factor));
            v.vw.setHeight((int) (v.vw.getHeight() * factor));
        }
    }
}
