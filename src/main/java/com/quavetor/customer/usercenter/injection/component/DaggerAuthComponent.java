/*
 * Assembles the object graph that fills the presenter fields of the user-center activities and one
 * fragment. A Builder takes a required ActivityComponent and an optional AuthModule, and build()
 * hands both to initialize(). initialize() chains the ActivityComponent's Context,
 * LifecycleProvider and RetrofitFactory through AuthRepository and AuthServiceImpl into one
 * memoized AuthService. Each screen then gets three objects: a MembersInjector for its presenter
 * (given context, lifecycle and, for all but OtherOrderNewPresenter, that AuthService), a Factory
 * built on that injector, and a MembersInjector for the screen that draws its presenter from the
 * Factory. The inject overloads only delegate to those screen injectors, so everything must be
 * wired before any of them runs.
 */
package com.quavetor.customer.usercenter.injection.component;

import android.content.Context;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.injection.component.ActivityComponent;
import com.quavetor.customer.usercenter.data.repository.AuthRepository;
import com.quavetor.customer.usercenter.data.repository.AuthRepository_Factory;
import com.quavetor.customer.usercenter.data.repository.AuthRepository_MembersInjector;
import com.quavetor.customer.usercenter.injection.module.AuthModule;
import com.quavetor.customer.usercenter.injection.module.AuthModule_ProvidesAuthServiceFactory;
import com.quavetor.customer.usercenter.presenter.AboutQuavetorPresenter;
import com.quavetor.customer.usercenter.presenter.AboutQuavetorPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AboutQuavetorPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.AccountPwdLoginPresenter;
import com.quavetor.customer.usercenter.presenter.AccountPwdLoginPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AccountPwdLoginPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.CancelOrderPresenter;
import com.quavetor.customer.usercenter.presenter.CancelOrderPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.CancelOrderPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.EquityDetailPresenter;
import com.quavetor.customer.usercenter.presenter.EquityDetailPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.EquityDetailPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.FillTrackNumberPresenter;
import com.quavetor.customer.usercenter.presenter.FillTrackNumberPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.FillTrackNumberPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.FixAcountPhoneLoginPresenter;
import com.quavetor.customer.usercenter.presenter.FixAcountPhoneLoginPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.FixAcountPhoneLoginPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.FixAcountPwdLoginPresenter;
import com.quavetor.customer.usercenter.presenter.FixAcountPwdLoginPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.FixAcountPwdLoginPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.FixWxChatBindPhoneNumPresenter;
import com.quavetor.customer.usercenter.presenter.FixWxChatBindPhoneNumPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.FixWxChatBindPhoneNumPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.GrowthValuePresenter;
import com.quavetor.customer.usercenter.presenter.GrowthValuePresenter_Factory;
import com.quavetor.customer.usercenter.presenter.GrowthValuePresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.ModifyOrderPresenter;
import com.quavetor.customer.usercenter.presenter.ModifyOrderPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.ModifyOrderPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.MyCornPresenter;
import com.quavetor.customer.usercenter.presenter.MyCornPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.MyCornPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.MyOrderNewDetailPresenter;
import com.quavetor.customer.usercenter.presenter.MyOrderNewDetailPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.MyOrderNewDetailPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.MyOrderNewPresenter;
import com.quavetor.customer.usercenter.presenter.MyOrderNewPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.MyOrderNewPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.MyOrderTrackPresenter;
import com.quavetor.customer.usercenter.presenter.MyOrderTrackPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.MyOrderTrackPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleDetailPresenter;
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleDetailPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleDetailPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OrderAfterSalePresenter;
import com.quavetor.customer.usercenter.presenter.OrderAfterSalePresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OrderAfterSalePresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleTracyPresenter;
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleTracyPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OrderAfterSaleTracyPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSaleCausePresenter;
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSaleCausePresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSaleCausePresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSalePresenter;
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSalePresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OrderApplyAfterSalePresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OrderEngineerLocationPresenter;
import com.quavetor.customer.usercenter.presenter.OrderEngineerLocationPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OrderEngineerLocationPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.OtherOrderNewPresenter;
import com.quavetor.customer.usercenter.presenter.OtherOrderNewPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.OtherOrderNewPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.SmsMessageLoginPresenter;
import com.quavetor.customer.usercenter.presenter.SmsMessageLoginPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.SmsMessageLoginPresenter_MembersInjector;
import com.quavetor.customer.usercenter.service.AuthService;
import com.quavetor.customer.usercenter.service.impl.AuthServiceImpl;
import com.quavetor.customer.usercenter.service.impl.AuthServiceImpl_Factory;
import com.quavetor.customer.usercenter.service.impl.AuthServiceImpl_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.AboutQuavetorActivity;
import com.quavetor.customer.usercenter.ui.activity.AboutQuavetorActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.AccountPwdLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.AccountPwdLoginActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.CancelOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.CancelOrderActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity;
import com.quavetor.customer.usercenter.ui.activity.FillTrackNumberActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPhoneLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPhoneLoginActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPwdLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPwdLoginActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.FixWxChatBindPhoneNumActivity;
import com.quavetor.customer.usercenter.ui.activity.FixWxChatBindPhoneNumActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.ModifyOrderActivity;
import com.quavetor.customer.usercenter.ui.activity.ModifyOrderActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderNewDetailActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyOrderTrackActivity;
import com.quavetor.customer.usercenter.ui.activity.MyOrderTrackActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleDetailActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleTracyActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderAfterSaleTracyActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleCauseActicvity;
import com.quavetor.customer.usercenter.ui.activity.OrderApplyAfterSaleCauseActicvity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.OrderEngineerLocationActivity;
import com.quavetor.customer.usercenter.ui.activity.OrderEngineerLocationActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.OtherOrderNewActivity;
import com.quavetor.customer.usercenter.ui.activity.OtherOrderNewActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.SmsMessageLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.SmsMessageLoginActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.vip.GrowthValueActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.GrowthValueActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.vip.MyCornActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.MyCornActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.vip.VipEquityDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipEquityDetailActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.OrderAfterSaleFragment;
import com.quavetor.customer.usercenter.ui.fragment.OrderAfterSaleFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds one Provider or MembersInjector per node of the graph. All of them are assigned exactly
 * once in initialize() and never reassigned afterwards, so the inject methods only read fields.
 * Instances come only from Builder.build(), because the constructor is private.
 */
