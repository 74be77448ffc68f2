/*
 * Maps the LogRecipient model onto an SQLite table for the Orma library: it declares each column,
 * gives the table and index SQL, copies model values into statements and reads rows back into
 * models. The constructor builds every column definition first and then the default result column
 * list. The order of that list must line up with the fixed cursor offsets in newModelFromCursor,
 * and the column order in bindArgs, convertToArgs and getInsertStatement must line up with each
 * other. The Address association is read through a LEFT OUTER JOIN, so one result row carries the
 * recipient's columns followed by the 13 columns of its joined Address. A single instance is
 * registered with Schemas when the class is loaded.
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
import com.pelriria.android.core.data.source.local.adapter.PhoneNumberVerificationStaticAdapter;

import java.util.Arrays;
import java.util.List;

/**
 * Keeps one ColumnDef per table column; each ColumnDef reads the value from a model, from a cursor
 * position, or in the form that gets stored.
 */
public class LogRecipient_Schema implements Schema<LogRecipient> {

    /**
     * Null when the schema is built with a null column path; getEscapedTableAlias then returns
     * null as well.
     */
    @Nullable
    private final String alias;

    /**
     * Primary key, filled in by the database on insert; it is the last column everywhere in this
     * class.
     */
    public final ColumnDef<LogRecipient, Long> mId;

    /**
     * Marked INDEXED, which is why getCreateIndexStatements creates an index on __last_insert.
     */
    public final ColumnDef<LogRecipient, Long> mLastInsert;

    public final ColumnDef<LogRecipient, String> mFirstName;

    public final ColumnDef<LogRecipient, String> mLastName;

    public final ColumnDef<LogRecipient, String> mEmail;

    public final ColumnDef<LogRecipient, String> mPhoneNumber;

    /**
     * The stored column holds only the Address id; the full Address comes from the joined table,
     * described by the nested Address_Schema.
     */
    public final AssociationDef<LogRecipient, Address, Address_Schema> mAddress;

    public final ColumnDef<LogRecipient, String> mCountry;

    public final ColumnDef<LogRecipient, String> mLanguage;

    public final ColumnDef<LogRecipient, String> mCode;

    /**
     * Stored as TEXT through CompanyStaticAdapter rather than as its own table.
     */
    public final ColumnDef<LogRecipient, Company> mCompany;

    public final ColumnDef<LogRecipient, PhoneNumberVerification> mPhoneNumberVerification;

    /**
     * Nullable Boolean stored as an integer, so null, true and false are three distinct states.
     */
    public final ColumnDef<LogRecipient, Boolean> mRead;

    /**
     * Built once in the constructor so every query selects the same columns in the same order.
     */
    private final String[] defaultResultColumns;

    /**
     * Gives the table the alias path rooted at "LogRecipient", so the default instance always has
     * a non-null alias.
     */
    public LogRecipient_Schema() {
        this(new Aliases().createPath("LogRecipient"));
    }

