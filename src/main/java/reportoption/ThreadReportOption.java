/*
 * The reasons a thread can be reported for, one constant each.
 */
package reportoption;

/**
 * Why a thread is reported; the lower-case name is the reason the API takes.
 */
public enum ThreadReportOption {
    SPAM,
    EXPIRED,
    UNEXPIRED,
    DUPLICATE,
    OTHER
}
