/*
 * Builds a Jetpack Compose screen that shows how complete a profile is: a header with a percentage
 * and a progress bar, a hint, one white card per section, and a close button at the bottom.
 * ProfileCompletionDetailsScreen gets the view model from Koin, collects its stateFlow as Compose
 * State and passes the current value and the model's onBack and onItemClick to the private layout.
 * The item callback is passed down through the content and each section to every item row, where
 * only the button on a MISSING item calls it. Test tags and content descriptions end with the
 * runtime class simple name of each section or item.
 */
package com.pelriria.android.app.ui.user.profile.completion.details

import androidx.annotation.FloatRange
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garrelor.android.designsystem.compose.components.AnimatedLinearProgressIndicator
import com.garrelor.android.designsystem.compose.components.BoxWithFree2MoveBackground
import com.garrelor.android.designsystem.compose.components.F2MButtonSize
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.TagStyle
import com.garrelor.android.designsystem.compose.components.closeFab
import com.garrelor.android.designsystem.compose.components.hollowButton
import com.garrelor.android.designsystem.compose.components.Tag
import com.garrelor.android.designsystem.compose.components.withId
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.garrelor.android.designsystem.compose.theme.primaryAlt
import com.garrelor.android.designsystem.compose.theme.surfaceGrey
import com.pelriria.android.app.R
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Stacks the header, the sections and the close button in one scrolling column. Arrangement.Bottom
 * pushes them to the bottom of the screen when they are shorter than it. Both callbacks are
 * nullable and are called with ?.invoke, so passing null makes that action do nothing.
 */
@Composable
private fun ProfileCompletionDetails(
    state: ProfileCompletionDetailsViewState,
    onBack: (() -> Unit)?,
    onItemClick: ((ProfileItem) -> Unit)?,
) {
    BoxWithFree2MoveBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Bottom
        ) {
            val spacing = MaterialTheme.spacing
            // getCompletionProgress is called with the state as its receiver. Its result goes to
            // the header, which expects a fraction from 0 to 1, not a percentage.
            val progress = with(state) { getCompletionProgress() }
            ProfileCompletionDetailsHeader(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.medium, vertical = spacing.large + spacing.extraLarge),
                progress = progress
            )
            ProfileCompletionDetailsContent(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = spacing.normal),
                sections = state.sections,
                onItemClick = onItemClick
            )
            // navigationBarsPadding comes after the other padding, so the system navigation bar
            // inset is added on top of the medium bottom spacing and the button stays above the
            // bar.
            closeFab(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(top = spacing.big, bottom = spacing.medium)
                    .navigationBarsPadding(),
                onClick = {
                    onBack?.invoke()
                }
            )
        }
    }
}

/**
 * Shows the hint text followed by one card per section, with normal spacing between all children.
 * An empty section list leaves only the hint.
 */
@Composable
private fun ProfileCompletionDetailsContent(
    modifier: Modifier,
    sections: List<ProfileSection>,
    onItemClick: ((ProfileItem) -> Unit)? = null,
) {
    val spacing = MaterialTheme.spacing

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.normal)
    ) {
        Text(
            modifier = Modifier
                .withId("txtProfileCompletionDetailsHint")
                .fillMaxWidth(),
            text = stringResource(id = R.string.unicorn_profile_popincompletion_hint),
            style = MaterialTheme.typography.body2,
            color = Color.White
        )
        // Each section's name is its class simple name, so two sections of the same class get the
        // same tag suffix.
        sections.forEach {
            ProfileCompletionDetailsSection(
                it,
                onItemClick = onItemClick,
                name = it.javaClass.simpleName
            )
        }
    }
}

@Composable
private fun ProfileCompletionDetailsHeader(
    @FloatRange(from = 0.0, to = 1.0) progress: Float,
    modifier: Modifier
) {
    val spacing = MaterialTheme.spacing
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(spacing.tiny)
    ) {
        Text(
            modifier = Modifier
                .withId("txtProfileCompletionDetailsTitle")
                .fillMaxWidth(),
            text = stringResource(id = R.string.unicorn_profile_popincompletion_title),
            style = MaterialTheme.typography.subtitle1,
            color = Color.White,
        )
        // The percentage is truncated, not rounded. For example, 0.456 becomes 45.6 and then
        // "45%", and 0.999 becomes "99%". Only exactly 1.0 shows "100%".
        Text(
            modifier = Modifier
                .withId("txtProfileCompletionValue"),
            text = "${(progress.times(100)).toInt()}%",
            style = MaterialTheme.typography.subtitle2.copy(fontWeight = FontWeight.ExtraBold),
            color = Color.White,
        )
        // The same fraction drives the animated bar, so the bar and the text always come from one
        // value.
        AnimatedLinearProgressIndicator(
            modifier = Modifier.fillMaxWidth(),
            progress = progress,
            color = Color.White,
            contentDescription = "progressProfileCompletion"
        )
    }
}

/**
 * One row per item: a 14 dp status icon whose drawable and tint both depend on item.status, the
 * item title, and then a trailing control that depends on the status.
 */
