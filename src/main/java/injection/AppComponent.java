/*
 * Builds every shared object once in the constructor, then fills two registries: a view model
 * factory keyed by view model class, and a map from screen, fragment, receiver or service class to
 * an injector that sets that instance's fields. The dispatching injector is made last from that
 * map and handed to screens through their own fields. Analytics events go to the tracker at once
 * and to the analytics database on its executor, followed by a queued send.
 */
package injection;

import android.app.Application;

import analytics.ActionDispatcher;
import analytics.AnalyticsTracker;

import adapter.ItemAdapter;
import adapter.UniqueIdProvider;

import appinfo.AppInstanceInfoCache;

import bottombar.BottomBarViewModel;

import common.QuickReplyNotifier;

import com.pelnono.apps.android.app.PepperApplication;
import com.pelnono.apps.android.app.activity.ConversationActivity;
import com.pelnono.apps.android.app.activity.DealThreadActivity;
import com.pelnono.apps.android.app.activity.DiscussionThreadActivity;
import com.pelnono.apps.android.app.activity.AndroidNotificationDispatchActivity;
import com.pelnono.apps.android.app.activity.DispatchActivity;
import com.pelnono.apps.android.app.activity.FeedbackThreadActivity;
import com.pelnono.apps.android.app.service.PepperFirebaseMessagingService;
import com.pelnono.apps.android.app.service.QuickReplyService;
import com.pelnono.apps.android.content.broadcastreceiver.QuickReplyBroadcastReceiver;
import com.pelnono.apps.android.content.broadcastreceiver.ShareThreadBroadcastReceiver;

import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.WorkManager;
import com.pelnono.analytics.backgroundjob.AnalyticsEventTransmissionWorker;
import com.pelnono.analytics.database.AnalyticsDatabase;
import events.AnalyticsEvent;
import f7.WorkRequestHelper;
import com.pelnono.apps.android.content.broadcastreceiver.AndroidTemplateNotificationBroadcastReceiver;
import com.pelnono.apps.android.content.broadcastreceiver.AndroidTemplateNotificationCanceledBroadcastReceiver;
import com.pelnono.apps.android.content.broadcastreceiver.DeviceBootBroadcastReceiver;
import com.pelnono.apps.android.reminder.ReminderAlarmBroadcastReceiver;
import com.pelnono.apps.android.app.activity.FeedbackThreadsActivity;
import com.pelnono.apps.android.app.activity.GroupDealsActivity;
import com.pelnono.apps.android.app.activity.GroupDiscussionsActivity;
import com.pelnono.apps.android.app.activity.PostDealThreadActivity;
import com.pelnono.apps.android.app.activity.PostDiscussionThreadActivity;
import com.pelnono.apps.android.app.activity.PostFeedbackThreadActivity;
import com.pelnono.apps.android.presentation.InboxViewPagerFragment;
import com.pelnono.apps.android.presentation.MainActivity;
import com.pelnono.database.PepperDatabase;
import com.pelnono.presentation.home.MainViewPagerFragment;
import com.pelnono.presentation.mssu.MssuActivity;
import com.pelnono.presentation.search.SearchActivity;
import com.pelnono.presentation.search.history.SearchHistoryActivity;
import com.pelnono.presentation.thread.ThreadListFragment;
import com.pelnono.presentation.threadsubmission.ThreadSubmissionCheckActivity;
import com.pelnono.network.repository.CommentRepository;
import com.pelnono.network.repository.ReportRepository;
import com.pelnono.presentation.report.ReportActivity;
import com.pelnono.network.repository.MssuRepository;
import com.pelnono.network.repository.ThreadRepository;
import viewmodel.ThreadDetailViewModel;
import an.FullscreenImageListViewModel;
import com.pelnono.presentation.image.FullscreenImageListActivity;
import com.pelnono.presentation.userprivacychoices.UserPrivacyChoicesActivity;

import bridge.ActivityBridge;

import commands.GlobalCommandHandlerFactory;
import cache.AccountCache;

import creation.CreationViewModel;

import history.SearchHistoryFragment;
import history.SearchHistoryViewModel;

