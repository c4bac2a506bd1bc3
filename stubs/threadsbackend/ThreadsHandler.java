/*
 * Routes each /threads request by method and path shape to listing, reading, posting, voting,
 * saving or adding content. Changes are made in place in the shared Store's threads, votes and
 * saves lists, and the result is rendered through Views for the requesting user. A list filters
 * every stored thread, sorts it by temperature or creation time descending, and pages by a numeric
 * offset: "after" 20 with limit 20 gives items 20 to 39 and a "before" cursor of 0. Voting keeps
 * one record per user and thread, so turning a vote from 1 to -1 moves the temperature by 20
 * degrees. Edits to the description, additional info and updates first check that the signed-in
 * user posted the thread.
 */
package threadsbackend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static threadsbackend.Store.num;

/**
 * Stands in for the threads app's backend: threads.
 * <ul>
 * <li>GET /threads?order=hot|new[&type_id][&group_id][&event_id][&days][&query][&listing][&limit][&after]: a page of threads
 * (ThreadApiRepresentation) with their listing context; "hot" takes the hot deals and vouchers by
 * temperature, "new" all threads newest first; "query" keeps the threads whose title holds each of
 * its words (any case); "listing" saved keeps the threads the user saved, keyword_alerts those whose
 * title holds one of the user's alert keywords; only lists without query, type, group or event carry the pinned threads and
 * banners; "after" is the cursor of the next page.</li>
 * <li>GET /threads/{id}: one thread (ThreadFullApiRepresentation).</li>
 * <li>POST /threads: posts a thread (the fields of PostThreadRequestApiRepresentation).</li>
 * <li>POST /threads/{id}/votes with "vote" 1 or -1: votes a deal or voucher hotter or colder
 * (ThreadVoteApiRepresentation).</li>
 * <li>POST /threads/{id}/saved with "saved" true or false: saves a thread for the user or takes
 * the save back (the thread as ThreadApiRepresentation).</li>
 * <li>POST /threads/{id}/description with "description": the poster edits the description (the
 * thread as ThreadFullApiRepresentation).</li>
 * <li>POST /threads/{id}/additional_info and /threads/{id}/updates with "content": the poster adds
 * an additional info (ThreadAdditionalInfoApiRepresentation) or an update
 * (ThreadUpdateApiRepresentation); the full thread lists them.</li>
 * <li>GET /threads/{id}/additional_info/{id}/likes: the users who like an additional info
 * (UserLightApiRepresentation).</li>
 * </ul>
 * The first page of a list also carries the pinned threads and the list banners of seed.json;
 * the page size is 20, or the system property threadsbackend.page.
 * <ul>
 * </ul>
 */
final class ThreadsHandler extends ApiHandler {

    /** Degrees one vote adds or takes off. */
    private static final long VOTE_DEGREES = 10;
    private static final int PAGE = 20;

    ThreadsHandler(Store store) {
        super(store);
    }

    @Override
    Object handle(Request request) throws ApiError {
        if (request.is("GET")) {
            return list(request);
        } else if (request.is("GET", "#")) {
            Map<String, Object> additional = new LinkedHashMap<>();
            additional.put("show_submission_csat_survey", false);
            return success(new Views(store, request.userId()).threadFull(existing(request.id(0))), additional, null);
        } else if (request.is("POST")) {
            return post(request);
        } else if (request.is("POST", "#", "votes")) {
            return vote(request);
        } else if (request.is("POST", "#", "saved")) {
            return save(request);
        } else if (request.is("POST", "#", "description")) {
            Map<String, Object> thread = ownThread(request);
            thread.put("description", request.required("description"));
            return success(new Views(store, request.userId()).threadFull(thread), null, null);
        } else if (request.is("POST", "#", "additional_info")) {
            return addContent(request, "additional_info", "additional_info_id");
        } else if (request.is("POST", "#", "updates")) {
            return addContent(request, "updates", "thread_update_id");
        } else if (request.is("GET", "#", "additional_info", "#", "likes")) {
            Map<String, Object> info = Store.find(Store.<Map<String, Object>>list(existing(request.id(0)), "additional_info"),
                    "additional_info_id", request.id(2));
            if (info == null) {
                throw ApiError.notFound("Additional info");
            }
            Views views = new Views(store, request.userId());
            List<Map<String, Object>> likers = new ArrayList<>();
            for (Object userId : Store.list(info, "liked_by")) {
                likers.add(views.userLight(store.user(((Number) userId).longValue())));
            }
            return success(likers, null, null);
        }
        throw methodNotAllowed(request);
    }

