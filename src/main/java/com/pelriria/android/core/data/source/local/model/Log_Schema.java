/*
 * Describes to the Orma mapper how Log objects map onto a SQLite table named Log: its DDL, its
 * insert SQL and its row conversions. Each column is a ColumnDef or AssociationDef whose get,
 * getFromCursor and getSerialized read a Log field, read a cursor cell, and produce the value
 * stored. The two associations hold their own nested schemas, so one read joins ModelHolder,
 * UserIdentity and the sender's Address and decodes them from a single wide cursor row. The insert
 * SQL, bindArgs, convertToArgs and getColumns share one column order with __id last.
 * defaultResultColumns fixes the 40-column order that newModelFromCursor reads by offset.
 */
package com.pelriria.android.core.data.source.local.model;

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

import java.util.Arrays;
import java.util.List;

public class Log_Schema
        implements Schema<Log> {
    /**
     * The value returned by Schemas.register is kept as the shared instance, built with the
     * default constructor's alias path rooted at Log.
     */
    public static final com.pelriria.android.core.data.source.local.model.Log_Schema
            INSTANCE
            = Schemas.register(
            new com.pelriria.android.core.data.source.local.model.Log_Schema());

    /**
     * Primary key, flagged as auto-assigned and AUTOINCREMENT; getColumns, the insert SQL and the
     * bind positions all place it last.
     */
    @NonNull
    public final ColumnDef<Log, Long> mId;

    /**
     * Indexed, non-null INTEGER column; the table DDL gives it a default of 0.
     */
    @NonNull
    public final ColumnDef<Log, Long> mLastInsert;

    /**
     * Indexed and unique; in the DDL a second row with the same remoteId replaces the first
     * instead of failing.
     */
    @NonNull
    public final ColumnDef<Log, String> mRemoteId;

    /**
     * Nullable date kept in an INTEGER column through the BuiltInSerializers date conversions.
     */
    @NonNull
    public final ColumnDef<Log, java.util.Date> mCreated;

    /**
     * Stored like created, but also indexed.
     */
    @NonNull
    public final ColumnDef<Log, java.util.Date> mModified;

    /**
     * Foreign key to ModelHolder's __id; reading it from a cursor yields a whole ModelHolder built
     * from the joined columns, not just the id.
     */
    @NonNull
    public final AssociationDef<Log, ModelHolder, ModelHolder_Schema> mModelHolder;

    @NonNull
    public final ColumnDef<Log, String> mLevel;

    @NonNull
    public final ColumnDef<Log, String> mMessage;

    /**
     * Foreign key to UserIdentity's __id; UserIdentity's own schema joins an Address in turn, so
     * reading it builds both objects.
     */
    @NonNull
    public final AssociationDef<Log, UserIdentity, UserIdentity_Schema> mSender;

    @NonNull
    public final ColumnDef<Log, String> mTopic;

    /**
     * Qualified column names in the exact order that newModelFromCursor reads them, built once in
     * the constructor.
     */
    @NonNull
    private final String[] defaultResultColumns;

    /**
     * Table alias taken from the column path, or null when the schema is built with a null path.
     */
    @Nullable
    private final String alias;

    /**
     * Roots the alias path at table Log so that this table and every joined table can be qualified
     * by alias.
     */
    public Log_Schema() {
        this(new Aliases().createPath("Log"));
    }

    /**
     * Builds every column definition against this schema; a non-null path gives the two
     * associations child paths modelHolder and sender, so their joined tables get aliases of their
     * own.
     */
    public Log_Schema(@Nullable Aliases.ColumnPath columnPath) {
        alias = columnPath != null ? columnPath.getAlias() : null;
        this.mId = new ColumnDef<Log, Long>(
                this, "__id",
                long.class,
                "INTEGER",
                ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @Override
            @NonNull
            public Long get(@NonNull Log object) {
                return object.getId();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Log object) {
                return object.getId();
            }
        };
        this.mLastInsert = new ColumnDef<Log, Long>(
                this, "__last_insert",
                long.class,
                "INTEGER",
                ColumnDef.INDEXED) {
            @Override
            @NonNull
            public Long get(@NonNull Log object) {
                return object.getLastInsert();
            }

            @Override
            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getLong(index);
            }

            @Override
            @NonNull
            public Long getSerialized(@NonNull Log object) {
                return object.getLastInsert();
            }
        };
        // remoteId is declared NOT NULL in the DDL, so unlike the nullable columns its
        // getFromCursor reads the cell without an isNull check.
        this.mRemoteId = new ColumnDef<Log, String>(
                this, "remoteId",
                String.class,
                "TEXT",
                ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Log object) {
                return object.getRemoteId();
            }

            @Override
            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.getString(index);
            }

            @Override
            @NonNull
            public String getSerialized(@NonNull Log object) {
                return object.getRemoteId();
            }
        };
        this.mCreated = new ColumnDef<Log, java.util.Date>(
                this, "created",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Log object) {
                return object.getCreated();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // A NULL cell yields a null Date; otherwise the stored INTEGER is turned back into
                // a Date by the library deserializer, the inverse of getSerialized below.
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(
                        c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log object) {
                return BuiltInSerializers.serializeDate(object.getCreated());
            }
        };
        this.mModified = new ColumnDef<Log, java.util.Date>(
                this, "modified",
                java.util.Date.class,
                "INTEGER",
                ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Override
            @Nullable
            public java.util.Date get(@NonNull Log object) {
                return object.getModified();
            }

            @Override
            @Nullable
            public java.util.Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : BuiltInSerializers.deserializeDate(
                        c.getLong(index));
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log object) {
                return BuiltInSerializers.serializeDate(object.getModified());
            }
        };
        this.mModelHolder = new AssociationDef<Log, ModelHolder, ModelHolder_Schema>(
                this, "modelHolder",
                ModelHolder.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new ModelHolder_Schema(
                        columnPath != null
                                ? columnPath.add("modelHolder", "ModelHolder")
                                : null)) {
            @Override
            @Nullable
            public ModelHolder get(@NonNull Log object) {
                return object.getModelHolder();
            }

            @Override
            @Nullable
            public ModelHolder getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // index is the modelHolder key column, and the five joined ModelHolder columns
                // follow it at index+1 to index+5, the last being its __id. If that id is NULL the
                // join found no row, so the result is null. With the key at 4, the id is at 9 and
                // decoding starts at 5.
                return c.isNull(index + 5)
                        ? null
                        : com.pelriria.android.core.data.source.local.model.ModelHolder_Schema.INSTANCE.newModelFromCursor(
                        conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log object) {
                // Only the referenced ModelHolder's id is produced as the stored foreign key
                // value.
                return object.getModelHolder().getId();
            }
        };
        this.mLevel = new ColumnDef<Log, String>(
                this, "level",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Log object) {
                return object.getLevel();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Log object) {
                return object.getLevel();
            }
        };
        this.mMessage = new ColumnDef<Log, String>(
                this, "message",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Log object) {
                return object.getMessage();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Log object) {
                return object.getMessage();
            }
        };
        this.mSender = new AssociationDef<Log, UserIdentity, UserIdentity_Schema>(
                this, "sender",
                UserIdentity.class,
                "INTEGER",
                ColumnDef.NULLABLE,
                new UserIdentity_Schema(
                        columnPath != null
                                ? columnPath.add("sender", "UserIdentity")
                                : null)) {
            @Override
            @Nullable
            public UserIdentity get(@NonNull Log object) {
                return object.getSender();
            }

            @Override
            @Nullable
            public UserIdentity getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                // The sender block is 25 columns: UserIdentity's fields plus its nested Address
                // fields, ending with UserIdentity's __id at index+25. With sender at 12, that id
                // is at 37 and decoding starts at 13, matching defaultResultColumns.
                return c.isNull(index + 25)
                        ? null
                        : com.pelriria.android.core.data.source.local.model.UserIdentity_Schema.INSTANCE.newModelFromCursor(
                        conn, c, index + 1);
            }

            @Override
            @Nullable
            public Long getSerialized(@NonNull Log object) {
                // Only the referenced UserIdentity's id is produced as the stored foreign key
                // value.
                return object.getSender().getId();
            }
        };
        this.mTopic = new ColumnDef<Log, String>(
                this, "topic",
                String.class,
                "TEXT",
                ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Log object) {
                return object.getTopic();
            }

            @Override
            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int index) {
                return c.isNull(index) ? null : c.getString(index);
            }

            @Override
            @Nullable
            public String getSerialized(@NonNull Log object) {
                return object.getTopic();
            }
        };

        // Each association's joined columns come right after its foreign key: 0-3 Log fields, 4
        // modelHolder, 5-9 ModelHolder, 10-11 level and message, 12 sender, 13-37 UserIdentity
        // with Address at 19-31, 38 topic, 39 __id. Any change here needs the same change to the
        // offsets in newModelFromCursor and in both association getFromCursor methods.
        this.defaultResultColumns = new String[]{
                this.mLastInsert.getQualifiedName(),
                this.mRemoteId.getQualifiedName(),
                this.mCreated.getQualifiedName(),
                this.mModified.getQualifiedName(),
                this.mModelHolder.getQualifiedName(),
                this.mModelHolder.associationSchema.mLastInsert.getQualifiedName(),
                this.mModelHolder.associationSchema.mName.getQualifiedName(),
                this.mModelHolder.associationSchema.mReservationId.getQualifiedName(),
                this.mModelHolder.associationSchema.mKey.getQualifiedName(),
                this.mModelHolder.associationSchema.mId.getQualifiedName(),
                this.mLevel.getQualifiedName(),
                this.mMessage.getQualifiedName(),
                this.mSender.getQualifiedName(),
                this.mSender.associationSchema.mLastInsert.getQualifiedName(),
                this.mSender.associationSchema.mFirstName.getQualifiedName(),
                this.mSender.associationSchema.mLastName.getQualifiedName(),
                this.mSender.associationSchema.mEmail.getQualifiedName(),
                this.mSender.associationSchema.mPhoneNumber.getQualifiedName(),
                this.mSender.associationSchema.mAddress.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mLastInsert.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mName.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mCity.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mCountry.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mPostalCode.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mStreet.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mStreet2.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mAdditionalInfo.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mLocation.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mLatitude.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mLongitude.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mFormatted.getQualifiedName(),
                this.mSender.associationSchema.mAddress.associationSchema.mId.getQualifiedName(),
                this.mSender.associationSchema.mCountry.getQualifiedName(),
                this.mSender.associationSchema.mLanguage.getQualifiedName(),
                this.mSender.associationSchema.mCode.getQualifiedName(),
                this.mSender.associationSchema.mCompany.getQualifiedName(),
                this.mSender.associationSchema.mPhoneNumberVerification.getQualifiedName(),
                this.mSender.associationSchema.mId.getQualifiedName(),
                this.mTopic.getQualifiedName(),
                this.mId.getQualifiedName()
        };
    }

    @Override
    @NonNull
    public Class<Log> getModelClass() {
        return Log.class;
    }

    @Override
    @NonNull
    public String getTableName() {
        return "Log";
    }

    @Override
    @Nullable
    public String getTableAlias() {
        return alias;
    }

    @Nullable
    @Override
    public String getEscapedTableAlias() {
        // Backquoted alias for use in SQL, or null when no alias was set.
        return alias != null ? "`" + alias + "`" : null;
    }

    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Log`";
    }

    @Override
    @NonNull
    public String getCreateTableStatement() {
        // remoteId and __id use ON CONFLICT REPLACE, so an insert that collides on either removes
        // the old row and stores the new one. Both foreign keys cascade updates and deletes from
        // ModelHolder and UserIdentity, which SQLite applies only while foreign key enforcement is
        // on. Columns without NOT NULL accept NULL, matching their NULLABLE flags.
        return "CREATE TABLE `Log` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT " +
                "UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , " +
                "`modelHolder` INTEGER REFERENCES `ModelHolder`(`__id`) ON UPDATE CASCADE ON DELETE " +
                "CASCADE, `level` TEXT , `message` TEXT , `sender` INTEGER REFERENCES " +
                "`UserIdentity`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `topic` TEXT , " +
                "`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @Override
    @NonNull
    public List<String> getCreateIndexStatements() {
        // One index for each INDEXED column: __last_insert, remoteId and modified.
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_Log` ON `Log` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_Log` ON `Log` (`remoteId`)",
                "CREATE INDEX `index_modified_on_Log` ON `Log` (`modified`)");
    }

    @Override
    @NonNull
    public String getDropTableStatement() {
        // IF EXISTS makes dropping a table that is not there a no-op rather than an error.
        return "DROP TABLE IF EXISTS `Log`";
    }

    @Override
    @NonNull
    public String getInsertStatement(@OnConflict int onConflict, boolean excludeAutoIncrementColumn) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps OnConflict codes 1 to 5 to SQLite's OR clauses, while 0 leaves a plain INSERT. Any
        // other code throws, so 6 gives "Invalid OnConflict algorithm: 6".
        switch (onConflict) {
            case 0:
                break;
            case 1:
                builder.append(" OR ROLLBACK");
                break;
            case 2:
                builder.append(" OR ABORT");
                break;
            case 3:
                builder.append(" OR FAIL");
                break;
            case 4:
                builder.append(" OR IGNORE");
                break;
            case 5:
                builder.append(" OR REPLACE");
                break;
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
        }
        // Leaving out __id lets SQLite assign it through AUTOINCREMENT; bindArgs or convertToArgs
        // fill the placeholders in this same column order.
        if (excludeAutoIncrementColumn) {
            builder.append(" INTO `Log` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`level`,`message`,`sender`,`topic`) VALUES (?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Log` (`__last_insert`,`remoteId`,`created`,`modified`,`modelHolder`,`level`,`message`,`sender`,`topic`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }

    @Override
    @NonNull
    public List<ColumnDef<Log, ?>> getColumns() {
        // Same order as the insert column list, so a column's position in this list plus one is
        // its bind index.
        return Arrays.asList(
                this.mLastInsert,
                this.mRemoteId,
                this.mCreated,
                this.mModified,
                this.mModelHolder,
                this.mLevel,
                this.mMessage,
                this.mSender,
                this.mTopic,
                this.mId);
    }

    @NonNull
    @Override
    public ColumnDef<Log, Long> getPrimaryKey() {
        return mId;
    }

    @Override
    @NonNull
    public String getSelectFromTableClause() {

        // The LEFT OUTER JOINs keep Log rows that have no ModelHolder or sender and leave the
        // joined columns NULL; the null checks in getFromCursor and newModelFromCursor depend on
        // that. Address is joined through the sender's address key, so a sender without an address
        // still comes back.
        return "`Log` AS " + getEscapedTableAlias() +
                " LEFT OUTER JOIN `ModelHolder` AS " + mModelHolder.associationSchema.getEscapedTableAlias() +
                " ON " + this.mModelHolder.getQualifiedName() + " = " +
                this.mModelHolder.associationSchema.mId.getQualifiedName() +
                " LEFT OUTER JOIN `UserIdentity` AS " + mSender.associationSchema.getEscapedTableAlias() +
                " ON " + this.mSender.getQualifiedName() + " = " +
                this.mSender.associationSchema.mId.getQualifiedName() +
                " LEFT OUTER JOIN `Address` AS " + mSender.associationSchema.mAddress.associationSchema.getEscapedTableAlias() +
                " ON " + this.mSender.associationSchema.mAddress.getQualifiedName() + " = " +
                this.mSender.associationSchema.mAddress.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        // Returns the internal array itself, not a copy.
        return defaultResultColumns;
    }

    /**
     * Binds placeholders 1 to 9 in insert column order, and __id at 10 only when the statement has
     * that column. Pass the same excludeAutoIncrementColumn that was given to getInsertStatement,
     * or the placeholder count and the bindings disagree.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt,
                         @NonNull Log model, boolean excludeAutoIncrementColumn) {
        stmt.bindLong(1, model.getLastInsert());
        stmt.bindString(2, model.getRemoteId());
        // Each optional field binds NULL explicitly when absent; dates are bound as the
        // serializer's long value.
        if (model.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (model.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            stmt.bindNull(4);
        }
        // Only the referenced ModelHolder's id is written here; none of its own fields are saved
        // by this call.
        if (model.getModelHolder() != null) {
            stmt.bindLong(5, model.getModelHolder().getId());
        } else {
            stmt.bindNull(5);
        }
        if (model.getLevel() != null) {
            stmt.bindString(6, model.getLevel());
        } else {
            stmt.bindNull(6);
        }
        if (model.getMessage() != null) {
            stmt.bindString(7, model.getMessage());
        } else {
            stmt.bindNull(7);
        }
        if (model.getSender() != null) {
            stmt.bindLong(8, model.getSender().getId());
        } else {
            stmt.bindNull(8);
        }
        if (model.getTopic() != null) {
            stmt.bindString(9, model.getTopic());
        } else {
            stmt.bindNull(9);
        }
        // __id goes to placeholder 10, which exists only in the insert form that keeps the column.
        if (!excludeAutoIncrementColumn) {
            stmt.bindLong(10, model.getId());
        }
    }

    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Log model,
                                  boolean excludeAutoIncrementColumn) {
        // Slot i holds the value for bind position i+1: 9 slots without __id, 10 with it. Slots
        // for absent optional fields stay null.
        Object[] args = new Object[excludeAutoIncrementColumn ? 9 : 10];
        args[0] = model.getLastInsert();
        // remoteId is the only field checked here; a null one throws IllegalArgumentException
        // instead of producing an argument array.
        if (model.getRemoteId() == null) {
            throw new IllegalArgumentException("Log.mRemoteId must not be null, or use " +
                    "@Nullable to declare it as NULL");
        }
        args[1] = model.getRemoteId();
        if (model.getCreated() != null) {
            args[2] = BuiltInSerializers.serializeDate(model.getCreated());
        }
        if (model.getModified() != null) {
            args[3] = BuiltInSerializers.serializeDate(model.getModified());
        }
        if (model.getModelHolder() != null) {
            args[4] = model.getModelHolder().getId();
        }
        if (model.getLevel() != null) {
            args[5] = model.getLevel();
        }
        if (model.getMessage() != null) {
            args[6] = model.getMessage();
        }
        if (model.getSender() != null) {
            args[7] = model.getSender().getId();
        }
        if (model.getTopic() != null) {
            args[8] = model.getTopic();
        }
        if (!excludeAutoIncrementColumn) {
            args[9] = model.getId();
        }
        return args;
    }

    @NonNull
    @Override
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn,
                                                @NonNull Log model,
                                                boolean excludeAutoIncrementColumn) {
        // Keys are bare column names. Absent optional values are written with putNull, so each
        // optional column is present and explicitly set to NULL.
        ContentValues values = new ContentValues();
        values.put("__last_insert", model.getLastInsert());
        values.put("remoteId", model.getRemoteId());
        if (model.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(model.getCreated()));
        } else {
            values.putNull("created");
        }
        if (model.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(model.getModified()));
        } else {
            values.putNull("modified");
        }
        if (model.getModelHolder() != null) {
            values.put("modelHolder", model.getModelHolder().getId());
        } else {
            values.putNull("modelHolder");
        }
        if (model.getLevel() != null) {
            values.put("level", model.getLevel());
        } else {
            values.putNull("level");
        }
        if (model.getMessage() != null) {
            values.put("message", model.getMessage());
        } else {
            values.putNull("message");
        }
        if (model.getSender() != null) {
            values.put("sender", model.getSender().getId());
        } else {
            values.putNull("sender");
        }
        if (model.getTopic() != null) {
            values.put("topic", model.getTopic());
        } else {
            values.putNull("topic");
        }
        // __id is added only when it is not excluded, as in the other two conversions.
        if (!excludeAutoIncrementColumn) {
            values.put("__id", model.getId());
        }
        return values;
    }

    @NonNull
    @Override
    public Log newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c,
                                  int offset) {
        // Reads 40 cells from offset in defaultResultColumns order. The offset lets decoding start
        // in the middle of a row, as this method does when it calls ModelHolder_Schema and
        // UserIdentity_Schema.
        Log model = new Log();
        // lastInsert, remoteId and __id are read without an isNull check, matching their NOT NULL
        // columns.
        model.setLastInsert(c.getLong(offset + 0));
        model.setRemoteId(c.getString(offset + 1));
        model.setCreated(c.isNull(offset + 2) ? null : BuiltInSerializers.deserializeDate(
                c.getLong(offset + 2)));
        model.setModified(c.isNull(offset + 3) ? null : BuiltInSerializers.deserializeDate(
                c.getLong(offset + 3)));
        // Joined association columns follow their foreign key; the association is null when its id column is null.
        model.setModelHolder(c.isNull(offset + 4 + 5)
                ? null
                : com.pelriria.android.core.data.source.local.model.ModelHolder_Schema.INSTANCE.newModelFromCursor(
                conn, c, offset + 4 + 1));
        // Position 10 is level, right after the five ModelHolder columns at 5-9.
        model.setLevel(c.isNull(offset + 10)
                ? null
                : c.getString(offset + 10));
        model.setMessage(c.isNull(offset + 11)
                ? null
                : c.getString(offset + 11));
        // The sender foreign key is at 12 and UserIdentity's __id at 12+25=37. Nested decoding
        // starts at 13.
        model.setSender(c.isNull(offset + 12 + 25)
                ? null
                : com.pelriria.android.core.data.source.local.model.UserIdentity_Schema.INSTANCE.newModelFromCursor(
                conn, c, offset + 12 + 1));
        // topic sits at 38, immediately after the 25-column sender block.
        model.setTopic(c.isNull(offset + 38)
                ? null
                : c.getString(offset + 38));
        // __id is read last, at 39, where every column list in this schema places it.
        model.setId(c.getLong(offset + 39));
        return model;
    }
}
