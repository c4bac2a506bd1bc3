/*
 * Null-tolerant list checks, where a null list counts as empty.
 */
package app.util;

import java.util.List;

public class ListUtils {

    public static boolean isEmpty(List members) {
        return !isNotEmpty(members);
    }

    public static boolean isNotEmpty(List list) {
        return list != null && list.size() > 0;
    }

}
