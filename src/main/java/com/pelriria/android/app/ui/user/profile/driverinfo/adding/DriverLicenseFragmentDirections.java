/*
 * Provides the navigation request from the driver license screen to the picture validation screen,
 * which carries two required arguments: a SubSteps value under subStep and a String under path.
 * The action object holds both in a map and refuses null for either in its constructor and its
 * setters. On getArguments() it copies them into a new Bundle, writing the SubSteps value as a
 * Parcelable or a Serializable depending on its declared type and path as a string. equals and
 * hashCode combine both arguments with the action id, so two actions with the same values compare
 * and hash alike.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps;

import java.io.Serializable;
import java.util.HashMap;

public class DriverLicenseFragmentDirections {
    private DriverLicenseFragmentDirections() {
    }

    @NonNull
    public static ActionDriverLicenseFragmentToPictureValidationFragment toPictureValidationFragment(@NonNull SubSteps subSteps, @NonNull String str) {
        return new ActionDriverLicenseFragmentToPictureValidationFragment(subSteps, str);
    }

    public static class ActionDriverLicenseFragmentToPictureValidationFragment implements NavDirections {
        /**
         * Map from argument name to value; once construction succeeds it holds both subStep and
         * path.
         */
        private final HashMap values = new HashMap();

        private ActionDriverLicenseFragmentToPictureValidationFragment(@NonNull SubSteps subSteps, @NonNull String str) {
            // subStep is validated first, so when both arguments are null the exception names
            // subStep; a null in either argument aborts construction with
            // IllegalArgumentException.
            if (subSteps != null) {
                this.values.put("subStep", subSteps);
                if (str != null) {
                    this.values.put("path", str);
                    return;
                }
                throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
            }
            throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionDriverLicenseFragmentToPictureValidationFragment actionDriverLicenseFragmentToPictureValidationFragment = (ActionDriverLicenseFragmentToPictureValidationFragment) obj;
            // Each argument is compared first by whether its key is present and then by null-safe
            // equals, and the action id is compared last.
            if (this.values.containsKey("subStep") != actionDriverLicenseFragmentToPictureValidationFragment.values.containsKey("subStep")) {
                return false;
            }
            if (getSubStep() == null ? actionDriverLicenseFragmentToPictureValidationFragment.getSubStep() != null : !getSubStep().equals(actionDriverLicenseFragmentToPictureValidationFragment.getSubStep())) {
                return false;
            }
            if (this.values.containsKey("path") != actionDriverLicenseFragmentToPictureValidationFragment.values.containsKey("path")) {
                return false;
            }
            if (getPath() == null ? actionDriverLicenseFragmentToPictureValidationFragment.getPath() != null : !getPath().equals(actionDriverLicenseFragmentToPictureValidationFragment.getPath())) {
                return false;
            }
            if (getActionId() != actionDriverLicenseFragmentToPictureValidationFragment.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_driverLicenseFragment_to_pictureValidationFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("subStep")) {
                SubSteps subSteps = (SubSteps) this.values.get("subStep");
                // The declared type of SubSteps, not the stored value, picks putParcelable or
                // putSerializable; a type that implements neither throws
                // UnsupportedOperationException here.
                if (Parcelable.class.isAssignableFrom(SubSteps.class) || subSteps == null) {
                    bundle.putParcelable("subStep", (Parcelable) Parcelable.class.cast(subSteps));
                } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
                    bundle.putSerializable("subStep", (Serializable) Serializable.class.cast(subSteps));
                } else {
                    throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.values.containsKey("path")) {
                // path is stored as a plain string; actions built by the constructor always have
                // this key.
                bundle.putString("path", (String) this.values.get("path"));
            }
            return bundle;
        }

        @NonNull
        public String getPath() {
            return (String) this.values.get("path");
        }

        @NonNull
        public SubSteps getSubStep() {
            return (SubSteps) this.values.get("subStep");
        }

        @Override
        public int hashCode() {
            // Chains both argument hashes and the action id with a multiplier of 31; for example,
            // subStep hash 1 and path hash 2 give ((1 + 31) * 31 + 2) * 31 = 30814 plus the action
            // id.
            return (((((getSubStep() != null ? getSubStep().hashCode() : 0) + 31) * 31) + (getPath() != null ? getPath().hashCode() : 0)) * 31) + getActionId();
        }

        @NonNull
        public ActionDriverLicenseFragmentToPictureValidationFragment setPath(@NonNull String str) {
            if (str != null) {
                this.values.put("path", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionDriverLicenseFragmentToPictureValidationFragment setSubStep(@NonNull SubSteps subSteps) {
            // Replaces subStep in place and returns this; a null value is refused and leaves the
            // previous value stored.
            if (subSteps != null) {
                this.values.put("subStep", subSteps);
                return this;
            }
            throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ActionDriverLicenseFragmentToPictureValidationFragment(actionId=" + getActionId() + "){subStep=" + getSubStep() + ", path=" + getPath() + "}";
        }
    }
}
