/*
 * Stores and reads credit card rows in one SQLite table through Room. The constructor builds four
 * statement helpers on the shared database object, and every method reuses them. Insert and bulk
 * delete come in suspending form: they take a Continuation and hand a Callable to
 * CoroutinesRoom.execute. Delete and update block the calling thread after checking that no
 * suspending transaction is open there. Reads run a SELECT and turn each cursor row into a
 * CreditCard through __readCreditCards and __entityCreditCard, which read the nine columns in the
 * order the insert adapter binds them.
 */
package com.pelriria.android.core.data.source.local.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelriria.android.core.data.source.local.room.entity.CreditCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the CreditCard table, written the way Room generates it for {@link CreditCardDao}.
 * Every write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CreditCardDao_Impl implements CreditCardDao {
    // Shared database handle used by every method and passed to each adapter, so all statements
    // run on the same connection and transaction machinery.
    private final RoomDatabase __db;

    // Compiles the INSERT once and binds one card per execution, and is used by both insert and
    // insertAll.
    private final EntityInsertionAdapter<CreditCard> __insertionAdapterOfCreditCard;

    // Deletes the rows whose remoteId equals the card's remoteId, and ignores every other field of
    // the card.
    private final EntityDeletionOrUpdateAdapter<CreditCard> __deletionAdapterOfCreditCard;

    // Rewrites all nine columns of the rows whose remoteId equals the card's remoteId.
    private final EntityDeletionOrUpdateAdapter<CreditCard> __updateAdapterOfCreditCard;

    // Holds the table-wide DELETE, shared by deleteAll and deleteAllCoroutine; each use must
    // acquire it and later release it.
    private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

    public CreditCardDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCreditCard = new EntityInsertionAdapter<CreditCard>(__db) {
            @Override
            public String createQuery() {
                // With OR REPLACE, a new row that breaks a uniqueness constraint first removes the
                // existing row that it clashes with, so inserting the same key twice leaves the
                // later card.
                return "INSERT OR REPLACE INTO `CreditCard` (`remoteId`,`brandCode`,`holderName`,`number`,`aliasNumber`,`aliasCvv`,`expiryMonth`,`expiryYear`,`name`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CreditCard value) {
                // Each field is bound by its 1-based placeholder position, in the column order of
                // the INSERT text; a null field is bound as SQL NULL, since bindString cannot take
                // null.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRemoteId());
                }
                if (value.getBrandCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBrandCode());
                }
                if (value.getHolderName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHolderName());
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNumber());
                }
                if (value.getAliasNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAliasNumber());
                }
                if (value.getAliasCvv() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAliasCvv());
                }
                if (value.getExpiryMonth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExpiryMonth());
                }
                if (value.getExpiryYear() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExpiryYear());
                }
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
            }
        };
        this.__deletionAdapterOfCreditCard = new EntityDeletionOrUpdateAdapter<CreditCard>(__db) {
            @Override
            public String createQuery() {
                // SQL never treats NULL = NULL as a match, so a card whose remoteId is null
                // deletes no row.
                return "DELETE FROM `CreditCard` WHERE `remoteId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CreditCard value) {
                // Only the key is bound, so two cards that differ in every field but remoteId
                // delete the same row.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRemoteId());
                }
            }
        };
        this.__updateAdapterOfCreditCard = new EntityDeletionOrUpdateAdapter<CreditCard>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation stops the statement and undoes its
                // changes, and the error goes back to the caller instead of replacing rows.
                return "UPDATE OR ABORT `CreditCard` SET `remoteId` = ?,`brandCode` = ?,`holderName` = ?,`number` = ?,`aliasNumber` = ?,`aliasCvv` = ?,`expiryMonth` = ?,`expiryYear` = ?,`name` = ? WHERE `remoteId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CreditCard value) {
                // Placeholders 1 to 9 fill the SET list in the same order as the insert adapter.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRemoteId());
                }
                if (value.getBrandCode() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getBrandCode());
                }
                if (value.getHolderName() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getHolderName());
                }
                if (value.getNumber() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getNumber());
                }
                if (value.getAliasNumber() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getAliasNumber());
                }
                if (value.getAliasCvv() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getAliasCvv());
                }
                if (value.getExpiryMonth() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getExpiryMonth());
                }
                if (value.getExpiryYear() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getExpiryYear());
                }
                if (value.getName() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getName());
                }
                // Placeholder 10 is the WHERE key and also takes remoteId, so the row is found by
                // the card's own id and the id keeps its value; a null remoteId matches no row and
                // nothing changes.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getRemoteId());
                }
            }
        };
        this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // SQLite table names ignore case, so lowercase creditCard is the same table that
                // the adapters write as `CreditCard`; without a WHERE clause every row is removed.
                final String _query = "DELETE FROM creditCard";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final CreditCard creditCard, final Continuation<? super Unit> $completion) {
        // The true flag marks this work as a write, so Room runs the Callable on its transaction
        // executor and resumes the caller through $completion.
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // finally rolls back; without the finally the transaction would stay open on the
                // connection.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfCreditCard.insert(creditCard);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object insertAll(final List<CreditCard> creditCard, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The Iterable overload runs the INSERT once for each element inside this one
                    // transaction, so either the whole list is stored or none of it is; an empty
                    // list commits an empty transaction.
                    __insertionAdapterOfCreditCard.insert(creditCard);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public void delete(final CreditCard creditCard) {
        // This method blocks, and the assertion rejects a call made inside a suspending
        // transaction, where running on the caller's thread would skip that transaction's
        // connection.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle binds the key and runs the DELETE; any exception skips
            // setTransactionSuccessful, so the finally rolls back.
            __deletionAdapterOfCreditCard.handle(creditCard);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateCreditCard(final CreditCard creditCard) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rows with no matching remoteId are left as they are, and no row is inserted, so
            // updating a card that was never stored has no effect.
            __updateAdapterOfCreditCard.handle(creditCard);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public Object deleteAllCoroutine(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction and released in the
                // outer finally, so it is handed back even when the DELETE or the commit throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
                try {
                    __db.beginTransaction();
                    try {
                        // executeUpdateDelete runs the DELETE and returns the number of removed
                        // rows, which is dropped here because the suspend function returns Unit.
                        _stmt.executeUpdateDelete();
                        __db.setTransactionSuccessful();
                        return Unit.INSTANCE;
                    } finally {
                        __db.endTransaction();
                    }
                } finally {
                    __preparedStmtOfDeleteAll.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public void deleteAll() {
        // Same steps as deleteAllCoroutine, but run directly on the calling thread, with the
        // suspending-transaction guard first.
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        try {
            __db.beginTransaction();
            try {
                _stmt.executeUpdateDelete();
                __db.setTransactionSuccessful();
            } finally {
                __db.endTransaction();
            }
        } finally {
            __preparedStmtOfDeleteAll.release(_stmt);
        }
    }

    @Override
    public Object getCreditCards(final Continuation<? super List<CreditCard>> $completion) {
        // remoteId DESC puts larger keys first; with no rows the query returns an empty list, not
        // null.
        final String _sql = "SELECT * FROM creditCard ORDER BY remoteId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The cancellation signal goes to CoroutinesRoom.execute, so cancelling the calling
        // coroutine can stop a query that is still running.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        // The false flag marks this work as a read, so it needs no transaction executor.
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<CreditCard>>() {
            @Override
            public List<CreditCard> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readCreditCards(_cursor);
                } finally {
                    _cursor.close();
                    // The pooled query object is released only after the cursor is closed, and the
                    // release sits inside the Callable because the query runs there and not when
                    // getCreditCards returns.
                    _statement.release();
                }
            }
        }, $completion);
    }

    @Override
    public List<CreditCard> getCreditCardsSync() {
        final String _sql = "SELECT * FROM creditCard ORDER BY remoteId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // The last argument passes no cancellation signal, because this blocking read cannot be
        // cancelled and simply returns when the cursor has been read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readCreditCards(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public CreditCard getCreditCardByRemoteId(final String remoteId) {
        final String _sql = "SELECT * FROM creditCard WHERE remoteId=? LIMIT 1";
        // The second argument of acquire is the number of bind slots and must match the single ?
        // in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null id is bound as NULL, and remoteId=NULL matches no row, so
        // getCreditCardByRemoteId(null) returns null.
        if (remoteId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, remoteId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name and not taken from SELECT order, and a
            // missing column throws before any row is read.
            final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
            final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
            final int _cursorIndexOfHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "holderName");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
            final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
            final int _cursorIndexOfAliasCvv = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasCvv");
            final int _cursorIndexOfExpiryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryMonth");
            final int _cursorIndexOfExpiryYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryYear");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
            final CreditCard _result;
            // LIMIT 1 gives at most one row, so moveToFirst either finds it or reports an empty
            // result, which becomes null.
            if (_cursor.moveToFirst()) {
                _result = __entityCreditCard(_cursor, _cursorIndexOfRemoteId, _cursorIndexOfBrandCode, _cursorIndexOfHolderName, _cursorIndexOfNumber, _cursorIndexOfAliasNumber, _cursorIndexOfAliasCvv, _cursorIndexOfExpiryMonth, _cursorIndexOfExpiryYear, _cursorIndexOfName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Takes a cursor positioned before the first row and turns all of its rows into cards, in
    // cursor order; the caller owns the cursor and must close it.
    private static List<CreditCard> __readCreditCards(final Cursor _cursor) {
        final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
        final int _cursorIndexOfBrandCode = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCode");
        final int _cursorIndexOfHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "holderName");
        final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "number");
        final int _cursorIndexOfAliasNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasNumber");
        final int _cursorIndexOfAliasCvv = CursorUtil.getColumnIndexOrThrow(_cursor, "aliasCvv");
        final int _cursorIndexOfExpiryMonth = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryMonth");
        final int _cursorIndexOfExpiryYear = CursorUtil.getColumnIndexOrThrow(_cursor, "expiryYear");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        // getCount sizes the list up front; for example, 3 rows give a list with room for 3, so
        // adding them never regrows it.
        final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
        // moveToNext moves from before the first row onto each row in turn and returns false after
        // the last, so every row is read exactly once.
        while (_cursor.moveToNext()) {
        _result.add(__entityCreditCard(_cursor, _cursorIndexOfRemoteId, _cursorIndexOfBrandCode, _cursorIndexOfHolderName, _cursorIndexOfNumber, _cursorIndexOfAliasNumber, _cursorIndexOfAliasCvv, _cursorIndexOfExpiryMonth, _cursorIndexOfExpiryYear, _cursorIndexOfName));
        }
        return _result;
    }

    // Builds one card from the cursor's current row, using column positions that the caller looked
    // up once, so the name lookup is not repeated for each row.
    private static CreditCard __entityCreditCard(final Cursor _cursor, final int _cursorIndexOfRemoteId, final int _cursorIndexOfBrandCode, final int _cursorIndexOfHolderName, final int _cursorIndexOfNumber, final int _cursorIndexOfAliasNumber, final int _cursorIndexOfAliasCvv, final int _cursorIndexOfExpiryMonth, final int _cursorIndexOfExpiryYear, final int _cursorIndexOfName) {
        final String _tmpRemoteId;
        // isNull is checked before getString so that a SQL NULL turns into a Java null.
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
            _tmpRemoteId = null;
        } else {
            _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        final String _tmpBrandCode;
        if (_cursor.isNull(_cursorIndexOfBrandCode)) {
            _tmpBrandCode = null;
        } else {
            _tmpBrandCode = _cursor.getString(_cursorIndexOfBrandCode);
        }
        final String _tmpHolderName;
        if (_cursor.isNull(_cursorIndexOfHolderName)) {
            _tmpHolderName = null;
        } else {
            _tmpHolderName = _cursor.getString(_cursorIndexOfHolderName);
        }
        final String _tmpNumber;
        if (_cursor.isNull(_cursorIndexOfNumber)) {
            _tmpNumber = null;
        } else {
            _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        }
        final String _tmpAliasNumber;
        if (_cursor.isNull(_cursorIndexOfAliasNumber)) {
            _tmpAliasNumber = null;
        } else {
            _tmpAliasNumber = _cursor.getString(_cursorIndexOfAliasNumber);
        }
        final String _tmpAliasCvv;
        if (_cursor.isNull(_cursorIndexOfAliasCvv)) {
            _tmpAliasCvv = null;
        } else {
            _tmpAliasCvv = _cursor.getString(_cursorIndexOfAliasCvv);
        }
        final String _tmpExpiryMonth;
        if (_cursor.isNull(_cursorIndexOfExpiryMonth)) {
            _tmpExpiryMonth = null;
        } else {
            _tmpExpiryMonth = _cursor.getString(_cursorIndexOfExpiryMonth);
        }
        final String _tmpExpiryYear;
        if (_cursor.isNull(_cursorIndexOfExpiryYear)) {
            _tmpExpiryYear = null;
        } else {
            _tmpExpiryYear = _cursor.getString(_cursorIndexOfExpiryYear);
        }
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
            _tmpName = null;
        } else {
            _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        // The arguments follow the constructor's parameter order, so adding or reordering a column
        // means changing this call, both bind methods and both column lists together.
        return new CreditCard(_tmpRemoteId,_tmpBrandCode,_tmpHolderName,_tmpNumber,_tmpAliasNumber,_tmpAliasCvv,_tmpExpiryMonth,_tmpExpiryYear,_tmpName);
    }

    // Every column is bound and read as a plain string, so this DAO needs no type converters and
    // the list is empty.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
