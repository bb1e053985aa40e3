/* Stand-in for the B4A runtime's List (not the real library). */
package anywheresoftware.b4a.objects.collections;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.util.ArrayList;
import java.util.Collections;

public class List extends AbsObjectWrapper<java.util.List<Object>> implements BA.IterableList {
    public void Initialize() {
        setObject(new ArrayList<>());
    }

    public void AddAll(List other) {
        getObject().addAll(other.getObject());
    }

    public int getSize() {
        return getObject().size();
    }

    public Object Get(int index) {
        return getObject().get(index);
    }

    /** Sorts strings or numbers by their natural order (case-sensitive for strings). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void Sort(boolean ascending) {
        java.util.List list = getObject();
        Collections.sort(list);
        if (!ascending)
            Collections.reverse(list);
    }
}
