/*
 * Wraps a Material text field so it validates its own text against one input kind (plain text,
 * numeric range, person name, email, IBAN, phone or password) fixed once from XML attributes in
 * the constructor. setupValidation picks the keyboard type and attaches one text listener, which
 * maps each text update to a Validity through setValidity. setValidity and resetValidity feed
 * updateErrorState, which chooses an error message, and setError then swaps and tints the start
 * compound drawable to match. The interacted flag is shared by these paths: typing sets it and
 * hides errors, while focus changes and editor actions clear it so errors appear. Child view state
 * is saved inside this view's own SavedState rather than the window's shared container.
 */
package com.pelriria.android.view.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.CallSuper;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.widget.TextViewCompat;

import com.garrelor.android.common.Numbers;
import com.google.android.material.internal.ParcelableSparseArray;
import com.google.android.material.textfield.TextInputLayout;
import com.google.i18n.phonenumbers.NumberParseException;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import java.util.regex.Pattern;

public class Input extends TextInputLayout {

    /**
     * Results a validation listener can report; isValid and onValidityChanged count both VALID and
     * NEUTRAL as passing, and NEUTRAL also forces the hint colour in setError.
     */
    public enum Validity {
        VALID,
        EMPTY,
        NAME_SYNTAX,
        EMAIL_SYNTAX,
        PHONE_SYNTAX,
        PASSWORD_SHORT,
        PASSWORD_WEAK,
        OUT_OF_RANGE,
        IBAN_SYNTAX,
        NEUTRAL
    }

    /**
     * Input kinds selectable through the integer inputType XML attribute; mValue is the number
     * that attribute must carry.
     */
    private enum Type {
        NONE(0),
        NAME(1),
        EMAIL(2),
        PHONE(3),
        PASSWORD(4),
        TEXT(5),
        NUMERIC(6),
        IBAN(7),
        POSTAL(8);

        private int mValue;

        Type(int value) {
            mValue = value;
        }

        /**
         * Scans every constant for a matching mValue, so any unknown number, such as 42, falls
         * back to NONE rather than failing.
         */
        @NonNull
        private static Type from(int value) {
            Type[] types = Type.values();

            for (Type type : types) {
                if (type.mValue == value) {
                    return type;
                }
            }

            return def();
        }

        @NonNull
        private static Type def() {
            return NONE;
        }
    }

    /**
     * Holds the parent layout's state in parcelableState and passes EMPTY_STATE to the base class,
     * so the parent state is written only once, by writeToParcel.
     */
    protected static class SavedState extends BaseSavedState {

        private ParcelableSparseArray childStates;

        Parcelable parcelableState;

        public SavedState(@NonNull final Parcelable superState) {
            super(EMPTY_STATE);
            this.parcelableState = superState;
        }

        public SavedState(@NonNull final Parcel in, @Nullable ClassLoader loader) {
            super(in);
            // Read order must mirror writeToParcel: parent state first, then the child state
            // array.
            this.parcelableState = in.readParcelable(TextInputLayout.class.getClassLoader());
            this.childStates = in.readParcelable(loader);
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            super.writeToParcel(out, flags);

            out.writeParcelable(parcelableState, flags);
            out.writeParcelable(childStates, 0);
        }

        /**
         * Implements ClassLoaderCreator so the loader offered during restore reaches the child
         * state array; the one-argument form passes null.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(final @NonNull Parcel in) {
                return new SavedState(in, null);
            }

            @Override
            public SavedState createFromParcel(@NonNull Parcel in, @NonNull ClassLoader loader) {
                return new SavedState(in, loader);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

    }

    /**
     * A name must start with a letter or apostrophe and end with a letter or dot, so at least two
     * characters are needed: "Ann Lee" and "J." match, while "A" and "Ann-" give NAME_SYNTAX.
     */
    private Pattern namePattern =
            Pattern.compile("^[\\p{L}'][ \\p{L}'\\-. ]*[\\p{L}]*[\\p{L}.]$");
    /**
     * At least eight characters containing an uppercase letter, a lowercase letter and a digit;
     * "Abcdefg1" passes, "abcdefgh1" does not.
     */
    private Pattern passwordPattern =
            Pattern.compile("^(?=.*[A-Z])(?=.*[a-z])(?=.*[0-9]).{8,}$");

