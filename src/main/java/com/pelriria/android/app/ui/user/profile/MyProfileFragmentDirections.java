/*
 * Builds the navigation actions that leave the profile screen: four static factories each return a
 * NavDirections whose action id picks the destination. Two actions carry no data. The details
 * action requires a non-null ProfileCompletionDetailsArguments, and the user-infos action takes an
 * optional UserInfos set after creation. Each action that carries data keeps its values in a
 * private map keyed by argument name, and getArguments turns that map into the Bundle the
 * destination receives.
 */
package com.pelriria.android.app.ui.user.profile;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.pelriria.android.app.R;
import com.pelriria.android.app.ui.user.profile.completion.details.ProfileCompletionDetailsArguments;
import com.pelriria.android.app.ui.user.profile.infos.UserInfos;

import java.io.Serializable;
import java.util.HashMap;

public class MyProfileFragmentDirections {
  private MyProfileFragmentDirections() {
  }

  /**
   * A null argument fails at once with IllegalArgumentException from the constructor.
   */
  @NonNull
  public static ActionMyProfileToDetails actionMyProfileToDetails(
      @NonNull ProfileCompletionDetailsArguments profileDetails) {
    return new ActionMyProfileToDetails(profileDetails);
  }

  /**
   * The returned action starts with no user; call setUser on it to attach one before navigating.
   */
  @NonNull
  public static ActionMyProfileToUserInfos toUserInfos() {
    return new ActionMyProfileToUserInfos();
  }

  /**
   * Id-only directions: the destination receives an empty argument Bundle.
   */
  @NonNull
  public static NavDirections toInvoices() {
    return new ActionOnlyNavDirections(R.id.action_myProfile_to_invoices);
  }

  @NonNull
  public static NavDirections toDriverInfo() {
    return new ActionOnlyNavDirections(R.id.action_myProfile_to_driverInfo);
  }

  public static class ActionMyProfileToDetails implements NavDirections {
    /**
     * Raw map from argument name to value. The key "profileDetails" is present from construction
     * onward, because both the constructor and the setter reject null.
     */
    private final HashMap arguments = new HashMap();

    private ActionMyProfileToDetails(@NonNull ProfileCompletionDetailsArguments profileDetails) {
      if (profileDetails == null) {
        throw new IllegalArgumentException("Argument \"profileDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileDetails", profileDetails);
    }

    @NonNull
    public ActionMyProfileToDetails setProfileDetails(
        @NonNull ProfileCompletionDetailsArguments profileDetails) {
      if (profileDetails == null) {
        throw new IllegalArgumentException("Argument \"profileDetails\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("profileDetails", profileDetails);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("profileDetails")) {
        ProfileCompletionDetailsArguments profileDetails = (ProfileCompletionDetailsArguments) arguments.get("profileDetails");
        // The Parcelable/Serializable test runs on the declared class, not on the instance, so
        // every call takes the same branch. If the class implements neither interface, building
        // the Bundle throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class) || profileDetails == null) {
          __outBundle.putParcelable("profileDetails", (Parcelable) Parcelable.class.cast(profileDetails));
        } else if (Serializable.class.isAssignableFrom(ProfileCompletionDetailsArguments.class)) {
          __outBundle.putSerializable("profileDetails", (Serializable) Serializable.class.cast(profileDetails));
        } else {
          throw new UnsupportedOperationException(ProfileCompletionDetailsArguments.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @Override
    public int getActionId() {
      return R.id.action_myProfile_to_details;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProfileCompletionDetailsArguments getProfileDetails() {
      return (ProfileCompletionDetailsArguments) arguments.get("profileDetails");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyProfileToDetails that = (ActionMyProfileToDetails) object;
      if (arguments.containsKey("profileDetails") != that.arguments.containsKey("profileDetails")) {
        return false;
      }
      // Values are compared with their own equals, not by identity.
      if (getProfileDetails() != null ? !getProfileDetails().equals(that.getProfileDetails()) : that.getProfileDetails() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A 31-based hash over the value and then the action id; equal actions get equal hashes
      // because both inputs are fields that equals compares.
      int result = 1;
      result = 31 * result + (getProfileDetails() != null ? getProfileDetails().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyProfileToDetails(actionId=" + getActionId() + "){"
          + "profileDetails=" + getProfileDetails()
          + "}";
    }
  }

  /**
   * Action to the user-infos screen with one optional, nullable argument.
   */
  public static class ActionMyProfileToUserInfos implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMyProfileToUserInfos() {
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserInfos getUser() {
      return (UserInfos) arguments.get("user");
    }

    @Override
    public int getActionId() {
      return R.id.action_myProfile_to_userInfos;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("user")) {
        UserInfos user = (UserInfos) arguments.get("user");
        // A null user takes the Parcelable branch whatever the class, since putParcelable accepts
        // null.
        if (Parcelable.class.isAssignableFrom(UserInfos.class) || user == null) {
          __outBundle.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
        } else if (Serializable.class.isAssignableFrom(UserInfos.class)) {
          __outBundle.putSerializable("user", (Serializable) Serializable.class.cast(user));
        } else {
          throw new UnsupportedOperationException(UserInfos.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // When setUser was never called, the key is still written with a null value, so the
        // destination always finds a user entry.
        __outBundle.putSerializable("user", null);
      }
      return __outBundle;
    }

    /**
     * Accepts null and, unlike never calling it, records the key; this changes equals but not the
     * Bundle content.
     */
    @NonNull
    public ActionMyProfileToUserInfos setUser(@Nullable UserInfos user) {
      this.arguments.put("user", user);
      return this;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionMyProfileToUserInfos that = (ActionMyProfileToUserInfos) object;
      // An action given setUser(null) and one never given a user differ here, even though both
      // produce a Bundle holding a null user.
      if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
        return false;
      }
      if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With no user the result is 31 * (31 * 1 + 0) + actionId, i.e. 961 plus the action id. A
      // user set to null gives the same value, and equals allows this because unequal objects may
      // share a hash.
      result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMyProfileToUserInfos(actionId=" + getActionId() + "){"
          + "user=" + getUser()
          + "}";
    }
  }
}
