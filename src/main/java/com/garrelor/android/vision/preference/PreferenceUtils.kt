/*
 * Reads camera size choices and display flags from the default shared preferences, looking up each
 * key through a string resource. The size getters pick a rear or front key from the lens value and
 * parse the stored text, returning null when the key is unset or unparsable. The info-hidden flag
 * is a single boolean that hideInfo and showInfo write and isInfoHidden reads, false until first
 * written.
 */
package com.garrelor.android.vision.preference

import android.content.Context
import android.os.Build.VERSION_CODES
import androidx.annotation.Nullable
import androidx.annotation.RequiresApi
import androidx.camera.core.CameraSelector
import androidx.preference.PreferenceManager
import com.garrelor.android.vision.CameraSource
import com.garrelor.android.vision.R
import com.google.android.gms.common.images.Size

/**
 * Utility class to retrieve shared preferences.
 */
object PreferenceUtils {

    // lensFacing: 0 for the rear camera, 1 for the front camera
    fun getCameraSizePair(context: Context, lensFacing: Int): CameraSource.SizePair? {
        // Any lens value other than 0 or 1 makes check throw IllegalStateException rather than
        // returning null.
        check(lensFacing == 0 || lensFacing == 1)
        val previewSizePrefKey: String
        val pictureSizePrefKey: String
        if (lensFacing == 0) {
            previewSizePrefKey = context.getString(R.string.pref_key_rear_camera_preview_size)
            pictureSizePrefKey = context.getString(R.string.pref_key_rear_camera_picture_size)
        } else {
            previewSizePrefKey = context.getString(R.string.pref_key_front_camera_preview_size)
            pictureSizePrefKey = context.getString(R.string.pref_key_front_camera_picture_size)
        }
        // An unset key yields null, so the !! throws, and a malformed string makes parseSize
        // throw; both are caught and give a null result, even when only the picture size fails
        // after the preview size parsed.
        return try {
            val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
            CameraSource.SizePair(
                Size.parseSize(sharedPreferences.getString(previewSizePrefKey, null)!!),
                Size.parseSize(sharedPreferences.getString(pictureSizePrefKey, null)!!)
            )
        } catch (e: Exception) {
            null
        }
    }

    @Nullable
    @RequiresApi(VERSION_CODES.LOLLIPOP)
    fun getCameraXTargetResolution(context: Context, lensFacing: Int): Size? {
        // Takes CameraX lens constants, unlike the 0/1 values of getCameraSizePair; anything else
        // fails the check.
        check(lensFacing == CameraSelector.LENS_FACING_BACK || lensFacing == CameraSelector.LENS_FACING_FRONT)
        val prefKey = if (lensFacing == CameraSelector.LENS_FACING_BACK) {
            context.getString(R.string.pref_key_camerax_rear_camera_target_resolution)
        } else {
            context.getString(R.string.pref_key_camerax_front_camera_target_resolution)
        }
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        return try {
            // The inner return leaves the function directly with the parsed size, so only an
            // exception reaches the null branch.
            return Size.parseSize(sharedPreferences.getString(prefKey, null)!!)
        } catch (e: Exception) {
            null
        }
    }

    fun isCameraLiveViewport(context: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(R.string.pref_key_camera_live_viewport)
        return sharedPreferences.getBoolean(prefKey, false)
    }

    fun isInfoHidden(context: Context): Boolean {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(R.string.pref_key_info_hide)
        return sharedPreferences.getBoolean(prefKey, false)
    }

    fun hideInfo(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(R.string.pref_key_info_hide)
        val editor = sharedPreferences.edit()
        editor.putBoolean(prefKey, true)
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // an immediate isInfoHidden call already sees true.
        editor.apply()
    }

    fun showInfo(context: Context) {
        val sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
        val prefKey = context.getString(R.string.pref_key_info_hide)
        val editor = sharedPreferences.edit()
        editor.putBoolean(prefKey, false)
        editor.apply()
    }
}
