/*
 * Builds queries over stored CarsharingRide rows and writes single rides back through one
 * connection and schema. Filter and ordering methods each add one condition or sort term on the
 * id, last-insert, modified or remoteId column and return a relation, so calls can be chained.
 * Deleter, selector and updater objects are built from this relation and inherit its connection
 * and schema. Upsert first tries an update by id, then inserts when the id is zero or no row was
 * updated, and returns the row as it was read back from the database.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.LatLngStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for the model {@link CarsharingRide}, used to build CarsharingRide queries.
 *
 * @see CarsharingRide
 */
public class CarsharingRide_Relation extends RxRelation<CarsharingRide, CarsharingRide_Relation> {

/**
 * Column handles used by every condition and order method and by the upsert; copies reuse the same
 * schema object.
 */
final CarsharingRide_Schema schema;

    /** CONSTRUCTOR **/
    public CarsharingRide_Relation(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        // Passes the connection to the base relation, which keeps it for queries, inserts and
        // reads.
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public CarsharingRide_Deleter deleter() {
        // The deleter is built from this relation, so it carries the relation's connection and
        // schema.
        return new CarsharingRide_Deleter(this);
    }

    @Override
    @NonNull
    public CarsharingRide_Selector selector() {
        // Used below by reload and upsert to read a ride back by id after a write.
        return new CarsharingRide_Selector(this);
    }

    @Override
    @NonNull
    public CarsharingRide_Updater updater() {
        // Used by the upsert to run an update that matches on id.
        return new CarsharingRide_Updater(this);
    }

    @Override
    @NonNull
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    // SELECTORS ---------------------------------------------------------------------------------

    @Override
    public CarsharingRide_Relation clone() {
        // Delegates to the copy constructor, so the copy gets the base relation's copied state and
        // the same schema.
        return new CarsharingRide_Relation(this);
    }

    /**
     * Copy constructor, also used by clone; it reads the schema through getSchema, which returns
     * the source's field.
     */
    public CarsharingRide_Relation(CarsharingRide_Relation r) {
        super(r);
        schema = r.getSchema();
    }

    public CarsharingRide_Relation mIdBetween(long start, long end) {
        // SQL BETWEEN includes both ends, so start 3 and end 7 match ids 3, 4, 5, 6 and 7.
        return whereBetween(schema.mId, start, end);
    }

    public CarsharingRide_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CarsharingRide_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CarsharingRide_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CarsharingRide_Relation mIdIn(@NonNull Collection<Long> values) {
        // A false first argument builds IN; the NotIn methods pass true for NOT IN.
        return in(false, schema.mId, values);
    }

    public final CarsharingRide_Relation mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array in a list, so mIdIn(1L, 2L) gives the same condition as
        // mIdIn(List.of(1L, 2L)).
        return mIdIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CarsharingRide_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CarsharingRide_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CarsharingRide_Relation mIdNotIn(@NonNull Collection<Long> values) {
        // Same list of ids as mIdIn, but negated, so rows with any listed id are left out.
        return in(true, schema.mId, values);
    }

    public final CarsharingRide_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public CarsharingRide_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CarsharingRide_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CarsharingRide_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CarsharingRide_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CarsharingRide_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CarsharingRide_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CarsharingRide_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CarsharingRide_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CarsharingRide_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both Date bounds go through the same serializer the upsert uses for the modified column,
        // so the compared values have the same stored form.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public CarsharingRide_Relation mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public CarsharingRide_Relation mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public CarsharingRide_Relation mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    public CarsharingRide_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // The serializer is applied to each Date in the collection before the IN list is built.
        return in(false, schema.mModified, values, BuiltInSerializers::serializeDate);
    }

    public final CarsharingRide_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mModifiedIsNotNull() {
        // The fragment begins with a space because it is joined straight after the column name and
        // no value is bound.
        return where(schema.mModified, " IS NOT NULL");
    }

    public CarsharingRide_Relation mModifiedIsNull() {
        // Matches rides saved with a null modified date; the upsert stores null when getModified
        // returns null.
        return where(schema.mModified, " IS NULL");
    }

