/*
 * Maps Coupon objects to and from the SQLite table `Coupon` for the Orma library, one ColumnDef
 * per column. Every column-ordered structure here uses the same sequence: `__last_insert`, then
 * the fourteen remoteId-through-fixed data columns, then `__id` last. The sequences are the
 * default result columns, getColumns, the INSERT column list, convertToArgs, bindArgs and
 * newModelFromCursor. Reads depend on that order, because newModelFromCursor takes columns by
 * position, so a column added or moved must be changed in all of these places together. Dates are
 * stored as INTEGER through BuiltInSerializers, and Price is stored as TEXT through
 * PriceStaticAdapter.
 */
package com.pelriria.android.core.data.api.local.model;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.gfx.android.orma.BuiltInSerializers;
import com.github.gfx.android.orma.ColumnDef;
import com.github.gfx.android.orma.OrmaConnection;
import com.github.gfx.android.orma.Schema;
import com.github.gfx.android.orma.annotation.OnConflict;
import com.github.gfx.android.orma.core.DatabaseStatement;
import com.github.gfx.android.orma.internal.Aliases;
import com.github.gfx.android.orma.internal.Schemas;
import com.pelriria.android.core.data.api.local.adapter.PriceStaticAdapter;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

/**
 * Stateless apart from the optional table alias, so one instance can be shared; a second instance
 * built with an owner path gives the same table under an alias.
 */
public class Coupon_Schema implements Schema<Coupon> {
    /**
     * Created once when the class loads and handed to Schemas.register, which returns the instance
     * stored here.
     */
    public static final Coupon_Schema INSTANCE = Schemas.register(new Coupon_Schema());
    /**
     * Null for the plain table; set only through the ColumnPath constructor and then used for the
     * escaped alias and the FROM clause.
     */
    @Nullable
    private final String alias;

    /**
     * Bookkeeping columns: `__id` is the auto-assigned key and `__last_insert` is an indexed long
     * that the table defaults to 0.
     */
    public final ColumnDef<Coupon, Long> mId;
    public final ColumnDef<Coupon, Long> mLastInsert;
    
    /**
     * Data columns in the order they are stored; the generic second type is the model-side type,
     * which for dates and price differs from what is written to the database.
     */
    public final ColumnDef<Coupon, String> mRemoteId;
    public final ColumnDef<Coupon, Date> mCreated;
    public final ColumnDef<Coupon, Date> mModified;
    public final ColumnDef<Coupon, String> modelId;
    public final ColumnDef<Coupon, String> code;
    public final ColumnDef<Coupon, String> description;
    public final ColumnDef<Coupon, String> message;
    public final ColumnDef<Coupon, String> status;
    public final ColumnDef<Coupon, Date> validityFrom;
    public final ColumnDef<Coupon, Date> validityTo;
    public final ColumnDef<Coupon, Integer> percentage;
    public final ColumnDef<Coupon, Integer> quota;
    public final ColumnDef<Coupon, Price> fixed;

    
    /**
     * Built once in the constructor and returned as the same array on every call, so callers share
     * it.
     */
    private final String[] defaultResultColumns;

    /**
     * Unaliased schema, as used by INSTANCE.
     */
    public Coupon_Schema() {
        this(null);
    }

    /**
     * Must build every ColumnDef before defaultResultColumns, because that array asks each column
     * for its qualified name.
     */
    @SuppressWarnings("unchecked")
    public Coupon_Schema(@Nullable Aliases.ColumnPath ownerPath) {
        // Only the alias is kept from the owner path; a null path leaves the table unaliased.
        this.alias = (ownerPath != null) ? ownerPath.getAlias() : null;
        
        // Flags mark the key as primary, auto-assigned and AUTOINCREMENT; the same rules appear in
        // the CREATE TABLE text and in the withoutAutoId branches that leave `__id` out.
        this.mId = new ColumnDef<Coupon, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT){
        
            @NonNull
            @Override
            public Long get(@NonNull Coupon x) {
                return x.getId();
            }
        
            @NonNull
            @Override
            public Long getSerialized(@NonNull Coupon x) {
                return x.getId();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                // Read as a plain long with no null check, since the primary key column is always
                // filled.
                return cursor.getLong(i);
            }
        };
          
