/*
 * Maps UserIdentity objects to and from rows of the SQLite table `UserIdentity` for the Orma
 * library, and supplies the table and index DDL, the insert SQL and the read layout that Orma
 * uses. Each column has a ColumnDef that reads its value from a model, from a cursor cell, or in
 * stored form. The address column is an AssociationDef whose nested Address_Schema lets reads LEFT
 * OUTER JOIN the Address table. Writes pair getInsertStatement with bindArgs, convertToArgs or
 * convertToContentValues, which all emit columns in one shared order. Reads select
 * getDefaultResultColumns from getSelectFromTableClause and rebuild models in newModelFromCursor,
 * whose fixed offsets depend on that column order.
 */
package com.pelriria.android.core.data.api.local.model;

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
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;
import com.pelriria.android.core.data.api.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Index: __last_insert, email
 * Association: Address_Schema
 */
public class UserIdentity_Schema implements Schema<UserIdentity> {
    /**
     * Shared instance built with the default alias path and passed through Schemas.register before
     * being stored. newModelFromCursor and the address column's cursor reader both use
     * Address_Schema.INSTANCE in the same way.
     */
    public static final UserIdentity_Schema INSTANCE = Schemas.register(new UserIdentity_Schema());

    /**
     * Backed by an INTEGER NOT NULL DEFAULT 0 column with its own index, so cursor reads take it
     * with getLong and no null check.
     */
    public final ColumnDef<UserIdentity, Long> mLastInsert;

    public final ColumnDef<UserIdentity, String> mFirstName;

    public final ColumnDef<UserIdentity, String> mLastName;

    public final ColumnDef<UserIdentity, String> mEmail;

    public final ColumnDef<UserIdentity, String> mPhoneNumber;

    /**
     * Stored as the INTEGER id of the linked Address row, not as the Address itself. The nested
     * schema describes the joined Address columns used when reading.
     */
    public final AssociationDef<UserIdentity, Address, Address_Schema> mAddress;

    public final ColumnDef<UserIdentity, String> mCountry;

    public final ColumnDef<UserIdentity, String> mLanguage;

    public final ColumnDef<UserIdentity, String> mCode;

    /**
     * Kept in a TEXT column: CompanyStaticAdapter turns the Company into a string on write and
     * back on read. mPhoneNumberVerification works the same way with its own adapter.
     */
    public final ColumnDef<UserIdentity, Company> mCompany;

    public final ColumnDef<UserIdentity, PhoneNumberVerification> mPhoneNumberVerification;

    /**
     * Primary key declared AUTOINCREMENT. Inserts made with ignoresPrimitiveFields leave it out so
     * SQLite assigns the value.
     */
    public final ColumnDef<UserIdentity, Long> mId;

    /**
     * Table alias taken from the parent path. It is null only when the schema was built with a
     * null path, and then getEscapedTableAlias is null too.
     */
    @Nullable
    private final String $alias;

    /**
     * Built once in the constructor from 23 qualified names: the UserIdentity columns, with the 11
     * Address columns spliced in right after `address`. The order matters because
     * newModelFromCursor reads by position.
     */
    private final String[] $defaultResultColumns;

    public UserIdentity_Schema() {
        // Gives this table the root alias path named after the table, so queries through this
        // instance get a concrete alias for UserIdentity and for the joined Address.
        this(new Aliases().createPath("UserIdentity"));
    }