    public CarsharingRide_Relation mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public CarsharingRide_Relation mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    public CarsharingRide_Relation mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    public CarsharingRide_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, schema.mModified, values, BuiltInSerializers::serializeDate);
    }

    public final CarsharingRide_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public CarsharingRide_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    public CarsharingRide_Relation mRemoteIdGlob(@NonNull String value) {
        // GLOB is case-sensitive and uses * and ? wildcards, while the LIKE methods use % and _.
        return where(schema.mRemoteId, "GLOB", value);
    }

    public CarsharingRide_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public CarsharingRide_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final CarsharingRide_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    public CarsharingRide_Relation mRemoteIdLike(@NonNull String value) {
        // SQLite's LIKE ignores ASCII case by default, so remoteId "ab%" also matches "AB12".
        return where(schema.mRemoteId, "LIKE", value);
    }

    public CarsharingRide_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public CarsharingRide_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    public CarsharingRide_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public CarsharingRide_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final CarsharingRide_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public CarsharingRide_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    public CarsharingRide_Relation orderByMIdAsc() {
        // Each call appends one sort term, so the order of chained orderBy calls decides which key
        // is primary.
        return orderBy(schema.mId.orderInAscending());
    }

    public CarsharingRide_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CarsharingRide_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CarsharingRide_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CarsharingRide_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public CarsharingRide_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public CarsharingRide_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public CarsharingRide_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    // UPSERTER ----------------------------------------------------------------------------------

    @CheckResult
    @NonNull
    public CarsharingRide reload(@NonNull CarsharingRide object) {
        // Reads the stored row again by the object's id, so the result shows the state on disk,
        // not the fields held in memory.
        return selector().mIdEq(object.getId()).value();
    }

    @Override
    @NonNull
    public CarsharingRide upsertWithoutTransaction(@NonNull CarsharingRide model) {
        // Each value is keyed by its backquoted column name, the form the update and insert below
        // use.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Dates, locations and credits are turned into their column forms only when present; a
        // null stays an SQL NULL.
        values.put("`created`", model.getCreated() == null ? null : BuiltInSerializers.serializeDate(model.getCreated()));
        values.put("`modified`", model.getModified() == null ? null : BuiltInSerializers.serializeDate(model.getModified()));
        values.put("`status`", model.getStatus() == null ? null : model.getStatus());
        values.put("`parkDate`", model.getParkDate() == null ? null : BuiltInSerializers.serializeDate(model.getParkDate()));
        // The serialize method of LatLngStaticAdapter turns a location into its stored form;
        // lastLocation and parkLocation use the same adapter.
        values.put("`lastLocation`", model.getLastLocation() == null ? null : LatLngStaticAdapter.serialize(model.getLastLocation()));
        values.put("`parkLocation`", model.getParkLocation() == null ? null : LatLngStaticAdapter.serialize(model.getParkLocation()));
        // This boolean is put directly and has no null check.
        values.put("`startInformationShown`", model.isStartInformationShown());
        values.put("`rewardZone`", model.getRewardZone() == null ? null : model.getRewardZone());
        // Credits go through PriceStaticAdapter, so reads of this column depend on the matching
        // deserializer of that adapter.
        values.put("`userCredits`", model.getUserCredits() == null ? null : PriceStaticAdapter.serialize(model.getUserCredits()));

        // An id of 0 is treated as not yet stored, so the update is skipped and the model goes
        // straight to insert.
        if (model.getId() != 0) {
            int updated = updater().mIdEq(model.getId()).putAll(values).execute();
            // A nonzero id that matches no row updates 0 rows; control then falls through to the
            // insert instead of returning.
            if (updated != 0) {
                // Returns the row read back by id, so fields written by the database appear in the
                // result.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The values hold no id column, so the new row's id is assigned by the insert and may
        // differ from model.getId().
        long id = conn.insert(schema, values, 0);
        // The row is looked up by the row id the insert returned, so the caller gets the stored
        // copy with its assigned id.
        return conn.findByRowId(schema, id);
    }


}
