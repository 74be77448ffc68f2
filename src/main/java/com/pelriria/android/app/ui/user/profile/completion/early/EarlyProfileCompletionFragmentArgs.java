/*
 * Holds the two boolean navigation arguments isFromProvider and isFromCod in a map from name to
 * value, and converts them to and from a Bundle and a SavedStateHandle. fromBundle and
 * fromSavedStateHandle always store both keys, using false for any key the source lacks, so
 * instances they return answer both getters. The Builder either starts empty or copies an existing
 * instance's map, and build() copies it again into a new instance. toBundle and toSavedStateHandle
 * write both keys, with false for an absent one. equals and hashCode compare key presence and
 * values, so equal instances hash alike.
 */
package com.pelriria.android.app.ui.user.profile.completion.early;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class EarlyProfileCompletionFragmentArgs implements NavArgs {
    /**
     * Untyped map from argument name to boxed Boolean; it is private and is written only inside
     * the constructors and factory methods, so an instance does not change once it is returned.
     */
    private final HashMap values = new HashMap();

    private EarlyProfileCompletionFragmentArgs() {
    }

    private EarlyProfileCompletionFragmentArgs(HashMap hashMap) {
        // Copies the entries, so later Builder setters do not alter an instance that is already
        // built.
        this.values.putAll(hashMap);
    }

    @NonNull
    public static EarlyProfileCompletionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EarlyProfileCompletionFragmentArgs earlyProfileCompletionFragmentArgs = new EarlyProfileCompletionFragmentArgs();
        // Sets the class loader before any key is looked up, so parcelled values in the bundle are
        // read with this app's classes.
        bundle.setClassLoader(EarlyProfileCompletionFragmentArgs.class.getClassLoader());
        // An absent key defaults to false, so the getters on the result never meet a missing key.
        if (bundle.containsKey("isFromProvider")) {
            earlyProfileCompletionFragmentArgs.values.put("isFromProvider", Boolean.valueOf(bundle.getBoolean("isFromProvider")));
        } else {
            earlyProfileCompletionFragmentArgs.values.put("isFromProvider", Boolean.valueOf(false));
        }
        if (bundle.containsKey("isFromCod")) {
            earlyProfileCompletionFragmentArgs.values.put("isFromCod", Boolean.valueOf(bundle.getBoolean("isFromCod")));
        } else {
            earlyProfileCompletionFragmentArgs.values.put("isFromCod", Boolean.valueOf(false));
        }
        return earlyProfileCompletionFragmentArgs;
    }

    @NonNull
    public static EarlyProfileCompletionFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
        EarlyProfileCompletionFragmentArgs earlyProfileCompletionFragmentArgs = new EarlyProfileCompletionFragmentArgs();
        // Same defaulting as fromBundle; a present value is cast to Boolean and unboxed.
        if (savedStateHandle.contains("isFromProvider")) {
            earlyProfileCompletionFragmentArgs.values.put("isFromProvider", Boolean.valueOf(((Boolean) savedStateHandle.get("isFromProvider")).booleanValue()));
        } else {
            earlyProfileCompletionFragmentArgs.values.put("isFromProvider", Boolean.valueOf(false));
        }
        if (savedStateHandle.contains("isFromCod")) {
            earlyProfileCompletionFragmentArgs.values.put("isFromCod", Boolean.valueOf(((Boolean) savedStateHandle.get("isFromCod")).booleanValue()));
        } else {
            earlyProfileCompletionFragmentArgs.values.put("isFromCod", Boolean.valueOf(false));
        }
        return earlyProfileCompletionFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        EarlyProfileCompletionFragmentArgs earlyProfileCompletionFragmentArgs = (EarlyProfileCompletionFragmentArgs) obj;
        // Instances differ if either key is present in one map but not the other, or if either
        // boolean differs.
        if (this.values.containsKey("isFromProvider") != earlyProfileCompletionFragmentArgs.values.containsKey("isFromProvider") || getIsFromProvider() != earlyProfileCompletionFragmentArgs.getIsFromProvider() || this.values.containsKey("isFromCod") != earlyProfileCompletionFragmentArgs.values.containsKey("isFromCod") || getIsFromCod() != earlyProfileCompletionFragmentArgs.getIsFromCod()) {
            return false;
        }
        return true;
    }

    public boolean getIsFromCod() {
        // Unboxes the stored value, so the key must be present; both factory methods ensure this.
        return ((Boolean) this.values.get("isFromCod")).booleanValue();
    }

    public boolean getIsFromProvider() {
        return ((Boolean) this.values.get("isFromProvider")).booleanValue();
    }

    @Override
    public int hashCode() {
        // Folds the two flags with a multiplier of 31: provider true and cod false gives (31 + 1)
        // * 31 + 0 = 992, both true gives 993, both false gives 961.
        return (((1 * 31) + (getIsFromProvider() ? 1 : 0)) * 31) + (getIsFromCod() ? 1 : 0);
    }

    @NonNull
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        // An absent key is written as false, which matches the default the factory methods apply
        // when reading it back.
        if (this.values.containsKey("isFromProvider")) {
            bundle.putBoolean("isFromProvider", ((Boolean) this.values.get("isFromProvider")).booleanValue());
        } else {
            bundle.putBoolean("isFromProvider", false);
        }
        if (this.values.containsKey("isFromCod")) {
            bundle.putBoolean("isFromCod", ((Boolean) this.values.get("isFromCod")).booleanValue());
        } else {
            bundle.putBoolean("isFromCod", false);
        }
        return bundle;
    }

    @NonNull
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        // Mirrors toBundle, writing both keys into a fresh SavedStateHandle with false for any
        // absent one.
        if (this.values.containsKey("isFromProvider")) {
            savedStateHandle.set("isFromProvider", ((Boolean) this.values.get("isFromProvider")).booleanValue());
        } else {
            savedStateHandle.set("isFromProvider", false);
        }
        if (this.values.containsKey("isFromCod")) {
            savedStateHandle.set("isFromCod", ((Boolean) this.values.get("isFromCod")).booleanValue());
        } else {
            savedStateHandle.set("isFromCod", false);
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        return "EarlyProfileCompletionFragmentArgs{isFromProvider=" + getIsFromProvider() + ", isFromCod=" + getIsFromCod() + "}";
    }

    /**
     * The no-argument constructor starts with no keys, so the matching setter must be called
     * before a getter, here or on the built instance, is used; the copying constructor starts from
     * another instance's values.
     */
    public static final class Builder {
        private final HashMap values;

        public Builder() {
            this.values = new HashMap();
        }

        public Builder(@NonNull EarlyProfileCompletionFragmentArgs earlyProfileCompletionFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.values = hashMap;
            hashMap.putAll(earlyProfileCompletionFragmentArgs.values);
        }

        @NonNull
        public EarlyProfileCompletionFragmentArgs build() {
            return new EarlyProfileCompletionFragmentArgs(this.values);
        }

        public boolean getIsFromCod() {
            return ((Boolean) this.values.get("isFromCod")).booleanValue();
        }

        public boolean getIsFromProvider() {
            return ((Boolean) this.values.get("isFromProvider")).booleanValue();
        }

        @NonNull
        public Builder setIsFromCod(boolean z) {
            // Each setter returns this so calls can be chained.
            this.values.put("isFromCod", Boolean.valueOf(z));
            return this;
        }

        @NonNull
        public Builder setIsFromProvider(boolean z) {
            this.values.put("isFromProvider", Boolean.valueOf(z));
            return this;
        }
    }
}
