/*
 * Shows one check's summary: a cleanliness mood for the inside and the outside, mileage, fuel, two
 * picture grids, a comment and a signature, ending in a send button. The check's pictures are
 * split by the "other" tag into a main grid and an additional grid. isEditable (a draft check, or
 * an admin user) decides whether views open edit modals and camera screens or only show details.
 * Edits to the comment and deletions of pictures are written into checkViewModel's check data and
 * saved right away. submitCheck marks the check as processing, saves it and moves to the upload
 * screen.
 */
package com.pelriria.android.core.ui.check

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.Header
import com.garrelor.designsystem.view.text.TextChangedListener
import com.garrelor.designsystem.view.utils.ViewUtils
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.R
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.getFormattedHtml
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Side
import com.pelriria.android.core.databinding.FragmentCheckSummaryBinding

class CheckSummaryFragment : CheckFragment(R.layout.fragment_check_summary), Header.Listener {

    /**
     * Media whose tags do not include "other". Filled once in onViewCreated and shown in the main
     * grid.
     */
    private lateinit var pictures: List<Media>
    /**
     * Media tagged "other". deletePicture removes entries from this list and then refreshes the
     * additional grid's adapter.
     */
    private lateinit var additionalPictures: MutableList<Media>
    private val bindingDelegate = viewBinding(FragmentCheckSummaryBinding::bind)
    private val binding by bindingDelegate

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        // The two filters split the list between them: a media with null tags gives null, which is
        // != true, so it lands here. Tags ["other","x"] send a media to additionalPictures. With
        // no check data, both lists are empty.
        pictures = checkViewModel.getCheckData().value?.pictures?.filter { it.tags?.contains("other") != true } ?: emptyList()
        additionalPictures = checkViewModel.getCheckData().value?.pictures?.filter { it.tags?.contains("other") == true }?.toMutableList() ?: mutableListOf()
        binding
            .header
            .setTitle(
                if (checkViewModel.getCheckData().value?.type == "in") getString(R.string.edl_summary_start_title)
                else getString(R.string.edl_summary_return_title)
            )

        setupHeader()

        binding
            .header
            .setListener { finishActivity() }

        // Cleanliness rows appear for "in" checks or for admins. Otherwise both rows and their
        // separators are hidden.
        if (checkViewModel.getCheckData().value?.type == "in" || checkViewModel.isAdmin == true) {
            binding.insideMood.setImageResource(getCleanlinessIcon(checkViewModel.getCheckData().value?.inside))
            binding.outsideMood.setImageResource(getCleanlinessIcon(checkViewModel.getCheckData().value?.outside))
        } else {
            listOf(binding.inside, binding.insideSeparator, binding.outside, binding.outsideSeparator).forEach { it.gone() }
        }

        // colorizeLabel greys the text up to the last colon, so the label string must contain one
        // for any colouring.
        binding.mileage.text = this.colorizeLabel("${getString(R.string.edl_summary_general_km)} ${Distance.print(requireContext(), checkViewModel.getCheckData().value?.mileage, false, true)}")
        // Fuel is a fraction scaled to a whole percent by truncation, e.g. 0.755 becomes 75.5,
        // then 75, shown as "75/100".
        binding.fuel.text = this.colorizeLabel("${getString(R.string.edl_summary_general_fuel)} ${checkViewModel.getCheckData().value?.fuel?.times(100)?.toInt()}/100")

        if (isEditable()) {
            binding.inside.setOnClickListener(::openInsideFirstCheck)
            binding.outside.setOnClickListener(::openOutsideFirstCheck)

            // Mileage and fuel can only be edited when there is no virtual key.
            if(checkViewModel.getVirtualKey() == null) {
                binding.mileage.setOnClickListener(::openMileageModal)
                binding.fuel.setOnClickListener(::openFuelMileageModal)
            }
        }