import shared.SharedDependency;

import signup.AnalyticsHelper;
import signup.MssuViewModel;

import submissioncheck.ThreadSubmissionCheckViewModel;
import go.SubmissionViewModel;
import ho.GalleryManagerViewModel;

import threadlist.ThreadListViewModelFactory;

import threads.ThreadViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import dao.AuthenticatedUserDao;

import dispatch.DispatchViewModel;

import dispatchers.CoroutineDispatcherProvider;

import drawermenu.DrawerItem;
import drawermenu.DrawerItemBinder;

import ff.ThreadDetailFragment;
import com.pelnono.apps.android.app.activity.PostCommentActivity;
import com.pelnono.apps.android.app.activity.EditAccountSettingsActivity;
import com.pelnono.apps.android.app.activity.PreferenceActivity;
import no.PrivacyController;
import nf.AccountSettingsViewModel;

import home.HomeViewModel;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

import no.UserPrivacyChoicesLandingFragment;

import notification.CancelNotificationScheduler;
import notification.NotificationViewModel;

import notifications.NotificationHelper;
import notifications.NotificationTracker;

import onboarding.OnboardingPreferences;
import onboarding.OnboardingRepository;

import push.DestinationHandler;
import push.MessageQueue;

import privacy.UserPrivacyChoices;
import privacy.UserPrivacyViewModel;

import profile.ProfileViewModel;

import reminders.ReminderPermissionsChecker;

import reportflow.ReportViewModelFactory;
import reminders.ReminderService;

import search.SearchFragment;
import scheduler.WorkScheduler;

import search.SearchViewModel;

import viewmodel.ActivityViewModel;
import tasks.KeywordAlertReadTask;
import tasks.NotificationReadTask;
import tasks.StackReadTask;
import tasks.UserActivityReadTask;

import usecase.ScheduleAllStoredRemindersUseCase;

/**
 * The threads app's dependency graph, written by hand: it holds the app-wide objects, makes the
 * view models, and injects each screen (activity or fragment) registered in bindInjectors through
 * dagger-android's DispatchingAndroidInjector, which screens and fragments reach through
 * ActivityInjector and AndroidSupportInjection.
 */
public final class AppComponent {

    /**
     * Kept for the view model suppliers and injectors, which build repositories and helpers from
     * it each time they run.
     */
    private final Application application;
    /**
     * The main database; suppliers and injectors read its stores and DAOs when they run, not when
     * the graph is built.
     */
    private final PepperDatabase database;

    /**
     * Filled by bind during construction, before the dispatching injector is made from it.
     */
    private final Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactories = new HashMap<>();
    /**
     * Assigned only after bindInjectors; the injector lambdas read this field when an instance is
     * injected, not when they are registered, so they see the finished injector.
     */
    private DispatchingAndroidInjector<Object> androidInjector;

