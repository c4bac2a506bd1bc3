package domain

import com.pelnono.database.PepperDatabase

/** The queued raw payloads of received pushes (table `notification_payload`, see push.MessageQueue). */
class NotificationPayloadRepository(val database: PepperDatabase)
