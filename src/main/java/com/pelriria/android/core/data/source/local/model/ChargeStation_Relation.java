package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * Query builder over ChargeStation rows. It offers the same conditions as the deleter plus ORDER
 * BY, and hands out a selector, updater or deleter built from itself. Upsert and reload also live
 * here.
 */
public class ChargeStation_Relation extends RxRelation<ChargeStation, ChargeStation_Relation> {

    /**
     * Assigned once by each constructor and never changed. Every condition and ORDER BY method
     * takes its column from it.
     */
    final ChargeStation_Schema schema;

    /**
     * Add a condition that the value of '__id' is one of the passed 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdIn(@NonNull Collection<Long> mId) {
        // The false flag gives IN; the paired NotIn method passes true for NOT IN with the same
        // column and values.
        return in(false, schema.mId, mId);
    }

    /**
     * Add a condition that the value of '__id' is not one of the passed 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }

    /**
     * Add a condition that the value of '__last_insert' is one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is not one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    /**
     * Add a condition that the value of 'modified' is one of the passed 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedIn(@NonNull Collection<Date> mModified) {
        // Each Date is passed through BuiltInSerializers.serializeDate, and the Long it returns is what the
        // column is compared with. This is the same form the single-value modified methods use.
        return in(false, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date input) {
                return BuiltInSerializers.serializeDate(input);
            }
        });
    }

    /**
     * Add a condition that the value of 'modified' is not one of the passed 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedNotIn(@NonNull Collection<Date> mModified) {
        // SQL comparisons with NULL are never true. A row whose modified is NULL therefore matches
        // neither this NOT IN nor the IN above, and only mModifiedIsNull reaches it.
        return in(true, schema.mModified, mModified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date input) {
                return BuiltInSerializers.serializeDate(input);
            }
        });
    }

    /**
     * Add a condition that the value of 'remoteId' is one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdIn(@NonNull Collection<String> mRemoteId) {
        return in(false, schema.mRemoteId, mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is not one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdNotIn(@NonNull Collection<String> mRemoteId) {
        return in(true, schema.mRemoteId, mRemoteId);
    }

    @Override
    @NonNull
    public ChargeStation_Schema getSchema() {
        return schema;
    }

    /**
     * Add a condition that the value of '__id' is one of the passed 'mId'.
     * @param mId the condition
     */
    public final ChargeStation_Relation mIdIn(@NonNull Long... mId) {
        // Arrays.asList wraps the varargs array as a fixed-size list, so mIdIn(4L, 9L) runs the
        // Collection overload with [4, 9]. A null array throws NullPointerException here.
        return mIdIn(Arrays.asList(mId));
    }

    /**
     * Add a condition that the value of '__id' is not one of the passed 'mId'.
     * @param mId the condition
     */
    public final ChargeStation_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    /**
     * Add a condition that the value of '__last_insert' is one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public final ChargeStation_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition that the value of '__last_insert' is not one of the passed 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public final ChargeStation_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

    /**
     * Add a condition that the value of 'modified' is one of the passed 'mModified'.
     * @param mModified the condition
     */
    public final ChargeStation_Relation mModifiedIn(@NonNull Date... mModified) {
        return mModifiedIn(Arrays.asList(mModified));
    }

    /**
     * Add a condition that the value of 'modified' is not one of the passed 'mModified'.
     * @param mModified the condition
     */
    public final ChargeStation_Relation mModifiedNotIn(@NonNull Date... mModified) {
        return mModifiedNotIn(Arrays.asList(mModified));
    }

