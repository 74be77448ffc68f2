/*
 * Describes the model's table to Orma: how each column is read from a model or a cursor, the DDL
 * and index statements, and how a model becomes insert arguments or content values. A single
 * column order is shared throughout: last insert, public key, then id. The default result columns,
 * getColumns, the cursor offsets in newModelFromCursor, the bind positions and the insert column
 * lists all depend on it, so changing one means changing all of them. Insert forms leave out the
 * id so the database can assign it, while the non-insert forms add it last.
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
 * Orma database schema for {@link com.pelriria.android.core.data.api.local.model.Adyen}.
 */
@SuppressWarnings("all")
public class Adyen_Schema implements Schema<Adyen> {

	/**
	 * Schemas.register returns the schema it receives, so this shared unaliased instance is built
	 * once and registered when the class loads.
	 */
	public final static Adyen_Schema INSTANCE = Schemas.register(new Adyen_Schema());

	//region columns
	public final ColumnDef<Adyen, Long> mId;

	/**
	 * The INDEXED flag corresponds to the single statement returned by getCreateIndexStatements.
	 */
	public final ColumnDef<Adyen, Long> mLastInsert;

	/**
	 * NULLABLE is the reason this column, unlike the other two, omits NOT NULL in the create
	 * statement and is null-checked wherever it is read or written.
	 */
	public final ColumnDef<Adyen, String> mPublicKey;
	//endregion


	@Nullable
	private final String $alias;
	/**
	 * Computed once in the constructor and returned as the same array on every call.
	 */
	private final String[] $defaultResultColumns;

	public Adyen_Schema() {
		this(null);
	}

	public Adyen_Schema(@Nullable Aliases.ColumnPath base) {
		// A null base means the table has no alias; otherwise the alias appears in
		// getEscapedTableAlias and getSelectFromTableClause.
		this.$alias = base != null ? base.getAlias() : null;
		// Primary key with auto value and autoincrement, which is why the insert form of each
		// write method omits this column.
		this.mId = new ColumnDef<Adyen, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
			@NonNull
			@Override
			public Long get(@NonNull Adyen model) {
				return model.getId();
			}

			@NonNull
			@Override
			public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.getLong(columnIndex);
			}

