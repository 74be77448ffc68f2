/*
 * Carries the one required argument of the card-details screen, a CreditCardArg named card, and
 * converts it to and from a Bundle and a SavedStateHandle. Both static readers throw
 * IllegalArgumentException when the key is missing or maps to null, so any instance they return
 * holds a non-null card. The writers choose the Parcelable or Serializable form by checking which
 * interface CreditCardArg implements. Builder has to start from a card or from an existing
 * instance, and setCard rejects null, so objects it builds keep the same guarantee.
 */
package com.pelriria.android.app.ui.user.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.pelriria.android.app.ui.user.wallet.model.CreditCardArg;

import java.io.Serializable;
import java.util.HashMap;

public class CardDetailsFragmentArgs implements NavArgs {
  private final HashMap values = new HashMap();

  private CardDetailsFragmentArgs() {
  }

  private CardDetailsFragmentArgs(HashMap values) {
    this.values.putAll(values);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static CardDetailsFragmentArgs fromSavedStateHandle(@NonNull SavedStateHandle savedStateHandle) {
    CardDetailsFragmentArgs __result = new CardDetailsFragmentArgs();
    if (savedStateHandle.contains("card")) {
      // The value is cast to CreditCardArg on assignment, so a value of another type fails here
      // with ClassCastException.
      CreditCardArg card = savedStateHandle.get("card");
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("card", card);
    } else {
      // card has no default, so a handle without it cannot produce arguments at all.
      throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public static CardDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    CardDetailsFragmentArgs __result = new CardDetailsFragmentArgs();
    bundle.setClassLoader(CardDetailsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("card")) {
      CreditCardArg card;
      // The type check runs before anything is read: if CreditCardArg implemented neither
      // interface, nothing would be read and UnsupportedOperationException would be thrown.
      if (Parcelable.class.isAssignableFrom(CreditCardArg.class) || Serializable.class.isAssignableFrom(CreditCardArg.class)) {
        // bundle.get returns whatever object was stored, and the cast fails if that object is of
        // another type.
        card = (CreditCardArg) bundle.get("card");
      } else {
        throw new UnsupportedOperationException(CreditCardArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      __result.values.put("card", card);
    } else {
      throw new IllegalArgumentException("Required argument \"card\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public CreditCardArg getCard() {
    return (CreditCardArg) values.get("card");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (values.containsKey("card")) {
      CreditCardArg card = (CreditCardArg) values.get("card");
      // Parcelable is tested first, so a type that implements both interfaces is always written
      // with putParcelable.
      if (Parcelable.class.isAssignableFrom(CreditCardArg.class) || card == null) {
        __result.putParcelable("card", Parcelable.class.cast(card));
      } else if (Serializable.class.isAssignableFrom(CreditCardArg.class)) {
        __result.putSerializable("card", Serializable.class.cast(card));
      } else {
        throw new UnsupportedOperationException(CreditCardArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (values.containsKey("card")) {
      CreditCardArg card = (CreditCardArg) values.get("card");
      if (Parcelable.class.isAssignableFrom(CreditCardArg.class) || card == null) {
        // The same object goes into the handle, typed as Parcelable or Serializable, which are
        // types the handle can keep in its saved state.
        __result.set("card", Parcelable.class.cast(card));
      } else if (Serializable.class.isAssignableFrom(CreditCardArg.class)) {
        __result.set("card", Serializable.class.cast(card));
      } else {
        throw new UnsupportedOperationException(CreditCardArg.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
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
    CardDetailsFragmentArgs that = (CardDetailsFragmentArgs) object;
    if (values.containsKey("card") != that.values.containsKey("card")) {
      return false;
    }
    // Equality depends entirely on CreditCardArg.equals, so two argument sets match only as far as
    // that method says.
    if (getCard() != null ? !getCard().equals(that.getCard()) : that.getCard() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // With one field the result is 31 plus the card's hash; for example, a card hashing to 7 gives
    // 38.
    result = 31 * result + (getCard() != null ? getCard().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CardDetailsFragmentArgs{"
        + "card=" + getCard()
        + "}";
  }

  public static final class Builder {
    private final HashMap values = new HashMap();

    public Builder(@NonNull CardDetailsFragmentArgs original) {
      // The copied card was checked for null when it was first stored, so the builder starts out
      // valid.
      this.values.putAll(original.values);
    }

    public Builder(@NonNull CreditCardArg card) {
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      // Requiring the card here means build() can never return an object without one.
      this.values.put("card", card);
    }

    @NonNull
    public CardDetailsFragmentArgs build() {
      CardDetailsFragmentArgs result = new CardDetailsFragmentArgs(values);
      return result;
    }

    @NonNull
    public Builder setCard(@NonNull CreditCardArg card) {
      if (card == null) {
        throw new IllegalArgumentException("Argument \"card\" is marked as non-null but was passed a null value.");
      }
      this.values.put("card", card);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public CreditCardArg getCard() {
      return (CreditCardArg) values.get("card");
    }
  }
}