    /**
     * Add a condition that the value of 'remoteId' is one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public final ChargeStation_Relation mRemoteIdIn(@NonNull String... mRemoteId) {
        return mRemoteIdIn(Arrays.asList(mRemoteId));
    }

    /**
     * Add a condition that the value of 'remoteId' is not one of the passed 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public final ChargeStation_Relation mRemoteIdNotIn(@NonNull String... mRemoteId) {
        return mRemoteIdNotIn(Arrays.asList(mRemoteId));
    }

    /**
     * Add a condition that the value of '__id' is greater than the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * Add a condition that the value of '__last_insert' is not equal ('!=') to the given
     * 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is less than or equal to the given
     * 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is less than the given 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * Add a condition that the value of '__last_insert' is greater than or equal to the given
     * 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * Add a condition that the value of 'remoteId' is like ('LIKE') the given 'mRemoteId'.
     * The matching is the case-insensitive. Notice: the '%' characters in 'mRemoteId' are not
     * automatically escaped.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdLike(@NonNull String mRemoteId) {
        // '_' also matches any single character and is not escaped either, so "ab_" matches "abc"
        // and "ABz". By default SQLite ignores case only for ASCII letters.
        return where(schema.mRemoteId, "LIKE", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is less than or equal to the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdLe(@NonNull String mRemoteId) {
        // Under SQLite's default binary collation, uppercase letters sort before lowercase, so "B"
        // is less than "a".
        return where(schema.mRemoteId, "<=", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is less than the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdLt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is greater than or equal to the given
     * 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdGe(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">=", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is glob ('GLOB') the given 'mRemoteId'. The
     * matching is the same as the SQLite 'GLOB' operator.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdGlob(@NonNull String mRemoteId) {
        // GLOB is case-sensitive and uses '*' and '?' as wildcards, so "ab*" matches "abc" but not
        // "ABc".
        return where(schema.mRemoteId, "GLOB", mRemoteId);
    }

    /**
     * Add a condition that the value of 'modified' is less than or equal to the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedLe(@NonNull Date mModified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of 'modified' is less than the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedLt(@NonNull Date mModified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of 'remoteId' is not glob ('NOT GLOB') the given 'mRemoteId'.
     * The matching is the same as the SQLite 'NOT GLOB' operator.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdNotGlob(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT GLOB", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is not like ('NOT LIKE') the given 'mRemoteId'.
     * The matching is the case-insensitive. Notice: the '%' characters in 'mRemoteId' are not
     * automatically escaped.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdNotLike(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "NOT LIKE", mRemoteId);
    }

    /**
     * Add a condition that the value of 'modified' is not equal ('!=') to the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedNotEq(@NonNull Date mModified) {
        // A NULL modified never satisfies "<>". Such rows are left out along with those equal to
        // the given Date.
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of '__id' is between the given 'mId' and 'mId2'.
     * Notice:'mId' must be less than or equal to 'mId2'.
     * @param mId the 1st min value
     * @param mId2 the 2nd max value
     */
    public ChargeStation_Relation mIdBetween(long mId, long mId2) {
        // BETWEEN includes both ends. mIdBetween(3, 7) matches 3 through 7, while mIdBetween(7, 3)
        // matches nothing rather than swapping the bounds.
        return whereBetween(schema.mId, mId, mId2);
    }

    /**
     * Add a condition that the value of 'modified' is greater than or equal to the given
     * 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedGe(@NonNull Date mModified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of 'remoteId' is greater than the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdGt(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, ">", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is equal ('=') the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "=", mRemoteId);
    }

    /**
     * Add a condition that the value of 'remoteId' is not equal ('!=') to the given 'mRemoteId'.
     * @param mRemoteId the condition
     */
    public ChargeStation_Relation mRemoteIdNotEq(@NonNull String mRemoteId) {
        return where(schema.mRemoteId, "<>", mRemoteId);
    }

    /**
     * Add a condition that the value of '__last_insert' is greater than the given 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * Add a condition that the value of 'modified' is not null.
     */
    public ChargeStation_Relation mModifiedIsNotNull() {
        // No value is bound here. A test for NULL has to use this pair of methods, because "=
        // NULL" is never true in SQL.
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * Add a condition that the value of '__last_insert' is between the given 'mLastInsert' and
     * 'mLastInsert2'.
     * Notice:'mLastInsert' must be less than or equal to 'mLastInsert2'.
     * @param mLastInsert the 1st min value
     * @param mLastInsert2 the 2nd max value
     */
    public ChargeStation_Relation mLastInsertBetween(long mLastInsert, long mLastInsert2) {
        return whereBetween(schema.mLastInsert, mLastInsert, mLastInsert2);
    }

    /**
     * Add a condition that the value of 'modified' is null.
     */
    public ChargeStation_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    /**
     * Add a condition that the value of 'modified' is greater than the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedGt(@NonNull Date mModified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of '__id' is not equal ('!=') to the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    /**
     * Add a condition that the value of '__last_insert' is equal ('=') the given 'mLastInsert'.
     * @param mLastInsert the condition
     */
    public ChargeStation_Relation mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * Add a condition that the value of 'modified' is between the given 'mModified' and
     * 'mModified2'.
     * Notice:'mModified' must be less than or equal to 'mModified2'.
     * @param mModified the 1st min value
     * @param mModified2 the 2nd max value
     */
    public ChargeStation_Relation mModifiedBetween(@NonNull Date mModified,
            @NonNull Date mModified2) {
        // Each bound is serialized separately before the inclusive BETWEEN, so the lower-first
        // rule applies to the two serialized values.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(mModified),
                BuiltInSerializers.serializeDate(mModified2));
    }

    /**
     * Add a condition that the value of '__id' is less than the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * Add a condition that the value of '__id' is less than or equal to the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    /**
     * Add a condition that the value of '__id' is greater than or equal to the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * Add an ORDER BY clause on the column '__id' in ascending.
     */
    public ChargeStation_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    /**
     * Add an ORDER BY clause on the column '__id' in descending.
     */
    public ChargeStation_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    /**
     * Add an ORDER BY clause on the column '__last_insert' in ascending.
     */
    public ChargeStation_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    /**
     * Add an ORDER BY clause on the column '__last_insert' in descending.
     */
    public ChargeStation_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Add an ORDER BY clause on the column 'modified' in ascending.
     */
    public ChargeStation_Relation orderByMModifiedAsc() {
        // SQLite sorts NULL before every other value. Rows with a NULL modified come first in
        // ascending order and last in descending order.
        return orderBy(schema.mModified.orderInAscending());
    }

