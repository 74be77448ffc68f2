/*
 * Gives typed access to the views of the item_rent_detail layout, including a FlexboxLayout and an
 * AppCompatTextView alongside plain text and image views. inflate inflates the layout unattached,
 * optionally adds it to a parent, and passes the root to bind; bind may also be called directly on
 * an existing view tree. bind resolves every required child in a fixed order and only then calls
 * the private constructor, so an instance always has all its fields set and they never change. A
 * missing child aborts binding with a NullPointerException naming its resource.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.flexbox.FlexboxLayout;
import com.pelriria.android.app.R;

/**
 * Implements ViewBinding; getRoot here returns the CardView at the top of the layout.
 */
public final class ItemRentDetailBinding implements ViewBinding {
    /**
     * Root of the layout; bind stores the same cast root view both here and in root.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView airConditioningLabel;

    @NonNull
    public final TextView carName;

    @NonNull
    public final TextView category;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final TextView cruiseControlLabel;

    @NonNull
    public final TextView distance;

    @NonNull
    public final TextView doorCount;

    /**
     * Typed as FlexboxLayout from the flexbox library, so the child with id equipments must be
     * that class or a subclass, or the assignment in bind fails with ClassCastException.
     */
    @NonNull
    public final FlexboxLayout equipments;

    @NonNull
    public final TextView fuelLabel;

    @NonNull
    public final TextView gpsLabel;

    @NonNull
    public final ImageView imageLogo;

    /**
     * Same object as rootView, passed in by bind from the cast root.
     */
    @NonNull
    public final CardView root;

    @NonNull
    public final TextView rearViewCameraLabel;

    @NonNull
    public final TextView seatCount;

    @NonNull
    public final TextView similar;

    @NonNull
    public final TextView specialOffer;

    /**
     * Declared as AppCompatTextView rather than TextView, so the child with id trailer_hitch_label
     * must be that class or a subclass.
     */
    @NonNull
    public final AppCompatTextView trailerHitchLabel;

    @NonNull
    public final TextView transmissionLabel;

    @NonNull
    public final TextView wheelLabel;

    /**
     * Private; bind is the only caller and passes arguments by position, so reordering these
     * parameters without updating bind would silently assign views to the wrong fields wherever
     * the types match.
     */
    private ItemRentDetailBinding(@NonNull CardView rootView, @NonNull TextView airConditioningLabel, @NonNull TextView carName, @NonNull TextView category, @NonNull ConstraintLayout container, @NonNull TextView cruiseControlLabel, @NonNull TextView distance, @NonNull TextView doorCount, @NonNull FlexboxLayout equipments, @NonNull TextView fuelLabel, @NonNull TextView gpsLabel, @NonNull ImageView imageLogo, @NonNull CardView root, @NonNull TextView rearViewCameraLabel, @NonNull TextView seatCount, @NonNull TextView similar, @NonNull TextView specialOffer, @NonNull AppCompatTextView trailerHitchLabel, @NonNull TextView transmissionLabel, @NonNull TextView wheelLabel) {
        this.rootView = rootView;
        this.airConditioningLabel = airConditioningLabel;
        this.carName = carName;
        this.category = category;
        this.container = container;
        this.cruiseControlLabel = cruiseControlLabel;
        this.distance = distance;
        this.doorCount = doorCount;
        this.equipments = equipments;
        this.fuelLabel = fuelLabel;
        this.gpsLabel = gpsLabel;
        this.imageLogo = imageLogo;
        this.root = root;
        this.rearViewCameraLabel = rearViewCameraLabel;
        this.seatCount = seatCount;
        this.similar = similar;
        this.specialOffer = specialOffer;
        this.trailerHitchLabel = trailerHitchLabel;
        this.transmissionLabel = transmissionLabel;
        this.wheelLabel = wheelLabel;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return this.rootView;
    }

