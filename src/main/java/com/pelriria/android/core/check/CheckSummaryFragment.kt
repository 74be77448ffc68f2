/*
 * Builds the read-only or editable summary screen of a check from the view model's current check,
 * then routes every edit to other destinations or back into that check. At view creation the
 * check's pictures are split by the "other" tag into the main grid and a mutable additional grid,
 * and each row is either wired for editing or hidden, according to canEdit() and whether it is an
 * agent check. Comment edits, picture deletions and the final send each change the current check
 * and call saveCheck() straight away. Sending stays disabled until the required mention switches
 * are on; it then marks the check PROCESSING and navigates to the upload screen.
 */
package com.pelriria.android.core.check

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.AdapterView
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.Switch
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.Logs
import com.pelriria.android.core.R
import com.pelriria.android.core.common.TextChangedListener
import com.pelriria.android.core.common.disable
import com.pelriria.android.core.common.enable
import com.pelriria.android.core.common.formatString
import com.pelriria.android.core.common.hide
import com.pelriria.android.core.common.show
import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import com.pelriria.android.core.data.model.CheckCameraStep
import com.pelriria.android.core.databinding.FragmentCheckSummaryBinding
import com.pelriria.android.core.view.Header
import com.pelriria.android.core.view.ViewUtils

class CheckSummaryFragment : CheckFragment(
    R.layout.fragment_check_summary
), Header.Listener {
    private val binding by fragmentViewBinding(FragmentCheckSummaryBinding::bind)

    /**
     * Pictures without the "other" tag; they are shown in the main grid, whose positions are also
     * used as indexes into the camera steps.
     */
    private lateinit var pictures: List<Media>
    /**
     * Pictures tagged "other"; this list is mutable because deletePicture removes items from it
     * before refreshing the additional grid.
     */
    private lateinit var additionalPictures: MutableList<Media>

    /**
     * A switch counts only when it is both checked and enabled; an empty list gives true.
     */
    private fun allMentionsChecked(switches: List<Switch>): Boolean {
        return switches.all { s -> s.isChecked && s.isEnabled }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        ViewUtils.setLightStatusBar(requireActivity().window.decorView)
        lifecycleActivity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // A picture with null tags fails the "== true" test, so it lands in the main list; a null
        // picture list gives an empty list.
        pictures = checkViewModel().currentCheck().pictures?.filterNot { it.tags?.contains("other") == true }.orEmpty()
        additionalPictures = checkViewModel().currentCheck().pictures?.filter { it.tags?.contains("other") == true }.orEmpty().toMutableList()

        with (binding) {
            header.setTitle(
                if (checkViewModel().currentCheck().type == Check.Type.IN) getString(R.string.edl_summary_start_title) else getString(R.string.edl_summary_return_title)
            )

            setupHeader()

            header.setListener { closeActivity() }

            // A null isAgentCheck() counts as not an agent check, so a non-IN check with null
            // hides the cleanliness rows.
            if (checkViewModel().currentCheck().type != Check.Type.IN && checkViewModel().isAgentCheck() != true) {
                arrayOf(
                    inside,
                    insideSeparator,
                    outside,
                    outsideSeparator
                ).forEach { hide(it) }
            } else {
                insideImage.setImageResource(getCleanlinessIcon(checkViewModel().currentCheck().inside))
                outsideImage.setImageResource(getCleanlinessIcon(checkViewModel().currentCheck().outside))
            }
            // styleLabel greys out the resource text only if it contains a colon.
            mileage.text = styleLabel("${getString(R.string.edl_summary_general_km)} ${checkViewModel().currentCheck().mileage}")
            // Fuel is treated as a fraction and truncated, e.g. 0.756 * 100 = 75.6 becomes 75,
            // shown as "75/100".
            fuel.text = styleLabel("${getString(R.string.edl_summary_general_fuel)} ${checkViewModel().currentCheck().fuel?.let { (it * 100).toInt() }}/100")

            if (canEdit()) {
                inside.setOnClickListener { openFirstCheckModalFromInside(it) }
                outside.setOnClickListener { openFirstCheckModalFromOutside(it) }
                // mileage and fuel can't be edited when the car opens by smartphone
                if (checkViewModel().digitalKey() == null) {
                    mileage.setOnClickListener { openMileageModalFromMileage(it) }
                    fuel.setOnClickListener { openMileageModalFromFuel(it) }
                }
            }

            carPictures.adapter = PictureAdapter(requireContext(), pictures)

            if (canEdit()) {
                // The clicked position indexes cameraSteps() directly, so the main grid's order
                // must match the step order.
                carPictures.setOnItemClickListener { parent, view, position, id -> onCarPictureClick(parent, view, position, id) }

                editLastComment.setText(checkViewModel().currentCheck().comments)
                // Every text edit writes the comment to the check and saves at once; nothing is
                // batched.
                editLastComment.addTextChangedListener(object: TextChangedListener() {
                    override fun onTextEdited(text: String) {
                        checkViewModel().currentCheck().setComments(text)
                        checkViewModel().saveCheck()
                    }
                })
            } else {
                if (!checkViewModel().currentCheck().comments.isNullOrEmpty()) {
                    editLastComment.setText(checkViewModel().currentCheck().comments)
                    disable(editLastComment)
                } else {
                    hide(commentTitle)
                    hide(editLastComment)
                }
                // In read-only mode a tap opens the matching step in detail mode instead of the
                // modal camera.
                carPictures.setOnItemClickListener { parent, view, position, id -> onPictureClick(parent, view, position, id) }
            }

            additionalPicturesGrid.adapter = PictureAdapter(requireContext(), additionalPictures)
            if (canEdit()) {
                // Only editable screens get long-press deletion; the binding is passed through so
                // the grid can be refreshed after a removal.
                additionalPicturesGrid.setOnItemLongClickListener { parent, view, position, id -> onPictureLongClick(binding, parent, view, position, id) }
                additionalPicturesGrid.setOnItemClickListener { parent, view, position, id -> onAdditionalPictureClick(parent, view, position, id) }
                addPicture.setOnClickListener { onAddPictureClick(it) }
            } else {
                hide(addPicture)
                if (additionalPictures.isEmpty()) {
                    hide(additionalPicturesGrid)
                    hide(additionalPicturesTitle)
                } else {
                    additionalPicturesGrid.setOnItemClickListener { parent, view, position, id -> onAdditionalPictureDetailClick(parent, view, position, id) }
                }
            }

            signatureImage.setImageBitmap(checkViewModel().signatureBitmap())
            if (canEdit()) {
                signatureImage.setOnClickListener { openSignature(it) }
            }

            if (canEdit()) {
                // The mask mention text is formatted with the fixed argument "200".
                mentionMask.text = context?.formatString(R.string.edl_summary_mention_mask_edl, "200")
                val mentions = listOf(
                    mentionFacturationSwitch,
                    mentionMaskSwitch,
                )
                // Listeners are attached before the stored states are restored below, so restoring
                // a switch to true fires onMentionSwitchChanged, which recomputes send and writes
                // the same value back.
                mentions.forEach {
                    it.setOnCheckedChangeListener { view, isChecked ->  onMentionSwitchChanged(mentions, view, isChecked) }
                }
                // Computed before the restore; if both stored states stay false, no listener fires
                // and this value stands.
                send.isEnabled = allMentionsChecked(mentions)
                mentionFacturationSwitch.isChecked = checkViewModel().isFacturationMentionChecked()
                mentionMaskSwitch.isChecked = checkViewModel().isMaskMentionChecked()
                send.setOnClickListener { onSendClick(it) }
            } else {
                arrayOf(
                    mentionFacturation,
                    mentionFacturationSwitch,
                    mentionMask,
                    mentionMaskSwitch,
                    send,
                ).forEach { hide(it) }
            }

            // For agent checks the facturation switch is hidden, and the mask switch is reused as
            // the only agreement switch.
            if (checkViewModel().isAgentCheck() == true) {
                hide(mentionFacturation)
                hide(mentionFacturationSwitch)
                // Only an explicit false shows the absent-client text; a null signature or null
                // present does not.
                if (checkViewModel().currentCheck().signature?.present == false) {
                    show(absentClientTxt)
                }
                if (canEdit()) {
                    show(mentionMask)
                    show(mentionMaskSwitch)
                    mentionMask.text = if (checkViewModel().currentCheck().type == Check.Type.IN) getString(R.string.title_agree_departure) else getString(R.string.title_agree_return)
                    // This replaces the listener set above, so for agent checks toggling the mask
                    // switch enables or disables send directly, without calling
                    // setMaskMentionChecked.
                    mentionMaskSwitch.setOnCheckedChangeListener { view, isChecked ->  onMaskSwitchChecked(binding, view, isChecked) }
                } else {
                    hide(mentionMask)
                    hide(mentionMaskSwitch)
                }
            }

        }
    }

    /**
     * A null side, a null cleanliness or any other value falls through to the dissatisfied icon.
     */
    private fun getCleanlinessIcon(side: Check.Side?): Int {
        when (side?.cleanliness) {
            Check.Cleanliness.CLEAN -> return R.drawable.button_sentiment_satisfied
            Check.Cleanliness.MODERATELY_CLEAN -> return R.drawable.button_sentiment_neutral
            else -> return R.drawable.button_sentiment_dissatisfied
        }
    }

    // greys out the label part up to the last colon
    private fun styleLabel(pText: String): SpannableString {
        val text = SpannableString(pText)
        // A colon at index 0 is not styled; for "Km: 1200" the span covers indexes 0 to 3, through
        // the colon.
        if (pText.indexOf(":") > 0) {
            text.setSpan(
                ForegroundColorSpan(resources.getColor(R.color.text_hint)),
                0, pText.lastIndexOf(":") + 1,
                SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return text
    }

    /**
     * Adds the status bar height to the header's top padding each time it runs, so it must run
     * once per view.
     */
    private fun setupHeader() {
        with (binding) {
            if (ViewUtils.isTranslucentNavigation(requireActivity())) {
                header.setPadding(
                    header.paddingLeft,
                    header.paddingTop + ViewUtils.getStatusBarHeight(requireActivity()),
                    header.paddingRight,
                    header.paddingBottom
                )
            }
            ViewUtils.offsetForNavigationBar(rootView)
        }
    }

    /**
     * Draft checks can be edited by anyone; agent checks can be edited whatever their status.
     */
    private fun canEdit(): Boolean {
        return Check.Status.DRAFT == checkViewModel().currentCheck().status ||
                checkViewModel().isAgentCheck() == true
    }

    private fun onCarPictureClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findNavController().navigate(
            R.id.cameraCheckFragment,
            bundleOf(
                "EXTRA_CHECK_STEP" to checkViewModel().cameraSteps().get(position),
                "modal" to true
            )
        )
    }

    /**
     * Picks the first camera step whose mTag equals any tag of the tapped media; with no match, a
     * null step is put into the bundle.
     */
    private fun onPictureClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        val media = parent.getItemAtPosition(position) as Media
        val step = checkViewModel().cameraSteps().filter { s ->
            media.tags?.any { tag -> s.mTag == tag } == true
        }.firstOrNull()

        findNavController().navigate(
            R.id.cameraCheckFragment,
            bundleOf(
                "EXTRA_CHECK_STEP" to step,
                "detail" to true,
                "index" to position
            )
        )
    }

    /**
     * Shows the item's overlay and delete button; returning true consumes the long press, so the
     * item click does not also fire.
     */
    private fun onPictureLongClick(binding: FragmentCheckSummaryBinding, parent: AdapterView<*>, view: View, position: Int, id: Long): Boolean {
        view.findViewById<View>(R.id.overlay)?.let { show(it) }
        view.findViewById<ImageView>(R.id.delete)?.let {
            show(it)
            val media = additionalPictures[position]
            // The media object is captured instead of the position, and its current index is
            // looked up by identity on tap, so earlier deletions that shifted the list don't
            // remove the wrong picture.
            it.setOnClickListener { view ->
                val index = additionalPictures.indexOfFirst { m -> m === media }
                if (index >= 0) deletePicture(index, binding, view)
            }
            // The delete button and overlay hide themselves after 3 seconds whether or not delete
            // was tapped.
            it.postDelayed({ hideDeleteOverlay(it, view) }, 3000L)
        }
        return true
    }

    private fun deletePicture(position: Int, binding: FragmentCheckSummaryBinding, view: View) {
        // The position is the long-pressed picture's current index. The picture is removed
        // from the local list, the view model and the check's own picture list, and then saved.
        // The grid is refreshed last, so it never shows a removed item from a stale list.
        val media = additionalPictures.removeAt(position)
        checkViewModel().removePicture(media)
        // The check's list is filtered by equality, so every picture equal to the removed one is
        // dropped from the check.
        checkViewModel().currentCheck().setPictures(checkViewModel().currentCheck().pictures?.filter { it != media })
        checkViewModel().saveCheck()
        with(binding.additionalPicturesGrid) {
            (adapter as PictureAdapter).notifyDataSetChanged()
        }
    }

    /**
     * The first lookup is done on the delete button itself, which findViewById returns when its
     * own id matches.
     */
    private fun hideDeleteOverlay(imageView: ImageView, view: View) {
        imageView.findViewById<ImageView>(R.id.delete)?.let { hide(it) }
        view.findViewById<View>(R.id.overlay)?.let { hide(it) }
    }

    private fun onAdditionalPictureClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Additional pictures are numbered after the standard steps, e.g. with 10 camera steps the
        // picture at position 2 gets index 12.
        findNavController().navigate(
            R.id.cameraCheckFragment,
            bundleOf(
                "EXTRA_CHECK_STEP" to CheckCameraStep(checkViewModel().cameraSteps().size + position, 0, R.string.edl_lastComment_picture_description, Check.Tag.OTHER.value),
                "modal" to true
            )
        )
    }

    private fun onAdditionalPictureDetailClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        findNavController().navigate(
            R.id.cameraCheckFragment,
            bundleOf(
                "EXTRA_CHECK_STEP" to CheckCameraStep(checkViewModel().cameraSteps().size + position, 0, R.string.edl_lastComment_picture_description, Check.Tag.OTHER.value),
                "detail" to true
            )
        )
    }

    /**
     * The new picture's index is the check's current picture count, or the step count when the
     * check has no picture list.
     */
    private fun onAddPictureClick(view: View) {
        findNavController().navigate(
            R.id.cameraCheckFragment,
            bundleOf(
                "EXTRA_CHECK_STEP" to CheckCameraStep(checkViewModel().currentCheck().pictures?.size ?: checkViewModel().cameraSteps().size, 0, R.string.edl_lastComment_picture_description, Check.Tag.OTHER.value),
                "modal" to true
            )
        )
    }

    private fun openMileageModalFromMileage(view: View) {
        findNavController().navigate(R.id.mileageCheckModal)
    }

    private fun openMileageModalFromFuel(view: View) {
        findNavController().navigate(R.id.mileageCheckModal)
    }

    private fun openFirstCheckModalFromInside(view: View) {
        findNavController().navigate(R.id.firstCheckModal)
    }

    private fun openFirstCheckModalFromOutside(view: View) {
        findNavController().navigate(R.id.firstCheckModal)
    }

    private fun openSignature(view: View) {
        findNavController().navigate(
            R.id.signatureFragment,
            bundleOf(
                "modal" to true
            )
        )
    }

    /**
     * Send is recomputed from all switches first, then the switch that changed is stored in the
     * view model by its view id.
     */
    private fun onMentionSwitchChanged(switches: List<Switch>, button: CompoundButton, checked: Boolean) {
        updateSendButton(switches)
        if (button.id == R.id.mentionFacturationSwitch) checkViewModel().setFacturationMentionChecked(checked)
        if (button.id == R.id.mentionMaskSwitch) checkViewModel().setMaskMentionChecked(checked)
    }

    private fun updateSendButton(switches: List<Switch>) {
        if (allMentionsChecked(switches)) enable(binding.send) else disable(binding.send)
    }

    private fun onMaskSwitchChecked(binding: FragmentCheckSummaryBinding, button: CompoundButton, checked: Boolean) {
        if (checked) enable(binding.send) else disable(binding.send)
    }

    /**
     * Tracking runs before the status changes, so the event reflects the check as it was shown.
     */
    private fun onSendClick(view: View) {
        trackSendEvent()

        checkViewModel().currentCheck().setStatus(Check.Status.PROCESSING)
        // OUT checks get both sides reset to clean and unused; for other types only the condition
        // of existing sides is changed below.
        if (checkViewModel().currentCheck().type == Check.Type.OUT) {
            checkViewModel().currentCheck().setInside(Check.Side(Check.Cleanliness.CLEAN, Check.Condition.UNUSED))
            checkViewModel().currentCheck().setOutside(Check.Side(Check.Cleanliness.CLEAN, Check.Condition.UNUSED))
        }
        checkViewModel().currentCheck().inside?.setCondition(Check.Condition.UNUSED)
        checkViewModel().currentCheck().outside?.setCondition(Check.Condition.UNUSED)

        // The check is saved before navigating, so the upload screen reads the PROCESSING status
        // and the updated sides.
        checkViewModel().saveCheck()

        findNavController().navigate(R.id.checkUploadFragment)
    }

    private fun closeActivity() {
        lifecycleActivity?.finish()
    }

    /**
     * Logs the send event with the check type, the car range, the additional picture count,
     * whether a comment exists, the booking type and how the car was opened.
     */
    fun trackSendEvent() {
        val params = Bundle()
        params.putString("action_ref", "button")
        params.putString("action_type", "touch")

        params.putString("check_type", checkViewModel().currentCheck().type.value)
        params.putString("type", checkViewModel().currentCheck().car?.range)
        params.putInt("nb_extra_pic", additionalPictures.size)
        params.putString("last_comment", if (!checkViewModel().currentCheck().comments.isNullOrEmpty()) "true" else "false")
        // Any model holder other than Rent, including a null one, is reported as "travel".
        params.putString("booking_type", if (checkViewModel().currentCheck().modelHolder?.name == ModelHolder.Name.Rent) "rent" else "travel")
        if (checkViewModel().digitalKey() != null) {
            params.putString("opening", "smartphone")
        } else {
            params.putString("opening", "key")
        }

        Logs.logEvent("send_EDL", params)
    }

    /**
     * Cancelling from the header does nothing on this screen; closing goes through the header's
     * click listener instead.
     */
    override fun onCancel() = Unit

}
