/*
 * Displays one onboarding page whose message, image and page index come from arguments filled by
 * newInstance. scaleForPage zooms the image according to pager scroll progress.
 */
package com.pelriria.android.app.ui.onboarding

import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentOnBoardingBinding
import com.pelriria.android.basic.lifecycle.binding.viewBinding

class OnBoardingFragment : Fragment(R.layout.fragment_on_boarding) {
    private val binding by viewBinding { FragmentOnBoardingBinding.bind(it) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no arguments the message is empty and the image falls back to the vehicles
        // drawable. If arguments exist without the image key, getInt returns 0 instead.
        binding.message.text = arguments?.getCharSequence(MESSAGE_KEY) ?: ""
        binding.image.setImageResource(arguments?.getInt(IMAGE_KEY) ?: R.drawable.onboarding_vehicles)
    }

    fun scaleForPage(position: Int, positionOffset: Float) {
        // The method returns early when the view does not exist yet, because binding can only be
        // used while a view exists.
        if (view == null) {
            return
        }

        val pageIndex = arguments?.getInt(INDEX_KEY)
        var scale = 1f
        if (pageIndex != null) {
            if (position == pageIndex) {
                // For offset 0.4, this page gets 0.75 + 0.6 × 0.25 = 0.9 and the other page gets 1
                // − 0.6 × 0.25 = 0.85. Offset 0 gives 1.0 and 0.75; offset 1 gives 0.75 and 1.0.
                scale = 0.75f + (1 - positionOffset) * 0.25f
            } else {
                scale = 1f - (1 - positionOffset) * 0.25f
            }
        }

        // The pivot is set to the centre, so scaling shrinks and grows the image around its
        // middle.
        binding.image.pivotX = binding.image.width / 2f
        binding.image.pivotY = binding.image.height / 2f
        binding.image.scaleX = scale
        binding.image.scaleY = scale
    }

    companion object {
        private const val MESSAGE_KEY = "extra.key.message"
        private const val IMAGE_KEY = "extra.key.image"
        private const val INDEX_KEY = "extra.key.index"

        fun newInstance(index: Int, message: CharSequence, @DrawableRes image: Int): OnBoardingFragment {
            return OnBoardingFragment().apply {
                arguments = Bundle().apply {
                    putCharSequence(MESSAGE_KEY, message)
                    putInt(IMAGE_KEY, image)
                    putInt(INDEX_KEY, index)
                }
            }
        }
    }
}
