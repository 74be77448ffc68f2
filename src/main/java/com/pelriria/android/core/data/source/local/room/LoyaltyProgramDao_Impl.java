/*
 * Stores and loads the loyalty tables (events, ranks, executions, benefits, program info) for the
 * abstract LoyaltyProgramDao, using one RoomDatabase that every adapter, shared statement and
 * query here is built on. Writes go through per-table insertion adapters that run INSERT OR
 * REPLACE. Deletes go through reusable compiled DELETE statements. Each write runs inside its own
 * begin/success/end transaction, handed to CoroutinesRoom.execute as a Callable. Reads map cursor
 * rows to entities through column-index arrays that are resolved once per cursor. The two relation
 * reads first query the parent table, then run chunked IN queries on the child table within the
 * same transaction, and group the child rows by key.
 */
package com.pelriria.android.core.data.source.local.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelriria.android.core.data.source.local.room.entity.Executed;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyBenefit;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEvent;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyEventExecuted;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyInfo;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyProgram;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRank;
import com.pelriria.android.core.data.source.local.room.entity.LoyaltyRankWithBenefits;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the loyalty tables, written the way Room generates it for {@link LoyaltyProgramDao}.
 * The @Relation lists (executions of an event, benefits of a rank) are read with a second query on
 * the child table, keyed by the parent rows found.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LoyaltyProgramDao_Impl extends LoyaltyProgramDao {
    /**
     * SQLite's limit of bound arguments in one statement; longer key lists are queried in chunks.
     */
    private static final int MAX_BIND_PARAMETER_CNT = 999;

    // Every adapter, shared statement and query in this class is bound to this database, and every
    // beginTransaction/endTransaction pair below runs on it.
    private final RoomDatabase __db;

    // An insertion adapter takes its SQL from createQuery and calls bind once for each entity it
    // inserts. There is one adapter per table, used for both single-entity and list inserts.
    private final EntityInsertionAdapter<LoyaltyEvent> __insertionAdapterOfLoyaltyEvent;

    private final EntityInsertionAdapter<LoyaltyRank> __insertionAdapterOfLoyaltyRank;

    private final EntityInsertionAdapter<Executed> __insertionAdapterOfExecuted;

    private final EntityInsertionAdapter<LoyaltyBenefit> __insertionAdapterOfLoyaltyBenefit;

    private final EntityInsertionAdapter<LoyaltyInfo> __insertionAdapterOfLoyaltyInfo;

    // Each shared statement wraps one reusable DELETE. Callers must pair acquire with release,
    // which the delete methods below do in an outer finally block.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllEvents;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoyaltyRank;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoyaltyEventExecuted;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllBenefits;

    private final SharedSQLiteStatement __preparedStmtOfDeleteAllLoyaltyInfo;

    // Runs no SQL itself. It only creates the five insertion adapters and the five DELETE
    // wrappers, each of which holds this database and returns its SQL text from createQuery.
    public LoyaltyProgramDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfLoyaltyEvent = new EntityInsertionAdapter<LoyaltyEvent>(__db) {
            @Override
            public String createQuery() {
                // With INSERT OR REPLACE, an incoming row whose key matches a stored row replaces
                // that row instead of failing. The eight placeholders follow the column list, so
                // bind below must fill them in the same order.
                return "INSERT OR REPLACE INTO `LoyaltyEvent` (`eventCode`,`id`,`title`,`description`,`ratio`,`fixed`,`category`,`quota`) VALUES (?,?,?,?,?,?,?,?)";
            }

            // Fills placeholders 1 to 8 by position. Each nullable getter is checked first, so a
            // null field is stored as SQL NULL rather than passed to a typed bind call.
            @Override
            public void bind(SupportSQLiteStatement stmt, LoyaltyEvent value) {
                if (value.getEventCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getEventCode());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getTitle());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getDescription());
                }
                if (value.getRatio() == null) {
                    stmt.bindNull(5);
                } else {
                    // ratio is a Float widened to double for bindDouble. __entityLoyaltyEvent
                    // reads it back with getFloat.
                    stmt.bindDouble(5, value.getRatio());
                }
                if (value.getFixed() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getFixed());
                }
                if (value.getCategory() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCategory());
                }
                // quota is a primitive int, so it has no null branch and the column always
                // receives a number.
                stmt.bindLong(8, value.getQuota());
            }
        };
        this.__insertionAdapterOfLoyaltyRank = new EntityInsertionAdapter<LoyaltyRank>(__db) {
            @Override
            public String createQuery() {
                // Uses the same replace-on-conflict rule as events. The last placeholder,
                // threshold, is the column that getLoyaltyRanks and getLoyaltyRanksWithBenefits
                // sort by.
                return "INSERT OR REPLACE INTO `LoyaltyRank` (`rankCode`,`id`,`name`,`threshold`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoyaltyRank value) {
                if (value.getRankCode() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRankCode());
                }
                if (value.getId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getId());
                }
                if (value.getName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getName());
                }
                // threshold is a primitive, so it is bound without a null check.
                stmt.bindLong(4, value.getThreshold());
            }
        };
        this.__insertionAdapterOfExecuted = new EntityInsertionAdapter<Executed>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a bound id of 0 into NULL, so an Executed built with id 0 is
                // inserted with no explicit key. If id is the table's integer primary key, SQLite
                // then assigns a fresh rowid. A nonzero id replaces the stored row with that id.
                return "INSERT OR REPLACE INTO `Executed` (`id`,`executedEventCode`,`at`,`point`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Executed value) {
                // The id is bound as-is. The change from 0 to NULL happens inside the SQL, not in
                // this code.
                stmt.bindLong(1, value.getId());
                if (value.getExecutedEventCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getExecutedEventCode());
                }
                // Converters.dateToTimestamp turns the Date into a Long. A null result is bound as
                // NULL, otherwise the long value. __entityExecuted reverses this step with
                // Converters.fromTimestamp.
                final Long _tmp_1 = Converters.dateToTimestamp(value.getAt());
                if (_tmp_1 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_1);
                }
                // point is a primitive int and is always bound as a number.
                stmt.bindLong(4, value.getPoint());
            }
        };
        this.__insertionAdapterOfLoyaltyBenefit = new EntityInsertionAdapter<LoyaltyBenefit>(__db) {
            @Override
            public String createQuery() {
                // benefitedRankCode is the column that __fetchRelationshipLoyaltyBenefit matches
                // against each LoyaltyRank's rankCode when it builds rank-with-benefits lists.
                return "INSERT OR REPLACE INTO `LoyaltyBenefit` (`id`,`service`,`description`,`benefitedRankCode`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoyaltyBenefit value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getService() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getService());
                }
                if (value.getDescription() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getDescription());
                }
                if (value.getBenefitedRankCode() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getBenefitedRankCode());
                }
            }
        };
        this.__insertionAdapterOfLoyaltyInfo = new EntityInsertionAdapter<LoyaltyInfo>(__db) {
            @Override
            public String createQuery() {
                // getLoyaltyInfo reads back only the row whose id is the literal
                // 'LoyaltyProgramId'. A LoyaltyInfo stored under any other id is kept in the table
                // but not returned by that query.
                return "INSERT OR REPLACE INTO `LoyaltyInfo` (`id`,`rankCode`,`totalPoints`,`totalCoins`,`currentRankRemainingPoints`,`nextRankRemainingPoints`,`expiryDate`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, LoyaltyInfo value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getId());
                }
                if (value.getRankCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getRankCode());
                }
                stmt.bindLong(3, value.getTotalPoints());
                stmt.bindLong(4, value.getTotalCoins());
                stmt.bindLong(5, value.getCurrentRankRemainingPoints());
                // nextRankRemainingPoints is the only nullable number in this entity. NULL comes
                // back as a null Integer in __entityLoyaltyInfo.
                if (value.getNextRankRemainingPoints() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, value.getNextRankRemainingPoints());
                }
                // expiryDate is a primitive long. It is bound with bindLong and read back with
                // getLong.
                stmt.bindLong(7, value.getExpiryDate());
            }
        };
        this.__preparedStmtOfDeleteAllEvents = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Deletes every row of LoyaltyEvent and touches only that table. Execution rows
                // are cleared by the separate statement for Executed.
                final String _query = "DELETE FROM LoyaltyEvent";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllLoyaltyRank = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LoyaltyRank";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllLoyaltyEventExecuted = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM Executed";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllBenefits = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LoyaltyBenefit";
                return _query;
            }
        };
        this.__preparedStmtOfDeleteAllLoyaltyInfo = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM LoyaltyInfo";
                return _query;
            }
        };
    }

    @Override
    public Object insertAllEvents(final List<LoyaltyEvent> events, final Continuation<? super Unit> $completion) {
        // The true flag asks CoroutinesRoom.execute to run the callable on Room's transaction
        // executor. Because setTransactionSuccessful is reached only after insert returns, any
        // exception makes endTransaction roll back the whole list. For example, if the third of
        // three events fails, none of the three is stored.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The adapter binds and executes its statement once per element, all inside
                    // this single transaction.
                    __insertionAdapterOfLoyaltyEvent.insert(events);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAllRanks(final List<LoyaltyRank> events, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Follows the same all-or-nothing pattern as insertAllEvents, but for
                    // LoyaltyRank rows through the rank adapter.
                    __insertionAdapterOfLoyaltyRank.insert(events);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAllLoyaltyEventExecuted(final List<Executed> events, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Each Executed in the list goes through the nullif rule, so elements with id
                    // 0 each receive a new key rather than overwriting one another.
                    __insertionAdapterOfExecuted.insert(events);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertLoyaltyEventExecuted(final Executed event, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Inserts a single Executed in its own transaction, with the same id-0 rule as
                    // the list insert.
                    __insertionAdapterOfExecuted.insert(event);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAllLoyaltyBenefits(final List<LoyaltyBenefit> benefits, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Inserts the whole benefit list or none of it. Existing benefits with
                    // matching keys are replaced.
                    __insertionAdapterOfLoyaltyBenefit.insert(benefits);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertInfo(final LoyaltyInfo info, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // Writes a single info row in its own transaction. A row with the same key is
                    // replaced.
                    __insertionAdapterOfLoyaltyInfo.insert(info);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllEvents(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The order is acquire, begin, execute, mark success, end, release. Release sits
                // in the outer finally, so the compiled statement goes back to the shared wrapper
                // even if beginTransaction or the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllEvents.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // The affected-row count returned by executeUpdateDelete is discarded, and
                        // the method always completes with Unit.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllEvents.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllLoyaltyRank(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Uses the same acquire/transaction/release nesting as deleteAllEvents, for the
                // LoyaltyRank table.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoyaltyRank.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllLoyaltyRank.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllLoyaltyEventExecuted(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Clears the Executed table with the same nesting. A later insert with id 0 again
                // gets a key chosen by the database.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoyaltyEventExecuted.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllLoyaltyEventExecuted.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllBenefits(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Uses the same nesting for LoyaltyBenefit. After it runs, rank-with-benefits
                // reads find empty child lists.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllBenefits.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllBenefits.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteAllLoyaltyInfo(final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Uses the same nesting for LoyaltyInfo. After it runs, getLoyaltyInfo resolves to
                // null because its cursor is empty.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLoyaltyInfo.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAllLoyaltyInfo.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyProgram(final Continuation<? super LoyaltyProgram> $completion) {
        // RoomDatabaseKt.withTransaction runs the superclass body as one suspending transaction.
        // DAO calls made from that body join it, so they see one consistent state and their writes
        // commit or roll back together.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.getLoyaltyProgram(__cont), $completion);
    }

    @Override
    public Object getRichLoyaltyEventByCode(final String code, final Continuation<? super LoyaltyEvent> $completion) {
        // Delegates to the superclass implementation with the same code, wrapped in one
        // transaction so all the queries it makes share a snapshot.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.getRichLoyaltyEventByCode(code, __cont), $completion);
    }

    @Override
    public Object getRichLoyaltyEvents(final Continuation<? super List<LoyaltyEvent>> $completion) {
        // Runs the superclass body inside one transaction, the same way as getLoyaltyProgram.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.getRichLoyaltyEvents(__cont), $completion);
    }

    @Override
    public Object updateAllLoyaltyEvent(final List<LoyaltyEvent> list, final Continuation<? super Unit> $completion) {
        // The superclass body runs inside one transaction, so its writes on the list either all
        // commit or all roll back.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.updateAllLoyaltyEvent(list, __cont), $completion);
    }

    @Override
    public Object getRichLoyaltyRanks(final Continuation<? super List<LoyaltyRank>> $completion) {
        // Delegates to the superclass inside one transaction, so its reads see a consistent set of
        // rank rows.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.getRichLoyaltyRanks(__cont), $completion);
    }

    @Override
    public Object updateAllLoyaltyEventExecuted(final List<Executed> list, final Continuation<? super Unit> $completion) {
        // Runs the superclass body on the list as a single transaction, so none of its writes
        // outlive a failure partway through.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.updateAllLoyaltyEventExecuted(list, __cont), $completion);
    }

    @Override
    public Object updateAllLoyaltyRankWithBenefits(final List<LoyaltyRank> list, final Continuation<? super Unit> $completion) {
        // Runs the superclass body on the rank list as one transaction, so its rank and benefit
        // writes commit together or not at all.
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> LoyaltyProgramDao_Impl.super.updateAllLoyaltyRankWithBenefits(list, __cont), $completion);
    }

    @Override
    public Object getLoyaltyExecutedEvents(final Continuation<? super List<LoyaltyEventExecuted>> $completion) {
        // Loads every event together with its Executed rows. The parent query and the child
        // queries run inside the transaction begun below, so no write can land between them and
        // split a parent from its children.
        final String _sql = "SELECT * FROM LoyaltyEvent";
        // The statement comes from Room's pool with zero arguments. It is released in the inner
        // finally, after the cursor is closed.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A new signal is created for each call and handed to CoroutinesRoom.execute with the
        // callable. The cursor query itself receives null.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LoyaltyEventExecuted>>() {
            @Override
            public List<LoyaltyEventExecuted> call() throws Exception {
                __db.beginTransaction();
                try {
                    // The third argument of DBUtil.query, false, asks for the cursor as returned
                    // with no copy. It is fully consumed before the finally block closes it.
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // The child lookup must run before the cursor is closed, because
                        // __readLoyaltyEventExecuteds reads the parent rows from this cursor
                        // first.
                        final List<LoyaltyEventExecuted> _result = __readLoyaltyEventExecuteds(_cursor);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyExecutedEventByCode(final String code, final Continuation<? super LoyaltyEventExecuted> $completion) {
        final String _sql = "SELECT * FROM LoyaltyEvent WHERE eventCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as SQL NULL. Because eventCode = NULL never matches in SQL, a null
        // code always resolves to null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<LoyaltyEventExecuted>() {
            @Override
            public LoyaltyEventExecuted call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        // Reads every matching row with its executions and returns the first, or
                        // null when the cursor is empty.
                        final LoyaltyEventExecuted _result = __readLoyaltyEventExecuted(_cursor);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyEvents(final Continuation<? super List<LoyaltyEvent>> $completion) {
        final String _sql = "SELECT * FROM LoyaltyEvent";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag and the absence of a transaction suit this read, since it is a single
        // query with no child lookups that would need a shared snapshot.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoyaltyEvent>>() {
            @Override
            public List<LoyaltyEvent> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Returns rows in cursor order. An empty table yields an empty list, not null.
                    return __readLoyaltyEvents(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyEventByCode(final String code, final Continuation<? super LoyaltyEvent> $completion) {
        final String _sql = "SELECT * FROM LoyaltyEvent WHERE eventCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyEvent>() {
            @Override
            public LoyaltyEvent call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Resolves to the first matching event, or null when no row has that code.
                    return __readLoyaltyEvent(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyRanks(final Continuation<? super List<LoyaltyRank>> $completion) {
        // Sorted by ascending threshold. For example, stored thresholds 500, 0 and 2000 come back
        // as 0, 500, 2000.
        final String _sql = "SELECT * FROM LoyaltyRank ORDER BY threshold ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<LoyaltyRank>>() {
            @Override
            public List<LoyaltyRank> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readLoyaltyRanks(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyRankByCode(final String code, final Continuation<? super LoyaltyRank> $completion) {
        final String _sql = "SELECT * FROM LoyaltyRank WHERE rankCode = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null code is bound as NULL and matches no row, so the result is null.
        if (code == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, code);
        }
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyRank>() {
            @Override
            public LoyaltyRank call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readLoyaltyRank(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyRanksWithBenefits(final Continuation<? super List<LoyaltyRankWithBenefits>> $completion) {
        final String _sql = "SELECT * FROM LoyaltyRank ORDER BY threshold ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // Runs the same parent-then-children path as getLoyaltyExecutedEvents, for ranks and
        // benefits. Parents are read in cursor order, so the result keeps the ascending-threshold
        // order of this query.
        return CoroutinesRoom.execute(__db, true, _cancellationSignal, new Callable<List<LoyaltyRankWithBenefits>>() {
            @Override
            public List<LoyaltyRankWithBenefits> call() throws Exception {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final List<LoyaltyRankWithBenefits> _result = __readLoyaltyRankWithBenefitss(_cursor);
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                        _statement.release();
                    }
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getLoyaltyInfo(final Continuation<? super LoyaltyInfo> $completion) {
        // A literal id in the SQL means zero bind arguments. At most one row is turned into an
        // entity, because the reader takes only the first.
        final String _sql = "SELECT * FROM LoyaltyInfo WHERE id = 'LoyaltyProgramId'";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<LoyaltyInfo>() {
            @Override
            public LoyaltyInfo call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Resolves to null when no LoyaltyInfo has that id, for example after
                    // deleteAllLoyaltyInfo.
                    return __readLoyaltyInfo(_cursor);
                } finally {
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }

    // Column indexes are resolved once and reused for every row. The list is presized to the
    // cursor's row count and filled in cursor order.
    private static List<LoyaltyEvent> __readLoyaltyEvents(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyEvent(_cursor);
        final List<LoyaltyEvent> _result = new ArrayList<LoyaltyEvent>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityLoyaltyEvent(_cursor, _idx));
        }
        return _result;
    }

    // Only the first row is mapped, and an empty cursor gives null. The index lookup happens
    // before moveToFirst, so a missing column throws even on an empty cursor.
    private static LoyaltyEvent __readLoyaltyEvent(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyEvent(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityLoyaltyEvent(_cursor, _idx);
        }
        return null;
    }

    // getColumnIndexOrThrow throws if a column is absent, so a query lacking one of these eight
    // columns fails at once instead of reading the wrong data. The slot order here is the order
    // __entityLoyaltyEvent reads.
    private static int[] __columnIndexesOfLoyaltyEvent(final Cursor _cursor) {
        final int[] _idx = new int[8];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "eventCode");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        _idx[4] = CursorUtil.getColumnIndexOrThrow(_cursor, "ratio");
        _idx[5] = CursorUtil.getColumnIndexOrThrow(_cursor, "fixed");
        _idx[6] = CursorUtil.getColumnIndexOrThrow(_cursor, "category");
        _idx[7] = CursorUtil.getColumnIndexOrThrow(_cursor, "quota");
        return _idx;
    }

    // Maps the current row only and never moves the cursor. Each nullable column is checked with
    // isNull before it is read, so a NULL becomes null rather than a default value.
    private static LoyaltyEvent __entityLoyaltyEvent(final Cursor _cursor, final int[] _idx) {
        final String _tmpEventCode1;
        if (_cursor.isNull(_idx[0])) {
            _tmpEventCode1 = null;
        } else {
            _tmpEventCode1 = _cursor.getString(_idx[0]);
        }
        final String _tmpId2;
        if (_cursor.isNull(_idx[1])) {
            _tmpId2 = null;
        } else {
            _tmpId2 = _cursor.getString(_idx[1]);
        }
        final String _tmpTitle3;
        if (_cursor.isNull(_idx[2])) {
            _tmpTitle3 = null;
        } else {
            _tmpTitle3 = _cursor.getString(_idx[2]);
        }
        final String _tmpDescription4;
        if (_cursor.isNull(_idx[3])) {
            _tmpDescription4 = null;
        } else {
            _tmpDescription4 = _cursor.getString(_idx[3]);
        }
        final Float _tmpRatio5;
        if (_cursor.isNull(_idx[4])) {
            _tmpRatio5 = null;
        } else {
            // The REAL column is read as float and boxed, which pairs with the bindDouble call in
            // the event adapter.
            _tmpRatio5 = _cursor.getFloat(_idx[4]);
        }
        final Integer _tmpFixed6;
        if (_cursor.isNull(_idx[5])) {
            _tmpFixed6 = null;
        } else {
            _tmpFixed6 = _cursor.getInt(_idx[5]);
        }
        final String _tmpCategory7;
        if (_cursor.isNull(_idx[6])) {
            _tmpCategory7 = null;
        } else {
            _tmpCategory7 = _cursor.getString(_idx[6]);
        }
        // quota is read with no isNull check because it is a primitive field.
        final int _tmpQuota8 = _cursor.getInt(_idx[7]);
        // The constructor argument order must match the order of the slots in
        // __columnIndexesOfLoyaltyEvent.
        return new LoyaltyEvent(_tmpEventCode1, _tmpId2, _tmpTitle3, _tmpDescription4, _tmpRatio5, _tmpFixed6, _tmpCategory7, _tmpQuota8);
    }

    // Resolves indexes once and then maps every remaining row. Because the ranks query is sorted,
    // the list keeps threshold order.
    private static List<LoyaltyRank> __readLoyaltyRanks(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyRank(_cursor);
        final List<LoyaltyRank> _result = new ArrayList<LoyaltyRank>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityLoyaltyRank(_cursor, _idx));
        }
        return _result;
    }

    // Maps the first row only and returns null on an empty cursor.
    private static LoyaltyRank __readLoyaltyRank(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyRank(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityLoyaltyRank(_cursor, _idx);
        }
        return null;
    }

    // Each of the four rank columns must be present or this call throws.
    private static int[] __columnIndexesOfLoyaltyRank(final Cursor _cursor) {
        final int[] _idx = new int[4];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "rankCode");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "threshold");
        return _idx;
    }

    // Only threshold is read without a null check, because it is a primitive.
    private static LoyaltyRank __entityLoyaltyRank(final Cursor _cursor, final int[] _idx) {
        final String _tmpRankCode1;
        if (_cursor.isNull(_idx[0])) {
            _tmpRankCode1 = null;
        } else {
            _tmpRankCode1 = _cursor.getString(_idx[0]);
        }
        final String _tmpId2;
        if (_cursor.isNull(_idx[1])) {
            _tmpId2 = null;
        } else {
            _tmpId2 = _cursor.getString(_idx[1]);
        }
        final String _tmpName3;
        if (_cursor.isNull(_idx[2])) {
            _tmpName3 = null;
        } else {
            _tmpName3 = _cursor.getString(_idx[2]);
        }
        final int _tmpThreshold4 = _cursor.getInt(_idx[3]);
        return new LoyaltyRank(_tmpRankCode1, _tmpId2, _tmpName3, _tmpThreshold4);
    }

    // Builds one LoyaltyInfo per cursor row, in cursor order, using indexes resolved once.
    private static List<LoyaltyInfo> __readLoyaltyInfos(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyInfo(_cursor);
        final List<LoyaltyInfo> _result = new ArrayList<LoyaltyInfo>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityLoyaltyInfo(_cursor, _idx));
        }
        return _result;
    }

    // Maps the first row or returns null, which is how getLoyaltyInfo reports a missing info row.
    private static LoyaltyInfo __readLoyaltyInfo(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyInfo(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityLoyaltyInfo(_cursor, _idx);
        }
        return null;
    }

    // Seven slots, in the order __entityLoyaltyInfo reads them. A missing column throws.
    private static int[] __columnIndexesOfLoyaltyInfo(final Cursor _cursor) {
        final int[] _idx = new int[7];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "rankCode");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "totalPoints");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "totalCoins");
        _idx[4] = CursorUtil.getColumnIndexOrThrow(_cursor, "currentRankRemainingPoints");
        _idx[5] = CursorUtil.getColumnIndexOrThrow(_cursor, "nextRankRemainingPoints");
        _idx[6] = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryDate");
        return _idx;
    }

    // Four numeric columns are read with no null check because their fields are primitive.
    // nextRankRemainingPoints is the exception, since it is checked and boxed.
    private static LoyaltyInfo __entityLoyaltyInfo(final Cursor _cursor, final int[] _idx) {
        final String _tmpId1;
        if (_cursor.isNull(_idx[0])) {
            _tmpId1 = null;
        } else {
            _tmpId1 = _cursor.getString(_idx[0]);
        }
        final String _tmpRankCode2;
        if (_cursor.isNull(_idx[1])) {
            _tmpRankCode2 = null;
        } else {
            _tmpRankCode2 = _cursor.getString(_idx[1]);
        }
        final int _tmpTotalPoints3 = _cursor.getInt(_idx[2]);
        final int _tmpTotalCoins4 = _cursor.getInt(_idx[3]);
        final int _tmpCurrentRankRemainingPoints5 = _cursor.getInt(_idx[4]);
        final Integer _tmpNextRankRemainingPoints6;
        if (_cursor.isNull(_idx[5])) {
            _tmpNextRankRemainingPoints6 = null;
        } else {
            _tmpNextRankRemainingPoints6 = _cursor.getInt(_idx[5]);
        }
        final long _tmpExpiryDate7 = _cursor.getLong(_idx[6]);
        return new LoyaltyInfo(_tmpId1, _tmpRankCode2, _tmpTotalPoints3, _tmpTotalCoins4, _tmpCurrentRankRemainingPoints5, _tmpNextRankRemainingPoints6, _tmpExpiryDate7);
    }

    // Maps every Executed row in cursor order, using one index lookup for the whole cursor.
    private static List<Executed> __readExecuteds(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfExecuted(_cursor);
        final List<Executed> _result = new ArrayList<Executed>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityExecuted(_cursor, _idx));
        }
        return _result;
    }

    // Maps the first row only and returns null on an empty cursor.
    private static Executed __readExecuted(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfExecuted(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityExecuted(_cursor, _idx);
        }
        return null;
    }

    // The fetch below uses these indexes on its child cursor, so its SELECT list must contain all
    // four columns.
    private static int[] __columnIndexesOfExecuted(final Cursor _cursor) {
        final int[] _idx = new int[4];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "executedEventCode");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "at");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "point");
        return _idx;
    }

    // Maps one execution row. The timestamp column is read as a nullable Long before conversion.
    private static Executed __entityExecuted(final Cursor _cursor, final int[] _idx) {
        final int _tmpId1 = _cursor.getInt(_idx[0]);
        final String _tmpExecutedEventCode2;
        if (_cursor.isNull(_idx[1])) {
            _tmpExecutedEventCode2 = null;
        } else {
            _tmpExecutedEventCode2 = _cursor.getString(_idx[1]);
        }
        final Long _tmp_4;
        if (_cursor.isNull(_idx[2])) {
            _tmp_4 = null;
        } else {
            _tmp_4 = _cursor.getLong(_idx[2]);
        }
        // Converters.fromTimestamp turns the nullable Long back into a Date, reversing the step in
        // the Executed adapter.
        final java.util.Date _tmpAt3 = Converters.fromTimestamp(_tmp_4);
        final int _tmpPoint5 = _cursor.getInt(_idx[3]);
        return new Executed(_tmpId1, _tmpExecutedEventCode2, _tmpAt3, _tmpPoint5);
    }

    // Maps every benefit row in cursor order, using one index resolution for the whole cursor.
    private static List<LoyaltyBenefit> __readLoyaltyBenefits(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyBenefit(_cursor);
        final List<LoyaltyBenefit> _result = new ArrayList<LoyaltyBenefit>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityLoyaltyBenefit(_cursor, _idx));
        }
        return _result;
    }

    // Maps the first benefit row only and returns null when the cursor is empty.
    private static LoyaltyBenefit __readLoyaltyBenefit(final Cursor _cursor) {
        final int[] _idx = __columnIndexesOfLoyaltyBenefit(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityLoyaltyBenefit(_cursor, _idx);
        }
        return null;
    }

    // Reused by __fetchRelationshipLoyaltyBenefit on its child cursor, whose SELECT names these
    // same four columns.
    private static int[] __columnIndexesOfLoyaltyBenefit(final Cursor _cursor) {
        final int[] _idx = new int[4];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "service");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "benefitedRankCode");
        return _idx;
    }

    // All four columns are nullable Strings, so each one is checked with isNull before it is read.
    private static LoyaltyBenefit __entityLoyaltyBenefit(final Cursor _cursor, final int[] _idx) {
        final String _tmpId1;
        if (_cursor.isNull(_idx[0])) {
            _tmpId1 = null;
        } else {
            _tmpId1 = _cursor.getString(_idx[0]);
        }
        final String _tmpService2;
        if (_cursor.isNull(_idx[1])) {
            _tmpService2 = null;
        } else {
            _tmpService2 = _cursor.getString(_idx[1]);
        }
        final String _tmpDescription3;
        if (_cursor.isNull(_idx[2])) {
            _tmpDescription3 = null;
        } else {
            _tmpDescription3 = _cursor.getString(_idx[2]);
        }
        final String _tmpBenefitedRankCode4;
        if (_cursor.isNull(_idx[3])) {
            _tmpBenefitedRankCode4 = null;
        } else {
            _tmpBenefitedRankCode4 = _cursor.getString(_idx[3]);
        }
        return new LoyaltyBenefit(_tmpId1, _tmpService2, _tmpDescription3, _tmpBenefitedRankCode4);
    }

    /**
     * Parent rows in cursor order, each with the Executed rows whose executedEventCode is its eventCode.
     */
    private List<LoyaltyEventExecuted> __readLoyaltyEventExecuteds(final Cursor _cursor) {
        // Reading the parents consumes the cursor. After that, only the list and the child map are
        // used.
        final List<LoyaltyEvent> _parents = __readLoyaltyEvents(_cursor);
        // The map has one entry per distinct eventCode among the parents, and the child rows are
        // already grouped under those entries.
        final Map<String, ArrayList<Executed>> _children = __fetchRelationshipExecuted(_parents);
        final List<LoyaltyEventExecuted> _result = new ArrayList<LoyaltyEventExecuted>(_parents.size());
        for (final LoyaltyEvent _parent : _parents) {
            // Parents that share an eventCode get the same list instance, because the map keeps
            // one list per code.
            final ArrayList<Executed> _tmpChildren = _children.get(_parent.getEventCode());
            _result.add(new LoyaltyEventExecuted(_parent, _tmpChildren == null ? new ArrayList<Executed>() : _tmpChildren));
        }
        return _result;
    }

    // Maps every row with its children and then keeps only the first, or returns null when the
    // cursor has no rows.
    private LoyaltyEventExecuted __readLoyaltyEventExecuted(final Cursor _cursor) {
        final List<LoyaltyEventExecuted> _all = __readLoyaltyEventExecuteds(_cursor);
        return _all.isEmpty() ? null : _all.get(0);
    }

    private Map<String, ArrayList<Executed>> __fetchRelationshipExecuted(final List<LoyaltyEvent> _parents) {
        // A LinkedHashMap keeps the parents' order. A repeated code maps to one key and one list,
        // so each distinct code is bound only once.
        final Map<String, ArrayList<Executed>> _map = new LinkedHashMap<String, ArrayList<Executed>>();
        for (final LoyaltyEvent _parent : _parents) {
            _map.put(_parent.getEventCode(), new ArrayList<Executed>());
        }
        // The keys are copied into a list so that subList can slice them into chunks.
        final List<String> _keys = new ArrayList<String>(_map.keySet());
        // The step equals the bound-argument limit. For example, 2500 keys give chunks of 999, 999
        // and 502, which means three queries. With zero parents the loop never runs and the map is
        // returned empty.
        for (int _start = 0; _start < _keys.size(); _start += MAX_BIND_PARAMETER_CNT) {
            final List<String> _chunk = _keys.subList(_start, Math.min(_keys.size(), _start + MAX_BIND_PARAMETER_CNT));
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `id`,`executedEventCode`,`at`,`point` FROM `Executed` WHERE `executedEventCode` IN (");
            // appendPlaceholders writes the given number of comma-separated question marks. For
            // example, a chunk of 3 produces "?,?,?".
            StringUtil.appendPlaceholders(_stringBuilder, _chunk.size());
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _chunk.size());
            int _argIndex = 1;
            for (final String _item : _chunk) {
                // A null key is bound as NULL. Since IN never matches NULL, a parent with a null
                // eventCode keeps an empty list.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            // The child query runs on the caller's open transaction, so it sees the same data as
            // the parent query.
            final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
            try {
                final int[] _idx = __columnIndexesOfExecuted(_cursor);
                // The key column is looked up by name here. It is in the SELECT list, so the
                // lookup finds it.
                final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "executedEventCode");
                while (_cursor.moveToNext()) {
                    // Each child row is filed under its key. A key missing from the map gives
                    // null, and that row is skipped by the check below.
                    final ArrayList<Executed> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                    if (_tmpRelation != null) {
                        // Children are appended in the order SQLite returns them. The query has no
                        // ORDER BY, so it does not fix the order within a list.
                        _tmpRelation.add(__entityExecuted(_cursor, _idx));
                    }
                }
            } finally {
                // The cursor is closed and the statement released for every chunk, before the next
                // chunk's query is built.
                _cursor.close();
                _stmt.release();
            }
        }
        return _map;
    }

    /**
     * Parent rows in cursor order, each with the LoyaltyBenefit rows whose benefitedRankCode is its rankCode.
     */
    private List<LoyaltyRankWithBenefits> __readLoyaltyRankWithBenefitss(final Cursor _cursor) {
        // Reading the ranks consumes the cursor and keeps its order, so the ascending threshold
        // order is kept.
        final List<LoyaltyRank> _parents = __readLoyaltyRanks(_cursor);
        final Map<String, ArrayList<LoyaltyBenefit>> _children = __fetchRelationshipLoyaltyBenefit(_parents);
        final List<LoyaltyRankWithBenefits> _result = new ArrayList<LoyaltyRankWithBenefits>(_parents.size());
        for (final LoyaltyRank _parent : _parents) {
            // Ranks that share a rankCode get the same benefit list instance, because the map
            // holds one list per code.
            final ArrayList<LoyaltyBenefit> _tmpChildren = _children.get(_parent.getRankCode());
            _result.add(new LoyaltyRankWithBenefits(_parent, _tmpChildren == null ? new ArrayList<LoyaltyBenefit>() : _tmpChildren));
        }
        return _result;
    }

    // Maps every rank with its benefits and keeps the first, or returns null for an empty cursor.
    private LoyaltyRankWithBenefits __readLoyaltyRankWithBenefits(final Cursor _cursor) {
        final List<LoyaltyRankWithBenefits> _all = __readLoyaltyRankWithBenefitss(_cursor);
        return _all.isEmpty() ? null : _all.get(0);
    }

    private Map<String, ArrayList<LoyaltyBenefit>> __fetchRelationshipLoyaltyBenefit(final List<LoyaltyRank> _parents) {
        // There is one entry per distinct rankCode, in parent order. Every parent's code is a key
        // before any query runs.
        final Map<String, ArrayList<LoyaltyBenefit>> _map = new LinkedHashMap<String, ArrayList<LoyaltyBenefit>>();
        for (final LoyaltyRank _parent : _parents) {
            _map.put(_parent.getRankCode(), new ArrayList<LoyaltyBenefit>());
        }
        final List<String> _keys = new ArrayList<String>(_map.keySet());
        // Uses the same 999-key chunking as the Executed fetch, so a rank list of any length stays
        // under SQLite's limit on bound arguments.
        for (int _start = 0; _start < _keys.size(); _start += MAX_BIND_PARAMETER_CNT) {
            final List<String> _chunk = _keys.subList(_start, Math.min(_keys.size(), _start + MAX_BIND_PARAMETER_CNT));
            final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
            _stringBuilder.append("SELECT `id`,`service`,`description`,`benefitedRankCode` FROM `LoyaltyBenefit` WHERE `benefitedRankCode` IN (");
            StringUtil.appendPlaceholders(_stringBuilder, _chunk.size());
            _stringBuilder.append(")");
            final String _sql = _stringBuilder.toString();
            final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _chunk.size());
            int _argIndex = 1;
            for (final String _item : _chunk) {
                // A rank with a null rankCode is bound as NULL, matches no benefit, and keeps an
                // empty list.
                if (_item == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, _item);
                }
                _argIndex++;
            }
            final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
            try {
                final int[] _idx = __columnIndexesOfLoyaltyBenefit(_cursor);
                final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "benefitedRankCode");
                while (_cursor.moveToNext()) {
                    // Each benefit is grouped under the rank whose code equals its
                    // benefitedRankCode. A code that is absent from the map is skipped.
                    final ArrayList<LoyaltyBenefit> _tmpRelation = _map.get(_cursor.getString(_itemKeyIndex));
                    if (_tmpRelation != null) {
                        _tmpRelation.add(__entityLoyaltyBenefit(_cursor, _idx));
                    }
                }
            } finally {
                _cursor.close();
                _stmt.release();
            }
        }
        return _map;
    }

    // Returns an empty list, so no converter classes are declared for Room to supply. Converters
    // is called statically by the Executed read and write paths in this class.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
