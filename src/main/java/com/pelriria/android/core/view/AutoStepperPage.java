/*
 * Implements one step page of an AutoStepper as a scrolling container that takes part in loading,
 * provider consumption and activity and permission results. These calls pass through its own
 * layoutDelegate, which is told about each added or removed child. Next and Complete are allowed
 * only when canProceed returns true. Complete calls the finish callback if one is set, which
 * setPages gives only to the last page, and otherwise acknowledges directly. Titles come from a
 * string or from a string resource with an optional page-number suffix.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import com.stepstone.stepper.BlockingStep;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.VerificationError;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AutoLayoutDelegate;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.Fillable;
import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;

public class AutoStepperPage<T> extends NestedScrollView implements Loadable, Consumer<T>, ActivityRequestListener, BlockingStep, Fillable {

    /**
     * Set by AutoStepper.setPages and null until then.
     */
    private AutoStepper              autoStepper;
    private String                   title;
    private Callback onFinish;
    protected final AutoLayoutDelegate<T> layoutDelegate = new AutoLayoutDelegate<>();
    /**
     * Zero unless a title constructor sets it. Only setTitle(int) reads it.
     */
    private int pageIndex;

    /**
     * Receives the stepper's acknowledgement, so the handler decides when, or whether, to call
     * complete.
     */
    public interface Callback {
        void onComplete(@NonNull final StepperLayout.OnCompleteClickedCallback pAck);
    }

    public AutoStepperPage(@NonNull final Context pContext) {
        super(pContext);
        initView(pContext, null);
    }

    public AutoStepperPage(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initView(pContext, pAttrs);
    }

    public AutoStepperPage(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, int defStyle) {
        super(pContext, pAttrs, defStyle);
        initView(pContext, pAttrs);
    }

    public AutoStepperPage(@NonNull Context pContext, @StringRes int pTitle, int driverIndex) {
        super(pContext);
        // Must be assigned before setTitle, or the resource title gets no number suffix.
        pageIndex = driverIndex;
        initView(pContext, null);
        setTitle(pTitle);
    }

    public AutoStepperPage(@NonNull Context pContext, @Nullable String pTitle, int driverIndex) {
        super(pContext);
        pageIndex = driverIndex;
        initView(pContext, null);
        setTitle(pTitle);
    }

    @CallSuper
    @Override
    public void addView(@NonNull final View pChild, final int index, @Nullable final ViewGroup.LayoutParams params) {
        // The other ViewGroup add overloads route through this one, so every child is registered
        // with the delegate before it is attached.
        LayoutDelegate.notifyViewAdded(layoutDelegate, pChild);
        super.addView(pChild, index, params);
    }

    @CallSuper
    @Override
    public final void onActivityResult(final int pRequestCode, final int pResultCode, @Nullable final Intent pData) {
        layoutDelegate.dispatchActivityResult(pRequestCode, pResultCode, pData);
    }

    @Nullable
    @Override
    public final VerificationError verifyStep() {
        // Fails verification only when getView returns a view. The default returns null,
        // so a page passes unless that method is overridden.
        return getView() != null ? new VerificationError(null) : null;
    }

    @CallSuper
    @Override
    public boolean consume(@NonNull final Provider<T> pProvider) {
        return layoutDelegate.consumeProvider(pProvider);
    }

    @NonNull
    protected final AppCompatActivity getActivity() {
        // The page's context must be an AppCompatActivity, or this cast throws.
        return (AppCompatActivity) getContext();
    }

    @Nullable
    protected final AutoStepper getAutoStepper() {
        return autoStepper;
    }

    protected final Provider<T> getProvider() {
        return layoutDelegate.getProvider();
    }

    @Nullable
    public String getTitle() {
        return title;
    }

    @Override
    public void onCompleteClicked(@NonNull final StepperLayout.OnCompleteClickedCallback pAck) {
        try {
            // If canProceed is false or an exception is thrown, pAck is never called and the
            // stepper stays on this page.
            if (canProceed()) {
                if (onFinish != null) {
                    onFinish.onComplete(pAck);
                } else {
                    pAck.complete();
                }
            }
        } catch (final Exception ignored) {
            Logs.recordException(ignored);
        }
    }

    @Override
    public void onNextClicked(@NonNull final StepperLayout.OnNextClickedCallback pAck) {
        try {
            // Same gate as onCompleteClicked: the ack is called only when canProceed is true, and a
            // thrown exception leaves it uncalled.
            if (canProceed()) {
                pAck.goToNextStep();
            }
        } catch (final Exception ignored) {
            Logs.recordException(ignored);
        }
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(final int pRequestCode, @NonNull final String[] pPermissions, @NonNull final int[] pGrantResults) {
        layoutDelegate.dispatchPermissionsResult(pRequestCode, pPermissions, pGrantResults);
    }

    @Override
    public void onBackClicked(@NonNull final StepperLayout.OnBackClickedCallback pAck) {
        // Going back is never gated by canProceed.
        pAck.goToPrevStep();
    }

    @CallSuper
    @Override
    public final void removeView(@NonNull final View view) {
        // The delegate is told about the removal before the view is detached.
        LayoutDelegate.notifyViewRemoved(layoutDelegate, view);
        super.removeView(view);
    }

    /**
     * Deliberately empty, so verification errors from verifyStep produce no reaction here.
     */
    @Override
    public final void onError(@NonNull final VerificationError pVerificationError) {
    }

    public final void setAutoStepper(@Nullable final AutoStepper pAutoStepper) {
        autoStepper = pAutoStepper;
    }

    public void setOnFinish(@Nullable final Callback pOnFinish) {
        this.onFinish = pOnFinish;
    }

    @Override
    public void onSelected() {
    }

    public void setTitle(@Nullable final String pTitle) {
        title = pTitle;
    }

    /**
     * Runs inside every constructor, before subclass field initializers have run and before the
     * title constructors set the title.
     */
    @CallSuper
    protected void initView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {

    }

    @CallSuper
    @Override
    public void load(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState, @Nullable final Runnable pCallback) {
        layoutDelegate.load(pPolicy, pState, pCallback);
    }

    /**
     * Override this to block Next and Complete. The default always allows both.
     */
    protected boolean canProceed() {
        return true;
    }

    @Nullable
    @Override
    public View getView() {
        return null;
    }

    public void setTitle(@StringRes final int pTitle) {
        // With resource text "Step" and pageIndex 2, the title becomes "Step 3". With pageIndex 0
        // it stays "Step", without a number.
        title = getResources().getString(pTitle) + (pageIndex > 0 ? " " + (pageIndex + 1) : "");
    }
}
