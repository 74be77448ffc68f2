/*
 * Supplies the activity's default view model factory, read from the activity at each call rather
 * than at construction.
 */
package com.pelriria.android.app.ui.postbooking

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class PostbookingViewModelFactoryProvider constructor(
  private val activity: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    public override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