    /**
     * Add an ORDER BY clause on the column 'modified' in descending.
     */
    public ChargeStation_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    /**
     * Add an ORDER BY clause on the column 'remoteId' in ascending.
     */
    public ChargeStation_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    /**
     * Add an ORDER BY clause on the column 'remoteId' in descending.
     */
    public ChargeStation_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    /**
     * Add a condition that the value of 'modified' is equal ('=') the given 'mModified'.
     * @param mModified the condition
     */
    public ChargeStation_Relation mModifiedEq(@NonNull Date mModified) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(mModified));
    }

    /**
     * Add a condition that the value of '__id' is equal ('=') the given 'mId'.
     * @param mId the condition
     */
    public ChargeStation_Relation mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /** Construct a new ChargeStation_Relation instance, which is a copy of the given instance. */
    public ChargeStation_Relation(ChargeStation_Relation another) {
        super(another);
        // The schema is copied from the source builder, and that builder itself is passed to the
        // super constructor.
        this.schema = another.getSchema();
    }

    /**
     * Convenient method to obtain a instance of {@link ChargeStation_Selector} from this instance.
     */
    @Override
    @NonNull
    public ChargeStation_Selector selector() {
        return new ChargeStation_Selector(this);
    }

    /**
     * Convenient method to obtain a instance of {@link ChargeStation_Updater} from this instance.
     */
    @Override
    @NonNull
    public ChargeStation_Updater updater() {
        return new ChargeStation_Updater(this);
    }

    /**
     * Convenient method to obtain a instance of {@link ChargeStation_Deleter} from this instance.
     */
    @Override
    @NonNull
    public ChargeStation_Deleter deleter() {
        // The deleter's constructor takes its schema from this relation, so both refer to the same
        // columns.
        return new ChargeStation_Deleter(this);
    }

    @Override
    public ChargeStation_Relation clone() {
        // Goes through the copy constructor rather than Object.clone, so the final schema field is
        // assigned explicitly.
        return new ChargeStation_Relation(this);
    }

    /**
     * Upsert a ChargeStation instance: updates the row with the model's id if there is one,
     * otherwise inserts a new row.
     */
    @Override
    @NonNull
    public ChargeStation upsertWithoutTransaction(@NonNull ChargeStation model) {
        // The values hold every column written here except __id. An update therefore never
        // rewrites the id, and the insert path never takes the model's id from these values.
        ContentValues cv = new ContentValues();
        // Each key is wrapped in backticks, which is SQLite's identifier quoting. That way a name
        // starting with underscores is used as written.
        cv.put("`__last_insert`", model.getLastInsert());
        // ContentValues.put accepts a null String, so a null remoteId or name is also stored as
        // SQL NULL.
        cv.put("`remoteId`", model.getRemoteId());
        // Both Date columns are null-checked first. A null Date is stored as SQL NULL and is never
        // passed to BuiltInSerializers.serializeDate.
        cv.put("`created`", (model.getCreated() != null) ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        cv.put("`modified`", (model.getModified() != null) ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        cv.put("`name`", model.getName());
            // An id of 0 is taken to mean the model has no stored row yet, so only a nonzero id
            // tries the UPDATE. If that UPDATE changes no rows because no row has this id, control
            // falls through to the insert below instead of returning.
            if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(cv).execute() != 0) {
                // The object returned is read back from the table after the update, not the model
                // passed in, so it reflects what was actually stored.
                return selector().mIdEq(model.getId()).value();
            }
        // Reached when the id is 0 or the update matched nothing. The id that conn.insert returns is
        // what conn.findByRowId is then given, together with the schema.
        final long id = conn.insert(schema, cv, 0);
        return conn.findByRowId(schema, id);
    }

    /**
     * Reload a ChargeStation instance. The ChargeStation instance is not modified.
     */
    @CheckResult
    @NonNull
    public ChargeStation reload(@NonNull ChargeStation model) {
        // Finds the row by id alone and returns a separate instance. @CheckResult flags callers
        // that ignore it, since the passed model keeps its old values.
        return selector().mIdEq(model.getId()).value();
    }

    /** Construct a new ChargeStation_Relation instance. */
    public ChargeStation_Relation(RxOrmaConnection conn, ChargeStation_Schema schema) {
        // The caller must pass the ChargeStation schema, because every column used by the builder
        // methods is read from it.
        super(conn);
        this.schema = schema;
    }
}
