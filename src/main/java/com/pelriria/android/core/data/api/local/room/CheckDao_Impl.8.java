/*
 * Watches one check row as observable data and rebuilds it into a full Check object each time the
 * data may have changed. watchCheckById binds a remote id and a converted type into a two-argument
 * SELECT, then hands a Callable to the database's invalidation tracker, which wraps it in a
 * LiveData that reruns the query after writes to the "check" table are reported. Each run opens a
 * cursor, looks up every column index by name, and rebuilds the Check from flat columns. Each
 * embedded group (model holder, inside and outside sides, signature, car, and customer with its
 * nested verification, device, address and picture) is built only when at least one of its columns
 * is non-null. Converters turns stored strings and longs back into enums, dates, lists and files.
 * One bound statement is shared by every rerun and is released only when the Callable is
 * finalized.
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
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Turns off unchecked and deprecation warnings for the whole class, so no warnings from its calls
 * into the Room utility classes are reported here.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckDao_Impl extends CheckDao {
  // Database that each rerun queries through DBUtil, and whose invalidation tracker decides when
  // the LiveData runs the query again.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  private final EntityDeletionOrUpdateAdapter<Check> __updateAdapterOfCheck;

  // Returns at once without touching the database; the query runs only inside the Callable, when
  // the LiveData it returns is observed or the "check" table is invalidated. The LiveData emits a
  // Check for the first matching row, or null when nothing matches.
  @Override
  public LiveData<Check> watchCheckById(final String remoteId, final Check.Type type) {
    // The table name is quoted with backticks because CHECK is an SQL keyword and would not parse
    // as a bare table name. SELECT * returns every column; the Callable then locates each one by
    // name, not by position.
    final String _sql = "SELECT * FROM `check` WHERE remoteId = ? AND type = ?";
    // Takes a pooled statement sized for exactly two bind arguments. The values bound below stay
    // on it for the lifetime of the LiveData, so every rerun repeats the same lookup.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null id is bound as SQL NULL. Because "remoteId = NULL" is never true in SQL, a null id
    // matches no row and the LiveData emits null rather than failing.
    if (remoteId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, remoteId);
    }
    _argIndex = 2;
    // The enum is stored as text, so the type argument goes through the same converter used when
    // rows are written. If the converter returns null, the type is bound as NULL and, like a null
    // id, matches nothing.
    final String _tmp = Converters.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    // Only the "check" table is passed to the tracker, so writes that touch only other tables do
    // not rerun this query. The false flag means the Callable is not wrapped in a transaction. The
    // Callable may run several times over the life of one LiveData, each time against the same
    // statement.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check"},false,new Callable<Check>() {
      @Override
      public Check call() throws Exception {
        // Runs the bound statement directly on the database with no copy of the cursor and no
        // cancellation signal. The cursor belongs to this run alone and is closed in the finally
        // block.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // All indexes are looked up before the first row is read. getColumnIndexOrThrow throws
          // IllegalArgumentException when a named column is absent, so a table whose schema lacks
          // any expected column fails on every run instead of quietly reading the wrong data.
          final int _cursorIndexOfRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
          final int _cursorIndexOfCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfFuel = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
          final int _cursorIndexOfMileage = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
          final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
          final int _cursorIndexOfEngineStarts = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStarts");
          final int _cursorIndexOfCheckUploadDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUploadDuration");
          final int _cursorIndexOfCheckUploadFailure = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUploadFailure");
          // Embedded objects are stored flattened, with a prefix plus an underscore.
          // modelHolder_name, for example, holds the name field of the ModelHolder embedded in the
          // check.
          final int _cursorIndexOfModelHolderName = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_name");
          final int _cursorIndexOfModelHolderReservationId = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_reservationId");
          final int _cursorIndexOfModelHolderKey = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_key");
          final int _cursorIndexOfInsideCleanliness = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_cleanliness");
          final int _cursorIndexOfInsideCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_condition");
          final int _cursorIndexOfOutsideCleanliness = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_cleanliness");
          final int _cursorIndexOfOutsideCondition = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_condition");
          final int _cursorIndexOfSignatureDate = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_date");
          final int _cursorIndexOfSignaturePicture = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_picture");
          final int _cursorIndexOfSignatureLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_latitude");
          final int _cursorIndexOfSignatureLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_longitude");
          final int _cursorIndexOfSignaturePresent = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_present");
          final int _cursorIndexOfCarDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "car_doors");
          final int _cursorIndexOfCarRange = CursorUtil.getColumnIndexOrThrow(_cursor, "car_range");
          final int _cursorIndexOfCarPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_plateNumber");
          final int _cursorIndexOfCarVin = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vin");
          final int _cursorIndexOfCarCarboxName = CursorUtil.getColumnIndexOrThrow(_cursor, "car_carbox_name");
          // Customer columns cover the customer's own fields and also its nested groups:
          // phoneNumberVerification, device fields, address and picture. They all share the
          // customer_ prefix, which is why the presence test further down lists all thirty-five of
          // them.
          final int _cursorIndexOfCustomerCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_country");
          final int _cursorIndexOfCustomerLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_language");
          final int _cursorIndexOfCustomerEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
          final int _cursorIndexOfCustomerEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_emails");
          final int _cursorIndexOfCustomerFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_firstName");
          final int _cursorIndexOfCustomerLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_lastName");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumber");
          final int _cursorIndexOfCustomerFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_fullName");
          final int _cursorIndexOfCustomerPhoneNumberVerificationStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_status");
          final int _cursorIndexOfCustomerPhoneNumberVerificationMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_master");
          final int _cursorIndexOfCustomerOperatingSystem = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_operatingSystem");
          final int _cursorIndexOfCustomerToken = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_token");
          final int _cursorIndexOfCustomerAddressStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_street");
          final int _cursorIndexOfCustomerAddressPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_postalCode");
          final int _cursorIndexOfCustomerAddressCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_city");
          final int _cursorIndexOfCustomerAddressCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_country");
          final int _cursorIndexOfCustomerAddressFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_formatted");
          final int _cursorIndexOfCustomerPictureRemoteId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_remoteId");
          final int _cursorIndexOfCustomerPictureCreated = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_created");
          final int _cursorIndexOfCustomerPictureModified = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_modified");
          final int _cursorIndexOfCustomerPictureSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_slug");
          final int _cursorIndexOfCustomerPictureType = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_type");
          final int _cursorIndexOfCustomerPictureExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_extension");
          final int _cursorIndexOfCustomerPictureWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_width");
          final int _cursorIndexOfCustomerPictureHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_height");
          final int _cursorIndexOfCustomerPictureTags = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_tags");
          final int _cursorIndexOfCustomerPictureDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_description");
          final int _cursorIndexOfCustomerPictureLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_latitude");
          final int _cursorIndexOfCustomerPictureLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_longitude");
          final int _cursorIndexOfCustomerPictureParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_parentId");
          final int _cursorIndexOfCustomerPictureFileToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToUpload");
          final int _cursorIndexOfCustomerPictureFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_failureCount");
          final int _cursorIndexOfCustomerPictureLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_linked");
          final int _cursorIndexOfCustomerPictureSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_skip");
          final int _cursorIndexOfCustomerPictureFileToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToDelete");
          // _result is assigned on both branches below, either a fully built Check or null. That
          // keeps it final and gives one return point inside the try block.
          final Check _result;
          // Only the first row is read. If several rows share the same remoteId and type, the one
          // returned is whichever SQLite yields first, since the query has no ORDER BY. An empty
          // result skips straight to the null branch.
          if(_cursor.moveToFirst()) {
            final ModelHolder _tmpModelHolder;
            // The ModelHolder is left null only when all three of its columns are NULL. Example:
            // name NULL, reservationId "r1", key NULL builds ModelHolder(stringToModelName(null),
            // "r1", null). So one non-null column is enough to produce an object whose other
            // fields are null.
            if (!(_cursor.isNull(_cursorIndexOfModelHolderName) && _cursor.isNull(_cursorIndexOfModelHolderReservationId) && _cursor.isNull(_cursorIndexOfModelHolderKey))) {
              final String _tmpName;
              if (_cursor.isNull(_cursorIndexOfModelHolderName)) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfModelHolderName);
              }
              // The raw name text, possibly null, goes through the converter, so whatever
              // stringToModelName returns for null or unknown text is what the holder receives.
              final ModelHolder.Name _tmpName_1 = Converters.stringToModelName(_tmpName);
              final String _tmpReservationId;
              if (_cursor.isNull(_cursorIndexOfModelHolderReservationId)) {
                _tmpReservationId = null;
              } else {
                _tmpReservationId = _cursor.getString(_cursorIndexOfModelHolderReservationId);
              }
              final String _tmpKey;
              if (_cursor.isNull(_cursorIndexOfModelHolderKey)) {
                _tmpKey = null;
              } else {
                _tmpKey = _cursor.getString(_cursorIndexOfModelHolderKey);
              }
              // Constructor order is name, reservationId, key. It matches the column lookup order,
              // so reordering fields in ModelHolder means changing this call too.
              _tmpModelHolder = new ModelHolder(_tmpName_1,_tmpReservationId,_tmpKey);
            }  else  {
              _tmpModelHolder = null;
            }
            final Check.Side _tmpInside;
            // The inside side uses the same any-non-null rule over its two columns. A row with
            // inside_cleanliness set and inside_condition NULL still gets a Side, with a condition
            // built from stringToCondition(null).
            if (!(_cursor.isNull(_cursorIndexOfInsideCleanliness) && _cursor.isNull(_cursorIndexOfInsideCondition))) {
              final String _tmpCleanliness;
              if (_cursor.isNull(_cursorIndexOfInsideCleanliness)) {
                _tmpCleanliness = null;
              } else {
                _tmpCleanliness = _cursor.getString(_cursorIndexOfInsideCleanliness);
              }
              final Check.Cleanliness _tmpCleanliness_1 = Converters.stringToCleanliness(_tmpCleanliness);
              final String _tmpCondition;
              if (_cursor.isNull(_cursorIndexOfInsideCondition)) {
                _tmpCondition = null;
              } else {
                _tmpCondition = _cursor.getString(_cursorIndexOfInsideCondition);
              }
              final Check.Condition _tmpCondition_1 = Converters.stringToCondition(_tmpCondition);
              _tmpInside = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
            }  else  {
              _tmpInside = null;
            }
            final Check.Side _tmpOutside;
            // The outside side is rebuilt from its own outside_ columns with the same converters
            // and the same presence rule. It is independent of the inside one, so either side can
            // be null while the other is present.
            if (!(_cursor.isNull(_cursorIndexOfOutsideCleanliness) && _cursor.isNull(_cursorIndexOfOutsideCondition))) {
              final String _tmpCleanliness_2;
              if (_cursor.isNull(_cursorIndexOfOutsideCleanliness)) {
                _tmpCleanliness_2 = null;
              } else {
                _tmpCleanliness_2 = _cursor.getString(_cursorIndexOfOutsideCleanliness);
              }
              final Check.Cleanliness _tmpCleanliness_3 = Converters.stringToCleanliness(_tmpCleanliness_2);
              final String _tmpCondition_2;
              if (_cursor.isNull(_cursorIndexOfOutsideCondition)) {
                _tmpCondition_2 = null;
              } else {
                _tmpCondition_2 = _cursor.getString(_cursorIndexOfOutsideCondition);
              }
              final Check.Condition _tmpCondition_3 = Converters.stringToCondition(_tmpCondition_2);
              _tmpOutside = new Check.Side(_tmpCleanliness_3,_tmpCondition_3);
            }  else  {
              _tmpOutside = null;
            }
            final Check.Signature _tmpSignature;
            // The signature exists when any of its five columns is non-null. If all five are NULL,
            // the whole Signature is null, even though its present flag would otherwise be a plain
            // boolean.
            if (!(_cursor.isNull(_cursorIndexOfSignatureDate) && _cursor.isNull(_cursorIndexOfSignaturePicture) && _cursor.isNull(_cursorIndexOfSignatureLatitude) && _cursor.isNull(_cursorIndexOfSignatureLongitude) && _cursor.isNull(_cursorIndexOfSignaturePresent))) {
              final Long _tmp_2;
              if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getLong(_cursorIndexOfSignatureDate);
              }
              final Date _tmpDate;
              // The date is stored as a long and turned back into a Date by the converter. A NULL
              // column passes null to longToDate, so the result depends on how that converter
              // handles null.
              _tmpDate = Converters.longToDate(_tmp_2);
              final String _tmpPicture;
              if (_cursor.isNull(_cursorIndexOfSignaturePicture)) {
                _tmpPicture = null;
              } else {
                _tmpPicture = _cursor.getString(_cursorIndexOfSignaturePicture);
              }
              final Double _tmpLatitude;
              if (_cursor.isNull(_cursorIndexOfSignatureLatitude)) {
                _tmpLatitude = null;
              } else {
                _tmpLatitude = _cursor.getDouble(_cursorIndexOfSignatureLatitude);
              }
              final Double _tmpLongitude;
              if (_cursor.isNull(_cursorIndexOfSignatureLongitude)) {
                _tmpLongitude = null;
              } else {
                _tmpLongitude = _cursor.getDouble(_cursorIndexOfSignatureLongitude);
              }
              final boolean _tmpPresent;
              final int _tmp_3;
              // The present flag is read as a primitive int without checking for NULL, unlike the
              // other signature columns, and any non-zero value counts as true. For example, 1 or
              // 2 gives true and 0 gives false.
              _tmp_3 = _cursor.getInt(_cursorIndexOfSignaturePresent);
              _tmpPresent = _tmp_3 != 0;
              // Constructor order is date, picture, latitude, longitude, present. Latitude and
              // longitude stay boxed Doubles, so a missing coordinate stays null instead of
              // becoming 0.0.
              _tmpSignature = new Check.Signature(_tmpDate,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
            }  else  {
              _tmpSignature = null;
            }
            final Check.Car _tmpCar;
            // The car exists when any of doors, range, plate number, VIN or carbox name is
            // non-null. Doors is read as a boxed Integer, so a NULL door count stays null instead
            // of becoming 0.
            if (!(_cursor.isNull(_cursorIndexOfCarDoors) && _cursor.isNull(_cursorIndexOfCarRange) && _cursor.isNull(_cursorIndexOfCarPlateNumber) && _cursor.isNull(_cursorIndexOfCarVin) && _cursor.isNull(_cursorIndexOfCarCarboxName))) {
              final Integer _tmpDoors;
              if (_cursor.isNull(_cursorIndexOfCarDoors)) {
                _tmpDoors = null;
              } else {
                _tmpDoors = _cursor.getInt(_cursorIndexOfCarDoors);
              }
              final String _tmpRange;
              if (_cursor.isNull(_cursorIndexOfCarRange)) {
                _tmpRange = null;
              } else {
                _tmpRange = _cursor.getString(_cursorIndexOfCarRange);
              }
              final String _tmpPlateNumber;
              if (_cursor.isNull(_cursorIndexOfCarPlateNumber)) {
                _tmpPlateNumber = null;
              } else {
                _tmpPlateNumber = _cursor.getString(_cursorIndexOfCarPlateNumber);
              }
              final String _tmpVin;
              if (_cursor.isNull(_cursorIndexOfCarVin)) {
                _tmpVin = null;
              } else {
                _tmpVin = _cursor.getString(_cursorIndexOfCarVin);
              }
              final Check.Car.Carbox _tmpCarbox;
              // The nested Carbox depends only on car_carbox_name. A car with a plate number but a
              // NULL carbox name gets a null Carbox, while the car itself is still built.
              if (!_cursor.isNull(_cursorIndexOfCarCarboxName)) {
                final String _tmpName_2;
                if (_cursor.isNull(_cursorIndexOfCarCarboxName)) {
                  _tmpName_2 = null;
                } else {
                  _tmpName_2 = _cursor.getString(_cursorIndexOfCarCarboxName);
                }
                _tmpCarbox = new Check.Car.Carbox(_tmpName_2);
              } else {
                _tmpCarbox = null;
              }
              // The Carbox comes first in the constructor even though its column is read last.
              // Argument order here follows the Car constructor, not the column order.
              _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
            }  else  {
              _tmpCar = null;
            }
            final Customer _tmpCustomer;
            // The Customer is built when any of its thirty-five columns is non-null, and that
            // includes the columns of its nested groups. Example: a row where only
            // customer_picture_slug is set still yields a Customer whose own fields are all null,
            // holding a Media with just the slug.
            if (!(_cursor.isNull(_cursorIndexOfCustomerCountry) && _cursor.isNull(_cursorIndexOfCustomerLanguage) && _cursor.isNull(_cursorIndexOfCustomerEmail) && _cursor.isNull(_cursorIndexOfCustomerEmails) && _cursor.isNull(_cursorIndexOfCustomerFirstName) && _cursor.isNull(_cursorIndexOfCustomerLastName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumber) && _cursor.isNull(_cursorIndexOfCustomerFullName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster) && _cursor.isNull(_cursorIndexOfCustomerOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerToken) && _cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted) && _cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete))) {
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCustomerCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCustomerCountry);
              }
              final String _tmpLanguage;
              if (_cursor.isNull(_cursorIndexOfCustomerLanguage)) {
                _tmpLanguage = null;
              } else {
                _tmpLanguage = _cursor.getString(_cursorIndexOfCustomerLanguage);
              }
              final String _tmpEmail;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmpEmail = null;
              } else {
                _tmpEmail = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final List<String> _tmpEmails;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfCustomerEmails)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfCustomerEmails);
              }
              // The emails column holds a whole list serialized as one string. stringToList turns
              // it back into a List, and a NULL column passes null into the converter.
              _tmpEmails = Converters.stringToList(_tmp_4);
              final String _tmpFirstName;
              if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
                _tmpFirstName = null;
              } else {
                _tmpFirstName = _cursor.getString(_cursorIndexOfCustomerFirstName);
              }
              final String _tmpLastName;
              if (_cursor.isNull(_cursorIndexOfCustomerLastName)) {
                _tmpLastName = null;
              } else {
                _tmpLastName = _cursor.getString(_cursorIndexOfCustomerLastName);
              }
              final String _tmpPhoneNumber;
              if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
                _tmpPhoneNumber = null;
              } else {
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
              }
              final String _tmpFullName;
              if (_cursor.isNull(_cursorIndexOfCustomerFullName)) {
                _tmpFullName = null;
              } else {
                _tmpFullName = _cursor.getString(_cursorIndexOfCustomerFullName);
              }
              final Customer.PhoneNumberVerification _tmpPhoneNumberVerification;
              // Verification is built only when its status or master column is non-null. Both
              // values stay raw strings, with no converter applied.
              if (!(_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster))) {
                final String _tmpStatus;
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus)) {
                  _tmpStatus = null;
                } else {
                  _tmpStatus = _cursor.getString(_cursorIndexOfCustomerPhoneNumberVerificationStatus);
                }
                final String _tmpMaster;
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster)) {
                  _tmpMaster = null;
                } else {
                  _tmpMaster = _cursor.getString(_cursorIndexOfCustomerPhoneNumberVerificationMaster);
                }
                _tmpPhoneNumberVerification = new Customer.PhoneNumberVerification(_tmpStatus,_tmpMaster);
              }  else  {
                _tmpPhoneNumberVerification = null;
              }
              final Customer.Device _tmpDevice;
              // The device pairs operating system and token. Both are plain strings, and the
              // Device is null only when both columns are NULL.
              if (!(_cursor.isNull(_cursorIndexOfCustomerOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerToken))) {
                final String _tmpOperatingSystem;
                if (_cursor.isNull(_cursorIndexOfCustomerOperatingSystem)) {
                  _tmpOperatingSystem = null;
                } else {
                  _tmpOperatingSystem = _cursor.getString(_cursorIndexOfCustomerOperatingSystem);
                }
                final String _tmpToken;
                if (_cursor.isNull(_cursorIndexOfCustomerToken)) {
                  _tmpToken = null;
                } else {
                  _tmpToken = _cursor.getString(_cursorIndexOfCustomerToken);
                }
                _tmpDevice = new Customer.Device(_tmpOperatingSystem,_tmpToken);
              }  else  {
                _tmpDevice = null;
              }
              final Address _tmpAddress;
              // The address uses the same any-non-null rule over its five columns. Its formatted
              // field is a list stored as one string, like the customer's emails.
              if (!(_cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted))) {
                final String _tmpStreet;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressStreet)) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfCustomerAddressStreet);
                }
                final String _tmpPostalCode;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressPostalCode)) {
                  _tmpPostalCode = null;
                } else {
                  _tmpPostalCode = _cursor.getString(_cursorIndexOfCustomerAddressPostalCode);
                }
                final String _tmpCity;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCity)) {
                  _tmpCity = null;
                } else {
                  _tmpCity = _cursor.getString(_cursorIndexOfCustomerAddressCity);
                }
                // This suffix keeps the address country apart from the customer's own country read
                // earlier. The two columns are distinct, customer_address_country and
                // customer_country, and can hold different values.
                final String _tmpCountry_1;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCountry)) {
                  _tmpCountry_1 = null;
                } else {
                  _tmpCountry_1 = _cursor.getString(_cursorIndexOfCustomerAddressCountry);
                }
                final List<String> _tmpFormatted;
                final String _tmp_5;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressFormatted)) {
                  _tmp_5 = null;
                } else {
                  _tmp_5 = _cursor.getString(_cursorIndexOfCustomerAddressFormatted);
                }
                _tmpFormatted = Converters.stringToList(_tmp_5);
                _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
              }  else  {
                _tmpAddress = null;
              }
              final Media _tmpPicture_1;
              // The picture is a full Media spread over eighteen customer_picture_ columns. It is
              // null only when all eighteen are NULL, so a picture with just a parent id still
              // becomes a Media.
              if (!(_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete))) {
                final String _tmpRemoteId;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId)) {
                  _tmpRemoteId = null;
                } else {
                  _tmpRemoteId = _cursor.getString(_cursorIndexOfCustomerPictureRemoteId);
                }
                final Date _tmpCreated;
                // Created and modified times are stored as longs and turned back into Dates the
                // same way the check's own timestamps are.
                final Long _tmp_6;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureCreated)) {
                  _tmp_6 = null;
                } else {
                  _tmp_6 = _cursor.getLong(_cursorIndexOfCustomerPictureCreated);
                }
                _tmpCreated = Converters.longToDate(_tmp_6);
                final Date _tmpModified;
                final Long _tmp_7;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureModified)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getLong(_cursorIndexOfCustomerPictureModified);
                }
                _tmpModified = Converters.longToDate(_tmp_7);
                final String _tmpSlug;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSlug)) {
                  _tmpSlug = null;
                } else {
                  _tmpSlug = _cursor.getString(_cursorIndexOfCustomerPictureSlug);
                }
                final String _tmpType;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureType)) {
                  _tmpType = null;
                } else {
                  _tmpType = _cursor.getString(_cursorIndexOfCustomerPictureType);
                }
                final Media.Extension _tmpExtension;
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureExtension)) {
                  _tmp_8 = null;
                } else {
                  _tmp_8 = _cursor.getString(_cursorIndexOfCustomerPictureExtension);
                }
                // The file extension is stored as text and converted back to Media.Extension. What
                // unknown text becomes is up to stringToExtension.
                _tmpExtension = Converters.stringToExtension(_tmp_8);
                final Integer _tmpWidth;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureWidth)) {
                  _tmpWidth = null;
                } else {
                  _tmpWidth = _cursor.getInt(_cursorIndexOfCustomerPictureWidth);
                }
                final Integer _tmpHeight;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureHeight)) {
                  _tmpHeight = null;
                } else {
                  _tmpHeight = _cursor.getInt(_cursorIndexOfCustomerPictureHeight);
                }
                final List<String> _tmpTags;
                final String _tmp_9;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureTags)) {
                  _tmp_9 = null;
                } else {
                  _tmp_9 = _cursor.getString(_cursorIndexOfCustomerPictureTags);
                }
                _tmpTags = Converters.stringToList(_tmp_9);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureDescription)) {
                  _tmpDescription = null;
                } else {
                  _tmpDescription = _cursor.getString(_cursorIndexOfCustomerPictureDescription);
                }
                final Double _tmpLatitude_1;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLatitude)) {
                  _tmpLatitude_1 = null;
                } else {
                  _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfCustomerPictureLatitude);
                }
                final Double _tmpLongitude_1;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLongitude)) {
                  _tmpLongitude_1 = null;
                } else {
                  _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfCustomerPictureLongitude);
                }
                final String _tmpParentId;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureParentId)) {
                  _tmpParentId = null;
                } else {
                  _tmpParentId = _cursor.getString(_cursorIndexOfCustomerPictureParentId);
                }
                final File _tmpFileToUpload;
                final String _tmp_10;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload)) {
                  _tmp_10 = null;
                } else {
                  _tmp_10 = _cursor.getString(_cursorIndexOfCustomerPictureFileToUpload);
                }
                // The upload and delete files are stored as path strings and turned back into File
                // objects by stringToFile. A NULL column passes null to the converter.
                _tmpFileToUpload = Converters.stringToFile(_tmp_10);
                final Integer _tmpFailureCount;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFailureCount)) {
                  _tmpFailureCount = null;
                } else {
                  _tmpFailureCount = _cursor.getInt(_cursorIndexOfCustomerPictureFailureCount);
                }
                final Boolean _tmpLinked;
                final Integer _tmp_11;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLinked)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getInt(_cursorIndexOfCustomerPictureLinked);
                }
                // Linked is tri-state. NULL gives null, 0 gives false, and any other integer gives
                // true; for example, 3 becomes true.
                _tmpLinked = _tmp_11 == null ? null : _tmp_11 != 0;
                final Boolean _tmpSkip;
                final Integer _tmp_12;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSkip)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getInt(_cursorIndexOfCustomerPictureSkip);
                }
                _tmpSkip = _tmp_12 == null ? null : _tmp_12 != 0;
                final File _tmpFileToDelete;
                final String _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getString(_cursorIndexOfCustomerPictureFileToDelete);
                }
                _tmpFileToDelete = Converters.stringToFile(_tmp_13);
                // There are eighteen arguments in column order, from remoteId through
                // fileToDelete. Adding or moving a Media field means keeping this call and the
                // presence test above in step.
                _tmpPicture_1 = new Media(_tmpRemoteId,_tmpCreated,_tmpModified,_tmpSlug,_tmpType,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
              }  else  {
                _tmpPicture_1 = null;
              }
              // Argument order differs from column order. Verification and device come first, then
              // the plain fields, with address and picture slotted in before fullName, which comes
              // last.
              _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture_1,_tmpFullName);
            }  else  {
              _tmpCustomer = null;
            }
            // Unlike the embedded types, Check is built empty and filled through setters. Its
            // scalar columns are set first, and the embedded objects built above are attached at
            // the end.
            _result = new Check();
            final String _tmpRemoteId_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId_1 = null;
            } else {
              _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // The remote id is read back from the row rather than copied from the argument. What
            // the Check holds is exactly what the table stores.
            _result.setRemoteId(_tmpRemoteId_1);
            final Date _tmpCreated_1;
            final Long _tmp_14;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated_1 = Converters.longToDate(_tmp_14);
            _result.setCreated(_tmpCreated_1);
            final Date _tmpModified_1;
            final Long _tmp_15;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified_1 = Converters.longToDate(_tmp_15);
            _result.setModified(_tmpModified_1);
            final Check.Type _tmpType_1;
            final String _tmp_16;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getString(_cursorIndexOfType);
            }
            // The type is also read back from the row and converted again with stringToType, not
            // reused from the argument.
            _tmpType_1 = Converters.stringToType(_tmp_16);
            _result.setType(_tmpType_1);
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status is stored as text and converted back in the same call that sets it.
            _result.setStatus(Converters.stringToStatus(_tmp_17));
            final Date _tmpDate_1;
            final Long _tmp_18;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_18 = null;
            } else {
              _tmp_18 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate_1 = Converters.longToDate(_tmp_18);
            _result.setDate(_tmpDate_1);
            final Float _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              // Fuel is a boxed Float, so an unrecorded fuel level stays null instead of reading
              // as 0.0.
              _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
            }
            _result.setFuel(_tmpFuel);
            final String _tmp_19;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmp_19 = null;
            } else {
              _tmp_19 = _cursor.getString(_cursorIndexOfMileage);
            }
            // Mileage is stored as a string and turned back into whatever distance type
            // stringToDistance produces.
            _result.setMileage(Converters.stringToDistance(_tmp_19));
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _result.setComments(_tmpComments);
            final Boolean _tmpEngineStarts;
            final Integer _tmp_20;
            if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getInt(_cursorIndexOfEngineStarts);
            }
            // Engine starts is tri-state like the picture's linked flag. NULL gives null, 0 gives
            // false, and any non-zero value gives true.
            _tmpEngineStarts = _tmp_20 == null ? null : _tmp_20 != 0;
            _result.setEngineStarts(_tmpEngineStarts);
            final long _tmpCheckUploadDuration;
            // The upload duration and failure count are read as primitives without a null check,
            // so they always take whatever numeric value the cursor reports and never null.
            _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
            _result.setCheckUploadDuration(_tmpCheckUploadDuration);
            final int _tmpCheckUploadFailure;
            _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
            _result.setCheckUploadFailure(_tmpCheckUploadFailure);
            // The embedded groups are attached last. Each setter receives either a built object or
            // null, depending on the presence tests above.
            _result.setModelHolder(_tmpModelHolder);
            _result.setInside(_tmpInside);
            _result.setOutside(_tmpOutside);
            _result.setSignature(_tmpSignature);
            _result.setCar(_tmpCar);
            _result.setCustomer(_tmpCustomer);
          } else {
            // No matching row gives null, which the LiveData passes on to observers. That covers a
            // deleted check and the null-id and null-type cases alike.
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is shared by every rerun, so it cannot be released after a single query. It
      // goes back to the pool only when this Callable is finalized, that is, once nothing refers
      // to it any longer.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

}
