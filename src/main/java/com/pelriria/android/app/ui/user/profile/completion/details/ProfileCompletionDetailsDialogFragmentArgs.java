/*
 * Holds the single required argument of the profile-completion details dialog, a
 * ProfileCompletionDetailsArguments under the key "profileDetails", and converts it to and from a
 * Bundle and a SavedStateHandle. Instances come only from fromBundle, fromSavedStateHandle or the
 * Builder, and each of these rejects a missing or null value, so every instance holds a non-null
 * profileDetails. toBundle and toSavedStateHandle write the value back under the same key, so the
 * matching from method can read their output.
 */
package com.pelriria.android.app.ui.user.profile.completion.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileCompletionDetailsDialogFragmentArgs implements NavArgs {
  /**
   * Backing map keyed by argument name. It is filled during creation and never changed afterwards,
   * since no public method of this class writes to it.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the from methods, which fill the map right after construction.
   */
  private ProfileCompletionDetailsDialogFragmentArgs() {
  }

  /**
   * putAll copies the builder's entries into this object's own map, so later setter calls on the
   * builder do not alter args already built.
   */
  private ProfileCompletionDetailsDialogFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileCompletionDetailsDialogFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ProfileCompletionDetailsDialogFragmentArgs __result = new ProfileCompletionDetailsDialogFragmentArgs();
    // Sets the class loader before any get, so the app's own Parcelable or Serializable class can
    // be read back from the Bundle.
    bundle.setClassLoader(ProfileCompletionDetailsDialogFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("profileDetails")) {
      // The type check is on the declared class; if the class implements neither interface, every
      // call throws UnsupportedOperationException.
      if (Parcelable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class) || Serializable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class)) {
        ProfileCompletionDetailsArguments profileDetails = (ProfileCompletionDetailsArguments) bundle.get("profileDetails");
       if (profileDetails == null) {
          throw new IllegalArgumentException("Argument \"profileDetails\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("profileDetails", profileDetails);
      } else {
        throw new UnsupportedOperationException(ProfileCompletionDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // No default exists, so an absent key is an error rather than a null value.
      throw new IllegalArgumentException("Required argument \"profileDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ProfileCompletionDetailsDialogFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Unlike fromBundle, this sets no class loader and does no Parcelable/Serializable check; it
    // only casts, so a value of another type fails with ClassCastException.
    ProfileCompletionDetailsDialogFragmentArgs __result = new ProfileCompletionDetailsDialogFragmentArgs();
    if (savedStateHandle.contains("profileDetails")) {
      ProfileCompletionDetailsArguments profileDetails = (ProfileCompletionDetailsArguments) savedStateHandle.get("profileDetails");
      if (profileDetails == null) {
        throw new IllegalArgumentException("Argument \"profileDetails\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("profileDetails", profileDetails);
    } else {
      throw new IllegalArgumentException("Required argument \"profileDetails\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProfileCompletionDetailsArguments getProfileDetails() {
    return (ProfileCompletionDetailsArguments) arguments.get("profileDetails");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Always true, because every creation path stores a non-null value, so the key is always
    // written.
    if (arguments.containsKey("profileDetails")) {
      ProfileCompletionDetailsArguments profileDetails = (ProfileCompletionDetailsArguments) arguments.get("profileDetails");
      if (Parcelable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class) || profileDetails == null) {
        __result.putParcelable("profileDetails", (Parcelable) Parcelable.class.cast(profileDetails));
      } else if (Serializable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class)) {
        __result.putSerializable("profileDetails", (Serializable) Serializable.class.cast(profileDetails));
      } else {
        throw new UnsupportedOperationException(ProfileCompletionDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("profileDetails")) {
      ProfileCompletionDetailsArguments profileDetails = (ProfileCompletionDetailsArguments) arguments.get("profileDetails");
      // Chooses the branch the same way as toBundle, but stores the value in a new handle instead
      // of a Bundle.
      if (Parcelable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class) || profileDetails == null) {
        __result.set("profileDetails", (Parcelable) Parcelable.class.cast(profileDetails));
      } else if (Serializable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class)) {
        __result.set("profileDetails", (Serializable) Serializable.class.cast(profileDetails));
      } else {
        throw new UnsupportedOperationException(ProfileCompletionDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProfileCompletionDetailsDialogFragmentArgs that = (ProfileCompletionDetailsDialogFragmentArgs) object;
    // Key presence is compared first. Both sides always hold the key, so equality comes down to
    // the value's equals.
    if (arguments.containsKey("profileDetails") != that.arguments.containsKey("profileDetails")) {
      return false;
    }
    if (getProfileDetails() != null ? !getProfileDetails().equals(that.getProfileDetails()) : that.getProfileDetails() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // A value with hash h gives 31 * 1 + h, i.e. 31 + h; unlike the navigation actions, no action
    // id is mixed in.
    result = 31 * result + (getProfileDetails() != null ? getProfileDetails().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProfileCompletionDetailsDialogFragmentArgs{"
        + "profileDetails=" + getProfileDetails()
        + "}";
  }

  /**
   * Mutable builder whose build call takes a snapshot of the current map, so one builder can
   * produce several independent args objects.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing args object's entries, so the result still holds a
     * non-null value.
     */
    public Builder(@NonNull ProfileCompletionDetailsDialogFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder(@NonNull ProfileCompletionDetailsArguments profileDetails) {
      if (profileDetails == null) {
        throw new IllegalArgumentException("Argument \"profileDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileDetails", profileDetails);
    }

    @NonNull
    public ProfileCompletionDetailsDialogFragmentArgs build() {
      ProfileCompletionDetailsDialogFragmentArgs result = new ProfileCompletionDetailsDialogFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setProfileDetails(@NonNull ProfileCompletionDetailsArguments profileDetails) {
      if (profileDetails == null) {
        throw new IllegalArgumentException("Argument \"profileDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileDetails", profileDetails);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileCompletionDetailsArguments getProfileDetails() {
      return (ProfileCompletionDetailsArguments) arguments.get("profileDetails");
    }
  }
}
