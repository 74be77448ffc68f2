/*
 * Maps AppConfig objects to and from a SQLite table named AppConfig for the Orma library. It holds
 * one column definition per field and the SQL to create, drop, index and insert into the table. It
 * also turns an object into bind arguments or ContentValues, and turns a joined cursor row back
 * into an object. Three fields link to rows of the AppConfigServices, MediaField and Color tables:
 * reads fetch those rows in the same query through LEFT OUTER JOINs, and writes store only each
 * linked row's __id. The column order in the insert statement, convertToArgs and bindArgs must
 * agree, and the order of the default result columns fixes every cursor offset read back.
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
import com.pelriria.android.core.data.source.local.model.field.MediaField;
import com.pelriria.android.core.data.source.local.model.field.MediaField_Schema;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Each instance carries one table alias, and the three nested schemas it builds carry aliases
 * derived from it, so each joined table gets its own name in a query.
 */
public class AppConfig_Schema implements Schema<AppConfig> {
    /**
     * Primary key column __id, flagged AUTO_VALUE and AUTOINCREMENT so SQLite assigns it when an
     * insert leaves it out; it is listed last in every column list of this class.
     */
    public final ColumnDef<AppConfig, Long> mId;

    /**
     * Indexed column written first in every insert; the table gives it NOT NULL with a default of
     * 0.
     */
    public final ColumnDef<AppConfig, Long> mLastInsert;

    /**
     * The only text column declared without NULLABLE: convertToArgs rejects a null value, and the
     * table's UNIQUE ON CONFLICT REPLACE makes a second row with the same remoteId replace the
     * first.
     */
    public final ColumnDef<AppConfig, String> mRemoteId;

    /**
     * Nullable dates are kept in INTEGER columns; BuiltInSerializers converts between Date and the
     * stored long in both directions.
     */
    public final ColumnDef<AppConfig, Date> mCreated;

    /**
     * Stored like mCreated, plus its own index from getCreateIndexStatements.
     */
    public final ColumnDef<AppConfig, Date> mModified;

    /**
     * A SQL NULL comes back as null rather than 0, because getFromCursor checks isNull before
     * calling getInt.
     */
    public final ColumnDef<AppConfig, Integer> mApiVersion;

    public final ColumnDef<AppConfig, String> mName;

    /**
     * Link to an AppConfigServices row: the services column holds that row's __id, and reads join
     * the AppConfigServices table to rebuild the whole object.
     */
    public final AssociationDef<AppConfig, AppConfigServices, AppConfigServices_Schema> mServices;

    public final ColumnDef<AppConfig, String> mHomepage;

    /**
     * Link to a MediaField row, stored in the column named logo rather than under this field's
     * name.
     */
    public final AssociationDef<AppConfig, MediaField, MediaField_Schema> mLogoField;

    /**
     * Link to a Color row by its __id, joined the same way as the other two links.
     */
    public final AssociationDef<AppConfig, Color, Color_Schema> mColors;

    public final ColumnDef<AppConfig, String> mTermsOfServicePage;

    public final ColumnDef<AppConfig, String> mCardsPushApi;

    /**
     * Shared instance registered with Orma's Schemas when the class loads, built with the default
     * alias path. Cursor reading goes by column position, so code here uses the nested schemas'
     * INSTANCE objects to rebuild linked rows, whatever their alias.
     */
    public static final AppConfig_Schema INSTANCE = Schemas.register(new AppConfig_Schema());

    /**
     * Alias of this table in queries, or null when the schema was built with a null column path.
     */
    @Nullable
    private final String $alias;

    /**
     * Columns selected by default, in an order that every offset in newModelFromCursor and in the
     * association readers depends on.
     */
    private final String[] $defaultResultColumns;

    public String[] getDefaultResultColumns() {
        return $defaultResultColumns;
    }

    @NonNull
    public String getTableName() {
        return "AppConfig";
    }

    @Nullable
    public String getTableAlias() {
        return $alias;
    }

    /**
     * Backtick-quoted alias for use in SQL, or null when there is no alias.
     */
    @Nullable
    public String getEscapedTableAlias() {
        return $alias != null? "`" + $alias + "`" : null;
    }

    @NonNull
    public String getEscapedTableName() {
        return "`AppConfig`";
    }

    /**
     * Starts a fresh alias path rooted at this table; the nested schemas extend it in the other
     * constructor.
     */
    public AppConfig_Schema() {
        this(new Aliases().createPath("AppConfig"));
    }

