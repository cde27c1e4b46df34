/*
 * Wires the fix-area activities and fragments to their presenters, using an ActivityComponent that
 * supplies a Context, a lifecycle provider and a RetrofitFactory. initialize chains these inputs
 * in a fixed order. The RetrofitFactory feeds a FixRepository, which feeds a FixServiceImpl, which
 * FixModule turns into one memoized FixService. Every presenter provider gets the context, the
 * lifecycle and that shared FixService, and every screen injector gets its presenter provider,
 * plus adapter providers for two screens. Callers use builder(), must set activityComponent, then
 * call build() and the inject overload for their screen, and objects are only created when an
 * inject call pulls on a provider.
 */
package com.quavetor.customer.fix.injection.component;

import android.content.Context;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.injection.component.ActivityComponent;
import com.quavetor.customer.fix.data.repository.FixRepository;
import com.quavetor.customer.fix.data.repository.FixRepository_Factory;
import com.quavetor.customer.fix.data.repository.FixRepository_MembersInjector;
import com.quavetor.customer.fix.injection.module.FixModule;
import com.quavetor.customer.fix.injection.module.FixModule_ProvideFixServiceFactory;
import com.quavetor.customer.fix.presenter.BindPrivateCallPresenter;
import com.quavetor.customer.fix.presenter.BindPrivateCallPresenter_Factory;
import com.quavetor.customer.fix.presenter.BindPrivateCallPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.EcommercePresenter;
import com.quavetor.customer.fix.presenter.EcommercePresenter_Factory;
import com.quavetor.customer.fix.presenter.EcommercePresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.EvaluateServicePresenter;
import com.quavetor.customer.fix.presenter.EvaluateServicePresenter_Factory;
import com.quavetor.customer.fix.presenter.EvaluateServicePresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixChooseModelPresenter;
import com.quavetor.customer.fix.presenter.FixChooseModelPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixChooseModelPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixCommentPresenter;
import com.quavetor.customer.fix.presenter.FixCommentPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixCommentPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixConfirmOrderPresenter;
import com.quavetor.customer.fix.presenter.FixConfirmOrderPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixConfirmOrderPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixConfirmPlanOrderNewPresenter;
import com.quavetor.customer.fix.presenter.FixConfirmPlanOrderNewPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixConfirmPlanOrderNewPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixEvaluateServicePresenter;
import com.quavetor.customer.fix.presenter.FixEvaluateServicePresenter_Factory;
import com.quavetor.customer.fix.presenter.FixEvaluateServicePresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixFillExpressInfoPresenter;
import com.quavetor.customer.fix.presenter.FixFillExpressInfoPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixFillExpressInfoPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixHeadLinePresenter;
import com.quavetor.customer.fix.presenter.FixHeadLinePresenter_Factory;
import com.quavetor.customer.fix.presenter.FixHeadLinePresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixNewPresenter;
import com.quavetor.customer.fix.presenter.FixNewPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixNewPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter;
import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixOrderDetailPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixPayOrderNewPresenter;
import com.quavetor.customer.fix.presenter.FixPayOrderNewPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixPayOrderNewPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixPayOrderPresenter;
import com.quavetor.customer.fix.presenter.FixPayOrderPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixPayOrderPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixPlaceOrderPresenter;
import com.quavetor.customer.fix.presenter.FixPlaceOrderPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixPlaceOrderPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixPresenter;
import com.quavetor.customer.fix.presenter.FixPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixSaleApplyPresenter;
import com.quavetor.customer.fix.presenter.FixSaleApplyPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixSaleApplyPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixSaleDetailPresenter;
import com.quavetor.customer.fix.presenter.FixSaleDetailPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixSaleDetailPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixSreachModelPresenter;
import com.quavetor.customer.fix.presenter.FixSreachModelPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixSreachModelPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixTroubleInfoPresenter;
import com.quavetor.customer.fix.presenter.FixTroubleInfoPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixTroubleInfoPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixTroubleSchemeTwoInfoPresenter;
import com.quavetor.customer.fix.presenter.FixTroubleSchemeTwoInfoPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixTroubleSchemeTwoInfoPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.FixUserCommentPresenter;
import com.quavetor.customer.fix.presenter.FixUserCommentPresenter_Factory;
import com.quavetor.customer.fix.presenter.FixUserCommentPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.IFixBrandModelSelectPresenter;
import com.quavetor.customer.fix.presenter.IFixBrandModelSelectPresenter_Factory;
import com.quavetor.customer.fix.presenter.IFixBrandModelSelectPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.LocationCityPresenter;
import com.quavetor.customer.fix.presenter.LocationCityPresenter_Factory;
import com.quavetor.customer.fix.presenter.LocationCityPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.MoreStorePresenter;
import com.quavetor.customer.fix.presenter.MoreStorePresenter_Factory;
import com.quavetor.customer.fix.presenter.MoreStorePresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.RepairPresenter;
import com.quavetor.customer.fix.presenter.RepairPresenter_Factory;
import com.quavetor.customer.fix.presenter.RepairPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.SaleFillExpressInfoPresenter;
import com.quavetor.customer.fix.presenter.SaleFillExpressInfoPresenter_Factory;
import com.quavetor.customer.fix.presenter.SaleFillExpressInfoPresenter_MembersInjector;
import com.quavetor.customer.fix.presenter.WaitPayResultPresenter;
import com.quavetor.customer.fix.presenter.WaitPayResultPresenter_Factory;
import com.quavetor.customer.fix.presenter.WaitPayResultPresenter_MembersInjector;
import com.quavetor.customer.fix.service.FixService;
import com.quavetor.customer.fix.service.impl.FixServiceImpl;
import com.quavetor.customer.fix.service.impl.FixServiceImpl_Factory;
import com.quavetor.customer.fix.service.impl.FixServiceImpl_MembersInjector;
import com.quavetor.customer.fix.ui.activity.CancelOrderActivity;
import com.quavetor.customer.fix.ui.activity.CancelOrderActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.EcommerceActivity;
import com.quavetor.customer.fix.ui.activity.EcommerceActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.EvaluateServiceActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixAllCommentActivity;
import com.quavetor.customer.fix.ui.activity.FixAllCommentActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity;
import com.quavetor.customer.fix.ui.activity.FixBrandModelSelectActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixChooseModelActivity;
import com.quavetor.customer.fix.ui.activity.FixChooseModelActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixConfirmOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixConfirmOrderActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixConfirmPlanOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixConfirmPlanOrderNewActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixEvaluateServiceActivity;
import com.quavetor.customer.fix.ui.activity.FixEvaluateServiceActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixFillExpressInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixFillExpressInfoActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixHeadLineActivity;
import com.quavetor.customer.fix.ui.activity.FixHeadLineActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity;
import com.quavetor.customer.fix.ui.activity.FixOrderDetailActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixPayOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixPayOrderNewActivity;
import com.quavetor.customer.fix.ui.activity.FixPayOrderNewActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity;
import com.quavetor.customer.fix.ui.activity.FixPlaceOrderActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixSaleApplyActivity;
import com.quavetor.customer.fix.ui.activity.FixSaleApplyActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixSaleDetailActivity;
import com.quavetor.customer.fix.ui.activity.FixSaleDetailActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity;
import com.quavetor.customer.fix.ui.activity.FixSreachModelActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixTroubleInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleInfoActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity;
import com.quavetor.customer.fix.ui.activity.FixTroubleSchemeTwoInfoActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.FixUserCommentActivity;
import com.quavetor.customer.fix.ui.activity.FixUserCommentActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.LocationCityActivity;
import com.quavetor.customer.fix.ui.activity.LocationCityActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity;
import com.quavetor.customer.fix.ui.activity.MoreStoreActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.SaleFillExpressInfoActivity;
import com.quavetor.customer.fix.ui.activity.SaleFillExpressInfoActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.WaitPayResultActivity;
import com.quavetor.customer.fix.ui.activity.WaitPayResultActivity_MembersInjector;
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity;
import com.quavetor.customer.fix.ui.activity.WorkerLocationActivity_MembersInjector;
import com.quavetor.customer.fix.ui.adapter.FixBrandAdapter;
import com.quavetor.customer.fix.ui.adapter.FixBrandAdapter_Factory;
import com.quavetor.customer.fix.ui.adapter.FixBrandModelAdapter;
import com.quavetor.customer.fix.ui.adapter.FixBrandModelAdapter_Factory;
import com.quavetor.customer.fix.ui.adapter.FixSearchModelAdapter;
import com.quavetor.customer.fix.ui.adapter.FixSearchModelAdapter_Factory;
import com.quavetor.customer.fix.ui.fragment.FixFragment;
import com.quavetor.customer.fix.ui.fragment.FixFragment_MembersInjector;
import com.quavetor.customer.fix.ui.fragment.FixNewFragment;
import com.quavetor.customer.fix.ui.fragment.FixNewFragment_MembersInjector;
import com.quavetor.customer.fix.ui.fragment.RepairFragment;
import com.quavetor.customer.fix.ui.fragment.RepairFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each field below holds one provider or members injector. Each is assigned exactly once, inside
 * initialize, and never reassigned, so the wiring is fixed for the life of the component. Adding a
 * new screen means adding a field, assigning it in initialize after everything it depends on, and
 * adding a matching inject override.
 */