    /**
     * Found in the inflated layout; most methods dereference it without a null check.
     */
    @Nullable
    protected ValidableEditText inputEditText;

    @Nullable
    private CharSequence valueMissingText;

    @Nullable
    private CharSequence nameSyntaxErrorText;

    @Nullable
    private CharSequence emailSyntaxErrorText;

    @Nullable
    private CharSequence phoneSyntaxErrorText;

    @Nullable
    private CharSequence passwordTooShortErrorText;

    @Nullable
    private CharSequence passwordTooWeakErrorText;

    @Nullable
    private CharSequence ibanInvalidErrorText;

    @Nullable
    private CharSequence outOfRangeErrorText;

    @Nullable
    private Drawable errorIconDrawable;

    @Nullable
    private Drawable defaultDrawable;

    /**
     * Set by every validation listener on each text update and cleared only by resetValidity;
     * while true, updateErrorState clears any error, so messages show only after focus changes or
     * editor actions.
     */
    private boolean interacted;

    @Nullable
    private Runnable onNextAction;

    /**
     * When true, setError never marks the field as validated or uses the highlight colour, even
     * for VALID.
     */
    private boolean hideValidState;

    /**
     * Stays null until a listener or caller first sets it; setValidity compares against it to
     * detect a change.
     */
    @Nullable
    private Validity validity;

    /**
     * Kept so setPhoneRegionCodeAndMask can remove the previous formatter before adding a new one.
     */
    @Nullable
    private TextWatcher phoneFormatWatcher;

    @Nullable
    private Integer maxNumericValue;

    @Nullable
    private Integer minNumericValue;

    /**
     * Region used to parse phone numbers; while null, every non-empty phone text counts as valid.
     */
    @Nullable
    private String phoneRegionCode;

    /**
     * Shown as the edit text's hint while a PHONE field has focus.
     */
    @Nullable
    private String phoneMask;

    /**
     * Set by a long click and cleared on the next focus change, so the focus change that follows a
     * long press leaves the hint as it is.
     */
    private boolean longPressed;

    /**
     * Null until setupValidation finishes; its being non-null is what makes a second
     * setupValidation call throw.
     */
    @Nullable
    private Type inputType;

    public Input(@NonNull Context context) {
        this(context, null);
    }

    public Input(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the inner edit text, reads the Input attributes, then applies them in an order
     * where the validation listener exists before the initial text is set.
     */
    public Input(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        Context inflaterContext = context;
        if (isInEditMode()) {
            // In the layout preview the given context may lack an AppCompat theme, so an AppCompat
            // light theme is wrapped around it before inflating.
            inflaterContext = new ContextThemeWrapper(context, R.style.Theme_AppCompat_Light);
        }

        LayoutInflater inflater = LayoutInflater.from(inflaterContext);
        View view = inflater.inflate(R.layout.view_input, this);
        inputEditText = view.findViewById(R.id.edit);
        // Inflating with this as root returns this view, so its own id is used; a name such as
        // "pkg:id/email_input" is cut after the last slash to "email_input" and becomes the edit
        // text's content description.
        String resourceName = view.getId() != View.NO_ID
                ? getResources().getResourceName(view.getId()) : null;
        String resourceEntryName = resourceName;
        if (resourceName != null && resourceName.lastIndexOf("/") > -1) {
            resourceEntryName = resourceName.substring(resourceName.lastIndexOf("/") + 1);
        }
        inputEditText.setContentDescription(resourceEntryName);

        TypedArray a =
                context.obtainStyledAttributes(attrs, R.styleable.Input, 0, 0);
        String inputText = a.getString(R.styleable.Input_inputText);
        Drawable inputDrawable = a.getDrawable(R.styleable.Input_inputDrawable);
        Drawable inputErrorDrawable = a.getDrawable(R.styleable.Input_inputErrorDrawable);
        boolean hideValidState = a.getBoolean(R.styleable.Input_inputHideValidState, false);
        int inputType = a.getInteger(R.styleable.Input_inputType, Type.def().mValue);
        String inputValueMissingText = a.getString(R.styleable.Input_inputValueMissingText);
        String inputNameSyntaxInvalidText =
                a.getString(R.styleable.Input_inputNameSyntaxInvalidText);
        String inputEmailSyntaxInvalidText =
                a.getString(R.styleable.Input_inputEmailSyntaxInvalidText);
        String inputPhoneSyntaxInvalidText =
                a.getString(R.styleable.Input_inputPhoneSyntaxInvalidText);
        String inputPasswordTooShortText =
                a.getString(R.styleable.Input_inputPasswordTooShortText);
        String inputPasswordTooWeakText =
                a.getString(R.styleable.Input_inputPasswordTooWeakText);
        String inputIbanInvalidText =
                a.getString(R.styleable.Input_inputIbanInvalid);
        String inputOutOfRangeText =
                a.getString(R.styleable.Input_inputOutOfRangeText);
        String maxNumericInput =
                a.getString(R.styleable.Input_inputNumericMaxValue);
        String minNumericInput =
                a.getString(R.styleable.Input_inputNumericMinValue);
        // A value that is not an integer, such as "1.5", is ignored here and leaves that bound
        // null, so no range limit applies on that side.
        try {
            this.maxNumericValue = maxNumericInput != null ? Integer.parseInt(maxNumericInput) : null;
        } catch (Exception ignored) {
        }
        try {
            this.minNumericValue = minNumericInput != null ? Integer.parseInt(minNumericInput) : null;
        } catch (Exception ignored) {
        }
        // The default of -1 and any zero value mean no length filter is installed; a PHONE type
        // later replaces these filters with its own 15-character limit.
        int inputMaxLength = a.getInteger(R.styleable.Input_inputMaxLength, -1);
        a.recycle();

        if (inputMaxLength > 0) {
            this.inputEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(inputMaxLength)
            });
        }

