/*
 * Describes the ModelHolder table to the Orma library: its five columns, the SQL to create, index
 * and drop it, and the conversions between ModelHolder objects, cursor rows, statement arguments
 * and ContentValues. One column order, `__last_insert`, `name`, `reservationId`, `key`, `__id`,
 * runs through getColumns, defaultResultColumns, newModelFromCursor, convertToArgs, bindArgs and
 * getInsertStatement, so the positions each uses agree. The ColumnDef fields read a value from a
 * model or a cursor and are used by the relation and selector classes for conditions, ordering and
 * aggregates. An optional alias, fixed at construction, qualifies the table name in select
 * clauses.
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

/**
 * The schema of {@link com.pelriria.android.core.data.api.local.model.ModelHolder}.
 *
 */
public class ModelHolder_Schema implements Schema<ModelHolder> {
	
	/**
	 * Shared instance built from a schema with no alias; it is passed through Schemas.b before
	 * being stored.
	 */
	public static final ModelHolder_Schema INSTANCE = Schemas.b(new ModelHolder_Schema());

	/**
	 * Built once in the constructor and returned as is by getDefaultResultColumns.
	 */
	private final String[] defaultResultColumns;

	/* model */

	public final ColumnDef<ModelHolder, Long> mId;

	public final ColumnDef<ModelHolder, Long> mLastInsert;

	public final ColumnDef<ModelHolder, String> mName;

	public final ColumnDef<ModelHolder, String> mReservationId;

	public final ColumnDef<ModelHolder, String> mKey;


	/**
	 * Null when constructed without a column path; otherwise taken from current.d() and used to
	 * quote and alias the table name.
	 */
	@Nullable
	private final String alias;

	public ModelHolder_Schema() {
		this(null);
	}

	public ModelHolder_Schema(@Nullable Aliases.ColumnPath current) {
		this.alias = (current != null) ? current.d() : null;

		/* model */

		mId = new ColumnDef<ModelHolder, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
			@Override
			@NonNull
			public Long get(@NonNull ModelHolder model) {
				return model.getId();
			}

			@Override
			@NonNull
			public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
				return cursor.getLong(index);
			}

