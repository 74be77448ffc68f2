// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a stored field; the generated *_Schema classes hold the column definitions. */
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER})
public @interface Column {
    String value() default "";

    boolean indexed() default false;

    boolean unique() default false;

    @OnConflict int uniqueOnConflict() default OnConflict.NONE;

    String defaultExpr() default "";
}
