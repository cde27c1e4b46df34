/*
 * Builds the object graph that fills the injectable fields of the recycle screens' activities and
 * fragments. A Builder takes an ActivityComponent, which supplies the context, lifecycle provider
 * and Retrofit factory, and an optional RecycleModule. The constructor wires a chain of providers:
 * the Retrofit factory goes into the repository, the repository into the service implementation,
 * and the module turns that into the RecycleService. That service, together with the context and
 * lifecycle, goes into each presenter. Each inject method hands its screen to a prebuilt members
 * injector, which pulls a presenter from its provider. The RecycleService provider is the only
 * cached link, so all presenters built by one component share one service.
 */
package com.quavetor.customer.recycle.injection.component;

import android.content.Context;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.injection.component.ActivityComponent;
import com.quavetor.customer.recycle.data.repository.RecycleRepository;
import com.quavetor.customer.recycle.data.repository.RecycleRepository_Factory;
import com.quavetor.customer.recycle.data.repository.RecycleRepository_MembersInjector;
import com.quavetor.customer.recycle.injection.module.RecycleModule;
import com.quavetor.customer.recycle.injection.module.RecycleModule_ProvidesRecycleServiceFactory;
import com.quavetor.customer.recycle.presenter.RecycleCheckReportPresenter;
import com.quavetor.customer.recycle.presenter.RecycleCheckReportPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleCheckReportPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderNewPresenter;
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderNewPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderNewPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderPresenter;
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleConfirmOrderPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleEvaluateServicePresenter;
import com.quavetor.customer.recycle.presenter.RecycleEvaluateServicePresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleEvaluateServicePresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleFillExpressInfoPresenter;
import com.quavetor.customer.recycle.presenter.RecycleFillExpressInfoPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleFillExpressInfoPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleGetVerifyCodePresenter;
import com.quavetor.customer.recycle.presenter.RecycleGetVerifyCodePresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleGetVerifyCodePresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleHomePresenter;
import com.quavetor.customer.recycle.presenter.RecycleHomePresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleHomePresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleModelSreachPresenter;
import com.quavetor.customer.recycle.presenter.RecycleModelSreachPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleModelSreachPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleMoreModelPresenter;
import com.quavetor.customer.recycle.presenter.RecycleMoreModelPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleMoreModelPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleNewHomePresenter;
import com.quavetor.customer.recycle.presenter.RecycleNewHomePresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleNewHomePresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleOrderDetailPresenter;
import com.quavetor.customer.recycle.presenter.RecycleOrderDetailPresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleOrderDetailPresenter_MembersInjector;
import com.quavetor.customer.recycle.presenter.RecycleRefusePresenter;
import com.quavetor.customer.recycle.presenter.RecycleRefusePresenter_Factory;
import com.quavetor.customer.recycle.presenter.RecycleRefusePresenter_MembersInjector;
import com.quavetor.customer.recycle.service.RecycleService;
import com.quavetor.customer.recycle.service.impl.RecycleServiceImpl;
import com.quavetor.customer.recycle.service.impl.RecycleServiceImpl_Factory;
import com.quavetor.customer.recycle.service.impl.RecycleServiceImpl_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.ModelChooseActivity;
import com.quavetor.customer.recycle.ui.activity.ModelChooseActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleCheckReportActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleCheckReportActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderNewActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleConfirmOrderNewActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleEquipmentInfoActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEquipmentInfoActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateServiceActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleEvaluateServiceActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleFillExpressInfoActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleFillExpressInfoActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleOrderDetailActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleRefuseActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleRefuseActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.RecycleWayActivity;
import com.quavetor.customer.recycle.ui.activity.RecycleWayActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.activity.SreachModelActivity;
import com.quavetor.customer.recycle.ui.activity.SreachModelActivity_MembersInjector;
import com.quavetor.customer.recycle.ui.fragment.RecycleFragment;
import com.quavetor.customer.recycle.ui.fragment.RecycleFragment_MembersInjector;
import com.quavetor.customer.recycle.ui.fragment.RecycleNewFragment;
import com.quavetor.customer.recycle.ui.fragment.RecycleNewFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Every field is assigned once, inside initialize during construction, and nothing reassigns it
 * later. An instance is therefore fully wired before build() hands it out.
 */
