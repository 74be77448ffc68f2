/*
 * Builds an UPDATE for ContractAndTerms rows in two ways. Setter methods (mId1, mId2, mLastInsert)
 * write new column values into the inherited contents. Condition methods add WHERE terms through
 * the inherited where(), in() and whereBetween(), using column objects from the schema this
 * builder holds. Every method returns a ContractAndTerms_Updater, so values for model1, model2 and
 * __last_insert can be chained with conditions on model1, mId and __last_insert. The three
 * constructors differ only in where the schema comes from: another updater, a
 * ContractAndTerms_Relation, or a connection and schema given by the caller.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

public class ContractAndTerms_Updater extends RxUpdater<ContractAndTerms, ContractAndTerms_Updater> {

    /**
     * Column metadata read by every condition method. It is final and set once by whichever
     * constructor runs, so a copy keeps the same schema object as its source.
     */
    final ContractAndTerms_Schema schema;

    /**
     * Copy constructor used by clone(). The superclass copy is made first, then the schema is
     * taken from the source's getSchema().
     */
    public ContractAndTerms_Updater(ContractAndTerms_Updater another) {
        super(another);
        schema = another.getSchema();
    }

    /**
     * Starts from a relation. The superclass receives the relation, and the schema is read from
     * it.
     */
    public ContractAndTerms_Updater(ContractAndTerms_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }

    /**
     * Starts from a bare connection with no relation, so the schema given here is the only one
     * every condition method will use.
     */
    public ContractAndTerms_Updater(RxOrmaConnection conn, ContractAndTerms_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @NonNull
    public ContractAndTerms_Schema getSchema() {
        return schema;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    @CheckResult
    public ContractAndTerms_Updater clone() {
        // Clones through the copy constructor, so the clone carries this builder's schema.
        return new ContractAndTerms_Updater(this);
    }

    /**
     * Update by value for the column `model1`.
     */
    @CheckResult
    public ContractAndTerms_Updater mId1(@Nullable String v) {
        // A null String is written with putNull rather than put, so mId1(null) sets model1 to SQL
        // NULL in the matched rows. Any other value, including an empty string, is stored as
        // given.
        if (v == null) {
            contents.putNull("`model1`");
        }
        else {
            contents.put("`model1`", v);
        }
        // Returns this same instance after writing into its contents, so the value is recorded in
        // this builder even if the return value is not used.
        return this;
    }

    /**
     * Update by value for the column `model2`.
     */
    @CheckResult
    public ContractAndTerms_Updater mId2(@Nullable Long v) {
        // Same null handling as mId1 but for the Long column model2. For example, mId2(null)
        // stores NULL and mId2(5L) stores 5.
        if (v == null) {
            contents.putNull("`model2`");
        }
        else {
            contents.put("`model2`", v);
        }
        return this;
    }

    /**
     * Generates WHERE `model1` = ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Eq(@NonNull String v) {
        // Each condition passes the schema's column object, an operator string and the value to
        // where(). As the Javadoc shows, the value fills the ? placeholder rather than being
        // pasted into the SQL text.
        return where(schema.mId1, "=", v);
    }

    /**
     * Generates WHERE `model1` <> ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1NotEq(@NonNull String v) {
        return where(schema.mId1, "<>", v);
    }

    /**
     * Generates WHERE `model1` > ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Gt(@NonNull String v) {
        return where(schema.mId1, ">", v);
    }

    /**
     * Generates WHERE `model1` >= ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Ge(@NonNull String v) {
        return where(schema.mId1, ">=", v);
    }

    /**
     * Generates WHERE `model1` < ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Lt(@NonNull String v) {
        return where(schema.mId1, "<", v);
    }

    /**
     * Generates WHERE `model1` <= ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Le(@NonNull String v) {
        return where(schema.mId1, "<=", v);
    }

    /**
     * Generates WHERE `model1` IS NULL.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1IsNull() {
        // This two-argument where() form takes no value, and its operator text carries its own
        // leading space, unlike the bound forms such as "=".
        return where(schema.mId1, " IS NULL");
    }

    /**
     * Generates WHERE `model1` IS NOT NULL.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1IsNotNull() {
        return where(schema.mId1, " IS NOT NULL");
    }

    /**
     * Generates WHERE `model1` LIKE ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Like(@NonNull String v) {
        // LIKE and GLOB follow SQLite rules. LIKE uses % and _ and ignores ASCII case; GLOB uses *
        // and ? and is case-sensitive.
        return where(schema.mId1, "LIKE", v);
    }

    /**
     * Generates WHERE `model1` GLOB ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1Glob(@NonNull String v) {
        return where(schema.mId1, "GLOB", v);
    }

    /**
     * Generates WHERE `model1` NOT LIKE ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1NotLike(@NonNull String v) {
        return where(schema.mId1, "NOT LIKE", v);
    }

    /**
     * Generates WHERE `model1` NOT GLOB ?.
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1NotGlob(@NonNull String v) {
        return where(schema.mId1, "NOT GLOB", v);
    }

    /**
     * Generates WHERE `model1` IN (?, ?, ?...).
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1In(@NonNull Collection<String> v) {
        // The boolean given to in() picks IN (false) or NOT IN (true); mId1NotIn below passes
        // true.
        return in(false, schema.mId1, v);
    }

    /**
     * Generates WHERE `model1` IN (?, ?, ?...).
     */
    @CheckResult
    @NonNull
    public final ContractAndTerms_Updater mId1In(@NonNull String... v) {
        // The varargs overload wraps the array with Arrays.asList, which gives a fixed-size view
        // of it rather than a copy, then delegates to the Collection form. Calling it with no
        // arguments passes an empty list.
        return mId1In(Arrays.asList(v));
    }

    /**
     * Generates WHERE `model1` NOT IN (?, ?, ?...).
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mId1NotIn(@NonNull Collection<String> v) {
        return in(true, schema.mId1, v);
    }

    /**
     * Generates WHERE `model1` NOT IN (?, ?, ?...).
     */
    @CheckResult
    @NonNull
    public final ContractAndTerms_Updater mId1NotIn(@NonNull String... v) {
        return mId1NotIn(Arrays.asList(v));
    }

    /**
     * Generates WHERE mId = ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdEq(long v) {
        // mId conditions take a primitive long, so a null id cannot be passed. They use the same
        // operator strings as the model1 forms.
        return where(schema.mId, "=", v);
    }

    /**
     * Generates WHERE mId <> ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * Generates WHERE mId > ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    /**
     * Generates WHERE mId >= ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    /**
     * Generates WHERE mId < ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    /**
     * Generates WHERE mId <= ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    /**
     * Generates WHERE mId BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdBetween(long v1, long v2) {
        // SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5, while
        // mIdBetween(5, 3) matches none.
        return whereBetween(schema.mId, v1, v2);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdIn(@NonNull Collection<Long> v) {
        return in(false, schema.mId, v);
    }

    /**
     * Generates WHERE mId IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final ContractAndTerms_Updater mIdIn(@NonNull Long... v) {
        return mIdIn(Arrays.asList(v));
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mIdNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mId, v);
    }

    /**
     * Generates WHERE mId NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final ContractAndTerms_Updater mIdNotIn(@NonNull Long... v) {
        return mIdNotIn(Arrays.asList(v));
    }

    /**
     * Update by value for the column `__last_insert`.
     */
    @CheckResult
    public ContractAndTerms_Updater mLastInsert(long v) {
        // Unlike mId1 and mId2, this setter takes a primitive long, so there is no null branch and
        // the column always receives a number.
        contents.put("`__last_insert`", v);
        return this;
    }

    /**
     * Generates WHERE `__last_insert` = ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    /**
     * Generates WHERE `__last_insert` <> ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    /**
     * Generates WHERE `__last_insert` > ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    /**
     * Generates WHERE `__last_insert` >= ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    /**
     * Generates WHERE `__last_insert` < ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    /**
     * Generates WHERE `__last_insert` <= ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    /**
     * Generates WHERE `__last_insert` BETWEEN ? AND ?
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertBetween(long v1, long v2) {
        // Same inclusive range as mIdBetween, applied to __last_insert; for example, (100, 200)
        // matches 100 through 200.
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertIn(@NonNull Collection<Long> v) {
        return in(false, schema.mLastInsert, v);
    }

    /**
     * Generates WHERE `__last_insert` IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final ContractAndTerms_Updater mLastInsertIn(@NonNull Long... v) {
        return mLastInsertIn(Arrays.asList(v));
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public ContractAndTerms_Updater mLastInsertNotIn(@NonNull Collection<Long> v) {
        return in(true, schema.mLastInsert, v);
    }

    /**
     * Generates WHERE `__last_insert` NOT IN (?, ?, ?...)
     */
    @CheckResult
    @NonNull
    public final ContractAndTerms_Updater mLastInsertNotIn(@NonNull Long... v) {
        return mLastInsertNotIn(Arrays.asList(v));
    }

}
