/*
 * Builds the WHERE clause of a delete on the Charge table, one condition per chained call, for the
 * Rx-based Orma connection. Each filter method hands a column from the shared schema, an SQL
 * operator and a value to the inherited where, whereBetween or in helpers, and returns the deleter
 * so calls can be chained. Date values are turned into longs first, and Appointment values are
 * reduced to their ids. Related Appointment columns can also be filtered through a nested
 * condition object. The copy constructors carry the schema across, so a cloned deleter or one made
 * from a relation targets the same table.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

/**
 * Deleter bound to Charge rows, with itself as the self type so every inherited and local filter
 * method returns Charge_Deleter rather than the base type.
 */
public class Charge_Deleter extends RxDeleter<com.pelriria.android.core.data.source.local.model.Charge, Charge_Deleter> {

    /**
     * Column metadata for every condition built here, fixed at construction and shared by copies.
     */
    final Charge_Schema schema;

    /**
     * The connection goes to the base class, which runs the delete, while the schema supplies the
     * column objects.
     */
    public Charge_Deleter(RxOrmaConnection conn, Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Gives the base class the table and column metadata it needs to render the statement.
     */
    @NonNull
    @Override
    public Charge_Schema getSchema() {
        return schema;
    }

    /**
     * Matches on the foreign key by reading the Appointment's id, so a null Appointment throws
     * before any condition is added.
     */
    public Charge_Deleter mFromEq(@NonNull com.pelriria.android.core.data.source.local.model.Appointment from) {
        return where(schema.mFrom, "=", from.getId());
    }

    /**
     * Same condition as the Appointment overload, for callers that already hold the raw id.
     */
    public Charge_Deleter mFromEq(long from) {
        return where(schema.mFrom, "=", from);
    }

    /**
     * The subclause receives a fresh Appointment_AssociationCondition built on the mFrom
     * association schema, adds its own conditions, and appendTo then merges them into this
     * deleter, letting a delete filter on columns of the linked Appointment.
     */
    public Charge_Deleter mFrom(
            @NonNull Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> subclause) {

        return subclause
                .apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * These null checks pass the operator alone, with its own leading space and no value to bind.
     */
    public Charge_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5.
     */
    public Charge_Deleter mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
    }

    public Charge_Deleter mIdEq(long id) {
        return where(schema.mId, "=", id);
    }

    public Charge_Deleter mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    public Charge_Deleter mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    public Charge_Deleter mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    public Charge_Deleter mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    public Charge_Deleter mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    /**
     * The false flag produces IN, while mIdNotIn passes true for NOT IN on the same column.
     */
    public Charge_Deleter mIdIn(@NonNull Collection<Long> ids) {
        return in(false, schema.mId, ids);
    }

    /**
     * The varargs form wraps the array with Arrays.asList and defers to the collection overload,
     * so both forms build the same condition.
     */
    public final Charge_Deleter mIdIn(@NonNull Long... ids) {
        return mIdIn(Arrays.asList(ids));
    }

    public Charge_Deleter mIdNotIn(@NonNull Collection<Long> ids) {
        return in(true, schema.mId, ids);
    }

    public final Charge_Deleter mIdNotIn(@NonNull Long... ids) {
        return mIdNotIn(Arrays.asList(ids));
    }

    /**
     * Inclusive range on the mLastInsert column, following the same pattern as mIdBetween.
     */
    public Charge_Deleter mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public Charge_Deleter mLastInsertEq(long lastInsert) {
        return where(schema.mLastInsert, "=", lastInsert);
    }

    public Charge_Deleter mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    public Charge_Deleter mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    public Charge_Deleter mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    public Charge_Deleter mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    public Charge_Deleter mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public Charge_Deleter mLastInsertIn(@NonNull Collection<Long> lastInserts) {
        return in(false, schema.mLastInsert, lastInserts);
    }

    public final Charge_Deleter mLastInsertIn(@NonNull Long... lastInserts) {
        return mLastInsertIn(Arrays.asList(lastInserts));
    }

    public Charge_Deleter mLastInsertNotIn(@NonNull Collection<Long> lastInserts) {
        return in(true, schema.mLastInsert, lastInserts);
    }

    public final Charge_Deleter mLastInsertNotIn(@NonNull Long... lastInserts) {
        return mLastInsertNotIn(Arrays.asList(lastInserts));
    }

    /**
     * Both Date bounds are serialized to longs before binding, so the range compares stored
     * numbers, not formatted dates.
     */
    public Charge_Deleter mModifiedBetween(@NonNull java.util.Date begin, @NonNull java.util.Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(begin), BuiltInSerializers.serializeDate(end));
    }

