/*
 * Builds one SQL update for LogRecipient rows by collecting new column values and row filters on
 * the same object, with each call returning the updater so calls chain. Setter methods write into
 * the inherited contents under back-quoted column names. They turn null into an explicit SQL NULL,
 * and they turn Address, Company and PhoneNumberVerification into storable values first. Filter
 * methods pass a column from the shared schema, an operator and a value to the inherited where, in
 * or whereBetween, so only the id, email and last-insert columns can be filtered here. Copy and
 * relation constructors carry the schema link into new instances.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class LogRecipient_Updater extends RxUpdater<LogRecipient, LogRecipient_Updater> {
    /**
     * Column descriptors read by every filter method; final and set once in each of the three
     * constructors, and copies hold the very same instance.
     */
    final LogRecipient_Schema schema;

    /**
     * Every filter method dereferences fields of this schema, so a null schema here would make the
     * first filter call throw a NullPointerException.
     */
    public LogRecipient_Updater(RxOrmaConnection conn, LogRecipient_Schema s) {
        super(conn);
        this.schema = s;
    }

    @NonNull
    @Override
    public LogRecipient_Schema getSchema() {
        return this.schema;
    }


    /**
     * A null argument is not ignored: it writes NULL into the column, so callers who want to leave
     * email unchanged must skip this call instead of passing null.
     */
    public LogRecipient_Updater mEmail(@Nullable String value) {
        if (value == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", value);
        }
        return this;
    }


    /**
     * Only the address's id is written, not its other fields, so the Address must already carry
     * its id; for example an Address whose getId() is 42 sets the address column to 42.
     */
    public LogRecipient_Updater mAddress(@Nullable com.pelriria.android.core.data.source.local.model.Address value) {
        if (value == null) {
            contents.putNull("`address`");
        } else {
            contents.put("`address`", value.getId());
        }
        return this;
    }


    public LogRecipient_Updater mFirstName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", value);
        }
        return this;
    }


    public LogRecipient_Updater mCountry(@Nullable String value) {
        if (value == null) {
            contents.putNull("`country`");
        } else {
            contents.put("`country`", value);
        }
        return this;
    }


    /**
     * The column receives the form returned by CompanyStaticAdapter.serialize rather than the
     * object itself, so any change to that adapter's output changes what this update stores.
     */
    public LogRecipient_Updater mCompany(@Nullable com.pelriria.android.core.data.source.local.model.Company value) {
        if (value == null) {
            contents.putNull("`company`");
        } else {
            contents.put("`company`", com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter.serialize(value));
        }
        return this;
    }


    /**
     * The boxed Boolean lets null be told apart from false: null writes NULL, while Boolean.FALSE
     * writes false.
     */
    public LogRecipient_Updater mRead(@Nullable Boolean value) {
        if (value == null) {
            contents.putNull("`read`");
        } else {
            contents.put("`read`", value);
        }
        return this;
    }


    public LogRecipient_Updater mCode(@Nullable String value) {
        if (value == null) {
            contents.putNull("`code`");
        } else {
            contents.put("`code`", value);
        }
        return this;
    }


    public LogRecipient_Updater mPhoneNumber(@Nullable String value) {
        if (value == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", value);
        }
        return this;
    }


    /**
     * As with company, the stored value is the adapter's serialized form, and null clears the
     * column instead of skipping it.
     */
    public LogRecipient_Updater mPhoneNumberVerification(@Nullable com.pelriria.android.core.data.source.local.model.PhoneNumberVerification value) {
        if (value == null) {
            contents.putNull("`phoneNumberVerification`");
        } else {
            contents.put("`phoneNumberVerification`", com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter.serialize(value));
        }
        return this;
    }


    public LogRecipient_Updater mLastName(@Nullable String value) {
        if (value == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", value);
        }
        return this;
    }


    public LogRecipient_Updater mLanguage(@Nullable String value) {
        if (value == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", value);
        }
        return this;
    }


    /**
     * The parameter is a primitive long, so there is no null branch and this column can never be
     * set to NULL through this method.
     */
    public LogRecipient_Updater mLastInsert(long value) {
        contents.put("`__last_insert`", value);
        return this;
    }


    /**
     * Filters only narrow which rows are updated; they add nothing to contents, so a filter call
     * never changes a column value.
     */
    public LogRecipient_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }


    /**
     * GLOB ?
     */
    public LogRecipient_Updater mEmailGlob(@NonNull String value) {
        // GLOB in SQLite is case-sensitive and uses * and ? as wildcards, while the LIKE variant
        // below uses % and _ and ignores ASCII case.
        return where(schema.mEmail, "GLOB", value);
    }


    /**
     * email LIKE ?
     */
    public LogRecipient_Updater mEmailLike(@NonNull String value) {
        return where(schema.mEmail, "LIKE", value);
    }


    /**
     * &gt;
     */
    public LogRecipient_Updater mEmailGt(@NonNull String value) {
        return where(schema.mEmail, ">", value);
    }


    /**
     * !=
     */
    public LogRecipient_Updater mEmailNotEq(@NonNull String value) {
        // The "not equal" filter is spelled with SQL's <> operator, as in every NotEq method of
        // this class.
        return where(schema.mEmail, "<>", value);
    }


    /**
     * &gt;=
     */
    public LogRecipient_Updater mEmailGe(@NonNull String value) {
        return where(schema.mEmail, ">=", value);
    }


    public LogRecipient_Updater mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }


    /**
     * < int_value
     */
    public LogRecipient_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }


    /**
     * NOT GLOB ?
     */
    public LogRecipient_Updater mEmailNotGlob(@NonNull String value) {
        return where(schema.mEmail, "NOT GLOB", value);
    }


    public LogRecipient_Updater mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }


    /**
     * &lt;
     */
    public LogRecipient_Updater mEmailLt(@NonNull String value) {
        return where(schema.mEmail, "<", value);
    }


    public LogRecipient_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }


    public LogRecipient_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }


    public LogRecipient_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }


    public LogRecipient_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }


    /**
     * IS NOT NULL
     */
    public LogRecipient_Updater mEmailIsNotNull() {
        // The operator string carries its own leading space and there is no value argument, so
        // this uses the two-argument where with no bound parameter.
        return where(schema.mEmail, " IS NOT NULL");
    }


    public LogRecipient_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }


    /**
     * NOT LIKE ?
     */
    public LogRecipient_Updater mEmailNotLike(@NonNull String value) {
        return where(schema.mEmail, "NOT LIKE", value);
    }


    /**
     * &lt;=
     */
    public LogRecipient_Updater mEmailLe(@NonNull String value) {
        return where(schema.mEmail, "<=", value);
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public LogRecipient_Updater mEmailIn(@NonNull Collection<String> values) {
        // The boolean passed to in selects the form: false gives IN, and true gives NOT IN, as in
        // mEmailNotIn just below.
        return in(false, schema.mEmail, values);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public LogRecipient_Updater mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }


    /**
     * = ?
     */
    public LogRecipient_Updater mEmailEq(@NonNull String value) {
        return where(schema.mEmail, "=", value);
    }


    public LogRecipient_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }


    public LogRecipient_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }


    public LogRecipient_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }


    public LogRecipient_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public LogRecipient_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public LogRecipient_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public LogRecipient_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public LogRecipient_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }


    /**
     * &gt; ?
     */
    public LogRecipient_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final LogRecipient_Updater mEmailNotIn(@NonNull String... values) {
        // Each varargs overload wraps its array with Arrays.asList and delegates to the Collection
        // overload, so both forms build the same condition; for example mEmailNotIn("a", "b")
        // equals mEmailNotIn(Arrays.asList("a", "b")).
        return mEmailNotIn(Arrays.asList(values));
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final LogRecipient_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final LogRecipient_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final LogRecipient_Updater mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }


    /**
     * where n not in ('value0', 'value1', 'value2', ...)
     */
    public final LogRecipient_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }


    /**
     * where n in ('value0', 'value1', 'value2', ...)
     */
    @NonNull
    public final LogRecipient_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }


    /**
     * IS NULL
     */
    public LogRecipient_Updater mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    /**
     * super(clone) carries over the base state, and the schema reference is shared with the source
     * instead of being rebuilt.
     */
    public LogRecipient_Updater(LogRecipient_Updater clone) {
        super(clone);
        this.schema = clone.getSchema();
    }

    @Override
    @NonNull
    public LogRecipient_Updater clone() {
        // Returns a new updater through the copy constructor, so filters or values added to the
        // clone afterwards are added on a separate object.
        return new LogRecipient_Updater(this);
    }

    /**
     * Starts an updater from a relation, taking its schema from that relation so the column
     * descriptors match the relation's table.
     */
    public LogRecipient_Updater(LogRecipient_Relation r) {
        super(r);
        this.schema = r.getSchema();
    }
}
