/*
 * Builds chainable Orma queries over the Spot table and writes Spot rows through them. Each filter
 * and order method passes a column from the shared Spot_Schema to an inherited builder (where, in,
 * whereBetween or orderBy) and returns the resulting relation. selector(), updater() and deleter()
 * create operations bound to this relation's conditions. upsertWithoutTransaction stores a Spot by
 * first trying an update keyed on its row id and falling back to an insert, then reads the stored
 * row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({
    "unchecked",
    "CheckResult",
    "WeakerAccess"
})
public class Spot_Relation extends RxRelation<Spot, Spot_Relation> {
    
    // Column definitions used by every condition and ordering below; the copy constructor takes it
    // from the source relation, so clones share the same schema object.
    final Spot_Schema schema;
    
    public Spot_Relation(RxOrmaConnection conn, Spot_Schema schema) {
        super(conn);
        this.schema = schema;
    }
    
    // Used by clone() to start a new relation from this one's connection and schema.
    public Spot_Relation(Spot_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }
    
    @NonNull
    @Override
    public Spot_Schema getSchema() {
        return schema;
    }
    
    @NonNull
    @Override
    public Spot_Selector selector() {
        return new Spot_Selector(this);
    }
    
    @NonNull
    @Override
    public Spot_Updater updater() {
        return new Spot_Updater(this);
    }
    
    @NonNull
    @Override
    public Spot_Deleter deleter() {
        return new Spot_Deleter(this);
    }
    
    @NonNull
    @Override
    public Spot_Relation clone() {
        return new Spot_Relation(this);
    }
    
    @NonNull
    public Spot_Relation mIdEq(long value) {
        // mId is the autoincrement row key in column "__id", not the Spot's text "id" column (that
        // is schema.mSpotId).
        return where(schema.mId, "=", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mIdLt(long value) {
        return where(schema.mId, "<", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mIdLe(long value) {
        return where(schema.mId, "<=", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mIdGt(long value) {
        return where(schema.mId, ">", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mIdGe(long value) {
        return where(schema.mId, ">=", Long.valueOf(value));
    }
    
    @NonNull
    public final Spot_Relation mIdIn(@NonNull Long... values) {
        // The varargs form wraps the values with Arrays.asList and delegates to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }
    
    @NonNull
    public Spot_Relation mIdIn(@NonNull Collection<Long> values) {
        // The first argument is false here and true in the NotIn variants; it is the only
        // difference between the IN and NOT IN filters.
        return in(false, schema.mId, values);
    }
    
    @NonNull
    public final Spot_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }
    
    @NonNull
    public Spot_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    
    @NonNull
    public Spot_Relation mIdBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mId, lowerBound, upperBound);
    }
    
    @NonNull
    public Spot_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    
    @NonNull
    public Spot_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }
    
    @NonNull
    public Spot_Relation mLastInsertEq(long value) {
        // Conditions and orderings on __last_insert target the column that the schema marks
        // INDEXED and creates an index for.
        return where(schema.mLastInsert, "=", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", Long.valueOf(value));
    }
    
    @NonNull
    public Spot_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", Long.valueOf(value));
    }
    
    @NonNull
    public final Spot_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    
    @NonNull
    public Spot_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    
    @NonNull
    public final Spot_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }
    
    @NonNull
    public Spot_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    
    @NonNull
    public Spot_Relation mLastInsertBetween(long lowerBound, long upperBound) {
        return whereBetween(schema.mLastInsert, lowerBound, upperBound);
    }
    
    @NonNull
    public Spot_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    
    @NonNull
    public Spot_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
    
    @CheckResult
    @NonNull
    public Spot reload(@NonNull Spot model) {
        // Only the model's row id is read; the result comes from a fresh select on __id, not from
        // the fields of the passed model.
        return selector().mIdEq(model.getId()).value();
    }
    
    @NonNull
    @Override
    public Spot upsertWithoutTransaction(@NonNull Spot model) {
        // Keys are backtick-quoted column names. "__id" is never put, so an update leaves the row
        // id unchanged and an insert lets AUTOINCREMENT assign one.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", Long.valueOf(model.getLastInsert()));
        // A null field is put as null, so updating an existing row writes NULL into that column
        // rather than keeping its old value.
        values.put("`id`", model.getSpotId() != null ? model.getSpotId() : null);
        values.put("`source`", model.getSource() != null ? model.getSource() : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        values.put("`iata`", model.getIata() != null ? model.getIata() : null);
        values.put("`latitude`", model.getLatitude() != null ? model.getLatitude() : null);
        values.put("`longitude`", model.getLongitude() != null ? model.getLongitude() : null);
        values.put("`type`", model.getType() != null ? model.getType() : null);
        values.put("`postalCode`", model.getPostalCode() != null ? model.getPostalCode() : null);
        // Id 0 is treated as never stored, and the update runs only when the id is nonzero. If the
        // update changes 0 rows, for example because that row was deleted, control falls through
        // to the insert.
        if (model.getId() != 0
              && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            // Re-reads the row so the caller gets the state that was actually stored.
            return selector().mIdEq(model.getId()).value();
        }
        else {
            // 0 is the conflict value that getInsertStatement maps to a plain INSERT with no OR
            // clause; the returned row id is then used to load the new row, including its assigned
            // __id.
            long id = conn.insert(schema, values, 0);
            return conn.findByRowId(schema, id);
        }
    }
    
}
