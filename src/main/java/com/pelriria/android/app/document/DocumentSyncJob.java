/*
 * Builds queued document-upload jobs for a driver or a rent. Each static factory first stores the
 * model locally with saveCascade, then creates a job keyed by the model's remote id and a
 * DocumentType. The two overridden hooks act on that type. loadDriverInfo sends the driver info
 * through Remote.driverInfo().putDriverInfo with the job's authorization and maps the reply back
 * to a data-model DriverInfo. saveDriverInfo stores a given DriverInfo locally. Types outside the
 * four handled ones make loadDriverInfo throw and make saveDriverInfo do nothing.
 */
package com.pelriria.android.app.document;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.job.document.AbsDocumentSyncJob;
import com.pelriria.android.core.common.job.document.DocumentType;
import com.pelriria.android.core.data.model.DriverInfo;
import com.pelriria.android.core.data.model.Rent;
import com.pelriria.android.core.data.model.UniqueModel;
import com.pelriria.android.core.data.source.local.model.mapper.DriverInfoMapperKt;
import com.pelriria.android.core.data.source.local.model.mapper.RentMapperKt;
import com.pelriria.android.core.data.source.remote.Remote;

public final class DocumentSyncJob extends AbsDocumentSyncJob {

    protected static final String TRAVEL_ID_KEY = "travel_id";
    protected static final String TRAVEL_KEY = "travel_key";

    /**
     * Every factory here passes a null bundle, and the rent factories also pass a null
     * authorization.
     */
    protected DocumentSyncJob(
            @NonNull final DocumentType type,
            @NonNull final String objectId,
            @Nullable final String authorization,
            @Nullable final Bundle bundle
    ) {
        super(type, objectId, authorization, bundle);
    }

    @NonNull
    public static DocumentSyncJob newDriverIdAndSelfieJob(@NonNull final DriverInfo driverInfo, @NonNull final String authorization) {
        // Persists the driver info locally before building the job, because the job itself keeps
        // only the remote id, the DRIVER_ID_AND_SELFIE type and the authorization, not the model.
        DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        return new DocumentSyncJob(DocumentType.DRIVER_ID_AND_SELFIE, driverInfo.getRemoteId(), authorization, null);
    }

    @NonNull
    public static DocumentSyncJob newRentDriverIdAndSelfieJob(@NonNull final Rent rent) {
        RentMapperKt.toLocalModel(rent).saveCascade();
        // Rent jobs take no authorization argument and pass null; the rent is stored locally and
        // the job is keyed by the rent's remote id rather than a driver's.
        return new DocumentSyncJob(DocumentType.DRIVER_ID_AND_SELFIE, rent.getRemoteId(), null, null);
    }

    @NonNull
    public static DocumentSyncJob newRentDriverIdJob(@NonNull final Rent rent) {
        RentMapperKt.toLocalModel(rent).saveCascade();
        // Matches the rent selfie factory except for the DRIVER_ID type, which both loadDriverInfo
        // and saveDriverInfo handle.
        return new DocumentSyncJob(DocumentType.DRIVER_ID, rent.getRemoteId(), null, null);
    }

    @NonNull
    public static DocumentSyncJob newDriverLicenseAndSelfieJob(@NonNull final DriverInfo driverInfo, @NonNull final String authorization) {
        DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        return new DocumentSyncJob(DocumentType.DRIVER_LICENSE_AND_SELFIE, driverInfo.getRemoteId(), authorization, null);
    }

    @NonNull
    public static DocumentSyncJob newDriverLicenseJob(@NonNull final DriverInfo driverInfo, @NonNull final String authorization) {
        DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        // Shares the DRIVER_LICENSE type with newRentDriverLicenseJob; the two differ in the
        // stored model, where the id comes from, and whether an authorization is passed.
        return new DocumentSyncJob(DocumentType.DRIVER_LICENSE, driverInfo.getRemoteId(), authorization, null);
    }