        // INDEXED only; the matching index is listed in getCreateIndexStatements and the NOT NULL
        // DEFAULT 0 comes from the CREATE TABLE text.
        this.mLastInsert = new ColumnDef<Coupon, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED){
        
            @NonNull
            @Override
            public Long get(@NonNull Coupon x) {
                return x.getLastInsert();
            }
        
            @NonNull
            @Override
            public Long getSerialized(@NonNull Coupon x) {
                return x.getLastInsert();
            }
            @NonNull
            @Override
            public Long getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return cursor.getLong(i);
            }
        };
          

        
        // INDEXED and UNIQUE; in the table this becomes UNIQUE ON CONFLICT REPLACE, so a second
        // row with an existing remoteId makes SQLite delete the older row during the insert.
        this.mRemoteId = new ColumnDef<Coupon, String>(this, "remoteId", String.class, "TEXT", ColumnDef.INDEXED | ColumnDef.UNIQUE) {
            @Override
            @NonNull
            public String get(@NonNull Coupon x) {
                return x.getRemoteId();
            }
        
            @NonNull
            @Override
            public String getSerialized(@NonNull Coupon x) {
                return x.getRemoteId();
            }
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return cursor.getString(i);
            }
        };
        // Nullable date; get returns the Date while getSerialized returns the Long written to the
        // INTEGER column.
        this.mCreated = new ColumnDef<Coupon, Date>(this, "created", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull Coupon x) {
                return x.getCreated(); 
            }
        
            @Nullable
            @Override
            public Long getSerialized(@NonNull Coupon x) {
                // Turns the Date into the long stored in the column; the NULLABLE flag and the
                // return annotation allow a null result when the coupon has no date.
                return BuiltInSerializers.serializeDate(
                    x.getCreated());
            }
            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                
                // The NULL check must come before getLong so a missing date reads back as null
                // rather than as a Date built from whatever getLong returns for NULL.
                return (cursor.isNull(i)) ? null
                            : BuiltInSerializers.deserializeDate(cursor.getLong(i));
                
            }
        };
          
        // Same date handling as created, with an index added; the index appears in
        // getCreateIndexStatements.
        this.mModified = new ColumnDef<Coupon, Date>(this, "modified", Date.class, "INTEGER", (ColumnDef.NULLABLE | ColumnDef.INDEXED)) {
            @Override
            @Nullable
            public Date get(@NonNull Coupon x) {
                return x.getModified(); 
            }
        
            @Nullable
            @Override
            public Long getSerialized(@NonNull Coupon x) {
                return BuiltInSerializers.serializeDate(
                    x.getModified());
            }
            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                
                return (cursor.isNull(i)) ? null
                            : BuiltInSerializers.deserializeDate(cursor.getLong(i));
                
            }
        };
          
        // Indexed but not nullable; convertToArgs rejects a null value with an
        // IllegalArgumentException.
        this.modelId = new ColumnDef<Coupon, String>(this, "modelId", String.class, "TEXT", ColumnDef.INDEXED) {
            @Override
            @NonNull
            public String get(@NonNull Coupon x) {
                return x.getModelId();
            }
        
            @NonNull
            @Override
            public String getSerialized(@NonNull Coupon x) {
                return x.getModelId();
            }
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return cursor.getString(i);
            }
        };
        // Flag 0 means not nullable, not indexed and not unique, so the table gets a plain TEXT
        // NOT NULL column.
        this.code = new ColumnDef<Coupon, String>(this, "code", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Coupon x) {
                return x.getCode();
            }
        
            @NonNull
            @Override
            public String getSerialized(@NonNull Coupon x) {
                return x.getCode();
            }
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return cursor.getString(i);
            }
        };
        // Nullable text; reading checks isNull first so an absent description becomes null.
        this.description = new ColumnDef<Coupon, String>(this, "description", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Coupon x) {
                return x.getDescription(); 
            }
        
            @Nullable
            @Override
            public String getSerialized(@NonNull Coupon x) {
                return x.getDescription();
            }
        @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                // Guarded read for the nullable column; code, modelId and status read without this
                // guard because the table forbids NULL there.
                return (cursor.isNull(i)) ? null : cursor.getString(i);
                
            }
        };
         
        this.message = new ColumnDef<Coupon, String>(this, "message", String.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public String get(@NonNull Coupon x) {
                return x.getMessage(); 
            }
        
            @Nullable
            @Override
            public String getSerialized(@NonNull Coupon x) {
                return x.getMessage();
            }
        @Nullable
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return (cursor.isNull(i)) ? null : cursor.getString(i);
                
            }
        };
         
        // Like code, a required TEXT column with no index; a null status is rejected in
        // convertToArgs.
        this.status = new ColumnDef<Coupon, String>(this, "status", String.class, "TEXT", 0) {
            @Override
            @NonNull
            public String get(@NonNull Coupon x) {
                return x.getStatus();
            }
        
            @NonNull
            @Override
            public String getSerialized(@NonNull Coupon x) {
                return x.getStatus();
            }
            @NonNull
            @Override
            public String getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return cursor.getString(i);
            }
        };
        // Start and end of validity are independent nullable dates, each stored through
        // serializeDate.
        this.validityFrom = new ColumnDef<Coupon, Date>(this, "validityFrom", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull Coupon x) {
                return x.getValidityFrom(); 
            }
        
            @Nullable
            @Override
            public Long getSerialized(@NonNull Coupon x) {
                return BuiltInSerializers.serializeDate(
                    x.getValidityFrom());
            }
            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                
                return (cursor.isNull(i)) ? null
                            : BuiltInSerializers.deserializeDate(cursor.getLong(i));
                
            }
        };
          
        this.validityTo = new ColumnDef<Coupon, Date>(this, "validityTo", Date.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Date get(@NonNull Coupon x) {
                return x.getValidityTo(); 
            }
        
            @Nullable
            @Override
            public Long getSerialized(@NonNull Coupon x) {
                return BuiltInSerializers.serializeDate(
                    x.getValidityTo());
            }
            @Nullable
            @Override
            public Date getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                
                return (cursor.isNull(i)) ? null
                            : BuiltInSerializers.deserializeDate(cursor.getLong(i));
                
            }
        };
          
        // Nullable Integer stored as INTEGER; percentage and quota are handled alike.
        this.percentage = new ColumnDef<Coupon, Integer>(this, "percentage", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull Coupon x) {
                return x.getPercentage(); 
            }
        
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Coupon x) {
                return x.getPercentage();
            }
        @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                // The isNull check keeps a missing value as null instead of a 0 from getInt.
                return (cursor.isNull(i)) ? null : cursor.getInt(i);
                
            }
        };
         
        this.quota = new ColumnDef<Coupon, Integer>(this, "quota", Integer.class, "INTEGER", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Integer get(@NonNull Coupon x) {
                return x.getQuota(); 
            }
        
            @Nullable
            @Override
            public Integer getSerialized(@NonNull Coupon x) {
                return x.getQuota();
            }
        @Nullable
            @Override
            public Integer getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                return (cursor.isNull(i)) ? null : cursor.getInt(i);
                
            }
        };
         
        // The model type is Price, but the column is TEXT; getSerialized returns the String
        // produced by PriceStaticAdapter.
        this.fixed = new ColumnDef<Coupon, Price>(this, "fixed", Price.class, "TEXT", ColumnDef.NULLABLE) {
            @Override
            @Nullable
            public Price get(@NonNull Coupon x) {
                return x.getFixed(); 
            }
        
            @Nullable
            @Override
            public String getSerialized(@NonNull Coupon x) {
                // Serialized text is what convertToArgs, bindArgs and convertToContentValues also
                // write for this column.
                return PriceStaticAdapter.serialize(
                    x.getFixed());
            }
            @Nullable
            @Override
            public Price getFromCursor(@NonNull OrmaConnection c, @NonNull Cursor cursor, int i) {
                
                
                // Deserialized only when the column is not NULL, so PriceStaticAdapter.deserialize
                // never receives a NULL column.
                return (cursor.isNull(i)) ? null
                            : PriceStaticAdapter.deserialize(cursor.getString(i));
                
            }
        };
          
        // Same order as getColumns and the INSERT column list; newModelFromCursor reads positions
        // 0 to 14 in this sequence, with `__id` at index 14.
        this.defaultResultColumns = new String[]{
            mLastInsert.getQualifiedName(),
            mRemoteId.getQualifiedName(),
            mCreated.getQualifiedName(),
            mModified.getQualifiedName(),
            modelId.getQualifiedName(),
            code.getQualifiedName(),
            description.getQualifiedName(),
            message.getQualifiedName(),
            status.getQualifiedName(),
            validityFrom.getQualifiedName(),
            validityTo.getQualifiedName(),
            percentage.getQualifiedName(),
            quota.getQualifiedName(),
            fixed.getQualifiedName(),
            mId.getQualifiedName(),
        };
    }

    /**
     * Unescaped name, used where no backtick quoting is applied.
     */
    @Override
    @NonNull
    public String getTableName() {
        return "Coupon";
    }
    
    @Override
    @NonNull
    public String getEscapedTableName() {
        return "`Coupon`";
    }

    /**
     * Returns the alias taken from the owner path, or null when unaliased.
     */
    @Nullable
    @Override
    public String getTableAlias() {
        return this.alias;
    }

    /**
     * Quotes the alias in backticks, for example alias c gives `c`; null stays null.
     */
    @Nullable
    @Override
    public String getEscapedTableAlias() {
        return (this.alias != null) ? ("`" + this.alias + "`") : null;
    }

    /**
     * Example: alias c gives "`Coupon` AS `c`"; with no alias the result is just "`Coupon`".
     */
    @Override
    @NonNull
    public String getSelectFromTableClause() {
        StringBuilder builder = new StringBuilder();
        builder.append("`Coupon`");
        builder.append((alias != null) ? (" AS `" + alias + "`") : "");
        return builder.toString();
    }

    /**
     * Fresh fixed-size list on each call, in the same order as defaultResultColumns.
     */
    @NonNull
    @Override
    public List<ColumnDef<Coupon, ?>> getColumns() {
        return Arrays.<ColumnDef<Coupon, ?>>asList(mLastInsert,
        
        mRemoteId,
        mCreated,
        mModified,
        modelId,
        code,
        description,
        message,
        status,
        validityFrom,
        validityTo,
        percentage,
        quota,
        fixed,
        mId
            );
    }

    /**
     * Returns the auto-assigned `__id` definition, not remoteId, even though remoteId is unique.
     */
    @NonNull
    @Override
    public ColumnDef<Coupon, Long> getPrimaryKey() {
        return mId;
    }

    

    @NonNull
    @Override
    public String[] getDefaultResultColumns() {
        return defaultResultColumns;
    }

    /**
     * Column rules here must match the ColumnDef flags: NOT NULL for the non-nullable columns and
     * a unique remoteId that replaces on conflict.
     */
    @NonNull
    @Override
    public String getCreateTableStatement() {
        StringBuilder buffer = new StringBuilder();
        buffer.append("CREATE TABLE `Coupon` (");
        // NOT NULL DEFAULT 0 lets a row inserted without this column still satisfy the constraint.
        buffer.append("`__last_insert` INTEGER NOT NULL DEFAULT 0");
        buffer.append(", ");
        // ON CONFLICT REPLACE makes an insert with a duplicate remoteId replace the existing row
        // instead of failing.
        buffer.append("`remoteId` TEXT UNIQUE ON CONFLICT REPLACE NOT NULL");
        buffer.append(", ");
        buffer.append("`created` INTEGER ");
        buffer.append(", ");
        buffer.append("`modified` INTEGER ");
        buffer.append(", ");
        buffer.append("`modelId` TEXT NOT NULL");
        buffer.append(", ");
        buffer.append("`code` TEXT NOT NULL");
        buffer.append(", ");
        buffer.append("`description` TEXT ");
        buffer.append(", ");
        buffer.append("`message` TEXT ");
        buffer.append(", ");
        buffer.append("`status` TEXT NOT NULL");
        buffer.append(", ");
        buffer.append("`validityFrom` INTEGER ");
        buffer.append(", ");
        buffer.append("`validityTo` INTEGER ");
        buffer.append(", ");
        buffer.append("`percentage` INTEGER ");
        buffer.append(", ");
        buffer.append("`quota` INTEGER ");
        buffer.append(", ");
        buffer.append("`fixed` TEXT ");
        buffer.append(", ");
        // AUTOINCREMENT stops SQLite from reusing the ids of deleted rows; ON CONFLICT REPLACE
        // applies when an explicit duplicate `__id` is inserted.
        buffer.append("`__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT");


        buffer.append(")");
        return buffer.toString();
    }
    
    @NonNull
    @Override
    public String getDropTableStatement() {
        return "DROP TABLE IF EXISTS `Coupon`";
    }


    @NonNull
    @Override
    public Class<Coupon> getModelClass() {
        return Coupon.class;
    }

    /**
     * One index per INDEXED column: `__last_insert`, remoteId, modified and modelId.
     */
    @NonNull
    @Override
    public List<String> getCreateIndexStatements() {
        return Arrays.asList("CREATE INDEX `index___last_insert_on_Coupon` ON `Coupon` (`__last_insert`)","CREATE INDEX `index_remoteId_on_Coupon` ON `Coupon` (`remoteId`)","CREATE INDEX `index_modified_on_Coupon` ON `Coupon` (`modified`)","CREATE INDEX `index_modelId_on_Coupon` ON `Coupon` (`modelId`)");
    }

    /**
     * Builds the INSERT text whose placeholders convertToArgs and bindArgs fill in the same column
     * order.
     */
    @NonNull
    @Override
    public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
        StringBuilder builder = new StringBuilder();
        builder.append("INSERT");
        // Maps the OnConflict code to a SQLite conflict clause; 0 adds none, so the per-column ON
        // CONFLICT rules in the table apply.
        switch (onConflictAlgorithm) {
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
            // Any code outside 0 to 5 fails at once, before any SQL is run.
            default:
                throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
        }
        // Example: code 5 with withoutAutoId true gives "INSERT OR REPLACE INTO `Coupon`
        // (…fourteen columns…) VALUES" with 14 placeholders, leaving `__id` to SQLite.
        if (withoutAutoId) {
            builder.append(" INTO `Coupon` (`__last_insert`,`remoteId`,`created`,`modified`,`modelId`,`code`,`description`,`message`,`status`,`validityFrom`,`validityTo`,`percentage`,`quota`,`fixed`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        } else {
            builder.append(" INTO `Coupon` (`__last_insert`,`remoteId`,`created`,`modified`,`modelId`,`code`,`description`,`message`,`status`,`validityFrom`,`validityTo`,`percentage`,`quota`,`fixed`,`__id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)");
        }
        return builder.toString();
    }
      
    
    /**
     * Produces positional arguments for the INSERT text from getInsertStatement with the same
     * withoutAutoId flag. Nullable columns that are null are left as null slots, while the four
     * required text columns throw.
     */
    @NonNull
    @Override
    public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull Coupon instance, boolean withoutAutoId) {
            
        // 14 slots without `__id`, 15 with it; `__id` is last, so dropping it only shortens the
        // array.
        Object[] result = new Object[withoutAutoId ? 14 : 15];
        
        result[0] = instance.getLastInsert();
          
        // remoteId, modelId, code and status throw IllegalArgumentException when null, before any
        // statement runs.
        if (instance.getRemoteId() != null) {
            result[1] = instance.getRemoteId();
        } else {
            throw new IllegalArgumentException("Coupon.mRemoteId must not be null, or use @Nullable to declare it as NULL");
        }
        
        // Nullable columns fill their slot only when set; a skipped slot stays null from array
        // creation and is passed as SQL NULL.
        if (instance.getCreated() != null) {
            result[2] = BuiltInSerializers.serializeDate(
                instance.getCreated());
        }
          
        if (instance.getModified() != null) {
            result[3] = BuiltInSerializers.serializeDate(
                instance.getModified());
        }
          
        if (instance.getModelId() != null) {
            result[4] = instance.getModelId();
        } else {
            throw new IllegalArgumentException("Coupon.modelId must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (instance.getCode() != null) {
            result[5] = instance.getCode();
        } else {
            throw new IllegalArgumentException("Coupon.code must not be null, or use @Nullable to declare it as NULL");
        }
          
        if (instance.getDescription() != null) {
            result[6] = instance.getDescription();
        }
          
        if (instance.getMessage() != null) {
            result[7] = instance.getMessage();
        }
          
        if (instance.getStatus() != null) {
            result[8] = instance.getStatus();
        } else {
            throw new IllegalArgumentException("Coupon.status must not be null, or use @Nullable to declare it as NULL");
        }
        
        if (instance.getValidityFrom() != null) {
            result[9] = BuiltInSerializers.serializeDate(
                instance.getValidityFrom());
        }
          
        if (instance.getValidityTo() != null) {
            result[10] = BuiltInSerializers.serializeDate(
                instance.getValidityTo());
        }
          
        if (instance.getPercentage() != null) {
            result[11] = instance.getPercentage();
        }
          
        if (instance.getQuota() != null) {
            result[12] = instance.getQuota();
        }
          
        if (instance.getFixed() != null) {
            result[13] = PriceStaticAdapter.serialize(
                instance.getFixed());
        }
          
        // The key goes in the final slot, 14, only when the caller supplies its own id.
        if (!withoutAutoId) {
            result[14] = instance.getId();
        }
        
        return result;
    }

    /**
     * Binds the same values as convertToArgs directly onto a prepared statement compiled from
     * getInsertStatement with the same withoutAutoId flag.
     */
    @Override
    public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Coupon instance, boolean withoutAutoId) {
    // Statement parameters are numbered from 1, so index k of convertToArgs becomes parameter
    // offset + k.
    int offset = 1;
    
        // remoteId, modelId, code and status are bound without a null branch here, unlike
        // convertToArgs, which checks them first.
        stmt.bindLong(offset + 0, instance.getLastInsert()); // long
          
        stmt.bindString(offset + 1, instance.getRemoteId()); // String
          
        if (instance.getCreated() != null) {
            stmt.bindLong(offset + 2, BuiltInSerializers.serializeDate(
                instance.getCreated())); // long
        } else {
            stmt.bindNull(offset + 2);
        }
          
        if (instance.getModified() != null) {
            stmt.bindLong(offset + 3, BuiltInSerializers.serializeDate(
                instance.getModified())); // long
        } else {
            stmt.bindNull(offset + 3);
        }
          
        stmt.bindString(offset + 4, instance.getModelId()); // String
          
        stmt.bindString(offset + 5, instance.getCode()); // String
          
        if (instance.getDescription() != null) {
            stmt.bindString(offset + 6, instance.getDescription()); // String
        } else {
            stmt.bindNull(offset + 6);
        }
          
        if (instance.getMessage() != null) {
            stmt.bindString(offset + 7, instance.getMessage()); // String
        } else {
            stmt.bindNull(offset + 7);
        }
          
        stmt.bindString(offset + 8, instance.getStatus()); // String
          
        if (instance.getValidityFrom() != null) {
            stmt.bindLong(offset + 9, BuiltInSerializers.serializeDate(
                instance.getValidityFrom())); // long
        } else {
            stmt.bindNull(offset + 9);
        }
          
        if (instance.getValidityTo() != null) {
            stmt.bindLong(offset + 10, BuiltInSerializers.serializeDate(
                instance.getValidityTo())); // long
        } else {
            stmt.bindNull(offset + 10);
        }
          
        if (instance.getPercentage() != null) {
            stmt.bindLong(offset + 11, instance.getPercentage()); // int
        } else {
            stmt.bindNull(offset + 11);
        }
          
        if (instance.getQuota() != null) {
            stmt.bindLong(offset + 12, instance.getQuota()); // int
        } else {
            stmt.bindNull(offset + 12);
        }
          
        if (instance.getFixed() != null) {
            stmt.bindString(offset + 13, PriceStaticAdapter.serialize(
                instance.getFixed())); // String
        } else {
            stmt.bindNull(offset + 13);
        }
          
        // With withoutAutoId false, `__id` is parameter 15, matching the fifteenth placeholder.
        if (!withoutAutoId) {
            stmt.bindLong(offset + 14, instance.getId());
        }
    }

    /**
     * Builds a column-name-to-value map for update or insert paths that take ContentValues. Every
     * nullable column is given an explicit putNull, so an update clears the stored value rather
     * than leaving it unchanged.
     */
    @NonNull
    @Override
    public  ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull final Coupon instance, boolean withoutAutoId) {
        ContentValues values = new ContentValues();
        
        values.put("__last_insert", instance.getLastInsert()); // long
          
        values.put("remoteId", instance.getRemoteId()); // String
          
        if (instance.getCreated() != null) {
            values.put("created", BuiltInSerializers.serializeDate(
                instance.getCreated())); // long
        } else {
            values.putNull("created");
        }
        
        if (instance.getModified() != null) {
            values.put("modified", BuiltInSerializers.serializeDate(
                instance.getModified())); // long
        } else {
            values.putNull("modified");
        }
        
        values.put("modelId", instance.getModelId()); // String
          
        values.put("code", instance.getCode()); // String
          
        if (instance.getDescription() != null) {
            values.put("description", instance.getDescription()); // String
        } else {
            values.putNull("description");
        }
        
        if (instance.getMessage() != null) {
            values.put("message", instance.getMessage()); // String
        } else {
            values.putNull("message");
        }
        
        values.put("status", instance.getStatus()); // String
          
        if (instance.getValidityFrom() != null) {
            values.put("validityFrom", BuiltInSerializers.serializeDate(
                instance.getValidityFrom())); // long
        } else {
            values.putNull("validityFrom");
        }
        
        if (instance.getValidityTo() != null) {
            values.put("validityTo", BuiltInSerializers.serializeDate(
                instance.getValidityTo())); // long
        } else {
            values.putNull("validityTo");
        }
        
        if (instance.getPercentage() != null) {
            values.put("percentage", instance.getPercentage()); // int
        } else {
            values.putNull("percentage");
        }
        
        if (instance.getQuota() != null) {
            values.put("quota", instance.getQuota()); // int
        } else {
            values.putNull("quota");
        }
        
        if (instance.getFixed() != null) {
            values.put("fixed", PriceStaticAdapter.serialize(
                instance.getFixed())); // String
        } else {
            values.putNull("fixed");
        }
        
        // `__id` is included only when the caller owns the id, so SQLite can assign it otherwise.
        if (!withoutAutoId) {
            values.put("__id", instance.getId());
        }
        
        return values;
    }

    /**
     * Builds a Coupon from the row, starting at offset. The fifteen columns must sit consecutively
     * from there in default-result order, which lets a caller read a Coupon out of a wider row.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Coupon newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
            
        final Coupon item = new Coupon();
        
        // Position offset + 0 is `__last_insert`, because it is first in defaultResultColumns.
        item.setLastInsert(cursor.getLong(offset + 0)); // column: __last_insert, type: long
          
        item.setRemoteId(cursor.getString(offset + 1)); // column: remoteId, type: String
          
        item.setCreated((cursor.isNull(offset + 2)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 2))); // column: created, type: Date
          
        item.setModified((cursor.isNull(offset + 3)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 3))); // column: modified, type: Date
          
        item.setModelId(cursor.getString(offset + 4)); // column: modelId, type: String
          
        item.setCode(cursor.getString(offset + 5)); // column: code, type: String
          
        item.setDescription((cursor.isNull(offset + 6)) ? null : cursor.getString(offset + 6)); // column: description, type: String
          
        item.setMessage((cursor.isNull(offset + 7)) ? null : cursor.getString(offset + 7)); // column: message, type: String
          
        item.setStatus(cursor.getString(offset + 8)); // column: status, type: String
          
        item.setValidityFrom((cursor.isNull(offset + 9)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 9))); // column: validityFrom, type: Date
          
        item.setValidityTo((cursor.isNull(offset + 10)) ? null : BuiltInSerializers.deserializeDate(cursor.getLong(offset + 10))); // column: validityTo, type: Date
          
        item.setPercentage((cursor.isNull(offset + 11)) ? null : cursor.getInt(offset + 11)); // column: percentage, type: Integer
          
        item.setQuota((cursor.isNull(offset + 12)) ? null : cursor.getInt(offset + 12)); // column: quota, type: Integer
          
        item.setFixed((cursor.isNull(offset + 13)) ? null : PriceStaticAdapter.deserialize(cursor.getString(offset + 13))); // column: fixed, type: Price
          
        // `__id` is read last, at offset + 14, matching its final place in every column list.
        item.setId(cursor.getLong(offset + 14)); // column: __id, type: long
        return item;
    }
}
