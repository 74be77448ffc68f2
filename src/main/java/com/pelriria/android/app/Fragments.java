/*
 * Static helpers that add, replace and look up fragments in a container view hosted by a
 * FragmentActivity. The public add and replace methods hand a lambda to performTransaction. It
 * opens a transaction on the activity's support FragmentManager, applies back-stack and
 * shared-element options, runs the lambda and commits. Lookups use the same manager, by tag when
 * one is given and by the container's id otherwise.
 */
package com.pelriria.android.app;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.util.Pair;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class Fragments {

  @FunctionalInterface
  private interface Operation {

    void apply(
        @NonNull FragmentTransaction transaction,
        @IdRes int viewId,
        @NonNull Fragment fragment
    );
  }

  /**
   * Transactions and lookups both cast the container's context to FragmentActivity. This check
   * turns a wrapped or non-activity context into a clear IllegalStateException instead of a
   * ClassCastException.
   */
  private static void requireFragmentActivity(@NonNull ViewGroup container) {
    if (!(container.getContext() instanceof FragmentActivity)) {
      throw new IllegalStateException("View is not attached to a FragmentActivity");
    }
  }

  @SafeVarargs
  private static void performTransaction(
      @NonNull Operation operation,
      @NonNull ViewGroup container,
      @NonNull Fragment fragment,
      @Nullable String tag,
      @Nullable Pair<View, Integer>... imageTransitionNames
  ) {
    requireFragmentActivity(container);

      final Context context = container.getContext();
      final FragmentTransaction transaction =
              ((FragmentActivity) context).getSupportFragmentManager().beginTransaction();

    // Allows the manager to reorder and merge the operations in this transaction.
    transaction.setReorderingAllowed(true);

      // The tag doubles as the back-stack entry name. A null or empty tag adds no entry, so Back
      // will not undo this transaction.
      if (!TextUtils.isEmpty(tag)) {
          transaction.addToBackStack(tag);
      }
      if (imageTransitionNames != null) {
        for (Pair<View, Integer> imageTransitionName : imageTransitionNames) {
          // Pairs whose view has no transition name are skipped. The second value is a string
          // resource id, and its text becomes the element's name in the new fragment.
          if (!TextUtils.isEmpty(ViewCompat.getTransitionName(imageTransitionName.first))) {
            transaction.addSharedElement(
                    imageTransitionName.first, context.getString(imageTransitionName.second));
          }
        }
      }

    operation.apply(transaction, container.getId(), fragment);

    // commit only schedules the transaction, so a findFragment call made right after may not see
    // the new fragment yet.
    transaction.commit();
  }

  private static void addToTransaction(
      String tag,
      FragmentTransaction transaction,
      int viewId,
      Fragment fragment
  ) {
    transaction.add(viewId, fragment, tag);
  }

  private static void replaceInTransaction(
      String tag,
      FragmentTransaction transaction,
      int viewId,
      Fragment fragment
  ) {
    transaction.replace(viewId, fragment, tag);
  }

  @SuppressWarnings("ConstantConditions")
  @SafeVarargs
  public static void addFragmentWithTag(
      @NonNull ViewGroup container,
      @NonNull Fragment fragment,
      @Nullable String tag,
      boolean withBackStack,
      @Nullable Pair<View, Integer>... imageTransitionNames
  ) {
    // The tag always labels the fragment. It reaches performTransaction, and so the back stack,
    // only when withBackStack is true.
    performTransaction(
        (transaction, viewId, target) -> addToTransaction(tag, transaction, viewId, target),
        container,
        fragment,
            !withBackStack ? null : tag,
        imageTransitionNames
    );
  }

  @SafeVarargs
  public static void addFragment(
      @NonNull ViewGroup container,
      @NonNull Fragment fragment,
      @Nullable Pair<View, Integer>... imageTransitionNames
  ) {
    addFragmentWithTag(container, fragment, null, false, imageTransitionNames);
  }

  @Nullable
  public static Fragment findFragment(@NonNull ViewGroup container) {
    return findFragmentByTagOrId(container, null);
  }

  @Nullable
  public static Fragment findFragmentByTagOrId(@NonNull ViewGroup container, @Nullable String tag) {
    requireFragmentActivity(container);
    FragmentManager manager = ((FragmentActivity) container.getContext()).getSupportFragmentManager();
    // An empty string still counts as a tag here. Only null falls back to the lookup by container
    // id.
    if (tag != null) {
      return manager.findFragmentByTag(tag);
    } else {
      return manager.findFragmentById(container.getId());
    }
  }

  @SuppressWarnings("ConstantConditions")
  @SafeVarargs
  public static void replaceFragmentWithTag(
      @NonNull ViewGroup container,
      @NonNull Fragment fragment,
      @Nullable String tag,
      boolean withBackStack,
      @Nullable Pair<View, Integer>... imageTransitionNames
  ) {
    performTransaction(
            (transaction, viewId, target) -> replaceInTransaction(tag, transaction, viewId, target),
            container,
            fragment,
            !withBackStack ? null : tag,
            imageTransitionNames
    );
  }

    private Fragments() {
  }

}
