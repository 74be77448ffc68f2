/*
 * Returns the given function's creation extras, or the activity's defaults only when no function
 * was passed, since the function's result is non-null.
 */
package com.pelriria.android.app.ui.postbooking

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class PostbookingCreationExtrasProvider constructor(
  private val function: (() -> CreationExtras)?,
  private val activity: ComponentActivity,
) : () -> CreationExtras {
    public override fun invoke(): CreationExtras = function?.invoke() ?:
            activity.defaultViewModelCreationExtras
}
