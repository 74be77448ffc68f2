/*
 * Renders a start and end date as two tappable containers, each showing a day number, a month name
 * and a time in UTC, or a hint label when that date is unset. The constructor inflates the layout,
 * reads a display style (0 normal, 1 medium, 2 small) and an accent color from the attributes,
 * adapts the background or the orientation to that style, then renders once. Every setter stores
 * its value and calls updateViews, which redraws all fields and, once the view is laid out,
 * resizes it through updateContainerHeight. onAttachedToWindow applies the first height. Container
 * clicks go to the Listener if one is set.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;

import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;

import java.text.DateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.TimeZone;

/**
 * View that ca be used to represent a selected date interval (start date to end date).
 * It also manages the date text format and provide information about the selection mode (either the start date or the end date is selected).
 */
public class Date extends LinearLayout {

    /**
     * Enumeration that represents the display format type.
     */
    private static enum Display {
        /**
         * The int values match the integer read from styled attribute 0; displayMode stores that
         * raw int and is compared against mValue rather than held as a Display.
         */
        NORMAL(0),
        MEDIUM(1),
        SMALL(2);

        private int mValue;

        Display(int value) {
            mValue = value;
        }

        /**
         * @return The display type matching the given int value, or the default one.
         */
        @NonNull
        private static Display from(final int value) {
            // Linear scan over the three constants; a value with no match, such as 5, falls back
            // to NORMAL through def().
            for (final Display element : Display.values()) {
                if (element.mValue == value) {
                    return element;
                }
            }
            return def();
        }

        /**
         * @return Get the default display type.
         */
        @NonNull
        private static Display def() {
            return NORMAL;
        }
    }

    /**
     * Enumeration that represents the date selection mode: either the date start or the date end can be selected.
     */
    public enum SelectionMode {
        START, END;
    }

    private Listener listener;
    private LinearLayout rootLayout;
    private ImageView imageView;
    private TextView startDayText;
    private TextView startMonthText;
    private TextView startTimeText;
    private TextView endDayText;
    private TextView endMonthText;
    private TextView endTimeText;
    private LinearLayout startContainer;
    private LinearLayout endContainer;
    private int accentColor;
    /**
     * Only the MEDIUM style reads this, through updateTextColors, and a non-zero accent color
     * overrides it afterwards.
     */
    private SelectionMode selectionMode = SelectionMode.START;

    /**
     * A null value means no date is chosen, so the hint label is shown instead. The value is
     * passed to Calendar.setTimeInMillis, so it is read as epoch milliseconds.
     */
    private Long startDate;
    private Long endDate;
    /**
     * A value outside 0–2 takes the NORMAL path everywhere except the month name, which then uses
     * the short style.
     */
    private int displayMode;

    public Date(@NonNull Context context) {
        this(context, null);
    }

    public Date(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Date(@NonNull Context context, @Nullable AttributeSet attrs,
                int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // With this view as the attached root, inflate returns this view itself, so rootLayout and
        // its layout params belong to this Date.
        rootLayout = (LinearLayout) LayoutInflater.from(context).inflate(R.layout.view_date, this);
        imageView = rootLayout.findViewById(R.id.image);
        startDayText = rootLayout.findViewById(R.id.start_day);
        startMonthText = rootLayout.findViewById(R.id.start_month);
        startTimeText = rootLayout.findViewById(R.id.start_time);
        endDayText = rootLayout.findViewById(R.id.end_day);
        endMonthText = rootLayout.findViewById(R.id.end_month);
        endTimeText = rootLayout.findViewById(R.id.end_time);
        startContainer = rootLayout.findViewById(R.id.start_date_container);
        endContainer = rootLayout.findViewById(R.id.end_date_container);

        // Attribute 0 is the display style, attribute 1 the accent color.
        final TypedArray array = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Date, 0, 0);
        // When the attribute is absent, the style defaults to NORMAL's value 0, and the accent
        // defaults to 0, which updateViews treats as no accent.
        displayMode = array.getInteger(0, Display.def().mValue);
        accentColor = array.getColor(1, 0);
        array.recycle();

        // Set root background if show big calendar view (image).
        if (displayMode != Display.SMALL.mValue) {
            // Resolves the theme attribute frameBackground, following references, to get a
            // drawable resource id for the background.
            final TypedValue value = new TypedValue();
            context.getTheme().resolveAttribute(R.attr.frameBackground, value, true);
            rootLayout.setBackground(ContextCompat.getDrawable(context, value.resourceId));
        } else {
            // Change single day views to horizontal orientation.
            startContainer.setOrientation(LinearLayout.HORIZONTAL);
            endContainer.setOrientation(LinearLayout.HORIZONTAL);
            // An 8dp right padding keeps the day number apart from the month once the two sit side
            // by side.
            startDayText.setPadding(0, 0, Views.dpToPx(context, 8), 0);
            endDayText.setPadding(0, 0, Views.dpToPx(context, 8), 0);
            // Set a smaller day number text if layout in horizontal orientation.
            startDayText.setTextSize(Views.spToPx(context, 26));
            endDayText.setTextSize(Views.spToPx(context, 26));
        }

        // The first render runs before the click listeners are wired. No Listener can exist yet,
        // so no callback can fire here.
        updateViews();
        startContainer.setOnClickListener(this::onStartContainerClicked);
        endContainer.setOnClickListener(this::onEndContainerClicked);
    }

