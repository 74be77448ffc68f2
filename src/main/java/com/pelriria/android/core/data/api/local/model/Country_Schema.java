/*
 * Maps the Country model to a SQLite table named Country and back, for the Orma library, and joins
 * each row to its CountryPhone row. Each column definition pairs three readers: the value held by
 * the model, the value held in a cursor slot, and the value written to the database. Writes start
 * from getInsertStatement, whose placeholders are then filled by bindArgs, convertToArgs or
 * convertToContentValues in one shared column order. Reads use getSelectFromTableClause with a
 * left join, and newModelFromCursor reads the defaultResultColumns layout by fixed offsets. The
 * column order is repeated across all of these methods, so adding, removing or moving a column
 * means editing each of them together.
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

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class Country_Schema implements Schema<Country> {
    /**
     * Table alias used to qualify column names in queries. It is null when the schema is built
     * with a null parent path, and then getEscapedTableAlias is null as well.
     */
    @Nullable
    private final String alias;
    /**
     * Primary key in the __id column. The PRIMARY_KEY, AUTO_VALUE and AUTOINCREMENT flags match
     * the CREATE TABLE text. It is placed last in every column list and is left out of inserts
     * when withoutAutoId is true.
     */
    public final ColumnDef<Country, Long> mId;
    /**
     * Column __last_insert, declared NOT NULL DEFAULT 0 and indexed.
     */
    public final ColumnDef<Country, Long> mLastInsert;
    /**
     * Column remoteId, declared NOT NULL and UNIQUE with ON CONFLICT REPLACE. Inserting a second
     * row with the same remoteId therefore replaces the first row.
     */
    public final ColumnDef<Country, String> mRemoteId;
    public final ColumnDef<Country, Date> mCreated;
    public final ColumnDef<Country, Date> mModified;
    /**
     * The field is named for a locale name, but it reads getName and is stored in the column
     * "name", so queries must use that column name.
     */
    public final ColumnDef<Country, String> mLocaleName;
    /**
     * Stored as the CountryPhone row id in the phone column. The nested CountryPhone_Schema
     * supplies the joined columns that are read back.
     */
    public final AssociationDef<Country, CountryPhone, CountryPhone_Schema> mPhone;
    /**
     * Stored in the indexed column "code", not in a column named cca2.
     */
    public final ColumnDef<Country, String> mCca2;
    public final ColumnDef<Country, String> mCca3;
    public final ColumnDef<Country, String> mCurrency;
    /**
     * A list kept in one TEXT column. It is turned into text on write and back into a list on read
     * through BuiltInSerializers.
     */
    public final ColumnDef<Country, List<String>> mLanguages;
    public final ColumnDef<Country, Boolean> mEnabled;
    public final ColumnDef<Country, String> mPhoneNumber;
    /**
     * Seventeen qualified column names, in the order newModelFromCursor reads them by offset.
     */
    private final String[] defaultResultColumns;
    /**
     * Shared schema built by the no-argument constructor.
     */
    public static final Country_Schema INSTANCE = Schemas.b(new Country_Schema());

    public Country_Schema(@Nullable Aliases.ColumnPath $parent) {
        // Always null. It becomes the nested phone path when $parent is null.
        final Aliases.ColumnPath phone$alias = null;

        alias = ($parent != null ? $parent.d() : null);

        // In each column definition, get returns the model's value, getFromCursor decodes the cell
        // at index, and getSerialized returns the form that is written to the database.
        this.mId = new ColumnDef<Country, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long get(@NonNull Country model) {
                return model.getId();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // No isNull check is made, because __id is a non-null primary key.
                return cursor.getLong(index);
            }

            @NonNull
            public Long getSerialized(@NonNull Country model) {
                return model.getId();
            }
        };
        this.mLastInsert = new ColumnDef<Country, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull Country model) {
                return model.getLastInsert();
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index);
            }

            @NonNull
            public Long getSerialized(@NonNull Country model) {
                return model.getLastInsert();
            }
        };
        this.mRemoteId = new ColumnDef<Country, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            public String get(@NonNull Country model) {
                return model.getRemoteId();
            }

            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getString(index);
            }

            @NonNull
            public String getSerialized(@NonNull Country model) {
                return model.getRemoteId();
            }
        };
        // Dates are kept in INTEGER columns. getFromCursor checks isNull first, so a NULL cell
        // gives a null Date rather than a value decoded from 0.
        this.mCreated = new ColumnDef<Country, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            public Date get(@NonNull Country model) {
                return model.getCreated();
            }

            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            public Long getSerialized(@NonNull Country model) {
                return BuiltInSerializers.s(model.getCreated());
            }
        };
        this.mModified = new ColumnDef<Country, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            public Date get(@NonNull Country model) {
                return model.getModified();
            }

            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : BuiltInSerializers.f(cursor.getLong(index));
            }

            @Nullable
            public Long getSerialized(@NonNull Country model) {
                return BuiltInSerializers.s(model.getModified());
            }
        };
        this.mLocaleName = new ColumnDef<Country, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull Country model) {
                return model.getName();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull Country model) {
                return model.getName();
            }
        };
        // The nested CountryPhone_Schema gets a "phone" path derived from $parent, or the null
        // phone$alias when there is no parent.
        this.mPhone = new AssociationDef<Country, CountryPhone, CountryPhone_Schema>(this, "phone", CountryPhone.class, "INTEGER", ColumnDef.NULLABLE, new CountryPhone_Schema($parent != null ? $parent.a("phone", "CountryPhone") : phone$alias)) {
            @Nullable
            public CountryPhone get(@NonNull Country model) {
                return model.getPhone();
            }

            @Nullable
            public CountryPhone getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // index is the phone column's slot. In defaultResultColumns that is slot 5, so
                // index+4 is slot 9, the joined CountryPhone __id. If that slot is NULL, the left
                // join found no phone and the result is null. Otherwise the CountryPhone columns
                // begin at index+1, which is slot 6.
                return cursor.isNull(index + 4) ? null : CountryPhone_Schema.INSTANCE.newModelFromCursor(conn, cursor, index + 1);
            }

            @Nullable
            public Long getSerialized(@NonNull Country model) {
                // Only the phone's id is stored, so the CountryPhone row must already have its id
                // when the country is written.
                return model.getPhone() != null ? model.getPhone().getId() : null;
            }
        };
        this.mCca2 = new ColumnDef<Country, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            public String get(@NonNull Country model) {
                return model.getCca2();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull Country model) {
                return model.getCca2();
            }
        };
        this.mCca3 = new ColumnDef<Country, String>(this, "cca3", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull Country model) {
                return model.getCca3();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull Country model) {
                return model.getCca3();
            }
        };
        this.mCurrency = new ColumnDef<Country, String>(this, "currency", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull Country model) {
                return model.getCurrency();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull Country model) {
                return model.getCurrency();
            }
        };
        this.mLanguages = new ColumnDef<Country, List<String>>(this, "languages", (new TypeHolder<List<String>>() {}).getType(), "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public List<String> get(@NonNull Country model) {
                return model.getLanguages();
            }

            @Nullable
            public List<String> getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // A NULL cell stays null instead of being passed to the list decoder.
                return cursor.isNull(index) ? null : BuiltInSerializers.k(cursor.getString(index));
            }

            @Nullable
            public String getSerialized(@NonNull Country model) {
                return BuiltInSerializers.x(model.getLanguages());
            }
        };
        // BOOLEAN values are read as numbers.
        this.mEnabled = new ColumnDef<Country, Boolean>(this, "enabled", Boolean.class, "BOOLEAN", ColumnDef.NULLABLE) {
            @Nullable
            public Boolean get(@NonNull Country model) {
                return model.getEnabled();
            }

            @Nullable
            public Boolean getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                // Any nonzero number reads as true. For example, a stored 1 gives true and a
                // stored 0 gives false.
                return cursor.isNull(index) ? null : Boolean.valueOf(cursor.getLong(index) != 0L);
            }

            @Nullable
            public Boolean getSerialized(@NonNull Country model) {
                return model.getEnabled();
            }
        };
        this.mPhoneNumber = new ColumnDef<Country, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull Country model) {
                return model.getPhoneNumber();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index);
            }

            @Nullable
            public String getSerialized(@NonNull Country model) {
                return model.getPhoneNumber();
            }
        };
        // Slots 0 to 4 are Country columns, slot 5 is the phone foreign key, slots 6 to 9 are the
        // joined CountryPhone columns (last insert, code, mask, id), slots 10 to 15 are the
        // remaining Country columns, and slot 16 is __id.
        this.defaultResultColumns = new String[] {this.mLastInsert.getQualifiedName(), this.mRemoteId.getQualifiedName(), this.mCreated.getQualifiedName(), this.mModified.getQualifiedName(), this.mLocaleName.getQualifiedName(), this.mPhone.getQualifiedName(), this.mPhone.associationSchema.mLastInsert.getQualifiedName(), this.mPhone.associationSchema.mCode.getQualifiedName(), this.mPhone.associationSchema.mMask.getQualifiedName(), this.mPhone.associationSchema.mId.getQualifiedName(), this.mCca2.getQualifiedName(), this.mCca3.getQualifiedName(), this.mCurrency.getQualifiedName(), this.mLanguages.getQualifiedName(), this.mEnabled.getQualifiedName(), this.mPhoneNumber.getQualifiedName(), this.mId.getQualifiedName()};
    }

    public Country_Schema() {
        // Starts a fresh alias set rooted at "Country" and passes it as the parent path, so
        // INSTANCE receives a non-null path.
        this(new Aliases().a("Country"));
    }


    @Nullable
    public String getTableAlias() {
        return this.alias;
    }

    @Nullable
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks so it can be used safely inside SQL text. It returns null
        // when no alias is set.
        return this.alias != null ? ("`" + this.alias + "`") : null;
    }

    @NonNull
    public String getSelectFromTableClause() {
        // A LEFT OUTER JOIN keeps countries that have a null or unmatched phone. Their
        // CountryPhone columns come back NULL, which is why the readers check the joined id slot.
        return "`Country` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `CountryPhone` AS " + this.mPhone.associationSchema.getEscapedTableAlias() + " ON " + this.mPhone.getQualifiedName() + " = " + this.mPhone.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    public String getEscapedTableName() {
        return "`Country`";
    }

    @NonNull
    public String getTableName() {
        return "Country";
    }

    @NonNull
    public List<ColumnDef<Country, ?>> getColumns() {
        // Thirteen entries, Country's own columns only, with no nested phone fields. The order
        // matches the insert column list, not defaultResultColumns.
        return Arrays.asList(new ColumnDef[] {this.mLastInsert, this.mRemoteId, this.mCreated, this.mModified, this.mLocaleName, this.mPhone, this.mCca2, this.mCca3, this.mCurrency, this.mLanguages, this.mEnabled, this.mPhoneNumber, this.mId});
    }

    @NonNull
    public ColumnDef<Country, Long> getPrimaryKey() {
        return this.mId;
    }

    @NonNull
    public Class<Country> getModelClass() {
        return Country.class;
    }

    @NonNull
    public String[] getDefaultResultColumns() {
        return this.defaultResultColumns;
    }

    @NonNull
    public String getCreateTableStatement() {
        // The phone foreign key cascades on update and delete, so deleting a CountryPhone row also
        // deletes the countries that point to it. __id uses ON CONFLICT REPLACE, so inserting an
        // existing id replaces that row.
        return "CREATE TABLE `Country` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `name` TEXT , `phone` INTEGER REFERENCES `CountryPhone`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `code` TEXT , `cca3` TEXT , `currency` TEXT , `languages` TEXT , `enabled` BOOLEAN , `phoneNumber` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index for each column flagged INDEXED: __last_insert, remoteId, modified and code.
        return Arrays.asList(new String[] {"CREATE INDEX `index___last_insert_on_Country` ON `Country` (`__last_insert`)", "CREATE INDEX `index_remoteId_on_Country` ON `Country` (`remoteId`)", "CREATE INDEX `index_modified_on_Country` ON `Country` (`modified`)", "CREATE INDEX `index_code_on_Country` ON `Country` (`code`)"});
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Country`";
    }

    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        switch(onConflict) {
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
                // Any value outside 0 to 5 is rejected before SQL is built.
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }

        // Leaving __id out gives 12 placeholders and lets AUTOINCREMENT assign the id. Otherwise
        // there are 13, with __id last.
        if (withoutAutoId) {
            sb.append(" INTO `Country` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`phone`,`code`,`cca3`,`currency`,`languages`,`enabled`,`phoneNumber`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `Country` (`__last_insert`,`remoteId`,`created`,`modified`,`name`,`phone`,`code`,`cca3`,`currency`,`languages`,`enabled`,`phoneNumber`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }

        return sb.toString();
    }

    /**
     * Fills the placeholders of getInsertStatement. Positions start at 1 and follow its column
     * list, so position 6 is phone and position 13 is __id.
     */
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Country model, boolean withoutAutoId) {
        // __last_insert and remoteId have no null branch. The table declares both NOT NULL.
        stmt.w(1, model.getLastInsert());
        stmt.v(2, model.getRemoteId());
        // Each nullable column takes one of two calls, depending on whether the model value is
        // null.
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

        if (model.getName() != null) {
            stmt.v(5, model.getName());
        } else {
            stmt.A(5);
        }

        // Binds the phone's id, not the phone object, matching mPhone.getSerialized.
        if (model.getPhone() != null) {
            stmt.w(6, model.getPhone().getId());
        } else {
            stmt.A(6);
        }

        if (model.getCca2() != null) {
            stmt.v(7, model.getCca2());
        } else {
            stmt.A(7);
        }

        if (model.getCca3() != null) {
            stmt.v(8, model.getCca3());
        } else {
            stmt.A(8);
        }

        if (model.getCurrency() != null) {
            stmt.v(9, model.getCurrency());
        } else {
            stmt.A(9);
        }

        if (model.getLanguages() != null) {
            stmt.v(10, BuiltInSerializers.x(model.getLanguages()));
        } else {
            stmt.A(10);
        }

        if (model.getEnabled() != null) {
            // Booleans are bound as numbers: true as 1 and false as 0.
            stmt.w(11, model.getEnabled() ? 1L : 0L);
        } else {
            stmt.A(11);
        }

        if (model.getPhoneNumber() != null) {
            stmt.v(12, model.getPhoneNumber());
        } else {
            stmt.A(12);
        }

        // Position 13 exists only in the statement that includes __id, so it is bound only then.
        if (!withoutAutoId) {
            stmt.w(13, model.getId());
        }

    }

    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Country model, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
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

        if (model.getName() != null) {
            values.put("name", model.getName());
        } else {
            values.putNull("name");
        }

        if (model.getPhone() != null) {
            values.put("phone", model.getPhone().getId());
        } else {
            values.putNull("phone");
        }

        if (model.getCca2() != null) {
            values.put("code", model.getCca2());
        } else {
            values.putNull("code");
        }

        if (model.getCca3() != null) {
            values.put("cca3", model.getCca3());
        } else {
            values.putNull("cca3");
        }

        if (model.getCurrency() != null) {
            values.put("currency", model.getCurrency());
        } else {
            values.putNull("currency");
        }

        if (model.getLanguages() != null) {
            values.put("languages", BuiltInSerializers.x(model.getLanguages()));
        } else {
            values.putNull("languages");
        }

        if (model.getEnabled() != null) {
            // Stored as a Boolean object here, whereas convertToArgs stores 1 or 0.
            values.put("enabled", model.getEnabled());
        } else {
            values.putNull("enabled");
        }

        if (model.getPhoneNumber() != null) {
            values.put("phoneNumber", model.getPhoneNumber());
        } else {
            values.putNull("phoneNumber");
        }

        // __id is added only when the caller keeps the model's own id.
        if (!withoutAutoId) {
            values.put("__id", model.getId());
        }

        return values;
    }

    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Country model, boolean withoutAutoId) {
        Object[] args = new Object[withoutAutoId ? 12 : 13];
        args[0] = model.getLastInsert();
        // Of the three writers, only this one rejects a missing remoteId, by throwing before any
        // further value is read.
        if (model.getRemoteId() != null) {
            args[1] = model.getRemoteId();
        } else {
            throw new IllegalArgumentException("Country.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }

        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.s(model.getCreated());
        }

        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.s(model.getModified());
        }

        if (model.getName() != null) {
            args[4] = model.getName();
        }

        if (model.getPhone() != null) {
            args[5] = model.getPhone().getId();
        }

        if (model.getCca2() != null) {
            args[6] = model.getCca2();
        }

        if (model.getCca3() != null) {
            args[7] = model.getCca3();
        }

        if (model.getCurrency() != null) {
            args[8] = model.getCurrency();
        }

        if (model.getLanguages() != null) {
            args[9] = BuiltInSerializers.x(model.getLanguages());
        }

        if (model.getEnabled() != null) {
            // Stored as the Integer 1 or 0, not as a Boolean.
            args[10] = model.getEnabled() ? 1 : 0;
        }

        if (model.getPhoneNumber() != null) {
            args[11] = model.getPhoneNumber();
        }

        if (!withoutAutoId) {
            // Slot 12 exists only when the array was sized 13.
            args[12] = model.getId();
        }

        return args;
    }

    /**
     * Reads one Country from the defaultResultColumns layout, starting at offset. The offsets skip
     * slots 6 to 8, which belong to the joined phone.
     */
    @NonNull
    public Country newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
        Country model = new Country();
        // __last_insert and remoteId are read without a null check, since the table declares both
        // NOT NULL.
        model.setLastInsert(cursor.getLong(offset + 0));
        model.setRemoteId(cursor.getString(offset + 1));
        model.setCreated(cursor.isNull(offset + 2) ? null : BuiltInSerializers.f(cursor.getLong(offset + 2)));
        model.setModified(cursor.isNull(offset + 3) ? null : BuiltInSerializers.f(cursor.getLong(offset + 3)));
        model.setName(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        // offset+5+4 is slot 9, the joined CountryPhone __id. A NULL there means the left join
        // matched nothing. Otherwise the phone is read from slot 6 onward, so with offset 0 it is
        // read from index 6.
        model.setPhone(cursor.isNull(offset + 5 + 4) ? null : CountryPhone_Schema.INSTANCE.newModelFromCursor(conn, cursor, offset + 5 + 1));
        // After the four joined phone slots, the Country columns resume at offset+10 with the code
        // column.
        model.setCca2(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        model.setCca3(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        model.setCurrency(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        model.setLanguages(cursor.isNull(offset + 13) ? null : BuiltInSerializers.k(cursor.getString(offset + 13)));
        // As in mEnabled, any nonzero stored number reads as true.
        model.setEnabled(cursor.isNull(offset + 14) ? null : cursor.getLong(offset + 14) != 0L);
        model.setPhoneNumber(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        // __id is the last slot, offset+16, matching the end of defaultResultColumns.
        model.setId(cursor.getLong(offset + 16));
        return model;
    }
}