public final class DaggerFixComponent implements FixComponent {
  /**
   * Calls back into the ActivityComponent on every get instead of caching. Each presenter injector
   * receives it, so a presenter sees whatever Context the ActivityComponent returns at the time
   * that presenter is injected.
   */
  private Provider<Context> contextProvider;

  /**
   * The lifecycle provider comes from the ActivityComponent on each get, with no caching. It is
   * passed to every presenter injector next to the context and the FixService, always in the same
   * argument position.
   */
  private Provider<LifecycleProvider<?>> lifecycleProvider;

  /**
   * The only consumer in this component is fixRepositoryMembersInjector, so the RetrofitFactory is
   * reached only while a FixRepository is being built.
   */
  private Provider<RetrofitFactory> retrofitFactoryProvider;

  private MembersInjector<FixRepository> fixRepositoryMembersInjector;

  /**
   * Not wrapped in DoubleCheck, so nothing at this level caches the repository; any caching comes
   * from the FixService provider further up the chain.
   */
  private Provider<FixRepository> fixRepositoryProvider;

  private MembersInjector<FixServiceImpl> fixServiceImplMembersInjector;

  /**
   * Feeds FixModule's provider method; nothing else in this component reads it directly.
   */
  private Provider<FixServiceImpl> fixServiceImplProvider;

  /**
   * This is the only DoubleCheck-wrapped provider here. The first get runs FixModule's provider
   * method, and later gets return that same instance, so all presenters injected through one
   * DaggerFixComponent share a single FixService. A second component built from a new builder gets
   * its own instance.
   */
  private Provider<FixService> fixServiceProvider;

  private MembersInjector<IFixBrandModelSelectPresenter>
      iFixBrandModelSelectPresenterMembersInjector;

  /**
   * Supplies the presenter for FixBrandModelSelectActivity. Like every presenter provider in this
   * class, it is built from a factory plus a members injector and has no DoubleCheck wrapper, so
   * this class does not cache presenters between inject calls.
   */
  private Provider<IFixBrandModelSelectPresenter> iFixBrandModelSelectPresenterProvider;

  private MembersInjector<FixBrandModelSelectActivity> fixBrandModelSelectActivityMembersInjector;

  private MembersInjector<RepairPresenter> repairPresenterMembersInjector;

  /**
   * Feeds RepairFragment's injector and no other screen.
   */
  private Provider<RepairPresenter> repairPresenterProvider;

  private MembersInjector<RepairFragment> repairFragmentMembersInjector;

  private MembersInjector<FixNewPresenter> fixNewPresenterMembersInjector;

  private Provider<FixNewPresenter> fixNewPresenterProvider;

