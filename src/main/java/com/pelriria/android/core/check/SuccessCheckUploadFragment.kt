/*
 * Shows the success screen after a check upload, picking the message from the check's type, and
 * calls goNext once the success animation ends. While attached it locks the activity to portrait
 * and clears the light status bar, then sets the light status bar again on detach. The check is
 * read from getCheckViewModel when the view is created.
 */
package com.pelriria.android.core.check

import android.animation.Animator
import android.content.Context
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.databinding.FragmentCheckValidationBinding
import com.pelriria.android.core.view.ViewUtils

class SuccessCheckUploadFragment : CheckFragment(R.layout.fragment_check_validation) {

    private val binding by fragmentViewBinding(FragmentCheckValidationBinding::bind)

    override fun onAttach(pContext: Context) {
        super.onAttach(pContext)

        ViewUtils.clearLightStatusBar(requireActivity().window.decorView)
        // The orientation is set only when lifecycleActivity is not null.
        lifecycleActivity?.apply {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    override fun onDetach() {
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            // Only Check.Type.IN gets the start message, and every other type gets the return
            // message.
            if (getCheckViewModel().getCheck().type == Check.Type.IN) {
                message.text = getString(R.string.edl_start_send_sent_xml)
            } else {
                message.text = getString(R.string.edl_return_send_sent_xml)
            }

            // Moves on once the success animation has finished
            successAnimation.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(pAnimator: Animator) { }
                // goNext is called only on end, so a cancelled animation leaves the user on this
                // screen.
                override fun onAnimationEnd(pAnimator: Animator) {
                    goNext()
                }

                override fun onAnimationCancel(pAnimator: Animator) { }
                override fun onAnimationStart(pAnimator: Animator) { }
            })
        }
    }
}
