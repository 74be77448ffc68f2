/*
 * Binds the item_rent_detail_free_floating layout: a CardView root holding an image, a title and
 * four value and label text views. bind casts the root first, then looks up each child in a fixed
 * order; the first missing id ends the search with a NullPointerException naming it, and otherwise
 * the private constructor stores every reference. inflate produces the view tree unattached,
 * optionally adds it to a parent, then delegates to bind.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ItemRentDetailFreeFloatingBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Same CardView as rootView; bind passes the cast root for both.
     */
    @NonNull
    public final CardView rootCard;

    /**
     * Filled from R.id.ivSmartphone; field names in this class do not match the resource ids they
     * come from.
     */
    @NonNull
    public final ImageView smartphoneImage;

    /**
     * Filled from R.id.tv1, and label1 from R.id.tv1Label; the same pattern holds for pairs 2 to
     * 4, and title comes from R.id.tvTitle.
     */
    @NonNull
    public final TextView value1;

    @NonNull
    public final TextView label1;

    @NonNull
    public final TextView value2;

    @NonNull
    public final TextView label2;

    @NonNull
    public final TextView value3;

    @NonNull
    public final TextView label3;

    @NonNull
    public final TextView value4;

    @NonNull
    public final TextView label4;

    @NonNull
    public final TextView title;

    /**
     * Private; bind passes nine TextViews by position, so the order value1, label1, value2 and
     * onward must match exactly, or text lands in the wrong field with no compile error.
     */
    private ItemRentDetailFreeFloatingBinding(@NonNull CardView rootView, @NonNull CardView rootCard, @NonNull ImageView smartphoneImage, @NonNull TextView value1, @NonNull TextView label1, @NonNull TextView value2, @NonNull TextView label2, @NonNull TextView value3, @NonNull TextView label3, @NonNull TextView value4, @NonNull TextView label4, @NonNull TextView title) {
        this.rootView = rootView;
        this.rootCard = rootCard;
        this.smartphoneImage = smartphoneImage;
        this.value1 = value1;
        this.label1 = label1;
        this.value2 = value2;
        this.label2 = label2;
        this.value3 = value3;
        this.label3 = label3;
        this.value4 = value4;
        this.label4 = label4;
        this.title = title;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Checks the children in order ivSmartphone, tv1, tv1Label through tv4Label, then tvTitle;
     * each else branch records the id that failed, so the message names the first one missing.
     * Example: with ivSmartphone, tv1 and tv1Label present but tv2 absent, id becomes R.id.tv2.
     */
    @NonNull
    public static ItemRentDetailFreeFloatingBinding bind(@NonNull View rootView) {
        int id;
        // The cast comes before any lookup, so a root that is not a CardView fails with
        // ClassCastException before any missing-view check.
        CardView cardView = (CardView)rootView;
        int id2 = R.id.ivSmartphone;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id2);
        if (imageView != null) {
            int id3 = R.id.tv1;
            TextView textView = ViewBindings.findChildViewById(rootView, id3);
            if (textView != null) {
                int id4 = R.id.tv1Label;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id4);
                if (textView2 != null) {
                    int id5 = R.id.tv2;
                    TextView textView3 = ViewBindings.findChildViewById(rootView, id5);
                    if (textView3 != null) {
                        int id6 = R.id.tv2Label;
                        TextView textView4 = ViewBindings.findChildViewById(rootView, id6);
                        if (textView4 != null) {
                            int id7 = R.id.tv3;
                            TextView textView5 = ViewBindings.findChildViewById(rootView, id7);
                            if (textView5 != null) {
                                int id8 = R.id.tv3Label;
                                TextView textView6 = ViewBindings.findChildViewById(rootView, id8);
                                if (textView6 != null) {
                                    int id9 = R.id.tv4;
                                    TextView textView7 = ViewBindings.findChildViewById(rootView, id9);
                                    if (textView7 != null) {
                                        int id10 = R.id.tv4Label;
                                        TextView textView8 = ViewBindings.findChildViewById(rootView, id10);
                                        if (textView8 != null) {
                                            int id11 = R.id.tvTitle;
                                            TextView textView9 = ViewBindings.findChildViewById(rootView, id11);
                                            if (textView9 != null) {
                                                // cardView and (CardView)rootView are the same
                                                // reference, filling both rootView and rootCard.
                                                return new ItemRentDetailFreeFloatingBinding((CardView)rootView, cardView, imageView, textView, textView2, textView3, textView4, textView5, textView6, textView7, textView8, textView9);
                                            }
                                            // Reached only when tvTitle alone was missing, since
                                            // the success branch returns just above.
                                            id = R.id.tvTitle;
                                        } else {
                                            id = R.id.tv4Label;
                                        }
                                    } else {
                                        id = R.id.tv4;
                                    }
                                } else {
                                    id = R.id.tv3Label;
                                }
                            } else {
                                id = R.id.tv3;
                            }
                        } else {
                            id = R.id.tv2Label;
                        }
                    } else {
                        id = R.id.tv2;
                    }
                } else {
                    id = R.id.tv1Label;
                }
            } else {
                id = R.id.tv1;
            }
        } else {
            id = R.id.ivSmartphone;
        }
        // Converts the id into its resource name for the message; throwing instead of returning
        // null keeps the NonNull return contract.
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        String s = rootView.getResources().getResourceName(id);
        builder.append(s);
        throw new NullPointerException(builder.toString());
    }

    @NonNull
    public static ItemRentDetailFreeFloatingBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRentDetailFreeFloatingBinding.inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRentDetailFreeFloatingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so bind receives the CardView root, not the parent;
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_rent_detail_free_floating, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return ItemRentDetailFreeFloatingBinding.bind(root);
    }
}
