/*
 * Describes a filtered, ordered set of RideField rows that other operations start from. The filter
 * and order methods shape the relation through Orma's RxRelation helpers. deleter, updater and
 * selector pass that state to new RideField_Deleter, RideField_Updater and RideField_Selector
 * objects. The upsert uses those same objects: it tries an update by `__id` first and inserts only
 * when that changes nothing. All column references go through the RideField_Schema kept in schema.
 */
package com.pelriria.android.core.data.source.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class RideField_Relation extends RxRelation<RideField, RideField_Relation> {
    // @formatter:off
final RideField_Schema schema;

public RideField_Relation(RxOrmaConnection conn, RideField_Schema schema) {
        super(conn);
        this.schema = schema;
        }

        @NonNull
@Override
public RideField_Schema getSchema() {
        return schema;
        }

public RideField_Relation mIdIn(@NonNull Collection<Long> values) {
        // As in the deleter, false selects IN and true selects NOT IN.
        return in(false, schema.mId, values);
        }

public RideField_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
        }
        public final RideField_Relation mIdIn(@NonNull Long... values) {
                return mIdIn(Arrays.asList(values));
        }
        public final RideField_Relation mIdNotIn(@NonNull Long... values) {
                return mIdNotIn(Arrays.asList(values));
        }
public RideField_Relation mIdBetween(long min, long max) {
        return whereBetween(schema.mId, min, max);
        }

public RideField_Relation mIdEq(long v) {
        return where(schema.mId, "=", v);
        }

public RideField_Relation mIdGe(long v) {
        return where(schema.mId, ">=", v);
        }

public RideField_Relation mIdGt(long v) {
        return where(schema.mId, ">", v);
        }

public RideField_Relation mIdLe(long v) {
        return where(schema.mId, "<=", v);
        }

public RideField_Relation mIdLt(long v) {
        return where(schema.mId, "<", v);
        }

public RideField_Relation mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
        }
public RideField_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
        }

public RideField_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
        }
        public final RideField_Relation mLastInsertIn(@NonNull Long... values) {
                return mLastInsertIn(Arrays.asList(values));
        }
        public final RideField_Relation mLastInsertNotIn(@NonNull Long... values) {
                return mLastInsertNotIn(Arrays.asList(values));
        }
public RideField_Relation mLastInsertBetween(long min, long max) {
        return whereBetween(schema.mLastInsert, min, max);
        }

public RideField_Relation mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
        }

public RideField_Relation mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
        }

public RideField_Relation mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
        }

public RideField_Relation mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
        }

public RideField_Relation mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
        }

public RideField_Relation mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
        }

    public RideField_Relation orderByMIdAsc() {
        // Sorts by `__id` ascending; the other three order methods differ only in column or
        // direction.
        return orderBy(schema.mId.orderInAscending());
        }
        public RideField_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
        }
        public RideField_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
        }
        public RideField_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
        }
  @NonNull
@Override
public RideField_Deleter deleter() {
        return new RideField_Deleter(this);
        }

@NonNull
@Override
public RideField_Updater updater() {
        return new RideField_Updater(this);
        }

@NonNull
@Override
public RideField_Selector selector() {
        return new RideField_Selector(this);
        }
@CheckResult
@NonNull
public RideField reload(@NonNull RideField model) {
                // Re-reads the stored row that has the model's id. Only getId() is used, so
                // unsaved changes on the passed model do not appear in the result.
                return selector().mIdEq(model.getId()).value();
                }
@NonNull
        @Override
public RideField upsertWithoutTransaction(@NonNull RideField model) {
                // Values are keyed by backtick-quoted column names. `__id` is left out, so an
                // insert lets the AUTOINCREMENT key choose a new id.
                ContentValues values = new ContentValues();
                values.put("`__last_insert`", model.getLastInsert());
                values.put("`unique_id`", model.getUniqueId());
                // An id of 0 is treated as never saved and goes straight to the insert.
                if (model.getId() != 0) {
                int updateCount = updater().mIdEq(model.getId()).putAll(values).execute();
                // Zero updated rows means no row has this id, for example id 5 after row 5 was
                // deleted. Control then falls through to the insert, which gets a fresh id rather
                // than 5 because `__id` is not in values.
                if (updateCount != 0) {
                return selector().mIdEq(model.getId()).value();
                }
                }
                // The update, select and insert run as separate statements, and no transaction is
                // opened here, so atomicity is up to the caller. In SQLite an INTEGER PRIMARY KEY
                // column is the rowid, so the row read back carries insertedRowId as its id.
                long insertedRowId = conn.insert(schema, values, 0);
                return conn.findByRowId(schema, insertedRowId);
                }

    public RideField_Relation(RideField_Relation other) {
        super(other);
        // Copy constructor used by clone; the schema is taken from the source so the copy targets
        // the same table.
        this.schema = other.getSchema();
        }

        @Override
public RideField_Relation clone() {
        return new RideField_Relation(this);
        }
  // @formatter:on
}
