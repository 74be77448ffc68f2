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
 * Relation class for {@link RentDetail}.
 */
public class RentDetail_Relation extends RxRelation<RentDetail, RentDetail_Relation> {
    final RentDetail_Schema schema;
    public RentDetail_Relation(RxOrmaConnection conn, RentDetail_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Add a IN condition to {@code RentDetail.mId}.
     * @param mId a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Relation mIdIn(@NonNull
                                     Collection<Long> mId) {
        return in(false, schema.mId, mId);
    }
    /**
     * Add a NOT IN condition to {@code RentDetail.mId}.
     * @param mId a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Relation mIdNotIn(@NonNull
                                        Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /**
     * Add a IN condition to {@code RentDetail.mLastInsert}.
     * @param mLastInsert a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Relation mLastInsertIn(@NonNull
                                             Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    /**
     * Add a NOT IN condition to {@code RentDetail.mLastInsert}.
     * @param mLastInsert a value
     * @return {#code this} to chain method calls
     */
    public RentDetail_Relation mLastInsertNotIn(@NonNull
                                                Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }
    @NonNull
    @Override
    public RentDetail_Schema getSchema() {
        return schema;
    }
    public final RentDetail_Relation mIdIn(@NonNull Long... mId) {
        return mIdIn(Arrays.asList(mId));
    }
    public final RentDetail_Relation mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }
    public final RentDetail_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }
    public final RentDetail_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }
    @NonNull
    @Override
    public RentDetail upsertWithoutTransaction(@NonNull RentDetail model) {
        // One set of values serves both the update and the insert, so both paths write the same
        // columns.
        ContentValues __cv = new ContentValues();
        // Column names are backtick-quoted identifiers.
        __cv.put("`__last_insert`", model.getLastInsert());
        // A null price field is written as SQL NULL; only non-null values go through
        // PriceStaticAdapter.
        __cv.put("`days`", model.getDays() != null ? PriceStaticAdapter.serialize(
                model.getDays()) : null);
        __cv.put("`options`", model.getOptions() != null ? PriceStaticAdapter.serialize(
                model.getOptions()) : null);
        __cv.put("`discount`", model.getDiscount() != null ? PriceStaticAdapter.serialize(
                model.getDiscount()) : null);
        __cv.put("`taxes`", model.getTaxes() != null ? PriceStaticAdapter.serialize(
                model.getTaxes()) : null);
        __cv.put("`totalTaxExcl`", model.getTotalTaxExcl() != null ? PriceStaticAdapter.serialize(
                model.getTotalTaxExcl()) : null);
        __cv.put("`balance`", model.getBalance() != null ? PriceStaticAdapter.serialize(
                model.getBalance()) : null);
        __cv.put("`totalOnline`", model.getTotalOnline() != null ? PriceStaticAdapter.serialize(
                model.getTotalOnline()) : null);
        __cv.put("`totalOnSite`", model.getTotalOnSite() != null ? PriceStaticAdapter.serialize(
                model.getTotalOnSite()) : null);
        __cv.put("`grandTotal`", model.getGrandTotal() != null ? PriceStaticAdapter.serialize(
                model.getGrandTotal()) : null);
        __cv.put("`gesture`", model.getGesture() != null ? PriceStaticAdapter.serialize(
                model.getGesture()) : null);
        __cv.put("`paid`", model.getPaid() != null ? PriceStaticAdapter.serialize(
                model.getPaid()) : null);
        // The loop body runs once and returns on every path.
        do {
            // An id of 0 is treated as never stored, so the update is skipped and a new row is
            // inserted.
            if (model.getId() != 0L) {
                final int number_of_affected_rows = updater()
                        .mIdEq(model.getId())
                        .putAll(__cv)
                        .execute();
                // Zero affected rows means no row has this id, so control falls through to the
                // insert.
                if (number_of_affected_rows != 0) {
                    return selector()
                            .mIdEq(model.getId())
                            .value();
                }
            }
            // The values carry no id column, so the insert gets a new id: a model with id 42 and
            // no row 42 comes back with a different id. The third argument, 0, is passed as it
            // stands.
            final long rowid = conn.insert(schema, __cv, 0);
            // The new row is read back by the rowid returned from the insert.
            return conn.findByRowId(schema, rowid);
        } while (false);
    }
    public RentDetail_Relation(RentDetail_Relation relation) {
        super(relation);
        schema = relation.getSchema();
    }
    @NonNull
    @Override
    public RentDetail_Deleter deleter() {
        // Built from this relation, which is passed to the new deleter.
        return new RentDetail_Deleter(this);
    }
    @NonNull
    @Override
    public RentDetail_Selector selector() {
        // Built from this relation, which is passed to the new selector.
        return new RentDetail_Selector(this);
    }
    @NonNull
    @Override
    public RentDetail_Updater updater() {
        // Built from this relation, which is passed to the new updater.
        return new RentDetail_Updater(this);
    }
    @Override
    public RentDetail_Relation clone() {
        // Returns a new relation made by the copy constructor, never this one.
        return new RentDetail_Relation(this);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdBetween(long argumentMin,long argumentMax) {
        // Both bounds are inclusive under SQL BETWEEN, so mIdBetween(2, 4) matches ids 2, 3 and 4.
        return (RentDetail_Relation) whereBetween(schema.mId, argumentMin,argumentMax);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdEq(long argument) {
        return (RentDetail_Relation) where(schema.mId, "=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdGe(long argument) {
        return (RentDetail_Relation) where(schema.mId, ">=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdGt(long argument) {
        return (RentDetail_Relation) where(schema.mId, ">",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdLe(long argument) {
        return (RentDetail_Relation) where(schema.mId, "<=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdLt(long argument) {
        return (RentDetail_Relation) where(schema.mId, "<",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mId}. */
    public RentDetail_Relation mIdNotEq(long argument) {
        return (RentDetail_Relation) where(schema.mId, "<>",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertBetween(long argumentMin,long argumentMax) {
        return (RentDetail_Relation) whereBetween(schema.mLastInsert, argumentMin,argumentMax);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertEq(long argument) {
        return (RentDetail_Relation) where(schema.mLastInsert, "=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertGe(long argument) {
        return (RentDetail_Relation) where(schema.mLastInsert, ">=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertGt(long argument) {
        return (RentDetail_Relation) where(schema.mLastInsert, ">",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertLe(long argument) {
        return (RentDetail_Relation) where(schema.mLastInsert, "<=",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertLt(long argument) {
        return (RentDetail_Relation) where(schema.mLastInsert, "<",argument);
    }
    /** Add a WHERE condition to {@code RentDetail.mLastInsert}. */
    public RentDetail_Relation mLastInsertNotEq(long argument) {
        return (RentDetail_Relation) where(schema.mLastInsert, "<>",argument);
    }
    /** Add a order-by clause to sort by {@code RentDetail.mId} in ascending order. */
    public RentDetail_Relation orderByMIdAsc() {
        // Each call adds an order-by clause; several calls combine in the order they are made.
        return (RentDetail_Relation) orderBy(schema.mId.orderInAscending());
    }
    /** Add a order-by clause to sort by {@code RentDetail.mId} in descending order. */
    public RentDetail_Relation orderByMIdDesc() {
        return (RentDetail_Relation) orderBy(schema.mId.orderInDescending());
    }
    /** Add a order-by clause to sort by {@code RentDetail.mLastInsert} in ascending order. */
    public RentDetail_Relation orderByMLastInsertAsc() {
        return (RentDetail_Relation) orderBy(schema.mLastInsert.orderInAscending());
    }
    /** Add a order-by clause to sort by {@code RentDetail.mLastInsert} in descending order. */
    public RentDetail_Relation orderByMLastInsertDesc() {
        return (RentDetail_Relation) orderBy(schema.mLastInsert.orderInDescending());
    }
    /**
     * Reload the given {@link RentDetail} from DB.
     */
    @CheckResult
    @NonNull
    public RentDetail reload(@NonNull RentDetail model) {
        // Looks the row up again by the model's id and returns what the selector gives; the
        // argument itself is not changed.
        return selector()
                .mIdEq(model.getId())
                .value();
    }
}
