/*
 * Lays out the splash screen after the scale pass. The logo is a square whose height is the band
 * from 37.5% to 62.5% of height, centred horizontally. label1 sits directly beneath it, and its
 * height expression reduces to 80 * scale.
 */
package ir.solbevan.messenger.cleaner.foratdev.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytsplash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        views.get("imglogo").vw.setTop((int) (height * 0.375d));
        views.get("imglogo").vw.setHeight((int) (height * 0.625d - height * 0.375d));
        views.get("imglogo").vw.setWidth(views.get("imglogo").vw.getHeight());
        views.get("imglogo").vw.setLeft((int) (width * 0.5d - views.get("imglogo").vw.getWidth() / 2));
        views.get("label1").vw.setTop(views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight());
        views.get("label1").vw.setHeight((int) ((views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight()) + 80.0d * scale - (views.get("imglogo").vw.getTop() + views.get("imglogo").vw.getHeight())));
    }
}
