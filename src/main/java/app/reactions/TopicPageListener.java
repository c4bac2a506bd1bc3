/*
 * Callbacks from the topic scroll listener about page loads, visible pages and the top.
 */
package app.reactions;

public interface TopicPageListener {
    void onPageLoadRequested(int page);

    void onRefreshStarted();

    void onReachedTop();

    void onLeftTop();

    void onPageVisible(int nextPageIndex);

    void onPageNeedsLoad(int nextPageIndex);
}
