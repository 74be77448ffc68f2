// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.internal;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** Subclassed anonymously to capture a generic type: new TypeHolder<List<String>>() {}.getType(). */
public abstract class TypeHolder<T> {
    public Type getType() {
        return ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }
}
