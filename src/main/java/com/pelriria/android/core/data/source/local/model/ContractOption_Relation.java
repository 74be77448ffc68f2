/*
 * Builds filtered, ordered views of the ContractOption table on Orma's RxRelation and writes
 * single entities into it. Each filter or ordering method narrows the relation through the
 * inherited where, in, whereBetween or orderBy call and returns the relation, so calls chain. The
 * deleter, selector and updater it hands out are each built from this relation. The upsert path
 * tries the updater and selector first and falls back to an insert on the shared connection.
 * Picture and attachment media are written through a MediaField relation on that same connection
 * before the option row that refers to them.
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

@SuppressWarnings("ALL")
public class ContractOption_Relation extends RxRelation<ContractOption, ContractOption_Relation> {
  /**
   * Column descriptors used by every condition and ordering below.
   */
  final ContractOption_Schema schema;
  public ContractOption_Relation(RxOrmaConnection conn, ContractOption_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor behind clone(): passes the source relation to the base class and takes over
   * its schema.
   */
  public ContractOption_Relation(ContractOption_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  @NonNull
  @Override
  public ContractOption_Deleter deleter() {
    return new ContractOption_Deleter(this);
  }

  @NonNull
  @Override
  public ContractOption_Selector selector() {
    // A new selector is built from this relation on each call; upsertWithoutTransaction and reload
    // use it to read a row back by id.
    return new ContractOption_Selector(this);
  }

  @NonNull
  @Override
  public ContractOption_Updater updater() {
    return new ContractOption_Updater(this);
  }

  @NonNull
  @Override
  public ContractOption_Schema getSchema() {
    return schema;
  }

  /**
   * The boolean given to in() picks IN (false) or NOT IN (true), so mIdIn(1L, 2L) keeps only rows
   * whose mId is 1 or 2.
   */
  public ContractOption_Relation mIdIn(@NonNull Collection<Long> args) {
    return in(false, schema.mId, args);
  }

  /**
   * The varargs form wraps the array with Arrays.asList and delegates to the collection overload,
   * so both forms build the same condition.
   */
  public final ContractOption_Relation mIdIn(@NonNull Long... args) {
    return mIdIn(Arrays.asList(args));
  }

  public ContractOption_Relation mIdEq(long value) {
    return where(schema.mId, "=", value);
  }

  public ContractOption_Relation mIdNotEq(long value) {
    return where(schema.mId, "<>", value);
  }

  public ContractOption_Relation mIdGt(long value) {
    return where(schema.mId, ">", value);
  }

  public ContractOption_Relation mIdGe(long value) {
    return where(schema.mId, ">=", value);
  }

  public ContractOption_Relation mIdLt(long value) {
    return where(schema.mId, "<", value);
  }

  public ContractOption_Relation mIdLe(long value) {
    return where(schema.mId, "<=", value);
  }

  /**
   * SQL BETWEEN includes both ends: mIdBetween(3, 5) matches ids 3, 4 and 5.
   */
  public ContractOption_Relation mIdBetween(long start, long end) {
    return whereBetween(schema.mId, start, end);
  }

  public ContractOption_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public ContractOption_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public ContractOption_Relation mIdNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mId, args);
  }

  public final ContractOption_Relation mIdNotIn(@NonNull Long... args) {
    return mIdNotIn(Arrays.asList(args));
  }

  /**
   * The mLastInsert filters and orderings mirror the mId ones above, applied to the schema's
   * last-insert column.
   */
  public ContractOption_Relation mLastInsertIn(@NonNull Collection<Long> args) {
    return in(false, schema.mLastInsert, args);
  }

  public final ContractOption_Relation mLastInsertIn(@NonNull Long... args) {
    return mLastInsertIn(Arrays.asList(args));
  }

  public ContractOption_Relation mLastInsertEq(long value) {
    return where(schema.mLastInsert, "=", value);
  }

  public ContractOption_Relation mLastInsertNotEq(long value) {
    return where(schema.mLastInsert, "<>", value);
  }

  public ContractOption_Relation mLastInsertGt(long value) {
    return where(schema.mLastInsert, ">", value);
  }

  public ContractOption_Relation mLastInsertGe(long value) {
    return where(schema.mLastInsert, ">=", value);
  }

  public ContractOption_Relation mLastInsertLt(long value) {
    return where(schema.mLastInsert, "<", value);
  }

  public ContractOption_Relation mLastInsertLe(long value) {
    return where(schema.mLastInsert, "<=", value);
  }

  public ContractOption_Relation mLastInsertBetween(long start, long end) {
    return whereBetween(schema.mLastInsert, start, end);
  }

  public ContractOption_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public ContractOption_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  public ContractOption_Relation mLastInsertNotIn(@NonNull Collection<Long> args) {
    return in(true, schema.mLastInsert, args);
  }

  public final ContractOption_Relation mLastInsertNotIn(@NonNull Long... args) {
    return mLastInsertNotIn(Arrays.asList(args));
  }

  @Override
  public ContractOption_Relation clone() {
    return new ContractOption_Relation(this);
  }

  @NonNull
  @Override
  public ContractOption upsertWithoutTransaction(@NonNull ContractOption e) {
    // Keys are backtick-quoted column names, and no id entry is put, so on insert the row id comes
    // from the database.
    ContentValues cv = new ContentValues();
    cv.put("`__last_insert`", e.getLastInsert());
    // An absent property is put as SQL NULL rather than skipped, so an update clears a column the
    // entity no longer has.
    cv.put("`code`", e.getCode() != null ? e.getCode() : null);
    cv.put("`additionalData`", e.getAdditionalData() != null ? e.getAdditionalData() : null);
    cv.put("`warning`", e.getWarning() != null ? e.getWarning() : null);
    // Deposit, unitPrice and total store the output of PriceStaticAdapter.serialize, not the price
    // object itself.
    cv.put("`deposit`", e.getDeposit() != null ? PriceStaticAdapter.serialize(e.getDeposit()) : null);
    cv.put("`type`", e.getType() != null ? e.getType() : null);
    // The media entity is upserted first on the same connection and only its id is kept here; this
    // write happens even if the option's own update later matches no row.
    cv.put("`picture`", e.getPictureField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(e.getPictureField()).getId() : null);
    cv.put("`attachment`", e.getAttachmentField() != null ? new MediaField_Relation(conn, MediaField_Schema.INSTANCE).upsertWithoutTransaction(e.getAttachmentField()).getId() : null);
    cv.put("`highlighted`", e.getHighlight() != null ? e.getHighlight() : null);
    cv.put("`unitPrice`", e.getPrice() != null ? PriceStaticAdapter.serialize(e.getPrice()) : null);
    cv.put("`total`", e.getTotal() != null ? PriceStaticAdapter.serialize(e.getTotal()) : null);
    cv.put("`name`", e.getName() != null ? e.getName() : null);
    cv.put("`information`", e.getInformation() != null ? e.getInformation() : null);
    cv.put("`quantity`", e.getQuantity() != null ? e.getQuantity() : null);
    cv.put("`commission`", e.getCommission() != null ? e.getCommission() : null);
    cv.put("`maxQuantity`", e.getMaxQuantity() != null ? e.getMaxQuantity() : null);
    cv.put("`minQuantity`", e.getMinQuantity() != null ? e.getMinQuantity() : null);
    long id = e.getId();
    // An id of 0 means not yet stored and skips the update. Otherwise, if the update changes at
    // least one row, the row is read back by id so the result reflects what the database holds.
    if (id != 0L && this.updater().mIdEq(e.getId()).putAll(cv).execute() != 0) {
      return this.selector().mIdEq(e.getId()).value();
    }
    else {
      // Reached for id 0, or when the update changed no row: with id 5 and no row 5 the updater
      // returns 0, a new row is inserted, and it is read back by the row id that insert reports.
      id = this.conn.insert(schema, cv, 0);
      return this.conn.findByRowId(schema, id);
    }
  }

  /**
   * Selects a single element
   * @param e data to reload
   * @return a single row specified by a unique index
   */
  @CheckResult
  @NonNull
  public ContractOption reload(@NonNull ContractOption e) {
    // Only e's id is used; its other fields are ignored and the stored row is returned.
    return this.selector().mIdEq(e.getId()).value();
  }
}
