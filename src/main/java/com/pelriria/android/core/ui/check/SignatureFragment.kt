/*
 * Collects a signature on a pad in landscape and writes it to the check held by checkViewModel
 * before moving on to the check summary. The validate button starts disabled and then follows the
 * pad: onSigned enables it, onClear disables it, and a previously saved signature restored after a
 * 200 ms delay enables it unless the fragment is modal. Validating tracks an analytics event,
 * stores the drawing as a base64 PNG data URI and saves the check. The client-absent button, shown
 * only when skipping is allowed, stores a signature without an image instead. In modal mode, both
 * the header button and the back key go to handleBack.
 */
package com.pelriria.android.core.ui.check

import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Base64
import android.view.KeyEvent
import android.view.View
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.utils.ViewUtils
import com.github.gcacace.signaturepad.views.SignaturePad
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.basic.logger.Log
import com.pelriria.android.core.R
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.isModal
import com.pelriria.android.core.data.model.Signature
import com.pelriria.android.core.databinding.FragmentSignatureBinding
import com.pelriria.android.core.ui.MediaHelper
import java.util.Date

class SignatureFragment : CheckFragment(R.layout.fragment_signature) {
    private val viewBinding by viewBinding(FragmentSignatureBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        val binding = viewBinding
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        // A null answer leaves the client-absent button with its layout visibility.
        checkViewModel.canSkipSignature()?.let {
            if (it) {
                binding.clientAbsent.visibility = View.VISIBLE
                binding.clientAbsent.setOnClickListener {
                    val check = checkViewModel.getCheckData().value
                    // Unlike saveSignature, this signature is built with false and no image data.
                    val signature = Signature(null, 0.0, 0.0, false, null, Date())
                    check?.signature = signature
                    checkViewModel.saveCheck()
                    findNavController().navigate(R.id.checkSummaryFragment)
                }
            } else {
                binding.clientAbsent.visibility = View.GONE
            }
        }
        if (isModal) {
            binding.header.setDrawable(R.drawable.ic_close_button_normal_20dp)
        }
        binding.header.setListener {
            if (isModal) {
                handleBack()
            } else {
                activity?.onBackPressed()
            }
        }
        binding.validateButton.disable()
        // The restore is deferred 200 ms through the pad's message queue. With no stored bitmap,
        // the pad is cleared instead.
        binding.signaturePad.postDelayed(
            {
                checkViewModel.decodeSignatureBitmap()?.let {
                    binding.signaturePad.signatureBitmap = it
                    // A restored signature in modal mode keeps validation off until the user signs
                    // again and onSigned fires.
                    if (isModal) {
                        binding.validateButton.disable()
                        binding.validateButton.alpha = 0.4f
                    } else {
                        binding.validateButton.enable()
                        binding.validateButton.alpha = 1.0f
                    }
                } ?: kotlin.run {
                    binding.signaturePad.clear()
                }
            },
            200
        )
        binding.signaturePad.setOnSignedListener(
            object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {}

                override fun onClear() {
                    binding.validateButton.disable()
                    binding.validateButton.alpha = 0.4f
                }

                override fun onSigned() {
                    binding.validateButton.enable()
                    binding.validateButton.alpha = 1.0f
                }
            }
        )
        binding.retryButton.setOnClickListener {
            binding.signaturePad.clear()
        }
        binding.validateButton.setOnClickListener {
            // Tracking reads the check before saveSignature replaces its signature. Navigation
            // comes last, so the check already carries the new signature when the summary opens.
            trackSignedEdl()
            saveSignature()
            findNavController().navigate(R.id.checkSummaryFragment)
        }
        applyLayoutPadding(binding)

        // Intercept the back key so a modal fragment handles it itself
        binding.root.isFocusableInTouchMode = true
        binding.root.requestFocus()
        // Only a modal fragment consumes the back key-down. Otherwise returning false leaves the
        // key to the default back handling.
        binding.root.setOnKeyListener{ _, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK && event!=null && event.action == KeyEvent.ACTION_DOWN) {
                Log.info("CameraCheckFragment", "onBack")
                if(isModal){
                    handleBack()
                    return@setOnKeyListener true
                }
            }
            false
        }
    }

    private fun applyLayoutPadding(binding: FragmentSignatureBinding) {
        if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            // With a translucent status bar, the header's top padding grows by the status bar
            // height so its content clears the bar. For example, 16 + 24 gives 40.
            binding.header.setPadding(binding.header.paddingLeft,
                    binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                    binding.header.paddingRight,
                    binding.header.paddingBottom)
        }
        ViewUtils.translateByNavigationBar(binding.validateButton, false)
        ViewUtils.translateByNavigationBar(binding.retryButton, false)
    }

    private fun trackSignedEdl() {
        val value = Bundle()
        value.putString("action_ref", "button")
        value.putString("action_type", "touch")
        value.putString("type", checkViewModel.getCheckData().value?.car?.range)
        value.putString("check_type", checkViewModel.getCheckData().value?.type)
        value.putString("booking_type", if (checkViewModel.getCheckData().value?.modelHolder?.name == "Rent") "rent" else "travel")
        // A virtual key on the view model is reported as a smartphone opening, otherwise as a key
        // opening.
        if (checkViewModel.getVirtualKey() != null) {
            value.putString("opening", "smartphone")
        } else {
            value.putString("opening", "key")
        }
        OldAnalytics.trackEvent("signed_EDL", value)
    }

    private fun saveSignature() {
        try {
            var bmp: Bitmap? = viewBinding.signaturePad.getTransparentSignatureBitmap(false)
            bmp = MediaHelper.scaleBitmap(bmp, 500)
            val png = MediaHelper.toPngBytes(bmp)
            val data = Base64.encodeToString(png, Base64.DEFAULT)
            val check = checkViewModel.getCheckData().value
            check?.signature = Signature(null, 0.0, 0.0, true, "data:image/png;base64,$data", Date())
            checkViewModel.saveCheck()
        } catch (e: OutOfMemoryError) {
            Log.error(e)
        } catch (e: RuntimeException) {
            Log.error(e)
        }
    }
}
