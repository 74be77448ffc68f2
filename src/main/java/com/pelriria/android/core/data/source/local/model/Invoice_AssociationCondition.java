/*
 * Builds a filter over Invoice rows for association queries. Each method turns one comparison on
 * the id, last-insert, modified or remote-id column into a condition and returns the builder typed
 * as this class, so calls can be chained. Column handles come from the schema field, which the
 * constructor that runs sets once and which clone carries into copies. Date arguments are
 * serialized to Long before comparison, so the modified column is matched on its stored numeric
 * form. Each varargs overload only wraps its array and forwards to the Collection overload, so
 * each column's matching logic lives in one place.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * Condition builder for {@link Invoice} with readonly 'aggregate' methods (associations).
 */
public class Invoice_AssociationCondition extends AssociationCondition<Invoice, Invoice_AssociationCondition> {

    /**
     * Column descriptors for Invoice that every condition method reads its column from; it is
     * final, so one builder never switches schemas.
     */
    final Invoice_Schema schema;

    /**
     * Starts an empty condition set on the given connection; the schema passed in must describe
     * the Invoice table, because each method resolves its column through it.
     */
    public Invoice_AssociationCondition(OrmaConnection conn, Invoice_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * The first argument false selects IN, and the NotIn variants pass true for NOT IN; for
     * example, mIdIn(Arrays.asList(3L, 7L)) keeps only rows whose id is 3 or 7.
     */
    public Invoice_AssociationCondition mIdIn(@NonNull Collection<Long> idCollection) {
        return in(false, schema.mId, idCollection);
    }

    /**
     * Final, so the array form always funnels into the Collection overload; Arrays.asList wraps
     * the array as a fixed-size list view.
     */
    final public Invoice_AssociationCondition mIdIn(@NonNull Long... idCollection) {
        return mIdIn(Arrays.asList(idCollection));
    }

    public Invoice_AssociationCondition mIdNotIn(@NonNull Collection<Long> idCollection) {
        return in(true, schema.mId, idCollection);
    }

    final public Invoice_AssociationCondition mIdNotIn(@NonNull Long... idCollection) {
        return mIdNotIn(Arrays.asList(idCollection));
    }

    public Invoice_AssociationCondition mLastInsertIn(@NonNull Collection<Long> lastInsertCollection) {
        return in(false, schema.mLastInsert, lastInsertCollection);
    }

    final public Invoice_AssociationCondition mLastInsertIn(@NonNull Long... lastInsertCollection) {
        return mLastInsertIn(Arrays.asList(lastInsertCollection));
    }

    public Invoice_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> lastInsertCollection) {
        return in(true, schema.mLastInsert, lastInsertCollection);
    }

    final public Invoice_AssociationCondition mLastInsertNotIn(@NonNull Long... lastInsertCollection) {
        return mLastInsertNotIn(Arrays.asList(lastInsertCollection));
    }

