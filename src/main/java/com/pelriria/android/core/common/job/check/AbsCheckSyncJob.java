/*
 * Syncs one locally stored check with the server as a job. It loads the check by id and, only when
 * its status is "processing", uploads each picture not yet uploaded, then sends the check through
 * the subclass's fetchCheck. The working check, the picture counters and the last failed picture
 * are instance state shared by the upload loop, the progress broadcasts and onJobFailure. Pictures
 * are uploaded one at a time and each result is saved locally before the next, and the check is
 * sent only if the loop ends without a stop. Progress, success and failure go out as
 * package-restricted broadcasts carrying the check id, auth and current model, which
 * CheckSyncReceiver filters by id.
 */
package com.pelriria.android.core.common.job.check;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Errors;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.InitContextDelegate;
import com.pelriria.android.core.common.job.Job;
import com.pelriria.android.core.config.UserPreferences;
import com.pelriria.android.core.data.api.local.model.mapper.CheckMapperKt;
import com.pelriria.android.core.data.api.local.model.mapper.MediaMapperKt;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.exception.CheckSyncOverWifiOnlyException;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.model.Check;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.ModelHolder;
import com.pelriria.android.core.data.model.Side;
import com.pelriria.android.core.data.model.Signature;
import com.pelriria.android.core.data.model.UserIdentity;
import com.pelriria.android.core.data.model.common.IStatus;
import com.pelriria.android.core.service.AbsCheckSyncService;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class AbsCheckSyncJob extends Job {
    //<editor-fold desc="Public static final transient fields">

    public static final transient String CHECK_ID_EXTRA       = "check_id";
    /**
     * Extra keys read by CheckSyncReceiver. Every broadcast carries the check id, auth and model
     * under these keys, and the failure broadcast adds the error.
     */
    public static final transient String AUTH_EXTRA           = "auth";
    public static final transient String PERCENTAGE_EXTRA     = "percentage";
    public static final transient String CHECKS_PENDING_EXTRA = "checks_pending";
    public static final transient String MODEL_EXTRA = "model";
    public static final transient String ERROR_EXTRA  = "error";

    //</editor-fold desc="Public static final transient fields">

    protected transient Check check;
    /**
     * Counters that feed the progress ratio. totalPictures can grow during the upload loop when
     * the pending count does not fall by one per step.
     */
    protected transient int totalPictures;
    protected transient int pendingPictures;
    /**
     * Set by uploadPicture when a remote call fails, so that onJobFailure can increment this
     * picture's failure count and save it.
     */
    protected transient Media failedPicture;

    /**
     * Serialized under "check" and "auth". The transient fields above are skipped by Gson and
     * rebuilt from local storage in onJobsStarting.
     */
    @NonNull
    @SerializedName("check") protected final String checkId;
    @Nullable
    @SerializedName("auth") protected final String auth;

    protected AbsCheckSyncJob(@NonNull final String pCheckId, @Nullable final String pAuth) {
        super(pCheckId);

        this.checkId = pCheckId;
        this.auth = pAuth;
    }

    //<editor-fold desc="Private functions">

    private void broadcastIntent(@NonNull final Intent pIntent) {
        // A stopped job sends nothing, so receivers get no progress or result after a stop.
        if (isStopped()) {
            return;
        }

        pIntent.putExtra(CHECK_ID_EXTRA, this.checkId);
        pIntent.putExtra(AUTH_EXTRA, this.auth);
        // The model is whatever the job holds at that moment: the local copy during upload, and
        // the server copy after a successful send.
        pIntent.putExtra(MODEL_EXTRA, check);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // Deliver the broadcast with foreground priority
        pIntent.addFlags(Intent.FLAG_RECEIVER_FOREGROUND);
        }

        // Replaces any matching broadcast not yet delivered, so rapid progress updates collapse
        // instead of queuing. setPackage limits delivery to this app.
        pIntent.addFlags(Intent.FLAG_RECEIVER_REPLACE_PENDING);
        pIntent.setPackage(getContext().getPackageName());
        getContext().sendBroadcast(pIntent);
    }

    //</editor-fold desc="Private functions">

    //<editor-fold desc="Private and protected functions">

    private void broadcastProgress() {
        final Intent    intent;
        final int       total;
        final float     progress;
        final int       jobCount;

        intent = new Intent(getContext().getString(R.string.action_check_sync_progress));
        total = totalPictures;
        // Dividing by total + 1 keeps the divisor at least 1 and the ratio below 1 until success.
        // For example, total 4 and pending 4 gives 0/5 = 0, and pending 0 gives 4/5 = 0.8.
        progress = (total - pendingPictures) / ((float) (total + 1));
        // The context must be an AbsCheckSyncService, or the cast throws ClassCastException. The
        // pending count sent is one less than the service's job count.
        jobCount = ((AbsCheckSyncService) getContext()).countJobs();

        intent.putExtra(PERCENTAGE_EXTRA, progress);
        intent.putExtra(CHECKS_PENDING_EXTRA, jobCount - 1);

        this.broadcastIntent(intent);
    }

    private void deleteLocalCheck() {
        if (check != null) {
            // Delete all local data:
            com.pelriria.android.core.data.api.local.model.Check.delete(
                    getContext(), CheckMapperKt.toLocalModel(check)
            );
        }
    }

    private boolean isWifiConnected(@NonNull final Context pContext) {
        NetworkInfo info;

        final ConnectivityManager connManager = (ConnectivityManager) pContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        info = ((connManager != null) ? connManager.getActiveNetworkInfo() : null);
        // False when there is no connectivity service, no active network, or the active network is
        // not Wi-Fi.
        return (info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI);
    }

    private boolean isUploadBlocked(@NonNull final Context pContext) {
        // Blocks only when the Wi-Fi-only preference is on and Wi-Fi is not connected. With the
        // preference off, any network is allowed.
        return (isWifiOnlyEnabled(pContext) && !isWifiConnected(pContext));
    }

    private Check loadCheck() {
        Check                           result = null;
        com.pelriria.android.core.data.api.local.model.Check checkLocal;

        // Returns null when no local check has this id.
        checkLocal = com.pelriria.android.core.data.api.local.model.Check.load(checkId);

        if (checkLocal != null) {
            result = CheckMapperKt.toDataModel(checkLocal);
        }

        return result;
    }

    private void fillMissingFields() {
        // Runs on every send, including the resend after a 413.
        check.setStatus("draft"); // back the status to draft

        if (check.getComments() == null) {
            check.setComments("");
        }

        final Side inside = check.getInside();
        if (inside != null) {
            if (inside.getRemarks() == null) {
                inside.setRemarks(new ArrayList<>());
            }

            if (inside.getComments() == null) {
                inside.setComments("");
            }
        }

        final Side outside = check.getOutside();
        if (outside != null) {
            if (outside.getRemarks() == null) {
                outside.setRemarks(new ArrayList<>());
            }

            if (outside.getComments() == null) {
                outside.setComments("");
            }
        }

        // A missing customer, or one whose phone number equals that literal, is replaced by a new
        // identity with fixed names, email and phone.
        if (check.getCustomer() == null || "FIXME".equals(check.getCustomer().getPhoneNumber())) {
            final UserIdentity tmpCustomer = new UserIdentity();
            tmpCustomer.setFirstName("FIXME");
            tmpCustomer.setLastName("FIXME");
            tmpCustomer.setEmail("FIXME@FIXME.com");
            tmpCustomer.setPhoneNumber("+33000000000");
            check.setCustomer(tmpCustomer);
        }
    }


    private void saveCheckLocally() {
        if (check != null) {
            final com.pelriria.android.core.data.api.local.model.Check localCheck;

            localCheck = CheckMapperKt.toLocalModel(check);
            // Called after each picture in the upload loop, so finished uploads stay recorded if a
            // later one fails.
            localCheck.saveCascade();
        }
    }

    private void saveMediaLocally(Media media) {
        final com.pelriria.android.core.data.api.local.model.Media localMedia;

        localMedia = MediaMapperKt.toLocalModel(media);
        localMedia.saveCascade();
    }

    protected abstract Check fetchCheck(@NonNull final String auth) throws RemoteError, NullPointerException, IllegalArgumentException;

    protected boolean handleUnauthorized(@Nullable final String pAuth) throws RemoteError, NullPointerException, IllegalArgumentException { return false; }

    /**
     * With any non-uploaded picture, the path goes through uploadPictures, which ends in
     * sendCheck. Otherwise the check is sent at once.
     */
    protected final void syncCheck() throws Throwable {
        final List<Media>                 media;
        final List<Media> pendingMedia;

        media = check.getPictures();
        pendingMedia = Media.Companion.getNonUploaded(media);

        if (pendingMedia.size() > 0) {
            uploadPictures();
        } else {
            try {
                sendCheck(this.auth);
            } catch (final NullPointerException | IllegalArgumentException npe) {
                deleteLocalCheck();
            }
        }
    }

    @Nullable
    protected final Media uploadPicture(@NonNull final Media pPicture) throws RemoteError {
        final File file = pPicture.getFileToUpload();

        // Null, for a missing or absent file, tells uploadPictures to drop this picture from the
        // list.
        if (file == null) return null;

        if (!file.exists()) {
            return null;
        }

        try {
            // Create RequestBody instance from file
            final RequestBody reqFile = RequestBody.create(
                    MediaType.parse("image/jpeg"), file
            );

            final Remote remote = Remote.INSTANCE;
            // Uploads the JPEG, then maps the server's media into a new data model. Tags and
            // description are copied from the local picture because they are not taken from the
            // response.
            final com.pelriria.android.core.data.api.remote.model.Media remoteMedia = remote.execute(
                    Remote.pictureApi().postJpeg(reqFile)
            );

            final Media media = ObjectUtils.requireNonNull(
                    com.pelriria.android.core.data.api.remote.model.mapper.MediaMapperKt.toDataModel(remoteMedia)
            );

            media.setTags(pPicture.getTags());
            media.setDescription(pPicture.getDescription());

            final ModelHolder reference = check.getModelHolder();

            String reservationId = null;
            String referenceKey = null;
            if (reference != null) {
                reference.getName();
                reservationId = reference.getReservationId();
            }
            if (reference != null) {
                referenceKey = reference.getKey();
            }

            // With a model-holder key, the media is linked to the reservation through the check-in
            // endpoint when the type is "in" and through the check-out endpoint otherwise.
            if (referenceKey != null) {
                com.pelriria.android.core.data.api.remote.model.Check link;
                final com.pelriria.android.core.data.api.remote.model.Media remoteLinkedMedia =
                        com.pelriria.android.core.data.api.remote.model.mapper.MediaMapperKt.toRemoteModel(media);

                if (check.getType().equals("in")) {
                    link = remote.execute(
                            Remote.checkApi()
                                    .linkCheckInPicture(reservationId, referenceKey, remoteLinkedMedia)
                    );
                } else {
                    link = remote.execute(
                            Remote.checkApi()
                                    .linkCheckOutPicture(reservationId, referenceKey, remoteLinkedMedia)
                    );
                }

                // A null link result leaves the file on disk and the media unlinked.
                if (link != null) {
                    media.setFileLinked(true);
                    MediaHelper.deletePhoto(getContext(), file);
                }
            } else {
                // Without a key there is nothing to link, so the media is marked linked and the
                // file is deleted right after upload.
                media.setFileLinked(true);
                MediaHelper.deletePhoto(getContext(), file);
            }

            return media;
        } catch (final RemoteError error) {
            // Remembered before rethrowing, so onJobFailure can update this picture.
            this.failedPicture = pPicture;
            throw error;
        }
    }

    protected final void uploadPictures() throws RemoteError {
        final List<Media>               pictures;
        final ListIterator<Media>     iterator;
        int                             max;

        pictures = check.getPictures();

        this.totalPictures = pictures.size();
        this.pendingPictures = Media.Companion.getNonUploaded(pictures).size();

        if (this.pendingPictures > 0) {
            broadcastProgress();

            iterator = pictures.listIterator();
            while (!this.isStopped() && iterator.hasNext()) {
                Media media = iterator.next();

                // Checked before each picture, so switching off Wi-Fi mid-run stops the loop with
                // CheckSyncOverWifiOnlyException.
                if (this.isUploadBlocked(getContext())) {
                    throw Logs.recordException(new CheckSyncOverWifiOnlyException());
                }

                this.broadcastProgress();

                // Pictures that need no upload are skipped but still counted by getNonUploaded
                // below.
                if (Media.Companion.needUpload(media)) {
                    media = uploadPicture(media);

                    if (media == null) {
                        // A picture without a file is removed. Otherwise the uploaded media
                        // replaces it in place.
                        iterator.remove();
                    } else {
                        iterator.set(media);
                    }

                    check.setPictures(pictures);
                    saveCheckLocally();
                }

                // Grow the total when the pending count did not drop by one:
                max = Media.Companion.getNonUploaded(pictures).size();
                // If the pending count fell by one, this adds nothing. For example, pending 3 and
                // max 2 gives 2 - 2 = 0. If it stayed the same, max 3 adds 3 - 2 = 1 to the total.
                this.totalPictures += Math.max(max - (this.pendingPictures - 1), 0);
                this.pendingPictures = max;
            }
        }

        // Sending happens only when the job was not stopped, whether or not any picture was
        // pending.
        if (!this.isStopped()) {
            sendCheck(this.auth);
        }
    }

    @Override
    protected void onJobsStarting() throws Throwable {
        InitContextDelegate.init(getContext(), true, true, true, true, false);

        this.check = this.loadCheck();

        // Any other status leaves the job with no network work.
        if (IStatus.Companion.isStatus(this.check, "processing")) {
            syncCheck();
        }
    }

    @Override
    protected void onJobFailure(@NonNull final Throwable pThrowable) {
        // Marks the in-memory check, which is the status that broadcastIntent attaches as the
        // model.
        if (this.check != null) {
            this.check.setStatus("processing");
        }

        if (this.failedPicture != null) {
            this.failedPicture.incrementFailureCount();
            saveMediaLocally(this.failedPicture);
        }

        final Intent intent = new Intent(getContext().getString(R.string.action_check_sync_failure));
        // Throwable is Serializable, so the receiver reads it back with getSerializableExtra.
        intent.putExtra(ERROR_EXTRA, pThrowable);
        this.broadcastIntent(intent);
    }

    protected final void sendCheck(@Nullable final String pAuth) throws RemoteError, NullPointerException, IllegalArgumentException {
        this.fillMissingFields();

        this.broadcastProgress();
        Check remoteCheck;

        try {
            // A null auth is passed as an empty string.
            remoteCheck = fetchCheck(Texts.nullToEmptyString(pAuth));

            // When stopped, the server response is neither stored nor broadcast.
            if (!this.isStopped()) {
                deleteLocalCheck();
                this.check = remoteCheck;
                this.saveCheckLocally();
                broadcastSuccess();
            }

            return;
        } catch (final RemoteError error) {
            // Overrides the draft status set by fillMissingFields before the error is handled.
            this.check.setStatus("processing");

            try {
                switch (Errors.getErrorCode(error)) {
                    case HttpURLConnection.HTTP_UNAUTHORIZED:
                        // A subclass can return true to end the send without an error. The default
                        // returns false, so the error is rethrown.
                        if (handleUnauthorized(pAuth)) {
                            return;
                        }
                        break;
                    // A 404 or 400 deletes the local check and still rethrows.
                    case HttpURLConnection.HTTP_NOT_FOUND:
                        deleteLocalCheck();
                        break;
                    case HttpURLConnection.HTTP_BAD_REQUEST:
                        deleteLocalCheck();
                        break;
                    // Resends with the signature image cleared. A 413 with no signature image left is rethrown.
                    case HttpURLConnection.HTTP_ENTITY_TOO_LARGE:
                        final Signature signature = check.getSignature();
                        if (signature == null || signature.getPicture() == null) {
                            break;
                        }
                        signature.setPicture(null);

                        check.setSignature(signature);
                        sendCheck(pAuth);
                        return;
                }
            } catch (final IllegalArgumentException ignore) {
                // Fall through to rethrow the original error
            }

            // Reached for 400, 404, a 401 that was not handled, a 413 with no signature picture,
            // any other code, or when the switch throws IllegalArgumentException.
            throw error;
        }
    }

    protected void broadcastSuccess() {
        // Nothing is sent when no check is held.
        if (check != null) {
            final Intent intent = new Intent(getContext().getString(R.string.action_check_sync_success));
            broadcastIntent(intent);
        }
    }


    @NonNull
    protected Check withModelHolder(@NonNull final Check pCheck) {
        // Copies the model holder from the current check only when pCheck has none. this.check
        // must be non-null here.
        if (pCheck.getModelHolder() == null) {
            pCheck.setModelHolder(check.getModelHolder());
        }
        return pCheck;
    }

    //</editor-fold desc="Private and protected functions">

    //<editor-fold desc="Public functions">

    @Nullable
    public final String getAuth() {
        return auth;
    }

    @NonNull
    public final String getCheckId() {
        return checkId;
    }

    //</editor-fold desc="Public functions">

    //<editor-fold desc="Protected functions">

    protected boolean isWifiOnlyEnabled(@NonNull final Context pContext) {
        // Can be overridden. Feeds isUploadBlocked.
        return UserPreferences.getInstance(this.getContext()).isWifiOnly(pContext);
    }

    //</editor-fold desc="Protected functions">
}
