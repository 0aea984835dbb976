package com.smart.settingscenter.service

import android.service.notification.NotificationListenerService

/**
 * Declared so that notification access can be granted to the app; CheckUtils checks that it is.
 */
class NotificationService : NotificationListenerService()
