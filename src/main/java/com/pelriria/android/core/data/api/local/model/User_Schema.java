/*
 * Maps the User model to and from a SQLite table named User for the Orma library. Each column is a
 * ColumnDef whose anonymous subclass reads the value in three ways: from a model, from a cursor,
 * or in the form it is stored in. Company goes through CompanyStaticAdapter, and the address is
 * stored as a foreign key to an Address row. Writes use getInsertStatement plus one of
 * convertToArgs, bindArgs or convertToContentValues. All three share one column order with __id
 * last, so it can be dropped when withoutAutoId is true. Reads select getDefaultResultColumns from
 * getSelectFromTableClause, where the Address columns are joined in right after address, and
 * newModelFromCursor reads every value by its fixed position in that order.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.AssociationDef;
import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.github.gfx.android.orma.internal.TypeHolder;
import com.pelriria.android.core.data.api.local.adapter.CompanyStaticAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class User_Schema implements Schema<User> {
    /**
     * A singleton instance object.
     */
    public static final User_Schema INSTANCE = Schemas.b(new User_Schema());

    /**
     * The __id primary key, flagged as auto value and autoincrement; it is the last column in
     * every list here, so inserts can leave it out without shifting the other positions.
     */
    public final ColumnDef<User, Long> mId;

    /**
     * Declared NOT NULL DEFAULT 0 and indexed in the table; it is read with getLong and has no
     * null branch.
     */
    public final ColumnDef<User, Long> mLastInsert;

    /**
     * The only non-id column without the NULLABLE flag; it is unique and indexed, and the table
     * makes it NOT NULL with ON CONFLICT REPLACE.
     */
    public final ColumnDef<User, String> mRemoteId;

    /**
     * A Date kept in an INTEGER column; a null Date is stored as SQL NULL.
     */
    public final ColumnDef<User, Date> mCreated;

    public final ColumnDef<User, Date> mModified;

    public final ColumnDef<User, String> mFirstName;

    public final ColumnDef<User, String> mLastName;

    public final ColumnDef<User, String> mEmail;

    public final ColumnDef<User, String> mPhoneNumber;

    /**
     * An association schema for the user's address.
     */
    public final AssociationDef<User, Address, Address_Schema> mAddress;

    public final ColumnDef<User, String> mLanguage;

    public final ColumnDef<User, String> mCountry;

    /**
     * A Company kept in a TEXT column and converted both ways by CompanyStaticAdapter.
     */
    public final ColumnDef<User, Company> mCompany;

    public final ColumnDef<User, String> mCode;

    /**
     * A list of strings kept in a single TEXT column.
     */
    public final ColumnDef<User, ArrayList<String>> mPermissions;

    /**
     * Null when the schema is built without a column path, and then getEscapedTableAlias returns
     * null as well.
     */
    @Nullable
    private final String alias;

    /**
     * Built once in the constructor; its order fixes the cursor positions that newModelFromCursor
     * reads.
     */
    private final String[] defaultResultColumns;

    /**
     * Constructs a new instance with the default table/column names.
     */
    public User_Schema() {
        // Delegates to the path constructor with a path from a fresh Aliases for "User", so this
        // instance has a column path.
        this(new Aliases().a("User"));
    }

    /**
     * Constructs a new instance with an optional alias for this path.
     *
     * <p>When  the parameter is {@code null}, the table name and column names will not aliased.
     * </p>
     *
     * @param current the alias to this path;
     */
    public User_Schema(@Nullable Aliases.ColumnPath current) {
        // With no path there is no alias, and the nested Address schema below also gets a null
        // path.
        this.alias = current != null ? current.d() : null;

        // The id is read and stored as a plain long, so none of the three accessors return null.
        this.mId = new ColumnDef<User, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull User model) {
                return model.getId();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull User model) {
                return model.getId();
            }
        };

        // Indexed, matching the first statement in getCreateIndexStatements.
        this.mLastInsert = new ColumnDef<User, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull User model) {
                return model.getLastInsert();
            }

            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull User model) {
                return model.getLastInsert();
            }
        };

        // The INDEXED and UNIQUE flags match the remoteId index and the UNIQUE clause in the
        // create statement.
        this.mRemoteId = new ColumnDef<User, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            @Override
            public String get(@NonNull User model) {
                return model.getRemoteId();
            }

            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @NonNull
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getRemoteId();
            }
        };

        this.mCreated = new ColumnDef<User, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Date get(@NonNull User model) {
                return model.getCreated();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // isNull is checked first so that a NULL column gives a null Date rather than a
                // converted number.
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull User model) {
                return BuiltInSerializers.s(model.getCreated());
            }
        };

        // Unlike created, this column is also INDEXED and has its own index.
        this.mModified = new ColumnDef<User, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public Date get(@NonNull User model) {
                return model.getModified();
            }

            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            @Override
            public Long getSerialized(@NonNull User model) {
                return BuiltInSerializers.s(model.getModified());
            }
        };

        // The remaining plain text columns follow the same pattern: the stored value is the model
        // value, and a NULL column reads back as null.
        this.mFirstName = new ColumnDef<User, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getFirstName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getFirstName();
            }
        };

        this.mLastName = new ColumnDef<User, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getLastName();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getLastName();
            }
        };

        this.mEmail = new ColumnDef<User, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getEmail();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getEmail();
            }
        };

        this.mPhoneNumber = new ColumnDef<User, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getPhoneNumber();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getPhoneNumber();
            }
        };

        // The stored column is an INTEGER that holds the Address id. The nested Address schema
        // gets a child path built from ("address", "Address"), or null when this schema has none.
        this.mAddress = new AssociationDef<User, Address, Address_Schema>(this, "address", Address.class, "INTEGER", ColumnDef.NULLABLE, new Address_Schema(current != null ? current.a("address", "Address") : null)) {
            @Nullable
            @Override
            public Address get(@NonNull User model) {
                return model.getAddress();
            }

            @Nullable
            @Override
            public Address getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Example: with address at index 8, this tests index 19, the joined Address __id.
                // If that is non-null, it builds the Address from the eleven columns that start at
                // index 9.
                return cursor.isNull(index + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull User model) {
                // Only the Address id is stored; a null address is stored as null.
                return model.getAddress() != null ? model.getAddress().getId() : null;
            }
        };

        this.mLanguage = new ColumnDef<User, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getLanguage();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getLanguage();
            }
        };

        this.mCountry = new ColumnDef<User, String>(this, "country", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getCountry();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getCountry();
            }
        };

        this.mCompany = new ColumnDef<User, Company>(this, "company", Company.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public Company get(@NonNull User model) {
                return model.getCompany();
            }

            @Nullable
            @Override
            public Company getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Text is turned back into a Company only when the column is not NULL.
                return cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index));
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return CompanyStaticAdapter.serialize(model.getCompany());
            }
        };

        this.mCode = new ColumnDef<User, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull User model) {
                return model.getCode();
            }

            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return model.getCode();
            }
        };

        // The anonymous TypeHolder subclass keeps the generic type ArrayList<String>, which a
        // class literal cannot express, and this type is passed to the column definition.
        Type permissionsType = new TypeHolder<ArrayList<String>>(){}.getType();
        this.mPermissions = new ColumnDef<User, ArrayList<String>>(this, "permissions", permissionsType, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public ArrayList<String> get(@NonNull User model) {
                return model.getPermissions();
            }

            @Nullable
            @Override
            public ArrayList<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Decoding uses the raw ArrayList.class, so the cast to ArrayList<String> is
                // unchecked.
                return cursor.isNull(index) ? null : (ArrayList) BuiltInSerializers.j(cursor.getString(index), ArrayList.class);
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull User model) {
                return BuiltInSerializers.w(model.getPermissions());
            }
        };

        // initialize defaultResultColumns
        this.defaultResultColumns = new String[] {
            
            mLastInsert.getQualifiedName(), 
            
            mRemoteId.getQualifiedName(), 
            
            mCreated.getQualifiedName(), 
            
            mModified.getQualifiedName(), 
            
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
            mLanguage.getQualifiedName(), 
            mCountry.getQualifiedName(), 
            mCompany.getQualifiedName(), 
            mCode.getQualifiedName(), 
            mPermissions.getQualifiedName(), 
              mId.getQualifiedName()
        };
    }

    @NonNull
    @Override
    public Class<User> getModelClass() {
        return User.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "User";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backticks quote the alias as an SQL identifier.
        return alias != null ? "`" + alias + "`" : null;
    }

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // The LEFT OUTER JOIN keeps users that have no matching Address, and for them the joined
        // Address columns come back NULL. The null test on the joined id depends on this. The join
        // compares User.address with Address.__id through qualified names, so both aliases apply.
        return "`User` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `Address` AS "
                + mAddress.associationSchema.getEscapedTableAlias() + " ON " + mAddress.getQualifiedName() + " = "
                + mAddress.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public ColumnDef<User, Long> getPrimaryKey() {
        // The primary key is the autoincrement __id column, not remoteId.
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<User, ?>> getColumns() {
        // Same order as the create statement and the insert column list, with mId last. The
        // address entry is the association column itself, not the Address columns joined for
        // reads.
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mFirstName,
                mLastName,
                mEmail,
                mPhoneNumber,
                mAddress,
                mLanguage,
                mCountry,
                mCompany,
                mCode,
                mPermissions,
                mId
        );
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // The field is returned directly, so a change a caller makes to the array would show up in
        // every later use of it.
        return defaultResultColumns;
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // Column order matches getColumns. A row with an existing remoteId or __id replaces the
        // old row because of ON CONFLICT REPLACE. When SQLite foreign key enforcement is on, the
        // address reference cascades: deleting an Address deletes the users that point at it, and
        // changing its __id updates them.
        return "CREATE TABLE `User` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `address` INTEGER REFERENCES `Address`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `language` TEXT , `country` TEXT , `company` TEXT , `code` TEXT , `permissions` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId and modified.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_User` ON `User` (`__last_insert`)"
                
                , 
                "CREATE INDEX `index_remoteId_on_User` ON `User` (`remoteId`)"
                
                , 
                "CREATE INDEX `index_modified_on_User` ON `User` (`modified`)"
                
            );
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        // IF EXISTS keeps a drop of a missing table from being an error.
        return "DROP TABLE IF EXISTS `User`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // A value of 0 gives a plain INSERT, and 1 to 5 add ROLLBACK, ABORT, FAIL, IGNORE or
        // REPLACE. Any other value throws before any SQL is built. For example, 4 yields "INSERT
        // OR IGNORE INTO `User` ...".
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
        // withoutAutoId drops __id and its placeholder, leaving 14 instead of 15. Because __id is
        // last, placeholders 1 to 14 name the same columns in both forms, matching convertToArgs
        // and bindArgs.
        if (withoutAutoId) {
            sb.append(" INTO `User` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`country`,`company`,`code`,`permissions`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `User` (`__last_insert`,`remoteId`,`created`,`modified`,`firstName`,`lastName`,`email`,`phoneNumber`,`address`,`language`,`country`,`company`,`code`,`permissions`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull User model, boolean withoutAutoId) {
        // The length follows the same 14 or 15 rule, and args[i] goes with placeholder i + 1.
        Object[] args = new Object[withoutAutoId ? 14 : 15];
        
        args[0] = model.getLastInsert();
        
        // A null remoteId throws before anything else is read, because the column is NOT NULL.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("User.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        
        args[1] = model.getRemoteId();
        // A null field is skipped, which leaves Java's default null in its slot.
        if (model.getCreated() != null) {
        args[2] = BuiltInSerializers.s(model.getCreated());
        }
        if (model.getModified() != null) {
        args[3] = BuiltInSerializers.s(model.getModified());
        }
        if (model.getFirstName() != null) {
        args[4] = model.getFirstName();
        }
        if (model.getLastName() != null) {
        args[5] = model.getLastName();
        }
        if (model.getEmail() != null) {
        args[6] = model.getEmail();
        }
        if (model.getPhoneNumber() != null) {
        args[7] = model.getPhoneNumber();
        }
        if (model.getAddress() != null) {
        // The Address itself is not written here; only its getId value goes into the slot.
        args[8] = model.getAddress().getId();
        }
        if (model.getLanguage() != null) {
        args[9] = model.getLanguage();
        }
        if (model.getCountry() != null) {
        args[10] = model.getCountry();
        }
        if (model.getCompany() != null) {
        args[11] = CompanyStaticAdapter.serialize(model.getCompany());
        }
        if (model.getCode() != null) {
        args[12] = model.getCode();
        }
        if (model.getPermissions() != null) {
        args[13] = BuiltInSerializers.w(model.getPermissions());
        }
        // The last slot, index 14, is filled only when the statement includes __id.
        if (!withoutAutoId) {
            args[14] = model.getId();
        }

        return args;
    }

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull User model, boolean withoutAutoId) {
        // Positions are 1-based and follow the insert column list. __last_insert and remoteId have
        // no null branch.
        stmt.w(1, model.getLastInsert());
    
        stmt.v(2, model.getRemoteId());
        // Each nullable column from position 3 to 14 gets one call on either branch: the converted
        // value when it is present, otherwise stmt.A at the same position.
        if (model.getCreated() != null) {
            stmt.w(3, BuiltInSerializers.s(model.getCreated()));
        } else {
            stmt.A(3);
        }
        if (model.getModified() != null) {
            stmt.w(4, BuiltInSerializers.s(model.getModified()));
        } else {
            stmt.A(4);
        }
        if (model.getFirstName() != null) {
            stmt.v(5, model.getFirstName());
        } else {
            stmt.A(5);
        }
        if (model.getLastName() != null) {
            stmt.v(6, model.getLastName());
        } else {
            stmt.A(6);
        }
        if (model.getEmail() != null) {
            stmt.v(7, model.getEmail());
        } else {
            stmt.A(7);
        }
        if (model.getPhoneNumber() != null) {
            stmt.v(8, model.getPhoneNumber());
        } else {
            stmt.A(8);
        }
        if (model.getAddress() != null) {
                stmt.w(9, model.getAddress().getId());
        } else {
            stmt.A(9);
        }
        if (model.getLanguage() != null) {
            stmt.v(10, model.getLanguage());
        } else {
            stmt.A(10);
        }
        if (model.getCountry() != null) {
            stmt.v(11, model.getCountry());
        } else {
            stmt.A(11);
        }
        if (model.getCompany() != null) {
        stmt.v(12, CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            stmt.A(12);
        }
        if (model.getCode() != null) {
            stmt.v(13, model.getCode());
        } else {
            stmt.A(13);
        }
        if (model.getPermissions() != null) {
        stmt.v(14, BuiltInSerializers.w(model.getPermissions()));
        } else {
            stmt.A(14);
        }
        if (!withoutAutoId) {
            // Position 15 exists only in the insert form that lists __id.
            stmt.w(15, model.getId());
        }
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull User model, boolean withoutAutoId) {
        // Values are keyed by column name, so unlike the argument arrays their order does not
        // matter here.
        ContentValues values = new ContentValues();
        
        // Both are put as they are, with no null branch.
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
        // Absent values are written with putNull rather than left out, so the key is always
        // present and the column is set to NULL.
        if (model.getCreated() != null) {
            values.put("created", BuiltInSerializers.s(model.getCreated()));
        } else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.s(model.getModified()));
        } else {
            values.putNull("modified");
        }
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
        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }
        if (model.getCountry() != null) {
            values.put("country", model.getCountry());
        } else {
            values.putNull("country");
        }
        if (model.getCompany() != null) {
        values.put("company", CompanyStaticAdapter.serialize(model.getCompany()));
        } else {
            values.putNull("company");
        }
        if (model.getCode() != null) {
            values.put("code", model.getCode());
        } else {
            values.putNull("code");
        }
        if (model.getPermissions() != null) {
        values.put("permissions", BuiltInSerializers.w(model.getPermissions()));
        } else {
            values.putNull("permissions");
        }
        if (!withoutAutoId) {
            // The __id key is added only when the auto id is included.
            values.put("__id", model.getId());
        }

        return values;
    }

    @NonNull
    @Override
    public User newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        // offset is the cursor position of this row's first column, __last_insert, and every index
        // below adds it.
        User model = new User();
        
        // Read without isNull checks, like the NOT NULL columns they come from.
        model.setLastInsert(cursor.getLong(0 + offset));
        
        model.setRemoteId(cursor.getString(1 + offset));

        int index;
                
        // Positions 2 to 7 follow the order of defaultResultColumns: created, modified, firstName,
        // lastName, email and phoneNumber.
        index = 2 + offset;
        model.setCreated(cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index)));
        
        index = 3 + offset;
        model.setModified(cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index)));
        
        index = 4 + offset;
        model.setFirstName(cursor.isNull(index) ? null : cursor.getString(index));
        
        index = 5 + offset;
        model.setLastName(cursor.isNull(index) ? null : cursor.getString(index));
        
        index = 6 + offset;
        model.setEmail(cursor.isNull(index) ? null : cursor.getString(index));
        
        index = 7 + offset;
        model.setPhoneNumber(cursor.isNull(index) ? null : cursor.getString(index));
        
        // the joined address columns follow the address column; its id is the last of them
        model.setAddress(cursor.isNull(offset + 8 + 11) ? null : Address_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 8 + 1));
    
        
        // Example: address is at 8 and its eleven joined Address columns are at 9 to 19, so
        // language is at 20. The rest follow up to __id at 25, which makes 26 columns in all.
        index = 20 + offset;
        model.setLanguage(cursor.isNull(index) ? null : cursor.getString(index));
        
        index = 21 + offset;
        model.setCountry(cursor.isNull(index) ? null : cursor.getString(index));
        
        index = 22 + offset;
        // Text is passed through CompanyStaticAdapter only when the column is not NULL.
        model.setCompany(cursor.isNull(index) ? null : CompanyStaticAdapter.deserialize(cursor.getString(index)));
        
        index = 23 + offset;
        model.setCode(cursor.isNull(index) ? null : cursor.getString(index));
        
        index = 24 + offset;
        // The raw ArrayList.class is used here too, so this cast is unchecked.
        model.setPermissions(cursor.isNull(index) ? null : (ArrayList) BuiltInSerializers.j(cursor.getString(index), ArrayList.class));
        
        index = 25 + offset;
        // __id comes last in the result columns and is read without a null check because it is the
        // primary key.
        model.setId(cursor.getLong(index));
        

        return model;
    }
}
