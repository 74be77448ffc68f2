/*
 * Implements CountryDao on top of Room for the Country table. One insertion adapter writes Country
 * objects, and each read binds its argument into a pooled RoomSQLiteQuery, walks the cursor and
 * rebuilds Country objects column by column. Suspending methods run their work through
 * CoroutinesRoom.execute and return through the given Continuation. LiveData methods hand a
 * Callable to the database's invalidation tracker, which runs it again when the country table
 * changes. The nested Country.Phone is flattened into phone_code and phone_mask, and the languages
 * list goes through Converters as a single string column.
 */
package com.pelriria.android.core.data.source.local.room;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelriria.android.core.data.source.local.room.entity.Country;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryDao_Impl implements CountryDao {
  // The one database that every method in this class queries and that every transaction runs on.
  // It is also passed to the insertion adapter, so the adapter's INSERT statement is compiled
  // against the same database.
  private final RoomDatabase __db;

  // Built once in the constructor and shared by insert and insertCountries. The column list in its
  // INSERT text and the bind indexes in bind must stay in the same order, or values would land in
  // the wrong columns.
  private final EntityInsertionAdapter<Country> __insertionAdapterOfCountry;

  public CountryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCountry = new EntityInsertionAdapter<Country>(__db) {
      @Override
      public String createQuery() {
        // With OR ABORT, a row that clashes with a unique constraint such as the primary key
        // raises a constraint error instead of being replaced or skipped. The error then leaves
        // the surrounding transaction in insert or insertCountries without its success mark.
        return "INSERT OR ABORT INTO `Country` (`remoteId`,`name`,`code`,`cca3`,`currency`,`languages`,`enabled`,`phone_code`,`phone_mask`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Country value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getCode() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getCode());
        }
        if (value.getCca3() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getCca3());
        }
        if (value.getCurrency() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCurrency());
        }
        // The languages list is stored as one text value produced by Converters.fromStringlist. If
        // the converter returns null, the column is set to NULL, and reads depend on toStringList
        // to turn the stored text back into a list.
        final String _tmp;
        _tmp = Converters.INSTANCE.fromStringlist(value.getLanguages());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        final int _tmp_1;
        // SQLite has no boolean type, so enabled is stored as the integer 1 for true and 0 for
        // false. Reads treat any nonzero value as true.
        _tmp_1 = value.getEnabled() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        // The phone object is flattened into the phone_code and phone_mask columns, and a null
        // phone stores NULL in both. Reads always build a Phone, so such a row comes back with a
        // Phone whose code and mask are both null, never with a null phone.
        final Country.Phone _tmpPhone = value.getPhone();
        if (_tmpPhone != null) {
          if (_tmpPhone.getCode() == null) {
            stmt.bindNull(8);
          } else {
            stmt.bindString(8, _tmpPhone.getCode());
          }
          if (_tmpPhone.getMask() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpPhone.getMask());
          }
        } else {
          stmt.bindNull(8);
          stmt.bindNull(9);
        }
      }
    };
  }

  // Suspending insert of one country. CoroutinesRoom.execute runs the Callable with its
  // transaction flag set and resumes the continuation with Unit. If the adapter throws, for
  // example on an ABORT conflict, endTransaction in the finally block rolls the transaction back
  // and the exception reaches the caller.
  @Override
  public Object insert(final Country country, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfCountry.insert(country);
          // Setting the success mark before endTransaction is what turns the end of the
          // transaction into a commit. The mark is skipped whenever the adapter's insert throws.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Inserts every country inside one transaction, so the batch is all or nothing. For example, if
  // the third of five rows conflicts, the two rows already written are rolled back as well. An
  // empty list writes nothing and commits an empty transaction.
  @Override
  public Object insertCountries(final List<Country> countries,
      final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter inserts the elements in iteration order with its one compiled statement,
          // binding each element through bind in turn.
          __insertionAdapterOfCountry.insert(countries);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Suspending lookup of one country by its code column. The query is taken from Room's statement
  // pool and bound before the Callable runs. The Callable reads at most the first row and then
  // closes the cursor and releases the statement, since this statement is used only once. There is
  // no ORDER BY, so when several rows share a code, SQLite decides which row comes first. When no
  // row matches, the continuation receives null.
  @Override
  public Object getCountryByCode(final String code,
      final Continuation<? super Country> continuation) {
    final String _sql = "SELECT * FROM country WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null code binds SQL NULL, and code = NULL is never true in SQL. So a null argument always
    // yields null, even when some row's code column holds NULL.
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false flag runs this read without opening a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each column index is looked up by name on every run rather than assumed from the
          // SELECT * order. If a column is missing, the lookup throws at this point instead of the
          // code reading the wrong data.
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // The phone_code index carries the _1 suffix because _cursorIndexOfCode already refers
          // to the top-level code column. The two indexes must not be swapped.
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          final Country _result;
          // moveToFirst returns false on an empty result, and that case becomes the null result
          // below. Any further matching rows are ignored.
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            // If Converters yields null for the stored text, the row is rejected with
            // IllegalStateException rather than producing a Country with a null language list. The
            // exception propagates out of the Callable to the caller.
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            // The constructor's argument order is remoteId, name, phone, code, cca3, currency,
            // languages, enabled. This differs from the table's column order, so each value must
            // go to its matching position.
            _result = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled statement returned on every path, including when a
          // column lookup or the converter check throws. The statement must not be touched after
          // this point.
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The same lookup as getCountryByCode, but observable. The statement is bound once here.
  // createLiveData runs the Callable again whenever the invalidation tracker reports a change to
  // the country table while the LiveData is active, and each run emits the first matching row or
  // null. The code argument stays fixed for the life of the returned LiveData, so looking up a
  // different code needs a new call.
  @Override
  public LiveData<Country> getCountryByCodeLiveData(final String code) {
    final String _sql = "SELECT * FROM country WHERE code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (code == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, code);
    }
    // The query names the table in lowercase while the insert statement writes to `Country`.
    // SQLite table names are case-insensitive, so both refer to the same table.
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        // Unlike the suspending version, each run closes only the cursor. The statement has to
        // survive so that later runs can reuse it.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          final Country _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            _result = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The pooled statement is released only when this Callable is finalized, because any later
      // run may still need it. Releasing it after the first run would return it to the pool while
      // this LiveData can still execute it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Suspending lookup by the cca3 column, built the same way as getCountryByCode. It binds the
  // argument, runs without a transaction, and maps the first row or returns null. It then closes
  // the cursor and releases the statement.
  @Override
  public Object getCountryByCca3(final String cca3,
      final Continuation<? super Country> continuation) {
    final String _sql = "SELECT * FROM country WHERE cca3 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // As with code, a null cca3 binds NULL, and cca3 = NULL is never true, so no row matches.
    if (cca3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cca3);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          final Country _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            _result = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // The statement is returned to the pool here because this suspending query runs only
          // once.
          _statement.release();
        }
      }
    }, continuation);
  }

  // Observable form of getCountryByCca3. The bound cca3 value is fixed for the returned LiveData,
  // which queries again on each invalidation of the country table and emits null while no row
  // matches.
  @Override
  public LiveData<Country> getCountryByCca3LiveData(final String cca3) {
    final String _sql = "SELECT * FROM country WHERE cca3 = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (cca3 == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, cca3);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          final Country _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            _result = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released only at finalization, for the same reason as in the other LiveData queries: any
      // later run still uses this statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the country whose remoteId equals the argument and emits null until such a row
  // exists. A null remoteId binds NULL and therefore never matches.
  @Override
  public LiveData<Country> findCountryRemoteId(final String remoteId) {
    final String _sql = "SELECT * FROM country WHERE remoteId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          final Country _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            _result = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes the country whose phone_code column equals the argument; insert fills that column
  // from Country.Phone.getCode. Matching uses SQL equality on the stored text. If several
  // countries share a phone code, only the first row SQLite returns is emitted.
  @Override
  public LiveData<Country> findCountryByPhone(final String phoneCode) {
    final String _sql = "SELECT * FROM country WHERE phone_code = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (phoneCode == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, phoneCode);
    }
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<Country>() {
      @Override
      public Country call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          // This index is the phone_code column that the WHERE clause filters on. The Country's
          // own code comes from _cursorIndexOfCode.
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          final Country _result;
          if(_cursor.moveToFirst()) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            _result = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Observes every country, sorted by name in ascending order. Each run maps all rows into a fresh
  // list, so an empty table yields an empty list rather than null. In an ascending sort SQLite
  // places NULL names before any text.
  @Override
  public LiveData<List<Country>> loadAllCountries() {
    final String _sql = "SELECT * FROM country ORDER BY name ASC";
    // The zero in acquire is the argument count, because this query has no placeholders to bind.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return __db.getInvalidationTracker().createLiveData(new String[]{"country"}, false, new Callable<List<Country>>() {
      @Override
      public List<Country> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfCode = CursorUtil.getColumnIndexOrThrow(_cursor, "code");
          final int _cursorIndexOfCca3 = CursorUtil.getColumnIndexOrThrow(_cursor, "cca3");
          final int _cursorIndexOfCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "currency");
          final int _cursorIndexOfLanguages = CursorUtil.getColumnIndexOrThrow(_cursor, "languages");
          final int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "enabled");
          final int _cursorIndexOfCode_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_code");
          final int _cursorIndexOfMask = CursorUtil.getColumnIndexOrThrow(_cursor, "phone_mask");
          // getCount sizes the list up front. Starting before the first row, moveToNext visits
          // each row once, so three rows lead to three add calls in query order.
          final List<Country> _result = new ArrayList<Country>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Country _item;
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpCode;
            if (_cursor.isNull(_cursorIndexOfCode)) {
              _tmpCode = null;
            } else {
              _tmpCode = _cursor.getString(_cursorIndexOfCode);
            }
            final String _tmpCca3;
            if (_cursor.isNull(_cursorIndexOfCca3)) {
              _tmpCca3 = null;
            } else {
              _tmpCca3 = _cursor.getString(_cursorIndexOfCca3);
            }
            final String _tmpCurrency;
            if (_cursor.isNull(_cursorIndexOfCurrency)) {
              _tmpCurrency = null;
            } else {
              _tmpCurrency = _cursor.getString(_cursorIndexOfCurrency);
            }
            final List<String> _tmpLanguages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfLanguages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfLanguages);
            }
            _tmpLanguages = Converters.INSTANCE.toStringList(_tmp);
            // A single row whose languages cannot be converted makes the whole run throw, not just
            // skip that row.
            if (_tmpLanguages == null) {
              throw new IllegalStateException("Expected non-null java.util.List<java.lang.String>, but it was null.");
            }
            final boolean _tmpEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfEnabled);
            _tmpEnabled = _tmp_1 != 0;
            final String _tmpCode_1;
            if (_cursor.isNull(_cursorIndexOfCode_1)) {
              _tmpCode_1 = null;
            } else {
              _tmpCode_1 = _cursor.getString(_cursorIndexOfCode_1);
            }
            final String _tmpMask;
            if (_cursor.isNull(_cursorIndexOfMask)) {
              _tmpMask = null;
            } else {
              _tmpMask = _cursor.getString(_cursorIndexOfMask);
            }
            final Country.Phone _tmpPhone = new Country.Phone(_tmpCode_1, _tmpMask);
            _item = new Country(_tmpRemoteId,_tmpName,_tmpPhone,_tmpCode,_tmpCca3,_tmpCurrency,_tmpLanguages,_tmpEnabled);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Released at finalization, as in the other observable queries, so that repeated runs can
      // keep using the statement.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Blocking check for whether the country table holds at least one row. Unlike the other reads,
  // it runs on the calling thread and returns its answer directly.
  @Override
  public boolean isPopulated() {
    // EXISTS returns one row holding 1 or 0. The inner select can stop at the first row it finds,
    // so the cost does not grow with the table's size.
    final String _sql = "SELECT EXISTS (SELECT 1 FROM country)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Room's guard against running this blocking query while a suspending transaction is in
    // progress; it throws in that case.
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      if(_cursor.moveToFirst()) {
        final int _tmp;
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        // EXISTS always produces one row, so this branch only keeps _result definitely assigned,
        // and it would answer false.
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is used once, so it goes back to the pool right after the cursor is closed.
      _statement.release();
    }
  }

  // Returns an empty list, so this DAO needs no converter instances supplied from outside;
  // Converters is reached through its static INSTANCE instead.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
