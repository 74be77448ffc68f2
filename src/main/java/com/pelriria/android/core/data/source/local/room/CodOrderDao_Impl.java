/*
 * Implements CodOrderDao on top of a RoomDatabase, turning each coroutine-style call into SQL
 * against the CodOrderFlowEntity table. The constructor builds reusable adapters for insert,
 * delete, update and delete-by-user. The write methods run these adapters inside a transaction on
 * Room's coroutine executor. The two reads bind a userId, run a query and map at most one row back
 * into an entity. Every write changes that table, so any active Flow from getOrderIdByUserIdFlow
 * re-runs its query afterwards and emits the current row or null.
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

import com.pelriria.android.core.data.source.local.room.entity.CodOrderFlowEntity;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CodOrderDao_Impl implements CodOrderDao {
    // Database that every adapter and query here runs against; it also provides the transaction
    // calls and the table invalidation the Flow depends on.
    private final RoomDatabase __db;

    // Shared by every insert call; it binds all ten columns of one entity per statement.
    private final EntityInsertionAdapter<CodOrderFlowEntity> __insertionAdapterOfCodOrderFlowEntity;

    // Deletes by key; only the entity's userId is bound.
    private final EntityDeletionOrUpdateAdapter<CodOrderFlowEntity> __deletionAdapterOfCodOrderFlowEntity;

    private final EntityDeletionOrUpdateAdapter<CodOrderFlowEntity> __updateAdapterOfCodOrderFlowEntity;

    // Pooled statement for deleteOrderByUserId, acquired and released on each call so the compiled
    // SQL can be reused.
    private final SharedSQLiteStatement __preparedStmtOfDeleteOrderByUserId;

    // Builds the four statement holders that the methods below share; each keeps its SQL text in
    // createQuery.
    public CodOrderDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfCodOrderFlowEntity = new EntityInsertionAdapter<CodOrderFlowEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `CodOrderFlowEntity` (`userId`,`orderId`,`vehicleBrand`,`vehicleModel`,`priceWithCurrency`,`vehicleUrl`,`vehicleId`,`priceId`,`insuranceId`,`insuranceRate`) VALUES (?,?,?,?,?,?,?,?,?,?)";
            }

            // Parameters 1 to 10 follow the column order of the INSERT list above, so adding or
            // moving a column means changing both together; each null field is stored as SQL NULL.
            @Override
            public void bind(SupportSQLiteStatement stmt, CodOrderFlowEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
                if (value.getVehicleBrand() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVehicleBrand());
                }
                if (value.getVehicleModel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVehicleModel());
                }
                if (value.getPriceWithCurrency() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPriceWithCurrency());
                }
                if (value.getVehicleUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVehicleUrl());
                }
                if (value.getVehicleId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVehicleId());
                }
                if (value.getPriceId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPriceId());
                }
                if (value.getInsuranceId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getInsuranceId());
                }
                if (value.getInsuranceRate() == null) {
                    stmt.bindNull(10);
                } else {
                    // insuranceRate is the only numeric column and is bound as a double; the
                    // readers below read it back with getFloat.
                    stmt.bindDouble(10, value.getInsuranceRate());
                }
            }
        };
        this.__deletionAdapterOfCodOrderFlowEntity = new EntityDeletionOrUpdateAdapter<CodOrderFlowEntity>(__db) {
            @Override
            public String createQuery() {
                // Only userId is in the WHERE clause, so delete(codOrder) removes the row with
                // that userId whatever the entity's other fields hold.
                return "DELETE FROM `CodOrderFlowEntity` WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CodOrderFlowEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
            }
        };
        this.__updateAdapterOfCodOrderFlowEntity = new EntityDeletionOrUpdateAdapter<CodOrderFlowEntity>(__db) {
            @Override
            public String createQuery() {
                // Rewrites every column of the row whose userId matches; when no row matches,
                // nothing changes and no error is raised.
                return "UPDATE OR ABORT `CodOrderFlowEntity` SET `userId` = ?,`orderId` = ?,`vehicleBrand` = ?,`vehicleModel` = ?,`priceWithCurrency` = ?,`vehicleUrl` = ?,`vehicleId` = ?,`priceId` = ?,`insuranceId` = ?,`insuranceRate` = ? WHERE `userId` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, CodOrderFlowEntity value) {
                if (value.getUserId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getUserId());
                }
                if (value.getOrderId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getOrderId());
                }
                if (value.getVehicleBrand() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getVehicleBrand());
                }
                if (value.getVehicleModel() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getVehicleModel());
                }
                if (value.getPriceWithCurrency() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getPriceWithCurrency());
                }
                if (value.getVehicleUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getVehicleUrl());
                }
                if (value.getVehicleId() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getVehicleId());
                }
                if (value.getPriceId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getPriceId());
                }
                if (value.getInsuranceId() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getInsuranceId());
                }
                if (value.getInsuranceRate() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getInsuranceRate());
                }
                // Parameter 11 is the WHERE key and is bound from the same userId as parameter 1,
                // so an update cannot move a row to a different userId.
                if (value.getUserId() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getUserId());
                }
            }
        };
        // Holds the delete-by-user SQL so one compiled statement can be shared between calls.
        this.__preparedStmtOfDeleteOrderByUserId = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM CodOrderFlowEntity WHERE userId=?";
                return _query;
            }
        };
    }

    @Override
    public Object insert(final CodOrderFlowEntity codOrder, final Continuation<? super Long> cont) {
        // true sends the work to Room's transaction executor; the callable also opens its own
        // transaction, so an exception thrown before setTransactionSuccessful makes endTransaction
        // roll the change back.
        return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                __db.beginTransaction();
                try {
                    // Because of OR REPLACE, inserting user "u1" twice does not fail: the second
                    // call replaces the first row, leaves one row holding the second entity, and
                    // returns that row's id.
                    final Long _result = __insertionAdapterOfCodOrderFlowEntity.insertAndReturnId(codOrder);
                    __db.setTransactionSuccessful();
                    return _result;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    // Runs on the transaction executor, the same way as insert.
    @Override
    public Object delete(final CodOrderFlowEntity codOrder, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // handle returns the number of rows deleted, which is dropped here, so
                    // deleting an entity that has no row passes silently.
                    __deletionAdapterOfCodOrderFlowEntity.handle(codOrder);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    // Room re-runs the same query and emits the mapped row each time CodOrderFlowEntity changes,
    // so collectors see inserts, updates and deletes for this user.
    @Override
    public Flow<CodOrderFlowEntity> getOrderIdByUserIdFlow(final String userId) {
        final String _sql = "SELECT * FROM CodOrderFlowEntity WHERE userId=?";
        // Acquired once and kept for the whole life of the Flow, because the callable re-runs with
        // the same bound statement on each table change.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // false means reads need no transaction; the table array names the table whose
        // invalidations trigger a new call() and a new emission.
        return CoroutinesRoom.createFlow(__db, false, new String[]{"CodOrderFlowEntity"}, new Callable<CodOrderFlowEntity>() {
            @Override
            protected void finalize() {
                _statement.release();
            }

            @Override
            public CodOrderFlowEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are looked up by name on each run; if a column is missing,
                    // this throws instead of reading the wrong field.
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrand");
                    final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
                    final int _cursorIndexOfPriceWithCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "priceWithCurrency");
                    final int _cursorIndexOfVehicleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleUrl");
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
                    final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
                    final int _cursorIndexOfInsuranceRate = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceRate");
                    final CodOrderFlowEntity _result;
                    // Only the first row is mapped. userId is the table key, so at most one row
                    // can match. When no row matches the result is null, and the Flow emits that
                    // null like any other value.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpOrderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        final String _tmpVehicleBrand;
                        if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                            _tmpVehicleBrand = null;
                        } else {
                            _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
                        }
                        final String _tmpVehicleModel;
                        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
                            _tmpVehicleModel = null;
                        } else {
                            _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
                        }
                        final String _tmpPriceWithCurrency;
                        if (_cursor.isNull(_cursorIndexOfPriceWithCurrency)) {
                            _tmpPriceWithCurrency = null;
                        } else {
                            _tmpPriceWithCurrency = _cursor.getString(_cursorIndexOfPriceWithCurrency);
                        }
                        final String _tmpVehicleUrl;
                        if (_cursor.isNull(_cursorIndexOfVehicleUrl)) {
                            _tmpVehicleUrl = null;
                        } else {
                            _tmpVehicleUrl = _cursor.getString(_cursorIndexOfVehicleUrl);
                        }
                        final String _tmpVehicleId;
                        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                            _tmpVehicleId = null;
                        } else {
                            _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
                        }
                        final String _tmpPriceId;
                        if (_cursor.isNull(_cursorIndexOfPriceId)) {
                            _tmpPriceId = null;
                        } else {
                            _tmpPriceId = _cursor.getString(_cursorIndexOfPriceId);
                        }
                        final String _tmpInsuranceId;
                        if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
                            _tmpInsuranceId = null;
                        } else {
                            _tmpInsuranceId = _cursor.getString(_cursorIndexOfInsuranceId);
                        }
                        // Read as Float to match the entity constructor; SQL NULL stays null
                        // instead of turning into 0.
                        final Float _tmpInsuranceRate;
                        if (_cursor.isNull(_cursorIndexOfInsuranceRate)) {
                            _tmpInsuranceRate = null;
                        } else {
                            _tmpInsuranceRate = _cursor.getFloat(_cursorIndexOfInsuranceRate);
                        }
                        _result = new CodOrderFlowEntity(_tmpUserId, _tmpOrderId, _tmpVehicleBrand, _tmpVehicleModel, _tmpPriceWithCurrency, _tmpVehicleUrl, _tmpVehicleId, _tmpPriceId, _tmpInsuranceId, _tmpInsuranceRate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }
        });
    }

    // One-shot form of the Flow query above: same SQL and same mapping, but it suspends once and
    // resumes with the row, or with null when there is none.
    @Override
    public Object getOrderIdByUserId(final String userId,
            final Continuation<? super CodOrderFlowEntity> cont) {
        final String _sql = "SELECT * FROM CodOrderFlowEntity WHERE userId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (userId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, userId);
        }
        // Passed to CoroutinesRoom.execute so the read can be cancelled together with the calling
        // coroutine.
        final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
        return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<CodOrderFlowEntity>() {
            @Override
            public CodOrderFlowEntity call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "userId");
                    final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
                    final int _cursorIndexOfVehicleBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleBrand");
                    final int _cursorIndexOfVehicleModel = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleModel");
                    final int _cursorIndexOfPriceWithCurrency = CursorUtil.getColumnIndexOrThrow(_cursor, "priceWithCurrency");
                    final int _cursorIndexOfVehicleUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleUrl");
                    final int _cursorIndexOfVehicleId = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicleId");
                    final int _cursorIndexOfPriceId = CursorUtil.getColumnIndexOrThrow(_cursor, "priceId");
                    final int _cursorIndexOfInsuranceId = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceId");
                    final int _cursorIndexOfInsuranceRate = CursorUtil.getColumnIndexOrThrow(_cursor, "insuranceRate");
                    final CodOrderFlowEntity _result;
                    // If no row matches, the continuation resumes with null instead of throwing.
                    if (_cursor.moveToFirst()) {
                        final String _tmpUserId;
                        if (_cursor.isNull(_cursorIndexOfUserId)) {
                            _tmpUserId = null;
                        } else {
                            _tmpUserId = _cursor.getString(_cursorIndexOfUserId);
                        }
                        final String _tmpOrderId;
                        if (_cursor.isNull(_cursorIndexOfOrderId)) {
                            _tmpOrderId = null;
                        } else {
                            _tmpOrderId = _cursor.getString(_cursorIndexOfOrderId);
                        }
                        final String _tmpVehicleBrand;
                        if (_cursor.isNull(_cursorIndexOfVehicleBrand)) {
                            _tmpVehicleBrand = null;
                        } else {
                            _tmpVehicleBrand = _cursor.getString(_cursorIndexOfVehicleBrand);
                        }
                        final String _tmpVehicleModel;
                        if (_cursor.isNull(_cursorIndexOfVehicleModel)) {
                            _tmpVehicleModel = null;
                        } else {
                            _tmpVehicleModel = _cursor.getString(_cursorIndexOfVehicleModel);
                        }
                        final String _tmpPriceWithCurrency;
                        if (_cursor.isNull(_cursorIndexOfPriceWithCurrency)) {
                            _tmpPriceWithCurrency = null;
                        } else {
                            _tmpPriceWithCurrency = _cursor.getString(_cursorIndexOfPriceWithCurrency);
                        }
                        final String _tmpVehicleUrl;
                        if (_cursor.isNull(_cursorIndexOfVehicleUrl)) {
                            _tmpVehicleUrl = null;
                        } else {
                            _tmpVehicleUrl = _cursor.getString(_cursorIndexOfVehicleUrl);
                        }
                        final String _tmpVehicleId;
                        if (_cursor.isNull(_cursorIndexOfVehicleId)) {
                            _tmpVehicleId = null;
                        } else {
                            _tmpVehicleId = _cursor.getString(_cursorIndexOfVehicleId);
                        }
                        final String _tmpPriceId;
                        if (_cursor.isNull(_cursorIndexOfPriceId)) {
                            _tmpPriceId = null;
                        } else {
                            _tmpPriceId = _cursor.getString(_cursorIndexOfPriceId);
                        }
                        final String _tmpInsuranceId;
                        if (_cursor.isNull(_cursorIndexOfInsuranceId)) {
                            _tmpInsuranceId = null;
                        } else {
                            _tmpInsuranceId = _cursor.getString(_cursorIndexOfInsuranceId);
                        }
                        final Float _tmpInsuranceRate;
                        if (_cursor.isNull(_cursorIndexOfInsuranceRate)) {
                            _tmpInsuranceRate = null;
                        } else {
                            _tmpInsuranceRate = _cursor.getFloat(_cursorIndexOfInsuranceRate);
                        }
                        _result = new CodOrderFlowEntity(_tmpUserId, _tmpOrderId, _tmpVehicleBrand, _tmpVehicleModel, _tmpPriceWithCurrency, _tmpVehicleUrl, _tmpVehicleId, _tmpPriceId, _tmpInsuranceId, _tmpInsuranceRate);
                    } else {
                        _result = null;
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // This query runs only once, so unlike the Flow version the statement goes
                    // back to the pool as soon as the cursor is closed.
                    _statement.release();
                }
            }
        }, cont);
    }

    @Override
    public Object deleteOrderByUserId(final String userId, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Takes the shared compiled statement, or a fresh one if another call still holds
                // it, and binds the userId before the transaction starts.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteOrderByUserId.acquire();
                int _argIndex = 1;
                if (userId == null) {
                    _stmt.bindNull(_argIndex);
                } else {
                    _stmt.bindString(_argIndex, userId);
                }
                __db.beginTransaction();
                try {
                    // Deletes every row with this userId; zero matches is not an error.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Runs after the transaction ends, even when the delete throws, so the
                    // statement is always handed back for the next call.
                    __preparedStmtOfDeleteOrderByUserId.release(_stmt);
                }
            }
        }, cont);
    }

    @Override
    public Object update(final CodOrderFlowEntity codOrder, final Continuation<? super Unit> cont) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    // The affected-row count from handle is dropped, so callers cannot tell
                    // whether any row was updated.
                    __updateAdapterOfCodOrderFlowEntity.handle(codOrder);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, cont);
    }

    // Returns an empty list because every column maps directly to a String or a number, so this
    // DAO needs no type converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
