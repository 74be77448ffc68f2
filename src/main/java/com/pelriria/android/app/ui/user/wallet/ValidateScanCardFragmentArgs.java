/*
 * Reads and writes the arguments of the scan-validation screen: a required Card named scannedCard
 * and an optional String named cardHolderName. The static readers reject a missing or null card
 * with IllegalArgumentException. When cardHolderName is absent they store the four-letter string
 * "null" rather than a null reference, and toBundle and toSavedStateHandle write that same string
 * when the key is missing. A holder name that is present but null is kept as null. The card is
 * written with putParcelable or putSerializable depending on what Card implements, and Builder
 * needs a card before it can build.
 */
package com.pelriria.android.app.ui.user.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import cards.pay.paycardsrecognizer.sdk.Card;

import java.io.Serializable;
import java.util.HashMap;

public class ValidateScanCardFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private ValidateScanCardFragmentArgs() {
  }

  private ValidateScanCardFragmentArgs(HashMap values) {
    this.values.putAll(values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static ValidateScanCardFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ValidateScanCardFragmentArgs __result = new ValidateScanCardFragmentArgs();
    // scannedCard is checked first, so a missing card throws before the holder name is looked at.
    if (savedStateHandle.contains("scannedCard")) {
      Card scannedCard = savedStateHandle.get("scannedCard");
      if (scannedCard == null) {
        throw new IllegalArgumentException("Argument \"scannedCard\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("scannedCard", scannedCard);
    } else {
      throw new IllegalArgumentException("Required argument \"scannedCard\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("cardHolderName")) {
      // A stored null is kept as null, so getCardHolderName can still return null for arguments
      // read from a handle.
      String cardHolderName = savedStateHandle.get("cardHolderName");
      __result.values.put("cardHolderName", cardHolderName);
    } else {
      // The default is the text "null", not a null reference, so getCardHolderName returns that
      // string and equals treats it as different from a real null.
      __result.values.put("cardHolderName", "null");
    }
    return __result;
  }

  @NonNull
  public static ValidateScanCardFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ValidateScanCardFragmentArgs __result = new ValidateScanCardFragmentArgs();
    // The class loader must be set before bundle.get so that the Card in the bundle can be rebuilt
    // with this app's classes.
    bundle.setClassLoader(ValidateScanCardFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("scannedCard")) {
      Card scannedCard;
      // This only checks which interfaces Card implements; the actual read is a plain get followed
      // by a cast.
      if (Parcelable.class.isAssignableFrom(Card.class) || Serializable.class.isAssignableFrom(Card.class)) {
        scannedCard = (Card) bundle.get("scannedCard");
      } else {
        throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (scannedCard == null) {
        throw new IllegalArgumentException("Argument \"scannedCard\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("scannedCard", scannedCard);
    } else {
      throw new IllegalArgumentException("Required argument \"scannedCard\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("cardHolderName")) {
      // getString returns null both when the key maps to null and when it maps to a value that is
      // not a String, and either way null is stored.
      String cardHolderName = bundle.getString("cardHolderName");
      __result.values.put("cardHolderName", cardHolderName);
    } else {
      __result.values.put("cardHolderName", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Card getScannedCard() {
    return (Card) values.get("scannedCard");
  }

  @Nullable
  @SuppressWarnings("unchecked")
  public String getCardHolderName() {
    // Returns null only when a null was stored explicitly; a missing key read by fromBundle or
    // fromSavedStateHandle comes back as the text "null".
    return (String) values.get("cardHolderName");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("scannedCard")) {
      Card scannedCard = (Card) values.get("scannedCard");
      // Parcelable is tested first, so a Card type that implements both interfaces is written with
      // putParcelable.
      if (Parcelable.class.isAssignableFrom(Card.class) || scannedCard == null) {
        __result.putParcelable("scannedCard", Parcelable.class.cast(scannedCard));
      } else if (Serializable.class.isAssignableFrom(Card.class)) {
        __result.putSerializable("scannedCard", Serializable.class.cast(scannedCard));
      } else {
        throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("cardHolderName")) {
      String cardHolderName = (String) values.get("cardHolderName");
      // A stored null is written as null; only a missing key is turned into the text "null".
      __result.putString("cardHolderName", cardHolderName);
    } else {
      __result.putString("cardHolderName", "null");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("scannedCard")) {
      Card scannedCard = (Card) values.get("scannedCard");
      if (Parcelable.class.isAssignableFrom(Card.class) || scannedCard == null) {
        __result.set("scannedCard", Parcelable.class.cast(scannedCard));
      } else if (Serializable.class.isAssignableFrom(Card.class)) {
        __result.set("scannedCard", Serializable.class.cast(scannedCard));
      } else {
        throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (values.containsKey("cardHolderName")) {
      String cardHolderName = (String) values.get("cardHolderName");
      __result.set("cardHolderName", cardHolderName);
    } else {
      __result.set("cardHolderName", "null");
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
    ValidateScanCardFragmentArgs that = (ValidateScanCardFragmentArgs) object;
    if (values.containsKey("scannedCard") != that.values.containsKey("scannedCard")) {
      return false;
    }
    if (getScannedCard() != null ? !getScannedCard().equals(that.getScannedCard()) : that.getScannedCard() != null) {
      return false;
    }
    // Presence is compared before value, so a name that was never set and a name set to null count
    // as different.
    if (values.containsKey("cardHolderName") != that.values.containsKey("cardHolderName")) {
      return false;
    }
    if (getCardHolderName() != null ? !getCardHolderName().equals(that.getCardHolderName()) : that.getCardHolderName() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    result = 31 * result + (getScannedCard() != null ? getScannedCard().hashCode() : 0);
    // A null name adds 0, while the text "null" adds its String hash, so those two states usually
    // hash differently.
    result = 31 * result + (getCardHolderName() != null ? getCardHolderName().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ValidateScanCardFragmentArgs{"
        + "scannedCard=" + getScannedCard()
        + ", cardHolderName=" + getCardHolderName()
        + "}";
  }

  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull ValidateScanCardFragmentArgs original) {
      this.values.putAll(original.values);
    }

    /**
     * A built object that never had setCardHolderName called returns null from getCardHolderName,
     * but toBundle writes the text "null" for it.
     */
    public Builder(@NonNull Card scannedCard) {
      if (scannedCard == null) {
        throw new IllegalArgumentException("Argument \"scannedCard\" is marked as non-null but was passed a null value.");
      }
      this.values.put("scannedCard", scannedCard);
    }

    @NonNull
    public ValidateScanCardFragmentArgs build() {
      ValidateScanCardFragmentArgs result = new ValidateScanCardFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setScannedCard(@NonNull Card scannedCard) {
      if (scannedCard == null) {
        throw new IllegalArgumentException("Argument \"scannedCard\" is marked as non-null but was passed a null value.");
      }
      this.values.put("scannedCard", scannedCard);
      return this;
    }

    @NonNull
    public Builder setCardHolderName(@Nullable String cardHolderName) {
      // Null is stored as a present key, which is not the same as leaving the name unset.
      this.values.put("cardHolderName", cardHolderName);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Card getScannedCard() {
      return (Card) values.get("scannedCard");
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public String getCardHolderName() {
      return (String) values.get("cardHolderName");
    }
  }
}
