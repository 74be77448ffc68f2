/*
 * Stores inspection checks and their pictures in a local SQLite database through Room. Each Check
 * becomes one flat row of 64 columns, and its nested holder, sides, signature, car and customer
 * (with that customer's address and picture) are spread over prefixed columns. All writes go
 * through four adapters built once in the constructor: two INSERT OR REPLACE adapters and two
 * delete-by-remoteId adapters, each wrapped by a DAO method in a transaction. Reads either run a
 * query once on the calling thread or return LiveData that reruns the query whenever the Check
 * table changes. Every Check read shares __columnIndexesOfCheck and __entityCheck, and every Media
 * read shares the Media pair, so the insert column lists, the bind indexes and the index arrays
 * must stay in step.
 */
package com.pelriria.android.core.data.source.local.room;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomDatabaseKt;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.pelriria.android.core.data.source.local.room.entity.Address;
import com.pelriria.android.core.data.source.local.room.entity.Check;
import com.pelriria.android.core.data.source.local.room.entity.Customer;
import com.pelriria.android.core.data.source.local.room.entity.Distance;
import com.pelriria.android.core.data.source.local.room.entity.Media;
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Room DAO for the Check and Media tables, written the way Room generates it for {@link CheckDao}.
 * Column indexes are looked up once per query; every row is then read through the same helper.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CheckDao_Impl extends CheckDao {
    // The database that every adapter, query and transaction here runs against. The adapters
    // receive it in the constructor, and the LiveData callables capture it so they can rerun their
    // query against it later.
    private final RoomDatabase __db;

    // Writes a whole Check as one row through the 64-parameter statement defined in the
    // constructor. Only insert uses it.
    private final EntityInsertionAdapter<Check> __insertionAdapterOfCheck;

    // Writes a standalone row into the Media table and is used by insertPicture. A customer's
    // picture takes a different path: it is flattened into the customer_picture_* columns of the
    // Check row and never reaches this adapter.
    private final EntityInsertionAdapter<Media> __insertionAdapterOfMedia;

    // Deletes the Check row whose remoteId matches the given entity. Only remoteId is bound, so no
    // other field of the passed Check affects which row goes.
    private final EntityDeletionOrUpdateAdapter<Check> __deletionAdapterOfCheck;

    // Deletes the Media row whose remoteId matches the given entity. Like the Check deleter, it
    // ignores every field except remoteId.
    private final EntityDeletionOrUpdateAdapter<Media> __deletionAdapterOfMedia;

    // The constructor only creates the four adapters and runs no SQL. Each adapter gets its
    // compiled statement from the database when it is used, so a constructed DAO costs nothing
    // until its first write.
    public CheckDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        // createQuery and bind are a pair: parameter N of the statement is column N of the column
        // list. Adding, removing or reordering a column therefore needs the same change in this
        // SQL, in bind, in __columnIndexesOfCheck and in __entityCheck, or values land in the
        // wrong columns.
        this.__insertionAdapterOfCheck = new EntityInsertionAdapter<Check>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR REPLACE makes a new row that collides with an existing one on a unique
                // key, such as the primary key, replace that row instead of failing. Calling
                // insert again for the same check therefore overwrites it. There are 64
                // placeholders, one per listed column.
                return "INSERT OR REPLACE INTO `Check` (`remoteId`,`created`,`modified`,`type`,`status`,`date`,`modelHolder_name`,`modelHolder_reservationId`,`modelHolder_key`,`fuel`,`mileage`,`comments`,`inside_cleanliness`,`inside_condition`,`outside_cleanliness`,`outside_condition`,`signature_date`,`signature_picture`,`signature_latitude`,`signature_longitude`,`signature_present`,`car_carbox_name`,`car_doors`,`car_range`,`car_plateNumber`,`car_vin`,`customer_phoneNumberVerification_status`,`customer_phoneNumberVerification_master`,`customer_operatingSystem`,`customer_token`,`customer_country`,`customer_language`,`customer_email`,`customer_emails`,`customer_firstName`,`customer_lastName`,`customer_phoneNumber`,`customer_address_street`,`customer_address_postalCode`,`customer_address_city`,`customer_address_country`,`customer_address_formatted`,`customer_picture_remoteId`,`customer_picture_created`,`customer_picture_modified`,`customer_picture_slug`,`customer_picture_type`,`customer_picture_extension`,`customer_picture_width`,`customer_picture_height`,`customer_picture_tags`,`customer_picture_description`,`customer_picture_latitude`,`customer_picture_longitude`,`customer_picture_parentId`,`customer_picture_fileToUpload`,`customer_picture_failureCount`,`customer_picture_linked`,`customer_picture_skip`,`customer_picture_fileToDelete`,`customer_fullName`,`engineStarts`,`checkUploadDuration`,`checkUploadFailure`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Check value) {
                // Every index is bound on both branches. The statement object is reused from one
                // row to the next, and SQLite keeps a binding until it is overwritten, so skipping
                // an index would leave the previous row's value in that column.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRemoteId());
                }
                // Dates pass through Converters.dateToTimestamp and are stored as a Long, and a
                // null result is stored as NULL. __entityCheck reverses this with
                // Converters.fromTimestamp, so both directions have to use the same timestamp
                // form.
                final Long _tmp_1 = Converters.dateToTimestamp(value.getCreated());
                if (_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                final Long _tmp_2 = Converters.dateToTimestamp(value.getModified());
                if (_tmp_2 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_2);
                }
                // Type and status are stored as the strings that Converters writes. The status
                // queries below compare against the literal 'processing', so that literal has to
                // equal what fromCheckStatus produces for the processing status, or those queries
                // never match.
                final String _tmp_3 = Converters.fromCheckType(value.getType());
                if (_tmp_3 == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, _tmp_3);
                }
                final String _tmp_4 = Converters.fromCheckStatus(value.getStatus());
                if (_tmp_4 == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, _tmp_4);
                }
                final Long _tmp_5 = Converters.dateToTimestamp(value.getDate());
                if (_tmp_5 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp_5);
                }
                // The ModelHolder fills indexes 7 to 9. A null holder binds NULL to all three,
                // which is also what a holder with three null fields writes, so both cases come
                // back as a null ModelHolder when the row is read.
                final ModelHolder _tmpModelHolder6 = value.getModelHolder();
                if (_tmpModelHolder6 != null) {
                    // The holder's name goes through its own converter to a string. Reservation id
                    // and key are stored as they are, and loadInOutCheck, loadWorkerCheck and
                    // loadCheck search on the reservation id.
                    final String _tmp_7 = Converters.fromModelHolderName(_tmpModelHolder6.getName());
                    if (_tmp_7 == null) {
                        stmt.bindNull(7);
                    } else {
                        stmt.bindString(7, _tmp_7);
                    }
                    if (_tmpModelHolder6.getReservationId() == null) {
                        stmt.bindNull(8);
                    } else {
                        stmt.bindString(8, _tmpModelHolder6.getReservationId());
                    }
                    if (_tmpModelHolder6.getKey() == null) {
                        stmt.bindNull(9);
                    } else {
                        stmt.bindString(9, _tmpModelHolder6.getKey());
                    }
                } else {
                    stmt.bindNull(7);
                    stmt.bindNull(8);
                    stmt.bindNull(9);
                }
                // Fuel is a Float in the entity but is bound with bindDouble. Widening a float to
                // a double is exact, and __entityCheck reads it back with getFloat, so the value
                // round-trips unchanged; 0.25f stays 0.25f.
                if (value.getFuel() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindDouble(10, value.getFuel());
                }
                // Mileage is a Distance object. It is stored as the single string that
                // Converters.fromDistance produces and rebuilt by toDistance on read.
                final String _tmp_8 = Converters.fromDistance(value.getMileage());
                if (_tmp_8 == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, _tmp_8);
                }
                if (value.getComments() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getComments());
                }
                // The inside and outside sides share one two-column layout of cleanliness then
                // condition, at 13-14 and 15-16. A Side whose two values are both null is stored
                // exactly like a missing Side and reads back as null, not as an empty Side.
                final Check.Side _tmpInside9 = value.getInside();
                if (_tmpInside9 != null) {
                    final String _tmp_10 = Converters.fromCheckCleanliness(_tmpInside9.getCleanliness());
                    if (_tmp_10 == null) {
                        stmt.bindNull(13);
                    } else {
                        stmt.bindString(13, _tmp_10);
                    }
                    final String _tmp_11 = Converters.fromCheckCondition(_tmpInside9.getCondition());
                    if (_tmp_11 == null) {
                        stmt.bindNull(14);
                    } else {
                        stmt.bindString(14, _tmp_11);
                    }
                } else {
                    stmt.bindNull(13);
                    stmt.bindNull(14);
                }
                final Check.Side _tmpOutside12 = value.getOutside();
                if (_tmpOutside12 != null) {
                    final String _tmp_13 = Converters.fromCheckCleanliness(_tmpOutside12.getCleanliness());
                    if (_tmp_13 == null) {
                        stmt.bindNull(15);
                    } else {
                        stmt.bindString(15, _tmp_13);
                    }
                    final String _tmp_14 = Converters.fromCheckCondition(_tmpOutside12.getCondition());
                    if (_tmp_14 == null) {
                        stmt.bindNull(16);
                    } else {
                        stmt.bindString(16, _tmp_14);
                    }
                } else {
                    stmt.bindNull(15);
                    stmt.bindNull(16);
                }
                // The signature fills 17 to 21, and its date goes through the same timestamp
                // converter as the check's own dates.
                final Check.Signature _tmpSignature15 = value.getSignature();
                if (_tmpSignature15 != null) {
                    final Long _tmp_16 = Converters.dateToTimestamp(_tmpSignature15.getDate());
                    if (_tmp_16 == null) {
                        stmt.bindNull(17);
                    } else {
                        stmt.bindLong(17, _tmp_16);
                    }
                    if (_tmpSignature15.getPicture() == null) {
                        stmt.bindNull(18);
                    } else {
                        stmt.bindString(18, _tmpSignature15.getPicture());
                    }
                    if (_tmpSignature15.getLatitude() == null) {
                        stmt.bindNull(19);
                    } else {
                        stmt.bindDouble(19, _tmpSignature15.getLatitude());
                    }
                    if (_tmpSignature15.getLongitude() == null) {
                        stmt.bindNull(20);
                    } else {
                        stmt.bindDouble(20, _tmpSignature15.getLongitude());
                    }
                    // present is a primitive boolean, so whenever a signature exists index 21
                    // holds 0 or 1 and never NULL. The reader builds a Signature as soon as any of
                    // its five columns is non-NULL, so a signature with every other field null
                    // still round-trips as a Signature.
                    stmt.bindLong(21, _tmpSignature15.getPresent() ? 1 : 0);
                } else {
                    stmt.bindNull(17);
                    stmt.bindNull(18);
                    stmt.bindNull(19);
                    stmt.bindNull(20);
                    stmt.bindNull(21);
                }
                // The car covers indexes 22 to 26. Its carbox sits one level deeper and
                // contributes only its name, so a carbox with a null name is stored like a missing
                // carbox and reads back as a null Carbox inside the Car.
                final Check.Car _tmpCar17 = value.getCar();
                if (_tmpCar17 != null) {
                    final Check.Car.Carbox _tmpCarbox18 = _tmpCar17.getCarbox();
                    if (_tmpCarbox18 != null) {
                        if (_tmpCarbox18.getName() == null) {
                            stmt.bindNull(22);
                        } else {
                            stmt.bindString(22, _tmpCarbox18.getName());
                        }
                    } else {
                        stmt.bindNull(22);
                    }
                    if (_tmpCar17.getDoors() == null) {
                        stmt.bindNull(23);
                    } else {
                        stmt.bindLong(23, _tmpCar17.getDoors());
                    }
                    // Range is kept as a string and doors as a long binding of an Integer.
                    // __entityCheck reads doors back with getInt.
                    if (_tmpCar17.getRange() == null) {
                        stmt.bindNull(24);
                    } else {
                        stmt.bindString(24, _tmpCar17.getRange());
                    }
                    // The plate and VIN bound at 25 and 26 are what loadCheckListWithCar and
                    // loadCheckWithCar search on. A car with no VIN stores NULL there, and those
                    // queries treat such a row as matching any VIN.
                    if (_tmpCar17.getPlateNumber() == null) {
                        stmt.bindNull(25);
                    } else {
                        stmt.bindString(25, _tmpCar17.getPlateNumber());
                    }
                    if (_tmpCar17.getVin() == null) {
                        stmt.bindNull(26);
                    } else {
                        stmt.bindString(26, _tmpCar17.getVin());
                    }
                } else {
                    stmt.bindNull(22);
                    stmt.bindNull(23);
                    stmt.bindNull(24);
                    stmt.bindNull(25);
                    stmt.bindNull(26);
                }
                // The customer spans 35 columns, 27 to 61: phone verification, device, plain
                // fields, address, a full Media picture and the full name. Each nested level that
                // is null binds NULL to all of its own columns, so the outer else branch must
                // repeat NULL for every one of the 35.
                final Customer _tmpCustomer19 = value.getCustomer();
                if (_tmpCustomer19 != null) {
                    // Verification status and master are plain strings at 27 and 28. A null
                    // verification object binds both as NULL.
                    final Customer.PhoneNumberVerification _tmpPhoneNumberVerification20 = _tmpCustomer19.getPhoneNumberVerification();
                    if (_tmpPhoneNumberVerification20 != null) {
                        if (_tmpPhoneNumberVerification20.getStatus() == null) {
                            stmt.bindNull(27);
                        } else {
                            stmt.bindString(27, _tmpPhoneNumberVerification20.getStatus());
                        }
                        if (_tmpPhoneNumberVerification20.getMaster() == null) {
                            stmt.bindNull(28);
                        } else {
                            stmt.bindString(28, _tmpPhoneNumberVerification20.getMaster());
                        }
                    } else {
                        stmt.bindNull(27);
                        stmt.bindNull(28);
                    }
                    // The device contributes its operating system and token at 29 and 30. A
                    // missing device binds both as NULL.
                    final Customer.Device _tmpDevice21 = _tmpCustomer19.getDevice();
                    if (_tmpDevice21 != null) {
                        if (_tmpDevice21.getOperatingSystem() == null) {
                            stmt.bindNull(29);
                        } else {
                            stmt.bindString(29, _tmpDevice21.getOperatingSystem());
                        }
                        if (_tmpDevice21.getToken() == null) {
                            stmt.bindNull(30);
                        } else {
                            stmt.bindString(30, _tmpDevice21.getToken());
                        }
                    } else {
                        stmt.bindNull(29);
                        stmt.bindNull(30);
                    }
                    if (_tmpCustomer19.getCountry() == null) {
                        stmt.bindNull(31);
                    } else {
                        stmt.bindString(31, _tmpCustomer19.getCountry());
                    }
                    if (_tmpCustomer19.getLanguage() == null) {
                        stmt.bindNull(32);
                    } else {
                        stmt.bindString(32, _tmpCustomer19.getLanguage());
                    }
                    if (_tmpCustomer19.getEmail() == null) {
                        stmt.bindNull(33);
                    } else {
                        stmt.bindString(33, _tmpCustomer19.getEmail());
                    }
                    // Lists of strings (emails, formatted address lines, picture tags) are each
                    // serialized into one text column by Converters.fromStringlist and parsed back
                    // with toStringList. The whole list therefore lives in a single cell.
                    final String _tmp_22 = Converters.fromStringlist(_tmpCustomer19.getEmails());
                    if (_tmp_22 == null) {
                        stmt.bindNull(34);
                    } else {
                        stmt.bindString(34, _tmp_22);
                    }
                    if (_tmpCustomer19.getFirstName() == null) {
                        stmt.bindNull(35);
                    } else {
                        stmt.bindString(35, _tmpCustomer19.getFirstName());
                    }
                    if (_tmpCustomer19.getLastName() == null) {
                        stmt.bindNull(36);
                    } else {
                        stmt.bindString(36, _tmpCustomer19.getLastName());
                    }
                    if (_tmpCustomer19.getPhoneNumber() == null) {
                        stmt.bindNull(37);
                    } else {
                        stmt.bindString(37, _tmpCustomer19.getPhoneNumber());
                    }
                    // The address takes 38 to 42, with the formatted lines stored as one
                    // serialized list at 42. A null address binds all five as NULL.
                    final Address _tmpAddress23 = _tmpCustomer19.getAddress();
                    if (_tmpAddress23 != null) {
                        if (_tmpAddress23.getStreet() == null) {
                            stmt.bindNull(38);
                        } else {
                            stmt.bindString(38, _tmpAddress23.getStreet());
                        }
                        if (_tmpAddress23.getPostalCode() == null) {
                            stmt.bindNull(39);
                        } else {
                            stmt.bindString(39, _tmpAddress23.getPostalCode());
                        }
                        if (_tmpAddress23.getCity() == null) {
                            stmt.bindNull(40);
                        } else {
                            stmt.bindString(40, _tmpAddress23.getCity());
                        }
                        if (_tmpAddress23.getCountry() == null) {
                            stmt.bindNull(41);
                        } else {
                            stmt.bindString(41, _tmpAddress23.getCountry());
                        }
                        final String _tmp_24 = Converters.fromStringlist(_tmpAddress23.getFormatted());
                        if (_tmp_24 == null) {
                            stmt.bindNull(42);
                        } else {
                            stmt.bindString(42, _tmp_24);
                        }
                    } else {
                        stmt.bindNull(38);
                        stmt.bindNull(39);
                        stmt.bindNull(40);
                        stmt.bindNull(41);
                        stmt.bindNull(42);
                    }
                    // The customer picture binds the same 18 fields in the same order as the Media
                    // adapter below, moved to indexes 43-60. The two must stay in step because
                    // __entityCheck rebuilds this picture with the same Media constructor that
                    // __entityMedia uses.
                    final Media _tmpPicture25 = _tmpCustomer19.getPicture();
                    if (_tmpPicture25 != null) {
                        if (_tmpPicture25.getRemoteId() == null) {
                            stmt.bindNull(43);
                        } else {
                            stmt.bindString(43, _tmpPicture25.getRemoteId());
                        }
                        final Long _tmp_26 = Converters.dateToTimestamp(_tmpPicture25.getCreated());
                        if (_tmp_26 == null) {
                            stmt.bindNull(44);
                        } else {
                            stmt.bindLong(44, _tmp_26);
                        }
                        final Long _tmp_27 = Converters.dateToTimestamp(_tmpPicture25.getModified());
                        if (_tmp_27 == null) {
                            stmt.bindNull(45);
                        } else {
                            stmt.bindLong(45, _tmp_27);
                        }
                        if (_tmpPicture25.getSlug() == null) {
                            stmt.bindNull(46);
                        } else {
                            stmt.bindString(46, _tmpPicture25.getSlug());
                        }
                        if (_tmpPicture25.getType() == null) {
                            stmt.bindNull(47);
                        } else {
                            stmt.bindString(47, _tmpPicture25.getType());
                        }
                        // The extension is stored as the string that Converters.fromMediaExtension
                        // writes. Width and height are Integers bound as longs and read back with
                        // getInt.
                        final String _tmp_28 = Converters.fromMediaExtension(_tmpPicture25.getExtension());
                        if (_tmp_28 == null) {
                            stmt.bindNull(48);
                        } else {
                            stmt.bindString(48, _tmp_28);
                        }
                        if (_tmpPicture25.getWidth() == null) {
                            stmt.bindNull(49);
                        } else {
                            stmt.bindLong(49, _tmpPicture25.getWidth());
                        }
                        if (_tmpPicture25.getHeight() == null) {
                            stmt.bindNull(50);
                        } else {
                            stmt.bindLong(50, _tmpPicture25.getHeight());
                        }
                        final String _tmp_29 = Converters.fromStringlist(_tmpPicture25.getTags());
                        if (_tmp_29 == null) {
                            stmt.bindNull(51);
                        } else {
                            stmt.bindString(51, _tmp_29);
                        }
                        if (_tmpPicture25.getDescription() == null) {
                            stmt.bindNull(52);
                        } else {
                            stmt.bindString(52, _tmpPicture25.getDescription());
                        }
                        if (_tmpPicture25.getLatitude() == null) {
                            stmt.bindNull(53);
                        } else {
                            stmt.bindDouble(53, _tmpPicture25.getLatitude());
                        }
                        if (_tmpPicture25.getLongitude() == null) {
                            stmt.bindNull(54);
                        } else {
                            stmt.bindDouble(54, _tmpPicture25.getLongitude());
                        }
                        if (_tmpPicture25.getParentId() == null) {
                            stmt.bindNull(55);
                        } else {
                            stmt.bindString(55, _tmpPicture25.getParentId());
                        }
                        // Files are stored as the string that Converters.fromFile returns and
                        // restored with toFile. Both fileToUpload and fileToDelete follow this
                        // path.
                        final String _tmp_30 = Converters.fromFile(_tmpPicture25.getFileToUpload());
                        if (_tmp_30 == null) {
                            stmt.bindNull(56);
                        } else {
                            stmt.bindString(56, _tmp_30);
                        }
                        if (_tmpPicture25.getFailureCount() == null) {
                            stmt.bindNull(57);
                        } else {
                            stmt.bindLong(57, _tmpPicture25.getFailureCount());
                        }
                        // Nullable Booleans keep three states in one column: null binds NULL, true
                        // binds 1 and false binds 0. The reader maps any non-zero integer to true,
                        // so only 0 reads back as false.
                        final Integer _tmp_31 = _tmpPicture25.getLinked() == null ? null : (_tmpPicture25.getLinked() ? 1 : 0);
                        if (_tmp_31 == null) {
                            stmt.bindNull(58);
                        } else {
                            stmt.bindLong(58, _tmp_31);
                        }
                        final Integer _tmp_32 = _tmpPicture25.getSkip() == null ? null : (_tmpPicture25.getSkip() ? 1 : 0);
                        if (_tmp_32 == null) {
                            stmt.bindNull(59);
                        } else {
                            stmt.bindLong(59, _tmp_32);
                        }
                        final String _tmp_33 = Converters.fromFile(_tmpPicture25.getFileToDelete());
                        if (_tmp_33 == null) {
                            stmt.bindNull(60);
                        } else {
                            stmt.bindString(60, _tmp_33);
                        }
                    } else {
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
                    }
                    // The full name is the last customer column, at 61. It is bound independently
                    // of the picture block above, so a customer with a name but no picture still
                    // fills it.
                    if (_tmpCustomer19.getFullName() == null) {
                        stmt.bindNull(61);
                    } else {
                        stmt.bindString(61, _tmpCustomer19.getFullName());
                    }
                } else {
                    stmt.bindNull(27);
                    stmt.bindNull(28);
                    stmt.bindNull(29);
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
                }
                // engineStarts follows the same NULL/1/0 scheme as the picture's linked and skip
                // flags, so an unknown engine state stays distinct from false.
                final Integer _tmp_34 = value.getEngineStarts() == null ? null : (value.getEngineStarts() ? 1 : 0);
                if (_tmp_34 == null) {
                    stmt.bindNull(62);
                } else {
                    stmt.bindLong(62, _tmp_34);
                }
                // The two upload counters are primitives in the entity and are bound without a
                // null branch. The reader likewise reads them as primitives with getLong and
                // getInt.
                stmt.bindLong(63, value.getCheckUploadDuration());
                stmt.bindLong(64, value.getCheckUploadFailure());
            }
        };
        // Writes one Media row with 18 columns. The bind order must match __columnIndexesOfMedia,
        // where column N of this list sits at index N-1.
        this.__insertionAdapterOfMedia = new EntityInsertionAdapter<Media>(__db) {
            @Override
            public String createQuery() {
                // Like the Check insert, this uses INSERT OR REPLACE, so inserting a picture that
                // collides on a unique key, such as the primary key, overwrites the existing row.
                return "INSERT OR REPLACE INTO `Media` (`remoteId`,`created`,`modified`,`slug`,`type`,`extension`,`width`,`height`,`tags`,`description`,`latitude`,`longitude`,`parentId`,`fileToUpload`,`failureCount`,`linked`,`skip`,`fileToDelete`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Media value) {
                // As in the Check adapter, each of the 18 indexes is bound on every path, so a
                // reused statement carries nothing over from the previous picture.
                if (value.getRemoteId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getRemoteId());
                }
                final Long _tmp_1 = Converters.dateToTimestamp(value.getCreated());
                if (_tmp_1 == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindLong(2, _tmp_1);
                }
                final Long _tmp_2 = Converters.dateToTimestamp(value.getModified());
                if (_tmp_2 == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindLong(3, _tmp_2);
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
                final String _tmp_3 = Converters.fromMediaExtension(value.getExtension());
                if (_tmp_3 == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, _tmp_3);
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
                // Tags are serialized into one text column with Converters.fromStringlist, the
                // same as the customer picture's tags in the Check row.
                final String _tmp_4 = Converters.fromStringlist(value.getTags());
                if (_tmp_4 == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, _tmp_4);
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
                // parentId ties a picture to its check. loadPictures selects on it, so a picture
                // inserted with a null parentId is never returned by that query.
                if (value.getParentId() == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.getParentId());
                }
                final String _tmp_5 = Converters.fromFile(value.getFileToUpload());
                if (_tmp_5 == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, _tmp_5);
                }
                if (value.getFailureCount() == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, value.getFailureCount());
                }
                // linked and skip use the NULL/1/0 encoding, so __entityMedia can tell an unset
                // flag from false.
                final Integer _tmp_6 = value.getLinked() == null ? null : (value.getLinked() ? 1 : 0);
                if (_tmp_6 == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindLong(16, _tmp_6);
                }
                final Integer _tmp_7 = value.getSkip() == null ? null : (value.getSkip() ? 1 : 0);
                if (_tmp_7 == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindLong(17, _tmp_7);
                }
                final String _tmp_8 = Converters.fromFile(value.getFileToDelete());
                if (_tmp_8 == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, _tmp_8);
                }
            }
        };
        // Deletes by remoteId alone. A null remoteId binds NULL, and `remoteId` = NULL is never
        // true in SQL, so deleting a Check that has no remoteId removes nothing.
        this.__deletionAdapterOfCheck = new EntityDeletionOrUpdateAdapter<Check>(__db) {
            @Override
            public String createQuery() {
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
        // The same remoteId-only delete for Media. A picture with a null remoteId matches no row
        // and is left in place.
        this.__deletionAdapterOfMedia = new EntityDeletionOrUpdateAdapter<Media>(__db) {
            @Override
            public String createQuery() {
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
    }

    // A blocking write on the calling thread. assertNotSuspendingTransaction stops the call when a
    // coroutine transaction is open, and endTransaction in the finally block rolls back unless
    // setTransactionSuccessful was reached, so an exception while binding or writing leaves the
    // table unchanged.
    @Override
    public void insert(final Check check) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // The adapter acquires its reused statement, binds all 64 values and executes it
            // inside the transaction opened just above.
            __insertionAdapterOfCheck.insert(check);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The same transaction pattern as insert, using the delete adapter. A Check whose remoteId
    // matches no row completes without error and changes nothing.
    @Override
    public void deleteCheck(final Check check) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfCheck.handle(check);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes only the standalone Media row. A picture embedded in a Check's customer columns is
    // not in the Media table and is not affected.
    @Override
    public void deletePicture(final Media picture) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfMedia.handle(picture);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // The suspending counterpart of insert for Media. CoroutinesRoom.execute is told the work is
    // transactional through its true argument, runs the callable off the caller's thread and
    // resumes the continuation with Unit once the callable returns.
    @Override
    public Object insertPicture(final Media picture, final Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit begin, set-successful and end inside the callable make the single
                // insert atomic. An exception skips setTransactionSuccessful, and endTransaction
                // then rolls back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfMedia.insert(picture);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    // Runs CheckDao's own insertPictures body inside withTransaction, so every write that body
    // makes commits together or, on failure, not at all. Calling super avoids re-entering this
    // override.
    @Override
    public Object insertPictures(final List<Media> pictures, final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> CheckDao_Impl.super.insertPictures(pictures, __cont), $completion);
    }

    // Runs CheckDao's own insertWithPictures body inside withTransaction, so the check and any
    // pictures that body writes are committed as one unit or rolled back together.
    @Override
    public Object insertWithPictures(final Check check, final Continuation<? super Unit> $completion) {
        return RoomDatabaseKt.withTransaction(__db, (__cont) -> CheckDao_Impl.super.insertWithPictures(check, __cont), $completion);
    }

    // Returns an observable list of checks for a car. The plate must match exactly, and a row with
    // no VIN matches any vin argument; with vin "A", rows whose car_vin is NULL or "A" are
    // returned. A null plate binds NULL and matches nothing, and a null vin narrows the result to
    // rows whose car_vin is NULL.
    @Override
    public LiveData<List<Check>> loadCheckListWithCar(final String plate, final String vin) {
        final String _sql = "SELECT * FROM `check` WHERE car_plateNumber = ? AND (car_vin is NULL OR car_vin = ?)";
        // acquire takes the number of placeholders, 2 here. The statement is bound once, at this
        // point, and reused every time the LiveData recomputes, so the arguments are fixed for the
        // LiveData's lifetime.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (plate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, plate);
        }
        _argIndex = 2;
        if (vin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vin);
        }
        // The LiveData reruns the callable whenever the Check table is invalidated while it is
        // observed. The SQL names `check` in lower case while the tracker watches "Check"; SQLite
        // table names are case-insensitive, so both mean the same table. Writes to Media do not
        // trigger a rerun.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<List<Check>>() {
            @Override
            public List<Check> call() throws Exception {
                // The cursor is closed in finally after each run, but the statement stays open
                // because later reruns reuse it.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readChecks(_cursor);
                } finally {
                    _cursor.close();
                }
            }

            // Releases the pooled statement only when the callable itself is garbage-collected,
            // that is, once nothing can rerun the query.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    // Returns every check in whatever order SQLite yields, since the query has no ORDER BY. The
    // list is re-emitted after each change to the Check table.
    @Override
    public LiveData<List<Check>> loadChecks() {
        final String _sql = "SELECT * FROM `check`";
        // With zero arguments nothing is bound. The statement is still taken from Room's pool and
        // is only returned in finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<List<Check>>() {
            @Override
            public List<Check> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readChecks(_cursor);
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

    // A blocking one-shot read of every check whose status equals 'processing', oldest created
    // first. Unlike the LiveData variants, it releases the statement in the same finally that
    // closes the cursor, right after its single use.
    @Override
    public List<Check> selectOrderedProcessingChecks() {
        // ORDER BY created sorts on the stored timestamp, so ascending means earliest creation
        // first. In SQLite, rows with a NULL created sort before all others.
        final String _sql = "SELECT * FROM `check` WHERE status = 'processing' ORDER BY created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false and null to DBUtil.query means the cursor is not copied and the query
        // cannot be cancelled. The caller's thread blocks until the rows are read.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readChecks(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Works like selectOrderedProcessingChecks but adds a time condition on created compared
    // against strftime('%s', 'now', '-24 hour'), which SQLite evaluates as the Unix seconds for 24
    // hours before the moment the query runs.
    @Override
    public List<Check> selectProcessingChecks() {
        final String _sql = "SELECT * FROM `check` WHERE status = 'processing' AND strftime(created) >= strftime('%s', 'now', '-24 hour') ORDER BY created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readChecks(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The LiveData form of selectOrderedProcessingChecks. The status filter is applied again on
    // every recompute, so a check that leaves the processing status drops out of the next list
    // emitted.
    @Override
    public LiveData<List<Check>> loadOrderedProcessingChecks() {
        final String _sql = "SELECT * FROM `check` WHERE status = 'processing' ORDER BY created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<List<Check>>() {
            @Override
            public List<Check> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readChecks(_cursor);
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

    // The LiveData form of selectProcessingChecks. SQLite works out the 24-hour boundary on each
    // run, and a run happens only when the LiveData becomes active or the Check table changes, so
    // an emitted list is not refreshed just because time passes.
    @Override
    public LiveData<List<Check>> loadProcessingChecks() {
        final String _sql = "SELECT * FROM `check` WHERE status = 'processing' AND strftime(created) >= strftime('%s', 'now', '-24 hour') ORDER BY created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<List<Check>>() {
            @Override
            public List<Check> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readChecks(_cursor);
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

    // A blocking lookup of one check by remoteId and type; both must match. A null id, or a type
    // that the converter turns into null, binds NULL, so nothing matches and the method returns
    // null. When several rows match, __readCheck takes the first the cursor gives, and without
    // ORDER BY SQLite does not define which one that is.
    @Override
    public Check loadCheckByID(final String id, final Check.Type type) {
        final String _sql = "SELECT * FROM `check` WHERE remoteId = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        // The type goes through the same Converters.fromCheckType used when the row was written,
        // so the comparison is between identical string forms.
        final String _tmpType = Converters.fromCheckType(type);
        if (_tmpType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readCheck(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The observable counterpart of loadCheckByID, whose name differs only in capitalisation. It
    // emits null while no row matches and a freshly built Check after each change to the Check
    // table.
    @Override
    public LiveData<Check> loadCheckById(final String id, final Check.Type type) {
        final String _sql = "SELECT * FROM `check` WHERE remoteId = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, id);
        }
        _argIndex = 2;
        final String _tmpType = Converters.fromCheckType(type);
        if (_tmpType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpType);
        }
        // The LiveData carries a single Check that can be null, so observers have to handle null
        // both before a matching row exists and after it is deleted.
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<Check>() {
            @Override
            public Check call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readCheck(_cursor);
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

    // A blocking lookup of one check of a given type for a car. It uses the same plate and VIN
    // rules as loadCheckListWithCar: the plate must match exactly, and a row with a NULL car_vin
    // matches any vin. If a car has both a row without a VIN and a row with the requested VIN,
    // either may come back, because the query has no ORDER BY.
    @Override
    public Check loadCheckWithCar(final String plate, final String vin, final Check.Type type) {
        final String _sql = "SELECT * FROM `check` WHERE car_plateNumber = ? AND (car_vin is NULL OR car_vin = ?) AND type = ?";
        // Three placeholders are bound in order: plate, then vin, then the converted type.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
        int _argIndex = 1;
        if (plate == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, plate);
        }
        _argIndex = 2;
        if (vin == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, vin);
        }
        _argIndex = 3;
        final String _tmpType = Converters.fromCheckType(type);
        if (_tmpType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readCheck(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an observable list of every check tied to one reservation, matched on
    // modelHolder_reservationId and ordered oldest first, so checks of every type for that
    // reservation appear in creation order. A null modelHolderId matches no row and the list stays
    // empty.
    @Override
    public LiveData<List<Check>> loadInOutCheck(final String modelHolderId) {
        final String _sql = "SELECT * FROM `check` WHERE modelHolder_reservationId = ? ORDER BY created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (modelHolderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, modelHolderId);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<List<Check>>() {
            @Override
            public List<Check> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readChecks(_cursor);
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

    // A blocking lookup of the check of one type for a reservation id. It returns null when none
    // matches and the first cursor row when several do.
    @Override
    public Check loadWorkerCheck(final String modelHolderId, final Check.Type type) {
        final String _sql = "SELECT * FROM `check` WHERE modelHolder_reservationId = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (modelHolderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, modelHolderId);
        }
        _argIndex = 2;
        final String _tmpType = Converters.fromCheckType(type);
        if (_tmpType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpType);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            return __readCheck(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // The LiveData form of loadWorkerCheck. It emits the matching check, or null, after each
    // change to the Check table.
    @Override
    public LiveData<Check> loadCheck(final String modelHolderId, final Check.Type type) {
        final String _sql = "SELECT * FROM `check` WHERE modelHolder_reservationId = ? AND type = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        if (modelHolderId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, modelHolderId);
        }
        _argIndex = 2;
        final String _tmpType = Converters.fromCheckType(type);
        if (_tmpType == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, _tmpType);
        }
        return __db.getInvalidationTracker().createLiveData(new String[] {"Check"}, false, new Callable<Check>() {
            @Override
            public Check call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    return __readCheck(_cursor);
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

    // A blocking read of the standalone Media rows whose parentId equals checkId, oldest first.
    // Pictures embedded in a check's customer columns are not in this table and are never
    // returned. A null checkId binds NULL, matches nothing and gives an empty list.
    @Override
    public List<Media> loadPictures(final String checkId) {
        final String _sql = "SELECT * FROM `media` WHERE parentId = ? ORDER BY created ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (checkId == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, checkId);
        }
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Reads through the Media helpers rather than the Check ones, because SELECT * here
            // returns the 18 Media columns.
            return __readMedias(_cursor);
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    /**
     * Every row of the cursor, in cursor order.
     */
    private static List<Check> __readChecks(final Cursor _cursor) {
        // Column positions are resolved once per cursor and reused for every row, instead of
        // looking up 64 names on each row.
        final int[] _idx = __columnIndexesOfCheck(_cursor);
        // getCount presizes the list. The loop starts from the cursor's initial position before
        // the first row, so moveToNext visits every row once, and an empty cursor yields an empty
        // list, never null.
        final List<Check> _result = new ArrayList<Check>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityCheck(_cursor, _idx));
        }
        return _result;
    }

    /**
     * The first row of the cursor, or null when it has none.
     */
    private static Check __readCheck(final Cursor _cursor) {
        // The index lookup runs even for an empty cursor, so a missing column fails here whether
        // or not any row exists.
        final int[] _idx = __columnIndexesOfCheck(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityCheck(_cursor, _idx);
        }
        return null;
    }

    // Maps each Check column name to its position in the cursor. Position i here matches bind
    // index i+1 in the insert; customer_fullName, for example, is bind index 61 and _idx[60].
    // getColumnIndexOrThrow throws when a name is absent, so a cursor lacking any of the 64
    // columns fails before any row is read. Because every query uses SELECT *, nothing depends on
    // the table's physical column order.
    private static int[] __columnIndexesOfCheck(final Cursor _cursor) {
        final int[] _idx = new int[64];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        _idx[4] = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
        _idx[5] = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        _idx[6] = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_name");
        _idx[7] = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_reservationId");
        _idx[8] = CursorUtil.getColumnIndexOrThrow(_cursor, "modelHolder_key");
        _idx[9] = CursorUtil.getColumnIndexOrThrow(_cursor, "fuel");
        _idx[10] = CursorUtil.getColumnIndexOrThrow(_cursor, "mileage");
        _idx[11] = CursorUtil.getColumnIndexOrThrow(_cursor, "comments");
        _idx[12] = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_cleanliness");
        _idx[13] = CursorUtil.getColumnIndexOrThrow(_cursor, "inside_condition");
        _idx[14] = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_cleanliness");
        _idx[15] = CursorUtil.getColumnIndexOrThrow(_cursor, "outside_condition");
        _idx[16] = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_date");
        _idx[17] = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_picture");
        _idx[18] = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_latitude");
        _idx[19] = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_longitude");
        _idx[20] = CursorUtil.getColumnIndexOrThrow(_cursor, "signature_present");
        _idx[21] = CursorUtil.getColumnIndexOrThrow(_cursor, "car_carbox_name");
        _idx[22] = CursorUtil.getColumnIndexOrThrow(_cursor, "car_doors");
        _idx[23] = CursorUtil.getColumnIndexOrThrow(_cursor, "car_range");
        _idx[24] = CursorUtil.getColumnIndexOrThrow(_cursor, "car_plateNumber");
        _idx[25] = CursorUtil.getColumnIndexOrThrow(_cursor, "car_vin");
        _idx[26] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_status");
        _idx[27] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumberVerification_master");
        _idx[28] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_operatingSystem");
        _idx[29] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_token");
        _idx[30] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_country");
        _idx[31] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_language");
        _idx[32] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_email");
        _idx[33] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_emails");
        _idx[34] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_firstName");
        _idx[35] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_lastName");
        _idx[36] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_phoneNumber");
        _idx[37] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_street");
        _idx[38] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_postalCode");
        _idx[39] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_city");
        _idx[40] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_country");
        _idx[41] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_address_formatted");
        _idx[42] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_remoteId");
        _idx[43] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_created");
        _idx[44] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_modified");
        _idx[45] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_slug");
        _idx[46] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_type");
        _idx[47] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_extension");
        _idx[48] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_width");
        _idx[49] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_height");
        _idx[50] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_tags");
        _idx[51] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_description");
        _idx[52] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_latitude");
        _idx[53] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_longitude");
        _idx[54] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_parentId");
        _idx[55] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToUpload");
        _idx[56] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_failureCount");
        _idx[57] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_linked");
        _idx[58] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_skip");
        _idx[59] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_picture_fileToDelete");
        _idx[60] = CursorUtil.getColumnIndexOrThrow(_cursor, "customer_fullName");
        _idx[61] = CursorUtil.getColumnIndexOrThrow(_cursor, "engineStarts");
        _idx[62] = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUploadDuration");
        _idx[63] = CursorUtil.getColumnIndexOrThrow(_cursor, "checkUploadFailure");
        return _idx;
    }

    // Rebuilds one Check from the current cursor row. Each nullable column is tested with isNull
    // first, because the primitive getters cannot return null, and converters then turn stored
    // forms back into dates, enums, lists, files and Distance. A nested object is created only
    // when at least one of its columns is non-NULL; otherwise it stays null.
    private static Check __entityCheck(final Cursor _cursor, final int[] _idx) {
        final String _tmpRemoteId1;
        if (_cursor.isNull(_idx[0])) {
            _tmpRemoteId1 = null;
        } else {
            _tmpRemoteId1 = _cursor.getString(_idx[0]);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_idx[1])) {
            _tmp_3 = null;
        } else {
            _tmp_3 = _cursor.getLong(_idx[1]);
        }
        // The Long stays null for a NULL column rather than becoming 0, and that null is what
        // reaches Converters.fromTimestamp.
        final java.util.Date _tmpCreated2 = Converters.fromTimestamp(_tmp_3);
        final Long _tmp_5;
        if (_cursor.isNull(_idx[2])) {
            _tmp_5 = null;
        } else {
            _tmp_5 = _cursor.getLong(_idx[2]);
        }
        final java.util.Date _tmpModified4 = Converters.fromTimestamp(_tmp_5);
        final String _tmp_7;
        if (_cursor.isNull(_idx[3])) {
            _tmp_7 = null;
        } else {
            _tmp_7 = _cursor.getString(_idx[3]);
        }
        // Type and status are rebuilt from their stored strings by the converters that mirror
        // fromCheckType and fromCheckStatus.
        final Check.Type _tmpType6 = Converters.toCheckType(_tmp_7);
        final String _tmp_9;
        if (_cursor.isNull(_idx[4])) {
            _tmp_9 = null;
        } else {
            _tmp_9 = _cursor.getString(_idx[4]);
        }
        final Check.Status _tmpStatus8 = Converters.toCheckStatus(_tmp_9);
        final Long _tmp_11;
        if (_cursor.isNull(_idx[5])) {
            _tmp_11 = null;
        } else {
            _tmp_11 = _cursor.getLong(_idx[5]);
        }
        final java.util.Date _tmpDate10 = Converters.fromTimestamp(_tmp_11);
        final ModelHolder _tmpModelHolder12;
        // The holder is rebuilt when any of its three columns is non-NULL. A row with only
        // modelHolder_reservationId set, for example, gives a ModelHolder with a null name and
        // key, while a row with all three NULL gives no holder.
        if (!(_cursor.isNull(_idx[6]) && _cursor.isNull(_idx[7]) && _cursor.isNull(_idx[8]))) {
            final String _tmp_14;
            if (_cursor.isNull(_idx[6])) {
                _tmp_14 = null;
            } else {
                _tmp_14 = _cursor.getString(_idx[6]);
            }
            final ModelHolder.Name _tmpName13 = Converters.toModelHolderName(_tmp_14);
            final String _tmpReservationId15;
            if (_cursor.isNull(_idx[7])) {
                _tmpReservationId15 = null;
            } else {
                _tmpReservationId15 = _cursor.getString(_idx[7]);
            }
            final String _tmpKey16;
            if (_cursor.isNull(_idx[8])) {
                _tmpKey16 = null;
            } else {
                _tmpKey16 = _cursor.getString(_idx[8]);
            }
            _tmpModelHolder12 = new ModelHolder(_tmpName13, _tmpReservationId15, _tmpKey16);
        } else {
            _tmpModelHolder12 = null;
        }
        final Float _tmpFuel17;
        if (_cursor.isNull(_idx[9])) {
            _tmpFuel17 = null;
        } else {
            // getFloat reads back the value that the insert adapter stored with bindDouble.
            _tmpFuel17 = _cursor.getFloat(_idx[9]);
        }
        final String _tmp_19;
        if (_cursor.isNull(_idx[10])) {
            _tmp_19 = null;
        } else {
            _tmp_19 = _cursor.getString(_idx[10]);
        }
        // Mileage is parsed back into a Distance from the single string that fromDistance wrote,
        // and a NULL column passes null to the converter.
        final Distance _tmpMileage18 = Converters.toDistance(_tmp_19);
        final String _tmpComments20;
        if (_cursor.isNull(_idx[11])) {
            _tmpComments20 = null;
        } else {
            _tmpComments20 = _cursor.getString(_idx[11]);
        }
        final Check.Side _tmpInside21;
        // A Side whose cleanliness and condition are both NULL comes back as null. One non-NULL
        // value is enough to build it, and the other is converted from null.
        if (!(_cursor.isNull(_idx[12]) && _cursor.isNull(_idx[13]))) {
            final String _tmp_23;
            if (_cursor.isNull(_idx[12])) {
                _tmp_23 = null;
            } else {
                _tmp_23 = _cursor.getString(_idx[12]);
            }
            final Check.Cleanliness _tmpCleanliness22 = Converters.toCheckCleanliness(_tmp_23);
            final String _tmp_25;
            if (_cursor.isNull(_idx[13])) {
                _tmp_25 = null;
            } else {
                _tmp_25 = _cursor.getString(_idx[13]);
            }
            final Check.Condition _tmpCondition24 = Converters.toCheckCondition(_tmp_25);
            _tmpInside21 = new Check.Side(_tmpCleanliness22, _tmpCondition24);
        } else {
            _tmpInside21 = null;
        }
        final Check.Side _tmpOutside26;
        if (!(_cursor.isNull(_idx[14]) && _cursor.isNull(_idx[15]))) {
            final String _tmp_28;
            if (_cursor.isNull(_idx[14])) {
                _tmp_28 = null;
            } else {
                _tmp_28 = _cursor.getString(_idx[14]);
            }
            final Check.Cleanliness _tmpCleanliness27 = Converters.toCheckCleanliness(_tmp_28);
            final String _tmp_30;
            if (_cursor.isNull(_idx[15])) {
                _tmp_30 = null;
            } else {
                _tmp_30 = _cursor.getString(_idx[15]);
            }
            final Check.Condition _tmpCondition29 = Converters.toCheckCondition(_tmp_30);
            _tmpOutside26 = new Check.Side(_tmpCleanliness27, _tmpCondition29);
        } else {
            _tmpOutside26 = null;
        }
        final Check.Signature _tmpSignature31;
        // All five signature columns are tested. The writer always puts 0 or 1 at the present
        // column when a signature exists, so every stored signature passes this test.
        if (!(_cursor.isNull(_idx[16]) && _cursor.isNull(_idx[17]) && _cursor.isNull(_idx[18]) && _cursor.isNull(_idx[19]) && _cursor.isNull(_idx[20]))) {
            final Long _tmp_33;
            if (_cursor.isNull(_idx[16])) {
                _tmp_33 = null;
            } else {
                _tmp_33 = _cursor.getLong(_idx[16]);
            }
            final java.util.Date _tmpDate32 = Converters.fromTimestamp(_tmp_33);
            final String _tmpPicture34;
            if (_cursor.isNull(_idx[17])) {
                _tmpPicture34 = null;
            } else {
                _tmpPicture34 = _cursor.getString(_idx[17]);
            }
            final Double _tmpLatitude35;
            if (_cursor.isNull(_idx[18])) {
                _tmpLatitude35 = null;
            } else {
                _tmpLatitude35 = _cursor.getDouble(_idx[18]);
            }
            final Double _tmpLongitude36;
            if (_cursor.isNull(_idx[19])) {
                _tmpLongitude36 = null;
            } else {
                _tmpLongitude36 = _cursor.getDouble(_idx[19]);
            }
            // present is read as a primitive with no isNull test. This branch runs only when some
            // signature column is non-NULL, and the writer fills this column whenever it writes a
            // signature.
            final boolean _tmpPresent37 = _cursor.getInt(_idx[20]) != 0;
            _tmpSignature31 = new Check.Signature(_tmpDate32, _tmpPicture34, _tmpLatitude35, _tmpLongitude36, _tmpPresent37);
        } else {
            _tmpSignature31 = null;
        }
        final Check.Car _tmpCar38;
        // The car is built when any of its five columns is non-NULL. The carbox inside it depends
        // on its own name column, so a car row with a plate but no carbox name gets a Car whose
        // carbox is null.
        if (!(_cursor.isNull(_idx[21]) && _cursor.isNull(_idx[22]) && _cursor.isNull(_idx[23]) && _cursor.isNull(_idx[24]) && _cursor.isNull(_idx[25]))) {
            final Check.Car.Carbox _tmpCarbox39;
            // The outer test and the inner isNull test check the same column, so within this
            // branch the name is always read as a string.
            if (!(_cursor.isNull(_idx[21]))) {
                final String _tmpName40;
                if (_cursor.isNull(_idx[21])) {
                    _tmpName40 = null;
                } else {
                    _tmpName40 = _cursor.getString(_idx[21]);
                }
                _tmpCarbox39 = new Check.Car.Carbox(_tmpName40);
            } else {
                _tmpCarbox39 = null;
            }
            final Integer _tmpDoors41;
            if (_cursor.isNull(_idx[22])) {
                _tmpDoors41 = null;
            } else {
                _tmpDoors41 = _cursor.getInt(_idx[22]);
            }
            final String _tmpRange42;
            if (_cursor.isNull(_idx[23])) {
                _tmpRange42 = null;
            } else {
                _tmpRange42 = _cursor.getString(_idx[23]);
            }
            final String _tmpPlateNumber43;
            if (_cursor.isNull(_idx[24])) {
                _tmpPlateNumber43 = null;
            } else {
                _tmpPlateNumber43 = _cursor.getString(_idx[24]);
            }
            final String _tmpVin44;
            if (_cursor.isNull(_idx[25])) {
                _tmpVin44 = null;
            } else {
                _tmpVin44 = _cursor.getString(_idx[25]);
            }
            // The Car constructor takes the carbox first, then doors, range, plate and VIN, in the
            // order they were bound.
            _tmpCar38 = new Check.Car(_tmpCarbox39, _tmpDoors41, _tmpRange42, _tmpPlateNumber43, _tmpVin44);
        } else {
            _tmpCar38 = null;
        }
        final Customer _tmpCustomer45;
        // A Customer is built when any of its 35 columns is non-NULL, including those of its
        // nested verification, device, address and picture. A row holding only a customer picture
        // therefore still yields a Customer that has the picture and null in every other field.
        if (!(_cursor.isNull(_idx[26]) && _cursor.isNull(_idx[27]) && _cursor.isNull(_idx[28]) && _cursor.isNull(_idx[29]) && _cursor.isNull(_idx[30]) && _cursor.isNull(_idx[31]) && _cursor.isNull(_idx[32]) && _cursor.isNull(_idx[33]) && _cursor.isNull(_idx[34]) && _cursor.isNull(_idx[35]) && _cursor.isNull(_idx[36]) && _cursor.isNull(_idx[37]) && _cursor.isNull(_idx[38]) && _cursor.isNull(_idx[39]) && _cursor.isNull(_idx[40]) && _cursor.isNull(_idx[41]) && _cursor.isNull(_idx[42]) && _cursor.isNull(_idx[43]) && _cursor.isNull(_idx[44]) && _cursor.isNull(_idx[45]) && _cursor.isNull(_idx[46]) && _cursor.isNull(_idx[47]) && _cursor.isNull(_idx[48]) && _cursor.isNull(_idx[49]) && _cursor.isNull(_idx[50]) && _cursor.isNull(_idx[51]) && _cursor.isNull(_idx[52]) && _cursor.isNull(_idx[53]) && _cursor.isNull(_idx[54]) && _cursor.isNull(_idx[55]) && _cursor.isNull(_idx[56]) && _cursor.isNull(_idx[57]) && _cursor.isNull(_idx[58]) && _cursor.isNull(_idx[59]) && _cursor.isNull(_idx[60]))) {
            final Customer.PhoneNumberVerification _tmpPhoneNumberVerification46;
            // Verification and device each need one of their two columns to be non-NULL. Otherwise
            // they stay null inside a Customer that does exist.
            if (!(_cursor.isNull(_idx[26]) && _cursor.isNull(_idx[27]))) {
                final String _tmpStatus47;
                if (_cursor.isNull(_idx[26])) {
                    _tmpStatus47 = null;
                } else {
                    _tmpStatus47 = _cursor.getString(_idx[26]);
                }
                final String _tmpMaster48;
                if (_cursor.isNull(_idx[27])) {
                    _tmpMaster48 = null;
                } else {
                    _tmpMaster48 = _cursor.getString(_idx[27]);
                }
                _tmpPhoneNumberVerification46 = new Customer.PhoneNumberVerification(_tmpStatus47, _tmpMaster48);
            } else {
                _tmpPhoneNumberVerification46 = null;
            }
            final Customer.Device _tmpDevice49;
            if (!(_cursor.isNull(_idx[28]) && _cursor.isNull(_idx[29]))) {
                final String _tmpOperatingSystem50;
                if (_cursor.isNull(_idx[28])) {
                    _tmpOperatingSystem50 = null;
                } else {
                    _tmpOperatingSystem50 = _cursor.getString(_idx[28]);
                }
                final String _tmpToken51;
                if (_cursor.isNull(_idx[29])) {
                    _tmpToken51 = null;
                } else {
                    _tmpToken51 = _cursor.getString(_idx[29]);
                }
                _tmpDevice49 = new Customer.Device(_tmpOperatingSystem50, _tmpToken51);
            } else {
                _tmpDevice49 = null;
            }
            final String _tmpCountry52;
            if (_cursor.isNull(_idx[30])) {
                _tmpCountry52 = null;
            } else {
                _tmpCountry52 = _cursor.getString(_idx[30]);
            }
            final String _tmpLanguage53;
            if (_cursor.isNull(_idx[31])) {
                _tmpLanguage53 = null;
            } else {
                _tmpLanguage53 = _cursor.getString(_idx[31]);
            }
            final String _tmpEmail54;
            if (_cursor.isNull(_idx[32])) {
                _tmpEmail54 = null;
            } else {
                _tmpEmail54 = _cursor.getString(_idx[32]);
            }
            final String _tmp_56;
            if (_cursor.isNull(_idx[33])) {
                _tmp_56 = null;
            } else {
                _tmp_56 = _cursor.getString(_idx[33]);
            }
            // The emails column is read as text and split back into a list by
            // Converters.toStringList, and a NULL column passes null to it.
            final List<String> _tmpEmails55 = Converters.toStringList(_tmp_56);
            final String _tmpFirstName57;
            if (_cursor.isNull(_idx[34])) {
                _tmpFirstName57 = null;
            } else {
                _tmpFirstName57 = _cursor.getString(_idx[34]);
            }
            final String _tmpLastName58;
            if (_cursor.isNull(_idx[35])) {
                _tmpLastName58 = null;
            } else {
                _tmpLastName58 = _cursor.getString(_idx[35]);
            }
            final String _tmpPhoneNumber59;
            if (_cursor.isNull(_idx[36])) {
                _tmpPhoneNumber59 = null;
            } else {
                _tmpPhoneNumber59 = _cursor.getString(_idx[36]);
            }
            final Address _tmpAddress60;
            // The address needs one of its five columns to be non-NULL. Its formatted lines come
            // back through toStringList, like the emails.
            if (!(_cursor.isNull(_idx[37]) && _cursor.isNull(_idx[38]) && _cursor.isNull(_idx[39]) && _cursor.isNull(_idx[40]) && _cursor.isNull(_idx[41]))) {
                final String _tmpStreet61;
                if (_cursor.isNull(_idx[37])) {
                    _tmpStreet61 = null;
                } else {
                    _tmpStreet61 = _cursor.getString(_idx[37]);
                }
                final String _tmpPostalCode62;
                if (_cursor.isNull(_idx[38])) {
                    _tmpPostalCode62 = null;
                } else {
                    _tmpPostalCode62 = _cursor.getString(_idx[38]);
                }
                final String _tmpCity63;
                if (_cursor.isNull(_idx[39])) {
                    _tmpCity63 = null;
                } else {
                    _tmpCity63 = _cursor.getString(_idx[39]);
                }
                final String _tmpCountry64;
                if (_cursor.isNull(_idx[40])) {
                    _tmpCountry64 = null;
                } else {
                    _tmpCountry64 = _cursor.getString(_idx[40]);
                }
                final String _tmp_66;
                if (_cursor.isNull(_idx[41])) {
                    _tmp_66 = null;
                } else {
                    _tmp_66 = _cursor.getString(_idx[41]);
                }
                final List<String> _tmpFormatted65 = Converters.toStringList(_tmp_66);
                _tmpAddress60 = new Address(_tmpStreet61, _tmpPostalCode62, _tmpCity63, _tmpCountry64, _tmpFormatted65);
            } else {
                _tmpAddress60 = null;
            }
            final Media _tmpPicture67;
            // The picture is the widest embedded object, 18 columns from _idx[42] to _idx[59]. It
            // is read field by field in the same order as __entityMedia and built with the same
            // 18-argument Media constructor.
            if (!(_cursor.isNull(_idx[42]) && _cursor.isNull(_idx[43]) && _cursor.isNull(_idx[44]) && _cursor.isNull(_idx[45]) && _cursor.isNull(_idx[46]) && _cursor.isNull(_idx[47]) && _cursor.isNull(_idx[48]) && _cursor.isNull(_idx[49]) && _cursor.isNull(_idx[50]) && _cursor.isNull(_idx[51]) && _cursor.isNull(_idx[52]) && _cursor.isNull(_idx[53]) && _cursor.isNull(_idx[54]) && _cursor.isNull(_idx[55]) && _cursor.isNull(_idx[56]) && _cursor.isNull(_idx[57]) && _cursor.isNull(_idx[58]) && _cursor.isNull(_idx[59]))) {
                final String _tmpRemoteId68;
                if (_cursor.isNull(_idx[42])) {
                    _tmpRemoteId68 = null;
                } else {
                    _tmpRemoteId68 = _cursor.getString(_idx[42]);
                }
                final Long _tmp_70;
                if (_cursor.isNull(_idx[43])) {
                    _tmp_70 = null;
                } else {
                    _tmp_70 = _cursor.getLong(_idx[43]);
                }
                final java.util.Date _tmpCreated69 = Converters.fromTimestamp(_tmp_70);
                final Long _tmp_72;
                if (_cursor.isNull(_idx[44])) {
                    _tmp_72 = null;
                } else {
                    _tmp_72 = _cursor.getLong(_idx[44]);
                }
                final java.util.Date _tmpModified71 = Converters.fromTimestamp(_tmp_72);
                final String _tmpSlug73;
                if (_cursor.isNull(_idx[45])) {
                    _tmpSlug73 = null;
                } else {
                    _tmpSlug73 = _cursor.getString(_idx[45]);
                }
                final String _tmpType74;
                if (_cursor.isNull(_idx[46])) {
                    _tmpType74 = null;
                } else {
                    _tmpType74 = _cursor.getString(_idx[46]);
                }
                final String _tmp_76;
                if (_cursor.isNull(_idx[47])) {
                    _tmp_76 = null;
                } else {
                    _tmp_76 = _cursor.getString(_idx[47]);
                }
                final Media.Extension _tmpExtension75 = Converters.toMediaExtension(_tmp_76);
                final Integer _tmpWidth77;
                if (_cursor.isNull(_idx[48])) {
                    _tmpWidth77 = null;
                } else {
                    _tmpWidth77 = _cursor.getInt(_idx[48]);
                }
                final Integer _tmpHeight78;
                if (_cursor.isNull(_idx[49])) {
                    _tmpHeight78 = null;
                } else {
                    _tmpHeight78 = _cursor.getInt(_idx[49]);
                }
                final String _tmp_80;
                if (_cursor.isNull(_idx[50])) {
                    _tmp_80 = null;
                } else {
                    _tmp_80 = _cursor.getString(_idx[50]);
                }
                final List<String> _tmpTags79 = Converters.toStringList(_tmp_80);
                final String _tmpDescription81;
                if (_cursor.isNull(_idx[51])) {
                    _tmpDescription81 = null;
                } else {
                    _tmpDescription81 = _cursor.getString(_idx[51]);
                }
                final Double _tmpLatitude82;
                if (_cursor.isNull(_idx[52])) {
                    _tmpLatitude82 = null;
                } else {
                    _tmpLatitude82 = _cursor.getDouble(_idx[52]);
                }
                final Double _tmpLongitude83;
                if (_cursor.isNull(_idx[53])) {
                    _tmpLongitude83 = null;
                } else {
                    _tmpLongitude83 = _cursor.getDouble(_idx[53]);
                }
                final String _tmpParentId84;
                if (_cursor.isNull(_idx[54])) {
                    _tmpParentId84 = null;
                } else {
                    _tmpParentId84 = _cursor.getString(_idx[54]);
                }
                final String _tmp_86;
                if (_cursor.isNull(_idx[55])) {
                    _tmp_86 = null;
                } else {
                    _tmp_86 = _cursor.getString(_idx[55]);
                }
                final java.io.File _tmpFileToUpload85 = Converters.toFile(_tmp_86);
                final Integer _tmpFailureCount87;
                if (_cursor.isNull(_idx[56])) {
                    _tmpFailureCount87 = null;
                } else {
                    _tmpFailureCount87 = _cursor.getInt(_idx[56]);
                }
                final Integer _tmp_89;
                if (_cursor.isNull(_idx[57])) {
                    _tmp_89 = null;
                } else {
                    _tmp_89 = _cursor.getInt(_idx[57]);
                }
                // A stored 1 gives true, 0 gives false and NULL gives null; any other non-zero
                // integer also gives true.
                final Boolean _tmpLinked88 = _tmp_89 == null ? null : _tmp_89 != 0;
                final Integer _tmp_91;
                if (_cursor.isNull(_idx[58])) {
                    _tmp_91 = null;
                } else {
                    _tmp_91 = _cursor.getInt(_idx[58]);
                }
                final Boolean _tmpSkip90 = _tmp_91 == null ? null : _tmp_91 != 0;
                final String _tmp_93;
                if (_cursor.isNull(_idx[59])) {
                    _tmp_93 = null;
                } else {
                    _tmp_93 = _cursor.getString(_idx[59]);
                }
                final java.io.File _tmpFileToDelete92 = Converters.toFile(_tmp_93);
                // The picture is passed whole to the Customer, so callers see one Media object and
                // never the customer_picture_* columns.
                _tmpPicture67 = new Media(_tmpRemoteId68, _tmpCreated69, _tmpModified71, _tmpSlug73, _tmpType74, _tmpExtension75, _tmpWidth77, _tmpHeight78, _tmpTags79, _tmpDescription81, _tmpLatitude82, _tmpLongitude83, _tmpParentId84, _tmpFileToUpload85, _tmpFailureCount87, _tmpLinked88, _tmpSkip90, _tmpFileToDelete92);
            } else {
                _tmpPicture67 = null;
            }
            final String _tmpFullName94;
            if (_cursor.isNull(_idx[60])) {
                _tmpFullName94 = null;
            } else {
                _tmpFullName94 = _cursor.getString(_idx[60]);
            }
            // The Customer constructor takes its twelve values in this order. Any nested part that
            // was entirely NULL is passed as null.
            _tmpCustomer45 = new Customer(_tmpPhoneNumberVerification46, _tmpDevice49, _tmpCountry52, _tmpLanguage53, _tmpEmail54, _tmpEmails55, _tmpFirstName57, _tmpLastName58, _tmpPhoneNumber59, _tmpAddress60, _tmpPicture67, _tmpFullName94);
        } else {
            _tmpCustomer45 = null;
        }
        final Integer _tmp_96;
        if (_cursor.isNull(_idx[61])) {
            _tmp_96 = null;
        } else {
            _tmp_96 = _cursor.getInt(_idx[61]);
        }
        // engineStarts keeps the same three-state NULL/0/1 mapping used for linked and skip.
        final Boolean _tmpEngineStarts95 = _tmp_96 == null ? null : _tmp_96 != 0;
        // Both upload counters are read as primitives without an isNull test, which matches the
        // writer binding them on every insert.
        final long _tmpCheckUploadDuration97 = _cursor.getLong(_idx[62]);
        final int _tmpCheckUploadFailure98 = _cursor.getInt(_idx[63]);
        // The Check constructor takes 18 values in this order. The nested objects built above are
        // passed whole, so callers never see the flat 64-column layout.
        return new Check(_tmpRemoteId1, _tmpCreated2, _tmpModified4, _tmpType6, _tmpStatus8, _tmpDate10, _tmpModelHolder12, _tmpFuel17, _tmpMileage18, _tmpComments20, _tmpInside21, _tmpOutside26, _tmpSignature31, _tmpCar38, _tmpCustomer45, _tmpEngineStarts95, _tmpCheckUploadDuration97, _tmpCheckUploadFailure98);
    }

    /**
     * Every row of the cursor, in cursor order.
     */
    private static List<Media> __readMedias(final Cursor _cursor) {
        // Resolves the 18 Media positions once for the whole cursor and then walks every row from
        // the start.
        final int[] _idx = __columnIndexesOfMedia(_cursor);
        // The list is presized from getCount. An empty cursor gives an empty list, which is what
        // loadPictures returns when a check has no pictures.
        final List<Media> _result = new ArrayList<Media>(_cursor.getCount());
        while (_cursor.moveToNext()) {
            _result.add(__entityMedia(_cursor, _idx));
        }
        return _result;
    }

    /**
     * The first row of the cursor, or null when it has none.
     */
    private static Media __readMedia(final Cursor _cursor) {
        // Column positions are resolved before the cursor moves, so an empty cursor that has the
        // right columns returns null, and one missing a column throws.
        final int[] _idx = __columnIndexesOfMedia(_cursor);
        if (_cursor.moveToFirst()) {
            return __entityMedia(_cursor, _idx);
        }
        return null;
    }

    // Maps the 18 Media column names to cursor positions. Position i matches bind index i+1 in the
    // Media insert; parentId, for example, is bind index 13 and _idx[12].
    private static int[] __columnIndexesOfMedia(final Cursor _cursor) {
        final int[] _idx = new int[18];
        _idx[0] = CursorUtil.getColumnIndexOrThrow(_cursor, "remoteId");
        _idx[1] = CursorUtil.getColumnIndexOrThrow(_cursor, "created");
        _idx[2] = CursorUtil.getColumnIndexOrThrow(_cursor, "modified");
        _idx[3] = CursorUtil.getColumnIndexOrThrow(_cursor, "slug");
        _idx[4] = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
        _idx[5] = CursorUtil.getColumnIndexOrThrow(_cursor, "extension");
        _idx[6] = CursorUtil.getColumnIndexOrThrow(_cursor, "width");
        _idx[7] = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
        _idx[8] = CursorUtil.getColumnIndexOrThrow(_cursor, "tags");
        _idx[9] = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
        _idx[10] = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
        _idx[11] = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
        _idx[12] = CursorUtil.getColumnIndexOrThrow(_cursor, "parentId");
        _idx[13] = CursorUtil.getColumnIndexOrThrow(_cursor, "fileToUpload");
        _idx[14] = CursorUtil.getColumnIndexOrThrow(_cursor, "failureCount");
        _idx[15] = CursorUtil.getColumnIndexOrThrow(_cursor, "linked");
        _idx[16] = CursorUtil.getColumnIndexOrThrow(_cursor, "skip");
        _idx[17] = CursorUtil.getColumnIndexOrThrow(_cursor, "fileToDelete");
        return _idx;
    }

    // Rebuilds one Media from the current row, testing each nullable column with isNull first and
    // converting timestamps, extension, tags and files back through Converters. Unlike the picture
    // embedded in a customer, this always returns a Media, even when every column is NULL.
    private static Media __entityMedia(final Cursor _cursor, final int[] _idx) {
        final String _tmpRemoteId1;
        if (_cursor.isNull(_idx[0])) {
            _tmpRemoteId1 = null;
        } else {
            _tmpRemoteId1 = _cursor.getString(_idx[0]);
        }
        final Long _tmp_3;
        if (_cursor.isNull(_idx[1])) {
            _tmp_3 = null;
        } else {
            _tmp_3 = _cursor.getLong(_idx[1]);
        }
        // Created and modified come back through the same fromTimestamp used for the Check dates,
        // and a NULL column passes null.
        final java.util.Date _tmpCreated2 = Converters.fromTimestamp(_tmp_3);
        final Long _tmp_5;
        if (_cursor.isNull(_idx[2])) {
            _tmp_5 = null;
        } else {
            _tmp_5 = _cursor.getLong(_idx[2]);
        }
        final java.util.Date _tmpModified4 = Converters.fromTimestamp(_tmp_5);
        final String _tmpSlug6;
        if (_cursor.isNull(_idx[3])) {
            _tmpSlug6 = null;
        } else {
            _tmpSlug6 = _cursor.getString(_idx[3]);
        }
        final String _tmpType7;
        if (_cursor.isNull(_idx[4])) {
            _tmpType7 = null;
        } else {
            _tmpType7 = _cursor.getString(_idx[4]);
        }
        final String _tmp_9;
        if (_cursor.isNull(_idx[5])) {
            _tmp_9 = null;
        } else {
            _tmp_9 = _cursor.getString(_idx[5]);
        }
        // The extension is rebuilt from its stored string by Converters.toMediaExtension.
        final Media.Extension _tmpExtension8 = Converters.toMediaExtension(_tmp_9);
        final Integer _tmpWidth10;
        if (_cursor.isNull(_idx[6])) {
            _tmpWidth10 = null;
        } else {
            _tmpWidth10 = _cursor.getInt(_idx[6]);
        }
        final Integer _tmpHeight11;
        if (_cursor.isNull(_idx[7])) {
            _tmpHeight11 = null;
        } else {
            _tmpHeight11 = _cursor.getInt(_idx[7]);
        }
        final String _tmp_13;
        if (_cursor.isNull(_idx[8])) {
            _tmp_13 = null;
        } else {
            _tmp_13 = _cursor.getString(_idx[8]);
        }
        // The tags column holds the whole serialized list, and toStringList turns it back into a
        // List.
        final List<String> _tmpTags12 = Converters.toStringList(_tmp_13);
        final String _tmpDescription14;
        if (_cursor.isNull(_idx[9])) {
            _tmpDescription14 = null;
        } else {
            _tmpDescription14 = _cursor.getString(_idx[9]);
        }
        final Double _tmpLatitude15;
        if (_cursor.isNull(_idx[10])) {
            _tmpLatitude15 = null;
        } else {
            _tmpLatitude15 = _cursor.getDouble(_idx[10]);
        }
        final Double _tmpLongitude16;
        if (_cursor.isNull(_idx[11])) {
            _tmpLongitude16 = null;
        } else {
            _tmpLongitude16 = _cursor.getDouble(_idx[11]);
        }
        final String _tmpParentId17;
        if (_cursor.isNull(_idx[12])) {
            _tmpParentId17 = null;
        } else {
            _tmpParentId17 = _cursor.getString(_idx[12]);
        }
        final String _tmp_19;
        if (_cursor.isNull(_idx[13])) {
            _tmp_19 = null;
        } else {
            _tmp_19 = _cursor.getString(_idx[13]);
        }
        // The upload file is restored from its stored path string by Converters.toFile, and
        // fileToDelete below follows the same path.
        final java.io.File _tmpFileToUpload18 = Converters.toFile(_tmp_19);
        final Integer _tmpFailureCount20;
        if (_cursor.isNull(_idx[14])) {
            _tmpFailureCount20 = null;
        } else {
            _tmpFailureCount20 = _cursor.getInt(_idx[14]);
        }
        final Integer _tmp_22;
        if (_cursor.isNull(_idx[15])) {
            _tmp_22 = null;
        } else {
            _tmp_22 = _cursor.getInt(_idx[15]);
        }
        // linked and skip read NULL as null, 0 as false and any other integer as true.
        final Boolean _tmpLinked21 = _tmp_22 == null ? null : _tmp_22 != 0;
        final Integer _tmp_24;
        if (_cursor.isNull(_idx[16])) {
            _tmp_24 = null;
        } else {
            _tmp_24 = _cursor.getInt(_idx[16]);
        }
        final Boolean _tmpSkip23 = _tmp_24 == null ? null : _tmp_24 != 0;
        final String _tmp_26;
        if (_cursor.isNull(_idx[17])) {
            _tmp_26 = null;
        } else {
            _tmp_26 = _cursor.getString(_idx[17]);
        }
        final java.io.File _tmpFileToDelete25 = Converters.toFile(_tmp_26);
        // The constructor arguments follow the same order as the column list of the Media insert
        // adapter.
        return new Media(_tmpRemoteId1, _tmpCreated2, _tmpModified4, _tmpSlug6, _tmpType7, _tmpExtension8, _tmpWidth10, _tmpHeight11, _tmpTags12, _tmpDescription14, _tmpLatitude15, _tmpLongitude16, _tmpParentId17, _tmpFileToUpload18, _tmpFailureCount20, _tmpLinked21, _tmpSkip23, _tmpFileToDelete25);
    }

    // Reports that this DAO needs no provided type converter instances, since every conversion
    // here is a static call on Converters.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
