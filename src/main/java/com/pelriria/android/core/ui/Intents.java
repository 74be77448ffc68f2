/*
 * Launches Android screens for dialing, email, maps, store listings, web pages and images, and
 * prepares a camera-or-gallery image picker. Most external launches go through canResolveIntent
 * first; when no app can handle them, they do nothing, return false or show a toast. Empty phone,
 * email, address or URL input is filtered out before any intent is built. Image picking takes two
 * steps: createImageChooser points camera apps at a cache file named TEMP_IMAGE_FILE_NAME and
 * grants them access, and after the result arrives copyToCacheFile reads the returned URI, or that
 * file, into a fresh cache copy.
 */
package com.pelriria.android.core.ui;

import android.Manifest;
import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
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

import com.garrelor.android.common.Files;
import com.garrelor.android.common.NullSafe;
import com.garrelor.android.config.server.ServerConfig;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.Uris;
import com.pelriria.android.core.config.AppPreferences;
import com.pelriria.android.core.ui.activity.ImageActivity;
import com.pelriria.android.core.ui.activity.WebActivity;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class Intents {
    /**
     * Cache file that camera apps write into; createImageChooser deletes and targets it, and
     * copyToCacheFile falls back to it when the result carries no URI.
     */
    public static final String TEMP_IMAGE_FILE_NAME = "image_pick.tmp";

    /**
     * The result comes back to the activity's onActivityResult under requestCode; its data URI, or
     * null for a camera capture, is meant for copyToCacheFile.
     */
    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public static void startImagePicker(@NonNull Activity activity,
                                        @StringRes int titleRes,
                                        int requestCode) {
        final Intent intent = createImageChooser(activity, activity.getString(titleRes));

        activity.startActivityForResult(intent, requestCode);
    }

    @RequiresPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    public static void startImagePickerForFragment(@NonNull Fragment fragment,
                                                   @StringRes int titleRes,
                                                   int requestCode) {
        // The fragment must be attached, because its context is what createImageChooser uses to
        // reach the cache directory and the package manager.
        final Intent intent = createImageChooser(fragment.getContext(), fragment.getString(titleRes));

        fragment.startActivityForResult(intent, requestCode);
    }

    public static void dialPhone(@NonNull Context context, @Nullable String phone) {
        // Passing null selects the default missing-phone toast in dialPhoneOrToast.
        dialPhoneOrToast(context, phone, null);
    }

    public static void dialPhoneOrToast(@NonNull Context context,
                                        @Nullable String phone,
                                        @Nullable Integer noPhoneMessageRes) {
        // A null or empty phone skips dialing and shows a toast: the caller's message resource if
        // one was given, otherwise R.string.msg_phone_missing.
        if (!TextUtils.isEmpty(phone)) {
            final Intent intent = new Intent(Intent.ACTION_DIAL);
            // NEW_TASK lets the dialer start from a non-Activity context such as an application
            // context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setData(Uri.fromParts("tel", phone, null));
            // When no dialer resolves, the call does nothing and shows no message.
            if (canResolveIntent(context, intent)) {
                context.startActivity(intent);
            }
        } else if (noPhoneMessageRes == null) {
            Toast.makeText(context, R.string.msg_phone_missing, Toast.LENGTH_LONG).show();
        } else {
            Toast.makeText(context, noPhoneMessageRes.intValue(), Toast.LENGTH_LONG).show();
        }
    }

    public static void composeEmail(@NonNull Context context, @Nullable String email) {
        if (!TextUtils.isEmpty(email)) {
            final Intent intent = new Intent(Intent.ACTION_SENDTO);
            // SENDTO with a bare mailto: URI narrows the matching apps to email clients; the
            // recipient goes in EXTRA_EMAIL as a one-element array.
            intent.setData(Uri.parse("mailto:"));
            intent.putExtra(Intent.EXTRA_EMAIL, new String[]{email});
            if (canResolveIntent(context, intent)) {
                context.startActivity(intent);
            }
        } else {
            Toast.makeText(context, R.string.msg_email_missing, Toast.LENGTH_LONG).show();
        }
    }

    public static void openWebPage(@NonNull Context context,
                                   @Nullable String title,
                                   @Nullable String url) {
        // -1 is passed as the theme value when the caller gives none.
        openWebPageWithTheme(context, title, url, -1);
    }

    public static void openWebPageByTitleRes(@NonNull Context context,
                                             @StringRes int titleRes,
                                             @Nullable String url,
                                             @StyleRes int theme) {
        openWebPageWithTheme(context, context.getString(titleRes), url, theme);
    }

    public static void openWebPageWithTheme(@NonNull Context context,
                                            @Nullable String title,
                                            @Nullable String url,
                                            @StyleRes int theme) {
        // A null or empty URL opens nothing; the title may still be null here.
        if (TextUtils.isEmpty(url)) {
            return;
        }

        startWebActivity(context, title, url, theme);
    }

    public static void openAppStore(@NonNull Context context) {
        // Opens this app's own store listing, using its package name as the id.
        openStoreListing(context, context.getPackageName());
    }

    public static void openImage(@NonNull Context context, @Nullable String url) {
        if (TextUtils.isEmpty(url)) {
            return;
        }

        // Goes straight to the in-app ImageActivity with no resolution check, because the target
        // class is named explicitly.
        ImageActivity.startWithUri(context, Uri.parse(url));
    }

    public static boolean openLocation(@NonNull Context context, double lat, double lng, @Nullable String name) {
        // Builds a loc: query from Java's double formatting. For example, lat 52.5, lng 13.4 and
        // name "Depot" give "loc:52.5,13.4 (Depot)", and lat 52 becomes "52.0". A null name drops
        // the parenthesised part.
        return openAddressInMaps(context, "loc:" + lat + "," + lng + (name != null ? " (" + name + ")" : ""));
    }

    public static boolean openAddressInMaps(@NonNull Context context,
                                            @Nullable String address) {
        // The address is URI-encoded into the q parameter, so spaces and commas reach the maps URL
        // escaped.
        if (!TextUtils.isEmpty(address)) {
            final String uri = "http://maps.google.com/maps?q=" + Uri.encode(address);

            final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));

            if (canResolveIntent(context, intent)) {
                context.startActivity(intent);
                return true;
            }
        }
        // Reached both for an empty address and when no app handles the maps URL, so the caller
        // sees false and the same toast in either case.
        Toast.makeText(context, R.string.msg_address_missing, Toast.LENGTH_LONG).show();
        return false;
    }

    public static void openStoreListing(@NonNull Context context, @NonNull String packageId) {
        // No resolution check happens here; buildStoreIntent has already chosen between the
        // market: and https forms.
        final Intent intent = buildStoreIntent(context, packageId);
        context.startActivity(intent);
    }

    @NonNull
    public static Intent buildStoreIntent(@NonNull Context context, @NonNull String packageId) {
        // A market: URI opens an installed store app. If nothing handles it, the https web listing
        // is used instead, and that fallback intent is not checked.
        Intent intent = new Intent(
                Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + packageId));
        if (!canResolveIntent(context, intent)) {
            intent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageId));
        }

        return intent;
    }

    public static boolean openUrl(@NonNull Context context, @Nullable String url) {
        // An empty URL returns false through the short-circuit, without parsing or starting
        // anything.
        return !TextUtils.isEmpty(url) && openUri(context, Uri.parse(url));
    }

    public static boolean openUri(@NonNull Context context, @NonNull Uri uri) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // setFlags replaces all existing flags; the read grant lets the viewer open content: URIs
        // owned by this app.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (canResolveIntent(context, intent)) {
            context.startActivity(intent);
            return true;
        }

        return false;
    }

    public static boolean canResolveIntent(@NonNull Context context, @NonNull Intent intent) {
        // MATCH_DEFAULT_ONLY keeps only activities that accept CATEGORY_DEFAULT, which implicit
        // startActivity calls require.
        final List<ResolveInfo> list  = context.getPackageManager().queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
        return !list.isEmpty();
    }

    @Nullable
    private static Intent createImageChooser(@NonNull Context context, @NonNull String title) {
        final ArrayList<Intent> cameraIntents = new ArrayList<Intent>();
        final File tmpFile = new File(context.getCacheDir(), TEMP_IMAGE_FILE_NAME);
        // The stale file is removed so that copyToCacheFile's fallback cannot pick up an earlier
        // capture after a canceled one.
        if (tmpFile.exists()) {
            tmpFile.delete();
        }
        final Uri capturedImageUri = Uris.getUriForFile(context, tmpFile);
        // If no URI can be made for the file, the failure is logged and the chooser offers only
        // content pickers, with no camera entries.
        if (capturedImageUri != null) {
            final Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // Flag 0 lists every capture activity. Each one gets its own explicit intent carrying
            // the output URI, and read and write access is granted before the chooser is shown, so
            // the camera can write the file.
            final List<ResolveInfo> listCam = context.getPackageManager().queryIntentActivities(captureIntent, 0);
            for (final ResolveInfo res : listCam) {
                final String packageName = res.activityInfo.packageName;
                final Intent intent = new Intent(captureIntent);
                intent.setComponent(new ComponentName(packageName, res.activityInfo.name));
                intent.setPackage(packageName);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, capturedImageUri);
                MediaHelper.grantUriToResolvers(context, intent, capturedImageUri);
                cameraIntents.add(intent);
            }
        } else {
            Log.error(new IllegalStateException("Uris.fromFile(" + tmpFile + ") returned null"));
        }
        final Intent galleryIntent = new Intent(Intent.ACTION_GET_CONTENT);
        setMimeTypes(galleryIntent, "image/*", "application/pdf");
        final Intent chooserIntent = Intent.createChooser(galleryIntent, title);
        // Camera intents appear as extra chooser entries beside the content pickers; an empty list
        // adds an empty array.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                cameraIntents.toArray(new Parcelable[cameraIntents.size()]));
        return chooserIntent;
    }

    @NonNull
    public static void openHomeSite(@NonNull Context context) {
        // The stored URL is opened with ACTION_VIEW without a resolution check.
        final String url = AppPreferences.getInstance(context)
                .getAppStoreUrl();

        final Intent intent = new Intent(Intent.ACTION_VIEW,Uri.parse(url));
        context.startActivity(intent);
    }

    @NonNull
    public static File copyToCacheFile(@NonNull Context context, @Nullable Uri uri)
            throws IOException, NullPointerException {
        // A null result URI falls back to the temp capture file. If no URI can be made for that
        // file either, requireNonNull fails, which the declared NullPointerException covers.
        uri = NullSafe.requireNonNull(uri != null ? uri :
                Uris.getUriForFile(context, new File(context.getCacheDir(), TEMP_IMAGE_FILE_NAME)));
        // Access granted to camera apps by createImageChooser is withdrawn before the file is
        // read.
        MediaHelper.revokeUriGrant(context, uri);

        // The copy gets a timestamped name in the cache directory and the source's extension; for
        // example, "jpg" becomes a ".jpg" suffix.
        return Uris.copyToFile(context, uri, File.createTempFile(
                Files.newTimestampedName(),
                "." + Uris.getFileExtension(context, uri),
                context.getCacheDir()
        ));
    }

    @NonNull
    private static Intent setMimeTypes(@NonNull Intent intent, @NonNull String ...mime_types) {
        if (mime_types.length > 1) {
            intent.setType("*/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, mime_types);
        } else if (mime_types.length == 1) {
            intent.setType(mime_types[0]);
        }
        return intent;
    }

    /**
     * Private constructor; the class is used only through its static methods.
     */
    private Intents() {
    }

    public static void showTermsPage(@NonNull Context context,
                                     @StringRes int titleRes,
                                     @NonNull String region,
                                     @NonNull String locale,
                                     @StyleRes int theme) {
        // Builds base/region-locale/terms?popup=1; for example, region "us" and locale "en" give
        // ".../us-en/terms?popup=1".
        showWebPage(context, titleRes, ServerConfig.INSTANCE.getWebsiteUrl(ServerConfig.WebSite.BASE) + "/" +
                region + "-" + locale + "/terms?popup=1", theme);
    }

    private static void showWebPage(@NonNull Context context,
                                    @StringRes int titleRes,
                                    @NonNull String url,
                                    @StyleRes int theme) {
        startWebActivity(context, context.getString(titleRes), url, theme);
    }

    /**
     * All in-app web pages pass through here. Theme, title and URL travel as string-keyed extras
     * to the explicitly named WebActivity, so no resolution check is made.
     */
    private static void startWebActivity(@NonNull Context context,
                                         @NonNull String title,
                                         @NonNull String url,
                                         @StyleRes int theme) {
        final Intent intent = new Intent(context, WebActivity.class);
        intent.putExtra("theme", theme);
        intent.putExtra("title", title);
        intent.putExtra("url", url);

        context.startActivity(intent);
    }
}
