package core;

/**
 * Marks the interface a screen implements as a presenter's view (GroupsView). Its void methods
 * annotated with {@link app.mainthread.MainThread2} are run on the main thread by
 * {@link app.mainthread.MainThreadWrapper}.
 */
public interface View2 {
}
