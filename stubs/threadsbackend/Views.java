/*
 * Builds JSON-ready LinkedHashMaps from Store records for one viewer id, which may be null. Fields
 * such as editable, can_vote, saved and previous_vote depend on whether that viewer owns the
 * record or has a vote or save stored. Comment counts, group statistics and a user's thread total
 * are worked out again on every call by scanning the store's lists, so nothing carries over
 * between requests. Temperature maps to a level by fixed thresholds: 100 and above is hot, 500 and
 * above is burning, and below 0 is cold.
 */
package threadsbackend;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static threadsbackend.Store.dbl;
import static threadsbackend.Store.num;
import static threadsbackend.Store.str;

/**
 * Stands in for the threads app's backend: writes store records as the JSON objects that the app's
 * representations read (com.pelnono.network.apirepresentation), as seen by one viewer (the
 * logged-in user or null).
 */
final class Views {

    /** A deal or voucher is hot from this temperature on, and super hot from {@link #SUPER_HOT}. */
    static final long HOT = 100;
    static final long SUPER_HOT = 500;

    private static final String SITE = "https://threads.test";

    private final Store store;
    private final Long viewer;

    Views(Store store, Long viewer) {
        this.store = store;
        this.viewer = viewer;
    }

    private boolean isViewer(long userId) {
        return viewer != null && viewer == userId;
    }

    // region Users, groups, merchants

