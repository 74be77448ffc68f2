/*
 * Builds filtered and ordered queries over the UserGroup table, and hands them to selector,
 * updater and deleter objects. Each condition method calls one of the inherited where, in or
 * whereBetween helpers with a column taken from the schema field, and returns the relation so
 * calls can be chained. Date arguments are converted to longs with
 * BuiltInSerializers.serializeDate before they are compared, because the schema stores created and
 * modified as INTEGER columns. upsertWithoutTransaction first tries an update by id, falls back to
 * an insert, and in both cases reads the stored row back through the same connection.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxRelation;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The relation class for {@link UserGroup}.
 */
public class UserGroup_Relation extends RxRelation<UserGroup, UserGroup_Relation> {
    /**
     * Column definitions used by every condition, ordering and upsert method; the copy constructor
     * takes it from the other relation rather than from the static instance.
     */
    final UserGroup_Schema schema;
public UserGroup_Relation(RxOrmaConnection conn, UserGroup_Schema schema) {
        super(conn);
        this.schema = schema;
        }
/**
 * The boolean passed to in selects negation: false here gives an IN test, and true in the NotIn
 * twin gives NOT IN over the same column.
 */
public UserGroup_Relation mIdIn(@NonNull Collection<Long> value) {
        return in(false, schema.mId, value);
        }
public UserGroup_Relation mIdNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mId, value);
        }
public UserGroup_Relation mLastInsertIn(@NonNull Collection<Long> value) {
        return in(false, schema.mLastInsert, value);
        }
public UserGroup_Relation mLastInsertNotIn(@NonNull Collection<Long> value) {
        return in(true, schema.mLastInsert, value);
        }
public UserGroup_Relation mModifiedIn(@NonNull Collection<Date> value) {
        // Each Date in the collection is mapped to its serialized Long, so the IN list is compared
        // against the INTEGER values stored in the modified column.
        return in(false, schema.mModified, value, new Function1<Date, Long>() {
@Override
public Long apply(Date value) {
        return BuiltInSerializers.serializeDate(value);
        }
        });
        }
public UserGroup_Relation mModifiedNotIn(@NonNull Collection<Date> value) {
        return in(true, schema.mModified, value, new Function1<Date, Long>() {
@Override
public Long apply(Date value) {
        return BuiltInSerializers.serializeDate(value);
        }
        });
        }
public UserGroup_Relation mRemoteIdIn(@NonNull Collection<String> value) {
        return in(false, schema.mRemoteId, value);
        }
public UserGroup_Relation mRemoteIdNotIn(@NonNull Collection<String> value) {
        return in(true, schema.mRemoteId, value);
        }

@NonNull
@Override
    public UserGroup_Schema getSchema() {
            return schema;
            }
/**
 * The varargs overloads wrap their arguments with Arrays.asList and delegate to the Collection
 * versions, so both forms build the same condition.
 */
public final UserGroup_Relation mIdIn(@NonNull Long... value) {
        return mIdIn(Arrays.asList(value));
        }
public final UserGroup_Relation mIdNotIn(@NonNull Long... value) {
        return mIdNotIn(Arrays.asList(value));
        }
public final UserGroup_Relation mLastInsertIn(@NonNull Long... value) {
        return mLastInsertIn(Arrays.asList(value));
        }
public final UserGroup_Relation mLastInsertNotIn(@NonNull Long... value) {
        return mLastInsertNotIn(Arrays.asList(value));
        }
public final UserGroup_Relation mModifiedIn(@NonNull Date... value) {
        return mModifiedIn(Arrays.asList(value));
        }
public final UserGroup_Relation mModifiedNotIn(@NonNull Date... value) {
        return mModifiedNotIn(Arrays.asList(value));
        }
public final UserGroup_Relation mRemoteIdIn(@NonNull String... value) {
        return mRemoteIdIn(Arrays.asList(value));
        }
public final UserGroup_Relation mRemoteIdNotIn(@NonNull String... value) {
        return mRemoteIdNotIn(Arrays.asList(value));
        }

@NonNull
@Override
    public UserGroup upsertWithoutTransaction(@NonNull UserGroup model) {
        // Column keys are backtick-quoted and __id is left out, so an insert lets SQLite assign
        // the id through the autoincrement primary key.
        ContentValues values = new ContentValues();
        values.put("`__last_insert`", model.getLastInsert());
        values.put("`remoteId`", model.getRemoteId());
        // A null date stays null instead of being serialized, so the created column is written as
        // SQL NULL.
        values.put("`created`", model.getCreated() != null ? BuiltInSerializers.serializeDate(model.getCreated()) : null);
        values.put("`modified`", model.getModified() != null ? BuiltInSerializers.serializeDate(model.getModified()) : null);
        values.put("`name`", model.getName() != null ? model.getName() : null);
        // An id of 0 marks a model that has never been stored; the short-circuit then skips the
        // update entirely. Otherwise an update count of 0 means no row has that id. Example: a
        // model with id 7 and no row 7 updates nothing and falls through to the insert, which gets
        // a fresh id. Because remoteId is UNIQUE ON CONFLICT REPLACE, an insert whose remoteId
        // already exists replaces the old row.
        if (model.getId() == 0 || updater().mIdEq(model.getId()).putAll(values).execute() == 0) {
        long id = conn.insert(schema, values, 0);
        // __id is an INTEGER PRIMARY KEY, so in SQLite it aliases the rowid, and the rowid
        // returned by the insert finds the new row.
        return conn.findByRowId(schema, id);
        } else {
        // Returns the row as stored after the update, not the model that was passed in.
        return selector().mIdEq(model.getId()).value();
        }
        }
/**
 * Copy constructor used by clone; super(other) carries over the base relation's state.
 */
