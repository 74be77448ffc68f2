/*
 * Wraps Glide's RequestBuilder so that every chained builder call returns GlideRequest rather than
 * the base type, which keeps a fluent chain typed to this subclass. Each override passes its
 * arguments unchanged to the superclass method of the same name and casts the result back. None
 * adds state or logic except c1, which makes a File-typed copy of the current builder. Instances
 * come from package code through the two package-private constructors, as GlideRequests.s does.
 * The casts succeed only while the superclass returns this object or another GlideRequest;
 * otherwise they throw ClassCastException at run time.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

import java.io.File;
import java.net.URL;

/**
 * TranscodeType is bound by the Class object given to either constructor; every override keeps it,
 * and only c1 yields a request with a different one, File.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * Copy-style constructor: it hands the transcode class and an existing builder to the
     * superclass, and c1 uses it to derive a File-typed request from this one. Being
     * package-private, only code in this package can call it.
     */
    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }

    /**
     * Creates a fresh request from a Glide instance, its request manager and a context;
     * GlideRequests.s calls it, so the request s returns is this subclass.
     */
    GlideRequest(
            @NonNull Glide glide,
            @NonNull RequestManager requestManager,
            @NonNull Class<TranscodeType> transcodeClass,
            @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> G0(
            @FloatRange(from = 0.0, to = 1.0) float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.G0(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> H0(boolean isDefaultTransitionEnabled) {
        return (GlideRequest<TranscodeType>) super.H0(isDefaultTransitionEnabled);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> I0(@Nullable Resources.Theme theme) {
        return (GlideRequest<TranscodeType>) super.I0(theme);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> B1(float sizeMultiplier) {
        return (GlideRequest<TranscodeType>) super.B1(sizeMultiplier);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> C1(
            @Nullable RequestBuilder<TranscodeType> thumbnailRequest) {
        return (GlideRequest<TranscodeType>) super.C1(thumbnailRequest);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> T0(
            @Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.T0(requestListener);
    }

    @SafeVarargs
    @CheckResult
    @NonNull
    @Override
    public final GlideRequest<TranscodeType> D1(
            @Nullable RequestBuilder<TranscodeType>... requests) {
        return (GlideRequest<TranscodeType>) super.D1(requests);
    }

    /**
     * Accepts options of any BaseRequestOptions subtype; c1 calls it to attach RequestBuilder.Z1
     * to the File-typed copy.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> a(@NonNull BaseRequestOptions<?> requestOptions) {
        return (GlideRequest<TranscodeType>) super.a(requestOptions);
    }

    /**
     * Annotated to accept zero or above; negative values are not rejected in this method.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> J0(@IntRange(from = 0) int value) {
        return (GlideRequest<TranscodeType>) super.J0(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> b1(@Nullable RequestBuilder<TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.b1(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> A(@DrawableRes int placeholderResourceId) {
        return (GlideRequest<TranscodeType>) super.A(placeholderResourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> B(@Nullable Drawable placeholderDrawable) {
        return (GlideRequest<TranscodeType>) super.B(placeholderDrawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> C() {
        return (GlideRequest<TranscodeType>) super.C();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> D(@NonNull DecodeFormat decodeFormat) {
        return (GlideRequest<TranscodeType>) super.D(decodeFormat);
    }

    /**
     * Takes a long rather than an int; the annotation again only marks zero as the lowest allowed
     * value.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> E(@IntRange(from = 0) long frameTimeMicros) {
        return (GlideRequest<TranscodeType>) super.E(frameTimeMicros);
    }

    /**
     * Builds the File-typed variant: a new GlideRequest is made from File.class and this builder
     * through the copy constructor, then RequestBuilder.Z1 is applied with a. Because a is this
     * class's own override, the result is already a GlideRequest<File> and needs no cast.
     * Protected access limits callers to subclasses and this package.
     */
    @CheckResult
    @NonNull
    @Override
    protected GlideRequest<File> c1() {
        return new GlideRequest<>(File.class, this).a(RequestBuilder.Z1);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> l1(@Nullable RequestListener<TranscodeType> requestListener) {
        return (GlideRequest<TranscodeType>) super.l1(requestListener);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> j(@Nullable Bitmap bitmap) {
        return (GlideRequest<TranscodeType>) super.j(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> g(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.g(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> c(@Nullable Uri uri) {
        return (GlideRequest<TranscodeType>) super.c(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> f(@Nullable File file) {
        return (GlideRequest<TranscodeType>) super.f(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> n(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.n(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> m(@Nullable Object model) {
        return (GlideRequest<TranscodeType>) super.m(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> p(@Nullable String string) {
        return (GlideRequest<TranscodeType>) super.p(string);
    }

    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> b(@Nullable URL url) {
        return (GlideRequest<TranscodeType>) super.b(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> e(@Nullable byte[] model) {
        return (GlideRequest<TranscodeType>) super.e(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> i() {
        return (GlideRequest<TranscodeType>) super.i();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> k() {
        return (GlideRequest<TranscodeType>) super.k();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> l() {
        return (GlideRequest<TranscodeType>) super.l();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> m0(boolean isAutoCloneEnabled) {
        return (GlideRequest<TranscodeType>) super.m0(isAutoCloneEnabled);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> n0() {
        return (GlideRequest<TranscodeType>) super.n0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> o0() {
        return (GlideRequest<TranscodeType>) super.o0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> p0() {
        return (GlideRequest<TranscodeType>) super.p0();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> q0() {
        return (GlideRequest<TranscodeType>) super.q0();
    }

    /**
     * Y ties the two arguments together at compile time, e.g. Class<Bitmap> must come with a
     * Transformation<Bitmap>.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> u0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.u0(resourceClass, transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> s0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.s0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> K0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.K0(transformation);
    }

    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> N0(
            @NonNull Class<Y> resourceClass, @NonNull Transformation<Y> transformation) {
        return (GlideRequest<TranscodeType>) super.N0(resourceClass, transformation);
    }

    @SuppressWarnings("unchecked")
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> P0(@NonNull Transformation<Bitmap> ... transformations) {
        return (GlideRequest<TranscodeType>) super.P0(transformations);
    }

    /**
     * Relies on super.clone returning a GlideRequest; if the superclass ever returned a plain
     * RequestBuilder copy, the cast would throw ClassCastException.
     */
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> clone() {
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @SuppressWarnings("unchecked")
    @Deprecated
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> Q0(@NonNull Transformation<Bitmap>... transformations) {
        return (GlideRequest<TranscodeType>) super.Q0(transformations);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> q(@NonNull Class<?> resourceClass) {
        return (GlideRequest<TranscodeType>) super.q(resourceClass);
    }

    /**
     * The wildcard ? super TranscodeType admits options typed for a supertype, e.g. options typed
     * for Drawable on a request whose TranscodeType is a Drawable subclass.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> E1(
            @NonNull TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        return (GlideRequest<TranscodeType>) super.E1(transitionOptions);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> R0(boolean isTransformationRequired) {
        return (GlideRequest<TranscodeType>) super.R0(isTransformationRequired);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> S0(boolean isScaleOnlyOrNoTransform) {
        return (GlideRequest<TranscodeType>) super.S0(isScaleOnlyOrNoTransform);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> r() {
        return (GlideRequest<TranscodeType>) super.r();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> s(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.s(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> t() {
        return (GlideRequest<TranscodeType>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> u() {
        return (GlideRequest<TranscodeType>) super.u();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> v(@NonNull DownsampleStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.v(strategy);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> w(@NonNull Bitmap.CompressFormat format) {
        return (GlideRequest<TranscodeType>) super.w(format);
    }

    /**
     * The annotation limits the int to 0 through 100 inclusive; as elsewhere, the bound is only a
     * lint check.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> x(@IntRange(from = 0, to = 100) int value) {
        return (GlideRequest<TranscodeType>) super.x(value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> y(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.y(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> z(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.z(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> v0(int timeout) {
        return (GlideRequest<TranscodeType>) super.v0(timeout);
    }

    /**
     * Both ints go to super.w0 in width, height order; swapped arguments still compile.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> w0(int width, int height) {
        return (GlideRequest<TranscodeType>) super.w0(width, height);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> x0(@DrawableRes int resourceId) {
        return (GlideRequest<TranscodeType>) super.x0(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> y0(@Nullable Drawable drawable) {
        return (GlideRequest<TranscodeType>) super.y0(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> z0(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.z0(priority);
    }

    /**
     * Y ties the option to its value type, so an Option<Integer> accepts only an Integer value at
     * compile time.
     */
    @CheckResult
    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> E0(
            @NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.E0(option, value);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<TranscodeType> F0(@NonNull Key signature) {
        return (GlideRequest<TranscodeType>) super.F0(signature);
    }
}
