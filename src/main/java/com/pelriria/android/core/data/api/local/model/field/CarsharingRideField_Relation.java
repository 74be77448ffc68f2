package com.pelriria.android.core.data.api.local.model.field;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Relation class for {@link com.pelriria.android.core.data.api.local.model.field.CarsharingRideField}.
 */
public class CarsharingRideField_Relation extends RxRelation<CarsharingRideField, CarsharingRideField_Relation> {
  /**
   * Shared with every selector, updater, deleter and clone built from this relation, so they all
   * use the same table alias.
   */
  final CarsharingRideField_Schema schema;

  /**
   * Creates a new {@link CarsharingRideField_Selector} instance from this relation.
   * The returned instance has values of {@link CarsharingRideField_Relation#schema} and {@link CarsharingRideField_Relation#conn}.
   */
  @NonNull
  @Override
  public CarsharingRideField_Selector selector() {
    return new CarsharingRideField_Selector(this);
  }

  /**
   * Creates a new {@link CarsharingRideField_Updater} instance from this relation.
   * The returned instance has values of {@link CarsharingRideField_Relation#schema} and {@link CarsharingRideField_Relation#conn}.
   */
  @NonNull
  @Override
  public CarsharingRideField_Updater updater() {
    return new CarsharingRideField_Updater(this);
  }

  /**
   * Creates a new {@link CarsharingRideField_Deleter} instance from this relation.
   * The returned instance has values of {@link CarsharingRideField_Relation#schema} and {@link CarsharingRideField_Relation#conn}.
   */
  @NonNull
  @Override
  public CarsharingRideField_Deleter deleter() {
    return new CarsharingRideField_Deleter(this);
  }

  /**
   * Constructs a new relation.
   * @param conn The {@link RxOrmaConnection}
   * @param schema The {@link CarsharingRideField_Schema}
   */
  public CarsharingRideField_Relation(RxOrmaConnection conn, 
      CarsharingRideField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor.
   */
  public CarsharingRideField_Relation(CarsharingRideField_Relation another) {
    super(another);
    this.schema = another.getSchema();
  }

  /**
   * Internal API. for use only.
   * @return the schema instance.
   */
  @NonNull
  @Override
  public CarsharingRideField_Schema getSchema() {
    return this.schema;
  }

  /**
   * Builds a new instance from this instance.
   */
  @Override
  public CarsharingRideField_Relation clone() {
    return new CarsharingRideField_Relation(this);
  }

  /**
   * Reloads {@link CarsharingRideField} from the database.
   * @param model the model to load
   * @return new instance of {@link CarsharingRideField}
   */
  @CheckResult
  @NonNull
  public CarsharingRideField reload(@NonNull CarsharingRideField model) {
    // Looks the row up again by primary key and returns a new instance. The passed model is only
    // read for its id.
    return selector().mIdEq(model.getId()).value();
  }

  /**
   * Inserts/updates {@link CarsharingRideField}.
   * @param model the model to insert/update
   * @return new instance of {@link CarsharingRideField}
   */
  @NonNull
  @Override
  public CarsharingRideField upsertWithoutTransaction(@NonNull CarsharingRideField model) {
    // Holds only the two data columns. `__id` is never written, so an update cannot change the key
    // and an insert leaves the id to the database.
    ContentValues values = new ContentValues();

    values.put("`__last_insert`", model.getLastInsert());
    values.put("`unique_id`", model.getUniqueId());

    // An id of 0 means the model was never stored, so it goes straight to insert. A non-zero id is
    // tried as an update first and falls back to insert when no row matched. For example, id 5
    // with no stored row is inserted under a newly assigned id, not 5.
    if (model.getId() != 0L && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      // Re-read so the returned instance reflects the stored row rather than the argument. This
      // select and the update above are separate statements, and no transaction is opened here.
      return selector().mIdEq(model.getId()).value();
    } else {
      // Uses OnConflict.NONE, so no conflict clause is requested for this insert.
      long lastInsertId = conn.s(schema, values, com.github.gfx.android.orma.annotation.OnConflict.NONE);
      return conn.g(schema, lastInsertId);
    }
  }

  public CarsharingRideField_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public CarsharingRideField_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public CarsharingRideField_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public CarsharingRideField_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  public CarsharingRideField_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public CarsharingRideField_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  /**
   * The varargs overloads below wrap their arguments with Arrays.asList and delegate to these
   * collection forms.
   */
  public CarsharingRideField_Relation mIdIn(@NonNull Collection<Long> value) {
    return in(false, schema.mId, value);
  }

  public final CarsharingRideField_Relation mIdIn(@NonNull Long... value) {
    return mIdIn(Arrays.asList(value));
  }

  public CarsharingRideField_Relation mIdNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mId, value);
  }

  public final CarsharingRideField_Relation mIdNotIn(@NonNull Long... value) {
    return mIdNotIn(Arrays.asList(value));
  }

  /**
   * Bounds are passed as lower, then upper.
   */
  public CarsharingRideField_Relation mIdBetween(long lower, long upper) {
    return whereBetween(schema.mId, lower, upper);
  }

  public CarsharingRideField_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public CarsharingRideField_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public CarsharingRideField_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public CarsharingRideField_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public CarsharingRideField_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public CarsharingRideField_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public CarsharingRideField_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public CarsharingRideField_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public CarsharingRideField_Relation mLastInsertIn(@NonNull Collection<Long> value) {
    return in(false, schema.mLastInsert, value);
  }

  public final CarsharingRideField_Relation mLastInsertIn(@NonNull Long... value) {
    return mLastInsertIn(Arrays.asList(value));
  }

  public CarsharingRideField_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
    return in(true, schema.mLastInsert, value);
  }

  public final CarsharingRideField_Relation mLastInsertNotIn(@NonNull Long... value) {
    return mLastInsertNotIn(Arrays.asList(value));
  }

  public CarsharingRideField_Relation mLastInsertBetween(long lower, long upper) {
    return whereBetween(schema.mLastInsert, lower, upper);
  }

  public CarsharingRideField_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public CarsharingRideField_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
