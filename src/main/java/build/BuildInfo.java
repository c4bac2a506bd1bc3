/*
 * Holds the build time as a constant in a class that can't be instantiated.
 */
package build;

/**
 * Facts about the build of the threads app.
 */
public final class BuildInfo {

    /**
     * When this build was made, in seconds since 1970 (2026-12-01 00:00 UTC); the smiley images
     * bundled in its resources date from then.
     */
    public static final long BUILD_DATE = 1796083200L;

    private BuildInfo() {
    }
}
