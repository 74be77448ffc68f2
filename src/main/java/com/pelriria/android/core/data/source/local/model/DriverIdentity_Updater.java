package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField;

import java.util.Arrays;
import java.util.Collection;

/**
 * @see com.pelriria.android.core.data.source.local.model.DriverIdentity
 */
@SuppressWarnings("unchecked")
public class DriverIdentity_Updater extends RxUpdater<DriverIdentity, DriverIdentity_Updater> {
    /**
     * Column references for every where-condition come from this schema, and getSchema() hands the
     * same instance out.
     */
    final DriverIdentity_Schema schema;

    /**
     * Starts an update with no conditions and no column values; each setter below adds one column
     * value and each condition method narrows the rows it touches.
     */
    public DriverIdentity_Updater(RxOrmaConnection conn, DriverIdentity_Schema schema) {
        super(conn);

        this.schema = schema;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mAddress(@Nullable Address v) {
        // A null argument writes SQL NULL and clears the column. A column whose setter is never
        // called keeps its stored value.
        if (v == null) {
            contents.putNull("`address`");
        } else {
            // Only the address id goes into the column, so the referenced row's own fields are not
            // written by this update.
            contents.put("`address`", v.getId());
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mCode(@Nullable String v) {
        if (v == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", v);
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mCompany(@Nullable Company v) {
        if (v == null) {
            contents.putNull("`company`");
        } else {
            // The column holds the output of CompanyStaticAdapter.serialize, so that adapter's
            // format decides what is stored.
            contents.put("`company`", CompanyStaticAdapter.serialize(v));
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mCountry(@Nullable String v) {
        if (v == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", v);
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mDevice(@Nullable Device v) {
        if (v == null) {
            contents.putNull("`device`");
        } else {
            // The device is stored in serialized form through DeviceStaticAdapter, like the
            // company column.
            contents.put("`device`", DeviceStaticAdapter.serialize(v));
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mEmail(@Nullable String v) {
        if (v == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", v);
        }
        return this;
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailEq(@NonNull  String v) {
         // The value is bound as a "?" argument rather than spliced into the SQL text, so quotes
         // in an email need no escaping.
         return where(schema.mEmail, "=", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailNotEq(@NonNull  String v) {
         return where(schema.mEmail, "<>", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailLt(@NonNull  String v) {
         return where(schema.mEmail, "<", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailLe(@NonNull  String v) {
         return where(schema.mEmail, "<=", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailGt(@NonNull  String v) {
         return where(schema.mEmail, ">", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailGe(@NonNull  String v) {
         return where(schema.mEmail, ">=", v);
    }

    /**
     * generates a condition "column IN (...)"
     */

    public DriverIdentity_Updater mEmailIn(@NonNull  Collection<String>  v) {
        // The false flag selects IN; the NotIn variant passes true for NOT IN on the same column.
        return in(false, schema.mEmail, v);
    }

    /**
     * Varargs are wrapped by Arrays.asList, a fixed-size view over the given array, and go through
     * the Collection overload.
     */
    public final DriverIdentity_Updater mEmailIn(@NonNull String... v) {
        return mEmailIn(Arrays.asList(v));
    }

    /**
     * generates a condition "column NOT IN (...)"
     */

    public DriverIdentity_Updater mEmailNotIn(@NonNull  Collection<String>  v) {
        return in(true, schema.mEmail, v);
    }

    public final DriverIdentity_Updater mEmailNotIn(@NonNull String... v) {
        return mEmailNotIn(Arrays.asList(v));
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailLike(@NonNull  String v) {
         // SQLite LIKE matches ASCII letters without regard to case and uses % and _ as wildcards.
         return where(schema.mEmail, "LIKE", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailNotLike(@NonNull  String v) {
         return where(schema.mEmail, "NOT LIKE", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailGlob(@NonNull  String v) {
         // GLOB is case-sensitive and uses * and ? as wildcards, unlike LIKE.
         return where(schema.mEmail, "GLOB", v);
    }

    /**
     * generates a condition "column op ?"
     */

    public DriverIdentity_Updater mEmailNotGlob(@NonNull  String v) {
         return where(schema.mEmail, "NOT GLOB", v);
    }

    /**
     * generates a condition "column IS NULL"
     */

    public DriverIdentity_Updater mEmailIsNull() {
        // The leading space is needed because the operator is appended straight after the column
        // name; no argument is bound.
        return where(schema.mEmail, " IS NULL");
    }

    /**
     * generates a condition "column IS NOT NULL"
     */
    public DriverIdentity_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }
    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mFirstName(@Nullable String v) {
        if (v == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", v);
        }
        return this;
    }

    /**
     * generates a condition "column = value"
     */

    public DriverIdentity_Updater mIdEq(long v) {
        // The setters never write mId, so conditions like this one are how a single row is picked
        // by primary key.
        return where(schema.mId, "=",  v);
    }

    /**
     * generates a condition "column <> value"
     */

    public DriverIdentity_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>",  v);
    }

    /**
     * generates a condition "column < value"
     */

    public DriverIdentity_Updater mIdLt(long v) {
        return where(schema.mId, "<",  v);
    }

    /**
     * generates a condition "column <= value"
     */

    public DriverIdentity_Updater mIdLe(long v) {
        return where(schema.mId, "<=",  v);
    }

    /**
     * generates a condition "column > value"
     */

    public DriverIdentity_Updater mIdGt(long v) {
        return where(schema.mId, ">",  v);
    }

    /**
     * generates a condition "column >= value"
     */

    public DriverIdentity_Updater mIdGe(long v) {
        return where(schema.mId, ">=",  v);
    }

    /**
     * generates a condition "column BETWEEN start AND end"
     */

    public DriverIdentity_Updater mIdBetween(long start, long end) {
        // BETWEEN includes both ends, so mIdBetween(3, 5) matches ids 3, 4 and 5; with start
        // greater than end nothing matches.
        return whereBetween(schema.mId, start, end);
    }

    /**
     * generates a condition "column IN (...)"
     */

    public DriverIdentity_Updater mIdIn(@NonNull  Collection<Long>  v) {
        return in(false, schema.mId, v);
    }

    /**
     * The boxed Long varargs are wrapped with Arrays.asList and passed to the Collection overload.
     */
    public final DriverIdentity_Updater mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    /**
     * generates a condition "column NOT IN (...)"
     */

    public DriverIdentity_Updater mIdNotIn(@NonNull  Collection<Long>  v) {
        return in(true, schema.mId, v);
    }

    public final DriverIdentity_Updater mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mIdCard(@Nullable Paper v) {
        if (v == null) {
            contents.putNull("`idCard`");
        } else {
            contents.put("`idCard`", v.getId());
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mLanguage(@Nullable String v) {
        if (v == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", v);
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mLastInsert(long v) {
        // The long is primitive, so this setter has no null branch; it is boxed and written to the
        // __last_insert column, whose name differs from the field.
        contents.put("`__last_insert`", Long.valueOf(v));
        return this;
    }

    /**
     * generates a condition "column = value"
     */

    public DriverIdentity_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=",  v);
    }

    /**
     * generates a condition "column <> value"
     */

    public DriverIdentity_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>",  v);
    }

    /**
     * generates a condition "column < value"
     */

    public DriverIdentity_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<",  v);
    }

    /**
     * generates a condition "column <= value"
     */

    public DriverIdentity_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=",  v);
    }

    /**
     * generates a condition "column > value"
     */

    public DriverIdentity_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">",  v);
    }

    /**
     * generates a condition "column >= value"
     */

    public DriverIdentity_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=",  v);
    }

    /**
     * generates a condition "column BETWEEN start AND end"
     */

    public DriverIdentity_Updater mLastInsertBetween(long start, long end) {
        // Inclusive on both ends, as with mIdBetween.
        return whereBetween(schema.mLastInsert, start, end);
    }

    /**
     * generates a condition "column IN (...)"
     */

    public DriverIdentity_Updater mLastInsertIn(@NonNull  Collection<Long>  v) {
        return in(false, schema.mLastInsert, v);
    }

    public final DriverIdentity_Updater mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    /**
     * generates a condition "column NOT IN (...)"
     */

    public DriverIdentity_Updater mLastInsertNotIn(@NonNull  Collection<Long>  v) {
        return in(true, schema.mLastInsert, v);
    }

    public final DriverIdentity_Updater mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mLastName(@Nullable String v) {
        if (v == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", v);
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mLicense(@Nullable Paper v) {
        if (v == null) {
            contents.putNull("`license`");
        } else {
            contents.put("`license`", v.getId());
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mPhoneNumber(@Nullable String v) {
        if (v == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", v);
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification v) {
        if (v == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            // The verification object is stored in serialized form through
            // PhoneNumberVerificationStaticAdapter.
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(v));
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mPictureField(@Nullable MediaField v) {
        if (v == null) {
            contents.putNull("`picture`");
        } else {
            // This method is named after the field, but it writes the picture column and stores
            // only the MediaField's id.
            contents.put("`picture`", v.getId());
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mStatus(@Nullable String v) {
        if (v == null) {
            contents.putNull("`status`");
        } else {
            contents.put("`status`", v);
        }
        return this;
    }

    /**
     * Sets values of the row with a DriverIdentity model object.
     * Note that the PK (mId) is not changed in SQL.
     *
     * @param v A new attribute of the row.
     */

    public DriverIdentity_Updater mTaxCode(@Nullable String v) {
        if (v == null) {
            contents.putNull("`taxCode`");
        } else {
            contents.put("`taxCode`", v);
        }
        return this;
    }

    @Override
    @NonNull
    public DriverIdentity_Schema getSchema() {
        return schema;
    }

    @Override
    public DriverIdentity_Updater clone() {
        // Copies through the updater constructor below, so the clone uses the same schema instance
        // as this updater.
        return new DriverIdentity_Updater(this);
    }

    /**
     * Builds an updater from a relation and takes its schema from that relation.
     */
    public DriverIdentity_Updater(DriverIdentity_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone().
     */
    public DriverIdentity_Updater(DriverIdentity_Updater updater) {
        super(updater);
        this.schema = updater.getSchema();
    }
}