			@NonNull
			@Override
			public Long getSerialized(@NonNull Adyen model) {
				return model.getId();
			}
		};
		this.mLastInsert = new ColumnDef<Adyen, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
			@NonNull
			@Override
			public Long get(@NonNull Adyen model) {
				return model.getLastInsert();
			}

			@NonNull
			@Override
			public Long getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				return cursor.getLong(columnIndex);
			}

			@NonNull
			@Override
			public Long getSerialized(@NonNull Adyen model) {
				return model.getLastInsert();
			}
		};
		this.mPublicKey = new ColumnDef<Adyen, String>(this, "publicKey", String.class, "TEXT", ColumnDef.NULLABLE) {
			@Nullable
			@Override
			public String get(@NonNull Adyen model) {
				return model.getPublicKey();
			}

			@Nullable
			@Override
			public String getFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int columnIndex) {
				// Checks isNull first so that SQL NULL is returned as a Java null.
				return cursor.isNull(columnIndex) ? null : cursor.getString(columnIndex);
			}

			@Nullable
			@Override
			public String getSerialized(@NonNull Adyen model) {
				return model.getPublicKey();
			}
		};
		// This order must match the offsets 0, 1 and 2 used in newModelFromCursor.
		this.$defaultResultColumns = new String[]{mLastInsert.getQualifiedName(), mPublicKey.getQualifiedName(), mId.getQualifiedName()};
	}

	@Nullable
	@Override
	public String getTableAlias() {
		return $alias;
	}

	@NonNull
	@Override
	public String getTableName() {
		return "Adyen";
	}

	@Nullable
	@Override
	public String getEscapedTableAlias() {
		// Example: the alias a gives "`a`"; with no alias the method returns null.
		return $alias != null ? "`" + $alias + "`" : null;
	}

	@NonNull
	@Override
	public String getEscapedTableName() {
		return "`Adyen`";
	}

	@NonNull
	@Override
	public String getCreateTableStatement() {
		// Under ON CONFLICT REPLACE, inserting an __id that already exists replaces that row
		// rather than failing.
		return "CREATE TABLE `Adyen` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `publicKey` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
	}

	@NonNull
	@Override
	public String getDropTableStatement() {
		return "DROP TABLE IF EXISTS `Adyen`";
	}

	@NonNull
	@Override
	public String getSelectFromTableClause() {
		// Example: the alias a gives "`Adyen` AS `a`"; with no alias it gives just "`Adyen`".
		return "`Adyen`" + (($alias != null) ? (" AS `" + $alias + "`") : "");
	}

	@NonNull
	@Override
	public List<ColumnDef<Adyen, ?>> getColumns() {
		return Arrays.<ColumnDef<Adyen, ?>>asList(mLastInsert, mPublicKey, mId);
	}

	@NonNull
	@Override
	public List<String> getCreateIndexStatements() {
		return Arrays.asList("CREATE INDEX `index___last_insert_on_Adyen` ON `Adyen` (`__last_insert`)");
	}

	@NonNull
	@Override
	public Class<Adyen> getModelClass() {
		return Adyen.class;
	}

	@NonNull
	@Override
	public String[] getDefaultResultColumns() {
		return $defaultResultColumns;
	}

	@NonNull
	@Override
	public ColumnDef<Adyen, Long> getPrimaryKey() {
		return mId;
	}

	@NonNull
	@Override
	public Adyen newModelFromCursor(@NonNull OrmaConnection conn, @NonNull Cursor cursor, int offset) {
		// The offset allows reading a row whose columns do not start at index 0; with offset 3,
		// columns 3, 4 and 5 are read.
		Adyen result = new Adyen();
		result.setLastInsert(cursor.getLong(offset + 0));
		result.setPublicKey(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
		result.setId(cursor.getLong(offset + 2));
		return result;
	}

	@Override
	public void bindArgs(@NonNull OrmaConnection conn, @NonNull DatabaseStatement stmt, @NonNull Adyen model, boolean forInsert) {
		// Statement parameters are 1-based and follow the column order of getInsertStatement for
		// the same forInsert value.
		stmt.bindLong(1, model.getLastInsert());

		if (model.getPublicKey() != null) {
			stmt.bindString(2, model.getPublicKey());
		} else {
			stmt.bindNull(2);
		}

		// The id is bound to position 3 only in the non-insert form, which is the one whose
		// statement has three placeholders.
		if (!forInsert) {
			stmt.bindLong(3, model.getId());
		}
	}

	@NonNull
	@Override
	public Object[] convertToArgs(@NonNull OrmaConnection source, @NonNull Adyen model, boolean forInsert) {
		// Sizes the array to match the placeholder count: 2 for insert, 3 otherwise. A null public
		// key stays as a null slot.
		Object[] args = new Object[forInsert ? 2 : 3];

		args[0] = model.getLastInsert();

		if (model.getPublicKey() != null) {
			args[1] = model.getPublicKey();
		}

		if (!forInsert) {
			args[2] = model.getId();
		}

		return args;
	}

	@NonNull
	@Override
	public ContentValues convertToContentValues(@NonNull OrmaConnection conn, @NonNull Adyen model, boolean forInsert) {
		ContentValues values = new ContentValues();
		values.put("__last_insert", model.getLastInsert());

		if (model.getPublicKey() != null) {
			values.put("publicKey", model.getPublicKey());
		} else {
			// Puts an explicit null so the key is present even when the public key is absent,
			// which clears the column on an update.
			values.putNull("publicKey");
		}

		if (!forInsert) {
			values.put("__id", model.getId());
		}

		return values;
	}

	@NonNull
	@Override
	public String getInsertStatement(@OnConflict int onConflict, boolean forInsert) {
		// Maps the conflict code onto an SQL clause; 0 adds none and unknown codes throw. For
		// example, code 4 with forInsert gives "INSERT OR IGNORE INTO `Adyen`
		// (`__last_insert`,`publicKey`) VALUES (?,?)".
		StringBuilder sb = new StringBuilder();
		sb.append("INSERT");
		switch (onConflict) {
		case 5: {
			sb.append(" OR REPLACE");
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
		case 0: {
			break;
		}
		default:
			throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
		}
		if (forInsert) {
			sb.append(" INTO `Adyen` (`__last_insert`,`publicKey`) VALUES (?,?)");
		} else {
			sb.append(" INTO `Adyen` (`__last_insert`,`publicKey`,`__id`) VALUES (?,?,?)");
		}

		return sb.toString();
	}

}
