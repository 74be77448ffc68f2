/*
 * Holds one nullable UserInfos navigation argument under the key "user" in a private map, and
 * converts it to and from a Bundle or a SavedStateHandle. fromBundle and fromSavedStateHandle read
 * the value in, getUser reads it back, and toBundle and toSavedStateHandle write it out under the
 * same key. Both constructors are private, so instances come only from the two factories or from
 * Builder.build, which passes its own map to be copied. equals looks at the user value and at
 * whether the key is present, while hashCode looks at the value only.
 */
package com.pelriria.android.app.ui.user.profile.infos;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.io.Serializable;
import java.util.HashMap;

public class UserInfosFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name. Both factories always put the "user" key, storing null when
   * the source lacks it, but a Builder that never calls setUser leaves the key absent.
   */
  private final HashMap arguments = new HashMap();

  private UserInfosFragmentArgs() {
  }

  private UserInfosFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserInfosFragmentArgs fromBundle(@NonNull Bundle bundle) {
    UserInfosFragmentArgs __result = new UserInfosFragmentArgs();
    // The class loader is set on the Bundle before reading, because unparcelling a custom
    // Parcelable such as UserInfos needs a loader that can see that class.
    bundle.setClassLoader(UserInfosFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("user")) {
      // This is checked against the UserInfos class itself at run time. If the class is neither
      // Parcelable nor Serializable, the method throws UnsupportedOperationException instead of
      // casting the stored value.
      if (Parcelable.class.isAssignableFrom(UserInfos.class)
          || Serializable.class.isAssignableFrom(UserInfos.class)) {
        UserInfos user = (UserInfos) bundle.get("user");
        __result.arguments.put("user", user);
      } else {
        throw new UnsupportedOperationException(UserInfos.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // A missing key becomes an explicit null. getUser then returns null, and the key still
      // counts as present when equals compares instances.
      __result.arguments.put("user", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static UserInfosFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    UserInfosFragmentArgs __result = new UserInfosFragmentArgs();
    if (savedStateHandle.contains("user")) {
      UserInfos user = (UserInfos) savedStateHandle.get("user");
      __result.arguments.put("user", user);
    } else {
      __result.arguments.put("user", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public UserInfos getUser() {
    return (UserInfos) arguments.get("user");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("user")) {
      UserInfos user = (UserInfos) arguments.get("user");
      // A null user always takes this branch: casting null to Parcelable succeeds, so null is
      // stored as a null Parcelable. A non-null user is written as Parcelable when the class
      // allows it, and otherwise as Serializable.
      if (Parcelable.class.isAssignableFrom(UserInfos.class) || user == null) {
        __result.putParcelable("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UserInfos.class)) {
        __result.putSerializable("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UserInfos.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // The key is absent only for an instance built without setUser. The Bundle still receives
      // the key, holding null.
      __result.putSerializable("user", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("user")) {
      UserInfos user = (UserInfos) arguments.get("user");
      // Uses the same choice of interface as toBundle, so a value round-trips through
      // SavedStateHandle with the type it was written with.
      if (Parcelable.class.isAssignableFrom(UserInfos.class) || user == null) {
        __result.set("user", (Parcelable) Parcelable.class.cast(user));
      } else if (Serializable.class.isAssignableFrom(UserInfos.class)) {
        __result.set("user", (Serializable) Serializable.class.cast(user));
      } else {
        throw new UnsupportedOperationException(UserInfos.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      __result.set("user", null);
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
    UserInfosFragmentArgs that = (UserInfosFragmentArgs) object;
    // Key presence is compared before the values. A builder-made instance with no user therefore
    // differs from a factory-made one whose user is an explicit null.
    if (arguments.containsKey("user") != that.arguments.containsKey("user")) {
      return false;
    }
    if (getUser() != null ? !getUser().equals(that.getUser()) : that.getUser() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and adds the user's hash with multiplier 31. A null user contributes 0, giving
    // 31*1+0 = 31.
    result = 31 * result + (getUser() != null ? getUser().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "UserInfosFragmentArgs{"
        + "user=" + getUser()
        + "}";
  }

  /**
   * build hands this map to the private constructor, which copies its entries. Calls to setUser
   * after build therefore do not change instances already built.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(@NonNull UserInfosFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public UserInfosFragmentArgs build() {
      UserInfosFragmentArgs result = new UserInfosFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setUser(@Nullable UserInfos user) {
      this.arguments.put("user", user);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public UserInfos getUser() {
      return (UserInfos) arguments.get("user");
    }
  }
}