@SuppressWarnings("unchecked")
public final class DaggerAuthComponent implements AuthComponent {
  /**
   * Paired with otherOrderNewPresenterProvider and otherOrderNewActivityMembersInjector. Unlike
   * every other presenter injector in this class, this one is built from context and lifecycle
   * only, with no AuthService.
   */
  private MembersInjector<OtherOrderNewPresenter> otherOrderNewPresenterMembersInjector;

  private Provider<OtherOrderNewPresenter> otherOrderNewPresenterProvider;

  private MembersInjector<OtherOrderNewActivity> otherOrderNewActivityMembersInjector;

  /**
   * Each screen uses the same triple as this one: a presenter MembersInjector, a presenter
   * Provider built on it, and a screen MembersInjector built on that Provider. initialize() must
   * create the three in that order.
   */
  private MembersInjector<OrderAfterSaleDetailPresenter> orderAfterSaleDetailPresenterMembersInjector;

  private Provider<OrderAfterSaleDetailPresenter> orderAfterSaleDetailPresenterProvider;

  private MembersInjector<OrderAfterSaleDetailActivity> orderAfterSaleDetailActivityMembersInjector;

  private MembersInjector<OrderAfterSaleTracyPresenter> orderAfterSaleTracyPresenterMembersInjector;

  private Provider<OrderAfterSaleTracyPresenter> orderAfterSaleTracyPresenterProvider;

  private MembersInjector<OrderAfterSaleTracyActivity> orderAfterSaleTracyActivityMembersInjector;

  private MembersInjector<OrderAfterSalePresenter> orderAfterSalePresenterMembersInjector;

  private Provider<OrderAfterSalePresenter> orderAfterSalePresenterProvider;

  private MembersInjector<OrderAfterSaleFragment> orderAfterSaleFragmentMembersInjector;

  private MembersInjector<FixWxChatBindPhoneNumPresenter>
      fixWxChatBindPhoneNumPresenterMembersInjector;

  private Provider<FixWxChatBindPhoneNumPresenter> fixWxChatBindPhoneNumPresenterProvider;

  private MembersInjector<FixWxChatBindPhoneNumActivity>
      fixWxChatBindPhoneNumActivityMembersInjector;

  private MembersInjector<SmsMessageLoginPresenter> smsMessageLoginPresenterMembersInjector;

  private Provider<SmsMessageLoginPresenter> smsMessageLoginPresenterProvider;

  private MembersInjector<SmsMessageLoginActivity> smsMessageLoginActivityMembersInjector;

  private MembersInjector<AccountPwdLoginPresenter> accountPwdLoginPresenterMembersInjector;

