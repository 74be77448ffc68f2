/*
 * Maps CustomerServiceAgent objects to and from a SQLite table for the Orma library. It supplies
 * the table and index DDL, builds insert SQL, and converts models to bound arguments,
 * ContentValues or cursor rows. Every one of these uses the same column order: `__last_insert`
 * first, then the five text columns, then `__id` last. newModelFromCursor reads by offset from a
 * start position, so it relies on the cursor's columns being in that order, as
 * defaultResultColumns lists them. The constructor optionally takes a column path that supplies
 * the table alias used in select clauses. The withoutAutoId flag leaves `__id` out of inserts so
 * SQLite assigns the key.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;

import java.util.Arrays;
import java.util.List;

public class CustomerServiceAgent_Schema implements Schema<CustomerServiceAgent> {
    /**
     * Shared schema built through the no-argument constructor, so it has no alias and its select
     * clause is the bare escaped table name.
     */
    public static final CustomerServiceAgent_Schema INSTANCE = Schemas.b(new CustomerServiceAgent_Schema());

    @NonNull
    @Override
    public Class<CustomerServiceAgent> getModelClass() {
        return CustomerServiceAgent.class;
    }

    @NonNull
    @Override
    public String getTableName() {
        return "CustomerServiceAgent";
    }

    @NonNull
    @Override
    public String getEscapedTableName() {
        return "`CustomerServiceAgent`";
    }

    @Nullable
    @Override
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Wraps the alias in backticks the same way the table name is escaped; for example, alias
        // c gives `c`. With no alias it stays null rather than becoming an empty quoted name.
        return alias != null ? ("`" + alias + "`") : null;
    }

    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        // One index for each column whose ColumnDef carries the INDEXED flag: `__last_insert` and
        // `email`.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_CustomerServiceAgent` ON `CustomerServiceAgent` (`__last_insert`)",
                "CREATE INDEX `index_email_on_CustomerServiceAgent` ON `CustomerServiceAgent` (`email`)"
        );
    }

    @NonNull
    @Override
    public String getCreateTableStatement() {
        // `__id` is declared ON CONFLICT REPLACE, so inserting a row whose id already exists
        // replaces the stored row. `__last_insert` can never be NULL and defaults to 0, while the
        // text columns accept NULL.
        return "CREATE TABLE `CustomerServiceAgent` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `firstName` TEXT , `lastName` TEXT , `email` TEXT , `phoneNumber` TEXT , `language` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `CustomerServiceAgent`";
    }

    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int conflictAlgorithm, boolean withoutAutoId) {
        StringBuilder sb = new StringBuilder();

        sb.append("INSERT");
        // Turns the OnConflict constant into SQLite's INSERT OR clause. NONE adds nothing, so
        // SQLite's default conflict handling applies. Any other int throws before any SQL is
        // returned.
        switch (conflictAlgorithm) {
            case OnConflict.NONE:
                // do nothing
                break;
            case OnConflict.ROLLBACK:
                sb.append(" OR ROLLBACK");
                break;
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
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + conflictAlgorithm);
        }

        // The placeholder count must match what bindArgs and convertToArgs supply: 6 without
        // `__id` and 7 with it. For example, REPLACE with withoutAutoId false yields "INSERT OR
        // REPLACE INTO ... (`__last_insert`, ..., `__id`) VALUES (?,?,?,?,?,?,?)".
        if(withoutAutoId) {
            sb.append(" INTO `CustomerServiceAgent` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`language`) VALUES (?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `CustomerServiceAgent` (`__last_insert`,`firstName`,`lastName`,`email`,`phoneNumber`,`language`,`__id`) VALUES (?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }

    /**
     * Assigned once in the constructor and public, so that selectors can build conditions and
     * ordering from these column definitions.
     */
    public final ColumnDef<CustomerServiceAgent, Long> mId;
    public final ColumnDef<CustomerServiceAgent, Long> mLastInsert;
    public final ColumnDef<CustomerServiceAgent, String> mFirstName;
    public final ColumnDef<CustomerServiceAgent, String> mLastName;
    public final ColumnDef<CustomerServiceAgent, String> mEmail;
    public final ColumnDef<CustomerServiceAgent, String> mPhoneNumber;
    public final ColumnDef<CustomerServiceAgent, String> mLanguage;

    @NonNull
    @Override
    public ColumnDef<CustomerServiceAgent, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    @Override
    public List<ColumnDef<CustomerServiceAgent, ?>> getColumns() {
        // Same order as the insert statement and the result columns, with the primary key last.
        return Arrays.asList(mLastInsert,mFirstName,mLastName,mEmail,mPhoneNumber,mLanguage,mId);
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Filled once at the end of the constructor, after every ColumnDef field exists, because it
     * reads each one's qualified name.
     */
    private final String[] defaultResultColumns;

    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull final CustomerServiceAgent model, boolean withoutAutoId) {
        // Indexes are 1-based and follow the insert column list: 1 is `__last_insert`, 2 to 6 are
        // the text columns, and 7 is `__id`. Each nullable text column goes through a separate
        // call when its value is null.
        stmt.w(1, model.getLastInsert());
        if (model.getFirstName() != null) {
            stmt.v(2, model.getFirstName());
        } else {
            stmt.A(2);
        }
        if (model.getLastName() != null) {
            stmt.v(3, model.getLastName());
        } else {
            stmt.A(3);
        }
        if (model.getEmail() != null) {
            stmt.v(4, model.getEmail());
        } else {
            stmt.A(4);
        }
        if (model.getPhoneNumber() != null) {
            stmt.v(5, model.getPhoneNumber());
        } else {
            stmt.A(5);
        }
        if (model.getLanguage() != null) {
            stmt.v(6, model.getLanguage());
        } else {
            stmt.A(6);
        }
        // Index 7 is bound only when the statement was built with its seventh placeholder. Binding
        // it otherwise would point past the parameters.
        if(!withoutAutoId) {
            stmt.w(7, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull CustomerServiceAgent model, boolean withoutAutoId) {
        // Array length equals the placeholder count, for example 6 when withoutAutoId is true. A
        // null text value simply leaves its slot at Java's default null, and slot positions match
        // the bind indexes minus one.
        final Object[] args = new Object[withoutAutoId?6:7];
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
        if (model.getLanguage() != null) {
            args[5] = model.getLanguage();
        }
        if(!withoutAutoId) {
            args[6] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull CustomerServiceAgent model,boolean withoutAutoId) {
        final ContentValues values = new ContentValues();
        // Null text values are written with putNull, so the key is present with a NULL value
        // instead of being absent.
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
        if (model.getLanguage() != null) {
            values.put("language", model.getLanguage());
        } else {
            values.putNull("language");
        }
        // With withoutAutoId the `__id` key is left out, so these values never set the key.
        if(!withoutAutoId) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public CustomerServiceAgent newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int position) {
        final CustomerServiceAgent model = new CustomerServiceAgent();
        // Offsets 0 to 6 from position follow the defaultResultColumns order, so a row can start
        // partway through a wider cursor. For example, with position 3, firstName is read at 4 and
        // `__id` at 9. The two INTEGER columns are read with no null check because the DDL makes
        // them NOT NULL or the primary key.
        model.setLastInsert(cursor.getLong(position + 0));
        model.setFirstName(cursor.isNull(position + 1) ? null : cursor.getString(position + 1));
        model.setLastName(cursor.isNull(position + 2) ? null : cursor.getString(position + 2));
        model.setEmail(cursor.isNull(position + 3) ? null : cursor.getString(position + 3));
        model.setPhoneNumber(cursor.isNull(position + 4) ? null : cursor.getString(position + 4));
        model.setLanguage(cursor.isNull(position + 5) ? null : cursor.getString(position + 5));
        model.setId(cursor.getLong(position + 6));
        return model;
    }

    @Nullable
    private final String alias;

    @NonNull
    @Override
    public String getSelectFromTableClause() {
        // Appends the escaped alias when there is one; for example, alias a gives
        // `CustomerServiceAgent` AS `a`.
        return getEscapedTableName() + (alias != null ? (" AS " + "`" + alias + "`") : "");
    }

    /**
     * Delegates with a null path, which leaves the alias null.
     */
    public CustomerServiceAgent_Schema() {
        this(null);
    }

    public CustomerServiceAgent_Schema(@Nullable Aliases.ColumnPath path) {
        // The alias is taken from the path only when one is given; otherwise it is null and no AS
        // clause is produced.
        this.alias = (path != null ? path.d() : null);
        // The flags mirror the DDL's INTEGER PRIMARY KEY AUTOINCREMENT. getFromCursor reads a long
        // without a null check.
        mId = new ColumnDef<CustomerServiceAgent, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            @Override
            public Long get(@NonNull CustomerServiceAgent model) {
                return model.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index)     ;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        // INDEXED matches the `__last_insert` index. There is no NULLABLE flag, in line with the
        // NOT NULL column.
        mLastInsert = new ColumnDef<CustomerServiceAgent, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            @Override
            public Long get(@NonNull CustomerServiceAgent model) {
                return model.getLastInsert();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.getLong(index)     ;
            }

            @NonNull
            @Override
            public Long getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        // NULLABLE text column; getFromCursor checks isNull first, so a SQL NULL becomes a Java
        // null.
        mFirstName = new ColumnDef<CustomerServiceAgent, String>(this, "firstName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CustomerServiceAgent model) {
                return model.getFirstName();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index)     ;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        mLastName = new ColumnDef<CustomerServiceAgent, String>(this, "lastName", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CustomerServiceAgent model) {
                return model.getLastName();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index)     ;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        // The only text column that is both NULLABLE and INDEXED, matching the `email` index
        // statement.
        mEmail = new ColumnDef<CustomerServiceAgent, String>(this, "email", String.class, "TEXT", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            @Override
            public String get(@NonNull CustomerServiceAgent model) {
                return model.getEmail();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index)     ;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        // Reads and writes phoneNumber with the same null handling as the other nullable text
        // columns.
        mPhoneNumber = new ColumnDef<CustomerServiceAgent, String>(this, "phoneNumber", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CustomerServiceAgent model) {
                return model.getPhoneNumber();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index)     ;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        // Last of the text columns. The defaultResultColumns array built after it places `__id` at
        // the end.
        mLanguage = new ColumnDef<CustomerServiceAgent, String>(this, "language", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            @Override
            public String get(@NonNull CustomerServiceAgent model) {
                return model.getLanguage();
            }
            @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
                return cursor.isNull(index) ? null : cursor.getString(index)     ;
            }

            @Nullable
            @Override
            public String getSerialized(@NonNull CustomerServiceAgent model) {
                return get(model);
            }
        };
        // @formatter:off
        defaultResultColumns = new String[]{mLastInsert.getQualifiedName(),mFirstName.getQualifiedName(),mLastName.getQualifiedName(),mEmail.getQualifiedName(),mPhoneNumber.getQualifiedName(),mLanguage.getQualifiedName(),mId.getQualifiedName()};
        // @formatter:on
    }

}
