/*
 * Base RecyclerView adapter over a list of UniqueModel items. Each bind attaches a click listener
 * that passes the row's holder and model to onItemClicked, which subclasses override. Subclasses
 * bind the rest of the row, must call super, and get string helpers that read from the stored
 * context.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.PluralsRes;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.core.data.model.UniqueModel;

import java.util.List;

public abstract class UniqueModelAdapter<M extends UniqueModel, V extends UniqueModelAdapter.ViewHolder>
        extends RecyclerView.Adapter<V> {

    protected final Context context;

    /**
     * The models list
     */
    protected final List<M> models;

    ///////////////////////////////////////////////////////////////////////////
    // Constructor
    ///////////////////////////////////////////////////////////////////////////

    public UniqueModelAdapter(final Context context, final List<M> models) {
        this.context = context;
        // Kept as given, not copied; getItemCount reads its size on each call.
        this.models = models;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Heritage
    ///////////////////////////////////////////////////////////////////////////

    @CallSuper
    @Override
    public void onBindViewHolder(final V holder, int position) {
        // The position indexes the list directly, and the model is captured at bind time, so a
        // click reports the model bound to that row.
        final M model = models.get(position);
        // The listener is replaced on every bind, so a recycled holder never keeps a previous
        // model.
        holder.itemView.setOnClickListener(view -> handleClick(holder, model, view));
    }

    ///////////////////////////////////////////////////////////////////////////
    // Tools
    ///////////////////////////////////////////////////////////////////////////

    private void handleClick(final V holder, final M model, final View view) {
        onItemClicked(holder, model);
    }

    ///////////////////////////////////////////////////////////////////////////
    // Overrides
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public int getItemCount() {
        // A null list shows as an empty adapter.
        return models != null
                ? models.size()
                : 0;
    }

    ///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    protected final String getPluralString(@PluralsRes final int id,
                                           final int quantity,
                                           @Nullable final Object...args) throws Resources.NotFoundException {
        // quantity picks the plural form and args fill the format; an unknown id throws
        // Resources.NotFoundException.
        return context.getResources().getQuantityString(id, quantity, args);
    }

    protected final String getString(@StringRes final int id) {
        return context.getString(id);
    }

	protected final String getFormattedString(@StringRes final int id, @NonNull final Object... args) {
        // args fill the string's format placeholders.
        return context.getString(id, args);
    }

	///////////////////////////////////////////////////////////////////////////
    // Interface
    ///////////////////////////////////////////////////////////////////////////

    @SuppressWarnings({"WeakerAccess", "RedundantSuppression"})
    public void onItemClicked(@NonNull final V holder, @NonNull final M model) {
        // Nothing to do in this class, but can be overridden by others.
    }

    ///////////////////////////////////////////////////////////////////////////
    // Inner classes
    ///////////////////////////////////////////////////////////////////////////

    @SuppressWarnings("InnerClassMayBeStatic")
    public class ViewHolder extends RecyclerView.ViewHolder {

        ///////////////////////////////////////////////////////////////////////////
        // Constructor
        ///////////////////////////////////////////////////////////////////////////

        public ViewHolder(View view) {
            // As an inner class, each holder needs an enclosing adapter instance.
            super(view);
        }
    }
}
