/*
 * Builds the WHERE clause that limits which CheckField rows a reactive delete removes, filtering
 * on the id and __last_insert columns. Each filter fetches its column from the schema held in the
 * final field, passes it to the superclass's where, whereBetween or in with a fixed operator, and
 * returns the deleter for chaining. A deleter is built from a connection plus a schema, from
 * another deleter through the copy constructor that clone uses, or from a CheckField_Relation,
 * which is how the relation's deleter method creates it.
 */
package com.pelriria.android.core.data.api.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CheckField_Deleter extends RxDeleter<CheckField, CheckField_Deleter> {

    final CheckField_Schema schema;

    public CheckField_Deleter(RxOrmaConnection conn, CheckField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * {@code WHERE `id` BETWEEN <mIdA> AND <mIdB>}
     */
    public CheckField_Deleter mIdBetween(long mIdA, long mIdB) {
        // Both bounds are inclusive: mIdBetween(1, 5) matches ids 1, 2, 3, 4 and 5.
        return whereBetween(schema.mId, mIdA, mIdB);
    }

    /**
     * {@code WHERE `__last_insert` BETWEEN <mLastInsertA> AND <mLastInsertB>}
     */
    public CheckField_Deleter mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
        return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
    }

    /**
     * {@code <column> = <value>}
     */
    public CheckField_Deleter mIdEq(long mId) {
        return where(schema.mId, "=", mId);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CheckField_Deleter mIdNotEq(long mId) {
        // Matches every row whose id differs from the argument, so a delete built on this filter
        // alone removes all rows but that one.
        return where(schema.mId, "<>", mId);
    }

    /**
     * {@code <column> > <value>}
     */
    public CheckField_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CheckField_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    /**
     * {@code <column> < <value>}
     */
    public CheckField_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CheckField_Deleter mIdLe(long mId) {
        // Inclusive upper bound: mIdLe(4) matches 4 and every smaller id, while mIdLt(4) stops at
        // 3.
        return where(schema.mId, "<=", mId);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CheckField_Deleter mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CheckField_Deleter mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CheckField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
        // Passing true turns the IN test into NOT IN; the rest of the call matches mIdIn.
        return in(true, schema.mId, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CheckField_Deleter mIdNotIn(@NonNull Long... values) {
        // Forwards the varargs through Arrays.asList to the collection overload, which holds the
        // filter's only real logic.
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@code <column> = <value>}
     */
    public CheckField_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    /**
     * {@code <column> <> <value>}
     */
    public CheckField_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }

    /**
     * {@code <column> > <value>}
     */
    public CheckField_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    /**
     * {@code <column> >= <value>}
     */
    public CheckField_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    /**
     * {@code <column> < <value>}
     */
    public CheckField_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    /**
     * {@code <column> <= <value>}
     */
    public CheckField_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public CheckField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
        // Filters on __last_insert instead of id; the operators and the varargs forwarding mirror
        // the id methods above.
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@code <column> IN (<values>)}
     */
    public final CheckField_Deleter mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public CheckField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * {@code <column> NOT IN (<values>)}
     */
    public final CheckField_Deleter mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @NonNull
    @Override
    public CheckField_Schema getSchema() {
        return schema;
    }

    // === Type specific
    public CheckField_Deleter(CheckField_Deleter that) {
        super(that);
        // Copies the schema through getSchema, so the new deleter targets the same table as the
        // one it copies.
        this.schema = that.getSchema();
    }

    @Override
    public CheckField_Deleter clone() {
        return new CheckField_Deleter(this);
    }

    public CheckField_Deleter(CheckField_Relation relation) {
        super(relation);
        // Takes the relation's schema, so the deleter describes the same table as the relation
        // that created it.
        this.schema = relation.getSchema();
    }
}
