/*
 * Runtime field annotation taking a required class in value and five modes; delete defaults to
 * SELF, while save, load, equals and the extra clear mode default to CASCADE.
 */
package com.pelriria.android.core.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface CascadeUniqueList {
    Class<?> value();

    Mode save() default Mode.CASCADE;
    Mode load() default Mode.CASCADE;
    Mode delete() default Mode.SELF;
    Mode equals() default Mode.CASCADE;
    Mode clear() default Mode.CASCADE;
}
