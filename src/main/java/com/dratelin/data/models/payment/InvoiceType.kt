package com.dratelin.data.models.payment

/**
 * A kind of invoice.
 */
class InvoiceType
