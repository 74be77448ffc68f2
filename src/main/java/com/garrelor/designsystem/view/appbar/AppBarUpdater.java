package com.garrelor.designsystem.view.appbar;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.chip.Chip;

import java.util.List;

/**
 * Builder object for mutating current state of the view. Minimizes number of actual layout calls.
 */
public abstract class AppBarUpdater {

    /**
     * Applies chips to the widget.
     *
     * @param chips Chips or null.
     */
    public abstract AppBarUpdater withChips(@Nullable List<Pair<String, Chip.Color>> chips);

    /**
     * AlternativeTitle passes this listener to its user bubble, which is enabled only while the
     * listener is non-null.
     */
    public abstract AppBarUpdater withClickListener(@Nullable UserBubble.OnClickListener onClickListener);

    public abstract AppBarUpdater withSubtitle(@Nullable CharSequence subtitle);

    /**
     * In AlternativeTitle a null or empty title hides the title view.
     */
    public abstract AppBarUpdater withTitle(@Nullable CharSequence title);

    /**
     * The with calls only stage values; the widget changes only here.
     */
    public abstract void apply();
}
