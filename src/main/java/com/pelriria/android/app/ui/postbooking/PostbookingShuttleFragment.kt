/*
 * Runs one shuttle step of the post-booking flow, serving both the outbound leg (SHUTTLE_FROM) and
 * the return leg (any other status) according to the inherited viewModel's status. onViewCreated
 * sets status-bar appearance, chooses texts and analytics for the current leg, connects a
 * Validator over the city, flight and company inputs to the next button, and then fills the form
 * from the viewModel's ticket and shuttle. The next button copies the inputs into the ticket and
 * calls saveAsync. It then either opens this same fragment again for the return leg or calls
 * showHelp. People-count changes arrive through ShuttleNumber.Listener and go through
 * viewModel.adjustPeople.
 */
package com.pelriria.android.app.ui.postbooking

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsetsController

import androidx.navigation.fragment.findNavController

import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.designsystem.view.text.validable.Validable
import com.garrelor.designsystem.view.text.validable.Validator
import com.garrelor.designsystem.view.utils.ViewUtils
import com.garrelor.designsystem.view.utils.Views
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.PostbookingShuttleFragmentBinding
import com.pelriria.android.app.ui.view.ShuttleNumber
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.data.model.AppointmentShuttle
import com.pelriria.android.core.data.model.Parking
import com.pelriria.android.core.data.model.Rent
import com.pelriria.android.core.data.model.Ticket

class PostbookingShuttleFragment: PostBookingFragment(), ShuttleNumber.Listener {
	private val binding : PostbookingShuttleFragmentBinding by
		viewBinding(PostbookingShuttleFragmentBinding::bind)

	/**
	 * Assigned only in onViewCreated, so any access before the view exists throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var mValidator: Validator

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		return inflater.inflate(R.layout.postbooking_shuttle_fragment, container, false)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Dark system bar icons
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			// On API 30 and later the insets controller sets light status-bar icons by passing the
			// same flag as both value and mask.
			requireActivity().window.insetsController?.setSystemBarsAppearance(
				WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS,
				WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS
			)
		} else {
			// Older devices use systemUiVisibility instead, and the light navigation-bar flag
			// exists only from API 26, so earlier versions get the status-bar flag alone.
			requireActivity().window.decorView.systemUiVisibility =
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
				} else {
					View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
				}
		}

		val bindings = binding
		bindings.scrollLayout.addSystemWindowInsetToMargin(insetEnd = true)
		bindings.footer.addSystemWindowInsetToMargin(insetStart = true)
		ViewUtils.setLightStatusBar(requireActivity().window.decorView)

		// Finish is the default label, replaced by next only on the outbound leg when a return leg
		// follows.
		bindings.nextButton.text = getString(R.string.postbooking_shuttle_button_finish)

		if (viewModel.status == PostbookingViewModel.Status.SHUTTLE_FROM) {
			trackShuttleOption("in")
			bindings.shuttleTitle.text = getString(R.string.postbooking_shuttle_start_message)
			bindings.inputCity.hint = getString(R.string.postbooking_shuttle_start_town)
			if (viewModel.isToShuttleEnabled)
				bindings.nextButton.text = getString(R.string.postbooking_shuttle_button_next)
		} else {
			trackShuttleOption("out")
			bindings.shuttleTitle.text = getString(R.string.postbooking_shuttle_end_message)
			bindings.inputCity.hint = getString(R.string.postbooking_shuttle_end_town)
		}

		// Validator watches the three inputs, and its listener turns the next button on or off
		// whenever validity changes.
		mValidator = Validator(null).apply {
			this.validables = arrayListOf(
				bindings.inputCity,
				bindings.inputFlight,
				bindings.inputCompany
			)
		}
		mValidator.setValidationListener(makeValidationListener(null))

		bindings.shuttlePeople.setListener(this)

		// With a disabled ticket, bindViews enables the next button directly, because the hidden
		// form then has nothing to validate.
		bindings.bindViews()

		bindings.laterButton.setOnClickListener {
			trackLaterClick()
			// Later drops an already chosen people count without calling saveAsync, then goes
			// straight to help.
			if (viewModel.shuttle.enabled && viewModel.shuttle.people != null) {
				viewModel.shuttle.people = null
			}
			showHelp()
		}

		bindings.nextButton.setOnClickListener {
			// The ticket and the people count are both updated before saveAsync, and an enabled
			// shuttle with no count is stored as 0 people.
			saveTicketFromInputs()
			if (viewModel.shuttle.enabled && viewModel.shuttle.people == null) {
				viewModel.shuttle.people = 0
			}

			viewModel.saveAsync()

			// Status is switched to SHUTTLE_TO before navigating, so the new instance of this
			// fragment reads it in onViewCreated and shows the end texts and the finish label.
			if (viewModel.status == PostbookingViewModel.Status.SHUTTLE_FROM &&
				viewModel.isToShuttleEnabled) {

				// Show this screen again for the SHUTTLE_TO step
				viewModel.status = PostbookingViewModel.Status.SHUTTLE_TO
				Views.hideSoftKeyboard(bindings.inputCompany)
				findNavController().navigate(R.id.postbookingShuttleFragment)
			} else {
				showHelp()
			}
		}
	}

	/**
	 * A disabled ticket hides the whole form; otherwise company, reference and city are copied
	 * into the inputs. The people view is hidden when there is no shuttle or it is disabled.
	 */
	fun PostbookingShuttleFragmentBinding.bindViews() {
		if (!Ticket.isEnabled(viewModel.ticket)) {
			shuttleForm.visibility = View.GONE
			nextButton.isEnabled = true
		} else {
			viewModel.ticket.let { ticket ->
				inputCompany.setText(ticket.company)
				inputFlight.setText(ticket.reference)
				inputCity.setText(ticket.city)
			}
		}
		shuttlePeople.shuttle = viewModel.shuttle

		if (viewModel.shuttle == null || !viewModel.shuttle.enabled)
			shuttlePeople.visibility = View.GONE
	}

