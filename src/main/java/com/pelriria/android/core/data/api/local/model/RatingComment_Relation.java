/*
 * Represents a reusable query over the RatingComment table. Filter and ordering methods narrow it,
 * and selector, updater and deleter build read, update or delete builders from this relation.
 * upsertWithoutTransaction writes a model by first trying an update by id; if that changes no row,
 * it inserts the values and reads the new row back by its row id. reload fetches the stored copy
 * of a model by its id. The schema held from construction supplies every column the methods use.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

/** Helper class for model RatingComment */
public class RatingComment_Relation
    extends
    RxRelation<RatingComment, RatingComment_Relation> {
  /**
   * Column metadata for the table; final, and shared with the selector, updater and deleter built
   * from this relation through its getSchema.
   */
  final RatingComment_Schema schema;

  public RatingComment_Relation(RxOrmaConnection conn, RatingComment_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Inclusive range, as SQL BETWEEN is: mIdBetween(10, 12) keeps rows with mId 10, 11 and 12.
   */
  public RatingComment_Relation mIdBetween(long mIdA, long mIdB) {
    return whereBetween(schema.mId, mIdA, mIdB);
  }

  public RatingComment_Relation mIdEq(long mId) {
    return where(schema.mId, "=", mId);
  }

  public RatingComment_Relation mIdGe(long mId) {
    return where(schema.mId, ">=", mId);
  }

  public RatingComment_Relation mIdGt(long mId) {
    return where(schema.mId, ">", mId);
  }

  /**
   * The false flag gives an IN test; the NotIn variants pass true for NOT IN.
   */
  public RatingComment_Relation mIdIn(@NonNull Collection<Long> mId) {
    return in(false, schema.mId, mId);
  }

  public final RatingComment_Relation mIdIn(@NonNull Long... mId) {
    return mIdIn(Arrays.asList(mId));
  }

  public RatingComment_Relation mIdLe(long mId) {
    return where(schema.mId, "<=", mId);
  }

  public RatingComment_Relation mIdLt(long mId) {
    return where(schema.mId, "<", mId);
  }

  public RatingComment_Relation mIdNotEq(long mId) {
    return where(schema.mId, "<>", mId);
  }

  public RatingComment_Relation mIdNotIn(@NonNull Collection<Long> mId) {
    return in(true, schema.mId, mId);
  }

  public final RatingComment_Relation mIdNotIn(@NonNull Long... mId) {
    return mIdNotIn(Arrays.asList(mId));
  }

  public RatingComment_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
    return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
  }

  public RatingComment_Relation mLastInsertEq(long mLastInsert) {
    return where(schema.mLastInsert, "=", mLastInsert);
  }

  public RatingComment_Relation mLastInsertGe(long mLastInsert) {
    return where(schema.mLastInsert, ">=", mLastInsert);
  }

  public RatingComment_Relation mLastInsertGt(long mLastInsert) {
    return where(schema.mLastInsert, ">", mLastInsert);
  }

  public RatingComment_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
    return in(false, schema.mLastInsert, mLastInsert);
  }

  public final RatingComment_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
    return mLastInsertIn(Arrays.asList(mLastInsert));
  }

  public RatingComment_Relation mLastInsertLe(long mLastInsert) {
    return where(schema.mLastInsert, "<=", mLastInsert);
  }

  public RatingComment_Relation mLastInsertLt(long mLastInsert) {
    return where(schema.mLastInsert, "<", mLastInsert);
  }

  public RatingComment_Relation mLastInsertNotEq(long mLastInsert) {
    return where(schema.mLastInsert, "<>", mLastInsert);
  }

  public RatingComment_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
    return in(true, schema.mLastInsert, mLastInsert);
  }

  public final RatingComment_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
    return mLastInsertNotIn(Arrays.asList(mLastInsert));
  }

  /**
   * Passes the column's ascending sort term to orderBy; the Desc variants pass the descending term
   * instead.
   */
  public RatingComment_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  public RatingComment_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  public RatingComment_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  public RatingComment_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  @Override
  public @NonNull RatingComment_Schema getSchema() {
    return schema;
  }

  /**
   * Passes this relation to the selector's constructor, so a read starts from the relation's state
   * and schema.
   */
  @Override
  public @NonNull RatingComment_Selector selector() {
    return new RatingComment_Selector(this);
  }

  /**
   * The updater is built from this relation as well; upsertWithoutTransaction uses it to target a
   * single id.
   */
  @Override
  public @NonNull RatingComment_Updater updater() {
    return new RatingComment_Updater(this);
  }

  @Override
  public @NonNull RatingComment_Deleter deleter() {
    return new RatingComment_Deleter(this);
  }

  @Override
  public @NonNull RatingComment upsertWithoutTransaction(@NonNull RatingComment model) {
    // Every column except the id goes into one value set that both the update and the insert paths
    // reuse. The date is turned into a stored value by BuiltInSerializers, and a missing date is
    // stored as null.
    ContentValues values = new ContentValues();
    values.put("`__last_insert`", model.getLastInsert());
    values.put("`status`", (model.getStatus() != null ? model.getStatus() : null));
    values.put("`author`", (model.getAuthor() != null ? model.getAuthor() : null));
    values.put("`comment`", (model.getComment() != null ? model.getComment() : null));
    values.put("`date`", (model.getDate() != null ? BuiltInSerializers.serializeDate(model.getDate()) : null));
    values.put("`language`", (model.getLanguage() != null ? model.getLanguage() : null));
    values.put("`note`", (model.getNote() != null ? model.getNote() : null));
    // An id of 0 skips the update and goes straight to insert. For example, id 7 runs an update
    // where mId = 7, and if that changes a row, the row is read back and returned.
    if (model.getId() != 0) {
      int changed = updater()
          .mIdEq(model.getId())
          .putAll(values)
          .execute();
      // When no row has that id, changed is 0 and control falls through to the insert. The values
      // hold no mId, so the model's id is not what gets written.
      if (changed != 0) {
        return selector().mIdEq(model.getId()).value();
      }
    }
    // conn.insert returns the new row id, and findByRowId reads the whole row back, so the caller
    // gets the stored state rather than the passed model.
    long id = conn.insert(schema,
        values,
        0);
    return conn.findByRowId(schema, id);
  }

  /**
   * Copy constructor behind clone; the base copies the query state and the schema comes from the
   * source relation.
   */
  public RatingComment_Relation(RatingComment_Relation that) {
    super(that);
    this.schema = that.getSchema();
  }

  @Override
  public RatingComment_Relation clone() {
    return new RatingComment_Relation(this);
  }

  /**
   * Uses only the model's id: it returns whatever the selector's value() yields for mIdEq on that
   * id, so other fields of the passed model are ignored.
   */
  @CheckResult
  public @NonNull RatingComment reload(@NonNull RatingComment model) {
    return selector().mIdEq(model.getId()).value();
  }

}
