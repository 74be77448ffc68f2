/*
 * Builds an SQL UPDATE against the CustomerServiceAgent table through two kinds of chained calls
 * on one object. Setter-style methods store new column values in the inherited contents map.
 * Condition methods add WHERE clauses through the inherited where, in and whereBetween helpers.
 * Every method returns this, so one chain can both choose the rows and set their values before the
 * inherited RxUpdater methods run the statement. The schema field supplies the column objects each
 * condition targets, and the copy and relation constructors carry it over so derived updaters work
 * on the same table.
 */
package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class CustomerServiceAgent_Updater extends RxUpdater<CustomerServiceAgent, CustomerServiceAgent_Updater> {

    /**
     * Provides the column references (mEmail, mId, mLastInsert) used by every condition method
     * below, and is what getSchema returns.
     */
    final CustomerServiceAgent_Schema schema;

    public CustomerServiceAgent_Updater(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * A null argument is stored with putNull, so the column is set to SQL NULL rather than left
     * unchanged. A later call for the same backtick-quoted key replaces the earlier value in
     * contents, so the last call wins.
     */
    public CustomerServiceAgent_Updater mEmail(@Nullable String mEmail) {
        if (mEmail == null) {
            contents.putNull("`email`");
        } else {
            contents.put("`email`", mEmail);
        }
        return this;
    }

    /**
     * Each condition method adds one more clause to this updater rather than replacing earlier
     * ones, so mEmailEq(x).mIdGt(5) narrows the update by both tests.
     */
    public CustomerServiceAgent_Updater mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    /**
     * Text comparisons follow SQLite ordering for the column: under the default binary collation,
     * >= "b" matches "b" and "carl" but not "alex".
     */
    public CustomerServiceAgent_Updater mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }


    /**
     * GLOB is case-sensitive and uses * and ? as wildcards, so the pattern "a*" matches "alex" but
     * not "Alex".
     */
    public CustomerServiceAgent_Updater mEmailGlob(@NonNull String pattern) {
        return where(schema.mEmail, "GLOB", pattern);
    }

    public CustomerServiceAgent_Updater mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    /**
     * The false flag builds a plain IN list, and each collection element becomes one bound value.
     */
    public CustomerServiceAgent_Updater mEmailIn(@NonNull Collection<String> values) {
        return in(false, schema.mEmail, values);
    }

    /**
     * Wraps the array with Arrays.asList and delegates, so mEmailIn("a", "b") builds the same
     * clause as the collection form given those two strings.
     */
    public final CustomerServiceAgent_Updater mEmailIn(@NonNull String... values) {
        return mEmailIn(Arrays.asList(values));
    }


    /**
     * Uses the two-argument where with no bound value, because IS NOT NULL takes no operand.
     */
    public CustomerServiceAgent_Updater mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * Needed to match NULL emails, because in SQL the test = NULL never matches any row, so
     * mEmailEq cannot select them.
     */
    public CustomerServiceAgent_Updater mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public CustomerServiceAgent_Updater mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /**
     * In SQLite, LIKE uses % and _ as wildcards and ignores ASCII case by default, so "%BOB%"
     * matches "bob1".
     */
    public CustomerServiceAgent_Updater mEmailLike(@NonNull String pattern) {
        return where(schema.mEmail, "LIKE", pattern);
    }

    public CustomerServiceAgent_Updater mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    /**
     * Rows whose email is NULL are also left out, because a comparison with NULL is unknown in
     * SQL. Chain mEmailIsNull separately if those rows should be included.
     */
    public CustomerServiceAgent_Updater mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public CustomerServiceAgent_Updater mEmailNotGlob(@NonNull String pattern) {
        return where(schema.mEmail, "NOT GLOB", pattern);
    }

    /**
     * The true flag turns the list into NOT IN. As with <>, rows whose email is NULL do not match.
     */
    public CustomerServiceAgent_Updater mEmailNotIn(@NonNull Collection<String> values) {
        return in(true, schema.mEmail, values);
    }

    public final CustomerServiceAgent_Updater mEmailNotIn(@NonNull String... values) {
        return mEmailNotIn(Arrays.asList(values));
    }


    public CustomerServiceAgent_Updater mEmailNotLike(@NonNull String pattern) {
        return where(schema.mEmail, "NOT LIKE", pattern);
    }




    /**
     * Follows the same null rule as mEmail: null writes SQL NULL to firstName.
     */
    public CustomerServiceAgent_Updater mFirstName(@Nullable String mFirstName) {
        if (mFirstName == null) {
            contents.putNull("`firstName`");
        } else {
            contents.put("`firstName`", mFirstName);
        }
        return this;
    }















    /**
     * whereBetween gives an inclusive range, so mIdBetween(3, 5) matches ids 3, 4 and 5. If the
     * first bound is larger than the second, nothing matches.
     */
    public CustomerServiceAgent_Updater mIdBetween(long mIdA, long mIdB) {
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * For example, mIdEq(7).mFirstName("Ann") changes only the firstName column of the row whose
     * id is 7.
     */
    public CustomerServiceAgent_Updater mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public CustomerServiceAgent_Updater mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }



    public CustomerServiceAgent_Updater mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Takes boxed Long values because the list is passed through as a collection. The false flag
     * means IN.
     */
    public CustomerServiceAgent_Updater mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * The Long varargs array is turned into a list view and passed to the collection form.
     */
    public final CustomerServiceAgent_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }






    public CustomerServiceAgent_Updater mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public CustomerServiceAgent_Updater mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }


    public CustomerServiceAgent_Updater mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * The true flag makes NOT IN, which excludes the listed ids.
     */
    public CustomerServiceAgent_Updater mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final CustomerServiceAgent_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }










    /**
     * Follows the same null rule as the other String setters, applied to the language column.
     */
    public CustomerServiceAgent_Updater mLanguage(@Nullable String mLanguage) {
        if (mLanguage == null) {
            contents.putNull("`language`");
        } else {
            contents.put("`language`", mLanguage);
        }
        return this;
    }







    /**
     * Takes a primitive long, so unlike the String setters it has no null branch and can never
     * write NULL to __last_insert.
     */
    public CustomerServiceAgent_Updater mLastInsert(long mLastInsert) {
        contents.put("`__last_insert`", mLastInsert);
        return this;
    }

    /**
     * An inclusive range on __last_insert. For example, (100, 200) matches 100 and 200 as well as
     * every value between them.
     */
    public CustomerServiceAgent_Updater mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    public CustomerServiceAgent_Updater mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public CustomerServiceAgent_Updater mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }



    public CustomerServiceAgent_Updater mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Builds an IN list over __last_insert values. The varargs form below delegates here.
     */
    public CustomerServiceAgent_Updater mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }






    public CustomerServiceAgent_Updater mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public CustomerServiceAgent_Updater mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }


    public CustomerServiceAgent_Updater mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * NOT IN over __last_insert values.
     */
    public CustomerServiceAgent_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final CustomerServiceAgent_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }




















    /**
     * Null writes SQL NULL to lastName; any other value replaces an earlier one stored for that
     * key.
     */
    public CustomerServiceAgent_Updater mLastName(@Nullable String mLastName) {
        if (mLastName == null) {
            contents.putNull("`lastName`");
        } else {
            contents.put("`lastName`", mLastName);
        }
        return this;
    }











    /**
     * Null writes SQL NULL to phoneNumber; any other value replaces an earlier one stored for that
     * key.
     */
    public CustomerServiceAgent_Updater mPhoneNumber(@Nullable String mPhoneNumber) {
        if (mPhoneNumber == null) {
            contents.putNull("`phoneNumber`");
        } else {
            contents.put("`phoneNumber`", mPhoneNumber);
        }
        return this;
    }



    /**
     * Inherited query-building code reads columns through this override, so it must return this
     * table's schema.
     */
    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }


    /**
     * Copy constructor: super(that) takes the base state from the other updater, and the schema
     * comes from its getSchema so the copy targets the same table.
     */
    public CustomerServiceAgent_Updater(CustomerServiceAgent_Updater that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Returns a new updater built by the copy constructor, starting from this one's state.
     */
    @Override
    public CustomerServiceAgent_Updater clone() {
        return new CustomerServiceAgent_Updater(this);
    }

    /**
     * Starts an updater from an existing relation and takes the schema from it, so the conditions
     * and values apply to that relation's table.
     */
    public CustomerServiceAgent_Updater(CustomerServiceAgent_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
}
