/*
 * Describes one navigation action to the scan-validation screen, holding its action id and the
 * arguments it carries: a required scanned Card and an optional card holder name. The static
 * factory takes the card up front, and the setters then change the map and return the same action
 * so calls can be chained. getArguments turns the map into the Bundle that the navigation
 * component hands to the destination. It stores the card with putParcelable or putSerializable,
 * depending on which interface Card implements.
 */
package com.pelriria.android.app.ui.user.wallet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import cards.pay.paycardsrecognizer.sdk.Card;

import com.pelriria.android.app.R;

import java.io.Serializable;
import java.util.HashMap;

public class AddingCreditCardFragmentDirections {
  private AddingCreditCardFragmentDirections() {
  }

  @NonNull
  public static ActionAddingCreditCardFragmentToValidateScanCardFragment actionToValidateScanCardFragment(
      @NonNull Card scannedCard) {
    return new ActionAddingCreditCardFragmentToValidateScanCardFragment(scannedCard);
  }

  public static class ActionAddingCreditCardFragmentToValidateScanCardFragment implements NavDirections {
    /**
     * scannedCard is present as soon as the constructor's check passes; cardHolderName is present
     * only after setCardHolderName has been called, even if it was called with null.
     */
    private final HashMap values = new HashMap();

    private ActionAddingCreditCardFragmentToValidateScanCardFragment(@NonNull Card scannedCard) {
      // @NonNull is only an annotation, so this runtime check is what stops a null card from being
      // stored.
      if (scannedCard == null) {
        throw new IllegalArgumentException("Argument \"scannedCard\" is marked as non-null but was passed a null value.");
      }
      this.values.put("scannedCard", scannedCard);
    }

    @NonNull
    public ActionAddingCreditCardFragmentToValidateScanCardFragment setScannedCard(
        @NonNull Card scannedCard) {
      if (scannedCard == null) {
        throw new IllegalArgumentException("Argument \"scannedCard\" is marked as non-null but was passed a null value.");
      }
      this.values.put("scannedCard", scannedCard);
      return this;
    }

    @NonNull
    public ActionAddingCreditCardFragmentToValidateScanCardFragment setCardHolderName(
        @Nullable String cardHolderName) {
      // Null is accepted and stored, which still makes the key present; equals treats that as
      // different from never calling this setter.
      this.values.put("cardHolderName", cardHolderName);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (values.containsKey("scannedCard")) {
        Card scannedCard = (Card) values.get("scannedCard");
        // Card's own interfaces choose the path, with Parcelable checked first, so a type that
        // implements both is written with putParcelable; the null test also sends a null card down
        // that path.
        if (Parcelable.class.isAssignableFrom(Card.class) || scannedCard == null) {
          __result.putParcelable("scannedCard", Parcelable.class.cast(scannedCard));
        } else if (Serializable.class.isAssignableFrom(Card.class)) {
          __result.putSerializable("scannedCard", Serializable.class.cast(scannedCard));
        } else {
          // Reached only when Card implements neither interface, so the failure shows up when the
          // arguments are built rather than when the action is created.
          throw new UnsupportedOperationException(Card.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (values.containsKey("cardHolderName")) {
        String cardHolderName = (String) values.get("cardHolderName");
        __result.putString("cardHolderName", cardHolderName);
      } else {
        // Without setCardHolderName the bundle carries a null reference, matching
        // getCardHolderName on this object.
        __result.putString("cardHolderName", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Resource id that names this action in the navigation graph; it is the same for every
      // instance of this class.
      return R.id.action_addingCreditCardFragment_to_validateScanCardFragment;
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

    @Override
    public boolean equals(Object object) {
      if (this == object) {
        return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      ActionAddingCreditCardFragmentToValidateScanCardFragment that = (ActionAddingCreditCardFragmentToValidateScanCardFragment) object;
      // Key presence is compared before the values, so an entry that was never set and one that
      // was set to null are told apart.
      if (values.containsKey("scannedCard") != that.values.containsKey("scannedCard")) {
        return false;
      }
      // The null-safe pattern hands the comparison to Card.equals, so two actions match only as
      // far as that method says their cards do.
      if (getScannedCard() != null ? !getScannedCard().equals(that.getScannedCard()) : that.getScannedCard() != null) {
        return false;
      }
      if (values.containsKey("cardHolderName") != that.values.containsKey("cardHolderName")) {
        return false;
      }
      if (getCardHolderName() != null ? !getCardHolderName().equals(that.getCardHolderName()) : that.getCardHolderName() != null) {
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
      // Card, name and action id are folded in with the 31 multiplier, and a null card or name
      // adds 0.
      result = 31 * result + (getScannedCard() != null ? getScannedCard().hashCode() : 0);
      result = 31 * result + (getCardHolderName() != null ? getCardHolderName().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionAddingCreditCardFragmentToValidateScanCardFragment(actionId=" + getActionId() + "){"
          + "scannedCard=" + getScannedCard()
          + ", cardHolderName=" + getCardHolderName()
          + "}";
    }
  }
}
