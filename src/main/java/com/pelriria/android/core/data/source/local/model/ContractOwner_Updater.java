package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Builds an UPDATE for ContractOwner rows. The value methods fill `contents`, one entry per
 * column, and the id, email and `__last_insert` methods add WHERE conditions. Each method returns
 * this, so calls chain. Only id, email and `__last_insert` can be filtered. Every other column
 * here can only be set.
 */
public class ContractOwner_Updater extends RxUpdater<ContractOwner, ContractOwner_Updater> {

    final ContractOwner_Schema schema;

    /**
     * The schema given here is the one getSchema returns. Every condition built in this class
     * reads its columns from it.
     */
    public ContractOwner_Updater(RxOrmaConnection conn, ContractOwner_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public ContractOwner_Schema getSchema() {
        return schema;
    }

    /**
     * Used by clone(). The schema instance is taken from orig, so the copy targets the same table
     * and column metadata.
     */
    public ContractOwner_Updater(ContractOwner_Updater orig) {
        super(orig);
        this.schema = orig.getSchema();
    }

    @Override
    public ContractOwner_Updater clone() {
        return new ContractOwner_Updater(this);
    }

    /**
     * The schema comes from the relation, so the update acts on the same table the relation was
     * built for.
     */
    public ContractOwner_Updater(ContractOwner_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `address`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mAddress
     */
    public ContractOwner_Updater mAddress(@Nullable Address value) {
        // Null goes in as an explicit SQL NULL, so passing null clears the reference rather than
        // leaving the column as it was. To leave the column untouched, skip this call.
        if (value == null) {
            contents.putNull("`address`");
        } else {
            // The address column stores only the Address row's id, not its fields. This call
            // writes no Address data, so the Address must already carry the id it is stored under.
            // Later edits to that Address object do not reach this column.
            contents.put("`address`", Long.valueOf(value.getId()));
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `code`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mCode
     */
    public ContractOwner_Updater mCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", value);
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `company`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mCompany
     */
    public ContractOwner_Updater mCompany(@Nullable Company value) {
        if (value == null) {
            contents.putNull("`company`");
        } else {
            // CompanyStaticAdapter flattens the Company into a single column value. Rows written
            // before a change to the adapter's output keep the old form, so any such change has to
            // stay readable for existing rows.
            contents.put("`company`", CompanyStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `country`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mCountry
     */
    public ContractOwner_Updater mCountry(@Nullable String value) {
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `device`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mDevice
     */
    public ContractOwner_Updater mDevice(@Nullable Device value) {
        if (value == null) {
            contents.putNull("`device`");
        } else {
            // DeviceStaticAdapter flattens the Device into one column value, the same way company
            // is handled. A change to that adapter's output leaves rows already written in the old
            // form.
            contents.put("`device`", DeviceStaticAdapter.serialize(value));
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `email`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmail(@Nullable String value) {
        if (value == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", value);
        }
        return this;
    }

    /**
     * Add {@code WHERE} clause if the column {@code `email`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailIn(@NonNull Collection<String> _args) {
        // The boolean passed to in() is the only difference between each In/NotIn pair. False
        // gives IN and true gives NOT IN. Keep the pairs in step when adding columns.
        return in(false, schema.mEmail, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `email`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public final ContractOwner_Updater mEmailIn(@NonNull String... _args) {
        // Arrays.asList wraps the varargs array without copying it. Calling with no arguments
        // hands an empty list to the collection overload.
        return mEmailIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `email`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailNotIn(@NonNull Collection<String> _args) {
        return in(true, schema.mEmail, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `email`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public final ContractOwner_Updater mEmailNotIn(@NonNull String... _args) {
        return mEmailNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `email` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailEq(@NonNull String _args) {
        // The argument is @NonNull because SQL `=` never matches NULL. Rows with no email have to
        // be selected with mEmailIsNull instead.
        return where(schema.mEmail, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailNotEq(@NonNull String _args) {
        return where(schema.mEmail, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailGt(@NonNull String _args) {
        // On this text column, > compares strings in collation order, not by length. For example,
        // "b" > "abc" holds.
        return where(schema.mEmail, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailGe(@NonNull String _args) {
        return where(schema.mEmail, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailLt(@NonNull String _args) {
        return where(schema.mEmail, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailLe(@NonNull String _args) {
        return where(schema.mEmail, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` IS NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailIsNull() {
        // The operator string carries its own leading space, unlike the two-argument comparison
        // operators. The other null checks in this class use the same form.
        return where(schema.mEmail, " IS NULL");
    }

    /**
     * Add {@code WHERE} clause if {@code `email` IS NOT NULL}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Add {@code WHERE} clause if {@code `email` LIKE "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailLike(@NonNull String _args) {
        // LIKE takes % and _ as wildcards, and in SQLite it ignores ASCII case by default. The
        // pattern "%@%" matches any email containing an at sign.
        return where(schema.mEmail, "LIKE", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` NOT LIKE "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailNotLike(@NonNull String _args) {
        return where(schema.mEmail, "NOT LIKE", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` GLOB "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailGlob(@NonNull String _args) {
        // GLOB takes * and ? as wildcards and is case-sensitive, so a LIKE pattern cannot simply
        // be passed here unchanged.
        return where(schema.mEmail, "GLOB", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `email` NOT GLOB "value"}
     * @param _args a pattern to match
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mEmail
     */
    public ContractOwner_Updater mEmailNotGlob(@NonNull String _args) {
        return where(schema.mEmail, "NOT GLOB", _args);
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `firstName`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mFirstName
     */
    public ContractOwner_Updater mFirstName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", value);
        }
        return this;
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdIn(@NonNull Collection<Long> _args) {
        // The id column gets only WHERE helpers and no setter, so this updater cannot change a
        // row's id. It can only pick rows by it.
        return in(false, schema.mId, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public final ContractOwner_Updater mIdIn(@NonNull Long... _args) {
        return mIdIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdNotIn(@NonNull Collection<Long> _args) {
        return in(true, schema.mId, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `id`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public final ContractOwner_Updater mIdNotIn(@NonNull Long... _args) {
        return mIdNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `id` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdEq(long _args) {
        // mIdEq(7) limits the update to the single row whose id is 7. Without any WHERE call, the
        // statement is not narrowed by this class at all.
        return where(schema.mId, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdNotEq(long _args) {
        return where(schema.mId, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdGt(long _args) {
        return where(schema.mId, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdGe(long _args) {
        return where(schema.mId, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdLt(long _args) {
        return where(schema.mId, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdLe(long _args) {
        return where(schema.mId, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `id` IS BETWEEN _from AND _to}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mId
     */
    public ContractOwner_Updater mIdBetween(long _from, long _to) {
        // The bounds are passed on in the order given and are never swapped. For example,
        // mIdBetween(5, 3) is not turned into (3, 5).
        return whereBetween(schema.mId, _from, _to);
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `language`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLanguage
     */
    public ContractOwner_Updater mLanguage(@Nullable String value) {
        if (value == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", value);
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `__last_insert`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsert(long value) {
        // The parameter is a primitive long and there is no null branch, so this updater can never
        // set `__last_insert` to NULL. The WHERE helpers below take the same long form.
        contents.put("`__last_insert`", value);
        return this;
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertIn(@NonNull Collection<Long> _args) {
        return in(false, schema.mLastInsert, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public final ContractOwner_Updater mLastInsertIn(@NonNull Long... _args) {
        return mLastInsertIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertNotIn(@NonNull Collection<Long> _args) {
        return in(true, schema.mLastInsert, _args);
    }

    /**
     * Add {@code WHERE} clause if the column {@code `__last_insert`} is not in given collection
     * @param _args Given collection
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public final ContractOwner_Updater mLastInsertNotIn(@NonNull Long... _args) {
        return mLastInsertNotIn(Arrays.asList(_args));
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` = "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertEq(long _args) {
        return where(schema.mLastInsert, "=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` <> "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertNotEq(long _args) {
        return where(schema.mLastInsert, "<>", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` > "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertGt(long _args) {
        return where(schema.mLastInsert, ">", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` >= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertGe(long _args) {
        return where(schema.mLastInsert, ">=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` < "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertLt(long _args) {
        return where(schema.mLastInsert, "<", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` <= "value"}
     * @param _args a value to compare with
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertLe(long _args) {
        return where(schema.mLastInsert, "<=", _args);
    }

    /**
     * Add {@code WHERE} clause if {@code `__last_insert` IS BETWEEN _from AND _to}
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastInsert
     */
    public ContractOwner_Updater mLastInsertBetween(long _from, long _to) {
        // As with mIdBetween, _from and _to go through unchanged and unswapped.
        return whereBetween(schema.mLastInsert, _from, _to);
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `lastName`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mLastName
     */
    public ContractOwner_Updater mLastName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", value);
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `phoneNumber`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mPhoneNumber
     */
    public ContractOwner_Updater mPhoneNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }

    /**
     * Add {@code UPDATE SET} clause for a column {@code `phoneNumberVerification`}
     * @param value a value to be set
     * @return this statement
     * @see com.pelriria.android.core.data.source.local.model.ContractOwner_Schema#mPhoneNumberVerification
     */
    public ContractOwner_Updater mPhoneNumberVerification(@Nullable PhoneNumberVerification value) {
        if (value == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            // PhoneNumberVerificationStaticAdapter flattens the value into one column. As with
            // company and device, rows stored earlier keep whatever form the adapter produced at
            // the time.
            contents.put("`phoneNumberVerification`", PhoneNumberVerificationStaticAdapter.serialize(value));
        }
        return this;
    }
}
