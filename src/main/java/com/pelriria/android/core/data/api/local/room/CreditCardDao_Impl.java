/*
 * Stores and reads CreditCard rows in a Room table, with all nine columns bound and read as
 * nullable strings. There are three kinds of write: an insert that replaces on conflict, a delete
 * keyed on remoteId, and a delete of every row. Reads return the whole table ordered by remoteId
 * descending, either once as a list or as LiveData that runs the query again when the table
 * changes. Each write runs between the database's e() and k() calls, with I() after the step
 * succeeds and k() in a finally block, and the suspend variants wrap the same steps in
 * CoroutinesRoom.execute so they complete through the passed Continuation. The three SQL-holding
 * helpers are built once in the constructor and shared by every call.
 */
package com.pelriria.android.core.data.api.local.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelriria.android.core.data.api.local.room.entity.CreditCard;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CreditCardDao_Impl implements CreditCardDao {
    /**
     * The Room database given to the constructor; every query, statement and helper below runs
     * against it.
     */
    private final RoomDatabase database;

    /**
     * Builds and binds the INSERT OR REPLACE statement used by both insert and insertAll.
     */
    private final EntityInsertionAdapter<CreditCard> insertionAdapter;

    /**
     * Despite the update half of its type, it only deletes here: its SQL removes the row whose
     * remoteId equals the bound value.
     */
    private final EntityDeletionOrUpdateAdapter<CreditCard> deletionOrUpdateAdapter;

    /**
     * Shared statement that empties the table; deleteAll and deleteAllAsync borrow it and hand it
     * back through release.
     */
    private final SharedSQLiteStatement deleteAllStatement;

    public CreditCardDao_Impl(final RoomDatabase db) {
        this.database = db;
        this.insertionAdapter = new EntityInsertionAdapter<CreditCard>(db) {
            @Override
            public String d() {
                // OR REPLACE makes SQLite delete any existing row that conflicts on a unique or
                // primary key before inserting, so inserting a card whose key is already stored
                // overwrites it instead of failing. The nine column names must stay in the same
                // order as the indices used in bind below.
                return "INSERT OR REPLACE INTO `CreditCard` (`remoteId`,`brandCode`,`holderName`,`number`,`aliasNumber`,`aliasCvv`,`expiryMonth`,`expiryYear`,`name`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final CreditCard value) {
                // Parameter indices are 1-based and follow the column list above, and each null
                // field is bound as SQL NULL; a card with only remoteId and number set stores NULL
                // in the other seven columns.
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
        this.deletionOrUpdateAdapter = new EntityDeletionOrUpdateAdapter<CreditCard>(db) {
            @Override
            public String d() {
                // With a null remoteId the adapter binds NULL, and because `remoteId = NULL` is
                // never true in SQL, such a card deletes no rows.
                return "DELETE FROM `CreditCard` WHERE `remoteId` = ?";
            }

            @Override
            public void bind(final SupportSQLiteStatement stmt, final CreditCard value) {
                if (value.getRemoteId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRemoteId());
                }
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(db) {
            @Override
            public String d() {
                // SQLite matches table names case-insensitively, so creditCard here targets the
                // same `CreditCard` table as the other statements; with no WHERE clause every row
                // is removed.
                final String _query = "DELETE FROM creditCard";
                return _query;
            }
        };
    }

    /**
     * Returns an immutable empty list; it reads no instance state and needs no DAO instance.
     */
    public static List<Class<?>> emptyClassList() {
        return Collections.emptyList();
    }

    @Override
    public void deleteAll() {
        this.database.d();
        // The statement borrowed from the shared helper must go back through release in the
        // finally block, even when execution throws, so that later deleteAll or deleteAllAsync
        // calls can reuse it.
        final SupportSQLiteStatement _stmt = this.deleteAllStatement.a();
        this.database.e();
        // If o() throws, I() is skipped but k() still runs in finally, and the exception reaches
        // the caller.
        try {
            _stmt.o();
            this.database.I();
        } finally {
            this.database.k();
            this.deleteAllStatement.release(_stmt);
        }
    }

    @Override
    public Object insert(final CreditCard creditCard,
            final Continuation<? super Unit> continuation) {
        // true is the in-transaction flag of CoroutinesRoom.execute; the method returns as a
        // suspend function through continuation and resumes with Unit.INSTANCE.
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CreditCardDao_Impl.this.database.e();
                try {
                    // Inside the callable the same e(), I(), k() order as in the blocking methods
                    // is kept, with k() in finally so it runs whether or not the insert throws.
                    CreditCardDao_Impl.this.insertionAdapter.i(creditCard);
                    CreditCardDao_Impl.this.database.I();
                    return Unit.INSTANCE;
                } finally {
                    CreditCardDao_Impl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public void delete(final CreditCard creditCard) {
        // Unlike insert, this runs on the caller's thread and returns only after the delete
        // finishes.
        this.database.d();
        this.database.e();
        try {
            // handle binds the card's remoteId into the DELETE built in the constructor; a card
            // that is not stored leaves the table unchanged.
            this.deletionOrUpdateAdapter.handle(creditCard);
            this.database.I();
        } finally {
            this.database.k();
        }
    }

    @Override
    public LiveData<List<CreditCard>> observeAll() {
        final String _sql = "SELECT * FROM creditCard ORDER BY remoteId DESC";
        // The query object is acquired once here with zero bind arguments and reused by every run
        // of the callable below; it is released only in the callable's finalize, not after each
        // run.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createLiveData watches the creditCard table, so each change to it runs the callable
        // again and delivers a fresh list; false means the query is not wrapped in a transaction.
        return this.database.n().createLiveData(new String[] {"creditCard"}, false, new Callable<List<CreditCard>>() {
            @Override
            public List<CreditCard> call() throws Exception {
                final Cursor _cursor = DBUtil.query(CreditCardDao_Impl.this.database, _statement, false, null);
                try {
                    // Each column index comes from CursorUtil.e with that column's name; all nine
                    // are computed once per run, before the row loop, and reused for every row.
                    final int _cursorIndexOfRemoteId = CursorUtil.e(_cursor, "remoteId");
                    final int _cursorIndexOfBrandCode = CursorUtil.e(_cursor, "brandCode");
                    final int _cursorIndexOfHolderName = CursorUtil.e(_cursor, "holderName");
                    final int _cursorIndexOfNumber = CursorUtil.e(_cursor, "number");
                    final int _cursorIndexOfAliasNumber = CursorUtil.e(_cursor, "aliasNumber");
                    final int _cursorIndexOfAliasCvv = CursorUtil.e(_cursor, "aliasCvv");
                    final int _cursorIndexOfExpiryMonth = CursorUtil.e(_cursor, "expiryMonth");
                    final int _cursorIndexOfExpiryYear = CursorUtil.e(_cursor, "expiryYear");
                    final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
                    // Presizing to the row count avoids regrowth; an empty table yields an empty
                    // list, never null.
                    final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final CreditCard _item;
                        final String _tmpRemoteId;
                        // Every column is checked with isNull first, so a NULL value becomes a
                        // null field rather than whatever getString would return for it.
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
                        // The arguments must follow CreditCard's constructor order, which matches
                        // the column order of the insert statement.
                        _item = new CreditCard(_tmpRemoteId,_tmpBrandCode,_tmpHolderName,_tmpNumber,_tmpAliasNumber,_tmpAliasCvv,_tmpExpiryMonth,_tmpExpiryYear,_tmpName);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed on every run, even when a read throws, while the query
                    // object is kept for the next run.
                    _cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // The shared query object is handed back only once this callable is
                // garbage-collected, after the LiveData no longer holds it.
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteAllAsync(final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Same steps as deleteAll, but the statement is borrowed inside the callable, so
                // it is held only while the coroutine work runs.
                final SupportSQLiteStatement _stmt = CreditCardDao_Impl.this.deleteAllStatement.a();
                CreditCardDao_Impl.this.database.e();
                try {
                    _stmt.o();
                    CreditCardDao_Impl.this.database.I();
                    return Unit.INSTANCE;
                } finally {
                    CreditCardDao_Impl.this.database.k();
                    CreditCardDao_Impl.this.deleteAllStatement.release(_stmt);
                }
            }
        }, continuation);
    }

    @Override
    public Object insertAll(final List<CreditCard> creditCards,
            final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                CreditCardDao_Impl.this.database.e();
                try {
                    // The whole list goes through a single h() call between e() and I(), where
                    // insert passes one card to i().
                    CreditCardDao_Impl.this.insertionAdapter.h(creditCards);
                    CreditCardDao_Impl.this.database.I();
                    return Unit.INSTANCE;
                } finally {
                    CreditCardDao_Impl.this.database.k();
                }
            }
        }, continuation);
    }

    @Override
    public List<CreditCard> getAll() {
        // Same query and row mapping as observeAll, but it runs once, synchronously, on the
        // calling thread.
        final String _sql = "SELECT * FROM creditCard ORDER BY remoteId DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        this.database.d();
        final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
        try {
            final int _cursorIndexOfRemoteId = CursorUtil.e(_cursor, "remoteId");
            final int _cursorIndexOfBrandCode = CursorUtil.e(_cursor, "brandCode");
            final int _cursorIndexOfHolderName = CursorUtil.e(_cursor, "holderName");
            final int _cursorIndexOfNumber = CursorUtil.e(_cursor, "number");
            final int _cursorIndexOfAliasNumber = CursorUtil.e(_cursor, "aliasNumber");
            final int _cursorIndexOfAliasCvv = CursorUtil.e(_cursor, "aliasCvv");
            final int _cursorIndexOfExpiryMonth = CursorUtil.e(_cursor, "expiryMonth");
            final int _cursorIndexOfExpiryYear = CursorUtil.e(_cursor, "expiryYear");
            final int _cursorIndexOfName = CursorUtil.e(_cursor, "name");
            final List<CreditCard> _result = new ArrayList<CreditCard>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final CreditCard _item;
                final String _tmpRemoteId;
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
                _item = new CreditCard(_tmpRemoteId,_tmpBrandCode,_tmpHolderName,_tmpNumber,_tmpAliasNumber,_tmpAliasCvv,_tmpExpiryMonth,_tmpExpiryYear,_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // Here the query object is released right after the cursor closes, because no later
            // run reuses it as in observeAll.
            _statement.release();
        }
    }
}
