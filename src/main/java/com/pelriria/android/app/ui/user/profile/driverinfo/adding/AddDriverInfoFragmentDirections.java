/*
 * Provides the navigation requests that leave the add-driver-info screen: two with no arguments,
 * leading to the driver license and identity screens, and one to the take-photo-disk-camera screen
 * that carries a required SubSteps value under the key subStep. The argument-carrying action keeps
 * that value in a map, rejects null in both its constructor and its setter, and copies it into a
 * Bundle when getArguments() is called. Its equals and hashCode take in both the argument and the
 * action id.
 */
package com.pelriria.android.app.ui.user.profile.driverinfo.adding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.user.profile.driverinfo.adding.model.SubSteps;

import java.io.Serializable;
import java.util.HashMap;

public class AddDriverInfoFragmentDirections {
    private AddDriverInfoFragmentDirections() {
    }

    @NonNull
    public static NavDirections toDriverLicenseFragment() {
        return new ActionOnlyNavDirections(R.id.action_addDriverInfoFragment_to_driverLicenseFragment);
    }

    @NonNull
    public static NavDirections toIdentityFragment() {
        return new ActionOnlyNavDirections(R.id.action_addDriverInfoFragment_to_identityFragment);
    }

    @NonNull
    public static ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment toTakePhotoDiskCameraFragment(@NonNull SubSteps subSteps) {
        return new ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment(subSteps);
    }

    public static class ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment implements NavDirections {
        /**
         * Holds the subStep value under the key subStep; the constructor returns only after a
         * non-null value is stored.
         */
        private final HashMap values = new HashMap();

        private ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment(@NonNull SubSteps subSteps) {
            // A null subStep throws IllegalArgumentException instead of being stored, so
            // getSubStep() on a constructed action does not return null.
            if (subSteps != null) {
                this.values.put("subStep", subSteps);
                return;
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
            ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment actionAddDriverInfoFragmentToTakePhotoDiskCameraFragment = (ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment) obj;
            if (this.values.containsKey("subStep") != actionAddDriverInfoFragmentToTakePhotoDiskCameraFragment.values.containsKey("subStep")) {
                return false;
            }
            // Null-safe comparison of the subStep values, followed by a comparison of the action
            // ids.
            if (getSubStep() == null ? actionAddDriverInfoFragmentToTakePhotoDiskCameraFragment.getSubStep() != null : !getSubStep().equals(actionAddDriverInfoFragmentToTakePhotoDiskCameraFragment.getSubStep())) {
                return false;
            }
            if (getActionId() != actionAddDriverInfoFragmentToTakePhotoDiskCameraFragment.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_addDriverInfoFragment_to_takePhotoDiskCameraFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("subStep")) {
                SubSteps subSteps = (SubSteps) this.values.get("subStep");
                // The branch depends on the declared SubSteps type rather than on the runtime
                // value: a Parcelable type is written with putParcelable, otherwise a Serializable
                // one with putSerializable, and a type that is neither throws
                // UnsupportedOperationException when the arguments are requested.
                if (Parcelable.class.isAssignableFrom(SubSteps.class) || subSteps == null) {
                    bundle.putParcelable("subStep", (Parcelable) Parcelable.class.cast(subSteps));
                } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
                    bundle.putSerializable("subStep", (Serializable) Serializable.class.cast(subSteps));
                } else {
                    throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return bundle;
        }

        @NonNull
        public SubSteps getSubStep() {
            return (SubSteps) this.values.get("subStep");
        }

        @Override
        public int hashCode() {
            // Adds 31 to the subStep hash and multiplies, then adds the action id; for example a
            // subStep hash of 2 gives (2 + 31) * 31 = 1023 plus the action id.
            return (((getSubStep() != null ? getSubStep().hashCode() : 0) + 31) * 31) + getActionId();
        }

        @NonNull
        public ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment setSubStep(@NonNull SubSteps subSteps) {
            if (subSteps != null) {
                this.values.put("subStep", subSteps);
                return this;
            }
            throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ActionAddDriverInfoFragmentToTakePhotoDiskCameraFragment(actionId=" + getActionId() + "){subStep=" + getSubStep() + "}";
        }
    }
}