    Map<String, Object> userLight(Map<String, Object> user) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("user_id", num(user, "user_id"));
        json.put("username", str(user, "username"));
        json.put("followable", !isViewer(num(user, "user_id")));
        json.put("icon_detail_url", null);
        json.put("icon_list_url", null);
        json.put("joined", num(user, "joined"));
        json.put("status", "activated");
        json.put("title", str(user, "title"));
        return json;
    }

    Map<String, Object> userFull(Map<String, Object> user) {
        long userId = num(user, "user_id");
        int threadCount = 0;
        for (Map<String, Object> thread : store.threads) {
            if (num(thread, "user_id") == userId) {
                threadCount++;
            }
        }
        int commentCount = 0;
        int likes = 0;
        for (Map<String, Object> comment : store.comments) {
            if (num(comment, "user_id") == userId) {
                commentCount++;
                likes += Store.list(comment, "liked_by").size();
            }
        }
        double days = Math.max(1, (Store.now() - num(user, "joined")) / 86400.0);
        Map<String, Object> json = userLight(user);
        json.put("active_threads", threadCount);
        json.put("comments_per_day", commentCount / days);
        json.put("comment_count", commentCount);
        json.put("can_ignore", viewer != null && !isViewer(userId));
        json.put("description", str(user, "description"));
        json.put("followed", false);
        json.put("ignored", false);
        json.put("likes_received", likes);
        json.put("messagable", viewer != null && !isViewer(userId));
        json.put("pepper_url", SITE + "/profile/" + str(user, "username"));
        json.put("threads", threadCount);
        return json;
    }

    Map<String, Object> group(Map<String, Object> group) {
        long groupId = num(group, "group_id");
        int threads = 0;
        int deals = 0;
        int vouchers = 0;
        int comments = 0;
        for (Map<String, Object> thread : store.threads) {
            if (num(thread, "group_id") == groupId) {
                threads++;
                deals += num(thread, "type_id") == 1 ? 1 : 0;
                vouchers += num(thread, "type_id") == 2 ? 1 : 0;
                comments += commentsOf(num(thread, "thread_id")).size();
            }
        }
        Map<String, Object> statistics = new LinkedHashMap<>();
        statistics.put("active_deal_count", deals);
        statistics.put("active_voucher_count", vouchers);
        statistics.put("comment_count", comments);
        statistics.put("thread_count", threads);
        // A group lists the sections of the thread types it takes.
        List<String> sections = new ArrayList<>();
        for (Object type : Store.list(group, "submittable_thread_types")) {
            sections.add(SECTIONS[(int) ((Number) type).longValue()]);
        }
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("group_id", groupId);
        json.put("name", str(group, "name"));
        json.put("default", groupId == 1);
        json.put("display_order", num(group, "display_order"));
        json.put("header_description", str(group, "header_description"));
        json.put("pepper_url", SITE + "/groups/" + groupId);
        json.put("sections", sections);
        json.put("statistics", statistics);
        json.put("submittable_thread_types", group.get("submittable_thread_types"));
        return json;
    }

    /** Section of each thread type id, as the app's group sections name them. */
    private static final String[] SECTIONS = {null, "deals", "vouchers", "discussions", "feedback"};

    Map<String, Object> merchant(Map<String, Object> merchant) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("merchant_id", num(merchant, "merchant_id"));
        json.put("name", str(merchant, "name"));
        json.put("header_description", str(merchant, "header_description"));
        json.put("url_name", str(merchant, "url_name"));
        json.put("pepper_url", SITE + "/merchants/" + str(merchant, "url_name"));
        return json;
    }

    // endregion

    // region Threads

    /** The thread as a list item (ThreadApiRepresentation). */
    Map<String, Object> thread(Map<String, Object> thread) {
        long threadId = num(thread, "thread_id");
        long typeId = num(thread, "type_id");
        long temperature = num(thread, "temperature");
        long created = num(thread, "created");
        boolean dealOrVoucher = typeId == 1 || typeId == 2;
        List<Map<String, Object>> comments = commentsOf(threadId);
        long lastCommented = created;
        for (Map<String, Object> comment : comments) {
            lastCommented = Math.max(lastCommented, num(comment, "posted"));
        }
        Map<String, Object> group = store.group(num(thread, "group_id"));
        Map<String, Object> merchant = thread.get("merchant_id") == null ? null : store.merchant(num(thread, "merchant_id"));
        Map<String, Object> vote = viewer == null ? null : store.vote(threadId, viewer);
        Double price = dbl(thread, "price");

        Map<String, Object> type = new LinkedHashMap<>();
        type.put("type_id", typeId);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("thread_id", threadId);
        json.put("type", type);
        json.put("title", str(thread, "title"));
        json.put("submitted", created);
        json.put("updated", created);
        json.put("last_commented", lastCommented);
        json.put("hot_date", dealOrVoucher && temperature >= HOT ? created : null);
        json.put("expired", false);
        json.put("status", "activated");
        json.put("local", dealOrVoucher ? Boolean.FALSE : null);
        json.put("comment_count", comments.size());
        json.put("group_count", group == null ? 0 : 1);
        json.put("price", price);
        json.put("deal_uri", SITE + "/threads/" + threadId);
        json.put("temperature_rating", dealOrVoucher ? temperature : null);
        json.put("temperature_level", dealOrVoucher ? temperatureLevel(temperature) : null);
        json.put("is_hot", dealOrVoucher ? temperature >= HOT : null);
        json.put("editable", isViewer(num(thread, "user_id")));
        json.put("display_price_as_free", typeId == 1 ? price != null && price == 0 : null);
        json.put("clearance", dealOrVoucher ? Boolean.FALSE : null);
        json.put("created", created);
        json.put("is_nsfw", false);
        json.put("poster", userLight(store.user(num(thread, "user_id"))));
        json.put("group_display_summary", group == null ? null : str(group, "name"));
        json.put("main_group", group == null ? null : group(group));
        json.put("merchant", merchant == null ? null : merchant(merchant));
        List<Long> groupIds = new ArrayList<>();
        if (group != null) {
            groupIds.add(num(group, "group_id"));
        }
        json.put("group_ids", groupIds);
        json.put("visit_uri", str(thread, "link_uri"));
        json.put("link_uri", str(thread, "link_uri"));
        json.put("shareable_link", SITE + "/threads/" + threadId);
        json.put("are_shipping_costs_free", thread.containsKey("shipping_costs") ? dbl(thread, "shipping_costs") == 0 : null);
        json.put("can_vote", dealOrVoucher && viewer != null && !isViewer(num(thread, "user_id")));
        json.put("code", str(thread, "code"));
        json.put("is_super_hot", dealOrVoucher && temperature >= SUPER_HOT);
        json.put("next_best_price", dbl(thread, "next_best_price"));
        json.put("percentage_off", dbl(thread, "percentage_off"));
        json.put("previous_vote", vote == null ? null : num(vote, "vote"));
        Map<String, Object> save = viewer == null ? null : store.save(threadId, viewer);
        json.put("saved", save != null);
        json.put("saved_at", save == null ? null : save.get("saved_at"));
        json.put("price_off", dbl(thread, "price_off"));
        json.put("shipping_costs", dbl(thread, "shipping_costs"));
        return json;
    }

    /** The country of the configuration's countries with the ISO code, or null (CountryApiRepresentation). */
    @SuppressWarnings("unchecked")
    Map<String, Object> country(String iso) {
        Map<String, Object> countries = (Map<String, Object>) store.configuration.get("countries");
        for (Map<String, Object> country : Store.<Map<String, Object>>list(countries, "data")) {
            if (country.get("code").equals(iso)) {
                Map<String, Object> json = new LinkedHashMap<>();
                json.put("iso", iso);
                json.put("name", country.get("name"));
                return json;
            }
        }
        return null;
    }

    /** The thread with its description and what the viewer may do (ThreadFullApiRepresentation). */
    Map<String, Object> threadFull(Map<String, Object> thread) {
        long threadId = num(thread, "thread_id");
        boolean other = viewer != null && !isViewer(num(thread, "user_id"));
        Map<String, Object> json = thread(thread);
        json.put("poster", userFull(store.user(num(thread, "user_id"))));
        json.put("description", str(thread, "description"));
        json.put("can_report_other", other);
        json.put("can_report_spam", other);
        json.put("reported_other", viewer != null && store.reported("thread_id", threadId, viewer, "other"));
        json.put("reported_spam", viewer != null && store.reported("thread_id", threadId, viewer, "spam"));
        Map<String, Object> group = store.group(num(thread, "group_id"));
        List<Object> groups = new ArrayList<>();
        if (group != null) {
            groups.add(group(group));
        }
        json.put("groups", groups);
        json.remove("group_ids");
        List<Object> events = new ArrayList<>();
        for (Number eventId : Store.<Number>list(thread, "event_ids")) {
            events.add(EventsHandler.view(store.siteEvent(eventId.longValue())));
        }
        json.put("events", events);
        json.put("dispatched_from", country(str(thread, "dispatched_from")));
        boolean poster = isViewer(num(thread, "user_id"));
        json.put("can_add_info", poster);
        json.put("can_add_update", poster);
        List<Object> infos = new ArrayList<>();
        for (Map<String, Object> info : Store.<Map<String, Object>>list(thread, "additional_info")) {
            infos.add(additionalInfo(thread, info));
        }
        json.put("additional_info", infos);
        List<Map<String, Object>> updates = Store.list(thread, "updates");
        if (!updates.isEmpty()) {
            Map<String, Object> summary = new LinkedHashMap<>();
            summary.put("thread_update_count", updates.size());
            summary.put("first_thread_update", update(updates.get(0)));
            json.put("thread_update_summary", summary);
        }
        return json;
    }

    /** An additional info of the thread's poster (ThreadAdditionalInfoApiRepresentation). */
    Map<String, Object> additionalInfo(Map<String, Object> thread, Map<String, Object> info) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("additional_info_id", num(info, "additional_info_id"));
        json.put("poster", userFull(store.user(num(thread, "user_id"))));
        json.put("can_edit", isViewer(num(thread, "user_id")));
        json.put("content", str(info, "content"));
        json.put("likes", Store.list(info, "liked_by").size());
        json.put("status", "published");
        json.put("created", num(info, "created"));
        json.put("updated", num(info, "created"));
        return json;
    }

    /** An update of a thread (ThreadUpdateApiRepresentation). */
    Map<String, Object> update(Map<String, Object> update) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("thread_update_id", num(update, "thread_update_id"));
        json.put("content", str(update, "content"));
        json.put("created", num(update, "created"));
        json.put("status", "published");
        return json;
    }

    static String temperatureLevel(long temperature) {
        if (temperature >= SUPER_HOT) {
            return "burning";
        } else if (temperature >= HOT) {
            return "hot";
        } else if (temperature >= 0) {
            return "warm";
        }
        return "cold";
    }

    // endregion

    // region Comments

    /** The comments of a thread, in the order they were posted. */
    List<Map<String, Object>> commentsOf(long threadId) {
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> comment : store.comments) {
            if (num(comment, "thread_id") == threadId) {
                found.add(comment);
            }
        }
        return found;
    }

    /** A comment (CommentApiRepresentation). */
    Map<String, Object> comment(Map<String, Object> comment) {
        long commentId = num(comment, "comment_id");
        long posterId = num(comment, "user_id");
        List<Object> likedBy = Store.list(comment, "liked_by");
        boolean liked = viewer != null && likedBy.contains(viewer);
        boolean other = viewer != null && !isViewer(posterId);
        int children = 0;
        for (Map<String, Object> candidate : store.comments) {
            if (candidate.get("parent_id") != null && num(candidate, "parent_id") == commentId) {
                children++;
            }
        }
        Map<String, Object> counters = new LinkedHashMap<>();
        counters.put("like", likedBy.size());
        counters.put("helpful", 0);
        counters.put("funny", 0);
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("comment_id", commentId);
        json.put("thread_id", num(comment, "thread_id"));
        json.put("posted", num(comment, "posted"));
        json.put("status", "published");
        json.put("editable", isViewer(posterId));
        json.put("liked", liked);
        json.put("can_like", other);
        json.put("reaction_counters", counters);
        json.put("user_reaction_type", liked ? "like" : null);
        json.put("permalink", SITE + "/comments/permalink/" + commentId);
        json.put("content_unformatted", str(comment, "content"));
        json.put("poster", userFull(store.user(posterId)));
        json.put("can_reply", viewer != null);
        json.put("is_new", false);
        json.put("parent_id", comment.get("parent_id"));
        json.put("children_count", children);
        json.put("has_new_children", false);
        Map<String, Object> parent = comment.get("parent_id") == null ? null : store.comment(num(comment, "parent_id"));
        if (parent != null) {
            Map<String, Object> repliedTo = new LinkedHashMap<>();
            repliedTo.put("comment_id", num(parent, "comment_id"));
            repliedTo.put("user_id", num(parent, "user_id"));
            repliedTo.put("username", str(store.user(num(parent, "user_id")), "username"));
            json.put("replied_to", repliedTo);
        }
        json.put("can_report_spam", other);
        json.put("can_report_other", other);
        json.put("reported_spam", viewer != null && store.reported("comment_id", commentId, viewer, "spam"));
        json.put("reported_other", viewer != null && store.reported("comment_id", commentId, viewer, "other"));
        return json;
    }

    // endregion

    // region Conversations

    /** A conversation as the viewer sees it: the other participant, the last message and the count. */
    Map<String, Object> conversation(Map<String, Object> conversation) {
        List<Map<String, Object>> messages = Store.list(conversation, "messages");
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("conversation_id", num(conversation, "conversation_id"));
        for (Object userId : Store.list(conversation, "user_ids")) {
            if (!isViewer(((Number) userId).longValue())) {
                json.put("participant", userLight(store.user(((Number) userId).longValue())));
            }
        }
        json.put("message_count", messages.size());
        json.put("last_message", messages.isEmpty() ? null : message(conversation, messages.get(messages.size() - 1)));
        return json;
    }

    Map<String, Object> message(Map<String, Object> conversation, Map<String, Object> message) {
        Map<String, Object> json = new LinkedHashMap<>();
        json.put("message_id", num(message, "message_id"));
        json.put("conversation_id", num(conversation, "conversation_id"));
        json.put("content", str(message, "content"));
        json.put("sent", num(message, "sent"));
        json.put("sender", userLight(store.user(num(message, "user_id"))));
        return json;
    }

    // endregion
}
