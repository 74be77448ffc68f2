package com.pelriria.android.app.ui.bookings.invoice.model

/**
 * Every field is non-null; a missing date or price arrives as an empty string.
 */
data class InvoiceUiModel(
    val remoteId: String,
    val invoiceType: String, // Type de facture
    val invoiceCreationDate: String, // Date de création de la facture
    val invoiceNumber: String,
    val invoicePrice: String // Prix formaté
)
