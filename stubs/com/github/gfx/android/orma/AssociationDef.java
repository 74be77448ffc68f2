// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

/** A column holding the key of a row of another table, with that table's schema for joins. */
public abstract class AssociationDef<Model, T, S extends Schema<T>> extends ColumnDef<Model, T> {
    public final S associationSchema;

    public AssociationDef(Schema<Model> schema, String name, Class<T> type, String storageType, int flags,
                          S associationSchema) {
        super(schema, name, type, storageType, flags);
        this.associationSchema = associationSchema;
    }
}
