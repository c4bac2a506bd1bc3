package base;

/**
 * Base of the account screens reached from a link (account activation): one piece of content
 * under a toolbar, as BaseActivity3.
 */
public class BaseActivity2 extends BaseActivity3 {
}