    private Map<String, Object> existing(long threadId) throws ApiError {
        Map<String, Object> thread = store.thread(threadId);
        if (thread == null) {
            throw ApiError.notFound("Thread");
        }
        return thread;
    }

    /** The thread of the path when the signed-in user posted it; others may not change it. */
    private Map<String, Object> ownThread(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> thread = existing(request.id(0));
        if (num(thread, "user_id") != num(user, "user_id")) {
            throw new ApiError(403, 0, "Only the poster can change this thread");
        }
        return thread;
    }

    /** Adds a record with the posted "content" under the thread's list [key]; blank content is refused. */
    private Object addContent(Request request, String key, String idName) throws ApiError {
        Map<String, Object> thread = ownThread(request);
        Map<String, Object> record = new LinkedHashMap<>();
        record.put(idName, store.newId());
        record.put("content", request.required("content"));
        record.put("created", Store.now());
        Store.<Map<String, Object>>list(thread, key).add(record);
        Views views = new Views(store, request.userId());
        return success("updates".equals(key) ? views.update(record) : views.additionalInfo(thread, record), null, null);
    }

    /** Whether the title holds every word of the query, in any case. */
    private static boolean matches(String title, String query) {
        String lower = title.toLowerCase(java.util.Locale.ROOT);
        for (String word : query.toLowerCase(java.util.Locale.ROOT).trim().split("\\s+")) {
            if (!lower.contains(word)) {
                return false;
            }
        }
        return true;
    }

    /** Whether the thread belongs to the user's list "saved" or "keyword_alerts". */
    private boolean listed(String listing, Map<String, Object> user, Map<String, Object> thread) throws ApiError {
        if ("saved".equals(listing)) {
            return store.save(num(thread, "thread_id"), num(user, "user_id")) != null;
        } else if ("keyword_alerts".equals(listing)) {
            for (Map<String, Object> alert : Store.<Map<String, Object>>list(user, "keyword_alerts")) {
                if (matches(String.valueOf(thread.get("title")), Store.str(alert, "keyword"))) {
                    return true;
                }
            }
            return false;
        }
        throw ApiError.invalid("listing", "unknown", "Unknown listing");
    }

    /** Whether the thread belongs to the event (its event_ids name it). */
    private static boolean inEvent(Map<String, Object> thread, long eventId) {
        Object ids = thread.get("event_ids");
        if (ids instanceof List) {
            for (Object id : (List<?>) ids) {
                if (((Number) id).longValue() == eventId) {
                    return true;
                }
            }
        }
        return false;
    }

