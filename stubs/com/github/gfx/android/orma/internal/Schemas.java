// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.internal;

import com.github.gfx.android.orma.Schema;

/** Registry of the schema singletons, by model class. */
public class Schemas {
    private static final java.util.Map<Class<?>, Schema<?>> SCHEMAS = new java.util.HashMap<>();

    public static synchronized <S extends Schema<?>> S register(S schema) {
        SCHEMAS.put(schema.getModelClass(), schema);
        return schema;
    }
}
