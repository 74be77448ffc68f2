/*
 * One screen of the check flow where the user draws a signature in landscape. Validate is enabled
 * only after the pad reports a signature. It logs an event, stores the drawing as a base64 PNG
 * data URI on the view model's check, saves, and opens the summary. Skip appears only when the
 * view model marks the step skippable, and it stores a signature without an image. At top level,
 * closing or pressing back ends the whole check. Otherwise the activity handles back.
 */
package com.pelriria.android.core.check

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.github.gcacace.signaturepad.views.SignaturePad
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.MediaHelper
import com.pelriria.android.core.R
import com.pelriria.android.core.common.disableButton
import com.pelriria.android.core.common.enableButton
import com.pelriria.android.core.common.isTopLevel
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.databinding.FragmentSignatureBinding
import com.pelriria.android.core.view.ViewUtils
import java.util.Date

class SignatureFragment : CheckFragment(R.layout.fragment_signature) {
    private val binding by fragmentViewBinding(FragmentSignatureBinding::bind)

    private fun setupInsets(binding: FragmentSignatureBinding) {
        if (ViewUtils.isTranslucentNavigation(requireActivity())) {
            // With translucent navigation, the status bar height is added to the button's top
            // padding.
            binding.navigationButton.setPadding(
                binding.navigationButton.paddingLeft,
                binding.navigationButton.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                binding.navigationButton.paddingRight,
                binding.navigationButton.paddingBottom
            )
        }
        ViewUtils.offsetForNavigationBarAxis(binding.validate, false)
        ViewUtils.offsetForNavigationBarAxis(binding.clear, false)
    }

    private fun skipSignature(view: View) {
        viewModel.check.also {
            // The skipped signature has the current date, no image, zeros for both numbers, and
            // false as its last flag, which the validated path sets to true.
            it.signature = Check.Signature(Date(), null, 0.0, 0.0, false)
        }
        viewModel.save()
        findNavController().navigate(R.id.checkSummaryFragment)
    }

    private fun onClose() {
        if (isTopLevel(this)) {
            closeCheck()
        } else {
            lifecycleActivity?.onBackPressed()
        }
    }

    private fun updateSignatureState(binding: FragmentSignatureBinding) {
        // A bitmap kept in the view model is redrawn on the pad. At top level, validate stays
        // disabled at 0.4 alpha even so. Otherwise it is enabled at full opacity. Without a
        // bitmap, the pad is cleared.
        viewModel.signatureBitmap?.let {
            binding.signaturePad.signatureBitmap = it
            if (isTopLevel(this)) {
                binding.validate.disableButton()
                binding.validate.alpha = 0.4f
            } else {
                binding.validate.enableButton()
                binding.validate.alpha = 1.0f
            }
        } ?: run {
            binding.signaturePad.clear()
        }
    }

    private fun clearSignature(binding: FragmentSignatureBinding) {
        binding.signaturePad.clear()
    }

    private fun validateSignature() {
        // Logging comes first and navigation follows regardless, so both happen even if saving the
        // image fails.
        logSignedEvent()
        saveSignatureImage()
        findNavController().navigate(R.id.checkSummaryFragment)
    }

    private fun saveSignatureImage() {
        try {
            val base64 = Base64.encodeToString(
                MediaHelper.toPngBytes(
                    MediaHelper.scaleBitmap(
                        binding.signaturePad.getTransparentSignatureBitmap(false),
                        500
                    )
                ),
                Base64.DEFAULT
            )
            // The value looks like "data:image/png;base64," followed by the encoded bytes, dated
            // now, with true as the last flag.
            viewModel.check.also {
                it.signature = Check.Signature(
                    Date(),
                    "data:image/png;base64,$base64",
                    0.0,
                    0.0,
                    true
                )
            }
            viewModel.save()
        } catch (e: OutOfMemoryError) {
            Logs.recordException(e)
        } catch (e: RuntimeException) {
            Logs.recordException(e)
        }
    }

    fun logSignedEvent() {
        val bundle = Bundle()
        bundle.putString("action_ref", "button")
        bundle.putString("action_type", "touch")
        bundle.putString("type", viewModel.check.car?.range)
        bundle.putString("check_type", viewModel.check.type.value)
        bundle.putString("booking_type", if (viewModel.check.modelHolder?.name == ModelHolder.Name.Rent) "rent" else "travel")
        // opening is "smartphone" when the view model holds a digital key, otherwise "key".
        if (viewModel.digitalKey != null) {
            bundle.putString("opening", "smartphone")
        } else {
            bundle.putString("opening", "key")
        }
        Logs.logEvent("signed_EDL", bundle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val binding = binding
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        // When skippable is null, the skip button keeps its layout visibility and gets no
        // listener.
        viewModel.skippable?.let {
            if (it) {
                binding.skip.visibility = View.VISIBLE
                binding.skip.setOnClickListener { view ->
                    skipSignature(view)
                }
            } else {
                binding.skip.visibility = View.GONE
            }
        }
        if (isTopLevel(this)) {
            binding.navigationButton.setDrawable(R.drawable.ic_close_button_normal_20dp)
        }
        binding.navigationButton.setListener { onClose() }
        binding.validate.disableButton()
        // The restore runs 200 ms later, after the listeners below are set.
        binding.signaturePad.postDelayed({ updateSignatureState(binding) }, 200)
        binding.signaturePad.setOnSignedListener(object: SignaturePad.OnSignedListener {
            override fun onClear() {
                binding.validate.disableButton()
                binding.validate.alpha = 0.4f
            }

            override fun onSigned() {
                binding.validate.enableButton()
                binding.validate.alpha = 1.0f
            }

            override fun onStartSigning() {}
        })
        binding.clear.setOnClickListener { clearSignature(binding) }
        binding.validate.setOnClickListener { validateSignature() }
        setupInsets(binding)
        // The root must be focusable in touch mode and hold focus for its key listener to get the
        // back key.
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        binding.root.setOnKeyListener { _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Only back ACTION_DOWN at top level is consumed, and it closes the check. Every
                // other case returns false, so normal handling runs.
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    Log.e("CameraCheckFragment", "onBack")
                    if (isTopLevel(this@SignatureFragment)) {
                        closeCheck()
                        return@setOnKeyListener true
                    }
                }
            }
            false
        }
    }
}
