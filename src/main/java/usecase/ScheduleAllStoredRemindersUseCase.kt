/*
 * Walks every reminder the service keeps and schedules each one again, returning Success once the
 * loop ends; an exception from the service propagates instead.
 */
package usecase

import outcome.Outcome
import outcome.Success
import reminders.ReminderService

/** Sets again the alarm of every kept reminder (alarms do not survive a reboot). */
class ScheduleAllStoredRemindersUseCase(private val reminderService: ReminderService) {

    operator fun invoke(): Outcome<Unit> {
        reminderService.all().forEach(reminderService::schedule)
        return Success(Unit)
    }
}
