/*
 * Runtime field annotation like Cascade, but with a required class in value; its save, load,
 * delete and equals modes all default to CASCADE.
 */
package com.pelriria.android.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CascadeList {
    Class<?> value();

    Mode save() default Mode.CASCADE;
    Mode load() default Mode.CASCADE;
    Mode delete() default Mode.CASCADE;
    Mode equals() default Mode.CASCADE;
}
