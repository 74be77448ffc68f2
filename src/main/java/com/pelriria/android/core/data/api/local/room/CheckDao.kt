/*
 * Provides Room access to the check and media tables, and joins each check to its pictures. The
 * observe methods feed a Room LiveData query through switchMap into a helper. Each time the query
 * emits, the helper loads every check's pictures on the IO dispatcher and then posts the completed
 * result to a fresh LiveData. The find methods do the same join synchronously on the calling
 * thread. insertWithPictures writes the keys first, then the media rows, then the check row, so
 * that later reads can find the pictures again.
 */
package com.pelriria.android.core.data.api.local.room

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.pelriria.android.basic.Uniques
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Media
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@Dao
abstract class CheckDao {
    /**
     * On each query emission, switchMap stops observing the previous helper LiveData and observes
     * the new one. The observer therefore sees a check only after its pictures are attached, and a
     * missing row arrives as null.
     */
    fun observeCheck(modelHolderId: String, type: Check.Type): LiveData<Check?> {
        return Transformations.switchMap(loadCheck(modelHolderId, type)) { switchToCheckWithPictures(this, it) }
    }

    /**
     * Pictures come from a second query keyed on check.remoteId. insertWithPictures copies that
     * same value into each media's parentId.
     */
    fun findCheck(checkID: String, type: Check.Type): Check {
        val check = loadCheckById(checkID, type)
        check.pictures = loadPictures(check.remoteId)
        return check
    }

    /**
     * Results are oldest first, and pictures are not attached here.
     */
    @Query("SELECT * FROM `check` WHERE modelHolder_reservationId = :modelHolderId ORDER BY created ASC")
    abstract fun loadChecksByModelHolder(modelHolderId: String): LiveData<List<Check>>

    @Query("SELECT * FROM `check` WHERE status = 'processing' ORDER BY created ASC")
    abstract fun loadProcessingChecks(): LiveData<List<Check>>

    @Query("SELECT * FROM `check` WHERE status = 'processing' AND strftime(created) >= strftime('%s', 'now', '-24 hour') ORDER BY created ASC")
    abstract fun loadRecentProcessingChecks(): LiveData<List<Check>>

    /**
     * Every method here that fills Check.pictures does so through this query.
     */
    @Query("SELECT * FROM `media` WHERE parentId = :checkId ORDER BY created ASC")
    abstract fun loadPictures(checkId: String): List<Media>

    @Query("SELECT * FROM `check` WHERE modelHolder_reservationId = :modelHolderId AND type = :type")
    abstract fun loadCheck(modelHolderId: String, type: Check.Type): LiveData<Check?>

    /**
     * With REPLACE, a row with the same primary key is overwritten instead of raising a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insertCheck(check: Check)

    @Delete
    abstract fun deleteCheck(check: Check)

    @Query("SELECT * FROM `check` WHERE remoteId = :id AND type = :type")
    abstract fun loadCheckById(id: String, type: Check.Type): Check

    /**
     * Works the same way as observeCheck, but it matches on remoteId and type instead of the
     * reservation id.
     */
    fun observeCheckById(checkId: String, type: Check.Type): LiveData<Check?> {
        return Transformations.switchMap(watchCheckById(checkId, type)) { switchToCheckByIdWithPictures(this, it) }
    }

    fun observeChecksByPlate(plate: String, vin: String?): LiveData<List<Check>?> {
        return Transformations.switchMap(loadChecksByPlate(plate, vin)) { switchToCheckListWithPictures(this, it) }
    }

    /**
     * Keeps the oldest-first order of loadProcessingChecks, because the helper posts the list in
     * the order it receives it.
     */
    fun observeOrderedProcessingChecks(): LiveData<List<Check>?> {
        return Transformations.switchMap(loadProcessingChecks()) { switchToOrderedChecksWithPictures(this, it) }
    }

    @Query("SELECT * FROM `check` WHERE remoteId = :id AND type = :type")
    abstract fun watchCheckById(id: String, type: Check.Type): LiveData<Check?>

    /**
     * In SQL, car_vin = NULL is never true. So when vin is null, only rows with no stored vin
     * match. When vin is "V1", rows whose vin is "V1" and rows with no vin both match.
     */
    @Query("SELECT * FROM `check` WHERE car_plateNumber = :plate AND (car_vin is NULL OR car_vin = :vin)")
    abstract fun loadChecksByPlate(plate: String, vin: String?): LiveData<List<Check>>

    @Query("SELECT * FROM `check` WHERE car_plateNumber = :plate AND (car_vin is NULL OR car_vin = :vin) AND type = :type")
    abstract fun loadCheckByPlate(plate: String, vin: String?, type: Check.Type): Check

    @Query("SELECT * FROM `check`")
    abstract fun loadAllChecks(): LiveData<List<Check>>

    /**
     * Works like findCheck, but it locates the check by reservation id and type.
     */
    fun findCheckByModelHolder(modelHolderId: String, type: Check.Type): Check {
        val check = loadCheckByModelHolder(modelHolderId, type)
        check.pictures = loadPictures(check.remoteId)
        return check
    }

