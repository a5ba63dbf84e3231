package com.dratelin.payments.invoicescarts

/**
 * Handles the actions of an invoice row in the cart.
 */
interface InvoicesCartHandler
