/*
 * Builds filtered and ordered queries over stored CheckPhoto rows, and saves CheckPhoto models.
 * Each condition method pairs a column handle from the schema with an SQL operator and hands it to
 * the inherited where, whereBetween or in method. Each ordering method hands the column's
 * ascending or descending order to orderBy. The deleter, updater and selector built from the
 * relation carry out the statements. upsertWithoutTransaction writes a model's columns, updating
 * the row with the model's id when one exists and inserting otherwise; it opens no transaction of
 * its own.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * The second type argument makes the inherited builder methods return CheckPhoto_Relation, so
 * condition and ordering calls can be chained.
 */
public class CheckPhoto_Relation extends RxRelation<CheckPhoto, CheckPhoto_Relation> {

    /**
     * Holds the column handles that every condition and ordering method below reads; the copy
     * constructor takes the same object from the source relation.
     */
    final CheckPhoto_Schema schema;

    /**
     * Creates {@link CheckPhoto_Relation}.
     */
    public CheckPhoto_Relation(@NonNull RxOrmaConnection conn, @NonNull CheckPhoto_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copies connection state through the superclass copy constructor and reuses the other
     * relation's schema object rather than building a new one.
     */
    public CheckPhoto_Relation(@NonNull CheckPhoto_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    /**
     * Goes through the copy constructor, so the copy shares this relation's schema object.
     */
    public CheckPhoto_Relation clone() {
        return new CheckPhoto_Relation(this);
    }

    /**
     * For an SQL equality test, a NULL column never matches, so rows with a null check id are
     * found only through mCheckIdIsNull.
     */
    public CheckPhoto_Relation mCheckIdEq(@NonNull String value) {
        return where(schema.mCheckId, "=", value);
    }

    /**
     * Rows whose check id is NULL are also left out, because comparing NULL with <> is not true in
     * SQL.
     */
    public CheckPhoto_Relation mCheckIdNotEq(@NonNull String value) {
        return where(schema.mCheckId, "<>", value);
    }

    /**
     * Text comparison in SQLite follows the column's collation, which is byte order by default, so
     * "A" sorts before "a" and "10" before "9".
     */
    public CheckPhoto_Relation mCheckIdLt(@NonNull String value) {
        return where(schema.mCheckId, "<", value);
    }

    public CheckPhoto_Relation mCheckIdGt(@NonNull String value) {
        return where(schema.mCheckId, ">", value);
    }

    public CheckPhoto_Relation mCheckIdLe(@NonNull String value) {
        return where(schema.mCheckId, "<=", value);
    }

    public CheckPhoto_Relation mCheckIdGe(@NonNull String value) {
        return where(schema.mCheckId, ">=", value);
    }

    /**
     * SQLite LIKE uses % for any run of characters and _ for one character, and by default ignores
     * ASCII case; for example "chk%" matches "CHK-7".
     */
    public CheckPhoto_Relation mCheckIdLike(@NonNull String value) {
        return where(schema.mCheckId, "LIKE", value);
    }

    public CheckPhoto_Relation mCheckIdNotLike(@NonNull String value) {
        return where(schema.mCheckId, "NOT LIKE", value);
    }

    /**
     * GLOB uses * and ? as wildcards and is case-sensitive, unlike LIKE; for example "chk*" does
     * not match "CHK-7".
     */
    public CheckPhoto_Relation mCheckIdGlob(@NonNull String value) {
        return where(schema.mCheckId, "GLOB", value);
    }

    public CheckPhoto_Relation mCheckIdNotGlob(@NonNull String value) {
        return where(schema.mCheckId, "NOT GLOB", value);
    }

    /**
     * SQL BETWEEN includes both bounds, so mFailureCountBetween(1, 3) matches counts 1, 2 and 3; a
     * low bound greater than the high bound matches nothing.
     */
    public CheckPhoto_Relation mFailureCountBetween(int low, int high) {
        return whereBetween(schema.mFailureCount, low, high);
    }

    public CheckPhoto_Relation mFailureCountEq(int value) {
        return where(schema.mFailureCount, "=", value);
    }

    public CheckPhoto_Relation mFailureCountNotEq(int value) {
        return where(schema.mFailureCount, "<>", value);
    }

    public CheckPhoto_Relation mFailureCountLt(int value) {
        return where(schema.mFailureCount, "<", value);
    }

    public CheckPhoto_Relation mFailureCountGt(int value) {
        return where(schema.mFailureCount, ">", value);
    }

    public CheckPhoto_Relation mFailureCountLe(int value) {
        return where(schema.mFailureCount, "<=", value);
    }

    public CheckPhoto_Relation mFailureCountGe(int value) {
        return where(schema.mFailureCount, ">=", value);
    }

    /**
     * Both ends are included, as with the other Between methods.
     */
    public CheckPhoto_Relation mIdBetween(long low, long high) {
        return whereBetween(schema.mId, low, high);
    }

    public CheckPhoto_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public CheckPhoto_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public CheckPhoto_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public CheckPhoto_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public CheckPhoto_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public CheckPhoto_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public CheckPhoto_Relation mLastInsertBetween(long low, long high) {
        return whereBetween(schema.mLastInsert, low, high);
    }

    public CheckPhoto_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public CheckPhoto_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    public CheckPhoto_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public CheckPhoto_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public CheckPhoto_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public CheckPhoto_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public CheckPhoto_Relation mStatusBetween(int low, int high) {
        return whereBetween(schema.mStatus, low, high);
    }

    public CheckPhoto_Relation mStatusEq(int value) {
        return where(schema.mStatus, "=", value);
    }

    public CheckPhoto_Relation mStatusNotEq(int value) {
        return where(schema.mStatus, "<>", value);
    }

    public CheckPhoto_Relation mStatusLt(int value) {
        return where(schema.mStatus, "<", value);
    }

    public CheckPhoto_Relation mStatusGt(int value) {
        return where(schema.mStatus, ">", value);
    }

    public CheckPhoto_Relation mStatusLe(int value) {
        return where(schema.mStatus, "<=", value);
    }

    public CheckPhoto_Relation mStatusGe(int value) {
        return where(schema.mStatus, ">=", value);
    }

    /**
     * As with the check id, equality and inequality tests skip rows whose tag is NULL.
     */
    public CheckPhoto_Relation mTagEq(@NonNull String value) {
        return where(schema.mTag, "=", value);
    }

    public CheckPhoto_Relation mTagNotEq(@NonNull String value) {
        return where(schema.mTag, "<>", value);
    }

    public CheckPhoto_Relation mTagLt(@NonNull String value) {
        return where(schema.mTag, "<", value);
    }

    public CheckPhoto_Relation mTagGt(@NonNull String value) {
        return where(schema.mTag, ">", value);
    }

    public CheckPhoto_Relation mTagLe(@NonNull String value) {
        return where(schema.mTag, "<=", value);
    }

    public CheckPhoto_Relation mTagGe(@NonNull String value) {
        return where(schema.mTag, ">=", value);
    }

    public CheckPhoto_Relation mTagLike(@NonNull String value) {
        return where(schema.mTag, "LIKE", value);
    }

    public CheckPhoto_Relation mTagNotLike(@NonNull String value) {
        return where(schema.mTag, "NOT LIKE", value);
    }

    public CheckPhoto_Relation mTagGlob(@NonNull String value) {
        return where(schema.mTag, "GLOB", value);
    }

    public CheckPhoto_Relation mTagNotGlob(@NonNull String value) {
        return where(schema.mTag, "NOT GLOB", value);
    }

    /**
     * Each ordering method passes one ordering term for a single column to orderBy.
     */
    public CheckPhoto_Relation orderByMCheckIdAsc() {
        return orderBy(schema.mCheckId.orderInAscending());
    }

    public CheckPhoto_Relation orderByMCheckIdDesc() {
        return orderBy(schema.mCheckId.orderInDescending());
    }

    public CheckPhoto_Relation orderByMFailureCountAsc() {
        return orderBy(schema.mFailureCount.orderInAscending());
    }

    public CheckPhoto_Relation orderByMFailureCountDesc() {
        return orderBy(schema.mFailureCount.orderInDescending());
    }

    public CheckPhoto_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public CheckPhoto_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public CheckPhoto_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public CheckPhoto_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public CheckPhoto_Relation orderByMStatusAsc() {
        return orderBy(schema.mStatus.orderInAscending());
    }

    public CheckPhoto_Relation orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }

    public CheckPhoto_Relation orderByMTagAsc() {
        return orderBy(schema.mTag.orderInAscending());
    }

    public CheckPhoto_Relation orderByMTagDesc() {
        return orderBy(schema.mTag.orderInDescending());
    }

    /**
     * The two-argument where binds no value; the operator text starts with a space so it reads as
     * "column IS NULL". The Eq methods cannot express this test, since "= NULL" is never true in
     * SQL.
     */
    public CheckPhoto_Relation mCheckIdIsNull() {
        return where(schema.mCheckId, " IS NULL");
    }

    public CheckPhoto_Relation mCheckIdIsNotNull() {
        return where(schema.mCheckId, " IS NOT NULL");
    }

    /**
     * This is the only way to select rows whose tag is NULL.
     */
    public CheckPhoto_Relation mTagIsNull() {
        return where(schema.mTag, " IS NULL");
    }

    public CheckPhoto_Relation mTagIsNotNull() {
        return where(schema.mTag, " IS NOT NULL");
    }

    /**
     * Builds a new {@link CheckPhoto_Deleter}.
     *
     * @return a new {@link CheckPhoto_Deleter}
     */
    @Override
    @NonNull
    public CheckPhoto_Deleter deleter() {
        return new CheckPhoto_Deleter(this);
    }

    /**
     * Builds a new {@link CheckPhoto_Updater}.
     *
     * @return a new {@link CheckPhoto_Updater}
     */
    @Override
    @NonNull
    public CheckPhoto_Updater updater() {
        return new CheckPhoto_Updater(this);
    }

    /**
     * Builds a new {@link CheckPhoto_Selector}.
     *
     * @return a new {@link CheckPhoto_Selector}
     */
    @Override
    @NonNull
    public CheckPhoto_Selector selector() {
        return new CheckPhoto_Selector(this);
    }

    /**
     * Gets the schema of the target model class.
     *
     * @return the schema object
     */
    @Override
    @NonNull
    public CheckPhoto_Schema getSchema() {
        return schema;
    }

    /**
     * Updates the row with the model's id if there is one, otherwise inserts the model.
     * This method does not have {@link CheckResult}.
     *
     * @param model a new object to insert or update
     * @return the stored object with {@code id}
     */
    @Override
    @NonNull
    public CheckPhoto upsertWithoutTransaction(@NonNull CheckPhoto model) {
        ContentValues cv = new ContentValues();
        cv.put("`__last_insert`", model.getLastInsert());
        // A null path is stored as SQL NULL; the same holds for time, checkId, tag and
        // description.
        cv.put("`path`", model.getPath() != null ? model.getPath() : null);
        cv.put("`time`", model.getTime() != null ? model.getTime() : null);
        cv.put("`checkId`", model.getCheckId() != null ? model.getCheckId() : null);
        cv.put("`status`", model.getStatus());
        cv.put("`tag`", model.getTag() != null ? model.getTag() : null);
        cv.put("`failureCount`", model.getFailureCount());
        // The boolean is stored through ContentValues' Boolean overload; how it is encoded is up
        // to the Android layer.
        cv.put("`skip`", model.isSkip());
        cv.put("`description`", model.getDescription() != null ? model.getDescription() : null);

        // An id of 0 marks a model that has never been stored, so the update step is skipped and
        // the model is inserted directly.
        if (model.getId() != 0L) {
            // execute returns the number of rows changed. Zero means no row has this id, for
            // example a model holding id 5 after row 5 was deleted. In that case control falls
            // through to the insert, and the new row gets a fresh id.
            if (updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
                // Reads the row back so the returned object reflects what the database holds, not
                // the argument passed in.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The insert returns the new row id, which findByRowId uses to load the stored row,
        // including its assigned id.
        final long id = conn.insert(schema, cv, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Reloads the given model.
     *
     * @return reloaded object
     */
    @CheckResult
    @NonNull
    public CheckPhoto reload(@NonNull CheckPhoto model) {
        // Only the model's id is used; any unsaved changes in the argument are ignored, and the
        // result comes from the stored row.
        return selector().mIdEq(model.getId()).value();
    }


    public CheckPhoto_Relation mCheckIdIn(@NonNull Collection<String> value) {
        // Passing false builds an IN test; the NotIn methods pass true to negate it.
        return in(false, schema.mCheckId, value);
    }

    public CheckPhoto_Relation mCheckIdNotIn(@NonNull Collection<String> value) {
        // Rows whose check id is NULL do not satisfy NOT IN either, so they are left out just as
        // they are by mCheckIdNotEq.
        return in(true, schema.mCheckId, value);
    }

    /**
     * The varargs form wraps the array in a fixed-size list view through Arrays.asList and
     * delegates to the Collection overload, so both forms build the same condition.
     */
    public final CheckPhoto_Relation mCheckIdIn(@NonNull String... value) {
        return mCheckIdIn(Arrays.asList(value));
    }

    public final CheckPhoto_Relation mCheckIdNotIn(@NonNull String... value) {
        return mCheckIdNotIn(Arrays.asList(value));
    }

    /**
     * Each Integer in the collection is used as an operand of the IN list for the failure count
     * column.
     */
    public CheckPhoto_Relation mFailureCountIn(@NonNull Collection<Integer> value) {
        return in(false, schema.mFailureCount, value);
    }

    public CheckPhoto_Relation mFailureCountNotIn(@NonNull Collection<Integer> value) {
        return in(true, schema.mFailureCount, value);
    }

    public final CheckPhoto_Relation mFailureCountIn(@NonNull Integer... value) {
        return mFailureCountIn(Arrays.asList(value));
    }

    public final CheckPhoto_Relation mFailureCountNotIn(@NonNull Integer... value) {
        return mFailureCountNotIn(Arrays.asList(value));
    }

    /**
     * This is convenient for fetching several known rows at once; for example, mIdIn(3L, 8L)
     * selects the rows with ids 3 and 8.
     */
    public CheckPhoto_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
    }

    public CheckPhoto_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
    }

    public final CheckPhoto_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
    }

    public final CheckPhoto_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
    }

    /**
     * The values are compared against the same last-insert column that upsertWithoutTransaction
     * writes from getLastInsert.
     */
    public CheckPhoto_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
    }