        this.inputEditText.setOnFocusChangeListener(this::onEditTextFocusChange);
        // Starts with no next action; setOnNext replaces this listener later.
        this.inputEditText.setOnEditorActionListener(createEditorActionListener(null));
        this.inputEditText.setOnLongClickListener(this::onEditTextLongClick);

        // The small text appearance from the context is used for the floating hint when the theme
        // defines one.
        TypedArray t = context.obtainStyledAttributes(new int[]{
                android.R.attr.textAppearanceSmall
        });
        int defaultTextAppearance = t.getResourceId(0, 0);
        t.recycle();

        if (defaultTextAppearance > 0) {
            setHintTextAppearance(defaultTextAppearance);
        }

        // Enabled before any setError call so the error views exist when drawables and validity
        // are applied below.
        setErrorEnabled(true);
        setupValidation(Type.from(inputType));
        setHideValidState(hideValidState);
        // Each drawable setter calls updateErrorState, which tints and installs the drawable at
        // once.
        setDrawable(inputDrawable);
        setErrorDrawable(inputErrorDrawable);
        setValueMissingErrorMessage(inputValueMissingText);
        setNameTooShortErrorMessage(inputNameSyntaxInvalidText);
        setEmailSyntaxInvalidErrorMessage(inputEmailSyntaxInvalidText);
        setPhoneSyntaxInvalidErrorMessage(inputPhoneSyntaxInvalidText);
        setPasswordTooShortErrorMessage(inputPasswordTooShortText);
        setPasswordTooWeakErrorMessage(inputPasswordTooWeakText);
        setIbanInvalidErrorMessage(inputIbanInvalidText);
        setOutOfRangeErrorMessage(inputOutOfRangeText);
        // Runs last so the listener attached by setupValidation sees the initial text.
        setText(inputText);
    }

    public void setDrawable(@DrawableRes int resId) {
        setDrawable(ContextCompat.getDrawable(getContext(), resId));
    }

    /**
     * Only a different instance triggers a refresh; passing the current drawable again does
     * nothing.
     */
    public void setDrawable(@Nullable Drawable drawable) {
        if (defaultDrawable != drawable) {
            defaultDrawable = drawable;
            updateErrorState();
        }
    }

    public void setErrorDrawable(@Nullable Drawable drawable) {
        if (errorIconDrawable != drawable) {
            errorIconDrawable = drawable;
            updateErrorState();
        }
    }