    /**
     * One factory shared by every screen that receives it; bindViewModels registers its suppliers
     * during construction.
     */
    private final ViewModelFactory viewModelFactory = new ViewModelFactory();
    /**
     * One cache given to the main activity, the main pager fragment and both inbox and profile
     * pager fragments, so they all hold the same instance.
     */
    private final AppInstanceInfoCache appInstanceInfoCache;
    /**
     * One id provider per component, handed to the main activity on each injection.
     */
    private final UniqueIdProvider uniqueIdProvider = new UniqueIdProvider();
    private final ItemAdapter.AdapterFactory<DrawerItem> drawerAdapterFactory =
            new ItemAdapter.AdapterFactory<>(DrawerItemBinder.INSTANCE);
    private final OnboardingRepository onboardingRepository;
    private final UserPrivacyChoices userPrivacyChoices;
    /**
     * Both records the event with the analytics tracker and saves it for a later send; one
     * instance is shared by every screen that tracks actions.
     */
    private final ActionDispatcher actionDispatcher;
    /**
     * Serves as alarm scheduler and reminder repository for the alarm receiver and backs the boot
     * receiver's use case, so all reminder work goes through one instance.
     */
    private final ReminderService reminderService;
    /**
     * Shared by the push notifier and the messaging service, so both use the same instance.
     */
    private final DestinationHandler destinationHandler = new DestinationHandler();
    private final QuickReplyNotifier pushNotifier;
    private final NotificationHelper notificationHelper = new NotificationHelper();
    private final CoroutineDispatcherProvider dispatcherProvider = new CoroutineDispatcherProvider();
    /** The scope of work that outlives the component that started it (receivers, ...). */
    private final CoroutineScope applicationScope =
            CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getDefault()));
    private final ActivityBridge activityBridge = new ActivityBridge();
    private final AccountCache accountCache = new AccountCache();

    /**
     * Order matters: fields used by the suppliers and injectors are set first, then both
     * registries are filled, and only then is androidInjector made from the filled map.
     */
    public AppComponent(Application application, PepperDatabase database, AnalyticsDatabase analyticsDatabase) {
        this.application = application;
        this.database = database;
        appInstanceInfoCache = new AppInstanceInfoCache(application);
        onboardingRepository = new OnboardingRepository(application);
        userPrivacyChoices = new UserPrivacyChoices(application);
        // Runs on the caller's thread: the tracker call happens at once, while the database write
        // and the send request are moved to the analytics database's query executor, so a caller
        // on the main thread does no disk work.
        actionDispatcher = event -> {
            AnalyticsTracker.trackEvent(application, event.getName(), null);
            analyticsDatabase.getQueryExecutor().execute(() -> save(analyticsDatabase, event));
        };
        reminderService = new ReminderService(application, database);
        pushNotifier = new QuickReplyNotifier(database, destinationHandler);
        bindViewModels();
        bindInjectors();
        // The string-keyed map is empty, so every injected object is found through the class map.
        androidInjector = DispatchingAndroidInjector_Factory.newInstance(
                injectorFactories, Collections.emptyMap());
    }

    /**
     * Saves an event the screens dispatched, to be sent with the other saved ones once a network is
     * there (a send that is waiting or running is followed by one more).
     */
    private void save(AnalyticsDatabase analyticsDatabase, AnalyticsEvent event) {
        // Only screen views carry an ocular context; any other event saves null there.
        String ocularContext = event instanceof AnalyticsEvent.ScreenView
                ? ((AnalyticsEvent.ScreenView) event).getOcularContext() : null;
        // A random UUID makes each saved row unique even for repeated events; the second column
        // gets the hash in hex, where 255 gives "ff" and -1 gives "ffffffff" because toHexString
        // reads the int as unsigned.
        analyticsDatabase.analyticsDao().saveOcularEvent(UUID.randomUUID().toString(),
                Integer.toHexString(event.hashCode()), event.getName(), ocularContext, System.currentTimeMillis());
        // Runs after the save, so the row exists before any send queued here can start; under
        // APPEND_OR_REPLACE a new request is chained after unfinished work of the same name and
        // replaces that work when it has failed or been cancelled.
        WorkManager.getInstance(application).enqueueUniqueWork("Send analytics events", ExistingWorkPolicy.APPEND_OR_REPLACE,
                WorkRequestHelper.oneTime(AnalyticsEventTransmissionWorker.class, Data.EMPTY));
    }

    /** The injector of every screen and fragment the graph knows. */
    public DispatchingAndroidInjector<Object> androidInjector() {
        // Built in the constructor, so it is set for every caller once construction ends.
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
        // Not held by the component: each call fetches the DAO again through the application's
        // static accessor rather than from a field.
        return PepperApplication.StaticAccessors.getPreferencesDatabaseInstance().getAuthenticatedUserDao();
    }

    /** What is kept in memory about the logged-in account. */
    public AccountCache accountCache() {
        return accountCache;
    }

    /** The thread reminders and their alarms. */
    public ReminderService reminderService() {
        return reminderService;
    }

    /** Shows the stored push messages as notifications. */
    public QuickReplyNotifier pushNotifier() {
        return pushNotifier;
    }

    /**
     * Suppliers build their repositories and helpers anew on every run, while userPrivacyChoices,
     * onboardingRepository and the database's stores come from the component and are shared.
     */
    private void bindViewModels() {
        // The dispatch and privacy view models get the same UserPrivacyChoices instance.
        viewModelFactory.bind(DispatchViewModel.class, () -> new DispatchViewModel(userPrivacyChoices));
        viewModelFactory.bind(UserPrivacyViewModel.class, () -> new UserPrivacyViewModel(userPrivacyChoices));
        // A new OnboardingPreferences on each run, next to the shared onboarding repository.
        viewModelFactory.bind(HomeViewModel.class,
                () -> new HomeViewModel(application, onboardingRepository, new OnboardingPreferences()));
        viewModelFactory.bind(SearchViewModel.class, SearchViewModel::new);
        viewModelFactory.bind(MssuViewModel.class, () -> new MssuViewModel(
                application, new MssuRepository(application), new AnalyticsHelper(application)));
        viewModelFactory.bind(NotificationViewModel.class, () -> new NotificationViewModel(application));
        viewModelFactory.bind(ProfileViewModel.class, () -> new ProfileViewModel(application));
        viewModelFactory.bind(mainscreen.MainViewModel.class, mainscreen.MainViewModel::new);
        viewModelFactory.bind(ThreadViewModel.class, () -> new ThreadViewModel(application));
        viewModelFactory.bind(SubmissionViewModel.class, () -> new SubmissionViewModel(application));
        viewModelFactory.bind(GalleryManagerViewModel.class, () -> new GalleryManagerViewModel(application));
        // The DAO is read from the database each time the supplier runs.
        viewModelFactory.bind(SearchHistoryViewModel.class,
                () -> new SearchHistoryViewModel(database.searchHistoryItemDao()));
        viewModelFactory.bind(CreationViewModel.class, CreationViewModel::new);
        viewModelFactory.bind(viewmodel.ExplorationViewModel.class, viewmodel.ExplorationViewModel::new);
        viewModelFactory.bind(ThreadSubmissionCheckViewModel.class, ThreadSubmissionCheckViewModel::new);
        viewModelFactory.bind(BottomBarViewModel.class,
                () -> new BottomBarViewModel(database.notificationStore()));
        // Thread detail and comments.
        viewModelFactory.bind(ActivityViewModel.class, ActivityViewModel::new);
        // Thread detail gets a new thread repository and comment repository per run; the comment
        // and image view models below also build their own.
        viewModelFactory.bind(ThreadDetailViewModel.class, () -> new ThreadDetailViewModel(
                new ThreadRepository(application), new CommentRepository(application)));
        viewModelFactory.bind(vn.DiscussionsViewModel.class, vn.DiscussionsViewModel::new);
        viewModelFactory.bind(viewmodel.CommentViewModel.class,
                () -> new viewmodel.CommentViewModel(new CommentRepository(application)));
        viewModelFactory.bind(reply.CommentReplyViewModel.class, reply.CommentReplyViewModel::new);
        viewModelFactory.bind(FullscreenImageListViewModel.class,
                () -> new FullscreenImageListViewModel(new ThreadRepository(application)));
    }

    /** One entry per injected class: what the graph sets on an instance of it. */
    private void bindInjectors() {
        // Screens that take androidInjector get the one dispatching injector, so anything they
        // inject with it is looked up in this same map.
        bind(DispatchActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        // Everything set here is a component field, so a recreated main activity receives the very
        // same objects.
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
        // One ReminderService fills both the scheduler and the repository roles, and the
        // receiver's work runs in the application scope, whose SupervisorJob on the default
        // dispatcher keeps one failed job from cancelling the others; this class never cancels
        // that scope.
        bind(ReminderAlarmBroadcastReceiver.class, receiver -> {
            receiver.notificationHelper = notificationHelper;
            receiver.dispatcherProvider = dispatcherProvider;
            receiver.coroutineScope = applicationScope;
            receiver.alarmScheduler = reminderService;
            receiver.threadReminderRepository = reminderService;
        });
        // A new permissions checker and use case per injection; the use case schedules through the
        // same ReminderService the alarm receiver uses.
        bind(DeviceBootBroadcastReceiver.class, receiver -> {
            receiver.reminderPermissionsChecker = new ReminderPermissionsChecker(application);
            receiver.scheduleAllStoredRemindersUseCase = new ScheduleAllStoredRemindersUseCase(reminderService);
            receiver.coroutineDispatcherProvider = dispatcherProvider;
            receiver.coroutineScope = applicationScope;
        });
        // The service shares pushNotifier and destinationHandler with the quick-reply paths; only
        // the message queue is new per injection, built over the main database.
        bind(PepperFirebaseMessagingService.class, service -> {
            service.pushMessageHandler = pushNotifier;
            service.notificationSaver = database.notificationStore();
            service.destinationHandler = destinationHandler;
            service.messageQueue = new MessageQueue(database);
        });
        // Every injection builds its own read tasks over the notification store; none are shared
        // between receivers or with the dispatch activity.
        bind(AndroidTemplateNotificationBroadcastReceiver.class, receiver -> {
            receiver.notificationIdTask = new NotificationReadTask(database.notificationStore());
            receiver.stackIdTask = new StackReadTask(database.notificationStore());
            receiver.userActivityTask = new UserActivityReadTask(database);
            receiver.keywordAlertThreadTask = new KeywordAlertReadTask(application);
        });
        bind(AndroidTemplateNotificationCanceledBroadcastReceiver.class, receiver -> {
            receiver.notificationIdTask = new NotificationReadTask(database.notificationStore());
            receiver.stackIdTask = new StackReadTask(database.notificationStore());
        });
        // The notification tracker is new per activity and built from the application, not the
        // activity.
        bind(AndroidNotificationDispatchActivity.class, activity -> {
            activity.viewModelFactory = viewModelFactory;
            activity.notificationReadTask = new NotificationReadTask(database.notificationStore());
            activity.stackReadTask = new StackReadTask(database.notificationStore());
            activity.userActivityReadTask = new UserActivityReadTask(database);
            activity.keywordAlertReadTask = new KeywordAlertReadTask(application);
            activity.notificationTracker = new NotificationTracker(application);
        });
        // Registered with nothing to set, so injecting this receiver finds an entry instead of
        // failing for a missing one.
        bind(QuickReplyBroadcastReceiver.class, receiver -> { });
        // WorkManager is reached when a share comes in, not when the graph is built.
        bind(ShareThreadBroadcastReceiver.class, receiver -> receiver.shareThreadOcularContextScheduler =
                new WorkScheduler(WorkManager.getInstance(application)));
        // The quick-reply service shares pushNotifier with the messaging service and reads the
        // same notification store.
        bind(QuickReplyService.class, service -> {
            service.notificationStore = database.notificationStore();
            service.quickReplyNotifier = pushNotifier;
        });
        // Fragment fields are set through FragmentInjectors; the activity bridge passed here is
        // the same one the profile pager fragment gets.
        bind(MainViewPagerFragment.class, fragment -> FragmentInjectors.injectMainViewPager(
                fragment, viewModelFactory, appInstanceInfoCache, activityBridge));
        // Each thread list fragment gets a new ThreadListViewModelFactory instead of the shared
        // viewModelFactory; the group deal and discussion fragments below do the same.
        bind(ThreadListFragment.class, fragment ->
                fragment.threadListViewModelFactory = new ThreadListViewModelFactory(application));
        bind(com.pelnono.presentation.exploration.ExplorationThreadListActivity.class,
                activity -> activity.injector = androidInjector);
        bind(com.pelnono.presentation.exploration.ExplorationThreadListViewPagerFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory);
        bind(ThreadSubmissionCheckActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
            activity.sharedDependency = new SharedDependency(application);
        });
        // Posting screens receive the action dispatcher as their event tracker, so their events
        // reach the tracker and the analytics database like every other dispatched event.
        bind(PostDiscussionThreadActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.eventTracker = actionDispatcher;
        });
        bind(PostDealThreadActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(PostFeedbackThreadActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.eventTracker = actionDispatcher;
        });
        // These thread list screens get only the injector and the shared factory; their fragments
        // get their own view model factories through the group fragment entries.
        bind(GroupDealsActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(com.pelnono.apps.android.app.activity.EventActivity.class, activity -> {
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
        bind(com.pelnono.presentation.group.list.GroupListActivity.class,
                activity -> activity.setAndroidInjector(androidInjector));
        bind(com.pelnono.apps.android.app.activity.DiscussionThreadsActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        bind(FeedbackThreadsActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
        });
        // No injector is set here, and a new AnalyticsHelper is built per activity, separate from
        // the one made inside MssuViewModel's supplier.
        bind(MssuActivity.class, activity -> {
            activity.setViewModelFactory(viewModelFactory);
            activity.setAnalyticsHelper(new AnalyticsHelper(application));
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
            // Deal, discussion and feedback thread screens take identical fields; a new thread
            // screen needs its own entry, since the lookup goes by class.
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
        bind(PostCommentActivity.class, activity -> activity.androidInjector = androidInjector);
        // One CommentRepository per activity backs the post, reply and edit use cases, so the
        // three share it; another activity instance builds a fresh one.
        bind(com.pelnono.apps.android.app.activity.MainCommentDetailActivity.class, activity -> {
            CommentRepository comments = new CommentRepository(application);
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
            activity.postCommentUseCase = new usecase.PostCommentUseCase(comments);
            activity.postCommentReplyUseCase = new usecase.PostCommentReplyUseCase(comments);
            activity.editCommentUseCase = new usecase.EditCommentUseCase(comments);
            activity.analyticsDispatcher = actionDispatcher;
        });
        bind(com.pelnono.apps.android.app.fragment.MainCommentDetailFragment.class,
                fragment -> fragment.viewModelFactory = viewModelFactory);
        // Private messages.
        bind(ConversationActivity.class, activity -> {
            activity.injector = androidInjector;
            activity.actionDispatcher = actionDispatcher;
        });
        // Both pager fragments share appInstanceInfoCache with the main activity; each injection
        // builds its own CancelNotificationScheduler from the application.
        bind(InboxViewPagerFragment.class, fragment -> {
            fragment.appInstanceInfoCache = appInstanceInfoCache;
            fragment.cancelAndroidNotificationScheduler = new CancelNotificationScheduler(application);
        });
        bind(com.pelnono.apps.android.presentation.AuthenticatedUserProfileViewPagerFragment.class, fragment -> {
            fragment.appInstanceInfoCache = appInstanceInfoCache;
            fragment.activityBridge = activityBridge;
            fragment.cancelAndroidNotificationScheduler = new CancelNotificationScheduler(application);
        });
        // Reporting a thread or a comment.
        bind(ReportActivity.class, activity -> {
            // The report screen uses its own factory over a new ReportRepository instead of the
            // shared viewModelFactory, and its command handler factory gets the shared
            // actionDispatcher.
            activity.androidInjector = androidInjector;
            activity.reportViewModelFactory = new ReportViewModelFactory(new ReportRepository(application));
            activity.globalCommandHandlerFactory = new GlobalCommandHandlerFactory(application, actionDispatcher);
        });
        bind(FullscreenImageListActivity.class, activity -> {
            activity.setAndroidInjector(androidInjector);
            activity.setViewModelFactory(viewModelFactory);
        });
        // WorkManager is fetched when the activity is injected, and the view model is made
        // directly rather than through viewModelFactory, so it is new for each injected activity.
        bind(EditAccountSettingsActivity.class, activity -> activity.accountSettingsViewModel =
                new AccountSettingsViewModel(WorkManager.getInstance(application)));
        bind(PreferenceActivity.class, activity -> {
            activity.androidInjector = androidInjector;
            activity.viewModelFactory = viewModelFactory;
            // The privacy controller is built from the very activity being injected, so each
            // activity has its own.
            activity.privacyController = new PrivacyController(activity);
        });
    }

    /**
     * Wraps the injector in a factory that ignores the instance it is given and always returns the
     * same injector, and stores a provider of that one factory under the class; binding a class
     * twice keeps only the later entry.
     */
    private <T> void bind(Class<T> type, AndroidInjector<T> injector) {
        AndroidInjector.Factory<T> factory = instance -> injector;
        injectorFactories.put(type, () -> factory);
    }
}
