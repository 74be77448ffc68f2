/*
 * Builds Rx delete statements for Signature rows over an RxOrmaConnection, narrowed by filters on
 * only the mId and mLastInsert columns of Signature_Schema. Each filter passes its column to the
 * base in, where or whereBetween helper and returns this deleter for chaining. A deleter is built
 * from a connection and schema, copied from another deleter, or made from a Signature_Relation,
 * which is how the relation's deleter() creates it.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings("dangling-javadoc")
public class Signature_Deleter extends RxDeleter<Signature, Signature_Deleter> {
	/**
	 * The filters read their column objects from this schema, so every constructor sets it.
	 */
	final Signature_Schema schema;

	public Signature_Deleter(@NonNull RxOrmaConnection conn, @NonNull Signature_Schema schema) {
		super(conn);
		this.schema = schema;
	}

    /** mId IN (?) */
    @NonNull
    public Signature_Deleter mIdIn(@NonNull Collection<Long> mId) {
        // The boolean passed to in selects IN for false and NOT IN for true.
        return in(false, schema.mId, mId);
    }
    /** mId NOT IN (?) */
    @NonNull
    public Signature_Deleter mIdNotIn(@NonNull Collection<Long> mId) {
        return in(true, schema.mId, mId);
    }
    /** mLastInsert IN (?) */
    @NonNull
    public Signature_Deleter mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
        return in(false, schema.mLastInsert, mLastInsert);
    }
    /** mLastInsert NOT IN (?) */
    @NonNull
    public Signature_Deleter mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
        return in(true, schema.mLastInsert, mLastInsert);
    }

    @Override
    @NonNull
    public Signature_Schema getSchema() {
        return schema;
    }


    @NonNull
    public final Signature_Deleter mIdIn(@NonNull Long... mId) {
        // The varargs forms turn their arguments into a list with Arrays.asList and reuse the
        // Collection overloads.
        return mIdIn(Arrays.asList(mId));
    }

    @NonNull
    public final Signature_Deleter mIdNotIn(@NonNull Long... mId) {
        return mIdNotIn(Arrays.asList(mId));
    }

    @NonNull
    public final Signature_Deleter mLastInsertIn(@NonNull Long... mLastInsert) {
        return mLastInsertIn(Arrays.asList(mLastInsert));
    }

    @NonNull
    public final Signature_Deleter mLastInsertNotIn(@NonNull Long... mLastInsert) {
        return mLastInsertNotIn(Arrays.asList(mLastInsert));
    }

	public Signature_Deleter(@NonNull Signature_Deleter cond) {
		super(cond);
		// The copy takes its schema from the source deleter.
		schema = cond.getSchema();
	}

	@Override
	public Signature_Deleter clone() {
		// clone keeps the schema by going through the copy constructor.
		return new Signature_Deleter(this);
	}

	public Signature_Deleter(@NonNull Signature_Relation relation) {
		super(relation);
		// The relation-based constructor takes the schema of the relation it is built from.
		schema = relation.getSchema();
	}

    public Signature_Deleter mIdBetween(long start, long end) {
        // The range bounds are handed to whereBetween as given.
        return whereBetween(schema.mId, start, end);
    }

    public Signature_Deleter mIdEq(long mId) {
        // Comparison filters send their operator as a string, with "<>" meaning not equal.
        return where(schema.mId, "=", mId);
    }

    public Signature_Deleter mIdGe(long mId) {
        return where(schema.mId, ">=", mId);
    }

    public Signature_Deleter mIdGt(long mId) {
        return where(schema.mId, ">", mId);
    }

    public Signature_Deleter mIdLe(long mId) {
        return where(schema.mId, "<=", mId);
    }

    public Signature_Deleter mIdLt(long mId) {
        return where(schema.mId, "<", mId);
    }

    public Signature_Deleter mIdNotEq(long mId) {
        return where(schema.mId, "<>", mId);
    }

    public Signature_Deleter mLastInsertBetween(long start, long end) {
        // The mLastInsert filters repeat the mId set against the mLastInsert column.
        return whereBetween(schema.mLastInsert, start, end);
    }

    public Signature_Deleter mLastInsertEq(long mLastInsert) {
        return where(schema.mLastInsert, "=", mLastInsert);
    }

    public Signature_Deleter mLastInsertGe(long mLastInsert) {
        return where(schema.mLastInsert, ">=", mLastInsert);
    }

    public Signature_Deleter mLastInsertGt(long mLastInsert) {
        return where(schema.mLastInsert, ">", mLastInsert);
    }

    public Signature_Deleter mLastInsertLe(long mLastInsert) {
        return where(schema.mLastInsert, "<=", mLastInsert);
    }

    public Signature_Deleter mLastInsertLt(long mLastInsert) {
        return where(schema.mLastInsert, "<", mLastInsert);
    }

    public Signature_Deleter mLastInsertNotEq(long mLastInsert) {
        return where(schema.mLastInsert, "<>", mLastInsert);
    }
}
