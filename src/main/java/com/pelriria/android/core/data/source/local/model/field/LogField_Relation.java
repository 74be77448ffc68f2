/*
 * Builds chainable conditions, orderings and writes for the LogField table over an
 * RxOrmaConnection. Each condition or ordering method names a column from the held
 * LogField_Schema, adds it to this relation and returns it, so calls can be chained before a read
 * or write runs. Deleter, selector and updater all start from this relation. The upsert path first
 * tries an update keyed by id through the updater, falls back to an insert through the connection,
 * and reads the stored row back in both cases.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class LogField_Relation extends RxRelation<LogField, LogField_Relation> {

    /**
     * Supplies the ColumnDef objects that every condition and ordering below refers to; copies
     * made by clone take the same schema from the source relation.
     */
    final LogField_Schema schema;

    public LogField_Relation(RxOrmaConnection conn, LogField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public LogField_Schema getSchema() {
        return schema;
    }

    @NonNull
    @Override
    public LogField_Deleter deleter() {
        return new LogField_Deleter(this);
    }

    @NonNull
    @Override
    public LogField_Selector selector() {
        return new LogField_Selector(this);
    }

    @NonNull
    @Override
    public LogField_Updater updater() {
        return new LogField_Updater(this);
    }

    /**
     * Only __last_insert and unique_id are written, so the id is never sent to the database here.
     * A model with id 0 skips the update and is inserted. A model with id 5 is updated when row 5
     * exists and reread by id. If no row 5 exists, the update changes 0 rows and the insert gives
     * the row a new autoincrement id instead of 5.
     */
    @NonNull
    @Override
    public LogField upsertWithoutTransaction(@NonNull LogField model) {
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", (model.getLastInsert()));
        values.put("`unique_id`", (model.getUniqueId()));
        // The id check comes first so that an unsaved model never runs an update; execute returns
        // the count of changed rows, and 0 means no row carried that id.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // The conflict argument 0 is SQLiteDatabase.CONFLICT_NONE, so the statement is a plain
        // INSERT; the returned row id is used to read back the row as stored, including its
        // assigned id.
        long insertId = (long) conn.insert(
            schema, values, 0
        );
        return conn.findByRowId(schema, insertId);
    }

    /**
     * Delegates to the copy constructor so the clone keeps this relation's state and schema.
     */
    @SuppressWarnings("unchecked")
    @Override
    public LogField_Relation clone() {
        return new LogField_Relation(this);
    }

    /**
     * Takes the schema from the source relation rather than from the singleton, so an aliased
     * schema is kept in the copy.
     */
    public LogField_Relation(LogField_Relation other) {
        super(other);
        schema = (LogField_Schema) other.getSchema();
    }

    /**
     * Passes both bounds straight to whereBetween with lhs as the first bound and rhs as the
     * second.
     */
    public LogField_Relation mIdBetween(long lhs, long rhs) { return this.whereBetween(schema.mId, lhs, rhs); }

    public LogField_Relation mIdEq(long value) { return where(schema.mId, "=", value);}

    public LogField_Relation mIdGe(long value) { return where(schema.mId, ">=", value);}

    public LogField_Relation mIdGt(long value) { return where(schema.mId, ">", value);}

    /**
     * The false flag builds an IN condition, while the NotIn variants pass true for NOT IN over
     * the same column.
     */
    public LogField_Relation mIdIn(@NonNull Collection<Long> values) { return in(false, schema.mId, values); }

    /**
     * Varargs form wraps the array with Arrays.asList and reuses the Collection overload, so both
     * forms build the same condition.
     */
    public final LogField_Relation mIdIn(@NonNull Long... values) { return mIdIn(Arrays.asList(values)); }

    public LogField_Relation mIdLe(long value) { return where(schema.mId, "<=", value);}

    public LogField_Relation mIdLt(long value) { return where(schema.mId, "<", value);}

    public LogField_Relation mIdNotEq(long value) { return where(schema.mId, "<>", value);}

    public LogField_Relation mIdNotIn(@NonNull Collection<Long> values) { return in(true, schema.mId, values); }

    public final LogField_Relation mIdNotIn(@NonNull Long... values) { return mIdNotIn(Arrays.asList(values)); }

    public LogField_Relation mLastInsertBetween(long lhs, long rhs) { return this.whereBetween(schema.mLastInsert, lhs, rhs); }

    public LogField_Relation mLastInsertEq(long value) { return where(schema.mLastInsert, "=", value);}

    public LogField_Relation mLastInsertGe(long value) { return where(schema.mLastInsert, ">=", value);}

    public LogField_Relation mLastInsertGt(long value) { return where(schema.mLastInsert, ">", value);}

    public LogField_Relation mLastInsertIn(@NonNull Collection<Long> values) { return in(false, schema.mLastInsert, values); }

    public final LogField_Relation mLastInsertIn(@NonNull Long... values) { return mLastInsertIn(Arrays.asList(values)); }

    public LogField_Relation mLastInsertLe(long value) { return where(schema.mLastInsert, "<=", value);}

    public LogField_Relation mLastInsertLt(long value) { return where(schema.mLastInsert, "<", value);}

    public LogField_Relation mLastInsertNotEq(long value) { return where(schema.mLastInsert, "<>", value);}

    public LogField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) { return in(true, schema.mLastInsert, values); }

    public final LogField_Relation mLastInsertNotIn(@NonNull Long... values) { return mLastInsertNotIn(Arrays.asList(values)); }

    /**
     * Each call adds one ordering term, so chained calls sort by the first term, then the next.
     */
    public LogField_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public LogField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public LogField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public LogField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs a fresh query for the row with the object's id and returns that new instance; the
     * passed object itself is left unchanged.
     */
    @CheckResult
    @NonNull
    public LogField reload(@NonNull LogField object) {
        return selector().mIdEq(object.getId()).value();
    }
}
