// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

/** One term of an ORDER BY clause. */
public class OrderSpec<Model> {
    public static final String ASC = "ASC";

    public static final String DESC = "DESC";

    final ColumnDef<Model, ?> column;

    final String ordering;

    public OrderSpec(ColumnDef<Model, ?> column, String ordering) {
        this.column = column;
        this.ordering = ordering;
    }

    @Override
    public String toString() {
        return column.getQualifiedName() + ' ' + ordering;
    }
}