	/**
	 * Validity changes set nextButton.isEnabled and then pass on to the optional parent, and input
	 * events are forwarded too, while onChanged is ignored. Here it is built with a null parent,
	 * so nothing is forwarded.
	 */
	private fun makeValidationListener(parent: Validable.Listener?) = object : Validable.Listener {
		override fun onValidityChanged(pValidable: Validable) {
			binding.nextButton.isEnabled = pValidable.isValid
			parent?.onValidityChanged(pValidable)
		}

		override fun onChanged(pValidable: Validable) {}

		override fun onInput(pValidable: Validable) {
			parent?.onInput(pValidable)
		}
	}

	/**
	 * booking_type is chosen by reservation type: Parking gives park, Rent gives rent, and any
	 * other type gives travel. Any option other than "in" logs the out event.
	 */
	fun trackShuttleOption(option: String) {
		val bundle = Bundle()

		bundle.putString("action_ref", "button")
		bundle.putString("action_type", "touch")
		bundle.putString("booking_type", when (viewModel.reservation) {
			is Parking -> "park"
			is Rent -> "rent"
			else -> "travel"
		})
		bundle.putString("booking_status", viewModel.reservation.status)

		// The key carries the chosen count, or 0 when no count is set.
		bundle.putInt("Shuttle_number", viewModel.shuttle.people ?: 0)
		if (option == "in")
			OldAnalytics.trackEvent("booking_shuttle_in", bundle)
		else OldAnalytics.trackEvent("booking_shuttle_out", bundle)
	}

	/**
	 * The event name follows the current leg: SHUTTLE_FROM logs the in-later event, and every
	 * other status logs the out-later one.
	 */
	fun trackLaterClick() {
		val bundle = Bundle()

		bundle.putString("action_ref", "button")
		bundle.putString("action_type", "touch")

		OldAnalytics.trackEvent(
			if (viewModel.status == PostbookingViewModel.Status.SHUTTLE_FROM) "booking_shuttle_in_later" else "booking_shuttle_out_later",
			bundle
		)
	}

	/**
	 * Does nothing when the ticket is disabled. Otherwise it builds a fresh Ticket from the three
	 * inputs with enabled set to true, so any other fields keep Ticket()'s defaults.
	 */
	fun saveTicketFromInputs() {
		val bindings = binding
		if (Ticket.isEnabled(viewModel.ticket)) {
			viewModel.updateTicket(Ticket().apply {
				this.enabled = true
				this.company = bindings.inputCompany.text.toString()
				this.reference = bindings.inputFlight.text.toString()
				this.city = bindings.inputCity.text.toString()
			})
		}
	}

	/**
	 * Once post-booking is ready, the later button is removed, leaving next as the only way
	 * forward.
	 */
	override fun onPostBookingReady() {
		binding.laterButton.gone()
	}

	/**
	 * The passed shuttle is ignored, and the view is given whatever adjustPeople returns.
	 */
	override fun onIncrease(pShuttle: AppointmentShuttle) {
		binding.shuttlePeople.shuttle = viewModel.adjustPeople(true)
	}

	override fun onDecrease(pShuttle: AppointmentShuttle) {
		binding.shuttlePeople.shuttle = viewModel.adjustPeople(false)
	}

	companion object {
		fun newInstance() = PostbookingShuttleFragment()
	}
}
