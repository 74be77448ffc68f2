/*
 * Builds a DELETE on CountryField rows through the RxDeleter base. Conditions on mId and
 * mLastInsert decide which rows the delete removes. Each condition reads its column from the
 * schema field, which every constructor sets from the given schema, from a relation, or from
 * another deleter being copied by clone.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CountryField_Deleter
        extends RxDeleter<CountryField, CountryField_Deleter> {


    /* package */ final CountryField_Schema schema;

    public CountryField_Deleter(RxOrmaConnection conn, CountryField_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public CountryField_Schema getSchema() {
        return schema;
    }

// region Conditional Clauses

    public CountryField_Deleter(CountryField_Relation relation) {
        // Built from a relation; the schema comes from that relation so the deleter filters the
        // same table.
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * The range is inclusive at both ends, so mIdBetween(1, 3) deletes rows with mId 1, 2 and 3.
     */
    public CountryField_Deleter mIdBetween(long v1, long v2) {
        return whereBetween(schema.mId, v1, v2);
    }

    public CountryField_Deleter mIdEq(long v) {
        return where(schema.mId, "=", v);
    }

    /**
     * Ge keeps the boundary and Gt drops it: with 5, mIdGe matches 5 and up, while mIdGt starts at
     * 6 for integer ids.
     */
    public CountryField_Deleter mIdGe(long v) {
        return where(schema.mId, ">=", v);
    }

    public CountryField_Deleter mIdGt(long v) {
        return where(schema.mId, ">", v);
    }

    public CountryField_Deleter mIdIn(@NonNull Collection<Long> list) {
        return in(false, schema.mId, list);
    }

    public final CountryField_Deleter mIdIn(@NonNull Long... list) {
        return mIdIn(Arrays.asList(list));
    }

    public CountryField_Deleter mIdLe(long v) {
        return where(schema.mId, "<=", v);
    }

    public CountryField_Deleter mIdLt(long v) {
        return where(schema.mId, "<", v);
    }

    public CountryField_Deleter mIdNotEq(long v) {
        return where(schema.mId, "<>", v);
    }

    /**
     * in(true, ...) makes this a NOT IN test, so the rows whose ids are listed are the ones
     * spared.
     */
    public CountryField_Deleter mIdNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mId, list);
    }

    public final CountryField_Deleter mIdNotIn(@NonNull Long... list) {
        return mIdNotIn(Arrays.asList(list));
    }

    public CountryField_Deleter mLastInsertBetween(long v1, long v2) {
        return whereBetween(schema.mLastInsert, v1, v2);
    }

    public CountryField_Deleter mLastInsertEq(long v) {
        return where(schema.mLastInsert, "=", v);
    }

    public CountryField_Deleter mLastInsertGe(long v) {
        return where(schema.mLastInsert, ">=", v);
    }

    public CountryField_Deleter mLastInsertGt(long v) {
        return where(schema.mLastInsert, ">", v);
    }

    public CountryField_Deleter mLastInsertIn(@NonNull Collection<Long> list) {
        return in(false, schema.mLastInsert, list);
    }

    public final CountryField_Deleter mLastInsertIn(@NonNull Long... list) {
        return mLastInsertIn(Arrays.asList(list));
    }

    /**
     * Le and Lt differ only at the boundary: mLastInsertLe(100) includes 100, and
     * mLastInsertLt(100) does not.
     */
    public CountryField_Deleter mLastInsertLe(long v) {
        return where(schema.mLastInsert, "<=", v);
    }

    public CountryField_Deleter mLastInsertLt(long v) {
        return where(schema.mLastInsert, "<", v);
    }

    public CountryField_Deleter mLastInsertNotEq(long v) {
        return where(schema.mLastInsert, "<>", v);
    }

    public CountryField_Deleter mLastInsertNotIn(@NonNull Collection<Long> list) {
        return in(true, schema.mLastInsert, list);
    }

    public final CountryField_Deleter mLastInsertNotIn(@NonNull Long... list) {
        return mLastInsertNotIn(Arrays.asList(list));
    }

// end-region Conditional Clauses



    @Override
    public CountryField_Deleter clone() {
        return new CountryField_Deleter(this);
    }

    public CountryField_Deleter(CountryField_Deleter deleter) {
        // Copy constructor used by clone; the schema is taken from the source deleter so both use
        // the same schema object.
        super(deleter);
        this.schema = deleter.getSchema();
    }
}
