/*
 * Stand-in for the starcore scripting runtime (package com.calnotro.www.starcore), which no
 * package registry serves. Only what the library calls is here, doing its work in memory.
 */
package com.calnotro.www.starcore;

import java.util.ArrayList;
import java.util.List;

/** A parameter package: an ordered list of values. */
public class StarParaPkgClass extends StarObjectClass {
    final List<Object> items = new ArrayList<>();

    public StarParaPkgClass(Object... values) {
        _FromTuple(values);
    }

    public Object _Get(int index) {
        return index >= 0 && index < items.size() ? items.get(index) : null;
    }

    public void _Set(int index, Object value) {
        while (items.size() <= index)
            items.add(null);
        items.set(index, value);
    }

    /** "_Number" is the count of values. */
    @Override
    public Object _Get(String name) {
        return name.equals("_Number") ? items.size() : super._Get(name);
    }

    public void _Clear() {
        items.clear();
    }

    /** Appends the values in their order. */
    public StarParaPkgClass _FromTuple(Object... values) {
        for (Object v : values)
            items.add(v);
        return this;
    }
}