  private MembersInjector<FixNewFragment> fixNewFragmentMembersInjector;

  private MembersInjector<FixConfirmOrderPresenter> fixConfirmOrderPresenterMembersInjector;

  /**
   * Assigned here but first used later, by fixConfirmOrderActivityMembersInjector. initialize
   * keeps that order so the value already exists when the activity injector is created.
   */
  private Provider<FixConfirmOrderPresenter> fixConfirmOrderPresenterProvider;

  private MembersInjector<FixPayOrderNewPresenter> fixPayOrderNewPresenterMembersInjector;

  private Provider<FixPayOrderNewPresenter> fixPayOrderNewPresenterProvider;

  private MembersInjector<FixPayOrderNewActivity> fixPayOrderNewActivityMembersInjector;

  private MembersInjector<FixTroubleSchemeTwoInfoPresenter>
      fixTroubleSchemeTwoInfoPresenterMembersInjector;

  private Provider<FixTroubleSchemeTwoInfoPresenter> fixTroubleSchemeTwoInfoPresenterProvider;

  private MembersInjector<FixTroubleSchemeTwoInfoActivity>
      fixTroubleSchemeTwoInfoActivityMembersInjector;

  private MembersInjector<FixPresenter> fixPresenterMembersInjector;

  private Provider<FixPresenter> fixPresenterProvider;

  private MembersInjector<FixFragment> fixFragmentMembersInjector;

  private MembersInjector<FixConfirmOrderActivity> fixConfirmOrderActivityMembersInjector;

  private MembersInjector<FixConfirmPlanOrderNewPresenter>
      fixConfirmPlanOrderNewPresenterMembersInjector;

  private Provider<FixConfirmPlanOrderNewPresenter> fixConfirmPlanOrderNewPresenterProvider;

  private MembersInjector<FixConfirmPlanOrderNewActivity>
      fixConfirmPlanOrderNewActivityMembersInjector;

  private MembersInjector<FixChooseModelPresenter> fixChooseModelPresenterMembersInjector;

  private Provider<FixChooseModelPresenter> fixChooseModelPresenterProvider;

  /**
   * FixBrandAdapter, FixBrandModelAdapter and FixSearchModelAdapter are each created with a no-op
   * members injector, so none of them receives fields from this component.
   */
  private Provider<FixBrandAdapter> fixBrandAdapterProvider;

  private Provider<FixBrandModelAdapter> fixBrandModelAdapterProvider;

  /**
   * Shared by two screen injectors, FixChooseModelActivity and FixSreachModelActivity. Changing
   * how this adapter is provided affects both screens.
   */
  private Provider<FixSearchModelAdapter> fixSearchModelAdapterProvider;

  private MembersInjector<FixChooseModelActivity> fixChooseModelActivityMembersInjector;

  private MembersInjector<FixPlaceOrderPresenter> fixPlaceOrderPresenterMembersInjector;

  private Provider<FixPlaceOrderPresenter> fixPlaceOrderPresenterProvider;

  private MembersInjector<FixPlaceOrderActivity> fixPlaceOrderActivityMembersInjector;

  private MembersInjector<FixOrderDetailPresenter> fixOrderDetailPresenterMembersInjector;

  /**
   * Used by two screens: FixOrderDetailActivity and CancelOrderActivity both receive their
   * presenter from this provider. No separate cancel presenter is wired.
   */
  private Provider<FixOrderDetailPresenter> fixOrderDetailPresenterProvider;

  private MembersInjector<FixOrderDetailActivity> fixOrderDetailActivityMembersInjector;

  private MembersInjector<FixPayOrderPresenter> fixPayOrderPresenterMembersInjector;

  private Provider<FixPayOrderPresenter> fixPayOrderPresenterProvider;

  private MembersInjector<FixPayOrderActivity> fixPayOrderActivityMembersInjector;

  private MembersInjector<FixEvaluateServicePresenter> fixEvaluateServicePresenterMembersInjector;

  private Provider<FixEvaluateServicePresenter> fixEvaluateServicePresenterProvider;

  private MembersInjector<FixEvaluateServiceActivity> fixEvaluateServiceActivityMembersInjector;

  private MembersInjector<FixFillExpressInfoPresenter> fixFillExpressInfoPresenterMembersInjector;

  private Provider<FixFillExpressInfoPresenter> fixFillExpressInfoPresenterProvider;

  private MembersInjector<FixFillExpressInfoActivity> fixFillExpressInfoActivityMembersInjector;

  private MembersInjector<FixSaleApplyPresenter> fixSaleApplyPresenterMembersInjector;

  private Provider<FixSaleApplyPresenter> fixSaleApplyPresenterProvider;

  private MembersInjector<FixSaleApplyActivity> fixSaleApplyActivityMembersInjector;

  private MembersInjector<FixSaleDetailPresenter> fixSaleDetailPresenterMembersInjector;

  private Provider<FixSaleDetailPresenter> fixSaleDetailPresenterProvider;

  private MembersInjector<FixSaleDetailActivity> fixSaleDetailActivityMembersInjector;

  private MembersInjector<SaleFillExpressInfoPresenter> saleFillExpressInfoPresenterMembersInjector;

  private Provider<SaleFillExpressInfoPresenter> saleFillExpressInfoPresenterProvider;

  private MembersInjector<SaleFillExpressInfoActivity> saleFillExpressInfoActivityMembersInjector;

  private MembersInjector<FixTroubleInfoPresenter> fixTroubleInfoPresenterMembersInjector;

  private Provider<FixTroubleInfoPresenter> fixTroubleInfoPresenterProvider;

  private MembersInjector<FixTroubleInfoActivity> fixTroubleInfoActivityMembersInjector;

  private MembersInjector<BindPrivateCallPresenter> bindPrivateCallPresenterMembersInjector;

  /**
   * The only consumer is WorkerLocationActivity's injector, so that screen is driven by
   * BindPrivateCallPresenter rather than by a presenter of its own name.
   */
  private Provider<BindPrivateCallPresenter> bindPrivateCallPresenterProvider;

  private MembersInjector<WorkerLocationActivity> workerLocationActivityMembersInjector;