public final class DaggerRecycleComponent implements RecycleComponent {
  /**
   * These first three providers forward to the ActivityComponent on every get() call and cache
   * nothing, so the ActivityComponent is consulted only when a dependent object is actually being
   * built.
   */
  private Provider<Context> context;

  private Provider<LifecycleProvider<?>> lifecycleProvider;

  private Provider<RetrofitFactory> retrofitFactory;

  /**
   * The repository injector holds the Retrofit factory provider. The paired repository provider
   * constructs a repository and runs this injector on it.
   */
  private MembersInjector<RecycleRepository> recycleRepositoryMembersInjector;

  private Provider<RecycleRepository> recycleRepositoryProvider;

  private MembersInjector<RecycleServiceImpl> recycleServiceImplMembersInjector;

  private Provider<RecycleServiceImpl> recycleServiceImplProvider;

  /**
   * This is the only provider wrapped in DoubleCheck. Its first get() runs the module's provides
   * method and every later get() returns that same RecycleService for the life of this component.
   */
  private Provider<RecycleService> providesRecycleServiceProvider;

  /**
   * Each presenter gets a pair of fields: a members injector holding the context, lifecycle and
   * service providers, and a Provider that creates a presenter and runs that injector on it.
   */
  private MembersInjector<RecycleHomePresenter> recycleHomePresenterMembersInjector;

  private Provider<RecycleHomePresenter> recycleHomePresenterProvider;

  /**
   * Screen injectors hold only the provider of their presenter type, so each inject call requests
   * a presenter from that provider.
   */
  private MembersInjector<RecycleFragment> recycleFragmentMembersInjector;

  private MembersInjector<RecycleGetVerifyCodePresenter>
      recycleGetVerifyCodePresenterMembersInjector;

  private Provider<RecycleGetVerifyCodePresenter> recycleGetVerifyCodePresenterProvider;

  private MembersInjector<RecycleWayActivity> recycleWayActivityMembersInjector;

  private MembersInjector<RecycleConfirmOrderNewPresenter>
      recycleConfirmOrderNewPresenterMembersInjector;

  private Provider<RecycleConfirmOrderNewPresenter> recycleConfirmOrderNewPresenterProvider;

  private MembersInjector<RecycleConfirmOrderNewActivity>
      recycleConfirmOrderNewActivityMembersInjector;

  private MembersInjector<RecycleOrderDetailPresenter> recycleOrderDetailPresenterMembersInjector;

  private Provider<RecycleOrderDetailPresenter> recycleOrderDetailPresenterProvider;

  private MembersInjector<RecycleOrderDetailActivity>
      recycleOrderDetailActivityMembersInjector;

  private MembersInjector<RecycleCheckReportPresenter> recycleCheckReportPresenterMembersInjector;

  private Provider<RecycleCheckReportPresenter> recycleCheckReportPresenterProvider;

  private MembersInjector<RecycleCheckReportActivity>
      recycleCheckReportActivityMembersInjector;

  /**
   * No presenter pair exists for the equipment info screen. Its injector is built from the check
   * report presenter provider, so that activity receives a RecycleCheckReportPresenter.
   */
  private MembersInjector<RecycleEquipmentInfoActivity>
      recycleEquipmentInfoActivityMembersInjector;

  private MembersInjector<RecycleFillExpressInfoPresenter>
      recycleFillExpressInfoPresenterMembersInjector;

  private Provider<RecycleFillExpressInfoPresenter> recycleFillExpressInfoPresenterProvider;

  private MembersInjector<RecycleFillExpressInfoActivity>
      recycleFillExpressInfoActivityMembersInjector;

  private MembersInjector<RecycleEvaluateServicePresenter>
      recycleEvaluateServicePresenterMembersInjector;

  private Provider<RecycleEvaluateServicePresenter> recycleEvaluateServicePresenterProvider;

  private MembersInjector<RecycleEvaluateServiceActivity>
      recycleEvaluateServiceActivityMembersInjector;

