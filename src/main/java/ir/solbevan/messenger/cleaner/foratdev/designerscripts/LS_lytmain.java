/*
 * Positions the views of the main layout for the given parent size. After a library-wide scale
 * pass, each view's top, left, width and height are set from fractions of width and height, from
 * fixed offsets multiplied by scale, or from edges of views placed earlier. The statements depend
 * on their order, because later ones read the position or size of earlier views, and moving a line
 * can leave a view computed from a stale size. The tiles image, video, audio and document form a
 * two-by-two grid, and each holds four children laid out by the same repeated pattern.
 */
package ir.solbevan.messenger.cleaner.foratdev.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytmain {
    /**
     * width and height are the parent size in pixels, and scale multiplies the fixed offsets such
     * as 50, 44 and 4. LinkedHashMap.get returns null for an absent name, so a designer name
     * missing from views ends in a NullPointerException at the .vw access.
     */
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views, int width, int height, float scale) {
        // Scaling runs first, so the explicit sets that follow replace whatever scaleAll gave
        // those properties.
        LayoutBuilder.setScaleRate(0.3d);
        LayoutBuilder.scaleAll(views);
        // The loading spinner gets its top at 5% of height and its height at 20% of height. Its
        // width is copied from its height to make it square, and it is then centred. With width
        // 1080, height 1920 and scale 3 this gives top 96, height 384, width 384 and left 540 -
        // 192 = 348. The half width uses integer division, so an odd width drops half a pixel.
        views.get("spwaveloading1").vw.setTop((int) ((0.05d * ((double) height))));
        views.get("spwaveloading1").vw.setHeight((int) ((0.25d * ((double) height)) - (0.05d * ((double) height))));
        views.get("spwaveloading1").vw.setWidth(views.get("spwaveloading1").vw.getHeight());
        views.get("spwaveloading1").vw.setLeft((int) ((0.5d * ((double) width)) - ((double) (views.get("spwaveloading1").vw.getWidth() / 2))));
        // The ad strip starts 1% of height below the spinner's bottom, which is 480 + 19.2 = 499
        // in the example. In the height expression the spinner-bottom terms and the 1% terms
        // cancel, leaving 50 * scale, about 150 pixels at scale 3.
        views.get("personal_ads").vw.setTop((int) ((views.get("spwaveloading1").vw.getTop() + views.get("spwaveloading1").vw.getHeight()) + 0.01d * height));
        views.get("personal_ads").vw.setHeight((int) ((views.get("spwaveloading1").vw.getTop() + views.get("spwaveloading1").vw.getHeight()) + 50.0d * scale + 0.01d * height - (views.get("spwaveloading1").vw.getTop() + views.get("spwaveloading1").vw.getHeight()) - 0.01d * height));
        // The ad image takes top 0 and the full height of personal_ads. It is made square, then
        // right-aligned so that it ends 2 * scale short of personal_ads's width.
        views.get("img_ads").vw.setTop(0);
        views.get("img_ads").vw.setHeight((int) (((double) views.get("personal_ads").vw.getHeight()) - 0.0d));
        views.get("img_ads").vw.setWidth(views.get("img_ads").vw.getHeight());
        views.get("img_ads").vw.setLeft((int) ((((double) views.get("personal_ads").vw.getWidth()) - (2.0d * ((double) scale))) - ((double) views.get("img_ads").vw.getWidth())));
        // The ad label runs from 10 * scale to 4 * scale short of img_ads's left edge, so img_ads
        // must be placed before this.
        views.get("lbl_ads").vw.setTop(0);
        views.get("lbl_ads").vw.setHeight((int) (((double) views.get("personal_ads").vw.getHeight()) - 0.0d));
        views.get("lbl_ads").vw.setLeft((int) (10.0d * ((double) scale)));
        views.get("lbl_ads").vw.setWidth((int) (((((double) views.get("img_ads").vw.getLeft()) - (4.0d * ((double) scale))) - (10.0d * ((double) scale))) - 0.0d));
        // This label spans 1% to 99% of width and sits 1% of height below the ad strip's bottom.
        // Its height expression reduces to 11% of height.
        views.get("lbl_internal").vw.setLeft((int) (0.01d * ((double) width)));
        views.get("lbl_internal").vw.setWidth((int) ((0.99d * ((double) width)) - (0.01d * ((double) width))));
        views.get("lbl_internal").vw.setTop((int) ((views.get("personal_ads").vw.getTop() + views.get("personal_ads").vw.getHeight()) + 0.01d * height));
        views.get("lbl_internal").vw.setHeight((int) ((views.get("personal_ads").vw.getTop() + views.get("personal_ads").vw.getHeight()) + 0.11d * height + 0.01d * height - (views.get("personal_ads").vw.getTop() + views.get("personal_ads").vw.getHeight()) - 0.01d * height));
        // panel1 runs from the top down to 1% of height past lbl_internal's bottom, so it must be
        // set after lbl_internal.
        views.get("panel1").vw.setTop(0);
        views.get("panel1").vw.setHeight((int) ((views.get("lbl_internal").vw.getTop() + views.get("lbl_internal").vw.getHeight()) + 0.01d * height));
        // image spans 6% to 49% of width, which is left 64 and width 464 at width 1080. audio
        // copies image's left and right edges, so image's horizontal values must be set before
        // audio's.
        views.get("image").vw.setLeft((int) (0.06d * ((double) width)));
        views.get("image").vw.setWidth((int) ((0.49d * ((double) width)) - (0.06d * ((double) width))));
        views.get("audio").vw.setLeft(views.get("image").vw.getLeft());
        views.get("audio").vw.setWidth((int) ((0.0d + ((double) (views.get("image").vw.getLeft() + views.get("image").vw.getWidth()))) - ((double) views.get("image").vw.getLeft())));
        // audio takes the band from 72% of height down to 60 * scale above the bottom. At height
        // 1920 and scale 3 its top is 1382 and its height is 1920 - 180 - 1382.4 = 357.6,
        // truncated to 357.
        views.get("audio").vw.setTop((int) (0.72d * ((double) height)));
        views.get("audio").vw.setHeight((int) (((1.0d * ((double) height)) - (60.0d * ((double) scale))) - (0.72d * ((double) height))));
        // image's top is derived from audio's top, which is why audio is placed first. The height
        // terms reduce to 0.28 * height - 60 * scale, the same band height as audio, with image's
        // bottom 2% of width above audio's top. In the example the top is 1382 - 537.6 + 180 -
        // 21.6 = 1002 and the height is 357.
        views.get("image").vw.setTop((int) (((((double) views.get("audio").vw.getTop()) - (0.28d * ((double) height))) + (60.0d * ((double) scale))) - (0.02d * ((double) width))));
        views.get("image").vw.setHeight((int) ((((double) views.get("audio").vw.getTop()) - (0.02d * ((double) width))) - (((((double) views.get("audio").vw.getTop()) - (0.28d * ((double) height))) + (60.0d * ((double) scale))) - (0.02d * ((double) width)))));
        // video copies image's rows and spans 51% to 94% of width. document then takes video's
        // columns and audio's rows, which completes the grid.
        views.get("video").vw.setTop(views.get("image").vw.getTop());
        views.get("video").vw.setHeight((int) ((0.0d + ((double) (views.get("image").vw.getTop() + views.get("image").vw.getHeight()))) - ((double) views.get("image").vw.getTop())));
        views.get("video").vw.setLeft((int) (0.51d * ((double) width)));
        views.get("video").vw.setWidth((int) ((0.94d * ((double) width)) - (0.51d * ((double) width))));
        views.get("document").vw.setLeft(views.get("video").vw.getLeft());
        views.get("document").vw.setWidth((int) ((0.0d + ((double) (views.get("video").vw.getLeft() + views.get("video").vw.getWidth()))) - ((double) views.get("video").vw.getLeft())));
        views.get("document").vw.setTop(views.get("audio").vw.getTop());
        views.get("document").vw.setHeight((int) ((0.0d + ((double) (views.get("audio").vw.getTop() + views.get("audio").vw.getHeight()))) - ((double) views.get("audio").vw.getTop())));
        // The children of image follow a pattern that repeats for video, audio and document. img
        // fills the top half, running from half the tile width plus 20 * scale to 4 * scale short
        // of the right edge. With image at 464 by 357 and scale 3, img has height 178, left 232 +
        // 60 = 292 and width 464 - 12 - 292 = 160.
        views.get("img").vw.setTop(0);
        views.get("img").vw.setHeight((int) ((((double) views.get("image").vw.getHeight()) / 2.0d) - 0.0d));
        views.get("img").vw.setLeft((int) ((((double) views.get("image").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale))));
        views.get("img").vw.setWidth((int) (((((double) views.get("image").vw.getWidth()) - (4.0d * ((double) scale))) - ((((double) views.get("image").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale)))) - 0.0d));
        // The delete control has a fixed width of 40 * scale, starts at 4 * scale and covers the
        // top half less 6 * scale. At scale 3 that is left 12, width 120 and height 178.5 - 18 =
        // 160.
        views.get("del_img").vw.setLeft((int) (4.0d * ((double) scale)));
        views.get("del_img").vw.setWidth((int) ((44.0d * ((double) scale)) - (4.0d * ((double) scale))));
        views.get("del_img").vw.setTop(0);
        views.get("del_img").vw.setHeight((int) (((((double) views.get("image").vw.getHeight()) / 2.0d) - (6.0d * ((double) scale))) - 0.0d));
        // sizeimg fills the left half of the lower half and stops 6 * scale above the tile's
        // bottom. In the example it has width 232, top 178 and height 160.
        views.get("sizeimg").vw.setLeft(0);
        views.get("sizeimg").vw.setWidth((int) ((((double) views.get("image").vw.getWidth()) / 2.0d) - 0.0d));
        views.get("sizeimg").vw.setTop((int) (((double) views.get("image").vw.getHeight()) / 2.0d));
        views.get("sizeimg").vw.setHeight((int) (((((double) views.get("image").vw.getHeight()) - (6.0d * ((double) scale))) - (((double) views.get("image").vw.getHeight()) / 2.0d)) + 0.0d));
        // conter_img runs from sizeimg's right edge to img's right edge and shares sizeimg's rows,
        // so both must be set first. In the example its left is 232 and its width is 292 + 160 -
        // 232 = 220.
        views.get("conter_img").vw.setLeft(views.get("sizeimg").vw.getLeft() + views.get("sizeimg").vw.getWidth());
        views.get("conter_img").vw.setWidth((views.get("img").vw.getLeft() + views.get("img").vw.getWidth()) - (views.get("sizeimg").vw.getLeft() + views.get("sizeimg").vw.getWidth()));
        views.get("conter_img").vw.setTop(views.get("sizeimg").vw.getTop());
        views.get("conter_img").vw.setHeight((int) ((0.0d + ((double) (views.get("sizeimg").vw.getTop() + views.get("sizeimg").vw.getHeight()))) - ((double) views.get("sizeimg").vw.getTop())));
        // This repeats the image-tile pattern, computed from video's size.
        views.get("vid").vw.setTop(0);
        views.get("vid").vw.setHeight((int) ((((double) views.get("video").vw.getHeight()) / 2.0d) - 0.0d));
        views.get("vid").vw.setLeft((int) ((((double) views.get("video").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale))));
        views.get("vid").vw.setWidth((int) (((((double) views.get("video").vw.getWidth()) - (4.0d * ((double) scale))) - ((((double) views.get("video").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale)))) - 0.0d));
        views.get("del_vid").vw.setLeft((int) (4.0d * ((double) scale)));
        views.get("del_vid").vw.setWidth((int) ((44.0d * ((double) scale)) - (4.0d * ((double) scale))));
        views.get("del_vid").vw.setTop(0);
        views.get("del_vid").vw.setHeight((int) (((((double) views.get("video").vw.getHeight()) / 2.0d) - (6.0d * ((double) scale))) - 0.0d));
        views.get("sizvid").vw.setLeft(0);
        views.get("sizvid").vw.setWidth((int) ((((double) views.get("video").vw.getWidth()) / 2.0d) - 0.0d));
        views.get("sizvid").vw.setTop((int) (((double) views.get("video").vw.getHeight()) / 2.0d));
        views.get("sizvid").vw.setHeight((int) (((((double) views.get("video").vw.getHeight()) - (6.0d * ((double) scale))) - (((double) views.get("video").vw.getHeight()) / 2.0d)) + 0.0d));
        views.get("conter_vid").vw.setLeft(views.get("sizvid").vw.getLeft() + views.get("sizvid").vw.getWidth());
        views.get("conter_vid").vw.setWidth((views.get("vid").vw.getLeft() + views.get("vid").vw.getWidth()) - (views.get("sizvid").vw.getLeft() + views.get("sizvid").vw.getWidth()));
        views.get("conter_vid").vw.setTop(views.get("sizvid").vw.getTop());
        views.get("conter_vid").vw.setHeight((int) ((0.0d + ((double) (views.get("sizvid").vw.getTop() + views.get("sizvid").vw.getHeight()))) - ((double) views.get("sizvid").vw.getTop())));
        // The same pattern applies inside audio, whose 357-pixel example height gives halves of
        // 178.
        views.get("audios").vw.setTop(0);
        views.get("audios").vw.setHeight((int) ((((double) views.get("audio").vw.getHeight()) / 2.0d) - 0.0d));
        views.get("audios").vw.setLeft((int) ((((double) views.get("audio").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale))));
        views.get("audios").vw.setWidth((int) (((((double) views.get("audio").vw.getWidth()) - (4.0d * ((double) scale))) - ((((double) views.get("audio").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale)))) - 0.0d));
        views.get("del_audio").vw.setLeft((int) (4.0d * ((double) scale)));
        views.get("del_audio").vw.setWidth((int) ((44.0d * ((double) scale)) - (4.0d * ((double) scale))));
        views.get("del_audio").vw.setTop(0);
        views.get("del_audio").vw.setHeight((int) (((((double) views.get("audio").vw.getHeight()) / 2.0d) - (6.0d * ((double) scale))) - 0.0d));
        views.get("sizaudi").vw.setLeft(0);
        views.get("sizaudi").vw.setWidth((int) ((((double) views.get("audio").vw.getWidth()) / 2.0d) - 0.0d));
        views.get("sizaudi").vw.setTop((int) (((double) views.get("audio").vw.getHeight()) / 2.0d));
        views.get("sizaudi").vw.setHeight((int) (((((double) views.get("audio").vw.getHeight()) - (6.0d * ((double) scale))) - (((double) views.get("audio").vw.getHeight()) / 2.0d)) + 0.0d));
        views.get("conter_audio").vw.setLeft(views.get("sizaudi").vw.getLeft() + views.get("sizaudi").vw.getWidth());
        views.get("conter_audio").vw.setWidth((views.get("audios").vw.getLeft() + views.get("audios").vw.getWidth()) - (views.get("sizaudi").vw.getLeft() + views.get("sizaudi").vw.getWidth()));
        views.get("conter_audio").vw.setTop(views.get("sizaudi").vw.getTop());
        views.get("conter_audio").vw.setHeight((int) ((0.0d + ((double) (views.get("sizaudi").vw.getTop() + views.get("sizaudi").vw.getHeight()))) - ((double) views.get("sizaudi").vw.getTop())));
        // The same pattern applies inside document, which has audio's height and video's width.
        views.get("doc").vw.setTop(0);
        views.get("doc").vw.setHeight((int) ((((double) views.get("document").vw.getHeight()) / 2.0d) - 0.0d));
        views.get("doc").vw.setLeft((int) ((((double) views.get("document").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale))));
        views.get("doc").vw.setWidth((int) (((((double) views.get("document").vw.getWidth()) - (4.0d * ((double) scale))) - ((((double) views.get("document").vw.getWidth()) / 2.0d) + (20.0d * ((double) scale)))) - 0.0d));
        views.get("del_document").vw.setLeft((int) (4.0d * ((double) scale)));
        views.get("del_document").vw.setWidth((int) ((44.0d * ((double) scale)) - (4.0d * ((double) scale))));
        views.get("del_document").vw.setTop(0);
        views.get("del_document").vw.setHeight((int) (((((double) views.get("document").vw.getHeight()) / 2.0d) - (6.0d * ((double) scale))) - 0.0d));
        views.get("sizdoc").vw.setLeft(0);
        views.get("sizdoc").vw.setWidth((int) ((((double) views.get("document").vw.getWidth()) / 2.0d) - 0.0d));
        views.get("sizdoc").vw.setTop((int) (((double) views.get("document").vw.getHeight()) / 2.0d));
        views.get("sizdoc").vw.setHeight((int) (((((double) views.get("document").vw.getHeight()) - (6.0d * ((double) scale))) - (((double) views.get("document").vw.getHeight()) / 2.0d)) + 0.0d));
        views.get("conter_doc").vw.setLeft(views.get("sizdoc").vw.getLeft() + views.get("sizdoc").vw.getWidth());
        views.get("conter_doc").vw.setWidth((views.get("doc").vw.getLeft() + views.get("doc").vw.getWidth()) - (views.get("sizdoc").vw.getLeft() + views.get("sizdoc").vw.getWidth()));
        views.get("conter_doc").vw.setTop(views.get("sizdoc").vw.getTop());
        views.get("conter_doc").vw.setHeight((int) ((0.0d + ((double) (views.get("sizdoc").vw.getTop() + views.get("sizdoc").vw.getHeight()))) - ((double) views.get("sizdoc").vw.getTop())));
        // panel2 spans 1% to 16% of width, is half as tall as it is wide, and sits at 5% of
        // height. At width 1080 that is left 10 and width about 162.
        views.get("panel2").vw.setLeft((int) (0.01d * ((double) width)));
        views.get("panel2").vw.setWidth((int) ((0.16d * ((double) width)) - (0.01d * ((double) width))));
        views.get("panel2").vw.setHeight((int) (((double) views.get("panel2").vw.getWidth()) / 2.0d));
        views.get("panel2").vw.setTop((int) (0.05d * ((double) height)));
        // label1 fills panel2 exactly, so it must be set after panel2 is sized.
        views.get("label1").vw.setLeft(0);
        views.get("label1").vw.setWidth((int) (((double) views.get("panel2").vw.getWidth()) - 0.0d));
        views.get("label1").vw.setTop(0);
        views.get("label1").vw.setHeight((int) (((double) views.get("panel2").vw.getHeight()) - 0.0d));
    }
}
