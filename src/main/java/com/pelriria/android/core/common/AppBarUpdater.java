/*
 * Chains app bar changes: each setter returns the updater, so title, subtitle, user, user bubble
 * listener and chips can be set in one expression before apply is called.
 */
package com.pelriria.android.core.common;

import android.util.Pair;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.User;
import com.pelriria.android.core.view.Chip;
import com.pelriria.android.core.view.UserBubble;

import java.util.List;

public abstract class AppBarUpdater {
    public abstract AppBarUpdater setTitle(@Nullable final CharSequence pTitle);

    public abstract AppBarUpdater setSubtitle(@Nullable final CharSequence pSubtitle);

    public abstract AppBarUpdater setUser(@Nullable final User user);

    public abstract AppBarUpdater setUserBubbleListener(@Nullable final UserBubble.OnClickListener pListener);

    public abstract AppBarUpdater setChips(@Nullable final List<Pair<String, Chip.Color>> pChips);

    public abstract void apply();
}