  private MembersInjector<RecycleRefusePresenter> recycleRefusePresenterMembersInjector;

  private Provider<RecycleRefusePresenter> recycleRefusePresenterProvider;

  private MembersInjector<RecycleRefuseActivity> recycleRefuseActivityMembersInjector;

  private MembersInjector<RecycleConfirmOrderPresenter>
      recycleConfirmOrderPresenterMembersInjector;

  private Provider<RecycleConfirmOrderPresenter> recycleConfirmOrderPresenterProvider;

  private MembersInjector<RecycleConfirmOrderActivity>
      recycleConfirmOrderActivityMembersInjector;

  private MembersInjector<RecycleNewHomePresenter> recycleNewHomePresenterMembersInjector;

  private Provider<RecycleNewHomePresenter> recycleNewHomePresenterProvider;

  private MembersInjector<RecycleNewFragment> recycleNewFragmentMembersInjector;

  private MembersInjector<RecycleModelSreachPresenter>
      recycleModelSreachPresenterMembersInjector;

  private Provider<RecycleModelSreachPresenter> recycleModelSreachPresenterProvider;

  private MembersInjector<SreachModelActivity> sreachModelActivityMembersInjector;

  private MembersInjector<RecycleMoreModelPresenter>
      recycleMoreModelPresenterMembersInjector;

  private Provider<RecycleMoreModelPresenter> recycleMoreModelPresenterProvider;

  private MembersInjector<ModelChooseActivity> modelChooseActivityMembersInjector;

