/*
 * Represents the RentOptionAndFee table as a filterable, orderable set of rows and creates its
 * deleter, selector and updater, each of which is passed this relation so it starts from its state
 * and schema. Conditions and orderings chain through the inherited in, where, whereBetween and
 * orderBy helpers. upsertWithoutTransaction writes a model by updating the row with its id when
 * that row exists, inserting otherwise, and then reading the stored row back. reload reads the
 * current row for a model's id.
 */
package com.pelriria.android.core.data.source.local.model.relationship;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Collection;

public class RentOptionAndFee_Relation extends RxRelation<RentOptionAndFee, RentOptionAndFee_Relation> {
  /**
   * Column descriptors for conditions and orderings; copies, and the deleter, selector and updater
   * built from this relation, take it from here.
   */
  final RentOptionAndFee_Schema schema;

  public RentOptionAndFee_Relation(RxOrmaConnection conn, RentOptionAndFee_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public RentOptionAndFee_Relation(RentOptionAndFee_Relation other) {
    super(other);
    this.schema = other.getSchema();
  }

  @Override
  public RentOptionAndFee_Relation clone() {
    // Copies through the constructor above, reusing the schema.
    return new RentOptionAndFee_Relation(this);
  }


  /**
   * false selects IN; mIdNotIn passes true for NOT IN.
   */
  public RentOptionAndFee_Relation mIdIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mId, values);
  }

  public RentOptionAndFee_Relation mIdNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mId, values);
  }

  /**
   * The varargs overloads wrap the array with Arrays.asList and delegate to the collection forms.
   */
  public final RentOptionAndFee_Relation mIdIn(@NonNull java.lang.Long... values) {
    return mIdIn(java.util.Arrays.asList(values));
  }

  public final RentOptionAndFee_Relation mIdNotIn(@NonNull java.lang.Long... values) {
    return mIdNotIn(java.util.Arrays.asList(values));

  }

  public RentOptionAndFee_Relation mLastInsertIn(@NonNull Collection<java.lang.Long> values) {
    return in(false, schema.mLastInsert, values);
  }

  public RentOptionAndFee_Relation mLastInsertNotIn(@NonNull Collection<java.lang.Long> values) {
    return in(true, schema.mLastInsert, values);
  }

  public final RentOptionAndFee_Relation mLastInsertIn(@NonNull java.lang.Long... values) {
    return mLastInsertIn(java.util.Arrays.asList(values));
  }

  public final RentOptionAndFee_Relation mLastInsertNotIn(@NonNull java.lang.Long... values) {
    return mLastInsertNotIn(java.util.Arrays.asList(values));

  }

  /**
   * Starts no transaction itself, so the update and the following select or insert run as separate
   * statements unless the caller wraps them in one.
   */
  @Override
  @NonNull
  public RentOptionAndFee upsertWithoutTransaction(@NonNull RentOptionAndFee model) {
    // The id is left out of these values, so an update never changes it and an insert gets a fresh
    // row id from the database.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`model1`", model.getId1() != null ? model.getId1() : null);
    values.put("`model2`", model.getId2() != null ? model.getId2() : null);
    long rowId = model.getId();
    int updated = 0;
    // An id of 0 marks a model that was never stored, so it skips the update and goes straight to
    // the insert.
    if (rowId != 0) {
      updated = updater().mIdEq(model.getId()).putAll(values).execute();
    }
    // If the update touched no row, for example id 7 whose row was deleted, the model is inserted
    // as a new row. Because of the table's UNIQUE (model1, model2) ON CONFLICT REPLACE constraint,
    // inserting a pair already held by another row replaces that row.
    if (updated != 0) {
      // Reads the row back so the caller gets the stored state rather than the object passed in.
      return selector().mIdEq(model.getId()).value();
    } else {
      rowId = conn.insert(schema, values, 0);
      // Looks up the new row by the row id that the insert returned.
      return conn.findByRowId(schema, rowId);
    }
  }

  @Override
  @NonNull
  public RentOptionAndFee_Deleter deleter() {
    // Passes this relation, so the deleter starts from its state and schema.
    return new RentOptionAndFee_Deleter(this);
  }

  @Override
  @NonNull
  public RentOptionAndFee_Selector selector() {
    // The selector likewise starts from this relation's state.
    return new RentOptionAndFee_Selector(this);
  }

  @Override
  @NonNull
  public RentOptionAndFee_Updater updater() {
    // The updater likewise starts from this relation's state; upsertWithoutTransaction uses it for
    // its update step.
    return new RentOptionAndFee_Updater(this);
  }

    /**
     * Comparisons hand their SQL operator to where, and the Between methods add one range
     * condition each.
     */
    public RentOptionAndFee_Relation mIdLt(long value) {
      return where(schema.mId, "<", value);
    }

    public RentOptionAndFee_Relation mIdGt(long value) {
      return where(schema.mId, ">", value);
    }

    public RentOptionAndFee_Relation mIdLe(long value) {
      return where(schema.mId, "<=", value);
    }

    public RentOptionAndFee_Relation mIdGe(long value) {
      return where(schema.mId, ">=", value);
    }

    public RentOptionAndFee_Relation mIdNotEq(long value) {
      return where(schema.mId, "<>", value);
    }
    public RentOptionAndFee_Relation mIdEq(long value) {
      return where(schema.mId, "=", value);
    }

    public RentOptionAndFee_Relation mIdBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mId, lowerValue, upperValue);
    }

    public RentOptionAndFee_Relation mLastInsertLt(long value) {
      return where(schema.mLastInsert, "<", value);
    }

    public RentOptionAndFee_Relation mLastInsertGt(long value) {
      return where(schema.mLastInsert, ">", value);
    }

    public RentOptionAndFee_Relation mLastInsertLe(long value) {
      return where(schema.mLastInsert, "<=", value);
    }

    public RentOptionAndFee_Relation mLastInsertGe(long value) {
      return where(schema.mLastInsert, ">=", value);
    }

    public RentOptionAndFee_Relation mLastInsertNotEq(long value) {
      return where(schema.mLastInsert, "<>", value);
    }
    public RentOptionAndFee_Relation mLastInsertEq(long value) {
      return where(schema.mLastInsert, "=", value);
    }

    public RentOptionAndFee_Relation mLastInsertBetween(long lowerValue, long upperValue) {
      return whereBetween(schema.mLastInsert, lowerValue, upperValue);
    }

    /**
     * The ordering methods add an ascending or descending sort on id or __last_insert through
     * orderBy.
     */
    public RentOptionAndFee_Relation orderByMIdAsc() {
      return orderBy(schema.mId.orderInAscending());
    }

    public RentOptionAndFee_Relation orderByMIdDesc() {
      return orderBy(schema.mId.orderInDescending());
    }

    public RentOptionAndFee_Relation orderByMLastInsertAsc() {
      return orderBy(schema.mLastInsert.orderInAscending());
    }

    public RentOptionAndFee_Relation orderByMLastInsertDesc() {
      return orderBy(schema.mLastInsert.orderInDescending());
    }


  /**
   * Selects the stored row with the model's id and returns it as a new object; the passed model is
   * only read, so callers must use the result.
   */
  @CheckResult
  @NonNull
  public RentOptionAndFee reload(@NonNull RentOptionAndFee model) {
    return selector().mIdEq(model.getId()).value();
  }

  /**
   * Returns the schema fixed at construction.
   */
  @Override
  @NonNull
  public RentOptionAndFee_Schema getSchema() {
    return schema;
  }
}
