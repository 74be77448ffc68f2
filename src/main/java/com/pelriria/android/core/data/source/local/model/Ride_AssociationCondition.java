/*
 * Builds SQL filter conditions on Ride rows, one method per column and operator, that can be
 * joined onto a query over another table through an association. Every filter passes a column
 * handle from the shared schema field to the inherited where, whereBetween or in helpers and
 * returns a Ride_AssociationCondition, so calls can be chained. Date arguments are turned into
 * stored longs with BuiltInSerializers.serializeDate before binding. mFrom and mTo create a nested
 * Appointment condition, let the caller fill it, and then attach it to this condition with
 * appendTo.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * AssociationCondition class for {@link Ride}.
 */
public class Ride_AssociationCondition extends AssociationCondition<Ride, Ride_AssociationCondition> {
    /**
     * Supplies the column handles used by every filter method, so all conditions built here point
     * at the same Ride table definition.
     */
    final Ride_Schema schema;

    /**
     * Starts an empty condition from a connection and a schema. mFrom and mTo build their nested
     * Appointment conditions with this same kind of call.
     */
    public Ride_AssociationCondition(OrmaConnection conn, Ride_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Takes the schema from the relation, so the condition targets the same table as the relation
     * it came from.
     */
    public Ride_AssociationCondition(Ride_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone. The schema reference is carried over from the source
     * condition.
     */
    public Ride_AssociationCondition(Ride_AssociationCondition ac) {
        super(ac);
        this.schema = ac.getSchema();
    }

    @Override
    public Ride_AssociationCondition clone() {
        return new Ride_AssociationCondition(this);
    }

    @NonNull
    @Override
    public Ride_Schema getSchema() {
        return schema;
    }

    /**
     * The nested condition uses the association schema of the mFrom column, so its filters apply
     * to the referenced Appointment table. fn runs before appendTo, so whatever fn adds is part of
     * what gets attached. The condition fn returns is the one attached, not the first one created.
     */
    public Ride_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {
        Appointment_AssociationCondition ac = new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema);
        ac = fn.apply(ac);
        return ac.appendTo(this);
    }

    /**
     * Compares the foreign-key column with appointment.getId(). A null argument throws at getId()
     * before any condition is built.
     */
    public Ride_AssociationCondition mFromEq(@NonNull Appointment mFrom) {
        return where(schema.mFrom, "=", mFrom.getId());
    }

    /**
     * Same filter for a caller that holds only the id and no Appointment object.
     */
    public Ride_AssociationCondition mFromEq(long mFromId) {
        return where(schema.mFrom, "=", mFromId);
    }

    /**
     * Passes an operator with no bound value. The filter matches rides whose mFrom column holds
     * NULL.
     */
    public Ride_AssociationCondition mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Ride_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Both bounds are passed to whereBetween exactly as given, with no reordering or check that
     * low is at most high.
     */
    public Ride_AssociationCondition mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }

