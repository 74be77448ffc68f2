package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.LatLngStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation helper for {@link CarsharingRide} models.
 * It wraps the generic query operators so that queries can be written with typed column
 * conditions instead of converting the args to Strings.
 */
@SuppressWarnings({"cast", "RedundantCast", "TryFinallyCanBeTryWithResources", "unchecked"})
public class CarsharingRide_Relation
        extends RxRelation<CarsharingRide, CarsharingRide_Relation> {
    // Set once in each constructor and never replaced, so all copies of a relation use the same
    // column objects.
    final CarsharingRide_Schema schema;

    // The schema supplies the column objects that every condition and ordering method here refers
    // to.
    public CarsharingRide_Relation(RxOrmaConnection conn, CarsharingRide_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Appends "WHERE {{id BETWEEN `?` AND `?`}}"
     *
     * @param mIdA The lower bound for the id.
     * @param mIdB The upper bound for the id.
     */
    public CarsharingRide_Relation mIdBetween(long mIdA, long mIdB) {
        // SQL BETWEEN includes both ends, so mIdA and mIdB themselves match. mIdA greater than
        // mIdB matches nothing.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * Appends "WHERE {{id = `?`}}"
     *
     * @param mId The value to be compared with the id.
     */
    public CarsharingRide_Relation mIdEq(long mId) {
        // Used by reload and upsertWithoutTransaction to address a single row by id.
        return where(schema.mId, "=", mId);
    }

    /**
     * Appends "WHERE {{id >= `?`}}"
     *
     * @param mId The value to be compared with the id.
     */
    public CarsharingRide_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Appends "WHERE {{id > `?`}}"
     *
     * @param mId The value to be compared with the id.
     */
    public CarsharingRide_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Appends "WHERE {{id IN ({{`?`}})}}"
     *
     * @param mId The values to be compared with the id.
     */
    public CarsharingRide_Relation mIdIn(@NonNull Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }

    /**
     * Appends "WHERE {{id <= `?`}}"
     *
     * @param mId The value to be compared with the id.
     */
    public CarsharingRide_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Appends "WHERE {{id < `?`}}"
     *
     * @param mId The value to be compared with the id.
     */
    public CarsharingRide_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Appends "WHERE {{id <> `?`}}"
     *
     * @param mId The value to be compared with the id.
     */
    public CarsharingRide_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Appends "WHERE {{id NOT IN ({{`?`}})}}"
     *
     * @param mId The values to be compared with the id.
     */
    public CarsharingRide_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Appends "WHERE {{`__last_insert` BETWEEN `?` AND `?`}}"
     *
     * @param mLastInsertA The lower bound for {{`__last_insert`}}.
     * @param mLastInsertB The upper bound for {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * Appends "WHERE {{`__last_insert` = `?`}}"
     *
     * @param mLastInsert The value to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` >= `?`}}"
     *
     * @param mLastInsert The value to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` > `?`}}"
     *
     * @param mLastInsert The value to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` IN ({{`?`}})}}"
     *
     * @param mLastInsert The values to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` <= `?`}}"
     *
     * @param mLastInsert The value to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` < `?`}}"
     *
     * @param mLastInsert The value to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` <> `?`}}"
     *
     * @param mLastInsert The value to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Appends "WHERE {{`__last_insert` NOT IN ({{`?`}})}}"
     *
     * @param mLastInsert The values to be compared with {{`__last_insert`}}.
     */
    public CarsharingRide_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Appends "WHERE {{`modified` BETWEEN `?` AND `?`}}"
     *
     * @param mModifiedA The lower bound for {{`modified`}}.
     * @param mModifiedB The upper bound for {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedBetween(@NonNull java.util.Date mModifiedA, @NonNull java.util.Date mModifiedB) {
        // Both bounds are serialized like the stored column. SQL BETWEEN includes both ends, and a
        // lower bound later than the upper bound matches no rows.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModifiedA), BuiltInSerializers.serializeDate(mModifiedB));
    }

    /**
     * Appends "WHERE {{`modified` = `?`}}"
     *
     * @param mModified The value to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Appends "WHERE {{`modified` >= `?`}}"
     *
     * @param mModified The value to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Appends "WHERE {{`modified` > `?`}}"
     *
     * @param mModified The value to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Appends "WHERE {{`modified` IN ({{`?`}})}}"
     *
     * @param mModified The values to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedIn(@NonNull Collection<java.util.Date> mModified) {
        // Each Date in the collection is converted with the same serializer used on insert, so IN
        // compares like with like.
        return in(false, schema.mModified, mModified,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    /**
     * Appends "WHERE {{`modified` IS NOT NULL}}"
     */
    public CarsharingRide_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Appends "WHERE {{`modified` IS NULL}}"
     */
    public CarsharingRide_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Appends "WHERE {{`modified` <= `?`}}"
     *
     * @param mModified The value to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Appends "WHERE {{`modified` < `?`}}"
     *
     * @param mModified The value to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Appends "WHERE {{`modified` <> `?`}}"
     *
     * @param mModified The value to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Appends "WHERE {{`modified` NOT IN ({{`?`}})}}"
     *
     * @param mModified The values to be compared with {{`modified`}}.
     */
    public CarsharingRide_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> mModified) {
        // Same conversion as mModifiedIn, so NOT IN excludes exactly the stored values of these
        // dates.
        return in(true, schema.mModified, mModified,
                new Function1<java.util.Date, Long>() {
                    @Override
                    public Long apply(java.util.Date value) {
                        return BuiltInSerializers.serializeDate(value);
                    }
                });
    }

    /**
     * Appends "WHERE {{`remoteId` = `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` >= `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` GLOB `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // SQLite GLOB is case-sensitive and uses * and ? as wildcards.
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` > `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` IN ({{`?`}})}}"
     *
     * @param mRemoteId The values to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` <= `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` LIKE `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        // SQLite LIKE uses % and _ as wildcards and by default ignores case only for ASCII
        // letters.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` < `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` <> `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` NOT GLOB `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` NOT IN ({{`?`}})}}"
     *
     * @param mRemoteId The values to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    /**
     * Appends "WHERE {{`remoteId` NOT LIKE `?`}}"
     *
     * @param mRemoteId The value to be compared with {{`remoteId`}}.
     */
    public CarsharingRide_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Appends "ORDER BY {{id}} ASC"
     */
    public CarsharingRide_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Appends "ORDER BY {{id}} DESC"
     */
    public CarsharingRide_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Appends "ORDER BY {{`__last_insert`}} ASC"
     */
    public CarsharingRide_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Appends "ORDER BY {{`__last_insert`}} DESC"
     */
    public CarsharingRide_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Appends "ORDER BY {{`modified`}} ASC"
     */
    public CarsharingRide_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * Appends "ORDER BY {{`modified`}} DESC"
     */
    public CarsharingRide_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Appends "ORDER BY {{`remoteId`}} ASC"
     */
    public CarsharingRide_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     * Appends "ORDER BY {{`remoteId`}} DESC"
     */
    public CarsharingRide_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Selects the stored row whose id equals the model's id, and returns the first result.
     */
    @CheckResult
    @NonNull
    public CarsharingRide reload(@NonNull CarsharingRide model) {
        // Looks the row up only by the model's id. Fields of the passed model other than its id
        // are not used.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public CarsharingRide_Schema getSchema() {
        return schema;
    }

    /**
     * Appends "WHERE {{id IN ({{`?`}})}}"
     *
     * @param mId The values to be compared with the id.
     */
    public final CarsharingRide_Relation mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the array without copying and delegates to the Collection overload,
        // so both forms build the same clause.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Appends "WHERE {{id NOT IN ({{`?`}})}}"
     *
     * @param mId The values to be compared with the id.
     */
    public final CarsharingRide_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Appends "WHERE {{`__last_insert` IN ({{`?`}})}}"
     *
     * @param mLastInsert The values to be compared with {{`__last_insert`}}.
     */
    public final CarsharingRide_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Appends "WHERE {{`__last_insert` NOT IN ({{`?`}})}}"
     *
     * @param mLastInsert The values to be compared with {{`__last_insert`}}.
     */
    public final CarsharingRide_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Appends "WHERE {{`modified` IN ({{`?`}})}}"
     *
     * @param mModified The values to be compared with {{`modified`}}.
     */
    public final CarsharingRide_Relation mModifiedIn(@NonNull java.util.Date... mModified) {
        // The varargs form also serializes each Date through mModifiedIn(Collection).
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Appends "WHERE {{`modified` NOT IN ({{`?`}})}}"
     *
     * @param mModified The values to be compared with {{`modified`}}.
     */
    public final CarsharingRide_Relation mModifiedNotIn(@NonNull java.util.Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Appends "WHERE {{`remoteId` IN ({{`?`}})}}"
     *
     * @param mRemoteId The values to be compared with {{`remoteId`}}.
     */
    public final CarsharingRide_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Appends "WHERE {{`remoteId` NOT IN ({{`?`}})}}"
     *
     * @param mRemoteId The values to be compared with {{`remoteId`}}.
     */
    public final CarsharingRide_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    // The update, the read-back and the insert are separate statements, and this method opens no
    // transaction of its own. A caller that needs them to act as one step must run this inside a
    // transaction.
    @NonNull
    @Override
    public CarsharingRide upsertWithoutTransaction(@NonNull CarsharingRide model) {
        // Every mapped column except id is put, even when its value is null. An update therefore
        // overwrites the stored columns with the model's current state, and a null field clears
        // the column.
        ContentValues cv = new ContentValues();

        // __last_insert and startInformationShown are put without a null check, so they are
        // written on every upsert.
        cv.put("`__last_insert`", model.getLastInsert());
        cv.put("`remoteId`", model.getRemoteId() != null ? model.getRemoteId() : null);
        // Dates are stored as the Long from BuiltInSerializers.serializeDate. The modified
        // conditions below serialize their arguments the same way, so comparisons run on those
        // stored numbers.
        cv.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        cv.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        cv.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        cv.put("`parkDate`", model.getParkDate() != null ? BuiltInSerializers.serializeDate(model.getParkDate()) : null);
        // Locations and userCredits are stored through the static adapters. Queries on these
        // columns must compare against values serialized the same way.
        cv.put("`lastLocation`", model.getLastLocation() != null ? LatLngStaticAdapter.serialize(model.getLastLocation()) : null);
        cv.put("`parkLocation`", model.getParkLocation() != null ? LatLngStaticAdapter.serialize(model.getParkLocation()) : null);
        cv.put("`startInformationShown`", model.isStartInformationShown());
        cv.put("`userCredits`", model.getUserCredits() != null ? PriceStaticAdapter.serialize(model.getUserCredits()) : null);

        long ret;
        // An id of 0 marks a model that has never been stored, so it goes straight to the insert
        // below. Any other id is first tried as an update of the existing row.
        if (model.getId() != 0) {
            ret = this.updater().mIdEq(model.getId()).putAll(cv).execute();
            // The update returns how many rows it changed. Zero means no row has this id, so
            // control falls through to the insert instead of returning. The updated row is read
            // back by id so the caller gets the stored values, not the passed-in model.
            if (ret != 0) {
                return this.selector().mIdEq(model.getId()).value();
            }
        }
        // The id column is not in cv, so this insert always gets an id chosen by the database.
        // When the update above found no row, the returned model's id can therefore differ from
        // model.getId().
        ret = conn.insert(schema, cv, 0);
        // The insert returns the new row id, and the row is read back so the result matches what
        // was actually stored.
        return conn.findByRowId(schema, ret);
    }

    // Copy constructor used by clone. super(that) carries over the connection and the built-up
    // conditions, and the copy shares the same schema.
    public CarsharingRide_Relation(CarsharingRide_Relation that) {
        super(that);
        this.schema = that.getSchema();
    }

    @NonNull
    @Override
    public CarsharingRide_Deleter deleter() {
        return new CarsharingRide_Deleter(this);
    }

    @NonNull
    @Override
    public CarsharingRide_Selector selector() {
        return new CarsharingRide_Selector(this);
    }

    @NonNull
    @Override
    public CarsharingRide_Updater updater() {
        return new CarsharingRide_Updater(this);
    }

    @Override
    public CarsharingRide_Relation clone() {
        // Returns a separate relation so later conditions added to the copy do not change this
        // one.
        return new CarsharingRide_Relation(this);

    }

}
