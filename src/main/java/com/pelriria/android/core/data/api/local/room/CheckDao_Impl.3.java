/*
 * Reads check and media rows from the local Room database and rebuilds them as entity objects.
 * loadProcessingChecks hands a callable to the database so the caller gets a LiveData list of
 * checks whose status is 'processing'. Each run of that callable queries the check table and folds
 * prefixed columns back into nested objects such as ModelHolder, Check.Side, Check.Signature,
 * Check.Car and a Customer with its Address and picture Media. loadPictures2 runs a one-shot query
 * for media rows whose parentId matches a given id. Both pass column values through Converters and
 * turn SQL NULL into Java null for boxed fields.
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
 * Maps rows of the `check` and `media` tables onto entity objects; both queries shown run against
 * the RoomDatabase held in __db.
 */
@SuppressWarnings("unchecked")
public final class CheckDao_Impl extends CheckDao {
  /**
   * Shared by both queries; the callable in loadProcessingChecks reads it on every run, so each
   * run sees the table as it is at that moment rather than when the LiveData was created.
   */
  private final RoomDatabase __db;
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;
  private final EntityDeletionOrUpdateAdapter<Media> __deletionOrUpdateAdapterOfMedia;
  private final EntityDeletionOrUpdateAdapter<Check> __deletionOrUpdateAdapterOfCheck;

