/*
 * Subclasses Glide's RequestManager so that the requests it hands out are GlideRequest instances
 * and the options it stores pass through GlideOptions. s is the single place here that constructs
 * a GlideRequest. The other request-returning methods call the superclass and cast, so they work
 * only while the superclass creates requests through s or otherwise returns a GlideRequest. V
 * converts plain RequestOptions before they reach the superclass.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RawRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

import java.io.File;
import java.net.URL;

public class GlideRequests extends RequestManager {
    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle,
                         @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    /**
     * A GlideOptions argument is passed through as is. Any other RequestOptions is first handed to
     * a new GlideOptions through its a method, and that result is stored instead, so a plain
     * argument never reaches super.V directly.
     */
    @Override
    protected void V(@NonNull RequestOptions toSet) {
        if (toSet instanceof GlideOptions) {
            super.V(toSet);
        } else {
            super.V(new GlideOptions().a(toSet));
        }
    }

    @NonNull
    @Override
    public GlideRequests q(RequestListener<Object> requestListener) {
        return (GlideRequests) super.q(requestListener);
    }

    /**
     * synchronized is not inherited in Java, so the override repeats it to keep holding this
     * manager's monitor while super.r runs; U below does the same.
     */
    @NonNull
    @Override
    public synchronized GlideRequests r(@NonNull RequestOptions requestOptions) {
        return (GlideRequests) super.r(requestOptions);
    }

    @NonNull
    @Override
    public synchronized GlideRequests U(@NonNull RequestOptions options) {
        return (GlideRequests) super.U(options);
    }

    /**
     * Builds the request directly with the package-private constructor, using the inherited glide
     * and context fields and this manager; each call returns a new request typed to resourceClass.
     */
    @CheckResult
    @NonNull
    @Override
    public <ResourceType> GlideRequest<ResourceType> s(
            @NonNull Class<ResourceType> resourceClass) {
        return new GlideRequest<>(glide, this, resourceClass, context);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Bitmap> t() {
        return (GlideRequest<Bitmap>) super.t();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> u() {
        return (GlideRequest<Drawable>) super.u();
    }

    /**
     * v and A take no argument and z takes a model object; all three return File-typed requests by
     * casting the superclass result.
     */
    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> v() {
        return (GlideRequest<File>) super.v();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<GifDrawable> w() {
        return (GlideRequest<GifDrawable>) super.w();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> z(@Nullable Object model) {
        return (GlideRequest<File>) super.z(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<File> A() {
        return (GlideRequest<File>) super.A();
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> j(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.j(bitmap);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> g(@Nullable Drawable drawable) {
        return (GlideRequest<Drawable>) super.g(drawable);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> c(@Nullable Uri uri) {
        return (GlideRequest<Drawable>) super.c(uri);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> f(@Nullable File file) {
        return (GlideRequest<Drawable>) super.f(file);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> n(@Nullable @DrawableRes @RawRes Integer resourceId) {
        return (GlideRequest<Drawable>) super.n(resourceId);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> m(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.m(model);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> p(@Nullable String string) {
        return (GlideRequest<Drawable>) super.p(string);
    }

    /**
     * Deprecated like its counterpart in GlideRequest; the URL is forwarded and the result cast to
     * a Drawable request.
     */
    @Deprecated
    @CheckResult
    @Override
    public GlideRequest<Drawable> b(@Nullable URL url) {
        return (GlideRequest<Drawable>) super.b(url);
    }

    @CheckResult
    @NonNull
    @Override
    public GlideRequest<Drawable> e(@Nullable byte[] model) {
        return (GlideRequest<Drawable>) super.e(model);
    }
}