  /**
   * Only Builder.build reaches this constructor, after it has checked activityComponent and
   * defaulted module. Because of that, initialize can read both builder fields without null
   * checks.
   */
  private DaggerRecycleComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Each call returns a fresh Builder with both fields unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignments must stay in dependency order, because each create call receives fields set by
   * earlier lines. Moving an assignment above the one it reads would hand create a still-null
   * field.
   */
  private void initialize(final Builder builder) {
    // All three adapters wrap the same ActivityComponent instance taken from the builder.
    this.context = new ContextProvider(builder.activityComponent);
    this.lifecycleProvider = new LifecycleProviderProvider(builder.activityComponent);
    this.retrofitFactory = new RetrofitFactoryProvider(builder.activityComponent);
    // The repository, service implementation and RecycleService steps form a single chain. Each
    // step receives the provider built just before it.
    this.recycleRepositoryMembersInjector =
        RecycleRepository_MembersInjector.create(retrofitFactory);
    this.recycleRepositoryProvider =
        RecycleRepository_Factory.create(recycleRepositoryMembersInjector);
    this.recycleServiceImplMembersInjector =
        RecycleServiceImpl_MembersInjector.create(recycleRepositoryProvider);
    this.recycleServiceImplProvider =
        RecycleServiceImpl_Factory.create(recycleServiceImplMembersInjector);
    // Because of the DoubleCheck wrapper, presenters share the service. If a RecycleFragment and a
    // RecycleWayActivity are injected through the same component, they get different presenters,
    // and both presenters end up with the identical RecycleService object.
    this.providesRecycleServiceProvider =
        DoubleCheck.provider(
            RecycleModule_ProvidesRecycleServiceFactory.create(
                builder.module, recycleServiceImplProvider));
    // The same three providers are passed in the same order to every presenter injector below.
    // Only the presenter type changes from block to block.
    this.recycleHomePresenterMembersInjector =
        RecycleHomePresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleHomePresenterProvider =
        RecycleHomePresenter_Factory.create(recycleHomePresenterMembersInjector);
    // The fragment's injector receives the home presenter provider, not a presenter instance. A
    // presenter is created only when inject runs.
    this.recycleFragmentMembersInjector =
        RecycleFragment_MembersInjector.create(recycleHomePresenterProvider);
    this.recycleGetVerifyCodePresenterMembersInjector =
        RecycleGetVerifyCodePresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleGetVerifyCodePresenterProvider =
        RecycleGetVerifyCodePresenter_Factory.create(
            recycleGetVerifyCodePresenterMembersInjector);
    this.recycleWayActivityMembersInjector =
        RecycleWayActivity_MembersInjector.create(recycleGetVerifyCodePresenterProvider);
    this.recycleConfirmOrderNewPresenterMembersInjector =
        RecycleConfirmOrderNewPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleConfirmOrderNewPresenterProvider =
        RecycleConfirmOrderNewPresenter_Factory.create(
            recycleConfirmOrderNewPresenterMembersInjector);
    this.recycleConfirmOrderNewActivityMembersInjector =
        RecycleConfirmOrderNewActivity_MembersInjector.create(
            recycleConfirmOrderNewPresenterProvider);
    this.recycleOrderDetailPresenterMembersInjector =
        RecycleOrderDetailPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleOrderDetailPresenterProvider =
        RecycleOrderDetailPresenter_Factory.create(recycleOrderDetailPresenterMembersInjector);
    this.recycleOrderDetailActivityMembersInjector =
        RecycleOrderDetailActivity_MembersInjector.create(recycleOrderDetailPresenterProvider);
    this.recycleCheckReportPresenterMembersInjector =
        RecycleCheckReportPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleCheckReportPresenterProvider =
        RecycleCheckReportPresenter_Factory.create(recycleCheckReportPresenterMembersInjector);
    this.recycleCheckReportActivityMembersInjector =
        RecycleCheckReportActivity_MembersInjector.create(recycleCheckReportPresenterProvider);
    // This line reuses the check report presenter provider rather than a dedicated one.
    this.recycleEquipmentInfoActivityMembersInjector =
        RecycleEquipmentInfoActivity_MembersInjector.create(recycleCheckReportPresenterProvider);
    this.recycleFillExpressInfoPresenterMembersInjector =
        RecycleFillExpressInfoPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleFillExpressInfoPresenterProvider =
        RecycleFillExpressInfoPresenter_Factory.create(
            recycleFillExpressInfoPresenterMembersInjector);
    this.recycleFillExpressInfoActivityMembersInjector =
        RecycleFillExpressInfoActivity_MembersInjector.create(
            recycleFillExpressInfoPresenterProvider);
    this.recycleEvaluateServicePresenterMembersInjector =
        RecycleEvaluateServicePresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleEvaluateServicePresenterProvider =
        RecycleEvaluateServicePresenter_Factory.create(
            recycleEvaluateServicePresenterMembersInjector);
    this.recycleEvaluateServiceActivityMembersInjector =
        RecycleEvaluateServiceActivity_MembersInjector.create(
            recycleEvaluateServicePresenterProvider);
    this.recycleRefusePresenterMembersInjector =
        RecycleRefusePresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleRefusePresenterProvider =
        RecycleRefusePresenter_Factory.create(recycleRefusePresenterMembersInjector);
    this.recycleRefuseActivityMembersInjector =
        RecycleRefuseActivity_MembersInjector.create(recycleRefusePresenterProvider);
    this.recycleConfirmOrderPresenterMembersInjector =
        RecycleConfirmOrderPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleConfirmOrderPresenterProvider =
        RecycleConfirmOrderPresenter_Factory.create(
            recycleConfirmOrderPresenterMembersInjector);
    this.recycleConfirmOrderActivityMembersInjector =
        RecycleConfirmOrderActivity_MembersInjector.create(
            recycleConfirmOrderPresenterProvider);
    this.recycleNewHomePresenterMembersInjector =
        RecycleNewHomePresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleNewHomePresenterProvider =
        RecycleNewHomePresenter_Factory.create(recycleNewHomePresenterMembersInjector);
    this.recycleNewFragmentMembersInjector =
        RecycleNewFragment_MembersInjector.create(recycleNewHomePresenterProvider);
    this.recycleModelSreachPresenterMembersInjector =
        RecycleModelSreachPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleModelSreachPresenterProvider =
        RecycleModelSreachPresenter_Factory.create(recycleModelSreachPresenterMembersInjector);
    this.sreachModelActivityMembersInjector =
        SreachModelActivity_MembersInjector.create(recycleModelSreachPresenterProvider);
    this.recycleMoreModelPresenterMembersInjector =
        RecycleMoreModelPresenter_MembersInjector.create(
            context, lifecycleProvider, providesRecycleServiceProvider);
    this.recycleMoreModelPresenterProvider =
        RecycleMoreModelPresenter_Factory.create(recycleMoreModelPresenterMembersInjector);
    // This is the last assignment. The model choose screen reads the more-model presenter provider
    // built on the line just above it.
    this.modelChooseActivityMembersInjector =
        ModelChooseActivity_MembersInjector.create(recycleMoreModelPresenterProvider);
  }

