/*
 * Carries a single boolean flag, isOnBoarding, for the wallet screen, reading it from a Bundle or
 * a SavedStateHandle and writing it back. Whenever the key is absent, false is used. Instances
 * returned by the readers always hold the key, while Builder either copies an existing instance or
 * starts empty and sets the flag through setIsOnBoarding. equals, hashCode and toString all go
 * through getIsOnBoarding.
 */
package com.pelriria.android.app.ui.user.wallet;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class WalletFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private WalletFragmentArgs() {
  }

  private WalletFragmentArgs(HashMap values) {
    this.values.putAll(values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static WalletFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    WalletFragmentArgs __result = new WalletFragmentArgs();
    if (savedStateHandle.contains("isOnBoarding")) {
      // The stored object is unboxed on assignment, so a null stored under this key would throw
      // NullPointerException here.
      boolean isOnBoarding = savedStateHandle.get("isOnBoarding");
      __result.values.put("isOnBoarding", isOnBoarding);
    } else {
      __result.values.put("isOnBoarding", false);
    }
    return __result;
  }

  @NonNull
  public static WalletFragmentArgs fromBundle(@NonNull Bundle bundle) {
    WalletFragmentArgs __result = new WalletFragmentArgs();
    bundle.setClassLoader(WalletFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("isOnBoarding")) {
      // getBoolean returns false when the key is present but holds a value of another type.
      boolean isOnBoarding = bundle.getBoolean("isOnBoarding");
      __result.values.put("isOnBoarding", isOnBoarding);
    } else {
      __result.values.put("isOnBoarding", false);
    }
    return __result;
  }

  public boolean getIsOnBoarding() {
    // The cast needs the key to be present: the readers always add it, but a no-argument Builder
    // adds it only through setIsOnBoarding.
    return (boolean) values.get("isOnBoarding");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("isOnBoarding")) {
      boolean isOnBoarding = (boolean) values.get("isOnBoarding");
      __result.putBoolean("isOnBoarding", isOnBoarding);
    } else {
      __result.putBoolean("isOnBoarding", false);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("isOnBoarding")) {
      boolean isOnBoarding = (boolean) values.get("isOnBoarding");
      __result.set("isOnBoarding", isOnBoarding);
    } else {
      __result.set("isOnBoarding", false);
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
    WalletFragmentArgs that = (WalletFragmentArgs) object;
    if (values.containsKey("isOnBoarding") != that.values.containsKey("isOnBoarding")) {
      return false;
    }
    if (getIsOnBoarding() != that.getIsOnBoarding()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // true gives 31*1+1 = 32 and false gives 31, so the two states never collide.
    result = 31 * result + (getIsOnBoarding() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WalletFragmentArgs{"
        + "isOnBoarding=" + getIsOnBoarding()
        + "}";
  }

  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull WalletFragmentArgs original) {
      // Copies the entries so the builder and the original never share a map.
      this.values.putAll(original.values);
    }

    public Builder() {
    }

    @NonNull
    public WalletFragmentArgs build() {
      // The constructor copies the map again, so later setIsOnBoarding calls leave this result
      // unchanged.
      WalletFragmentArgs result = new WalletFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setIsOnBoarding(boolean isOnBoarding) {
      this.values.put("isOnBoarding", isOnBoarding);
      return this;
    }

    public boolean getIsOnBoarding() {
      return (boolean) values.get("isOnBoarding");
    }
  }
}
