/*
 * Holds direct references to the views of the item_rent layout, so callers can reach them without
 * repeated lookups. A binding comes from inflate, which inflates the layout and passes its root to
 * bind, or from bind alone when the view tree already exists. bind looks up every required child
 * by resource id, builds nested bindings for the two included sub-layouts, and hands all
 * references to the private constructor, so every public field is set once and never changes. If
 * any required view is missing, no binding is created and a NullPointerException names the first
 * id that failed.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

/**
 * Implements ViewBinding, so generic code can get the root through getRoot without knowing the
 * concrete layout type.
 */
public final class ItemRentBinding implements ViewBinding {
    /**
     * The layout root returned by getRoot; bind fills it with the same CardView object it also
     * stores in rootCard.
     */
    @NonNull
    private final CardView rootView;

    /**
     * Binding for the included carbox sub-layout, built by ItemCarboxBinding.bind from the child
     * with id carBox rather than holding that child view directly.
     */
    @NonNull
    public final ItemCarboxBinding carBox;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView category;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView dayPrice;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView doorCount;

    @NonNull
    public final ConstraintLayout flexible;

    @NonNull
    public final ConstraintLayout flexibleFrom;

    @NonNull
    public final TextView flexibleFromDate;

    @NonNull
    public final TextView flexibleFromDelta;

    @NonNull
    public final ImageView flexibleFromImage;

    @NonNull
    public final TextView flexibleTitle;

    @NonNull
    public final ConstraintLayout flexibleTo;

    @NonNull
    public final TextView flexibleToDate;

    @NonNull
    public final TextView flexibleToDelta;

    @NonNull
    public final ImageView flexibleToImage;

    @NonNull
    public final ImageView imageCar;

    @NonNull
    public final ImageView imageLogo;

    /**
     * Same object as rootView: bind casts the root view once and passes it for both parameters, so
     * changes made through either field affect one view.
     */
    @NonNull
    public final CardView rootCard;

    @NonNull
    public final TextView seatCount;

    @NonNull
    public final TextView similar;

    /**
     * Nested binding for the included special-offer sub-layout, created from the child with id
     * specialOfferInclude in the same way as carBox.
     */
    @NonNull
    public final ItemSpecialOfferBinding specialOfferInclude;