  private Provider<AccountPwdLoginPresenter> accountPwdLoginPresenterProvider;

  private MembersInjector<AccountPwdLoginActivity> accountPwdLoginActivityMembersInjector;

  private MembersInjector<AboutQuavetorPresenter> aboutQuavetorPresenterMembersInjector;

  private Provider<AboutQuavetorPresenter> aboutQuavetorPresenterProvider;

  private MembersInjector<AboutQuavetorActivity> aboutQuavetorActivityMembersInjector;

  private MembersInjector<EquityDetailPresenter> equityDetailPresenterMembersInjector;

  private Provider<EquityDetailPresenter> equityDetailPresenterProvider;

  private MembersInjector<VipEquityDetailActivity> vipEquityDetailActivityMembersInjector;

  private MembersInjector<MyCornPresenter> myCornPresenterMembersInjector;

  private Provider<MyCornPresenter> myCornPresenterProvider;

  private MembersInjector<MyCornActivity> myCornActivityMembersInjector;

  private MembersInjector<GrowthValuePresenter> growthValuePresenterMembersInjector;

  private Provider<GrowthValuePresenter> growthValuePresenterProvider;

  private MembersInjector<GrowthValueActivity> growthValueActivityMembersInjector;

  private MembersInjector<FixAcountPhoneLoginPresenter> fixAcountPhoneLoginPresenterMembersInjector;

  private Provider<FixAcountPhoneLoginPresenter> fixAcountPhoneLoginPresenterProvider;

  private MembersInjector<FixAcountPhoneLoginActivity> fixAcountPhoneLoginActivityMembersInjector;

  private MembersInjector<FixAcountPwdLoginPresenter> fixAcountPwdLoginPresenterMembersInjector;

  private Provider<FixAcountPwdLoginPresenter> fixAcountPwdLoginPresenterProvider;

  private MembersInjector<FixAcountPwdLoginActivity> fixAcountPwdLoginActivityMembersInjector;

  private MembersInjector<MyOrderNewPresenter> myOrderNewPresenterMembersInjector;

  private Provider<MyOrderNewPresenter> myOrderNewPresenterProvider;

  private MembersInjector<MyOrderNewActivity> myOrderNewActivityMembersInjector;

  private MembersInjector<MyOrderNewDetailPresenter> myOrderNewDetailPresenterMembersInjector;

  private Provider<MyOrderNewDetailPresenter> myOrderNewDetailPresenterProvider;

  private MembersInjector<MyOrderNewDetailActivity> myOrderNewDetailActivityMembersInjector;

  private MembersInjector<MyOrderTrackPresenter> myOrderTrackPresenterMembersInjector;

  private Provider<MyOrderTrackPresenter> myOrderTrackPresenterProvider;

  private MembersInjector<MyOrderTrackActivity> myOrderTrackActivityMembersInjector;

  private MembersInjector<CancelOrderPresenter> cancelOrderPresenterMembersInjector;

  private Provider<CancelOrderPresenter> cancelOrderPresenterProvider;

  private MembersInjector<CancelOrderActivity> cancelOrderActivityMembersInjector;

  private MembersInjector<OrderEngineerLocationPresenter> orderEngineerLocationPresenterMembersInjector;

  private Provider<OrderEngineerLocationPresenter> orderEngineerLocationPresenterProvider;

  private MembersInjector<OrderEngineerLocationActivity> orderEngineerLocationActivityMembersInjector;

  private MembersInjector<ModifyOrderPresenter> modifyOrderPresenterMembersInjector;

  private Provider<ModifyOrderPresenter> modifyOrderPresenterProvider;

  private MembersInjector<ModifyOrderActivity> modifyOrderActivityMembersInjector;

  private MembersInjector<FillTrackNumberPresenter> fillTrackNumberPresenterMembersInjector;

  private Provider<FillTrackNumberPresenter> fillTrackNumberPresenterProvider;

  private MembersInjector<FillTrackNumberActivity> fillTrackNumberActivityMembersInjector;

  private MembersInjector<OrderApplyAfterSalePresenter>
      orderApplyAfterSalePresenterMembersInjector;

  private Provider<OrderApplyAfterSalePresenter> orderApplyAfterSalePresenterProvider;

  private MembersInjector<OrderApplyAfterSaleActivity> orderApplyAfterSaleActivityMembersInjector;

  private MembersInjector<OrderApplyAfterSaleCausePresenter>
      orderApplyAfterSaleCausePresenterMembersInjector;