    /**
     * Builds every column definition. With p null, this schema and all three nested schemas are
     * built without an alias.
     */
    public AppConfig_Schema(@Nullable Aliases.ColumnPath p) {
        $alias = p != null? p.getAlias() : null;

        this.mId = new ColumnDef<AppConfig, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
            @NonNull
            public Long get(@NonNull AppConfig m) {
                return Long.valueOf(m.getId());
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return Long.valueOf(c.getLong(i));
            }

            @NonNull
            public Long getSerialized(@NonNull AppConfig i) {
                return Long.valueOf(i.getId());
            }
        };
        this.mLastInsert = new ColumnDef<AppConfig, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
            @NonNull
            public Long get(@NonNull AppConfig m) {
                return Long.valueOf(m.getLastInsert());
            }

            @NonNull
            public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return Long.valueOf(c.getLong(i));
            }

            @NonNull
            public Long getSerialized(@NonNull AppConfig i) {
                return Long.valueOf(i.getLastInsert());
            }
        };
        this.mRemoteId = new ColumnDef<AppConfig, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @NonNull
            public String get(@NonNull AppConfig m) {
                return m.getRemoteId();
            }

            @NonNull
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return c.getString(i);
            }

            @NonNull
            public String getSerialized(@NonNull AppConfig i) {
                return i.getRemoteId();
            }
        };
        this.mCreated = new ColumnDef<AppConfig, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            public Date get(@NonNull AppConfig m) {
                return m.getCreated();
            }

            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                // A NULL column gives null; otherwise the stored long is turned back into a Date.
                if (c.isNull(i)) {
                    return null;
                } else {
                    return BuiltInSerializers.deserializeDate(c.getLong(i));
                }
            }

            @Nullable
            public Long getSerialized(@NonNull AppConfig v) {
                return BuiltInSerializers.serializeDate(v.getCreated());
            }
        };
        this.mModified = new ColumnDef<AppConfig, Date>(this, "modified", Date.class, "INTEGER", ColumnDef.NULLABLE | ColumnDef.INDEXED) {
            @Nullable
            public Date get(@NonNull AppConfig m) {
                return m.getModified();
            }

            @Nullable
            public Date getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i)) {
                    return null;
                } else {
                    return BuiltInSerializers.deserializeDate(c.getLong(i));
                }
            }

            @Nullable
            public Long getSerialized(@NonNull AppConfig v) {
                return BuiltInSerializers.serializeDate(v.getModified());
            }
        };
        this.mApiVersion = new ColumnDef<AppConfig, Integer>(this, "apiVersion", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Nullable
            public Integer get(@NonNull AppConfig m) {
                return m.getApiVersion();
            }

            @Nullable
            public Integer getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                return c.isNull(i)? null : Integer.valueOf(c.getInt(i));
            }

            @Nullable
            public Integer getSerialized(@NonNull AppConfig i) {
                return i.getApiVersion();
            }
        };
        this.mName = new ColumnDef<AppConfig, String>(this, "name", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull AppConfig m) {
                return m.getName();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i)) {
                    return null;
                } else {
                    return c.getString(i);
                }
            }

            @Nullable
            public String getSerialized(@NonNull AppConfig v) {
                return v.getName();
            }
        };
        // The nested schema gets the alias path extended by the services edge, so its columns are
        // qualified with their own alias in the join.
        this.mServices = new AssociationDef<AppConfig, AppConfigServices, AppConfigServices_Schema>(this, "services", AppConfigServices.class, "INTEGER", ColumnDef.NULLABLE, new AppConfigServices_Schema(p != null? p.add("services", "AppConfigServices") : null)) {
            @Nullable
            public AppConfigServices get(@NonNull AppConfig m) {
                return m.getServices();
            }

            // i is the position of the services foreign-key column among the default result
            // columns. The joined AppConfigServices columns start at i + 1 and end with its __id
            // at i + 5. With services at 6, the null test reads position 11, which is NULL when
            // the LEFT OUTER JOIN found no row, and the object is read starting from 7.
            @Nullable
            public AppConfigServices getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i + 5)) {
                    return null;
                } else {
                    return AppConfigServices_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
                }
            }

            // Only the linked row's __id is stored as the foreign-key value.
            @Nullable
            public Long getSerialized(@NonNull AppConfig m) {
                return Long.valueOf(m.getServices().getId());
            }
        };
        this.mHomepage = new ColumnDef<AppConfig, String>(this, "homepage", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull AppConfig m) {
                return m.getHomepage();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i)) {
                    return null;
                } else {
                    return c.getString(i);
                }
            }

            @Nullable
            public String getSerialized(@NonNull AppConfig v) {
                return v.getHomepage();
            }
        };
        this.mLogoField = new AssociationDef<AppConfig, MediaField, MediaField_Schema>(this, "logo", MediaField.class, "INTEGER", ColumnDef.NULLABLE, new MediaField_Schema(p != null? p.add("logo", "MediaField") : null)) {
            @Nullable
            public MediaField get(@NonNull AppConfig m) {
                return m.getLogoField();
            }

            // With logo at position 13, the joined MediaField columns are 14 to 16, and 16 is its
            // __id; a NULL there means the join found no row.
            @Nullable
            public MediaField getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i + 3)) {
                    return null;
                } else {
                    return MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
                }
            }

            @Nullable
            public Long getSerialized(@NonNull AppConfig m) {
                return Long.valueOf(m.getLogoField().getId());
            }
        };
        this.mColors = new AssociationDef<AppConfig, Color, Color_Schema>(this, "colors", Color.class, "INTEGER", ColumnDef.NULLABLE, new Color_Schema(p != null? p.add("colors", "Color") : null)) {
            @Nullable
            public Color get(@NonNull AppConfig m) {
                return m.getColors();
            }

            // With colors at position 17, the joined Color columns are 18 to 21, and 21 is its
            // __id.
            @Nullable
            public Color getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i + 4)) {
                    return null;
                } else {
                    return Color_Schema.INSTANCE.newModelFromCursor(conn, c, i + 1);
                }
            }

            @Nullable
            public Long getSerialized(@NonNull AppConfig m) {
                return Long.valueOf(m.getColors().getId());
            }
        };
        this.mTermsOfServicePage = new ColumnDef<AppConfig, String>(this, "termsOfServicePage", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull AppConfig m) {
                return m.getTermsOfServicePage();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i)) {
                    return null;
                } else {
                    return c.getString(i);
                }
            }

            @Nullable
            public String getSerialized(@NonNull AppConfig v) {
                return v.getTermsOfServicePage();
            }
        };
        this.mCardsPushApi = new ColumnDef<AppConfig, String>(this, "cardsPushApi", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Nullable
            public String get(@NonNull AppConfig m) {
                return m.getCardsPushApi();
            }

            @Nullable
            public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int i) {
                if (c.isNull(i)) {
                    return null;
                } else {
                    return c.getString(i);
                }
            }

            @Nullable
            public String getSerialized(@NonNull AppConfig v) {
                return v.getCardsPushApi();
            }
        };

        // This table's columns come first, each link followed at once by the joined table's
        // columns ending with that table's __id, and this table's __id comes last at position 24.
        // Changing this order shifts every offset read in newModelFromCursor and in the
        // association readers.
        this.$defaultResultColumns = new String[] {
            mLastInsert.getQualifiedName(),
            mRemoteId.getQualifiedName(),
            mCreated.getQualifiedName(),
            mModified.getQualifiedName(),
            mApiVersion.getQualifiedName(),
            mName.getQualifiedName(),
            mServices.getQualifiedName(),
            mServices.associationSchema.mLastInsert.getQualifiedName(),
            mServices.associationSchema.mTravel.getQualifiedName(),
            mServices.associationSchema.mRent.getQualifiedName(),
            mServices.associationSchema.mPark.getQualifiedName(),
            mServices.associationSchema.mId.getQualifiedName(),
            mHomepage.getQualifiedName(),
            mLogoField.getQualifiedName(),
            mLogoField.associationSchema.mLastInsert.getQualifiedName(),
            mLogoField.associationSchema.mUniqueId.getQualifiedName(),
            mLogoField.associationSchema.mId.getQualifiedName(),
            mColors.getQualifiedName(),
            mColors.associationSchema.mLastInsert.getQualifiedName(),
            mColors.associationSchema.mPrimary.getQualifiedName(),
            mColors.associationSchema.mSecondary.getQualifiedName(),
            mColors.associationSchema.mId.getQualifiedName(),
            mTermsOfServicePage.getQualifiedName(),
            mCardsPushApi.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    /**
     * FROM clause for reads: the AppConfig table under its alias, LEFT OUTER JOINed to each linked
     * table on foreign key = linked __id. An AppConfig row with a null or unmatched link still
     * comes back, with that table's joined columns NULL.
     */
    @NonNull
    public String getSelectFromTableClause() {
        return "`AppConfig` AS " + getEscapedTableAlias() + " LEFT OUTER JOIN `AppConfigServices` AS " + mServices.associationSchema.getEscapedTableAlias() + " ON " + mServices.getQualifiedName() + " = " + mServices.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `MediaField` AS " + mLogoField.associationSchema.getEscapedTableAlias() + " ON " + mLogoField.getQualifiedName() + " = " + mLogoField.associationSchema.mId.getQualifiedName() + " LEFT OUTER JOIN `Color` AS " + mColors.associationSchema.getEscapedTableAlias() + " ON " + mColors.getQualifiedName() + " = " + mColors.associationSchema.mId.getQualifiedName();
    }

    @NonNull
    public ColumnDef<AppConfig, Long> getPrimaryKey() {
        return mId;
    }

    @NonNull
    public Class<AppConfig> getModelClass() {
        return AppConfig.class;
    }

    /**
     * remoteId and __id use ON CONFLICT REPLACE, so an insert that clashes on either removes the
     * old row first. The three link columns are foreign keys that cascade on update and delete.
     * When SQLite enforces foreign keys, deleting a linked services, logo or colors row also
     * deletes the AppConfig row that points to it.
     */
    @NonNull
    public String getCreateTableStatement() {
        return "CREATE TABLE `AppConfig` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL, `created` INTEGER , `modified` INTEGER , `apiVersion` INTEGER , `name` TEXT , `services` INTEGER REFERENCES `AppConfigServices`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `homepage` TEXT , `logo` INTEGER REFERENCES `MediaField`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `colors` INTEGER REFERENCES `Color`(`__id`) ON UPDATE CASCADE ON DELETE CASCADE, `termsOfServicePage` TEXT , `cardsPushApi` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
    }

    @NonNull
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `AppConfig`";
    }

    /**
     * One index per column flagged INDEXED: __last_insert, remoteId and modified.
     */
    @NonNull
    public List<String> getCreateIndexStatements() {
        return Arrays.asList(
                "CREATE INDEX `index___last_insert_on_AppConfig` ON `AppConfig` (`__last_insert`)",
                "CREATE INDEX `index_remoteId_on_AppConfig` ON `AppConfig` (`remoteId`)",
                "CREATE INDEX `index_modified_on_AppConfig` ON `AppConfig` (`modified`)");
    }

    /**
     * Only this table's own columns, in table order with __id last; the joined tables' columns are
     * not included.
     */
    @NonNull
    public List<ColumnDef<AppConfig, ?>> getColumns() {
        return Arrays.asList(
                mLastInsert,
                mRemoteId,
                mCreated,
                mModified,
                mApiVersion,
                mName,
                mServices,
                mHomepage,
                mLogoField,
                mColors,
                mTermsOfServicePage,
                mCardsPushApi,
                mId);
    }

    /**
     * Builds positional arguments in the insert column order. With forInsert the array has 12
     * entries and no __id; otherwise entry 12 holds __id, making 13. A null field leaves its entry
     * null, and a link contributes its row's __id rather than the object.
     */
    @NonNull
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull AppConfig item, boolean forInsert) {
        Object[] result = new Object[forInsert? 12 : 13];
        result[0] = Long.valueOf(item.getLastInsert());
        // remoteId is NOT NULL in the table, so a null is rejected here before any SQL runs.
        if (item.getRemoteId() == null) {
            throw new IllegalArgumentException("AppConfig.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        result[1] = item.getRemoteId();
        // Dates become longs through BuiltInSerializers; a null date leaves the array entry null.
        if (item.getCreated() != null) {
            result[2] = BuiltInSerializers.serializeDate(item.getCreated());
        }

        if (item.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(item.getModified());
        }

        if (item.getApiVersion() != null) {
            result[4] = item.getApiVersion();
        }

        if (item.getName() != null) {
            result[5] = item.getName();
        }

        if (item.getServices() != null) {
            result[6] = Long.valueOf(item.getServices().getId());
        }

        if (item.getHomepage() != null) {
            result[7] = item.getHomepage();
        }

        if (item.getLogoField() != null) {
            result[8] = Long.valueOf(item.getLogoField().getId());
        }

        if (item.getColors() != null) {
            result[9] = Long.valueOf(item.getColors().getId());
        }

        if (item.getTermsOfServicePage() != null) {
            result[10] = item.getTermsOfServicePage();
        }

        if (item.getCardsPushApi() != null) {
            result[11] = item.getCardsPushApi();
        }

        // __id goes last, matching the 13-placeholder form of getInsertStatement.
        if (!forInsert) {
            result[12] = Long.valueOf(item.getId());
        }
        return result;
    }

    /**
     * Holds the same values keyed by column name, with explicit nulls so that a write clears
     * columns whose field is null. __id is added only when forInsert is false.
     */
    @NonNull
    public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull AppConfig item, boolean forInsert) {
        ContentValues result = new ContentValues();
        result.put("__last_insert", Long.valueOf(item.getLastInsert()));
        result.put("remoteId", item.getRemoteId());
        if (item.getCreated() != null) {
            result.put("created", BuiltInSerializers.serializeDate(item.getCreated()));
        } else {
            result.putNull("created");
        }
        if (item.getModified() != null) {
            result.put("modified", BuiltInSerializers.serializeDate(item.getModified()));
        } else {
            result.putNull("modified");
        }
        if (item.getApiVersion() != null) {
            result.put("apiVersion", item.getApiVersion());
        } else {
            result.putNull("apiVersion");
        }
        if (item.getName() != null) {
            result.put("name", item.getName());
        } else {
            result.putNull("name");
        }
        if (item.getServices() != null) {
            result.put("services", Long.valueOf(item.getServices().getId()));
        } else {
            result.putNull("services");
        }
        if (item.getHomepage() != null) {
            result.put("homepage", item.getHomepage());
        } else {
            result.putNull("homepage");
        }
        if (item.getLogoField() != null) {
            result.put("logo", Long.valueOf(item.getLogoField().getId()));
        } else {
            result.putNull("logo");
        }
        if (item.getColors() != null) {
            result.put("colors", Long.valueOf(item.getColors().getId()));
        } else {
            result.putNull("colors");
        }
        if (item.getTermsOfServicePage() != null) {
            result.put("termsOfServicePage", item.getTermsOfServicePage());
        } else {
            result.putNull("termsOfServicePage");
        }
        if (item.getCardsPushApi() != null) {
            result.put("cardsPushApi", item.getCardsPushApi());
        } else {
            result.putNull("cardsPushApi");
        }
        if (!forInsert) {
            result.put("__id", Long.valueOf(item.getId()));
        }
        return result;
    }

    /**
     * Binds the same values as convertToArgs straight onto a compiled statement. Positions are
     * 1-based, so array entry k binds at position k + 1; for example name, entry 5, binds at 6.
     */
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull AppConfig item, boolean forInsert) {
        stmt.bindLong(1, item.getLastInsert());
        stmt.bindString(2, item.getRemoteId());
        if (item.getCreated() != null) {
            stmt.bindLong(3, BuiltInSerializers.serializeDate(item.getCreated()));
        } else {
            stmt.bindNull(3);
        }
        if (item.getModified() != null) {
            stmt.bindLong(4, BuiltInSerializers.serializeDate(item.getModified()));
        } else {
            stmt.bindNull(4);
        }
        if (item.getApiVersion() != null) {
            // The Integer is widened and bound as a long; SQLite stores both in the same INTEGER
            // column.
            stmt.bindLong(5, item.getApiVersion().intValue());
        } else {
            stmt.bindNull(5);
        }
        if (item.getName() != null) {
            stmt.bindString(6, item.getName());
        } else {
            stmt.bindNull(6);
        }
        if (item.getServices() != null) {
            stmt.bindLong(7, Long.valueOf(item.getServices().getId()));
        } else {
            stmt.bindNull(7);
        }
        if (item.getHomepage() != null) {
            stmt.bindString(8, item.getHomepage());
        } else {
            stmt.bindNull(8);
        }
        if (item.getLogoField() != null) {
            stmt.bindLong(9, Long.valueOf(item.getLogoField().getId()));
        } else {
            stmt.bindNull(9);
        }
        if (item.getColors() != null) {
            stmt.bindLong(10, Long.valueOf(item.getColors().getId()));
        } else {
            stmt.bindNull(10);
        }
        if (item.getTermsOfServicePage() != null) {
            stmt.bindString(11, item.getTermsOfServicePage());
        } else {
            stmt.bindNull(11);
        }
        if (item.getCardsPushApi() != null) {
            stmt.bindString(12, item.getCardsPushApi());
        } else {
            stmt.bindNull(12);
        }
        if (!forInsert) {
            stmt.bindLong(13, Long.valueOf(item.getId()));
        }
    }

    /**
     * Reads one row laid out as in getDefaultResultColumns, beginning at start. Plain columns are
     * read at their own offset. Each link checks the joined table's __id and, if it is present,
     * has the nested schema read from the first joined column. Example: start 0 gives homepage at
     * 12, the logo row from 14 with its id at 16, and this row's __id at 24.
     */
    @NonNull
    public AppConfig newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor c, int start) {
        AppConfig item = new AppConfig();
        item.setLastInsert(c.getLong(start + 0));
        // Read without a null check because the column is NOT NULL.
        item.setRemoteId(c.getString(start + 1));
        if (c.isNull(start + 2)) {
            item.setCreated(null);
        } else {
            item.setCreated(BuiltInSerializers.deserializeDate(c.getLong(start + 2)));
        }
        if (c.isNull(start + 3)) {
            item.setModified(null);
        } else {
            item.setModified(BuiltInSerializers.deserializeDate(c.getLong(start + 3)));
        }
        if (c.isNull(start + 4)) {
            item.setApiVersion(null);
        } else {
            item.setApiVersion(Integer.valueOf(c.getInt(start + 4)));
        }
        if (c.isNull(start + 5)) {
            item.setName(null);
        } else {
            item.setName(c.getString(start + 5));
        }
        // Joined rows follow their foreign key column; null-checks use the joined row's id column
        if (c.isNull(start + 11)) {
            item.setServices(null);
        } else {
            item.setServices(AppConfigServices_Schema.INSTANCE.newModelFromCursor(conn, c, start + 7));
        }
        if (c.isNull(start + 12)) {
            item.setHomepage(null);
        } else {
            item.setHomepage(c.getString(start + 12));
        }
        if (c.isNull(start + 16)) {
            item.setLogoField(null);
        } else {
            item.setLogoField(MediaField_Schema.INSTANCE.newModelFromCursor(conn, c, start + 14));
        }
        if (c.isNull(start + 21)) {
            item.setColors(null);
        } else {
            item.setColors(Color_Schema.INSTANCE.newModelFromCursor(conn, c, start + 18));
        }
        if (c.isNull(start + 22)) {
            item.setTermsOfServicePage(null);
        } else {
            item.setTermsOfServicePage(c.getString(start + 22));
        }
        if (c.isNull(start + 23)) {
            item.setCardsPushApi(null);
        } else {
            item.setCardsPushApi(c.getString(start + 23));
        }
        // __id is last in the default result columns, 24 after start.
        item.setId(c.getLong(start + 24));
        return item;
    }

    /**
     * Builds the INSERT text from an OnConflict choice and from whether __id is written.
     */
    @NonNull
    public String getInsertStatement(@OnConflict int algorithm, boolean replaceId) {
        StringBuilder sb = new StringBuilder();
        sb.append("INSERT");
        // In SQLite a statement-level OR clause overrides the table's ON CONFLICT clauses; NONE
        // adds none, so the REPLACE rules on remoteId and __id stay in force. Any value other than
        // the six constants throws.
        switch (algorithm) {
        case OnConflict.NONE:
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
        throw new IllegalArgumentException("Invalid OnConflict algorithm: " + algorithm);
        }
        // With replaceId true, __id is left out (12 placeholders) and SQLite assigns it; otherwise
        // __id is written as the 13th value. Example: REPLACE with replaceId false gives INSERT OR
        // REPLACE INTO `AppConfig` with `__id` last and 13 placeholders, which matches bindArgs
        // with forInsert false.
        if (replaceId) {
            sb.append(" INTO `AppConfig` (`__last_insert`,`remoteId`,`created`,`modified`,`apiVersion`,`name`,`services`,`homepage`,`logo`,`colors`,`termsOfServicePage`,`cardsPushApi`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            sb.append(" INTO `AppConfig` (`__last_insert`,`remoteId`,`created`,`modified`,`apiVersion`,`name`,`services`,`homepage`,`logo`,`colors`,`termsOfServicePage`,`cardsPushApi`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return sb.toString();
    }
}
