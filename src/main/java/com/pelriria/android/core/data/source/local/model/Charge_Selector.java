/*
 * Builds and runs read queries over Charge rows on top of Orma's RxSelector. Each filter method
 * turns one column test into a where, in or whereBetween call on the inherited query and returns
 * the selector, so calls chain; the orderBy methods add sort terms the same way. The aggregate
 * methods run the query built so far with one computed column and read back a single value. Every
 * column definition comes from the schema field, which each constructor sets. Date filters convert
 * their arguments with BuiltInSerializers before binding, and the mFrom/mTo methods filter on the
 * two Appointment links either by id or through a nested condition.
 */
package com.pelriria.android.core.data.source.local.model;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.function.Function1;
import com.github.gfx.android.orma.rx.RxOrmaConnection;
import com.github.gfx.android.orma.rx.RxSelector;

import java.util.Arrays;
import java.util.Collection;
import java.util.Date;

/**
 * The second type argument makes inherited builder calls such as where and orderBy return
 * Charge_Selector, so the column-specific helpers stay available in the middle of a chain.
 */
public class Charge_Selector
        extends RxSelector<Charge, Charge_Selector> {

    /**
     * Holds the column definitions used by every filter, aggregate and ordering method; it is
     * final and assigned in all three constructors, so it cannot change after construction.
     */
    final Charge_Schema schema;

    /**
     * Starts a fresh selector on the given connection; all later column lookups go through the
     * schema passed here.
     */
    public Charge_Selector(RxOrmaConnection conn, Charge_Schema schema) {
        super(conn);
        this.schema = schema;
    }

    /**
     * Builds a selector from a relation and takes the schema from the relation rather than from a
     * separate argument.
     */
    public Charge_Selector(Charge_Relation relation) {
        super(relation);
        this.schema = relation.getSchema();
    }

    /**
     * Copy constructor used by clone(); the superclass receives the source selector and the schema
     * is read from that same source.
     */
    public Charge_Selector(Charge_Selector selector) {
        super(selector);
        this.schema = selector.getSchema();
    }

    @NonNull
    @Override
    public Charge_Schema getSchema() {
        return schema;
    }

    @Override
    public Charge_Selector clone() {
        return new Charge_Selector(this);
    }

    /**
     * @return average(m_energy);
     */
    @Nullable
    public Double avgByMEnergy() {
        // Wraps m_energy in an AVG call; executeWithColumns runs the current filters with this
        // expression as the only result column, which is why the value is read at index 0.
        final String expr = schema.mEnergy.buildCallExpr("AVG");
        final Cursor cursor = executeWithColumns(expr);

        try {
            // An aggregate query with no grouping returns one row even when no row matches, so
            // moveToFirst has a row to land on and an empty match shows up as SQL NULL.
            cursor.moveToFirst();

            // The value is read with getDouble instead of the column converter because an average
            // can be fractional.
            return
                    cursor.isNull(0)
                            ? null // average returns null for no rows anyway
                            : cursor.getDouble(0);
        }
        finally {
            // Closing in finally releases the cursor even when reading the value throws.
            cursor.close();
        }
    }

    /**
     * @return average(m_lastInsert);
     */
    @Nullable
    public Double avgByMLastInsert() {
        // Averages a long column as a double: for values 10 and 15 the result is 12.5 rather than
        // a truncated 12.
        final String expr = schema.mLastInsert.buildCallExpr("AVG");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null // average returns null for no rows anyway
                            : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return average(m_v);
     */
    @Nullable
    public Double avgByMV() {
        // Same flow as avgByMEnergy over m_v; the Double return keeps fractions, so the values 1
        // and 2 give 1.5.
        final String expr = schema.mV.buildCallExpr("AVG");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null // average returns null for no rows anyway
                            : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return `m_from` == `from`.`id`
     */
    public Charge_Selector mFromEq(@NonNull Appointment from) {
        // Only from.getId() is read and bound, so any Appointment carrying the right id matches;
        // passing null throws before a clause is added.
        return where(schema.mFrom, "=", from.getId());
    }

    /**
     * @return `m_id` == ?
     */
    public Charge_Selector mIdEq(long id) {
        // Each mId helper binds the value as a parameter with the named operator; the strict and
        // inclusive variants differ at the bound, so mIdGt(5) excludes 5 while mIdGe(5) includes
        // it.
        return where(schema.mId, "=", id);
    }

    /**
     * @return `m_id` > ?
     */
    public Charge_Selector mIdGt(long id) {
        return where(schema.mId, ">", id);
    }

    /**
     * @return `m_id` >= ?
     */
    public Charge_Selector mIdGe(long id) {
        return where(schema.mId, ">=", id);
    }

    /**
     * @return `m_id` < ?
     */
    public Charge_Selector mIdLt(long id) {
        return where(schema.mId, "<", id);
    }

    /**
     * @return `m_id` <= ?
     */
    public Charge_Selector mIdLe(long id) {
        return where(schema.mId, "<=", id);
    }

    /**
     * @return `m_id` <> ?
     */
    public Charge_Selector mIdNotEq(long id) {
        return where(schema.mId, "<>", id);
    }

    public Charge_Selector mIdIn(@NonNull Collection<Long> id) {
        // The false flag produces IN; the NotIn variants pass true to produce NOT IN over the same
        // column.
        return in(false, schema.mId, id);
    }

    /**
     * Varargs form that wraps the array with Arrays.asList and delegates, so both forms build the
     * same clause.
     */
    public final Charge_Selector mIdIn(@NonNull Long... id) {
        return mIdIn(Arrays.asList(id));
    }

    public Charge_Selector mIdNotIn(@NonNull Collection<Long> id) {
        return in(true, schema.mId, id);
    }

    public final Charge_Selector mIdNotIn(@NonNull Long... id) {
        return mIdNotIn(Arrays.asList(id));
    }

    /**
     * @return `m_id` BETWEEN ? AND ?
     */
    public Charge_Selector mIdBetween(long col1, long col2) {
        // BETWEEN includes both ends: mIdBetween(3, 5) matches 3, 4 and 5, while mIdBetween(5, 3)
        // matches nothing because the bounds are not reordered.
        return whereBetween(schema.mId, col1, col2);
    }

    /**
     * @return `m_lastInsert` == ?
     */
    public Charge_Selector mLastInsertEq(long lastInsert) {
        // Compares m_lastInsert as a plain long, so the argument must use the same unit as the
        // stored values.
        return where(schema.mLastInsert, "=", lastInsert);
    }

    /**
     * @return `m_lastInsert` > ?
     */
    public Charge_Selector mLastInsertGt(long lastInsert) {
        return where(schema.mLastInsert, ">", lastInsert);
    }

    /**
     * @return `m_lastInsert` >= ?
     */
    public Charge_Selector mLastInsertGe(long lastInsert) {
        return where(schema.mLastInsert, ">=", lastInsert);
    }

    /**
     * @return `m_lastInsert` < ?
     */
    public Charge_Selector mLastInsertLt(long lastInsert) {
        return where(schema.mLastInsert, "<", lastInsert);
    }

    /**
     * @return `m_lastInsert` <= ?
     */
    public Charge_Selector mLastInsertLe(long lastInsert) {
        return where(schema.mLastInsert, "<=", lastInsert);
    }

    /**
     * @return `m_lastInsert` <> ?
     */
    public Charge_Selector mLastInsertNotEq(long lastInsert) {
        return where(schema.mLastInsert, "<>", lastInsert);
    }

    public Charge_Selector mLastInsertIn(@NonNull Collection<Long> lastInsert) {
        return in(false, schema.mLastInsert, lastInsert);
    }

    public final Charge_Selector mLastInsertIn(@NonNull Long... lastInsert) {
        return mLastInsertIn(Arrays.asList(lastInsert));
    }

    public Charge_Selector mLastInsertNotIn(@NonNull Collection<Long> lastInsert) {
        return in(true, schema.mLastInsert, lastInsert);
    }

    public final Charge_Selector mLastInsertNotIn(@NonNull Long... lastInsert) {
        return mLastInsertNotIn(Arrays.asList(lastInsert));
    }

    /**
     * @return `m_lastInsert` BETWEEN ? AND ?
     */
    public Charge_Selector mLastInsertBetween(long col1, long col2) {
        return whereBetween(schema.mLastInsert, col1, col2);
    }

    /**
     * @return max(m_energy);
     */
    @Nullable
    public Double maxByMEnergy() {
        // Unlike the average, MAX keeps the column's own type, so the value is converted through
        // the column's getFromCursor with the connection.
        final String expr = schema.mEnergy.buildCallExpr("MAX");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : schema.mEnergy.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return max(m_lastInsert);
     */
    @Nullable
    public Long maxByMLastInsert() {
        // Returns Long to match the m_lastInsert converter; an empty match still yields SQL NULL,
        // which becomes null.
        final String expr = schema.mLastInsert.buildCallExpr("MAX");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return max(m_v);
     */
    @Nullable
    public Integer maxByMV() {
        // The m_v converter yields Integer, so the maximum comes back as an Integer rather than
        // the Long used by sumByMV.
        final String expr = schema.mV.buildCallExpr("MAX");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : schema.mV.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return min(m_energy);
     */
    @Nullable
    public Double minByMEnergy() {
        // Same flow as maxByMEnergy, giving the smallest m_energy among matching rows, or null
        // when none match.
        final String expr = schema.mEnergy.buildCallExpr("MIN");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : schema.mEnergy.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return min(m_lastInsert);
     */
    @Nullable
    public Long minByMLastInsert() {
        final String expr = schema.mLastInsert.buildCallExpr("MIN");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : schema.mLastInsert.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return min(m_v);
     */
    @Nullable
    public Integer minByMV() {
        final String expr = schema.mV.buildCallExpr("MIN");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : schema.mV.getFromCursor(conn, cursor, 0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return `m_modified` == ?
     */
    public Charge_Selector mModifiedEq(@NonNull Date modified) {
        // The Date is serialized with BuiltInSerializers before binding, so the comparison runs on
        // the serialized Long value rather than on the Date object.
        return where(schema.mModified, "=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * @return `m_modified` > ?
     */
    public Charge_Selector mModifiedGt(@NonNull Date modified) {
        return where(schema.mModified, ">", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * @return `m_modified` >= ?
     */
    public Charge_Selector mModifiedGe(@NonNull Date modified) {
        return where(schema.mModified, ">=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * @return `m_modified` < ?
     */
    public Charge_Selector mModifiedLt(@NonNull Date modified) {
        return where(schema.mModified, "<", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * @return `m_modified` <= ?
     */
    public Charge_Selector mModifiedLe(@NonNull Date modified) {
        return where(schema.mModified, "<=", BuiltInSerializers.serializeDate(modified));
    }

    /**
     * @return `m_modified` <> ?
     */
    public Charge_Selector mModifiedNotEq(@NonNull Date modified) {
        return where(schema.mModified, "<>", BuiltInSerializers.serializeDate(modified));
    }

    public Charge_Selector mModifiedIn(@NonNull Collection<Date> modified) {
        // in() gets a mapper here so each Date is serialized exactly as the single-value filters
        // do before it is bound.
        return in(false, schema.mModified, modified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date i) {
                return BuiltInSerializers.serializeDate(i);
            }
        });
    }

    public final Charge_Selector mModifiedIn(@NonNull Date... modified) {
        return mModifiedIn(Arrays.asList(modified));
    }

    public Charge_Selector mModifiedNotIn(@NonNull Collection<Date> modified) {
        return in(true, schema.mModified, modified, new Function1<Date, Long>() {
            @Override
            public Long apply(Date i) {
                return BuiltInSerializers.serializeDate(i);
            }
        });
    }

    public final Charge_Selector mModifiedNotIn(@NonNull Date... modified) {
        return mModifiedNotIn(Arrays.asList(modified));
    }

    /**
     * @return `m_modified` BETWEEN ? AND ?
     */
    public Charge_Selector mModifiedBetween(@NonNull Date col1, @NonNull Date col2) {
        // Both bounds are serialized separately; as with mIdBetween the range is inclusive and the
        // lower bound must come first.
        return whereBetween(schema.mModified, BuiltInSerializers.serializeDate(col1), BuiltInSerializers.serializeDate(col2));
    }

    /**
     * @return `m_modified` IS NULL
     */
    public Charge_Selector mModifiedIsNull() {
        // IS NULL needs no bound argument, so this where overload takes only the column and the
        // clause text.
        return where(schema.mModified, " IS NULL");
    }

    /**
     * @return `m_modified` IS NOT NULL
     */
    public Charge_Selector mModifiedIsNotNull() {
        return where(schema.mModified, " IS NOT NULL");
    }

    /**
     * @return `m_remoteId` == ?
     */
    public Charge_Selector mRemoteIdEq(@NonNull String remoteId) {
        // remoteId comparisons bind the string as a parameter and compare text, so with Gt or Lt
        // "10" sorts before "9".
        return where(schema.mRemoteId, "=", remoteId);
    }

    /**
     * @return `m_remoteId` > ?
     */
    public Charge_Selector mRemoteIdGt(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">", remoteId);
    }

    /**
     * @return `m_remoteId` >= ?
     */
    public Charge_Selector mRemoteIdGe(@NonNull String remoteId) {
        return where(schema.mRemoteId, ">=", remoteId);
    }

    /**
     * @return `m_remoteId` < ?
     */
    public Charge_Selector mRemoteIdLt(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<", remoteId);
    }

    /**
     * @return `m_remoteId` <= ?
     */
    public Charge_Selector mRemoteIdLe(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<=", remoteId);
    }

    /**
     * @return `m_remoteId` <> ?
     */
    public Charge_Selector mRemoteIdNotEq(@NonNull String remoteId) {
        return where(schema.mRemoteId, "<>", remoteId);
    }

    /**
     * Values in the collection are bound as they are and matched by exact text equality; pattern
     * characters have no special meaning here.
     */
    public Charge_Selector mRemoteIdIn(@NonNull Collection<String> remoteId) {
        return in(false, schema.mRemoteId, remoteId);
    }

    public final Charge_Selector mRemoteIdIn(@NonNull String... remoteId) {
        return mRemoteIdIn(Arrays.asList(remoteId));
    }

    public Charge_Selector mRemoteIdNotIn(@NonNull Collection<String> remoteId) {
        return in(true, schema.mRemoteId, remoteId);
    }

    public final Charge_Selector mRemoteIdNotIn(@NonNull String... remoteId) {
        return mRemoteIdNotIn(Arrays.asList(remoteId));
    }

    /**
     * @return `m_remoteId` LIKE ?
     */
    public Charge_Selector mRemoteIdLike(@NonNull String pattern) {
        // SQLite LIKE treats % and _ as wildcards and ignores ASCII case by default, so the
        // pattern "ab%" matches "ABC".
        return where(schema.mRemoteId, "LIKE", pattern);
    }

    /**
     * @return `m_remoteId` GLOB ?
     */
    public Charge_Selector mRemoteIdGlob(@NonNull String pattern) {
        // GLOB uses * and ? as wildcards and is case-sensitive: "ab*" matches "abc" but not "ABC".
        return where(schema.mRemoteId, "GLOB", pattern);
    }

    /**
     * @return `m_remoteId` NOT LIKE ?
     */
    public Charge_Selector mRemoteIdNotLike(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT LIKE", pattern);
    }

    /**
     * @return `m_remoteId` NOT GLOB ?
     */
    public Charge_Selector mRemoteIdNotGlob(@NonNull String pattern) {
        return where(schema.mRemoteId, "NOT GLOB", pattern);
    }

    /**
     * @return sum(m_energy);
     */
    @Nullable
    public Double sumByMEnergy() {
        // SQL SUM over no matching rows gives NULL rather than 0, which the isNull check turns
        // into null, so callers that want 0 must handle the null case.
        final String expr = schema.mEnergy.buildCallExpr("SUM");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : cursor.getDouble(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return sum(m_lastInsert);
     */
    @Nullable
    public Long sumByMLastInsert() {
        // The total is read with getLong; SQLite reports an integer overflow error instead of
        // wrapping when a sum exceeds the 64-bit range.
        final String expr = schema.mLastInsert.buildCallExpr("SUM");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return sum(m_v);
     */
    @Nullable
    public Long sumByMV() {
        // m_v values come back as Integer, but the sum is returned as Long, so totals beyond the
        // int range, such as two values of 2,000,000,000, still fit.
        final String expr = schema.mV.buildCallExpr("SUM");
        final Cursor cursor = executeWithColumns(expr);

        try {
            cursor.moveToFirst();

            return
                    cursor.isNull(0)
                            ? null
                            : cursor.getLong(0);
        }
        finally {
            cursor.close();
        }
    }

    /**
     * @return `m_status` == ?
     */
    public Charge_Selector mStatusEq(@NonNull String status) {
        // m_status takes the same comparison, IN, LIKE and GLOB filters as m_remoteId, and adds
        // the IS NULL and IS NOT NULL forms below.
        return where(schema.mStatus, "=", status);
    }

    /**
     * @return `m_status` > ?
     */
    public Charge_Selector mStatusGt(@NonNull String status) {
        return where(schema.mStatus, ">", status);
    }

    /**
     * @return `m_status` >= ?
     */
    public Charge_Selector mStatusGe(@NonNull String status) {
        return where(schema.mStatus, ">=", status);
    }

    /**
     * @return `m_status` < ?
     */
    public Charge_Selector mStatusLt(@NonNull String status) {
        return where(schema.mStatus, "<", status);
    }

    /**
     * @return `m_status` <= ?
     */
    public Charge_Selector mStatusLe(@NonNull String status) {
        return where(schema.mStatus, "<=", status);
    }

    /**
     * @return `m_status` <> ?
     */
    public Charge_Selector mStatusNotEq(@NonNull String status) {
        return where(schema.mStatus, "<>", status);
    }

    public Charge_Selector mStatusIn(@NonNull Collection<String> status) {
        return in(false, schema.mStatus, status);
    }

    public final Charge_Selector mStatusIn(@NonNull String... status) {
        return mStatusIn(Arrays.asList(status));
    }

    public Charge_Selector mStatusNotIn(@NonNull Collection<String> status) {
        return in(true, schema.mStatus, status);
    }

    public final Charge_Selector mStatusNotIn(@NonNull String... status) {
        return mStatusNotIn(Arrays.asList(status));
    }

    /**
     * @return `m_status` LIKE ?
     */
    public Charge_Selector mStatusLike(@NonNull String pattern) {
        // The pattern is bound as a parameter, so quotes inside it need no escaping, but % and _
        // still act as wildcards.
        return where(schema.mStatus, "LIKE", pattern);
    }

    /**
     * @return `m_status` GLOB ?
     */
    public Charge_Selector mStatusGlob(@NonNull String pattern) {
        return where(schema.mStatus, "GLOB", pattern);
    }

    /**
     * @return `m_status` NOT LIKE ?
     */
    public Charge_Selector mStatusNotLike(@NonNull String pattern) {
        return where(schema.mStatus, "NOT LIKE", pattern);
    }

    /**
     * @return `m_status` NOT GLOB ?
     */
    public Charge_Selector mStatusNotGlob(@NonNull String pattern) {
        return where(schema.mStatus, "NOT GLOB", pattern);
    }

    /**
     * @return `m_status` IS NULL
     */
    public Charge_Selector mStatusIsNull() {
        return where(schema.mStatus, " IS NULL");
    }

    /**
     * @return `m_status` IS NOT NULL
     */
    public Charge_Selector mStatusIsNotNull() {
        return where(schema.mStatus, " IS NOT NULL");
    }

    /**
     * @return `m_to` == `to`.`id`
     */
    public Charge_Selector mToEq(@NonNull Appointment to) {
        // Matches by to.getId(), mirroring mFromEq; the long overloads below skip the object and
        // bind the id directly.
        return where(schema.mTo, "=", to.getId());
    }

    /**
     * @return `m_from` == ?
     */
    public Charge_Selector mFromEq(long id) {
        return where(schema.mFrom, "=", id);
    }

    /**
     * @return `m_to` == ?
     */
    public Charge_Selector mToEq(long id) {
        return where(schema.mTo, "=", id);
    }

    public Charge_Selector mFrom(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        // Builds an Appointment condition on the same connection over the m_from association
        // schema and lets the caller narrow it; the callback's returned condition is what appendTo
        // merges into this selector.
        return condition.apply(new Appointment_AssociationCondition(getConnection(), schema.mFrom.associationSchema))
                .appendTo(this);
    }

    public Charge_Selector mFromIsNull() {
        return where(schema.mFrom, " IS NULL");
    }

    public Charge_Selector mFromIsNotNull() {
        return where(schema.mFrom, " IS NOT NULL");
    }

    public Charge_Selector mTo(@NonNull Function1<Appointment_AssociationCondition, Appointment_AssociationCondition> condition) {
        // Same as mFrom, but the nested condition applies to the m_to association.
        return condition.apply(new Appointment_AssociationCondition(getConnection(), schema.mTo.associationSchema))
                .appendTo(this);
    }

    public Charge_Selector mToIsNull() {
        return where(schema.mTo, " IS NULL");
    }

    public Charge_Selector mToIsNotNull() {
        return where(schema.mTo, " IS NOT NULL");
    }

    public Charge_Selector orderByMIdAsc() {
        // Adds an ascending sort on m_id; like the filters, each ordering method returns the
        // selector so it chains with them.
        return orderBy(schema.mId.orderInAscending());
    }

    public Charge_Selector orderByMIdDesc() {
        return orderBy(schema.mId.orderInDescending());
    }

    public Charge_Selector orderByMFromAsc() {
        return orderBy(schema.mFrom.orderInAscending());
    }

    public Charge_Selector orderByMFromDesc() {
        return orderBy(schema.mFrom.orderInDescending());
    }

    public Charge_Selector orderByMToAsc() {
        return orderBy(schema.mTo.orderInAscending());
    }

    public Charge_Selector orderByMToDesc() {
        return orderBy(schema.mTo.orderInDescending());
    }

    public Charge_Selector orderByMLastInsertAsc() {
        return orderBy(schema.mLastInsert.orderInAscending());
    }

    public Charge_Selector orderByMLastInsertDesc() {
        return orderBy(schema.mLastInsert.orderInDescending());
    }

    public Charge_Selector orderByMModifiedAsc() {
        // SQLite sorts NULL before any value in ascending order, so rows with no m_modified come
        // first here and last in orderByMModifiedDesc.
        return orderBy(schema.mModified.orderInAscending());
    }

    public Charge_Selector orderByMModifiedDesc() {
        return orderBy(schema.mModified.orderInDescending());
    }

    public Charge_Selector orderByMRemoteIdAsc() {
        return orderBy(schema.mRemoteId.orderInAscending());
    }

    public Charge_Selector orderByMRemoteIdDesc() {
        return orderBy(schema.mRemoteId.orderInDescending());
    }

    public Charge_Selector orderByMStatusAsc() {
        // m_status can also be NULL, so those rows lead the ascending order; the other values are
        // ordered as text.
        return orderBy(schema.mStatus.orderInAscending());
    }

    public Charge_Selector orderByMStatusDesc() {
        return orderBy(schema.mStatus.orderInDescending());
    }
}
