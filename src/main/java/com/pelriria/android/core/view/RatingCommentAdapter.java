/*
 * Feeds a RecyclerView one row per RatingComment in the given list, each showing its note as
 * stars, the comment text and the author. RecyclerView calls onCreateViewHolder to inflate rows
 * and onBindViewHolder to fill them by position.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.basic.Numbers;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.RatingComment;

import java.util.List;

public class RatingCommentAdapter
        extends RecyclerView.Adapter<RatingCommentAdapter.ViewHolder> {
    /**
     * Finds the three row views once when a row is inflated, so binding reuses them.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private RatingBar ratingBar;
        private TextView commentView;
        private TextView authorView;

        public ViewHolder(@NonNull final View view) {
            super(view);

            ratingBar = view.findViewById(R.id.rating);
            commentView = view.findViewById(R.id.comment);
            authorView = view.findViewById(R.id.author);
        }
    }

    private final Context context;
    /**
     * The list is kept as passed and read at each count and bind, so changes to it need a matching
     * notify call before they show.
     */
    private final List<RatingComment> comments;

    public RatingCommentAdapter(@NonNull final Context context,
                                @NonNull final List<RatingComment> comments) {
        this.context = context;
        this.comments = comments;
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        final RatingComment comment = comments.get(position);

        // The note goes through Numbers.intOrDefault with 0 as the default before it becomes the
        // star rating.
        holder.ratingBar.setRating(Numbers.intOrDefault(comment.getNote(), 0));
        holder.commentView.setText(comment.getComment());
        holder.authorView.setText(comment.getAuthor());
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the parent for layout params but with attachToRoot false, because
        // RecyclerView attaches the row itself.
        return new ViewHolder(LayoutInflater.from(context)
                                            .inflate(R.layout.item_rating_comment,
                                                     parent,
                                                     false));
    }
}
