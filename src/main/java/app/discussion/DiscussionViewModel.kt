/*
 * Lists discussion forums from the local repository, keeps the selected forum, and requests its
 * discussions and recent posts through three helpers that take this view model as their callback.
 * Construction builds the helpers and then loads the forums, which selects the synthetic "all"
 * forum and so starts the first load. Each request carries a request id, and onSuccess uses that
 * id to route the response into the comments or deals state. A loading flag per sort type blocks a
 * second load for the current sort type while one is running, and that sort type's page decides
 * whether results replace or extend the list.
 */
package app.discussion

import androidx.compose.runtime.mutableStateListOf
import androidx.lifecycle.ViewModel
import api.ForumPostsPresenter
import api.HotDealFetcher
import api.PostActions
import app.network.ApiError
import app.network.api.ResponseCallback
import app.realm.ForumRepository
import com.galroro.network.model.DDModel
import com.galroro.network.model.deals.CommentsData
import com.galroro.network.model.deals.Deals
import com.galroro.network.model.deals.Forum
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import logging.Logger

class DiscussionViewModel : ViewModel(), PostActions.DealCallback, ResponseCallback<DDModel> {

    companion object

    private var forumLoader: PostActions? = null
    private var dealsPager: HotDealFetcher? = null
    private var recentPostsRequester: ForumPostsPresenter? = null
    
    /**
     * Mirrors currentForum; updateCurrentForum writes both so the field and the flow stay in step.
     */
    private val currentForumState = MutableStateFlow<Forum?>(null)
    private val currentForumFlow: StateFlow<Forum?> = currentForumState.asStateFlow()

    private var currentForum: Forum? = null
    /**
     * Used as the key into the per-type maps. A value missing from sortTypes makes those lookups
     * return null, so the loading guard never blocks, recent posts are skipped and the deals
     * request falls back to page 1.
     */
    private var sortType = "hot"
    /**
     * Source name for the deals request; setCurrentForum replaces it based on the forum type, and
     * this default equals that choice's fallback branch.
     */
    private var dealsSource = "dealsTopic"
    
    // Sort types available for discussions
    private val sortTypes = listOf("hot", "new", "discussed", "sticky")

    private val discussionsState = MutableStateFlow<List<Forum>>(emptyList())
    private val discussionsFlow: StateFlow<List<Forum>> = discussionsState.asStateFlow()

    private val loadingState = MutableStateFlow(false)
    private val loadingFlow: StateFlow<Boolean> = loadingState.asStateFlow()

    private val errorState = MutableStateFlow<String?>(null)
    private val errorFlow: StateFlow<String?> = errorState.asStateFlow()

    private val commentsState = MutableStateFlow<List<CommentsData>>(emptyList())
    private val commentsFlow: StateFlow<List<CommentsData>> = commentsState.asStateFlow()

    private val dealsState = MutableStateFlow<List<Deals>>(emptyList())
    private val dealsFlow: StateFlow<List<Deals>> = dealsState.asStateFlow()
    
    // Separate state for each sort type
    private val dealsByType = sortTypes.associateWith { mutableStateListOf<Deals>() }.toMutableMap()
    private val loadingByType = sortTypes.associateWith { false }.toMutableMap()
    /**
     * Every sort type starts at page 1, the page that also fetches recent posts and that replaces
     * rather than extends the list in onSuccess.
     */
    private val pageByType = sortTypes.associateWith { 1 }.toMutableMap()
    private val extraByType = sortTypes.associateWith { null as String? }.toMutableMap()

    /**
     * The helpers must exist first, because loadForums selects a forum and so calls
     * loadDiscussions, whose safe calls on null helpers would send nothing.
     */
    init {
        initHelpers()
        loadForums()
    }

    private fun initHelpers() {
        forumLoader = PostActions().setDealCallback(this)
        dealsPager = HotDealFetcher(this)
        recentPostsRequester = ForumPostsPresenter(this)
    }

    private fun loadForums() {
        try {
            // The list has to be mutable because the synthetic item is inserted into it; a null
            // result throws at the !! and ends up in the catch below.
            val forumList = ForumRepository("forums").queryForums("discussion", false)!!
            if (forumList.isNotEmpty()) {
                // Add "All" item at the beginning
                val allItem = Forum().apply {
                    permalink = "all"
                    name = "Все обсуждения"
                    forumType = "discussion"
                }
                forumList.add(0, allItem)

                discussionsState.value = forumList
                Logger.info("DiscussionViewModel", "Loaded ${forumList.size} discussion forums")

                // Select the "All" item by default
                if (currentForum == null) {
                    setCurrentForum(forumList[0])
                }
            } else {
                Logger.warn("DiscussionViewModel", "No discussion forums found in database")
            }
        } catch (e: Exception) {
            Logger.error("DiscussionViewModel", "Error loading forums: ${e.message}")
        }
    }