			@Override
			@NonNull
			public Long getSerialized(@NonNull ModelHolder model) {
				return model.getId();
			}
		};

		// Marked INDEXED, which matches the one statement in getCreateIndexStatements; both
		// accessors read the value as a long.
		mLastInsert = new ColumnDef<ModelHolder, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
			@Override
			@NonNull
			public Long get(@NonNull ModelHolder model) {
				return model.getLastInsert();
			}

			@Override
			@NonNull
			public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
				return cursor.getLong(index);
			}

			@Override
			@NonNull
			public Long getSerialized(@NonNull ModelHolder model) {
				return model.getLastInsert();
			}
		};

		// name and reservationId carry no flags and are NOT NULL in the create statement, which is
		// why convertToArgs rejects a null for either.
		mName = new ColumnDef<ModelHolder, String>(this, "name", String.class, "TEXT", 0) {
			@Override
			@NonNull
			public String get(@NonNull ModelHolder model) {
				return model.getName();
			}

			@Override
			@NonNull
			public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
				return cursor.getString(index);
			}

			@Override
			@NonNull
			public String getSerialized(@NonNull ModelHolder model) {
				return model.getName();
			}
		};

		mReservationId = new ColumnDef<ModelHolder, String>(this, "reservationId", String.class, "TEXT", 0) {
			@Override
			@NonNull
			public String get(@NonNull ModelHolder model) {
				return model.getReservationId();
			}

			@Override
			@NonNull
			public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
				return cursor.getString(index);
			}

			@Override
			@NonNull
			public String getSerialized(@NonNull ModelHolder model) {
				return model.getReservationId();
			}
		};

		// key is the only column flagged NULLABLE; its getFromCursor checks isNull first so a NULL
		// column comes back as null rather than being read as a string.
		mKey = new ColumnDef<ModelHolder, String>(this, "key", String.class, "TEXT", ColumnDef.NULLABLE) {
			@Override
			@Nullable
			public String get(@NonNull ModelHolder model) {
				return model.getKey();
			}

			@Override
			@Nullable
			public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int index) {
				return cursor.isNull(index) ? null : cursor.getString(index);
			}

			@Override
			@Nullable
			public String getSerialized(@NonNull ModelHolder model) {
				return model.getKey();
			}
		};

		// This order must match the fixed offsets in newModelFromCursor; reordering one without
		// the other would load values into the wrong setters.
		defaultResultColumns = new String[] {
			mLastInsert.getQualifiedName(),
			mName.getQualifiedName(),
			mReservationId.getQualifiedName(),
			mKey.getQualifiedName(),
			mId.getQualifiedName(),
		};
	}

	@Nullable
	@Override
	public String getTableAlias() {
		return alias;
	}

	@Nullable
	@Override
	public String getEscapedTableAlias() {
		// With alias "m" this returns "`m`"; without an alias it returns null.
		return (alias != null) ? '`' + alias + '`' : null;
	}

	@Override
	@NonNull
	public String getTableName() {
		return "ModelHolder";
	}

	@Override
	@NonNull
	public String getEscapedTableName() {
		return "`ModelHolder`";
	}

	@Override
	@NonNull
	public Class<ModelHolder> getModelClass() {
		return ModelHolder.class;
	}

	@Override
	@NonNull
	public ColumnDef<ModelHolder, Long> getPrimaryKey() {
		return mId;
	}

	@Override
	@NonNull
	public List<ColumnDef<ModelHolder, ?>> getColumns() {
		return Arrays.<ColumnDef<ModelHolder, ?>>asList(
			mLastInsert,
			mName,
			mReservationId,
			mKey,
			mId
		);
	}

	@Override
	@NonNull
	public List<String> getCreateIndexStatements() {
		return Arrays.asList(
			"CREATE INDEX `index___last_insert_on_ModelHolder` ON `ModelHolder` (`__last_insert`)"
		);
	}

	@Override
	@NonNull
	public String getCreateTableStatement() {
		// In SQLite, ON CONFLICT REPLACE on the primary key means an insert that supplies an
		// existing __id replaces that row, and AUTOINCREMENT gives an insert without __id an id
		// above any used before; __last_insert falls back to 0 when omitted.
		return "CREATE TABLE `ModelHolder` (`__last_insert` INTEGER NOT NULL DEFAULT 0"
			+ ", `name` TEXT NOT NULL"
			+ ", `reservationId` TEXT NOT NULL"
			+ ", `key` TEXT "
			+ ", `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT"
			+ ")";
	}

	@Override
	@NonNull
	public String getDropTableStatement() {
		return "DROP TABLE IF EXISTS `ModelHolder`";
	}

	@Override
	@NonNull
	public String getSelectFromTableClause() {
		// For example, alias "m" gives "`ModelHolder` AS `m`", and no alias gives just
		// "`ModelHolder`".
		return "`ModelHolder`" 
			+ ((alias != null) ? " AS `" + alias + '`' : "");
	}

	@Override
	@NonNull
	public ModelHolder newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
		// Reads offset plus 0 to 4 in the defaultResultColumns order; with offset 2, __last_insert
		// comes from index 2 and __id from index 6. Only key is null-checked, since the other
		// columns are NOT NULL in the table.
		ModelHolder model = new ModelHolder();
		{
			int i = offset + 0;
			model.setLastInsert(cursor.getLong(i)); 
		}
		{
			int i = offset + 1;
			model.setName(cursor.getString(i)); 
		}
		{
			int i = offset + 2;
			model.setReservationId(cursor.getString(i)); 
		}
		{
			int i = offset + 3;
			model.setKey(cursor.isNull(i) ? null : cursor.getString(i));
		}
		{
			int i = offset + 4;
			model.setId(cursor.getLong(i)); 
		}
		return model;
	}

	@Override
	@NonNull
	public String[] getDefaultResultColumns() {
		return defaultResultColumns;
	}

	@Override
	@NonNull
	public Object[] convertToArgs(@NonNull OrmaConnection conn, @NonNull ModelHolder model, boolean withoutAutoId) {
		// Four slots when the auto id is omitted and five otherwise, matching the two column lists
		// in getInsertStatement.
		Object[] args = new Object[withoutAutoId ? 4 : 5];
		{
			args[0] = model.getLastInsert();
		}
		{
			// A null name or reservationId is rejected here with IllegalArgumentException before
			// any SQL runs, matching their NOT NULL columns.
			if (model.getName() == null) {
				throw new IllegalArgumentException("ModelHolder.mName must not be null, or use @Nullable to declare it as NULL");
			}

			args[1] = model.getName();
		}
		{
			if (model.getReservationId() == null) {
				throw new IllegalArgumentException("ModelHolder.mReservationId must not be null, or use @Nullable to declare it as NULL");
			}

			args[2] = model.getReservationId();
		}
		{
			// model.mKey
			if (model.getKey() != null) {
				// When key is null, slot 3 stays at the array's default null.
				args[3] = model.getKey();
			}
		}
		if(!withoutAutoId) {
			args[4] = model.getId();
		}
		return args;
	}

	@Override
	public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull ModelHolder model, boolean withoutAutoId) {
		// Positions 1 to 5 follow the placeholder order of getInsertStatement; position 5 is used
		// only when the id is included, matching the five-placeholder form.
		stmt.w(1, model.getLastInsert());
		stmt.v(2, model.getName());
		stmt.v(3, model.getReservationId());
		// model.mKey
		if (model.getKey() != null) {
            stmt.v(4, model.getKey());
		}
		else {
		    stmt.A(4);
		}
		if(!withoutAutoId) {
			stmt.w(5, model.getId());
		}
	}

	@Override
	@NonNull
	public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull ModelHolder model, boolean withoutAutoId) {
		ContentValues values = new ContentValues();
		values.put("__last_insert", model.getLastInsert());
		values.put("name", model.getName());
		values.put("reservationId", model.getReservationId());
		// model.mKey
		if (model.getKey() != null) {
			values.put("key", model.getKey());
		}
		else {
		    // putNull writes an explicit NULL so the key column is present even when the model has
		    // no key; __id is added only when withoutAutoId is false.
		    values.putNull("key");
		}
		if(!withoutAutoId) {
			values.put("__id", model.getId());
		}
		return values;
	}

	@Override
	@NonNull
	public String getInsertStatement(@OnConflict int onConflictAlgorithm, boolean withoutAutoId) {
		StringBuilder b = new StringBuilder();
		b.append("INSERT");
		// Codes 0 to 5 map to plain INSERT, OR ROLLBACK, OR ABORT, OR FAIL, OR IGNORE and OR
		// REPLACE; e.g. 4 with withoutAutoId true yields "INSERT OR IGNORE INTO `ModelHolder`
		// (`__last_insert`,`name`,`reservationId`,`key`) VALUES (?,?,?,?)". Any other code throws
		// IllegalArgumentException.
		switch(onConflictAlgorithm) {
		case 0:
			// nothing to build.
			break;
		case 1:
			b.append(" OR ROLLBACK");
			break;
		case 2:
			b.append(" OR ABORT");
			break;
		case 3:
			b.append(" OR FAIL");
			break;
		case 4:
			b.append(" OR IGNORE");
			break;
		case 5:
			b.append(" OR REPLACE");
			break;
		default:
			throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflictAlgorithm);
		}
		// Leaving __id out of the column list lets the database assign it through AUTOINCREMENT.
		if (withoutAutoId) {
			b.append(" INTO `ModelHolder` (`__last_insert`,`name`,`reservationId`,`key`) VALUES (?,?,?,?)");
		}
		else {
			b.append(" INTO `ModelHolder` (`__last_insert`,`name`,`reservationId`,`key`,`__id`) VALUES (?,?,?,?,?)");
		}
		return b.toString();
	}

}
