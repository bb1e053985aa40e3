/* Stand-in for the B4A runtime's JavaObject (not the real library): calls Java methods by name. */
package anywheresoftware.b4j.object;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

import java.lang.invoke.MethodType;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public class JavaObject extends AbsObjectWrapper<Object> {
    private boolean isStatic;

    /** Wraps the module's activity (or, with none, its context). */
    public void InitializeContext(BA ba) {
        Object activity = ba.currentActivity();
        setObject(activity != null ? activity : ba.context);
        isStatic = false;
    }

    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
        isStatic = true;
    }

    /** Calls the public method of that name whose parameters take the arguments. */
    public Object RunMethod(String name, Object[] args) throws Exception {
        Object[] a = args == null ? new Object[0] : args;
        Class<?> type = isStatic ? (Class<?>) getObject() : getObject().getClass();
        for (Method m : type.getMethods()) {
            if (m.getName().equals(name) && accepts(m.getParameterTypes(), a)) {
                try {
                    return m.invoke(isStatic ? null : getObject(), a);
                } catch (InvocationTargetException e) {
                    throw e.getCause() instanceof Exception ? (Exception) e.getCause() : e;
                }
            }
        }
        throw new NoSuchMethodException(type.getName() + "." + name);
    }

    private static boolean accepts(Class<?>[] types, Object[] args) {
        if (types.length != args.length)
            return false;
        for (int i = 0; i < types.length; i++) {
            Class<?> boxed = MethodType.methodType(types[i]).wrap().returnType();
            if (args[i] == null ? types[i].isPrimitive() : !boxed.isInstance(args[i]))
                return false;
        }
        return true;
    }

    /** An object of the interface whose every call raises <eventName>_event(methodName, args) through ba
     * and returns the sub's result, or defaultReturn when the sub gives none. */
    public Object CreateEvent(BA ba, String interfaceName, String eventName, Object defaultReturn) throws ClassNotFoundException {
        Class<?> type = Class.forName(interfaceName);
        String sub = eventName.toLowerCase(BA.cul) + "_event";
        return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class)
                return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : sub;
            Object result = ba.raiseEvent2(null, true, sub, false, method.getName(), args);
            return result != null ? result : defaultReturn;
        });
    }
}