    /**
     * Set the end date.
     *
     * @param value The date value as UNIX time
     */
    public void setEndDate(Long value) {
        endDate = value;
        updateViews();
    }

    /**
     * Set the selection mode.
     *
     * @param mode The selection mode
     */
    public void setSelectionMode(SelectionMode mode) {
        selectionMode = mode;
        updateViews();
    }

    /**
     * Set the start date.
     *
     * @param value The date value as UNIX time
     */
    public void setStartDate(Long value) {
        startDate = value;
        updateViews();
    }

    /**
     * @return The end date as UNIX time
     */
    public Long getEndDate() {
        return endDate;
    }

    /**
     * @return The selection mode
     */
    public SelectionMode getSelectionMode() {
        return selectionMode;
    }

    /**
     * @return The start date as UNIX time
     */
    public Long getStartDate() {
        return startDate;
    }

    /**
     * Set a listener to be notified when users interact with this view.
     *
     * @param theListener The listener
     */
    public void setListener(@NonNull Listener theListener) {
        listener = theListener;
    }

    /**
     * Gives the selected side's day and month the button_start color and the other side
     * text_primary; the time fields are left unchanged.
     */
    private void updateTextColors() {
        if (selectionMode == SelectionMode.START) {
            startDayText.setTextColor(getResources().getColor(R.color.button_start));
            startMonthText.setTextColor(getResources().getColor(R.color.button_start));
            endDayText.setTextColor(getResources().getColor(R.color.text_primary));
            endMonthText.setTextColor(getResources().getColor(R.color.text_primary));
        } else {
            startDayText.setTextColor(getResources().getColor(R.color.text_primary));
            startMonthText.setTextColor(getResources().getColor(R.color.text_primary));
            endDayText.setTextColor(getResources().getColor(R.color.button_start));
            endMonthText.setTextColor(getResources().getColor(R.color.button_start));
        }
    }

    private void onEndContainerClicked(final View view) {
        // Clicks that arrive before setListener are ignored.
        if (listener != null) {
            listener.onEndDateClicked();
        }
    }

    private void onStartContainerClicked(final View view) {
        // Same null guard as the end container.
        if (listener != null) {
            listener.onStartDateClicked();
        }
    }

