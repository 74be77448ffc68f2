/*
 * Reads the `check` table through Room and turns one matching row into a Check, rebuilding every
 * embedded part from its prefixed columns. The database handle and three entity adapters are final
 * fields, and loadCheckByPlate uses only the handle. The method binds plate, VIN and the converted
 * type into a pooled three-argument statement, runs it, and maps the first row. Each embedded
 * object (modelHolder_, inside_, outside_, signature_, car_, customer_ with its address and
 * picture columns) is built only when at least one of its columns holds a value. Once a cursor has
 * been returned, it is closed and the statement released in a finally block.
 */
package com.pelriria.android.core.data.api.local.room;

import android.database.Cursor;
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

/**
 * Supplies the body of the abstract CheckDao query. All four fields are final, so the database
 * handle and adapters never change after construction.
 */
public final class CheckDao_Impl extends CheckDao {
  /**
   * Database the lookup runs against. It is passed to DBUtil.query together with the bound
   * statement.
   */
  private final RoomDatabase __db;

  /**
   * Room adapter that binds a Check's fields into an insert statement.
   */
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  /**
   * Room adapter for deleting or updating Media rows. It is separate from the Check adapters
   * because it binds a different entity's columns.
   */
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  /**
   * Room adapter for deleting or updating Check rows.
   */
  private final EntityDeletionOrUpdateAdapter<Check> __deletionAdapterOfCheck;

