/*
 * Base class for the check flow's screens: it gives each screen the CheckViewModel shared with the
 * hosting activity and two ways of ending the flow. Both finish methods pick the activity result
 * through the same admin and extra checks and differ only in result code and payload.
 */
package com.pelriria.android.core.ui.check

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.pelriria.android.core.ui.activity.UniqueModelActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

abstract class CheckFragment(@LayoutRes contentLayoutId: Int) : Fragment(contentLayoutId)  {
    private val viewModel: CheckViewModel by sharedViewModel()

    protected val checkViewModel: CheckViewModel
        get() = viewModel

    /**
     * Goes back one step in the flow; when the back stack has nothing to pop, the activity's back
     * handling decides.
     */
    fun handleBack() {
        if (!findNavController().popBackStack())
            activity?.onBackPressed()
    }

    fun finishWithResult() {
        activity?.let { activity ->
            val intent = Intent()
            // A null isAdmin counts as not admin. For admins, "force_refresh" takes priority and
            // returns UniqueModelActivity.REQUEST_CODE as the result code. Otherwise the model is
            // returned, unless "request_model" is false, in which case the activity finishes with
            // no result set.
            if (checkViewModel.isAdmin == true) {
                if (activity.intent.getBooleanExtra("force_refresh", false))
                    activity.setResult(UniqueModelActivity.REQUEST_CODE)
                else if (activity.intent.getBooleanExtra("request_model", true)) {
                    intent.putExtra("model", checkViewModel.getCheckData().value as Parcelable)
                    activity.setResult(Activity.RESULT_CANCELED, intent)
                }
                activity.finish()
            }
            else {
                // Non-admins always get RESULT_CANCELED with an empty intent.
                activity.setResult(Activity.RESULT_CANCELED, intent)
                activity.finish()
            }
        }
    }

    fun finishWithCompletion() {
        activity?.let { activity ->
            val intent = Intent()
            if (checkViewModel.isAdmin == true) {
                if (activity.intent.getBooleanExtra("force_refresh", false))
                    activity.setResult(UniqueModelActivity.REQUEST_CODE)
                else if (activity.intent.getBooleanExtra("request_model", true)) {
                    // The model is marked completed before it is returned, so the caller receives
                    // the finished status.
                    checkViewModel.getCheckData().value?.status = "completed"
                    intent.putExtra("model", checkViewModel.getCheckData().value as Parcelable)
                    activity.setResult(Activity.RESULT_OK, intent)
                }
                activity.finish()
            }
            else {
                // Non-admins get back only the reservation id and check type, not the model.
                val model = checkViewModel.getCheckData().value
                intent.putExtra("remote_id", model?.modelHolder?.reservationId)
                intent.putExtra("type", model?.type)
                activity.setResult(Activity.RESULT_OK, intent)
                activity.finish()
            }
        }
    }
}
