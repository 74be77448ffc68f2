/*
 * Maps Check models to rows of one table and builds filtered, ordered queries over that table,
 * returning Rx-enabled relations. Each filter method turns a Java value into the stored column
 * form: dates become Long through BuiltInSerializers, and mileage goes through
 * DistanceStaticAdapter. The upsert path writes nested objects through their own relations first
 * and stores only their ids in this row. Every builder and filter reads columns from the one
 * schema instance held here, and the copy constructor carries that schema over to clones.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Relation bound to the Check table; the type arguments let inherited builder methods return
 * Check_Relation so calls can be chained.
 */
public class Check_Relation extends RxRelation<Check, Check_Relation> {
    /**
     * Column definitions used by every filter, ordering and write below; set once in each
     * constructor and never reassigned.
     */
    final Check_Schema schema;

    
    /**
     * The connection goes to the superclass and is later used by upsert as `conn`; the schema
     * supplies the table and its columns.
     */
    public Check_Relation(RxOrmaConnection conn, Check_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    
    /**
     * The deleter is created from this relation, so conditions already added here can shape which
     * rows it deletes.
     */
    @NonNull
    public Check_Deleter deleter() {
        return new Check_Deleter(this);
    }

    
    /**
     * The selector is built from this relation; upsert and reload use it to read a row back by id.
     */
    @NonNull
    public Check_Selector selector() {
        return new Check_Selector(this);
    }

    
    /**
     * Used by upsert to try an update by id before falling back to an insert.
     */
    @NonNull
    public Check_Updater updater() {
        return new Check_Updater(this);
    }

    /**
     * Returns the same schema object passed to the constructor, which the copy constructor reads
     * to fill its own field.
     */
    @NonNull
    @Override
    public Check_Schema getSchema() {
        return schema;
    }

    

    /**
     * Writes one Check and returns the stored copy. No transaction is opened here, so each nested
     * upsert runs on its own against `conn` before the parent row is written.
     */
    @NonNull
    @Override
    public Check upsertWithoutTransaction(@NonNull Check model) {
        // Column names are backquoted so they match the table's quoted identifiers; the `mId`
        // column is never put here.
        ContentValues _contentValues = new ContentValues();
        // Stored as given with no null check, unlike most columns below.
        _contentValues.put("`__last_insert`", model.getLastInsert());
        _contentValues.put("`remoteId`", model.getRemoteId());
        // A null date is stored as SQL NULL; otherwise serializeDate turns it into the numeric
        // form the mModified filters below compare against.
        _contentValues.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        _contentValues.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        // Nested models are upserted first so their row ids exist, and only that id is stored
        // here. A null child leaves the column NULL instead of pointing at a row.
        _contentValues.put("`modelHolder`", model.getModelHolder() != null ? new ModelHolder_Relation(conn, ModelHolder_Schema.INSTANCE).upsertWithoutTransaction(model.getModelHolder()).getId() : null);
        _contentValues.put("`type`", model.getType() != null ? model.getType() : null);
        _contentValues.put("`car`", model.getCar() != null ? new CheckCarIdentity_Relation(conn, CheckCarIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null);
        _contentValues.put("`site`", model.getSite() != null ? model.getSite() : null);
        _contentValues.put("`fuel`", model.getFuel() != null ? model.getFuel() : null);
        // Mileage is not stored in its object form but converted by DistanceStaticAdapter; readers
        // must decode it the same way.
        _contentValues.put("`mileage`", model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null);
        _contentValues.put("`comments`", model.getComments() != null ? model.getComments() : null);
        _contentValues.put("`status`", model.getStatus() != null ? model.getStatus() : null);
        _contentValues.put("`signature`", model.getSignature() != null ? new Signature_Relation(conn, Signature_Schema.INSTANCE).upsertWithoutTransaction(model.getSignature()).getId() : null);
        // Outside and inside both go through Side_Relation, so they are two rows in the same
        // table, each with its own id.
        _contentValues.put("`outside`", model.getOutside() != null ? new Side_Relation(conn, Side_Schema.INSTANCE).upsertWithoutTransaction(model.getOutside()).getId() : null);
        _contentValues.put("`inside`", model.getInside() != null ? new Side_Relation(conn, Side_Schema.INSTANCE).upsertWithoutTransaction(model.getInside()).getId() : null);
        _contentValues.put("`customer`", model.getCustomer() != null ? new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId() : null);
        // An id of 0 marks an unsaved model and skips the update. For a nonzero id the update runs
        // first, and only a nonzero count of changed rows leads to reading the row back. Example:
        // id 5 with no row 5 gives a count of 0 and falls through to the insert.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(_contentValues).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }
        // Insert path. Because `mId` is absent from the values, the new row's id comes from the
        // insert, not from the model. The returned row id is then used to load the saved object.
        long id = conn.insert(schema, _contentValues, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * The varargs overloads wrap their arguments with Arrays.asList and pass them to the
     * Collection overloads, which build the IN clause.
     */
    public final Check_Relation mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public final Check_Relation mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    public final Check_Relation mLastInsertIn(@NonNull Long... mLastInserts) {
        return mLastInsertIn(Arrays.asList(mLastInserts));
    }

    public final Check_Relation mLastInsertNotIn(@NonNull Long... mLastInserts) {
        return mLastInsertNotIn(Arrays.asList(mLastInserts));
    }

    /**
     * Passes the dates on unchanged; the Collection overload serializes each one.
     */
    public final Check_Relation mModifiedIn(@NonNull Date... mModifieds) {
        return mModifiedIn(Arrays.asList(mModifieds));
    }

    public final Check_Relation mModifiedNotIn(@NonNull Date... mModifieds) {
        return mModifiedNotIn(Arrays.asList(mModifieds));
    }

    public final Check_Relation mRemoteIdIn(@NonNull String... mRemoteIds) {
        return mRemoteIdIn(Arrays.asList(mRemoteIds));
    }

    public final Check_Relation mRemoteIdNotIn(@NonNull String... mRemoteIds) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteIds));
    }

    public final Check_Relation mStatusIn(@NonNull String... mStatuss) {
        return mStatusIn(Arrays.asList(mStatuss));
    }

    public final Check_Relation mStatusNotIn(@NonNull String... mStatuss) {
        return mStatusNotIn(Arrays.asList(mStatuss));
    }

    public final Check_Relation mTypeIn(@NonNull String... mTypes) {
        return mTypeIn(Arrays.asList(mTypes));
    }

    public final Check_Relation mTypeNotIn(@NonNull String... mTypes) {
        return mTypeNotIn(Arrays.asList(mTypes));
    }

    /**
     * Takes raw longs because ids are stored as they are.
     */
    public Check_Relation mIdBetween(long from, long to) {
        return whereBetween(schema.mId, from, to);
    }

    /**
     * Each comparison filter adds one condition on the column, using the given SQL operator and
     * value, and returns a relation so further calls can be chained.
     */
    public Check_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Check_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Check_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The first argument to `in` is false for IN and true for NOT IN, as mIdNotIn below shows.
     */
    public Check_Relation mIdIn(@NonNull Collection<Long> mIds) {
        return in(false, schema.mId, mIds);
    }

    public Check_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Check_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Check_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Check_Relation mIdNotIn(@NonNull Collection<Long> mIds) {
        return in(true, schema.mId, mIds);
    }

    public Check_Relation mLastInsertBetween(long from, long to) {
        return whereBetween(schema.mLastInsert, from, to);
    }

    public Check_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Check_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Check_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Check_Relation mLastInsertIn(@NonNull Collection<Long> mLastInserts) {
        return in(false, schema.mLastInsert, mLastInserts);
    }

    public Check_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Check_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Check_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Check_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInserts) {
        return in(true, schema.mLastInsert, mLastInserts);
    }