    public Charge_Deleter mModifiedEq(@NonNull java.util.Date modified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(modified));
    }

    public Charge_Deleter mModifiedGe(@NonNull java.util.Date modified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(modified));
    }

    public Charge_Deleter mModifiedGt(@NonNull java.util.Date modified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * Each Date in the collection is mapped through the Function1 converter so the IN list holds
     * the same long form the column stores.
     */
    public Charge_Deleter mModifiedIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(false, schema.mModified, modifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date modified) {
                return BuiltInSerializers.serializeDate(modified);
            }
        });
    }

    /**
     * Varargs form wraps the dates with Arrays.asList and reuses the collection overload and its
     * converter.
     */
    public final Charge_Deleter mModifiedIn(@NonNull java.util.Date... modifieds) {
        return mModifiedIn(Arrays.asList(modifieds));
    }

    public Charge_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Deleter mModifiedLe(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(modified));
    }

    public Charge_Deleter mModifiedLt(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(modified));
    }

    public Charge_Deleter mModifiedNotEq(@NonNull java.util.Date modified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(modified));
    }

    public Charge_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> modifieds) {
        return in(true, schema.mModified, modifieds, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date modified) {
                return BuiltInSerializers.serializeDate(modified);
            }
        });
    }

    public final Charge_Deleter mModifiedNotIn(@NonNull java.util.Date... modifieds) {
        return mModifiedNotIn(Arrays.asList(modifieds));
    }

    /**
     * String conditions bind the value unchanged, so comparisons such as Ge and Lt follow SQLite
     * text ordering.
     */
    public Charge_Deleter mRemoteIdEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "=", remoteId);
    }

    public Charge_Deleter mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">=", remoteId);
    }

    /**
     * SQLite GLOB is case sensitive and uses * and ? as wildcards.
     */
    public Charge_Deleter mRemoteIdGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "GLOB", remoteId);
    }

    public Charge_Deleter mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">", remoteId);
    }

    public Charge_Deleter mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<=", remoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores case only for ASCII letters.
     */
    public Charge_Deleter mRemoteIdLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "LIKE", remoteId);
    }

    public Charge_Deleter mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<", remoteId);
    }

    public Charge_Deleter mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<>", remoteId);
    }

    public Charge_Deleter mRemoteIdNotGlob(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT GLOB", remoteId);
    }

    public Charge_Deleter mRemoteIdNotLike(@NonNull String remoteId) {
        return where(schema.mRemoteId, "NOT LIKE", remoteId);
    }

    /**
     * The remoteIds collection is bound as an IN list, with true instead of false giving NOT IN in
     * mRemoteIdNotIn.
     */
    public Charge_Deleter mRemoteIdIn(@NonNull Collection<String> remoteIds) {
        return in(false, schema.mRemoteId, remoteIds);
    }

    public final Charge_Deleter mRemoteIdIn(@NonNull String... remoteIds) {
        return mRemoteIdIn(Arrays.asList(remoteIds));
    }

    public Charge_Deleter mRemoteIdNotIn(@NonNull Collection<String> remoteIds) {
        return in(true, schema.mRemoteId, remoteIds);
    }

    public final Charge_Deleter mRemoteIdNotIn(@NonNull String... remoteIds) {
        return mRemoteIdNotIn(Arrays.asList(remoteIds));
    }

    /**
     * The mStatus filters work like the mRemoteId ones, and this column also offers IS NULL and IS
     * NOT NULL.
     */
    public Charge_Deleter mStatusEq(@NonNull String status) {
        return where(schema.mStatus, "=", status);
    }

    public Charge_Deleter mStatusGe(@NonNull String status) {
        return where(schema.mStatus, ">=", status);
    }

    /**
     * A pattern such as "pend*" with GLOB matches values that begin with pend, in that exact case.
     */
    public Charge_Deleter mStatusGlob(@NonNull String status) {
        return where(schema.mStatus, "GLOB", status);
    }

    public Charge_Deleter mStatusGt(@NonNull String status) {
        return where(schema.mStatus, ">", status);
    }

    public Charge_Deleter mStatusIn(@NonNull Collection<String> statuses) {
        return in(false, schema.mStatus, statuses);
    }

    public final Charge_Deleter mStatusIn(@NonNull String... statuses) {
        return mStatusIn(Arrays.asList(statuses));
    }

    public Charge_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Charge_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_Deleter mStatusLe(@NonNull String status) {
        return where(schema.mStatus, "<=", status);
    }

    /**
     * A LIKE pattern such as "pend%" matches values that begin with pend in upper or lower case.
     */
    public Charge_Deleter mStatusLike(@NonNull String status) {
        return where(schema.mStatus, "LIKE", status);
    }

    public Charge_Deleter mStatusLt(@NonNull String status) {
        return where(schema.mStatus, "<", status);
    }

    public Charge_Deleter mStatusNotEq(@NonNull String status) {
        return where(schema.mStatus, "<>", status);
    }

    public Charge_Deleter mStatusNotGlob(@NonNull String status) {
        return where(schema.mStatus, "NOT GLOB", status);
    }

    /**
     * Rows whose status is in the collection are excluded, as in(true, …) renders NOT IN.
     */
    public Charge_Deleter mStatusNotIn(@NonNull Collection<String> statuses) {
        return in(true, schema.mStatus, statuses);
    }

    public final Charge_Deleter mStatusNotIn(@NonNull String... statuses) {
        return mStatusNotIn(Arrays.asList(statuses));
    }

    public Charge_Deleter mStatusNotLike(@NonNull String status) {
        return where(schema.mStatus, "NOT LIKE", status);
    }

    /**
     * Filters the mTo foreign key by the Appointment's id, mirroring mFromEq.
     */
    public Charge_Deleter mToEq(@NonNull com.pelriria.android.core.data.source.local.model.Appointment to) {
        return where(schema.mTo, "=", to.getId());
    }

    public Charge_Deleter mToEq(long to) {
        return where(schema.mTo, "=", to);
    }

    /**
     * Same nested-condition mechanism as mFrom, but built on the mTo association schema, so
     * conditions apply to the Appointment linked through mTo.
     */
    public Charge_Deleter mTo(
            @NonNull Function1<com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition, com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition> subclause) {

        return subclause
                .apply(new com.pelriria.android.core.data.source.local.model.Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    /**
     * Adds an IS NOT NULL check on the mTo column, in the same operator-only form as the other
     * null checks.
     */
    public Charge_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    /**
     * Copy constructor used by clone, where the base class copies the connection and conditions
     * and the schema is taken from the source deleter.
     */
    public Charge_Deleter(@NonNull Charge_Deleter oldDeleter) {
        super(oldDeleter);
        schema = oldDeleter.getSchema();
    }

    /**
     * Returns a new deleter built by the copy constructor, so the result keeps the concrete
     * Charge_Deleter type.
     */
    @Override
    public Charge_Deleter clone() {
        return new Charge_Deleter(this);
    }

    /**
     * Starts a deleter from a Charge_Relation, with the base class taking over the relation's
     * state and the schema read from the relation.
     */
    public Charge_Deleter(@NonNull Charge_Relation oldRelation) {
        super(oldRelation);
        schema = oldRelation.getSchema();
    }
}
