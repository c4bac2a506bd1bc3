/*
 * A holder that cannot be instantiated, for a nested pair type whose name and value are fixed at
 * construction; neither is checked, so null or empty values pass through as given.
 */
package http;

/**
 * HTTP headers that a request of the threads app sends besides the ones its session adds.
 */
public final class HttpHeaders {

    private HttpHeaders() {
    }

    /**
     * One header line.
     */
    public static final class Header {
        public final String name;
        public final String value;

        public Header(String name, String value) {
            this.name = name;
            this.value = value;
        }

        /**
         * Written as in the request, "name: value".
         */
        @Override
        public String toString() {
            return name + ": " + value;
        }
    }
}
