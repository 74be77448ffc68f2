/*
 * Builds queries over CustomerServiceAgent rows: condition methods on mEmail, mId and mLastInsert
 * and the ordering methods each return a relation, so they can be chained. The relation passes
 * itself to new deleter, selector and updater objects, and reload and upsertWithoutTransaction use
 * those selector and updater objects to re-read a row by id or to write a model's fields. The
 * schema field set in each constructor supplies the columns for every condition, ordering and
 * write.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;

public class CustomerServiceAgent_Relation extends RxRelation<CustomerServiceAgent, CustomerServiceAgent_Relation> {

    /**
     * Column definitions shared by all condition and ordering methods; final and set once in each
     * constructor.
     */
    final CustomerServiceAgent_Schema schema;


    public CustomerServiceAgent_Relation(RxOrmaConnection conn, CustomerServiceAgent_Schema schema) {
        super(conn);
        this.schema = schema;
    }

      /**
       * Same operator-per-method pattern as the deleter: each call passes the column, an operator
       * string and the value to where.
       */
      public CustomerServiceAgent_Relation mEmailEq(@NonNull String mEmail) {
          return where(schema.mEmail, "=", mEmail);
      }

      public final CustomerServiceAgent_Relation mEmailIn(@NonNull String... mEmail) {
          return mEmailIn(Arrays.asList(mEmail));
      }

      public CustomerServiceAgent_Relation mEmailIn(@NonNull Collection<String> mEmail) {
          return in(false, schema.mEmail, mEmail);
      }

      public CustomerServiceAgent_Relation mEmailNotEq(@NonNull String mEmail) {
          return where(schema.mEmail, "<>", mEmail);
      }

      public final CustomerServiceAgent_Relation mEmailNotIn(@NonNull String... mEmail) {
          return mEmailNotIn(Arrays.asList(mEmail));
      }

      /**
       * The true flag makes in build NOT IN; the IN overloads pass false.
       */
      public CustomerServiceAgent_Relation mEmailNotIn(@NonNull Collection<String> mEmail) {
          return in(true, schema.mEmail, mEmail);
      }

      public CustomerServiceAgent_Relation mEmailGt(@NonNull String mEmail) {
          return where(schema.mEmail, ">", mEmail);
      }

      public CustomerServiceAgent_Relation mEmailGe(@NonNull String mEmail) {
          return where(schema.mEmail, ">=", mEmail);
      }

      public CustomerServiceAgent_Relation mEmailLt(@NonNull String mEmail) {
          return where(schema.mEmail, "<", mEmail);
      }

      public CustomerServiceAgent_Relation mEmailLe(@NonNull String mEmail) {
          return where(schema.mEmail, "<=", mEmail);
      }

      /**
       * The argument is handed to LIKE as given, so % and _ in it match as wildcards.
       */
      public CustomerServiceAgent_Relation mEmailLike(@NonNull String mEmail) {
          return where(schema.mEmail, "LIKE", mEmail);
      }

      public CustomerServiceAgent_Relation mEmailNotLike(@NonNull String mEmail) {
          return where(schema.mEmail, "NOT LIKE", mEmail);
      }

      public CustomerServiceAgent_Relation mEmailGlob(@NonNull String mEmail) {
          return where(schema.mEmail, "GLOB", mEmail);
      }

      public CustomerServiceAgent_Relation mEmailNotGlob(@NonNull String mEmail) {
          return where(schema.mEmail, "NOT GLOB", mEmail);
      }

      /**
       * No value is bound; the suffix carries its own leading space.
       */
      public CustomerServiceAgent_Relation mEmailIsNull() {
          return where(schema.mEmail, " IS NULL");
      }

      public CustomerServiceAgent_Relation mEmailIsNotNull() {
          return where(schema.mEmail, " IS NOT NULL");
      }

      public CustomerServiceAgent_Relation mIdEq(long mId) {
          return where(schema.mId, "=", mId);
      }

      public final CustomerServiceAgent_Relation mIdIn(@NonNull Long... mId) {
          return mIdIn(Arrays.asList(mId));
      }

      public CustomerServiceAgent_Relation mIdIn(@NonNull Collection<Long> mId) {
          return in(false, schema.mId, mId);
      }

      public CustomerServiceAgent_Relation mIdNotEq(long mId) {
          return where(schema.mId, "<>", mId);
      }

      public final CustomerServiceAgent_Relation mIdNotIn(@NonNull Long... mId) {
          return mIdNotIn(Arrays.asList(mId));
      }

      public CustomerServiceAgent_Relation mIdNotIn(@NonNull Collection<Long> mId) {
          return in(true, schema.mId, mId);
      }

      public CustomerServiceAgent_Relation mIdGt(long mId) {
          return where(schema.mId, ">", mId);
      }

      public CustomerServiceAgent_Relation mIdGe(long mId) {
          return where(schema.mId, ">=", mId);
      }

      public CustomerServiceAgent_Relation mIdLt(long mId) {
          return where(schema.mId, "<", mId);
      }

      public CustomerServiceAgent_Relation mIdLe(long mId) {
          return where(schema.mId, "<=", mId);
      }

      /**
       * Bounds are passed in the order received, mIdA then mIdB, with no swapping when they are
       * reversed.
       */
      public CustomerServiceAgent_Relation mIdBetween(long mIdA, long mIdB) {
          return whereBetween(schema.mId, mIdA, mIdB);
      }

      public CustomerServiceAgent_Relation mLastInsertEq(long mLastInsert) {
          return where(schema.mLastInsert, "=", mLastInsert);
      }

      public final CustomerServiceAgent_Relation mLastInsertIn(@NonNull Long... mLastInsert) {
          return mLastInsertIn(Arrays.asList(mLastInsert));
      }

      public CustomerServiceAgent_Relation mLastInsertIn(@NonNull Collection<Long> mLastInsert) {
          return in(false, schema.mLastInsert, mLastInsert);
      }

      public CustomerServiceAgent_Relation mLastInsertNotEq(long mLastInsert) {
          return where(schema.mLastInsert, "<>", mLastInsert);
      }

      public final CustomerServiceAgent_Relation mLastInsertNotIn(@NonNull Long... mLastInsert) {
          return mLastInsertNotIn(Arrays.asList(mLastInsert));
      }

      public CustomerServiceAgent_Relation mLastInsertNotIn(@NonNull Collection<Long> mLastInsert) {
          return in(true, schema.mLastInsert, mLastInsert);
      }

      public CustomerServiceAgent_Relation mLastInsertGt(long mLastInsert) {
          return where(schema.mLastInsert, ">", mLastInsert);
      }

      public CustomerServiceAgent_Relation mLastInsertGe(long mLastInsert) {
          return where(schema.mLastInsert, ">=", mLastInsert);
      }

      public CustomerServiceAgent_Relation mLastInsertLt(long mLastInsert) {
          return where(schema.mLastInsert, "<", mLastInsert);
      }

      public CustomerServiceAgent_Relation mLastInsertLe(long mLastInsert) {
          return where(schema.mLastInsert, "<=", mLastInsert);
      }

      public CustomerServiceAgent_Relation mLastInsertBetween(long mLastInsertA, long mLastInsertB) {
          return whereBetween(schema.mLastInsert, mLastInsertA, mLastInsertB);
      }

      /**
       * Each ordering method passes one ascending or descending term built from the schema column
       * to orderBy.
       */
      public CustomerServiceAgent_Relation orderByMEmailAsc(){
          return orderBy(schema.mEmail.orderInAscending());
      }

      public CustomerServiceAgent_Relation orderByMEmailDesc(){
          return orderBy(schema.mEmail.orderInDescending());
      }

      public CustomerServiceAgent_Relation orderByMIdAsc(){
          return orderBy(schema.mId.orderInAscending());
      }

      public CustomerServiceAgent_Relation orderByMIdDesc(){
          return orderBy(schema.mId.orderInDescending());
      }

      public CustomerServiceAgent_Relation orderByMLastInsertAsc(){
          return orderBy(schema.mLastInsert.orderInAscending());
      }

      public CustomerServiceAgent_Relation orderByMLastInsertDesc(){
          return orderBy(schema.mLastInsert.orderInDescending());
      }

    /**
     * Reads the model only for its id: a new selector from this relation is narrowed with
     * mIdEq(model.getId()) and value() of it is returned, so the caller gets a separate object
     * from the one passed in. CheckResult lets lint flag callers that drop that result.
     */
    @CheckResult
    @NonNull
    public CustomerServiceAgent reload(@NonNull CustomerServiceAgent model) {
        return selector()
                .mIdEq(model.getId())
                .value();
    }

    /**
     * Copy constructor used by clone; the schema is read through that.getSchema().
     */
    public CustomerServiceAgent_Relation(CustomerServiceAgent_Relation that) {
        super(that);
        schema = that.getSchema();
    }

    /**
     * Each factory below passes this relation to the new object's constructor.
     */
    @NonNull
    @Override
    public CustomerServiceAgent_Deleter deleter() {
        return new CustomerServiceAgent_Deleter(this);
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Selector selector() {
        return new CustomerServiceAgent_Selector(this);
    }

    @NonNull
    @Override
    public CustomerServiceAgent_Updater updater() {
        return new CustomerServiceAgent_Updater(this);
    }

    /**
     * Opens no transaction itself: the update, the re-read and the fallback are separate calls,
     * and the model argument is only read.
     */
    @NonNull
    @Override
    public CustomerServiceAgent upsertWithoutTransaction(@NonNull CustomerServiceAgent model) {
            // Keys are backquoted column names; the id is not among them, so the update path never
            // rewrites the id column.
            ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        // A null field is stored under its key as a null value and so reaches the row as SQL NULL.
        values.put("`firstName`", model.getFirstName() == null ? null : model.getFirstName());
        values.put("`lastName`", model.getLastName() == null ? null : model.getLastName());
        values.put("`email`", model.getEmail() == null ? null : model.getEmail());
        values.put("`phoneNumber`", model.getPhoneNumber() == null ? null : model.getPhoneNumber());
        values.put("`language`", model.getLanguage() == null ? null : model.getLanguage());

            // An id of 0 skips the update and goes straight to the fallback below.
            if (model.getId() != 0) {
                int updateCount = updater()
                    .mIdEq(model.getId())
                    .putAll(values)
                    .execute();
                // Zero means no row has this id; for example a model with id 42 and no row 42
                // falls through to the fallback with the same values.
                if (updateCount != 0) {
                    // Re-reads the row so the result reflects what is stored after the update
                    // rather than the model passed in.
                    return selector()
                        .mIdEq(model.getId())
                        .value();
                }
            }

            // Reached when the id is 0 or the update matched no row; the key returned by conn.s is
            // passed to conn.g and that result is returned.
            long key = conn.s(schema, values, 0);
            return conn.g(schema, key);
        }

    /**
     * Read by the copy constructor and by CustomerServiceAgent_Deleter's constructor to carry the
     * same columns over.
     */
    @NonNull
    @Override
    public CustomerServiceAgent_Schema getSchema() {
        return schema;
    }

    /**
     * Goes through the copy constructor, which is what sets the final schema field in the copy.
     */
    @Override
    public CustomerServiceAgent_Relation clone() {
        return new CustomerServiceAgent_Relation(this);
    }
}