  private Provider<OrderApplyAfterSaleCausePresenter> orderApplyAfterSaleCausePresenterProvider;

  private MembersInjector<OrderApplyAfterSaleCauseActicvity>
      orderApplyAfterSaleCauseActivityMembersInjector;

  /**
   * Adapter over ActivityComponent.context(). It asks the ActivityComponent on every get() and
   * caches nothing itself.
   */
  private Provider<Context> contextProvider;

  /**
   * Adapter over ActivityComponent.lifecycleProvider(). It is passed to every presenter injector
   * in this class.
   */
  private Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  /**
   * Adapter over ActivityComponent.retrofitFactory(). In this class its only consumer is the
   * AuthRepository injector.
   */
  private Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * AuthRepository receives its RetrofitFactory through this injector. Within this component it is
   * reached only along the path that ends in authServiceProvider.
   */
  private MembersInjector<AuthRepository> authRepositoryMembersInjector;

  private Provider<AuthRepository> authRepositoryProvider;

  /**
   * Injector and Provider for AuthServiceImpl. Their only consumer here is the AuthModule factory
   * behind authServiceProvider.
   */
  private MembersInjector<AuthServiceImpl> authServiceImplMembersInjector;

  private Provider<AuthServiceImpl> authServiceImplProvider;

  /**
   * Wrapped in DoubleCheck, so within one component every presenter that asks for an AuthService
   * gets the same object. A second component, even one from the same Builder, gets its own
   * DoubleCheck and computes its own value.
   */
  private Provider<AuthService> authServiceProvider;

  /**
   * Private so that construction always goes through Builder.build(). By that point build() has
   * rejected a missing ActivityComponent and filled in a default AuthModule, and initialize()
   * relies on both.
   */
  private DaggerAuthComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers: set activityComponent, which is required, optionally set authModule,
   * then call build().
   */
  public static Builder builder() {
    return new Builder();
  }

