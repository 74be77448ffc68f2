/*
 * Maps LogRecipient objects to and from rows of a SQLite table through the Orma library. It holds
 * one column definition per stored property, the SQL that creates, drops, indexes and inserts into
 * the table, and the code that binds a model's values to a statement or rebuilds a model from a
 * cursor. The address property is stored as an integer key to an Address row, and the select
 * clause joins that table so the Address fields arrive inline in the same cursor row. Company and
 * phone-number verification values are stored as text through their static adapters, and the read
 * flag is written as 1 or 0. The column order in the create, insert, bind and argument methods
 * must stay in step, and so must the default result columns and the fixed cursor positions used
 * when reading.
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
 * Each instance carries its own table alias and its own Address_Schema for the join, so the alias
 * path given to the constructor decides how qualified column names and the join clause are
 * written; the shared INSTANCE uses the path made by the no-argument constructor.
 */
public class LogRecipient_Schema implements Schema<LogRecipient> {
    /**
     * The Column <code>__id</code>.
     */
    public final ColumnDef<LogRecipient, Long> mId;
    /**
     * The Column <code>__last_insert</code>.
     */
    public final ColumnDef<LogRecipient, Long> mLastInsert;
    /**
     * The Column <code>firstName</code>.
     */
    public final ColumnDef<LogRecipient, String> mFirstName;
    /**
     * The Column <code>lastName</code>.
     */
    public final ColumnDef<LogRecipient, String> mLastName;
    /**
     * The Column <code>email</code>.
     */
    public final ColumnDef<LogRecipient, String> mEmail;
    /**
     * The Column <code>phoneNumber</code>.
     */
    public final ColumnDef<LogRecipient, String> mPhoneNumber;
    /**
     * The Column <code>address</code>.
     */
    public final AssociationDef<LogRecipient, Address, Address_Schema> mAddress;
    /**
     * The Column <code>country</code>.
     */
    public final ColumnDef<LogRecipient, String> mCountry;
    /**
     * The Column <code>language</code>.
     */
    public final ColumnDef<LogRecipient, String> mLanguage;
    /**
     * The Column <code>code</code>.
     */
    public final ColumnDef<LogRecipient, String> mCode;
    /**
     * The Column <code>company</code>.
     */
    public final ColumnDef<LogRecipient, Company> mCompany;
    /**
     * The Column <code>phoneNumberVerification</code>.
     */
    public final ColumnDef<LogRecipient, PhoneNumberVerification> mPhoneNumberVerification;
    /**
     * The Column <code>read</code>.
     */
    public final ColumnDef<LogRecipient, Boolean> mRead;

    /**
     * Alias this table is addressed by in queries; it is null only when the constructor was given
     * a null path, and then getEscapedTableAlias also returns null.
     */
    @Nullable
    private final String $alias;

    /**
     * Column list read by queries, built once in the constructor; its order is the cursor layout
     * newModelFromCursor expects: five LogRecipient columns, the address key, eleven Address
     * columns ending with the Address id, then six more columns and __id, 24 in all.
     */
    private final String[] $defaultResultColumns;

    public LogRecipient_Schema() {
        // Starts a new alias path rooted at the LogRecipient table, so both this schema and its
        // joined Address schema get aliases.
        this(new Aliases().createPath("LogRecipient"));
    }