    public Ride_AssociationCondition mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public Ride_AssociationCondition mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Ride_AssociationCondition mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * The boolean passed to in selects the form: false here, true in mIdNotIn, which gives the
     * negated list.
     */
    public Ride_AssociationCondition mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Arrays.asList wraps the varargs array as a list so this call reuses the Collection overload.
     */
    public final Ride_AssociationCondition mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Ride_AssociationCondition mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Ride_AssociationCondition mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Ride_AssociationCondition mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Ride_AssociationCondition mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Ride_AssociationCondition mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * mLastInsert is a plain long column, so its bounds are bound as they are with no conversion,
     * unlike mModified.
     */
    public Ride_AssociationCondition mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    public Ride_AssociationCondition mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Ride_AssociationCondition mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Ride_AssociationCondition mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Ride_AssociationCondition mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Ride_AssociationCondition mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Ride_AssociationCondition mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Ride_AssociationCondition mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Ride_AssociationCondition mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public Ride_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Ride_AssociationCondition mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * The column holds the long from BuiltInSerializers.serializeDate. Both bounds are converted the same way
     * so the comparison is between serialized values, not Date objects.
     */
    public Ride_AssociationCondition mModifiedBetween(@NonNull Date low, @NonNull Date high) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(low), BuiltInSerializers.serializeDate(high));
    }

    public Ride_AssociationCondition mModifiedEq(@NonNull Date mModified) {
        // Each single-value Date filter serializes its argument the same way as mModifiedBetween,
        // so equality and ordering are checked on the stored long.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_AssociationCondition mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_AssociationCondition mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_AssociationCondition mModifiedIn(@NonNull Collection<Date> values) {
        // A converter is needed because the collection holds Date while the column stores longs.
        // Each element goes through serializeDate before it is bound into the IN list.
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Ride_AssociationCondition mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * The mModified column can hold NULL. A NULL row fails every comparison filter above, so this
     * check is the only way to select such rows.
     */
    public Ride_AssociationCondition mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Ride_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Ride_AssociationCondition mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_AssociationCondition mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_AssociationCondition mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    public Ride_AssociationCondition mModifiedNotIn(@NonNull Collection<Date> values) {
        // The same conversion as mModifiedIn, with the negating flag set to true.
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    public final Ride_AssociationCondition mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * mRemoteId is a text column. Equality and ordering follow SQLite text comparison of the bound
     * string.
     */
    public Ride_AssociationCondition mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Ordering on text is lexical: "10" sorts before "9" under >= and <=.
     */
    public Ride_AssociationCondition mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * SQLite GLOB matches case-sensitively and uses * and ? as wildcards in the pattern argument.
     */
    public Ride_AssociationCondition mRemoteIdGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    public Ride_AssociationCondition mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    public Ride_AssociationCondition mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Ride_AssociationCondition mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Ride_AssociationCondition mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ as wildcards and by default ignores ASCII case, unlike
     * mRemoteIdGlob.
     */
    public Ride_AssociationCondition mRemoteIdLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    public Ride_AssociationCondition mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    public Ride_AssociationCondition mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Negated GLOB. A row whose mRemoteId is NULL yields NULL here and is not matched.
     */
    public Ride_AssociationCondition mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    public Ride_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Ride_AssociationCondition mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Ride_AssociationCondition mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * mStatus gets the same text operators as mRemoteId, and in addition the IsNull and IsNotNull
     * filters further down.
     */
    public Ride_AssociationCondition mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=", mStatus);
    }

    public Ride_AssociationCondition mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=", mStatus);
    }

    public Ride_AssociationCondition mStatusGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "GLOB", mStatus);
    }

    public Ride_AssociationCondition mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">", mStatus);
    }

    public Ride_AssociationCondition mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Ride_AssociationCondition mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Only an explicit NULL check selects rows whose status is NULL. Eq, NotEq, Like and the other
     * comparisons never match them.
     */
    public Ride_AssociationCondition mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Ride_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Ride_AssociationCondition mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=", mStatus);
    }

    public Ride_AssociationCondition mStatusLike(@NonNull String mStatus) {
        return where(schema.mStatus, "LIKE", mStatus);
    }

    public Ride_AssociationCondition mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<", mStatus);
    }

    public Ride_AssociationCondition mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>", mStatus);
    }

    public Ride_AssociationCondition mStatusNotGlob(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT GLOB", mStatus);
    }

    public Ride_AssociationCondition mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Ride_AssociationCondition mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Ride_AssociationCondition mStatusNotLike(@NonNull String mStatus) {
        return where(schema.mStatus, "NOT LIKE", mStatus);
    }

    /**
     * Mirrors mFrom but uses the association schema of the mTo column, so the nested filters
     * constrain the destination Appointment instead of the origin.
     */
    public Ride_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {
        Appointment_AssociationCondition ac = new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema);
        ac = fn.apply(ac);
        return ac.appendTo(this);
    }

    /**
     * Compares the mTo foreign key with the appointment's getId(). A null argument throws before
     * any condition is built.
     */
    public Ride_AssociationCondition mToEq(@NonNull Appointment mTo) {
        return where(schema.mTo, "=", mTo.getId());
    }

    /**
     * Raw-id overload, for callers that hold only the id and no loaded Appointment.
     */
    public Ride_AssociationCondition mToEq(long mToId) {
        return where(schema.mTo, "=", mToId);
    }

    /**
     * Matches rides with no mTo appointment set. mToIsNotNull below selects the opposite set.
     */
    public Ride_AssociationCondition mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Ride_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }
}
