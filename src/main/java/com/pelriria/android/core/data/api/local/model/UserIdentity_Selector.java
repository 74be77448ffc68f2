/*
 * Builds read queries over UserIdentity rows using the Orma Rx selector. Each filter or ordering
 * method hands a column from the shared schema and an operator to the base class, then returns the
 * selector so calls chain. The aggregate methods run the query built so far as a single-column
 * call such as MAX and read back one value. The schema field is fixed at construction, and every
 * method reads its columns through it.
 */
package com.pelriria.android.core.data.api.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Collection;

@SuppressWarnings("all")
public class UserIdentity_Selector extends RxSelector<UserIdentity, UserIdentity_Selector> {
    /**
     * Column descriptors for the UserIdentity table. The field is set once in each constructor and
     * returned by getSchema, so clones and relation-based selectors keep the same columns.
     */
    final UserIdentity_Schema schema;

    public UserIdentity_Selector(RxOrmaConnection conn, UserIdentity_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Copy constructor used by clone. The base class receives the source through super, and the
     * schema is read back through getSchema, which this class overrides to return the field, so
     * the cast matches its declared type.
     */
    public UserIdentity_Selector(UserIdentity_Selector that) {
        super(that);
        this.schema = (UserIdentity_Schema) that.getSchema();
    }

    @Override
    public UserIdentity_Selector clone() {
        return new UserIdentity_Selector(this);
    }

    /**
     * Starts a selector from a relation: the schema comes from the relation, and the relation
     * itself goes to the base constructor.
     */
    public UserIdentity_Selector(UserIdentity_Relation relation) {
        super(relation);
        this.schema = (UserIdentity_Schema) relation.getSchema();
    }

    @NonNull
    @Override
    public UserIdentity_Schema getSchema() {
        return schema;
    }

    /**
     * Each mId comparison adds one condition built from the mId column, an SQL operator text and
     * the given value, then returns the selector so more filters or an ordering can follow.
     */
    public UserIdentity_Selector mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    public UserIdentity_Selector mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public UserIdentity_Selector mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public UserIdentity_Selector mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public UserIdentity_Selector mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public UserIdentity_Selector mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public UserIdentity_Selector mIdIn(@NonNull Collection<Long> mIdList) {
        return in(false, schema.mId, mIdList);
    }

    /**
     * The varargs form wraps the array with Arrays.asList, a fixed-size view rather than a copy,
     * and defers to the collection overload. Passing false to in selects IN, while the true in
     * mIdNotIn selects NOT IN.
     */
    public final UserIdentity_Selector mIdIn(@NonNull Long... mIdList) {
        return mIdIn(java.util.Arrays.asList(mIdList));
    }

    public UserIdentity_Selector mIdNotIn(@NonNull Collection<Long> mIdList) {
        return in(true, schema.mId, mIdList);
    }

    public final UserIdentity_Selector mIdNotIn(@NonNull Long... mIdList) {
        return mIdNotIn(java.util.Arrays.asList(mIdList));
    }

    public UserIdentity_Selector mIdBetween(long start, long end) {
        return whereBetween(schema.mId, start, end);
    }

    public UserIdentity_Selector orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }

    public UserIdentity_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserIdentity_Selector mEmailEq(@NonNull String mEmail) {
        return where(schema.mEmail, "=", mEmail);
    }

    public UserIdentity_Selector mEmailNotEq(@NonNull String mEmail) {
        return where(schema.mEmail, "<>", mEmail);
    }

    public UserIdentity_Selector mEmailGt(@NonNull String mEmail) {
        return where(schema.mEmail, ">", mEmail);
    }

    public UserIdentity_Selector mEmailGe(@NonNull String mEmail) {
        return where(schema.mEmail, ">=", mEmail);
    }

    public UserIdentity_Selector mEmailLt(@NonNull String mEmail) {
        return where(schema.mEmail, "<", mEmail);
    }

    public UserIdentity_Selector mEmailLe(@NonNull String mEmail) {
        return where(schema.mEmail, "<=", mEmail);
    }

