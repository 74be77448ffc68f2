/*
 * Builds conditions for deleting rows of the Charge table through Orma's Rx deleter. A caller gets
 * a Charge_Deleter, chains filter methods that each add one WHERE condition, and the superclass
 * runs the DELETE that results. Each filter works on one column named in the shared Charge_Schema:
 * two appointment links, a numeric id, a last-insert number, a modified date, a remote id and a
 * status. Date arguments are turned into longs before they reach SQL, and the appointment links
 * can also be filtered through conditions on the linked Appointment rows.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Deletes rows of {@link Charge}.
 */
public class Charge_Deleter extends RxDeleter<Charge, Charge_Deleter> {
    /**
     * Column descriptors used by every filter method; each of the three constructors sets it, so
     * it is never left unassigned.
     */
    final Charge_Schema schema;

    public Charge_Deleter(RxOrmaConnection conn, Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor that clone() relies on; the schema is taken from the source deleter so the
     * copy filters the same table.
     */
    public Charge_Deleter(Charge_Deleter that) {
        super(that);
        this.schema = that.getSchema();
    }

    /**
     * Builds a deleter from a relation, taking the relation's schema so the deleter acts on the
     * same Charge table.
     */
    public Charge_Deleter(Charge_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @Override
    @NonNull
    public Charge_Schema getSchema() {
        return schema;
    }

    @Override
    public Charge_Deleter clone() {
        return new Charge_Deleter(this);
    }

    /**
     * Filters on the mFrom link by conditions on the linked Appointment: the block receives a
     * fresh association condition built on the Appointment schema, adds its own conditions, and
     * appendTo merges the result into this deleter, which is returned.
     */
    public Charge_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    /**
     * Matches on the Appointment's id rather than the object, so the Appointment passed in must
     * already have its id set.
     */
    public Charge_Deleter mFromEq(@NonNull Appointment mFrom) {
        return mFromEq(mFrom.getId());
    }

    public Charge_Deleter mFromEq(long mFromMId) {
        return where(schema.mFrom, "=",  mFromMId);
    }

    /**
     * Keeps only charges that have an mFrom link; mFromIsNull does the opposite.
     */
    public Charge_Deleter mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_Deleter mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * SQL BETWEEN includes both ends, so mIdBetween(3, 7) matches ids 3, 4, 5, 6 and 7; if the
     * first bound is larger than the second, no row matches.
     */
    public Charge_Deleter mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    public Charge_Deleter mIdEq(long mId) {
        return where(schema.mId, "=",  mId);
    }

    public Charge_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=",  mId);
    }

    public Charge_Deleter mIdGt(long mId) {
        return where(schema.mId, ">",  mId);
    }

    /**
     * The false flag makes this an IN list; mIdNotIn passes true for NOT IN with the same column
     * and values.
     */
    public Charge_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * Varargs form that wraps the values with Arrays.asList and passes them to the collection
     * overload.
     */
    public final Charge_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    public Charge_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=",  mId);
    }

    public Charge_Deleter mIdLt(long mId) {
        return where(schema.mId, "<",  mId);
    }