        binding.picturesGrid.adapter = PictureAdapter(requireContext(), pictures)
        if (isEditable()) {
            // In edit mode a tap uses the grid position directly as an index into
            // checkCameraStepList, so the grid order must match the step list order.
            binding.picturesGrid.setOnItemClickListener(::openMainPictureAt)
            binding.editLastComment.setText(checkViewModel.getCheckData().value?.comments)
            binding.editLastComment.addTextChangedListener(object : TextChangedListener() {
                override fun onTextChanged(pText: String) {
                    // Every text change writes the comment into the check data and saves the whole
                    // check.
                    checkViewModel.getCheckData().value?.comments = pText
                    checkViewModel.saveCheck()
                }
            })
        } else {
            // When read-only, the comment section is hidden if the comment is null or empty.
            // Otherwise it is shown disabled.
            if (checkViewModel.getCheckData().value?.comments == null || checkViewModel.getCheckData().value?.comments?.isEmpty() == true) {
                binding.commentTitle.gone()
                binding.editLastComment.gone()
            } else {
                binding.editLastComment.setText(checkViewModel.getCheckData().value?.comments)
                binding.editLastComment.disable()
            }
            // When read-only, the step is looked up by the media's tag rather than by its
            // position.
            binding.picturesGrid.setOnItemClickListener(::openStepForMedia)
        }
        binding.additionalPicturesGrid.adapter = PictureAdapter(requireContext(), additionalPictures)
        if (isEditable()) {
            // Returning true from showDeleteOverlay consumes the long press, so no click follows
            // it.
            binding.additionalPicturesGrid.setOnItemLongClickListener { parent, view, position, id -> showDeleteOverlay(binding, parent, view, position, id) }
            binding.additionalPicturesGrid.setOnItemClickListener(::openNewPictureCamera)
            binding.addPicture.setOnClickListener(::openAddPictureCamera)
        } else {
            binding.addPicture.gone()
            if (additionalPictures.isEmpty()) {
                binding.additionalPicturesGrid.gone()
                binding.additionalPicturesTitle.gone()
            } else {
                binding.additionalPicturesGrid.setOnItemClickListener(::openPictureDetail)
            }
        }
        binding.signature.setImageBitmap(checkViewModel.decodeSignatureBitmap())
        if (isEditable()) {
            binding.signature.setOnClickListener(::openSignature)
        }

        if (isEditable()) {
            val p = getString(R.string.edl_billing)
            binding.mentionMask.text = context?.let { it.getFormattedHtml(R.string.edl_summary_mention_mask_edl, p) }
            val switches = listOf(binding.mentionFacturationSwitch, binding.mentionMaskSwitch)
            switches.forEach { it.setOnCheckedChangeListener { button, isChecked ->
                onSwitchChanged(switches, button, isChecked)
            } }
            // The send state is computed from the switches' default state. The two assignments
            // below restore the view model's values, and any real change fires onSwitchChanged,
            // which recomputes the send state.
            binding.send.isEnabled = this.areAllSwitchesChecked(switches)

            binding.mentionFacturationSwitch.isChecked = checkViewModel.isBillingMentionChecked
            binding.mentionMaskSwitch.isChecked = checkViewModel.isMaskMentionChecked

                binding.send.setOnClickListener(::submitCheck)
        } else {
            listOf(binding.mentionFacturation, binding.mentionFacturationSwitch, binding.mentionMask, binding.mentionMaskSwitch, binding.send).forEach { it.gone() }
        }