    /**
     * The null tests pass only operator text with a leading space and no value, since IS NULL
     * takes no operand. mEmailEq can never match a row whose email is NULL, because an SQL =
     * comparison against NULL is never true.
     */
    public UserIdentity_Selector mEmailIsNull() {
        return where(schema.mEmail, " IS NULL");
    }

    public UserIdentity_Selector mEmailIsNotNull() {
        return where(schema.mEmail, " IS NOT NULL");
    }

    /**
     * In SQLite, LIKE uses % and _ and ignores ASCII case, while GLOB uses * and ? and is
     * case-sensitive. For example, LIKE with a% matches both Anna and alex, but GLOB with a*
     * matches only alex.
     */
    public UserIdentity_Selector mEmailLike(@NonNull String mEmail) {
        return where(schema.mEmail, "LIKE", mEmail);
    }

    public UserIdentity_Selector mEmailGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "GLOB", mEmail);
    }

    public UserIdentity_Selector mEmailNotLike(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT LIKE", mEmail);
    }

    public UserIdentity_Selector mEmailNotGlob(@NonNull String mEmail) {
        return where(schema.mEmail, "NOT GLOB", mEmail);
    }

    public UserIdentity_Selector mEmailIn(@NonNull Collection<String> mEmailList) {
        return in(false, schema.mEmail, mEmailList);
    }

    public final UserIdentity_Selector mEmailIn(@NonNull String... mEmailList) {
        return mEmailIn(java.util.Arrays.asList(mEmailList));
    }

    public UserIdentity_Selector mEmailNotIn(@NonNull Collection<String> mEmailList) {
        return in(true, schema.mEmail, mEmailList);
    }

    public final UserIdentity_Selector mEmailNotIn(@NonNull String... mEmailList) {
        return mEmailNotIn(java.util.Arrays.asList(mEmailList));
    }

    public UserIdentity_Selector orderByMEmailAsc() {
        return orderBy(schema.mEmail.orderInAscending());
    }

    public UserIdentity_Selector orderByMEmailDesc() {
        return orderBy(schema.mEmail.orderInDescending());
    }


    public UserIdentity_Selector mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public UserIdentity_Selector mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    public UserIdentity_Selector mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public UserIdentity_Selector mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public UserIdentity_Selector mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public UserIdentity_Selector mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public UserIdentity_Selector mLastInsertIn(@NonNull Collection<Long> mLastInsertList) {
        return in(false, schema.mLastInsert, mLastInsertList);
    }

    public final UserIdentity_Selector mLastInsertIn(@NonNull Long... mLastInsertList) {
        return mLastInsertIn(java.util.Arrays.asList(mLastInsertList));
    }

    public UserIdentity_Selector mLastInsertNotIn(@NonNull Collection<Long> mLastInsertList) {
        return in(true, schema.mLastInsert, mLastInsertList);
    }

    public final UserIdentity_Selector mLastInsertNotIn(@NonNull Long... mLastInsertList) {
        return mLastInsertNotIn(java.util.Arrays.asList(mLastInsertList));
    }

    public UserIdentity_Selector mLastInsertBetween(long start, long end) {
        return whereBetween(schema.mLastInsert, start, end);
    }

    public UserIdentity_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserIdentity_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    /**
     * Runs the current query as MAX over the last-insert column and reads its single result row.
     * When no rows match, SQL MAX yields NULL, so this returns null rather than 0. A present value
     * is decoded by the column's own getFromCursor.
     */
    @Nullable
    public Long maxByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            // Closing in finally releases the cursor even when moveToFirst or the read throws.
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        } finally {
            cursor.close();
        }
    }

    /**
     * AVG produces a floating value, so it is read with getDouble. For example, the values 10 and
     * 15 average to 12.5, which a long read would truncate to 12.
     */
    @Nullable
    public Double avgByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : cursor.getDouble(0);
        } finally {
            cursor.close();
        }
    }

    /**
     * SUM is read as a plain long. SQL SUM over no rows is NULL, not 0, so an empty match returns
     * null. If the integer total overflows, SQLite raises an error instead of wrapping.
     */
    @Nullable
    public Long sumByMLastInsert() {
        final Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null
                    : cursor.getLong(0);
        } finally {
            cursor.close();
        }
    }
}
