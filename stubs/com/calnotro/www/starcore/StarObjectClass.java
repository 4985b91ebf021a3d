/*
 * Stand-in for the starcore scripting runtime (package com.calnotro.www.starcore), which no
 * package registry serves. It keeps script objects in memory: attributes, functions attached
 * from Java with _Assign and found by name from the object up through its classes, events, and
 * creation and destruction with _OnCreate / _OnDestroy. Only what the library calls is here.
 */
package com.calnotro.www.starcore;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * A script object or script class. Subclassed anonymously, it is a bag of functions for _Assign:
 * each public method becomes a function of the target, whose first parameter is the object that
 * the function is called on.
 */
public class StarObjectClass {
    StarServiceClass service;
    /** The class this object was made from; for a class, its parent class. */
    StarObjectClass classObject;
    String className;
    final Map<String, Object> attributes = new HashMap<>();
    final Map<String, List<Object[]>> functions = new LinkedHashMap<>(); // name -> {bag, Method}
    final Set<String> declaredFunctions = new HashSet<>();
    final Map<String, Integer> nameInts = new HashMap<>();
    boolean valid = true;

    public StarObjectClass() {
    }

    StarObjectClass(StarServiceClass service, String id, String className) {
        this.service = service;
        this.className = className;
        attributes.put("_ID", id);
    }

    // ----- events a bag may override -----

    public Object[] _OnCreate(Hashtable Ev) {
        return null;
    }

    public Object[] _OnDestroy(Hashtable Ev) {
        return null;
    }

    // ----- functions -----

    public void _Assign(StarObjectClass bag) {
        for (Method m : bag.getClass().getDeclaredMethods()) {
            if (!Modifier.isPublic(m.getModifiers()) || Modifier.isStatic(m.getModifiers()) || m.isSynthetic())
                continue;
            m.setAccessible(true);
            List<Object[]> list = functions.computeIfAbsent(m.getName(), k -> new ArrayList<>());
            list.removeIf(f -> java.util.Arrays.equals(((Method) f[1]).getParameterTypes(), m.getParameterTypes()));
            list.add(new Object[]{bag, m});
        }
    }

    /** The object or class where the function is defined (assigned or declared), most derived first. */
    public StarObjectClass _DefinedClass(String name) {
        for (StarObjectClass o = this; o != null; o = o.classObject)
            if (o.functions.containsKey(name) || o.declaredFunctions.contains(name))
                return o;
        return null;
    }

    public Object _Call(String name, Object... args) {
        Object[] f = resolve(name, args);
        if (f != null)
            return invoke(f, args);
        // a function that the description declares and nobody defines does nothing
        StarObjectClass definer = _DefinedClass(name);
        if (definer != null && !definer.functions.containsKey(name))
            return null;
        StarSrvGroupClass group = service == null ? null : service.group;
        String text = "function " + name + " with " + args.length + " argument(s) is not found on " + this;
        if (group != null)
            group._PrintError(1, text);
        return null;
    }

    public boolean _Callbool(String name, Object... args) {
        return _Tobool(_Call(name, args));
    }

    public int _Callint(String name, Object... args) {
        return _Toint(_Call(name, args));
    }

    /** The script's handler of that name: its result as an array, or null where there is none. */
    public Object[] _ProcessEvent(String name, Object... args) {
        Object[] f = resolve(name, args);
        if (f == null)
            return null;
        Object result = invoke(f, args);
        if (result == null || result instanceof Object[])
            return (Object[]) result;
        return new Object[]{result};
    }

    /** The function that takes these arguments, from the object up through its classes, or null. */
    private Object[] resolve(String name, Object[] args) {
        for (StarObjectClass o = this; o != null; o = o.classObject) {
            Object[] f = o.find(name, args);
            if (f != null)
                return f;
        }
        return null;
    }

    /** The function of this level that takes self and these arguments, or null. */
    private Object[] find(String name, Object[] args) {
        List<Object[]> list = functions.get(name);
        if (list == null)
            return null;
        Object[] best = null;
        int bestScore = -1;
        for (Object[] f : list) {
            Class<?>[] types = ((Method) f[1]).getParameterTypes();
            int offset = types.length > 0 && types[0] == StarObjectClass.class ? 1 : 0;
            if (types.length - offset != args.length)
                continue;
            int score = 0;
            for (int i = 0; i < args.length && score >= 0; i++) {
                int s = fit(types[i + offset], args[i]);
                score = s < 0 ? -1 : score + s;
            }
            if (score > bestScore) {
                best = f;
                bestScore = score;
            }
        }
        return best;
    }

    /** How well a value fits a parameter type: -1 not at all, 2 exactly. */
    private static int fit(Class<?> type, Object value) {
        if (value == null)
            return type.isPrimitive() ? -1 : 1;
        Class<?> boxed = box(type);
        if (boxed.isInstance(value))
            return 2;
        if (value instanceof Number && Number.class.isAssignableFrom(boxed))
            return 1;
        return -1;
    }

