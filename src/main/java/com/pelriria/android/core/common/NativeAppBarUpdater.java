/*
 * Applies a title and subtitle to an activity's support action bar as a design-system
 * AppBarUpdater. The constructor seeds both values from the action bar, or from the activity title
 * with no subtitle when there is no bar. The with methods change the stored values and apply
 * writes them. Chips and click listeners are not supported and throw.
 */
package com.pelriria.android.core.common;

import android.util.Pair;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;

import com.garrelor.designsystem.view.appbar.AppBarUpdater;
import com.garrelor.designsystem.view.appbar.UserBubble;
import com.garrelor.designsystem.view.chip.Chip;
import com.pelriria.android.core.ui.activity.StyleableActivity;

import java.util.List;

public class NativeAppBarUpdater extends AppBarUpdater {

    private StyleableActivity activity;

    private CharSequence title;
    private CharSequence subtitle;

    public NativeAppBarUpdater(@NonNull StyleableActivity activity) {
        final ActionBar actionBar = activity.getSupportActionBar();
        if (actionBar != null) {
            this.title = actionBar.getTitle();
            this.subtitle = actionBar.getSubtitle();
        } else {
            this.title = activity.getTitle();
            this.subtitle = null;
        }
        this.activity = activity;
    }

    @Override
    public void apply() {
        final ActionBar actionBar = this.activity.getSupportActionBar();
        if (actionBar != null) {
            // With a support action bar, the activity-level title is set to null and the bar
            // receives both title and subtitle.
            this.activity.setActionBarTitle(null);
            actionBar.setTitle(this.title);
            actionBar.setSubtitle(this.subtitle);
        } else {
            // Without a support action bar only the title is applied, through the activity; the
            // subtitle is not shown.
            this.activity.setActionBarTitle(this.title);
        }
    }

    @Override
    public AppBarUpdater withTitle(@Nullable CharSequence title) {
        this.title = title;
        // Returns this so calls can be chained; nothing shows until apply runs.
        return this;
    }

    @Override
    public AppBarUpdater withSubtitle(@Nullable CharSequence subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    @Override
    public AppBarUpdater withChips(@Nullable List<Pair<String, Chip.Color>> chips) {
        // Throws UnsupportedOperationException for any argument, null included.
        throw new UnsupportedOperationException();
    }

    @Override
    public AppBarUpdater withClickListener(@Nullable UserBubble.OnClickListener clickListener) {
        throw new UnsupportedOperationException();
    }
}
