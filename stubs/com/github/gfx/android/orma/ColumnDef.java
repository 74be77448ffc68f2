// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import android.database.Cursor;

import java.lang.reflect.Type;

/** One column of a schema: its name, SQL type and flags, and how a model's value is read. */
public abstract class ColumnDef<Model, T> {
    public static final int PRIMARY_KEY = 1;

    public static final int AUTOINCREMENT = 1 << 1;

    public static final int AUTO_VALUE = 1 << 2;

    public static final int NULLABLE = 1 << 3;

    public static final int INDEXED = 1 << 4;

    public static final int UNIQUE = 1 << 5;

    public final Schema<Model> schema;

    public final String name;

    public final Type type;

    public final String storageType;

    public final int flags;

    public ColumnDef(Schema<Model> schema, String name, Type type, String storageType, int flags) {
        this.schema = schema;
        this.name = name;
        this.type = type;
        this.storageType = storageType;
        this.flags = flags;
    }

    public String getEscapedName() {
        return '`' + name + '`';
    }

    /** The column prefixed by the table's alias, or by its name when it has no alias. */
    public String getQualifiedName() {
        String table = schema.getEscapedTableAlias();
        return (table != null ? table : schema.getEscapedTableName()) + '.' + getEscapedName();
    }

    public OrderSpec<Model> orderInAscending() {
        return new OrderSpec<>(this, OrderSpec.ASC);
    }

    public OrderSpec<Model> orderInDescending() {
        return new OrderSpec<>(this, OrderSpec.DESC);
    }

    /** For example buildCallExpr("MAX") gives MAX(`t`.`c`). */
    public String buildCallExpr(String functionName) {
        return functionName + '(' + getQualifiedName() + ')';
    }

    public abstract T get(Model model);

    public abstract Object getSerialized(Model model);

    public abstract T getFromCursor(OrmaConnection conn, Cursor cursor, int index);
}