    @NonNull
    public final TextView totalPrice;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null; the constructor just stores them and performs no checks of its own.
     */
    private ItemRentBinding(@NonNull CardView rootView, @NonNull ItemCarboxBinding carBox, @NonNull TextView carName, @NonNull TextView category, @NonNull ConstraintLayout container, @NonNull TextView dayPrice, @NonNull TextView distance, @NonNull TextView doorCount, @NonNull ConstraintLayout flexible, @NonNull ConstraintLayout flexibleFrom, @NonNull TextView flexibleFromDate, @NonNull TextView flexibleFromDelta, @NonNull ImageView flexibleFromImage, @NonNull TextView flexibleTitle, @NonNull ConstraintLayout flexibleTo, @NonNull TextView flexibleToDate, @NonNull TextView flexibleToDelta, @NonNull ImageView flexibleToImage, @NonNull ImageView imageCar, @NonNull ImageView imageLogo, @NonNull CardView rootCard, @NonNull TextView seatCount, @NonNull TextView similar, @NonNull ItemSpecialOfferBinding specialOfferInclude, @NonNull TextView totalPrice) {
        this.rootView = rootView;
        this.carBox = carBox;
        this.carName = carName;
        this.category = category;
        this.container = container;
        this.dayPrice = dayPrice;
        this.distance = distance;
        this.doorCount = doorCount;
        this.flexible = flexible;
        this.flexibleFrom = flexibleFrom;
        this.flexibleFromDate = flexibleFromDate;
        this.flexibleFromDelta = flexibleFromDelta;
        this.flexibleFromImage = flexibleFromImage;
        this.flexibleTitle = flexibleTitle;
        this.flexibleTo = flexibleTo;
        this.flexibleToDate = flexibleToDate;
        this.flexibleToDelta = flexibleToDelta;
        this.flexibleToImage = flexibleToImage;
        this.imageCar = imageCar;
        this.imageLogo = imageLogo;
        this.rootCard = rootCard;
        this.seatCount = seatCount;
        this.similar = similar;
        this.specialOfferInclude = specialOfferInclude;
        this.totalPrice = totalPrice;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Resolves each required child of rootView in a fixed order, with one nested null check per
     * view, so the first missing id stops the search. The local id is reassigned just before each
     * lookup, so when control falls out of the nest it still holds the id whose lookup returned
     * null. Example: if carName and category resolve but container does not, id equals
     * R.id.container and the thrown message ends with that id's resource name, in the form
     * package:id/container. Lookups use ViewBindings.findChildViewById, which searches below
     * rootView and yields null when no descendant has the id.
     */
    @NonNull
    public static ItemRentBinding bind(@NonNull View rootView) {
        int id = R.id.carBox;
        // The included carbox root is found as a plain View and then wrapped in its own binding;
        // any exception thrown by ItemCarboxBinding.bind propagates out of this method unchanged.
        View carBoxView = ViewBindings.findChildViewById(rootView, id);
        if (carBoxView != null) {
            ItemCarboxBinding carBoxBinding = ItemCarboxBinding.bind(carBoxView);
            id = R.id.carName;
            // The generic return type of findChildViewById is inferred from the variable, so a
            // child with this id but an incompatible class fails here with ClassCastException
            // rather than with the missing-view error.
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView != null) {
                id = R.id.category;
                TextView textView2 = ViewBindings.findChildViewById(rootView, id);
                if (textView2 != null) {
                    id = R.id.container;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
                    if (constraintLayout != null) {
                        id = R.id.dayPrice;
                        TextView textView3 = ViewBindings.findChildViewById(rootView, id);
                        if (textView3 != null) {
                            id = R.id.distance;
                            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
                            if (textView4 != null) {
                                id = R.id.doorCount;
                                TextView textView5 = ViewBindings.findChildViewById(rootView, id);
                                if (textView5 != null) {
                                    id = R.id.flexible;
                                    ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
                                    if (constraintLayout2 != null) {
                                        id = R.id.flexibleFrom;
                                        ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
                                        if (constraintLayout3 != null) {
                                            id = R.id.flexibleFromDate;
                                            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
                                            if (textView6 != null) {
                                                id = R.id.flexibleFromDelta;
                                                TextView textView7 = ViewBindings.findChildViewById(rootView, id);
                                                if (textView7 != null) {
                                                    id = R.id.flexibleFromImage;
                                                    ImageView imageView = ViewBindings.findChildViewById(rootView, id);
                                                    if (imageView != null) {
                                                        id = R.id.flexibleTitle;
                                                        TextView textView8 = ViewBindings.findChildViewById(rootView, id);
                                                        if (textView8 != null) {
                                                            id = R.id.flexibleTo;
                                                            ConstraintLayout constraintLayout4 = ViewBindings.findChildViewById(rootView, id);
                                                            if (constraintLayout4 != null) {
                                                                id = R.id.flexibleToDate;
                                                                TextView textView9 = ViewBindings.findChildViewById(rootView, id);
                                                                if (textView9 != null) {
                                                                    id = R.id.flexibleToDelta;
                                                                    TextView textView10 = ViewBindings.findChildViewById(rootView, id);
                                                                    if (textView10 != null) {
                                                                        id = R.id.flexibleToImage;
                                                                        ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
                                                                        if (imageView2 != null) {
                                                                            id = R.id.imageCar;
                                                                            ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
                                                                            if (imageView3 != null) {
                                                                                id = R.id.imageLogo;
                                                                                ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
                                                                                if (imageView4 != null) {
                                                                                    // The cast sits inside the nest, after the imageLogo
                                                                                    // check, so a root that is not a CardView raises
                                                                                    // ClassCastException only once all earlier children
                                                                                    // were found; the same reference later fills both
                                                                                    // rootView and rootCard.
                                                                                    CardView cardView = (CardView)rootView;
                                                                                    id = R.id.seatCount;
                                                                                    TextView textView11 = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (textView11 != null) {
                                                                                        id = R.id.similar;
                                                                                        TextView textView12 = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (textView12 != null) {
                                                                                            id = R.id.specialOfferInclude;
                                                                                            View specialOfferView = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (specialOfferView != null) {
                                                                                                // Built only after its root view is confirmed
                                                                                                // non-null, and before totalPrice is checked, so
                                                                                                // this nested bind runs even if totalPrice turns out
                                                                                                // to be missing.
                                                                                                ItemSpecialOfferBinding specialOfferBinding = ItemSpecialOfferBinding.bind(specialOfferView);
                                                                                                id = R.id.totalPrice;
                                                                                                TextView textView13 = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (textView13 != null) {
                                                                                                    // Reached only when all twenty-three lookups
                                                                                                    // succeeded. Argument order must match the
                                                                                                    // constructor's parameter order exactly: many
                                                                                                    // parameters share the type TextView, so a swap
                                                                                                    // would still compile but wire views to the wrong
                                                                                                    // fields.
                                                                                                    return new ItemRentBinding(cardView, carBoxBinding, textView, textView2, constraintLayout, textView3, textView4, textView5, constraintLayout2, constraintLayout3, textView6, textView7, imageView, textView8, constraintLayout4, textView9, textView10, imageView2, imageView3, imageView4, cardView, textView11, textView12, specialOfferBinding, textView13);
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The numeric id is turned into its resource name so the message is readable; every
        // failure path ends here, so no partially filled binding is ever returned.
        String s = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }

    /**
     * Shortcut with no parent, so the layout parameters from the root's XML are not generated, and
     * the returned root is detached.
     */
    @NonNull
    public static ItemRentBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRentBinding.inflate(inflater, null, false);
    }

    /**
     * Always inflates with attachToRoot false and attaches manually afterward, so a given parent
     * still supplies layout parameters while bind receives the inflated root rather than the
     * parent. When attachToParent is true, parent must be non-null, or addView is called on null.
     */
    @NonNull
    public static ItemRentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rent, parent, false);
        if (attachToParent) {
            // Attaching happens before bind, so if bind throws for a missing view, the root has
            // already been added to parent.
            parent.addView(root);
        }
        return ItemRentBinding.bind(root);
    }
}
