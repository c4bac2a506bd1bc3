/*
 * Turns a JSON array of objects into one map from key to a list of leaderboard user entries. Each
 * object in the array is walked entry by entry, and each array value becomes a list under its key.
 * The list elements are converted through the supplied Gson context, so any adapters registered
 * for UserInfo apply.
 */
package com.galroro.network.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import com.galroro.network.model.Leaderboards;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ArrayOfObjectsToMapDeserializer implements JsonDeserializer<Map<String, List<Leaderboards.UserInfo>>> {

    @Override
    public Map<String, List<Leaderboards.UserInfo>> deserialize(JsonElement json, Type typeOfT,
                                                                JsonDeserializationContext context) throws JsonParseException {

        Map<String, List<Leaderboards.UserInfo>> map = new HashMap<>();
        // Gson's getAsJsonArray throws IllegalStateException when the element is not an array, and
        // the per-element getAsJsonObject does the same when an item is not an object.
        JsonArray filterArray = json.getAsJsonArray();

        for (Iterator iteratorFilterArray = filterArray.iterator(); iteratorFilterArray.hasNext(); ) {
            JsonElement filterElement = (JsonElement) iteratorFilterArray.next();
            JsonObject jsonObject = filterElement.getAsJsonObject();


            Set<Map.Entry<String, JsonElement>> entrySet = jsonObject.entrySet();
            for (Iterator iteratorValue = entrySet.iterator(); iteratorValue.hasNext(); ) {
                Map.Entry<String, JsonElement> entry = (Map.Entry<String, JsonElement>) iteratorValue.next();
                String key = entry.getKey();
                // Entries whose value is not a JSON array are skipped. For example, in
                // [{"a":[...],"b":5}] only "a" ends up in the map.
                if (entry.getValue().isJsonArray()) {
                    // Keys are not merged across objects; a later object's array replaces an
                    // earlier one. For [{"a":[x]},{"a":[y]}] the map holds "a" mapped to [y].
                    map.put(key, context.<List<Leaderboards.UserInfo>>deserialize(entry.getValue(),
                            new TypeToken<List<Leaderboards.UserInfo>>() {}.getType()));
                }
            }
        }

        return map;
    }
}
