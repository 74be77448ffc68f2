/*
 * Turns the rows of the `check` table into an observable list of Check objects. loadAllChecks
 * prepares one statement and hands a callable to Room's invalidation tracker. The tracker re-runs
 * that callable, rebuilding the whole list, whenever the `check` table is reported changed. Each
 * run opens a cursor, looks up every column index once, then walks the rows. For each row it first
 * builds the nested value objects from flattened, prefixed columns, then fills the Check itself
 * through setters, converting stored text and numbers through the shared Converters.INSTANCE. The
 * cursor is closed after every run, but the statement is kept until the callable is finalized.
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

@SuppressWarnings({ "unchecked", "deprecation" })
public final class CheckDao_Impl extends CheckDao {
  // Supplies both the invalidation tracker that drives the LiveData and the connection that
  // DBUtil.query reads from. It is final, so every LiveData created here stays bound to this one
  // database.
  private final RoomDatabase database;

  private final EntityInsertionAdapter<Check> checkInsertionAdapter;

  private final EntityDeletionOrUpdateAdapter<Media> mediaDeletionOrUpdateAdapter;

  private final EntityDeletionOrUpdateAdapter<Check> checkDeletionOrUpdateAdapter;

  // Observes every stored check: each row is read column by column and assembled with its
  // nested parts (model holder, sides, signature, car, customer).
  @Override
  public LiveData<List<Check>> loadAllChecks() {
    // The table name is back-quoted because CHECK is an SQL keyword; left unquoted, it would not
    // be read as a table reference.
    final String _sql = "SELECT * FROM `check`";
    // Zero bind arguments, since the query has no placeholders. The statement is acquired once per
    // loadAllChecks call and reused by every re-run of the callable. That is why it is released in
    // finalize below and not after each query: releasing it here would hand a pooled statement
    // back while the LiveData could still re-run it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only the `check` table is watched, so changes to other tables do not trigger a reload. The
    // false argument means the callable is not wrapped in a transaction. On each invalidation
    // while the LiveData is observed, Room runs the callable on its query executor and rebuilds
    // the full list rather than patching the old one.
    return database.getInvalidationTracker().createLiveData(new String[]{"check"}, false, new Callable<List<Check>>() {
      // Returns a new list on every run. If the cursor or a converter throws, the finally block
      // still closes the cursor.
      @Override
      public List<Check> call() throws Exception {
        // The false argument means the cursor is not copied into memory first, so rows are read
        // from the database as the loop advances. The null argument means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        // Everything from the index lookups to the list building sits inside this try, so the
        // cursor is closed both on success and on any exception.
        try {
          // Each column name is looked up once per run, and the int returned is used as that
          // column's cursor index for every row below. Each string must match the stored column
          // name exactly.
          final int _cursorIndexOfRemoteId = CursorUtil.e(_cursor, "remoteId");
          final int _cursorIndexOfCreated = CursorUtil.e(_cursor, "created");
          final int _cursorIndexOfModified = CursorUtil.e(_cursor, "modified");
          final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
          final int _cursorIndexOfStatus = CursorUtil.e(_cursor, "status");
          // Like created and modified, date is stored as a long number and rebuilt into a Date by
          // the converter.
          final int _cursorIndexOfDate = CursorUtil.e(_cursor, "date");
          final int _cursorIndexOfFuel = CursorUtil.e(_cursor, "fuel");
          final int _cursorIndexOfMileage = CursorUtil.e(_cursor, "mileage");
          final int _cursorIndexOfComments = CursorUtil.e(_cursor, "comments");
          final int _cursorIndexOfEngineStarts = CursorUtil.e(_cursor, "engineStarts");
          // These two upload columns are the only Check columns read below without a null check.
          final int _cursorIndexOfCheckUploadDuration = CursorUtil.e(_cursor, "checkUploadDuration");
          final int _cursorIndexOfCheckUploadFailure = CursorUtil.e(_cursor, "checkUploadFailure");
          // Embedded objects are stored flattened: each nested field has its own column, named
          // with the owning object's prefix. For example, modelHolder_key holds ModelHolder's key,
          // and customer_picture_width holds the width of the customer's picture.
          final int _cursorIndexOfModelHolderName = CursorUtil.e(_cursor, "modelHolder_name");
          final int _cursorIndexOfModelHolderReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
          final int _cursorIndexOfModelHolderKey = CursorUtil.e(_cursor, "modelHolder_key");
          final int _cursorIndexOfInsideCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
          final int _cursorIndexOfInsideCondition = CursorUtil.e(_cursor, "inside_condition");
          final int _cursorIndexOfOutsideCleanliness = CursorUtil.e(_cursor, "outside_cleanliness");
          final int _cursorIndexOfOutsideCondition = CursorUtil.e(_cursor, "outside_condition");
          final int _cursorIndexOfSignatureDate = CursorUtil.e(_cursor, "signature_date");
          final int _cursorIndexOfSignaturePicture = CursorUtil.e(_cursor, "signature_picture");
          final int _cursorIndexOfSignatureLatitude = CursorUtil.e(_cursor, "signature_latitude");
          final int _cursorIndexOfSignatureLongitude = CursorUtil.e(_cursor, "signature_longitude");
          final int _cursorIndexOfSignaturePresent = CursorUtil.e(_cursor, "signature_present");
          final int _cursorIndexOfCarDoors = CursorUtil.e(_cursor, "car_doors");
          final int _cursorIndexOfCarRange = CursorUtil.e(_cursor, "car_range");
          final int _cursorIndexOfCarPlateNumber = CursorUtil.e(_cursor, "car_plateNumber");
          final int _cursorIndexOfCarVin = CursorUtil.e(_cursor, "car_vin");
          // Two-level prefix: the carbox name sits inside the car, which sits inside the check
          // row.
          final int _cursorIndexOfCarCarboxName = CursorUtil.e(_cursor, "car_carbox_name");
          final int _cursorIndexOfCustomerCountry = CursorUtil.e(_cursor, "customer_country");
          final int _cursorIndexOfCustomerLanguage = CursorUtil.e(_cursor, "customer_language");
          final int _cursorIndexOfCustomerEmail = CursorUtil.e(_cursor, "customer_email");
          final int _cursorIndexOfCustomerEmails = CursorUtil.e(_cursor, "customer_emails");
          final int _cursorIndexOfCustomerFirstName = CursorUtil.e(_cursor, "customer_firstName");
          final int _cursorIndexOfCustomerLastName = CursorUtil.e(_cursor, "customer_lastName");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.e(_cursor, "customer_phoneNumber");
          final int _cursorIndexOfCustomerFullName = CursorUtil.e(_cursor, "customer_fullName");
          // Two-level prefix for the customer's phone number verification: its status and master
          // fields are stored in separate columns.
          final int _cursorIndexOfCustomerPhoneNumberVerificationStatus = CursorUtil.e(_cursor, "customer_phoneNumberVerification_status");
          final int _cursorIndexOfCustomerPhoneNumberVerificationMaster = CursorUtil.e(_cursor, "customer_phoneNumberVerification_master");
          final int _cursorIndexOfCustomerOperatingSystem = CursorUtil.e(_cursor, "customer_operatingSystem");
          final int _cursorIndexOfCustomerToken = CursorUtil.e(_cursor, "customer_token");
          final int _cursorIndexOfCustomerAddressStreet = CursorUtil.e(_cursor, "customer_address_street");
          final int _cursorIndexOfCustomerAddressPostalCode = CursorUtil.e(_cursor, "customer_address_postalCode");
          final int _cursorIndexOfCustomerAddressCity = CursorUtil.e(_cursor, "customer_address_city");
          final int _cursorIndexOfCustomerAddressCountry = CursorUtil.e(_cursor, "customer_address_country");
          final int _cursorIndexOfCustomerAddressFormatted = CursorUtil.e(_cursor, "customer_address_formatted");
          // All columns from here down belong to the customer's picture, a Media nested inside
          // Customer.
          final int _cursorIndexOfCustomerPictureRemoteId = CursorUtil.e(_cursor, "customer_picture_remoteId");
          final int _cursorIndexOfCustomerPictureCreated = CursorUtil.e(_cursor, "customer_picture_created");
          final int _cursorIndexOfCustomerPictureModified = CursorUtil.e(_cursor, "customer_picture_modified");
          final int _cursorIndexOfCustomerPictureSlug = CursorUtil.e(_cursor, "customer_picture_slug");
          final int _cursorIndexOfCustomerPictureType = CursorUtil.e(_cursor, "customer_picture_type");
          final int _cursorIndexOfCustomerPictureExtension = CursorUtil.e(_cursor, "customer_picture_extension");
          final int _cursorIndexOfCustomerPictureWidth = CursorUtil.e(_cursor, "customer_picture_width");
          final int _cursorIndexOfCustomerPictureHeight = CursorUtil.e(_cursor, "customer_picture_height");
          final int _cursorIndexOfCustomerPictureTags = CursorUtil.e(_cursor, "customer_picture_tags");
          final int _cursorIndexOfCustomerPictureDescription = CursorUtil.e(_cursor, "customer_picture_description");
          final int _cursorIndexOfCustomerPictureLatitude = CursorUtil.e(_cursor, "customer_picture_latitude");
          final int _cursorIndexOfCustomerPictureLongitude = CursorUtil.e(_cursor, "customer_picture_longitude");
          final int _cursorIndexOfCustomerPictureParentId = CursorUtil.e(_cursor, "customer_picture_parentId");
          final int _cursorIndexOfCustomerPictureFileToUpload = CursorUtil.e(_cursor, "customer_picture_fileToUpload");
          final int _cursorIndexOfCustomerPictureFailureCount = CursorUtil.e(_cursor, "customer_picture_failureCount");
          final int _cursorIndexOfCustomerPictureLinked = CursorUtil.e(_cursor, "customer_picture_linked");
          final int _cursorIndexOfCustomerPictureSkip = CursorUtil.e(_cursor, "customer_picture_skip");
          final int _cursorIndexOfCustomerPictureFileToDelete = CursorUtil.e(_cursor, "customer_picture_fileToDelete");
          // Capacity is sized to the row count so the list does not grow while filling. Zero rows
          // give an empty list, never null.
          final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext both advances and stops after
          // the last row. Each pass builds one Check from one row.
          while(_cursor.moveToNext()) {
            // Embedded parts are built first, into locals, and attached to the Check only after
            // its own columns are set.
            final ModelHolder _tmpModelHolder;
            // Rule used for every embedded part: it is null only when all of its columns are null,
            // and if any one column is set, the object is built with the unset fields left null.
            // Example: name null, reservationId "R1", key null gives a ModelHolder with
            // reservationId "R1", a null key, and whatever the name converter returns for null.
            if (_cursor.isNull(_cursorIndexOfModelHolderName) && _cursor.isNull(_cursorIndexOfModelHolderReservationId) && _cursor.isNull(_cursorIndexOfModelHolderKey)) {
              _tmpModelHolder = null;
            } else {
              final ModelHolder.Name _tmpName;
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfModelHolderName)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfModelHolderName);
              }
              // The converter is called even when the column was null, so what a missing name
              // becomes is decided by toModelHolderName, not here.
              _tmpName = Converters.INSTANCE.toModelHolderName(_tmp);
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
              _tmpModelHolder = new ModelHolder(_tmpName,_tmpReservationId,_tmpKey);
            }
            // Inside and outside share the Side type and the same two converters; only the column
            // prefix differs.
            final Check.Side _tmpInside;
            if (_cursor.isNull(_cursorIndexOfInsideCleanliness) && _cursor.isNull(_cursorIndexOfInsideCondition)) {
              _tmpInside = null;
            } else {
              final Check.Cleanliness _tmpCleanliness;
              final String _tmp_1;
              if (_cursor.isNull(_cursorIndexOfInsideCleanliness)) {
                _tmp_1 = null;
              } else {
                _tmp_1 = _cursor.getString(_cursorIndexOfInsideCleanliness);
              }
              // Cleanliness and condition are stored as text and turned into Check.Cleanliness and
              // Check.Condition by the converters, which also receive null when the column is
              // unset.
              _tmpCleanliness = Converters.INSTANCE.toCleanliness(_tmp_1);
              final Check.Condition _tmpCondition;
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfInsideCondition)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfInsideCondition);
              }
              _tmpCondition = Converters.INSTANCE.toCondition(_tmp_2);
              _tmpInside = new Check.Side(_tmpCleanliness,_tmpCondition);
            }
            // Same rule as the inside side, read from the outside_ columns. A row with only
            // outside_condition set still gives a Side, whose cleanliness is the converter's
            // result for null.
            final Check.Side _tmpOutside;
            if (_cursor.isNull(_cursorIndexOfOutsideCleanliness) && _cursor.isNull(_cursorIndexOfOutsideCondition)) {
              _tmpOutside = null;
            } else {
              final Check.Cleanliness _tmpCleanliness_1;
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfOutsideCleanliness)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfOutsideCleanliness);
              }
              _tmpCleanliness_1 = Converters.INSTANCE.toCleanliness(_tmp_3);
              final Check.Condition _tmpCondition_1;
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfOutsideCondition)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfOutsideCondition);
              }
              _tmpCondition_1 = Converters.INSTANCE.toCondition(_tmp_4);
              _tmpOutside = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
            }
            final Check.Signature _tmpSignature;
            // signature_present counts toward the all-null test, even though below it is read as a
            // primitive with no null branch.
            if (_cursor.isNull(_cursorIndexOfSignatureDate) && _cursor.isNull(_cursorIndexOfSignaturePicture) && _cursor.isNull(_cursorIndexOfSignatureLatitude) && _cursor.isNull(_cursorIndexOfSignatureLongitude) && _cursor.isNull(_cursorIndexOfSignaturePresent)) {
              _tmpSignature = null;
            } else {
              final Date _tmpDate;
              final Long _tmp_5;
              // The null check matters because a plain getLong would turn a missing date into 0
              // before the converter sees it. Here a missing date reaches toDate as null.
              if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
                _tmp_5 = null;
              } else {
                _tmp_5 = _cursor.getLong(_cursorIndexOfSignatureDate);
              }
              _tmpDate = Converters.INSTANCE.toDate(_tmp_5);
              final String _tmpPicture;
              if (_cursor.isNull(_cursorIndexOfSignaturePicture)) {
                _tmpPicture = null;
              } else {
                _tmpPicture = _cursor.getString(_cursorIndexOfSignaturePicture);
              }
              // Coordinates are boxed Doubles, so an unset latitude or longitude stays null
              // instead of becoming 0.0.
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
              final int _tmp_6;
              // Read with no null check because the target is a primitive boolean, which cannot
              // hold null.
              _tmp_6 = _cursor.getInt(_cursorIndexOfSignaturePresent);
              // Any nonzero int means true: 1 gives true, 0 gives false.
              _tmpPresent = _tmp_6 != 0;
              _tmpSignature = new Check.Signature(_tmpDate,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
            }
            final Check.Car _tmpCar;
            // Car is null only when doors, range, plate number, vin and the carbox name are all
            // null. The carbox name counts here even though it belongs to a deeper level.
            if (_cursor.isNull(_cursorIndexOfCarDoors) && _cursor.isNull(_cursorIndexOfCarRange) && _cursor.isNull(_cursorIndexOfCarPlateNumber) && _cursor.isNull(_cursorIndexOfCarVin) && _cursor.isNull(_cursorIndexOfCarCarboxName)) {
              _tmpCar = null;
            } else {
              final Integer _tmpDoors;
              if (_cursor.isNull(_cursorIndexOfCarDoors)) {
                _tmpDoors = null;
              } else {
                // Doors is a boxed Integer, so null stays null and a stored 4 stays 4.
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
              // Carbox is a second embedded level inside Car, built only when car_carbox_name is
              // non-null. A car with only a plate number therefore gets a null carbox.
              if (!(_cursor.isNull(_cursorIndexOfCarCarboxName))) {
                final String _tmpName_1;
                if (_cursor.isNull(_cursorIndexOfCarCarboxName)) {
                  _tmpName_1 = null;
                } else {
                  _tmpName_1 = _cursor.getString(_cursorIndexOfCarCarboxName);
                }
                _tmpCarbox = new Check.Car.Carbox(_tmpName_1);
              }  else  {
                _tmpCarbox = null;
              }
              // Constructor order is carbox, doors, range, plate number, vin, which differs from
              // the column order above. Keep it in step with the Car constructor when editing.
              _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
            }
            final Customer _tmpCustomer;
            // The customer test covers every customer_ column, including those of its nested
            // verification, device, address and picture. Example: a row whose only customer data
            // is customer_picture_slug still yields a Customer, with all its direct fields null
            // and only the picture filled.
            if (_cursor.isNull(_cursorIndexOfCustomerCountry) && _cursor.isNull(_cursorIndexOfCustomerLanguage) && _cursor.isNull(_cursorIndexOfCustomerEmail) && _cursor.isNull(_cursorIndexOfCustomerEmails) && _cursor.isNull(_cursorIndexOfCustomerFirstName) && _cursor.isNull(_cursorIndexOfCustomerLastName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumber) && _cursor.isNull(_cursorIndexOfCustomerFullName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster) && _cursor.isNull(_cursorIndexOfCustomerOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerToken) && _cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted) && _cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)) {
              _tmpCustomer = null;
            } else {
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
              final String _tmp_7;
              if (_cursor.isNull(_cursorIndexOfCustomerEmails)) {
                _tmp_7 = null;
              } else {
                _tmp_7 = _cursor.getString(_cursorIndexOfCustomerEmails);
              }
              // The emails column holds a single string that toStringList turns into a
              // List<String>. The same converter rebuilds the address's formatted lines and the
              // picture's tags.
              _tmpEmails = Converters.INSTANCE.toStringList(_tmp_7);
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
              // Nested parts of the customer apply the same all-null rule, using only their own
              // columns. A stored status with a null master gives a verification object whose
              // master is null.
              if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster)) {
                _tmpPhoneNumberVerification = null;
              } else {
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
              }
              final Customer.Device _tmpDevice;
              // Device is null only when both operating system and token are null.
              if (_cursor.isNull(_cursorIndexOfCustomerOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerToken)) {
                _tmpDevice = null;
              } else {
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
              }
              final Address _tmpAddress;
              // Address is null only when street, postal code, city, country and formatted are all
              // null.
              if (_cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted)) {
                _tmpAddress = null;
              } else {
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
                // This is customer_address_country; the customer's own country column was read
                // earlier into _tmpCountry.
                final String _tmpCountry_1;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCountry)) {
                  _tmpCountry_1 = null;
                } else {
                  _tmpCountry_1 = _cursor.getString(_cursorIndexOfCustomerAddressCountry);
                }
                final List<String> _tmpFormatted;
                final String _tmp_11;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressFormatted)) {
                  _tmp_11 = null;
                } else {
                  _tmp_11 = _cursor.getString(_cursorIndexOfCustomerAddressFormatted);
                }
                _tmpFormatted = Converters.INSTANCE.toStringList(_tmp_11);
                _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
              }
              final Media _tmpPicture_1;
              // The picture Media is null only when all eighteen customer_picture_ columns are
              // null.
              if (_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)) {
                _tmpPicture_1 = null;
              } else {
                final String _tmpRemoteId;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId)) {
                  _tmpRemoteId = null;
                } else {
                  _tmpRemoteId = _cursor.getString(_cursorIndexOfCustomerPictureRemoteId);
                }
                final Date _tmpCreated;
                final Long _tmp_12;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureCreated)) {
                  _tmp_12 = null;
                } else {
                  _tmp_12 = _cursor.getLong(_cursorIndexOfCustomerPictureCreated);
                }
                // The picture's created and modified times go through the same null-preserving
                // long-to-Date path as the check's own dates.
                _tmpCreated = Converters.INSTANCE.toDate(_tmp_12);
                final Date _tmpModified;
                final Long _tmp_13;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureModified)) {
                  _tmp_13 = null;
                } else {
                  _tmp_13 = _cursor.getLong(_cursorIndexOfCustomerPictureModified);
                }
                _tmpModified = Converters.INSTANCE.toDate(_tmp_13);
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
                final String _tmp_14;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureExtension)) {
                  _tmp_14 = null;
                } else {
                  _tmp_14 = _cursor.getString(_cursorIndexOfCustomerPictureExtension);
                }
                // The extension is stored as text and turned into a Media.Extension by the
                // converter, which also receives null when the column is unset.
                _tmpExtension = Converters.INSTANCE.toMediaExtension(_tmp_14);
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
                final String _tmp_15;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureTags)) {
                  _tmp_15 = null;
                } else {
                  _tmp_15 = _cursor.getString(_cursorIndexOfCustomerPictureTags);
                }
                _tmpTags = Converters.INSTANCE.toStringList(_tmp_15);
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
                final String _tmp_16;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload)) {
                  _tmp_16 = null;
                } else {
                  _tmp_16 = _cursor.getString(_cursorIndexOfCustomerPictureFileToUpload);
                }
                // File paths are stored as text and rebuilt into File objects by toFile.
                // fileToDelete uses the same converter.
                _tmpFileToUpload = Converters.INSTANCE.toFile(_tmp_16);
                final Integer _tmpFailureCount;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFailureCount)) {
                  _tmpFailureCount = null;
                } else {
                  // failureCount is a boxed Integer here, so a missing count stays null instead of
                  // becoming 0.
                  _tmpFailureCount = _cursor.getInt(_cursorIndexOfCustomerPictureFailureCount);
                }
                final Boolean _tmpLinked;
                final Integer _tmp_17;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLinked)) {
                  _tmp_17 = null;
                } else {
                  _tmp_17 = _cursor.getInt(_cursorIndexOfCustomerPictureLinked);
                }
                // Three-state Boolean: a null column stays null, 0 gives false, and any other int
                // gives true. For example, 2 gives true.
                _tmpLinked = _tmp_17 == null ? null : _tmp_17 != 0;
                final Boolean _tmpSkip;
                final Integer _tmp_18;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSkip)) {
                  _tmp_18 = null;
                } else {
                  _tmp_18 = _cursor.getInt(_cursorIndexOfCustomerPictureSkip);
                }
                // skip follows the same three-state mapping as linked.
                _tmpSkip = _tmp_18 == null ? null : _tmp_18 != 0;
                final File _tmpFileToDelete;
                final String _tmp_19;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)) {
                  _tmp_19 = null;
                } else {
                  _tmp_19 = _cursor.getString(_cursorIndexOfCustomerPictureFileToDelete);
                }
                _tmpFileToDelete = Converters.INSTANCE.toFile(_tmp_19);
                // Argument order must match the Media constructor. Created and modified are
                // adjacent Dates, as are latitude and longitude, so a swapped pair would still
                // compile.
                _tmpPicture_1 = new Media(_tmpRemoteId,_tmpCreated,_tmpModified,_tmpSlug,_tmpType,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
              }
              // Constructor order differs from column order: verification and device come first
              // and fullName last. Since most arguments are Strings, a wrong order would compile
              // and silently swap the fields.
              _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture_1,_tmpFullName);
            }
            final Check _item;
            // Unlike the embedded parts, the Check itself is made with its no-argument constructor
            // and filled through setters.
            _item = new Check();
            final String _tmpRemoteId_1;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId_1 = null;
            } else {
              _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId);
            }
            // remoteId is passed through as stored and may be null.
            _item.setRemoteId(_tmpRemoteId_1);
            final Date _tmpCreated_1;
            final Long _tmp_20;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _cursor.getLong(_cursorIndexOfCreated);
            }
            _tmpCreated_1 = Converters.INSTANCE.toDate(_tmp_20);
            _item.setCreated(_tmpCreated_1);
            final Date _tmpModified_1;
            final Long _tmp_21;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _cursor.getLong(_cursorIndexOfModified);
            }
            _tmpModified_1 = Converters.INSTANCE.toDate(_tmp_21);
            _item.setModified(_tmpModified_1);
            final Check.Type _tmpType_1;
            final String _tmp_22;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_22 = null;
            } else {
              _tmp_22 = _cursor.getString(_cursorIndexOfType);
            }
            // Type is stored as text and mapped by toCheckType, which is called even when the
            // column is null.
            _tmpType_1 = Converters.INSTANCE.toCheckType(_tmp_22);
            _item.setType(_tmpType_1);
            final String _tmp_23;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmp_23 = null;
            } else {
              _tmp_23 = _cursor.getString(_cursorIndexOfStatus);
            }
            // Status is mapped the same way as type, but the converted value goes straight into
            // the setter.
            _item.setStatus(Converters.INSTANCE.toCheckStatus(_tmp_23));
            final Date _tmpDate_1;
            final Long _tmp_24;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmp_24 = null;
            } else {
              _tmp_24 = _cursor.getLong(_cursorIndexOfDate);
            }
            _tmpDate_1 = Converters.INSTANCE.toDate(_tmp_24);
            _item.setDate(_tmpDate_1);
            final Float _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              // Fuel is a boxed Float, so an unset level stays null instead of becoming 0.0.
              _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
            }
            _item.setFuel(_tmpFuel);
            final String _tmp_25;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmp_25 = null;
            } else {
              _tmp_25 = _cursor.getString(_cursorIndexOfMileage);
            }
            // Mileage is stored as text and converted by toMileage before being set.
            _item.setMileage(Converters.INSTANCE.toMileage(_tmp_25));
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final Boolean _tmpEngineStarts;
            final Integer _tmp_26;
            if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
              _tmp_26 = null;
            } else {
              _tmp_26 = _cursor.getInt(_cursorIndexOfEngineStarts);
            }
            // engineStarts uses the same three-state mapping as the picture flags: null stays
            // null, 0 gives false, and any other int gives true.
            _tmpEngineStarts = _tmp_26 == null ? null : _tmp_26 != 0;
            _item.setEngineStarts(_tmpEngineStarts);
            final long _tmpCheckUploadDuration;
            // Upload duration and failure count are primitives read with no null check, and each
            // value is set exactly as the cursor returns it.
            _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
            _item.setCheckUploadDuration(_tmpCheckUploadDuration);
            final int _tmpCheckUploadFailure;
            _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
            _item.setCheckUploadFailure(_tmpCheckUploadFailure);
            // The embedded parts built at the top of the loop are attached last; by the all-null
            // rule, each one may be null.
            _item.setModelHolder(_tmpModelHolder);
            _item.setInside(_tmpInside);
            _item.setOutside(_tmpOutside);
            _item.setSignature(_tmpSignature);
            _item.setCar(_tmpCar);
            _item.setCustomer(_tmpCustomer);
            // Rows are added in cursor order, and since the query has no ORDER BY, that order is
            // whatever SQLite returns.
            _result.add(_item);
          }
          // The finally block still runs after this return, so the cursor is closed before the
          // list reaches observers.
          return _result;
        } finally {
          // Closing here covers both the normal return and any exception thrown while building
          // rows.
          _cursor.close();
        }
      }

      // Releases the shared statement back to Room's pool only when this callable is garbage
      // collected. This ties the statement's lifetime to the LiveData holding the callable, not to
      // any single query run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
