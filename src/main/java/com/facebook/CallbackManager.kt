package com.facebook

import android.content.Intent
import com.facebook.internal.CallbackManagerImpl

/**
 * Manages the callbacks that are called when an activity's onActivityResult is called.
 *
 * @see `Factory` method to create CallbackManager instance
 */
interface CallbackManager {
    /**
     * Bundles the three onActivityResult arguments; as a data class, equality compares all three
     * values.
     */
    data class ActivityResultParameters(
        val requestCode: Int,
        val resultCode: Int,
        val data: Intent?
    )

    /**
     * Handles the activity result.
     *
     * @param requestCode the request code
     * @param resultCode the result code
     * @param data the result Intent
     * @return `true` if the result was handled
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Each call returns a new CallbackManagerImpl, so a caller needing one shared manager must
     * keep the instance.
     */
    object Factory {
        /**
         * Creates a [CallbackManager] instance.
         */
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}
