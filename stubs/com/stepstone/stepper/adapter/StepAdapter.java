// Stand-in for com.stepstone.stepper.adapter.StepAdapter (material-stepper, not served): gives the
// steps of a StepperLayout, their titles and the pager adapter that shows them.
package com.stepstone.stepper.adapter;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.stepstone.stepper.Step;
import com.stepstone.stepper.viewmodel.StepViewModel;

public interface StepAdapter {

    Step createStep(@IntRange(from = 0) int position);

    Step findStep(@IntRange(from = 0) int position);

    @NonNull
    StepViewModel getViewModel(@IntRange(from = 0) int position);

    @IntRange(from = 0)
    int getCount();

    PagerAdapter getPagerAdapter();
}