  /**
   * Every inject method delegates to its prebuilt injector. Building the presenter during that
   * call is what triggers the context and lifecycle lookups on the ActivityComponent. A null
   * returned by those lookups therefore surfaces here, as a NullPointerException, and not at build
   * time.
   */
  @Override
  public void inject(RecycleFragment fragment) {
    recycleFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(RecycleWayActivity activity) {
    recycleWayActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleConfirmOrderNewActivity activity) {
    recycleConfirmOrderNewActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleOrderDetailActivity activity) {
    recycleOrderDetailActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleCheckReportActivity activity) {
    recycleCheckReportActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleEquipmentInfoActivity activity) {
    // This screen is filled with a RecycleCheckReportPresenter, the same presenter type used by
    // the check report screen.
    recycleEquipmentInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleFillExpressInfoActivity activity) {
    recycleFillExpressInfoActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleEvaluateServiceActivity activity) {
    recycleEvaluateServiceActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleRefuseActivity activity) {
    recycleRefuseActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleConfirmOrderActivity activity) {
    recycleConfirmOrderActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(RecycleNewFragment fragment) {
    // This call goes through the new-home presenter provider, which is separate from the one used
    // for RecycleFragment.
    recycleNewFragmentMembersInjector.injectMembers(fragment);
  }

  @Override
  public void inject(SreachModelActivity activity) {
    sreachModelActivityMembersInjector.injectMembers(activity);
  }

  @Override
  public void inject(ModelChooseActivity activity) {
    modelChooseActivityMembersInjector.injectMembers(activity);
  }

  /**
   * recycleModule is optional, and build() creates a default RecycleModule when it was never set.
   * activityComponent is required, and build() throws IllegalStateException without it. Both
   * setters reject null right away.
   */
  public static final class Builder {
    /**
     * The module stays null until the setter is called or build() substitutes a default.
     */
    private RecycleModule module;

    private ActivityComponent activityComponent;

    private Builder() {}

    /**
     * build() writes the default module back into this builder. If it is called twice, it returns
     * two independent components, each with its own cached RecycleService, but both use the same
     * RecycleModule object.
     */
    public RecycleComponent build() {
      if (module == null) {
        this.module = new RecycleModule();
      }
      if (activityComponent == null) {
        // The message is the interface's canonical name followed by " must be set". No component
        // is created when this is thrown.
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The builder itself is passed in, and initialize reads its fields directly.
      return new DaggerRecycleComponent(this);
    }

    /**
     * Passing null throws a NullPointerException rather than falling back to the default module.
     * Returning this allows the setters to be chained before build().
     */
    public Builder recycleModule(RecycleModule module) {
      this.module = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * A null argument fails here, at the setter, instead of later in build().
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts ActivityComponent.context() to a Provider so that generated injectors can request it
   * lazily. A new call is made on each get().
   */
  private static class ContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      Context provided = activityComponent.context();
      // A null context from the ActivityComponent stops here with a NullPointerException carrying
      // this message. It is never passed on to a presenter.
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Works like ContextProvider, but for the lifecycle provider, and is likewise re-read on every
   * get().
   */
  private static class LifecycleProviderProvider implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    LifecycleProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      LifecycleProvider<?> provided = activityComponent.lifecycleProvider();
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }

  /**
   * Works like ContextProvider, but for the Retrofit factory, which only the repository's injector
   * consumes.
   */
  private static class RetrofitFactoryProvider implements Provider<RetrofitFactory> {
    private final ActivityComponent activityComponent;

    RetrofitFactoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RetrofitFactory get() {
      RetrofitFactory provided = activityComponent.retrofitFactory();
      // A null factory fails here, at the point the repository is being built.
      Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
      return provided;
    }
  }
}
