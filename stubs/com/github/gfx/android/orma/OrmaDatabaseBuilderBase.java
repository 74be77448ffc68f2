// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import android.content.Context;

/** Settings of the connection an OrmaDatabase is built on. */
public abstract class OrmaDatabaseBuilderBase<T extends OrmaDatabaseBuilderBase<?>> {
    final Context context;

    String name;

    boolean trace;

    AccessThreadConstraint writeOnMainThread;

    public OrmaDatabaseBuilderBase(Context context) {
        this.context = context;
        this.name = context.getPackageName() + ".orma.db";
    }

    /** Logs each SQL statement when true. */
    @SuppressWarnings("unchecked")
    public T trace(boolean trace) {
        this.trace = trace;
        return (T) this;
    }

    @SuppressWarnings("unchecked")
    public T writeOnMainThread(AccessThreadConstraint constraint) {
        this.writeOnMainThread = constraint;
        return (T) this;
    }

    protected OrmaDatabaseBuilderBase<?> fillDefaults() {
        if (writeOnMainThread == null) {
            writeOnMainThread = AccessThreadConstraint.NONE;
        }
        return this;
    }

    protected abstract String getSchemaHash();
}
