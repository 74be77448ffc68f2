// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import android.content.ContentValues;

/** An UPDATE of the rows that match the conditions, with the values collected in contents. */
public abstract class Updater<Model, U extends Updater<Model, ?>> extends OrmaConditionBase<Model, U> {
    protected final ContentValues contents;

    public Updater(OrmaConnection conn) {
        super(conn);
        contents = new ContentValues();
    }

    public Updater(Updater<Model, ?> updater) {
        super(updater);
        contents = new ContentValues(updater.contents);
    }

    public Updater(Relation<Model, ?> relation) {
        super(relation);
        contents = new ContentValues();
    }

    @SuppressWarnings("unchecked")
    public U putAll(ContentValues values) {
        contents.putAll(values);
        return (U) this;
    }

    /** UPDATE knows no alias, so its own conditions name columns without one. */
    @Override
    protected String buildColumnName(ColumnDef<Model, ?> column) {
        return column.getEscapedName();
    }

    /** Returns the number of rows changed. */
    public int execute() {
        return conn.update(getSchema(), contents, getWhereClause(), getBindArgs());
    }
}
