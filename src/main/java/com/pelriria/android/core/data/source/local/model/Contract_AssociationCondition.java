package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.AssociationCondition;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.function.Function1;

import java.util.Arrays;
import java.util.Collection;

/**
 * Holds WHERE conditions on Contract columns only and has no SET values. Each method returns this
 * type, so conditions chain. Conditions can be nested the way mFrom and mTo nest Appointment
 * conditions below.
 */
public class Contract_AssociationCondition extends AssociationCondition<Contract, Contract_AssociationCondition> {

    final Contract_Schema schema;

    /**
     * The schema given here is returned by getSchema and supplies the columns for every condition
     * in this class.
     */
    public Contract_AssociationCondition(OrmaConnection conn, Contract_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public Contract_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone(). The schema is taken from orig, so the copy refers to the same table
     * metadata.
     */
    public Contract_AssociationCondition(Contract_AssociationCondition orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public Contract_AssociationCondition clone() {
        return new Contract_AssociationCondition(this);
    }

    /**
     * The schema comes from the relation, so these conditions target the table that relation was
     * built on.
     */
    public Contract_AssociationCondition(Contract_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Add conditions on the associated {@code `from`} appointment
     * @param f builds the conditions on the associated appointment
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mFrom
     */
    public Contract_AssociationCondition mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        // Creates a fresh Appointment condition on the same connection, using the appointment
        // schema reached through the `from` column, and lets f add to it. Whatever f returns is
        // what gets appended. f must therefore return the condition it built on, which chained
        // calls do. Returning null throws NullPointerException at appendTo.
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
            .appendTo(this);
    }

    /**
     * Add {@code WHERE} clause if {@code `from` = "value"}
     * @param _args an appointment to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mFrom
     */
    public Contract_AssociationCondition mFromEq(@NonNull Appointment _args) {
        // Only the appointment's id is compared with the foreign key column. Every other field of
        // the Appointment is ignored, so two objects with the same id select the same contracts.
        return where(schema.mFrom, "=", _args.getId());
    }

    /**
     * Add {@code WHERE} clause if {@code `from` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mFrom
     */
    public Contract_AssociationCondition mFromEq(long _args) {
        // This is the same condition as the Appointment overload, taking the raw id directly when
        // no Appointment object is at hand.
        return where(schema.mFrom, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `from` IS NOT NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mFrom
     */
    public Contract_AssociationCondition mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    /**
     * Add {@code WHERE} clause if {@code `from` IS NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mFrom
     */
    public Contract_AssociationCondition mFromIsNull() {
        // Eq cannot take null, so this is the only way to find contracts with no `from`
        // appointment.
        return where(schema.mFrom, " IS NULL");
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdIn(@NonNull Collection<Long> _args) {
        // in(false, ...) gives IN and in(true, ...) gives NOT IN. The flag is the only difference
        // between each pair.
        return in(false, schema.mId, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public final Contract_AssociationCondition mIdIn(@NonNull Long... _args) {
        // Arrays.asList wraps the varargs array without copying it. An empty call hands an empty
        // list to the collection overload.
        return mIdIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdNotIn(@NonNull Collection<Long> _args) {
        return in(true, schema.mId, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public final Contract_AssociationCondition mIdNotIn(@NonNull Long... _args) {
        return mIdNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `id` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdEq(long _args) {
        // For example, mIdEq(7) restricts the conditions to the contract whose id is 7.
        return where(schema.mId, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdNotEq(long _args) {
        return where(schema.mId, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdGt(long _args) {
        return where(schema.mId, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdGe(long _args) {
        return where(schema.mId, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdLt(long _args) {
        return where(schema.mId, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdLe(long _args) {
        return where(schema.mId, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` IS BETWEEN _from AND _to}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mId
     */
    public Contract_AssociationCondition mIdBetween(long _from, long _to) {
        // The bounds go through in the order given and are never swapped. mIdBetween(5, 3) is not
        // treated as (3, 5).
        return whereBetween(schema.mId, _from, _to);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertIn(@NonNull Collection<Long> _args) {
        return in(false, schema.mLastInsert, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public final Contract_AssociationCondition mLastInsertIn(@NonNull Long... _args) {
        return mLastInsertIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertNotIn(@NonNull Collection<Long> _args) {
        return in(true, schema.mLastInsert, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public final Contract_AssociationCondition mLastInsertNotIn(@NonNull Long... _args) {
        return mLastInsertNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertEq(long _args) {
        // `__last_insert` is filtered as a plain long. There are no null checks for it in this
        // class.
        return where(schema.mLastInsert, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertNotEq(long _args) {
        return where(schema.mLastInsert, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertGt(long _args) {
        return where(schema.mLastInsert, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertGe(long _args) {
        return where(schema.mLastInsert, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertLt(long _args) {
        return where(schema.mLastInsert, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertLe(long _args) {
        return where(schema.mLastInsert, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` IS BETWEEN _from AND _to}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mLastInsert
     */
    public Contract_AssociationCondition mLastInsertBetween(long _from, long _to) {
        // As with mIdBetween, the bounds are passed unchanged and unswapped.
        return whereBetween(schema.mLastInsert, _from, _to);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__modified`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedIn(@NonNull Collection<java.util.Date> _args) {
        // Each Date passes through BuiltInSerializers.serializeDate before it is bound. This is the same
        // conversion Eq, Gt and Between use below, so list and single-value filters compare
        // against the same stored Long form.
        return in(false, schema.mModified, _args, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                // Applied once per element of the collection.
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__modified`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public final Contract_AssociationCondition mModifiedIn(@NonNull java.util.Date... _args) {
        // Arrays.asList wraps the varargs array without copying it. An empty call passes an empty
        // list.
        return mModifiedIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__modified`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedNotIn(@NonNull Collection<java.util.Date> _args) {
        // The NotIn variant converts its dates the same way as mModifiedIn. Only the boolean
        // passed to in() differs.
        return in(true, schema.mModified, _args, new Function1<java.util.Date, Long>() {
            @Override
            public Long apply(java.util.Date value) {
                return BuiltInSerializers.serializeDate(value);
            }
        });
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__modified`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public final Contract_AssociationCondition mModifiedNotIn(@NonNull java.util.Date... _args) {
        return mModifiedNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedEq(@NonNull java.util.Date _args) {
        // The Date is converted to its Long form before binding. A raw Date is never compared with
        // the column.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedNotEq(@NonNull java.util.Date _args) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedGt(@NonNull java.util.Date _args) {
        // The comparison is numeric, on the Long that BuiltInSerializers.serializeDate returns, not on any
        // text form of the date.
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedGe(@NonNull java.util.Date _args) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedLt(@NonNull java.util.Date _args) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedLe(@NonNull java.util.Date _args) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` IS BETWEEN _from AND _to}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedBetween(@NonNull java.util.Date _from, @NonNull java.util.Date _to) {
        // Both bounds are converted separately and passed in the given order. Swapped bounds are
        // not reordered.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(_from), BuiltInSerializers.serializeDate(_to));
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` IS NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedIsNull() {
        // No conversion is needed here, because the test is on the raw column value.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Add {@code WHERE} clause if {@code `__modified` IS NOT NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mModified
     */
    public Contract_AssociationCondition mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Add {@code WHERE} clause if the column {@code `remoteId`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdIn(@NonNull Collection<String> _args) {
        // remoteId is a text column, so values compare as strings. For example, "10" and "010" are
        // different values.
        return in(false, schema.mRemoteId, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `remoteId`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public final Contract_AssociationCondition mRemoteIdIn(@NonNull String... _args) {
        return mRemoteIdIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `remoteId`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdNotIn(@NonNull Collection<String> _args) {
        return in(true, schema.mRemoteId, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `remoteId`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public final Contract_AssociationCondition mRemoteIdNotIn(@NonNull String... _args) {
        return mRemoteIdNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdEq(@NonNull String _args) {
        // The argument is @NonNull because SQL `=` never matches NULL. This class has no null
        // check for remoteId.
        return where(schema.mRemoteId, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdNotEq(@NonNull String _args) {
        return where(schema.mRemoteId, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdGt(@NonNull String _args) {
        // Ordering follows string collation, not numeric value. For example, "9" > "10" holds on
        // this column.
        return where(schema.mRemoteId, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdGe(@NonNull String _args) {
        return where(schema.mRemoteId, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdLt(@NonNull String _args) {
        return where(schema.mRemoteId, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdLe(@NonNull String _args) {
        return where(schema.mRemoteId, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` LIKE "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdLike(@NonNull String _args) {
        // LIKE takes % and _ as wildcards and ignores ASCII case by default in SQLite.
        return where(schema.mRemoteId, "LIKE", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` NOT LIKE "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdNotLike(@NonNull String _args) {
        return where(schema.mRemoteId, "NOT LIKE", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` GLOB "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdGlob(@NonNull String _args) {
        // GLOB takes * and ? as wildcards and is case-sensitive, unlike LIKE.
        return where(schema.mRemoteId, "GLOB", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `remoteId` NOT GLOB "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mRemoteId
     */
    public Contract_AssociationCondition mRemoteIdNotGlob(@NonNull String _args) {
        return where(schema.mRemoteId, "NOT GLOB", _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `status`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusIn(@NonNull Collection<String> _args) {
        // Status values compare as plain text, so a value must match exactly, case included, to be
        // found by IN.
        return in(false, schema.mStatus, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `status`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public final Contract_AssociationCondition mStatusIn(@NonNull String... _args) {
        return mStatusIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `status`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusNotIn(@NonNull Collection<String> _args) {
        return in(true, schema.mStatus, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `status`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public final Contract_AssociationCondition mStatusNotIn(@NonNull String... _args) {
        return mStatusNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `status` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusEq(@NonNull String _args) {
        // Rows whose status is NULL never match `=`. Use mStatusIsNull for those.
        return where(schema.mStatus, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusNotEq(@NonNull String _args) {
        // `<>` also skips rows whose status is NULL, because any comparison with NULL is not true.
        // Add mStatusIsNull when such rows must be included.
        return where(schema.mStatus, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusGt(@NonNull String _args) {
        // This compares status strings in collation order. The result reflects spelling, not any
        // order the statuses may have in the app.
        return where(schema.mStatus, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusGe(@NonNull String _args) {
        return where(schema.mStatus, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusLt(@NonNull String _args) {
        return where(schema.mStatus, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusLe(@NonNull String _args) {
        return where(schema.mStatus, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` LIKE "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusLike(@NonNull String _args) {
        // A LIKE pattern such as "%a%" matches regardless of ASCII case. Use mStatusGlob when case
        // must count.
        return where(schema.mStatus, "LIKE", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` NOT LIKE "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusNotLike(@NonNull String _args) {
        return where(schema.mStatus, "NOT LIKE", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` GLOB "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusGlob(@NonNull String _args) {
        return where(schema.mStatus, "GLOB", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` NOT GLOB "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusNotGlob(@NonNull String _args) {
        return where(schema.mStatus, "NOT GLOB", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `status` IS NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusIsNull() {
        // The operator string carries its own leading space, unlike the two-argument comparison
        // operators. Keep that form when adding null checks.
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * Add {@code WHERE} clause if {@code `status` IS NOT NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mStatus
     */
    public Contract_AssociationCondition mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * Add conditions on the associated {@code `to`} appointment
     * @param f builds the conditions on the associated appointment
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mTo
     */
    public Contract_AssociationCondition mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> f) {
        // Same as mFrom, but built on schema.mTo. Conditions added inside f apply to the `to`
        // appointment only, not to `from`.
        return f.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
            .appendTo(this);
    }

    /**
     * Add {@code WHERE} clause if {@code `to` = "value"}
     * @param _args an appointment to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mTo
     */
    public Contract_AssociationCondition mToEq(@NonNull Appointment _args) {
        // Compares the `to` foreign key with the appointment's id only, the same as mFromEq.
        return where(schema.mTo, "=", _args.getId());
    }

    /**
     * Add {@code WHERE} clause if {@code `to` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mTo
     */
    public Contract_AssociationCondition mToEq(long _args) {
        return where(schema.mTo, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `to` IS NOT NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mTo
     */
    public Contract_AssociationCondition mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    /**
     * Add {@code WHERE} clause if {@code `to` IS NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.Contract_Schema#mTo
     */
    public Contract_AssociationCondition mToIsNull() {
        // Selects contracts with no `to` appointment, since mToEq cannot express NULL.
        return where(schema.mTo, " IS NULL");
    }
}
