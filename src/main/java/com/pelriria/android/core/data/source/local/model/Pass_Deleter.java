/*
 * Builds the filter conditions that pick which Pass rows a delete will remove, on top of the Orma
 * Rx deleter. Each condition method takes a column object from the shared Pass_Schema, hands it to
 * an inherited where, whereBetween or in helper, and returns a Pass_Deleter, so several conditions
 * can be chained on one builder. Date arguments for mModified are first turned into stored Long
 * values with BuiltInSerializers.serializeDate. The mFrom and mTo columns are compared against an
 * Appointment id or narrowed through a nested Appointment_AssociationCondition. The schema field
 * is set by each of the three constructors and read by every condition method.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class Pass_Deleter
        extends RxDeleter<Pass, Pass_Deleter> {
    /**
     * Final, so it is assigned exactly once in whichever constructor runs. It supplies every
     * column object used below, and getSchema hands it out, which is how copies and clones reach
     * the same schema.
     */
    final Pass_Schema schema;

    /**
     * Builds a deleter straight from a connection. The connection goes to the superclass, and
     * getConnection later passes it on to nested association conditions.
     */
    public Pass_Deleter(RxOrmaConnection connection, Pass_Schema schema) {
        super(connection);
        this.schema = schema;
    }

        /**
         * Creates a fresh Appointment_AssociationCondition over the associated Appointment schema
         * and lets fn add conditions to it. appendTo is then called on whatever fn returns, so fn
         * must return a condition object; returning null would throw here.
         */
        public Pass_Deleter mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {

            final Appointment_AssociationCondition condition = fn.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema));
                return condition.appendTo(this);
        }

        /**
         * Only the id of the Appointment is compared against the stored reference. For an
         * appointment whose getId() returns 42, the condition is mFrom = 42, and the other fields
         * of the object play no part.
         */
        public Pass_Deleter mFromEq(@NonNull Appointment value) {
                return where(schema.mFrom, "=", value.getId());
            }
        /**
         * Same comparison as the Appointment overload, but takes the raw id, so no Appointment
         * object has to be loaded first.
         */
        public Pass_Deleter mFromEq(long value) {
                return where(schema.mFrom, "=", value);
            }
        /**
         * This two-argument form of where takes no value, because the operator already forms the
         * whole test.
         */
        public Pass_Deleter mFromIsNotNull() {
                return where(schema.mFrom, " IS NOT NULL");
            }
        public Pass_Deleter mFromIsNull() {
                return where(schema.mFrom, " IS NULL");
            }
        /**
         * The lower bound comes first and the upper bound second, both as raw longs on the id
         * column.
         */
        public Pass_Deleter mIdBetween(long lower, long upper) {
                return whereBetween(schema.mId, lower, upper);
            }
        public Pass_Deleter mIdEq(long value) {
                return where(schema.mId, "=", value);
            }
        public Pass_Deleter mIdGe(long value) {
                return where(schema.mId, ">=", value);
            }
        public Pass_Deleter mIdGt(long value) {
                return where(schema.mId, ">", value);
            }
        /**
         * The varargs form wraps its arguments with Arrays.asList and delegates. For example,
         * mIdIn(1L, 2L, 3L) builds the same condition as mIdIn on a list of 1, 2 and 3.
         */
        public final Pass_Deleter mIdIn(@NonNull Long... args) {
                return mIdIn(Arrays.asList(args));
            }
        /**
         * The first argument to in chooses the form: false here gives IN, and the NotIn variants
         * pass true to negate it.
         */
        public Pass_Deleter mIdIn(@NonNull Collection<Long> args) {
                return in(false, schema.mId, args);
            }
        public Pass_Deleter mIdLe(long value) {
                return where(schema.mId, "<=", value);
            }
        public Pass_Deleter mIdLt(long value) {
                return where(schema.mId, "<", value);
            }
        public Pass_Deleter mIdNotEq(long value) {
                return where(schema.mId, "<>", value);
            }
        public final Pass_Deleter mIdNotIn(@NonNull Long... args) {
                return mIdNotIn(Arrays.asList(args));
            }
        /**
         * Passing true gives the negated NOT IN form over the same id column.
         */
        public Pass_Deleter mIdNotIn(@NonNull Collection<Long> args) {
                return in(true, schema.mId, args);
            }
        /**
         * Unlike mModified, mLastInsert is compared as a plain long, with no serializer applied.
         */
        public Pass_Deleter mLastInsertBetween(long lower, long upper) {
                return whereBetween(schema.mLastInsert, lower, upper);
            }
        public Pass_Deleter mLastInsertEq(long value) {
                return where(schema.mLastInsert, "=", value);
            }
        public Pass_Deleter mLastInsertGe(long value) {
                return where(schema.mLastInsert, ">=", value);
            }
        public Pass_Deleter mLastInsertGt(long value) {
                return where(schema.mLastInsert, ">", value);
            }
        public final Pass_Deleter mLastInsertIn(@NonNull Long... args) {
                return mLastInsertIn(Arrays.asList(args));
            }
        public Pass_Deleter mLastInsertIn(@NonNull Collection<Long> args) {
                return in(false, schema.mLastInsert, args);
            }
        public Pass_Deleter mLastInsertLe(long value) {
                return where(schema.mLastInsert, "<=", value);
            }
        public Pass_Deleter mLastInsertLt(long value) {
                return where(schema.mLastInsert, "<", value);
            }
        public Pass_Deleter mLastInsertNotEq(long value) {
                return where(schema.mLastInsert, "<>", value);
            }
        public final Pass_Deleter mLastInsertNotIn(@NonNull Long... args) {
                return mLastInsertNotIn(Arrays.asList(args));
            }
        public Pass_Deleter mLastInsertNotIn(@NonNull Collection<Long> args) {
                return in(true, schema.mLastInsert, args);
            }
        /**
         * Both bounds go through the same serializer, so the range is checked against stored Long
         * values rather than Date objects.
         */
        public Pass_Deleter mModifiedBetween(@NonNull java.util.Date lower, @NonNull java.util.Date upper) {
                return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(lower), BuiltInSerializers.serializeDate(upper));
            }
        /**
         * Equality is tested on the serialized Long, so two Dates match only when they serialize
         * to the same value.
         */
        public Pass_Deleter mModifiedEq(@NonNull java.util.Date value) {
                return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
            }
        public Pass_Deleter mModifiedGe(@NonNull java.util.Date value) {
                return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
            }
        public Pass_Deleter mModifiedGt(@NonNull java.util.Date value) {
                return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
            }
        public final Pass_Deleter mModifiedIn(@NonNull java.util.Date... args) {
                return mModifiedIn(Arrays.asList(args));
            }
        public Pass_Deleter mModifiedIn(@NonNull Collection<java.util.Date> args) {
                // Dates are stored as the Long that BuiltInSerializers.serializeDate produces, so each element
                // of the collection goes through the same conversion before the IN list is built;
                // passing raw Date objects would compare against the wrong type.
                return in(false, schema.mModified, args, new Function1<java.util.Date, Long>() {
@Override
public Long apply(java.util.Date x) {
                    return BuiltInSerializers.serializeDate(x);
                }
            });
            }
        public Pass_Deleter mModifiedIsNotNull() {
                return where(schema.mModified, " IS NOT NULL");
            }
        public Pass_Deleter mModifiedIsNull() {
                return where(schema.mModified, " IS NULL");
            }
        public Pass_Deleter mModifiedLe(@NonNull java.util.Date value) {
                return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
            }
        public Pass_Deleter mModifiedLt(@NonNull java.util.Date value) {
                return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
            }
        public Pass_Deleter mModifiedNotEq(@NonNull java.util.Date value) {
                return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
            }
        public final Pass_Deleter mModifiedNotIn(@NonNull java.util.Date... args) {
                return mModifiedNotIn(Arrays.asList(args));
            }
        /**
         * Uses the same per-element Date-to-Long conversion as mModifiedIn, but passes true to in
         * for NOT IN.
         */
        public Pass_Deleter mModifiedNotIn(@NonNull Collection<java.util.Date> args) {
                return in(true, schema.mModified, args, new Function1<java.util.Date, Long>() {
@Override
public Long apply(java.util.Date x) {
                    return BuiltInSerializers.serializeDate(x);
                }
            });
            }
        /**
         * mRemoteId holds text, so these comparisons, including Ge, Gt, Le and Lt, order values by
         * SQLite text collation rather than numerically.
         */
        public Pass_Deleter mRemoteIdEq(@NonNull String value) {
                return where(schema.mRemoteId, "=", value);
            }
        public Pass_Deleter mRemoteIdGe(@NonNull String value) {
                return where(schema.mRemoteId, ">=", value);
            }
        /**
         * In SQLite, GLOB is case-sensitive and uses * and ? as wildcards. The value is passed
         * unchanged, so callers must supply the pattern themselves.
         */
        public Pass_Deleter mRemoteIdGlob(@NonNull String value) {
                return where(schema.mRemoteId, "GLOB", value);
            }
        public Pass_Deleter mRemoteIdGt(@NonNull String value) {
                return where(schema.mRemoteId, ">", value);
            }
        public final Pass_Deleter mRemoteIdIn(@NonNull String... args) {
                return mRemoteIdIn(Arrays.asList(args));
            }
        public Pass_Deleter mRemoteIdIn(@NonNull Collection<String> args) {
                return in(false, schema.mRemoteId, args);
            }
        public Pass_Deleter mRemoteIdLe(@NonNull String value) {
                return where(schema.mRemoteId, "<=", value);
            }
        /**
         * In SQLite, LIKE uses % and _ as wildcards and by default ignores case for ASCII letters.
         * This makes it looser than mRemoteIdGlob for the same text.
         */
        public Pass_Deleter mRemoteIdLike(@NonNull String value) {
                return where(schema.mRemoteId, "LIKE", value);
            }
        public Pass_Deleter mRemoteIdLt(@NonNull String value) {
                return where(schema.mRemoteId, "<", value);
            }
        public Pass_Deleter mRemoteIdNotEq(@NonNull String value) {
                return where(schema.mRemoteId, "<>", value);
            }
        public Pass_Deleter mRemoteIdNotGlob(@NonNull String value) {
                return where(schema.mRemoteId, "NOT GLOB", value);
            }
        public final Pass_Deleter mRemoteIdNotIn(@NonNull String... args) {
                return mRemoteIdNotIn(Arrays.asList(args));
            }
        public Pass_Deleter mRemoteIdNotIn(@NonNull Collection<String> args) {
                return in(true, schema.mRemoteId, args);
            }
        public Pass_Deleter mRemoteIdNotLike(@NonNull String value) {
                return where(schema.mRemoteId, "NOT LIKE", value);
            }
        /**
         * mStatus is matched as text exactly as given, with no normalisation. A status stored as
         * "active" does not equal "ACTIVE" under =, though LIKE would match it.
         */
        public Pass_Deleter mStatusEq(@NonNull String value) {
                return where(schema.mStatus, "=", value);
            }
        public Pass_Deleter mStatusGe(@NonNull String value) {
                return where(schema.mStatus, ">=", value);
            }
        public Pass_Deleter mStatusGlob(@NonNull String value) {
                return where(schema.mStatus, "GLOB", value);
            }
        public Pass_Deleter mStatusGt(@NonNull String value) {
                return where(schema.mStatus, ">", value);
            }
        public final Pass_Deleter mStatusIn(@NonNull String... args) {
                return mStatusIn(Arrays.asList(args));
            }
        public Pass_Deleter mStatusIn(@NonNull Collection<String> args) {
                return in(false, schema.mStatus, args);
            }
        /**
         * mStatus has null checks, so a row with no status can be targeted or excluded explicitly.
         * An = or IN test never matches a NULL value in SQL.
         */
        public Pass_Deleter mStatusIsNotNull() {
                return where(schema.mStatus, " IS NOT NULL");
            }
        public Pass_Deleter mStatusIsNull() {
                return where(schema.mStatus, " IS NULL");
            }
        public Pass_Deleter mStatusLe(@NonNull String value) {
                return where(schema.mStatus, "<=", value);
            }
        public Pass_Deleter mStatusLike(@NonNull String value) {
                return where(schema.mStatus, "LIKE", value);
            }
        public Pass_Deleter mStatusLt(@NonNull String value) {
                return where(schema.mStatus, "<", value);
            }
        public Pass_Deleter mStatusNotEq(@NonNull String value) {
                return where(schema.mStatus, "<>", value);
            }
        public Pass_Deleter mStatusNotGlob(@NonNull String value) {
                return where(schema.mStatus, "NOT GLOB", value);
            }
        public final Pass_Deleter mStatusNotIn(@NonNull String... args) {
                return mStatusNotIn(Arrays.asList(args));
            }
        public Pass_Deleter mStatusNotIn(@NonNull Collection<String> args) {
                return in(true, schema.mStatus, args);
            }
        public Pass_Deleter mStatusNotLike(@NonNull String value) {
                return where(schema.mStatus, "NOT LIKE", value);
            }
        /**
         * Works the same way as mFrom, but builds the nested condition over the association schema
         * of the mTo column.
         */
        public Pass_Deleter mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> fn) {

            final Appointment_AssociationCondition condition = fn.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema));
                return condition.appendTo(this);
        }

        /**
         * Compares the mTo reference with the id of the given Appointment, so it must not be null.
         */
        public Pass_Deleter mToEq(@NonNull Appointment value) {
                return where(schema.mTo, "=", value.getId());
            }
        public Pass_Deleter mToEq(long value) {
                return where(schema.mTo, "=", value);
            }
        public Pass_Deleter mToIsNotNull() {
                return where(schema.mTo, " IS NOT NULL");
            }
        public Pass_Deleter mToIsNull() {
                return where(schema.mTo, " IS NULL");
            }


    /**
     * Returns the shared field. The copy constructor relies on this to give a copy the same schema
     * as its source.
     */
    @NonNull
    @Override
    public Pass_Schema getSchema() {
        return schema;
    }

    /**
     * Passes the source deleter to the superclass and reuses its schema, so the copy targets the
     * same table and columns.
     */
    public Pass_Deleter(@NonNull final Pass_Deleter deleter) {
        super(deleter);
        this.schema = deleter.getSchema();
    }

    /**
     * Builds the copy through the copy constructor rather than Object.clone. The result is a
     * separate Pass_Deleter that shares the same Pass_Schema object.
     */
    @NonNull
    @Override
    public Pass_Deleter clone() {
        return new Pass_Deleter(this);
    }
    
            /**
             * Builds a deleter from a relation and takes the schema from it, so the deleter works
             * on the same schema as that relation.
             */
            public Pass_Deleter(Pass_Relation relation) {
                super(relation);
                this.schema = relation.getSchema();
            }
}
