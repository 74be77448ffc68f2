package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

@SuppressWarnings({"cast", "NullableProblems", "unused"})
public class CheckPhoto_Relation extends RxRelation<CheckPhoto, CheckPhoto_Relation> {
  // Every clause and ordering method takes its column references from this schema. It is final,
  // and the copy constructor shares the same instance.
  final CheckPhoto_Schema schema;

  public CheckPhoto_Relation(RxOrmaConnection conn, CheckPhoto_Schema schema) {
    super(conn);
    this.schema = schema;
  }

  @Override
  @NonNull
  public CheckPhoto_Selector selector() {
    return new CheckPhoto_Selector(this);
  }

  @Override
  @NonNull
  public CheckPhoto_Updater updater() {
    return new CheckPhoto_Updater(this);
  }

  @Override
  @NonNull
  public CheckPhoto_Deleter deleter() {
    return new CheckPhoto_Deleter(this);
  }

  /**
   * Generate "WHERE `__last_insert` > ?" clause.
   *
   * @param m_lastInsert the EXCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mLastInsertGt(long m_lastInsert) {
    // Each builder method returns this relation, so chained calls keep adding to the same object;
    // call clone() first to branch off a shared base.
    return where(schema.mLastInsert, ">", m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` < ?" clause.
   *
   * @param m_lastInsert the EXCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mLastInsertLt(long m_lastInsert) {
    return where(schema.mLastInsert, "<", m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` >= ?" clause.
   *
   * @param m_lastInsert the INCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mLastInsertGe(long m_lastInsert) {
    return where(schema.mLastInsert, ">=", m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` <= ?" clause.
   *
   * @param m_lastInsert the INCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mLastInsertLe(long m_lastInsert) {
    return where(schema.mLastInsert, "<=", m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` = ?" clause.
   *
   * @param m_lastInsert the value
   * @return this
   */
  public CheckPhoto_Relation mLastInsertEq(long m_lastInsert) {
    return where(schema.mLastInsert, "=", m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` <> ?" clause.
   *
   * @param m_lastInsert the value
   * @return this
   */
  public CheckPhoto_Relation mLastInsertNotEq(long m_lastInsert) {
    return where(schema.mLastInsert, "<>", m_lastInsert);
  }

  /**
   * Generate a range clause on `__last_insert`.
   *
   * @param m_lastInsert0 the lower bound
   * @param m_lastInsert1 the upper bound
   * @return this
   */
  public CheckPhoto_Relation mLastInsertBetween(long m_lastInsert0, long m_lastInsert1) {
    // The bounds are passed on in the given order and are not swapped here, so a lower bound above
    // the upper bound is not corrected.
    return whereBetween(schema.mLastInsert, m_lastInsert0, m_lastInsert1);
  }

  /**
   * Generate "WHERE `__last_insert` IN (?)" clause.
   *
   * @param m_lastInsert
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mLastInsertIn(@NonNull Collection<Long> m_lastInsert) {
    // The raw Collection cast drops the element type so the list fits the untyped parameter of
    // in(); the unchecked suppression covers that cast. false selects IN, while the NotIn variants
    // pass true for NOT IN.
    return in(false, schema.mLastInsert, (Collection) m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` IN (?)" clause.
   *
   * @param m_lastInsert
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mLastInsertIn(@NonNull Long... m_lastInsert) {
    // Arrays.asList wraps the varargs array without copying it, and this overload only forwards to
    // the collection one, so both build the same clause.
    return mLastInsertIn(Arrays.asList(m_lastInsert));
  }

  /**
   * Generate "WHERE `__last_insert` NOT IN (?)" clause.
   *
   * @param m_lastInsert
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mLastInsertNotIn(@NonNull Collection<Long> m_lastInsert) {
    return in(true, schema.mLastInsert, (Collection) m_lastInsert);
  }

  /**
   * Generate "WHERE `__last_insert` NOT IN (?)" clause.
   *
   * @param m_lastInsert
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mLastInsertNotIn(@NonNull Long... m_lastInsert) {
    return mLastInsertNotIn(Arrays.asList(m_lastInsert));
  }

  /**
   * Generate "WHERE `checkId` LIKE ?" clause.
   *
   * @param m_checkId is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mCheckIdLike(@NonNull String m_checkId) {
    // The argument is a pattern, not a literal: % and _ act as wildcards, and SQLite's LIKE
    // ignores ASCII case by default. Use mCheckIdEq for an exact match.
    return where(schema.mCheckId, "LIKE", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` NOT LIKE ?" clause.
   *
   * @param m_checkId is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mCheckIdNotLike(@NonNull String m_checkId) {
    return where(schema.mCheckId, "NOT LIKE", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` IS NULL" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation mCheckIdIsNull() {
    // This clause binds no argument. An equality test cannot stand in for it, because = NULL never
    // matches in SQL.
    return where(schema.mCheckId, " IS NULL");
  }

  /**
   * Generate "WHERE `checkId` IS NOT NULL" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation mCheckIdIsNotNull() {
    return where(schema.mCheckId, " IS NOT NULL");
  }

  /**
   * Generate "WHERE `checkId` = ?" clause.
   *
   * @param m_checkId the value
   * @return this
   */
  public CheckPhoto_Relation mCheckIdEq(@NonNull String m_checkId) {
    return where(schema.mCheckId, "=", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` GLOB ?" clause.
   *
   * @param m_checkId is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mCheckIdGlob(@NonNull String m_checkId) {
    // GLOB patterns use * and ? as wildcards and are case-sensitive, unlike LIKE.
    return where(schema.mCheckId, "GLOB", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` NOT GLOB ?" clause.
   *
   * @param m_checkId is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mCheckIdNotGlob(@NonNull String m_checkId) {
    return where(schema.mCheckId, "NOT GLOB", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` <> ?" clause.
   *
   * @param m_checkId the value
   * @return this
   */
  public CheckPhoto_Relation mCheckIdNotEq(@NonNull String m_checkId) {
    return where(schema.mCheckId, "<>", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` > ?" clause..
   *
   * @param m_checkId the EXCLUSIVE minimum string
   * @return this
   */
  public CheckPhoto_Relation mCheckIdGt(@NonNull String m_checkId) {
    // Strings are compared by the column's collation; under SQLite's default BINARY collation that
    // is byte order, so "B" sorts before "a".
    return where(schema.mCheckId, ">", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` < ?" clause..
   *
   * @param m_checkId the EXCLUSIVE maximum string
   * @return this
   */
  public CheckPhoto_Relation mCheckIdLt(@NonNull String m_checkId) {
    return where(schema.mCheckId, "<", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` >= ?" clause..
   *
   * @param m_checkId the INCLUSIVE minimum string
   * @return this
   */
  public CheckPhoto_Relation mCheckIdGe(@NonNull String m_checkId) {
    return where(schema.mCheckId, ">=", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` <= ?" clause..
   *
   * @param m_checkId the INCLUSIVE maximum string
   * @return this
   */
  public CheckPhoto_Relation mCheckIdLe(@NonNull String m_checkId) {
    return where(schema.mCheckId, "<=", m_checkId);
  }

  /**
   * Generate "WHERE `checkId` IN (?)" clause.
   *
   * @param m_checkId
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mCheckIdIn(@NonNull Collection<String> m_checkId) {
    return in(false, schema.mCheckId, (Collection) m_checkId);
  }

  /**
   * Generate "WHERE `checkId` IN (?)" clause.
   *
   * @param m_checkId
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mCheckIdIn(@NonNull String... m_checkId) {
    return mCheckIdIn(Arrays.asList(m_checkId));
  }

  /**
   * Generate "WHERE `checkId` NOT IN (?)" clause.
   *
   * @param m_checkId
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mCheckIdNotIn(@NonNull Collection<String> m_checkId) {
    return in(true, schema.mCheckId, (Collection) m_checkId);
  }

  /**
   * Generate "WHERE `checkId` NOT IN (?)" clause.
   *
   * @param m_checkId
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mCheckIdNotIn(@NonNull String... m_checkId) {
    return mCheckIdNotIn(Arrays.asList(m_checkId));
  }

  /**
   * Generate "WHERE `status` > ?" clause.
   *
   * @param m_status the EXCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mStatusGt(int m_status) {
    return where(schema.mStatus, ">", m_status);
  }

  /**
   * Generate "WHERE `status` < ?" clause.
   *
   * @param m_status the EXCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mStatusLt(int m_status) {
    return where(schema.mStatus, "<", m_status);
  }

  /**
   * Generate "WHERE `status` >= ?" clause.
   *
   * @param m_status the INCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mStatusGe(int m_status) {
    return where(schema.mStatus, ">=", m_status);
  }

  /**
   * Generate "WHERE `status` <= ?" clause.
   *
   * @param m_status the INCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mStatusLe(int m_status) {
    return where(schema.mStatus, "<=", m_status);
  }

  /**
   * Generate "WHERE `status` = ?" clause.
   *
   * @param m_status the value
   * @return this
   */
  public CheckPhoto_Relation mStatusEq(int m_status) {
    return where(schema.mStatus, "=", m_status);
  }

  /**
   * Generate "WHERE `status` <> ?" clause.
   *
   * @param m_status the value
   * @return this
   */
  public CheckPhoto_Relation mStatusNotEq(int m_status) {
    return where(schema.mStatus, "<>", m_status);
  }

  /**
   * Generate a range clause on `status`.
   *
   * @param m_status0 the lower bound
   * @param m_status1 the upper bound
   * @return this
   */
  public CheckPhoto_Relation mStatusBetween(int m_status0, int m_status1) {
    return whereBetween(schema.mStatus, m_status0, m_status1);
  }

  /**
   * Generate "WHERE `status` IN (?)" clause.
   *
   * @param m_status
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mStatusIn(@NonNull Collection<Integer> m_status) {
    return in(false, schema.mStatus, (Collection) m_status);
  }

  /**
   * Generate "WHERE `status` IN (?)" clause.
   *
   * @param m_status
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mStatusIn(@NonNull Integer... m_status) {
    return mStatusIn(Arrays.asList(m_status));
  }

  /**
   * Generate "WHERE `status` NOT IN (?)" clause.
   *
   * @param m_status
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mStatusNotIn(@NonNull Collection<Integer> m_status) {
    return in(true, schema.mStatus, (Collection) m_status);
  }

  /**
   * Generate "WHERE `status` NOT IN (?)" clause.
   *
   * @param m_status
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mStatusNotIn(@NonNull Integer... m_status) {
    return mStatusNotIn(Arrays.asList(m_status));
  }

  /**
   * Generate "WHERE `tag` LIKE ?" clause.
   *
   * @param m_tag is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mTagLike(@NonNull String m_tag) {
    // The pattern is used as given: % and _ are wildcards, so a tag that contains them must be
    // escaped or matched with mTagEq instead.
    return where(schema.mTag, "LIKE", m_tag);
  }

  /**
   * Generate "WHERE `tag` NOT LIKE ?" clause.
   *
   * @param m_tag is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mTagNotLike(@NonNull String m_tag) {
    return where(schema.mTag, "NOT LIKE", m_tag);
  }

  /**
   * Generate "WHERE `tag` IS NULL" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation mTagIsNull() {
    return where(schema.mTag, " IS NULL");
  }

  /**
   * Generate "WHERE `tag` IS NOT NULL" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation mTagIsNotNull() {
    return where(schema.mTag, " IS NOT NULL");
  }

  /**
   * Generate "WHERE `tag` = ?" clause.
   *
   * @param m_tag the value
   * @return this
   */
  public CheckPhoto_Relation mTagEq(@NonNull String m_tag) {
    return where(schema.mTag, "=", m_tag);
  }

  /**
   * Generate "WHERE `tag` GLOB ?" clause.
   *
   * @param m_tag is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mTagGlob(@NonNull String m_tag) {
    return where(schema.mTag, "GLOB", m_tag);
  }

  /**
   * Generate "WHERE `tag` NOT GLOB ?" clause.
   *
   * @param m_tag is the pattern.
   * @return this
   */
  public CheckPhoto_Relation mTagNotGlob(@NonNull String m_tag) {
    return where(schema.mTag, "NOT GLOB", m_tag);
  }

  /**
   * Generate "WHERE `tag` <> ?" clause.
   *
   * @param m_tag the value
   * @return this
   */
  public CheckPhoto_Relation mTagNotEq(@NonNull String m_tag) {
    return where(schema.mTag, "<>", m_tag);
  }

  /**
   * Generate "WHERE `tag` > ?" clause..
   *
   * @param m_tag the EXCLUSIVE minimum string
   * @return this
   */
  public CheckPhoto_Relation mTagGt(@NonNull String m_tag) {
    return where(schema.mTag, ">", m_tag);
  }

  /**
   * Generate "WHERE `tag` < ?" clause..
   *
   * @param m_tag the EXCLUSIVE maximum string
   * @return this
   */
  public CheckPhoto_Relation mTagLt(@NonNull String m_tag) {
    return where(schema.mTag, "<", m_tag);
  }

  /**
   * Generate "WHERE `tag` >= ?" clause..
   *
   * @param m_tag the INCLUSIVE minimum string
   * @return this
   */
  public CheckPhoto_Relation mTagGe(@NonNull String m_tag) {
    return where(schema.mTag, ">=", m_tag);
  }

  /**
   * Generate "WHERE `tag` <= ?" clause..
   *
   * @param m_tag the INCLUSIVE maximum string
   * @return this
   */
  public CheckPhoto_Relation mTagLe(@NonNull String m_tag) {
    return where(schema.mTag, "<=", m_tag);
  }

  /**
   * Generate "WHERE `tag` IN (?)" clause.
   *
   * @param m_tag
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mTagIn(@NonNull Collection<String> m_tag) {
    return in(false, schema.mTag, (Collection) m_tag);
  }

  /**
   * Generate "WHERE `tag` IN (?)" clause.
   *
   * @param m_tag
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mTagIn(@NonNull String... m_tag) {
    return mTagIn(Arrays.asList(m_tag));
  }

  /**
   * Generate "WHERE `tag` NOT IN (?)" clause.
   *
   * @param m_tag
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mTagNotIn(@NonNull Collection<String> m_tag) {
    return in(true, schema.mTag, (Collection) m_tag);
  }

  /**
   * Generate "WHERE `tag` NOT IN (?)" clause.
   *
   * @param m_tag
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mTagNotIn(@NonNull String... m_tag) {
    return mTagNotIn(Arrays.asList(m_tag));
  }

  /**
   * Generate "WHERE `failureCount` > ?" clause.
   *
   * @param m_failureCount the EXCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mFailureCountGt(int m_failureCount) {
    return where(schema.mFailureCount, ">", m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` < ?" clause.
   *
   * @param m_failureCount the EXCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mFailureCountLt(int m_failureCount) {
    return where(schema.mFailureCount, "<", m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` >= ?" clause.
   *
   * @param m_failureCount the INCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mFailureCountGe(int m_failureCount) {
    return where(schema.mFailureCount, ">=", m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` <= ?" clause.
   *
   * @param m_failureCount the INCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mFailureCountLe(int m_failureCount) {
    return where(schema.mFailureCount, "<=", m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` = ?" clause.
   *
   * @param m_failureCount the value
   * @return this
   */
  public CheckPhoto_Relation mFailureCountEq(int m_failureCount) {
    return where(schema.mFailureCount, "=", m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` <> ?" clause.
   *
   * @param m_failureCount the value
   * @return this
   */
  public CheckPhoto_Relation mFailureCountNotEq(int m_failureCount) {
    return where(schema.mFailureCount, "<>", m_failureCount);
  }

  /**
   * Generate a range clause on `failureCount`.
   *
   * @param m_failureCount0 the lower bound
   * @param m_failureCount1 the upper bound
   * @return this
   */
  public CheckPhoto_Relation mFailureCountBetween(int m_failureCount0, int m_failureCount1) {
    return whereBetween(schema.mFailureCount, m_failureCount0, m_failureCount1);
  }

  /**
   * Generate "WHERE `failureCount` IN (?)" clause.
   *
   * @param m_failureCount
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mFailureCountIn(@NonNull Collection<Integer> m_failureCount) {
    return in(false, schema.mFailureCount, (Collection) m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` IN (?)" clause.
   *
   * @param m_failureCount
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mFailureCountIn(@NonNull Integer... m_failureCount) {
    return mFailureCountIn(Arrays.asList(m_failureCount));
  }

  /**
   * Generate "WHERE `failureCount` NOT IN (?)" clause.
   *
   * @param m_failureCount
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mFailureCountNotIn(@NonNull Collection<Integer> m_failureCount) {
    return in(true, schema.mFailureCount, (Collection) m_failureCount);
  }

  /**
   * Generate "WHERE `failureCount` NOT IN (?)" clause.
   *
   * @param m_failureCount
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mFailureCountNotIn(@NonNull Integer... m_failureCount) {
    return mFailureCountNotIn(Arrays.asList(m_failureCount));
  }

  /**
   * Generate "WHERE `id` > ?" clause.
   *
   * @param m_id the EXCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mIdGt(long m_id) {
    return where(schema.mId, ">", m_id);
  }

  /**
   * Generate "WHERE `id` < ?" clause.
   *
   * @param m_id the EXCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mIdLt(long m_id) {
    return where(schema.mId, "<", m_id);
  }

  /**
   * Generate "WHERE `id` >= ?" clause.
   *
   * @param m_id the INCLUSIVE minimum value
   * @return this
   */
  public CheckPhoto_Relation mIdGe(long m_id) {
    return where(schema.mId, ">=", m_id);
  }

  /**
   * Generate "WHERE `id` <= ?" clause.
   *
   * @param m_id the INCLUSIVE maximum value
   * @return this
   */
  public CheckPhoto_Relation mIdLe(long m_id) {
    return where(schema.mId, "<=", m_id);
  }

  /**
   * Generate "WHERE `id` = ?" clause.
   *
   * @param m_id the value
   * @return this
   */
  public CheckPhoto_Relation mIdEq(long m_id) {
    return where(schema.mId, "=", m_id);
  }

  /**
   * Generate "WHERE `id` <> ?" clause.
   *
   * @param m_id the value
   * @return this
   */
  public CheckPhoto_Relation mIdNotEq(long m_id) {
    return where(schema.mId, "<>", m_id);
  }

  /**
   * Generate a range clause on `id`.
   *
   * @param m_id0 the lower bound
   * @param m_id1 the upper bound
   * @return this
   */
  public CheckPhoto_Relation mIdBetween(long m_id0, long m_id1) {
    return whereBetween(schema.mId, m_id0, m_id1);
  }

  /**
   * Generate "WHERE `id` IN (?)" clause.
   *
   * @param m_id
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mIdIn(@NonNull Collection<Long> m_id) {
    return in(false, schema.mId, (Collection) m_id);
  }

  /**
   * Generate "WHERE `id` IN (?)" clause.
   *
   * @param m_id
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mIdIn(@NonNull Long... m_id) {
    return mIdIn(Arrays.asList(m_id));
  }

  /**
   * Generate "WHERE `id` NOT IN (?)" clause.
   *
   * @param m_id
   * @return this
   */
  @SuppressWarnings("unchecked")
  public CheckPhoto_Relation mIdNotIn(@NonNull Collection<Long> m_id) {
    return in(true, schema.mId, (Collection) m_id);
  }

  /**
   * Generate "WHERE `id` NOT IN (?)" clause.
   *
   * @param m_id
   * @return this
   */
  @SuppressWarnings("unchecked")
  public final CheckPhoto_Relation mIdNotIn(@NonNull Long... m_id) {
    return mIdNotIn(Arrays.asList(m_id));
  }

  /**
   * Generate "ORDER BY `__last_insert` ASC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMLastInsertAsc() {
    return orderBy(schema.mLastInsert.orderInAscending());
  }

  /**
   * Generate "ORDER BY `__last_insert` DESC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMLastInsertDesc() {
    return orderBy(schema.mLastInsert.orderInDescending());
  }

  /**
   * Generate "ORDER BY `checkId` ASC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMCheckIdAsc() {
    return orderBy(schema.mCheckId.orderInAscending());
  }

  /**
   * Generate "ORDER BY `checkId` DESC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMCheckIdDesc() {
    return orderBy(schema.mCheckId.orderInDescending());
  }

  /**
   * Generate "ORDER BY `status` ASC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMStatusAsc() {
    return orderBy(schema.mStatus.orderInAscending());
  }

  /**
   * Generate "ORDER BY `status` DESC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMStatusDesc() {
    return orderBy(schema.mStatus.orderInDescending());
  }

  /**
   * Generate "ORDER BY `tag` ASC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMTagAsc() {
    return orderBy(schema.mTag.orderInAscending());
  }

  /**
   * Generate "ORDER BY `tag` DESC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMTagDesc() {
    return orderBy(schema.mTag.orderInDescending());
  }

  /**
   * Generate "ORDER BY `failureCount` ASC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMFailureCountAsc() {
    return orderBy(schema.mFailureCount.orderInAscending());
  }

  /**
   * Generate "ORDER BY `failureCount` DESC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMFailureCountDesc() {
    return orderBy(schema.mFailureCount.orderInDescending());
  }

  /**
   * Generate "ORDER BY `id` ASC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMIdAsc() {
    return orderBy(schema.mId.orderInAscending());
  }

  /**
   * Generate "ORDER BY `id` DESC" clause.
   *
   * @return this
   */
  public CheckPhoto_Relation orderByMIdDesc() {
    return orderBy(schema.mId.orderInDescending());
  }

  @CheckResult
  @NonNull
  public CheckPhoto reload(@NonNull CheckPhoto model) {
    // Looks the row up by the model's id alone, so the model must already have a stored row. The
    // argument is never changed; a new instance is returned, which is why the result must be used.
    return (CheckPhoto) selector().mIdEq(model.getId()).value();
  }

  // A model whose id is 0 always goes to the insert path. A nonzero id is tried as an update
  // first, and an insert follows only when that update changes no row, so a model whose row was
  // deleted is written again as a new row. No transaction is opened here; a caller that needs the
  // update and the insert to be atomic must wrap the call in one.
  @Override
  @NonNull
  public CheckPhoto upsertWithoutTransaction(@NonNull CheckPhoto model) {
    // The id column is left out of these values, so the update path never rewrites a row's id and
    // the insert path does not take its id from the model.
    final ContentValues cv$ = new ContentValues();
    // Every mapped column except id is written on each call, so a partly filled model overwrites
    // all stored fields of its row.
    cv$.put("`__last_insert`", model.getLastInsert());
    // A null field is put as an explicit null entry, so an update sets the stored column to NULL
    // instead of keeping its old value.
    cv$.put("`path`", model.getPath() != null ? model.getPath() : null);
    cv$.put("`time`", model.getTime() != null ? model.getTime() : null);
    cv$.put("`checkId`", model.getCheckId() != null ? model.getCheckId() : null);
    cv$.put("`status`", model.getStatus());
    cv$.put("`tag`", model.getTag() != null ? model.getTag() : null);
    cv$.put("`failureCount`", model.getFailureCount());
    cv$.put("`skip`", model.isSkip());
    cv$.put("`description`", model.getDescription() != null ? model.getDescription() : null);
    // Update the existing row if there is one, otherwise insert a new row
    if (model.getId() != 0 && updater().mIdEq(model.getId()).putAll(cv$).execute() != 0) {
      // After a successful update the row is read back by the same id, so the returned instance
      // holds the stored values, not the object that was passed in.
      return (CheckPhoto) selector().mIdEq(model.getId()).value();
    }
    // Reached when the id is 0 or the update matched no row. The result is read back by the row id
    // returned here, not by model.getId(), so the returned model can carry a different id from the
    // one passed in.
    long id$ = conn.s(schema, cv$, 0);
    return conn.g(schema, id$);
  }

  /**
   * Copy constructor
   */
  public CheckPhoto_Relation(CheckPhoto_Relation relation) {
    super(relation);
    // getSchema() returns the field itself, so the copy and its source share one schema object.
    schema = relation.getSchema();
  }

  @Override
  public CheckPhoto_Relation clone() {
    // Returns a separate relation through the copy constructor, so conditions added to the copy
    // after cloning do not land on this relation.
    return new CheckPhoto_Relation(this);
  }

  @Override
  @NonNull
  public CheckPhoto_Schema getSchema() {
    return schema;
  }
}