  /**
   * Built from fixOrderDetailPresenterProvider, so this field gets no presenter provider of its
   * own.
   */
  private MembersInjector<CancelOrderActivity> cancelOrderActivityMembersInjector;

  private MembersInjector<LocationCityPresenter> locationCityPresenterMembersInjector;

  private Provider<LocationCityPresenter> locationCityPresenterProvider;

  private MembersInjector<LocationCityActivity> locationCityActivityMembersInjector;

  private MembersInjector<MoreStorePresenter> moreStorePresenterMembersInjector;

  private Provider<MoreStorePresenter> moreStorePresenterProvider;

  private MembersInjector<MoreStoreActivity> moreStoreActivityMembersInjector;

  private MembersInjector<FixSreachModelPresenter> fixSreachModelPresenterMembersInjector;

  private Provider<FixSreachModelPresenter> fixSreachModelPresenterProvider;

  private MembersInjector<FixSreachModelActivity> fixSreachModelActivityMembersInjector;

  private MembersInjector<WaitPayResultPresenter> waitPayResultPresenterMembersInjector;

  private Provider<WaitPayResultPresenter> waitPayResultPresenterProvider;

  private MembersInjector<WaitPayResultActivity> waitPayResultActivityMembersInjector;

  private MembersInjector<EvaluateServicePresenter> evaluateServicePresenterMembersInjector;

  private Provider<EvaluateServicePresenter> evaluateServicePresenterProvider;

  private MembersInjector<EvaluateServiceActivity> evaluateServiceActivityMembersInjector;

  private MembersInjector<FixCommentPresenter> fixCommentPresenterMembersInjector;

  private Provider<FixCommentPresenter> fixCommentPresenterProvider;

  private MembersInjector<FixAllCommentActivity> fixAllCommentActivityMembersInjector;

  private MembersInjector<FixHeadLinePresenter> fixHeadLinePresenterMembersInjector;

  private Provider<FixHeadLinePresenter> fixHeadLinePresenterProvider;

  private MembersInjector<FixHeadLineActivity> fixHeadLineActivityMembersInjector;

  private MembersInjector<FixUserCommentPresenter> fixUserCommentPresenterMembersInjector;

  private Provider<FixUserCommentPresenter> fixUserCommentPresenterProvider;

  private MembersInjector<FixUserCommentActivity> fixUserCommentActivityMembersInjector;

  private MembersInjector<EcommercePresenter> ecommercePresenterMembersInjector;

  private Provider<EcommercePresenter> ecommercePresenterProvider;

  private MembersInjector<EcommerceActivity> ecommerceActivityMembersInjector;

