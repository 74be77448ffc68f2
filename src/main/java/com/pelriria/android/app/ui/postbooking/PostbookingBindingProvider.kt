/*
 * Supplies the post-booking activity binding on demand, inflated without a parent view.
 */
package com.pelriria.android.app.ui.postbooking

import androidx.appcompat.app.AppCompatActivity
import com.pelriria.android.app.databinding.PostbookingActivityBinding

/**
 * Inflates the activity's binding with its layout inflater.
 */
class PostbookingBindingProvider constructor(
  private val activity: AppCompatActivity,
) : () -> PostbookingActivityBinding {
    /**
     * Each call inflates a new hierarchy, so callers must keep the result.
     */
    public override fun invoke(): PostbookingActivityBinding =
        PostbookingActivityBinding.inflate(activity.layoutInflater)
}
