/*
 * Provides the navigation request from the identity screen to the picture validation screen, which
 * carries a required SubSteps value under subStep and a required String under path. The action
 * object keeps both in a map and rejects null for either in its constructor and setters.
 * getArguments() turns the map into a fresh Bundle, writing the SubSteps value as a Parcelable or
 * a Serializable according to its declared type and path as a string. equals and hashCode cover
 * both arguments and the action id, so two actions with the same values are equal and share a
 * hash.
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

public class IdentityFragmentDirections {
    private IdentityFragmentDirections() {
    }

    @NonNull
    public static ActionIdentityFragmentToPictureValidationFragment toPictureValidationFragment(@NonNull SubSteps subSteps, @NonNull String str) {
        return new ActionIdentityFragmentToPictureValidationFragment(subSteps, str);
    }

    public static class ActionIdentityFragmentToPictureValidationFragment implements NavDirections {
        /**
         * Map from argument name to value; a constructed action always holds both subStep and
         * path.
         */
        private final HashMap values = new HashMap();

        private ActionIdentityFragmentToPictureValidationFragment(@NonNull SubSteps subSteps, @NonNull String str) {
            // The subStep check comes before the path check, so when both are null the exception
            // names subStep; either null stops construction with IllegalArgumentException.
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
            ActionIdentityFragmentToPictureValidationFragment actionIdentityFragmentToPictureValidationFragment = (ActionIdentityFragmentToPictureValidationFragment) obj;
            // Compares key presence and then null-safe equality for subStep, then for path, and
            // finally the action id.
            if (this.values.containsKey("subStep") != actionIdentityFragmentToPictureValidationFragment.values.containsKey("subStep")) {
                return false;
            }
            if (getSubStep() == null ? actionIdentityFragmentToPictureValidationFragment.getSubStep() != null : !getSubStep().equals(actionIdentityFragmentToPictureValidationFragment.getSubStep())) {
                return false;
            }
            if (this.values.containsKey("path") != actionIdentityFragmentToPictureValidationFragment.values.containsKey("path")) {
                return false;
            }
            if (getPath() == null ? actionIdentityFragmentToPictureValidationFragment.getPath() != null : !getPath().equals(actionIdentityFragmentToPictureValidationFragment.getPath())) {
                return false;
            }
            if (getActionId() != actionIdentityFragmentToPictureValidationFragment.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int getActionId() {
            return R.id.action_identityFragment_to_pictureValidationFragment;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.values.containsKey("subStep")) {
                SubSteps subSteps = (SubSteps) this.values.get("subStep");
                // The branch is chosen from the declared SubSteps class: a Parcelable class is
                // written with putParcelable, a Serializable one with putSerializable, and a class
                // that is neither throws UnsupportedOperationException.
                if (Parcelable.class.isAssignableFrom(SubSteps.class) || subSteps == null) {
                    bundle.putParcelable("subStep", (Parcelable) Parcelable.class.cast(subSteps));
                } else if (Serializable.class.isAssignableFrom(SubSteps.class)) {
                    bundle.putSerializable("subStep", (Serializable) Serializable.class.cast(subSteps));
                } else {
                    throw new UnsupportedOperationException(SubSteps.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.values.containsKey("path")) {
                // path goes in as a plain string under the same key the receiving side reads.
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
            // Each step adds the next hash to the running total multiplied by 31; subStep hash 0
            // and path hash 0 give (0 + 31) * 31 * 31 = 29791 plus the action id.
            return (((((getSubStep() != null ? getSubStep().hashCode() : 0) + 31) * 31) + (getPath() != null ? getPath().hashCode() : 0)) * 31) + getActionId();
        }

        @NonNull
        public ActionIdentityFragmentToPictureValidationFragment setPath(@NonNull String str) {
            if (str != null) {
                this.values.put("path", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"path\" is marked as non-null but was passed a null value.");
        }

        @NonNull
        public ActionIdentityFragmentToPictureValidationFragment setSubStep(@NonNull SubSteps subSteps) {
            if (subSteps != null) {
                this.values.put("subStep", subSteps);
                return this;
            }
            throw new IllegalArgumentException("Argument \"subStep\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ActionIdentityFragmentToPictureValidationFragment(actionId=" + getActionId() + "){subStep=" + getSubStep() + ", path=" + getPath() + "}";
        }
    }
}
