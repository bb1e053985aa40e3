/* Stand-in for the B4A runtime's view wrapper (not the real library). Geometry lives in the view's
 * BALayout.LayoutParams: the getters return what the setters and AddView set. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;

public class ViewWrapper<T extends View> extends AbsObjectWrapper<T> {
    public static int lastId;

    /** Makes the view and raises <eventName>_click on a tap, where that sub exists. */
    public void Initialize(BA ba, String eventName) {
        setObject(newView(ba.context));
        hookClick(getObject(), ba, eventName);
    }

    protected T newView(Context context) {
        throw new UnsupportedOperationException(getClass().getSimpleName() + " cannot make its view");
    }

    static void hookClick(View view, BA ba, String eventName) {
        String sub = eventName.toLowerCase(BA.cul) + "_click";
        // Only <eventName>_click is hooked in this stub; B4A's views also raise
        // <eventName>_longclick when that sub exists.
        if (!eventName.isEmpty() && ba.subExists(sub))
            view.setOnClickListener(v -> ba.raiseEvent(v, sub));
    }

    private BALayout.LayoutParams lp() {
        ViewGroup.LayoutParams p = getObject().getLayoutParams();
        if (!(p instanceof BALayout.LayoutParams)) {
            p = new BALayout.LayoutParams(0, 0, p == null ? 0 : p.width, p == null ? 0 : p.height);
            getObject().setLayoutParams(p);
        }
        return (BALayout.LayoutParams) p;
    }

    public int getLeft() {
        return lp().left;
    }

    public void setLeft(int left) {
        lp().left = left;
        getObject().requestLayout();
    }

    public int getTop() {
        return lp().top;
    }

    public void setTop(int top) {
        lp().top = top;
        getObject().requestLayout();
    }

    public int getWidth() {
        return lp().width;
    }

    public void setWidth(int width) {
        lp().width = width;
        getObject().requestLayout();
    }

    public int getHeight() {
        return lp().height;
    }

    public void setHeight(int height) {
        lp().height = height;
        getObject().requestLayout();
    }

    public boolean getVisible() {
        return getObject().getVisibility() == View.VISIBLE;
    }

    public void setVisible(boolean visible) {
        getObject().setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public Object getTag() {
        return getObject().getTag();
    }

    public void setTag(Object tag) {
        getObject().setTag(tag);
    }

    public void setElevation(float elevation) {
        getObject().setElevation(elevation);
    }

    public void setBackground(Drawable background) {
        getObject().setBackground(background);
    }

    public void setColor(int color) {
        getObject().setBackgroundColor(color);
    }
}
