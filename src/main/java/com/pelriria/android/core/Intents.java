/*
 * Static helpers that launch other activities: the dialer, an email app, maps, the Play Store, URI
 * viewers, the in-app web and image activities, and a combined camera and gallery chooser. Several
 * launches first check isIntentResolvable and quietly do nothing, or show a Toast, when no
 * activity matches. Empty input usually ends in an early return or a Toast instead of a launch.
 * The camera path shares one cache file named TEMP_IMAGE_NAME: buildImageChooser deletes it and
 * gives its URI to camera apps, and resolveTempFile, given a null URI, reads back from that same
 * file and copies it to a fresh temp file.
 */
package com.pelriria.android.core;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.fragment.app.Fragment;

import com.pelriria.android.basic.Files;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.activity.ImageActivity;
import com.pelriria.android.core.activity.WebActivity;
import com.pelriria.android.core.common.Uris;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.RemoteHelper;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Intents {
    /**
     * Name of the single capture file in the cache directory, shared by buildImageChooser and
     * resolveTempFile, so only one pending camera capture exists at a time.
     */
    public static final String TEMP_IMAGE_NAME = "image_pick.tmp";

    private Intents() { }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public static void startImageChooserForActivity(
            @NonNull final Activity  pActivity,
            @StringRes final int     pChooserTitle,
            final int                pRequestCode) {
        final Intent i = buildImageChooser(pActivity, pActivity.getString(pChooserTitle));
        pActivity.startActivityForResult(i, pRequestCode);
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public static void startImageChooserForFragment(
            @NonNull final Fragment  pFragment,
            @StringRes final int     pChooserTitle,
            final int pRequestCode) {
        // The chooser is built from the fragment's context but started through the fragment, so
        // the result is delivered to the fragment's onActivityResult with pRequestCode.
        final Intent i = buildImageChooser(pFragment.getContext(), pFragment.getString(pChooserTitle));
        pFragment.startActivityForResult(i, pRequestCode);
    }

    public static void callPhone(
            @NonNull final Context   pContext,
            @Nullable final String    pNumber) {
        callPhoneOrShowError(pContext, pNumber, null);
    }

    /**
     * Dials only when the number is non-empty and some activity handles ACTION_DIAL; if none does,
     * nothing happens and no Toast is shown. An empty or null number shows pErrorTextResource, or
     * the default missing-phone message when that is null.
     */
    public static void callPhoneOrShowError(
            @NonNull final Context   pContext,
            @Nullable final String    pNumber,
            @Nullable final Integer pErrorTextResource) {
        if (!TextUtils.isEmpty(pNumber)) {
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            // FLAG_ACTIVITY_NEW_TASK lets this start from a non-activity context such as an
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.parse("tel:" + pNumber));
            if (isIntentResolvable(pContext, intent)) {
                pContext.startActivity(intent);
            }
        } else if (pErrorTextResource == null) {
            Toast.makeText(pContext, R.string.msg_phone_missing, Toast.LENGTH_LONG)
                    .show();
        } else {
            Toast.makeText(pContext, pErrorTextResource, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public static void sendEmail(
            @NonNull final Context   pContext,
            @Nullable final String    pEmail) {
        if (!TextUtils.isEmpty(pEmail)) {
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            // ACTION_SENDTO with a bare "mailto:" URI limits matches to email apps; the address
            // goes in EXTRA_EMAIL as a one-element array rather than in the URI.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[] { pEmail });
            if (isIntentResolvable(pContext, intent)) {
                pContext.startActivity(intent);
            }
        } else {
            Toast.makeText(pContext, R.string.msg_email_missing, Toast.LENGTH_LONG)
                    .show();
        }
    }

    public static void openImageUrl(
            @NonNull final Context   pContext,
            @Nullable final String  pUrl) {
        if (TextUtils.isEmpty(pUrl)) {
            return ;
        }
        ImageActivity.startViewer(pContext, Uri.parse(pUrl));
    }

    public static boolean openMapLocation(
            @NonNull final Context   pContext,
            final double  pLatitude,
            final double  pLongitude,
            @Nullable final String    pTitle) {
        // Builds a "loc:" query, e.g. latitude 48.85, longitude 2.35 and title "Home" give
        // "loc:48.85,2.35 (Home)"; a null title drops the parenthesised part.
        return openMapQuery(
                pContext,
                "loc:" + pLatitude + "," + pLongitude +
                (pTitle != null ? " (" + pTitle + ")" : ""));
    }

    /**
     * Returns true only when an activity was started; both an empty query and an unresolvable
     * intent show the missing-address Toast and return false.
     */
    public static boolean openMapQuery(
            @NonNull final Context   pContext,
            @Nullable final String    pQuery) {
        if (!TextUtils.isEmpty(pQuery)) {
            final String url = "http://maps.google.com/maps?q=" + pQuery;
            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (isIntentResolvable(pContext, intent)) {
                pContext.startActivity(intent);
                return true;
            }
        }
        Toast.makeText(pContext, R.string.msg_address_missing, Toast.LENGTH_LONG)
                .show();
        return false;
    }

    public static void openPageWithTitleRes(
            @NonNull final Context   pContext,
            @StringRes final int          pTitle,
            @Nullable final String    pPageId,
            @StyleRes  final int          pTheme) {
        openWebPageIfValid(pContext, pContext.getString(pTitle), pPageId, pTheme);
    }

    public static void openWebPage(
            @NonNull final Context   pContext,
            @Nullable final String    pTitle,
            @Nullable final String  pUrl) {
        // Passes -1 as the theme extra because no style resource is given.
        openWebPageIfValid(pContext, pTitle, pUrl, -1);
    }

    public static void openWebPageIfValid(
            @NonNull final Context   pContext,
            @Nullable final String    pTitle,
            @Nullable final String  pUrl,
            @StyleRes  final int          pTheme) {
        if (TextUtils.isEmpty(pUrl)) {
            return ;
        }
        startWebActivity(pContext, pTitle, pUrl, pTheme);
    }

    public static void openStorePage(
            @NonNull final Context   pContext) {
        openStorePageForPackage(pContext, pContext.getPackageName());
    }

    public static void openStorePageForPackage(
            @NonNull final Context   pContext,
            @NonNull final String  pPackageName) {
        // Starts the store intent without a resolvability check; buildStoreIntent checks only its
        // first choice.
        pContext.startActivity(buildStoreIntent(pContext, pPackageName));
    }

    public static boolean openUri(
            @NonNull final Context   pContext,
            @NonNull final Uri       pUri) {
        final Intent  intent = new Intent(Intent.ACTION_VIEW, pUri);
        // setFlags replaces any other flags with just the read grant, so the viewer can read
        // content URIs owned by this app.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (isIntentResolvable(pContext, intent)) {
            pContext.startActivity(intent);
            return true;
        }
        return false;
    }

    public static boolean openUriString(
            @NonNull final Context   pContext,
            @Nullable final String  pUriString) {
        // Short-circuits on a null or empty string, returning false without parsing or starting
        // anything.
        return (!TextUtils.isEmpty(pUriString) && openUri(pContext, Uri.parse(pUriString)));
    }

    public static boolean isIntentResolvable(
            @NonNull final Context   pContext,
            @NonNull final Intent    pIntent) {
        final PackageManager pm = pContext.getPackageManager();
        // MATCH_DEFAULT_ONLY keeps only activities with CATEGORY_DEFAULT, which are the ones
        // startActivity can reach with an implicit intent.
        return !pm.queryIntentActivities(pIntent, PackageManager.MATCH_DEFAULT_ONLY)
                .isEmpty();
    }

    @NonNull
    public static Intent buildStoreIntent(
            @NonNull final Context   pContext,
            @NonNull final String    pPackageName) {
        // Prefers the market: scheme so an installed store app opens; when nothing handles it,
        // falls back to the Play Store web page, which is returned without checking whether a
        // browser exists.
        final String market = "market://details?id=" + pPackageName;
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(market));
        if (!isIntentResolvable(pContext, intent)) {
            final String plays = "https://play.google.com/store/apps/details?id=" + pPackageName;
            return new Intent(Intent.ACTION_VIEW, Uri.parse(plays));
        }
        return intent;
    }

    @Nullable
    private static Intent buildImageChooser(
            @NonNull final Context   pContext,
            @NonNull final String    pTitle) {
        // Collects one explicit capture intent per camera activity so each appears as its own
        // entry beside the gallery choice.
        List<Intent> intents = new ArrayList<>();
        // Photo intent.
        {
            final File file = new File(pContext.getCacheDir(), TEMP_IMAGE_NAME);
            // Removes any earlier capture so a later resolveTempFile with a null URI cannot copy a
            // stale photo.
            if (file.exists()) {
                file.delete();
            }
            final Uri uri = Uris.fromFile(pContext, file);
            // When no URI can be made for the file, the failure is recorded and the chooser offers
            // only the gallery entry.
            if (uri != null) {
                final Intent iPhoto = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                for (final ResolveInfo info :
                        pContext.getPackageManager().queryIntentActivities(iPhoto, 0)) {
                    final String name = info.activityInfo.packageName;
                    final Intent intent = new Intent(iPhoto);
                    // Each copy targets one camera activity explicitly and carries the same output
                    // URI, so whichever camera is chosen writes into the shared cache file.
                    intent.setComponent(new ComponentName(name, info.activityInfo.name));
                    intent.setPackage(name);
                    intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                    MediaHelper.grantUriToIntentApps(pContext, intent, uri);
                    intents.add(intent);
                }
            } else {
                Logs.recordException(new IllegalStateException(
                        "Uris.fromFile(" + file + ") returned null"));
            }
        }
        // Gallery intent.
        Intent target = null;
        {
            final Intent iGallery = new Intent(Intent.ACTION_GET_CONTENT);
            Intents.setMimeTypes(iGallery, "image/*", "application/pdf");
            // The gallery intent is the chooser's main target; the camera intents are attached
            // through EXTRA_INITIAL_INTENTS so they are listed ahead of it.
            target = Intent.createChooser(iGallery, pTitle);
            target.putExtra(
                    Intent.EXTRA_INITIAL_INTENTS,
                    intents.toArray(new Parcelable[intents.size()]));
        }
        return target;
    }

    @NonNull
    public static void openAppPreferenceUrl(
            @NonNull final Context pContext) {
        final AppPreferences preferences = AppPreferences.getInstance(pContext);

        pContext.startActivity(
                new Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse(preferences.getUrl())));
    }

    /**
     * A null pUri means the result came from the camera, so the shared cache file is read; a
     * non-null pUri is a picked document. Throws NullPointerException when no URI can be made for
     * the cache file, and IOException when the temp file or copy fails.
     */
    @NonNull
    public static File resolveTempFile(
            @NonNull final Context pContext,
            @Nullable final Uri pUri) throws IOException, NullPointerException {
        final Uri uri = ObjectUtils.requireNonNull(
            pUri == null
                ? Uris.fromFile(pContext, new File(pContext.getCacheDir(), TEMP_IMAGE_NAME))
                : pUri
        );
        MediaHelper.revokeUri(pContext, uri);
        // The copy goes to a new uniquely named cache file with the source's extension, e.g. "jpg"
        // gives a name ending in ".jpg", leaving the shared capture file free for the next pick.
        return Uris.copyToFile(
            pContext,
            uri,
            File.createTempFile(Files.newFileName(), "." + Uris.getExtension(pContext, uri), pContext.getCacheDir())
        );
    }

    @NonNull
    private static Intent setMimeTypes(
            @NonNull final Intent pIntent,
            @NonNull final String... pMimeTypes) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (pMimeTypes.length > 1) {
                pIntent.setType("*/*");
                pIntent.putExtra(Intent.EXTRA_MIME_TYPES, pMimeTypes);
            } else if (pMimeTypes.length == 1) {
                pIntent.setType(pMimeTypes[0]);
            }
        } else {
            final StringBuilder types = new StringBuilder();
            for (final String type : pMimeTypes) {
                if (types.length() > 0) {
                    types.append("|");
                }
                types.append(type);
            }
            pIntent.setType(types.toString());
        }
        return pIntent;
    }

    public static void openTermsPage(
            @NonNull final Context pContext,
            @StringRes final int pResource,
            @NonNull final String pLanguage,
            @NonNull final String pCountryCode,
            @StyleRes final int pTheme)
    {
        // Builds the URL from the site base, e.g. language "en" and country "US" give base +
        // "/en-US/terms?popup=1".
        openUrlWithTitleRes(
                pContext,
                pResource,
                Remote.INSTANCE.getWebSiteUrl(RemoteHelper.WebSite.BASE) + "/" + pLanguage + "-" + pCountryCode + "/" + "terms" + "?popup=1",
                pTheme
        );
    }

    private static void openUrlWithTitleRes(
            @NonNull final Context pContext,
            @StringRes final int pTitle,
            @NonNull final String pUrl,
            @StyleRes final int pTheme)
    {
        startWebActivity(pContext, pContext.getString(pTitle), pUrl, pTheme);
    }

    private static void startWebActivity(
            @NonNull final Context pContext,
            @NonNull final String pTitle,
            @NonNull final String pUrl,
            @StyleRes final int pTheme)
    {
        // Title, URL and theme travel as extras under the literal keys "theme", "title" and "url";
        // renaming one here changes what WebActivity receives.
        final Intent intent = new Intent(pContext, WebActivity.class);
        intent.putExtra("theme", pTheme);
        intent.putExtra("title", pTitle);
        intent.putExtra("url", pUrl);
        pContext.startActivity(intent);
    }
}
