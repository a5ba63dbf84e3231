package com.dratelin.data.models.payment

/**
 * An invoice in the cart.
 */
class Invoice