    public Invoice_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> modifiedCollection) {
        // The Function1 maps each Date to the Long that serializeDate produces, so the IN list is
        // compared with the column's stored numeric form rather than with Date objects.
        return in(false, schema.mModified, modifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    final public Invoice_AssociationCondition mModifiedIn(@NonNull java.util.Date... modifiedCollection) {
        return mModifiedIn(Arrays.asList(modifiedCollection));
    }

    public Invoice_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> modifiedCollection) {
        return in(true, schema.mModified, modifiedCollection, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date date) {
                return BuiltInSerializers.serializeDate(date);
            }
        });
    }

    final public Invoice_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... modifiedCollection) {
        return mModifiedNotIn(Arrays.asList(modifiedCollection));
    }

    public Invoice_AssociationCondition mRemoteIdIn(@NonNull Collection<String> remoteIdCollection) {
        return in(false, schema.mRemoteId, remoteIdCollection);
    }

    final public Invoice_AssociationCondition mRemoteIdIn(@NonNull String... remoteIdCollection) {
        return mRemoteIdIn(Arrays.asList(remoteIdCollection));
    }

    public Invoice_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> remoteIdCollection) {
        return in(true, schema.mRemoteId, remoteIdCollection);
    }

    final public Invoice_AssociationCondition mRemoteIdNotIn(@NonNull String... remoteIdCollection) {
        return mRemoteIdNotIn(Arrays.asList(remoteIdCollection));
    }

    /**
     * Gives the base class the same Invoice column set that this builder's conditions use.
     */
    @Override
    @NonNull
    public Invoice_Schema getSchema() {
        return schema;
    }

    /**
     * The copy is built by the copy constructor below, which reuses this builder's schema object
     * rather than duplicating it.
     */
    @Override
    public Invoice_AssociationCondition clone() {
        return new Invoice_AssociationCondition(this);
    }

    public Invoice_AssociationCondition(Invoice_AssociationCondition previous) {
        super(previous);
        this.schema = previous.getSchema();
    }


    /**
     * Derives the builder from a relation and takes that relation's schema, so conditions built
     * here address the same columns the relation queries.
     */
    public Invoice_AssociationCondition(Invoice_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * SQL BETWEEN is inclusive at both ends: mIdBetween(10, 20) matches ids 10 and 20, while
     * swapped bounds such as (20, 10) match nothing.
     */
    public Invoice_AssociationCondition mIdBetween(long a, long b) {
        return whereBetween(schema.mId, a, b);
    }

    public Invoice_AssociationCondition mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public Invoice_AssociationCondition mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public Invoice_AssociationCondition mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public Invoice_AssociationCondition mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public Invoice_AssociationCondition mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public Invoice_AssociationCondition mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public Invoice_AssociationCondition mLastInsertBetween(long a, long b) {
        return whereBetween(schema.mLastInsert, a, b);
    }

    public Invoice_AssociationCondition mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public Invoice_AssociationCondition mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public Invoice_AssociationCondition mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public Invoice_AssociationCondition mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public Invoice_AssociationCondition mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public Invoice_AssociationCondition mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * Both bounds are serialized before the check, so the range runs on the numeric stored form
     * rather than on Date objects.
     */
    public Invoice_AssociationCondition mModifiedBetween(@NonNull java.util.Date a, @NonNull java.util.Date b) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(a), BuiltInSerializers.serializeDate(b));
    }

    public Invoice_AssociationCondition mModifiedEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_AssociationCondition mModifiedGe(@NonNull java.util.Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_AssociationCondition mModifiedGt(@NonNull java.util.Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    /**
     * The modified column is the only one here with null tests; the id and last-insert methods
     * take a primitive long, and the remote-id methods take NonNull strings.
     */
    public Invoice_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Invoice_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Invoice_AssociationCondition mModifiedLe(@NonNull java.util.Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    public Invoice_AssociationCondition mModifiedLt(@NonNull java.util.Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Rows with a NULL modified value are excluded by <> as well as by =, because SQL comparisons
     * with NULL are never true; mModifiedIsNull is the way to reach those rows.
     */
    public Invoice_AssociationCondition mModifiedNotEq(@NonNull java.util.Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    /**
     * Remote id comparisons are textual, so Ge, Gt, Le and Lt follow SQLite string ordering rather
     * than numeric order: "10" sorts before "9".
     */
    public Invoice_AssociationCondition mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    public Invoice_AssociationCondition mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    /**
     * GLOB uses SQLite's case-sensitive wildcards * and ?, so mRemoteIdGlob("INV*") matches only
     * values that start with uppercase INV.
     */
    public Invoice_AssociationCondition mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
    }

    public Invoice_AssociationCondition mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    public Invoice_AssociationCondition mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    /**
     * LIKE uses % and _ as wildcards and by default ignores ASCII case, so mRemoteIdLike("inv%")
     * also matches values starting with INV.
     */
    public Invoice_AssociationCondition mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
    }

    public Invoice_AssociationCondition mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    public Invoice_AssociationCondition mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    /**
     * NOT GLOB and NOT LIKE keep rows whose remote id fails the pattern; a NULL remote id matches
     * neither form, since the comparison yields NULL.
     */
    public Invoice_AssociationCondition mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    public Invoice_AssociationCondition mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

}
