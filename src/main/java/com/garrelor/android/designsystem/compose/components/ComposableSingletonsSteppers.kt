/*
 * Keeps ready-made composable lambdas as properties of a single object, so each sample of buttons,
 * single vertical steps and whole steppers is created once and then shared by every caller. Some
 * lambdas nest others: the step samples take a button lambda as their action content, and the
 * larger stepper sample builds its step list from fresh inline lambdas. A few properties only hand
 * on composables declared elsewhere under the SteppersContent names. The object holds no mutable
 * state, and each lambda emits UI only when it is invoked inside a composition.
 */
package com.garrelor.android.designsystem.compose.components

import androidx.compose.runtime.Composable
import kotlinx.collections.immutable.persistentListOf

/**
 * The backticked name with a dollar sign breaks the usual class naming check, and this suppression
 * silences that warning.
 */
@Suppress("ClassName")
public final object `ComposableSingletons$SteppersKt` {
    /**
     * Passes every optional argument explicitly, with null for modifier, leftIcon and disabled, so
     * the button's own defaults for those parameters are not used here.
     */
    public val `lambda-1`: @Composable () -> Unit = @Composable {
        defaultButton(
            text = "Default Button Medium",
            modifier = null,
            leftIcon = null,
            buttonSize = F2MButtonSize.Medium,
            disabled = null,
            fullSize = false,
            onClick = {},
        )
    }

    /**
     * Step sample in the Completed state whose action slot is the shared lambda-1 instance; the
     * reference is read when this lambda runs, not when the object is initialized.
     */
    public val `lambda-2`: @Composable () -> Unit = @Composable {
        OneVerticalStep(
            subtitleTextInterface = "subtitle1",
            stepLabel = 1,
            title = "One step",
            actionContent = `lambda-1`,
            stepState = StepState.Completed,
        )
    }

    /**
     * Same button as lambda-1 but passing only text, size and click handler, so the remaining
     * parameters fall back to defaultButton's own defaults.
     */
    public val `lambda-3`: @Composable () -> Unit = @Composable {
        defaultButton(
            text = "Default Button Medium",
            buttonSize = F2MButtonSize.Medium,
            onClick = {},
        )
    }

    /**
     * Counterpart of lambda-2 in the Current state, with lambda-3 as action content and the
     * subtitle "subtitle" instead of "subtitle1".
     */
    public val `lambda-4`: @Composable () -> Unit = @Composable {
        OneVerticalStep(
            subtitleTextInterface = "subtitle",
            stepLabel = 1,
            title = "One step",
            actionContent = `lambda-3`,
            stepState = StepState.Current,
        )
    }

    /**
     * lambda-5 and lambda-6 repeat lambda-3 exactly but are separate instances, so each can be
     * handed out on its own.
     */
    public val `lambda-5`: @Composable () -> Unit = @Composable {
        defaultButton(
            text = "Default Button Medium",
            buttonSize = F2MButtonSize.Medium,
            onClick = {},
        )
    }

    public val `lambda-6`: @Composable () -> Unit = @Composable {
        defaultButton(
            text = "Default Button Medium",
            buttonSize = F2MButtonSize.Medium,
            onClick = {},
        )
    }

    /**
     * Unlike the inline lambdas, this property takes the value of SteppersContent1 once, when the
     * object is initialized, and keeps that value afterwards.
     */
    public val `lambda-7`: @Composable () -> Unit = SteppersContent1

    /**
     * Passes an empty step list together with current = 1 and total = 5, so the step count given
     * here does not come from the list.
     */
    public val `lambda-8`: @Composable () -> Unit = @Composable {
        Stepper(
            steps = persistentListOf(),
            completed = false,
            current = 1,
            total = 5,
        )
    }

    /**
     * The list holds seven entries in a fixed order: two plain buttons with empty click handlers,
     * then vertical steps in the Completed, Current, Future and Future states; total stays 5 even
     * though the list has seven items, and every step uses label 1.
     */
    public val `lambda-9`: @Composable () -> Unit = @Composable {
        Stepper(
            steps = persistentListOf(
                @Composable { defaultButton { } },
                @Composable { defaultButton { } },
                @Composable {
                    // Completed step whose button is built inline with enabled = false passed
                    // alongside disabled = null.
                    OneVerticalStep(
                        subtitleTextInterface = "subtitle",
                        stepLabel = 1,
                        title = "One step",
                        actionContent = @Composable {
                            defaultButton(
                                text = "Default Button Medium",
                                modifier = null,
                                leftIcon = null,
                                buttonSize = F2MButtonSize.Medium,
                                disabled = null,
                                fullSize = false,
                                onClick = {},
                                enabled = false
                            )
                        },
                        stepState = StepState.Completed,
                        iconVector = null,
                    )
                },
                @Composable {
                    // Named arguments appear in a different order than in the other steps; Kotlin
                    // matches them by name, so this call has the same shape as its neighbours,
                    // here in the Current state.
                    OneVerticalStep(
                        actionContent = @Composable {
                            defaultButton(
                                text = "Default Button Medium",
                                modifier = null,
                                leftIcon = null,
                                buttonSize = F2MButtonSize.Medium,
                                disabled = null,
                                fullSize = false,
                                onClick = {},
                                enabled = false
                            )
                        },
                        stepState = StepState.Current,
                        stepLabel = 1,
                        subtitleTextInterface = "subtitle",
                        title = "One step",
                        iconVector = null,
                    )
                },
                @Composable {
                    // From this step on, the inline button passes enabled = true, while the
                    // Completed and Current steps above pass false.
                    OneVerticalStep(
                        subtitleTextInterface = "subtitle",
                        stepLabel = 1,
                        title = "One step",
                        actionContent = @Composable {
                            defaultButton(
                                text = "Default Button Medium",
                                modifier = null,
                                leftIcon = null,
                                buttonSize = F2MButtonSize.Medium,
                                disabled = null,
                                fullSize = false,
                                onClick = {},
                                enabled = true
                            )
                        },
                        stepState = StepState.Future,
                        iconVector = null,
                    )
                },
                @Composable {
                    // Second Future step, identical to the one before it, so two upcoming steps
                    // follow the current one.
                    OneVerticalStep(
                        subtitleTextInterface = "subtitle",
                        stepLabel = 1,
                        title = "One step",
                        actionContent = @Composable {
                            defaultButton(
                                text = "Default Button Medium",
                                modifier = null,
                                leftIcon = null,
                                buttonSize = F2MButtonSize.Medium,
                                disabled = null,
                                fullSize = false,
                                onClick = {},
                                enabled = true
                            )
                        },
                        stepState = StepState.Future,
                        iconVector = null,
                    )
                },
            ),
            completed = false,
            current = 1,
            total = 5,
        )
    }

    /**
     * lambda-10 to lambda-12 also just hold the values of SteppersContent10, 11 and 12, taken when
     * the object is initialized.
     */
    public val `lambda-10`: @Composable () -> Unit = SteppersContent10

    public val `lambda-11`: @Composable () -> Unit = SteppersContent11

    public val `lambda-12`: @Composable () -> Unit = SteppersContent12
}
