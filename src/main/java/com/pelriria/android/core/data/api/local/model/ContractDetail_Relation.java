/*
 * Holds query state for the ContractDetail table: filters and orderings on mId and mLastInsert,
 * plus factory methods that build a selector, deleter or updater from the relation. reload
 * re-reads one row by id through a fresh selector. upsertWithoutTransaction first tries an update
 * keyed on the model's id and falls back to an insert. Price-like fields are serialized through
 * PriceStaticAdapter before storage, with null kept as null. The schema field is shared by all of
 * these and handed to each object built from the relation.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Collection;

/**
 * {@link ContractDetail_Relation} allows you to compose SQL statements easily.
 */
@SuppressWarnings("all")
public class ContractDetail_Relation extends RxRelation<ContractDetail, ContractDetail_Relation> {

	/**
	 * Final, set by each constructor; the deleter and selector relation constructors read it back
	 * through getSchema.
	 */
	final ContractDetail_Schema schema;

	public ContractDetail_Relation(RxOrmaConnection conn, ContractDetail_Schema schema) {
        super(conn);
        this.schema = schema;
	}

	public ContractDetail_Relation mIdBetween(long mIdA, long mIdB) {
		return whereBetween(schema.mId, mIdA, mIdB);
	}
    public ContractDetail_Relation mIdEq(long mId) {
    	return where(schema.mId, "=", mId);
	}
    public ContractDetail_Relation mIdGe(long mId) {
    	return where(schema.mId, ">=", mId);
	}
    public ContractDetail_Relation mIdGt(long mId) {
    	return where(schema.mId, ">", mId);
	}
    /**
     * Passes false to the shared in helper; mIdNotIn passes true, and that is the only difference
     * between them.
     */
    public ContractDetail_Relation mIdIn(@NonNull Collection<Long> values) {
        return in(false, schema.mId, values);
    }
    /**
     * The varargs form delegates through Arrays.asList to the Collection overload.
     */
    public final ContractDetail_Relation mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }
    public ContractDetail_Relation mIdLe(long mId) {
    	return where(schema.mId, "<=", mId);
	}
    public ContractDetail_Relation mIdLt(long mId) {
    	return where(schema.mId, "<", mId);
	}
    public ContractDetail_Relation mIdNotEq(long mId) {
    	return where(schema.mId, "<>", mId);
	}
    public ContractDetail_Relation mIdNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mId, values);
    }
    public final ContractDetail_Relation mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

	public ContractDetail_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
		return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
	}
    public ContractDetail_Relation mLastInsertEq(long mLastInsert) {
    	return where(schema.mLastInsert, "=", mLastInsert);
	}
    public ContractDetail_Relation mLastInsertGe(long mLastInsert) {
    	return where(schema.mLastInsert, ">=", mLastInsert);
	}
    public ContractDetail_Relation mLastInsertGt(long mLastInsert) {
    	return where(schema.mLastInsert, ">", mLastInsert);
	}
    public ContractDetail_Relation mLastInsertIn(@NonNull Collection<Long> values) {
        return in(false, schema.mLastInsert, values);
    }
    public final ContractDetail_Relation mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }
    public ContractDetail_Relation mLastInsertLe(long mLastInsert) {
    	return where(schema.mLastInsert, "<=", mLastInsert);
	}
    public ContractDetail_Relation mLastInsertLt(long mLastInsert) {
    	return where(schema.mLastInsert, "<", mLastInsert);
	}
    public ContractDetail_Relation mLastInsertNotEq(long mLastInsert) {
    	return where(schema.mLastInsert, "<>", mLastInsert);
	}
    public ContractDetail_Relation mLastInsertNotIn(@NonNull Collection<Long> values) {
        return in(true, schema.mLastInsert, values);
    }
    public final ContractDetail_Relation mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    /**
     * Each ordering method passes one ascending or descending term for mId or mLastInsert to
     * orderBy.
     */
    public ContractDetail_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
    }
    public ContractDetail_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public ContractDetail_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }
    public ContractDetail_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    @CheckResult
    @NonNull
    public ContractDetail reload(@NonNull ContractDetail model) {
        // Looks up the row whose mId equals model.getId() through a new selector and returns what
        // value() yields. Only the id is read from model, so its other fields play no part and the
        // argument is left unchanged.
        return selector().mIdEq(model.getId()).value();
    }

    @NonNull
    @Override
    public ContractDetail_Schema getSchema() {
        return schema;
    }

    public ContractDetail_Relation(ContractDetail_Relation that) {
        super(that);
        this.schema = that.getSchema();
	}

    /** {@inheritDoc} */
    @NonNull
    @Override
    public ContractDetail_Deleter deleter() {
        // Each factory builds its object from this relation, so the new object takes its schema
        // from getSchema here.
        return new ContractDetail_Deleter(this);
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public ContractDetail_Selector selector() {
        return new ContractDetail_Selector(this);
    }

    /** {@inheritDoc} */
    @NonNull
    @Override
    public ContractDetail_Updater updater() {
        return new ContractDetail_Updater(this);
    }

    /** {@inheritDoc} */
    @Override
    public ContractDetail_Relation clone() {
        // clone runs the copy constructor, which takes the schema from the source's getSchema.
        return new ContractDetail_Relation(this);
	}

    @NonNull
    @Override
    public ContractDetail upsertWithoutTransaction(@NonNull ContractDetail model) {

        ContentValues values = new ContentValues();

        // mLastInsert is stored directly. Every column after it holds a nullable value serialized
        // by PriceStaticAdapter.serialize, and a null getter result is stored as NULL without
        // reaching the adapter. The id is never put into values.
        values.put("`__last_insert`", model.getLastInsert());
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
        values.put("`offer`", model.getOffer() != null ? PriceStaticAdapter.serialize(model.getOffer()) : null);

        // The update is skipped when getId() is 0, because the && stops before updater() runs. The
        // code also falls through when the update changes no rows. Examples: id 0 goes straight to
        // insert; id 7 with row 7 present updates it and re-selects row 7; id 7 with no such row
        // inserts a new row instead.
        if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
            return selector().mIdEq(model.getId()).value();
        }

        // conn.insert returns the row id, which findByRowId uses to read the stored row back.
        // Since values lack the id, the new row's id is not taken from the model.
        long id = conn.insert(schema, values, 0);
        return conn.findByRowId(schema, id);
    }
}
