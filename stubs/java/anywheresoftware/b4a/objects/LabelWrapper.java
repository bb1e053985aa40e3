/* Stand-in for the B4A runtime's Label (not the real library): a TextView. */
package anywheresoftware.b4a.objects;

import android.content.Context;
import android.graphics.Typeface;
import android.widget.TextView;

public class LabelWrapper extends ViewWrapper<TextView> {
    @Override
    protected TextView newView(Context context) {
        return new TextView(context);
    }

    public void setText(CharSequence text) {
        getObject().setText(text);
    }

    public void setGravity(int gravity) {
        getObject().setGravity(gravity);
    }

    public void setTypeface(Typeface typeface) {
        getObject().setTypeface(typeface);
    }

    public void setTextSize(float size) {
        getObject().setTextSize(size);
    }

    public void setTextColor(int color) {
        getObject().setTextColor(color);
    }
}