  // Shared providers are wired first; every presenter injector below depends on them.
  private void initialize(final Builder builder) {

    // Creating these three adapters does not call the ActivityComponent; each lookup happens in
    // get(). A null returned by the ActivityComponent therefore shows up while a screen is being
    // injected, not while the component is built.
    this.contextProvider = new ContextProvider(builder.activityComponent);

    this.lifecycleProviderProvider = new LifecycleProviderProvider(builder.activityComponent);

    // Must be assigned before the AuthRepository injector on the next step. create() receives the
    // field's current value, so moving this line later would hand it null instead of the adapter.
    this.retrofitFactoryProvider =
        new RetrofitFactoryProvider(builder.activityComponent);

    // The Factory on the next step is built from this injector alone, with no constructor
    // arguments, so AuthRepository's RetrofitFactory arrives through member injection.
    this.authRepositoryMembersInjector =
        AuthRepository_MembersInjector.create(retrofitFactoryProvider);

    this.authRepositoryProvider = AuthRepository_Factory.create(authRepositoryMembersInjector);

    // AuthServiceImpl likewise gets its AuthRepository through member injection, giving the chain
    // RetrofitFactory, then AuthRepository, then AuthServiceImpl.
    this.authServiceImplMembersInjector =
        AuthServiceImpl_MembersInjector.create(authRepositoryProvider);

    this.authServiceImplProvider = AuthServiceImpl_Factory.create(authServiceImplMembersInjector);

    // AuthModule decides how an AuthServiceImpl becomes the AuthService. DoubleCheck.provider
    // caches the first value that factory yields, and every presenter injector below reuses it.
    // This line reads builder.authModule, which build() has already made non-null.
    this.authServiceProvider =
          DoubleCheck.provider(AuthModule_ProvidesAuthServiceFactory.create(
                  builder.authModule, authServiceImplProvider));

    // The presenter wiring from here on repeats one pattern per screen: a presenter injector from
    // context, lifecycle and authService, then a presenter Factory from that injector, then a
    // screen injector from that Factory. Each step reads the field set just before it, so the
    // lines of a group cannot be reordered.
    this.fixWxChatBindPhoneNumPresenterMembersInjector =
        FixWxChatBindPhoneNumPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    // The presenter Provider is not wrapped in DoubleCheck, unlike authServiceProvider. So nothing
    // in this class caches a presenter between injections.
    this.fixWxChatBindPhoneNumPresenterProvider =
        FixWxChatBindPhoneNumPresenter_Factory.create(
            this.fixWxChatBindPhoneNumPresenterMembersInjector);

    // The activity injector holds the presenter Provider rather than a presenter. A presenter is
    // therefore requested only when a FixWxChatBindPhoneNumActivity is actually injected.
    this.fixWxChatBindPhoneNumActivityMembersInjector =
        FixWxChatBindPhoneNumActivity_MembersInjector.create(
            this.fixWxChatBindPhoneNumPresenterProvider);

    this.smsMessageLoginPresenterMembersInjector =
        SmsMessageLoginPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.smsMessageLoginPresenterProvider =
        SmsMessageLoginPresenter_Factory.create(this.smsMessageLoginPresenterMembersInjector);

    this.smsMessageLoginActivityMembersInjector =
        SmsMessageLoginActivity_MembersInjector.create(this.smsMessageLoginPresenterProvider);

    this.accountPwdLoginPresenterMembersInjector =
        AccountPwdLoginPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.accountPwdLoginPresenterProvider =
        AccountPwdLoginPresenter_Factory.create(this.accountPwdLoginPresenterMembersInjector);

    this.accountPwdLoginActivityMembersInjector =
        AccountPwdLoginActivity_MembersInjector.create(this.accountPwdLoginPresenterProvider);

    this.aboutQuavetorPresenterMembersInjector =
        AboutQuavetorPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.aboutQuavetorPresenterProvider =
        AboutQuavetorPresenter_Factory.create(this.aboutQuavetorPresenterMembersInjector);

    this.aboutQuavetorActivityMembersInjector =
        AboutQuavetorActivity_MembersInjector.create(this.aboutQuavetorPresenterProvider);

    this.equityDetailPresenterMembersInjector =
        EquityDetailPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.equityDetailPresenterProvider =
        EquityDetailPresenter_Factory.create(this.equityDetailPresenterMembersInjector);

    this.vipEquityDetailActivityMembersInjector =
        VipEquityDetailActivity_MembersInjector.create(this.equityDetailPresenterProvider);

    this.myCornPresenterMembersInjector =
        MyCornPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.myCornPresenterProvider = MyCornPresenter_Factory.create(this.myCornPresenterMembersInjector);

    this.myCornActivityMembersInjector =
        MyCornActivity_MembersInjector.create(this.myCornPresenterProvider);

    this.growthValuePresenterMembersInjector =
        GrowthValuePresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.growthValuePresenterProvider =
        GrowthValuePresenter_Factory.create(this.growthValuePresenterMembersInjector);

    this.growthValueActivityMembersInjector =
        GrowthValueActivity_MembersInjector.create(this.growthValuePresenterProvider);

    this.fixAcountPhoneLoginPresenterMembersInjector =
        FixAcountPhoneLoginPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.fixAcountPhoneLoginPresenterProvider =
        FixAcountPhoneLoginPresenter_Factory.create(this.fixAcountPhoneLoginPresenterMembersInjector);

    this.fixAcountPhoneLoginActivityMembersInjector =
        FixAcountPhoneLoginActivity_MembersInjector.create(this.fixAcountPhoneLoginPresenterProvider);

    this.fixAcountPwdLoginPresenterMembersInjector =
        FixAcountPwdLoginPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.fixAcountPwdLoginPresenterProvider =
        FixAcountPwdLoginPresenter_Factory.create(this.fixAcountPwdLoginPresenterMembersInjector);

    this.fixAcountPwdLoginActivityMembersInjector =
        FixAcountPwdLoginActivity_MembersInjector.create(this.fixAcountPwdLoginPresenterProvider);

    // Order screens use the same three-step pattern and the same shared authServiceProvider as the
    // login screens above.
    this.myOrderNewPresenterMembersInjector =
            MyOrderNewPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.myOrderNewPresenterProvider =
            MyOrderNewPresenter_Factory.create(this.myOrderNewPresenterMembersInjector);

    this.myOrderNewActivityMembersInjector =
            MyOrderNewActivity_MembersInjector.create(this.myOrderNewPresenterProvider);

    this.myOrderNewDetailPresenterMembersInjector =
            MyOrderNewDetailPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.myOrderNewDetailPresenterProvider =
            MyOrderNewDetailPresenter_Factory.create(this.myOrderNewDetailPresenterMembersInjector);

    this.myOrderNewDetailActivityMembersInjector =
            MyOrderNewDetailActivity_MembersInjector.create(this.myOrderNewDetailPresenterProvider);

    this.myOrderTrackPresenterMembersInjector =
            MyOrderTrackPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.myOrderTrackPresenterProvider =
            MyOrderTrackPresenter_Factory.create(this.myOrderTrackPresenterMembersInjector);

    this.myOrderTrackActivityMembersInjector =
            MyOrderTrackActivity_MembersInjector.create(this.myOrderTrackPresenterProvider);

    this.cancelOrderPresenterMembersInjector =
            CancelOrderPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.cancelOrderPresenterProvider =
            CancelOrderPresenter_Factory.create(this.cancelOrderPresenterMembersInjector);

    this.cancelOrderActivityMembersInjector =
            CancelOrderActivity_MembersInjector.create(this.cancelOrderPresenterProvider);

    this.orderEngineerLocationPresenterMembersInjector =
            OrderEngineerLocationPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.orderEngineerLocationPresenterProvider =
            OrderEngineerLocationPresenter_Factory.create(this.orderEngineerLocationPresenterMembersInjector);

    this.orderEngineerLocationActivityMembersInjector =
            OrderEngineerLocationActivity_MembersInjector.create(this.orderEngineerLocationPresenterProvider);

    this.modifyOrderPresenterMembersInjector =
            ModifyOrderPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.modifyOrderPresenterProvider =
            ModifyOrderPresenter_Factory.create(this.modifyOrderPresenterMembersInjector);

    this.modifyOrderActivityMembersInjector =
            ModifyOrderActivity_MembersInjector.create(this.modifyOrderPresenterProvider);

    this.fillTrackNumberPresenterMembersInjector =
            FillTrackNumberPresenter_MembersInjector.create(
                    contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.fillTrackNumberPresenterProvider =
            FillTrackNumberPresenter_Factory.create(this.fillTrackNumberPresenterMembersInjector);

    this.fillTrackNumberActivityMembersInjector =
            FillTrackNumberActivity_MembersInjector.create(this.fillTrackNumberPresenterProvider);

      // The after-sale application screen and its cause screen are wired independently. Neither
      // presenter shares a Provider with the other.
      this.orderApplyAfterSalePresenterMembersInjector =
              OrderApplyAfterSalePresenter_MembersInjector.create(
                      contextProvider, lifecycleProviderProvider, authServiceProvider);

      this.orderApplyAfterSalePresenterProvider =
              OrderApplyAfterSalePresenter_Factory.create(this.orderApplyAfterSalePresenterMembersInjector);

      this.orderApplyAfterSaleActivityMembersInjector =
              OrderApplyAfterSaleActivity_MembersInjector.create(this.orderApplyAfterSalePresenterProvider);

      this.orderApplyAfterSaleCausePresenterMembersInjector =
              OrderApplyAfterSaleCausePresenter_MembersInjector.create(
                      contextProvider, lifecycleProviderProvider, authServiceProvider);

      this.orderApplyAfterSaleCausePresenterProvider =
              OrderApplyAfterSaleCausePresenter_Factory.create(this.orderApplyAfterSaleCausePresenterMembersInjector);

      this.orderApplyAfterSaleCauseActivityMembersInjector =
              OrderApplyAfterSaleCauseActicvity_MembersInjector.create(this.orderApplyAfterSaleCausePresenterProvider);

    // The only presenter injector in this class created without authServiceProvider; it takes just
    // context and lifecycle.
    this.otherOrderNewPresenterMembersInjector =
        OtherOrderNewPresenter_MembersInjector.create(contextProvider, lifecycleProviderProvider);

    this.otherOrderNewPresenterProvider =
        OtherOrderNewPresenter_Factory.create(this.otherOrderNewPresenterMembersInjector);

    this.otherOrderNewActivityMembersInjector =
        OtherOrderNewActivity_MembersInjector.create(this.otherOrderNewPresenterProvider);

    // After-sale detail and tracking screens repeat the standard pattern, each with its own
    // presenter Provider.
    this.orderAfterSaleDetailPresenterMembersInjector =
        OrderAfterSaleDetailPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.orderAfterSaleDetailPresenterProvider =
        OrderAfterSaleDetailPresenter_Factory.create(
            this.orderAfterSaleDetailPresenterMembersInjector);

    this.orderAfterSaleDetailActivityMembersInjector =
        OrderAfterSaleDetailActivity_MembersInjector.create(
            this.orderAfterSaleDetailPresenterProvider);

    this.orderAfterSaleTracyPresenterMembersInjector =
        OrderAfterSaleTracyPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.orderAfterSaleTracyPresenterProvider =
        OrderAfterSaleTracyPresenter_Factory.create(
            this.orderAfterSaleTracyPresenterMembersInjector);

    this.orderAfterSaleTracyActivityMembersInjector =
        OrderAfterSaleTracyActivity_MembersInjector.create(
            this.orderAfterSaleTracyPresenterProvider);

    this.orderAfterSalePresenterMembersInjector =
        OrderAfterSalePresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, authServiceProvider);

    this.orderAfterSalePresenterProvider =
        OrderAfterSalePresenter_Factory.create(this.orderAfterSalePresenterMembersInjector);

    // The fragment's injector is the last field assigned, so initialize() must complete before
    // inject(OrderAfterSaleFragment) can work. The private constructor ensures that.
    this.orderAfterSaleFragmentMembersInjector =
        OrderAfterSaleFragment_MembersInjector.create(this.orderAfterSalePresenterProvider);
  }

