/*
 * Maps UserIdentity objects onto the UserIdentity SQLite table for the Orma library, covering its
 * DDL, its column definitions, and the conversions between a model and SQL arguments,
 * ContentValues or cursor rows. Writes go through getInsertStatement, and the binders bindArgs,
 * convertToArgs and convertToContentValues must follow its column order. The address is stored
 * only as the referenced Address row's id, and company and phoneNumberVerification are stored as
 * adapter-produced text. Reads use getSelectFromTableClause, which left-joins Address, and
 * defaultResultColumns, a 25-column select list that newModelFromCursor and the address column
 * definition index into by fixed offsets. The constructor builds every column definition before
 * that list, because each list entry asks a definition for its qualified name.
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
 * Model information of {@link UserIdentity} class
 */
@SuppressWarnings({
        "Convert2Lambda",
        "unused"
})
public class UserIdentity_Schema implements Schema<UserIdentity> {
    // Shared schema registered with Orma's Schemas registry when the class loads, built through
    // the no-argument constructor so its columns are qualified by the alias derived from the path
    // "UserIdentity".
    public static final UserIdentity_Schema INSTANCE = Schemas.register(new UserIdentity_Schema());

    @Override
    @NonNull
    public String getTableName() {
        return "UserIdentity";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be spliced into SQL the same way as the escaped
        // table name; with no alias the caller gets null rather than empty quotes.
        if (alias != null) {
            return "`" + alias + "`";
        } else {
            return null;
        }
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`UserIdentity`";
    }

    @Override
    @NonNull
    public Class<UserIdentity> getModelClass() {
        return UserIdentity.class;
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `UserIdentity`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // __last_insert is NOT NULL with default 0, so it always reads back as a long. address
        // holds an Address __id and is UNIQUE ON CONFLICT IGNORE, so an insert that reuses an
        // address id already held by another row is skipped; NULL addresses never conflict with
        // each other. The address reference cascades updates and deletes of that Address when
        // SQLite enforces foreign keys. __id is ON CONFLICT REPLACE, so inserting an existing id
        // replaces the old row.
        return "CREATE TABLE `UserIdentity` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER UNIQUE ON CONFLICT IGNORE REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `country` TEXT , `language` TEXT , `code` TEXT , `company` TEXT , `phoneNumberVerification` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // These indexes correspond to the INDEXED flags on mLastInsert and mEmail, so an index
        // change here and a flag change in the constructor belong together.
        return Arrays.asList("CREATE INDEX `index___last_insert_on_UserIdentity` ON `UserIdentity` (`__last_insert`)", "CREATE INDEX `index_email_on_UserIdentity` ON `UserIdentity` (`email`)");
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps identities that have no address. For those rows every joined
        // Address column, including its __id, comes back NULL, and that NULL id is what
        // newModelFromCursor and mAddress test to produce a null address. Both tables are
        // referenced by alias so the Address entries in defaultResultColumns resolve against the
        // joined table.
        return "`UserIdentity` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS " + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = " + mAddress.associationSchema.mId.getQualifiedName();
    }

    // Primary key, placed last in the insert column list and the select list, so its bind position
    // is 12 and its cursor position is the offset plus 24.
    public final ColumnDef<UserIdentity, Long> mId;

    public final ColumnDef<UserIdentity, Long> mLastInsert;

    public final ColumnDef<UserIdentity, String> mFirstName;

    public final ColumnDef<UserIdentity, String> mLastName;

    public final ColumnDef<UserIdentity, String> mEmail;

    public final ColumnDef<UserIdentity, String> mPhoneNumber;

    // Foreign key to Address. Besides the column it carries a nested Address_Schema whose aliased
    // columns are spliced into the join clause and the select list.
    public final AssociationDef<UserIdentity,Address,Address_Schema> mAddress;

    public final ColumnDef<UserIdentity, String> mCountry;

    public final ColumnDef<UserIdentity, String> mLanguage;

