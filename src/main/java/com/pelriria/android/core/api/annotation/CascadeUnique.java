/*
 * Runtime field annotation with save, load, delete and equals modes; unlike Cascade, delete
 * defaults to SELF while the other three default to CASCADE.
 */
package com.pelriria.android.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CascadeUnique {
    Mode save() default Mode.CASCADE;
    Mode load() default Mode.CASCADE;
    Mode delete() default Mode.SELF;
    Mode equals() default Mode.CASCADE;
}
