/*
 * Binds the item_rating_comment layout, a CardView holding an author text, a comment text and a
 * RatingBar, to typed fields. Both inflate overloads create the view and pass it to bind, and bind
 * can also wrap a root inflated elsewhere. Children are looked up in the order author, comment,
 * rating. The first one not found ends binding with a NullPointerException that names its id.
 */
package com.pelriria.android.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.core.R;

public final class ItemRatingCommentBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView author;

    @NonNull
    public final TextView comment;

    @NonNull
    public final RatingBar rating;

    private ItemRatingCommentBinding(
            @NonNull CardView rootView,
            @NonNull TextView author,
            @NonNull TextView comment,
            @NonNull RatingBar rating
    ) {
        this.rootView = rootView;
        this.author = author;
        this.comment = comment;
        this.rating = rating;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemRatingCommentBinding bind(@NonNull View view) {
        // Each lookup sets id first, so an early exit leaves it naming the failed child. If author
        // and comment are found but rating is not, the message names R.id.rating.
        int id;
        missingId:
        {
            id = R.id.author;
            TextView author = (TextView) ViewBindings.findChildViewById(view, id);
            if (author != null) {
                id = R.id.comment;
                TextView comment = (TextView) ViewBindings.findChildViewById(view, id);
                if (comment != null) {
                    id = R.id.rating;
                    RatingBar rating = (RatingBar) ViewBindings.findChildViewById(view, id);
                    if (rating != null) {
                        // Reached only when all three children exist. Casting the root to CardView
                        // throws ClassCastException if the layout's root is another type.
                        return new ItemRatingCommentBinding((CardView) view, author,
                                comment, rating);
                    }
                }
            }
            break missingId;
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @NonNull
    public static ItemRatingCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemRatingCommentBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent
    ) {
        // The parent is given to the inflater only for layout params, and the view is not attached
        // yet. With attachToParent true, addView below requires a non-null parent.
        View root = inflater.inflate(R.layout.item_rating_comment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

}
