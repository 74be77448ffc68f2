/*
 * Shows a success message chosen from the check type in checkViewModel, then finishes the flow
 * with finishWithCompletion when the animation ends. While attached, it clears the light status
 * bar, which is restored on detach, and locks portrait orientation.
 */
package com.pelriria.android.core.ui.check

import android.animation.Animator
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.databinding.FragmentCheckValidationBinding

class SuccessCheckUploadFragment : CheckFragment(R.layout.fragment_check_validation) {
    private val binding by viewBinding(FragmentCheckValidationBinding::bind)

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // This is paired with onDetach, which sets the light status bar back.
        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        activity?.run {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.run {
            val check = checkViewModel.getCheckData().value
            // Null check data, or any type other than "in", falls through to the return message.
            if (check?.type == "in") {
                successText.text = getString(R.string.edl_start_send_sent_xml)
            } else {
                successText.text = getString(R.string.edl_return_send_sent_xml)
            }
            animation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    // Only a finished animation completes the flow. The cancel callback does
                    // nothing, so a cancelled animation leaves this screen shown.
                    finishWithCompletion()
                }

                override fun onAnimationCancel(animation: Animator) {
                }

                override fun onAnimationRepeat(animation: Animator) {
                }
            })
        }
    }
}
