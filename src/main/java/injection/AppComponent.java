package injection;

import android.app.Application;

import analytics.ActionDispatcher;
import analytics.AnalyticsTracker;

import adapter.ItemAdapter;
import adapter.UniqueIdProvider;

import appinfo.AppInstanceInfoCache;

import bottombar.BottomBarViewModel;

import com.pelnono.apps.android.app.PepperApplication;
import com.pelnono.apps.android.app.activity.DealThreadActivity;
import com.pelnono.apps.android.app.activity.DiscussionThreadActivity;
import com.pelnono.apps.android.app.activity.DispatchActivity;
import com.pelnono.apps.android.app.activity.FeedbackThreadActivity;
import com.pelnono.apps.android.app.activity.FeedbackThreadsActivity;
import com.pelnono.apps.android.app.activity.GroupDealsActivity;
import com.pelnono.apps.android.app.activity.GroupDiscussionsActivity;
import com.pelnono.apps.android.app.activity.PostDiscussionThreadActivity;
import com.pelnono.apps.android.app.activity.PostFeedbackThreadActivity;
import com.pelnono.apps.android.presentation.MainActivity;
import com.pelnono.database.PepperDatabase;
import com.pelnono.presentation.home.MainViewPagerFragment;
import com.pelnono.presentation.search.SearchActivity;
import com.pelnono.presentation.search.history.SearchHistoryActivity;
import com.pelnono.presentation.thread.ThreadListFragment;
import com.pelnono.presentation.threadsubmission.ThreadSubmissionCheckActivity;
import com.pelnono.network.repository.CommentRepository;
import com.pelnono.network.repository.ThreadRepository;
import com.pelnono.presentation.threaddetail.ThreadDetailViewModel;
import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity;

import bridge.ActivityBridge;

import creation.CreationViewModel;

import history.SearchHistoryFragment;
import history.SearchHistoryViewModel;

import shared.SharedDependency;

import submissioncheck.ThreadSubmissionCheckViewModel;

import threadlist.ThreadListViewModelFactory;

import threads.ThreadViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dao.AuthenticatedUserDao;

import dispatch.DispatchViewModel;

import drawermenu.DrawerItem;
import drawermenu.DrawerItemBinder;

import ff.ThreadDetailFragment;

import home.HomeViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import no.UserPrivacyChoicesLandingFragment;

import notification.NotificationViewModel;

import onboarding.OnboardingPreferences;
import onboarding.OnboardingRepository;

import privacy.UserPrivacyChoices;
import privacy.UserPrivacyViewModel;

import profile.ProfileViewModel;

import search.SearchFragment;
import search.SearchViewModel;

import viewmodel.ActivityViewModel;

/**
 * The threads app's dependency graph, written by hand: it holds the app-wide objects, makes the
 * view models, and injects each screen (activity or fragment) registered in bindInjectors through
 * dagger-android's DispatchingAndroidInjector, which screens and fragments reach through
 * ActivityInjector and AndroidSupportInjection.
 */
public final class AppComponent {

    private final Application application;
    private final PepperDatabase database;

    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    private DispatchingAndroidInjector<Object> androidInjector;

    private final ViewModelFactory viewModelFactory = new ViewModelFactory();
    private final AppInstanceInfoCache appInstanceInfoCache = new AppInstanceInfoCache();
    private final UniqueIdProvider uniqueIdProvider = new UniqueIdProvider();
    private final ItemAdapter.AdapterFactory<DrawerItem> drawerAdapterFactory =
            new ItemAdapter.AdapterFactory<>(DrawerItemBinder.INSTANCE);
    private final OnboardingRepository onboardingRepository;
    private final UserPrivacyChoices userPrivacyChoices;
    private final ActionDispatcher actionDispatcher;
    private final ActivityBridge activityBridge = new ActivityBridge();

