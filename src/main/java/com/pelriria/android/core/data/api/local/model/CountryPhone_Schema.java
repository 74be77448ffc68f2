/*
 * Describes how CountryPhone models map onto the CountryPhone SQLite table: its DDL, column
 * definitions and INSERT text, plus conversions from a model to statement arguments and content
 * values and from a cursor row to a model. The four columns are handled in one fixed order:
 * __last_insert, code, mask, then __id. getColumns, defaultResultColumns, the insert placeholders,
 * bindArgs, convertToArgs and newModelFromCursor all share that order, so a change to one must be
 * mirrored in all. Because the primary key comes last, excludePrimaryKey simply drops the trailing
 * slot. An optional alias affects only the FROM clause and the alias getters.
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

public class CountryPhone_Schema implements 
		Schema < CountryPhone > {
	/**
	 * The static singleton instance of {@link CountryPhone_Schema}.
	 */
	public static final CountryPhone_Schema INSTANCE = Schemas.b(new CountryPhone_Schema());

	/**
	 * Primary key column __id. Its flags mark it as auto-valued and autoincrementing, matching the
	 * DDL.
	 */
	public final ColumnDef < CountryPhone, Long > mId;

	public final ColumnDef < CountryPhone, Long > mLastInsert;

	public final ColumnDef < CountryPhone, String > mCode;

	public final ColumnDef < CountryPhone, String > mMask;

	/**
	 * Null unless the constructor was given a column path. When set, it is wrapped in backticks
	 * for the FROM clause and the escaped alias.
	 */
	@Nullable
	private final String alias;

	/**
	 * Built once in the constructor from the columns' qualified names, in the same order that
	 * newModelFromCursor reads them.
	 */
	private final String[] defaultResultColumns;

	@Override
	@NonNull
	public Class<CountryPhone> getModelClass() {
		return CountryPhone.class;
	}

	@NonNull
	@Override
	public String getTableName() {
		return "CountryPhone";
	}

	@NonNull
	@Override
	public String getCreateTableStatement() {
		// __last_insert is NOT NULL with a default of 0, and code and mask accept NULL. __id uses
		// ON CONFLICT REPLACE, so in SQLite an insert with an existing id replaces that row
		// instead of failing.
		return 
				"CREATE TABLE `CountryPhone` (`__last_insert` INTEGER NOT NULL DEFAULT 0, `code` TEXT , `mask` TEXT , `__id` INTEGER PRIMARY KEY ON CONFLICT REPLACE AUTOINCREMENT)";
	}

	@NonNull
	@Override
	public List < String > getCreateIndexStatements() {
		// The single index on __last_insert matches the INDEXED flag given to that column.
		return Arrays
				.asList(new String[] { "CREATE INDEX `index___last_insert_on_CountryPhone` ON `CountryPhone` (`__last_insert`)" });
	}

	@NonNull
	@Override
	public List< ColumnDef<CountryPhone, ?> > getColumns() {
		return Arrays
				.asList(new ColumnDef[] {mLastInsert,mCode,mMask,mId});
	}

	@NonNull
	@Override
	public ColumnDef<CountryPhone, Long> getPrimaryKey() {
		return mId;
	}

	@NonNull
	@Override
	public String getDropTableStatement() {
		return "DROP TABLE IF EXISTS `CountryPhone`";
	}

	@NonNull
	@Override
	public String getInsertStatement(@OnConflict int onConflict, boolean excludePrimaryKey) {
		StringBuilder _sql_ = new StringBuilder();
		_sql_.append("INSERT");
		// Codes 0 to 5 select, in turn, no clause, ROLLBACK, ABORT, FAIL, IGNORE and REPLACE, and
		// any other value throws. For example, 4 with excludePrimaryKey true gives INSERT OR
		// IGNORE INTO `CountryPhone` (`__last_insert`,`code`,`mask`) VALUES (?,?,?).
		switch(onConflict) {
		case 0:
			break;
		case 1:
			_sql_.append(" OR ROLLBACK");
			break;
		case 2:
			_sql_.append(" OR ABORT");
			break;
		case 3:
			_sql_.append(" OR FAIL");
			break;
		case 4:
			_sql_.append(" OR IGNORE");
			break;
		case 5:
			_sql_.append(" OR REPLACE");
			break;
		default:
			throw new IllegalArgumentException("Invalid OnConflict algorithm: " + onConflict);
		}
		// The placeholder count must equal what bindArgs and convertToArgs fill for the same flag:
		// three without the key, four with it.
		if (excludePrimaryKey) {
			_sql_.append(" INTO `CountryPhone` (`__last_insert`,`code`,`mask`) VALUES (?,?,?)");
		} else {
			_sql_.append(" INTO `CountryPhone` (`__last_insert`,`code`,`mask`,`__id`) VALUES (?,?,?,?)");
		}
		return _sql_.toString();
	}

	@NonNull
	@Override
	public String getEscapedTableName() {
		return "`CountryPhone`";
	}

	@NonNull
	@Override
	public String getSelectFromTableClause() {
		// With alias c this yields `CountryPhone` AS `c`. Without an alias it yields only the
		// quoted table name.
		return new StringBuilder().append("`CountryPhone`").append(alias != null ? " AS `" + alias + "`" : "").toString();
	}

	@NonNull
	@Override
	public String[] getDefaultResultColumns() {
		return defaultResultColumns;
	}

	@Nullable
	@Override
	public String getEscapedTableAlias() {
		return alias != null ? "`" + alias + "`" : null;
	}

	@Nullable
	@Override
	public String getTableAlias() {
		return alias;
	}

	public CountryPhone_Schema(@Nullable Aliases.ColumnPath path) {
		// The alias is taken from the path when one is passed. The no-argument constructor passes
		// null, so INSTANCE has no alias.
		this.alias = path != null ? path.d() : null;

		this.mId = new ColumnDef<CountryPhone, Long>(this, "__id", long.class, "INTEGER", ColumnDef.PRIMARY_KEY | ColumnDef.AUTO_VALUE | ColumnDef.AUTOINCREMENT) {
			@NonNull
			@Override
			public Long getFromCursor(@NonNull OrmaConnection _conn_, @NonNull android.database.Cursor _cursor_, int index) {
				return _cursor_.getLong(index);
			}

			@NonNull
			@Override
			public Long getSerialized(@NonNull CountryPhone _model_) {
				return _model_.getId();
			}

			@NonNull
			@Override
			public Long get(@NonNull CountryPhone _model_) {
				return _model_.getId();
			}
		};

		this.mLastInsert = new ColumnDef<CountryPhone, Long>(this, "__last_insert", long.class, "INTEGER", ColumnDef.INDEXED) {
			@NonNull
			@Override
			public Long getFromCursor(@NonNull OrmaConnection _conn_, @NonNull android.database.Cursor _cursor_, int index) {
				return _cursor_.getLong(index);
			}

			@NonNull
			@Override
			public Long getSerialized(@NonNull CountryPhone _model_) {
				return _model_.getLastInsert();
			}

			@NonNull
			@Override
			public Long get(@NonNull CountryPhone _model_) {
				return _model_.getLastInsert();
			}
		};

		// Text columns check isNull before reading, so a NULL cell maps to a null field
		// explicitly.
		this.mCode = new ColumnDef<CountryPhone, String>(this, "code", String.class, "TEXT", ColumnDef.NULLABLE) {
			@Nullable
			@Override
			public String getFromCursor(@NonNull OrmaConnection _conn_, @NonNull android.database.Cursor _cursor_, int index) {
				return _cursor_.isNull(index) ? null : _cursor_.getString(index);
			}

			@Nullable
			@Override
			public String getSerialized(@NonNull CountryPhone _model_) {
				return _model_.getCode();
			}

			@Nullable
			@Override
			public String get(@NonNull CountryPhone _model_) {
				return _model_.getCode();
			}
		};

		this.mMask = new ColumnDef<CountryPhone, String>(this, "mask", String.class, "TEXT", ColumnDef.NULLABLE) {
			@Nullable
			@Override
			public String getFromCursor(@NonNull OrmaConnection _conn_, @NonNull android.database.Cursor _cursor_, int index) {
				return _cursor_.isNull(index) ? null : _cursor_.getString(index);
			}

			@Nullable
			@Override
			public String getSerialized(@NonNull CountryPhone _model_) {
				return _model_.getMask();
			}

			@Nullable
			@Override
			public String get(@NonNull CountryPhone _model_) {
				return _model_.getMask();
			}
		};

		// Built last because it reads the four column fields, which are still null before their
		// assignments above.
		this.defaultResultColumns = new String[] {mLastInsert.getQualifiedName(), mCode.getQualifiedName(), mMask.getQualifiedName(), mId.getQualifiedName()};
	}

	public CountryPhone_Schema() {
		this(null);
	}

	@Override
	public void bindArgs(@NonNull OrmaConnection _conn_, @NonNull DatabaseStatement _stmt_,
			@NonNull
			CountryPhone _model_, boolean excludePrimaryKey) {
		// Positions 1 to 3 are always filled, in column order. Code and mask take a separate
		// branch when they are null.
		_stmt_.w(1, _model_.getLastInsert());
		if (_model_.getCode() != null) {
			_stmt_.v(2, _model_.getCode());
		} else {
			_stmt_.A(2);
		}
		if (_model_.getMask() != null) {
			_stmt_.v(3, _model_.getMask());
		} else {
			_stmt_.A(3);
		}
		// The key goes into position 4 only when it is included, matching the fourth placeholder
		// of getInsertStatement.
		if (excludePrimaryKey) {
			;
		} else {
			_stmt_.w(4, _model_.getId());
		}
	}

	@NonNull
	@Override
	public Object[] convertToArgs(@NonNull OrmaConnection _conn_, @NonNull CountryPhone _model_, boolean excludePrimaryKey) {
		// Array length follows the flag: 3 without the key, 4 with it. A null code or mask is left
		// unset, so that slot keeps Java's default of null.
		Object[] _args_ = new Object[excludePrimaryKey ? 3 : 4];
		_args_[0] = _model_.getLastInsert();
		if (_model_.getCode() != null) {
			_args_[1] = _model_.getCode();
		}
		if (_model_.getMask() != null) {
			_args_[2] = _model_.getMask();
		}
		if (excludePrimaryKey) {
			;
		} else {
			_args_[3] = _model_.getId();
		}
		return _args_;
	}

	@NonNull
	@Override
	public ContentValues convertToContentValues(@NonNull OrmaConnection _conn_, @NonNull CountryPhone _model_, boolean excludePrimaryKey) {
		ContentValues _cv_ = new ContentValues();
		_cv_.put("__last_insert", _model_.getLastInsert());
		if (_model_.getCode() != null) {
			_cv_.put("code", _model_.getCode());
		} else {
			// putNull keeps the key present with a NULL value rather than leaving it absent from
			// the values.
			_cv_.putNull("code");
		}
		if (_model_.getMask() != null) {
			_cv_.put("mask", _model_.getMask());
		} else {
			_cv_.putNull("mask");
		}
		if (excludePrimaryKey) {
			;
		} else {
			_cv_.put("__id", _model_.getId());
		}
		return _cv_;
	}

	@NonNull
	@Override
	public CountryPhone newModelFromCursor(@NonNull 
				OrmaConnection _conn_, @NonNull 
				Cursor _cursor_, int _offset_) {
		// _offset_ is where this table's columns begin in the row. With offset 5, the fields are
		// read from positions 5, 6, 7 and 8, in the order of defaultResultColumns.
		CountryPhone _model_ = new CountryPhone();
		_model_.setLastInsert(_cursor_.getLong(_offset_ + 0));
		_model_.setCode(_cursor_.isNull(_offset_ + 1) ? null : _cursor_.getString(_offset_ + 1));
		_model_.setMask(_cursor_.isNull(_offset_ + 2) ? null : _cursor_.getString(_offset_ + 2));
		_model_.setId(_cursor_.getLong(_offset_ + 3));
		return _model_;
	}
}