  /**
   * Fills the members of an existing activity, its presenter among them, through the injector
   * prepared in initialize(). Every inject overload below delegates the same way; none of them
   * creates the screen.
   */
  @Override
  public void inject(FixWxChatBindPhoneNumActivity fixWxChatBindPhoneNumActivity) {
    fixWxChatBindPhoneNumActivityMembersInjector.injectMembers(fixWxChatBindPhoneNumActivity);
  }

  @Override
  public void inject(SmsMessageLoginActivity smsMessageLoginActivity) {
    smsMessageLoginActivityMembersInjector.injectMembers(smsMessageLoginActivity);
  }

  @Override
  public void inject(AccountPwdLoginActivity accountPwdLoginActivity) {
    accountPwdLoginActivityMembersInjector.injectMembers(accountPwdLoginActivity);
  }

  @Override
  public void inject(AboutQuavetorActivity aboutQuavetorActivity) {
    aboutQuavetorActivityMembersInjector.injectMembers(aboutQuavetorActivity);
  }

  @Override
  public void inject(VipEquityDetailActivity vipEquityDetailActivity) {
    vipEquityDetailActivityMembersInjector.injectMembers(vipEquityDetailActivity);
  }

  @Override
  public void inject(MyCornActivity myCornActivity) {
    myCornActivityMembersInjector.injectMembers(myCornActivity);
  }

