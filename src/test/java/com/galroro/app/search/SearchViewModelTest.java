/*
 * Exercises SearchViewModel directly, with no screen. Before each test a backend is started, the
 * "deals.api.url" system property is pointed at it, and ApiServiceFactory is initialised. A
 * listener adds every page that succeeds to the shared pages list and turns a failure into an
 * AssertionError. await then runs the main looper until the first page arrives or ten seconds
 * pass. Each test sets the keyword and filters on a new view model before it calls loadSearchPage.
 */
package com.galroro.app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.galroro.network.model.SearchResult;
import com.galroro.network.model.deals.Deals;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import com.galroro.app.DealsTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.network.ApiError;
import dealsbackend.DealsBackend;
import network.client.ApiServiceFactory;

/**
 * The search results' view model against the stand-in backend: a page under the filters reaches
 * the registered tabs, and a keyword that matches nothing brings empty lists.
 */
@RunWith(DealsTestRunner.class)
@Config(application = Application.class)
public class SearchViewModelTest {

    private DealsBackend backend;
    private final List<SearchResult> pages = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        backend = DealsBackend.start(0);
        // The property is set before ApiServiceFactory.init, so the client is built against this
        // test's server.
        System.setProperty("deals.api.url", backend.baseUrl());
        ApiServiceFactory.init(RuntimeEnvironment.getApplication(), null, null, null);
    }

    @After
    public void stopBackend() {
        backend.stop();
        // Clearing the property keeps the next test from picking up this test's address.
        System.clearProperty("deals.api.url");
    }

    private SearchViewModel search(String keyword) throws InterruptedException {
        SearchViewModel viewModel = new SearchViewModel();
        viewModel.setKeyword(keyword);
        // onCancelled adds nothing to pages, so a cancelled load makes await run out of time
        // instead of passing.
        viewModel.addListener(new SearchViewModel.SearchListener() {
            @Override
            public void onSuccess(int page, SearchResult data, int network) {
                pages.add(data);
            }

            @Override
            public void onFailure(int page, String message, ApiError<?> cause, int network) {
                throw new AssertionError(message);
            }

            @Override
            public void onCancelled(int page, int network) {
            }
        });
        return viewModel;
    }

    private void await() throws InterruptedException {
        // The deadline is 10000 ms. Each round idles the main looper so that posted callbacks run,
        // then sleeps 5 ms so the answer can arrive on its own thread.
        long end = System.currentTimeMillis() + 10000;
        while (pages.isEmpty()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
    }

    @Test
    public void sortedPageOfTheSearchTypeReachesTheTabs() throws Exception {
        SearchViewModel viewModel = search("phone");
        viewModel.setSearchType("discussions");
        viewModel.setSortType("new");
        // pages.get(0) below is this page's answer, because the listener appends pages in the
        // order they arrive.
        viewModel.loadSearchPage(1);
        await();
        List<Deals> discussions = pages.get(0).getResult().getDiscussions();
        assertEquals(1, discussions.size());
        assertEquals("Best phone under 10k?", discussions.get(0).getTitle());
        // Once the answer is in, the count has been set from it and the load-more flag is back to
        // false.
        assertTrue(viewModel.getDealsCount().getValue() > 0);
        assertEquals(Boolean.FALSE, viewModel.getLoadingMore().getValue());
    }

    @Test
    public void keywordMatchingNothingBringsEmptyLists() throws Exception {
        SearchViewModel viewModel = search("zzzz");
        viewModel.loadSearchPage(1);
        await();
        assertTrue(pages.get(0).getResult().getDeals().isEmpty());
        // For a keyword with no match, the count is 0 rather than left unset.
        assertEquals(Integer.valueOf(0), viewModel.getDealsCount().getValue());
    }
}
