/*
 * Builds query conditions over stored ParkingOption rows and writes ParkingOption models into the
 * database, on top of the Orma RxRelation base. Condition methods on the id and last-insert
 * columns pass a column from the shared schema to the base class's in, where, whereBetween and
 * orderBy helpers. The deleter, selector and updater are built from this relation. Upserting a
 * model first upserts its picture and attachment media so their ids can be stored. It then either
 * updates the row with the model's id or inserts a new one, and reads the stored row back.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;
import com.pelriria.android.core.data.source.local.adapter.PriceStaticAdapter;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Relation;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Collection;

public class ParkingOption_Relation extends RxRelation<ParkingOption, ParkingOption_Relation> {
  /**
   * Column descriptors used by every condition and by the insert; clones and selectors built from
   * this relation take the same schema.
   */
  final ParkingOption_Schema schema;

  public ParkingOption_Relation(RxOrmaConnection conn, ParkingOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone; it takes the schema from the source relation so the copy
   * queries the same columns.
   */
  public ParkingOption_Relation(ParkingOption_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * The varargs form wraps the values with Arrays.asList and defers to the collection overload, so
   * both forms build the same IN condition; mIdIn(1L, 2L) keeps rows whose id is 1 or 2.
   */
  public  final ParkingOption_Relation mIdIn(@NonNull Long... values){
    return mIdIn(Arrays.asList(values));
  }

  public ParkingOption_Relation mIdIn(@NonNull Collection<Long> values){
    return in(false, schema.mId, values);
  }

  public  final ParkingOption_Relation mIdNotIn(@NonNull Long... values){
    return mIdNotIn(Arrays.asList(values));
  }

  /**
   * The true flag turns the IN test into NOT IN on the same column.
   */
  public ParkingOption_Relation mIdNotIn(@NonNull Collection<Long> values){
    return in(true, schema.mId, values);
  }

  public  final ParkingOption_Relation mLastInsertIn(@NonNull Long... values){
    return mLastInsertIn(Arrays.asList(values));
  }

  public ParkingOption_Relation mLastInsertIn(@NonNull Collection<Long> values){
    return in(false, schema.mLastInsert, values);
  }

  public  final ParkingOption_Relation mLastInsertNotIn(@NonNull Long... values){
    return mLastInsertNotIn(Arrays.asList(values));
  }

  public ParkingOption_Relation mLastInsertNotIn(@NonNull Collection<Long> values){
    return in(true, schema.mLastInsert, values);
  }

  /**
   * Deleter, selector and updater are each constructed from this relation rather than from the
   * bare connection.
   */
  @NonNull
  @Override
  public ParkingOption_Deleter deleter() {
    return new ParkingOption_Deleter(this);
  }

  @NonNull
  @Override
  public ParkingOption_Selector selector() {
    return new ParkingOption_Selector(this);
  }

  @NonNull
  @Override
  public ParkingOption_Updater updater() {
    return new ParkingOption_Updater(this);
  }

  @NonNull
  @Override
  public ParkingOption_Schema getSchema() {
    return schema;
  }

  @Override
  public ParkingOption_Relation clone() {
    return new ParkingOption_Relation(this);
  }

  /**
   * Reads the row that currently holds the model's id and returns it as a new model; the passed
   * model itself is not changed.
   */
  @CheckResult
  @NonNull
  public ParkingOption reload(@NonNull ParkingOption model) {
    return selector().mIdEq(model.getId()).value();
  }

  /**
   * Performs several separate writes: media rows first, then an update or an insert of this row.
   * None of them is wrapped in a transaction here.
   */
  @NonNull
  @Override
  public ParkingOption upsertWithoutTransaction(@NonNull ParkingOption model) {
    // Holds every column except the id, so the same values serve both the update and the insert.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`code`", model.getCode() != null ? model.getCode() : null);
    values.put("`additionalData`", model.getAdditionalData() != null ? model.getAdditionalData() : null);
    values.put("`warning`", model.getWarning() != null ? model.getWarning() : null);
    // Price objects are stored in the form PriceStaticAdapter serializes them to; the unit price
    // and total columns below use the same adapter.
    values.put("`deposit`", model.getDeposit() != null ? PriceStaticAdapter.serialize(model.getDeposit()) : null);
    values.put("`type`", model.getType() != null ? model.getType() : null);
    // A non-null picture is upserted into the media table first and only its id is stored here, so
    // the referenced media row exists before this row points to it; a null picture leaves the
    // column null. The attachment follows the same path.
    values.put("`picture`", model.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getPictureField()).getId() : null);
    values.put("`attachment`", model.getAttachmentField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(model.getAttachmentField()).getId() : null);
    values.put("`highlighted`", model.getHighlight() != null ? model.getHighlight() : null);
    values.put("`unitPrice`", model.getPrice() != null ? PriceStaticAdapter.serialize(model.getPrice()) : null);
    values.put("`total`", model.getTotal() != null ? PriceStaticAdapter.serialize(model.getTotal()) : null);
    values.put("`name`", model.getName() != null ? model.getName() : null);
    values.put("`information`", model.getInformation() != null ? model.getInformation() : null);
    values.put("`quantity`", model.getQuantity() != null ? model.getQuantity() : null);
    values.put("`commission`", model.getCommission() != null ? model.getCommission() : null);
    values.put("`maxQuantity`", model.getMaxQuantity() != null ? model.getMaxQuantity() : null);
    values.put("`minQuantity`", model.getMinQuantity() != null ? model.getMinQuantity() : null);
    // An id of 0 skips straight to insert. A non-zero id is first tried as an update, and the row
    // is re-read only if the update changed at least one row. Example: id 7 with row 7 present
    // updates and returns row 7; id 7 with no such row changes nothing and falls through to
    // insert.
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(values).execute() != 0) {
      return selector().mIdEq(model.getId()).value();
    }
    // The values carry no id column, so an inserted row's id does not come from the model; the new
    // row is read back by the row id the insert returns.
    long id = conn.insert(schema, values, 0);
    return conn.findByRowId(schema, id);
  }

  /**
   * Each comparison adds one condition on the id column with the given SQL operator; the not-equal
   * form uses <>.
   */
  public ParkingOption_Relation mIdEq(long value){
    return where(schema.mId, "=", value);
  }

  public ParkingOption_Relation mIdNotEq(long value){
    return where(schema.mId, "<>", value);
  }

  public ParkingOption_Relation mIdLt(long value){
    return where(schema.mId, "<", value);
  }

  public ParkingOption_Relation mIdLe(long value){
    return where(schema.mId, "<=", value);
  }

  public ParkingOption_Relation mIdGt(long value){
    return where(schema.mId, ">", value);
  }

  public ParkingOption_Relation mIdGe(long value){
    return where(schema.mId, ">=", value);
  }

  public ParkingOption_Relation mIdBetween(long min, long max){
    return whereBetween(schema.mId, min, max);
  }

  public ParkingOption_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ParkingOption_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  /**
   * The same comparisons as for the id, applied to the last-insert column.
   */
  public ParkingOption_Relation mLastInsertEq(long value){
    return where(schema.mLastInsert, "=", value);
  }

  public ParkingOption_Relation mLastInsertNotEq(long value){
    return where(schema.mLastInsert, "<>", value);
  }

  public ParkingOption_Relation mLastInsertLt(long value){
    return where(schema.mLastInsert, "<", value);
  }

  public ParkingOption_Relation mLastInsertLe(long value){
    return where(schema.mLastInsert, "<=", value);
  }

  public ParkingOption_Relation mLastInsertGt(long value){
    return where(schema.mLastInsert, ">", value);
  }

  public ParkingOption_Relation mLastInsertGe(long value){
    return where(schema.mLastInsert, ">=", value);
  }

  public ParkingOption_Relation mLastInsertBetween(long min, long max){
    return whereBetween(schema.mLastInsert, min, max);
  }

  /**
   * Orders results by last-insert value from smallest to largest; set conditions and order before
   * calling selector, since the selector is built from this relation.
   */
  public ParkingOption_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ParkingOption_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }
}