  @Override
  public void inject(GrowthValueActivity growthValueActivity) {
    growthValueActivityMembersInjector.injectMembers(growthValueActivity);
  }

  @Override
  public void inject(FixAcountPhoneLoginActivity fixAcountPhoneLoginActivity) {
    fixAcountPhoneLoginActivityMembersInjector.injectMembers(fixAcountPhoneLoginActivity);
  }

  @Override
  public void inject(FixAcountPwdLoginActivity fixAcountPwdLoginActivity) {
    fixAcountPwdLoginActivityMembersInjector.injectMembers(fixAcountPwdLoginActivity);
  }

  @Override
  public void inject(MyOrderNewActivity myOrderNewActivity) {
    myOrderNewActivityMembersInjector.injectMembers(myOrderNewActivity);
  }

  @Override
  public void inject(MyOrderNewDetailActivity myOrderNewDetailActivity) {
    myOrderNewDetailActivityMembersInjector.injectMembers(myOrderNewDetailActivity);
  }

  @Override
  public void inject(MyOrderTrackActivity myOrderTrackActivity) {
    myOrderTrackActivityMembersInjector.injectMembers(myOrderTrackActivity);
  }

  @Override
  public void inject(CancelOrderActivity cancelOrderActivity) {
    cancelOrderActivityMembersInjector.injectMembers(cancelOrderActivity);
  }

  @Override
  public void inject(OrderEngineerLocationActivity orderEngineerLocationActivity) {
    orderEngineerLocationActivityMembersInjector.injectMembers(orderEngineerLocationActivity);
  }

  @Override
  public void inject(ModifyOrderActivity modifyOrderActivity) {
    modifyOrderActivityMembersInjector.injectMembers(modifyOrderActivity);
  }

  @Override
  public void inject(FillTrackNumberActivity fillTrackNumberActivity) {
    fillTrackNumberActivityMembersInjector.injectMembers(fillTrackNumberActivity);
  }

  @Override
  public void inject(OrderApplyAfterSaleActivity orderApplyAfterSaleActivity) {
    orderApplyAfterSaleActivityMembersInjector.injectMembers(orderApplyAfterSaleActivity);
  }

  @Override
  public void inject(OrderApplyAfterSaleCauseActicvity orderApplyAfterSaleCauseActicvity) {
    orderApplyAfterSaleCauseActivityMembersInjector.injectMembers(orderApplyAfterSaleCauseActicvity);
  }

