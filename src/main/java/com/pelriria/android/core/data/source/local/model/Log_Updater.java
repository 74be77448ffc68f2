/*
 * Builds UPDATE statements for the Log table. Setter methods named after a column put a new value
 * into the base class's contents under the backquoted column name and return this. Methods ending
 * in Eq, In, Between and similar add WHERE conditions through the RxUpdater base, using columns
 * from the shared Log_Schema, and can be chained with the setters. Nullable setters write SQL NULL
 * through putNull; ModelHolder and UserIdentity values are stored as their ids, and Dates as the
 * Long that BuiltInSerializers returns, the same form the mModified conditions compare against.
 */
package com.pelriria.android.core.data.source.local.model;

import androidx.annotation.CallSuper;
import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxUpdater;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

@SuppressWarnings("all")
public class Log_Updater extends RxUpdater<Log, Log_Updater> {

    /**
     * Starts an updater on a connection; the schema supplies the column objects the condition
     * methods use.
     */
    public Log_Updater(RxOrmaConnection conn, Log_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /** for support copy constructor */
    public Log_Updater(Log_Updater updater) {
        super(updater);
        // The copy shares the source's schema so it updates the same table.
        schema = updater.getSchema();
    }

    @Override
    @CheckResult
    public Log_Updater clone() {
        // Built by the copy constructor, so it keeps the schema and whatever state RxUpdater's
        // copy constructor carries over.
        return new Log_Updater(this);
    }

    /**
     * Final and set by each of the three constructors; the setters do not use it, as they use
     * literal column names.
     */
    final Log_Schema schema;

    @CallSuper
    @Override
    @NonNull
    public Log_Schema getSchema() {
        return schema;
    }

    /**
     * Takes its schema from the relation, so conditions name the same columns as the relation.
     */
    public Log_Updater(Log_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    @CheckResult
    public Log_Updater mCreated(@Nullable java.util.Date value) {
      // A null Date becomes SQL NULL instead of being serialized.
      if (value == null) {
        contents.putNull("`created`");
      } else {
        // Serialized with the same BuiltInSerializers call the mModified conditions use, so stored
        // values stay comparable.
        contents.put("`created`", BuiltInSerializers.serializeDate(value));
      }
      return this;
    }

    @CheckResult
    public Log_Updater mIdBetween(long start, long end) {
        // Conditions only choose which rows change; the values come from the setter methods.
        return whereBetween(schema.mId, start, end);
    }

    @CheckResult
    public Log_Updater mIdEq(long value) {
        return where(schema.mId, "=", value);
    }

    @CheckResult
    public Log_Updater mIdGe(long value) {
        return where(schema.mId, ">=", value);
    }

    @CheckResult
    public Log_Updater mIdGt(long value) {
        return where(schema.mId, ">", value);
    }

    @CheckResult
    public Log_Updater mIdIn(@NonNull Collection<Long> values) {
      // False gives IN; the NotIn variants pass true for NOT IN.
      return in(false, schema.mId, values);
    }

    @CheckResult
    public final Log_Updater mIdIn(@NonNull Long... values) {
        return mIdIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mIdLe(long value) {
        return where(schema.mId, "<=", value);
    }

    @CheckResult
    public Log_Updater mIdLt(long value) {
        return where(schema.mId, "<", value);
    }

    @CheckResult
    public Log_Updater mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
    }

    @CheckResult
    public Log_Updater mIdNotIn(@NonNull Collection<Long> values) {
      return in(true, schema.mId, values);
    }

    @CheckResult
    public final Log_Updater mIdNotIn(@NonNull Long... values) {
        return mIdNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mLastInsert(long value) {
      // The parameter is a primitive long, so this setter cannot write NULL.
      contents.put("`__last_insert`", value);
      return this;
    }

    @CheckResult
    public Log_Updater mLastInsertBetween(long start, long end) {
        // Inclusive on both ends: start 100 and end 200 update rows with values 100 through 200.
        return whereBetween(schema.mLastInsert, start, end);
    }

    @CheckResult
    public Log_Updater mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
    }

    @CheckResult
    public Log_Updater mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
    }

    @CheckResult
    public Log_Updater mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
    }

    @CheckResult
    public Log_Updater mLastInsertIn(@NonNull Collection<Long> values) {
      return in(false, schema.mLastInsert, values);
    }

    @CheckResult
    public final Log_Updater mLastInsertIn(@NonNull Long... values) {
        return mLastInsertIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
    }

