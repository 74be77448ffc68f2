// Stand-in for com.stepstone.stepper.Step (material-stepper, not served): a page of a StepperLayout.
package com.stepstone.stepper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface Step {

    /** Returns null when the user may leave the step, else the error to show. */
    @Nullable
    VerificationError verifyStep();

    void onSelected();

    void onError(@NonNull VerificationError error);
}
