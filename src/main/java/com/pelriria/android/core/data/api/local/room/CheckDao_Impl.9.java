/*
 * Reads Check rows for one vehicle from the Room database and turns each row into a Check object
 * graph, delivered as LiveData. The query method binds the plate number and VIN into a
 * two-argument statement. It then hands a Callable to the database's invalidation tracker, which
 * runs it to build the list and runs it again whenever the check table changes while the list is
 * observed. Each run opens a cursor and looks up every column index by name. It then rebuilds the
 * nested embedded objects from prefixed columns, treating an embedded group whose columns are all
 * NULL as absent. Every run shares the same statement, which is released only when the Callable is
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Concrete CheckDao that answers its query through __db; both the cursor and the change tracking
 * behind the returned LiveData come from that one database handle.
 */
public final class CheckDao_Impl extends CheckDao {
  /**
   * Database that supplies both the cursor for each query run and the invalidation tracker that
   * decides when LiveData results are recomputed.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<com.pelriria.android.core.data.api.local.room.entity.Check> __insertionAdapterOfCheck;

  private final EntityDeletionOrUpdateAdapter<com.pelriria.android.core.data.api.local.room.entity.Media> __deletionOrUpdateAdapterOfMedia;

  private final EntityDeletionOrUpdateAdapter<com.pelriria.android.core.data.api.local.room.entity.Check> __deletionOrUpdateAdapterOfCheck;


  /**
   * Returns a live list of checks for one car: rows whose car_plateNumber equals plateNumber and
   * whose car_vin is either NULL or equals vin. For example, plate "AB-123" with vin "V1" matches
   * a row with car_vin NULL and a row with car_vin "V1", but not a row with car_vin "V2". When
   * nothing matches, the list is empty rather than null.
   */
  @Override
  public LiveData<List<Check>> loadChecksByPlate(final String plateNumber, final String vin) {
    // The table name is quoted with backticks because CHECK is an SQL keyword and cannot appear
    // bare after FROM. The parenthesised OR keeps rows with no stored VIN visible for any vin
    // argument, so such a row matches by plate alone.
    final String _sql = "SELECT * FROM `check` WHERE car_plateNumber = ? AND (car_vin is NULL OR car_vin = ?)";
    // Takes a pooled statement sized for exactly two bind arguments; placeholders are numbered
    // from 1 and bound in the same order as the two ? marks in the SQL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // A null plateNumber is bound as SQL NULL, and car_plateNumber = NULL is never true in SQL, so
    // a null plate yields an empty list rather than all checks.
    if (plateNumber == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, plateNumber);
    }
    _argIndex = 2;
    // A null vin makes car_vin = NULL unknown rather than true, so only the car_vin is NULL branch
    // can match, and the result is limited to rows for that plate that have no stored VIN.
    if (vin == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, vin);
    }
    // Watches only the check table; false means each run is not wrapped in a transaction. The
    // callable runs when the LiveData becomes active and again after each reported change to
    // check. Car and customer data come from check's own embedded columns, so any change to them
    // also refreshes the list.
    return __db.getInvalidationTracker().createLiveData(new String[]{"check"}, false, new Callable<List<Check>>() {
      @Override
      public List<Check> call() throws Exception {
        // Opens a fresh cursor on every run against the same bound statement; false asks DBUtil
        // not to copy the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        // The try block makes sure the cursor is closed on every path, including when a column
        // lookup throws or a converter fails partway through the rows.
        try {
            // Indexes are looked up once per run by column name rather than by position, so the
            // reading code does not depend on the column order that SELECT * returns. A missing
            // column throws IllegalArgumentException before any row is read.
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
            // Columns of embedded objects carry a prefix naming the owning property, such as
            // modelHolder_ or customer_address_. A local with a _1 suffix marks a second column
            // whose name ends the same way; for example, _cursorIndexOfStatus_1 is the customer's
            // verification status and _cursorIndexOfStatus is the check's own status.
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
            final int _cursorIndexOfDoors = CursorUtil.getColumnIndexOrThrow(_cursor, "car_doors");
            final int _cursorIndexOfRange = CursorUtil.getColumnIndexOrThrow(_cursor, "car_range");
            final int _cursorIndexOfPlateNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "car_plateNumber");
            final int _cursorIndexOfVin = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vin");
            final int _cursorIndexOfCarboxName = CursorUtil.getColumnIndexOrThrow(_cursor, "car_carbox_name");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_country");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_language");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
            final int _cursorIndexOfEmails = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_emails");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_firstName");
            final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_lastName");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumber");
            final int _cursorIndexOfFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_fullName");
            final int _cursorIndexOfStatus_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_status");
            final int _cursorIndexOfMaster = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_master");
            final int _cursorIndexOfOs = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_operatingSystem");
            final int _cursorIndexOfToken = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_token");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_street");
            final int _cursorIndexOfPostalCode = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_postalCode");
            final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_city");
            final int _cursorIndexOfCountry_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_country");
            final int _cursorIndexOfFormatted = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_formatted");
            final int _cursorIndexOfRemoteId_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_remoteId");
            final int _cursorIndexOfCreated_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_created");
            final int _cursorIndexOfModified_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_modified");
            final int _cursorIndexOfSlug = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_slug");
            final int _cursorIndexOfType_1 = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_type");
            final int _cursorIndexOfExtension = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_extension");
            final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_width");
            final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_height");
            final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_tags");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_description");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_longitude");
            final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_parentId");
            final int _cursorIndexOfFileToUpload = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToUpload");
            final int _cursorIndexOfFailureCount = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_failureCount");
            final int _cursorIndexOfLinked = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_linked");
            final int _cursorIndexOfSkip = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_skip");
            final int _cursorIndexOfFileToDelete = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToDelete");
            // Sized to the row count the cursor reports, so the list does not need to grow while
            // it is filled.
            final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
            // moveToNext starts before the first row, so an empty result skips the loop entirely
            // and an empty list is returned.
            while (_cursor.moveToNext()) {
              final Check _item;
              final ModelHolder _tmpModelHolder;
              // An embedded group is created only when at least one of its columns is non-NULL. If
              // all three model holder columns are NULL, the check gets a null model holder;
              // otherwise the missing parts stay null inside the holder.
              if (!(_cursor.isNull(_cursorIndexOfModelHolderName) && _cursor.isNull(_cursorIndexOfModelHolderReservationId) && _cursor.isNull(_cursorIndexOfModelHolderKey))) {
                final ModelHolder.Name _tmpName;
                final String _tmp;
                if (_cursor.isNull(_cursorIndexOfModelHolderName)) {
                  _tmp = null;
                } else {
                  _tmp = _cursor.getString(_cursorIndexOfModelHolderName);
                }
                // The raw text, possibly null, is handed to Converters to become a
                // ModelHolder.Name; every converted column below uses the same pattern of a
                // null-checked read followed by a conversion.
                _tmpName = Converters.stringToModelName(_tmp);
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
              }  else  {
                _tmpModelHolder = null;
              }
              final Check.Side _tmpSide;
              // Inside and outside both use Check.Side and the same two conversions, differing
              // only in the inside_ and outside_ column prefixes. For example, a NULL
              // inside_cleanliness with a set inside_condition still yields a Side, whose
              // cleanliness is whatever converting null produces.
              if (!(_cursor.isNull(_cursorIndexOfInsideCleanliness) && _cursor.isNull(_cursorIndexOfInsideCondition))) {
                final Check.Cleanliness _tmpCleanliness;
                final String _tmp_1;
                if (_cursor.isNull(_cursorIndexOfInsideCleanliness)) {
                  _tmp_1 = null;
                } else {
                  _tmp_1 = _cursor.getString(_cursorIndexOfInsideCleanliness);
                }
                _tmpCleanliness = Converters.stringToCleanliness(_tmp_1);
                final Check.Condition _tmpCondition;
                final String _tmp_2;
                if (_cursor.isNull(_cursorIndexOfInsideCondition)) {
                  _tmp_2 = null;
                } else {
                  _tmp_2 = _cursor.getString(_cursorIndexOfInsideCondition);
                }
                _tmpCondition = Converters.stringToCondition(_tmp_2);
                _tmpSide = new Check.Side(_tmpCleanliness,_tmpCondition);
              }  else  {
                _tmpSide = null;
              }
              final Check.Side _tmpSide_1;
              // The outside side is read from its own prefixed columns, so a row can carry an
              // outside Side while its inside Side is null, or the reverse.
              if (!(_cursor.isNull(_cursorIndexOfOutsideCleanliness) && _cursor.isNull(_cursorIndexOfOutsideCondition))) {
                final Check.Cleanliness _tmpCleanliness_1;
                final String _tmp_3;
                if (_cursor.isNull(_cursorIndexOfOutsideCleanliness)) {
                  _tmp_3 = null;
                } else {
                  _tmp_3 = _cursor.getString(_cursorIndexOfOutsideCleanliness);
                }
                _tmpCleanliness_1 = Converters.stringToCleanliness(_tmp_3);
                final Check.Condition _tmpCondition_1;
                final String _tmp_4;
                if (_cursor.isNull(_cursorIndexOfOutsideCondition)) {
                  _tmp_4 = null;
                } else {
                  _tmp_4 = _cursor.getString(_cursorIndexOfOutsideCondition);
                }
                _tmpCondition_1 = Converters.stringToCondition(_tmp_4);
                _tmpSide_1 = new Check.Side(_tmpCleanliness_1,_tmpCondition_1);
              }  else  {
                _tmpSide_1 = null;
              }
              final Check.Signature _tmpSignature;
              // A Signature is built when any of its five columns is set, so a row with only
              // signature_present filled still gets a Signature with a null date, picture and
              // coordinates.
              if (!(_cursor.isNull(_cursorIndexOfSignatureDate) && _cursor.isNull(_cursorIndexOfSignaturePicture) && _cursor.isNull(_cursorIndexOfSignatureLatitude) && _cursor.isNull(_cursorIndexOfSignatureLongitude) && _cursor.isNull(_cursorIndexOfSignaturePresent))) {
                final Date _tmpDate;
                final Long _tmp_5;
                if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
                  _tmp_5 = null;
                } else {
                  // Dates are stored as INTEGER and read as a boxed Long, so that NULL reaches
                  // Converters.longToDate as null instead of becoming 0.
                  _tmp_5 = _cursor.getLong(_cursorIndexOfSignatureDate);
                }
                _tmpDate = Converters.longToDate(_tmp_5);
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
                final int _tmp_6;
                // signature_present is read as a primitive int with no NULL check, and any nonzero
                // value means true: 1 gives true, 0 gives false, and -3 also gives true.
                _tmp_6 = _cursor.getInt(_cursorIndexOfSignaturePresent);
                _tmpPresent = _tmp_6 != 0;
                _tmpSignature = new Check.Signature(_tmpDate,_tmpPicture,_tmpLatitude,_tmpLongitude,_tmpPresent);
              }  else  {
                _tmpSignature = null;
              }
              final Check.Car _tmpCar;
              // A Car is built when any of its doors, range, plate, VIN or carbox name columns is
              // set. The WHERE clause only matches a non-NULL car_plateNumber equal to a non-null
              // argument, so every row this query returns has a plate and therefore a Car.
              if (!(_cursor.isNull(_cursorIndexOfDoors) && _cursor.isNull(_cursorIndexOfRange) && _cursor.isNull(_cursorIndexOfPlateNumber) && _cursor.isNull(_cursorIndexOfVin) && _cursor.isNull(_cursorIndexOfCarboxName))) {
                final Integer _tmpDoors;
                if (_cursor.isNull(_cursorIndexOfDoors)) {
                  _tmpDoors = null;
                } else {
                  // Doors is an Integer rather than an int, so a NULL door count stays distinct
                  // from zero.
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
                // The nested Carbox exists only when car_carbox_name holds a value, so a car
                // without a carbox name carries a null carbox.
                if (!(_cursor.isNull(_cursorIndexOfCarboxName))) {
                  final String _tmpName_1;
                  if (_cursor.isNull(_cursorIndexOfCarboxName)) {
                    _tmpName_1 = null;
                  } else {
                    _tmpName_1 = _cursor.getString(_cursorIndexOfCarboxName);
                  }
                  _tmpCarbox = new Check.Car.Carbox(_tmpName_1);
                }  else  {
                  _tmpCarbox = null;
                }
                // The Car constructor takes the carbox first, then doors, range, plate and VIN,
                // which differs from the order in which the columns are read above.
                _tmpCar = new Check.Car(_tmpCarbox,_tmpDoors,_tmpRange,_tmpPlateNumber,_tmpVin);
              }  else  {
                _tmpCar = null;
              }
              final Customer _tmpCustomer;
              // A Customer is present when any customer column is set, including the columns of
              // its nested verification, device, address and picture. For example, a row whose
              // only customer value is customer_address_city produces a Customer with an Address
              // and null verification, device and picture.
              if (!(_cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfLanguage) && _cursor.isNull(_cursorIndexOfEmail) && _cursor.isNull(_cursorIndexOfEmails) && _cursor.isNull(_cursorIndexOfFirstName) && _cursor.isNull(_cursorIndexOfLastName) && _cursor.isNull(_cursorIndexOfPhoneNumber) && _cursor.isNull(_cursorIndexOfFullName) && _cursor.isNull(_cursorIndexOfStatus_1) && _cursor.isNull(_cursorIndexOfMaster) && _cursor.isNull(_cursorIndexOfOs) && _cursor.isNull(_cursorIndexOfToken) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostalCode) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfCountry_1) && _cursor.isNull(_cursorIndexOfFormatted) && _cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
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
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfEmails)) {
                  _tmp_7 = null;
                } else {
                  _tmp_7 = _cursor.getString(_cursorIndexOfEmails);
                }
                // customer_emails holds a single text value that Converters.stringToList turns
                // into a list; the address's formatted value and the picture's tags use the same
                // conversion.
                _tmpEmails = Converters.stringToList(_tmp_7);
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
                // Phone number verification follows the same any-column-set rule but looks only at
                // its status and master columns, independent of the other customer fields.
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
                }  else  {
                  _tmpPhoneNumberVerification = null;
                }
                final Customer.Device _tmpDevice;
                // The device is built from the operating system and token columns; when both are
                // NULL, the customer's device stays null.
                if (!(_cursor.isNull(_cursorIndexOfOs) && _cursor.isNull(_cursorIndexOfToken))) {
                  final String _tmpOs;
                  if (_cursor.isNull(_cursorIndexOfOs)) {
                    _tmpOs = null;
                  } else {
                    _tmpOs = _cursor.getString(_cursorIndexOfOs);
                  }
                  final String _tmpToken;
                  if (_cursor.isNull(_cursorIndexOfToken)) {
                    _tmpToken = null;
                  } else {
                    _tmpToken = _cursor.getString(_cursorIndexOfToken);
                  }
                  _tmpDevice = new Customer.Device(_tmpOs,_tmpToken);
                }  else  {
                  _tmpDevice = null;
                }
                final Address _tmpAddress;
                // The address appears when any of street, postal code, city, country or formatted
                // is set; customer_address_country is a separate column from the customer's own
                // customer_country.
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
                  final String _tmp_8;
                  if (_cursor.isNull(_cursorIndexOfFormatted)) {
                    _tmp_8 = null;
                  } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfFormatted);
                  }
                  _tmpFormatted = Converters.stringToList(_tmp_8);
                  _tmpAddress = new Address(_tmpStreet,_tmpPostalCode,_tmpCity,_tmpCountry_1,_tmpFormatted);
                }  else  {
                  _tmpAddress = null;
                }
                final Media _tmpPicture_1;
                // The customer picture is a Media value embedded under the customer_picture_
                // prefix in the same row. It is created when any of its columns is set and is not
                // read from a separate table.
                if (!(_cursor.isNull(_cursorIndexOfRemoteId_1) && _cursor.isNull(_cursorIndexOfCreated_1) && _cursor.isNull(_cursorIndexOfModified_1) && _cursor.isNull(_cursorIndexOfSlug) && _cursor.isNull(_cursorIndexOfType_1) && _cursor.isNull(_cursorIndexOfExtension) && _cursor.isNull(_cursorIndexOfWidth) && _cursor.isNull(_cursorIndexOfHeight) && _cursor.isNull(_cursorIndexOfTags) && _cursor.isNull(_cursorIndexOfDescription) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfParentId) && _cursor.isNull(_cursorIndexOfFileToUpload) && _cursor.isNull(_cursorIndexOfFailureCount) && _cursor.isNull(_cursorIndexOfLinked) && _cursor.isNull(_cursorIndexOfSkip) && _cursor.isNull(_cursorIndexOfFileToDelete))) {
                  final String _tmpRemoteId;
                  if (_cursor.isNull(_cursorIndexOfRemoteId_1)) {
                    _tmpRemoteId = null;
                  } else {
                    _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId_1);
                  }
                  final Date _tmpCreated;
                  final Long _tmp_9;
                  if (_cursor.isNull(_cursorIndexOfCreated_1)) {
                    _tmp_9 = null;
                  } else {
                    // The picture's created and modified timestamps use the same nullable
                    // Long-to-Date conversion as the check's own dates.
                    _tmp_9 = _cursor.getLong(_cursorIndexOfCreated_1);
                  }
                  _tmpCreated = Converters.longToDate(_tmp_9);
                  final Date _tmpModified;
                  final Long _tmp_10;
                  if (_cursor.isNull(_cursorIndexOfModified_1)) {
                    _tmp_10 = null;
                  } else {
                    _tmp_10 = _cursor.getLong(_cursorIndexOfModified_1);
                  }
                  _tmpModified = Converters.longToDate(_tmp_10);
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
                  final String _tmp_11;
                  if (_cursor.isNull(_cursorIndexOfExtension)) {
                    _tmp_11 = null;
                  } else {
                    _tmp_11 = _cursor.getString(_cursorIndexOfExtension);
                  }
                  _tmpExtension = Converters.stringToExtension(_tmp_11);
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
                  final String _tmp_12;
                  if (_cursor.isNull(_cursorIndexOfTags)) {
                    _tmp_12 = null;
                  } else {
                    _tmp_12 = _cursor.getString(_cursorIndexOfTags);
                  }
                  _tmpTags = Converters.stringToList(_tmp_12);
                  final String _tmpDescription;
                  if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                  } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                  }
                  final Double _tmpLatitude_1;
                  if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude_1 = null;
                  } else {
                    _tmpLatitude_1 = _cursor.getDouble(_cursorIndexOfLatitude);
                  }
                  final Double _tmpLongitude_1;
                  if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude_1 = null;
                  } else {
                    _tmpLongitude_1 = _cursor.getDouble(_cursorIndexOfLongitude);
                  }
                  final String _tmpParentId;
                  if (_cursor.isNull(_cursorIndexOfParentId)) {
                    _tmpParentId = null;
                  } else {
                    _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
                  }
                  final File _tmpFileToUpload;
                  final String _tmp_13;
                  if (_cursor.isNull(_cursorIndexOfFileToUpload)) {
                    _tmp_13 = null;
                  } else {
                    _tmp_13 = _cursor.getString(_cursorIndexOfFileToUpload);
                  }
                  // File paths are stored as text and turned into File objects by
                  // Converters.stringToFile, both for the file to upload and for the file to
                  // delete.
                  _tmpFileToUpload = Converters.stringToFile(_tmp_13);
                  final Integer _tmpFailureCount;
                  // The picture's failure count stays a nullable Integer, unlike the check's
                  // checkUploadFailure, which is read as a primitive.
                  if (_cursor.isNull(_cursorIndexOfFailureCount)) {
                    _tmpFailureCount = null;
                  } else {
                    _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
                  }
                  final Boolean _tmpLinked;
                  final Integer _tmp_14;
                  if (_cursor.isNull(_cursorIndexOfLinked)) {
                    _tmp_14 = null;
                  } else {
                    _tmp_14 = _cursor.getInt(_cursorIndexOfLinked);
                  }
                  // Nullable flags map three ways: NULL stays null, 0 becomes false, and any other
                  // integer becomes true. The skip flag below and the check's engineStarts follow
                  // the same rule.
                  _tmpLinked = _tmp_14 == null ? null : _tmp_14 != 0;
                  final Boolean _tmpSkip;
                  final Integer _tmp_15;
                  if (_cursor.isNull(_cursorIndexOfSkip)) {
                    _tmp_15 = null;
                  } else {
                    _tmp_15 = _cursor.getInt(_cursorIndexOfSkip);
                  }
                  _tmpSkip = _tmp_15 == null ? null : _tmp_15 != 0;
                  final File _tmpFileToDelete;
                  final String _tmp_16;
                  if (_cursor.isNull(_cursorIndexOfFileToDelete)) {
                    _tmp_16 = null;
                  } else {
                    _tmp_16 = _cursor.getString(_cursorIndexOfFileToDelete);
                  }
                  _tmpFileToDelete = Converters.stringToFile(_tmp_16);
                  // Values are passed by position, so arguments of the same type next to each
                  // other, such as width and height or latitude and longitude, would be silently
                  // swapped if reordered.
                  _tmpPicture_1 = new Media(_tmpRemoteId,_tmpCreated,_tmpModified,_tmpSlug,_tmpType,_tmpExtension,_tmpWidth,_tmpHeight,_tmpTags,_tmpDescription,_tmpLatitude_1,_tmpLongitude_1,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
                }  else  {
                  _tmpPicture_1 = null;
                }
                // The Customer receives its nested verification and device first, then its scalar
                // fields, with address and picture near the end and the full name last.
                _tmpCustomer = new Customer(_tmpPhoneNumberVerification,_tmpDevice,_tmpCountry,_tmpLanguage,_tmpEmail,_tmpEmails,_tmpFirstName,_tmpLastName,_tmpPhoneNumber,_tmpAddress,_tmpPicture_1,_tmpFullName);
              }  else  {
                _tmpCustomer = null;
              }
              // The Check itself is created with no arguments and filled through setters: scalar
              // columns first, then the embedded objects built above.
              _item = new Check();
              final String _tmpRemoteId_1;
              if (_cursor.isNull(_cursorIndexOfRemoteId)) {
                _tmpRemoteId_1 = null;
              } else {
                _tmpRemoteId_1 = _cursor.getString(_cursorIndexOfRemoteId);
              }
              _item.setRemoteId(_tmpRemoteId_1);
              final Date _tmpCreated_1;
              final Long _tmp_17;
              if (_cursor.isNull(_cursorIndexOfCreated)) {
                _tmp_17 = null;
              } else {
                _tmp_17 = _cursor.getLong(_cursorIndexOfCreated);
              }
              _tmpCreated_1 = Converters.longToDate(_tmp_17);
              _item.setCreated(_tmpCreated_1);
              final Date _tmpModified_1;
              final Long _tmp_18;
              if (_cursor.isNull(_cursorIndexOfModified)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getLong(_cursorIndexOfModified);
              }
              _tmpModified_1 = Converters.longToDate(_tmp_18);
              _item.setModified(_tmpModified_1);
              final Check.Type _tmpType_1;
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfType)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfType);
              }
              // Type and status are text columns mapped through Converters; the status is
              // converted inline and passed straight to its setter.
              _tmpType_1 = Converters.stringToType(_tmp_19);
              _item.setType(_tmpType_1);
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfStatus)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfStatus);
              }
              _item.setStatus(Converters.stringToStatus(_tmp_20));
              final Date _tmpDate_1;
              final Long _tmp_21;
              if (_cursor.isNull(_cursorIndexOfDate)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getLong(_cursorIndexOfDate);
              }
              _tmpDate_1 = Converters.longToDate(_tmp_21);
              _item.setDate(_tmpDate_1);
              final Float _tmpFuel;
              if (_cursor.isNull(_cursorIndexOfFuel)) {
                _tmpFuel = null;
              } else {
                // Fuel is read as a nullable Float, so an unrecorded level stays null rather than
                // becoming 0.
                _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
              }
              _item.setFuel(_tmpFuel);
              final String _tmp_22;
              if (_cursor.isNull(_cursorIndexOfMileage)) {
                _tmp_22 = null;
              } else {
                _tmp_22 = _cursor.getString(_cursorIndexOfMileage);
              }
              // Mileage is stored as text and converted by Converters.stringToDistance before it
              // reaches the setter.
              _item.setMileage(Converters.stringToDistance(_tmp_22));
              final String _tmpComments;
              if (_cursor.isNull(_cursorIndexOfComments)) {
                _tmpComments = null;
              } else {
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
              }
              _item.setComments(_tmpComments);
              final Boolean _tmpEngineStarts;
              final Integer _tmp_23;
              if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
                _tmp_23 = null;
              } else {
                _tmp_23 = _cursor.getInt(_cursorIndexOfEngineStarts);
              }
              _tmpEngineStarts = _tmp_23 == null ? null : _tmp_23 != 0;
              _item.setEngineStarts(_tmpEngineStarts);
              final long _tmpCheckUploadDuration;
              // Upload duration and upload failure are primitives read without a NULL check, so
              // their setters always receive a number.
              _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
              _item.setCheckUploadDuration(_tmpCheckUploadDuration);
              final int _tmpCheckUploadFailure;
              _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
              _item.setCheckUploadFailure(_tmpCheckUploadFailure);
              // Embedded objects are attached after the scalar fields. Each may be null when all
              // of its columns were NULL, except the car, which every row this query returns
              // carries.
              _item.setModelHolder(_tmpModelHolder);
              _item.setInside(_tmpSide);
              _item.setOutside(_tmpSide_1);
              _item.setSignature(_tmpSignature);
              _item.setCar(_tmpCar);
              _item.setCustomer(_tmpCustomer);
              // Rows are appended in cursor order; the SQL has no ORDER BY, so the order of checks
              // in the list is not fixed by this query.
              _result.add(_item);
            }
            // Each run returns a new list, which the LiveData then posts to its observers.
            return _result;
        } finally {
          // Closing here frees the cursor after every run while leaving the bound statement in
          // place for the next run.
          _cursor.close();
        }
      }

      // The statement goes back to RoomSQLiteQuery's pool only when this Callable is finalized,
      // because every rerun of the LiveData reuses the same bound statement. Releasing it after
      // one run could let another query take it over while this LiveData still needs it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