    @CheckResult
    public Log_Updater mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
    }

    @CheckResult
    public Log_Updater mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
    }

    @CheckResult
    public Log_Updater mLastInsertNotIn(@NonNull Collection<Long> values) {
      return in(true, schema.mLastInsert, values);
    }

    @CheckResult
    public final Log_Updater mLastInsertNotIn(@NonNull Long... values) {
        return mLastInsertNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mLevel(@Nullable java.lang.String value) {
      if (value == null) {
        // A null level clears the column to SQL NULL.
        contents.putNull("`level`");
      } else {
        contents.put("`level`", value);
      }
      return this;
    }

    @CheckResult
    public Log_Updater mMessage(@Nullable java.lang.String value) {
      if (value == null) {
        contents.putNull("`message`");
      } else {
        contents.put("`message`", value);
      }
      return this;
    }

    @CheckResult
    public Log_Updater mModelHolder(@Nullable ModelHolder value) {
      if (value == null) {
        contents.putNull("`modelHolder`");
      } else {
        // Only the referenced ModelHolder's id is written, not the object itself.
        contents.put("`modelHolder`", value.getId());
      }
      return this;
    }

    @CheckResult
    public Log_Updater mModified(@Nullable java.util.Date value) {
      if (value == null) {
        contents.putNull("`modified`");
      } else {
        // Stores the same Long form that mModifiedEq and the other mModified conditions compare
        // against.
        contents.put("`modified`", BuiltInSerializers.serializeDate(value));
      }
      return this;
    }

    @CheckResult
    public Log_Updater mModifiedBetween(@NonNull Date start, @NonNull Date end) {
        // Both Dates are serialized before BETWEEN, so the range is checked on stored Longs.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(start), BuiltInSerializers.serializeDate(end));
    }

    @CheckResult
    public Log_Updater mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Updater mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Updater mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Updater mModifiedIn(@NonNull Collection<Date> values) {
      // The Function1 serializes each Date so the IN list holds stored values.
      return in(false, schema.mModified, values, new Function1<Date, Long>() {
        @Override
        public Long apply(Date value) {
          return BuiltInSerializers.serializeDate(value);
        }
      });
    }

    @CheckResult
    public final Log_Updater mModifiedIn(@NonNull Date... values) {
        return mModifiedIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mModifiedIsNotNull() {
        // No value is passed because IS NOT NULL needs no operand.
        return where(schema.mModified, " IS NOT NULL");
    }

    @CheckResult
    public Log_Updater mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
    }

    @CheckResult
    public Log_Updater mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Updater mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Updater mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
    }

    @CheckResult
    public Log_Updater mModifiedNotIn(@NonNull Collection<Date> values) {
      return in(true, schema.mModified, values, new Function1<Date, Long>() {
        @Override
        public Long apply(Date value) {
          return BuiltInSerializers.serializeDate(value);
        }
      });
    }

    @CheckResult
    public final Log_Updater mModifiedNotIn(@NonNull Date... values) {
        return mModifiedNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mRemoteId(@NonNull java.lang.String value) {
      // Declared NonNull and has no putNull branch, unlike the other object-valued setters.
      contents.put("`remoteId`", value);
      return this;
    }

    @CheckResult
    public Log_Updater mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdGlob(@NonNull String value) {
        // Case-sensitive GLOB with * and ? wildcards, as SQLite defines it.
        return where(schema.mRemoteId, "GLOB", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdIn(@NonNull Collection<String> values) {
      return in(false, schema.mRemoteId, values);
    }

    @CheckResult
    public final Log_Updater mRemoteIdIn(@NonNull String... values) {
        return mRemoteIdIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdLike(@NonNull String value) {
        // SQLite LIKE with % and _ wildcards, ignoring ASCII case by default.
        return where(schema.mRemoteId, "LIKE", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
    }

    @CheckResult
    public Log_Updater mRemoteIdNotIn(@NonNull Collection<String> values) {
      // True makes this NOT IN; a row whose remoteId is NULL is not matched.
      return in(true, schema.mRemoteId, values);
    }

    @CheckResult
    public final Log_Updater mRemoteIdNotIn(@NonNull String... values) {
        return mRemoteIdNotIn(Arrays.asList(values));
    }

    @CheckResult
    public Log_Updater mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
    }

    @CheckResult
    public Log_Updater mSender(@Nullable UserIdentity value) {
      if (value == null) {
        contents.putNull("`sender`");
      } else {
        // Writes the sender's id as the column value.
        contents.put("`sender`", value.getId());
      }
      return this;
    }

    @CheckResult
    public Log_Updater mTopic(@Nullable java.lang.String value) {
      if (value == null) {
        contents.putNull("`topic`");
      } else {
        // Non-null topics are stored as given, with no conversion.
        contents.put("`topic`", value);
      }
      return this;
    }
}
