/*
 * Builds filtered, ordered queries over stored Check rows and writes whole Check graphs back to
 * the database. Each predicate method pairs a column from the shared schema with an SQL operator
 * and hands it to the inherited where, in or whereBetween, returning a Check_Relation so calls can
 * be chained. Date arguments pass through BuiltInSerializers.serializeDate first, so comparisons
 * run on the stored numeric form rather than on Date objects. The selector, updater and deleter
 * factories each wrap this relation. upsertWithoutTransaction saves the nested objects first, puts
 * their ids into the parent row, and then updates by id or falls back to an insert.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.DistanceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

public class Check_Relation
        extends RxRelation<Check, Check_Relation> {

    /**
     * Column descriptors used by every predicate and ordering method; set once in each constructor
     * and returned by getSchema, so copies made through clone share the same schema instance.
     */
    final Check_Schema schema;

    /**
     * Constructs a new {@link Check_Relation}.
     */
    public Check_Relation(RxOrmaConnection conn, Check_Schema schema) {
        // The connection goes to the superclass; upsertWithoutTransaction later uses it as conn
        // for inserts, row lookups and nested relations.
        super(conn);
        this.schema = schema;
    }

    public Check_Relation mIdEq(long mId) {
        // Binds mId as a parameter against the mId column; the sibling methods for this column
        // differ only in the operator string.
        return where(this.schema.mId, "=", mId);
    }

    public Check_Relation mIdNotEq(long mId) {
        return where(this.schema.mId, "<>", mId);
    }

    public Check_Relation mIdGt(long mId) {
        return where(this.schema.mId, ">", mId);
    }

    public Check_Relation mIdGe(long mId) {
        return where(this.schema.mId, ">=", mId);
    }

    public Check_Relation mIdLt(long mId) {
        return where(this.schema.mId, "<", mId);
    }

    public Check_Relation mIdLe(long mId) {
        return where(this.schema.mId, "<=", mId);
    }

    public Check_Relation mIdIn(@NonNull Collection<Long> values) {
        // The boolean passed to in selects IN when false and NOT IN when true, as the NotIn
        // variant below shows.
        return in(false, this.schema.mId, values);
    }

    public final Check_Relation mIdIn(@NonNull Long... values) {
        // The varargs form wraps the array with Arrays.asList and defers to the Collection
        // overload, so both forms build the same condition.
        return mIdIn(Arrays.asList(values));
    }

    public Check_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mId, values);
    }

    public final Check_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public Check_Relation mIdBetween(long minInclusive, long maxInclusive) {
        // Both bounds are inclusive, as the parameter names say and SQL BETWEEN does:
        // mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7.
        return whereBetween(this.schema.mId, minInclusive, maxInclusive);
    }

    public Check_Relation orderByMIdAsc() {
        return orderBy(this.schema.mId.orderInAscending());
    }

    public Check_Relation orderByMIdDesc() {
        return orderBy(this.schema.mId.orderInDescending());
    }

    public Check_Relation mLastInsertEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "=", mLastInsert);
    }

    public Check_Relation mLastInsertNotEq(long mLastInsert) {
        return where(this.schema.mLastInsert, "<>", mLastInsert);
    }

    public Check_Relation mLastInsertGt(long mLastInsert) {
        return where(this.schema.mLastInsert, ">", mLastInsert);
    }

    public Check_Relation mLastInsertGe(long mLastInsert) {
        return where(this.schema.mLastInsert, ">=", mLastInsert);
    }

    public Check_Relation mLastInsertLt(long mLastInsert) {
        return where(this.schema.mLastInsert, "<", mLastInsert);
    }

    public Check_Relation mLastInsertLe(long mLastInsert) {
        return where(this.schema.mLastInsert, "<=", mLastInsert);
    }

    public Check_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, this.schema.mLastInsert, values);
    }

    public final Check_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Check_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, this.schema.mLastInsert, values);
    }

    public final Check_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    public Check_Relation mLastInsertBetween(long minInclusive, long maxInclusive) {
        return whereBetween(this.schema.mLastInsert, minInclusive, maxInclusive);
    }

    public Check_Relation orderByMLastInsertAsc() {
        return orderBy(this.schema.mLastInsert.orderInAscending());
    }

    public Check_Relation orderByMLastInsertDesc() {
        return orderBy(this.schema.mLastInsert.orderInDescending());
    }

    public Check_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "=", mRemoteId);
    }

    public Check_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * On a text column, Gt, Ge, Lt and Le compare strings in SQLite text order, not as numbers, so
     * "10" sorts before "9".
     */
    public Check_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, ">", mRemoteId);
    }

    public Check_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, ">=", mRemoteId);
    }

    public Check_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "<", mRemoteId);
    }

    public Check_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "<=", mRemoteId);
    }

    public Check_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        // LIKE takes SQL patterns with % and _ wildcards, and in SQLite it ignores ASCII case by
        // default; the pattern text is bound as given, with nothing escaped here.
        return where(this.schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Check_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    public Check_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB uses * and ? wildcards and is case-sensitive, unlike the LIKE variants above.
        return where(this.schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Check_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(this.schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Check_Relation mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mRemoteId, values);
    }

    public final Check_Relation mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Check_Relation mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mRemoteId, values);
    }

    public final Check_Relation mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Check_Relation orderByMRemoteIdAsc() {
        return orderBy(this.schema.mRemoteId.orderInAscending());
    }

    public Check_Relation orderByMRemoteIdDesc() {
        return orderBy(this.schema.mRemoteId.orderInDescending());
    }

    public Check_Relation mModifiedEq(@NonNull java.util.Date mModified) {
        // The Date becomes the same serialized long that upsertWithoutTransaction stores in the
        // modified column, so equality and range tests compare like with like.
        return where(this.schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedNotEq(@NonNull java.util.Date mModified) {
        return where(this.schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedGt(@NonNull java.util.Date mModified) {
        return where(this.schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedGe(@NonNull java.util.Date mModified) {
        return where(this.schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedLt(@NonNull java.util.Date mModified) {
        return where(this.schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedLe(@NonNull java.util.Date mModified) {
        return where(this.schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Check_Relation mModifiedIsNull() {
        // The null checks bind no value; only the column and the operator text go to where.
        return where(this.schema.mModified, " IS NULL");
    }

    public Check_Relation mModifiedIsNotNull() {
        return where(this.schema.mModified, " IS NOT NULL");
    }

    public Check_Relation mModifiedIn(@NonNull Collection<java.util.Date> values) {
        // in cannot serialize Dates by itself, so this Function1 maps each element to its
        // serialized Long before the values are bound for the IN list.
        return in(false, this.schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Check_Relation mModifiedIn(@NonNull java.util.Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    public Check_Relation mModifiedNotIn(@NonNull Collection<java.util.Date> values) {
        return in(true, this.schema.mModified, values, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Check_Relation mModifiedNotIn(@NonNull java.util.Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    public Check_Relation mModifiedBetween(@NonNull java.util.Date minInclusive, @NonNull java.util.Date maxInclusive) {
        // Both Date bounds are serialized before the inclusive BETWEEN, so the range runs on the
        // stored numeric form.
        return whereBetween(this.schema.mModified, BuiltInSerializers.serializeDate(minInclusive), BuiltInSerializers.serializeDate(maxInclusive));
    }

    public Check_Relation orderByMModifiedAsc() {
        // Ordering goes by the serialized value, which for modified gives chronological order.
        return orderBy(this.schema.mModified.orderInAscending());
    }

    public Check_Relation orderByMModifiedDesc() {
        return orderBy(this.schema.mModified.orderInDescending());
    }

    public Check_Relation mTypeEq(@NonNull String mType) {
        return where(this.schema.mType, "=", mType);
    }

    public Check_Relation mTypeNotEq(@NonNull String mType) {
        return where(this.schema.mType, "<>", mType);
    }

    public Check_Relation mTypeGt(@NonNull String mType) {
        return where(this.schema.mType, ">", mType);
    }

    public Check_Relation mTypeGe(@NonNull String mType) {
        return where(this.schema.mType, ">=", mType);
    }

    public Check_Relation mTypeLt(@NonNull String mType) {
        return where(this.schema.mType, "<", mType);
    }

    public Check_Relation mTypeLe(@NonNull String mType) {
        return where(this.schema.mType, "<=", mType);
    }

    public Check_Relation mTypeLike(@NonNull String mType) {
        return where(this.schema.mType, "LIKE", mType);
    }

    public Check_Relation mTypeNotLike(@NonNull String mType) {
        return where(this.schema.mType, "NOT LIKE", mType);
    }

    public Check_Relation mTypeGlob(@NonNull String mType) {
        return where(this.schema.mType, "GLOB", mType);
    }

    public Check_Relation mTypeNotGlob(@NonNull String mType) {
        return where(this.schema.mType, "NOT GLOB", mType);
    }

    public Check_Relation mTypeIsNull() {
        return where(this.schema.mType, " IS NULL");
    }

    public Check_Relation mTypeIsNotNull() {
        return where(this.schema.mType, " IS NOT NULL");
    }

    public Check_Relation mTypeIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mType, values);
    }

    public final Check_Relation mTypeIn(@NonNull String... values) {
        return mTypeIn(Arrays.asList(values));
    }

    public Check_Relation mTypeNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mType, values);
    }

    public final Check_Relation mTypeNotIn(@NonNull String... values) {
        return mTypeNotIn(Arrays.asList(values));
    }

    public Check_Relation orderByMTypeAsc() {
        return orderBy(this.schema.mType.orderInAscending());
    }

    public Check_Relation orderByMTypeDesc() {
        return orderBy(this.schema.mType.orderInDescending());
    }

    public Check_Relation mStatusEq(@NonNull String mStatus) {
        return where(this.schema.mStatus, "=", mStatus);
    }

    public Check_Relation mStatusNotEq(@NonNull String mStatus) {
        return where(this.schema.mStatus, "<>", mStatus);
    }

    public Check_Relation mStatusGt(@NonNull String mStatus) {
        return where(this.schema.mStatus, ">", mStatus);
    }

    public Check_Relation mStatusGe(@NonNull String mStatus) {
        return where(this.schema.mStatus, ">=", mStatus);
    }

    public Check_Relation mStatusLt(@NonNull String mStatus) {
        return where(this.schema.mStatus, "<", mStatus);
    }

    public Check_Relation mStatusLe(@NonNull String mStatus) {
        return where(this.schema.mStatus, "<=", mStatus);
    }

    public Check_Relation mStatusLike(@NonNull String mStatus) {
        return where(this.schema.mStatus, "LIKE", mStatus);
    }

    public Check_Relation mStatusNotLike(@NonNull String mStatus) {
        return where(this.schema.mStatus, "NOT LIKE", mStatus);
    }

    public Check_Relation mStatusGlob(@NonNull String mStatus) {
        return where(this.schema.mStatus, "GLOB", mStatus);
    }

    public Check_Relation mStatusNotGlob(@NonNull String mStatus) {
        return where(this.schema.mStatus, "NOT GLOB", mStatus);
    }

    public Check_Relation mStatusIsNull() {
        return where(this.schema.mStatus, " IS NULL");
    }

    public Check_Relation mStatusIsNotNull() {
        return where(this.schema.mStatus, " IS NOT NULL");
    }

    public Check_Relation mStatusIn(@NonNull Collection<String> values) {
        return in(false, this.schema.mStatus, values);
    }

    public final Check_Relation mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    public Check_Relation mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, this.schema.mStatus, values);
    }

    public final Check_Relation mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Check_Relation orderByMStatusAsc() {
        return orderBy(this.schema.mStatus.orderInAscending());
    }

    public Check_Relation orderByMStatusDesc() {
        return orderBy(this.schema.mStatus.orderInDescending());
    }
    /**
     * Fetches the current stored copy of the row whose id matches model, through a new selector;
     * the argument is only used for its id, and its fields are neither read nor changed.
     */
    @CheckResult
    @NonNull
    public Check reload(@NonNull Check model) {
        Check_Selector selector = selector();
        return selector.mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public Check_Schema getSchema() {
        return this.schema;
    }

    /**
     * Saves model and its nested objects without opening a transaction of its own. Nested rows are
     * written before the parent and stay written if a later step fails, so a caller that needs
     * all-or-nothing must wrap the call in a transaction. The id column is never put into values,
     * so the database assigns ids to inserted rows.
     */
    @NonNull
    @Override
    public Check upsertWithoutTransaction(@NonNull Check model) {
        ContentValues values = new ContentValues();
        // Keys are backquoted column names, matching the quoting the schema uses for its columns.
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // Null dates stay SQL NULL; other dates use the same serialization the mModified
        // predicates use.
        values.put("`created`", (model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null));
        values.put("`modified`", (model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null));
        // A non-null ModelHolder is upserted first on the same connection, and only its resulting
        // id goes into the modelHolder column, acting as a foreign key. The car, signature,
        // outside, inside and customer columns below follow the same pattern.
        values.put("`modelHolder`", (model.getModelHolder() != null ? new ModelHolder_Relation(conn, ModelHolder_Schema.INSTANCE).upsertWithoutTransaction(model.getModelHolder()).getId() : null));
        values.put("`type`", (model.getType() != null ? model.getType() : null));
        values.put("`car`", (model.getCar() != null ? new CheckCarIdentity_Relation(conn, CheckCarIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCar()).getId() : null));
        values.put("`site`", (model.getSite() != null ? model.getSite() : null));
        values.put("`fuel`", (model.getFuel() != null ? model.getFuel() : null));
        // Mileage is stored in the form DistanceStaticAdapter.serialize returns, not as the raw
        // object.
        values.put("`mileage`", (model.getMileage() != null ? DistanceStaticAdapter.serialize(model.getMileage()) : null));
        values.put("`comments`", (model.getComments() != null ? model.getComments() : null));
        values.put("`status`", (model.getStatus() != null ? model.getStatus() : null));
        values.put("`signature`", (model.getSignature() != null ? new Signature_Relation(conn, Signature_Schema.INSTANCE).upsertWithoutTransaction(model.getSignature()).getId() : null));
        // outside and inside both go through Side_Relation but are upserted one after the other,
        // so each keeps its own row and id.
        values.put("`outside`", (model.getOutside() != null ? new Side_Relation(conn, Side_Schema.INSTANCE).upsertWithoutTransaction(model.getOutside()).getId() : null));
        values.put("`inside`", (model.getInside() != null ? new Side_Relation(conn, Side_Schema.INSTANCE).upsertWithoutTransaction(model.getInside()).getId() : null));
        values.put("`customer`", (model.getCustomer() != null ? new UserIdentity_Relation(conn, UserIdentity_Schema.INSTANCE).upsertWithoutTransaction(model.getCustomer()).getId() : null));
        // An id of 0 marks a model that has never been saved; it skips the update and goes
        // straight to insert.
        if (model.getId() != 0L) {
            // The updater is limited to this id and gets every column in values; execute returns
            // the number of rows changed.
            int changes = updater().mIdEq(model.getId()).putAll(values).execute();
            // Update succeeded.
            if (changes != 0) {
                // The row is read back instead of returning model, so the caller gets the stored
                // state, including the ids of nested objects.
                return selector().mIdEq(model.getId()).value();
            }
        }
        long insertedId = conn.insert(schema, values, 0);
        // The inserted row is looked up by the rowid that insert returned, so the returned Check
        // carries the id the database assigned.
        return conn.findByRowId(schema, insertedId);
    }


    /** Constructs a copy of the {@code relation}. */
    public Check_Relation(Check_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @NonNull
    @Override
    public Check_Deleter deleter() {
        // Each call builds a new deleter around this relation; nothing is removed until the
        // deleter is run.
        return new Check_Deleter(this);
    }

    @NonNull
    @Override
    public Check_Selector selector() {
        // Each call builds a new selector around this relation; reload and
        // upsertWithoutTransaction both use it for single-row reads by id.
        return new Check_Selector(this);
    }

    @NonNull
    @Override
    public Check_Updater updater() {
        // Each call builds a new updater around this relation; upsertWithoutTransaction narrows it
        // to one id before executing.
        return new Check_Updater(this);
    }

    @Override
    public Check_Relation clone() {
        // Delegates to the copy constructor instead of Object.clone, so the copy gets its schema
        // through the same path.
        return new Check_Relation(this);
    }
}