    @Delete
    abstract fun deletePicture(media: Media)

    /**
     * This is a suspend function, so it must be called from a coroutine; insertPictures calls it
     * once per media.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract suspend fun insertPicture(media: Media)

    @Query("SELECT * FROM `check` WHERE modelHolder_reservationId = :modelHolderId AND type = :type")
    abstract fun loadCheckByModelHolder(modelHolderId: String, type: Check.Type): Check
    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertWithPictures(check: Check) {
        // The customer's picture needs a key: its remote id, else its slug, else a fresh one
        if (check.customer != null && check.customer!!.picture != null) {
            // A remote id that already exists is kept as is, so inserting the same check again
            // leaves the picture's key unchanged.
            check.customer!!.picture!!.remoteId = when {
                check.customer!!.picture!!.remoteId != null -> check.customer!!.picture!!.remoteId
                check.customer!!.picture!!.slug != null -> check.customer!!.picture!!.slug
                else -> Uniques.newUuid()
            }

        }
        // When pictures is null, this method inserts no media rows.
        val pictures = check.pictures
        if (pictures != null) {
            for (media in pictures) {
                // parentId must be set before the insert. Without it, loadPictures(check.remoteId)
                // would not find these rows later.
                media.parentId = check.remoteId
            }
            insertPictures(pictures)
        }
        // The check row is written only after all its pictures have been inserted.
        insertCheck(check)
    }

    @Transaction
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertPictures(medias: List<Media>) {
        for (media in medias) {
            // Uses the same fallback as the customer picture. For example, a null remoteId with
            // slug "x" gives the key "x", and a null slug as well gives a new UUID.
            media.remoteId = media.remoteId ?:
                    media.slug ?:
                    Uniques.newUuid()
            insertPicture(media)
        }
    }

    companion object {
        // Loads the check's pictures off the main thread, then posts the check (or null) to the result
        private fun switchToCheckWithPictures(dao: CheckDao, check: Check?): MutableLiveData<Check?> {
            // A new LiveData is created for each emission of the source query, and this is the
            // object switchMap observes.
            val checkLiveData = MutableLiveData<Check?>()
            // The coroutine starts on Main. The query runs on IO, and await suspends without
            // blocking the main thread.
            GlobalScope.launch(Dispatchers.Main) {
                if (check != null) {
                    check.pictures = async(Dispatchers.IO) {
                        dao.loadPictures(check.remoteId)
                    }.await()
                    // The check is mutated in place, and the same instance is posted after its
                    // pictures are set.
                    checkLiveData.postValue(check)
                } else {
                    checkLiveData.postValue(null)
                }
            }
            return checkLiveData
        }

        /**
         * Uses the same steps as switchToCheckWithPictures, and serves observeCheckById.
         */
        private fun switchToCheckByIdWithPictures(dao: CheckDao, check: Check?): MutableLiveData<Check?> {
            val checkLiveData = MutableLiveData<Check?>()
            GlobalScope.launch(Dispatchers.Main) {
                if (check != null) {
                    check.pictures = async(Dispatchers.IO) {
                        dao.loadPictures(check.remoteId)
                    }.await()
                    checkLiveData.postValue(check)
                } else {
                    checkLiveData.postValue(null)
                }
            }
            return checkLiveData
        }

        // Loads the pictures of every check off the main thread, then posts the list (or null) to the result
        private fun switchToCheckListWithPictures(dao: CheckDao, checks: List<Check>?): MutableLiveData<List<Check>?> {
            val checkLiveData = MutableLiveData<List<Check>?>()
            GlobalScope.launch(Dispatchers.Main) {
                if (checks != null) {
                    // Each await finishes before the next check's query starts. Three checks
                    // therefore mean three picture queries run one after another.
                    for (check in checks) {
                        check.pictures = async(Dispatchers.IO) {
                            dao.loadPictures(check.remoteId)
                        }.await()
                    }
                    // The posted list is the same list that came from Room, with each element's
                    // pictures filled in.
                    checkLiveData.postValue(checks)
                } else {
                    checkLiveData.postValue(null)
                }
            }
            return checkLiveData
        }

        /**
         * Uses the same steps as switchToCheckListWithPictures, and serves
         * observeOrderedProcessingChecks. The query's ordering is carried through unchanged.
         */
        private fun switchToOrderedChecksWithPictures(dao: CheckDao, checks: List<Check>?): MutableLiveData<List<Check>?> {
            val checkLiveData = MutableLiveData<List<Check>?>()
            GlobalScope.launch(Dispatchers.Main) {
                if (checks != null) {
                    for (check in checks) {
                        check.pictures = async(Dispatchers.IO) {
                            dao.loadPictures(check.remoteId)
                        }.await()
                    }
                    checkLiveData.postValue(checks)
                } else {
                    checkLiveData.postValue(null)
                }
            }
            return checkLiveData
        }
    }
}
