// Stand-in for com.stepstone.stepper.VerificationError (material-stepper, not served): why a step
// may not be left.
package com.stepstone.stepper;

import androidx.annotation.Nullable;

public class VerificationError {

    private final String errorMessage;

    public VerificationError(@Nullable String errorMessage) {
        this.errorMessage = errorMessage;
    }

    @Nullable
    public String getErrorMessage() {
        return errorMessage;
    }
}