        // For admins the billing switch is hidden. In edit mode the mask switch gets a new label
        // and its listener is replaced, so send then depends only on the mask switch, and toggling
        // it no longer updates isMaskMentionChecked.
        if (checkViewModel.isAdmin == true) {
            binding.mentionFacturation.gone()
            binding.mentionFacturationSwitch.gone()

            if (checkViewModel.getCheckData().value?.signature?.present == false) {
                binding.absentClientTxt.show()
            }

            if (isEditable()) {
                binding.mentionMask.show()
                binding.mentionMaskSwitch.show()
                binding.mentionMask.text =   if (checkViewModel.getCheckData().value?.type == "in") getString(R.string.title_agree_departure) else getString(R.string.title_agree_return)
                binding.mentionMaskSwitch.setOnCheckedChangeListener { button, isChecked ->
                    onMaskSwitchChanged(binding, button, isChecked)
                }
                // Syncs the send button with the switch's current state once, because the new
                // listener only runs on later changes.
                onMaskSwitchChanged(binding, binding.mentionMaskSwitch, binding.mentionMaskSwitch.isChecked)
            } else {
                binding.mentionMask.gone()
                binding.mentionMaskSwitch.gone()
            }
        }
    }

    /**
     * True for a "draft" check or an admin. With no check data, only admins can edit.
     */
    private fun isEditable(): Boolean {
        return "draft" == checkViewModel.getCheckData().value?.status || checkViewModel.isAdmin == true
    }
    private fun onMaskSwitchChanged(binding: FragmentCheckSummaryBinding, button: CompoundButton, isChecked: Boolean) {
        if (isChecked) {
            binding.send.enable()
        } else {
            binding.send.disable()
        }
    }

    private fun setupHeader() {
        val binding = binding
        // On a translucent status bar, the header's top padding grows by the status bar height.
        if (ViewUtils.isTranslucentStatusBar(requireActivity())) {
            binding.header.setPadding( // Reserve space for the status bar
                binding.header.paddingLeft,
                binding.header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                binding.header.paddingRight,
                binding.header.paddingBottom
            )
        }
        ViewUtils.translateVerticallyByNavigationBar(binding.constraintLayout)
    }

    private fun finishActivity() {
        activity?.finish()
    }

    private fun openSignature(view: View) {
        findNavController().navigate(R.id.signatureFragment, bundleOf("modal" to true))
    }

    private fun openMainPictureAt(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // The "modal" flag opens the camera screen for retaking the step at this position.
        findNavController().navigate(R.id.cameraCheckFragment, bundleOf("EXTRA_CHECK_STEP" to checkViewModel.checkCameraStepList[position],"modal" to true))
    }


    private fun openInsideFirstCheck(button: View) {
        findNavController().navigate(R.id.firstCheckModal)
    }

    private fun openOutsideFirstCheck(button: View) {
        findNavController().navigate(R.id.firstCheckModal)
    }

    private fun openMileageModal(button: View) {
        findNavController().navigate(R.id.mileageCheckModal)
    }

    private fun openFuelMileageModal(button: View) {
        findNavController().navigate(R.id.mileageCheckModal)
    }

    private fun openStepForMedia(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val media = parent.getItemAtPosition(position) as Media
        // Takes the first step whose mTag is among the media's tags. If none matches, step is null
        // and is still put into the bundle.
        val step = checkViewModel.checkCameraStepList.filter { media.tags?.contains(it.mTag) == true }.firstOrNull()
        findNavController().navigate(R.id.cameraCheckFragment, bundleOf("EXTRA_CHECK_STEP" to step,"detail" to true, "index" to position))
    }

    private fun showDeleteOverlay(
        binding: FragmentCheckSummaryBinding,
        parent: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ): Boolean {
        // Finds the overlay and delete button inside the long-pressed cell. Either may be absent,
        // and then it is skipped.
        view.findViewById<View?>(R.id.overlay)?.show()
        val delete = view.findViewById<ImageView?>(R.id.delete)
        delete?.let {
            it.show()
            // The media is captured now and found again by identity at tap time. An earlier delete
            // may have shifted positions, and an index of -1 means it is already removed, so
            // nothing happens.
            val media = additionalPictures[position]
            it.setOnClickListener { v ->
                val index = additionalPictures.indexOfFirst { m -> m === media }
                if (index >= 0) deletePicture(index, binding, v)
            }
            // The overlay hides itself after 3 seconds. Until then, tapping delete removes the
            // picture shown at this position, wherever it is in the list by then.
            it.postDelayed({ hideDeleteOverlay(it, view) }, 3000)
        }
        return true
    }

    private fun deletePicture(position: Int, binding: FragmentCheckSummaryBinding, view: View) {
        // Removes the picture from the local list, lets the view model delete it, and drops it
        // from the check data's picture list by equality. The check is then saved before the grid
        // refreshes.
        val picture = additionalPictures.removeAt(position)
        checkViewModel.deletePicture(picture)
        checkViewModel.getCheckData().value?.pictures = checkViewModel.getCheckData().value?.pictures?.filter { media -> media != picture } ?: listOf()
        checkViewModel.saveCheck()
        (binding.additionalPicturesGrid.adapter as PictureAdapter).notifyDataSetChanged()
    }

    private fun hideDeleteOverlay(it: ImageView, view: View) {
        // findViewById on a view also matches the view itself, so this hides the delete button
        // passed in, then the cell's overlay.
        it.findViewById<ImageView?>(R.id.delete)?.gone()
        view.findViewById<View?>(R.id.overlay)?.gone()
    }

    private fun openNewPictureCamera(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findNavController().navigate(R.id.cameraCheckFragment, bundleOf(
            "EXTRA_CHECK_STEP" to CheckCameraStep(checkViewModel.checkCameraStepList.size +position, 0, R.string.edl_lastComment_picture_description, "other"),
            "modal" to true
        ))
    }

    private fun openAddPictureCamera(view: View) {
        // A new picture gets the next index after all existing pictures, e.g. 13 pictures gives
        // 13. It falls back to the step count when the check has no picture list.
        val index = checkViewModel.getCheckData().value?.pictures?.size ?: checkViewModel.checkCameraStepList.size
        findNavController().navigate(R.id.cameraCheckFragment, bundleOf(
            "EXTRA_CHECK_STEP" to CheckCameraStep(index, 0, R.string.edl_lastComment_picture_description, "other"),
            "modal" to true
        ))
    }

    private fun openPictureDetail(parent: AdapterView<*>, view: View, position: Int, id: Long) {

        // Same index rule as openNewPictureCamera, but opened with "detail" instead of "modal" for
        // read-only viewing.
        findNavController().navigate(R.id.cameraCheckFragment, bundleOf(
            "EXTRA_CHECK_STEP" to CheckCameraStep(checkViewModel.checkCameraStepList.size +position, 0, R.string.edl_lastComment_picture_description, "other"),
            "detail" to true
        ))
    }


    /**
     * Only "clean" and "moderately-clean" have their own icons. Any other value, or no side, shows
     * the dissatisfied icon.
     */
    private fun getCleanlinessIcon(side: Side?): Int {
        return when (side?.cleanliness) {
            "clean" -> R.drawable.button_sentiment_satisfied
            "moderately-clean" -> R.drawable.button_sentiment_neutral
            else -> R.drawable.button_sentiment_dissatisfied
        }
    }

    private fun colorizeLabel(s: String): SpannableString {
        val spannableString = SpannableString(s)
        // Greys from the start through the last colon, but only if a colon exists past index 0.
        // For "Fuel: 75/100" the span covers 0..5, i.e. "Fuel:".
        if (s.indexOf(":") > 0) {
            spannableString.setSpan(
                ForegroundColorSpan(ResourcesCompat.getColor(resources, R.color.text_hint, null)),
                0,
                s.lastIndexOf(":") +1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    private fun areAllSwitchesChecked(list: List<Switch>): Boolean {
        // Each switch must be both checked and enabled. An empty list counts as all checked.
        return list.map { it != null && it.isChecked && it.isEnabled }.all { it == true }
    }

    private fun onSwitchChanged(
        switches: List<Switch>,
        button: CompoundButton,
        isChecked: Boolean
    ) {
        // The send state is updated first, then the toggled switch's value is stored in the view
        // model by matching its id.
        updateSendButton(switches)
        if (button.id == R.id.mentionFacturationSwitch) {
            checkViewModel.isBillingMentionChecked = isChecked
        }
        if (button.id == R.id.mentionMaskSwitch) {
            checkViewModel.isMaskMentionChecked = isChecked
        }
    }

    private fun updateSendButton(list: List<Switch>) {
        if (areAllSwitchesChecked(list)) {
            binding.send.enable()
        } else {
            binding.send.disable()
        }
    }

    override fun onCancel() {
        // Empty on purpose
    }

    /**
     * Sends the "send_EDL" analytics event: the check type, the car range, the extra picture count
     * and whether a comment exists.
     */
    fun trackSendEvent() {
        val data = Bundle()
        data.putString("action_ref", "button")
        data.putString("action_type", "touch")
        data.putString("check_type", checkViewModel.getCheckData().value?.type)
        data.putString("type", checkViewModel.getCheckData().value?.car?.range)
        data.putInt("nb_extra_pic", additionalPictures.size)
        // A null or empty comment reports "false".
        data.putString("last_comment", if (checkViewModel.getCheckData().value?.comments.isNullOrEmpty()) "false" else "true")
        // Only a modelHolder named exactly "Rent" reports "rent". Any other name, or null, reports
        // "travel".
        data.putString("booking_type", checkViewModel.getCheckData().value?.modelHolder?.name.let { if(it == "Rent") "rent" else "travel" })

        // The opening method is "smartphone" when a virtual key exists, otherwise "key".
        if (checkViewModel.getVirtualKey() != null) {
            data.putString("opening", "smartphone")
        } else {
            data.putString("opening", "key")
        }
        OldAnalytics.trackEvent("send_EDL", data)
    }

    private fun submitCheck(button: View) {
        this.trackSendEvent()
        // Tracking runs before any state change. For "out" checks both sides are replaced with
        // clean, unused values, then both conditions are set to "unused" for every check type
        // before saving and navigating.
        checkViewModel.getCheckData().value?.status = "processing"
        if (checkViewModel.getCheckData().value?.type == "out") {
            checkViewModel.getCheckData().value?.inside = Side("clean","unused")
            checkViewModel.getCheckData().value?.outside = Side("clean","unused")
        }
        checkViewModel.getCheckData().value?.inside?.condition = "unused"
        checkViewModel.getCheckData().value?.outside?.condition = "unused"
        checkViewModel.saveCheck()
        findNavController().navigate(R.id.checkUploadFragment)
    }
}