    private static Class<?> box(Class<?> type) {
        if (!type.isPrimitive()) return type;
        if (type == int.class) return Integer.class;
        if (type == long.class) return Long.class;
        if (type == double.class) return Double.class;
        if (type == float.class) return Float.class;
        if (type == short.class) return Short.class;
        if (type == byte.class) return Byte.class;
        if (type == char.class) return Character.class;
        return Boolean.class;
    }

    private static Object convert(Class<?> type, Object value) {
        if (!(value instanceof Number) || box(type).isInstance(value))
            return value;
        Number n = (Number) value;
        Class<?> b = box(type);
        if (b == Integer.class) return n.intValue();
        if (b == Long.class) return n.longValue();
        if (b == Double.class) return n.doubleValue();
        if (b == Float.class) return n.floatValue();
        if (b == Short.class) return n.shortValue();
        if (b == Byte.class) return n.byteValue();
        return value;
    }

    private Object invoke(Object[] f, Object[] args) {
        Method m = (Method) f[1];
        Class<?>[] types = m.getParameterTypes();
        int offset = types.length - args.length;
        Object[] real = new Object[types.length];
        if (offset == 1)
            real[0] = this;
        for (int i = 0; i < args.length; i++)
            real[i + offset] = convert(types[i + offset], args[i]);
        try {
            return m.invoke(f[0], real);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) throw (RuntimeException) cause;
            if (cause instanceof Error) throw (Error) cause;
            throw new RuntimeException(cause);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }

    // ----- objects -----

    /** A new object of this class; a first argument that is an object is its parent. */
    public StarObjectClass _New(Object... args) {
        StarObjectClass obj = new StarObjectClass(service, UUID.randomUUID().toString(), null);
        obj.classObject = this;
        obj.attributes.put("_ClassID", attributes.get("_ID"));
        obj.attributes.put("_Parent", args.length > 0 && args[0] instanceof StarObjectClass ? args[0] : null);
        service.objects.put((String) obj.attributes.get("_ID"), obj);
        List<StarObjectClass> levels = new ArrayList<>();
        for (StarObjectClass o = this; o != null; o = o.classObject)
            levels.add(0, o);
        Hashtable<String, Object> ev = new Hashtable<>();
        ev.put("_DesObject", obj);
        for (StarObjectClass level : levels) {
            Object[] f = level.find("_OnCreate", new Object[]{ev});
            if (f != null)
                level.invoke(f, new Object[]{ev});
        }
        return obj;
    }

    public void _Free() {
        if (!valid || service == null)
            return;
        Hashtable<String, Object> ev = new Hashtable<>();
        ev.put("_DesObject", this);
        for (StarObjectClass o = this; o != null; o = o.classObject) {
            Object[] f = o.find("_OnDestroy", new Object[]{ev});
            if (f != null)
                o.invoke(f, new Object[]{ev});
        }
        valid = false;
        service.objects.remove(attributes.get("_ID"));
    }

    /** True when obj is made from this class or one derived from it. */
    public boolean _IsInst(StarObjectClass obj) {
        for (StarObjectClass o = obj == null ? null : obj.classObject; o != null; o = o.classObject)
            if (o == this)
                return true;
        return false;
    }

    public void _LockGC() {
        // the stand-in holds every live object until _Free: there is no collection to lock out
    }

    public void _SLockGC() {
        // see _LockGC
    }

    // ----- attributes -----

    public Object _Get(String name) {
        if (name.equals("_IsValid"))
            return valid;
        return attributes.get(name);
    }

    public void _Set(String name, Object value) {
        attributes.put(name, value);
    }

    public String _GetStr(String name) {
        Object v = _Get(name);
        return v == null ? null : v.toString();
    }

    public int _Getint(String name) {
        return _Toint(_Get(name));
    }

    public boolean _Getbool(String name) {
        return _Tobool(_Get(name));
    }

    public int _GetNameInt(String name, int defaultValue) {
        Integer v = nameInts.get(name);
        return v == null ? defaultValue : v;
    }

    public void _SetNameInt(String name, int value, boolean flag) {
        nameInts.put(name, value);
    }

    // ----- conversions -----

    public boolean _Tobool(Object value) {
        if (value instanceof Boolean) return (Boolean) value;
        if (value instanceof Number) return ((Number) value).doubleValue() != 0;
        if (value instanceof String) return Boolean.parseBoolean((String) value);
        return false;
    }

    public int _Toint(Object value) {
        if (value instanceof Number) return ((Number) value).intValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof String) return Integer.parseInt(((String) value).trim());
        return 0;
    }

    public double _Todouble(Object value) {
        if (value instanceof Number) return ((Number) value).doubleValue();
        if (value instanceof Boolean) return (Boolean) value ? 1 : 0;
        if (value instanceof String) return Double.parseDouble(((String) value).trim());
        return 0;
    }

    @Override
    public String toString() {
        Object id = attributes.get("_ID");
        String name = className != null ? className : classObject != null ? classObject.className : "object";
        return name + "[" + id + "]";
    }
}
