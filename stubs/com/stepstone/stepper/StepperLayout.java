// Stand-in for com.stepstone.stepper.StepperLayout (material-stepper, not served): a stepper that
// shows the titles of its steps, the current step's page, and Back / Next (Complete on the last
// step) buttons that move between the steps, asking the step first (verifyStep, BlockingStep).
package com.stepstone.stepper;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.stepstone.stepper.adapter.StepAdapter;

public class StepperLayout extends LinearLayout {

    private final LinearLayout tabs;
    private final ViewPager pager;
    private final Button backButton;
    private final Button nextButton;
    private StepAdapter stepAdapter;
    private int currentStepPosition;

    public StepperLayout(@NonNull Context context) {
        this(context, null);
    }

    public StepperLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StepperLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);

        tabs = new LinearLayout(context);
        tabs.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(tabs, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        // The steps are changed with the buttons only, not by swiping.
        pager = new ViewPager(context) {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }

            @Override
            public boolean onTouchEvent(MotionEvent ev) {
                return false;
            }
        };
        pager.setId(View.generateViewId());
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));

        final LinearLayout navigation = new LinearLayout(context);
        backButton = new Button(context);
        backButton.setText("Back");
        backButton.setOnClickListener(v -> onBackClicked());
        nextButton = new Button(context);
        nextButton.setOnClickListener(v -> onNextClicked());
        navigation.addView(backButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        navigation.addView(nextButton, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        addView(navigation, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setAdapter(@NonNull StepAdapter stepAdapter) {
        this.stepAdapter = stepAdapter;
        pager.setAdapter(stepAdapter.getPagerAdapter());
        tabs.removeAllViews();
        for (int i = 0; i < stepAdapter.getCount(); i++) {
            final TextView tab = new TextView(getContext());
            tab.setPadding(16, 16, 16, 16);
            tab.setText((i + 1) + ". " + stepAdapter.getViewModel(i).getTitle());
            tabs.addView(tab);
        }
        onUpdate();
    }

    public int getCurrentStepPosition() {
        return currentStepPosition;
    }

    public void setCurrentStepPosition(int currentStepPosition) {
        this.currentStepPosition = currentStepPosition;
        onUpdate();
    }

    private boolean isLastPosition() {
        return stepAdapter == null || currentStepPosition >= stepAdapter.getCount() - 1;
    }

    @Nullable
    private Step findCurrentStep() {
        return stepAdapter == null ? null : stepAdapter.findStep(currentStepPosition);
    }

    /** Shows the current step: its page, its title highlighted and the buttons it allows. */
    private void onUpdate() {
        if (stepAdapter == null) {
            return;
        }
        pager.setCurrentItem(currentStepPosition, true);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            final TextView tab = (TextView) tabs.getChildAt(i);
            tab.setSelected(i == currentStepPosition);
            tab.setTypeface(null, i == currentStepPosition ? Typeface.BOLD : Typeface.NORMAL);
        }
        backButton.setVisibility(currentStepPosition > 0 ? VISIBLE : INVISIBLE);
        nextButton.setText(isLastPosition() ? "Complete" : "Next");
        final Step step = findCurrentStep();
        if (step != null) {
            step.onSelected();
        }
    }

    /** Returns true when the step refused to be left, after showing it its error. */
    private boolean verifyCurrentStep(@Nullable Step step) {
        final VerificationError error = step == null ? null : step.verifyStep();
        if (error != null) {
            // Only the step hears of the error in this stub, unlike material-stepper, which also
            // passes it to its StepperListener's onError.
            step.onError(error);
            return true;
        }
        return false;
    }

    private void onNextClicked() {
        final Step step = findCurrentStep();
        if (verifyCurrentStep(step)) {
            return;
        }
        if (isLastPosition()) {
            final OnCompleteClickedCallback callback = new OnCompleteClickedCallback();
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onCompleteClicked(callback);
            } else {
                callback.complete();
            }
        } else {
            final OnNextClickedCallback callback = new OnNextClickedCallback();
            if (step instanceof BlockingStep) {
                ((BlockingStep) step).onNextClicked(callback);
            } else {
                callback.goToNextStep();
            }
        }
    }

    private void onBackClicked() {
        final Step step = findCurrentStep();
        final OnBackClickedCallback callback = new OnBackClickedCallback();
        if (step instanceof BlockingStep) {
            ((BlockingStep) step).onBackClicked(callback);
        } else {
            callback.goToPrevStep();
        }
    }

    public class OnNextClickedCallback {
        public void goToNextStep() {
            if (!isLastPosition()) {
                currentStepPosition++;
                onUpdate();
            }
        }
    }

    public class OnCompleteClickedCallback {
        /**
         * The library tells its StepperListener that the steps are completed; the code sets no
         * listener, so there is no one to tell.
         */
        public void complete() {
        }
    }

    public class OnBackClickedCallback {
        public void goToPrevStep() {
            // On the first step this stub does nothing, unlike material-stepper, which tells its
            // StepperListener through onReturn that Back was pressed there.
            if (currentStepPosition > 0) {
                currentStepPosition--;
                onUpdate();
            }
        }
    }
}