    public final ColumnDef<UserIdentity, String> mCode;

    // Kept in a TEXT column as the string CompanyStaticAdapter produces; mPhoneNumberVerification
    // works the same way with its own adapter.
    public final ColumnDef<UserIdentity, Company> mCompany;

    public final ColumnDef<UserIdentity, PhoneNumberVerification> mPhoneNumberVerification;

    // Select list in exactly the order newModelFromCursor reads it: the six own columns up to
    // address, the thirteen joined Address columns, then the remaining own columns with __id last.
    private final String[] defaultResultColumns;

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Hands out the array built in the constructor itself, not a copy.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean omitNullColumn) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // Maps the OnConflict code to SQLite's conflict clause: 0 gives a plain INSERT, and 1 to 5
        // give OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR REPLACE; any other value throws.
        // For example, onConflict 5 with omitNullColumn false yields INSERT OR REPLACE INTO
        // `UserIdentity` with twelve columns ending in `__id`.
        switch (onConflict) {
        case 0:
            break;
        case 1:
            sb.append(" OR ROLLBACK");
            break;
        case 2:
            sb.append(" OR ABORT");
            break;
        case 3:
            sb.append(" OR FAIL");
            break;
        case 4:
            sb.append(" OR IGNORE");
            break;
        case 5:
            sb.append(" OR REPLACE");
            break;
        default:
            throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Here omitNullColumn drops only __id, leaving SQLite to assign it through AUTOINCREMENT.
        // Other null fields stay in the list and are bound as NULL. This column order fixes the
        // 1-based positions used by bindArgs and the 0-based slots used by convertToArgs.
        if (omitNullColumn) {
            sb.append(" INTO `UserIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`) VALUES (?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `UserIdentity` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`country`,`language`,`code`,`company`,`phoneNumberVerification`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection connection, @NonNull DatabaseStatement stmt, @NonNull UserIdentity model, boolean omitNullColumn) {
        // Positions are 1-based and follow getInsertStatement's column list. __last_insert comes
        // from a primitive long, so it needs no null check.
        stmt.bindLong(1, model.getLastInsert());
        if (model.getFirstName() != null) {
            stmt.bindString(2, model.getFirstName());
        } else
        {
            stmt.bindNull(2);
        }
        if (model.getLastName() != null) {
            stmt.bindString(3, model.getLastName());
        } else
        {
            stmt.bindNull(3);
        }
        if (model.getEmail() != null) {
            stmt.bindString(4, model.getEmail());
        } else
        {
            stmt.bindNull(4);
        }
        if (model.getPhoneNumber() != null) {
            stmt.bindString(5, model.getPhoneNumber());
        } else
        {
            stmt.bindNull(5);
        }
        // Only the referenced Address's id is bound; none of the Address's own fields are written
        // by this schema.
        if (model.getAddress() != null) {
            stmt.bindLong(6, model.getAddress().getId());
        } else
        {
            stmt.bindNull(6);
        }
        if (model.getCountry() != null) {
            stmt.bindString(7, model.getCountry());
        } else
        {
            stmt.bindNull(7);
        }
        if (model.getLanguage() != null) {
            stmt.bindString(8, model.getLanguage());
        } else
        {
            stmt.bindNull(8);
        }
        if (model.getCode() != null) {
            stmt.bindString(9, model.getCode());
        } else
        {
            stmt.bindNull(9);
        }
        // Company is bound as the TEXT string from CompanyStaticAdapter, the same form that
        // newModelFromCursor later hands back to deserialize.
        if (model.getCompany() != null) {
            stmt.bindString(10, CompanyStaticAdapter.serialize(model.getCompany()));
        } else
        {
            stmt.bindNull(10);
        }
        if (model.getPhoneNumberVerification() != null) {
            stmt.bindString(11, PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else
        {
            stmt.bindNull(11);
        }
        // Position 12 exists only in the twelve-column statement, so __id is bound just when
        // omitNullColumn is false; binding it against the eleven-placeholder statement would fall
        // out of range.
        if (!omitNullColumn) {
            stmt.bindLong(12, model.getId());
        }

    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection connection, @NonNull UserIdentity model, boolean omitNullColumn) {
        // The 0-based counterpart of bindArgs, where slot i feeds bind position i plus 1. Null
        // fields are left at the array's default null rather than being set. With omitNullColumn
        // true the array has 11 slots, 0 to 10, and the id is absent.
        Object[] args = new Object[omitNullColumn ? 11 : 12];
        args[ 0 ] = model.getLastInsert();
        if (model.getFirstName() != null) {
            args[ 1 ] = model.getFirstName();
        }
        if (model.getLastName() != null) {
            args[ 2 ] = model.getLastName();
        }
        if (model.getEmail() != null) {
            args[ 3 ] = model.getEmail();
        }
        if (model.getPhoneNumber() != null) {
            args[ 4 ] = model.getPhoneNumber();
        }
        if (model.getAddress() != null) {
            // As in bindArgs, the address contributes only its id, here boxed into the Object
            // slot.
            args[ 5 ] = model.getAddress().getId();
        }
        if (model.getCountry() != null) {
            args[ 6 ] = model.getCountry();
        }
        if (model.getLanguage() != null) {
            args[ 7 ] = model.getLanguage();
        }
        if (model.getCode() != null) {
            args[ 8 ] = model.getCode();
        }
        if (model.getCompany() != null) {
            args[ 9 ] = CompanyStaticAdapter.serialize(model.getCompany());
        }
        if (model.getPhoneNumberVerification() != null) {
            args[ 10 ] = PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification());
        }
        if (!omitNullColumn) {
            args[ 11 ] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection connection, @NonNull UserIdentity model, boolean omitNullColumn) {
        // Keyed by column name, so order does not matter here. Unlike convertToArgs, missing
        // values are recorded with putNull, so each such column is explicitly set to NULL.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        if (model.getFirstName() != null) {
            values.put("firstName", model.getFirstName());
        } else
        {
            values.putNull("firstName");
        }
        if (model.getLastName() != null) {
            values.put("lastName", model.getLastName());
        } else
        {
            values.putNull("lastName");
        }
        if (model.getEmail() != null) {
            values.put("email", model.getEmail());
        } else
        {
            values.putNull("email");
        }
        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else
        {
            values.putNull("phoneNumber");
        }
        if (model.getAddress() != null) {
            values.put("address", model.getAddress().getId());
        } else
        {
            values.putNull("address");
        }
        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else
        {
            values.putNull("country");
        }
        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else
        {
            values.putNull("language");
        }
        if (model.getCode() != null) {
            values.put("code", model.getCode());
        } else
        {
            values.putNull("code");
        }
        if (model.getCompany() != null) {
            values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else
        {
            values.putNull("company");
        }
        if (model.getPhoneNumberVerification() != null) {
            values.put("phoneNumberVerification", PhoneNumberVerificationStaticAdapter.serialize(model.getPhoneNumberVerification()));
        } else
        {
            values.putNull("phoneNumberVerification");
        }
        // When omitted, the __id key is left out of the values entirely rather than being put as
        // null.
        if (!omitNullColumn) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public UserIdentity newModelFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndexOffset) {
        // Reads one row laid out as defaultResultColumns, starting at columnIndexOffset so the
        // same cursor row can carry other columns before this block. With offset 0, firstName is
        // at 1, the joined Address block spans 6 to 18, country is at 19 and __id is at 24.
        UserIdentity model = new UserIdentity();
        model.setLastInsert(cursor.getLong(columnIndexOffset + 0));
        model.setFirstName(cursor.isNull(columnIndexOffset + 1) ? null : cursor.getString(columnIndexOffset + 1));
        model.setLastName(cursor.isNull(columnIndexOffset + 2) ? null : cursor.getString(columnIndexOffset + 2));
        model.setEmail(cursor.isNull(columnIndexOffset + 3) ? null : cursor.getString(columnIndexOffset + 3));
        model.setPhoneNumber(cursor.isNull(columnIndexOffset + 4) ? null : cursor.getString(columnIndexOffset + 4));
        // the joined Address columns follow the address column; its primary key is the 13th of them
        model.setAddress(cursor.isNull(columnIndexOffset + 5 + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndexOffset + 5 + 1));
        // Indexes jump from 5 to 19 because positions 6 to 18 belong to the Address block, so a
        // column added to or removed from Address's select list shifts every index from here on.
        model.setCountry(cursor.isNull(columnIndexOffset + 19) ? null : cursor.getString(columnIndexOffset + 19));
        model.setLanguage(cursor.isNull(columnIndexOffset + 20) ? null : cursor.getString(columnIndexOffset + 20));
        model.setCode(cursor.isNull(columnIndexOffset + 21) ? null : cursor.getString(columnIndexOffset + 21));
        // The adapter only ever sees non-null stored text; a NULL column yields a null Company
        // without calling it.
        model.setCompany(cursor.isNull(columnIndexOffset + 22) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 22)));
        model.setPhoneNumberVerification(cursor.isNull(columnIndexOffset + 23) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnIndexOffset + 23)));
        // __id and __last_insert are read with getLong and no null check, relying on the table
        // declaring both as never NULL.
        model.setId(cursor.getLong(columnIndexOffset + 24));
        return model;
    }

    @NonNull
    @Override
    public List<ColumnDef<UserIdentity, ?>> getColumns() {
        // Uses the same order as the insert statement's columns, with mId last; the Address block
        // is represented here only by the single mAddress column.
        return Arrays.asList(
                mLastInsert
                , mFirstName
                , mLastName
                , mEmail
                , mPhoneNumber
                , mAddress
                , mCountry
                , mLanguage
                , mCode
                , mCompany
                , mPhoneNumberVerification
                , mId
        );
    }

    @NonNull
    @Override
    public ColumnDef<UserIdentity, Long> getPrimaryKey() {
        return mId;
    }

    // Null when the schema is built with a null path. Then getTableAlias and getEscapedTableAlias
    // return null, and the nested Address schema is also built without an alias.
    @Nullable
    private final String alias;

    public UserIdentity_Schema() {
        // Creates a fresh alias path rooted at "UserIdentity"; the registered INSTANCE is built
        // this way.
        this(new Aliases().createPath("UserIdentity"));
    }

    public UserIdentity_Schema(@Nullable Aliases.ColumnPath alias) {
        // Keeps only the alias string. The path object itself is still needed below to derive the
        // nested Address alias.
        this.alias = (alias != null) ? alias.getAlias() : null;

        // Flagged as primary key, auto-assigned and autoincrementing, matching the __id
        // declaration in the CREATE TABLE statement.
        this.mId = new ColumnDef<UserIdentity, Long>(this, "__id", long.class, "INTEGER",  ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull UserIdentity object) {
                return object.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull UserIdentity object) {
                return object.getId();
            }
        };

        // INDEXED matches the `index___last_insert_on_UserIdentity` index; the value is a
        // primitive long and is never null.
        this.mLastInsert = new ColumnDef<UserIdentity, Long>(this, "__last_insert", long.class, "INTEGER",  ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull UserIdentity object) {
                return object.getLastInsert();
            }
            @NonNull
            @Override
            public Long getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.getLong(columnIndex);
            }
            @NonNull
            @Override
            public Long getSerialized(@NonNull UserIdentity object) {
                return object.getLastInsert();
            }
        };

        // Every String column follows the same pattern: a NULL cell reads as null, and the stored
        // form is the string itself.
        this.mFirstName = new ColumnDef<UserIdentity, String>(this, "firstName", String.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getFirstName();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getFirstName();
            }
        };

        this.mLastName = new ColumnDef<UserIdentity, String>(this, "lastName", String.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getLastName();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getLastName();
            }
        };

        this.mEmail = new ColumnDef<UserIdentity, String>(this, "email", String.class, "TEXT",  ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getEmail();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getEmail();
            }
        };

        this.mPhoneNumber = new ColumnDef<UserIdentity, String>(this, "phoneNumber", String.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getPhoneNumber();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getPhoneNumber();
            }
        };

        // The nested Address_Schema receives a child path, alias.add("address", "Address"), so the
        // joined Address columns are qualified by their own alias instead of clashing with this
        // table's columns. With no alias path here, the child schema also gets none.
        this.mAddress = new AssociationDef<UserIdentity, Address, Address_Schema>(this, "address", Address.class, "INTEGER",  ColumnDef.NULLABLE | ColumnDef.UNIQUE, new Address_Schema(alias != null ? alias.add("address", "Address") : null)) {
            @Nullable
            @Override
            public Address get(@NonNull UserIdentity object) {
                return object.getAddress();
            }
            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                // columnIndex is the address column's own position. The Address id sits 13 past it
                // and the Address fields start 1 past it, matching the layout of
                // defaultResultColumns.
                return cursor.isNull(columnIndex + 13) ? null : Address_Schema.INSTANCE.newModelFromCursor(connection, cursor, columnIndex + 1);
            }
            @Nullable
            @Override
            public Long getSerialized(@NonNull UserIdentity object) {
                // The stored value is the foreign key, meaning the Address's id, or null when
                // there is no address.
                return object.getAddress() != null ? object.getAddress().getId() : null;
            }
        };

        this.mCountry = new ColumnDef<UserIdentity, String>(this, "country", String.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getCountry();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getCountry();
            }
        };

        this.mLanguage = new ColumnDef<UserIdentity, String>(this, "language", String.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getLanguage();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getLanguage();
            }
        };

        this.mCode = new ColumnDef<UserIdentity, String>(this, "code", String.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull UserIdentity object) {
                return object.getCode();
            }
            @Nullable
            @Override
            public String getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                return object.getCode();
            }
        };

        this.mCompany = new ColumnDef<UserIdentity, Company>(this, "company", Company.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull UserIdentity object) {
                return object.getCompany();
            }
            @Nullable
            @Override
            public Company getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                // The stored text is turned back into a Company through CompanyStaticAdapter only
                // when the cell is not NULL.
                return cursor.isNull(columnIndex) ? null : CompanyStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                // Produces the same string form that bindArgs writes for the company column.
                return CompanyStaticAdapter.serialize(object.getCompany());
            }
        };

        this.mPhoneNumberVerification = new ColumnDef<UserIdentity, PhoneNumberVerification>(this, "phoneNumberVerification", PhoneNumberVerification.class, "TEXT",  ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public PhoneNumberVerification get(@NonNull UserIdentity object) {
                return object.getPhoneNumberVerification();
            }
            @Nullable
            @Override
            public PhoneNumberVerification getFromCursor (@NonNull OrmaConnection connection, @NonNull Cursor cursor, int columnIndex) {
                return cursor.isNull(columnIndex) ? null : PhoneNumberVerificationStaticAdapter.deserialize(cursor.getString(columnIndex));
            }
            @Nullable
            @Override
            public String getSerialized(@NonNull UserIdentity object) {
                // Produces the same string form that bindArgs writes for the
                // phoneNumberVerification column.
                return PhoneNumberVerificationStaticAdapter.serialize(object.getPhoneNumberVerification());
            }
        };

        // Built last because each entry asks an already-constructed ColumnDef, or a column of the
        // nested Address schema, for its alias-qualified name. The order must stay in step with
        // the fixed indexes in newModelFromCursor and in mAddress.getFromCursor.
        this.defaultResultColumns = new String[] {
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
                mAddress.associationSchema.mStreet2.getQualifiedName(),
                mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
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
                mId.getQualifiedName()
        };
    }
}
