/*
 * Lets the user supply a document for the driver-info sub-step given in the navigation arguments,
 * either by picking a PNG, JPEG or PDF in the system document picker or by handing off to the view
 * model's camera flow. A picked document is read into memory up to just past the size limit. If it
 * is too large it is rejected with a red toast. Otherwise it is copied into the external cache and
 * its path is reported to the view model. The sub-step chooses the title, the subtitle and the
 * cache file name.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.fragment.navArgs
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentTakePhotoDiskCameraBinding
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.applyWindowInsets
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

class TakePhotoDiskCameraFragment(
) : AbsStepDriverInfoFragment(
    R.layout.fragment_take_photo_disk_camera,
    R.string.title_id_card,
    R.string.title_id_card
) {
    private val binding: FragmentTakePhotoDiskCameraBinding by viewBinding(FragmentTakePhotoDiskCameraBinding::bind)
    private val args: TakePhotoDiskCameraFragmentArgs by navArgs()

    companion object {
        // 5,242,880 bytes; a picked document is accepted only if no more than this many bytes were
        // read from it.
        const val maxFileSize = 5 * 1024 * 1024 //5Mo max file size
    }

    /**
     * Reads in 8192-byte chunks until end of stream or until the buffer has grown past limit, so
     * the result can exceed limit by up to one chunk, and callers compare its size with limit to
     * spot an oversized source. With limit 5,242,880 and every read filling a chunk, a file of
     * exactly that size fills 640 chunks, loops once more, hits end of stream and returns
     * 5,242,880 bytes, while any longer file returns more.
     */
    private fun readUpTo(inputStream: InputStream, limit: Int): ByteArray {
        val buffer = ByteArrayOutputStream()
        val chunk = ByteArray(8192)
        while (buffer.size() <= limit) {
            val read = inputStream.read(chunk)
            if (read < 0) break
            buffer.write(chunk, 0, read)
        }
        return buffer.toByteArray()
    }

    private fun copyUriToCacheFile(bytes: ByteArray, ctx: Context, uri: Uri): String {
        val type = ctx.contentResolver.getType(uri)
        // Any other or unknown MIME type gets no extension, and the bytes are still written.
        val extension = when (type) {
            "image/png" -> ".png"
            "image/jpeg" -> ".jpg"
            "application/pdf" -> ".pdf"
            else -> ""
        }
        // The name depends only on the sub-step's class, so picking again for the same sub-step
        // writes to the same file.
        val path = "${ctx.externalCacheDir?.absolutePath}${File.separator}${args.subStep.javaClass.name}${extension}"
        val file = File(path).takeIf { it.exists() } ?: File(path).also { it.createNewFile() }
        // FileOutputStream truncates an existing file, so no tail of a longer earlier document is
        // left behind.
        FileOutputStream(file).use { outputStream ->
            outputStream.write(bytes)
        }
        return path
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment is created,
     * as the Activity Result API requires; the callback receives null when the picker is
     * cancelled.
     */
    private val documentLauncher = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        val ctx = context ?: return@registerForActivityResult
        if (uri == null) return@registerForActivityResult
        val inputStream = ctx.contentResolver?.openInputStream(uri)
        // A null stream leaves the length null, which takes the rejection branch. The limit is
        // checked against the bytes read, which stop soon after the limit is passed.
        val inputStreamBytes = inputStream?.let { readUpTo(it, maxFileSize) }
        val inputStreamLength = inputStreamBytes?.size
        if(inputStreamLength != null && inputStreamLength <= maxFileSize) {
            // Keeps the read grant from the picker across restarts, so the URI stays readable
            // after this callback.
            ctx.contentResolver?.takePersistableUriPermission(uri, Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The non-null assertion holds here because a non-null length implies non-null
            // bytes.
            val path = copyUriToCacheFile(inputStreamBytes!!, ctx, uri)
            // The view model receives the cache file path, not the content URI.
            viewModel.onSubStepCaptured(ctx, args.subStep, path)
        } else {
            // Shown both for an oversized document and for one whose stream could not be opened.
            val message = SpannableString(getString(R.string.unicorn_cod_proof_of_address_maxweight_document))
            message.setSpan(
                ForegroundColorSpan(Color.Red.toArgb()),
                0,
                message.length,
                0
            )
            Toast.makeText(
                ctx,
                message,
                Toast.LENGTH_SHORT
            ).show()
        }
        inputStream?.close()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sub-steps not listed get no setTitle or setSubtitle call here.
        when(args.subStep) {
            is SubSteps.ProofOfAddressSubStepRecto -> {
                setTitle(R.string.unicorn_cod_proof_of_address_title)
                setSubtitle(R.string.unicorn_cod_proof_of_address_text)
            }
            is SubSteps.InsuranceStateOfInformationRecto -> {
                setTitle(R.string.unicorn_cod_insurance_state_information_title)
                setSubtitle(R.string.unicorn_cod_insurance_state_information_maxweight_document)
            }
            else -> {}
        }
        binding.also { binding ->
            binding.backButton.setOnClickListener {
                goToPreviousStep()
            }

            binding.postbookingSkipButton.applyWindowInsets(top = true)
            binding.bottomView.applyWindowInsets(bottom = true)
            binding.postbookingSkipButton.setOnClickListener {
                // The draft is saved before postExit(false) is posted.
                saveDraft()
                viewModel.postExit(false)
            }

            binding.uploadDocumentButton.setOnClickListener {
                // These MIME types are the ones copyUriToCacheFile maps to extensions.
                documentLauncher.launch(arrayOf("image/png", "image/jpeg", "application/pdf"))
            }

            binding.takePictureButton.setOnClickListener {
                // The camera route is handed to the view model for this same sub-step.
                viewModel.showSubStep(args.subStep)
            }
        }
    }
}
