package base;

/**
 * Base of the screens a notification tap leads to (the main screen and the notification
 * dispatch). They set their content themselves.
 */
public class BaseNotificationActivity extends BaseActivity {
}
