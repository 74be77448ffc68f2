/*
 * Shows a bottom sheet with a pay button for a Rent passed in its arguments; the button opens
 * PayActivity with that Rent. The sheet must be built through newInstance so that "model" is set,
 * because onViewCreated requires it.
 */
package com.pelriria.android.app.ui.payment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelriria.android.app.R
import com.pelriria.android.core.data.model.Rent

class SecurePayBottomSheet : BottomSheetDialogFragment() {
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The !! throws if the sheet was created without newInstance or if "model" is missing.
        val rent:Rent  = arguments?.getParcelable("model")!!
        view.findViewById<Button>(R.id.pay_button).setOnClickListener { view:View-> onPayClicked(rent, view) }
    }

    private fun onPayClicked(reservation:Rent, view: View){
        val intent = Intent(context, PayActivity::class.java);
        // The Rent is passed on under "extra_reservation". The sheet stays open after PayActivity
        // starts.
        intent.putExtra("extra_reservation", reservation);
        startActivity(intent);
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.fragment_secure_pay, container, false)

    companion object{
        // Arguments are kept in a Bundle so the sheet can be recreated by the system with the same
        // Rent.
        fun newInstance(remoteID: String, model: Rent): SecurePayBottomSheet{
            val bottomSheet = SecurePayBottomSheet()
            val bundle = Bundle();
            bundle.putString("remote_id", remoteID);
            bundle.putParcelable("model", model);
            bottomSheet.arguments = bundle;
            return bottomSheet;
        }
    }
}
