/*
 * Builds an update of ChargeStation rows. The setters mCreated, mModified, mLastInsert, mName and
 * mRemoteId store new column values in the inherited contents. The In, NotIn, Eq, Gt, Between,
 * Like and similar methods add conditions that choose which rows change. Every method returns this
 * updater, so calls chain, and Date values pass through BuiltInSerializers.serializeDate both when
 * written and when compared. The schema comes from the constructor, from another updater or from a
 * ChargeStation_Relation, and every condition method reads its column descriptors from it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ChargeStation_Updater extends RxUpdater<ChargeStation, ChargeStation_Updater> {
    /**
     * Column descriptors that every condition method passes to where, whereBetween or in. It is
     * final and is set once in each constructor, so a clone keeps the same schema as its source.
     */
    final ChargeStation_Schema schema;

    public ChargeStation_Updater(RxOrmaConnection connection, ChargeStation_Schema schema) {
        super(connection);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * The ENUM value: mId
     */

    public ChargeStation_Updater mIdIn(@NonNull Collection<java.lang.Long> items) {
        // The false flag gives IN and the true flag in mIdNotIn gives NOT IN. For example,
        // mIdIn(3L, 7L) limits the update to rows whose id is 3 or 7.
        return in(false, schema.mId, items);
    }

    public ChargeStation_Updater mIdNotIn(@NonNull Collection<java.lang.Long> items) {
        return in(true, schema.mId, items);
    }
    /**
     * The ENUM value: mCreated
     */


    public ChargeStation_Updater mCreated(@Nullable java.util.Date v) {
        // A null argument stores SQL NULL in the column rather than leaving the column out of the
        // update, so passing null clears the stored date.
        if (v == null) {
            contents.putNull("`created`");
        } else {
            // The date is stored as the Long that BuiltInSerializers.serializeDate gives. The mModified
            // conditions use the same conversion, so written and compared values line up.
            contents.put("`created`", BuiltInSerializers.serializeDate(v));
        }
        return this;
    }
    /**
     * The ENUM value: mLastInsert
     */

    public ChargeStation_Updater mLastInsertIn(@NonNull Collection<java.lang.Long> items) {
        return in(false, schema.mLastInsert, items);
    }

    public ChargeStation_Updater mLastInsertNotIn(@NonNull Collection<java.lang.Long> items) {
        return in(true, schema.mLastInsert, items);
    }
    /**
     * The ENUM value: mModified
     */

    public ChargeStation_Updater mModifiedIn(@NonNull Collection<java.util.Date> items) {
        // The converter turns each Date into its serialized Long before it is bound. This lets the
        // set compare against the stored numeric form and not against a Date object.
        return in(false, schema.mModified, items, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date element) {
                return BuiltInSerializers.serializeDate(element);
            }
        });
    }

    public ChargeStation_Updater mModifiedNotIn(@NonNull Collection<java.util.Date> items) {
        return in(true, schema.mModified, items, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date element) {
                return BuiltInSerializers.serializeDate(element);
            }
        });
    }


    /**
     * This follows the same null and serialization rules as mCreated. A null clears the column;
     * otherwise the Long from serializeDate is stored.
     */
    public ChargeStation_Updater mModified(@Nullable java.util.Date v) {
        if (v == null) {
            contents.putNull("`modified`");
        } else {
            contents.put("`modified`", BuiltInSerializers.serializeDate(v));
        }
        return this;
    }

    /**
     * The ENUM value: mRemoteId
     */

    public ChargeStation_Updater mRemoteIdIn(@NonNull Collection<java.lang.String> items) {
        return in(false, schema.mRemoteId, items);
    }

    public ChargeStation_Updater mRemoteIdNotIn(@NonNull Collection<java.lang.String> items) {
        return in(true, schema.mRemoteId, items);
    }


    /** @see #mIdIn(Collection) */
    public final ChargeStation_Updater mIdIn(@NonNull java.lang.Long... items) {
        // Arrays.asList wraps the varargs array in a fixed-size list backed by that array. The
        // Collection overload then builds the condition, so both forms give the same IN clause.
        return mIdIn(Arrays.asList(items));
    }

    /** @see #mIdNotIn(Collection) */
    public final ChargeStation_Updater mIdNotIn(@NonNull java.lang.Long... items) {
        return mIdNotIn(Arrays.asList(items));
    }

    /** @see #mLastInsertIn(Collection) */
    public final ChargeStation_Updater mLastInsertIn(@NonNull java.lang.Long... items) {
        return mLastInsertIn(Arrays.asList(items));
    }

    /** @see #mLastInsertNotIn(Collection) */
    public final ChargeStation_Updater mLastInsertNotIn(@NonNull java.lang.Long... items) {
        return mLastInsertNotIn(Arrays.asList(items));
    }

    /** @see #mModifiedIn(Collection) */
    public final ChargeStation_Updater mModifiedIn(@NonNull java.util.Date... items) {
        return mModifiedIn(Arrays.asList(items));
    }

    /** @see #mModifiedNotIn(Collection) */
    public final ChargeStation_Updater mModifiedNotIn(@NonNull java.util.Date... items) {
        return mModifiedNotIn(Arrays.asList(items));
    }

    /** @see #mRemoteIdIn(Collection) */
    public final ChargeStation_Updater mRemoteIdIn(@NonNull java.lang.String... items) {
        return mRemoteIdIn(Arrays.asList(items));
    }

    /** @see #mRemoteIdNotIn(Collection) */
    public final ChargeStation_Updater mRemoteIdNotIn(@NonNull java.lang.String... items) {
        return mRemoteIdNotIn(Arrays.asList(items));
    }

    /**
     * The copy constructor lets the superclass copy the shared builder state and takes the schema
     * from the source's getSchema.
     */
    public ChargeStation_Updater(ChargeStation_Updater other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public ChargeStation_Updater clone() {
        // Branching through clone lets one base set of conditions feed several different updates
        // without later calls changing the original.
        return new ChargeStation_Updater(this);
    }

    /**
     * This starts an updater from the conditions already gathered on a ChargeStation_Relation and
     * takes that relation's schema.
     */
    public ChargeStation_Updater(ChargeStation_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }


    /**
     * The ENUM value: mId
     */

    public ChargeStation_Updater mIdBetween(long start, long end) {
        // Both bounds are bound as given. mIdBetween(5, 9) selects ids 5 through 9, and reversed
        // bounds such as (9, 5) match no row under SQL BETWEEN.
        return whereBetween(schema.mId, start, end);
    }


    public ChargeStation_Updater mIdEq(long v) {
        // The operator is passed as literal SQL text and the value is bound separately. The NotEq,
        // Gt, Ge, Lt and Le variants below differ only in the operator string.
        return where(schema.mId, "=", v);
    }

    public ChargeStation_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    public ChargeStation_Updater mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public ChargeStation_Updater mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public ChargeStation_Updater mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public ChargeStation_Updater mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * The ENUM value: mLastInsert
     */

    public ChargeStation_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    public ChargeStation_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public ChargeStation_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public ChargeStation_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public ChargeStation_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public ChargeStation_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public ChargeStation_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public ChargeStation_Updater mLastInsert(long v) {
        // The stored column name is `__last_insert`. The parameter is a primitive long, so unlike
        // the date setters this column cannot be set to NULL here.
        contents.put("`__last_insert`", v);
        return this;
    }

    /**
     * The ENUM value: mModified
     */

    public ChargeStation_Updater mModifiedBetween(@NonNull java.util.Date start, @NonNull java.util.Date end) {
        // Both Date bounds are serialized first, so the range is compared on the stored Long
        // values in the same way as the single-value date conditions.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    public ChargeStation_Updater mModifiedIsNull() {
        // No value is bound here, and the operator string carries its own leading space because it
        // follows the column name directly.
        return where(schema.mModified, " IS NULL");
    }

    public ChargeStation_Updater mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    public ChargeStation_Updater mModifiedEq(@NonNull java.util.Date v) {
        // The Date is serialized before comparison, so equality holds only when the stored Long is
        // exactly equal, down to the full precision that serializeDate keeps.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(v));
    }

    public ChargeStation_Updater mModifiedNotEq(@NonNull java.util.Date v) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(v));
    }

    public ChargeStation_Updater mModifiedGt(@NonNull java.util.Date v) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(v));
    }

    public ChargeStation_Updater mModifiedGe(@NonNull java.util.Date v) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(v));
    }

    public ChargeStation_Updater mModifiedLt(@NonNull java.util.Date v) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(v));
    }

    public ChargeStation_Updater mModifiedLe(@NonNull java.util.Date v) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(v));
    }

    /**
     * The ENUM value: mName
     */


    public ChargeStation_Updater mName(@NonNull java.lang.String v) {
        // The parameter is marked @NonNull and there is no null branch, unlike the date setters,
        // so this method gives no way to clear the name.
        contents.put("`name`", v);
        return this;
    }

    /**
     * The ENUM value: mRemoteId
     */

    public ChargeStation_Updater mRemoteIdEq(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "=", v);
    }

    public ChargeStation_Updater mRemoteIdNotEq(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "<>", v);
    }

    public ChargeStation_Updater mRemoteIdGt(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, ">", v);
    }

    public ChargeStation_Updater mRemoteIdGe(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, ">=", v);
    }

    public ChargeStation_Updater mRemoteIdLt(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "<", v);
    }

    public ChargeStation_Updater mRemoteIdLe(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "<=", v);
    }

    public ChargeStation_Updater mRemoteIdLike(@NonNull java.lang.String v) {
        // The value is used as a LIKE pattern, where % and _ are wildcards. In SQLite, LIKE
        // ignores ASCII case by default, while the GLOB variants below use * and ? and match case
        // exactly.
        return where(schema.mRemoteId, "LIKE", v);
    }

    public ChargeStation_Updater mRemoteIdNotLike(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "NOT LIKE", v);
    }

    public ChargeStation_Updater mRemoteIdGlob(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "GLOB", v);
    }

    public ChargeStation_Updater mRemoteIdNotGlob(@NonNull java.lang.String v) {
        return where(schema.mRemoteId, "NOT GLOB", v);
    }

    public ChargeStation_Updater mRemoteId(@NonNull java.lang.String v) {
        // This stores the remote id unchanged in the `remoteId` column, and it can be chained with
        // the mRemoteIdEq-style conditions that choose the target rows.
        contents.put("`remoteId`", v);
        return this;
    }

}
