/*
 * Base class for the check-flow screens, sharing the activity's CheckViewModel. Two exit methods
 * set the host activity's result from the admin flag and the intent's "force_refresh" and
 * "request_model" extras, then finish it. The difference is that finishWithModel reports
 * RESULT_CANCELED, while completeAndFinish marks the check COMPLETED and reports RESULT_OK.
 */
package com.pelriria.android.core.check

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelriria.android.core.activity.UniqueModelActivity
import com.pelriria.android.core.data.api.local.room.entity.Check
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class CheckFragment(@LayoutRes layoutResId: Int) : Fragment(layoutResId) {

    protected val viewModel: CheckViewModel by sharedViewModel()

    /**
     * For admins, force_refresh wins and returns RESULT_FORCE_REFRESH with no data; otherwise
     * request_model (default true) returns the check. If both are false, the activity finishes
     * with no result set.
     */
    fun finishWithModel() {
        lifecycleActivity?.let {
            val ret = Intent()
            when (viewModel.isAdmin) {
                true -> {
                    if (it.intent.getBooleanExtra("force_refresh", false)) {
                        it.setResult(UniqueModelActivity.RESULT_FORCE_REFRESH)
                    } else if (it.intent.getBooleanExtra("request_model", true)) {
                        ret.putExtra("model", viewModel.check as Parcelable)
                        it.setResult(Activity.RESULT_CANCELED, ret)
                    }
                    it.finish()
                }
                else -> {
                    it.setResult(Activity.RESULT_CANCELED, ret)
                    it.finish()
                }
            }
        }
    }

    fun completeAndFinish() {
        lifecycleActivity?.let {
            val ret = Intent()
            when (viewModel.isAdmin) {
                true -> {
                    if (it.intent.getBooleanExtra("force_refresh", false)) {
                        it.setResult(UniqueModelActivity.RESULT_FORCE_REFRESH)
                    } else if (it.intent.getBooleanExtra("request_model", true)) {
                        // Mutates the shared check before it is parceled, so the returned model
                        // already carries COMPLETED.
                        viewModel.check.status = Check.Status.COMPLETED
                        ret.putExtra("model", viewModel.check as Parcelable)
                        it.setResult(Activity.RESULT_OK, ret)
                    }
                    it.finish()
                }
                else -> {
                    // Non-admin callers get only the reservation id, which is null without a
                    // modelHolder, and the type value.
                    ret.putExtra("remote_id", viewModel.check.modelHolder?.reservationId)
                    ret.putExtra("type", viewModel.check.type.value)
                    it.setResult(Activity.RESULT_OK, ret)
                    it.finish()
                }
            }
        }
    }

    fun navigateBackOrFinish() {
        // popBackStack returns false at the start destination; then the activity's back handling
        // runs instead.
        if (!findNavController().popBackStack()) lifecycleActivity?.onBackPressed()
    }
}
