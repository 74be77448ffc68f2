/*
 * Renders a car assistant questionnaire in Compose. CarAssistantScreen collects the view model's
 * state and passes each question and chosen answer back through submitAnswer, so the view model
 * decides what comes next. CarAssistant picks the layout from the current question. HowManyDays
 * gets a number picker with one confirm button, and every other question gets a row of answer
 * tiles. Each tap records an analytics event as well as reporting the answer.
 */
package com.pelriria.android.app.ui.assistant

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import com.garrelor.analytics.old.OldAnalytics
import com.garrelor.android.designsystem.compose.components.Picker
import com.garrelor.android.designsystem.compose.components.F2MScaffoldWithSwipe
import com.garrelor.android.designsystem.compose.components.Free2MoveCard
import com.garrelor.android.designsystem.compose.components.backFab
import com.garrelor.android.designsystem.compose.components.defaultButton
import com.garrelor.android.designsystem.compose.components.VerticalTile
import com.garrelor.android.designsystem.compose.theme.F2MTheme
import com.garrelor.android.designsystem.compose.theme.spacing
import com.pelriria.android.app.R
import org.koin.androidx.compose.koinViewModel

/**
 * Inclusive range, so the picker offers 100 values from 1 to 100.
 */
private val dayRange = 1..100

private val answerTileHeight = 140.dp

@Composable
fun CarAssistantScreen(viewModel: CarAssistantViewModel = koinViewModel()) {
    // Reading the collected state's value makes this screen recompose each time the view model
    // emits a new model.
    val uiModel = viewModel.state.collectAsState().value
    CarAssistant(
        model = uiModel,
        onAnswer = { question, answer -> viewModel.submitAnswer(question, answer) },
        onBack = { viewModel.onBack() }
    )
}

@Composable
internal fun CarAssistant(
    model: CarAssistantUIModel,
    onAnswer: (CarAssistantQuestion, CarAssistantAnswer) -> Unit = { _, _ -> },
    onBack: () -> Unit = {}
) {
    // Only HowManyDays uses the picker layout and its extra scaffold settings; any other question
    // falls through to the tile layout.
    if (model.question == CarAssistantQuestion.HowManyDays) {
        F2MScaffoldWithSwipe(
            modifier = Modifier,
            title = stringResource(id = model.question.titleRes),
            fabContent = {
                backFab(onClick = onBack)
            },
            fullScreen = false,
            swipeFraction = 1f,
            canScroll = false
        ) {
            DaysSelector(model, onAnswer)
        }
    } else {
        F2MScaffoldWithSwipe(
            modifier = Modifier,
            title = stringResource(id = model.question.titleRes),
            fabContent = {
                backFab(onClick = onBack)
            },
            canScroll = false
        ) {
            AnswerButtons(model, onAnswer)
        }
    }

}

@Composable
private fun AnswerButtons(
    model: CarAssistantUIModel,
    onAnswer: (CarAssistantQuestion, CarAssistantAnswer) -> Unit
) {
    // The content animates when the answers list changes; if the next question's answers are equal
    // to the current ones, no transition runs.
    AnimatedContent(targetState = model.question.answers) { answers ->
        Row(
            modifier = Modifier.padding(horizontal = MaterialTheme.spacing.medium),
        ) {
            // Every tile has weight 1f, so the row is split evenly: three answers each get a third
            // of the width left after the spacers.
            answers.forEachIndexed { index, answer ->
                AnswerTile(Modifier.weight(1f), answer) {
                    onAnswer(model.question, answer)
                }
                // Spacers go only between tiles, so n answers get n - 1 gaps.
                if (index != answers.lastIndex) {
                    Spacer(modifier = Modifier.size(MaterialTheme.spacing.small))
                }
            }
        }
    }
}

@Composable
private fun AnswerTile(
    modifier: Modifier = Modifier,
    answer: CarAssistantAnswer,
    onClick: () -> Unit
) {
    // The id comes from the answer's class simple name, so an object answer such as
    // DriveOrNotAnswer.Yes gives "Yes-answer". Two answers whose classes share a simple name would
    // get the same id.
    VerticalTile(
        title = stringResource(id = answer.titleRes),
        icon = answer.iconRes,
        modifier = modifier.height(answerTileHeight),
        onClick = {
            trackAnswer(answer)
            onClick()
        },
        id = "${answer::class.simpleName}-answer"
    )
}

@Composable
private fun DaysSelector(
    model: CarAssistantUIModel,
    onAnswer: (CarAssistantQuestion, CarAssistantAnswer) -> Unit
) {
    // Remembered across recompositions and started at 1, the lowest value in dayRange. It resets
    // when this selector leaves the composition.
    var days by remember { mutableStateOf(1) }

    Free2MoveCard(
        modifier = Modifier
            .padding(horizontal = MaterialTheme.spacing.medium)
            .fillMaxWidth()
            .wrapContentHeight(),
    ) {
        Column {
            Picker(
                modifier = Modifier
                    .padding(horizontal = MaterialTheme.spacing.medium)
                    .padding(top = MaterialTheme.spacing.medium),
                pickerNumber = days,
                label = stringResource(R.string.unicorn_car_assistant_numberofdays_label_days),
                onPickerNumberChange = { days = it },
                pickerNumberRange = dayRange.toList(),
                testTag = "DaysPicker"
            )
            // The button label comes from the question's first answer, so first() throws if
            // HowManyDays has no answers.
            defaultButton(
                text = stringResource(id = model.question.answers.first().titleRes),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(MaterialTheme.spacing.medium),
                testTag = "ValidateButton",
                onClick = {
                    HowManyAnswer.NumberOfDays().let {
                        // Each tap builds a new NumberOfDays and sets it to the picker's current
                        // value before handing it on, so earlier answers keep their own counts.
                        it.days = days
                        onAnswer(model.question, it)
                    }
                    OldAnalytics.trackEvent(
                        "car_assistant_time_how_many_days",
                        bundleOf(
                            "nb_days_selected" to days
                        )
                    )
                })
        }
    }
}

/**
 * Maps each fixed answer to a button-touch event name. Any other answer, such as a day count, gets
 * null and records nothing here, because the days button logs its own event.
 */
private fun trackAnswer(answer: CarAssistantAnswer) {
    val buttonName: String? = when (answer) {
        HowLongAnswer.Minutes -> "car_assistant_drive_for_minutes"
        HowLongAnswer.Days -> "car_assistant_drive_many_days"
        HowLongAnswer.Months -> "car_assistant_drive_few_months"
        DriveOrNotAnswer.Yes -> "car_assistant_drive_yes"
        DriveOrNotAnswer.No -> "car_assistant_drive_no"
        NowOrLaterAnswer.Later -> "car_assistant_time_many_days_later"
        NowOrLaterAnswer.Now -> "car_assistant_time_many_days_now"
        else -> null
    }
    // The event is sent only for a mapped name. It runs before the tile's onClick, so it is
    // recorded before the answer is submitted.
    buttonName?.let { OldAnalytics.trackButtonTouch(it) }
}

@Preview
@Composable
fun CarAssistantScreenPreview() {
    F2MTheme {
        // The previews pass a bare model and rely on the default callbacks, which do nothing, so
        // no view model is needed.
        CarAssistant(model = CarAssistantUIModel(question = CarAssistantQuestion.HowLong))
    }
}

@Preview
@Composable
fun CarAssistantDaysPickerScreenPreview() {
    F2MTheme {
        CarAssistant(model = CarAssistantUIModel(question = CarAssistantQuestion.HowManyDays))
    }
}