    public Charge_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>",  mId);
    }

    public Charge_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final Charge_Deleter mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * Same inclusive range rule as mIdBetween, applied to the mLastInsert column.
     */
    public Charge_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public Charge_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=",  mLastInsert);
    }

    public Charge_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=",  mLastInsert);
    }

    public Charge_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">",  mLastInsert);
    }

    /**
     * IN test on mLastInsert; the varargs form below wraps its arguments into a list and calls
     * this overload.
     */
    public Charge_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final Charge_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public Charge_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=",  mLastInsert);
    }

    public Charge_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<",  mLastInsert);
    }

    public Charge_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>",  mLastInsert);
    }

    public Charge_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final Charge_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Both dates are converted by BuiltInSerializers.s before the range is built, so the bounds
     * are compared as serialized longs rather than as Date objects.
     */
    public Charge_Deleter mModifiedBetween(@NonNull Date mModifiedA, @NonNull Date mModifiedB) {
        return whereBetween(schema.mModified, BuiltInSerializers.s(mModifiedA), BuiltInSerializers.s(mModifiedB));
    }

    /**
     * The Date is serialized to its stored long form before it is bound, as in every date
     * comparison below.
     */
    public Charge_Deleter mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=",  BuiltInSerializers.s(mModified));
    }

    public Charge_Deleter mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=",  BuiltInSerializers.s(mModified));
    }

    public Charge_Deleter mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">",  BuiltInSerializers.s(mModified));
    }

    /**
     * Unlike the long and string IN filters, this passes a converter so each Date in the
     * collection becomes a Long before it goes into the IN list.
     */
    public Charge_Deleter mModifiedIn(@NonNull Collection<Date> values) {
        return in(false, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Charge_Deleter mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    /**
     * Needs no value argument; the condition tests only whether the mModified column holds NULL.
     */
    public Charge_Deleter mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public Charge_Deleter mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    public Charge_Deleter mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=",  BuiltInSerializers.s(mModified));
    }

    public Charge_Deleter mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<",  BuiltInSerializers.s(mModified));
    }

    public Charge_Deleter mModifiedNotEq(@NonNull Date mModified) {
        return where(schema.mModified, "<>",  BuiltInSerializers.s(mModified));
    }

    /**
     * NOT IN counterpart of mModifiedIn, using the same Date-to-Long converter for each element.
     */
    public Charge_Deleter mModifiedNotIn(@NonNull Collection<Date> values) {
        return in(true, schema.mModified, values, new Function1<Date, Long>() {
            @Override
            public Long apply(Date value) {
                return BuiltInSerializers.s(value);
            }
        });
    }

    public final Charge_Deleter mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    /**
     * Plain string equality on the remote id; the Like and Glob variants below match patterns
     * instead.
     */
    public Charge_Deleter mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=",  mRemoteId);
    }

    public Charge_Deleter mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=",  mRemoteId);
    }

    /**
     * SQLite GLOB uses * and ? wildcards and is case-sensitive, so a pattern such as abc* does not
     * match ABC1.
     */
    public Charge_Deleter mRemoteIdGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "GLOB",  pattern);
    }

    public Charge_Deleter mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">",  mRemoteId);
    }

    public Charge_Deleter mRemoteIdIn(@NonNull Collection<String> values) {
        return in(false, schema.mRemoteId, values);
    }

    public final Charge_Deleter mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    public Charge_Deleter mRemoteIdLe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<=",  mRemoteId);
    }

    /**
     * SQLite LIKE uses % and _ wildcards and by default ignores case for ASCII letters, unlike
     * GLOB.
     */
    public Charge_Deleter mRemoteIdLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "LIKE",  pattern);
    }

    public Charge_Deleter mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<",  mRemoteId);
    }

    public Charge_Deleter mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>",  mRemoteId);
    }

    /**
     * Negated GLOB: keeps rows whose remote id does not fit the case-sensitive pattern.
     */
    public Charge_Deleter mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB",  pattern);
    }

    /**
     * The true flag turns this into NOT IN over the remote id column.
     */
    public Charge_Deleter mRemoteIdNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mRemoteId, values);
    }

    public final Charge_Deleter mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    public Charge_Deleter mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE",  pattern);
    }

    /**
     * Equality on the status text; the Le, Lt, Ge and Gt forms compare text order, not number
     * order.
     */
    public Charge_Deleter mStatusEq(@NonNull String mStatus) {
        return where(schema.mStatus, "=",  mStatus);
    }

    public Charge_Deleter mStatusGe(@NonNull String mStatus) {
        return where(schema.mStatus, ">=",  mStatus);
    }

    public Charge_Deleter mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB",  pattern);
    }

    public Charge_Deleter mStatusGt(@NonNull String mStatus) {
        return where(schema.mStatus, ">",  mStatus);
    }

    public Charge_Deleter mStatusIn(@NonNull Collection<String> values) {
        return in(false, schema.mStatus, values);
    }

    public final Charge_Deleter mStatusIn(@NonNull String... values) {
        return mStatusIn(Arrays.asList(values));
    }

    /**
     * Unlike the remote id, status has IS NULL and IS NOT NULL tests, so rows with no status can
     * be targeted.
     */
    public Charge_Deleter mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    public Charge_Deleter mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    public Charge_Deleter mStatusLe(@NonNull String mStatus) {
        return where(schema.mStatus, "<=",  mStatus);
    }

    /**
     * Matches status with a LIKE pattern, where % stands for any run of characters and _ for one
     * character.
     */
    public Charge_Deleter mStatusLike(@NonNull String pattern) {
        return where(schema.mStatus, "LIKE",  pattern);
    }

    public Charge_Deleter mStatusLt(@NonNull String mStatus) {
        return where(schema.mStatus, "<",  mStatus);
    }

    public Charge_Deleter mStatusNotEq(@NonNull String mStatus) {
        return where(schema.mStatus, "<>",  mStatus);
    }

    public Charge_Deleter mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB",  pattern);
    }

    /**
     * Deletes only charges whose status is not among the given values.
     */
    public Charge_Deleter mStatusNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mStatus, values);
    }

    public final Charge_Deleter mStatusNotIn(@NonNull String... values) {
        return mStatusNotIn(Arrays.asList(values));
    }

    public Charge_Deleter mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE",  pattern);
    }

    /**
     * Same pattern as mFrom, but the association condition is built on the schema of the mTo link,
     * so conditions apply to the Appointment reached through mTo.
     */
    public Charge_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> block) {
        return block.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    /**
     * Uses the id of the given Appointment, so the match depends on that id being set.
     */
    public Charge_Deleter mToEq(@NonNull Appointment mTo) {
        return mToEq(mTo.getId());
    }

    public Charge_Deleter mToEq(long mToMId) {
        return where(schema.mTo, "=",  mToMId);
    }

    /**
     * Keeps only charges whose mTo link is present; mToIsNull matches those without one.
     */
    public Charge_Deleter mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_Deleter mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }
}