    private Object list(Request request) throws ApiError {
        final boolean hot = "hot".equals(request.param("order"));
        String typeId = request.param("type_id");
        String groupId = request.param("group_id");
        String eventId = request.param("event_id");
        String days = request.param("days");
        String query = request.param("query");
        String listing = request.param("listing");
        // An exploration's page lists the discussions only (true) or the deals and vouchers only (false).
        String isDiscussion = request.param("is_discussion");
        Map<String, Object> user = listing == null ? null : request.requireUser();
        long since = days == null ? Long.MIN_VALUE : Store.now() - parse(days, "days") * 86400;
        List<Map<String, Object>> found = new ArrayList<>();
        for (Map<String, Object> thread : store.threads) {
            long type = num(thread, "type_id");
            if ((typeId == null || type == parse(typeId, "type_id"))
                    && (groupId == null || num(thread, "group_id") == parse(groupId, "group_id"))
                    && (eventId == null || inEvent(thread, parse(eventId, "event_id")))
                    && num(thread, "created") >= since
                    && (query == null || matches(String.valueOf(thread.get("title")), query))
                    && (!hot || (type <= 2 && num(thread, "temperature") >= Views.HOT))
                    && (listing == null || listed(listing, user, thread))
                    && (isDiscussion == null || (Boolean.parseBoolean(isDiscussion) ? type == 3 : type <= 2))) {
                found.add(thread);
            }
        }
        final String sortKey = hot ? "temperature" : "created";
        Collections.sort(found, new Comparator<Map<String, Object>>() {
            @Override
            public int compare(Map<String, Object> a, Map<String, Object> b) {
                return Long.compare(num(b, sortKey), num(a, sortKey));
            }
        });

        int offset = request.param("after") == null ? 0 : (int) parse(request.param("after"), "after");
        int limit = request.param("limit") == null ? Integer.getInteger("threadsbackend.page", PAGE) : (int) parse(request.param("limit"), "limit");
        if (limit < 1 || limit > 50) {
            throw ApiError.invalid("limit", "out_of_range", "Between 1 and 50");
        }
        Views views = new Views(store, request.userId());
        List<Object> page = new ArrayList<>();
        List<Object> contextItems = new ArrayList<>();
        for (int i = offset; i < Math.min(found.size(), offset + limit); i++) {
            Map<String, Object> thread = found.get(i);
            page.add(views.thread(thread));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("thread_id", num(thread, "thread_id"));
            item.put("display_date", num(thread, "created"));
            item.put("sort_value", String.valueOf(num(thread, sortKey)));
            contextItems.add(item);
        }
        Map<String, Object> context = new LinkedHashMap<>();
        context.put("sort_direction", "desc");
        context.put("context_items", contextItems);
        Map<String, Object> additional = new LinkedHashMap<>();
        additional.put("thread_listing_context", context);
        // Only the main lists carry the pinned threads and banners: not a search, a group, an event or a type.
        if (offset == 0 && query == null && groupId == null && eventId == null && typeId == null && listing == null && isDiscussion == null) {
            pinned(views, additional);
            additional.put("list_banners", store.listBanners);
        }
        Map<String, Object> cursors = new LinkedHashMap<>();
        if (offset + limit < found.size()) {
            cursors.put("next", Collections.singletonMap("after", String.valueOf(offset + limit)));
        }
        if (offset > 0) {
            cursors.put("previous", Collections.singletonMap("before", String.valueOf(Math.max(0, offset - limit))));
        }
        return success(page, additional, cursors);
    }

