/*
 * Supplies the activity's own view model store at each call, scoping resolved view models to that
 * activity.
 */
package com.pelriria.android.app.ui.postbooking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class PostbookingViewModelStoreProvider constructor(
  private val activity: ComponentActivity,
) : () -> ViewModelStore {
    public override fun invoke(): ViewModelStore = activity.viewModelStore
}
