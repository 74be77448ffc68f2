package com.pelriria.android.core.data.api.local.model;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;

/**
 * UPDATE builder for DepositPaymentCard. The SET methods store values in contents. The WHERE
 * methods limit which rows the update touches.
 */
@SuppressWarnings("all")
public class DepositPaymentCard_Updater extends RxUpdater<DepositPaymentCard, DepositPaymentCard_Updater> {
  /**
   * Column definitions used to build the WHERE clauses. SET methods write backtick-quoted column
   * names directly.
   */
  final DepositPaymentCard_Schema schema;

  public DepositPaymentCard_Updater(RxOrmaConnection conn, DepositPaymentCard_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  /**
   * Copy constructor used by clone(). It keeps the schema of the source updater.
   */
  public DepositPaymentCard_Updater(DepositPaymentCard_Updater that) {
    super(that);
    this.schema = that.getSchema();
  }

  public DepositPaymentCard_Updater(DepositPaymentCard_Relation relation) {
    super(relation);
    this.schema = relation.getSchema();
  }

  /**
   * Executes "WHERE mId = ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdEq(long v1) {
    return where(schema.mId, "=", v1);
  }

  /**
   * Executes "WHERE mId <> ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdNotEq(long v1) {
    return where(schema.mId, "<>", v1);
  }

  /**
   * Executes "WHERE mId > ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdGt(long v1) {
    return where(schema.mId, ">", v1);
  }

  /**
   * Executes "WHERE mId >= ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdGe(long v1) {
    return where(schema.mId, ">=", v1);
  }

  /**
   * Executes "WHERE mId < ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdLt(long v1) {
    return where(schema.mId, "<", v1);
  }

  /**
   * Executes "WHERE mId <= ?" statement.
   * @param v1 the value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdLe(long v1) {
    return where(schema.mId, "<=", v1);
  }

  /**
   * Executes "BETWEEN v1 and v2" statement.
   * @param v1 the first value for "mId"
   * @param v2 the second value for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdBetween(long v1, long v2) {
    // Includes both ends. If v1 is greater than v2, nothing matches.
    return whereBetween(schema.mId, v1, v2);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdIn(@NonNull Collection<Long> vs) {
    // false gives IN and true gives NOT IN, as in mIdNotIn.
    return in(false, schema.mId, vs);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Updater mIdIn(@NonNull Long... vs) {
    // The varargs array is wrapped as a list. A null array throws NullPointerException.
    return mIdIn(Arrays.asList(vs));
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mIdNotIn(@NonNull Collection<Long> vs) {
    return in(true, schema.mId, vs);
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "mId"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Updater mIdNotIn(@NonNull Long... vs) {
    return mIdNotIn(Arrays.asList(vs));
  }

  /**
   * Executes "SET mAlias = ?" statement.
   * @param v1 the value for "mAlias" to be updated
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mAlias(@Nullable String v1) {
    // Null is written with putNull, so the column is set to SQL NULL instead of being left out of
    // the SET list.
    if (v1 == null) { contents.putNull("`alias`"); } else { contents.put("`alias`", v1); }
    return this;
  }

  /**
   * Executes "SET __last_insert = ?" statement.
   * @param v1 the value for "__last_insert" to be updated
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsert(long v1) {
    // A primitive long, so this column can never be set to NULL through this method.
    contents.put("`__last_insert`", v1);
    return this;
  }

  /**
   * Executes "WHERE __last_insert = ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertEq(long v1) {
    return where(schema.mLastInsert, "=", v1);
  }

  /**
   * Executes "WHERE __last_insert <> ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertNotEq(long v1) {
    return where(schema.mLastInsert, "<>", v1);
  }

  /**
   * Executes "WHERE __last_insert > ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertGt(long v1) {
    return where(schema.mLastInsert, ">", v1);
  }

  /**
   * Executes "WHERE __last_insert >= ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertGe(long v1) {
    return where(schema.mLastInsert, ">=", v1);
  }

  /**
   * Executes "WHERE __last_insert < ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertLt(long v1) {
    return where(schema.mLastInsert, "<", v1);
  }

  /**
   * Executes "WHERE __last_insert <= ?" statement.
   * @param v1 the value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertLe(long v1) {
    return where(schema.mLastInsert, "<=", v1);
  }

  /**
   * Executes "BETWEEN v1 and v2" statement.
   * @param v1 the first value for "__last_insert"
   * @param v2 the second value for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertBetween(long v1, long v2) {
    // Includes both ends, like mIdBetween.
    return whereBetween(schema.mLastInsert, v1, v2);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertIn(@NonNull Collection<Long> vs) {
    return in(false, schema.mLastInsert, vs);
  }

  /**
   * Executes "IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Updater mLastInsertIn(@NonNull Long... vs) {
    return mLastInsertIn(Arrays.asList(vs));
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mLastInsertNotIn(@NonNull Collection<Long> vs) {
    return in(true, schema.mLastInsert, vs);
  }

  /**
   * Executes "NOT IN (v1, v2, v3, ...)" statement.
   * @param vs the values for "__last_insert"
   * @return the statement object to chain
   */
  public final DepositPaymentCard_Updater mLastInsertNotIn(@NonNull Long... vs) {
    return mLastInsertNotIn(Arrays.asList(vs));
  }

  /**
   * Executes "SET mNumber = ?" statement.
   * @param v1 the value for "mNumber" to be updated
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mNumber(@Nullable String v1) {
    // Null sets the column to SQL NULL.
    if (v1 == null) { contents.putNull("`number`"); } else { contents.put("`number`", v1); }
    return this;
  }

  /**
   * Executes "SET mStatus = ?" statement.
   * @param v1 the value for "mStatus" to be updated
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mStatus(@Nullable String v1) {
    // Null sets the column to SQL NULL.
    if (v1 == null) { contents.putNull("`status`"); } else { contents.put("`status`", v1); }
    return this;
  }

  /**
   * Executes "SET mHolderName = ?" statement.
   * @param v1 the value for "mHolderName" to be updated
   * @return the statement object to chain
   */
  public DepositPaymentCard_Updater mHolderName(@Nullable String v1) {
    // Null sets the column to SQL NULL.
    if (v1 == null) { contents.putNull("`holderName`"); } else { contents.put("`holderName`", v1); }
    return this;
  }

  @Override
  @NonNull
  public DepositPaymentCard_Schema getSchema() {
    return schema;
  }

  @Override
  public DepositPaymentCard_Updater clone() {
    // Returns a new updater through the copy constructor, with the same schema.
    return new DepositPaymentCard_Updater(this);
  }
}