  // Looks up a single check by plate number, VIN (or no VIN) and type, mapping the row into a Check.
  @Override
  public Check loadCheckByPlate(final String plate, final String vin, final Check.Type type) {
    // Plate and type must match exactly, but a row whose car_vin is NULL matches any VIN argument.
    // For example, with vin "ABC", rows holding NULL or "ABC" match and a row holding "XYZ" does
    // not. The table name is back-quoted because CHECK is an SQL keyword.
    final String _sql = "SELECT * FROM `check` WHERE car_plateNumber = ? AND (car_vin is NULL OR car_vin = ?) AND type = ?";
    // The statement comes from Room's shared pool and is sized for the three placeholders. It goes
    // back to the pool through release() in the finally block, so it must not be used after that.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    // Arguments are bound by 1-based position, in the order the placeholders appear: plate, vin,
    // type.
    int _argIndex = 1;
    // A null plate is bound as SQL NULL rather than skipped. Since `car_plateNumber = NULL` is
    // never true in SQL, a null plate finds no row and the method returns null.
    if (plate == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plate);
    }
    _argIndex = 2;
    // A null vin binds NULL, so `car_vin = ?` is never true and only rows with no stored VIN can
    // match.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    _argIndex = 3;
    // The enum is turned into text so it can be compared with the stored type column. If the
    // conversion yields null, NULL is bound and no row can match.
    final String _tmp = Converters.typeToString(type);
    if (_tmp == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, _tmp);
    }
    __db.d();
    // The query runs only after all three arguments are bound. The cursor it returns belongs to
    // this method and is closed in the finally block below.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // These lookups sit inside the try, so the cursor is still closed if one of them throws. The
      // stored ints are reused for every read of the row further down.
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
      // Embedded columns carry one prefix per nested object, and the same bare name repeats under
      // different prefixes. That is why variables such as _cursorIndexOfName_1 and
      // _cursorIndexOfCondition_1 carry suffixes, and mixing them up would read the wrong object's
      // column.
      final int _cursorIndexOfName = CursorUtil.e(_cursor, "modelHolder_name");
      final int _cursorIndexOfReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
      final int _cursorIndexOfKey = CursorUtil.e(_cursor, "modelHolder_key");
      final int _cursorIndexOfCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
      final int _cursorIndexOfCondition = CursorUtil.e(_cursor, "inside_condition");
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
      // The customer columns run from here to customer_picture_fileToDelete. They include the
      // nested phoneNumberVerification, device, address and picture columns, and all of them feed
      // the single null test before Customer is built.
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
      // Only the first row is mapped even if several match. The query has no ORDER BY, so the SQL
      // does not fix which matching row comes first.
      if(_cursor.moveToFirst()) {
        final ModelHolder _tmpModelHolder;
        // A ModelHolder is created only when at least one of its three columns is non-null. If all
        // three are NULL, the Check gets a null modelHolder rather than an object full of nulls.
        if (!(_cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfReservationId) && _cursor.isNull(_cursorIndexOfKey))) {
          final ModelHolder.Name _tmpName_1;
          final String _tmp_1;
          if (_cursor.isNull(_cursorIndexOfName)) {
            _tmp_1 = null;
          } else {
            _tmp_1 = _cursor.getString(_cursorIndexOfName);
          }
          // The name text goes through the converter even when it is NULL. So a ModelHolder that
          // has only a reservationId or key still gets whatever stringToModelName returns for
          // null.
          _tmpName_1 = Converters.stringToModelName(_tmp_1);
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
          _tmpModelHolder = new ModelHolder(_tmpName_1,_tmpReservationId,_tmpKey);
        } else {
          _tmpModelHolder = null;
        }
        final Check.Side _tmpInside;
        // Inside and outside are mapped the same way from separate column pairs. For example, with
        // inside_cleanliness NULL and inside_condition set, a Side is still built, and its
        // cleanliness is whatever stringToCleanliness returns for null.
        if (!(_cursor.isNull(_cursorIndexOfCleanliness) && _cursor.isNull(_cursorIndexOfCondition))) {
          final Check.Cleanliness _tmpCleanliness;
          final String _tmp_2;
          if (_cursor.isNull(_cursorIndexOfCleanliness)) {
            _tmp_2 = null;
          } else {
            _tmp_2 = _cursor.getString(_cursorIndexOfCleanliness);
          }
          _tmpCleanliness = Converters.stringToCleanliness(_tmp_2);
          final Check.Condition _tmpCondition;
          final String _tmp_3;
          if (_cursor.isNull(_cursorIndexOfCondition)) {
            _tmp_3 = null;
          } else {
            _tmp_3 = _cursor.getString(_cursorIndexOfCondition);
          }
          _tmpCondition = Converters.stringToCondition(_tmp_3);
          _tmpInside = new Check.Side(_tmpCleanliness,_tmpCondition);
        } else {
          _tmpInside = null;
        }
        final Check.Side _tmpOutside;
        // Same rule as the inside block, but reading the outside_ columns through the _1 indices.
        // Using the unsuffixed indices here would copy inside values into outside.
        if (!(_cursor.isNull(_cursorIndexOfCleanliness_1) && _cursor.isNull(_cursorIndexOfCondition_1))) {
          final Check.Cleanliness _tmpCleanliness_1;
          final String _tmp_4;
          if (_cursor.isNull(_cursorIndexOfCleanliness_1)) {
            _tmp_4 = null;
          } else {
            _tmp_4 = _cursor.getString(_cursorIndexOfCleanliness_1);
          }
          _tmpCleanliness_1 = Converters.stringToCleanliness(_tmp_4);
          final Check.Condition _tmpCondition_1;
          final String _tmp_5;
          if (_cursor.isNull(_cursorIndexOfCondition_1)) {
            _tmp_5 = null;
          } else {
            _tmp_5 = _cursor.getString(_cursorIndexOfCondition_1);
          }
          _tmpCondition_1 = Converters.stringToCondition(_tmp_5);
          _tmpOutside = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
        } else {
          _tmpOutside = null;
        }
        final Check.Signature _tmpSignature;
        // A Signature exists when any one of its five columns holds a value, even
        // signature_present alone.
        if (!(_cursor.isNull(_cursorIndexOfDate_1) && _cursor.isNull(_cursorIndexOfPicture) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfPresent))) {
          final Date _tmpDate;
          final Long _tmp_6;
          if (_cursor.isNull(_cursorIndexOfDate_1)) {
            _tmp_6 = null;
          } else {
            // Dates are stored as a long and converted by longToDate. A NULL column hands null to
            // the converter rather than 0.
            _tmp_6 = _cursor.getLong(_cursorIndexOfDate_1);
          }
          _tmpDate = Converters.longToDate(_tmp_6);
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
          final int _tmp_7;
          // present is a primitive boolean and is read without a null check, so it depends on
          // getInt alone. Any non-zero value, such as 1 or 5, gives true, and 0 gives false.
          _tmp_7 = _cursor.getInt(_cursorIndexOfPresent);
          _tmpPresent = _tmp_7 != 0;
          _tmpSignature = new Check.Signature(_tmpDate,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
        } else {
          _tmpSignature = null;
        }
        final Check.Car _tmpCar;
        // The car null test includes car_carbox_name. A row with only a carbox name therefore
        // still produces a Car whose doors, range, plate and VIN are null.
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
          // Carbox is nested one level deeper and gets its own null test on car_carbox_name. When
          // that column is NULL, the Car holds a null carbox.
          if (!(_cursor.isNull(_cursorIndexOfName_1))) {
            final String _tmpName_2;
            if (_cursor.isNull(_cursorIndexOfName_1)) {
              _tmpName_2 = null;
            } else {
              _tmpName_2 = _cursor.getString(_cursorIndexOfName_1);
            }
            _tmpCarbox = new Check.Car.Carbox(_tmpName_2);
          } else {
            _tmpCarbox = null;
          }
          // The constructor takes carbox first, then doors, range, plate and VIN. This differs
          // from the column order above, and swapping range with plate or VIN would still compile
          // because all three are Strings.
          _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
        } else {
          _tmpCar = null;
        }
        final Customer _tmpCustomer;
        // This null test covers 35 columns: the customer's own eight, two for phone verification,
        // two for device, five for address and eighteen for the picture. Any single non-null value
        // among them, even a picture width, produces a Customer.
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
          final String _tmp_8;
          if (_cursor.isNull(_cursorIndexOfEmails)) {
            _tmp_8 = null;
          } else {
            _tmp_8 = _cursor.getString(_cursorIndexOfEmails);
          }
          // Emails are kept in one text column and turned into a List by stringToList. A NULL
          // column hands null to that converter.
          _tmpEmails = Converters.stringToList(_tmp_8);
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
          // Each nested part of the customer has its own null test. A Customer can therefore exist
          // with a null phoneNumberVerification, device, address or picture.
          if (!(_cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster))) {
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
          } else {
            _tmpPhoneNumberVerification = null;
          }
          final Customer.Device _tmpDevice;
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
          } else {
            _tmpDevice = null;
          }
          final Address _tmpAddress;
          // The address is built when any of its five columns is set. For example, a row with only
          // customer_address_city yields an Address whose other fields are null.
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
            final String _tmp_9;
            if (_cursor.isNull(_cursorIndexOfFormatted)) {
              _tmp_9 = null;
            } else {
              _tmp_9 = _cursor.getString(_cursorIndexOfFormatted);
            }
            // formatted is stored as text and goes through the same stringToList conversion as
            // emails.
            _tmpFormatted = Converters.stringToList(_tmp_9);
            _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
          } else {
            _tmpAddress = null;
          }
          final Media _tmpPicture;
          // The picture Media is built only when at least one of its eighteen customer_picture_
          // columns is non-null. Otherwise the Customer gets a null picture.
          if (!(_cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude_1) && _cursor.isNull(_cursorIndexOfLongitude_1) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId_1);
            }
            final Date _tmpCreated;
            final Long _tmp_10;
            if (_cursor.isNull(_cursorIndexOfCreated_1)) {
              _tmp_10 = null;
            } else {
              _tmp_10 = _cursor.getLong(_cursorIndexOfCreated_1);
            }
            _tmpCreated = Converters.longToDate(_tmp_10);
            final Date _tmpModified;
            final Long _tmp_11;
            if (_cursor.isNull(_cursorIndexOfModified_1)) {
              _tmp_11 = null;
            } else {
              _tmp_11 = _cursor.getLong(_cursorIndexOfModified_1);
            }
            _tmpModified = Converters.longToDate(_tmp_11);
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
            final String _tmp_12;
            if (_cursor.isNull(_cursorIndexOfExtension)) {
              _tmp_12 = null;
            } else {
              _tmp_12 = _cursor.getString(_cursorIndexOfExtension);
            }
            // The extension text is turned back into a Media.Extension by the converter, and NULL
            // is passed through to it as null.
            _tmpExtension = Converters.stringToExtension(_tmp_12);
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
            final String _tmp_13;
            if (_cursor.isNull(_cursorIndexOfTags)) {
              _tmp_13 = null;
            } else {
              _tmp_13 = _cursor.getString(_cursorIndexOfTags);
            }
            _tmpTags = Converters.stringToList(_tmp_13);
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
            final String _tmp_14;
            if (_cursor.isNull(_cursorIndexOfFileToUpload)) {
              _tmp_14 = null;
            } else {
              _tmp_14 = _cursor.getString(_cursorIndexOfFileToUpload);
            }
            // File paths are stored as text and rebuilt by stringToFile, both here and for
            // fileToDelete below.
            _tmpFileToUpload = Converters.stringToFile(_tmp_14);
            final Integer _tmpFailureCount;
            if (_cursor.isNull(_cursorIndexOfFailureCount)) {
              _tmpFailureCount = null;
            } else {
              _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
            }
            final Boolean _tmpLinked;
            final Integer _tmp_15;
            if (_cursor.isNull(_cursorIndexOfLinked)) {
              _tmp_15 = null;
            } else {
              _tmp_15 = _cursor.getInt(_cursorIndexOfLinked);
            }
            // linked and skip are nullable Booleans. NULL stays null, 0 gives false and any other
            // value gives true, so all three states survive, unlike signature present.
            _tmpLinked = _tmp_15 == null ? null : _tmp_15 != 0;
            final Boolean _tmpSkip;
            final Integer _tmp_16;
            if (_cursor.isNull(_cursorIndexOfSkip)) {
              _tmp_16 = null;
            } else {
              _tmp_16 = _cursor.getInt(_cursorIndexOfSkip);
            }
            _tmpSkip = _tmp_16 == null ? null : _tmp_16 != 0;
            final File _tmpFileToDelete;
            final String _tmp_17;
            if (_cursor.isNull(_cursorIndexOfFileToDelete)) {
              _tmp_17 = null;
            } else {
              _tmp_17 = _cursor.getString(_cursorIndexOfFileToDelete);
            }
            _tmpFileToDelete = Converters.stringToFile(_tmp_17);
            // Media takes eighteen arguments. Swapping two of the same type, such as width and
            // height or latitude and longitude, would compile and silently mismatch values.
            _tmpPicture = new Media(_tmpRemoteId,_tmpCreated,_tmpModified,_tmpSlug,_tmpType,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
          } else {
            _tmpPicture = null;
          }
          // The Customer constructor order differs from the column order. Verification and device
          // come first, and address, picture and fullName come last.
          _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture,_tmpFullName);
        } else {
          _tmpCustomer = null;
        }
        // Check is created empty and filled through setters, while the embedded objects above are
        // built through constructors.
        _result = new Check();
        final String _tmpRemoteId_1;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId_1 = null;
        } else {
          _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId);
        }
        _result.setRemoteId(_tmpRemoteId_1);
        final Date _tmpCreated_1;
        final Long _tmp_18;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmp_18 = null;
        } else {
          _tmp_18 = _cursor.getLong(_cursorIndexOfCreated);
        }
        _tmpCreated_1 = Converters.longToDate(_tmp_18);
        _result.setCreated(_tmpCreated_1);
        final Date _tmpModified_1;
        final Long _tmp_19;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmp_19 = null;
        } else {
          _tmp_19 = _cursor.getLong(_cursorIndexOfModified);
        }
        _tmpModified_1 = Converters.longToDate(_tmp_19);
        _result.setModified(_tmpModified_1);
        final String _tmp_20;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_20 = null;
        } else {
          _tmp_20 = _cursor.getString(_cursorIndexOfType);
        }
        // type is rebuilt from the stored row through stringToType, not copied from the type
        // argument.
        _result.setType(Converters.stringToType(_tmp_20));
        final String _tmp_21;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmp_21 = null;
        } else {
          _tmp_21 = _cursor.getString(_cursorIndexOfStatus);
        }
        // Status text goes back through stringToStatus. NULL is passed to it as null.
        _result.setStatus(Converters.stringToStatus(_tmp_21));
        final Date _tmpDate_1;
        final Long _tmp_22;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp_22 = null;
        } else {
          _tmp_22 = _cursor.getLong(_cursorIndexOfDate);
        }
        _tmpDate_1 = Converters.longToDate(_tmp_22);
        _result.setDate(_tmpDate_1);
        final Float _tmpFuel;
        if (_cursor.isNull(_cursorIndexOfFuel)) {
          _tmpFuel = null;
        } else {
          _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
        }
        // Fuel is a nullable Float, so a NULL column stays null rather than becoming 0.
        _result.setFuel(_tmpFuel);
        final String _tmp_23;
        if (_cursor.isNull(_cursorIndexOfMileage)) {
          _tmp_23 = null;
        } else {
          _tmp_23 = _cursor.getString(_cursorIndexOfMileage);
        }
        // Mileage is stored as text and rebuilt into a distance by stringToDistance.
        _result.setMileage(Converters.stringToDistance(_tmp_23));
        final String _tmpComments;
        if (_cursor.isNull(_cursorIndexOfComments)) {
          _tmpComments = null;
        } else {
          _tmpComments = _cursor.getString(_cursorIndexOfComments);
        }
        _result.setComments(_tmpComments);
        final Boolean _tmpEngineStarts;
        final Integer _tmp_24;
        if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
          _tmp_24 = null;
        } else {
          _tmp_24 = _cursor.getInt(_cursorIndexOfEngineStarts);
        }
        // Same nullable-Boolean rule as linked and skip: NULL stays null rather than becoming
        // false.
        _tmpEngineStarts = _tmp_24 == null ? null : _tmp_24 != 0;
        _result.setEngineStarts(_tmpEngineStarts);
        final long _tmpCheckUploadDuration;
        // checkUploadDuration and checkUploadFailure are primitives read with no null check, so
        // their values come straight from getLong and getInt.
        _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
        _result.setCheckUploadDuration(_tmpCheckUploadDuration);
        final int _tmpCheckUploadFailure;
        _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
        _result.setCheckUploadFailure(_tmpCheckUploadFailure);
        // The embedded objects were built above while the cursor was on this row, and they are
        // attached last. Any of them may be null under the all-columns-NULL rule.
        _result.setModelHolder(_tmpModelHolder);
        _result.setInside(_tmpInside);
        _result.setOutside(_tmpOutside);
        _result.setSignature(_tmpSignature);
        _result.setCar(_tmpCar);
        _result.setCustomer(_tmpCustomer);
      } else {
        // No matching row gives null, not an empty Check, so callers must handle a null result.
        _result = null;
      }
      return _result;
    } finally {
      // The finally block runs whether the mapping returns or throws. It closes the cursor and
      // hands the statement back to the pool, after which neither may be used.
      _cursor.close();
      _statement.release();
    }
  }
}
