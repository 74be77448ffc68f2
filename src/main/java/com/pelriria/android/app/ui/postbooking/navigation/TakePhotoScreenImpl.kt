/*
 * Implements the TakePhotoScreen navigation direction: it wraps the given params in a
 * NavDirectionContext and turns them into an Intent that opens PostbookingCameraActivity.
 */
package com.pelriria.android.app.ui.postbooking.navigation

import android.content.Context
import android.content.Intent
import com.garrelor.android.navigation.direction.NavDirectionContext
import com.garrelor.android.navigation.direction.screen.takePhoto.TakePhotoScreen
import com.pelriria.android.app.ui.postbooking.PostbookingCameraActivity

class TakePhotoScreenImpl(
    private val context: Context,
    private val params: TakePhotoScreen.Params
) : TakePhotoScreen {

    override val navContext = NavDirectionContext(params)

    /**
     * Each read builds a new Intent, copying title and status from params as extras under the keys
     * "title" and "status".
     */
    override val arguments
        get() = Intent(context , PostbookingCameraActivity ::class.java).apply {
            putExtra("title" , params.title)
            putExtra("status" , params.status)
        }

}
