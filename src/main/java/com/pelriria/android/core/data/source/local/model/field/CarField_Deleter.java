/*
 * Restricts which CarField rows a delete removes, through the library's Rx-based deleter. Each
 * helper turns one comparison on the id or last-insert column into a condition of the inherited
 * builder and returns the deleter for chaining. For example, mLastInsertLt(t) narrows the delete
 * to rows whose last-insert value is below t.
 */
package com.pelriria.android.core.data.source.local.model.field;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxDeleter;
import com.github.gfx.android.orma.rx.RxOrmaConnection;

import java.util.Arrays;
import java.util.Collection;

public class CarField_Deleter extends RxDeleter<CarField, CarField_Deleter> {
  /**
   * This schema is taken from the relation or deleter this one was built from, and its column
   * definitions supply the names in the WHERE clause.
   */
  final CarField_Schema schema;

  @NonNull
  @Override
  public CarField_Schema getSchema() {
    return schema;
  }

  /**
   * Goes through the copy constructor, which carries over the schema of the source deleter.
   */
  @Override
  public CarField_Deleter clone() {
    return new CarField_Deleter(this);
  }

  public CarField_Deleter(CarField_Deleter deleter) {
    super(deleter);
    this.schema = deleter.getSchema();
  }

  /**
   * CarField_Relation.deleter() uses this constructor, so a deleter starts from the relation it
   * came from.
   */
  public CarField_Deleter(CarField_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Builds a deleter straight from a connection and a schema, without a relation.
   */
  public CarField_Deleter(RxOrmaConnection conn, CarField_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  public CarField_Deleter mIdEq(long value) {
    return this.where(schema.mId, "=", value);
  }

  public CarField_Deleter mIdNotEq(long value) {
    return this.where(schema.mId, "<>", value);
  }

  public CarField_Deleter mIdGt(long value) {
    return this.where(schema.mId, ">", value);
  }

  public CarField_Deleter mIdGe(long value) {
    return this.where(schema.mId, ">=", value);
  }

  public CarField_Deleter mIdLt(long value) {
    return this.where(schema.mId, "<", value);
  }

  public CarField_Deleter mIdLe(long value) {
    return this.where(schema.mId, "<=", value);
  }

  public final CarField_Deleter mIdIn(@NonNull Long... values) {
    return mIdIn(Arrays.asList(values));
  }

  public CarField_Deleter mIdIn(@NonNull Collection<Long> values) {
    return this.in(false, schema.mId, values);
  }

  /**
   * Arrays.asList gives a fixed-size list view of the varargs array, which is passed on to the
   * Collection overload below.
   */
  public final CarField_Deleter mIdNotIn(@NonNull Long... values) {
    return mIdNotIn(Arrays.asList(values));
  }

  public CarField_Deleter mIdNotIn(@NonNull Collection<Long> values) {
    // Passing true makes the inherited in build NOT IN, the opposite of mIdIn.
    return this.in(true, schema.mId, values);
  }

  public CarField_Deleter mIdBetween(long valueLo, long valueHi) {
    return this.whereBetween(schema.mId, valueLo, valueHi);
  }

  public CarField_Deleter mLastInsertEq(long value) {
    return this.where(schema.mLastInsert, "=", value);
  }

  public CarField_Deleter mLastInsertNotEq(long value) {
    return this.where(schema.mLastInsert, "<>", value);
  }

  public CarField_Deleter mLastInsertGt(long value) {
    return this.where(schema.mLastInsert, ">", value);
  }

  public CarField_Deleter mLastInsertGe(long value) {
    return this.where(schema.mLastInsert, ">=", value);
  }

  public CarField_Deleter mLastInsertLt(long value) {
    return this.where(schema.mLastInsert, "<", value);
  }

  public CarField_Deleter mLastInsertLe(long value) {
    return this.where(schema.mLastInsert, "<=", value);
  }

  public final CarField_Deleter mLastInsertIn(@NonNull Long... values) {
    return mLastInsertIn(Arrays.asList(values));
  }

  public CarField_Deleter mLastInsertIn(@NonNull Collection<Long> values) {
    return this.in(false, schema.mLastInsert, values);
  }

  public final CarField_Deleter mLastInsertNotIn(@NonNull Long... values) {
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public CarField_Deleter mLastInsertNotIn(@NonNull Collection<Long> values) {
    return this.in(true, schema.mLastInsert, values);
  }

  /**
   * Inclusive at both ends, as SQL BETWEEN is: with valueLo 100 and valueHi 200, rows holding 100
   * and 200 are deleted as well as those between.
   */
  public CarField_Deleter mLastInsertBetween(long valueLo, long valueHi) {
    return this.whereBetween(schema.mLastInsert, valueLo, valueHi);
  }
}
