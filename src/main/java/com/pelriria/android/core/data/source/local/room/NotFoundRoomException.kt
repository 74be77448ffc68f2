package com.pelriria.android.core.data.source.local.room

import com.garrelor.kotlin.functional.Failure

/**
 * The Room query ran but found no row.
 */
class NotFoundRoomException : Failure.DatabaseError("Not found in the database")