  /**
   * Private, so an instance can only be created through Builder.build. build has already filled in
   * module and checked activityComponent before this runs.
   */
  private DaggerFixComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns a fresh Builder each time. Builders are not shared, so two calls give two independent
   * graphs, each with its own FixService instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignment order is dependency order. Each create call reads the field values at that moment,
   * so moving a line above the assignment of a field it uses would pass null into the create call.
   * For example, fixServiceProvider has to exist before any presenter members injector is created.
   */
  private void initialize(final Builder builder) {
    // The three ActivityComponent adapters keep a reference to builder.activityComponent, which
    // build has already confirmed is non-null. They call it only when get is invoked, not during
    // initialize.
    this.contextProvider =
        new com_quavetor_customer_base_injection_component_ActivityComponent_providesContext(
            builder.activityComponent);
    this.lifecycleProvider =
        new com_quavetor_customer_base_injection_component_ActivityComponent_providesLifecycleProvider(
            builder.activityComponent);
    this.retrofitFactoryProvider =
        new com_quavetor_customer_base_injection_component_ActivityComponent_providesRetrofitFactory(
            builder.activityComponent);
    // First link of the service chain. FixRepository receives its RetrofitFactory through member
    // injection, using the provider assigned just above.
    this.fixRepositoryMembersInjector =
        FixRepository_MembersInjector.create(this.retrofitFactoryProvider);
    // The repository factory runs fixRepositoryMembersInjector on what it creates, so a repository
    // obtained here already has its RetrofitFactory set.
    this.fixRepositoryProvider =
        FixRepository_Factory.create(this.fixRepositoryMembersInjector);
    // Hands the repository provider to FixServiceImpl's injector, so each FixServiceImpl built
    // here gets a repository from the provider above.
    this.fixServiceImplMembersInjector =
        FixServiceImpl_MembersInjector.create(this.fixRepositoryProvider);
    this.fixServiceImplProvider =
        FixServiceImpl_Factory.create(this.fixServiceImplMembersInjector);
    // builder.module is non-null here, because build replaces a missing module with a new
    // FixModule. The DoubleCheck wrapper turns FixModule's provider into a memoize-once provider,
    // which is the single point where this component's FixService becomes shared.
    this.fixServiceProvider =
        DoubleCheck.provider(
            FixModule_ProvideFixServiceFactory.create(
                builder.module, this.fixServiceImplProvider));
    // Every presenter members injector below takes the same three providers in the same order:
    // context, lifecycle, then FixService. A presenter with different needs would have to be wired
    // differently.
    this.iFixBrandModelSelectPresenterMembersInjector =
        IFixBrandModelSelectPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // The factory receives the members injector, not the raw providers, so the presenter's fields
    // are filled by that injector each time the factory produces one.
    this.iFixBrandModelSelectPresenterProvider =
        IFixBrandModelSelectPresenter_Factory.create(
            this.iFixBrandModelSelectPresenterMembersInjector);
    // A screen injector captures the presenter provider, not a presenter. A presenter is obtained
    // only when inject(FixBrandModelSelectActivity) runs.
    this.fixBrandModelSelectActivityMembersInjector =
        FixBrandModelSelectActivity_MembersInjector.create(
            this.iFixBrandModelSelectPresenterProvider);
    // Presenter injector, presenter factory, then screen injector: the same three-step pattern
    // repeats for each screen below, with the exceptions noted where they occur.
    this.repairPresenterMembersInjector =
        RepairPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.repairPresenterProvider =
        RepairPresenter_Factory.create(this.repairPresenterMembersInjector);
    // RepairFragment is one of three fragments in this component, alongside FixNewFragment and
    // FixFragment. All three follow the same one-presenter pattern as the activities.
    this.repairFragmentMembersInjector =
        RepairFragment_MembersInjector.create(this.repairPresenterProvider);
    this.fixNewPresenterMembersInjector =
        FixNewPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixNewPresenterProvider =
        FixNewPresenter_Factory.create(this.fixNewPresenterMembersInjector);
    this.fixNewFragmentMembersInjector =
        FixNewFragment_MembersInjector.create(this.fixNewPresenterProvider);
    // The presenter pieces for FixConfirmOrderActivity are assigned here, but its screen injector
    // is assigned further down. Any position works as long as it comes after this provider.
    this.fixConfirmOrderPresenterMembersInjector =
        FixConfirmOrderPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixConfirmOrderPresenterProvider =
        FixConfirmOrderPresenter_Factory.create(this.fixConfirmOrderPresenterMembersInjector);
    this.fixPayOrderNewPresenterMembersInjector =
        FixPayOrderNewPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // Sits next to FixPayOrderPresenter further down. The two are separate providers and separate
    // presenter types, each feeding only its own activity.
    this.fixPayOrderNewPresenterProvider =
        FixPayOrderNewPresenter_Factory.create(this.fixPayOrderNewPresenterMembersInjector);
    this.fixPayOrderNewActivityMembersInjector =
        FixPayOrderNewActivity_MembersInjector.create(this.fixPayOrderNewPresenterProvider);
    this.fixTroubleSchemeTwoInfoPresenterMembersInjector =
        FixTroubleSchemeTwoInfoPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixTroubleSchemeTwoInfoPresenterProvider =
        FixTroubleSchemeTwoInfoPresenter_Factory.create(
            this.fixTroubleSchemeTwoInfoPresenterMembersInjector);
    this.fixTroubleSchemeTwoInfoActivityMembersInjector =
        FixTroubleSchemeTwoInfoActivity_MembersInjector.create(
            this.fixTroubleSchemeTwoInfoPresenterProvider);
    // FixPresenter is wired the same way as the others and feeds only FixFragment's injector.
    this.fixPresenterMembersInjector =
        FixPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixPresenterProvider =
        FixPresenter_Factory.create(this.fixPresenterMembersInjector);
    this.fixFragmentMembersInjector =
        FixFragment_MembersInjector.create(this.fixPresenterProvider);
    // Placed after fixConfirmOrderPresenterProvider, which was assigned earlier, so the activity
    // injector receives a non-null provider.
    this.fixConfirmOrderActivityMembersInjector =
        FixConfirmOrderActivity_MembersInjector.create(this.fixConfirmOrderPresenterProvider);
    this.fixConfirmPlanOrderNewPresenterMembersInjector =
        FixConfirmPlanOrderNewPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // Feeds only FixConfirmPlanOrderNewActivity's injector on the next statement.
    this.fixConfirmPlanOrderNewPresenterProvider =
        FixConfirmPlanOrderNewPresenter_Factory.create(this.fixConfirmPlanOrderNewPresenterMembersInjector);
    this.fixConfirmPlanOrderNewActivityMembersInjector =
        FixConfirmPlanOrderNewActivity_MembersInjector.create(this.fixConfirmPlanOrderNewPresenterProvider);
    this.fixChooseModelPresenterMembersInjector =
        FixChooseModelPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // This presenter provider is combined with three adapter providers a few lines down. That
    // makes FixChooseModelActivity the screen with the most dependencies here.
    this.fixChooseModelPresenterProvider =
        FixChooseModelPresenter_Factory.create(this.fixChooseModelPresenterMembersInjector);
    // MembersInjectors.noOp() makes the adapter factories skip member injection entirely. Anything
    // these adapters need has to come from their own constructors, not from this component.
    this.fixBrandAdapterProvider = FixBrandAdapter_Factory.create(MembersInjectors.noOp());
    this.fixBrandModelAdapterProvider = FixBrandModelAdapter_Factory.create(MembersInjectors.noOp());
    this.fixSearchModelAdapterProvider = FixSearchModelAdapter_Factory.create(MembersInjectors.noOp());
    // The four providers go in the order the activity injector's create method expects: the
    // presenter first, then the brand, brand-model and search-model adapters. Swapping two
    // providers with the same type would compile but inject the wrong objects.
    this.fixChooseModelActivityMembersInjector =
        FixChooseModelActivity_MembersInjector.create(
            this.fixChooseModelPresenterProvider,
            this.fixBrandAdapterProvider,
            this.fixBrandModelAdapterProvider,
            this.fixSearchModelAdapterProvider);
    this.fixPlaceOrderPresenterMembersInjector =
        FixPlaceOrderPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixPlaceOrderPresenterProvider =
        FixPlaceOrderPresenter_Factory.create(this.fixPlaceOrderPresenterMembersInjector);
    // The place-order activity gets only its presenter provider, following the common
    // single-dependency pattern.
    this.fixPlaceOrderActivityMembersInjector =
        FixPlaceOrderActivity_MembersInjector.create(this.fixPlaceOrderPresenterProvider);
    this.fixOrderDetailPresenterMembersInjector =
        FixOrderDetailPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixOrderDetailPresenterProvider =
        FixOrderDetailPresenter_Factory.create(this.fixOrderDetailPresenterMembersInjector);
    // FixOrderDetailActivity and CancelOrderActivity, assigned later, share
    // fixOrderDetailPresenterProvider. Changes to that presenter's wiring reach both screens.
    this.fixOrderDetailActivityMembersInjector =
        FixOrderDetailActivity_MembersInjector.create(this.fixOrderDetailPresenterProvider);
    this.fixPayOrderPresenterMembersInjector =
        FixPayOrderPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixPayOrderPresenterProvider =
        FixPayOrderPresenter_Factory.create(this.fixPayOrderPresenterMembersInjector);
    // Pairs with the earlier FixPayOrderNewActivity wiring. Each pay-order activity stays bound to
    // its own presenter provider.
    this.fixPayOrderActivityMembersInjector =
        FixPayOrderActivity_MembersInjector.create(this.fixPayOrderPresenterProvider);
    this.fixEvaluateServicePresenterMembersInjector =
        FixEvaluateServicePresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixEvaluateServicePresenterProvider =
        FixEvaluateServicePresenter_Factory.create(
            this.fixEvaluateServicePresenterMembersInjector);
    this.fixEvaluateServiceActivityMembersInjector =
        FixEvaluateServiceActivity_MembersInjector.create(
            this.fixEvaluateServicePresenterProvider);
    // FixFillExpressInfo and SaleFillExpressInfo, further down, are wired independently, each with
    // its own presenter injector, factory and activity injector.
    this.fixFillExpressInfoPresenterMembersInjector =
        FixFillExpressInfoPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixFillExpressInfoPresenterProvider =
        FixFillExpressInfoPresenter_Factory.create(
            this.fixFillExpressInfoPresenterMembersInjector);
    this.fixFillExpressInfoActivityMembersInjector =
        FixFillExpressInfoActivity_MembersInjector.create(
            this.fixFillExpressInfoPresenterProvider);
    this.fixSaleApplyPresenterMembersInjector =
        FixSaleApplyPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // The sale-apply presenter feeds only FixSaleApplyActivity.
    this.fixSaleApplyPresenterProvider =
        FixSaleApplyPresenter_Factory.create(this.fixSaleApplyPresenterMembersInjector);
    this.fixSaleApplyActivityMembersInjector =
        FixSaleApplyActivity_MembersInjector.create(this.fixSaleApplyPresenterProvider);
    this.fixSaleDetailPresenterMembersInjector =
        FixSaleDetailPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixSaleDetailPresenterProvider =
        FixSaleDetailPresenter_Factory.create(this.fixSaleDetailPresenterMembersInjector);
    this.fixSaleDetailActivityMembersInjector =
        FixSaleDetailActivity_MembersInjector.create(this.fixSaleDetailPresenterProvider);
    this.saleFillExpressInfoPresenterMembersInjector =
        SaleFillExpressInfoPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.saleFillExpressInfoPresenterProvider =
        SaleFillExpressInfoPresenter_Factory.create(
            this.saleFillExpressInfoPresenterMembersInjector);
    this.saleFillExpressInfoActivityMembersInjector =
        SaleFillExpressInfoActivity_MembersInjector.create(
            this.saleFillExpressInfoPresenterProvider);
    // FixTroubleInfoPresenter is separate from FixTroubleSchemeTwoInfoPresenter, which was wired
    // earlier. Each feeds only its own activity.
    this.fixTroubleInfoPresenterMembersInjector =
        FixTroubleInfoPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixTroubleInfoPresenterProvider =
        FixTroubleInfoPresenter_Factory.create(this.fixTroubleInfoPresenterMembersInjector);
    this.fixTroubleInfoActivityMembersInjector =
        FixTroubleInfoActivity_MembersInjector.create(this.fixTroubleInfoPresenterProvider);
    // BindPrivateCallPresenter gets the usual three providers, but none of the screens below is
    // named after it. Its only consumer is the worker-location screen.
    this.bindPrivateCallPresenterMembersInjector =
        BindPrivateCallPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.bindPrivateCallPresenterProvider =
        BindPrivateCallPresenter_Factory.create(this.bindPrivateCallPresenterMembersInjector);
    // WorkerLocationActivity receives bindPrivateCallPresenterProvider, so injecting that activity
    // creates a BindPrivateCallPresenter.
    this.workerLocationActivityMembersInjector =
        WorkerLocationActivity_MembersInjector.create(this.bindPrivateCallPresenterProvider);
    // No CancelOrder presenter is built. The cancel screen reuses the order-detail presenter
    // provider assigned earlier, so a CancelOrderActivity is injected with a
    // FixOrderDetailPresenter.
    this.cancelOrderActivityMembersInjector =
        CancelOrderActivity_MembersInjector.create(this.fixOrderDetailPresenterProvider);
    this.locationCityPresenterMembersInjector =
        LocationCityPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // Feeds only LocationCityActivity's injector, assigned next.
    this.locationCityPresenterProvider =
        LocationCityPresenter_Factory.create(this.locationCityPresenterMembersInjector);
    this.locationCityActivityMembersInjector =
        LocationCityActivity_MembersInjector.create(this.locationCityPresenterProvider);
    this.moreStorePresenterMembersInjector =
        MoreStorePresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // Feeds only MoreStoreActivity's injector, assigned next.
    this.moreStorePresenterProvider =
        MoreStorePresenter_Factory.create(this.moreStorePresenterMembersInjector);
    this.moreStoreActivityMembersInjector =
        MoreStoreActivity_MembersInjector.create(this.moreStorePresenterProvider);
    this.fixSreachModelPresenterMembersInjector =
        FixSreachModelPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.fixSreachModelPresenterProvider =
        FixSreachModelPresenter_Factory.create(this.fixSreachModelPresenterMembersInjector);
    // Reuses fixSearchModelAdapterProvider from the choose-model wiring, so both screens get
    // search-model adapters from the same no-op-injected factory.
    this.fixSreachModelActivityMembersInjector =
        FixSreachModelActivity_MembersInjector.create(
            this.fixSreachModelPresenterProvider, this.fixSearchModelAdapterProvider);
    this.waitPayResultPresenterMembersInjector =
        WaitPayResultPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // Feeds only WaitPayResultActivity's injector, assigned next.
    this.waitPayResultPresenterProvider =
        WaitPayResultPresenter_Factory.create(this.waitPayResultPresenterMembersInjector);
    this.waitPayResultActivityMembersInjector =
        WaitPayResultActivity_MembersInjector.create(this.waitPayResultPresenterProvider);
    this.evaluateServicePresenterMembersInjector =
        EvaluateServicePresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // EvaluateServicePresenter and FixEvaluateServicePresenter are separate providers feeding
    // separate activities, even though they are wired identically.
    this.evaluateServicePresenterProvider =
        EvaluateServicePresenter_Factory.create(this.evaluateServicePresenterMembersInjector);
    this.evaluateServiceActivityMembersInjector =
        EvaluateServiceActivity_MembersInjector.create(this.evaluateServicePresenterProvider);
    this.fixCommentPresenterMembersInjector =
        FixCommentPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // FixCommentPresenter feeds FixAllCommentActivity, so the presenter and the activity it serves
    // do not share a name stem.
    this.fixCommentPresenterProvider =
        FixCommentPresenter_Factory.create(this.fixCommentPresenterMembersInjector);
    this.fixAllCommentActivityMembersInjector =
        FixAllCommentActivity_MembersInjector.create(this.fixCommentPresenterProvider);
    this.fixHeadLinePresenterMembersInjector =
        FixHeadLinePresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // The headline presenter feeds only FixHeadLineActivity.
    this.fixHeadLinePresenterProvider =
        FixHeadLinePresenter_Factory.create(this.fixHeadLinePresenterMembersInjector);
    this.fixHeadLineActivityMembersInjector =
        FixHeadLineActivity_MembersInjector.create(this.fixHeadLinePresenterProvider);
    this.fixUserCommentPresenterMembersInjector =
        FixUserCommentPresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    // FixUserCommentPresenter is separate from FixCommentPresenter, and each feeds a different
    // activity.
    this.fixUserCommentPresenterProvider =
        FixUserCommentPresenter_Factory.create(this.fixUserCommentPresenterMembersInjector);
    this.fixUserCommentActivityMembersInjector =
        FixUserCommentActivity_MembersInjector.create(this.fixUserCommentPresenterProvider);
    this.ecommercePresenterMembersInjector =
        EcommercePresenter_MembersInjector.create(
            this.contextProvider, this.lifecycleProvider, this.fixServiceProvider);
    this.ecommercePresenterProvider =
        EcommercePresenter_Factory.create(this.ecommercePresenterMembersInjector);
    // Last assignment in initialize. After this, every field used by an inject method is non-null.
    this.ecommerceActivityMembersInjector =
        EcommerceActivity_MembersInjector.create(this.ecommercePresenterProvider);
  }

