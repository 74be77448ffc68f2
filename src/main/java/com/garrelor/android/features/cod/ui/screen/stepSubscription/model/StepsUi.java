/*
 * Subscription steps numbered 0 to 4 in order, plus Unknown.
 */
package com.garrelor.android.features.cod.ui.screen.stepSubscription.model;

public enum StepsUi {
    CreateAccount(0),
    UploadDocs(1),
    PlanDelivery(2),
    MakePayment(3),
    SignUpContract(4),
    Unknown(-1);

    /**
     * This is kept apart from ordinal(). Unknown has ordinal 5 but step number -1.
     */
    private final int stepNumber;

    StepsUi(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    public final int getStepNumber() {
        return stepNumber;
    }
}
