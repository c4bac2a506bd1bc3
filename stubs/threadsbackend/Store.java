package threadsbackend;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Stands in for the threads app's backend: the in-memory data of the stand-in server.
 * <p>
 * Every record is a JSON object (a map) under the names of seed.json: users, groups, merchants,
 * threads, comments, votes, conversations (with their messages) and reports. Handlers run one at a
 * time (see {@link ApiHandler}), so plain collections are enough.
 */
final class Store {

    final List<Map<String, Object>> users;
    final List<Map<String, Object>> groups;
    /** The site's events (sales days, ...); a thread names the events it belongs to in event_ids. */
    final List<Map<String, Object>> siteEvents;
    final List<Map<String, Object>> merchants;
    final List<Map<String, Object>> threads;
    final List<Map<String, Object>> comments;
    final List<Map<String, Object>> votes;
    final List<Map<String, Object>> conversations;
    /** The deal bot's messages to users: message_id, user_id, sort_value, display_date, content. */
    final List<Map<String, Object>> dealbotMessages;
    /** Threads a user saved: thread_id, user_id, saved_at. */
    final List<Map<String, Object>> saves = new ArrayList<>();
    /** Ids of the threads pinned above the lists. */
    final List<Number> pinnedThreadIds;
    /** Banners placed among the threads of a list (ListBannerApiRepresentation). */
    final List<Map<String, Object>> listBanners;
    final List<Map<String, Object>> reports = new ArrayList<>();
    /** Ocular (tracking) events and registered devices, as posted. */
    final List<Map<String, Object>> events = new ArrayList<>();
    final List<Map<String, Object>> devices = new ArrayList<>();
    /** The app's configuration parts (smileys, badges, ...), each with its token and data. */
    final Map<String, Object> configuration;
    /** The sign-up / log-in screens' texts ("screens") and input rules ("rules"). */
    final Map<String, Object> mssu;

    /** Access token to user id, filled by log in. */
    final Map<String, Long> tokens = new HashMap<>();

    /** Ids of new records start above every seeded id. */
    private long nextId = 100000;

    @SuppressWarnings("unchecked")
    private Store(Map<String, Object> seed) {
        users = list(seed, "users");
        groups = list(seed, "groups");
        siteEvents = list(seed, "events");
        merchants = list(seed, "merchants");
        threads = list(seed, "threads");
        comments = list(seed, "comments");
        votes = list(seed, "votes");
        conversations = list(seed, "conversations");
        dealbotMessages = list(seed, "dealbot_messages");
        pinnedThreadIds = list(seed, "pinned_thread_ids");
        listBanners = list(seed, "list_banners");
        configuration = (Map<String, Object>) seed.get("configuration");
        mssu = (Map<String, Object>) seed.get("mssu");
    }

    /**
     * Reads seed.json beside this class on the class path, or else from stubs/threadsbackend/ under
     * the working directory. Times are moved so that the newest seeded thread is one hour old.
     */
    @SuppressWarnings("unchecked")
    static Store load() throws IOException {
        InputStream in = Store.class.getResourceAsStream("seed.json");
        if (in == null) {
            in = new FileInputStream(new File("stubs/threadsbackend/seed.json"));
        }
        String text;
        try {
            text = readAll(in);
        } finally {
            in.close();
        }
        JsonAdapter<Object> adapter = new Moshi.Builder().build().adapter(Object.class);
        Store store = new Store((Map<String, Object>) normalize(adapter.fromJson(text)));
        store.shiftTimes();
        return store;
    }

    static String readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** Moshi reads every number as a double: whole numbers become longs so ids print as 101. */
    @SuppressWarnings("unchecked")
    private static Object normalize(Object value) {
        if (value instanceof Double && ((Double) value) == Math.rint((Double) value)) {
            return ((Double) value).longValue();
        } else if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) value).entrySet()) {
                map.put(entry.getKey(), normalize(entry.getValue()));
            }
            return map;
        } else if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        return value;
    }

    /** Keeps the seeded ages relative to now, so "new" and time frames see recent threads. */
    private void shiftTimes() {
        long newest = 0;
        for (Map<String, Object> thread : threads) {
            newest = Math.max(newest, num(thread, "created"));
        }
        long shift = now() - 3600 - newest;
        for (Map<String, Object> thread : threads) {
            thread.put("created", num(thread, "created") + shift);
        }
        for (Map<String, Object> comment : comments) {
            comment.put("posted", num(comment, "posted") + shift);
        }
        for (Map<String, Object> conversation : conversations) {
            for (Map<String, Object> message : Store.<Map<String, Object>>list(conversation, "messages")) {
                message.put("sent", num(message, "sent") + shift);
            }
        }
    }

    long newId() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    Map<String, Object> user(long id) {
        return find(users, "user_id", id);
    }

    Map<String, Object> group(long id) {
        return find(groups, "group_id", id);
    }

    Map<String, Object> siteEvent(long id) {
        return find(siteEvents, "event_id", id);
    }

    Map<String, Object> merchant(long id) {
        return find(merchants, "merchant_id", id);
    }

    Map<String, Object> thread(long id) {
        return find(threads, "thread_id", id);
    }

    Map<String, Object> comment(long id) {
        return find(comments, "comment_id", id);
    }

    Map<String, Object> conversation(long id) {
        return find(conversations, "conversation_id", id);
    }

    /** The vote record of a user on a thread, or null. */
    Map<String, Object> vote(long threadId, long userId) {
        for (Map<String, Object> vote : votes) {
            if (num(vote, "thread_id") == threadId && num(vote, "user_id") == userId) {
                return vote;
            }
        }
        return null;
    }

    /** The save of a thread by a user, or null. */
    Map<String, Object> save(long threadId, long userId) {
        for (Map<String, Object> save : saves) {
            if (num(save, "thread_id") == threadId && num(save, "user_id") == userId) {
                return save;
            }
        }
        return null;
    }

    /** Whether a user reported a thread or a comment (key "thread_id" or "comment_id") for a reason. */
    boolean reported(String key, long id, long userId, String reason) {
        for (Map<String, Object> report : reports) {
            if (report.containsKey(key) && num(report, key) == id && num(report, "user_id") == userId
                    && reason.equals(report.get("reason"))) {
                return true;
            }
        }
        return false;
    }

    static Map<String, Object> find(List<Map<String, Object>> records, String key, long id) {
        for (Map<String, Object> record : records) {
            if (record.get(key) != null && num(record, key) == id) {
                return record;
            }
        }
        return null;
    }

    // region Typed reads of a record's values

    static long num(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value == null ? 0 : ((Number) value).longValue();
    }

    static Double dbl(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value == null ? null : ((Number) value).doubleValue();
    }

    static String str(Map<String, Object> record, String key) {
        Object value = record.get(key);
        return value == null ? null : String.valueOf(value);
    }

    @SuppressWarnings("unchecked")
    static <T> List<T> list(Map<String, Object> record, String key) {
        Object value = record.get(key);
        if (value == null) {
            List<T> created = new ArrayList<>();
            record.put(key, created);
            return created;
        }
        return (List<T>) value;
    }

    // endregion
}
