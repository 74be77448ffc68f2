/*
 * Syncs one document: it loads a locally stored model for the object id, finds the Paper that
 * matches the document type and driver index, uploads the paper's recto and verso media (and for
 * the selfie types the driver's picture), then resolves a DriverInfo, hands it to the subclass to
 * save, and broadcasts the outcome inside the app's own package. Subclasses supply loadDriverInfo
 * and saveDriverInfo. A missing model or paper ends with a failure broadcast and a normal return,
 * while an exception thrown during upload or loading reaches Job.run, which calls onError to log
 * and broadcast it before rethrowing.
 */
package com.pelriria.android.core.common.job.document;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.Files;
import com.garrelor.android.common.NullSafe;
import com.google.gson.annotations.SerializedName;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.InitContextDelegate;
import com.pelriria.android.core.common.job.Job;
import com.pelriria.android.core.data.model.DriverInfo;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.Paper;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.UniqueModel;
import com.pelriria.android.core.data.source.local.model.CarUnique;
import com.pelriria.android.core.data.source.local.model.mapper.CarUniqueMapperKt;
import com.pelriria.android.core.data.source.local.model.mapper.DriverInfoMapperKt;
import com.pelriria.android.core.data.source.local.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.model.mapper.MediaMapperKt;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public abstract class AbsDocumentSyncJob extends Job
{
    /**
     * Extra keys shared with DocumentSyncReceiver; as static fields they are not part of the job's
     * serialized state.
     */
    public static final transient String KEY_TYPE = "type";
    public static final transient String KEY_ID = "id";
    public static final transient String KEY_DRIVER_INDEX = "driver_index";
    public static final transient String KEY_ERROR = "error";
    public static final transient String KEY_MODEL = "model";
    public static final transient String KEY_PAPER = "paper";
    public static final transient String KEY_DOCUMENT_TYPE = "document_type";

    //region Attributes
    @SerializedName("type")
    protected final DocumentType documentType;
    @SerializedName("object")
    protected final String objectId;
    /**
     * 0 means the primary driver; a value n above 0 selects additional driver n-1 of a Rent, so 2
     * picks getAdditionalDrivers().get(1).
     */
    @SerializedName("driverIndex")
    protected final int driverIndex;
    @SerializedName("auth")
    protected final String auth;
    @SerializedName("extras")
    protected final Bundle extras;
    //endregion

    //region Constructor
    protected AbsDocumentSyncJob(@NonNull final DocumentType documentType,
                                 @NonNull final String objectId,
                                 @Nullable final String auth,
                                 @Nullable final Bundle extras)
    {
        // Targets the primary driver, driverIndex 0.
        this(documentType, objectId, auth, extras, 0);
    }

    protected AbsDocumentSyncJob(@NonNull final DocumentType documentType,
                                 @NonNull final String objectId,
                                 @Nullable final String auth,
                                 @Nullable final Bundle extras,
                                 final int driverIndex)
    {
        // The id joins type, object id and auth with underscores, e.g. DRIVER_ID, "42" and a null
        // auth give "DRIVER_ID_42_null"; driverIndex and extras are left out, so jobs that differ
        // only in those are equal and JobManager treats them as duplicates.
        super(documentType + "_" + objectId + "_" + auth);
        this.documentType = NullSafe.requireNonNull(documentType);
        this.objectId = NullSafe.requireNonNull(objectId);
        this.auth = auth;
        this.extras = extras;
        this.driverIndex = driverIndex;
    }
    //endregion

    private static Paper getRentRegistration(final UniqueModel obj) throws NullPointerException
    {
        return ((Rent) obj).getCar().getRegistration();
    }

    private static Paper getDriverLicense(final UniqueModel obj) throws NullPointerException
    {
        return ((DriverInfo) obj).getLicense();
    }

    private Paper getAdditionalDriverLicense(final UniqueModel obj) throws NullPointerException
    {
        // driverIndex counts additional drivers from 1, so 1 reads element 0.
        return ((Rent) obj).getAdditionalDrivers().get(driverIndex - 1).getLicense();
    }

    private static Paper getDriverIdCard(final UniqueModel obj) throws NullPointerException
    {
        return ((DriverInfo) obj).getIdCard();
    }

    private Paper getAdditionalDriverIdCard(final UniqueModel obj) throws NullPointerException
    {
        return ((Rent) obj).getAdditionalDrivers().get(driverIndex - 1).getIdCard();
    }

    private static Paper getSelfieIdCard(final UniqueModel obj) throws NullPointerException
    {
        return ((DriverInfo) obj).getIdCard();
    }

    private static Paper getSelfieLicense(final UniqueModel obj) throws NullPointerException
    {
        return ((DriverInfo) obj).getLicense();
    }

    private static Media getDriverPicture(final UniqueModel obj) throws NullPointerException
    {
        return ((DriverInfo) obj).getPicture();
    }

    private static Paper getCarRegistration(final UniqueModel obj) throws NullPointerException
    {
        return ((Rent) obj).getCar().getRegistration();
    }

    private static Paper getCarUniqueRegistration(final UniqueModel obj) throws NullPointerException
    {
        return ((com.pelriria.android.core.data.model.CarUnique) obj).getRegistration();
    }

    /**
     * Rent-based types (car and rent certificates and the two extra driver types) load a local
     * Rent, the four driver types load a local DriverInfo, and CARUNIQUE_CERTIFICATE loads a local
     * CarUnique; each is mapped to its data model, and null is returned when the local record is
     * missing.
     */
    @Nullable
    private UniqueModel loadModel()
    {
        if(documentType == DocumentType.CAR_CERTIFICATE)
        {
            // The local Rent shares its simple name with the imported data model Rent, hence the
            // fully qualified names.
            final com.pelriria.android.core.data.source.local.model.Rent rent = com.pelriria.android.core.data.source.local.model.Rent.load(objectId);

            if(rent == null)
            {
                return null;
            }

            return RentMapperKt.toDataModel(rent);
        }
        else if(documentType == DocumentType.RENT_CERTIFICATE)
        {
            final com.pelriria.android.core.data.source.local.model.Rent rent = com.pelriria.android.core.data.source.local.model.Rent.load(objectId);

            if(rent == null)
            {
                return null;
            }

            return RentMapperKt.toDataModel(rent);
        }
        else if(documentType == DocumentType.DRIVER_LICENSE)
        {
            final com.pelriria.android.core.data.source.local.model.DriverInfo driverInfo = com.pelriria.android.core.data.source.local.model.DriverInfo.load(objectId);

            if(driverInfo == null)
            {
                return null;
            }

            return DriverInfoMapperKt.toDataModel(driverInfo);
        }
        else if(documentType == DocumentType.DRIVER_ID)
        {
            final com.pelriria.android.core.data.source.local.model.DriverInfo driverInfo = com.pelriria.android.core.data.source.local.model.DriverInfo.load(objectId);

            if(driverInfo == null)
            {
                return null;
            }

            return DriverInfoMapperKt.toDataModel(driverInfo);
        }
        else if(documentType == DocumentType.DRIVER_ID_AND_SELFIE)
        {
            final com.pelriria.android.core.data.source.local.model.DriverInfo driverInfo = com.pelriria.android.core.data.source.local.model.DriverInfo.load(objectId);

            if(driverInfo == null)
            {
                return null;
            }

            return DriverInfoMapperKt.toDataModel(driverInfo);
        }
        else if(documentType == DocumentType.DRIVER_LICENSE_AND_SELFIE)
        {
            final com.pelriria.android.core.data.source.local.model.DriverInfo driverInfo = com.pelriria.android.core.data.source.local.model.DriverInfo.load(objectId);

            if(driverInfo == null)
            {
                return null;
            }

            return DriverInfoMapperKt.toDataModel(driverInfo);
        }
        else if(documentType == DocumentType.CARUNIQUE_CERTIFICATE)
        {
            final CarUnique carUnique = CarUnique.load(objectId);

            if(carUnique == null)
            {
                return null;
            }

            return CarUniqueMapperKt.toDataModel(carUnique);
        }
        else if(documentType == DocumentType.EXTRA_DRIVER_ID)
        {
            final com.pelriria.android.core.data.source.local.model.Rent rent = com.pelriria.android.core.data.source.local.model.Rent.load(objectId);

            if(rent == null)
            {
                return null;
            }

            return RentMapperKt.toDataModel(rent);
        }
        else if(documentType == DocumentType.EXTRA_DRIVER_LICENSE)
        {
            final com.pelriria.android.core.data.source.local.model.Rent rent = com.pelriria.android.core.data.source.local.model.Rent.load(objectId);

            if(rent == null)
            {
                return null;
            }

            return RentMapperKt.toDataModel(rent);
        }
        else
        {
            return null;
        }
    }

    /**
     * Returns the media to store: null when there is no media or it is not uploadable, the same
     * object when it has no pending file but already has a slug, and otherwise the server's
     * response mapped back to a data Media.
     */
    @Nullable
    private Media uploadMedia(@Nullable final Media media) throws Throwable
    {
        if((media == null) || media.isNotUploadable())
        {
            return null;
        }

        if((media.getFileToUpload() == null)&&(media.getSlug() != null))
        {
            return media;
        }

        File file = media.getFileToUpload();

        if(file == null)
        {
            // With no pending file the remote id is used as a local file path; this branch is
            // reached only when the slug is also null.
            file = new File(media.getRemoteId());
        }

        final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);

        // The extension check ignores case, so a file whose extension reads pdf in any case goes
        // to the PDF endpoint; every other file is posted as JPEG.
        if("pdf".equalsIgnoreCase(Files.fileExtension(file)))
        {
            return MediaMapperKt.toDataModel(Remote.INSTANCE.execute(Remote.media().postPdf(requestBody)));
        }
        else
        {
            return MediaMapperKt.toDataModel(Remote.INSTANCE.execute(Remote.media().postJpeg(requestBody)));
        }
    }

    /**
     * Used when the model is not itself a DriverInfo, that is for Rent and CarUnique models, to
     * obtain the driver record to save.
     */
    @NonNull
    protected abstract DriverInfo loadDriverInfo(@NonNull final UniqueModel model,
                                                 @NonNull final String auth) throws Throwable;

    private DriverInfo toDriverInfo(@NonNull final UniqueModel model,
                                    @Nullable final String auth) throws Throwable
    {
        if(model instanceof DriverInfo)
        {
            return (DriverInfo) model;
        }
        else
        {
            return loadDriverInfo(model, auth);
        }
    }

    protected abstract void saveDriverInfo(@NonNull final DriverInfo driverInfo);

    /**
     * setPackage limits delivery to receivers in this app, and the type, object id and driver
     * index let a receiver such as DocumentSyncReceiver match the broadcast to the job it waits
     * for.
     */
    private void broadcast(@NonNull final Intent intent)
    {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setPackage(getContext().getPackageName());
        intent.putExtra(KEY_TYPE, documentType);
        intent.putExtra(KEY_ID, objectId);
        intent.putExtra(KEY_DRIVER_INDEX, driverIndex);
        getContext().sendBroadcast(intent);
    }

    private void broadcastFailure(@NonNull final Throwable throwable)
    {
        final Intent intent = new Intent(getContext().getString(R.string.action_document_sync_failure));
        // Throwable is Serializable, so it travels as a serializable extra and
        // DocumentSyncReceiver reads it back with getSerializableExtra.
        intent.putExtra(KEY_ERROR, throwable);
        broadcast(intent);
    }

    private void broadcastExtraSuccess(@NonNull final Paper paper,
                                       @NonNull final DocumentType documentType)
    {
        final Intent intent = new Intent(getContext().getString(R.string.action_extra_document_sync_success));
        intent.putExtra(AbsDocumentSyncJob.KEY_PAPER, paper);
        intent.putExtra(AbsDocumentSyncJob.KEY_DOCUMENT_TYPE, documentType);
        broadcast(intent);
    }

    private void broadcastSuccess(@NonNull final UniqueModel model)
    {
        final Intent intent = new Intent(getContext().getString(R.string.action_document_sync_success));
        // The model goes in as an extra that DocumentSyncReceiver reads with getParcelableExtra.
        intent.putExtra(KEY_MODEL, model);
        broadcast(intent);
    }

    /**
     * Picks the Paper the document type refers to; license and ID types read the main driver's
     * paper from a DriverInfo when driverIndex is 0 and the indexed additional driver's paper from
     * a Rent otherwise, while the selfie types always read from a DriverInfo. Any lookup wrapped
     * in getOrNull can yield null, which doRun treats as a failure.
     */
    @Nullable
    private <T extends UniqueModel> Paper findPaper(@NonNull final T model)
    {
        if(documentType == DocumentType.CAR_CERTIFICATE)
        {
            return NullSafe.getOrNull(() -> getCarRegistration(model));
        }
        else if(documentType == DocumentType.CARUNIQUE_CERTIFICATE)
        {
            return NullSafe.getOrNull(() -> getCarUniqueRegistration(model));
        }
        else if(documentType == DocumentType.RENT_CERTIFICATE)
        {
            return NullSafe.getOrNull(() -> getRentRegistration(model));
        }
        else if((documentType == DocumentType.DRIVER_LICENSE)||(documentType == DocumentType.EXTRA_DRIVER_LICENSE))
        {
            if(driverIndex == 0)
            {
                return NullSafe.getOrNull(() -> getDriverLicense(model));
            }
            else
            {
                return NullSafe.getOrNull(() -> getAdditionalDriverLicense(model));
            }
        }
        else if((documentType == DocumentType.DRIVER_ID)||(documentType == DocumentType.EXTRA_DRIVER_ID))
        {
            if(driverIndex == 0)
            {
                return NullSafe.getOrNull(() -> getDriverIdCard(model));
            }
            else
            {
                return NullSafe.getOrNull(() -> getAdditionalDriverIdCard(model));
            }
        }
        else if(documentType == DocumentType.DRIVER_ID_AND_SELFIE)
        {
            return NullSafe.getOrNull(() -> getSelfieIdCard(model));
        }
        else if(documentType == DocumentType.DRIVER_LICENSE_AND_SELFIE)
        {
            return NullSafe.getOrNull(() -> getSelfieLicense(model));
        }
        else
        {
            return null;
        }
    }

    @Override
    protected void doRun() throws Throwable
    {
        InitContextDelegate.init(getContext(), true, true, true, true, false);
        final UniqueModel model = loadModel();

        if(model != null)
        {

            // For the selfie types the driver's picture is uploaded too and replaced by the upload
            // result, so a non-uploadable picture is cleared to null.
            if(documentType.equals(DocumentType.DRIVER_ID_AND_SELFIE)|| documentType.equals(DocumentType.DRIVER_LICENSE_AND_SELFIE))
            {
                if(model instanceof DriverInfo)
                {
                    final DriverInfo driverInfo = (DriverInfo) model;

                    if(((DriverInfo) model).getPicture()!= null)
                    {

                        driverInfo.setPicture(uploadMedia(NullSafe.getOrNull(() -> getDriverPicture(model))));
                    }
                }
            }
            final Paper paper = findPaper(model);

            if(paper != null)
            {
                // Each side is replaced by its upload result, which mutates the Paper inside
                // model; a side that is null or not uploadable ends up null.
                paper.setRecto(uploadMedia(paper.getRecto()));
                paper.setVerso(uploadMedia(paper.getVerso()));
                // For a DriverInfo model this is the same object whose media were just replaced;
                // other models go through loadDriverInfo.
                final DriverInfo driverInfo = toDriverInfo(model, auth);
                saveDriverInfo(driverInfo);
                // The success broadcast carries the DriverInfo, not the originally loaded model.
                broadcastSuccess(driverInfo);
            }
            else
            {
                Log.error(new IllegalArgumentException("Null paper"));
                // No exception is thrown here, so run returns normally and onError is not called;
                // the failure reaches listeners only through this broadcast.
                broadcastFailure(new IllegalArgumentException());
            }
        }
        else
        {
            // A missing local model is reported the same way, without logging.
            broadcastFailure(new IllegalArgumentException());
        }
    }

    @Override
    protected void onError(@NonNull final Throwable throwable)
    {
        // Reached through Job.run for any throwable from doRun, before run rethrows it.
        Log.error(throwable);
        broadcastFailure(throwable);
    }
}
