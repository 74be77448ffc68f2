/*
 * Stores a single nullable String argument, "title", in a private map and moves it between a
 * Bundle, a SavedStateHandle and a Builder. Reading from a Bundle or a SavedStateHandle always
 * records the key, with null when it is missing. Writing to either always emits the key, even when
 * no title was ever set. equals needs both the same key presence and equal titles, while hashCode
 * depends only on the title.
 */
package com.pelriria.android.app.ui.user.subscriptions;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class SubscriptionsFragmentArgs implements NavArgs {
  /**
   * Can lack the "title" key only when the instance was built by a Builder whose setTitle was
   * never called.
   */
  private final HashMap arguments = new HashMap();

  private SubscriptionsFragmentArgs() {
  }

  private SubscriptionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    SubscriptionsFragmentArgs __result = new SubscriptionsFragmentArgs();
    bundle.setClassLoader(SubscriptionsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("title")) {
      String title;
      title = bundle.getString("title");
      __result.arguments.put("title", title);
    } else {
      // An absent title is recorded as an explicit null, so the key counts as present in equals.
      __result.arguments.put("title", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static SubscriptionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    SubscriptionsFragmentArgs __result = new SubscriptionsFragmentArgs();
    if (savedStateHandle.contains("title")) {
      String title ;
      title = (String) savedStateHandle.get("title");
      __result.arguments.put("title", title);
    } else {
      __result.arguments.put("title", null);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getTitle() {
    return (String) arguments.get("title");
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.putString("title", title);
    } else {
      // Writes the key with a null value when none was stored, so a reader of the Bundle always
      // finds "title".
      __result.putString("title", null);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("title")) {
      String title = (String) arguments.get("title");
      __result.set("title", title);
    } else {
      __result.set("title", null);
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
    SubscriptionsFragmentArgs that = (SubscriptionsFragmentArgs) object;
    // Compares key presence before the values, so a builder-made instance with no title differs
    // from a factory-made one holding null.
    if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
      return false;
    }
    if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // For title "ab" the string hash is 97*31+98 = 3105, so the result is 31+3105 = 3136. A null
    // title gives 31.
    result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SubscriptionsFragmentArgs{"
        + "title=" + getTitle()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of the original's entries, including whether the key is present, so build
     * returns an instance equal to the original until a setter changes it.
     */
    public Builder(@NonNull SubscriptionsFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public SubscriptionsFragmentArgs build() {
      // The private constructor copies this map, which keeps built instances independent of
      // further setTitle calls.
      SubscriptionsFragmentArgs result = new SubscriptionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setTitle(@Nullable String title) {
      this.arguments.put("title", title);
      return this;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getTitle() {
      return (String) arguments.get("title");
    }
  }
}