    /**
     * parentPath decides the aliases. The nested Address_Schema gets a child path named address,
     * or null when parentPath is null.
     */
    public UserIdentity_Schema(@Nullable Aliases.ColumnPath parentPath) {
        this.$alias = parentPath != null ? parentPath.getAlias() : null;
        // Each definition below pairs a SQL name, Java type, SQL type and flags with three
        // accessors: get returns the model value, getFromCursor reads one cursor cell, and
        // getSerialized returns the value in the form stored in the column.
        this.mId = new ColumnDef<UserIdentity, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull UserIdentity model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserIdentity model) {
                return model.getId();
            }

        };
        this.mLastInsert = new ColumnDef<UserIdentity, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull UserIdentity model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull UserIdentity model) {
                return model.getLastInsert();
            }

        };
        // Nullable TEXT columns like this one read SQL NULL as null and otherwise take the cursor
        // string. The same pattern repeats for lastName, phoneNumber, country, language and code.
        this.mFirstName = new ColumnDef<UserIdentity, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getFirstName();
            }

        };
        this.mLastName = new ColumnDef<UserIdentity, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getLastName();
            }

        };
        // Flagged INDEXED as well as NULLABLE, which matches index_email_on_UserIdentity in
        // getCreateIndexStatements.
        this.mEmail = new ColumnDef<UserIdentity, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getEmail();
            }

        };
        this.mPhoneNumber = new ColumnDef<UserIdentity, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getPhoneNumber();
            }

        };
        // The NULLABLE and UNIQUE flags match the DDL, where `address` is UNIQUE ON CONFLICT
        // IGNORE and references Address(__id) with cascading update and delete.
        this.mAddress = new AssociationDef<UserIdentity, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema(parentPath != null ? parentPath.add("address", "Address") : null)) {
            @Nullable
            @Override
            public Address get(@NonNull UserIdentity model) {
                return model.getAddress();
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex points at the `address` key column, and the 11 joined Address
                // columns follow it; the last of these, at offset 11, is the Address __id. A null
                // there means the LEFT OUTER JOIN found no row, so no Address is built; otherwise
                // the Address is read from offset 1. Example: a key at 5 checks column 16 and
                // reads from 6.
                return cursor.isNull(columnIndex + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull UserIdentity model) {
                // The stored form is the Address id rather than the object, hence the Long type. A
                // missing Address becomes null.
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }

        };
        this.mCountry = new ColumnDef<UserIdentity, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getCountry();
            }

        };
        this.mLanguage = new ColumnDef<UserIdentity, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getLanguage();
            }

        };
        this.mCode = new ColumnDef<UserIdentity, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return model.getCode();
            }

        };
        this.mCompany = new ColumnDef<UserIdentity, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull UserIdentity model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                // The adapter only receives non-null strings here, because SQL NULL maps straight
                // to a null Company.
                return cursor.isNull(columnIndex) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return CompanyStaticAdapter.serialize(model.getCompany());
            }

        };
        this.mPhoneNumberVerification = new ColumnDef<UserIdentity, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public PhoneNumberVerification get(@NonNull UserIdentity model) {
                return model.getPhoneNumberVerification();
            }

            @Nullable
            @Override
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnIndex));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }

        };
        // Positions 0 to 5 are UserIdentity columns up to the address key. Positions 6 to 16 hold
        // the joined Address columns, ending with its __id at 16. Positions 17 to 22 return to
        // UserIdentity, with __id last at 22.
        this.$defaultResultColumns = new String[] {
            this.mLastInsert.getQualifiedName(),
            this.mFirstName.getQualifiedName(),
            this.mLastName.getQualifiedName(),
            this.mEmail.getQualifiedName(),
            this.mPhoneNumber.getQualifiedName(),
            this.mAddress.getQualifiedName(),
            this.mAddress.associationSchema.mLastInsert.getQualifiedName(),
            this.mAddress.associationSchema.mName.getQualifiedName(),
            this.mAddress.associationSchema.mCity.getQualifiedName(),
            this.mAddress.associationSchema.mCountry.getQualifiedName(),
            this.mAddress.associationSchema.mPostalCode.getQualifiedName(),
            this.mAddress.associationSchema.mStreet.getQualifiedName(),
            this.mAddress.associationSchema.mLocation.getQualifiedName(),
            this.mAddress.associationSchema.mLatitude.getQualifiedName(),
            this.mAddress.associationSchema.mLongitude.getQualifiedName(),
            this.mAddress.associationSchema.mFormatted.getQualifiedName(),
            this.mAddress.associationSchema.mId.getQualifiedName(),
            this.mCountry.getQualifiedName(),
            this.mLanguage.getQualifiedName(),
            this.mCode.getQualifiedName(),
            this.mCompany.getQualifiedName(),
            this.mPhoneNumberVerification.getQualifiedName(),
            this.mId.getQualifiedName(),
        };
    }

    @NonNull
    @Override
    public String getTableName() {
        return "UserIdentity";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backticks quote the name for SQLite, as the other SQL strings here do.
        return "`" + getTableName() + "`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return $alias != null ? ("`" + $alias + "`") : null;
    }

    @NonNull
    @Override
    public Class<UserIdentity> getModelClass() {
        return UserIdentity.class;
    }

    @NonNull
    @Override
    public List<ColumnDef<UserIdentity, ?>> getColumns() {
        // Lists only the 12 columns of this table, with address as its key column. The joined
        // Address columns appear only in getDefaultResultColumns.
        return Arrays.asList(
            this.mLastInsert,
            this.mFirstName,
            this.mLastName,
            this.mEmail,
            this.mPhoneNumber,
            this.mAddress,
            this.mCountry,
            this.mLanguage,
            this.mCode,
            this.mCompany,
            this.mPhoneNumberVerification,
            this.mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each INDEXED column: __last_insert and email.
        return Arrays.asList(
                "CREATE" + " INDEX `index___last_insert_on_UserIdentity` ON `UserIdentity` (`__last_insert`)",
                "CREATE" + " INDEX `index_email_on_UserIdentity` ON `UserIdentity` (`email`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column-level conflict clauses apply here. A duplicate address value makes a plain insert
        // skip the row, and a duplicate __id replaces the old row. In SQLite an explicit OR clause
        // from getInsertStatement overrides both. The Address reference cascades updates and
        // deletes when SQLite foreign-key enforcement is on.
        return "CREATE" + " TABLE `UserIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserIdentity`";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Joins each UserIdentity row to the Address whose __id equals its address key, using both
        // schemas' aliases. LEFT OUTER keeps users with no address, whose Address columns then
        // come back NULL.
        return "`UserIdentity` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + this.mAddress.associationSchema.getEscapedTableAlias() + " ON " + this.mAddress.getQualifiedName() + " = " + this.mAddress.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array itself, built once in the constructor.
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public ColumnDef<UserIdentity, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean ignoresPrimitiveFields) {
        // Builds INSERT, then an optional conflict verb, then the column list. Example: REPLACE
        // with ignoresPrimitiveFields true gives INSERT OR REPLACE INTO `UserIdentity` with 11
        // columns and 11 placeholders, leaving out __id.
        final StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch (onConflictAlgorithm) {
            case OnConflict.ABORT:
                sb.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                sb.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                sb.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                sb.append(" OR REPLACE");
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
            // NONE adds no verb, so the column conflict clauses from the CREATE TABLE statement
            // apply.
            case OnConflict.NONE:
                break;
            // Any value other than the six OnConflict constants above throws before any SQL is
            // returned.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // The two column lists differ only by the trailing __id, so bindArgs, convertToArgs and
        // convertToContentValues must add it under the same flag.
        if (ignoresPrimitiveFields) {
            sb.append(" INTO `UserIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `UserIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull UserIdentity model, boolean ignoresPrimitiveFields) {
        // Parameter indexes are 1-based and follow the column order of getInsertStatement. Each
        // nullable value binds NULL explicitly when absent.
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
        if (model.getAddress() != null) {
            // Binds whatever id the Address object holds; the Address row itself is not written by
            // this method.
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
        // Index 12 exists only in the longer statement form.
        if (!ignoresPrimitiveFields) {
            stmt.bindLong(12, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull UserIdentity model, boolean ignoresPrimitiveFields) {
        // Holds the same values as bindArgs but 0-based, and null fields stay at the array's
        // default null. The length follows the flag: false gives 12 slots, with __id in slot 11.
        final Object[] args = new Object[ignoresPrimitiveFields ? 11 : 12];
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
        if (!ignoresPrimitiveFields) {
            args[11] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull UserIdentity model, boolean ignoresPrimitiveFields) {
        // Keys are the unquoted column names. Absent values go in through putNull, so the key is
        // still present.
        final ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getFirstName() != null) {
            values.put("firstName", model.getFirstName());
        } else {
            values.putNull("firstName");
        }
        if (model.getLastName() != null) {
            values.put("lastName", model.getLastName());
        } else {
            values.putNull("lastName");
        }
        if (model.getEmail() != null) {
            values.put("email", model.getEmail());
        } else {
            values.putNull("email");
        }
        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }
        if (model.getAddress() != null) {
            values.put("address", model.getAddress().getId());
        } else {
            values.putNull("address");
        }
        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }
        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }
        if (model.getCode() != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }
        if (model.getCompany() != null) {
            values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            values.putNull("company");
        }
        if (model.getPhoneNumberVerification() != null) {
            values.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            values.putNull("phoneNumberVerification");
        }
        // With the flag set, __id is left out so the database assigns it.
        if (!ignoresPrimitiveFields) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public UserIdentity newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnStartIndex) {
        // Reads by fixed offsets from columnStartIndex in getDefaultResultColumns order, so the
        // cursor must have been produced with exactly those columns.
        final UserIdentity model = new UserIdentity();
        int columnIndex = columnStartIndex;
        // No null check is needed because the column is NOT NULL DEFAULT 0.
        model.setLastInsert(cursor.getLong(columnIndex + 0));
        model.setFirstName(cursor.isNull(columnIndex + 1) ? null : cursor.getString(columnIndex + 1));
        model.setLastName(cursor.isNull(columnIndex + 2) ? null : cursor.getString(columnIndex + 2));
        model.setEmail(cursor.isNull(columnIndex + 3) ? null : cursor.getString(columnIndex + 3));
        model.setPhoneNumber(cursor.isNull(columnIndex + 4) ? null : cursor.getString(columnIndex + 4));
        // The key sits at offset 5, but presence is judged by the joined Address __id at offset
        // 16, and the Address is read from offset 6. Example: columnStartIndex 0 checks column 16
        // and reads columns 6 to 16.
        model.setAddress(cursor.isNull(columnIndex + 5 + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, columnIndex + 5 + 1));
        // Offsets jump from 5 to 17 because offsets 6 to 16 belong to the joined Address.
        model.setCountry(cursor.isNull(columnIndex + 17) ? null : cursor.getString(columnIndex + 17));
        model.setLanguage(cursor.isNull(columnIndex + 18) ? null : cursor.getString(columnIndex + 18));
        model.setCode(cursor.isNull(columnIndex + 19) ? null : cursor.getString(columnIndex + 19));
        model.setCompany(cursor.isNull(columnIndex + 20) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndex + 20)));
        model.setPhoneNumberVerification(cursor.isNull(columnIndex + 21) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnIndex + 21)));
        // __id is the last of the 23 columns, at offset 22, and is read without a null check
        // because it is the primary key.
        model.setId(cursor.getLong(columnIndex + 22));
        return model;
    }

}
