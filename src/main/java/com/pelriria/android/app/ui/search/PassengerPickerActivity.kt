/*
 * Shows passenger counts from 1 to 20 and lets the user choose one. onCreate reads the current
 * count from AppPreferencesV2, highlights it in the accent color and scrolls it near the list's
 * middle. Tapping a row returns that count as the "result" extra with RESULT_OK, saves it back to
 * the preferences and closes, while the header's listener closes without setting a result.
 */
package com.pelriria.android.app.ui.search

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.ActivityPassengerPickerBinding
import com.pelriria.android.core.config.AppPreferencesV2

import kotlin.LazyThreadSafetyMode

class PassengerPickerActivity : AppCompatActivity() {

    /**
     * Created on first access from onCreate; NONE skips locking, so the binding must only be read
     * on the main thread.
     */
    private val binding: ActivityPassengerPickerBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityPassengerPickerBinding.inflate(layoutInflater)
    }

    /**
     * selection is a 1-based count, so its row index is selection - 1, and a stored value outside
     * 1..20 highlights no row.
     */
    private fun initView(binding: ActivityPassengerPickerBinding, selection: Int) {
        binding
                .header
                .setListener {
                    finish()
                }

        binding.numberPicker.adapter = object : ArrayAdapter<Int>(
                this,
                R.layout.item_passenger,
                IntArray(20) { i -> i + 1 }.toList()
        ) {
            override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
                val view = super.getView(position, convertView, parent)

                if (view is TextView) {
                    view.setTextColor(
                            getColor(
                                    if (position == selection - 1) {
                                        R.color.accent
                                    }
                                    else {
                                        R.color.color_control
                                    }
                            )
                    )

                    // The visible text is zero-padded, so 7 shows as "07", while the content
                    // description stays "7" for screen readers.
                    view.text = String.format("%02d", getItem(position))
                    view.contentDescription = getItem(position).toString()
                }

                return view
            }
        }

        // Converts the row index back to a count: tapping the third row returns and stores 3.
        binding.numberPicker.setOnItemClickListener { _, _, position, _ ->
            val intent = Intent()
            setResult(RESULT_OK, intent.putExtra("result", position + 1))

            AppPreferencesV2.create(this).ridePassengers = position + 1

            finish()
        }

        // setSelectionFromTop places the selected row's top at half the list's height, for example
        // 400 px down an 800 px list. That height exists only after layout, which is why the call
        // otherwise waits for the first layout pass.
        if (binding.numberPicker.isLaidOut && !binding.numberPicker.isLayoutRequested) {
            binding.numberPicker.setSelectionFromTop(selection - 1, binding.numberPicker.height / 2)
        }
        else {
            // Center the current selection once the list has been laid out
            binding.numberPicker.addOnLayoutChangeListener(object: View.OnLayoutChangeListener{
                override fun onLayoutChange(view: View?, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    view?.removeOnLayoutChangeListener(this)

                    binding.numberPicker.setSelectionFromTop(selection - 1, binding.numberPicker.height / 2)
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        initView(
                binding,
                selection = AppPreferencesV2.create(this).ridePassengers
        )
    }
}