    /**
     * The path passed in sets this table's alias and is extended with "address" for the joined
     * Address schema, so the two tables' columns are qualified by different aliases.
     */
    public LogRecipient_Schema(@Nullable Aliases.ColumnPath columnPath) {
        this.alias = columnPath != null ? columnPath.getAlias() : null;
        this.mId = new ColumnDef<LogRecipient, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull LogRecipient model) {
                return model.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull LogRecipient model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<LogRecipient, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull LogRecipient model) {
                return model.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull LogRecipient model) {
                return model.getLastInsert();
            }
        };
        this.mFirstName = new ColumnDef<LogRecipient, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getFirstName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getFirstName();
            }
        };
        this.mLastName = new ColumnDef<LogRecipient, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getLastName();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getLastName();
            }
        };
        this.mEmail = new ColumnDef<LogRecipient, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getEmail();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getEmail();
            }
        };
        this.mPhoneNumber = new ColumnDef<LogRecipient, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getPhoneNumber();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getPhoneNumber();
            }
        };
        // UNIQUE means at most one recipient row may point at a given Address; the nested schema
        // gets a child alias path, or none when this schema has none.
        this.mAddress = new AssociationDef<LogRecipient, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.UNIQUE,
                new Address_Schema(columnPath != null ? columnPath.add("address", "Address") : null)) {
            @Override
            @Nullable
            public Address get(@NonNull LogRecipient model) {
                return model.getAddress();
            }

            @Override
            @Nullable
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // the joined Address id is the last of its 13 columns
                return cursor.isNull(index + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            // Stores the associated Address by its id, so an Address must already carry its id
            // before the recipient is written.
            @Override
            @Nullable
            public Long getSerialized(@NonNull LogRecipient model) {
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }
        };
        this.mCountry = new ColumnDef<LogRecipient, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getCountry();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getCountry();
            }
        };
        this.mLanguage = new ColumnDef<LogRecipient, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getLanguage();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getLanguage();
            }
        };
        this.mCode = new ColumnDef<LogRecipient, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull LogRecipient model) {
                return model.getCode();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return model.getCode();
            }
        };
        this.mCompany = new ColumnDef<LogRecipient, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Company get(@NonNull LogRecipient model) {
                return model.getCompany();
            }

            @Override
            @Nullable
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-null TEXT value goes through CompanyStaticAdapter.deserialize; a SQL
                // NULL stays a null Company without calling the adapter.
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return CompanyStaticAdapter.serialize(model.getCompany());
            }
        };
        this.mPhoneNumberVerification = new ColumnDef<LogRecipient, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public PhoneNumberVerification get(@NonNull LogRecipient model) {
                return model.getPhoneNumberVerification();
            }

            @Override
            @Nullable
            public PhoneNumberVerification getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(index));
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull LogRecipient model) {
                return PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
            }
        };
        // Declared with SQL type BOOLEAN, but the value is bound and read as an integer.
        this.mRead = new ColumnDef<LogRecipient, Boolean>(this, "read", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Boolean get(@NonNull LogRecipient model) {
                return model.getRead();
            }

            @Override
            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any non-zero stored value reads as true, for example 1 gives true and 0 gives
                // false.
                return cursor.isNull(index) ? null : cursor.getLong(index) != 0L;
            }

            @Override
            @Nullable
            public Boolean getSerialized(@NonNull LogRecipient model) {
                return model.getRead();
            }
        };

        // Cursor layout: 0 to 4 are __last_insert through phoneNumber, 5 is the address id, 6 to
        // 18 are the 13 Address columns with its id last at 18, 19 to 24 are country through read,
        // and 25 is __id. newModelFromCursor depends on exactly these positions.
        this.defaultResultColumns = new String[] {
            this.mLastInsert.getQualifiedName(),
            this.mFirstName.getQualifiedName(),
            this.mLastName.getQualifiedName(),
            this.mEmail.getQualifiedName(),
            this.mPhoneNumber.getQualifiedName(),
            this.mAddress.getQualifiedName(),
            // association mAddress id=address
            this.mAddress.associationSchema.mLastInsert.getQualifiedName(),
            this.mAddress.associationSchema.mName.getQualifiedName(),
            this.mAddress.associationSchema.mCity.getQualifiedName(),
            this.mAddress.associationSchema.mCountry.getQualifiedName(),
            this.mAddress.associationSchema.mPostalCode.getQualifiedName(),
            this.mAddress.associationSchema.mStreet.getQualifiedName(),
            this.mAddress.associationSchema.mStreet2.getQualifiedName(),
            this.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
            this.mAddress.associationSchema.mLocation.getQualifiedName(),
            this.mAddress.associationSchema.mLatitude.getQualifiedName(),
            this.mAddress.associationSchema.mLongitude.getQualifiedName(),
            this.mAddress.associationSchema.mFormatted.getQualifiedName(),
            this.mAddress.associationSchema.mId.getQualifiedName(),
            // end association mAddress
            this.mCountry.getQualifiedName(),
            this.mLanguage.getQualifiedName(),
            this.mCode.getQualifiedName(),
            this.mCompany.getQualifiedName(),
            this.mPhoneNumberVerification.getQualifiedName(),
            this.mRead.getQualifiedName(),
            this.mId.getQualifiedName(),
        };
    }

    /**
     * Binds in the column order of getInsertStatement: positions 1 to 12 hold the data columns,
     * and __id is bound at 13 only when forInsert is false.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull LogRecipient model, boolean forInsert) {
        // __last_insert is bound on every call; it has no null branch, matching its NOT NULL
        // DEFAULT 0 column.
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

        // Binds the Address id; a missing Address becomes NULL in the foreign key column.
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

        // Binds true as 1 and false as 0, the same encoding getFromCursor reads back.
        if (model.getRead() != null) {
            stmt.bindLong(12, model.getRead() ? 1L : 0L);
        } else {
            stmt.bindNull(12);
        }

        // Position 13 exists only in the 13-placeholder form of the insert statement, which lists
        // __id last.
        if (!forInsert) {
            stmt.bindLong(13, model.getId());
        }

    }

    /**
     * Same order as the insert column list, with mId last; the joined Address columns are not
     * included.
     */
    @Override
    @NonNull
    public List<ColumnDef<LogRecipient, ?>> getColumns() {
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
             this.mRead,
             this.mId
        );
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @Override
    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backquotes, so an alias such as LogRecipient becomes `LogRecipient`.
        return this.alias != null ? '`' + this.alias + '`' : null;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "LogRecipient";
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`LogRecipient`";
    }

    /**
     * Builds the FROM part of a select: this table under its alias, joined to Address on address =
     * Address.__id.
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
    StringBuilder sb = new StringBuilder(512);
        sb.append("`LogRecipient` AS ");
        sb.append(this.getEscapedTableAlias());
        // An outer join keeps recipients that have no Address; their joined columns come back
        // NULL, and that is how newModelFromCursor detects a missing Address.
        sb.append(" LEFT OUTER JOIN `Address` AS ");
        sb.append(mAddress.associationSchema.getEscapedTableAlias());
        sb.append(" ON ");
        sb.append(mAddress.getQualifiedName());
        sb.append(" = ");
        sb.append(mAddress.associationSchema.mId.getQualifiedName());
        return sb.toString();
    }

    @Override
    @NonNull
    public Class<LogRecipient> getModelClass() {
        return LogRecipient.class;
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert and email.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_LogRecipient` ON `LogRecipient` (`__last_insert`)", "CREATE INDEX `index_email_on_LogRecipient` ON `LogRecipient` (`email`)");
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // In SQLite, a second row with an address already in use is silently skipped (ON CONFLICT
        // IGNORE), and an insert that reuses an existing __id replaces the old row (ON CONFLICT
        // REPLACE). The cascade clauses apply only while SQLite foreign key enforcement is on.
        return "CREATE TABLE `LogRecipient` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `read` BOOLEAN , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `LogRecipient`";
    }

    @Override
    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    /**
     * Reads one row laid out as defaultResultColumns, starting at offset; offset lets the row sit
     * inside a wider join.
     */
    @Override
    @NonNull
    public LogRecipient newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        LogRecipient model = new LogRecipient();

        model.setLastInsert(cursor.getLong(offset + 0));

        model.setFirstName(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));

        model.setLastName(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));

        model.setEmail(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));

        model.setPhoneNumber(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));

        // Example with offset 0: the Address id at 18 (5 + 13) is checked for NULL, and if it is
        // set the Address is read starting at column 6.
        model.setAddress(cursor.isNull(offset + 5 + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 5 + 1));
        // The constant 19 is 5 + 1 + 13: past the recipient's first five columns, the address id
        // and the 13 joined Address columns.
        model.setCountry(cursor.isNull(offset + 19) ? null : cursor.getString(offset + 19));
        model.setLanguage(cursor.isNull(offset + 20) ? null : cursor.getString(offset + 20));
        model.setCode(cursor.isNull(offset + 21) ? null : cursor.getString(offset + 21));
        model.setCompany(cursor.isNull(offset + 22) ? null : CompanyStaticAdapter.deserialize(cursor.getString(offset + 22)));
        model.setPhoneNumberVerification(cursor.isNull(offset + 23) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(offset + 23)));
        model.setRead(cursor.isNull(offset + 24) ? null : cursor.getLong(offset + 24) != 0L);
        // __id is read last at 25, matching its place at the end of defaultResultColumns.
        model.setId(cursor.getLong(offset + 25));
        return model;
    }

    @Override
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull LogRecipient model, boolean forInsert) {
        // 12 slots for the data columns, plus a 13th for __id when the row is not being inserted.
        Object[] args = new Object[forInsert ? 12 : 13];

        args[0] = model.getLastInsert();

        // A null field leaves its slot at the array's default null, so no else branch is needed.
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

        if (model.getRead() != null) {
            // Boolean becomes Integer 1 or 0 here, the same encoding bindArgs uses.
            args[11] = model.getRead() ? 1 : 0;
        }

        if (!forInsert) {
            args[12] = model.getId();
        }

        return args;
    }

    @Override
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull LogRecipient model, boolean forInsert) {
        // Unlike convertToArgs, null fields are written with putNull, so every data column key is
        // present in the result.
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
        if (model.getRead() != null) {
            // Stored through ContentValues as a Boolean, not as 1 or 0 as in convertToArgs.
            values.put("read", model.getRead());
        } else {
            values.putNull("read");
        }
        // __id is added only for non-insert use, so an insert built from these values lets the
        // database assign the key.
        if (!forInsert) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @Override
    @NonNull
    public ColumnDef<LogRecipient, Long> getPrimaryKey() {
        return this.mId;
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutPrimaryKey) {
        StringBuilder sb = new StringBuilder(256);
        sb.append("INSERT");
             switch(onConflict) {
             // Value 0 adds no OR clause, so the conflict clauses from the CREATE TABLE statement
             // (IGNORE on address, REPLACE on __id) take effect.
             case 0: {
                 break;
             }
             case 1: {
                 sb.append(" OR ROLLBACK");
                 break;
             }
             case 2: {
                 sb.append(" OR ABORT");
                 break;
             }
             case 3: {
                 sb.append(" OR FAIL");
                 break;
             }
             case 4: {
                 sb.append(" OR IGNORE");
                 break;
             }
             case 5: {
                 sb.append(" OR REPLACE");
                 break;
             }
             // Any value outside 0 to 5, for example 6, is rejected before any SQL is built.
             default: throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
             }
        // The two forms differ only by the trailing `__id` column and its 13th placeholder.
        if (withoutPrimaryKey) {
        sb.append(" INTO `LogRecipient` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`read`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
        sb.append(" INTO `LogRecipient` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`read`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        };
        return sb.toString();
    }

    /**
     * Created and registered when the class is first loaded; it uses the default constructor, so
     * its alias is never null.
     */
    public static final LogRecipient_Schema INSTANCE = Schemas.register(new LogRecipient_Schema());

}
