/*
 * Maps ContractOwner objects to and from the SQLite table `ContractOwner` for the Orma library. It
 * supplies the create, drop, index and insert SQL, and it turns a model into statement bindings,
 * an argument array or ContentValues, then rebuilds it from a cursor row. Each column is a
 * ColumnDef whose get, getSerialized and getFromCursor read the model value, produce the stored
 * value and read it back. The `address` column is an AssociationDef: reads LEFT OUTER JOIN the
 * Address table and take its columns from the same row, while writes store only the Address id.
 * Company, PhoneNumberVerification and Device are kept as TEXT through static adapters, and the
 * write methods must follow the same column order as getInsertStatement.
 */
package com.pelriria.android.core.data.source.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.source.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.DeviceStaticAdapter;
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.List;

public class ContractOwner_Schema implements Schema<ContractOwner> {
    /**
     * Schemas.register hands back the schema it registers, so INSTANCE is the one built by the
     * no-argument constructor, under the "ContractOwner" alias path.
     */
    public static final ContractOwner_Schema INSTANCE = Schemas.register(new ContractOwner_Schema());

    /**
     * Qualified column names, built once in the constructor and returned unchanged by
     * getDefaultResultColumns; their order fixes the cursor offsets that newModelFromCursor and
     * the address getFromCursor rely on.
     */
    private final String[] defaultResultColumns;

    /**
     * Table alias taken from the column path; it is null when the schema is built with a null
     * path, and getEscapedTableAlias then returns null too.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key `__id`, flagged AUTO_VALUE and AUTOINCREMENT, which is why an insert with
     * excludeKeys leaves it out and lets SQLite assign it.
     */
    public final ColumnDef<ContractOwner, Long> mId;

    public final ColumnDef<ContractOwner, Long> mLastInsert;

    public final ColumnDef<ContractOwner, String> mFirstName;

    public final ColumnDef<ContractOwner, String> mLastName;

    public final ColumnDef<ContractOwner, String> mEmail;

    public final ColumnDef<ContractOwner, String> mPhoneNumber;

    /**
     * The column holds the Address id as INTEGER, while reads return a full Address built from the
     * joined Address columns.
     */
    public final AssociationDef<ContractOwner, Address, Address_Schema> mAddress;

    public final ColumnDef<ContractOwner, String> mCountry;

    public final ColumnDef<ContractOwner, String> mLanguage;

    public final ColumnDef<ContractOwner, String> mCode;

    /**
     * This column and the two after it hold adapter-serialized TEXT rather than the objects
     * themselves.
     */
    public final ColumnDef<ContractOwner, Company> mCompany;

    public final ColumnDef<ContractOwner, PhoneNumberVerification> mPhoneNumberVerification;

    public final ColumnDef<ContractOwner, Device> mDevice;

    /**
     * Roots the alias path at "ContractOwner", so the joined Address table gets an alias derived
     * from that root.
     */
    public ContractOwner_Schema() {
        this(new Aliases().createPath("ContractOwner"));
    }

