/*
 * Carries the two arguments of the code verification screen, phone and token, between a navigation
 * Bundle or a SavedStateHandle and typed getters. fromBundle and fromSavedStateHandle check both
 * keys and read them into a private map. toBundle and toSavedStateHandle write back whatever that
 * map holds under the same keys, so each pair round-trips. The Builder fills its own map through
 * setters, or starts from a copy of existing args, and build copies that map into a new instance.
 * equals, hashCode and toString all read through the getters.
 */
package com.pelriria.android.app.ui.user.auth.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Arguments of the code verification step: the phone the code goes to ("" when the user has none
 * yet) and the session token the request and verify calls carry. Both are required and non-null.
 */
public class CodeVerificationFragmentArgs implements NavArgs {
  /**
   * Holds only the keys that were actually read or set, which is why the writers and equals test
   * containsKey before using a value.
   */
  private final HashMap arguments = new HashMap();

  private CodeVerificationFragmentArgs() {
  }

  /**
   * Copies the entries, so a Builder that keeps changing its own map after build does not alter
   * instances already built.
   */
  private CodeVerificationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CodeVerificationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CodeVerificationFragmentArgs __result = new CodeVerificationFragmentArgs();
    // The class loader is set on the bundle before any value is read from it.
    bundle.setClassLoader(CodeVerificationFragmentArgs.class.getClassLoader());
    // A missing key and a key present with a null value each throw IllegalArgumentException, and
    // nothing is returned for a partial bundle.
    if (bundle.containsKey("phone")) {
      String phone;
      phone = bundle.getString("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("token")) {
      String token;
      token = bundle.getString("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CodeVerificationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    // Same checks as fromBundle, applied to a SavedStateHandle: phone is checked before token, so
    // a handle lacking both reports phone.
    CodeVerificationFragmentArgs __result = new CodeVerificationFragmentArgs();
    if (savedStateHandle.contains("phone")) {
      String phone;
      phone = savedStateHandle.get("phone");
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("phone", phone);
    } else {
      throw new IllegalArgumentException("Required argument \"phone\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("token")) {
      String token;
      token = savedStateHandle.get("token");
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("token", token);
    } else {
      throw new IllegalArgumentException("Required argument \"token\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getPhone() {
    // Returns null when the instance came from a Builder whose setPhone was never called.
    return (String) arguments.get("phone");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getToken() {
    return (String) arguments.get("token");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, so args built from an empty Builder give a bundle
    // that fromBundle rejects.
    Bundle __result = new Bundle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.putString("phone", phone);
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.putString("token", token);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("phone")) {
      String phone = (String) arguments.get("phone");
      __result.set("phone", phone);
    }
    if (arguments.containsKey("token")) {
      String token = (String) arguments.get("token");
      __result.set("token", token);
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
    CodeVerificationFragmentArgs that = (CodeVerificationFragmentArgs) object;
    // Two instances are equal only if the same keys are present and each present value matches by
    // String.equals.
    if (arguments.containsKey("phone") != that.arguments.containsKey("phone")) {
      return false;
    }
    if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
      return false;
    }
    if (arguments.containsKey("token") != that.arguments.containsKey("token")) {
      return false;
    }
    if (getToken() != null ? !getToken().equals(that.getToken()) : that.getToken() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // A null value adds 0, so with both values null the result is 31 * (31 * 1 + 0) + 0 = 961.
    int result = 1;
    result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
    result = 31 * result + (getToken() != null ? getToken().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Both values are printed as they stand, token included, and a null value shows as "null".
    return "CodeVerificationFragmentArgs{"
        + "phone=" + getPhone()
        + ", token=" + getToken()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull CodeVerificationFragmentArgs original) {
      // Copies the entries of the given args, so setters on this Builder leave the original
      // unchanged.
      this.arguments.putAll(original.arguments);
    }

    /**
     * Starts empty: both setters must be called before toBundle gives a bundle fromBundle accepts.
     */
    public Builder() {
    }

    @NonNull
    public CodeVerificationFragmentArgs build() {
      // Each build gets its own copy of the map, so the Builder can go on being changed and built
      // again.
      CodeVerificationFragmentArgs result = new CodeVerificationFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setPhone(@NonNull String phone) {
      // Checked at run time as well, since a Java caller can pass null despite the annotation.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("phone", phone);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setToken(@NonNull String token) {
      if (token == null) {
        throw new IllegalArgumentException("Argument \"token\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("token", token);
      return this;
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getPhone() {
      // Null until setPhone has been called on a Builder that started empty.
      return (String) arguments.get("phone");
    }

    @SuppressWarnings({"unchecked","GetterOnBuilder"})
    @NonNull
    public String getToken() {
      return (String) arguments.get("token");
    }
  }
}
