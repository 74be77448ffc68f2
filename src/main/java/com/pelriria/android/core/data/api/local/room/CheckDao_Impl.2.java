/*
 * Reads the check rows that belong to one reservation from the local Room database and exposes
 * them as observable LiveData. loadChecksByModelHolder binds the reservation id into one prepared
 * query. It then gives the database's invalidation tracker a Callable that reruns that query each
 * time the check table is invalidated. Each run walks the cursor once and rebuilds each Check from
 * flat, prefixed columns: the model holder, the inside and outside sides, the signature, the car
 * and the customer (with its verification, device, address and picture) are built first, then
 * attached through setters after the scalar fields. Stored strings, longs and ints become enums,
 * dates, lists, files and booleans by way of Converters. The one prepared statement is shared by
 * every rerun and is released only when the Callable is finalized.
 */
package com.pelriria.android.core.data.api.local.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckDao_Impl extends CheckDao {
  // The database that the query below runs against; its invalidation tracker also decides when the
  // returned LiveData recomputes.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  private final EntityDeletionOrUpdateAdapter<Media> __updateAdapterOfMedia;

  private final EntityDeletionOrUpdateAdapter<Check> __updateAdapterOfCheck;

  // Returns LiveData holding every check whose modelHolder_reservationId equals modelHolderId,
  // oldest created first. Nothing is queried in this method itself. The SQL runs inside the
  // Callable each time the LiveData computes, so callers get data only by observing it. A null id
  // is bound as SQL NULL, and because "= NULL" is never true in SQL, the list is then always
  // empty.
  @Override
  public LiveData<List<Check>> loadChecksByModelHolder(String modelHolderId) {
    // created is read with getLong below, so rows sort by the stored numeric value. Rows whose
    // created is NULL come first, since SQLite sorts NULL before any value in ascending order.
    final String _sql = "SELECT * FROM `check` WHERE modelHolder_reservationId = ? ORDER BY created ASC";
    // One argument slot is declared, matching the single placeholder in the SQL. The statement is
    // kept for as long as the LiveData's Callable lives, instead of being released after one
    // query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // Bind positions start at 1, so the reservation id goes to the first and only placeholder.
    int _argIndex = 1;
    // A null id is bound explicitly as SQL NULL instead of as a string. As noted above, this makes
    // the WHERE clause match nothing.
    if (modelHolderId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, modelHolderId);
    }
    // The table array tells the tracker to watch only the check table, so a write to any other
    // table does not rerun the Callable. The false flag means the query is not wrapped in a
    // transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check"}, false, new Callable<List<Check>>() {
      // Runs the query once and maps every row to a Check. The LiveData calls this on each
      // computation, including every recomputation after an invalidation.
      @Override
      public List<Check> call() throws Exception {
        // Each run reuses the same bound statement, so the reservation id fixed at the time of the
        // call applies to every rerun. No cancellation signal is passed, so a query that has
        // started runs to the end.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All the column positions are taken once per run, by column name, before the row loop,
          // and each int is then used as the cursor column for every row. Names carry the prefix
          // of their embedded object; for example, customer_picture_slug belongs to the Media
          // nested in the Customer. That is why plain names such as name, status, date or country
          // show up twice, with a _1 suffix on the second variable.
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
          // The three modelHolder_ columns together make up the ModelHolder.
          final int _cursorIndexOfName = CursorUtil.e(_cursor, "modelHolder_name");
          final int _cursorIndexOfReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
          final int _cursorIndexOfKey = CursorUtil.e(_cursor, "modelHolder_key");
          // The inside and outside sides both use Check.Side and differ only by their inside_ or
          // outside_ prefix.
          final int _cursorIndexOfCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
          final int _cursorIndexOfCondition = CursorUtil.e(_cursor, "inside_condition");
          final int _cursorIndexOfCleanliness_1 = CursorUtil.e(_cursor, "outside_cleanliness");
          final int _cursorIndexOfCondition_1 = CursorUtil.e(_cursor, "outside_condition");
          // Five signature_ columns: the date is stored as a long, the coordinates as doubles, and
          // present as an int.
          final int _cursorIndexOfDate_1 = CursorUtil.e(_cursor, "signature_date");
          final int _cursorIndexOfPicture = CursorUtil.e(_cursor, "signature_picture");
          final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "signature_latitude");
          final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "signature_longitude");
          final int _cursorIndexOfPresent = CursorUtil.e(_cursor, "signature_present");
          // Car columns, with car_carbox_name forming a further nested Carbox.
          final int _cursorIndexOfDoors = CursorUtil.e(_cursor, "car_doors");
          final int _cursorIndexOfRange = CursorUtil.e(_cursor, "car_range");
          final int _cursorIndexOfPlateNumber = CursorUtil.e(_cursor, "car_plateNumber");
          final int _cursorIndexOfVin = CursorUtil.e(_cursor, "car_vin");
          final int _cursorIndexOfName_1 = CursorUtil.e(_cursor, "car_carbox_name");
          // From here on there are 35 customer columns: 8 plain fields, 2 for the phone number
          // verification, 2 for the device, 5 for the address and 18 for the picture.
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
          // The list is sized to the row count, so adding rows never makes it grow. A result with
          // no rows gives an empty list, not null.
          final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
          // The cursor starts before the first row, so this loop visits each row once and stops
          // when moveToNext returns false.
          while (_cursor.moveToNext()) {
            final Check _item;
            final ModelHolder _tmpModelHolder;
            // An embedded object is built only if at least one of its columns is non-NULL; when
            // all of them are NULL, the Check gets null. The WHERE clause only matches rows whose
            // modelHolder_reservationId equals a bound value, so that column is never NULL in this
            // result, and a ModelHolder is therefore always built here.
            if (! (_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfKey))) {
              final ModelHolder.Name _tmpName;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfName)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfName);
              }
              // The name goes through Converters even when the column is NULL, so Converters
              // decides what a missing name becomes.
              _tmpName = Converters.toModelHolderName(_tmp);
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
              // The constructor's arguments are name, reservation id, key; the last two are both
              // Strings, so swapping them would compile and quietly mix the values up.
              _tmpModelHolder = new ModelHolder(_tmpName,_tmpReservationId,_tmpKey);
            }  else  {
              _tmpModelHolder = null;
            }
            final Check.Side _tmpInside;
            // The same all-NULL rule applies: if inside_cleanliness is set and inside_condition is
            // NULL, the Side still exists, and its condition is whatever toCondition(null)
            // returns.
            if (! (_cursor.isNull(_cursorIndexOfCleanliness) && _cursor.isNull(_cursorIndexOfCondition))) {
              final Check.Cleanliness _tmpCleanliness;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfCleanliness)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfCleanliness);
              }
              _tmpCleanliness = Converters.toCleanliness(_tmp_1);
              final Check.Condition _tmpCondition;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfCondition)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfCondition);
              }
              _tmpCondition = Converters.toCondition(_tmp_2);
              _tmpInside = new Check.Side(_tmpCleanliness,_tmpCondition);
            }  else  {
              _tmpInside = null;
            }
            final Check.Side _tmpOutside;
            // This matches the inside block but reads the outside_ columns. The two sides are
            // tested on their own, so one can be null while the other is set.
            if (! (_cursor.isNull(_cursorIndexOfCleanliness_1) && _cursor.isNull(_cursorIndexOfCondition_1))) {
              final Check.Cleanliness _tmpCleanliness_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfCleanliness_1)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfCleanliness_1);
              }
              _tmpCleanliness_1 = Converters.toCleanliness(_tmp_3);
              final Check.Condition _tmpCondition_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCondition_1)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCondition_1);
              }
              _tmpCondition_1 = Converters.toCondition(_tmp_4);
              _tmpOutside = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
            }  else  {
              _tmpOutside = null;
            }
            final Check.Signature _tmpSignature;
            // A signature exists if any of its five columns is non-NULL, signature_present
            // included. So a row with only a picture set still yields a Signature with a null date
            // and null coordinates.
            if (! (_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfPicture) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPresent))) {
              final Date _tmpDate_1;
              final Long _tmp_5;
              if (_cursor.isNull(_cursorIndexOfDate_1)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfDate_1);
              }
              // The date is stored as a long and turned into a Date by Converters. A NULL column
              // reaches the converter as a null Long.
              _tmpDate_1 = Converters.toDate(_tmp_5);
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
              // Unlike the other signature columns, present has no null check and is held in a
              // primitive boolean. The stored int maps to true when it is non-zero (1 or 2, for
              // example) and to false when it is 0.
              _tmpPresent = _cursor.getInt(_cursorIndexOfPresent) != 0;
              _tmpSignature = new Check.Signature(_tmpDate_1,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
            }  else  {
              _tmpSignature = null;
            }
            final Check.Car _tmpCar;
            // The carbox name counts toward the Car test. A row where only car_carbox_name is set
            // therefore still yields a Car, with null doors, range, plate and VIN.
            if (! (_cursor.isNull(_cursorIndexOfDoors) && _cursor.isNull(_cursorIndexOfRange) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfVin) && _cursor.isNull(_cursorIndexOfName_1))) {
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
              // The Carbox sits one level deeper and exists only when car_carbox_name is non-NULL.
              // Otherwise the Car is built with a null carbox.
              if (! (_cursor.isNull(_cursorIndexOfName_1))) {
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
              // The Carbox comes first in the constructor arguments, ahead of the column order
              // above. range, plate number and VIN are all Strings, so their order must match the
              // constructor exactly.
              _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
            }  else  {
              _tmpCar = null;
            }
            final Customer _tmpCustomer;
            // The customer test covers all 35 customer columns, including those of its nested
            // verification, device, address and picture. If even one is set (only
            // customer_picture_slug, for example), a Customer is built whose plain string fields
            // are null but whose picture is present.
            if (! (_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfOperatingSystem) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted) && _cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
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
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfEmails)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfEmails);
              }
              // The emails column holds one string that Converters turns into a list. A NULL
              // column reaches the converter as null.
              _tmpEmails = Converters.toStringList(_tmp_6);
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
              // The phone number verification is nested in the customer and is built only when its
              // status or master column is set. Otherwise the Customer gets null for it.
              if (! (_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster))) {
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfStatus_1)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfStatus_1);
                }
                final String _tmpMaster;
                if (_cursor.isNull(_cursorIndexOfMaster)) {
                  _tmpMaster = null;
                } else {
                  _tmpMaster = _cursor.getString(_cursorIndexOfMaster);
                }
                _tmpPhoneNumberVerification = new Customer.PhoneNumberVerification(_tmpStatus,_tmpMaster);
              }  else  {
                _tmpPhoneNumberVerification = null;
              }
              final Customer.Device _tmpDevice;
              // The device follows the same rule, built only when the operating system or token
              // column is non-NULL.
              if (! (_cursor.isNull(_cursorIndexOfOperatingSystem) && _cursor.isNull(_cursorIndexOfToken))) {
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
              // The address is built if any of its five columns is set. Its formatted column is a
              // stored string that Converters turns into a list.
              if (! (_cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted))) {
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
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfFormatted)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfFormatted);
                }
                _tmpFormatted = Converters.toStringList(_tmp_7);
                _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
              }  else  {
                _tmpAddress = null;
              }
              final Media _tmpPicture_1;
              // The customer picture is a full Media rebuilt from 18 columns. It is null only when
              // all 18 are NULL.
              if (! (_cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
                final String _tmpRemoteId;
                if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
                  _tmpRemoteId = null;
                } else {
                  _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId_1);
                }
                final Date _tmpCreated;
                final Long _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCreated_1)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getLong(_cursorIndexOfCreated_1);
                }
                // The created and modified timestamps are stored as longs and turned into Dates by
                // the same converter that the check's own dates use.
                _tmpCreated = Converters.toDate(_tmp_8);
                final Date _tmpModified;
                final Long _tmp_9;
                if (_cursor.isNull(_cursorIndexOfModified_1)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getLong(_cursorIndexOfModified_1);
                }
                _tmpModified = Converters.toDate(_tmp_9);
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfType_1)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfType_1);
                }
                final Media.Extension _tmpExtension;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfExtension)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfExtension);
                }
                // The extension is stored as text and mapped to Media.Extension by Converters.
                _tmpExtension = Converters.toMediaExtension(_tmp_10);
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
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfTags)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfTags);
                }
                _tmpTags = Converters.toStringList(_tmp_11);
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
                final String _tmp_12;
                if (_cursor.isNull(_cursorIndexOfFileToUpload)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getString(_cursorIndexOfFileToUpload);
                }
                // The file to upload is stored as a path string and turned into a File by
                // Converters; fileToDelete below follows the same path.
                _tmpFileToUpload = Converters.toFile(_tmp_12);
                final Integer _tmpFailureCount;
                if (_cursor.isNull(_cursorIndexOfFailureCount)) {
                  _tmpFailureCount = null;
                } else {
                  _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
                }
                final Boolean _tmpLinked;
                final Integer _tmp_13;
                if (_cursor.isNull(_cursorIndexOfLinked)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getInt(_cursorIndexOfLinked);
                }
                // linked is a nullable Boolean: NULL stays null, 0 becomes false, and any other
                // int, such as 1, becomes true. This keeps "unknown" apart from false, which the
                // primitive present field above cannot do.
                _tmpLinked = _tmp_13 == null ? null : _tmp_13 != 0;
                final Boolean _tmpSkip;
                final Integer _tmp_14;
                if (_cursor.isNull(_cursorIndexOfSkip)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getInt(_cursorIndexOfSkip);
                }
                // skip uses the same three-way mapping as linked.
                _tmpSkip = _tmp_14 == null ? null : _tmp_14 != 0;
                final File _tmpFileToDelete;
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfFileToDelete)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfFileToDelete);
                }
                _tmpFileToDelete = Converters.toFile(_tmp_15);
                // The arguments follow Media's constructor order. Latitude and longitude are both
                // Doubles, and the two files are both Files, so a swap here would compile and
                // quietly exchange the values.
                _tmpPicture_1 = new Media(_tmpRemoteId,_tmpCreated,_tmpModified,_tmpSlug,_tmpType,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
              }  else  {
                _tmpPicture_1 = null;
              }
              // Customer takes its nested objects first, then the plain fields, with address and
              // picture near the end and fullName last. Many of these arguments are Strings, so
              // their positions must match the constructor exactly.
              _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture_1,_tmpFullName);
            }  else  {
              _tmpCustomer = null;
            }
            // Check is made with its no-argument constructor and filled in by setters, while its
            // nested types get their values through constructors.
            _item = new Check();
            final String _tmpRemoteId_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId_1 = null;
            } else {
              _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // remoteId may be null, for example for a check that has no remote id stored.
            _item.setRemoteId(_tmpRemoteId_1);
            final Date _tmpCreated_1;
            final Long _tmp_16;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated_1 = Converters.toDate(_tmp_16);
            // created and modified go through the same long-to-Date converter; the ORDER BY above
            // works on these stored longs.
            _item.setCreated(_tmpCreated_1);
            final Date _tmpModified_1;
            final Long _tmp_17;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified_1 = Converters.toDate(_tmp_17);
            _item.setModified(_tmpModified_1);
            final String _tmp_18;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getString(_cursorIndexOfType);
            }
            // The check type is stored as text and mapped by toCheckType. The status is mapped the
            // same way just below, by toCheckStatus.
            _item.setType(Converters.toCheckType(_tmp_18));
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfStatus);
            }
            _item.setStatus(Converters.toCheckStatus(_tmp_19));
            final Date _tmpDate;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate = Converters.toDate(_tmp_20);
            _item.setDate(_tmpDate);
            final Float _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              // fuel is a nullable Float, so a NULL column stays null instead of becoming 0.
              _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
            }
            _item.setFuel(_tmpFuel);
            final String _tmp_21;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getString(_cursorIndexOfMileage);
            }
            // mileage is stored as a string and turned into its type by toMileage.
            _item.setMileage(Converters.toMileage(_tmp_21));
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final Boolean _tmpEngineStarts;
            final Integer _tmp_22;
            if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getInt(_cursorIndexOfEngineStarts);
            }
            // engineStarts uses the same three-way mapping as linked: NULL gives null, 0 gives
            // false, and any non-zero value gives true.
            _tmpEngineStarts = _tmp_22 == null ? null : _tmp_22 != 0;
            _item.setEngineStarts(_tmpEngineStarts);
            final long _tmpCheckUploadDuration;
            // checkUploadDuration and checkUploadFailure below are primitives read with no null
            // check, so they can never be null on the Check.
            _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
            _item.setCheckUploadDuration(_tmpCheckUploadDuration);
            final int _tmpCheckUploadFailure;
            _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
            _item.setCheckUploadFailure(_tmpCheckUploadFailure);
            // The embedded objects built earlier are attached last. Apart from the model holder,
            // which the WHERE clause guarantees, each may be null under the all-NULL rule.
            _item.setModelHolder(_tmpModelHolder);
            _item.setInside(_tmpInside);
            _item.setOutside(_tmpOutside);
            _item.setSignature(_tmpSignature);
            _item.setCar(_tmpCar);
            _item.setCustomer(_tmpCustomer);
            _result.add(_item);
          }
          // Each run builds a new list of new Check objects, so the LiveData emits fresh instances
          // after every invalidation and never the same objects again.
          return _result;
        } finally {
          // Closing in finally frees the cursor even if a converter throws partway through a row.
          // The exception still leaves call and reaches the LiveData machinery.
          _cursor.close();
        }
      }

      // The statement cannot be released after one run, because the tracker may call call again on
      // every invalidation. It is released only once this Callable is finalized.
      @Override
      protected void finalize() {
        // This gives the shared statement back to Room's statement pool. After that, the
        // LiveData's Callable must not run again.
        _statement.release();
      }
    });
  }

}