    /**
     * Both bounds are serialized the same way as upsert stores `modified`, so they are compared
     * against the stored numeric values rather than Date objects.
     */
    public Check_Relation mModifiedBetween(@NonNull Date from, @NonNull Date to) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(from), BuiltInSerializers.serializeDate(to));
    }

    public Check_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * The Function1 converts each Date to its stored Long before it enters the IN list; without it
     * the dates would not match the serialized column values.
     */
    public Check_Relation mModifiedIn(@NonNull Collection<Date> mModifieds) {
        return in(false, schema.mModified, mModifieds, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * The operator carries a leading space and takes no value, because the condition ends at the
     * column name plus this suffix.
     */
    public Check_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Finds rows whose `modified` was null at upsert time.
     */
    public Check_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Check_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedNotIn(@NonNull Collection<Date> mModifieds) {
        return in(true, schema.mModified, mModifieds, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * String filters compare the text as stored; in SQLite, `<`, `>`, `<=` and `>=` on text order
     * by the column's collation.
     */
    public Check_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    public Check_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * In SQLite, GLOB uses `*` and `?` as wildcards and is case-sensitive.
     */
    public Check_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Check_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Check_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteIds) {
        return in(false, schema.mRemoteId, mRemoteIds);
    }

    public Check_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * In SQLite, LIKE uses `%` and `_` as wildcards and by default ignores case only for ASCII
     * letters.
     */
    public Check_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Check_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Check_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    public Check_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Check_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteIds) {
        return in(true, schema.mRemoteId, mRemoteIds);
    }

    public Check_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Status filters follow the same pattern as remoteId; a null status can only be matched with
     * mStatusIsNull, since `=` never matches NULL in SQL.
     */
    public Check_Relation mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Check_Relation mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Check_Relation mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Check_Relation mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Check_Relation mStatusIn(@NonNull Collection<String> mStatuss) {
        return in(false, schema.mStatus, mStatuss);
    }

    /**
     * Finds rows whose status was non-null when written.
     */
    public Check_Relation mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Check_Relation mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Check_Relation mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Check_Relation mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Check_Relation mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Check_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Check_Relation mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Check_Relation mStatusNotIn(@NonNull Collection<String> mStatuss) {
        return in(true, schema.mStatus, mStatuss);
    }

    public Check_Relation mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Type filters work like the status filters, including the GLOB, LIKE and null checks.
     */
    public Check_Relation mTypeEq(@NonNull String mType) {
        return where(schema.mType, "=", mType);
    }

    public Check_Relation mTypeGe(@NonNull String mType) {
        return where(schema.mType, ">=", mType);
    }

    public Check_Relation mTypeGlob(@NonNull String mType) {
        return where(schema.mType, "GLOB", mType);
    }

    public Check_Relation mTypeGt(@NonNull String mType) {
        return where(schema.mType, ">", mType);
    }

    public Check_Relation mTypeIn(@NonNull Collection<String> mTypes) {
        return in(false, schema.mType, mTypes);
    }

    public Check_Relation mTypeIsNotNull() {
        return where(schema.mType, " IS NOT NULL");
    }

    public Check_Relation mTypeIsNull() {
        return where(schema.mType, " IS NULL");
    }

    public Check_Relation mTypeLe(@NonNull String mType) {
        return where(schema.mType, "<=", mType);
    }

    public Check_Relation mTypeLike(@NonNull String mType) {
        return where(schema.mType, "LIKE", mType);
    }

    public Check_Relation mTypeLt(@NonNull String mType) {
        return where(schema.mType, "<", mType);
    }

    public Check_Relation mTypeNotEq(@NonNull String mType) {
        return where(schema.mType, "<>", mType);
    }

    public Check_Relation mTypeNotGlob(@NonNull String mType) {
        return where(schema.mType, "NOT GLOB", mType);
    }

    public Check_Relation mTypeNotIn(@NonNull Collection<String> mTypes) {
        return in(true, schema.mType, mTypes);
    }

    public Check_Relation mTypeNotLike(@NonNull String mType) {
        return where(schema.mType, "NOT LIKE", mType);
    }

    /**
     * Each ordering method passes one column's order term to orderBy.
     */
    public Check_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public Check_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Check_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Check_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Orders by the serialized Long stored for `modified`, not by a Date object.
     */
    public Check_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
    }

    public Check_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Check_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Check_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Check_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Check_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public Check_Relation orderByMTypeAsc() {
        return orderBy(schema.mType.orderInAscending());
    }

    public Check_Relation orderByMTypeDesc() {
        return orderBy(schema.mType.orderInDescending());
    }


    


    /**
     * Takes its schema from the old relation so the copy queries the same table and columns; the
     * superclass copies the rest of the relation's state.
     */
    public Check_Relation(Check_Relation oldRelation) {
        super(oldRelation);
        this.schema = oldRelation.getSchema();
    }

    /**
     * Builds a new relation through the copy constructor, so the result has the Check_Relation
     * type and the same schema.
     */
    @SuppressWarnings("unchecked")
    @Override
    public Check_Relation clone() {
        return new Check_Relation(this);
    }

    /**
     * Reads the row again by the model's id, so the result shows the database state at this
     * moment; the passed model itself is left unchanged.
     */
    @CheckResult
    @NonNull
    public Check reload(@NonNull Check model) {
        return selector().mIdEq(model.getId()).value();
    }
}
