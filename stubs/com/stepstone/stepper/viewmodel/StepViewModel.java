// Stand-in for com.stepstone.stepper.viewmodel.StepViewModel (material-stepper, not served): what
// the stepper shows for a step (its title).
package com.stepstone.stepper.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class StepViewModel {

    private final CharSequence title;

    private StepViewModel(@Nullable CharSequence title) {
        this.title = title;
    }

    @Nullable
    public CharSequence getTitle() {
        return title;
    }

    public static class Builder {
        private CharSequence title;

        /**
         * The context is ignored in this stub, whereas the library's builder keeps it to resolve
         * string resources.
         */
        public Builder(@NonNull Context context) {
        }

        @NonNull
        public Builder setTitle(@Nullable CharSequence title) {
            this.title = title;
            return this;
        }

        @NonNull
        public StepViewModel create() {
            return new StepViewModel(title);
        }
    }
}
