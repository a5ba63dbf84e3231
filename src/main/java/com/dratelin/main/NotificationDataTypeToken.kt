/*
 * Subclassing TypeToken records NotificationData as a runtime type that Gson can deserialize into.
 */
package com.dratelin.main

import com.dratelin.data.models.notification.NotificationData
import com.google.gson.reflect.TypeToken

class NotificationDataTypeToken : TypeToken<NotificationData>()
