/*
 * Runtime field annotation holding one Mode each for save, load, delete and equals, all defaulting
 * to CASCADE, so reflection can read them.
 */
package com.pelriria.android.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Cascade {
    Mode save() default Mode.CASCADE;
    Mode load() default Mode.CASCADE;
    Mode delete() default Mode.CASCADE;
    Mode equals() default Mode.CASCADE;
}
