/*
 * Android activity that hosts the report flow. In onCreate it injects dependencies and requires a
 * report type and a report origin from the launching intent. It then gets a ReportViewModel
 * through a saved-state factory, builds a command handler, picks a screen title from the report
 * type and sets the Compose content. The injected factories and the view model throw when read
 * while still null. androidInjector() exposes the injected dispatching injector to anything that
 * asks this activity for one.
 */
package com.pelnono.presentation.report;

import injection.ActivityInjector;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.activity.compose.ComponentActivityKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelProvider;

import com.pelnono.presentation.utils.MissingRequiredParameterException;

import commands.GlobalCommandHandler;
import commands.GlobalCommandHandlerFactory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

import java.io.Serializable;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import reportflow.ReportScreenContent;
import reportflow.ReportViewModel;
import reportflow.ReportViewModelFactory;

import kotlin.jvm.internal.Intrinsics;

import viewmodelfactory.SavedStateFactory;

public final class ReportActivity extends AppCompatActivity implements HasAndroidInjector {
    public static final int STABILITY = 0;
    public DispatchingAndroidInjector<Object> androidInjector;
    /**
     * Set by injection in onCreate; reading it while still null throws an uninitialized-property
     * exception.
     */
    public ReportViewModelFactory reportViewModelFactory;
    public GlobalCommandHandlerFactory globalCommandHandlerFactory;
    public ReportViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Injection runs first, so the factory fields are set before anything later in this method
        // reads them.
        ActivityInjector.inject(this);
        super.onCreate(savedInstanceState);
        Bundle bundle = getIntent().getExtras();
        Serializable serializable = bundle != null ?
                bundle.getSerializable("state:report_type") : null;
        ReportOriginParcelable origin = (bundle == null) ? null : (ReportOriginParcelable) bundle.getParcelable("state:report_origin");
        // Both extras are required; a missing bundle, or a missing value for either key, aborts
        // with MissingRequiredParameterException.
        if (origin == null || serializable == null) {
            throw new MissingRequiredParameterException();
        }
        // Initial view model arguments are only needed on a fresh start
        Bundle factoryArguments = (savedInstanceState != null)
            ? null
            : BundleKt.bundleOf(
                    new Pair<>("state:report_type", serializable),
                    new Pair<>("state:report_origin", origin)
        );
        ReportViewModelFactory viewModelFactory = reportViewModelFactory;
        if (viewModelFactory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportViewModelFactory");
            throw null;
        }
        SavedStateFactory savedStateFactory = new SavedStateFactory(viewModelFactory, this, factoryArguments);
        // ViewModelProvider returns the view model already kept for this activity across
        // configuration changes, so the factory is used only when none exists.
        viewModel = (ReportViewModel) new ViewModelProvider(this, savedStateFactory).get(ReportViewModel.class);
        GlobalCommandHandlerFactory factory = globalCommandHandlerFactory;
        if (factory == null) {
            Intrinsics.throwUninitializedPropertyAccessException("globalCommandHandlerFactory");
            throw null;
        } else {
            // Built from the factory's shared dependencies and services, then handed to the
            // Compose content below.
            GlobalCommandHandler commandHandler = new GlobalCommandHandler(this, null, this, null, factory.commandDependencies, factory.commandServices);
            String title;
            ReportViewModel currentViewModel = viewModel;
            if (currentViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            } else {
                // Ordinal 0 selects the comment title and ordinal 1 the deal title; any other
                // ordinal throws NoWhenBranchMatchedException, so each new report type needs a
                // branch here.
                switch (currentViewModel.reportType.ordinal()) {
                    case 0:
                        title = getResources().getString(ru.pepper.R.string.report_flow_comment_title);
                        break;
                    case 1:
                        title = getResources().getString(ru.pepper.R.string.report_flow_deal_title);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                Intrinsics.checkNotNullExpressionValue(title, "when (viewModel.reportTy\u2026low_deal_title)\n        }");
                // Sets the Compose UI to ReportScreenContent, which gets this activity, the chosen
                // title and the command handler.
                ComponentActivityKt.setContent(this, null, (kotlin.jvm.functions.Function2) ComposableLambdaKt.composableLambdaInstance(114465049, true, new ReportScreenContent(this, title, commandHandler, 1)));
            }
        }
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        // Throws if injection has not set the injector yet.
        DispatchingAndroidInjector<Object> injector = androidInjector;
        if (injector == null) {
            Intrinsics.throwUninitializedPropertyAccessException("androidInjector");
            throw null;
        } else {
            return injector;
        }
    }
}
