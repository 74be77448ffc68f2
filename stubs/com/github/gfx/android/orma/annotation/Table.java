// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a model class stored in a table; the generated *_Schema classes carry the table itself. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Table {
    String value() default "";

    String[] constraints() default {};
}