    /**
     * Walks the required ids in a fixed order, with one nested null check per view. Each lookup
     * has its own local (id2 to id19), and each else branch assigns the shared id of the view that
     * was missing. Example: if air_conditioning_label through cruise_control_label resolve but
     * distance does not, the branch setting id = R.id.distance runs and the message names that
     * resource.
     */
    @NonNull
    public static ItemRentDetailBinding bind(@NonNull View rootView) {
        // Assigned only on failure paths; Java's definite-assignment rule guarantees every path
        // reaching the throw has set it.
        int id;
        int id2 = R.id.air_conditioning_label;
        TextView textView = ViewBindings.findChildViewById(rootView, id2);
        if (textView != null) {
            int id3 = R.id.car_name;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id3);
            if (textView2 != null) {
                int id4 = R.id.category;
                TextView textView3 = ViewBindings.findChildViewById(rootView, id4);
                if (textView3 != null) {
                    int id5 = R.id.container;
                    ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id5);
                    if (constraintLayout != null) {
                        int id6 = R.id.cruise_control_label;
                        TextView textView4 = ViewBindings.findChildViewById(rootView, id6);
                        if (textView4 != null) {
                            int id7 = R.id.distance;
                            TextView textView5 = ViewBindings.findChildViewById(rootView, id7);
                            if (textView5 != null) {
                                int id8 = R.id.door_count;
                                TextView textView6 = ViewBindings.findChildViewById(rootView, id8);
                                if (textView6 != null) {
                                    int id9 = R.id.equipments;
                                    FlexboxLayout flexboxLayout = ViewBindings.findChildViewById(rootView, id9);
                                    if (flexboxLayout != null) {
                                        int id10 = R.id.fuel_label;
                                        TextView textView7 = ViewBindings.findChildViewById(rootView, id10);
                                        if (textView7 != null) {
                                            int id11 = R.id.gps_label;
                                            TextView textView8 = ViewBindings.findChildViewById(rootView, id11);
                                            if (textView8 != null) {
                                                int id12 = R.id.image_logo;
                                                ImageView imageView = ViewBindings.findChildViewById(rootView, id12);
                                                if (imageView != null) {
                                                    // Cast after image_logo is found and before
                                                    // rear_view_camera_label is checked, so a root that
                                                    // is not a CardView raises ClassCastException at
                                                    // this point instead of a missing-view error.
                                                    CardView cardView = (CardView)rootView;
                                                    int id13 = R.id.rear_view_camera_label;
                                                    TextView textView9 = ViewBindings.findChildViewById(rootView, id13);
                                                    if (textView9 != null) {
                                                        int id14 = R.id.seat_count;
                                                        TextView textView10 = ViewBindings.findChildViewById(rootView, id14);
                                                        if (textView10 != null) {
                                                            int id15 = R.id.similar;
                                                            TextView textView11 = ViewBindings.findChildViewById(rootView, id15);
                                                            if (textView11 != null) {
                                                                int id16 = R.id.special_offer;
                                                                TextView textView12 = ViewBindings.findChildViewById(rootView, id16);
                                                                if (textView12 != null) {
                                                                    int id17 = R.id.trailer_hitch_label;
                                                                    androidx.appcompat.widget.AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id17);
                                                                    if (appCompatTextView != null) {
                                                                        int id18 = R.id.transmission_label;
                                                                        TextView textView13 = ViewBindings.findChildViewById(rootView, id18);
                                                                        if (textView13 != null) {
                                                                            int id19 = R.id.wheel_label;
                                                                            TextView textView14 = ViewBindings.findChildViewById(rootView, id19);
                                                                            if (textView14 != null) {
                                                                                // Reached only after all eighteen child lookups
                                                                                // succeeded; (CardView)rootView and cardView are the
                                                                                // same object and fill rootView and root.
                                                                                return new ItemRentDetailBinding((CardView)rootView, textView, textView2, textView3, constraintLayout, textView4, textView5, textView6, flexboxLayout, textView7, textView8, imageView, cardView, textView9, textView10, textView11, textView12, appCompatTextView, textView13, textView14);
                                                                            }
                                                                            // Runs only when wheel_label alone is missing,
                                                                            // because the success case returns just above; it
                                                                            // sits after the if instead of in an else.
                                                                            id = R.id.wheel_label;
                                                                        } else {
                                                                            id = R.id.transmission_label;
                                                                        }
                                                                    } else {
                                                                        id = R.id.trailer_hitch_label;
                                                                    }
                                                                } else {
                                                                    id = R.id.special_offer;
                                                                }
                                                            } else {
                                                                id = R.id.similar;
                                                            }
                                                        } else {
                                                            id = R.id.seat_count;
                                                        }
                                                    } else {
                                                        id = R.id.rear_view_camera_label;
                                                    }
                                                } else {
                                                    id = R.id.image_logo;
                                                }
                                            } else {
                                                id = R.id.gps_label;
                                            }
                                        } else {
                                            id = R.id.fuel_label;
                                        }
                                    } else {
                                        id = R.id.equipments;
                                    }
                                } else {
                                    id = R.id.door_count;
                                }
                            } else {
                                id = R.id.distance;
                            }
                        } else {
                            id = R.id.cruise_control_label;
                        }
                    } else {
                        id = R.id.container;
                    }
                } else {
                    id = R.id.category;
                }
            } else {
                id = R.id.car_name;
            }
        } else {
            // Outermost failure: even the first required view was not found. This also happens
            // when rootView is not a ViewGroup, since findChildViewById then returns null.
            id = R.id.air_conditioning_label;
        }
        // Builds the message with a StringBuilder; the text has the same form as in
        // ItemRentBinding, the literal prefix followed by the name from getResourceName.
        StringBuilder builder = new StringBuilder();
        builder.append("Missing required view with ID: ");
        String s = rootView.getResources().getResourceName(id);
        builder.append(s);
        throw new NullPointerException(builder.toString());
    }

    /**
     * No parent, so the layout parameters from the root's XML are not generated and the view is
     * returned detached.
     */
    @NonNull
    public static ItemRentDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return ItemRentDetailBinding.inflate(inflater, null, false);
    }

    /**
     * Inflates unattached so bind gets the layout root itself, while a non-null parent still
     * provides layout parameters; parent must be non-null whenever attachToParent is true.
     */
    @NonNull
    public static ItemRentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_rent_detail, parent, false);
        if (attachToParent) {
            // Adding comes before bind, so a failed bind still leaves the new view inside parent.
            parent.addView(root);
        }
        return ItemRentDetailBinding.bind(root);
    }
}
