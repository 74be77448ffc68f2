/*
 * Wraps the inflated migration layout, whose root is a ScrollView, and exposes thirteen typed
 * descendant views. The inflate overloads build the layout detached, optionally add it to a
 * parent, and pass it to bind. bind resolves each view by id in a fixed order and constructs the
 * holder only when all thirteen are present. Otherwise it throws at the first missing id, naming
 * that resource in the message.
 */
package com.pelriria.android.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pelriria.android.app.R;

public final class ActivityMigrateAppBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView migrateArrow2;

  @NonNull
  public final ImageView migrateArrow3;

  @NonNull
  public final ImageView migrateArrow4;

  @NonNull
  public final ImageView migrateArrow5;

  @NonNull
  public final Button migrateButton;

  @NonNull
  public final ImageView newAppView;

  @NonNull
  public final ImageView oldAppView;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView textMigration1;

  @NonNull
  public final TextView textMigration2;

  @NonNull
  public final TextView textMigration3;

  @NonNull
  public final TextView textMigration4;

  @NonNull
  public final TextView textMigration5;

  /**
   * Only bind calls this, once every lookup is non-null, so each final field holds a non-null
   * view.
   */
  private ActivityMigrateAppBinding(@NonNull ScrollView rootView,
      @NonNull ImageView migrateArrow2, @NonNull ImageView migrateArrow3,
      @NonNull ImageView migrateArrow4, @NonNull ImageView migrateArrow5,
      @NonNull Button migrateButton, @NonNull ImageView newAppView, @NonNull ImageView oldAppView,
      @NonNull ImageView rightArrow, @NonNull TextView textMigration1,
      @NonNull TextView textMigration2, @NonNull TextView textMigration3,
      @NonNull TextView textMigration4, @NonNull TextView textMigration5) {
    this.rootView = rootView;
    this.migrateArrow2 = migrateArrow2;
    this.migrateArrow3 = migrateArrow3;
    this.migrateArrow4 = migrateArrow4;
    this.migrateArrow5 = migrateArrow5;
    this.migrateButton = migrateButton;
    this.newAppView = newAppView;
    this.oldAppView = oldAppView;
    this.rightArrow = rightArrow;
    this.textMigration1 = textMigration1;
    this.textMigration2 = textMigration2;
    this.textMigration3 = textMigration3;
    this.textMigration4 = textMigration4;
    this.textMigration5 = textMigration5;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that inflate produced or that bind was given.
    return rootView;
  }

  @NonNull
  public static ActivityMigrateAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is inflated detached and gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMigrateAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than the parent,
    // which is what bind must search.
    View root = inflater.inflate(R.layout.activity_migrate_app, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMigrateAppBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each step saves its id before the lookup, and a
    // null result breaks out with id still naming the missing view, so no later lookups run.
    missingId: {
      id = R.id.migrate_arrow_2;
      ImageView migrateArrow2 = ViewBindings.findChildViewById(rootView, id);
      if (migrateArrow2 == null) {
        break missingId;
      }

      id = R.id.migrate_arrow_3;
      ImageView migrateArrow3 = ViewBindings.findChildViewById(rootView, id);
      if (migrateArrow3 == null) {
        break missingId;
      }

      id = R.id.migrate_arrow_4;
      ImageView migrateArrow4 = ViewBindings.findChildViewById(rootView, id);
      if (migrateArrow4 == null) {
        break missingId;
      }

      id = R.id.migrate_arrow_5;
      ImageView migrateArrow5 = ViewBindings.findChildViewById(rootView, id);
      if (migrateArrow5 == null) {
        break missingId;
      }

      id = com.garrelor.app.R.id.migrateButton;
      Button migrateButton = ViewBindings.findChildViewById(rootView, id);
      if (migrateButton == null) {
        break missingId;
      }

      id = R.id.new_app_view;
      ImageView newAppView = ViewBindings.findChildViewById(rootView, id);
      if (newAppView == null) {
        break missingId;
      }

      id = R.id.old_app_view;
      ImageView oldAppView = ViewBindings.findChildViewById(rootView, id);
      if (oldAppView == null) {
        break missingId;
      }

      id = R.id.right_arrow;
      ImageView rightArrow = ViewBindings.findChildViewById(rootView, id);
      if (rightArrow == null) {
        break missingId;
      }

      id = R.id.text_migration_1;
      TextView textMigration1 = ViewBindings.findChildViewById(rootView, id);
      if (textMigration1 == null) {
        break missingId;
      }

      id = R.id.text_migration_2;
      TextView textMigration2 = ViewBindings.findChildViewById(rootView, id);
      if (textMigration2 == null) {
        break missingId;
      }

      id = R.id.text_migration_3;
      TextView textMigration3 = ViewBindings.findChildViewById(rootView, id);
      if (textMigration3 == null) {
        break missingId;
      }

      id = R.id.text_migration_4;
      TextView textMigration4 = ViewBindings.findChildViewById(rootView, id);
      if (textMigration4 == null) {
        break missingId;
      }

      id = R.id.text_migration_5;
      TextView textMigration5 = ViewBindings.findChildViewById(rootView, id);
      if (textMigration5 == null) {
        break missingId;
      }

      // The cast is only checked here; a root that is not a ScrollView throws ClassCastException
      // even though every child lookup succeeded.
      return new ActivityMigrateAppBinding((ScrollView) rootView, migrateArrow2, migrateArrow3,
          migrateArrow4, migrateArrow5, migrateButton, newAppView, oldAppView, rightArrow,
          textMigration1, textMigration2, textMigration3, textMigration4, textMigration5);
    }
    // Turns the failed id into its resource name; for example, if the fourth text view were
    // missing, id would still be R.id.text_migration_4 and the message would end with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