public UserGroup_Relation(UserGroup_Relation other) {
        super(other);
        schema = other.getSchema();
        }

/**
 * Deleter, selector and updater each receive this relation as their constructor argument.
 */
@NonNull
@Override
    public UserGroup_Deleter deleter() {
            return new UserGroup_Deleter(this);
            }

@NonNull
@Override
    public UserGroup_Selector selector() {
            return new UserGroup_Selector(this);
            }

@NonNull
@Override
    public UserGroup_Updater updater() {
            return new UserGroup_Updater(this);
            }

@Override
    public UserGroup_Relation clone() {
            return new UserGroup_Relation(this);
            }
/**
 * Both bounds are passed to whereBetween; SQL BETWEEN includes both ends.
 */
public UserGroup_Relation mIdBetween(long begin, long end) {
        return whereBetween(schema.mId, begin, end);
        }
public UserGroup_Relation mIdEq(long value) {
        return where(schema.mId, "=", value);
        }
public UserGroup_Relation mIdGe(long value) {
        return where(schema.mId, ">=", value);
        }
public UserGroup_Relation mIdGt(long value) {
        return where(schema.mId, ">", value);
        }
public UserGroup_Relation mIdLe(long value) {
        return where(schema.mId, "<=", value);
        }
public UserGroup_Relation mIdLt(long value) {
        return where(schema.mId, "<", value);
        }
public UserGroup_Relation mIdNotEq(long value) {
        return where(schema.mId, "<>", value);
        }
public UserGroup_Relation mLastInsertBetween(long begin, long end) {
        return whereBetween(schema.mLastInsert, begin, end);
        }
public UserGroup_Relation mLastInsertEq(long value) {
        return where(schema.mLastInsert, "=", value);
        }
public UserGroup_Relation mLastInsertGe(long value) {
        return where(schema.mLastInsert, ">=", value);
        }
public UserGroup_Relation mLastInsertGt(long value) {
        return where(schema.mLastInsert, ">", value);
        }
public UserGroup_Relation mLastInsertLe(long value) {
        return where(schema.mLastInsert, "<=", value);
        }
public UserGroup_Relation mLastInsertLt(long value) {
        return where(schema.mLastInsert, "<", value);
        }
public UserGroup_Relation mLastInsertNotEq(long value) {
        return where(schema.mLastInsert, "<>", value);
        }
/**
 * Both ends are serialized first, so the range is compared in the stored INTEGER form.
 */
public UserGroup_Relation mModifiedBetween(@NonNull Date begin, @NonNull Date end) {
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(begin), BuiltInSerializers.serializeDate(end));
        }
public UserGroup_Relation mModifiedEq(@NonNull Date value) {
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(value));
        }
public UserGroup_Relation mModifiedGe(@NonNull Date value) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(value));
        }
public UserGroup_Relation mModifiedGt(@NonNull Date value) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(value));
        }
/**
 * No value is bound here; the operator text itself supplies the whole test.
 */
public UserGroup_Relation mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
        }
public UserGroup_Relation mModifiedIsNull() {
        return where(schema.mModified, " IS NULL");
        }
public UserGroup_Relation mModifiedLe(@NonNull Date value) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(value));
        }
public UserGroup_Relation mModifiedLt(@NonNull Date value) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(value));
        }
public UserGroup_Relation mModifiedNotEq(@NonNull Date value) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(value));
        }
public UserGroup_Relation mRemoteIdEq(@NonNull String value) {
        return where(schema.mRemoteId, "=", value);
        }
public UserGroup_Relation mRemoteIdGe(@NonNull String value) {
        return where(schema.mRemoteId, ">=", value);
        }
/**
 * GLOB is case-sensitive and uses * and ? as wildcards, while LIKE further down uses % and _ and,
 * in SQLite, ignores case for ASCII letters by default.
 */
public UserGroup_Relation mRemoteIdGlob(@NonNull String value) {
        return where(schema.mRemoteId, "GLOB", value);
        }
public UserGroup_Relation mRemoteIdGt(@NonNull String value) {
        return where(schema.mRemoteId, ">", value);
        }
public UserGroup_Relation mRemoteIdLe(@NonNull String value) {
        return where(schema.mRemoteId, "<=", value);
        }
public UserGroup_Relation mRemoteIdLike(@NonNull String value) {
        return where(schema.mRemoteId, "LIKE", value);
        }
public UserGroup_Relation mRemoteIdLt(@NonNull String value) {
        return where(schema.mRemoteId, "<", value);
        }
public UserGroup_Relation mRemoteIdNotEq(@NonNull String value) {
        return where(schema.mRemoteId, "<>", value);
        }
public UserGroup_Relation mRemoteIdNotGlob(@NonNull String value) {
        return where(schema.mRemoteId, "NOT GLOB", value);
        }
public UserGroup_Relation mRemoteIdNotLike(@NonNull String value) {
        return where(schema.mRemoteId, "NOT LIKE", value);
        }
/**
 * Each orderBy call adds a sort term; terms are applied in the order they are added.
 */
public UserGroup_Relation orderByMIdAsc() {
        return orderBy(schema.mId.orderInAscending());
        }
public UserGroup_Relation orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
        }
public UserGroup_Relation orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
        }
public UserGroup_Relation orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
        }
public UserGroup_Relation orderByMModifiedAsc() {
        return orderBy(schema.mModified.orderInAscending());
        }
public UserGroup_Relation orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
        }
public UserGroup_Relation orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
        }
public UserGroup_Relation orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
        }

/**
 * Does not change the model passed in; it selects a new copy by id, which is why the result must
 * be used.
 */
@CheckResult
@NonNull
    public UserGroup reload(@NonNull UserGroup model) {
            return selector().mIdEq(model.getId()).value();
            }
            }
