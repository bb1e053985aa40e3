/* Stand-in for the B4A runtime's Activity object (not the real library): the activity's BALayout. */
package anywheresoftware.b4a.objects;

import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class ActivityWrapper extends PanelWrapper {
    private BA ba;

    public ActivityWrapper(BA ba, String name) {
        reinitializeForShell(ba, name);
    }

    public void reinitializeForShell(BA ba, String name) {
        this.ba = ba;
        setObject(ba.vg);
    }

    public void Finish() {
        ba.activity.finish();
    }

    /**
     * Loads res/layout/<name>.xml into the activity, binds each view with an id to the module's field
     * _<id> (or wraps it plainly), raises <id>_click where that sub exists, and runs the layout's
     * designer script LS_<name>.LS_general.
     */
    public void LoadLayout(String name, BA ba) throws Exception {
        Resources res = ba.context.getResources();
        BALayout root = getObject();
        int first = root.getChildCount();
        // Unlike B4A, which reads a layout from a .bal designer file in the assets, this stub
        // inflates an Android XML layout resource, so a name with no such resource gives
        // identifier 0 here and the inflate call throws.
        LayoutInflater.from(ba.context).inflate(res.getIdentifier(name, "layout", ba.context.getPackageName()), root, true);
        Class<?> module = Class.forName(ba.className);
        LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> views = new LinkedHashMap<>();
        ArrayList<View> pending = new ArrayList<>();
        for (int i = first; i < root.getChildCount(); i++)
            pending.add(root.getChildAt(i));
        for (int i = 0; i < pending.size(); i++) {
            View view = pending.get(i);
            fillParent(view);
            if (view instanceof BALayout) {
                for (int c = 0; c < ((BALayout) view).getChildCount(); c++)
                    pending.add(((BALayout) view).getChildAt(c));
            }
            if (view.getId() == View.NO_ID)
                continue;
            String id = res.getResourceEntryName(view.getId());
            ViewWrapper<?> wrapper = bind(module, ba, id, view);
            ViewWrapper.hookClick(view, ba, id);
            views.put(id, new LayoutBuilder.ViewWrapperAndAnchor(wrapper));
        }
        String script = module.getPackage().getName() + ".designerscripts.LS_" + name;
        Class.forName(script).getMethod("LS_general", LinkedHashMap.class, int.class, int.class, float.class)
                .invoke(null, views, root.getWidth(), root.getHeight(), BALayout.getDeviceScale());
    }

    /** match_parent in the XML reaches to the parent's right or bottom edge. */
    private static void fillParent(View view) {
        BALayout.LayoutParams lp = (BALayout.LayoutParams) view.getLayoutParams();
        View parent = (View) view.getParent();
        ViewGroup.LayoutParams parentLp = parent.getLayoutParams();
        boolean top = !(parentLp instanceof BALayout.LayoutParams);
        if (lp.width == ViewGroup.LayoutParams.MATCH_PARENT)
            lp.width = (top ? parent.getWidth() : parentLp.width) - lp.left;
        if (lp.height == ViewGroup.LayoutParams.MATCH_PARENT)
            lp.height = (top ? parent.getHeight() : parentLp.height) - lp.top;
    }

    @SuppressWarnings("unchecked")
    private static ViewWrapper<?> bind(Class<?> module, BA ba, String id, View view) throws Exception {
        Field field = null;
        try {
            field = module.getField("_" + id);
        } catch (NoSuchFieldException e) {
            // A view that the module has no field for is only placed by the script.
        }
        boolean bindable = field != null && ViewWrapper.class.isAssignableFrom(field.getType());
        ViewWrapper<?> wrapper = bindable ? (ViewWrapper<?>) field.getType().getConstructor().newInstance() : new ConcreteViewWrapper();
        AbsObjectWrapper.ConvertToWrapper(wrapper, view);
        if (bindable)
            field.set(Modifier.isStatic(field.getModifiers()) ? null : ba.activity, wrapper);
        return wrapper;
    }
}
