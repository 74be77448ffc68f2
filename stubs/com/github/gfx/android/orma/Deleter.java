// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

/** A DELETE of the rows that match the conditions. */
public abstract class Deleter<Model, D extends Deleter<Model, ?>> extends OrmaConditionBase<Model, D> {
    public Deleter(OrmaConnection conn) {
        super(conn);
    }

    public Deleter(Deleter<Model, ?> deleter) {
        super(deleter);
    }

    public Deleter(Relation<Model, ?> relation) {
        super(relation);
    }

    /** DELETE knows no alias, so its own conditions name columns without one. */
    @Override
    protected String buildColumnName(ColumnDef<Model, ?> column) {
        return column.getEscapedName();
    }

    /** Returns the number of rows deleted. */
    public int execute() {
        return conn.delete(getSchema(), getWhereClause(), getBindArgs());
    }
}