  /**
   * Each inject method passes its target to the matching members injector. That injector pulls a
   * presenter, and with it the context, lifecycle and shared FixService, at the moment of the
   * call, so injecting the same screen twice asks the providers twice.
   */
  @Override
  public void inject(FixBrandModelSelectActivity fixBrandModelSelectActivity) {
    fixBrandModelSelectActivityMembersInjector.injectMembers(fixBrandModelSelectActivity);
  }

  @Override
  public void inject(RepairFragment repairFragment) {
    repairFragmentMembersInjector.injectMembers(repairFragment);
  }

  @Override
  public void inject(FixNewFragment fixNewFragment) {
    fixNewFragmentMembersInjector.injectMembers(fixNewFragment);
  }

  @Override
  public void inject(FixPayOrderNewActivity fixPayOrderNewActivity) {
    fixPayOrderNewActivityMembersInjector.injectMembers(fixPayOrderNewActivity);
  }

  @Override
  public void inject(FixTroubleSchemeTwoInfoActivity fixTroubleSchemeTwoInfoActivity) {
    fixTroubleSchemeTwoInfoActivityMembersInjector.injectMembers(fixTroubleSchemeTwoInfoActivity);
  }

  @Override
  public void inject(FixFragment fixFragment) {
    fixFragmentMembersInjector.injectMembers(fixFragment);
  }

