/*
 * Holds the three strings of a read card and moves them between components through a Parcel:
 * writeToParcel writes number, holder name and expiry, and the Parcel constructor, reached through
 * CREATOR, reads them back in that order.
 */
package cards.pay.paycardsrecognizer.sdk;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A bank card read by the scanner: its number, holder name and expiry date ("MM/YY"). The scan
 * screen returns it in the result extra ScanCardIntent.RESULT_PAYCARDS_CARD.
 */
public class Card implements Parcelable {

    private final String cardNumber;
    /**
     * The only mutable field; setCardHolderName may replace it after the scan.
     */
    private String cardHolderName;
    private final String expirationDate;

    public Card(String cardNumber, String cardHolderName, String expirationDate) {
        this.cardNumber = cardNumber;
        this.cardHolderName = cardHolderName;
        this.expirationDate = expirationDate;
    }

    /**
     * Must read in the order writeToParcel writes; swapping two reads would mix up the fields.
     */
    protected Card(Parcel in) {
        cardNumber = in.readString();
        cardHolderName = in.readString();
        expirationDate = in.readString();
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardHolderName() {
        return cardHolderName;
    }

    public void setCardHolderName(String cardHolderName) {
        this.cardHolderName = cardHolderName;
    }

    public String getExpirationDate() {
        return expirationDate;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cardNumber);
        dest.writeString(cardHolderName);
        dest.writeString(expirationDate);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no flags.
        return 0;
    }

    public static final Creator<Card> CREATOR = new Creator<Card>() {
        @Override
        public Card createFromParcel(Parcel in) {
            return new Card(in);
        }

        @Override
        public Card[] newArray(int size) {
            return new Card[size];
        }
    };
}