    private boolean isConfigurationRtl() {
        return getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    private void onEditTextFocusChange(final View v, final boolean hasFocus) {
        handleFocusChanged(hasFocus);
    }

    /**
     * On every focus gain or loss, a PHONE field swaps its hint between the mask and none, unless
     * a long press caused this change, and then resetValidity makes any pending error visible;
     * subclasses overriding this must call through.
     */
    @CallSuper
    protected void handleFocusChanged(final boolean hasFocus) {
        if (inputType == Type.PHONE && !this.longPressed) {
            this.inputEditText.setHint(hasFocus ? phoneMask : null);
        }

        this.longPressed = false;

        resetValidity();
    }

    /**
     * Returns false so the long click is not consumed and the edit text's own long-press handling
     * still runs.
     */
    private boolean onEditTextLongClick(final View v) {
        this.longPressed = true;
        return false;
    }

    @NonNull
    private TextView.OnEditorActionListener createEditorActionListener(@Nullable Runnable onNext) {
        return (v, actionId, event) -> onEditorAction(onNext, v, actionId, event);
    }

    /**
     * Moving on from the field counts as leaving it: when no next view is found, validity is reset
     * here so errors appear. Returns true only when a next action ran, so otherwise the edit
     * text's default action handling proceeds.
     */
    private boolean onEditorAction(@Nullable Runnable onNext, TextView v, int actionId, KeyEvent event) {
        View nextView = focusNextView();

        if (nextView == null) {
            this.resetValidity();
        }

        if (onNext != null) {
            onNext.run();
            return true;
        } else {
            return false;
        }
    }

    /**
     * Binds exactly one keyboard type and one validation listener to the edit text; it may run
     * only once, because each call would add another listener.
     */
    private void setupValidation(@NonNull Type type) {
        if (this.inputType != null) {
            throw new IllegalStateException("Validity has already been initialized.");
        }

        if (type == Type.NONE) {
            this.inputEditText.setInputType(InputType.TYPE_NULL);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    // Each branch follows the same shape: record the first update, map the text to
                    // a Validity, and since setValidity returns false when nothing changed, call
                    // updateErrorState directly on the first update when the validity was already
                    // the same.
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid =
                            TextUtils.isEmpty(text)
                                    ? !setValidity(Validity.EMPTY)
                                    : !setValidity(Validity.VALID);

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else if (type == Type.TEXT) {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid =
                            TextUtils.isEmpty(text)
                                    ? !setValidity(Validity.EMPTY)
                                    : !setValidity(Validity.VALID);

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else if (type == Type.NUMERIC) {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_NUMBER);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid;
                    if (TextUtils.isEmpty(text)) {
                        invalid = !setValidity(Validity.EMPTY);
                    } else {
                        // The text is compared as a double against integer bounds, so with
                        // maxNumericValue 10 the text "11" gives OUT_OF_RANGE and "10" stays
                        // VALID.
                        if ((maxNumericValue != null && Double.parseDouble(text) > maxNumericValue) ||
                                (minNumericValue != null && Double.parseDouble(text) < minNumericValue)) {
                            invalid = !setValidity(Validity.OUT_OF_RANGE);
                        } else {
                            invalid = !setValidity(Validity.VALID);
                        }
                    }

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else if (type == Type.NAME) {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid;
                    if (TextUtils.isEmpty(text)) {
                        invalid = !setValidity(Validity.EMPTY);
                    } else {
                        // Surrounding spaces are trimmed before matching, so " Ann " is checked as
                        // "Ann".
                        if (!namePattern.matcher(text.trim()).matches()) {
                            invalid = !setValidity(Validity.NAME_SYNTAX);
                        } else {
                            invalid = !setValidity(Validity.VALID);
                        }
                    }

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else if (type == Type.EMAIL) {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid;
                    if (TextUtils.isEmpty(text)) {
                        invalid = !setValidity(Validity.EMPTY);
                    } else {
                        // Uses the platform email pattern on the untrimmed text, so a trailing
                        // space fails the match.
                        if (!Patterns.EMAIL_ADDRESS.matcher(text).matches()) {
                            invalid = !setValidity(Validity.EMAIL_SYNTAX);
                        } else {
                            invalid = !setValidity(Validity.VALID);
                        }
                    }

                    if (first && invalid) {
                        updateErrorState();
                    }
                }

            });
        } else if (type == Type.IBAN) {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    // The listener detaches itself while it rewrites the text, so the setText
                    // below does not re-enter this method; it is added back at the end.
                    inputEditText.removeTextChangedListener(this);
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid;
                    if (TextUtils.isEmpty(text)) {
                        invalid = !setValidity(Validity.EMPTY);
                    } else {
                        if (!Numbers.isValidIban(text)) {
                            invalid = !setValidity(Validity.IBAN_SYNTAX);
                        } else {
                            invalid = !setValidity(Validity.VALID);
                        }
                    }

                    if (first && invalid) {
                        updateErrorState();
                    }

                    // Validity is decided on the typed text first, then spaces are stripped and
                    // the text is regrouped and written back.
                    String ibanNumber = text.replace(" ", "");
                    String formattedIbanNumber = formatIban(ibanNumber);
                    setText(formattedIbanNumber);
                    // After replacing the text, the cursor is moved to the end so typing continues
                    // after the last group.
                    inputEditText.setSelection(getText().length());
                    inputEditText.addTextChangedListener(this);
                }

                // Groups the characters in blocks of four separated by spaces
                private String formatIban(String iban) {
                    // Peels off four characters at a time and trims the result: "ABCD1234EF"
                    // becomes "ABCD 1234 EF", and "ABCD1234" becomes "ABCD 1234" because the
                    // trailing space left by the empty tail is trimmed.
                    return (iban.length() / 4) > 0 ? (iban.substring(0, 4) + " " + formatIban(iban.substring(4, iban.length()))).trim() : iban;
                }

            });
        } else if (type == Type.PHONE) {
            // Replaces any filter set from inputMaxLength, capping phone text at 15 characters.
            this.inputEditText.setFilters(new InputFilter[]{
                    new InputFilter.LengthFilter(15)
            });
            this.inputEditText.setInputType(InputType.TYPE_CLASS_PHONE);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                private final PhoneNumberUtil phoneUtil = PhoneNumberUtil.getInstance();

                // Returns true when no region is set, or when the number parses and is valid for
                // that region; a text that cannot be parsed returns false.
                private boolean isValidPhone(@Nullable String phone) {
                    boolean invalid = false;

                    try {
                        invalid = phoneRegionCode == null ||
                                phoneUtil.isValidNumberForRegion(phoneUtil.parse(phone, phoneRegionCode), phoneRegionCode);
                    } catch (NumberParseException e) {
                        // do nothing.
                    }

                    return invalid;
                }

                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;

                    boolean invalid;
                    if (TextUtils.isEmpty(text)) {
                        invalid = !setValidity(Validity.EMPTY);
                    } else {
                        if (!isValidPhone(text)) {
                            invalid = !setValidity(Validity.PHONE_SYNTAX);
                        } else {
                            invalid = !setValidity(Validity.VALID);
                        }
                    }

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else if (type == Type.PASSWORD) {
            // PASSWORD also turns on the visibility toggle, tinted with the theme's primary
            // colour.
            setPasswordVisibilityToggleEnabled(true);
            setPasswordVisibilityToggleTintList(
                    ColorStateList.valueOf(resolveColorAttr(R.attr.colorPrimary)));

            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid;

                    if (TextUtils.isEmpty(text)) {
                        invalid = !setValidity(Validity.EMPTY);
                    } else {
                        // One or two characters give PASSWORD_SHORT; from three on, the strength
                        // pattern is checked only when a weak-password message is set, so "abc" is
                        // VALID without that message and PASSWORD_WEAK with it.
                        if (text.length() < 3) {
                            invalid = !setValidity(Validity.PASSWORD_SHORT);
                        } else if (passwordTooWeakErrorText != null) {
                            if (!passwordPattern.matcher(text).matches()) {
                                invalid = !setValidity(Validity.PASSWORD_WEAK);
                            } else {
                                invalid = !setValidity(Validity.VALID);
                            }
                        } else {
                            invalid = !setValidity(Validity.VALID);
                        }
                    }

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else if (type == Type.POSTAL) {
            this.inputEditText.setInputType(InputType.TYPE_CLASS_TEXT
                    | InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS);
            this.inputEditText.addTextChangedListener(new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull String text) {
                    boolean first = !Input.this.interacted;
                    Input.this.interacted = true;
                    boolean invalid =
                            TextUtils.isEmpty(text)
                                    ? !setValidity(Validity.EMPTY)
                                    : !setValidity(Validity.VALID);

                    if (first && invalid) {
                        updateErrorState();
                    }
                }
            });
        } else {
            // Reached only by a Type constant that has no branch above; inputType then stays null.
            throw new UnsupportedOperationException();
        }

        this.inputType = type;
    }

    /**
     * Reads one colour attribute from the current theme, returning black when it cannot be
     * resolved.
     */
    @ColorInt
    private int resolveColorAttr(@AttrRes int colorAttribute) {
        TypedValue outValue = new TypedValue();
        TypedArray arr =
                this.getContext().obtainStyledAttributes(outValue.data, new int[]{
                        colorAttribute
                });
        int color = arr.getColor(0, Color.BLACK);
        arr.recycle();

        return color;
    }

    /**
     * Maps validity to an error message; the branch chain runs in a fixed order and any validity
     * not listed, or a null validity, leaves the current error untouched.
     */
    private void updateErrorState() {
        // While the user is typing (interacted true) every error is cleared, as is any passing
        // state.
        if (this.interacted || (this.validity == Validity.VALID || this.validity == Validity.NEUTRAL)) {
            setError(null);
        } else if (this.validity == Validity.EMPTY) {
            // An empty field shows its missing-value message only when it does not have focus, so
            // tabbing into an empty field shows no error yet.
            setError(!this.inputEditText.hasFocus() ? this.valueMissingText : null);
        } else if (this.validity == Validity.NAME_SYNTAX) {
            setError(this.nameSyntaxErrorText);
        } else if (this.validity == Validity.EMAIL_SYNTAX) {
            setError(this.emailSyntaxErrorText);
        } else if (this.validity == Validity.IBAN_SYNTAX) {
            setError(this.ibanInvalidErrorText);
        } else if (this.validity == Validity.PHONE_SYNTAX) {
            setError(this.phoneSyntaxErrorText);
        } else if (this.validity == Validity.PASSWORD_SHORT) {
            setError(this.passwordTooShortErrorText);
        } else if (this.validity == Validity.PASSWORD_WEAK) {
            setError(this.passwordTooWeakErrorText);
        } else if (this.validity == Validity.OUT_OF_RANGE) {
            setError(this.outOfRangeErrorText);
        }
    }

    /**
     * Hook called by setValidity whenever validity changes, with true for VALID or NEUTRAL.
     */
    protected void onValidityChanged(boolean valid) {

    }

    protected void onInputChanged() {

    }

    @SuppressLint("RestrictedApi")
    private void tintDrawable(@NonNull Drawable drawable, @ColorInt @Nullable Integer color) {
        // A null colour clears the tint.
        drawable.setTintList(color != null ? ColorStateList.valueOf(color) : null);
    }

    /**
     * Wraps the parent state and stores each child's hierarchy state in a private array; because
     * every Input inflates the same layout, its children share ids with other Inputs and would
     * overwrite each other in the window's shared container.
     */
    @Override
    @SuppressLint("RestrictedApi")
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        final Input.SavedState ss = new Input.SavedState(superState);
        ss.childStates = new ParcelableSparseArray();

        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.saveHierarchyState(ss.childStates);
        }

        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any other state type is passed straight to the parent, and children are then left
        // unrestored.
        if (state instanceof Input.SavedState) {
            Input.SavedState ss = (Input.SavedState) state;
            super.onRestoreInstanceState(ss.parcelableState);

            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                child.restoreHierarchyState(ss.childStates);
            }
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    /**
     * Saves only this view into the shared container; children are handled through
     * onSaveInstanceState above.
     */
    @Override
    protected void dispatchSaveInstanceState(@NonNull SparseArray<Parcelable> container) {
        dispatchFreezeSelfOnly(container);
    }

    @Override
    protected void dispatchRestoreInstanceState(@NonNull SparseArray<Parcelable> container) {
        dispatchThawSelfOnly(container);
    }

    /**
     * Looks for the next field in reading direction (left under RTL, right otherwise) and then
     * below; returns null when neither exists.
     */
    @Nullable
    protected final View focusNextView() {
        View nextView = this.inputEditText.focusSearch(
                this.isConfigurationRtl() ? FOCUS_LEFT : FOCUS_RIGHT
        );

        return nextView == null ? this.inputEditText.focusSearch(FOCUS_DOWN) : nextView;
    }

    /**
     * Does nothing when the input method service is unavailable.
     */
    protected final void hideKeyboard() {
        InputMethodManager imm =
                (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(this.getWindowToken(), 0);
        }
    }

    /**
     * Puts the layout into error state with a single-space message, so the field looks invalid
     * without visible text; the error icon is tinted with the theme error colour and replaces the
     * start drawable.
     */
    @CallSuper
    public void setEmptyError() {
        super.setError(" ");

        Drawable drawable = errorIconDrawable;
        Integer color = resolveColorAttr(R.attr.colorError);

        if (drawable != null) {
            // mutate before tinting so the tint does not reach other users of the same drawable
            // state.
            drawable = drawable.mutate();
            tintDrawable(drawable, color);
        }

        // Clears the validated flag on the custom edit text so its drawable state reflects the
        // failure.
        inputEditText.setValidated(false);
        inputEditText.refreshDrawableState();

        // Only the start slot is replaced; the top, end and bottom drawables already on the edit
        // text are passed back unchanged.
        Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(inputEditText);
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(inputEditText, drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * Besides setting the message, swaps the start drawable: the default drawable for no error,
     * the error drawable otherwise, each tinted to match the state.
     */
    @Override
    @CallSuper
    public void setError(@Nullable CharSequence error) {
        super.setError(error);

        // The field is shown as validated only for VALID and only when hideValidState is off.
        boolean isValid =
                this.validity == Validity.VALID &&
                        !this.hideValidState;

        Drawable drawable;
        Integer color;

        if (TextUtils.isEmpty(error)) {
            drawable = this.defaultDrawable;

            if (isValid) {
                color = resolveColorAttr(android.R.attr.colorActivatedHighlight);
            } else {
                color = resolveColorAttr(android.R.attr.textColorHint);
            }

            // NEUTRAL overrides the colour chosen above, giving the hint colour even though it
            // counts as passing.
            if (this.validity == Validity.NEUTRAL) {
                color = resolveColorAttr(android.R.attr.textColorHint);
            }
        } else {
            drawable = this.errorIconDrawable;
            color = resolveColorAttr(R.attr.colorError);
        }

        // A null drawable is still passed on, which removes any start drawable.
        if (drawable != null) {
            drawable = drawable.mutate();
            tintDrawable(drawable, color);
        }

        inputEditText.setValidated(isValid);
        inputEditText.refreshDrawableState();

        Drawable[] drawables = TextViewCompat.getCompoundDrawablesRelative(inputEditText);
        TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(inputEditText, drawable, drawables[1], drawables[2], drawables[3]);
    }

    /**
     * After enabling errors, gives the error text the size of the theme's small text appearance
     * when that size is given in sp.
     */
    @Override
    public void setErrorEnabled(boolean enabled) {
        super.setErrorEnabled(enabled);


        Resources.Theme theme = getContext().getTheme();
        TypedArray typedArray = theme.obtainStyledAttributes(new int[]{
                android.R.attr.textAppearanceSmall
        });
        int textAppearanceResId = typedArray.getResourceId(0, 0);
        typedArray.recycle();

        if (textAppearanceResId > 0) {
            // We found a text appearance! We now need to check its text size
            TypedArray values = theme.obtainStyledAttributes(textAppearanceResId, new int[]{
                    android.R.attr.textSize
            });
            String textSize = values.getString(0);
            values.recycle();

            // The size string has every character except digits and dots removed, so "14.0sp"
            // parses to 14.0; setTextSize treats that number as sp.
            if (textSize != null && (textSize.endsWith("sp") || textSize.endsWith("SP"))) {
                // If the text size as SP units (SP = scale pixel attribute),
                // get a float value of the textSize
                float textSizeFloat = Float
                        .parseFloat(textSize.replaceAll("[^\\d.]", ""));
                // We found the raw text size in sp

                TextView errorTextView =
                        (TextView) this.findViewById(com.google.android.material.R.id.textinput_error);
                if (errorTextView != null) {
                    errorTextView.setTextSize(textSizeFloat);
                }
            }
        }
    }

    /**
     * Marks the user as no longer typing so updateErrorState shows the message for the current
     * validity.
     */
    public final void resetValidity() {
        this.interacted = false;
        this.updateErrorState();
    }

    /**
     * Returns true only when the validity actually changed; an unchanged value triggers neither
     * the error refresh nor onValidityChanged.
     */
    @CallSuper
    public final boolean setValidity(@NonNull Validity validity) {
        if (this.validity != validity) {
            this.validity = validity;
            this.updateErrorState();
            this.onValidityChanged(this.validity == Validity.VALID || this.validity == Validity.NEUTRAL);

            return true;
        }

        return false;
    }

    @Nullable
    protected final Runnable getOnNext() {
        return this.onNextAction;
    }

    /**
     * Replaces the editor action listener so pressing the keyboard action runs onNext and consumes
     * the event.
     */
    public void setOnNext(@Nullable Runnable onNext) {
        this.inputEditText.setOnEditorActionListener(createEditorActionListener(onNext));
        this.onNextAction = onNext;
    }

    @Override
    public EditText getEditText() {
        return this.inputEditText;
    }

    /**
     * Returns the edit text's current editable, which may be null.
     */
    @Nullable
    public Editable getText() {
        return this.inputEditText.getText();
    }

    public void setText(@Nullable CharSequence text) {
        this.inputEditText.setText(text);
    }

    /**
     * Message setters only store the text; it appears the next time updateErrorState selects that
     * validity.
     */
    public void setValueMissingErrorMessage(@Nullable CharSequence text) {
        this.valueMissingText = text;
    }

    public void setNameTooShortErrorMessage(@Nullable CharSequence text) {
        this.nameSyntaxErrorText = text;
    }

    public void setEmailSyntaxInvalidErrorMessage(@Nullable CharSequence text) {
        this.emailSyntaxErrorText = text;
    }

    public void setPhoneSyntaxInvalidErrorMessage(@Nullable CharSequence text) {
        this.phoneSyntaxErrorText = text;
    }

    public void setPasswordTooShortErrorMessage(@Nullable CharSequence text) {
        this.passwordTooShortErrorText = text;
    }

    public void setPasswordTooWeakErrorMessage(@Nullable CharSequence text) {
        this.passwordTooWeakErrorText = text;
    }

    public void setIbanInvalidErrorMessage(@Nullable CharSequence text) {
        this.ibanInvalidErrorText = text;
    }

    /**
     * Helper text is routed into the parent's error slot, bypassing this class's drawable handling
     * in setError.
     */
    @Override
    public void setHelperText(@Nullable CharSequence helperText) {
        super.setError(helperText);
    }

    public void setHideValidState(boolean hide) {
        this.hideValidState = hide;
    }

    public Validity getValidity() {
        return this.validity;
    }

    /**
     * NEUTRAL counts as valid; null and every other value do not.
     */
    public boolean isValid() {
        return validity == Validity.VALID || validity == Validity.NEUTRAL;
    }

    /**
     * New bounds apply from the next numeric text update; the current validity is not rechecked.
     */
    public void setMaxNumericInput(@Nullable Integer mNumericMaxValue) {
        this.maxNumericValue = mNumericMaxValue;
    }

    public void setMinNumericInput(@Nullable Integer mNumericMinValue) {
        this.minNumericValue = mNumericMinValue;
    }

    /**
     * Allowed only on a PHONE field; any other type throws.
     */
    public void setPhoneRegionCodeAndMask(@Nullable String phoneRegionCode, @Nullable String phoneMask) {
        if (this.inputType != Type.PHONE) {
            throw new IllegalStateException();
        }

        this.phoneRegionCode = phoneRegionCode;
        this.phoneMask = phoneMask;

        // Removing the old formatter first keeps a single formatting watcher on the edit text
        // however often this is called.
        if (this.phoneFormatWatcher != null) {
            this.inputEditText.removeTextChangedListener(this.phoneFormatWatcher);
        }

        this.phoneFormatWatcher = new PhoneNumberFormattingTextWatcher(phoneRegionCode);
        this.inputEditText.addTextChangedListener(this.phoneFormatWatcher);
    }

    public void setOutOfRangeErrorMessage(@Nullable CharSequence outOfRangeErrorText) {
        this.outOfRangeErrorText = outOfRangeErrorText;
    }
}
