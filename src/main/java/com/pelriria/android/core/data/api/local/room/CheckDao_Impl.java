/*
 * Maps Check and Media objects onto SQLite write statements for the `Check` and `Media` tables.
 * The constructor builds four adapters against one RoomDatabase: an INSERT OR REPLACE adapter and
 * a DELETE-by-`remoteId` adapter for each entity. The Check insert adapter flattens the nested
 * model holder, inside and outside sides, signature, car with carbox, and customer (with phone
 * verification, device, address and picture) into 64 positional parameters. When a nested object
 * is null, every column it owns is bound to NULL. Dates, type, status, mileage, model name,
 * cleanliness, condition, string lists, extensions and files pass through Converters before
 * binding.
 */
package com.pelriria.android.core.data.api.local.room;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelriria.android.core.data.api.local.room.entity.Address;
import com.pelriria.android.core.data.api.local.room.entity.Check;
import com.pelriria.android.core.data.api.local.room.entity.Customer;
import com.pelriria.android.core.data.api.local.room.entity.Media;
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder;
import java.util.Collections;
import java.util.List;

/**
 * Extends CheckDao and holds one adapter per write statement, so each statement's SQL text and
 * binding logic live in one place for the whole life of the instance.
 */
public final class CheckDao_Impl extends CheckDao {
  /**
   * The database handed to the constructor; each of the four adapters is built against this same
   * instance.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Check row, including all flattened nested columns, using the 64-parameter
   * statement built below.
   */
  private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

  /**
   * Writes a standalone Media row using 18 parameters, in the same column order as the customer
   * picture columns embedded in `Check`.
   */
  private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

  /**
   * Deletes a Media row by `remoteId` only; no other field of the object is read.
   */
  private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

  /**
   * Deletes a Check row by `remoteId` only, so two Check objects with equal `remoteId` delete the
   * same row.
   */
  private final EntityDeletionOrUpdateAdapter<Check> __deletionAdapterOfCheck;

