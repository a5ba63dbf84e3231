/*
 * Wraps MainActivity.handlePaymentLinkResource as a one-argument function bound to a given
 * activity, so it can be passed wherever a (Resource) -> Unit callback is expected.
 */
package com.dratelin.main

import com.dratelin.data.network.errorhandling.Resource
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl

internal class PaymentLinkResourceReference(receiver: Any) :
    FunctionReferenceImpl(
        1,
        receiver,
        MainActivity::class.java,
        "handlePaymentLinkResource",
        "handlePaymentLinkResource(Lcom/dratelin/data/network/errorhandling/Resource;)V",
        0
    ),
    Function1<Resource, Unit> {

    /**
     * The receiver must be a MainActivity, or the cast throws ClassCastException.
     */
    override fun invoke(resource: Resource) {
        (receiver as MainActivity).handlePaymentLinkResource(resource)
    }
}
