/*
 * Feeds the Compose preview tooling six fixed MyProfileViewState samples, so the profile screen
 * can be rendered with no live data, one preview per sample.
 */
package com.pelriria.android.app.ui.user.profile;

import androidx.compose.ui.tooling.preview.PreviewParameterProvider;

import com.garrelor.domain.model.DriverInfoStatus;
import com.pelriria.android.app.ui.user.profile.model.ProfileCompletion;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Holds no state; each call to getValues builds new instances.
 */
public final class MyProfileViewStateProvider implements PreviewParameterProvider<MyProfileViewState> {

    /**
     * The no-argument ProfileCompletion takes all three defaults. The failure is null in every
     * state. The 0.7f cases pair one completed item with four remaining. The 1f case lists all five
     * as completed and none remaining.
     */
    @NotNull
    @Override
    public Sequence<MyProfileViewState> getValues() {
        // The samples use the DriverInfoStatus values None, Pending, Validated, Refused and
        // Expired. None appears twice so it is shown with both the default completion and the 0.7f
        // completion. Only the Refused sample has its first flag set to false, and the list is
        // empty in every sample.
        return SequencesKt.sequenceOf(
                new MyProfileViewState(
                        true,
                        DriverInfoStatus.None.INSTANCE,
                        CollectionsKt.emptyList(),
                        new ProfileCompletion(),
                            null
                ),
                new MyProfileViewState(
                        true,
                        DriverInfoStatus.None.INSTANCE,
                        CollectionsKt.emptyList(),
                        new ProfileCompletion(0.7f, CollectionsKt.listOf("CMC"), CollectionsKt.listOf("Rent", "Ride", "Park", "Carsharing")),
                            null
                ),
                new MyProfileViewState(
                        true,
                        DriverInfoStatus.Pending.INSTANCE,
                        CollectionsKt.emptyList(),
                        new ProfileCompletion(0.7f, CollectionsKt.listOf("CMC"), CollectionsKt.listOf("Rent", "Ride", "Park", "Carsharing")),
                            null
                ),
                new MyProfileViewState(
                        true,
                        DriverInfoStatus.Validated.INSTANCE,
                        CollectionsKt.emptyList(),
                        new ProfileCompletion(1f, CollectionsKt.listOf("CMC", "Rent", "Ride", "Park", "Carsharing"), CollectionsKt.emptyList()),
                            null
                ),
                new MyProfileViewState(
                        false,
                        DriverInfoStatus.Refused.INSTANCE,
                        CollectionsKt.emptyList(),
                        new ProfileCompletion(),
                            null
                ),
                new MyProfileViewState(
                        true,
                        DriverInfoStatus.Expired.INSTANCE,
                        CollectionsKt.emptyList(),
                        new ProfileCompletion(),
                            null
                )
        );

    }
}