  /**
   * The presenter this activity receives was wired without an AuthService, so only context and
   * lifecycle reach it from this component.
   */
  @Override
  public void inject(OtherOrderNewActivity otherOrderNewActivity) {
    this.otherOrderNewActivityMembersInjector.injectMembers(otherOrderNewActivity);
  }

  @Override
  public void inject(OrderAfterSaleDetailActivity orderAfterSaleDetailActivity) {
    this.orderAfterSaleDetailActivityMembersInjector.injectMembers(orderAfterSaleDetailActivity);
  }

  @Override
  public void inject(OrderAfterSaleTracyActivity orderAfterSaleTracyActivity) {
    this.orderAfterSaleTracyActivityMembersInjector.injectMembers(orderAfterSaleTracyActivity);
  }

  /**
   * Injection for the only fragment in this component. It takes the same path as the activities,
   * through orderAfterSalePresenterProvider.
   */
  @Override
  public void inject(OrderAfterSaleFragment orderAfterSaleFragment) {
    this.orderAfterSaleFragmentMembersInjector.injectMembers(orderAfterSaleFragment);
  }

  /**
   * Collects the two inputs of the component. Setters may be called in any order and more than
   * once; the last non-null value set is kept.
   */
  public static final class Builder {
    /**
     * Optional. build() supplies a new AuthModule when none was set.
     */
    private AuthModule authModule;

    /**
     * Required source of Context, LifecycleProvider and RetrofitFactory for the whole graph;
     * build() fails without it.
     */
    private ActivityComponent activityComponent;

    /**
     * Private so that instances come only from DaggerAuthComponent.builder().
     */
    private Builder() {}

    /**
     * Each call creates a separate component with its own memoized AuthService. The default
     * AuthModule is stored back into this Builder, so a later build() on the same Builder reuses
     * that module object. Example: builder().activityComponent(ac), built twice, yields two
     * components that share one AuthModule but have separate AuthService caches.
     */
    public AuthComponent build() {
      // Defaulting happens before the ActivityComponent check, so even a build() that throws
      // leaves authModule set on this Builder.
      if (authModule == null) {
        this.authModule = new AuthModule();
      }
      // Nothing has been wired at this point. The IllegalStateException message carries the
      // canonical name of ActivityComponent.
      if (activityComponent == null) {
        throw new IllegalStateException(
            ActivityComponent.class.getCanonicalName() + " must be set");
      }
      // The Builder is read only during initialize(). Reassigning its fields afterwards does not
      // change the returned component, because the adapters and the module factory already hold
      // their own references.
      return new DaggerAuthComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null. Passing null therefore
     * cannot restore the default module; leave the call out instead.
     */
    public Builder authModule(AuthModule authModule) {
      this.authModule = Preconditions.checkNotNull(authModule);
      return this;
    }

    /**
     * Null is rejected here at once. As a result, build() reports a missing ActivityComponent only
     * when this setter was never called.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }

  /**
   * Brings the parent ActivityComponent into this graph as a Provider. It keeps the component
   * reference and looks up the value on each get().
   */
  private static class RetrofitFactoryProvider implements Provider<RetrofitFactory> {
    private final ActivityComponent activityComponent;

    RetrofitFactoryProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public RetrofitFactory get() {
      // Called on every get(), so whether the same RetrofitFactory comes back each time depends on
      // the ActivityComponent, not on this class.
      RetrofitFactory provider = activityComponent.retrofitFactory();
      // A null from the ActivityComponent becomes a NullPointerException with this message. It is
      // raised during injection rather than at build().
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
      return provider;
    }
  }

  /**
   * Same bridge for the LifecycleProvider handed to every presenter injector. The wildcard type
   * accepts whatever LifecycleProvider the ActivityComponent exposes.
   */
  private static class LifecycleProviderProvider implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    LifecycleProviderProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public LifecycleProvider<?> get() {
      // Looked up anew on each get(). A null fails here with the same message as the
      // RetrofitFactory adapter.
      LifecycleProvider<?> provider = activityComponent.lifecycleProvider();
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
      return provider;
    }
  }

  /**
   * Same bridge for the Context given to every presenter injector, including
   * OtherOrderNewPresenter's.
   */
  private static class ContextProvider implements Provider<Context> {
    private final ActivityComponent activityComponent;

    ContextProvider(ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    @Override
    public Context get() {
      // No caching here either, so each presenter injection asks the ActivityComponent for its
      // Context again.
      Context provider = activityComponent.context();
      Preconditions.checkNotNull(provider, "Cannot return null from a non-@Nullable component method");
      return provider;
    }
  }
}