  /**
   * Returns the checks whose status is 'processing', oldest first, wrapped in LiveData; the rows
   * are read and mapped inside the callable, not when this method returns.
   */
  @Override
  public LiveData<List<Check>> loadProcessingChecks() {
    // The status filter is a literal in the SQL, so the statement has no bind arguments and is
    // acquired with a count of 0; ORDER BY created ASC puts the oldest check first.
    final String _sql = "SELECT * FROM `check` WHERE status = 'processing' ORDER BY created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array names only `check`, the one table the query reads; every embedded
    // object comes from prefixed columns of that same table rather than from a join.
    return __db.n().f(new String[]{"check"}, false, new Callable<List<Check>>() {
      @Override
      public List<Check> call() throws Exception {
        // The cursor is opened inside call(), so nothing is read until the callable runs; the
        // finally block below closes it whether mapping returns normally or throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are worked out once per run, before the row loop, and reused for
          // every row; the names must match the `check` table, including the prefixes of embedded
          // fields such as modelHolder_, inside_, signature_, car_ and customer_.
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
          final int _cursorIndexOfModelHolderName = CursorUtil.e(_cursor, "modelHolder_name");
          final int _cursorIndexOfModelHolderReservationId = CursorUtil.e(_cursor, "modelHolder_reservationId");
          final int _cursorIndexOfModelHolderKey = CursorUtil.e(_cursor, "modelHolder_key");
          final int _cursorIndexOfInsideCleanliness = CursorUtil.e(_cursor, "inside_cleanliness");
          final int _cursorIndexOfInsideCondition = CursorUtil.e(_cursor, "inside_condition");
          final int _cursorIndexOfOutsideCleanliness = CursorUtil.e(_cursor, "outside_cleanliness");
          final int _cursorIndexOfOutsideCondition = CursorUtil.e(_cursor, "outside_condition");
          final int _cursorIndexOfSignatureDate = CursorUtil.e(_cursor, "signature_date");
          final int _cursorIndexOfSignaturePicture = CursorUtil.e(_cursor, "signature_picture");
          final int _cursorIndexOfSignatureLocationLatitude = CursorUtil.e(_cursor, "signature_latitude");
          final int _cursorIndexOfSignatureLocationLongitude = CursorUtil.e(_cursor, "signature_longitude");
          final int _cursorIndexOfSignatureCarPresence = CursorUtil.e(_cursor, "signature_present");
          final int _cursorIndexOfCarDoors = CursorUtil.e(_cursor, "car_doors");
          final int _cursorIndexOfCarRange = CursorUtil.e(_cursor, "car_range");
          final int _cursorIndexOfCarPlateNumber = CursorUtil.e(_cursor, "car_plateNumber");
          final int _cursorIndexOfCarVin = CursorUtil.e(_cursor, "car_vin");
          final int _cursorIndexOfCarCarboxName = CursorUtil.e(_cursor, "car_carbox_name");
          final int _cursorIndexOfCustomerCountry = CursorUtil.e(_cursor, "customer_country");
          final int _cursorIndexOfCustomerLanguage = CursorUtil.e(_cursor, "customer_language");
          final int _cursorIndexOfCustomerEmail = CursorUtil.e(_cursor, "customer_email");
          final int _cursorIndexOfCustomerEmails = CursorUtil.e(_cursor, "customer_emails");
          final int _cursorIndexOfCustomerFirstName = CursorUtil.e(_cursor, "customer_firstName");
          final int _cursorIndexOfCustomerLastName = CursorUtil.e(_cursor, "customer_lastName");
          final int _cursorIndexOfCustomerPhoneNumber = CursorUtil.e(_cursor, "customer_phoneNumber");
          final int _cursorIndexOfCustomerFullName = CursorUtil.e(_cursor, "customer_fullName");
          final int _cursorIndexOfCustomerPhoneNumberVerificationStatus = CursorUtil.e(_cursor, "customer_phoneNumberVerification_status");
          final int _cursorIndexOfCustomerPhoneNumberVerificationMaster = CursorUtil.e(_cursor, "customer_phoneNumberVerification_master");
          final int _cursorIndexOfCustomerDeviceOperatingSystem = CursorUtil.e(_cursor, "customer_operatingSystem");
          final int _cursorIndexOfCustomerDeviceToken = CursorUtil.e(_cursor, "customer_token");
          final int _cursorIndexOfCustomerAddressStreet = CursorUtil.e(_cursor, "customer_address_street");
          final int _cursorIndexOfCustomerAddressPostalCode = CursorUtil.e(_cursor, "customer_address_postalCode");
          final int _cursorIndexOfCustomerAddressCity = CursorUtil.e(_cursor, "customer_address_city");
          final int _cursorIndexOfCustomerAddressCountry = CursorUtil.e(_cursor, "customer_address_country");
          final int _cursorIndexOfCustomerAddressFormatted = CursorUtil.e(_cursor, "customer_address_formatted");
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
          // Sized to the row count up front; when no check is processing the result is an empty
          // list, never null.
          final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            // Embedded objects are assembled first, in the order ModelHolder, inside, outside,
            // signature, car, customer, and are attached to the Check only after its scalar fields
            // are set.
            final ModelHolder _tmpModelHolder;
            // A ModelHolder is left null only when all three of its columns are NULL; if any one
            // is set, it is built with null for the others. Example: name NULL, reservationId
            // 'R1', key NULL gives new ModelHolder(stringToModelName(null), 'R1', null).
            if (! (_cursor.isNull(_cursorIndexOfModelHolderName) && _cursor.isNull(_cursorIndexOfModelHolderReservationId) && _cursor.isNull(_cursorIndexOfModelHolderKey))) {
              final String _tmp;
              if (_cursor.isNull(_cursorIndexOfModelHolderName)) {
                _tmp = null;
              } else {
                _tmp = _cursor.getString(_cursorIndexOfModelHolderName);
              }
              // The name column goes through Converters.stringToModelName even when it was NULL,
              // so that converter receives null in the example above.
              final ModelHolder.Name _tmp_1 = Converters.stringToModelName(_tmp);
              final String _tmp_2;
              if (_cursor.isNull(_cursorIndexOfModelHolderReservationId)) {
                _tmp_2 = null;
              } else {
                _tmp_2 = _cursor.getString(_cursorIndexOfModelHolderReservationId);
              }
              final String _tmp_3;
              if (_cursor.isNull(_cursorIndexOfModelHolderKey)) {
                _tmp_3 = null;
              } else {
                _tmp_3 = _cursor.getString(_cursorIndexOfModelHolderKey);
              }
              _tmpModelHolder = new ModelHolder(_tmp_1,_tmp_2,_tmp_3);
            }  else  {
              _tmpModelHolder = null;
            }
            final Check.Side _tmpInside;
            // Each side is rebuilt from a cleanliness column and a condition column and is null
            // only when both are NULL; each string is passed through
            // Converters.stringToCleanliness or stringToCondition.
            if (! (_cursor.isNull(_cursorIndexOfInsideCleanliness) && _cursor.isNull(_cursorIndexOfInsideCondition))) {
              final String _tmp_4;
              if (_cursor.isNull(_cursorIndexOfInsideCleanliness)) {
                _tmp_4 = null;
              } else {
                _tmp_4 = _cursor.getString(_cursorIndexOfInsideCleanliness);
              }
              final Check.Cleanliness _tmp_5 = Converters.stringToCleanliness(_tmp_4);
              final String _tmp_6;
              if (_cursor.isNull(_cursorIndexOfInsideCondition)) {
                _tmp_6 = null;
              } else {
                _tmp_6 = _cursor.getString(_cursorIndexOfInsideCondition);
              }
              final Check.Condition _tmp_7 = Converters.stringToCondition(_tmp_6);
              _tmpInside = new Check.Side(_tmp_5,_tmp_7);
            }  else  {
              _tmpInside = null;
            }
            // Same rule as the inside side, applied to the outside_ columns.
            final Check.Side _tmpOutside;
            if (! (_cursor.isNull(_cursorIndexOfOutsideCleanliness) && _cursor.isNull(_cursorIndexOfOutsideCondition))) {
              final String _tmp_8;
              if (_cursor.isNull(_cursorIndexOfOutsideCleanliness)) {
                _tmp_8 = null;
              } else {
                _tmp_8 = _cursor.getString(_cursorIndexOfOutsideCleanliness);
              }
              final Check.Cleanliness _tmp_9 = Converters.stringToCleanliness(_tmp_8);
              final String _tmp_10;
              if (_cursor.isNull(_cursorIndexOfOutsideCondition)) {
                _tmp_10 = null;
              } else {
                _tmp_10 = _cursor.getString(_cursorIndexOfOutsideCondition);
              }
              final Check.Condition _tmp_11 = Converters.stringToCondition(_tmp_10);
              _tmpOutside = new Check.Side(_tmp_9,_tmp_11);
            }  else  {
              _tmpOutside = null;
            }
            final Check.Signature _tmpSignature;
            // Signature is null only when all five signature_ columns are NULL; the date is stored
            // as a long and goes through Converters.longToDate, while latitude and longitude stay
            // boxed so a missing coordinate is null rather than 0.0.
            if (! (_cursor.isNull(_cursorIndexOfSignatureDate) && _cursor.isNull(_cursorIndexOfSignaturePicture) && _cursor.isNull(_cursorIndexOfSignatureLocationLatitude) && _cursor.isNull(_cursorIndexOfSignatureLocationLongitude) && _cursor.isNull(_cursorIndexOfSignatureCarPresence))) {
              final Long _tmp_12;
              if (_cursor.isNull(_cursorIndexOfSignatureDate)) {
                _tmp_12 = null;
              } else {
                _tmp_12 = _cursor.getLong(_cursorIndexOfSignatureDate);
              }
              final Date _tmp_13 = Converters.longToDate(_tmp_12);
              final String _tmp_14;
              if (_cursor.isNull(_cursorIndexOfSignaturePicture)) {
                _tmp_14 = null;
              } else {
                _tmp_14 = _cursor.getString(_cursorIndexOfSignaturePicture);
              }
              final Double _tmp_15;
              if (_cursor.isNull(_cursorIndexOfSignatureLocationLatitude)) {
                _tmp_15 = null;
              } else {
                _tmp_15 = _cursor.getDouble(_cursorIndexOfSignatureLocationLatitude);
              }
              final Double _tmp_16;
              if (_cursor.isNull(_cursorIndexOfSignatureLocationLongitude)) {
                _tmp_16 = null;
              } else {
                _tmp_16 = _cursor.getDouble(_cursorIndexOfSignatureLocationLongitude);
              }
              final boolean _tmp_17;
              // signature_present is read as a primitive with no NULL check and mapped nonzero to
              // true and 0 to false, so a stored 1 gives true; unlike the boxed flags further
              // down, this one has no null state.
              _tmp_17 = _cursor.getInt(_cursorIndexOfSignatureCarPresence) != 0;
              _tmpSignature = new Check.Signature(_tmp_13,_tmp_14,_tmp_15,_tmp_16,_tmp_17);
            }  else  {
              _tmpSignature = null;
            }
            final Check.Car _tmpCar;
            // Car is null only when all five car_ columns are NULL, the carbox name included, so a
            // row with only car_carbox_name set still yields a Car whose doors, range, plate
            // number and vin are null.
            if (! ((_cursor.isNull(_cursorIndexOfCarDoors) && _cursor.isNull(_cursorIndexOfCarRange) && _cursor.isNull(_cursorIndexOfCarPlateNumber) && _cursor.isNull(_cursorIndexOfCarVin) && _cursor.isNull(_cursorIndexOfCarCarboxName)))) {
              final Integer _tmp_18;
              if (_cursor.isNull(_cursorIndexOfCarDoors)) {
                _tmp_18 = null;
              } else {
                _tmp_18 = _cursor.getInt(_cursorIndexOfCarDoors);
              }
              final String _tmp_19;
              if (_cursor.isNull(_cursorIndexOfCarRange)) {
                _tmp_19 = null;
              } else {
                _tmp_19 = _cursor.getString(_cursorIndexOfCarRange);
              }
              final String _tmp_20;
              if (_cursor.isNull(_cursorIndexOfCarPlateNumber)) {
                _tmp_20 = null;
              } else {
                _tmp_20 = _cursor.getString(_cursorIndexOfCarPlateNumber);
              }
              final String _tmp_21;
              if (_cursor.isNull(_cursorIndexOfCarVin)) {
                _tmp_21 = null;
              } else {
                _tmp_21 = _cursor.getString(_cursorIndexOfCarVin);
              }
              final Check.Car.Carbox _tmp_22;
              // The nested Carbox is built only when its name column is non-NULL, so a Car can
              // come back with a null carbox.
              if (! (_cursor.isNull(_cursorIndexOfCarCarboxName))) {
                final String _tmp_23;
                if (_cursor.isNull(_cursorIndexOfCarCarboxName)) {
                  _tmp_23 = null;
                } else {
                  _tmp_23 = _cursor.getString(_cursorIndexOfCarCarboxName);
                }
                _tmp_22 = new Check.Car.Carbox(_tmp_23);
              }  else  {
                _tmp_22 = null;
              }
              // The constructor takes the carbox first, then doors, range, plate number and vin,
              // which is not the order the columns are read in; keep this order if arguments are
              // added.
              _tmpCar = new Check.Car(_tmp_22,_tmp_18,_tmp_19,_tmp_20,_tmp_21);
            }  else  {
              _tmpCar = null;
            }
            final Customer _tmpCustomer;
            // Customer is null only when every one of its 35 columns is NULL, and that set
            // includes the address and picture columns; a row where only customer_picture_slug is
            // set therefore yields a Customer with null scalar fields, no address and a picture
            // holding just the slug.
            if (! ((_cursor.isNull(_cursorIndexOfCustomerCountry) && _cursor.isNull(_cursorIndexOfCustomerLanguage) && _cursor.isNull(_cursorIndexOfCustomerEmail) && _cursor.isNull(_cursorIndexOfCustomerEmails) && _cursor.isNull(_cursorIndexOfCustomerFirstName) && _cursor.isNull(_cursorIndexOfCustomerLastName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumber) && _cursor.isNull(_cursorIndexOfCustomerFullName) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster) && _cursor.isNull(_cursorIndexOfCustomerDeviceOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerDeviceToken) && _cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted) && _cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)))) {
              final String _tmp_24;
              if (_cursor.isNull(_cursorIndexOfCustomerCountry)) {
                _tmp_24 = null;
              } else {
                _tmp_24 = _cursor.getString(_cursorIndexOfCustomerCountry);
              }
              final String _tmp_25;
              if (_cursor.isNull(_cursorIndexOfCustomerLanguage)) {
                _tmp_25 = null;
              } else {
                _tmp_25 = _cursor.getString(_cursorIndexOfCustomerLanguage);
              }
              final String _tmp_26;
              if (_cursor.isNull(_cursorIndexOfCustomerEmail)) {
                _tmp_26 = null;
              } else {
                _tmp_26 = _cursor.getString(_cursorIndexOfCustomerEmail);
              }
              final String _tmp_27;
              if (_cursor.isNull(_cursorIndexOfCustomerEmails)) {
                _tmp_27 = null;
              } else {
                _tmp_27 = _cursor.getString(_cursorIndexOfCustomerEmails);
              }
              // customer_emails holds the whole list in one text column and goes through
              // Converters.stringToList, even when the column is NULL.
              final List<String> _tmp_28 = Converters.stringToList(_tmp_27);
              final String _tmp_29;
              if (_cursor.isNull(_cursorIndexOfCustomerFirstName)) {
                _tmp_29 = null;
              } else {
                _tmp_29 = _cursor.getString(_cursorIndexOfCustomerFirstName);
              }
              final String _tmp_30;
              if (_cursor.isNull(_cursorIndexOfCustomerLastName)) {
                _tmp_30 = null;
              } else {
                _tmp_30 = _cursor.getString(_cursorIndexOfCustomerLastName);
              }
              final String _tmp_31;
              if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumber)) {
                _tmp_31 = null;
              } else {
                _tmp_31 = _cursor.getString(_cursorIndexOfCustomerPhoneNumber);
              }
              final String _tmp_32;
              if (_cursor.isNull(_cursorIndexOfCustomerFullName)) {
                _tmp_32 = null;
              } else {
                _tmp_32 = _cursor.getString(_cursorIndexOfCustomerFullName);
              }
              final Customer.PhoneNumberVerification _tmp_33;
              // Phone-number verification and device each follow the same rule: null only when
              // both of their columns are NULL, otherwise built with whichever values are present.
              if (! (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus) && _cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster))) {
                final String _tmp_34;
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationStatus)) {
                  _tmp_34 = null;
                } else {
                  _tmp_34 = _cursor.getString(_cursorIndexOfCustomerPhoneNumberVerificationStatus);
                }
                final String _tmp_35;
                if (_cursor.isNull(_cursorIndexOfCustomerPhoneNumberVerificationMaster)) {
                  _tmp_35 = null;
                } else {
                  _tmp_35 = _cursor.getString(_cursorIndexOfCustomerPhoneNumberVerificationMaster);
                }
                _tmp_33 = new Customer.PhoneNumberVerification(_tmp_34,_tmp_35);
              }  else  {
                _tmp_33 = null;
              }
              final Customer.Device _tmp_36;
              if (! (_cursor.isNull(_cursorIndexOfCustomerDeviceOperatingSystem) && _cursor.isNull(_cursorIndexOfCustomerDeviceToken))) {
                final String _tmp_37;
                if (_cursor.isNull(_cursorIndexOfCustomerDeviceOperatingSystem)) {
                  _tmp_37 = null;
                } else {
                  _tmp_37 = _cursor.getString(_cursorIndexOfCustomerDeviceOperatingSystem);
                }
                final String _tmp_38;
                if (_cursor.isNull(_cursorIndexOfCustomerDeviceToken)) {
                  _tmp_38 = null;
                } else {
                  _tmp_38 = _cursor.getString(_cursorIndexOfCustomerDeviceToken);
                }
                _tmp_36 = new Customer.Device(_tmp_37,_tmp_38);
              }  else  {
                _tmp_36 = null;
              }
              final Address _tmpAddress;
              // Address is null only when all five address columns are NULL; the formatted column
              // is another single string turned into a list through Converters.stringToList.
              if (! ((_cursor.isNull(_cursorIndexOfCustomerAddressStreet) && _cursor.isNull(_cursorIndexOfCustomerAddressPostalCode) && _cursor.isNull(_cursorIndexOfCustomerAddressCity) && _cursor.isNull(_cursorIndexOfCustomerAddressCountry) && _cursor.isNull(_cursorIndexOfCustomerAddressFormatted)))) {
                final String _tmp_40;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressStreet)) {
                  _tmp_40 = null;
                } else {
                  _tmp_40 = _cursor.getString(_cursorIndexOfCustomerAddressStreet);
                }
                final String _tmp_41;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressPostalCode)) {
                  _tmp_41 = null;
                } else {
                  _tmp_41 = _cursor.getString(_cursorIndexOfCustomerAddressPostalCode);
                }
                final String _tmp_42;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCity)) {
                  _tmp_42 = null;
                } else {
                  _tmp_42 = _cursor.getString(_cursorIndexOfCustomerAddressCity);
                }
                final String _tmp_43;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressCountry)) {
                  _tmp_43 = null;
                } else {
                  _tmp_43 = _cursor.getString(_cursorIndexOfCustomerAddressCountry);
                }
                final String _tmp_44;
                if (_cursor.isNull(_cursorIndexOfCustomerAddressFormatted)) {
                  _tmp_44 = null;
                } else {
                  _tmp_44 = _cursor.getString(_cursorIndexOfCustomerAddressFormatted);
                }
                final List<String> _tmp_45 = Converters.stringToList(_tmp_44);
                _tmpAddress = new Address(_tmp_40,_tmp_41,_tmp_42,_tmp_43,_tmp_45);
              }  else  {
                _tmpAddress = null;
              }
              final Media _tmpPicture;
              // The customer picture uses the Media shape under a customer_picture_ prefix; it is
              // null only when all 18 of those columns are NULL, and each field is decoded the
              // same way as in loadPictures2.
              if (! ((_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId) && _cursor.isNull(_cursorIndexOfCustomerPictureCreated) && _cursor.isNull(_cursorIndexOfCustomerPictureModified) && _cursor.isNull(_cursorIndexOfCustomerPictureSlug) && _cursor.isNull(_cursorIndexOfCustomerPictureType) && _cursor.isNull(_cursorIndexOfCustomerPictureExtension) && _cursor.isNull(_cursorIndexOfCustomerPictureWidth) && _cursor.isNull(_cursorIndexOfCustomerPictureHeight) && _cursor.isNull(_cursorIndexOfCustomerPictureTags) && _cursor.isNull(_cursorIndexOfCustomerPictureDescription) && _cursor.isNull(_cursorIndexOfCustomerPictureLatitude) && _cursor.isNull(_cursorIndexOfCustomerPictureLongitude) && _cursor.isNull(_cursorIndexOfCustomerPictureParentId) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload) && _cursor.isNull(_cursorIndexOfCustomerPictureFailureCount) && _cursor.isNull(_cursorIndexOfCustomerPictureLinked) && _cursor.isNull(_cursorIndexOfCustomerPictureSkip) && _cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)))) {
                final String _tmp_46;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureRemoteId)) {
                  _tmp_46 = null;
                } else {
                  _tmp_46 = _cursor.getString(_cursorIndexOfCustomerPictureRemoteId);
                }
                final Long _tmp_47;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureCreated)) {
                  _tmp_47 = null;
                } else {
                  _tmp_47 = _cursor.getLong(_cursorIndexOfCustomerPictureCreated);
                }
                // created and modified are stored as longs and passed to Converters.longToDate; a
                // NULL column hands null to the converter.
                final Date _tmp_48 = Converters.longToDate(_tmp_47);
                final Long _tmp_49;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureModified)) {
                  _tmp_49 = null;
                } else {
                  _tmp_49 = _cursor.getLong(_cursorIndexOfCustomerPictureModified);
                }
                final Date _tmp_50 = Converters.longToDate(_tmp_49);
                final String _tmp_51;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSlug)) {
                  _tmp_51 = null;
                } else {
                  _tmp_51 = _cursor.getString(_cursorIndexOfCustomerPictureSlug);
                }
                final String _tmp_52;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureType)) {
                  _tmp_52 = null;
                } else {
                  _tmp_52 = _cursor.getString(_cursorIndexOfCustomerPictureType);
                }
                final Media.Extension _tmp_53;
                final String _tmp_54;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureExtension)) {
                  _tmp_54 = null;
                } else {
                  _tmp_54 = _cursor.getString(_cursorIndexOfCustomerPictureExtension);
                }
                _tmp_53 = Converters.stringToExtension(_tmp_54);
                final Integer _tmp_55;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureWidth)) {
                  _tmp_55 = null;
                } else {
                  _tmp_55 = _cursor.getInt(_cursorIndexOfCustomerPictureWidth);
                }
                final Integer _tmp_56;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureHeight)) {
                  _tmp_56 = null;
                } else {
                  _tmp_56 = _cursor.getInt(_cursorIndexOfCustomerPictureHeight);
                }
                final String _tmp_57;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureTags)) {
                  _tmp_57 = null;
                } else {
                  _tmp_57 = _cursor.getString(_cursorIndexOfCustomerPictureTags);
                }
                final List<String> _tmp_58 = Converters.stringToList(_tmp_57);
                final String _tmp_59;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureDescription)) {
                  _tmp_59 = null;
                } else {
                  _tmp_59 = _cursor.getString(_cursorIndexOfCustomerPictureDescription);
                }
                final Double _tmp_60;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLatitude)) {
                  _tmp_60 = null;
                } else {
                  _tmp_60 = _cursor.getDouble(_cursorIndexOfCustomerPictureLatitude);
                }
                final Double _tmp_61;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLongitude)) {
                  _tmp_61 = null;
                } else {
                  _tmp_61 = _cursor.getDouble(_cursorIndexOfCustomerPictureLongitude);
                }
                final String _tmp_62;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureParentId)) {
                  _tmp_62 = null;
                } else {
                  _tmp_62 = _cursor.getString(_cursorIndexOfCustomerPictureParentId);
                }
                final File _tmp_63;
                final String _tmp_64;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToUpload)) {
                  _tmp_64 = null;
                } else {
                  _tmp_64 = _cursor.getString(_cursorIndexOfCustomerPictureFileToUpload);
                }
                _tmp_63 = Converters.stringToFile(_tmp_64);
                final Integer _tmp_65;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFailureCount)) {
                  _tmp_65 = null;
                } else {
                  _tmp_65 = _cursor.getInt(_cursorIndexOfCustomerPictureFailureCount);
                }
                final Integer _tmp_66;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureLinked)) {
                  _tmp_66 = null;
                } else {
                  _tmp_66 = _cursor.getInt(_cursorIndexOfCustomerPictureLinked);
                }
                final Boolean _tmp_67;
                // linked and skip are stored as nullable integers and kept three-state: NULL stays
                // null, 0 becomes false and any other value true, so a stored 2 gives true.
                if(_tmp_66 == null)
                  _tmp_67 = null;
                else
                  _tmp_67 = _tmp_66 != 0;

                final Integer _tmp_68;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureSkip)) {
                  _tmp_68 = null;
                } else {
                  _tmp_68 = _cursor.getInt(_cursorIndexOfCustomerPictureSkip);
                }
                final Boolean _tmp_69;
                if(_tmp_68 == null)
                  _tmp_69 = null;
                else
                  _tmp_69 = _tmp_68 != 0;

                final File _tmp_70;
                final String _tmp_71;
                if (_cursor.isNull(_cursorIndexOfCustomerPictureFileToDelete)) {
                  _tmp_71 = null;
                } else {
                  _tmp_71 = _cursor.getString(_cursorIndexOfCustomerPictureFileToDelete);
                }
                _tmp_70 = Converters.stringToFile(_tmp_71);
                // Arguments follow the Media constructor order: id, created, modified, slug, type,
                // extension, width, height, tags, description, latitude, longitude, parentId,
                // upload file, failure count, linked, skip, delete file.
                _tmpPicture = new Media(_tmp_46,_tmp_48,_tmp_50,_tmp_51,_tmp_52,_tmp_53,_tmp_55,_tmp_56,_tmp_58,_tmp_59,_tmp_60,_tmp_61,_tmp_62,_tmp_63,_tmp_65,_tmp_67,_tmp_69,_tmp_70);
              }  else  {
                _tmpPicture = null;
              }
              // The Customer constructor takes the verification and device objects first and
              // fullName last, again not the order in which the columns were read.
              _tmpCustomer = new Customer(_tmp_33,_tmp_36,_tmp_24,_tmp_25,_tmp_26,_tmp_28,_tmp_29,_tmp_30,_tmp_31,_tmpAddress,_tmpPicture,_tmp_32);
            }  else  {
              _tmpCustomer = null;
            }
            final Check _item;
            // Unlike the embedded types, Check is made with its no-argument constructor and filled
            // through setters.
            _item = new Check();
            final String _tmpRemoteId;
            if (_cursor.isNull(_cursorIndexOfRemoteId)) {
              _tmpRemoteId = null;
            } else {
              _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
            }
            _item.setRemoteId(_tmpRemoteId);
            final Long _tmpCreated;
            if (_cursor.isNull(_cursorIndexOfCreated)) {
              _tmpCreated = null;
            } else {
              _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
            }
            // created, modified and date are stored as longs; each goes through
            // Converters.longToDate, with null passed when the column is NULL.
            final Date _tmp_72 = Converters.longToDate(_tmpCreated);
            _item.setCreated(_tmp_72);
            final Long _tmpModified;
            if (_cursor.isNull(_cursorIndexOfModified)) {
              _tmpModified = null;
            } else {
              _tmpModified = _cursor.getLong(_cursorIndexOfModified);
            }
            final Date _tmp_73 = Converters.longToDate(_tmpModified);
            _item.setModified(_tmp_73);
            final String _tmpType;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmpType = null;
            } else {
              _tmpType = _cursor.getString(_cursorIndexOfType);
            }
            // type and status are text columns decoded by Converters.stringToType and
            // stringToStatus before being set.
            final Check.Type _tmp_74 = Converters.stringToType(_tmpType);
            _item.setType(_tmp_74);
            final String _tmpStatus;
            if (_cursor.isNull(_cursorIndexOfStatus)) {
              _tmpStatus = null;
            } else {
              _tmpStatus = _cursor.getString(_cursorIndexOfStatus);
            }
            final Check.Status _tmp_75 = Converters.stringToStatus(_tmpStatus);
            _item.setStatus(_tmp_75);
            final Long _tmpDate;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmp_76 = Converters.longToDate(_tmpDate);
            _item.setDate(_tmp_76);
            final Float _tmpFuel;
            if (_cursor.isNull(_cursorIndexOfFuel)) {
              _tmpFuel = null;
            } else {
              // fuel stays a boxed Float, so a NULL column is kept as null rather than 0.
              _tmpFuel = _cursor.getFloat(_cursorIndexOfFuel);
            }
            _item.setFuel(_tmpFuel);
            final String _tmpMileage;
            if (_cursor.isNull(_cursorIndexOfMileage)) {
              _tmpMileage = null;
            } else {
              _tmpMileage = _cursor.getString(_cursorIndexOfMileage);
            }
            // mileage is stored as text and turned into the entity's value by
            // Converters.stringToDistance.
            _item.setMileage(Converters.stringToDistance(_tmpMileage));
            final String _tmpComments;
            if (_cursor.isNull(_cursorIndexOfComments)) {
              _tmpComments = null;
            } else {
              _tmpComments = _cursor.getString(_cursorIndexOfComments);
            }
            _item.setComments(_tmpComments);
            final Integer _tmpEngineStarts;
            if (_cursor.isNull(_cursorIndexOfEngineStarts)) {
              _tmpEngineStarts = null;
            } else {
              _tmpEngineStarts = _cursor.getInt(_cursorIndexOfEngineStarts);
            }
            // engineStarts uses the same three-state mapping as linked and skip: NULL gives null,
            // 0 false, anything else true.
            final Boolean _tmp_78;
            if(_tmpEngineStarts == null)
              _tmp_78 = null;
            else
              _tmp_78 = _tmpEngineStarts != 0;

            _item.setEngineStarts(_tmp_78);
            // checkUploadDuration and checkUploadFailure are read as primitives with no NULL
            // check, so these two fields always hold a number.
            final long _tmpCheckUploadDuration;
            _tmpCheckUploadDuration = _cursor.getLong(_cursorIndexOfCheckUploadDuration);
            _item.setCheckUploadDuration(_tmpCheckUploadDuration);
            final int _tmpCheckUploadFailure;
            _tmpCheckUploadFailure = _cursor.getInt(_cursorIndexOfCheckUploadFailure);
            _item.setCheckUploadFailure(_tmpCheckUploadFailure);
            // The embedded objects built at the top of the loop body are attached last; any of
            // them may be null under the all-NULL rules above.
            _item.setModelHolder(_tmpModelHolder);
            _item.setInside(_tmpInside);
            _item.setOutside(_tmpOutside);
            _item.setSignature(_tmpSignature);
            _item.setCar(_tmpCar);
            _item.setCustomer(_tmpCustomer);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor here frees it whether mapping succeeded or threw; the statement is
          // not released in this block, so the next run can reuse it.
          _cursor.close();
        }
      }

      // The query is shared by every run of this callable, so it is only released once the callable is collected.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Runs at once on the caller's thread and returns every media row whose parentId equals checkId,
   * oldest created first, as a plain list rather than an observable one.
   */
  @Override
  public List<Media> loadPictures2(String checkId) {
    final String _sql = "SELECT * FROM `media` WHERE parentId = ? ORDER BY created ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null checkId is bound as SQL NULL; since parentId = NULL is never true in SQL, such a call
    // returns an empty list.
    if (checkId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, checkId);
    }
    __db.d();
    // The query runs right here, unlike the LiveData method where it runs inside a callable on
    // each run.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved once before the loop; this query reads the media table
      // directly, so the names carry no customer_picture_ prefix.
      final int _cursorIndexOfRemoteId = CursorUtil.e(_cursor, "remoteId");
      final int _cursorIndexOfCreated = CursorUtil.e(_cursor, "created");
      final int _cursorIndexOfModified = CursorUtil.e(_cursor, "modified");
      final int _cursorIndexOfSlug = CursorUtil.e(_cursor, "slug");
      final int _cursorIndexOfType = CursorUtil.e(_cursor, "type");
      final int _cursorIndexOfExtension = CursorUtil.e(_cursor, "extension");
      final int _cursorIndexOfWidth = CursorUtil.e(_cursor, "width");
      final int _cursorIndexOfHeight = CursorUtil.e(_cursor, "height");
      final int _cursorIndexOfTags = CursorUtil.e(_cursor, "tags");
      final int _cursorIndexOfDescription = CursorUtil.e(_cursor, "description");
      final int _cursorIndexOfLatitude = CursorUtil.e(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.e(_cursor, "longitude");
      final int _cursorIndexOfParentId = CursorUtil.e(_cursor, "parentId");
      final int _cursorIndexOfFileToUpload = CursorUtil.e(_cursor, "fileToUpload");
      final int _cursorIndexOfFailureCount = CursorUtil.e(_cursor, "failureCount");
      final int _cursorIndexOfLinked = CursorUtil.e(_cursor, "linked");
      final int _cursorIndexOfSkip = CursorUtil.e(_cursor, "skip");
      final int _cursorIndexOfFileToDelete = CursorUtil.e(_cursor, "fileToDelete");
      // Pre-sized to the row count; no matching rows gives an empty list.
      final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Media _item;
        final String _tmpRemoteId;
        if (_cursor.isNull(_cursorIndexOfRemoteId)) {
          _tmpRemoteId = null;
        } else {
          _tmpRemoteId = _cursor.getString(_cursorIndexOfRemoteId);
        }
        final Long _tmpCreated;
        if (_cursor.isNull(_cursorIndexOfCreated)) {
          _tmpCreated = null;
        } else {
          _tmpCreated = _cursor.getLong(_cursorIndexOfCreated);
        }
        // Both timestamps go through Converters.longToDate, with null passed for a NULL column.
        final Date _tmp;
        _tmp = Converters.longToDate(_tmpCreated);
        final Long _tmpModified;
        if (_cursor.isNull(_cursorIndexOfModified)) {
          _tmpModified = null;
        } else {
          _tmpModified = _cursor.getLong(_cursorIndexOfModified);
        }
        final Date _tmp_1;
        _tmp_1 = Converters.longToDate(_tmpModified);
        final String _tmpSlug;
        if (_cursor.isNull(_cursorIndexOfSlug)) {
          _tmpSlug = null;
        } else {
          _tmpSlug = _cursor.getString(_cursorIndexOfSlug);
        }
        final String _tmpType;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmpType = null;
        } else {
          _tmpType = _cursor.getString(_cursorIndexOfType);
        }
        // extension is decoded by Converters.stringToExtension and tags by stringToList, while
        // fileToUpload and fileToDelete are stored as strings and turned into File objects by
        // Converters.stringToFile.
        final Media.Extension _tmpExtension;
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfExtension)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfExtension);
        }
        _tmpExtension = Converters.stringToExtension(_tmp_2);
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
        final String _tmpTags;
        if (_cursor.isNull(_cursorIndexOfTags)) {
          _tmpTags = null;
        } else {
          _tmpTags = _cursor.getString(_cursorIndexOfTags);
        }
        final List<String> _tmp_3;
        _tmp_3 = Converters.stringToList(_tmpTags);
        final String _tmpDescription;
        if (_cursor.isNull(_cursorIndexOfDescription)) {
          _tmpDescription = null;
        } else {
          _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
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
        final String _tmpParentId;
        if (_cursor.isNull(_cursorIndexOfParentId)) {
          _tmpParentId = null;
        } else {
          _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
        }
        final File _tmpFileToUpload;
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfFileToUpload)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfFileToUpload);
        }
        _tmpFileToUpload = Converters.stringToFile(_tmp_4);
        // failureCount stays a boxed Integer, so a missing count is null rather than 0.
        final Integer _tmpFailureCount;
        if (_cursor.isNull(_cursorIndexOfFailureCount)) {
          _tmpFailureCount = null;
        } else {
          _tmpFailureCount = _cursor.getInt(_cursorIndexOfFailureCount);
        }
        final Integer _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLinked)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getInt(_cursorIndexOfLinked);
        }
        // linked and skip keep three states: NULL gives null, 0 false and any other value true;
        // for example a stored 1 gives true.
        final Boolean _tmpLinked;
        if(_tmp_5 == null)
          _tmpLinked = null;
        else
          _tmpLinked = _tmp_5 != 0;

        final Integer _tmp_6;
        if (_cursor.isNull(_cursorIndexOfSkip)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getInt(_cursorIndexOfSkip);
        }
        final Boolean _tmpSkip;
        if(_tmp_6 == null)
          _tmpSkip = null;
        else
          _tmpSkip = _tmp_6 != 0;

        final File _tmpFileToDelete;
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfFileToDelete)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfFileToDelete);
        }
        _tmpFileToDelete = Converters.stringToFile(_tmp_7);
        // Same constructor argument order as the customer picture Media built in
        // loadProcessingChecks; a change to the Media constructor means changing both calls.
        _item = new Media(_tmpRemoteId,_tmp,_tmp_1,_tmpSlug,_tmpType,_tmpExtension,_tmpWidth,_tmpHeight,_tmp_3,_tmpDescription,_tmpLatitude,_tmpLongitude,_tmpParentId,_tmpFileToUpload,_tmpFailureCount,_tmpLinked,_tmpSkip,_tmpFileToDelete);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

}