    private void updateViews() {
        // NORMAL shows the long month name, for example "January" in English; the other styles
        // show the short form, for example "Jan".
        final int monthStyle = (displayMode == Display.NORMAL.mValue) ? Calendar.LONG : Calendar.SHORT;
        final DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT, Locale.getDefault());
        // Both the formatter and the calendars use UTC, so the shown day and time do not depend on
        // the device zone. For example, 0 ms shows day 1, January, 00:00 in a 24-hour locale.
        timeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        // The resize is skipped until the first layout; before that, onAttachedToWindow sets the
        // height.
        if (ViewCompat.isLaidOut(rootLayout)) {
            updateContainerHeight();
            rootLayout.requestLayout();
        }
        final Calendar startCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (startDate != null) {
            startCal.setTimeInMillis(startDate);
            // The day is shown as a plain number, for example "15".
            startDayText.setText(startCal.get(Calendar.DAY_OF_MONTH) + "");
            startMonthText.setText(startCal.getDisplayName(Calendar.MONTH, monthStyle, Locale.getDefault())); // NON-NLS not a translation
            startTimeText.setText(timeFormat.format(startCal.getTime()));
            startDayText.setTextColor(getResources().getColor(R.color.text_primary));
            startDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            startMonthText.setVisibility(VISIBLE);
            startTimeText.setVisibility(VISIBLE);
        } else {
            // An unset date shows the start hint in the day field, in hint color at 26sp, and
            // hides the month and time fields.
            startDayText.setText(getResources().getText(R.string.search_date_action_start));
            startDayText.setTextColor(getResources().getColor(R.color.text_hint));
            startDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            startMonthText.setVisibility(GONE);
            startTimeText.setVisibility(GONE);
        }
        final Calendar endCal = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        if (endDate != null) {
            endCal.setTimeInMillis(endDate);
            endDayText.setText(endCal.get(Calendar.DAY_OF_MONTH) + "");
            endDayText.setTextColor(getResources().getColor(R.color.text_primary));
            endDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
            endMonthText.setText(endCal.getDisplayName(Calendar.MONTH, monthStyle, Locale.getDefault())); // NON-NLS not a translation
            endTimeText.setText(timeFormat.format(endCal.getTime()));
            endMonthText.setVisibility(VISIBLE);
            endTimeText.setVisibility(VISIBLE);
        } else {
            endDayText.setText(getResources().getText(R.string.search_date_action_end));
            endDayText.setTextColor(getResources().getColor(R.color.text_hint));
            endDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            endMonthText.setVisibility(GONE);
            endTimeText.setVisibility(GONE);
        }

        // MEDIUM turns the day field into a start or end label and puts a short date-time in the
        // month field; both time fields are hidden.
        if (displayMode == Display.MEDIUM.mValue) {
            final DateFormat dateTimeFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT,
                    DateFormat.SHORT);
            dateTimeFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
            startDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            startDayText.setText(getResources().getText(R.string.search_date_action_start));
            // When startDate is null, this text stays hidden because the start month visibility
            // set above remains GONE.
            startMonthText.setText(dateTimeFormat.format(startCal.getTime()));
            endDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 26);
            endDayText.setText(getResources().getText(R.string.search_date_action_end));

            if (endDate != null) {
                endMonthText.setText(dateTimeFormat.format(endCal.getTime()));
                endMonthText.setVisibility(VISIBLE);
            } else {
                endMonthText.setVisibility(GONE);
            }
            startTimeText.setVisibility(GONE);
            endTimeText.setVisibility(GONE);
            // Runs after the text setup so the selection highlight replaces the primary and hint
            // colors set above.
            updateTextColors();
        }

        if (displayMode == Display.SMALL.mValue) {
            // SMALL uses 36sp for both day fields, including when they show a hint.
            startDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
            endDayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 36);
        }

        // The accent is applied last, so it overrides every earlier color, including the hint and
        // the selection highlight. A color value of 0 cannot be told apart from no accent.
        if (accentColor != 0) {
            startDayText.setTextColor(accentColor);
            startMonthText.setTextColor(accentColor);
            startTimeText.setTextColor(accentColor);

            endDayText.setTextColor(accentColor);
            endMonthText.setTextColor(accentColor);
            endTimeText.setTextColor(accentColor);

            // SRC_ATOP tints only the image's opaque pixels with the accent color.
            imageView.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        }
    }

    /**
     * An unset start date forces the medium height in every style. For example, NORMAL with
     * startDate null gets date_medium_display_height, and SMALL with a start date gets
     * date_small_display_height.
     */
    private void updateContainerHeight() {
        // Only the height is changed, so the parent's layout params are used whatever their type.
        final ViewGroup.LayoutParams containerLayoutParams = rootLayout.getLayoutParams();
        if (displayMode == Display.MEDIUM.mValue || startDate == null) {
            containerLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.date_medium_display_height);
        } else if (displayMode == Display.SMALL.mValue) {
            containerLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.date_small_display_height);
        } else {
            containerLayoutParams.height = getResources().getDimensionPixelSize(R.dimen.date_normal_display_height);
        }

        // Reassigning the params makes the height change take effect on the next layout pass.
        rootLayout.setLayoutParams(containerLayoutParams);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Once the view is attached, its layout params are in place, so the initial height can be
        // applied before the first layout.
        updateContainerHeight();
    }

    /**
     * Listener that can be used to be notified when users interact with this view.
     */
    public interface Listener {
        /**
         * Called when the start container is clicked; onEndDateClicked is the counterpart for the
         * end container.
         */
        void onStartDateClicked();

        void onEndDateClicked();
    }
}