    /**
     * Maps the OnConflict code to SQLite's INSERT OR clause: 0 adds nothing, 1 to 5 give ROLLBACK,
     * ABORT, FAIL, IGNORE and REPLACE, and any other value throws. With excludeKeys the `__id`
     * column and its placeholder are dropped, giving 12 placeholders instead of 13.
     */
    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeKeys) {
        StringBuilder buf = new StringBuilder();

        buf.append("INSERT");

        switch (onConflict) {
            case 0:
                break;
            case 1:
                buf.append(" OR ROLLBACK");
                break;
            case 2:
                buf.append(" OR ABORT");
                break;
            case 3:
                buf.append(" OR FAIL");
                break;
            case 4:
                buf.append(" OR IGNORE");
                break;
            case 5:
                buf.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // This column order must match the bind positions in bindArgs: `__last_insert` is 1,
        // `device` is 12, and `__id`, when present, is 13.
        if (excludeKeys) {
        buf.append(" INTO `ContractOwner` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`device`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
        buf.append(" INTO `ContractOwner` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`device`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return buf.toString();
    }

    /**
     * The LEFT OUTER JOIN on `address` = Address `__id` keeps owners that have no address; for
     * them every Address column in the row is NULL, which newModelFromCursor turns into a null
     * address.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        return "`ContractOwner` AS " + getEscapedTableAlias()
            + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName();
    }

    /**
     * Builds every column definition for the given path. The Address schema gets the child path
     * "address", so its alias in the joined query differs from this table's alias.
     */
    public ContractOwner_Schema(@Nullable Aliases.ColumnPath parentPath) {
        alias = parentPath != null ? parentPath.getAlias() : null;
        mId = new ColumnDef<ContractOwner, Long>(this,
            "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull ContractOwner model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractOwner model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                // `__id` is an INTEGER PRIMARY KEY, so it is read without a NULL check.
                return cursor.getLong(columnIndex);
            }

        };
        mLastInsert = new ColumnDef<ContractOwner, Long>(this,
            "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull ContractOwner model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull ContractOwner model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                // `__last_insert` is declared NOT NULL DEFAULT 0 in the create statement, so it is
                // read with no NULL check.
                return cursor.getLong(columnIndex);
            }

        };
        mFirstName = new ColumnDef<ContractOwner, String>(this,
            "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                // NULL is checked first, so an absent value comes back as a Java null; the other
                // TEXT columns below follow the same pattern.
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mLastName = new ColumnDef<ContractOwner, String>(this,
            "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mEmail = new ColumnDef<ContractOwner, String>(this,
            "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mPhoneNumber = new ColumnDef<ContractOwner, String>(this,
            "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mAddress = new AssociationDef<ContractOwner, Address, Address_Schema>(this,
            "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema(parentPath != null ? parentPath.add("address", "Address") : null)) {
            @Nullable
            @Override
            public Address get(@NonNull ContractOwner model) {
                return model.getAddress();
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull ContractOwner model) {
                // Only the Address id is written; this schema never writes the Address row itself.
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                // columnIndex is the position of the `address` column, and the 13 joined Address
                // columns follow it. So columnIndex + 1 is the first of them and columnIndex + 13
                // is the Address `__id`. In the default order `address` sits at 5 and the Address
                // columns at 6 to 18, so a NULL at 18 means the join found no Address.
                return cursor.isNull(columnIndex + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

        };
        mCountry = new ColumnDef<ContractOwner, String>(this,
            "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mLanguage = new ColumnDef<ContractOwner, String>(this,
            "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mCode = new ColumnDef<ContractOwner, String>(this,
            "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull ContractOwner model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

        };
        mCompany = new ColumnDef<ContractOwner, Company>(this,
            "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull ContractOwner model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                // The adapter turns the Company into the TEXT stored in the column; deserialize on
                // the read side reverses it.
                return CompanyStaticAdapter.serialize(model.getCompany());
            }

            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

        };
        mPhoneNumberVerification = new ColumnDef<ContractOwner, PhoneNumberVerification>(this,
            "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public PhoneNumberVerification get(@NonNull ContractOwner model) {
                return model.getPhoneNumberVerification();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }

            @Nullable
            @Override
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

        };
        mDevice = new ColumnDef<ContractOwner, Device>(this,
            "device", Device.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Device get(@NonNull ContractOwner model) {
                return model.getDevice();
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull ContractOwner model) {
                // Device objects pass through DeviceStaticAdapter in both directions, as do
                // PhoneNumberVerification objects through their own adapter above.
                return DeviceStaticAdapter.serialize(model.getDevice());
            }

            @Nullable
            @Override
            public Device getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                        int columnIndex) {
                return cursor.isNull(columnIndex) ? null : DeviceStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

        };

        // Order of the 26 result columns: the owner's first five columns at 0 to 4, `address` at
        // 5, and the 13 Address columns at 6 to 18 ending with Address `__id`. Then come country
        // through device at 19 to 24 and `__id` at 25. newModelFromCursor hard-codes these
        // offsets, so reordering this array means changing them as well.
        defaultResultColumns = new String[] {
                mLastInsert.getQualifiedName(), mFirstName.getQualifiedName(), mLastName.getQualifiedName(), mEmail.getQualifiedName(), mPhoneNumber.getQualifiedName(), mAddress.getQualifiedName(), mAddress.associationSchema.mLastInsert.getQualifiedName(), mAddress.associationSchema.mName.getQualifiedName(), mAddress.associationSchema.mCity.getQualifiedName(), mAddress.associationSchema.mCountry.getQualifiedName(), mAddress.associationSchema.mPostalCode.getQualifiedName(), mAddress.associationSchema.mStreet.getQualifiedName(), mAddress.associationSchema.mStreet2.getQualifiedName(), mAddress.associationSchema.mAdditionalInfo.getQualifiedName(), mAddress.associationSchema.mLocation.getQualifiedName(), mAddress.associationSchema.mLatitude.getQualifiedName(), mAddress.associationSchema.mLongitude.getQualifiedName(), mAddress.associationSchema.mFormatted.getQualifiedName(), mAddress.associationSchema.mId.getQualifiedName(), mCountry.getQualifiedName(), mLanguage.getQualifiedName(), mCode.getQualifiedName(), mCompany.getQualifiedName(), mPhoneNumberVerification.getQualifiedName(), mDevice.getQualifiedName(), mId.getQualifiedName()
        };
    }

    /**
     * Binds the model to a statement built by getInsertStatement with the same excludeKeys value.
     * Positions are 1-based and follow that column list, and null fields are bound explicitly as
     * SQL NULL.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull ContractOwner model, boolean excludeKeys) {
        // `__last_insert` is bound with no null check, matching its long type and NOT NULL column.
        stmt.bindLong(1, model.getLastInsert());

        if (model.getFirstName() != null) {
            stmt.bindString(2, model.getFirstName());
        } else {
            stmt.bindNull(2);
        }

        if (model.getLastName() != null) {
            stmt.bindString(3, model.getLastName());
        } else {
            stmt.bindNull(3);
        }

        if (model.getEmail() != null) {
            stmt.bindString(4, model.getEmail());
        } else {
            stmt.bindNull(4);
        }

        if (model.getPhoneNumber() != null) {
            stmt.bindString(5, model.getPhoneNumber());
        } else {
            stmt.bindNull(5);
        }

        // Only the id of the associated Address is bound, at position 6.
        if (model.getAddress() != null) {
            stmt.bindLong(6, model.getAddress().getId());
        } else {
            stmt.bindNull(6);
        }

        if (model.getCountry() != null) {
            stmt.bindString(7, model.getCountry());
        } else {
            stmt.bindNull(7);
        }

        if (model.getLanguage() != null) {
            stmt.bindString(8, model.getLanguage());
        } else {
            stmt.bindNull(8);
        }

        if (model.getCode() != null) {
            stmt.bindString(9, model.getCode());
        } else {
            stmt.bindNull(9);
        }

        // Company, verification and device go through their adapters only when non-null; a null
        // field skips the adapter and binds NULL.
        if (model.getCompany() != null) {
            stmt.bindString(10, CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            stmt.bindNull(10);
        }

        if (model.getPhoneNumberVerification() != null) {
            stmt.bindString(11, PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            stmt.bindNull(11);
        }

        if (model.getDevice() != null) {
            stmt.bindString(12, DeviceStaticAdapter.serialize(model.getDevice()));
        } else {
            stmt.bindNull(12);
        }

        // Position 13 exists only in the statement that includes `__id`, that is, when excludeKeys
        // is false.
        if (!excludeKeys) {
            stmt.bindLong(13, model.getId());
        }
    }

    /**
     * Builds the same values as bindArgs in a 0-based array, so index i holds what bindArgs binds
     * at position i + 1. Null fields are not assigned and keep the array's default null.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ContractOwner model,
                                  boolean excludeKeys) {
        // 12 or 13 slots, equal to the placeholder count of the matching insert statement.
        Object[] args = new Object[excludeKeys ? 12 : 13];

        args[0] = model.getLastInsert();

        if (model.getFirstName() != null) {
            args[1] = model.getFirstName();
        }

        if (model.getLastName() != null) {
            args[2] = model.getLastName();
        }

        if (model.getEmail() != null) {
            args[3] = model.getEmail();
        }

        if (model.getPhoneNumber() != null) {
            args[4] = model.getPhoneNumber();
        }

        if (model.getAddress() != null) {
            // As in bindArgs, only the Address id goes into the array, here at index 5.
            args[5] = model.getAddress().getId();
        }

        if (model.getCountry() != null) {
            args[6] = model.getCountry();
        }

        if (model.getLanguage() != null) {
            args[7] = model.getLanguage();
        }

        if (model.getCode() != null) {
            args[8] = model.getCode();
        }

        if (model.getCompany() != null) {
            args[9] = CompanyStaticAdapter.serialize(model.getCompany());
        }

        if (model.getPhoneNumberVerification() != null) {
            args[10] = PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
        }

        if (model.getDevice() != null) {
            args[11] = DeviceStaticAdapter.serialize(model.getDevice());
        }

        if (!excludeKeys) {
            // The key takes the last slot, index 12, present only when keys are included.
            args[12] = model.getId();
        }
        return args;
    }

    /**
     * Produces the same values keyed by column name. Null fields are put with putNull rather than
     * left out, so an update built from these values sets those columns to NULL instead of leaving
     * them unchanged.
     */
    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull ContractOwner model,
                                                boolean excludeKeys) {
        ContentValues values = new ContentValues();
        // `__last_insert` is always present, since it has no null branch.
        values.put("__last_insert", model.getLastInsert());

        if (model.getFirstName() != null) {
            values.put("firstName", model.getFirstName());
        }
        else {
            values.putNull("firstName");
        }

        if (model.getLastName() != null) {
            values.put("lastName", model.getLastName());
        }
        else {
            values.putNull("lastName");
        }

        if (model.getEmail() != null) {
            values.put("email", model.getEmail());
        }
        else {
            values.putNull("email");
        }

        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        }
        else {
            values.putNull("phoneNumber");
        }

        if (model.getAddress() != null) {
            // The column receives the Address id, not the Address object.
            values.put("address", model.getAddress().getId());
        }
        else {
            values.putNull("address");
        }

        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        }
        else {
            values.putNull("country");
        }

        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        }
        else {
            values.putNull("language");
        }

        if (model.getCode() != null) {
            values.put("code", model.getCode());
        }
        else {
            values.putNull("code");
        }

        if (model.getCompany() != null) {
            values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        }
        else {
            values.putNull("company");
        }

        if (model.getPhoneNumberVerification() != null) {
            values.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        }
        else {
            values.putNull("phoneNumberVerification");
        }

        if (model.getDevice() != null) {
            values.put("device", DeviceStaticAdapter.serialize(model.getDevice()));
        }
        else {
            values.putNull("device");
        }

        // Without `__id` an insert leaves the key to AUTOINCREMENT; with it, the row keeps the
        // model's own id.
        if (!excludeKeys) {
            values.put("__id", model.getId());
        }

        return values;
    }

    /**
     * Rebuilds a model from a row laid out as in defaultResultColumns, starting at columnIndex;
     * every offset below is relative to it. For example, with columnIndex 0 firstName is read at 1
     * and the id at 25.
     */
    @NonNull
    @Override
    public ContractOwner newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor,
                                           int columnIndex) {
        ContractOwner model = new ContractOwner();

        // Offset 0 is `__last_insert`, read with no NULL check to match its NOT NULL column.
        model.setLastInsert(cursor.getLong(columnIndex + 0));

        model.setFirstName(cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1));

        model.setLastName(cursor.isNull(columnIndex + 2) ? null : cursor.getString(columnIndex + 2));

        model.setEmail(cursor.isNull(columnIndex + 3) ? null : cursor.getString(columnIndex + 3));

        model.setPhoneNumber(cursor.isNull(columnIndex + 4) ? null : cursor.getString(columnIndex + 4));

        // Offset 18 is the joined Address `__id`, and NULL there means no matching Address row, so
        // the address is set to null. Otherwise the Address is built from offset 6, where its
        // columns begin; the raw `address` value at offset 5 is not read.
        model.setAddress(cursor.isNull(columnIndex + 18) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 6));

        // After the 13 Address columns, the owner's remaining columns resume at offset 19.
        model.setCountry(cursor.isNull(columnIndex + 19) ? null : cursor.getString(columnIndex + 19));

        model.setLanguage(cursor.isNull(columnIndex + 20) ? null : cursor.getString(columnIndex + 20));

        model.setCode(cursor.isNull(columnIndex + 21) ? null : cursor.getString(columnIndex + 21));

        // The offset 22 column is deserialized by the adapter only when it is non-NULL, and the
        // same holds for 23 and 24 below.
        model.setCompany(cursor.isNull(columnIndex + 22) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndex + 22)));

        model.setPhoneNumberVerification(cursor.isNull(columnIndex + 23) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnIndex + 23)));

        model.setDevice(cursor.isNull(columnIndex + 24) ? null : DeviceStaticAdapter.deserialize(cursor.getString(columnIndex + 24)));

        // The key is the last column, at offset 25.
        model.setId(cursor.getLong(columnIndex + 25));
        return model;
    }

    /**
     * Same order as the insert column list, with `__id` last, which differs from
     * defaultResultColumns because the Address columns are not included here.
     */
    @NonNull
    @Override
    public List<ColumnDef<ContractOwner, ?>> getColumns() {
        return Arrays.asList(mLastInsert, mFirstName, mLastName, mEmail, mPhoneNumber, mAddress, mCountry, mLanguage, mCode, mCompany, mPhoneNumberVerification, mDevice, mId);
    }

    /**
     * mId is the single primary-key column.
     */
    @Override
    @NonNull
    public ColumnDef<ContractOwner, Long> getPrimaryKey() {
        return mId;
    }

    /**
     * `address` is UNIQUE ON CONFLICT IGNORE, so a row whose Address is already linked to another
     * owner is skipped rather than failing, unless the INSERT names its own OR clause, which then
     * takes precedence. The column references Address `__id` with cascades on update and delete.
     * `__id` is PRIMARY KEY ON CONFLICT REPLACE, so inserting an existing id replaces that row.
     */
    @Override
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `ContractOwner` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `device` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    /**
     * One index for each column flagged INDEXED: `__last_insert` and `email`.
     */
    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_ContractOwner` ON `ContractOwner` (`__last_insert`)", "CREATE INDEX `index_email_on_ContractOwner` ON `ContractOwner` (`email`)");
    }

    @Override
    @NonNull
    public Class<ContractOwner> getModelClass() {
        return ContractOwner.class;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`ContractOwner`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    /**
     * Wraps the alias in backticks for SQL use, as getSelectFromTableClause needs.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return alias != null ? '`' + alias + '`' : null;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "ContractOwner";
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * IF EXISTS lets the drop succeed when the table is absent.
     */
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `ContractOwner`";
    }
}