    public CheckPhoto_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
    }

    public final CheckPhoto_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
    }

    public final CheckPhoto_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
    }

    /**
     * This matches rows whose status equals any one of the given values; a list of one value
     * behaves like mStatusEq.
     */
    public CheckPhoto_Relation mStatusIn(@NonNull Collection<Integer> value) {
        return in(false, schema.mStatus, value);
    }

    public CheckPhoto_Relation mStatusNotIn(@NonNull Collection<Integer> value) {
        return in(true, schema.mStatus, value);
    }

    public final CheckPhoto_Relation mStatusIn(@NonNull Integer... value) {
        return mStatusIn(Arrays.asList(value));
    }

    public final CheckPhoto_Relation mStatusNotIn(@NonNull Integer... value) {
        return mStatusNotIn(Arrays.asList(value));
    }

    public CheckPhoto_Relation mTagIn(@NonNull Collection<String> value) {
        return in(false, schema.mTag, value);
    }

    /**
     * As with mCheckIdNotIn, rows with a NULL tag are excluded as well as those whose tag is in
     * the list.
     */
    public CheckPhoto_Relation mTagNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mTag, value);
    }

    public final CheckPhoto_Relation mTagIn(@NonNull String... value) {
        return mTagIn(Arrays.asList(value));
    }

    /**
     * This delegates to the Collection overload through an Arrays.asList view of the varargs
     * array.
     */
    public final CheckPhoto_Relation mTagNotIn(@NonNull String... value) {
        return mTagNotIn(Arrays.asList(value));
    }

}
