/*
 * Writes and deletes Check and Media rows through Room entity adapters, and reads a single Check
 * back from the `check` table by reservation id and type. Every write wraps its adapter call in
 * the same sequence of calls on the shared __db: e() before a try block, the adapter call followed
 * by I() inside it, and k() in the finally block. The blocking methods call d() first.
 * insertPicture is the one suspend-style method, and it hands the same sequence to
 * CoroutinesRoom.execute. The read binds two arguments and looks up each column position once. It
 * then rebuilds the flat row into Check and its nested ModelHolder, Side, Signature, Car and
 * Customer objects, using Converters to turn stored text and numbers into enums, dates, lists and
 * files.
 */
package com.pelriria.android.core.data.api.local.room;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import com.pelriria.android.core.data.api.local.room.entity.Address;
import com.pelriria.android.core.data.api.local.room.entity.Check;
import com.pelriria.android.core.data.api.local.room.entity.Customer;
import com.pelriria.android.core.data.api.local.room.entity.Media;
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder;

import java.io.File;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Overrides the CheckDao operations. Every method works through the single __db and the four
 * adapter fields, all final, so each is set once and shared for the life of the object.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckDao_Impl extends CheckDao {
  // Database handle shared by every method: d(), the e/I/k calls, DBUtil.query and
  // CoroutinesRoom.execute all receive this same object.
  private final RoomDatabase __db;

  // Insertion adapter for Check, called only from insertCheck.
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  // Insertion adapter for Media, called only from inside the Callable that insertPicture passes to
  // CoroutinesRoom.execute.
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  // Deletion-or-update adapter for Media, called only from deletePicture.
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  // Deletion-or-update adapter for Check, called only from deleteCheck.
  private final EntityDeletionOrUpdateAdapter<Check> __deletionAdapterOfCheck;

  // Runs synchronously on the caller's thread, unlike insertPicture. An exception from the adapter
  // still reaches the caller, after the finally block has run.
  @Override
  public void insertCheck(final Check check) {
    // d() runs before e(), so it happens ahead of any step of the write. The read method calls d()
    // too, before querying.
    __db.d();
    // e() sits outside the try, so if it throws, the finally block and its k() are not reached;
    // k() is only paired with an e() that returned normally.
    __db.e();
    try {
      __insertionAdapterOfCheck.i(check);
      // I() is reached only when the adapter call returned without throwing. On an exception,
      // control skips straight to the finally block and I() is never called.
      __db.I();
    } finally {
      // k() runs on both the normal and the exceptional path, closing what e() began.
      __db.k();
    }
  }

  // Does no work itself. It hands a Callable to CoroutinesRoom.execute with true as the second
  // argument and returns whatever execute returns, which is the Java-side result of a Kotlin
  // suspend function completed through $completion.
  @Override
  public Object insertPicture(final Media media, final Continuation<? super Unit> $completion) {
    // Unlike the three blocking methods, nothing here calls d(); the same e/I/k sequence runs
    // inside the Callable instead.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfMedia.i(media);
          __db.I();
          // Unit.INSTANCE carries no data; the caller only learns that the insert finished, or
          // gets the exception thrown inside the try.
          return Unit.INSTANCE;
        } finally {
          __db.k();
        }
      }
    }, $completion);
  }

  // Same shape as insertCheck, with the Media deletion adapter in place of the Check insertion
  // adapter; it blocks until done.
  @Override
  public void deletePicture(final Media media) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfMedia.h(media);
      __db.I();
    } finally {
      __db.k();
    }
  }

  // Same shape as deletePicture but removes a Check. It touches no Media rows itself.
  @Override
  public void deleteCheck(final Check check) {
    __db.d();
    __db.e();
    try {
      __deletionAdapterOfCheck.h(check);
      __db.I();
    } finally {
      __db.k();
    }
  }

  // Returns the first row whose modelHolder_reservationId and type both equal the arguments, or
  // null when nothing matches. If several rows match, only the first is read, because the cursor
  // is only moved with moveToFirst.
  @Override
  public Check loadCheckByModelHolder(final String reservationId, final Check.Type type) {
    // The table name is back-quoted in the SQL. The two ? placeholders are bound by position, 1
    // and then 2, in the order they appear.
    final String _sql = "SELECT * FROM `check` WHERE modelHolder_reservationId = ? AND type = ?";
    // 2 is the number of placeholders in _sql. The acquired statement is given back by release()
    // in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null reservationId is bound as SQL NULL. Since NULL = NULL is not true in SQL, such a call
    // matches no row and the method returns null.
    if (reservationId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, reservationId);
    }
    _argIndex = 2;
    final String _tmp;
    // The enum goes through Converters to its stored text. If the converter yields null, NULL is
    // bound, which likewise matches no row.
    _tmp = Converters.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // d() is called only after both arguments are bound and before the query runs.
    __db.d();
    // The query runs with false and null as DBUtil.query's last two arguments. Whatever happens
    // afterwards, the cursor is closed in the finally block.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each int from CursorUtil.e is later passed to isNull and the typed getters as a column
      // position. Every position is therefore looked up once by column name, before any row is
      // read.
      final int _cursorIndexOfRemoteId = CursorUtil.e(_cursor, "remoteId");
      final int _cursorIndexOfCreated = CursorUtil.e(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.e(_cursor, "modified");
      final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
      final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
      final int _cursorIndexOfFuel = CursorUtil.e(_cursor, "fuel");
      final int _cursorIndexOfMileage = CursorUtil.e(_cursor, "mileage");
      final int _cursorIndexOfComments = CursorUtil.e(_cursor, "comments");
      final int _cursorIndexOfEngineStarts = CursorUtil.e(_cursor, "engineStarts");
      final int _cursorIndexOfCheckUploadDuration = CursorUtil.e(_cursor, "checkUploadDuration");
      final int _cursorIndexOfCheckUploadFailure = CursorUtil.e(_cursor, "checkUploadFailure");
      // Columns of nested objects carry a prefix such as modelHolder_, inside_, signature_, car_
      // or customer_. Deeper nesting chains prefixes, as in customer_address_ or car_carbox_.
      final int _cursorIndexOfName = CursorUtil.e(_cursor, "modelHolder_name");
      final int _cursorIndexOfReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
      final int _cursorIndexOfKey = CursorUtil.e(_cursor, "modelHolder_key");
      final int _cursorIndexOfCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
      final int _cursorIndexOfCondition = CursorUtil.e(_cursor, "inside_condition");
      // The _1 suffix marks a second column whose field name repeats: outside_cleanliness as
      // against inside_cleanliness, and likewise for condition, date, name and the other repeated
      // names.
      final int _cursorIndexOfCleanliness_1 = CursorUtil.e(_cursor, "outside_cleanliness");
      final int _cursorIndexOfCondition_1 = CursorUtil.e(_cursor, "outside_condition");
      final int _cursorIndexOfDate_1 = CursorUtil.e(_cursor, "signature_date");
      final int _cursorIndexOfPicture = CursorUtil.e(_cursor, "signature_picture");
      final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "signature_latitude");
      final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "signature_longitude");
      final int _cursorIndexOfPresent = CursorUtil.e(_cursor, "signature_present");
      final int _cursorIndexOfDoors = CursorUtil.e(_cursor, "car_doors");
      final int _cursorIndexOfRange = CursorUtil.e(_cursor, "car_range");
      final int _cursorIndexOfPlateNumber = CursorUtil.e(_cursor, "car_plateNumber");
      final int _cursorIndexOfVin = CursorUtil.e(_cursor, "car_vin");
      final int _cursorIndexOfName_1 = CursorUtil.e(_cursor, "car_carbox_name");
      final int _cursorIndexOfCountry = CursorUtil.e(_cursor, "customer_country");
      final int _cursorIndexOfLanguage = CursorUtil.e(_cursor, "customer_language");
      final int _cursorIndexOfEmail = CursorUtil.e(_cursor, "customer_email");
      final int _cursorIndexOfEmails = CursorUtil.e(_cursor, "customer_emails");
      final int _cursorIndexOfFirstName = CursorUtil.e(_cursor, "customer_firstName");
      final int _cursorIndexOfLastName = CursorUtil.e(_cursor, "customer_lastName");
      final int _cursorIndexOfPhoneNumber = CursorUtil.e(_cursor, "customer_phoneNumber");
      final int _cursorIndexOfFullName = CursorUtil.e(_cursor, "customer_fullName");
      final int _cursorIndexOfStatus_1 = CursorUtil.e(_cursor, "customer_phoneNumberVerification_status");
      final int _cursorIndexOfMaster = CursorUtil.e(_cursor, "customer_phoneNumberVerification_master");
      final int _cursorIndexOfOperatingSystem = CursorUtil.e(_cursor, "customer_operatingSystem");
      final int _cursorIndexOfToken = CursorUtil.e(_cursor, "customer_token");
      final int _cursorIndexOfStreet = CursorUtil.e(_cursor, "customer_address_street");
      final int _cursorIndexOfPostalCode = CursorUtil.e(_cursor, "customer_address_postalCode");
      final int _cursorIndexOfCity = CursorUtil.e(_cursor, "customer_address_city");
      final int _cursorIndexOfCountry_1 = CursorUtil.e(_cursor, "customer_address_country");
      final int _cursorIndexOfFormatted = CursorUtil.e(_cursor, "customer_address_formatted");
      final int _cursorIndexOfRemoteId_1 = CursorUtil.e(_cursor, "customer_picture_remoteId");
      final int _cursorIndexOfCreated_1 = CursorUtil.e(_cursor, "customer_picture_created");
      final int _cursorIndexOfModified_1 = CursorUtil.e(_cursor, "customer_picture_modified");
      final int _cursorIndexOfSlug = CursorUtil.e(_cursor, "customer_picture_slug");
      final int _cursorIndexOfType_1 = CursorUtil.e(_cursor, "customer_picture_type");
      final int _cursorIndexOfExtension = CursorUtil.e(_cursor, "customer_picture_extension");
      final int _cursorIndexOfWidth = CursorUtil.e(_cursor, "customer_picture_width");
      final int _cursorIndexOfHeight = CursorUtil.e(_cursor, "customer_picture_height");
      final int _cursorIndexOfTags = CursorUtil.e(_cursor, "customer_picture_tags");
      final int _cursorIndexOfDescription = CursorUtil.e(_cursor, "customer_picture_description");
      final int _cursorIndexOfLatitude_1 = CursorUtil.e(_cursor, "customer_picture_latitude");
      final int _cursorIndexOfLongitude_1 = CursorUtil.e(_cursor, "customer_picture_longitude");
      final int _cursorIndexOfParentId = CursorUtil.e(_cursor, "customer_picture_parentId");
      final int _cursorIndexOfFileToUpload = CursorUtil.e(_cursor, "customer_picture_fileToUpload");
      final int _cursorIndexOfFailureCount = CursorUtil.e(_cursor, "customer_picture_failureCount");
      final int _cursorIndexOfLinked = CursorUtil.e(_cursor, "customer_picture_linked");
      final int _cursorIndexOfSkip = CursorUtil.e(_cursor, "customer_picture_skip");
      final int _cursorIndexOfFileToDelete = CursorUtil.e(_cursor, "customer_picture_fileToDelete");
      final Check _result;
      // No row gives a null result. The finally block still closes the cursor and releases the
      // statement.
      if (_cursor.moveToFirst()) {
        _result = new Check();
        final String _tmpRemoteId;
        // Each nullable column is tested with isNull before its getter, so SQL NULL becomes a Java
        // null rather than a primitive default such as 0.
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId);
        final Date _tmpCreated;
        final Long _tmp_1;
        // Dates are stored as long values. The possibly null Long is handed to
        // Converters.longToDate, which decides what a null becomes.
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated = Converters.longToDate(_tmp_1);
        _result.setCreated(_tmpCreated);
        final Date _tmpModified;
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfModified);
        }
        _tmpModified = Converters.longToDate(_tmp_2);
        _result.setModified(_tmpModified);
        final Check.Type _tmpType;
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        // Type and status are stored as text and turned back into Check.Type and Check.Status by
        // Converters. These are the same conversions whose reverse, typeToString, produced the
        // bound query argument.
        _tmpType = Converters.stringToType(_tmp_3);
        _result.setType(_tmpType);
        final Check.Status _tmpStatus;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfStatus);
        }
        _tmpStatus = Converters.stringToStatus(_tmp_4);
        _result.setStatus(_tmpStatus);
        final Date _tmpDate;
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate = Converters.longToDate(_tmp_5);
        _result.setDate(_tmpDate);
        final Float _tmpFuel;
        // Fuel stays a boxed Float so a NULL column is kept as null rather than 0.0.
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _tmpFuel = null;
        } else {
          _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
        }
        _result.setFuel(_tmpFuel);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfMileage)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfMileage);
        }
        // Mileage is stored as text, and Converters.stringToDistance turns it into the value
        // passed to setMileage.
        _result.setMileage(Converters.stringToDistance(_tmp_6));
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final Boolean _tmpEngineStarts;
        final Integer _tmp_7;
        if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getInt(_cursorIndexOfEngineStarts);
        }
        // Booleans are stored as integers: 0 gives false, any other value gives true (so 2 also
        // gives true), and NULL gives null.
        _tmpEngineStarts = _tmp_7 == null ? null : _tmp_7 != 0;
        _result.setEngineStarts(_tmpEngineStarts);
        final long _tmpCheckUploadDuration;
        // These two columns are read as primitives with no isNull check, so a NULL stored here is
        // read as 0 by the Android SQLite cursor.
        _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
        _result.setCheckUploadDuration(_tmpCheckUploadDuration);
        final int _tmpCheckUploadFailure;
        _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
        _result.setCheckUploadFailure(_tmpCheckUploadFailure);
        // An embedded object is left null when all of its columns are null.
        final ModelHolder _tmpModelHolder;
        // ModelHolder is built when at least one of its three columns is non-null. Under this
        // query's WHERE clause, a returned row always has a non-null modelHolder_reservationId, so
        // this branch is taken for every result.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfKey))) {
          final ModelHolder.Name _tmpName;
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfName);
          }
          // The model name goes through Converters.stringToModelName even when the column is null,
          // so that converter decides what a null name becomes.
          _tmpName = Converters.stringToModelName(_tmp_8);
          final String _tmpReservationId;
          if (_cursor.isNull(_cursorIndexOfReservationId)) {
            _tmpReservationId = null;
          } else {
            _tmpReservationId = _cursor.getString(_cursorIndexOfReservationId);
          }
          final String _tmpKey;
          if (_cursor.isNull(_cursorIndexOfKey)) {
            _tmpKey = null;
          } else {
            _tmpKey = _cursor.getString(_cursorIndexOfKey);
          }
          _tmpModelHolder = new ModelHolder(_tmpName,_tmpReservationId,_tmpKey);
        }  else  {
          _tmpModelHolder = null;
        }
        _result.setModelHolder(_tmpModelHolder);
        final Check.Side _tmpInside;
        // Inside is built when either its cleanliness or its condition column is set. For example,
        // only inside_condition set gives a Side whose cleanliness comes from
        // stringToCleanliness(null).
        if (!(_cursor.isNull(_cursorIndexOfCleanliness) && _cursor.isNull(_cursorIndexOfCondition))) {
          final Check.Cleanliness _tmpCleanliness;
          final String _tmp_9;
          if (_cursor.isNull(_cursorIndexOfCleanliness)) {
            _tmp_9 = null;
          } else {
            _tmp_9 = _cursor.getString(_cursorIndexOfCleanliness);
          }
          _tmpCleanliness = Converters.stringToCleanliness(_tmp_9);
          final Check.Condition _tmpCondition;
          final String _tmp_10;
          if (_cursor.isNull(_cursorIndexOfCondition)) {
            _tmp_10 = null;
          } else {
            _tmp_10 = _cursor.getString(_cursorIndexOfCondition);
          }
          _tmpCondition = Converters.stringToCondition(_tmp_10);
          _tmpInside = new Check.Side(_tmpCleanliness,_tmpCondition);
        }  else  {
          _tmpInside = null;
        }
        _result.setInside(_tmpInside);
        final Check.Side _tmpOutside;
        // The outside Side follows the same rule as the inside one, using the outside_ columns
        // held in the _1 positions.
        if (!(_cursor.isNull(_cursorIndexOfCleanliness_1) && _cursor.isNull(_cursorIndexOfCondition_1))) {
          final Check.Cleanliness _tmpCleanliness_1;
          final String _tmp_11;
          if (_cursor.isNull(_cursorIndexOfCleanliness_1)) {
            _tmp_11 = null;
          } else {
            _tmp_11 = _cursor.getString(_cursorIndexOfCleanliness_1);
          }
          _tmpCleanliness_1 = Converters.stringToCleanliness(_tmp_11);
          final Check.Condition _tmpCondition_1;
          final String _tmp_12;
          if (_cursor.isNull(_cursorIndexOfCondition_1)) {
            _tmp_12 = null;
          } else {
            _tmp_12 = _cursor.getString(_cursorIndexOfCondition_1);
          }
          _tmpCondition_1 = Converters.stringToCondition(_tmp_12);
          _tmpOutside = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
        }  else  {
          _tmpOutside = null;
        }
        _result.setOutside(_tmpOutside);
        final Check.Signature _tmpSignature;
        // Signature is built when any of its five columns is non-null. signature_present counts
        // toward that test, so present alone, with no date or picture, still yields a Signature.
        if (!(_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfPicture) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPresent))) {
          final Date _tmpDate_1;
          final Long _tmp_13;
          if (_cursor.isNull(_cursorIndexOfDate_1)) {
            _tmp_13 = null;
          } else {
            _tmp_13 = _cursor.getLong(_cursorIndexOfDate_1);
          }
          _tmpDate_1 = Converters.longToDate(_tmp_13);
          final String _tmpPicture;
          if (_cursor.isNull(_cursorIndexOfPicture)) {
            _tmpPicture = null;
          } else {
            _tmpPicture = _cursor.getString(_cursorIndexOfPicture);
          }
          final Double _tmpLatitude;
          if (_cursor.isNull(_cursorIndexOfLatitude)) {
            _tmpLatitude = null;
          } else {
            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
          }
          final Double _tmpLongitude;
          if (_cursor.isNull(_cursorIndexOfLongitude)) {
            _tmpLongitude = null;
          } else {
            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
          }
          final boolean _tmpPresent;
          final int _tmp_14;
          // present is read with no isNull check: when the Signature exists but present is NULL,
          // getInt gives 0 and the flag becomes false.
          _tmp_14 = _cursor.getInt(_cursorIndexOfPresent);
          _tmpPresent = _tmp_14 != 0;
          _tmpSignature = new Check.Signature(_tmpDate_1,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
        }  else  {
          _tmpSignature = null;
        }
        _result.setSignature(_tmpSignature);
        final Check.Car _tmpCar;
        // The Car test also covers the nested car_carbox_name column, so a row with only the
        // carbox name set still yields a Car whose doors, range, plate number and vin are null.
        if (!(_cursor.isNull(_cursorIndexOfDoors) && _cursor.isNull(_cursorIndexOfRange) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfVin) && _cursor.isNull(_cursorIndexOfName_1))) {
          final Integer _tmpDoors;
          if (_cursor.isNull(_cursorIndexOfDoors)) {
            _tmpDoors = null;
          } else {
            _tmpDoors = _cursor.getInt(_cursorIndexOfDoors);
          }
          final String _tmpRange;
          if (_cursor.isNull(_cursorIndexOfRange)) {
            _tmpRange = null;
          } else {
            _tmpRange = _cursor.getString(_cursorIndexOfRange);
          }
          final String _tmpPlateNumber;
          if (_cursor.isNull(_cursorIndexOfPlateNumber)) {
            _tmpPlateNumber = null;
          } else {
            _tmpPlateNumber = _cursor.getString(_cursorIndexOfPlateNumber);
          }
          final String _tmpVin;
          if (_cursor.isNull(_cursorIndexOfVin)) {
            _tmpVin = null;
          } else {
            _tmpVin = _cursor.getString(_cursorIndexOfVin);
          }
          final Check.Car.Carbox _tmpCarbox;
          // Carbox nests one level deeper and has its own all-null rule on its single column. For
          // example, doors = 4 with no carbox name gives a Car whose Carbox is null.
          if (!(_cursor.isNull(_cursorIndexOfName_1))) {
            final String _tmpName_1;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_1 = null;
            } else {
              _tmpName_1 = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpCarbox = new Check.Car.Carbox(_tmpName_1);
          }  else  {
            _tmpCarbox = null;
          }
          _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
        }  else  {
          _tmpCar = null;
        }
        _result.setCar(_tmpCar);
        final Customer _tmpCustomer;
        // The Customer test spans all 35 customer_ columns, including those of its nested address
        // and picture. A row whose only customer value is customer_address_city still yields a
        // Customer, with its Address built and every other part null.
        if (!(_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfOperatingSystem) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted) && _cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
          final String _tmpCountry;
          if (_cursor.isNull(_cursorIndexOfCountry)) {
            _tmpCountry = null;
          } else {
            _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
          }
          final String _tmpLanguage;
          if (_cursor.isNull(_cursorIndexOfLanguage)) {
            _tmpLanguage = null;
          } else {
            _tmpLanguage = _cursor.getString(_cursorIndexOfLanguage);
          }
          final String _tmpEmail;
          if (_cursor.isNull(_cursorIndexOfEmail)) {
            _tmpEmail = null;
          } else {
            _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
          }
          final List<String> _tmpEmails;
          final String _tmp_15;
          if (_cursor.isNull(_cursorIndexOfEmails)) {
            _tmp_15 = null;
          } else {
            _tmp_15 = _cursor.getString(_cursorIndexOfEmails);
          }
          // Emails are stored as one text column and split into a List by Converters.stringToList;
          // formatted and tags further down use the same converter.
          _tmpEmails = Converters.stringToList(_tmp_15);
          final String _tmpFirstName;
          if (_cursor.isNull(_cursorIndexOfFirstName)) {
            _tmpFirstName = null;
          } else {
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
          }
          final String _tmpLastName;
          if (_cursor.isNull(_cursorIndexOfLastName)) {
            _tmpLastName = null;
          } else {
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
          }
          final String _tmpPhoneNumber;
          if (_cursor.isNull(_cursorIndexOfPhoneNumber)) {
            _tmpPhoneNumber = null;
          } else {
            _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
          }
          final String _tmpFullName;
          if (_cursor.isNull(_cursorIndexOfFullName)) {
            _tmpFullName = null;
          } else {
            _tmpFullName = _cursor.getString(_cursorIndexOfFullName);
          }
          final Customer.PhoneNumberVerification _tmpPhoneNumberVerification;
          // PhoneNumberVerification is null only when both its status and master columns are null.
          if (!(_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster))) {
            final String _tmpStatus_1;
            if (_cursor.isNull(_cursorIndexOfStatus_1)) {
              _tmpStatus_1 = null;
            } else {
              _tmpStatus_1 = _cursor.getString(_cursorIndexOfStatus_1);
            }
            final String _tmpMaster;
            if (_cursor.isNull(_cursorIndexOfMaster)) {
              _tmpMaster = null;
            } else {
              _tmpMaster = _cursor.getString(_cursorIndexOfMaster);
            }
            _tmpPhoneNumberVerification = new Customer.PhoneNumberVerification(_tmpStatus_1,_tmpMaster);
          }  else  {
            _tmpPhoneNumberVerification = null;
          }
          final Customer.Device _tmpDevice;
          // Device is built from its operating system and token columns under the same rule: null
          // only when both are null.
          if (!(_cursor.isNull(_cursorIndexOfOperatingSystem) && _cursor.isNull(_cursorIndexOfToken))) {
            final String _tmpOperatingSystem;
            if (_cursor.isNull(_cursorIndexOfOperatingSystem)) {
              _tmpOperatingSystem = null;
            } else {
              _tmpOperatingSystem = _cursor.getString(_cursorIndexOfOperatingSystem);
            }
            final String _tmpToken;
            if (_cursor.isNull(_cursorIndexOfToken)) {
              _tmpToken = null;
            } else {
              _tmpToken = _cursor.getString(_cursorIndexOfToken);
            }
            _tmpDevice = new Customer.Device(_tmpOperatingSystem,_tmpToken);
          }  else  {
            _tmpDevice = null;
          }
          final Address _tmpAddress;
          // Address needs at least one of its five columns non-null. Its formatted value becomes a
          // List through stringToList.
          if (!(_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted))) {
            final String _tmpStreet;
            if (_cursor.isNull(_cursorIndexOfStreet)) {
              _tmpStreet = null;
            } else {
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
            }
            final String _tmpPostalCode;
            if (_cursor.isNull(_cursorIndexOfPostalCode)) {
              _tmpPostalCode = null;
            } else {
              _tmpPostalCode = _cursor.getString(_cursorIndexOfPostalCode);
            }
            final String _tmpCity;
            if (_cursor.isNull(_cursorIndexOfCity)) {
              _tmpCity = null;
            } else {
              _tmpCity = _cursor.getString(_cursorIndexOfCity);
            }
            final String _tmpCountry_1;
            if (_cursor.isNull(_cursorIndexOfCountry_1)) {
              _tmpCountry_1 = null;
            } else {
              _tmpCountry_1 = _cursor.getString(_cursorIndexOfCountry_1);
            }
            final List<String> _tmpFormatted;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfFormatted)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfFormatted);
            }
            _tmpFormatted = Converters.stringToList(_tmp_16);
            _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
          }  else  {
            _tmpAddress = null;
          }
          final Media _tmpPicture_1;
          // The picture Media covers 18 customer_picture_ columns. It is null only when all of
          // them are null; if any one is set, every other field is read, with nulls where the
          // columns are NULL.
          if (!(_cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
            final String _tmpRemoteId_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
              _tmpRemoteId_1 = null;
            } else {
              _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId_1);
            }
            final Date _tmpCreated_1;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfCreated_1)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfCreated_1);
            }
            _tmpCreated_1 = Converters.longToDate(_tmp_17);
            final Date _tmpModified_1;
            final Long _tmp_18;
            if (_cursor.isNull(_cursorIndexOfModified_1)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getLong(_cursorIndexOfModified_1);
            }
            _tmpModified_1 = Converters.longToDate(_tmp_18);
            final String _tmpSlug;
            if (_cursor.isNull(_cursorIndexOfSlug)) {
              _tmpSlug = null;
            } else {
              _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
            }
            final String _tmpType_1;
            if (_cursor.isNull(_cursorIndexOfType_1)) {
              _tmpType_1 = null;
            } else {
              _tmpType_1 = _cursor.getString(_cursorIndexOfType_1);
            }
            final Media.Extension _tmpExtension;
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfExtension);
            }
            // The extension is stored as text and turned into Media.Extension by Converters.
            _tmpExtension = Converters.stringToExtension(_tmp_19);
            final Integer _tmpWidth;
            if (_cursor.isNull(_cursorIndexOfWidth)) {
              _tmpWidth = null;
            } else {
              _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
            }
            final Integer _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
            }
            final List<String> _tmpTags;
            final String _tmp_20;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.stringToList(_tmp_20);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            final Double _tmpLatitude_1;
            if (_cursor.isNull(_cursorIndexOfLatitude_1)) {
              _tmpLatitude_1 = null;
            } else {
              _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude_1);
            }
            final Double _tmpLongitude_1;
            if (_cursor.isNull(_cursorIndexOfLongitude_1)) {
              _tmpLongitude_1 = null;
            } else {
              _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude_1);
            }
            final String _tmpParentId;
            if (_cursor.isNull(_cursorIndexOfParentId)) {
              _tmpParentId = null;
            } else {
              _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            }
            final File _tmpFileToUpload;
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfFileToUpload)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfFileToUpload);
            }
            // File paths are stored as text and turned into File objects by
            // Converters.stringToFile. fileToDelete further down is handled the same way.
            _tmpFileToUpload = Converters.stringToFile(_tmp_21);
            final Integer _tmpFailureCount;
            if (_cursor.isNull(_cursorIndexOfFailureCount)) {
              _tmpFailureCount = null;
            } else {
              _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            }
            final Boolean _tmpLinked;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfLinked)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfLinked);
            }
            // linked and skip follow the same integer-to-Boolean rule as engineStarts: NULL gives
            // null, 0 gives false, anything else gives true.
            _tmpLinked = _tmp_22 == null ? null : _tmp_22 != 0;
            final Boolean _tmpSkip;
            final Integer _tmp_23;
            if (_cursor.isNull(_cursorIndexOfSkip)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getInt(_cursorIndexOfSkip);
            }
            _tmpSkip = _tmp_23 == null ? null : _tmp_23 != 0;
            final File _tmpFileToDelete;
            final String _tmp_24;
            if (_cursor.isNull(_cursorIndexOfFileToDelete)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getString(_cursorIndexOfFileToDelete);
            }
            _tmpFileToDelete = Converters.stringToFile(_tmp_24);
            // The arguments follow the order in which the picture columns were looked up. A change
            // to Media's constructor must keep this order, or values would land in the wrong
            // fields without any error, since several share a type.
            _tmpPicture_1 = new Media(_tmpRemoteId_1,_tmpCreated_1,_tmpModified_1,_tmpSlug,_tmpType_1,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
          }  else  {
            _tmpPicture_1 = null;
          }
          // The constructor order differs from the column order: verification and device come
          // first, and fullName comes last, after the picture. Several arguments are Strings, so a
          // reordering would still compile.
          _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture_1,_tmpFullName);
        }  else  {
          _tmpCustomer = null;
        }
        _result.setCustomer(_tmpCustomer);
      } else {
        _result = null;
      }
      // The returned Check is built fresh for this call and shares nothing with the cursor, which
      // is closed straight after.
      return _result;
    } finally {
      // The cursor is closed and the statement released on every path, including when a converter
      // throws while the result is being built.
      _cursor.close();
      _statement.release();
    }
  }
}