@Composable
private fun ProfileCompletionDetailsItem(
    item: ProfileItem,
    name: String,
    onItemClick: ((ProfileItem) -> Unit)? = null,
) {
    val spacing = MaterialTheme.spacing

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(spacing.extraSmall)
    ) {
        Icon(
            modifier = Modifier.size(14.dp),
            painter = painterResource(id = item.status.getStatusIconRes()),
            tint = item.status.getStatusColor(),
            contentDescription = "iconItem_$name"
        )
        Text(
            modifier = Modifier
                .withId("txtItemTitle_$name"),
            text = stringResource(id = item.titleRes),
            style = MaterialTheme.typography.body2,
            color = primaryAlt
        )
        // The trailing control is shown for every status except VALID and animates in or out when
        // the status changes. If the status is neither MISSING nor PENDING, the area is visible
        // but the else branch draws nothing in it.
        AnimatedVisibility(
            visible = item.status != ItemStatus.VALID
        ) {
            when (item.status) {
                ItemStatus.MISSING -> {
                    // This Add button is the only place in the screen where onItemClick is called,
                    // and it passes the whole ProfileItem back.
                    hollowButton(
                        text = stringResource(id = R.string.unicorn_profile_popincompletion_button),
                        size = F2MButtonSize.Mini,
                        testTag = "btnAdd_$name",
                        onClick = {
                            onItemClick?.invoke(item)
                        }
                    )
                }

                ItemStatus.PENDING -> {
                    // A pending item gets a non-clickable STATE tag instead of a button, so it
                    // cannot be opened from here.
                    Tag(
                        style = TagStyle.STATE,
                        text = stringResource(R.string.unicorn_profile_popincompletion_information_pending),
                        testTag = "tagPending_$name"
                    )
                }

                else -> {
                }
            }
        }
    }
}

@Composable
@Preview
private fun ProfileCompletionDetailsPreview() {
    Free2MoveTheme {
    }
}

/**
 * args are handed to Koin through parametersOf so the view model is built with them. Because model
 * is a default parameter, a caller can pass its own model instead.
 */
@Composable
fun ProfileCompletionDetailsScreen(
    args: ProfileCompletionDetailsArguments,
    model: ProfileCompletionDetailsViewModel =
        koinViewModel<ProfileCompletionDetailsViewModel>(parameters = { parametersOf(args) })
) {
    // Item clicks reach the view model through onItemClick, and the close button reaches it through
    // onBack.
    ProfileCompletionDetails(
        unwrapState(model.stateFlow.collectAsState()),
        model::onBack,
        model::onItemClick,
    )
}

/**
 * Draws one white card. It holds the section title, its status tag, an optional hint and then the
 * item rows separated by dividers.
 */
@Composable
private fun ProfileCompletionDetailsSection(
    section: ProfileSection,
    name: String,
    onItemClick: ((ProfileItem) -> Unit)? = null,
) {
    val spacing = MaterialTheme.spacing

    Free2MoveCard(modifier = Modifier.fillMaxWidth(), color = Color.White) {
        Column(
            modifier = Modifier.padding(spacing.normal)
        ) {
            Text(
                modifier = Modifier.withId("txtSectionTitle_$name"),
                text = stringResource(id = section.titleRes),
                style = MaterialTheme.typography.subtitle1,
                color = primaryAlt
            )
            Spacer(modifier = Modifier.height(spacing.tiny))

            // Status tag
            val status = section.status
            // Renders a tag for the section status. StyledTag draws nothing for statuses it does
            // not map.
            StyledTag(status, name)

            Spacer(modifier = Modifier.height(spacing.small))
            // hintRes is nullable. When it is null, the subtitle and its bottom padding are left
            // out completely.
            section.hintRes?.let { hintRes ->
                Text(
                    modifier = Modifier
                        .padding(bottom = spacing.extraSmall)
                        .withId("txtSectionSubTitle_$name"),
                    text = stringResource(id = hintRes),
                    style = MaterialTheme.typography.body2,
                    color = primaryAlt
                )
            }

            // Item names come from each item's class simple name, which fills the icon description
            // and the title, button and pending tag test tags.
            section.items.forEachIndexed { index, item ->
                ProfileCompletionDetailsItem(
                    item = item,
                    name = item.javaClass.simpleName,
                    onItemClick = onItemClick
                )
                // A divider with tiny spacing on each side goes only between items, never after
                // the last one. For example, three items get dividers after index 0 and index 1.
                // One item, or none, gets no divider.
                if (index != section.items.size - 1) {
                    Spacer(modifier = Modifier.height(spacing.tiny))
                    // The divider uses surfaceGrey at 20 percent alpha so it stays faint on the
                    // white card.
                    Divider(
                        color = surfaceGrey.copy(alpha = 0.2f)
                    )
                    Spacer(modifier = Modifier.height(spacing.tiny))
                }
            }
        }
    }
}

/**
 * Maps the section status to a tag: NOT_AVAILABLE gives a PROBLEM tag and AVAILABLE gives an
 * ADVANTAGE tag. Any other status renders nothing, which leaves only the spacers around it.
 */
@Composable
private fun StyledTag(status: SectionStatus, name: String) {
    when (status) {
        SectionStatus.NOT_AVAILABLE -> {
            Tag(
                style = TagStyle.PROBLEM,
                text = stringResource(id = R.string.unicorn_profile_popincompletion_service_status_notavailable),
                testTag = "tagNotAvailable_$name"
            )
        }

        SectionStatus.AVAILABLE -> {
            Tag(
                style = TagStyle.ADVANTAGE,
                text = stringResource(id = R.string.unicorn_profile_popincompletion_service_status_available),
                testTag = "tagAvailable_$name"
            )
        }

        else -> {}
    }
}

/**
 * Returns the current value of [state].
 */
private fun unwrapState(state: State<ProfileCompletionDetailsViewState>): ProfileCompletionDetailsViewState =
	state.value