    @NonNull
    public static DocumentSyncJob newRentDriverLicenseJob(@NonNull final Rent rent) {
        RentMapperKt.toLocalModel(rent).saveCascade();
        return new DocumentSyncJob(DocumentType.DRIVER_LICENSE, rent.getRemoteId(), null, null);
    }

    @Override
    @NonNull
    protected DriverInfo loadDriverInfo(
            @NonNull final UniqueModel model,
            @NonNull final String authorization) throws Throwable {
        // All four handled types run the same steps. The cast needs model to be a DriverInfo. It
        // is mapped to the remote DriverInfo and sent via putDriverInfo with
        // Remote.INSTANCE.auth(authorization) under the model's remote id. A non-null reply is
        // mapped back to the data model.
        if (documentType == DocumentType.DRIVER_LICENSE) {
            final com.pelriria.android.core.data.source.remote.model.DriverInfo remoteInfo =
                    com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toRemoteModel((DriverInfo) model);
            final com.pelriria.android.core.data.source.remote.model.DriverInfo result = Remote.INSTANCE.execute(
                    Remote.driverInfo()
                            .putDriverInfo(
                                    Remote.INSTANCE.auth(authorization),
                                    model.getRemoteId(),
                                    remoteInfo
                            )
            );
            // A null reply does not return here; control falls out of the branch to the exception
            // at the end.
            if (result != null) {
                return com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toDataModel(result);
            }
        } else if (documentType == DocumentType.DRIVER_ID) {
            final com.pelriria.android.core.data.source.remote.model.DriverInfo remoteInfo =
                    com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toRemoteModel((DriverInfo) model);
            final com.pelriria.android.core.data.source.remote.model.DriverInfo result = Remote.INSTANCE.execute(
                    Remote.driverInfo()
                            .putDriverInfo(
                                    Remote.INSTANCE.auth(authorization),
                                    model.getRemoteId(),
                                    remoteInfo
                            )
            );
            if (result != null) {
                return com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toDataModel(result);
            }
        } else if (documentType == DocumentType.DRIVER_ID_AND_SELFIE) {
            final com.pelriria.android.core.data.source.remote.model.DriverInfo remoteInfo =
                    com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toRemoteModel((DriverInfo) model);
            final com.pelriria.android.core.data.source.remote.model.DriverInfo result = Remote.INSTANCE.execute(
                    Remote.driverInfo()
                            .putDriverInfo(
                                    Remote.INSTANCE.auth(authorization),
                                    model.getRemoteId(),
                                    remoteInfo
                            )
            );
            if (result != null) {
                return com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toDataModel(result);
            }
        } else if (documentType == DocumentType.DRIVER_LICENSE_AND_SELFIE) {
            final com.pelriria.android.core.data.source.remote.model.DriverInfo remoteInfo =
                    com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toRemoteModel((DriverInfo) model);
            final com.pelriria.android.core.data.source.remote.model.DriverInfo result = Remote.INSTANCE.execute(
                    Remote.driverInfo()
                            .putDriverInfo(
                                    Remote.INSTANCE.auth(authorization),
                                    model.getRemoteId(),
                                    remoteInfo
                            )
            );
            if (result != null) {
                return com.pelriria.android.core.data.source.remote.model.mapper.DriverInfoMapperKt.toDataModel(result);
            }
        }

        // Reached when documentType is none of the four handled types or the remote call yields
        // null. For example, a DRIVER_LICENSE upload whose execute returns null ends here with an
        // IllegalArgumentException that has no message.
        throw new IllegalArgumentException();
    }

    @Override
    protected void saveDriverInfo(@NonNull final DriverInfo driverInfo) {
        // Stores the info with saveCascade for the same four types that loadDriverInfo handles;
        // for any other type the call silently does nothing.
        if (documentType == DocumentType.DRIVER_LICENSE) {
            DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        } else if (documentType == DocumentType.DRIVER_ID) {
            DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        } else if (documentType == DocumentType.DRIVER_ID_AND_SELFIE) {
            DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        } else if (documentType == DocumentType.DRIVER_LICENSE_AND_SELFIE) {
            DriverInfoMapperKt.toLocalModel(driverInfo).saveCascade();
        }
    }
}