    private fun updateCurrentForum(forum: Forum) {
        currentForum = forum
        currentForumState.value = forum
    }
    /**
     * Clears the shared loading flag and the sort type's own, so a later load can run, and
     * exposes the message; the list already shown is kept.
     */
    override fun onError(page: Int, message: String, exception: ApiError<*>, requestId: Int) {
        loadingState.value = false
        loadingByType[sortType] = false
        errorState.value = message
        Logger.error("DiscussionViewModel", "Failed to load discussions: $message")
    }

    fun loadDiscussions() {
        // Check if already loading for current sortType
        if (loadingByType[sortType] == true) return

        loadingByType[sortType] = true
        if (currentForum == null) {
            Logger.error("DiscussionViewModel", "Forum is null, cannot load discussions")
            return
        }

        loadingState.value = true
        // The synthetic item sends forum_ids "all", and the current sort type goes in as type.
        val filterMap = HashMap<String, String>().apply {
            put("forum_ids", currentForum?.permalink ?: "")
            put("type", sortType)
        }

        // Recent posts are only loaded along with the first page
        if (pageByType[sortType] == 1) {
            // Tagged 222, which onSuccess stores into the comments state.
            recentPostsRequester?.loadPostsForForum(
                "recentPost",
                0,
                currentForum?.permalink ?: "",
                pageByType[sortType] ?: 1,
                "2",
                222
            )
        }
        
        // Load main discussions content
        dealsPager?.loadDeals(
            pageByType[sortType] ?: 1,
            dealsSource,
            filterMap,
            currentForum?.permalink,
            null as String?,
            0,
            null as String?,
            101
        )
    }

    /**
     * Responses with other request ids are ignored. For 101, page 1 replaces the list and later
     * pages extend it, so 20 shown plus 15 arriving on page 2 gives 35.
     */
    override fun onSuccess(page: Int, response: DDModel, requestId: Int) {
        when (requestId) {
            // Recent posts
            222 -> {
                commentsState.value = response.posts
            }
            // Discussions list
            101 -> {
                loadingState.value = false
                loadingByType[sortType] = false

                if (response.discussions.isEmpty()) {
                    Logger.info("DiscussionViewModel", "No discussions found")
                    // An empty page 1 clears the list, while an empty later page keeps what is
                    // already shown.
                    if (page == 1) {
                        dealsState.value = emptyList()
                    }
                } else if (page == 1) {
                    dealsState.value = response.discussions
                    Logger.info("DiscussionViewModel", "Loaded ${response.discussions.size} discussions for page 1")
                } else {
                    val discussions = response.discussions
                    // Builds a new list instead of mutating the old one, so the StateFlow sees a
                    // different value and emits it.
                    dealsState.value = dealsState.value + discussions!!
                    Logger.info(
                        "DiscussionViewModel",
                        "Appended ${discussions.size} discussions, total: ${dealsState.value.size}"
                    )
                }
            }
        }
    }

    /**
     * Callable from outside to switch forums; dealsSource is recomputed even when the same forum
     * is chosen again.
     */
    fun setCurrentForum(forum: Forum) {
        val previousPermalink = currentForum?.permalink
        Logger.info(
            "DiscussionViewModel",
            "setCurrentForum called - Current: $previousPermalink, New: ${forum.permalink}"
        )
        updateCurrentForum(forum)

        // Each forum type loads its list from its own source
        dealsSource = when (forum.forumType) {
            "news" -> "dealsNews"
            "deal" -> "forumDeals"
            else -> "dealsTopic"
        }

        if (previousPermalink != forum.permalink) {
            // A load still running for the previous forum must not skip the new forum's.
            loadingByType[sortType] = false
            loadDiscussions()
            Logger.info("DiscussionViewModel", "Forum changed to: ${forum.name}, loading discussions")
        } else {
            Logger.info("DiscussionViewModel", "Forum already selected: ${forum.name}")
        }
    }

    /**
     * Clears the shared loading flag and leaves the lists already shown unchanged.
     */
    override fun onEmpty(page: Int, requestId: Int) {
        loadingState.value = false
        Logger.info("DiscussionViewModel", "No discussions content available for page: $page")
    }

}
