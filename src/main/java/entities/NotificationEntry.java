/*
 * A plain holder with two public mutable fields and no logic of its own.
 */
package entities;

/**
 * A saved notification as NotificationStore lists it: the tag it was posted under and the group
 * whose summary notification it belongs to.
 */
public class NotificationEntry {
    public String tag;

    public String group;
}
