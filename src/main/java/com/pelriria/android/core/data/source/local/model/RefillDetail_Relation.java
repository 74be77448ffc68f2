package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * Query and write entry point for RefillDetail rows. Filters and orderings return the relation so
 * calls chain, and selector, updater and deleter start from it.
 */
public class RefillDetail_Relation extends RxRelation<RefillDetail, RefillDetail_Relation> {

    final RefillDetail_Schema schema;

    public RefillDetail_Relation(RxOrmaConnection conn, RefillDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    @NonNull
    @Override
    public RefillDetail_Schema getSchema() {
        return schema;
    }


    /**
     * {@link RefillDetail#mId} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }

    /**
     * {@link RefillDetail#mId} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public final RefillDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mId} IN ( values })
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mId} IN ( values }
     *
     * @param values values to be passed <code>NOT IN</code> operator
     * @return this
     */
    public final RefillDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    /**
     * {@link RefillDetail#mId} &lt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    /**
     * {@link RefillDetail#mId} &lt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    /**
     * {@link RefillDetail#mId} &gt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    /**
     * {@link RefillDetail#mId} &gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    /**
     * {@link RefillDetail#mId} &lt;&gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    /**
     * {@link RefillDetail#mId} = value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    /**
     * {@link RefillDetail#mId} BETWEEN (lower, upper)
     *
     * @param lower lower bound of BETWEEN
     * @param upper upper bound of BETWEEN
     * @return this
     */
    public RefillDetail_Relation mIdBetween(long lower, long upper) {
        return whereBetween(schema.mId, lower, upper);
    }


    /**
     * {@link RefillDetail#mLastInsert} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }

    /**
     * {@link RefillDetail#mLastInsert} in values}
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public final RefillDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mLastInsert} IN ( values })
     *
     * @param values values to be passed to IN operator
     * @return this
     */
    public RefillDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }

    /**
     * equivalent to (NOT {@link RefillDetail#mLastInsert} IN ( values }
     *
     * @param values values to be passed <code>NOT IN</code> operator
     * @return this
     */
    public final RefillDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &gt;= value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} &lt;&gt; value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} = value
     *
     * @param value the right operand
     * @return this
     */
    public RefillDetail_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    /**
     * {@link RefillDetail#mLastInsert} BETWEEN (lower, upper)
     *
     * @param lower lower bound of BETWEEN
     * @param upper upper bound of BETWEEN
     * @return this
     */
    public RefillDetail_Relation mLastInsertBetween(long lower, long upper) {
        return whereBetween(schema.mLastInsert, lower, upper);
    }




    @SuppressWarnings("unchecked")
    public RefillDetail_Relation(RefillDetail_Relation other) {
        super(other);
        this.schema = other.getSchema();
    }

    @Override
    public RefillDetail_Relation clone() {
        return new RefillDetail_Relation(this);
    }

    @NonNull
    @Override
    public RefillDetail upsertWithoutTransaction(@NonNull RefillDetail model) {
        // The id column is never put here. An insert therefore leaves the row id to the database,
        // and an update never changes it.
        final ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());

        // Null price fields are stored as SQL NULL and are never passed to
        // PriceStaticAdapter.serialize. Fields that are set are stored in serialized form. The
        // same rule applies to every price column below.
        values.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(model.getDays()) : null);
        values.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(model.getOptions()) : null);
        values.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(model.getDiscount()) : null);
        values.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(model.getTaxes()) : null);
        values.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(model.getTotalTaxExcl()) : null);
        values.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(model.getBalance()) : null);
        values.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(model.getTotalOnline()) : null);
        values.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(model.getTotalOnSite()) : null);
        values.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(model.getGrandTotal()) : null);
        values.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(model.getGesture()) : null);
        values.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(model.getPaid()) : null);

        // An id of 0 means the model has no stored row yet, so the update is skipped and the code
        // goes straight to insert.
        if (model.getId() != 0) {
            // execute returns the number of updated rows. A result of 0 means no row has this id,
            // and the code falls through to insert.
            if (updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
                // Reads the row back, so the returned model holds what is stored rather than the
                // object that was passed in.
                return selector().mIdEq(model.getId()).value();
            }
        }

        // The update and the insert are separate statements and no transaction is opened here. The
        // inserted row gets an id chosen by the database, not model.getId().
        long id = conn.insert(schema, values, 0);
        // Returns the row just inserted, looked up by the row id that insert reported.
        return conn.findByRowId(schema, id);
    }

    @CheckResult
    @NonNull
    public RefillDetail reload(@NonNull RefillDetail model) {
        // Looks up only by id. The other fields of the passed model play no part in the result.
        return selector().mIdEq(model.getId()).value();
    }







    @NonNull
    @Override
    public RefillDetail_Deleter deleter() {
        // Each call returns a new deleter built from this relation.
        return new RefillDetail_Deleter(this);
    }

    @NonNull
    @Override
    public RefillDetail_Selector selector() {
        // Each call returns a new selector built from this relation. upsertWithoutTransaction and
        // reload use it to read rows back.
        return new RefillDetail_Selector(this);
    }

    @NonNull
    @Override
    public RefillDetail_Updater updater() {
        // Each call returns a new updater built from this relation. upsertWithoutTransaction uses
        // it for the update by id.
        return new RefillDetail_Updater(this);
    }

    public RefillDetail_Relation orderByMIdAsc() {
        // Adds an ordering and returns the relation, so several orderings can be chained.
        return orderBy(schema.mId.orderInAscending());
    }

    public RefillDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public RefillDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RefillDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

}
