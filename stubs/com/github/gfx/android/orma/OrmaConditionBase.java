// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import com.github.gfx.android.orma.function.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The WHERE part shared by relations, selectors, updaters, deleters and association conditions.
 * Each condition is put in parentheses and joined to the others with AND; the arguments are bound
 * as strings, booleans as 1 and 0.
 */
public abstract class OrmaConditionBase<Model, C extends OrmaConditionBase<Model, ?>> {
    protected final OrmaConnection conn;

    protected StringBuilder whereClause;

    protected final List<String> bindArgs;

    public OrmaConditionBase(OrmaConnection conn) {
        this.conn = conn;
        this.bindArgs = new ArrayList<>();
    }

    public OrmaConditionBase(OrmaConditionBase<Model, ?> condition) {
        this.conn = condition.conn;
        this.whereClause = condition.whereClause != null ? new StringBuilder(condition.whereClause) : null;
        this.bindArgs = new ArrayList<>(condition.bindArgs);
    }

    public OrmaConnection getConnection() {
        return conn;
    }

    public abstract Schema<Model> getSchema();

    @Override
    public abstract C clone();

    @SuppressWarnings("unchecked")
    public C where(CharSequence clause, Object... args) {
        if (whereClause == null) {
            whereClause = new StringBuilder();
        } else {
            whereClause.append(" AND ");
        }
        whereClause.append('(').append(clause).append(')');
        for (Object arg : args) {
            bindArgs.add(arg instanceof Boolean ? ((Boolean) arg ? "1" : "0") : arg != null ? arg.toString() : null);
        }
        return (C) this;
    }

    /** How conditions name a column: qualified by the table's alias, as joined selects need. */
    protected String buildColumnName(ColumnDef<Model, ?> column) {
        return column.getQualifiedName();
    }

    /** For example where(column, "=", 3) adds `t`.`column` = ? with 3 as its argument. */
    public C where(ColumnDef<Model, ?> column, String operator, Object value) {
        return where(buildColumnName(column) + ' ' + operator + " ?", value);
    }

    /** An operator with no operand, such as " IS NULL". */
    public C where(ColumnDef<Model, ?> column, String operator) {
        return where(buildColumnName(column) + operator);
    }

    public C whereBetween(ColumnDef<Model, ?> column, Object min, Object max) {
        return where(buildColumnName(column) + " BETWEEN ? AND ?", min, max);
    }

    public C in(boolean not, ColumnDef<Model, ?> column, Collection<?> values) {
        StringBuilder clause = new StringBuilder(buildColumnName(column));
        clause.append(not ? " NOT IN (" : " IN (");
        for (int i = 0; i < values.size(); i++) {
            clause.append(i == 0 ? "?" : ",?");
        }
        clause.append(')');
        return where(clause, values.toArray());
    }

    public <T> C in(boolean not, ColumnDef<Model, ?> column, Collection<T> values, Function1<T, ?> serializer) {
        List<Object> serialized = new ArrayList<>(values.size());
        for (T value : values) {
            serialized.add(serializer.apply(value));
        }
        return in(not, column, serialized);
    }

    protected String getWhereClause() {
        return whereClause != null ? whereClause.toString() : null;
    }

    protected String[] getBindArgs() {
        return bindArgs.toArray(new String[0]);
    }
}
