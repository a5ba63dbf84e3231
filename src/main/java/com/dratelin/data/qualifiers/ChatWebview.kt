/*
 * Runtime-retained, documented javax.inject qualifier that tells apart injected bindings sharing a
 * type.
 */
package com.dratelin.data.qualifiers

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.MustBeDocumented
import kotlin.annotation.Retention

@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class ChatWebview