  @Override
  public void inject(FixConfirmOrderActivity fixConfirmOrderActivity) {
    fixConfirmOrderActivityMembersInjector.injectMembers(fixConfirmOrderActivity);
  }

  @Override
  public void inject(FixConfirmPlanOrderNewActivity fixConfirmPlanOrderNewActivity) {
    fixConfirmPlanOrderNewActivityMembersInjector.injectMembers(fixConfirmPlanOrderNewActivity);
  }

  /**
   * The only inject call that pulls four providers: one presenter plus three adapters, each
   * obtained at injection time.
   */
  @Override
  public void inject(FixChooseModelActivity fixChooseModelActivity) {
    fixChooseModelActivityMembersInjector.injectMembers(fixChooseModelActivity);
  }

  @Override
  public void inject(FixPlaceOrderActivity fixPlaceOrderActivity) {
    fixPlaceOrderActivityMembersInjector.injectMembers(fixPlaceOrderActivity);
  }

  @Override
  public void inject(FixOrderDetailActivity fixOrderDetailActivity) {
    fixOrderDetailActivityMembersInjector.injectMembers(fixOrderDetailActivity);
  }

  @Override
  public void inject(FixPayOrderActivity fixPayOrderActivity) {
    fixPayOrderActivityMembersInjector.injectMembers(fixPayOrderActivity);
  }

  @Override
  public void inject(FixEvaluateServiceActivity fixEvaluateServiceActivity) {
    fixEvaluateServiceActivityMembersInjector.injectMembers(fixEvaluateServiceActivity);
  }

  @Override
  public void inject(FixFillExpressInfoActivity fixFillExpressInfoActivity) {
    fixFillExpressInfoActivityMembersInjector.injectMembers(fixFillExpressInfoActivity);
  }

  @Override
  public void inject(FixSaleApplyActivity fixSaleApplyActivity) {
    fixSaleApplyActivityMembersInjector.injectMembers(fixSaleApplyActivity);
  }

  @Override
  public void inject(FixSaleDetailActivity fixSaleDetailActivity) {
    fixSaleDetailActivityMembersInjector.injectMembers(fixSaleDetailActivity);
  }

  @Override
  public void inject(SaleFillExpressInfoActivity saleFillExpressInfoActivity) {
    saleFillExpressInfoActivityMembersInjector.injectMembers(saleFillExpressInfoActivity);
  }

  @Override
  public void inject(FixTroubleInfoActivity fixTroubleInfoActivity) {
    fixTroubleInfoActivityMembersInjector.injectMembers(fixTroubleInfoActivity);
  }

