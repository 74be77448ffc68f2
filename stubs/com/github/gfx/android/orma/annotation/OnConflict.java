// Stand-in for the Orma ORM library (com.github.gfx.android.orma), which no Maven registry serves.
package com.github.gfx.android.orma.annotation;

import android.database.sqlite.SQLiteDatabase;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Conflict algorithms; the values are SQLiteDatabase's CONFLICT_* constants. */
@Retention(RetentionPolicy.SOURCE)
public @interface OnConflict {
    int NONE = SQLiteDatabase.CONFLICT_NONE;

    int ROLLBACK = SQLiteDatabase.CONFLICT_ROLLBACK;

    int ABORT = SQLiteDatabase.CONFLICT_ABORT;

    int FAIL = SQLiteDatabase.CONFLICT_FAIL;

    int IGNORE = SQLiteDatabase.CONFLICT_IGNORE;

    int REPLACE = SQLiteDatabase.CONFLICT_REPLACE;
}
