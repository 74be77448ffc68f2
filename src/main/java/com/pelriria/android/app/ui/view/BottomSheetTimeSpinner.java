/*
 * Shows a bottom-sheet time picker whose minute spinner moves in steps of minuteStep minutes. Once
 * an initial UTC time is set, it also pulls any earlier pick back up to that time. setTitle,
 * setButtonText, setInitialTime and setMinuteStep store values that setupDialog applies when it
 * builds the view, and the title and button text also update directly once the views exist.
 * setupDialog reshapes the TimePicker's minute spinner so that its values are slot indexes, which
 * currentMinute multiplies back into real minutes. The validate button dismisses the sheet and
 * passes the chosen hour and minute to the hosting activity.
 */
package com.pelriria.android.app.ui.view;

import android.app.Dialog;
import android.content.res.Resources;
import android.text.InputType;
import android.text.format.DateFormat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.TimePicker;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.pelriria.android.app.R;

import java.text.DecimalFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class BottomSheetTimeSpinner extends BottomSheetDialogFragment {

    /**
     * The hosting activity must implement this, because onValidate casts getActivity() to it and
     * would throw ClassCastException otherwise.
     */
    public interface Listener {
        void onTimeSelected(int hour, int minute);
    }

    private TimePicker timePicker;
    private NumberPicker minutePicker;
    /**
     * Set while the clamp in onTimePickerChanged moves the picker, so the change events it fires
     * return early instead of re-entering the clamp.
     */
    private boolean updatingTime;
    private Long initialTimeMillis;
    /**
     * Static, so setMinuteStep changes the step for every instance; it should divide 60, since the
     * slot count is 60 / minuteStep.
     */
    private static int minuteStep = 30;
    private static final DecimalFormat minuteFormat = new DecimalFormat("00");
    private TimePicker.OnTimeChangedListener timeChangedListener;
    private Button validateButton;
    private String buttonText;
    private String title;
    private TextView titleView;


    private int currentMinute() {
        if (minutePicker != null) {
            // Note that the real minute we pick is minuteStep times the minutePicker value
            return minutePicker.getValue() * minuteStep;
        }

        // Reached only when setupMinutePicker found no minute NumberPicker, so the picker's own
        // minute is already a real minute.
        return timePicker.getCurrentMinute();
    }

    private void onValidate(View v) {
        dismissAllowingStateLoss();
        ((Listener) this.getActivity()).onTimeSelected(timePicker.getCurrentHour(), currentMinute());
    }

    private void onTimePickerChanged(TimePicker view, int hour, int minute) {
        // Prevent picking a time earlier than the initial time
        if (updatingTime) {
            return;
        }

        // The candidate keeps the initial time's UTC date and takes the picked hour and the real
        // minute, with seconds and milliseconds zeroed, so only the time of day is compared.
        Calendar currentTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        currentTime.setTimeInMillis(initialTimeMillis);
        currentTime.set(Calendar.HOUR_OF_DAY, hour);
        currentTime.set(Calendar.MINUTE, currentMinute());
        currentTime.set(Calendar.SECOND, 0);
        currentTime.set(Calendar.MILLISECOND, 0);

        Calendar minTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        minTime.setTimeInMillis(initialTimeMillis);

        if (currentTime.before(minTime)) {
            updatingTime = true;

            int minHour = minTime.get(Calendar.HOUR_OF_DAY);
            // Round the minimum minute up to the next step slot
            int minIndex = (minTime.get(Calendar.MINUTE) + minuteStep - 1) / minuteStep;

            // Slot 2 is past the last slot (60/30 = 2 slots), so 10:45 rolls over to 11:00.
            if (minIndex >= 60 / minuteStep) {
                minHour++;
                minIndex = 0;
            }

            if (hour < minHour) {
                timePicker.setCurrentHour(minHour);
                // Minutes are passed as slot indexes because the spinner's range was reduced to
                // indexes.
                timePicker.setCurrentMinute(minIndex);
            } else if (hour == minHour && currentMinute() < minIndex * minuteStep) {
                timePicker.setCurrentMinute(minIndex);
            }

            updatingTime = false;
        }
    }

    /**
     * Find a (nested) child EditText
     * @param viewGroup
     * @return EditText view
     */
    private EditText findEditText(ViewGroup viewGroup) {
        // Searches depth-first and returns the first EditText found, or null when the subtree has
        // none.
        int childCount = viewGroup.getChildCount();

        for (int i = 0; i < childCount; i++) {
            View view = viewGroup.getChildAt(i);

            if (view instanceof ViewGroup) {
                EditText nested = findEditText((ViewGroup) view);
                if (nested != null) {
                    return nested;
                }
            } else if (view instanceof EditText) {
                return (EditText) view;
            }
        }

        return null;
    }

    private void onMinutePickerChanged(NumberPicker picker, int oldVal, int newVal) {
        // NumberPicker keeps a single value-change listener, so this one takes the place of any
        // the TimePicker had set; it forwards real minutes to the clamp only when an initial time
        // installed it.
        if (oldVal != newVal && timeChangedListener != null) {
            timeChangedListener.onTimeChanged(timePicker, timePicker.getCurrentHour(), currentMinute());
        }
    }

    private void setupMinutePicker() {
        // With a step of 30 the labels are "00" and "30"; the "00" pattern pads 5 to "05".
        String[] displayedValues = new String[60 / minuteStep];

        for (int i = 0; i < 60 / minuteStep; i++) {
            displayedValues[i] = minuteFormat.format(i * minuteStep);
        }

        // Looks up the platform's own minute spinner id; if no NumberPicker has it, minutePicker
        // stays null and minutes are used unscaled.
        int minuteResId = Resources.getSystem().getIdentifier("minute", "id", "android");
        View minutePickerView = timePicker.findViewById(minuteResId);

        if (minutePickerView != null && minutePickerView instanceof NumberPicker) {
            minutePicker = ((NumberPicker) minutePickerView);
            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(60 / minuteStep - 1);
            minutePicker.setOnValueChangedListener((view, oldVal, newVal) -> onMinutePickerChanged(view, oldVal, newVal));
            minutePicker.setDisplayedValues(displayedValues);

            EditText editText = findEditText(minutePicker);

            if (editText != null) {
                // Lets keyboard entry in the spinner's text field be typed as digits.
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
            }
        }
    }

    public void setTitle(String title) {
        this.title = title;

        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;

        if (validateButton != null) {
            validateButton.setText(buttonText);
        }
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);

        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_time_picker, null);

        timePicker = contentView.findViewById(R.id.timePicker);
        timePicker.setIs24HourView(DateFormat.is24HourFormat(getActivity()));
        validateButton = contentView.findViewById(R.id.button_validate);
        validateButton.setText(buttonText);
        validateButton.setOnClickListener(view -> onValidate(view));

        // Default time, replaced by the initial time if one is set
        timePicker.setCurrentHour(10);
        timePicker.setCurrentMinute(0);
        titleView = ((TextView) contentView.findViewById(R.id.time_picker_title));
        titleView.setText(title);

        // Must run before the initial minute is set below, because that value is a slot index and
        // needs the reduced range, for example 45 / 30 = slot 1.
        setupMinutePicker();

        if (initialTimeMillis != null) {
            Calendar initialTime = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
            initialTime.setTimeInMillis(initialTimeMillis);

            timePicker.setCurrentHour(initialTime.get(Calendar.HOUR_OF_DAY));
            timePicker.setCurrentMinute(initialTime.get(Calendar.MINUTE) / minuteStep);
            // The listener is added after the initial values are set, so setting them does not
            // trigger the clamp; without an initial time, no clamping happens.
            timeChangedListener = (view, hour, minute) -> onTimePickerChanged(view, hour, minute);
            timePicker.setOnTimeChangedListener(timeChangedListener);
        }

        dialog.setContentView(contentView);
    }

    /**
     *
     * @param initialTimeMillis in UTC
     */
    public void setInitialTime(long initialTimeMillis) {
        this.initialTimeMillis = initialTimeMillis;
    }

    /**
     * Takes effect only if called before setupDialog builds the minute spinner.
     */
    public void setMinuteStep(int minuteStep) {
        BottomSheetTimeSpinner.minuteStep = minuteStep;
    }
}