  /**
   * The target receives a BindPrivateCallPresenter through bindPrivateCallPresenterProvider, not a
   * presenter named after the activity.
   */
  @Override
  public void inject(WorkerLocationActivity workerLocationActivity) {
    workerLocationActivityMembersInjector.injectMembers(workerLocationActivity);
  }

  /**
   * The target receives a FixOrderDetailPresenter, because the cancel screen's injector was built
   * from the order-detail presenter provider.
   */
  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    cancelOrderActivityMembersInjector.injectMembers(cancelOrderActivity);
  }

  @Override
  public void inject(LocationCityActivity locationCityActivity) {
    locationCityActivityMembersInjector.injectMembers(locationCityActivity);
  }

  @Override
  public void inject(MoreStoreActivity moreStoreActivity) {
    moreStoreActivityMembersInjector.injectMembers(moreStoreActivity);
  }

  /**
   * Pulls both the search-model presenter and a search-model adapter, through the adapter provider
   * that is shared with the choose-model screen.
   */
  @Override
  public void inject(FixSreachModelActivity fixSreachModelActivity) {
    fixSreachModelActivityMembersInjector.injectMembers(fixSreachModelActivity);
  }

  @Override
  public void inject(WaitPayResultActivity waitPayResultActivity) {
    waitPayResultActivityMembersInjector.injectMembers(waitPayResultActivity);
  }

  @Override
  public void inject(EvaluateServiceActivity evaluateServiceActivity) {
    evaluateServiceActivityMembersInjector.injectMembers(evaluateServiceActivity);
  }

  @Override
  public void inject(FixAllCommentActivity fixAllCommentActivity) {
    fixAllCommentActivityMembersInjector.injectMembers(fixAllCommentActivity);
  }

  @Override
  public void inject(FixHeadLineActivity fixHeadLineActivity) {
    fixHeadLineActivityMembersInjector.injectMembers(fixHeadLineActivity);
  }

  @Override
  public void inject(FixUserCommentActivity fixUserCommentActivity) {
    fixUserCommentActivityMembersInjector.injectMembers(fixUserCommentActivity);
  }

  @Override
  public void inject(EcommerceActivity ecommerceActivity) {
    // Last overload. Each inject method here has a matching members injector field assigned in
    // initialize.
    ecommerceActivityMembersInjector.injectMembers(ecommerceActivity);
  }

  /**
   * Collects the two inputs build needs: a FixModule, which is optional, and an ActivityComponent,
   * which is required. Setters reject null right away, and build fills in defaults or throws
   * before any wiring happens.
   */
  public static final class Builder {
    /**
     * Stays null until fixModule is called. build replaces null with a new FixModule, so
     * initialize never sees a null module.
     */
    private FixModule module;

    /**
     * Required input that supplies context, lifecycle and RetrofitFactory. It has no default.
     */
    private ActivityComponent activityComponent;

    /**
     * Private, so the only way to get a Builder is DaggerFixComponent.builder().
     */
    private Builder() {}

    /**
     * Returns the FixComponent interface type. Callers never need the concrete class, only the
     * inject overloads.
     */
    public FixComponent build() {
      // A missing module is not an error: a plain new FixModule is used, so calling fixModule is
      // only needed to supply a specific instance.
      if (this.module == null) {
        this.module = new FixModule();
      }
      // The ActivityComponent has no default because context, lifecycle and RetrofitFactory all
      // come from it. Forgetting activityComponent fails here with IllegalStateException, not
      // later during injection.
      if (this.activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // Both builder fields are non-null at this point, which initialize relies on when it reads
      // builder.module and builder.activityComponent.
      return new DaggerFixComponent(this);
    }

    /**
     * Replaces any module set earlier; the last call before build wins.
     */
    public Builder fixModule(FixModule module) {
      // Preconditions.checkNotNull throws NullPointerException on a null module, so a null
      // argument fails at this call rather than in build or during injection.
      this.module = (FixModule)Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Replaces any component set earlier. Calling this before build is what lets build succeed.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      // A null argument throws NullPointerException here, so the IllegalStateException in build is
      // reached only when this setter was never called at all.
      this.activityComponent = (ActivityComponent)Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Adapts the ActivityComponent's context() method to a Provider. Each get calls context() again,
   * so the value is whatever the ActivityComponent returns at injection time.
   */
  private static class com_quavetor_customer_base_injection_component_ActivityComponent_providesContext
      implements Provider<Context> {
    /**
     * Final reference captured at construction. The adapter never swaps components, so it always
     * reads from the component given to the builder.
     */
    private final ActivityComponent activityComponent;

    com_quavetor_customer_base_injection_component_ActivityComponent_providesContext(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      // A null result from context() throws NullPointerException with the given message instead of
      // passing null into a presenter. Injection fails at the point the context is requested.
      return (Context)Preconditions.checkNotNull(this.activityComponent.context(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts lifecycleProvider() to a Provider with a wildcard type argument. Like the other two
   * adapters, it fetches on every get.
   */
  private static class com_quavetor_customer_base_injection_component_ActivityComponent_providesLifecycleProvider
      implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    com_quavetor_customer_base_injection_component_ActivityComponent_providesLifecycleProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      // The raw LifecycleProvider cast fits the declared LifecycleProvider<?> return type. As with
      // context, a null result throws NullPointerException with the message shown.
      return (LifecycleProvider)Preconditions.checkNotNull(this.activityComponent.lifecycleProvider(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Adapts retrofitFactory() to a Provider. In this component, only the FixRepository members
   * injector calls get on it.
   */
  private static class com_quavetor_customer_base_injection_component_ActivityComponent_providesRetrofitFactory
      implements Provider<RetrofitFactory> {
    private final ActivityComponent activityComponent;

    com_quavetor_customer_base_injection_component_ActivityComponent_providesRetrofitFactory(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RetrofitFactory get() {
      // A null RetrofitFactory throws NullPointerException here, which surfaces while the
      // FixService chain is being built for the first presenter that needs it.
      return (RetrofitFactory)Preconditions.checkNotNull(this.activityComponent.retrofitFactory(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
