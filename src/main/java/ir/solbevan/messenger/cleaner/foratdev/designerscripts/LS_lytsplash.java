package ir.solbevan.messenger.cleaner.foratdev.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;
import anywheresoftware.b4a.objects.ViewWrapper;

import java.util.LinkedHashMap;

public class LS_lytsplash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // A square logo from 37.5% to 62.5% of the height, centred horizontally. At 1920 high its
        // top is 720 and its size is 480.
        views.get("imglogo").vw.setTop((int) (((double) height) * 0.375d));
        views.get("imglogo").vw.setHeight((int) ((((double) height) * 0.625d) - (((double) height) * 0.375d)));
        views.get("imglogo").vw.setWidth(views.get("imglogo").vw.getHeight());
        views.get("imglogo").vw.setLeft((int) ((((double) width) * 0.5d) - ((double) (views.get("imglogo").vw.getWidth() / 2))));
        ViewWrapper<?> vw = views.get("label1").vw;
        int top = views.get("imglogo").vw.getTop();
        // The label sits directly below the logo and is 80 dip tall. The logo bottom that is added
        // and then subtracted cancels out.
        vw.setTop(top + views.get("imglogo").vw.getHeight());
        ViewWrapper<?> vw2 = views.get("label1").vw;
        int top2 = views.get("imglogo").vw.getTop();
        double height2 = (double) (top2 + views.get("imglogo").vw.getHeight());
        double d = 80.0d * ((double) scale);
        int top3 = views.get("imglogo").vw.getTop();
        vw2.setHeight((int) ((height2 + d) - ((double) (top3 + views.get("imglogo").vw.getHeight()))));
    }
}
