// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma;

import android.database.Cursor;

import com.github.gfx.android.orma.exception.NoValueException;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** A SELECT on one table (and the tables it joins), read as models. */
public abstract class Selector<Model, S extends Selector<Model, ?>> extends OrmaConditionBase<Model, S>
        implements Iterable<Model> {
    protected final List<String> orderBy;

    protected String groupBy;

    protected long limit = -1;

    protected long offset = -1;

    public Selector(OrmaConnection conn) {
        super(conn);
        orderBy = new ArrayList<>();
    }

    public Selector(Selector<Model, ?> selector) {
        super(selector);
        orderBy = new ArrayList<>(selector.orderBy);
        groupBy = selector.groupBy;
        limit = selector.limit;
        offset = selector.offset;
    }

    public Selector(Relation<Model, ?> relation) {
        super(relation);
        orderBy = new ArrayList<>();
        for (OrderSpec<Model> orderSpec : relation.orderSpecs) {
            orderBy.add(orderSpec.toString());
        }
    }

    public S orderBy(OrderSpec<Model> orderSpec) {
        return orderBy(orderSpec.toString());
    }

    @SuppressWarnings("unchecked")
    public S orderBy(String orderingTerm) {
        orderBy.add(orderingTerm);
        return (S) this;
    }

    @SuppressWarnings("unchecked")
    public S groupBy(String groupBy) {
        this.groupBy = groupBy;
        return (S) this;
    }

    public Cursor executeWithColumns(String... columns) {
        StringBuilder sql = new StringBuilder("SELECT ");
        for (int i = 0; i < columns.length; i++) {
            sql.append(i == 0 ? "" : ", ").append(columns[i]);
        }
        sql.append(" FROM ").append(getSchema().getSelectFromTableClause());
        if (whereClause != null) {
            sql.append(" WHERE ").append(whereClause);
        }
        if (groupBy != null) {
            sql.append(" GROUP BY ").append(groupBy);
        }
        for (int i = 0; i < orderBy.size(); i++) {
            sql.append(i == 0 ? " ORDER BY " : ", ").append(orderBy.get(i));
        }
        if (limit >= 0 || offset >= 0) {
            sql.append(" LIMIT ").append(limit);
            if (offset >= 0) {
                sql.append(" OFFSET ").append(offset);
            }
        }
        return conn.rawQuery(sql.toString(), getBindArgs());
    }

    public Cursor execute() {
        return executeWithColumns(getSchema().getDefaultResultColumns());
    }

    public int count() {
        Cursor cursor = executeWithColumns("COUNT(*)");
        try {
            return cursor.moveToFirst() ? cursor.getInt(0) : 0;
        } finally {
            cursor.close();
        }
    }

    public boolean isEmpty() {
        return count() == 0;
    }

    /** The row at the position (counted from 0 in the selector's order), or null when there is none. */
    public Model getOrNull(long position) {
        long savedLimit = limit;
        long savedOffset = offset;
        limit = 1;
        offset = position;
        Cursor cursor = execute();
        limit = savedLimit;
        offset = savedOffset;
        try {
            return cursor.moveToFirst() ? getSchema().newModelFromCursor(conn, cursor, 0) : null;
        } finally {
            cursor.close();
        }
    }

    /** The row at the position; throws NoValueException when there is none. */
    public Model get(long position) {
        Model model = getOrNull(position);
        if (model == null) {
            throw new NoValueException("No row at " + position + " in " + getSchema().getTableName());
        }
        return model;
    }

    public Model valueOrNull() {
        return getOrNull(0);
    }

    public Model value() {
        return get(0);
    }

    public List<Model> toList() {
        List<Model> list = new ArrayList<>();
        Cursor cursor = execute();
        try {
            while (cursor.moveToNext()) {
                list.add(getSchema().newModelFromCursor(conn, cursor, 0));
            }
        } finally {
            cursor.close();
        }
        return list;
    }

    @Override
    public Iterator<Model> iterator() {
        return toList().iterator();
    }
}
