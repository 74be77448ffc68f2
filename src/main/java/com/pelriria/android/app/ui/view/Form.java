/*
 * Wraps caller-supplied fields in a layout with a header, a scrolling content area, a progress
 * bar, an error text and a validate button. Children added after inflation are moved into the
 * content layout. A Validator watches that layout, and its listener enables the button only while
 * the fields are valid. Header cancel and button clicks are forwarded to the registered
 * Form.Listener. The error text survives state save and restore through SavedState.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import com.pelriria.android.app.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.view.Header;
import com.pelriria.android.core.view.Validable;
import com.pelriria.android.core.view.Validator;

public class Form extends RelativeLayout implements Validable {
  /**
   * Receives the form's two user actions: the validate button click, also reached through submit,
   * and the header's cancel.
   */
  public interface Listener {
    void onValidate();

    void onCancel();
  }

  /**
   * Adds the visible error message to the view's saved state so it can be shown again after
   * recreation.
   */
  protected static class SavedState extends BaseSavedState {
    public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
      @Override
      public SavedState createFromParcel(@NonNull Parcel source) {
        return new SavedState(source, null);
      }

      @Override
      public SavedState createFromParcel(@NonNull Parcel source, @NonNull ClassLoader loader) {
        return new SavedState(source, loader);
      }

      @Override
      public SavedState[] newArray(int size) {
        return new SavedState[size];
      }
    };

    /**
     * Written as the error view's text, so it is an empty string rather than null when no error
     * was shown.
     */
    private String errorMessage;

    public SavedState(@NonNull Parcelable superState) {
      super(superState);
    }

    public SavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
      super(source);
      errorMessage = source.readString();
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
      super.writeToParcel(dest, flags);
      dest.writeString(errorMessage);
    }
  }

  private Header      header;
  private NestedScrollView scrollView;
  private LinearLayout contentLayout;
  private       ProgressBar progressBar;
  private       TextView    errorView;
  private       Button      validateButton;
  private       Validator   validator;
  private       Listener    listener;

  public Form(@NonNull Context context) {
    this(context, null);
  }

  public Form(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public Form(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    // Must run before the findViewById calls; during this inflate contentLayout is still null, so
    // addView attaches the template's own children directly.
    LayoutInflater.from(context).inflate(R.layout.view_form, this);
    String title = null;
    CharSequence buttonText = null;
    boolean cancelable = true;
    @DrawableRes
    int drawableId = 0;
    setFitsSystemWindows(true);
    header = findViewById(com.garrelor.app.R.id.header);
    scrollView = findViewById(com.garrelor.app.R.id.layout_scroll);
    contentLayout = findViewById(R.id.layout_content);
    progressBar = findViewById(R.id.progress);
    errorView = findViewById(com.garrelor.app.R.id.text_error);
    validateButton = findViewById(com.garrelor.app.R.id.button_validate);
    // The Validator covers only the fields inside contentLayout, so fields added through addView
    // are the ones validated.
    validator = new Validator(contentLayout);
    // Installed without a delegate, so the button already follows validity before
    // setValidationListener is called.
    validator.setValidationListener(createValidableListener(null));
    // Without XML attributes the defaults stay: a validate label, cancelable, no header drawable
    // and no title.
    if (attrs != null) {
      final TypedArray typedArray =
          context.obtainStyledAttributes(attrs, R.styleable.Form, 0, 0);
      buttonText = typedArray.getString(0);
      cancelable = typedArray.getBoolean(2, true);
      drawableId = typedArray.getResourceId(1, 0);
      title = typedArray.getString(3);
      typedArray.recycle();
    }
    // Falls back to the standard validate label when the attribute is absent.
    if (buttonText == null) {
      buttonText = getResources().getText(R.string.action_validate);
    }
    // A tap on the header's cancel control is forwarded as onCancel to the listener, if one is
    // set.
    header.setListener(this::notifyCancel);
    if (drawableId != 0) {
      header.setDrawable(drawableId);
    }
    // Clicks reach the listener only through onValidateClicked; with no listener set, a click does
    // nothing.
    validateButton.setOnClickListener(this::onValidateClicked);
    setTitle(title);
    setButtonText(buttonText);
    setCancelable(cancelable);
  }

  private void notifyCancel() {
    if (listener != null) {
      listener.onCancel();
    }
  }

  private void onValidateClicked(View view) {
    if (listener != null) {
      listener.onValidate();
    }
  }

  /**
   * Brings the top of the scroll area into view, where the error is meant to be seen.
   */
  private void scrollToTop() {
    scrollView.fling(0);
    scrollView.smoothScrollTo(0, 0);
  }

  @NonNull
  private Validable.Listener createValidableListener(@Nullable final Validable.Listener delegate) {
    return new Validable.Listener() {
      @Override
      public void onValidityChanged(@NonNull Validable validable) {
        // Validity controls the button before the delegate is told.
        validateButton.setEnabled(validable.isValid());
        if (delegate != null) {
          delegate.onValidityChanged(validable);
        }
      }

      @Override
      public void onValidated(@NonNull Validable validable) {
        if (delegate != null) {
          delegate.onValidated(validable);
        }
      }

      @Override
      public void onRequireValidation(@NonNull Validable validable) {
        if (delegate != null) {
          delegate.onRequireValidation(validable);
        }
      }
    };
  }

  @Override
  @CallSuper
  public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
    // Null only during construction; afterwards every child, such as those declared inside the
    // Form in XML, is appended to contentLayout with its params converted to LinearLayout params.
    if (contentLayout == null) {
      super.addView(child, index, params);
    }
    else {
      contentLayout.addView(child, new LinearLayout.LayoutParams(params));
    }
  }

  @Override
  public boolean isValid() {
    // Validity is delegated entirely to the Validator over the content fields.
    return validator.isValid();
  }

  @Override
  public void setValidationListener(@Nullable Validable.Listener listener) {
    // Replaces the earlier wrapper, so only the latest delegate is notified, while the button rule
    // stays in force.
    validator.setValidationListener(createValidableListener(listener));
  }

  public void submit() {
    Views.hideKeyboard(this);
    // Clicking only when enabled means an invalid or loading form never reaches onValidate.
    if (validateButton.isEnabled()) {
      validateButton.performClick();
    }
  }

  public void setLoading(boolean loading) {
    if (loading) {
      // While loading, the fields are hidden behind the progress bar and the button is disabled,
      // whatever the validity.
      contentLayout.setVisibility(View.GONE);
      progressBar.setVisibility(View.VISIBLE);
      validateButton.setEnabled(false);
    }
    else {
      contentLayout.setVisibility(View.VISIBLE);
      progressBar.setVisibility(View.GONE);
      // The button is enabled only when the form is valid.
      validateButton.setEnabled(isValid());
    }
  }

  @Override
  public void onRestoreInstanceState(Parcelable state) {
    // Restores the saved error; setError hides the error view again when the saved text is empty.
    final SavedState savedState = (SavedState) state;
    super.onRestoreInstanceState(savedState.getSuperState());
    setError(savedState.errorMessage);
  }

  @Nullable
  @Override
  public Parcelable onSaveInstanceState() {
    final SavedState savedState = new SavedState(super.onSaveInstanceState());
    // Reads the displayed text rather than a field, so whatever setError last showed is what gets
    // saved.
    savedState.errorMessage = this.errorView.getText().toString();
    return savedState;
  }

  public void setButtonText(@Nullable CharSequence buttonText) {
    validateButton.setText(buttonText);
  }

  public void setButtonText(@StringRes int buttonTextId) {
    validateButton.setText(buttonTextId);
  }

  public void setCancelable(boolean cancelable) {
    header.setCancelable(cancelable);
  }

  /**
   * Empty or null hides the error view; any other text shows it and scrolls to the top.
   */
  public void setError(@Nullable CharSequence error) {
    errorView.setText(error);
    if (TextUtils.isEmpty(error)) {
      errorView.setVisibility(GONE);
    }
    else {
      errorView.setVisibility(VISIBLE);
      // Posting defers the scroll until the view's message queue runs, after this call returns.
      errorView.post(this::scrollToTop);
    }
  }

  /**
   * Only one listener is kept; a new call replaces the previous one.
   */
  public void setListener(@NonNull Listener listener) {
    this.listener = listener;
  }

  public void setTitle(@Nullable CharSequence title) {
    header.setTitle(title);
  }
}
