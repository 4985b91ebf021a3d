/*
 * Stand-in for the starcore scripting runtime (package com.calnotro.www.starcore), which no
 * package registry serves. Only what the library calls is here, doing its work in memory.
 */
package com.calnotro.www.starcore;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/** A service: the script classes of one description and the live objects made from them. */
public class StarServiceClass {
    final StarSrvGroupClass group;
    final Map<String, StarObjectClass> classes = new LinkedHashMap<>();
    final Map<String, StarObjectClass> objects = new HashMap<>();

    StarServiceClass(StarSrvGroupClass group) {
        this.group = group;
    }

    /** The class of that name. */
    public StarObjectClass _GetObject(String name) {
        return classes.get(name);
    }

    /** Any live object or class by its _ID. */
    public StarObjectClass _GetObjectEx(String id) {
        return id == null ? null : objects.get(id);
    }

    /** "_ServiceGroup" gives the group; a class name gives that class. */
    public Object _Get(String name) {
        if (name.equals("_ServiceGroup"))
            return group;
        return classes.get(name);
    }
}
