/*
 * Stores vehicle checks and their pictures through Room. The abstract methods are Room-generated
 * queries, and the concrete helpers join a check row to its media rows. Writing goes through
 * insertWithPictures, which fixes each picture's parentId, then inserts the pictures, then the
 * check, all in one transaction. Reading goes through getCheckByID or getWorkerCheck, which load
 * the check and then fill its pictures by parentId. The LiveData methods emit again whenever the
 * table changes, while the plain return methods query once when called.
 */
package com.pelriria.android.core.data.source.local.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import com.garrelor.android.common.Uniques
import com.pelriria.android.core.common.isObjectId
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.Media

@Dao
abstract class CheckDao {
    /**
     * A row with a null car_vin matches any vin argument. With a null vin argument, `car_vin =
     * NULL` is never true in SQL, so only rows without a VIN match.
     */
    @Query("SELECT * FROM `check` WHERE car_plateNumber = :plate AND (car_vin is NULL OR car_vin = :vin)")
    abstract fun loadCheckListWithCar(plate: String, vin: String?): LiveData<List<Check>>

    /**
     * REPLACE deletes any row with the same primary key before inserting, so saving a check again
     * overwrites it.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(check: Check)

    @Delete
    abstract fun deleteCheck(check: Check)

    @Query("SELECT * FROM `check`")
    abstract fun loadChecks(): LiveData<List<Check>>

    @Query("SELECT * FROM `check` WHERE status = 'processing' ORDER BY created ASC")
    abstract fun selectOrderedProcessingChecks(): List<Check>

    @Query("SELECT * FROM `check` WHERE status = 'processing' AND strftime(created) >= strftime('%s', 'now', '-24 hour') ORDER BY created ASC")
    abstract fun selectProcessingChecks(): List<Check>

    /**
     * Same rows and order as selectOrderedProcessingChecks, but observed through LiveData.
     */
    @Query("SELECT * FROM `check` WHERE status = 'processing' ORDER BY created ASC")
    abstract fun loadOrderedProcessingChecks(): LiveData<List<Check>>

    @Query("SELECT * FROM `check` WHERE status = 'processing' AND strftime(created) >= strftime('%s', 'now', '-24 hour') ORDER BY created ASC")
    abstract fun loadProcessingChecks(): LiveData<List<Check>>

    /**
     * Gives null when no check has this remoteId and type.
     */
    @Query("SELECT * FROM `check` WHERE remoteId = :id AND type = :type")
    abstract fun loadCheckByID(id: String, type: Check.Type): Check?

    fun getCheckByID(checkID: String, type: Check.Type): Check? {
        // Only IN maps to "check-in", and every other type maps to "check-out".
        val t = if (type == Check.Type.IN) "check-in" else "check-out"
        return loadCheckByID(checkID, type)?.apply {
            // Pictures are keyed by "Rent/<reservationId>/<check-in|check-out>", e.g.
            // "Rent/r42/check-in". Without a modelHolder they are keyed by the check's remoteId.
            val holder = this.modelHolder
            this.pictures = loadPictures(if (holder != null) "Rent/${holder.reservationId}/${t}" else checkID)
        }
    }

    /**
     * Looks the check up by reservation id rather than by the check's own remoteId.
     */
    fun getWorkerCheck(modelHolderId: String, type: Check.Type): Check? {
        val t = if (type == Check.Type.IN) "check-in" else "check-out"
        return loadWorkerCheck(modelHolderId, type)?.apply {
            this.pictures = loadPictures("Rent/${modelHolderId}/${t}")
        }
    }

    @Query("SELECT * FROM `check` WHERE remoteId = :id AND type = :type")
    abstract fun loadCheckById(id: String, type: Check.Type): LiveData<Check>

    /**
     * When several rows match, Room returns the first row the query yields.
     */
    @Query("SELECT * FROM `check` WHERE car_plateNumber = :plate AND (car_vin is NULL OR car_vin = :vin) AND type = :type")
    abstract fun loadCheckWithCar(plate: String, vin: String?, type: Check.Type): Check

    /**
     * Both checks of one reservation, oldest first.
     */
    @Query("SELECT * FROM `check` WHERE modelHolder_reservationId = :modelHolderId ORDER BY created ASC")
    abstract fun loadInOutCheck(modelHolderId: String): LiveData<List<Check>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPicture(picture: Media)

    /**
     * The whole loop runs as one database transaction.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    open suspend fun insertPictures(pictures: List<Media>) {
        pictures.forEach { picture ->
            picture.apply {
                this.remoteId = this.remoteId // re-runs the remoteId setter
                insertPicture(this)
            }
        }
    }

    /**
     * Runs as one transaction, so the pictures and the check are written together.
     */
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    open suspend fun insertWithPictures(check: Check) {
        val type = if (check.type == Check.Type.IN) "check-in" else "check-out"

        // Handle Customer
        check.customer?.picture?.apply {
            // Keeps an existing remoteId, falls back to the slug, and only generates a random id
            // when both are null.
            remoteId = check.customer?.picture?.remoteId
                    ?: check.customer?.picture?.slug
                            ?: Uniques.randomId()
        }

        // Handle pictures
        check.pictures?.apply {
            forEach {
                // Pictures are filed under the Rent path, or otherwise under the check's own
                // remoteId. getWorkerCheck reads only the Rent path; getCheckByID reads the
                // remoteId when the check has no modelHolder.
                it.parentId =
                        if (check.remoteId.isObjectId && check.modelHolder != null) "Rent/${check.modelHolder!!.reservationId}/${type}"
                        else check.remoteId
            }
            // Pictures are written before the check row, inside the same transaction.
            insertPictures(this)
        }
        // A check with null pictures is still inserted; only the picture step is skipped.
        insert(check)
    }

    @Query("SELECT * FROM `check` WHERE modelHolder_reservationId = :modelHolderId AND type = :type")
    abstract fun loadWorkerCheck(modelHolderId: String, type: Check.Type): Check?

    @Query("SELECT * FROM `check` WHERE modelHolder_reservationId = :modelHolderId AND type = :type")
    abstract fun loadCheck(modelHolderId: String, type: Check.Type): LiveData<Check>

    /**
     * Matches parentId exactly, so the key must be built the same way it was written; with no
     * match the result is an empty list.
     */
    @Query("SELECT * FROM `media` WHERE parentId = :checkId ORDER BY created ASC")
    abstract fun loadPictures(checkId: String): MutableList<Media>

    @Delete
    abstract fun deletePicture(picture: Media)
}
