/*
 * Document kinds that select which model AbsDocumentSyncJob loads and which paper it uploads.
 */
package com.pelriria.android.core.common.job.document;

public enum DocumentType
{
    CAR_CERTIFICATE,
    DRIVER_LICENSE,
    DRIVER_ID,
    EXTRA_DRIVER_LICENSE,
    EXTRA_DRIVER_ID,
    CARUNIQUE_CERTIFICATE,
    DRIVER_ID_AND_SELFIE,
    RENT_CERTIFICATE,
    DRIVER_LICENSE_AND_SELFIE,
}
