/*
 * Keeps one shared, lazily created map from string keys to lists of DataItem, so different screens
 * can store and read the same lists.
 */
package data;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import entity.DataItem;

public class DataHolder {

    private Map< String, List< DataItem>> cache = new HashMap<>();

    private static DataHolder instance;

    private DataHolder(){}

    /**
     * Double-checked locking creates the single instance at most once when threads race on the
     * first call.
     */
    public static DataHolder getInstance(){
        if (instance == null){
            synchronized (DataHolder.class){
                if (instance == null){
                    instance = new DataHolder();
                }
            }
        }

        return instance;
    }

    /**
     * Returns the stored list typed as Object, or null for a key that was never put.
     */
    public Object get(final String key) {
        if (cache == null || instance == null){
            throw new RuntimeException("You must initialize DataHolder first.");
        }

        return cache.get(key);
    }

    public void put(final String key, List<DataItem> item) {
        if (cache != null){
            cache.put(key, item);
        }

    }

}
