package base;

/**
 * Base of the threads app's objects that the API hands over (groups, images, activity types, ...).
 */
public abstract class ApiObject {
}
