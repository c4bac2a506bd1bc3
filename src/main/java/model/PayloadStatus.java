/*
 * The two states a queued push payload can be in.
 */
package model;

/**
 * Where a queued push payload stands: UNSET while it waits, TO_DELETE once it may be dropped.
 */
public enum PayloadStatus {
    UNSET,
    TO_DELETE
}