    public AppComponent(Application application, PepperDatabase database) {
        this.application = application;
        this.database = database;
        onboardingRepository = new OnboardingRepository(application);
        userPrivacyChoices = new UserPrivacyChoices(application);
        actionDispatcher = event -> AnalyticsTracker.trackEvent(application, event.getName(), null);
        bindViewModels();
        bindInjectors();
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                injectorFactories, Collections.emptyMap());
    }

    /** The injector of every screen and fragment the graph knows. */
    public DispatchingAndroidInjector<Object> androidInjector() {
        return androidInjector;
    }

    public ViewModelFactory viewModelFactory() {
        return viewModelFactory;
    }

    public OnboardingRepository onboardingRepository() {
        return onboardingRepository;
    }

    /** The logged-in user's account fields, kept in the preferences database. */
    public AuthenticatedUserDao authenticatedUserDao() {
        return PepperApplication.StaticAccessors.getPreferencesDatabaseInstance().getAuthenticatedUserDao();
    }

    private void bindViewModels() {
        viewModelFactory.bind(DispatchViewModel.class, () -> new DispatchViewModel(userPrivacyChoices));
        viewModelFactory.bind(UserPrivacyViewModel.class, () -> new UserPrivacyViewModel(userPrivacyChoices));
        viewModelFactory.bind(HomeViewModel.class,
                () -> new HomeViewModel(application, onboardingRepository, new OnboardingPreferences()));
        viewModelFactory.bind(SearchViewModel.class, SearchViewModel::new);
        viewModelFactory.bind(NotificationViewModel.class, () -> new NotificationViewModel(application));
        viewModelFactory.bind(ProfileViewModel.class, () -> new ProfileViewModel(application));
        viewModelFactory.bind(ThreadViewModel.class, ThreadViewModel::new);
        viewModelFactory.bind(SearchHistoryViewModel.class,
                () -> new SearchHistoryViewModel(database.searchHistoryItemDao()));
        viewModelFactory.bind(CreationViewModel.class, CreationViewModel::new);
        viewModelFactory.bind(ThreadSubmissionCheckViewModel.class, ThreadSubmissionCheckViewModel::new);
        viewModelFactory.bind(BottomBarViewModel.class,
                () -> new BottomBarViewModel(database.notificationStore()));
        // Thread detail and comments.
        viewModelFactory.bind(ActivityViewModel.class, ActivityViewModel::new);
        viewModelFactory.bind(ThreadDetailViewModel.class, () -> new ThreadDetailViewModel(
                new ThreadRepository(application), new CommentRepository(application)));
    }

    /** One entry per injected class: what the graph sets on an instance of it. */
    private void bindInjectors() {
        bind(DispatchActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(MainActivity.class, activity -> {
            activity.setAndroidInjector(androidInjector);
            activity.setViewModelFactory(viewModelFactory);
            activity.setAdapterFactory(drawerAdapterFactory);
            activity.setUniqueIdProvider(uniqueIdProvider);
            activity.setAnalyticsDispatcher(actionDispatcher);
            activity.setAppInstanceInfoCache(appInstanceInfoCache);
        });
        bind(UserPrivacyChoicesActivity.class, activity -> {
            activity.setAndroidInjector(androidInjector);
            activity.setViewModelFactory(viewModelFactory);
        });
        bind(MainViewPagerFragment.class, fragment -> FragmentInjectors.injectMainViewPager(
                fragment, viewModelFactory, appInstanceInfoCache, activityBridge));
        bind(ThreadListFragment.class, fragment ->
                fragment.threadListViewModelFactory = new ThreadListViewModelFactory(application));
        bind(ThreadSubmissionCheckActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
            activity.sharedDependency = new SharedDependency(application);
        });
        bind(PostDiscussionThreadActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.eventTracker = actionDispatcher;
        });
        bind(PostFeedbackThreadActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.eventTracker = actionDispatcher;
        });
        bind(GroupDealsActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(GroupDiscussionsActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(groups.GroupDealsFragment.class, fragment ->
                fragment.threadListViewModelFactory = new ThreadListViewModelFactory(application));
        bind(groups.GroupDiscussionsFragment.class, fragment ->
                fragment.threadListViewModelFactory = new ThreadListViewModelFactory(application));
        bind(FeedbackThreadsActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(SearchActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(SearchHistoryActivity.class, activity -> activity.androidInjector = androidInjector);
        bind(SearchFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(SearchHistoryFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(UserPrivacyChoicesLandingFragment.class,
                fragment -> fragment.setViewModelFactory(viewModelFactory));
        // Thread detail and comments.
        bind(DealThreadActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(DiscussionThreadActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(FeedbackThreadActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(ThreadDetailFragment.class, fragment -> fragment.viewModelFactory = viewModelFactory);
    }

    private <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> factory);
    }
}
