// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a class whose static methods convert targetType to and from serializedType. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface StaticTypeAdapter {
    Class<?> targetType();

    Class<?> serializedType();
}