    /**
     * for alias
     */
    public LogRecipient_Schema(@Nullable Aliases.ColumnPath table) {
        // A null path leaves this schema without an alias, and the Address path below stays null
        // too.
        $alias = table != null ? table.getAlias() : null;

        // In Java long.class is typed Class<Long>, so the primitive class can be passed where the
        // boxed column type is declared.
        Class<Long> LONG_CLASS = long.class;
        // Primary key that SQLite fills by autoincrement when a row is inserted without an id; it
        // is read with getLong and never treated as null.
        this.mId = new ColumnDef<LogRecipient, Long>(this,
                "__id",
                LONG_CLASS,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull LogRecipient model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            // For plain columns the serialized value is the property itself; only company,
            // phoneNumberVerification, read in the bind methods, and address convert it before
            // storage.
            @NonNull
            @Override
            public Long getSerialized(@NonNull LogRecipient model) {
                return model.getId();
            }
        };
        // Flagged INDEXED but not NULLABLE, which matches NOT NULL DEFAULT 0 in the create
        // statement and the first statement in getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<LogRecipient, Long>(this,
                "__last_insert",
                LONG_CLASS,
                "INTEGER",
                ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull LogRecipient model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull LogRecipient model) {
                return model.getLastInsert();
            }
        };
        this.mFirstName = new ColumnDef<LogRecipient, String>(this,
                "firstName",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first, so a SQL NULL comes back as a Java null instead of
                // going through getString; every nullable column below uses the same pattern.
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getFirstName();
            }
        };
        this.mLastName = new ColumnDef<LogRecipient, String>(this,
                "lastName",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getLastName();
            }
        };
        // Email is both nullable and indexed; the INDEXED flag matches the second statement in
        // getCreateIndexStatements.
        this.mEmail = new ColumnDef<LogRecipient, String>(this,
                "email",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getEmail();
            }
        };
        this.mPhoneNumber = new ColumnDef<LogRecipient, String>(this,
                "phoneNumber",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getPhoneNumber();
            }
        };
        this.mCountry = new ColumnDef<LogRecipient, String>(this,
                "country",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getCountry();
            }
        };
        this.mLanguage = new ColumnDef<LogRecipient, String>(this,
                "language",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getLanguage();
            }
        };
        this.mCode = new ColumnDef<LogRecipient, String>(this,
                "code",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull LogRecipient model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getCode();
            }
        };
        // Stored as TEXT: getFromCursor turns the stored string back into a Company through
        // CompanyStaticAdapter, and getSerialized yields the string form rather than the object,
        // so both directions go through the adapter.
        this.mCompany = new ColumnDef<LogRecipient, Company>(this,
                "company",
                Company.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull LogRecipient model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A stored NULL short-circuits before the adapter is called, so deserialize only
                // ever receives a string read from the column.
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                // Unlike getFromCursor there is no null check here; the model's company is passed
                // to serialize as it is, null included.
                return CompanyStaticAdapter.serialize(model.getCompany());
            }
        };
        Class<PhoneNumberVerification> PHONE_NUMBER_VERIFICATION_CLASS = PhoneNumberVerification.class;
        // Same scheme as company: the object is kept as TEXT and converted by
        // PhoneNumberVerificationStaticAdapter in both directions.
        this.mPhoneNumberVerification = new ColumnDef<LogRecipient, PhoneNumberVerification>(this,
                "phoneNumberVerification",
                PHONE_NUMBER_VERIFICATION_CLASS,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public PhoneNumberVerification get(@NonNull LogRecipient model) {
                return model.getPhoneNumberVerification();
            }

            @Nullable
            @Override
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PhoneNumberVerificationStaticAdapter
                        .deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull LogRecipient model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }
        };
        // Declared BOOLEAN in SQL but read as an integer: any nonzero stored value reads as true,
        // zero as false, and NULL as null.
        this.mRead = new ColumnDef<LogRecipient, Boolean>(this,
                "read",
                Boolean.class,
                "BOOLEAN",
                ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Boolean get(@NonNull LogRecipient model) {
                return model.getRead();
            }

            @Nullable
            @Override
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0;
            }

            @Nullable
            @Override
            public Boolean getSerialized(@NonNull LogRecipient model) {
                return model.getRead();
            }
        };
        // Under an alias path the association gets a child path named address for the Address
        // table, so the joined Address columns are qualified with their own alias; without a path
        // both aliases stay null.
        Address_Schema ADDRESS_SCHEMA = Address_Schema.INSTANCE;
        Aliases.ColumnPath ADDRESS_alias = null;
        if (table != null) { // for alias
            ADDRESS_alias = table.add("address", "Address");
        }
        Class<Address> ADDRESS_CLASS = Address.class;
        // The address column holds the Address row id as INTEGER; UNIQUE keeps two recipients from
        // pointing at the same Address row, with IGNORE as the table's default conflict action for
        // it.
        this.mAddress = new AssociationDef<LogRecipient, Address, Address_Schema>(
                this, "address",
                ADDRESS_CLASS,
                "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.UNIQUE,
                new Address_Schema(ADDRESS_alias)) {
            @Nullable
            @Override
            public Address get(@NonNull LogRecipient model) {
                return model.getAddress();
            }

            @Nullable
            @Override
            public Address getFromCursor(
                    @NonNull OrmaConnection conn,
                    @NonNull Cursor cursor,
                    int index) {
                // index is the position of the address key and the eleven Address columns follow
                // it, so index + 11 is the Address id, which is NULL when the LEFT OUTER JOIN
                // found no Address, and index + 1 is where the Address model starts. With index 5,
                // the id is checked at 16 and reading starts at 6.
                return cursor.isNull(index + 11) ? null
                        : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull LogRecipient model) {
                // Only the Address id is written to this column; a recipient without an Address
                // serializes as null.
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }
        };

        // __last_insert comes first and __id last, as in getColumns, with the joined Address
        // columns placed right after the address key so fixed offsets can find them.
        $defaultResultColumns = new String[]{
                mLastInsert.getQualifiedName(),
                mFirstName.getQualifiedName(),
                mLastName.getQualifiedName(),
                mEmail.getQualifiedName(),
                mPhoneNumber.getQualifiedName(),
                mAddress.getQualifiedName(),
                mAddress.associationSchema.mLastInsert.getQualifiedName(),
                mAddress.associationSchema.mName.getQualifiedName(),
                mAddress.associationSchema.mCity.getQualifiedName(),
                mAddress.associationSchema.mCountry.getQualifiedName(),
                mAddress.associationSchema.mPostalCode.getQualifiedName(),
                mAddress.associationSchema.mStreet.getQualifiedName(),
                mAddress.associationSchema.mLocation.getQualifiedName(),
                mAddress.associationSchema.mLatitude.getQualifiedName(),
                mAddress.associationSchema.mLongitude.getQualifiedName(),
                mAddress.associationSchema.mFormatted.getQualifiedName(),
                mAddress.associationSchema.mId.getQualifiedName(),
                mCountry.getQualifiedName(),
                mLanguage.getQualifiedName(),
                mCode.getQualifiedName(),
                mCompany.getQualifiedName(),
                mPhoneNumberVerification.getQualifiedName(),
                mRead.getQualifiedName(),
                mId.getQualifiedName()
        };
    }

    /**
     * Singleton of com.pelriria.android.core.data.api.local.model.LogRecipient
     */
    public static final LogRecipient_Schema INSTANCE = Schemas.register(new LogRecipient_Schema());

    @NonNull
    @Override
    public Class<LogRecipient> getModelClass() {
        return LogRecipient.class;
    }

    @NonNull
    @Override
    public ColumnDef<LogRecipient, Long> getPrimaryKey() {
        // __id is the only column flagged PRIMARY_KEY.
        return mId;
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        // Backquoted for use inside SQL text; getTableName returns the bare name.
        return "`LogRecipient`";
    }

    @NonNull
    @Override
    public String getTableName() {
        return "LogRecipient";
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps recipients whose address is NULL or points to no Address row;
        // such rows carry NULL in every Address column, which is what the null check on the
        // Address id detects. The result has the form `LogRecipient` AS alias LEFT OUTER JOIN
        // `Address` AS addressAlias ON the qualified address column = the qualified Address __id.
        StringBuilder builder = new StringBuilder();
        builder.append("`LogRecipient` AS ").append(getEscapedTableAlias());
        builder.append(" LEFT OUTER JOIN `Address` AS ").append(mAddress.associationSchema.getEscapedTableAlias()).append(" ON ").append(mAddress.getQualifiedName()).append(" = ").append(mAddress.associationSchema.mId.getQualifiedName());
        return builder.toString();
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return $alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes for SQL; a null alias gives null.
        return $alias != null ? "`" + $alias + "`" : null;
    }

    @NonNull
    @Override
    public List<ColumnDef<LogRecipient, ?>> getColumns() {
        // The order matches the create and insert statements, with __id last, which lets the
        // insert statement drop __id as its final placeholder when withoutAutoId is set.
        return Arrays.asList(
                mLastInsert,
                mFirstName,
                mLastName,
                mEmail,
                mPhoneNumber,
                mAddress,
                mCountry,
                mLanguage,
                mCode,
                mCompany,
                mPhoneNumberVerification,
                mRead,
                mId
        );
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index per column flagged INDEXED: __last_insert and email.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_LogRecipient` ON `LogRecipient` (`__last_insert`)",
                "CREATE INDEX `index_email_on_LogRecipient` ON `LogRecipient` (`email`)"
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the array built in the constructor itself, so every caller gets the same array
        // instance.
        return $defaultResultColumns;
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS lets this statement run without error when the table is absent.
        return "DROP TABLE IF EXISTS `LogRecipient`";
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // The ON CONFLICT clauses set the table's defaults: a duplicate __id replaces the existing
        // row and a duplicate address value is ignored. The foreign key asks SQLite to cascade
        // changes and deletions of the referenced Address row to this row.
        return "CREATE TABLE `LogRecipient` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `read` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        // NONE appends nothing, giving a plain INSERT that falls back to the table's own ON
        // CONFLICT clauses; any value outside the six constants throws. REPLACE with withoutAutoId
        // true gives INSERT OR REPLACE INTO `LogRecipient` with twelve columns and twelve
        // placeholders.
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        switch (onConflictAlgorithm) {
            case OnConflict.ROLLBACK:
                builder.append(" OR ROLLBACK");
                break;
            case OnConflict.ABORT:
                builder.append(" OR ABORT");
                break;
            case OnConflict.FAIL:
                builder.append(" OR FAIL");
                break;
            case OnConflict.IGNORE:
                builder.append(" OR IGNORE");
                break;
            case OnConflict.REPLACE:
                builder.append(" OR REPLACE");
                break;
            case OnConflict.NONE:
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // withoutAutoId leaves __id out so SQLite assigns it; otherwise __id is the thirteenth
        // column and placeholder.
        if (withoutAutoId) {
            builder.append(" INTO `LogRecipient` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `LogRecipient` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`read`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    public void bindArgs(
            @NonNull OrmaConnection conn,
            @NonNull DatabaseStatement statement,
            @NonNull LogRecipient model,
            boolean withoutAutoId) {
        // Positions are 1-based and follow the insert statement's column order; each null property
        // is bound as NULL explicitly.
        statement.bindLong(1, model.getLastInsert());
        if (model.getFirstName() != null) {
            statement.bindString(2, model.getFirstName());
        } else {
            statement.bindNull(2);
        }
        if (model.getLastName() != null) {
            statement.bindString(3, model.getLastName());
        } else {
            statement.bindNull(3);
        }
        if (model.getEmail() != null) {
            statement.bindString(4, model.getEmail());
        } else {
            statement.bindNull(4);
        }
        if (model.getPhoneNumber() != null) {
            statement.bindString(5, model.getPhoneNumber());
        } else {
            statement.bindNull(5);
        }
        // Only the Address id is bound; the Address row itself is not written by this method.
        if (model.getAddress() != null) {
            statement.bindLong(6, model.getAddress().getId());
        } else {
            statement.bindNull(6);
        }
        if (model.getCountry() != null) {
            statement.bindString(7, model.getCountry());
        } else {
            statement.bindNull(7);
        }
        if (model.getLanguage() != null) {
            statement.bindString(8, model.getLanguage());
        } else {
            statement.bindNull(8);
        }
        if (model.getCode() != null) {
            statement.bindString(9, model.getCode());
        } else {
            statement.bindNull(9);
        }
        // Company and phone-number verification are bound as the strings their adapters produce,
        // matching the TEXT columns.
        if (model.getCompany() != null) {
            statement.bindString(10, CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            statement.bindNull(10);
        }
        if (model.getPhoneNumberVerification() != null) {
            statement.bindString(11, PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            statement.bindNull(11);
        }
        if (model.getRead() != null) {
            // read is bound as the long 1 or 0.
            statement.bindLong(12, model.getRead() ? 1L : 0L);
        } else {
            statement.bindNull(12);
        }
        // Position 13 exists only when getInsertStatement was called with withoutAutoId false, so
        // both calls must receive the same flag.
        if (!withoutAutoId) {
            statement.bindLong(13, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(
            @NonNull OrmaConnection conn,
            @NonNull LogRecipient model,
            boolean withoutAutoId) {
        // Twelve slots, or thirteen when __id is included; slots are 0-based, so slot i fills
        // placeholder i + 1. A null property leaves its slot at its default null.
        Object[] args = new Object[withoutAutoId ? 12 : 13];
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
            // As in bindArgs, only the Address id is stored.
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
        if (model.getRead() != null) {
            // read becomes the Integer 1 or 0 here, while bindArgs binds it as a long.
            args[11] = model.getRead() ? 1 : 0;
        }
        if (!withoutAutoId) {
            args[12] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(
            @NonNull OrmaConnection conn,
            @NonNull LogRecipient model,
            boolean withoutAutoId) {
        // Keys are the column names; unlike convertToArgs, each null property gets an explicit
        // putNull entry, so every column except possibly __id appears.
        ContentValues contentValues = new ContentValues();
        contentValues.put("__last_insert", model.getLastInsert());
        if (model.getFirstName() != null) {
            contentValues.put("firstName", model.getFirstName());
        } else {
            contentValues.putNull("firstName");
        }
        if (model.getLastName() != null) {
            contentValues.put("lastName", model.getLastName());
        } else {
            contentValues.putNull("lastName");
        }
        if (model.getEmail() != null) {
            contentValues.put("email", model.getEmail());
        } else {
            contentValues.putNull("email");
        }
        if (model.getPhoneNumber() != null) {
            contentValues.put("phoneNumber", model.getPhoneNumber());
        } else {
            contentValues.putNull("phoneNumber");
        }
        if (model.getAddress() != null) {
            contentValues.put("address", model.getAddress().getId());
        } else {
            contentValues.putNull("address");
        }
        if (model.getCountry() != null) {
            contentValues.put("country", model.getCountry());
        } else {
            contentValues.putNull("country");
        }
        if (model.getLanguage() != null) {
            contentValues.put("language", model.getLanguage());
        } else {
            contentValues.putNull("language");
        }
        if (model.getCode() != null) {
            contentValues.put("code", model.getCode());
        } else {
            contentValues.putNull("code");
        }
        if (model.getCompany() != null) {
            contentValues.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            contentValues.putNull("company");
        }
        if (model.getPhoneNumberVerification() != null) {
            contentValues.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else {
            contentValues.putNull("phoneNumberVerification");
        }
        if (model.getRead() != null) {
            // read is put in as a Boolean here, not as 1 or 0.
            contentValues.put("read", model.getRead());
        } else {
            contentValues.putNull("read");
        }
        if (!withoutAutoId) {
            // __id is added only when withoutAutoId is false, matching the insert statement.
            contentValues.put("__id", model.getId());
        }
        return contentValues;
    }

    @NonNull
    @Override
    public LogRecipient newModelFromCursor(
            @NonNull OrmaConnection conn,
            @NonNull Cursor cursor,
            int offset) {
        // offset is the cursor position of __last_insert, and every later read is relative to it,
        // in the order of the default result columns.
        LogRecipient model = new LogRecipient();
        // __last_insert is read without a null check, matching its NOT NULL column.
        model.setLastInsert(cursor.getLong(0 + offset));
        model.setFirstName(cursor.isNull(1 + offset) ? null : cursor.getString(1 + offset));
        model.setLastName(cursor.isNull(2 + offset) ? null : cursor.getString(2 + offset));
        model.setEmail(cursor.isNull(3 + offset) ? null : cursor.getString(3 + offset));
        model.setPhoneNumber(cursor.isNull(4 + offset) ? null : cursor.getString(4 + offset));
        // the joined Address columns follow the address column; its id is the last of them
        model.setAddress(cursor.isNull(11 + 5 + offset)
                ? null
                : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, 5 + offset + 1));
        // country follows the address key at 5 and the eleven Address columns at 6 through 16, so
        // it sits at 5 + 12 = 17 from offset; language, code, company, phoneNumberVerification and
        // read follow at 18 through 22.
        int offsetForCompany = 5 + 12;
        model.setCountry(cursor.isNull(offsetForCompany + offset) ? null : cursor.getString(offsetForCompany + offset));
        model.setLanguage(cursor.isNull(offsetForCompany + 1 + offset) ? null : cursor.getString(offsetForCompany + 1 + offset));
        model.setCode(cursor.isNull(offsetForCompany + 2 + offset) ? null : cursor.getString(offsetForCompany + 2 + offset));
        // A stored NULL skips the adapter; otherwise the TEXT value is turned back into a Company.
        model.setCompany(cursor.isNull(offsetForCompany + 3 + offset) ? null : CompanyStaticAdapter.deserialize(cursor.getString(offsetForCompany + 3 + offset)));
        model.setPhoneNumberVerification(cursor.isNull(offsetForCompany + 4 + offset) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(offsetForCompany + 4 + offset)));
        // Any nonzero stored value reads as true, the inverse of the 1 or 0 written by bindArgs
        // and convertToArgs.
        model.setRead(cursor.isNull(offsetForCompany + 5 + offset) ? null : cursor.getLong(offsetForCompany + 5 + offset) != 0);
        // __id is read last at 17 + 6 = 23 from offset, the 24th column, with getLong and no null
        // check.
        model.setId(cursor.getLong(offsetForCompany + 6 + offset));
        return model;
    }
}