  /**
   * Only builds the adapters and runs no SQL; the statements are compiled and executed when the
   * adapters are used.
   */
  public CheckDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The anonymous adapter pairs a fixed SQL string with a bind method, and the position of each
    // `?` must match the index used in bind.
    this.__insertionAdapterOfCheck = new EntityInsertionAdapter<Check>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE makes SQLite delete any existing row that conflicts on a uniqueness
        // constraint and insert the new one, so writing an existing Check overwrites it instead of
        // failing. The 64 columns map one-to-one to the indices 1 to 64 bound below; adding or
        // reordering a column means changing both lists together.
        return "INSERT OR REPLACE INTO `Check` (`remoteId`,`created`,`modified`,`type`,`status`,`date`,`fuel`,`mileage`,`comments`,`engineStarts`,`checkUploadDuration`,`checkUploadFailure`,`modelHolder_name`,`modelHolder_reservationId`,`modelHolder_key`,`inside_cleanliness`,`inside_condition`,`outside_cleanliness`,`outside_condition`,`signature_date`,`signature_picture`,`signature_latitude`,`signature_longitude`,`signature_present`,`car_doors`,`car_range`,`car_plateNumber`,`car_vin`,`car_carbox_name`,`customer_country`,`customer_language`,`customer_email`,`customer_emails`,`customer_firstName`,`customer_lastName`,`customer_phoneNumber`,`customer_fullName`,`customer_phoneNumberVerification_status`,`customer_phoneNumberVerification_master`,`customer_operatingSystem`,`customer_token`,`customer_address_street`,`customer_address_postalCode`,`customer_address_city`,`customer_address_country`,`customer_address_formatted`,`customer_picture_remoteId`,`customer_picture_created`,`customer_picture_modified`,`customer_picture_slug`,`customer_picture_type`,`customer_picture_extension`,`customer_picture_width`,`customer_picture_height`,`customer_picture_tags`,`customer_picture_description`,`customer_picture_latitude`,`customer_picture_longitude`,`customer_picture_parentId`,`customer_picture_fileToUpload`,`customer_picture_failureCount`,`customer_picture_linked`,`customer_picture_skip`,`customer_picture_fileToDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every index from 1 to 64 is bound on every call, with NULL where there is no value, so
      // nothing left over from an earlier binding of the statement can leak into this row.
      @Override
      public void bind(SupportSQLiteStatement stmt, Check value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        // Converters.dateToLong gives a nullable Long; a null result becomes SQL NULL, otherwise
        // the number is stored in the integer column `created`.
        final Long _tmp = Converters.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = Converters.dateToLong(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        // Type and status are stored as text produced by Converters, and index 5 follows index 4
        // in the same order as the column list.
        final String _tmp_2 = Converters.typeToString(value.getType());
        if (_tmp_2 == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, _tmp_2);
        }
        final String _tmp_3 = Converters.statusToString(value.getStatus());
        if (_tmp_3 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, _tmp_3);
        }
        final Long _tmp_4 = Converters.dateToLong(value.getDate());
        if (_tmp_4 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_4);
        }
        // Fuel is a nullable number written with bindDouble, so it is stored as a floating-point
        // value and not as text.
        if (value.getFuel() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindDouble(7, value.getFuel());
        }
        // Mileage is turned into a string by Converters.distanceToString before binding, so
        // `mileage` holds text and not a number.
        final String _tmp_5 = Converters.distanceToString(value.getMileage());
        if (_tmp_5 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_5);
        }
        if (value.getComments() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getComments());
        }
        // Nullable booleans take three states: null becomes NULL, true becomes 1 and false becomes
        // 0. For example, engineStarts = true binds 1 at index 10.
        final Integer _tmp_6;
        if (value.getEngineStarts() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getEngineStarts() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, _tmp_6);
        }
        // Unlike the other columns, these two have no null branch, so a value is written at
        // indices 11 and 12 on every call.
        stmt.bindLong(11, value.getCheckUploadDuration());
        stmt.bindLong(12, value.getCheckUploadFailure());
        // The model holder owns indices 13 to 15. If it is null, all three columns are bound to
        // NULL by the else branch below.
        final ModelHolder _tmpModelHolder = value.getModelHolder();
        if (_tmpModelHolder != null) {
          // The model name is converted through Converters.modelNameToString, while the
          // reservation id and key are bound as plain strings.
          final String _tmp_7 = Converters.modelNameToString(_tmpModelHolder.getName());
          if (_tmp_7 == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmp_7);
          }
          if (_tmpModelHolder.getReservationId() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpModelHolder.getReservationId());
          }
          if (_tmpModelHolder.getKey() == null) {
            stmt.bindNull(15);
          } else {
            stmt.bindString(15, _tmpModelHolder.getKey());
          }
        } else {
          stmt.bindNull(13);
          stmt.bindNull(14);
          stmt.bindNull(15);
        }
        // Inside and outside use the same Side type but different indices: inside uses 16 and 17,
        // outside uses 18 and 19. Swapping these indices would silently store one side's
        // cleanliness and condition in the other side's columns.
        final Check.Side _tmpInside = value.getInside();
        if (_tmpInside != null) {
          final String _tmp_8 = Converters.cleanlinessToString(_tmpInside.getCleanliness());
          if (_tmp_8 == null) {
            stmt.bindNull(16);
          } else {
            stmt.bindString(16, _tmp_8);
          }
          final String _tmp_9 = Converters.conditionToString(_tmpInside.getCondition());
          if (_tmp_9 == null) {
            stmt.bindNull(17);
          } else {
            stmt.bindString(17, _tmp_9);
          }
        } else {
          stmt.bindNull(16);
          stmt.bindNull(17);
        }
        final Check.Side _tmpOutside = value.getOutside();
        if (_tmpOutside != null) {
          final String _tmp_10 = Converters.cleanlinessToString(_tmpOutside.getCleanliness());
          if (_tmp_10 == null) {
            stmt.bindNull(18);
          } else {
            stmt.bindString(18, _tmp_10);
          }
          final String _tmp_11 = Converters.conditionToString(_tmpOutside.getCondition());
          if (_tmp_11 == null) {
            stmt.bindNull(19);
          } else {
            stmt.bindString(19, _tmp_11);
          }
        } else {
          stmt.bindNull(18);
          stmt.bindNull(19);
        }
        // The signature owns indices 20 to 24. Its date, picture, latitude and longitude are each
        // nullable on their own.
        final Check.Signature _tmpSignature = value.getSignature();
        if (_tmpSignature != null) {
          final Long _tmp_12 = Converters.dateToLong(_tmpSignature.getDate());
          if (_tmp_12 == null) {
            stmt.bindNull(20);
          } else {
            stmt.bindLong(20, _tmp_12);
          }
          if (_tmpSignature.getPicture() == null) {
            stmt.bindNull(21);
          } else {
            stmt.bindString(21, _tmpSignature.getPicture());
          }
          if (_tmpSignature.getLatitude() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindDouble(22, _tmpSignature.getLatitude());
          }
          if (_tmpSignature.getLongitude() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindDouble(23, _tmpSignature.getLongitude());
          }
          // `present` has no null branch inside a non-null signature and is stored as 1 or 0. It
          // becomes NULL only when the whole signature is null.
          stmt.bindLong(24, _tmpSignature.getPresent() ? 1l : 0l);
        } else {
          stmt.bindNull(20);
          stmt.bindNull(21);
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
        }
        // The car owns indices 25 to 29, and the last of these belongs to the nested carbox. A
        // null car sets all five to NULL, including the carbox name.
        final Check.Car _tmpCar = value.getCar();
        if (_tmpCar != null) {
          if (_tmpCar.getDoors() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindLong(25, _tmpCar.getDoors());
          }
          if (_tmpCar.getRange() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpCar.getRange());
          }
          if (_tmpCar.getPlateNumber() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpCar.getPlateNumber());
          }
          if (_tmpCar.getVin() == null) {
            stmt.bindNull(28);
          } else {
            stmt.bindString(28, _tmpCar.getVin());
          }
          // The carbox contributes only its name at index 29. A car without a carbox still binds
          // doors, range, plate number and VIN.
          final Check.Car.Carbox _tmpCarbox = _tmpCar.getCarbox();
          if (_tmpCarbox != null) {
            if (_tmpCarbox.getName() == null) {
              stmt.bindNull(29);
            } else {
              stmt.bindString(29, _tmpCarbox.getName());
            }
          } else {
            stmt.bindNull(29);
          }
        } else {
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
          stmt.bindNull(28);
          stmt.bindNull(29);
        }
        // The customer owns the block from 30 to 64, which is 35 columns. If the customer is null,
        // the else branch at the end binds NULL to every one of them, covering its verification,
        // device, address and picture sub-blocks as well.
        final Customer _tmpCustomer = value.getCustomer();
        if (_tmpCustomer != null) {
          if (_tmpCustomer.getCountry() == null) {
            stmt.bindNull(30);
          } else {
            stmt.bindString(30, _tmpCustomer.getCountry());
          }
          if (_tmpCustomer.getLanguage() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpCustomer.getLanguage());
          }
          if (_tmpCustomer.getEmail() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpCustomer.getEmail());
          }
          // The customer's email list is stored as one text value through
          // Converters.stringListToString, next to the single `email` column at index 32.
          final String _tmp_13 = Converters.stringListToString(_tmpCustomer.getEmails());
          if (_tmp_13 == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmp_13);
          }
          if (_tmpCustomer.getFirstName() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpCustomer.getFirstName());
          }
          if (_tmpCustomer.getLastName() == null) {
            stmt.bindNull(35);
          } else {
            stmt.bindString(35, _tmpCustomer.getLastName());
          }
          if (_tmpCustomer.getPhoneNumber() == null) {
            stmt.bindNull(36);
          } else {
            stmt.bindString(36, _tmpCustomer.getPhoneNumber());
          }
          if (_tmpCustomer.getFullName() == null) {
            stmt.bindNull(37);
          } else {
            stmt.bindString(37, _tmpCustomer.getFullName());
          }
          // Phone number verification occupies 38 and 39. It is handled separately from the
          // customer's own fields so that a customer without verification still stores its other
          // data.
          final Customer.PhoneNumberVerification _tmpPhoneNumberVerification = _tmpCustomer.getPhoneNumberVerification();
          if (_tmpPhoneNumberVerification != null) {
            if (_tmpPhoneNumberVerification.getStatus() == null) {
              stmt.bindNull(38);
            } else {
              stmt.bindString(38, _tmpPhoneNumberVerification.getStatus());
            }
            if (_tmpPhoneNumberVerification.getMaster() == null) {
              stmt.bindNull(39);
            } else {
              stmt.bindString(39, _tmpPhoneNumberVerification.getMaster());
            }
          } else {
            stmt.bindNull(38);
            stmt.bindNull(39);
          }
          // Device data fills 40 and 41 and follows the same rule: a null device only nulls its
          // own two columns.
          final Customer.Device _tmpDevice = _tmpCustomer.getDevice();
          if (_tmpDevice != null) {
            if (_tmpDevice.getOperatingSystem() == null) {
              stmt.bindNull(40);
            } else {
              stmt.bindString(40, _tmpDevice.getOperatingSystem());
            }
            if (_tmpDevice.getToken() == null) {
              stmt.bindNull(41);
            } else {
              stmt.bindString(41, _tmpDevice.getToken());
            }
          } else {
            stmt.bindNull(40);
            stmt.bindNull(41);
          }
          // The address owns 42 to 46. Its `formatted` list is collapsed into a single text column
          // through the same list converter used for emails and tags.
          final Address _tmpAddress = _tmpCustomer.getAddress();
          if (_tmpAddress != null) {
            if (_tmpAddress.getStreet() == null) {
              stmt.bindNull(42);
            } else {
              stmt.bindString(42, _tmpAddress.getStreet());
            }
            if (_tmpAddress.getPostalCode() == null) {
              stmt.bindNull(43);
            } else {
              stmt.bindString(43, _tmpAddress.getPostalCode());
            }
            if (_tmpAddress.getCity() == null) {
              stmt.bindNull(44);
            } else {
              stmt.bindString(44, _tmpAddress.getCity());
            }
            if (_tmpAddress.getCountry() == null) {
              stmt.bindNull(45);
            } else {
              stmt.bindString(45, _tmpAddress.getCountry());
            }
            final String _tmp_14 = Converters.stringListToString(_tmpAddress.getFormatted());
            if (_tmp_14 == null) {
              stmt.bindNull(46);
            } else {
              stmt.bindString(46, _tmp_14);
            }
          } else {
            stmt.bindNull(42);
            stmt.bindNull(43);
            stmt.bindNull(44);
            stmt.bindNull(45);
            stmt.bindNull(46);
          }
          // The picture is a Media embedded inline and mirrors the 18 Media columns in the same
          // order, shifted by 46. For example, Media index 1 (`remoteId`) lands at 47 and Media
          // index 18 (`fileToDelete`) at 64. Keep this in step with the standalone Media adapter
          // when either one changes.
          final Media _tmpPicture = _tmpCustomer.getPicture();
          if (_tmpPicture != null) {
            if (_tmpPicture.getRemoteId() == null) {
              stmt.bindNull(47);
            } else {
              stmt.bindString(47, _tmpPicture.getRemoteId());
            }
            final Long _tmp_15 = Converters.dateToLong(_tmpPicture.getCreated());
            if (_tmp_15 == null) {
              stmt.bindNull(48);
            } else {
              stmt.bindLong(48, _tmp_15);
            }
            final Long _tmp_16 = Converters.dateToLong(_tmpPicture.getModified());
            if (_tmp_16 == null) {
              stmt.bindNull(49);
            } else {
              stmt.bindLong(49, _tmp_16);
            }
            if (_tmpPicture.getSlug() == null) {
              stmt.bindNull(50);
            } else {
              stmt.bindString(50, _tmpPicture.getSlug());
            }
            if (_tmpPicture.getType() == null) {
              stmt.bindNull(51);
            } else {
              stmt.bindString(51, _tmpPicture.getType());
            }
            final String _tmp_17 = Converters.extensionToString(_tmpPicture.getExtension());
            if (_tmp_17 == null) {
              stmt.bindNull(52);
            } else {
              stmt.bindString(52, _tmp_17);
            }
            if (_tmpPicture.getWidth() == null) {
              stmt.bindNull(53);
            } else {
              stmt.bindLong(53, _tmpPicture.getWidth());
            }
            if (_tmpPicture.getHeight() == null) {
              stmt.bindNull(54);
            } else {
              stmt.bindLong(54, _tmpPicture.getHeight());
            }
            final String _tmp_18 = Converters.stringListToString(_tmpPicture.getTags());
            if (_tmp_18 == null) {
              stmt.bindNull(55);
            } else {
              stmt.bindString(55, _tmp_18);
            }
            if (_tmpPicture.getDescription() == null) {
              stmt.bindNull(56);
            } else {
              stmt.bindString(56, _tmpPicture.getDescription());
            }
            if (_tmpPicture.getLatitude() == null) {
              stmt.bindNull(57);
            } else {
              stmt.bindDouble(57, _tmpPicture.getLatitude());
            }
            if (_tmpPicture.getLongitude() == null) {
              stmt.bindNull(58);
            } else {
              stmt.bindDouble(58, _tmpPicture.getLongitude());
            }
            if (_tmpPicture.getParentId() == null) {
              stmt.bindNull(59);
            } else {
              stmt.bindString(59, _tmpPicture.getParentId());
            }
            // Files are stored as text through Converters.fileToString, both for the file to
            // upload and for the file to delete.
            final String _tmp_19 = Converters.fileToString(_tmpPicture.getFileToUpload());
            if (_tmp_19 == null) {
              stmt.bindNull(60);
            } else {
              stmt.bindString(60, _tmp_19);
            }
            if (_tmpPicture.getFailureCount() == null) {
              stmt.bindNull(61);
            } else {
              stmt.bindLong(61, _tmpPicture.getFailureCount());
            }
            // Linked and skip use the same three-state mapping as engineStarts: NULL, 1 or 0.
            final Integer _tmp_20;
            if (_tmpPicture.getLinked() == null) {
              _tmp_20 = null;
            } else {
              _tmp_20 = _tmpPicture.getLinked() ? 1 : 0;
            }
            if (_tmp_20 == null) {
              stmt.bindNull(62);
            } else {
              stmt.bindLong(62, _tmp_20);
            }
            final Integer _tmp_21;
            if (_tmpPicture.getSkip() == null) {
              _tmp_21 = null;
            } else {
              _tmp_21 = _tmpPicture.getSkip() ? 1 : 0;
            }
            if (_tmp_21 == null) {
              stmt.bindNull(63);
            } else {
              stmt.bindLong(63, _tmp_21);
            }
            final String _tmp_22 = Converters.fileToString(_tmpPicture.getFileToDelete());
            if (_tmp_22 == null) {
              stmt.bindNull(64);
            } else {
              stmt.bindString(64, _tmp_22);
            }
          } else {
            // A customer without a picture binds NULL to all 18 picture columns, 47 through 64,
            // while its other customer columns keep their values.
            stmt.bindNull(47);
            stmt.bindNull(48);
            stmt.bindNull(49);
            stmt.bindNull(50);
            stmt.bindNull(51);
            stmt.bindNull(52);
            stmt.bindNull(53);
            stmt.bindNull(54);
            stmt.bindNull(55);
            stmt.bindNull(56);
            stmt.bindNull(57);
            stmt.bindNull(58);
            stmt.bindNull(59);
            stmt.bindNull(60);
            stmt.bindNull(61);
            stmt.bindNull(62);
            stmt.bindNull(63);
            stmt.bindNull(64);
          }
        } else {
          // This branch must cover exactly 30 through 64 so that the statement still has all 64
          // parameters bound when the customer is absent.
          stmt.bindNull(30);
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
          stmt.bindNull(35);
          stmt.bindNull(36);
          stmt.bindNull(37);
          stmt.bindNull(38);
          stmt.bindNull(39);
          stmt.bindNull(40);
          stmt.bindNull(41);
          stmt.bindNull(42);
          stmt.bindNull(43);
          stmt.bindNull(44);
          stmt.bindNull(45);
          stmt.bindNull(46);
          stmt.bindNull(47);
          stmt.bindNull(48);
          stmt.bindNull(49);
          stmt.bindNull(50);
          stmt.bindNull(51);
          stmt.bindNull(52);
          stmt.bindNull(53);
          stmt.bindNull(54);
          stmt.bindNull(55);
          stmt.bindNull(56);
          stmt.bindNull(57);
          stmt.bindNull(58);
          stmt.bindNull(59);
          stmt.bindNull(60);
          stmt.bindNull(61);
          stmt.bindNull(62);
          stmt.bindNull(63);
          stmt.bindNull(64);
        }
      }
    };
    // Writes a standalone Media row. Its bind logic matches the customer picture block above, with
    // indices starting at 1 instead of 47.
    this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // Like the Check insert, OR REPLACE turns a conflicting insert into an overwrite, and the
        // 18 columns match indices 1 to 18 in bind.
        return "INSERT OR REPLACE INTO `Media` (`remoteId`,`created`,`modified`,`slug`,`type`,`extension`,`width`,`height`,`tags`,`description`,`latitude`,`longitude`,`parentId`,`fileToUpload`,`failureCount`,`linked`,`skip`,`fileToDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Every index from 1 to 18 is bound on each call, with NULL for absent values, so no value
      // from an earlier row is carried over.
      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
        final Long _tmp = Converters.dateToLong(value.getCreated());
        if (_tmp == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, _tmp);
        }
        final Long _tmp_1 = Converters.dateToLong(value.getModified());
        if (_tmp_1 == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, _tmp_1);
        }
        if (value.getSlug() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getSlug());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        // The extension goes through Converters.extensionToString and the tags through
        // stringListToString, both stored as text.
        final String _tmp_2 = Converters.extensionToString(value.getExtension());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp_2);
        }
        if (value.getWidth() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getWidth());
        }
        if (value.getHeight() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindLong(8, value.getHeight());
        }
        final String _tmp_3 = Converters.stringListToString(value.getTags());
        if (_tmp_3 == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, _tmp_3);
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        if (value.getLatitude() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindDouble(11, value.getLatitude());
        }
        if (value.getLongitude() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindDouble(12, value.getLongitude());
        }
        if (value.getParentId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getParentId());
        }
        final String _tmp_4 = Converters.fileToString(value.getFileToUpload());
        if (_tmp_4 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_4);
        }
        if (value.getFailureCount() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getFailureCount());
        }
        // Linked at 16 and skip at 17 are stored as NULL, 1 or 0, which keeps the difference
        // between unknown and false.
        final Integer _tmp_5;
        if (value.getLinked() == null) {
          _tmp_5 = null;
        } else {
          _tmp_5 = value.getLinked() ? 1 : 0;
        }
        if (_tmp_5 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindLong(16, _tmp_5);
        }
        final Integer _tmp_6;
        if (value.getSkip() == null) {
          _tmp_6 = null;
        } else {
          _tmp_6 = value.getSkip() ? 1 : 0;
        }
        if (_tmp_6 == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, _tmp_6);
        }
        final String _tmp_7 = Converters.fileToString(value.getFileToDelete());
        if (_tmp_7 == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, _tmp_7);
        }
      }
    };
    // Only `remoteId` identifies the Media row to delete. A null `remoteId` binds NULL, and since
    // `= NULL` matches no row in SQL, nothing is deleted in that case.
    this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
      @Override
      public String createQuery() {
        // The single `?` is bound at index 1 by bind below.
        return "DELETE FROM `Media` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Media value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
    // Deletes a Check row by `remoteId`. The same rule about NULL applies: a null `remoteId`
    // matches no row.
    this.__deletionAdapterOfCheck = new EntityDeletionOrUpdateAdapter<Check>(__db) {
      @Override
      public String createQuery() {
        // Only the `Check` row is targeted. The Media rows are a separate table, and this
        // statement does not remove them.
        return "DELETE FROM `Check` WHERE `remoteId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Check value) {
        if (value.getRemoteId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getRemoteId());
        }
      }
    };
  }

  /**
   * Returns an immutable empty list, so callers receive no classes from this method and cannot add
   * to the result.
   */
  public static List<Class<?>> emptyClasses() {
    return Collections.emptyList();
  }

}
