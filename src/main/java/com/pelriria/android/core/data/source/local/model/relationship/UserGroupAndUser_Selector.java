/*
 * Builds SELECT queries over UserGroupAndUser rows with the Rx flavour of Orma. Filter methods on
 * mId and mLastInsert add WHERE clauses, and order methods add ORDER BY terms. The aggregate
 * methods run AVG, MAX, MIN or SUM on mLastInsert over the matching rows and return one value.
 * Every clause and aggregate takes its column objects from the schema held in the single field,
 * which each constructor sets, so a copied or cloned selector refers to the same columns.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;

public class UserGroupAndUser_Selector extends RxSelector<UserGroupAndUser, UserGroupAndUser_Selector> {
    /**
     * Source of the column objects (mId, mLastInsert) that every filter, order and aggregate
     * method refers to; final, so a selector never switches schema after construction.
     */
    final UserGroupAndUser_Schema schema;

    public UserGroupAndUser_Selector(RxOrmaConnection conn,
                                     UserGroupAndUser_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @Override
    @NonNull
    public UserGroupAndUser_Schema getSchema() {
        return schema;
    }

    @Nullable
    public Double avgByMLastInsert() {
        // Runs AVG over the rows matching the current conditions. The aggregate yields one row, so
        // the first row holds the answer: mLastInsert values 3 and 4 give 3.5. An empty match
        // gives SQL NULL, which is returned here as null.
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("AVG"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when a read throws.
            cursor.close();
        }
    }

    public UserGroupAndUser_Selector mIdIn(@NonNull Collection<Long> values) {
        // false builds an IN clause; the NOT IN variant below passes true to the same helper.
        return in(false, schema.mId, values);
    }

    public final UserGroupAndUser_Selector mIdIn(@NonNull Long... values) {
        // Arrays.asList wraps the varargs array as a list so the collection overload does the
        // work; a null array throws NullPointerException here.
        return mIdIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Selector mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    public final UserGroupAndUser_Selector mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Selector mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    public final UserGroupAndUser_Selector mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    public UserGroupAndUser_Selector mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    public final UserGroupAndUser_Selector mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @Nullable
    public Long maxByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MAX"));
        try {
            cursor.moveToFirst();
            // Unlike AVG and SUM, the value is converted by the column's own getFromCursor, so it
            // comes back in the column's Long type; the result is null when no row matches.
            return cursor.isNull(0) ? null :  schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long minByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("MIN"));
        try {
            cursor.moveToFirst();
            return cursor.isNull(0) ? null :  schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    @Nullable
    public Long sumByMLastInsert() {
        Cursor cursor = executeWithColumns(schema.mLastInsert.buildCallExpr("SUM"));
        try {
            cursor.moveToFirst();
            // SUM of whole numbers is read as a long, so 3 and 5 give 8; when no rows match, SUM
            // yields NULL and the method returns null.
            return cursor.isNull(0) ? null : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * Copy constructor used by clone; super(another) hands the source to the superclass, and the
     * schema is read from the source selector.
     */
    public UserGroupAndUser_Selector(UserGroupAndUser_Selector another) {
        super(another);
        this.schema = another.getSchema();
    }

    @Override
    public UserGroupAndUser_Selector clone() {
        return new UserGroupAndUser_Selector(this);
    }
    /**
     * Starts a selector from a relation and takes the relation's schema, so its clauses refer to
     * the same columns.
     */
    public UserGroupAndUser_Selector(UserGroupAndUser_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    public UserGroupAndUser_Selector mIdBetween(long begin, long end) {
        // BETWEEN is inclusive at both ends: begin 3 and end 5 match ids 3, 4 and 5, and a begin
        // greater than end matches nothing.
        return whereBetween(schema.mId, begin, end);
    }

    public UserGroupAndUser_Selector mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    public UserGroupAndUser_Selector mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    public UserGroupAndUser_Selector mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    public UserGroupAndUser_Selector mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    public UserGroupAndUser_Selector mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    public UserGroupAndUser_Selector mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    public UserGroupAndUser_Selector mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
    }

    public UserGroupAndUser_Selector mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    public UserGroupAndUser_Selector mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    public UserGroupAndUser_Selector mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    public UserGroupAndUser_Selector mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    public UserGroupAndUser_Selector mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    public UserGroupAndUser_Selector mLastInsertNotEq(long value) {
        // <> is SQL not-equal, so a row whose mLastInsert is NULL matches neither this nor
        // mLastInsertEq.
        return where(schema.mLastInsert, "<>", value);
    }

    public UserGroupAndUser_Selector orderByMIdAsc() {
        // Ascending order by mId; the descending form below differs only in direction.
        return orderBy(schema.mId.orderInAscending());
    }

    public UserGroupAndUser_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public UserGroupAndUser_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public UserGroupAndUser_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }
}
