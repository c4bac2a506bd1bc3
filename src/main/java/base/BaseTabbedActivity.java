package base;

/**
 * Base of the screens that show a tabbed pager fragment under a toolbar.
 */
public class BaseTabbedActivity extends BaseActivity3 {
}