    private static long parse(String value, String name) throws ApiError {
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException exception) {
            throw ApiError.invalid(name, "should_be_a_number", "This field should be a number");
        }
    }

    /** Checks the form the way the site does and stores the thread, warm at 0 degrees. */
    private Object post(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Long typeId = request.number("type_id");
        if (typeId == null || typeId < 1 || typeId > 4) {
            throw ApiError.invalid("type_id", "unknown", "Choose a thread type");
        }
        String title = request.required("title");
        if (title.length() < 4 || title.length() > 140) {
            throw ApiError.invalid("title", "length", "The title needs 4 to 140 characters");
        }
        String description = request.required("description");
        Long groupId = request.number("main_group");
        Map<String, Object> group = groupId == null ? null : store.group(groupId);
        if (group == null || !Store.list(group, "submittable_thread_types").contains(typeId)) {
            throw ApiError.invalid("group_id", "unknown", "Choose a group that takes this kind of thread");
        }
        Map<String, Object> thread = new LinkedHashMap<>();
        if (typeId == 1 || typeId == 2) {
            String uri = request.text("uri");
            if (uri != null && !uri.isEmpty() && !uri.matches("https?://.+")) {
                throw ApiError.invalid("uri", "invalid", "This is not a web address");
            }
            if (typeId == 2 && (request.text("code") == null || request.text("code").trim().isEmpty())) {
                throw ApiError.invalid("code", "should_be_filled", "This field should be filled");
            }
            thread.put("link_uri", uri == null || uri.isEmpty() ? null : uri);
            thread.put("dispatched_from", request.text("dispatched_from"));
            thread.put("code", request.text("code"));
            thread.put("price", request.decimal("price"));
            thread.put("next_best_price", request.decimal("next_best_price"));
            thread.put("price_off", request.decimal("price_off"));
            thread.put("percentage_off", request.decimal("percentage_off"));
            Double shipping = request.decimal("shipping_costs");
            if (shipping != null || Boolean.parseBoolean(request.text("are_shipping_costs_free"))) {
                thread.put("shipping_costs", shipping == null ? 0.0 : shipping);
            }
        }
        thread.put("thread_id", store.newId());
        thread.put("type_id", typeId);
        thread.put("title", title);
        thread.put("description", description);
        thread.put("user_id", num(user, "user_id"));
        thread.put("group_id", groupId);
        thread.put("created", Store.now());
        thread.put("temperature", 0L);
        store.threads.add(thread);
        return success(new Views(store, num(user, "user_id")).threadFull(thread), null, null);
    }

    /** One vote per user and thread: voting again the other way turns it, the same way is refused. */
    private Object vote(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> thread = existing(request.id(0));
        long userId = num(user, "user_id");
        Long value = request.number("vote");
        if (value == null || (value != 1 && value != -1)) {
            throw ApiError.invalid("temperature", "invalid", "A vote is 1 or -1");
        }
        if (num(thread, "type_id") > 2 || num(thread, "user_id") == userId) {
            throw new ApiError(403, 0, "You cannot vote on this thread");
        }
        Map<String, Object> vote = store.vote(num(thread, "thread_id"), userId);
        long previous = vote == null ? 0 : num(vote, "vote");
        if (previous == value) {
            throw ApiError.invalid("temperature", "already_voted", "You have already voted");
        }
        if (vote == null) {
            vote = new LinkedHashMap<>();
            vote.put("thread_id", num(thread, "thread_id"));
            vote.put("user_id", userId);
            store.votes.add(vote);
        }
        vote.put("vote", value);
        thread.put("temperature", num(thread, "temperature") + (value - previous) * VOTE_DEGREES);
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("thread", new Views(store, userId).thread(thread));
        return success(data, null, null);
    }

    /** The pinned threads with their listing context, in the order of seed.json. */
    private void pinned(Views views, Map<String, Object> additional) {
        List<Object> pinned = new ArrayList<>();
        List<Object> contextItems = new ArrayList<>();
        for (Number id : store.pinnedThreadIds) {
            Map<String, Object> thread = store.thread(id.longValue());
            if (thread == null) {
                continue;
            }
            pinned.add(views.thread(thread));
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("thread_id", num(thread, "thread_id"));
            item.put("display_date", num(thread, "created"));
            item.put("position", contextItems.size() + 1);
            item.put("title", thread.get("title"));
            contextItems.add(item);
        }
        additional.put("pinned_threads", pinned);
        additional.put("pinned_threads_listing_context", Collections.singletonMap("context_items", contextItems));
    }

    /** Saves a thread for the user ("saved" true) or takes the save back; saving twice keeps one. */
    private Object save(Request request) throws ApiError {
        Map<String, Object> user = request.requireUser();
        Map<String, Object> thread = existing(request.id(0));
        long userId = num(user, "user_id");
        long threadId = num(thread, "thread_id");
        Map<String, Object> save = store.save(threadId, userId);
        if ("true".equals(request.text("saved"))) {
            if (save == null) {
                save = new LinkedHashMap<>();
                save.put("thread_id", threadId);
                save.put("user_id", userId);
                save.put("saved_at", Store.now());
                store.saves.add(save);
            }
        } else if (save != null) {
            store.saves.remove(save);
        }
        return success(new Views(store, userId).thread(thread), null, null);
    }
}
