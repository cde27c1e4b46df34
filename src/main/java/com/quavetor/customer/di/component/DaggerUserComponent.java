/*
 * Builds the object graph that supplies presenters to sixteen screens in the fix, me and recycle
 * packages: fifteen activities and one fragment. Its only outside inputs are a UserApiService and
 * an Android Context, both taken from a required AppComponent. initialize builds, once per
 * component, a provider for each of those inputs, one presenter provider per screen on top of
 * them, and one members injector per screen on top of each presenter provider. Each inject
 * overload hands its target to the matching injector, which pulls a presenter through that chain
 * down to the AppComponent.
 */
package com.quavetor.customer.di.component;

import android.content.Context;

import com.quavetor.customer.ui.api.UserApiService;
import com.quavetor.customer.ui.fix.activity.FixOrderDetailActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderDetailActivity_MembersInjector;
import com.quavetor.customer.ui.fix.activity.FixOrderListActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderListActivity_MembersInjector;
import com.quavetor.customer.ui.fix.activity.FixOrderPayActivity;
import com.quavetor.customer.ui.fix.activity.FixOrderPayActivity_MembersInjector;
import com.quavetor.customer.ui.fix.presenter.FixOrderDetailPresenter;
import com.quavetor.customer.ui.fix.presenter.FixOrderDetailPresenter_Factory;
import com.quavetor.customer.ui.fix.presenter.FixOrderListPresenter;
import com.quavetor.customer.ui.fix.presenter.FixOrderListPresenter_Factory;
import com.quavetor.customer.ui.fix.presenter.FixOrderPayPresenter;
import com.quavetor.customer.ui.fix.presenter.FixOrderPayPresenter_Factory;
import com.quavetor.customer.ui.me.activity.MyFavorActivity;
import com.quavetor.customer.ui.me.activity.MyFavorActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.SettingActivity;
import com.quavetor.customer.ui.me.activity.SettingActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.WalletAddAccountActivity;
import com.quavetor.customer.ui.me.activity.WalletAddAccountActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.WalletApplyDepositActivity;
import com.quavetor.customer.ui.me.activity.WalletApplyDepositActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.WalletCapitalDetailActivity;
import com.quavetor.customer.ui.me.activity.WalletCapitalDetailActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity;
import com.quavetor.customer.ui.me.activity.WalletInfoActivity_MembersInjector;
import com.quavetor.customer.ui.me.activity.WalletPresentAccountActivity;
import com.quavetor.customer.ui.me.activity.WalletPresentAccountActivity_MembersInjector;
import com.quavetor.customer.ui.me.fragment.FavorEnableFragment;
import com.quavetor.customer.ui.me.fragment.FavorEnableFragment_MembersInjector;
import com.quavetor.customer.ui.me.presenter.ConponPrestener;
import com.quavetor.customer.ui.me.presenter.ConponPrestener_Factory;
import com.quavetor.customer.ui.me.presenter.FavorPresenter;
import com.quavetor.customer.ui.me.presenter.FavorPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.SetPresenter;
import com.quavetor.customer.ui.me.presenter.SetPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.WalletAddAccountPresenter;
import com.quavetor.customer.ui.me.presenter.WalletAddAccountPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.WalletApplyDepositPresenter;
import com.quavetor.customer.ui.me.presenter.WalletApplyDepositPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.WalletCapitalDetailPresenter;
import com.quavetor.customer.ui.me.presenter.WalletCapitalDetailPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.WalletInfoPresenter;
import com.quavetor.customer.ui.me.presenter.WalletInfoPresenter_Factory;
import com.quavetor.customer.ui.me.presenter.WalletPresentAccountPresenter;
import com.quavetor.customer.ui.me.presenter.WalletPresentAccountPresenter_Factory;
import com.quavetor.customer.ui.recycle.activity.RecycleCheckReportActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleCheckReportActivity_MembersInjector;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderDetailActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderDetailActivity_MembersInjector;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderListActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleOrderListActivity_MembersInjector;
import com.quavetor.customer.ui.recycle.activity.RecycleRateOrderActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRateOrderActivity_MembersInjector;
import com.quavetor.customer.ui.recycle.activity.RecycleRefuseActivity;
import com.quavetor.customer.ui.recycle.activity.RecycleRefuseActivity_MembersInjector;
import com.quavetor.customer.ui.recycle.presenter.RecycleCheckReportPresenter;
import com.quavetor.customer.ui.recycle.presenter.RecycleCheckReportPresenter_Factory;
import com.quavetor.customer.ui.recycle.presenter.RecycleOrderDetailPresenter;
import com.quavetor.customer.ui.recycle.presenter.RecycleOrderDetailPresenter_Factory;
import com.quavetor.customer.ui.recycle.presenter.RecycleOrderListPresenter;
import com.quavetor.customer.ui.recycle.presenter.RecycleOrderListPresenter_Factory;
import com.quavetor.customer.ui.recycle.presenter.RecycleRateOrderPresenter;
import com.quavetor.customer.ui.recycle.presenter.RecycleRateOrderPresenter_Factory;
import com.quavetor.customer.ui.recycle.presenter.RecycleRefusePresenter;
import com.quavetor.customer.ui.recycle.presenter.RecycleRefusePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DaggerUserComponent implements UserComponent {
  /**
   * Shared by all sixteen presenter factories, so every presenter here draws its UserApiService
   * through this one provider.
   */
  private Provider<UserApiService> getUserApiServiceProvider;

  /**
   * Presenter providers and the injectors that follow them come in pairs, one pair per inject
   * overload. Adding a screen means adding a pair and wiring it in initialize after the providers
   * it needs.
   */
  private Provider<FixOrderListPresenter> fixOrderListPresenterProvider;

  private MembersInjector<FixOrderListActivity> fixOrderListActivityMembersInjector;

  /**
   * Used only by the eight presenters whose factories take a Context: FixOrderDetail, FixOrderPay,
   * WalletAddAccount, WalletApplyDeposit, RecycleOrderDetail, RecycleRateOrder, RecycleRefuse and
   * ConponPrestener. The other eight get the API service alone.
   */
  private Provider<Context> getContextProvider;

  private Provider<FixOrderDetailPresenter> fixOrderDetailPresenterProvider;

  private MembersInjector<FixOrderDetailActivity> fixOrderDetailActivityMembersInjector;

  private Provider<FixOrderPayPresenter> fixOrderPayPresenterProvider;

  private MembersInjector<FixOrderPayActivity> fixOrderPayActivityMembersInjector;

  private Provider<FavorPresenter> favorPresenterProvider;

  private MembersInjector<MyFavorActivity> myFavorActivityMembersInjector;

  private Provider<SetPresenter> setPresenterProvider;

  private MembersInjector<SettingActivity> settingActivityMembersInjector;

  private Provider<RecycleOrderListPresenter> recycleOrderListPresenterProvider;

  private MembersInjector<RecycleOrderListActivity> recycleOrderListActivityMembersInjector;

  private Provider<WalletCapitalDetailPresenter> walletCapitalDetailPresenterProvider;

  private MembersInjector<WalletCapitalDetailActivity>
      walletCapitalDetailActivityMembersInjector;

  private Provider<WalletPresentAccountPresenter> walletPresentAccountPresenterProvider;

  private MembersInjector<WalletPresentAccountActivity>
      walletPresentAccountActivityMembersInjector;

  private Provider<WalletAddAccountPresenter> walletAddAccountPresenterProvider;

  private MembersInjector<WalletAddAccountActivity> walletAddAccountActivityMembersInjector;

  private Provider<WalletApplyDepositPresenter> walletApplyDepositPresenterProvider;

  private MembersInjector<WalletApplyDepositActivity>
      walletApplyDepositActivityMembersInjector;

  private Provider<WalletInfoPresenter> walletInfoPresenterProvider;

  private MembersInjector<WalletInfoActivity> walletInfoActivityMembersInjector;

  private Provider<RecycleOrderDetailPresenter> recycleOrderDetailPresenterProvider;

  private MembersInjector<RecycleOrderDetailActivity>
      recycleOrderDetailActivityMembersInjector;

  private Provider<RecycleRateOrderPresenter> recycleRateOrderPresenterProvider;

  private MembersInjector<RecycleRateOrderActivity> recycleRateOrderActivityMembersInjector;

  private Provider<RecycleCheckReportPresenter> recycleCheckReportPresenterProvider;

  private MembersInjector<RecycleCheckReportActivity>
      recycleCheckReportActivityMembersInjector;

  private Provider<RecycleRefusePresenter> recycleRefusePresenterProvider;

  private MembersInjector<RecycleRefuseActivity> recycleRefuseActivityMembersInjector;

  /**
   * Feeds the FavorEnableFragment injector, so that fragment receives a ConponPrestener rather
   * than the FavorPresenter used by MyFavorActivity.
   */
  private Provider<ConponPrestener> conponPrestenerProvider;

  private MembersInjector<FavorEnableFragment> favorEnableFragmentMembersInjector;

  /**
   * Reachable only through Builder.build, which has already rejected a missing AppComponent; the
   * assert is checked only when JVM assertions are on.
   */
  private DaggerUserComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  /**
   * Callers chain appComponent(...) and then build(); build is the only way to get an instance.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assignments run top to bottom, and each create call captures a provider field as it is at that
   * moment, so a provider must be set before anything that uses it. getContextProvider is first
   * needed by fixOrderDetailPresenterProvider. It is therefore assigned after the fix order list
   * pair but before that factory; moving it lower would pass null into that factory.
   */
  private void initialize(final Builder builder) {

    this.getUserApiServiceProvider =
        new Factory<UserApiService>() {
          // Captured from the builder when initialize creates this provider; later changes to the
          // builder have no effect here.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public UserApiService get() {
            // Called again on every get(), with no caching in this class. A null from the
            // AppComponent throws here, during injection of whichever screen asked, not during
            // build.
            return Preconditions
                .checkNotNull(
                    appComponent.getUserApiService(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // MembersInjectors.noOp() gives the presenter no field injection, so it receives only its
    // constructor arguments; here that is the API service alone.
    this.fixOrderListPresenterProvider =
        FixOrderListPresenter_Factory.create(
            MembersInjectors.<FixOrderListPresenter>noOp(), getUserApiServiceProvider);

    // Holds the presenter provider, not a presenter, so a presenter is requested from
    // fixOrderListPresenterProvider each time inject(FixOrderListActivity) runs.
    this.fixOrderListActivityMembersInjector =
        FixOrderListActivity_MembersInjector.create(fixOrderListPresenterProvider);

    this.getContextProvider =
        new Factory<Context>() {
          // Follows the same capture rule as the API service provider: the AppComponent is fixed
          // from the builder when initialize runs.
          private final AppComponent appComponent = builder.appComponent;

          @Override
          public Context get() {
            // As with the API service, a null Context throws here when a screen whose presenter
            // needs it is injected, not at build time.
            return Preconditions
                .checkNotNull(
                    appComponent.getContext(),
                    "Cannot return null from a non-@Nullable component method");
          }
        };

    // First user of getContextProvider, which is why that provider is assigned just above this
    // line.
    this.fixOrderDetailPresenterProvider =
        FixOrderDetailPresenter_Factory.create(
            MembersInjectors.<FixOrderDetailPresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.fixOrderDetailActivityMembersInjector =
        FixOrderDetailActivity_MembersInjector.create(fixOrderDetailPresenterProvider);

    // Trace: inject(FixOrderPayActivity) goes to fixOrderPayActivityMembersInjector, then to this
    // provider, whose factory draws on both getUserApiServiceProvider and getContextProvider, each
    // of which calls the AppComponent.
    this.fixOrderPayPresenterProvider =
        FixOrderPayPresenter_Factory.create(
            MembersInjectors.<FixOrderPayPresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.fixOrderPayActivityMembersInjector =
        FixOrderPayActivity_MembersInjector.create(fixOrderPayPresenterProvider);

    // Wired like the fix order list pair, with the API service alone; only the presenter type
    // differs.
    this.favorPresenterProvider =
        FavorPresenter_Factory.create(
            MembersInjectors.<FavorPresenter>noOp(), getUserApiServiceProvider);

    this.myFavorActivityMembersInjector =
        MyFavorActivity_MembersInjector.create(favorPresenterProvider);

    // An API-service-only presenter, so SettingActivity's presenter gets no Context through this
    // component.
    this.setPresenterProvider =
        SetPresenter_Factory.create(
            MembersInjectors.<SetPresenter>noOp(), getUserApiServiceProvider);

    this.settingActivityMembersInjector =
        SettingActivity_MembersInjector.create(setPresenterProvider);

    // RecycleOrderList and RecycleCheckReport take the API service alone, while
    // RecycleOrderDetail, RecycleRateOrder and RecycleRefuse take it with the Context.
    this.recycleOrderListPresenterProvider =
        RecycleOrderListPresenter_Factory.create(
            MembersInjectors.<RecycleOrderListPresenter>noOp(), getUserApiServiceProvider);

    this.recycleOrderListActivityMembersInjector =
        RecycleOrderListActivity_MembersInjector.create(recycleOrderListPresenterProvider);

    // The wallet presenters split: WalletCapitalDetail, WalletPresentAccount and WalletInfo take
    // only the API service, while WalletAddAccount and WalletApplyDeposit also take the Context.
    this.walletCapitalDetailPresenterProvider =
        WalletCapitalDetailPresenter_Factory.create(
            MembersInjectors.<WalletCapitalDetailPresenter>noOp(), getUserApiServiceProvider);

    this.walletCapitalDetailActivityMembersInjector =
        WalletCapitalDetailActivity_MembersInjector.create(
            walletCapitalDetailPresenterProvider);

    this.walletPresentAccountPresenterProvider =
        WalletPresentAccountPresenter_Factory.create(
            MembersInjectors.<WalletPresentAccountPresenter>noOp(),
            getUserApiServiceProvider);

    this.walletPresentAccountActivityMembersInjector =
        WalletPresentAccountActivity_MembersInjector.create(
            walletPresentAccountPresenterProvider);

    // Needs getContextProvider, which is assigned earlier in this method, so this factory receives
    // a non-null provider.
    this.walletAddAccountPresenterProvider =
        WalletAddAccountPresenter_Factory.create(
            MembersInjectors.<WalletAddAccountPresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.walletAddAccountActivityMembersInjector =
        WalletAddAccountActivity_MembersInjector.create(walletAddAccountPresenterProvider);

    this.walletApplyDepositPresenterProvider =
        WalletApplyDepositPresenter_Factory.create(
            MembersInjectors.<WalletApplyDepositPresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.walletApplyDepositActivityMembersInjector =
        WalletApplyDepositActivity_MembersInjector.create(
            walletApplyDepositPresenterProvider);

    // Another API-service-only presenter; it shares the same UserApiService provider as every
    // other screen here.
    this.walletInfoPresenterProvider =
        WalletInfoPresenter_Factory.create(
            MembersInjectors.<WalletInfoPresenter>noOp(), getUserApiServiceProvider);

    this.walletInfoActivityMembersInjector =
        WalletInfoActivity_MembersInjector.create(walletInfoPresenterProvider);

    // One of the three recycle presenters that also need the Context; the ordering rule above
    // keeps getContextProvider set before this call.
    this.recycleOrderDetailPresenterProvider =
        RecycleOrderDetailPresenter_Factory.create(
            MembersInjectors.<RecycleOrderDetailPresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.recycleOrderDetailActivityMembersInjector =
        RecycleOrderDetailActivity_MembersInjector.create(recycleOrderDetailPresenterProvider);

    this.recycleRateOrderPresenterProvider =
        RecycleRateOrderPresenter_Factory.create(
            MembersInjectors.<RecycleRateOrderPresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.recycleRateOrderActivityMembersInjector =
        RecycleRateOrderActivity_MembersInjector.create(recycleRateOrderPresenterProvider);

    this.recycleCheckReportPresenterProvider =
        RecycleCheckReportPresenter_Factory.create(
            MembersInjectors.<RecycleCheckReportPresenter>noOp(), getUserApiServiceProvider);

    this.recycleCheckReportActivityMembersInjector =
        RecycleCheckReportActivity_MembersInjector.create(
            recycleCheckReportPresenterProvider);

    this.recycleRefusePresenterProvider =
        RecycleRefusePresenter_Factory.create(
            MembersInjectors.<RecycleRefusePresenter>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    this.recycleRefuseActivityMembersInjector =
        RecycleRefuseActivity_MembersInjector.create(recycleRefusePresenterProvider);

    // Built with both the API service and the Context; its only consumer in this component is the
    // FavorEnableFragment injector.
    this.conponPrestenerProvider =
        ConponPrestener_Factory.create(
            MembersInjectors.<ConponPrestener>noOp(),
            getUserApiServiceProvider,
            getContextProvider);

    // This is the last assignment, so every injector field is set by the time the constructor
    // returns, and any inject overload can be called right after build.
    this.favorEnableFragmentMembersInjector =
        FavorEnableFragment_MembersInjector.create(conponPrestenerProvider);
  }

  /**
   * Each overload passes its target to the injector for that exact type; Java picks the overload
   * by the argument's static type.
   */
  @Override
  public void inject(FixOrderListActivity fixOrderListActivity) {
    fixOrderListActivityMembersInjector.injectMembers(fixOrderListActivity);
  }

  @Override
  public void inject(FixOrderDetailActivity fixOrderDetailActivity) {
    fixOrderDetailActivityMembersInjector.injectMembers(fixOrderDetailActivity);
  }

  @Override
  public void inject(FixOrderPayActivity orderPayActivity) {
    fixOrderPayActivityMembersInjector.injectMembers(orderPayActivity);
  }

  @Override
  public void inject(MyFavorActivity myFavorActivity) {
    myFavorActivityMembersInjector.injectMembers(myFavorActivity);
  }

  @Override
  public void inject(SettingActivity settingActivity) {
    settingActivityMembersInjector.injectMembers(settingActivity);
  }

  @Override
  public void inject(RecycleOrderListActivity recycleOrderListActivity) {
    recycleOrderListActivityMembersInjector.injectMembers(recycleOrderListActivity);
  }

  @Override
  public void inject(WalletCapitalDetailActivity walletCapitalDetailActivity) {
    walletCapitalDetailActivityMembersInjector.injectMembers(walletCapitalDetailActivity);
  }

  @Override
  public void inject(WalletPresentAccountActivity walletPresentAccountActivity) {
    walletPresentAccountActivityMembersInjector.injectMembers(walletPresentAccountActivity);
  }

  /**
   * The parameter name differs from its type, but the target goes to
   * walletAddAccountActivityMembersInjector like any other WalletAddAccountActivity.
   */
  @Override
  public void inject(WalletAddAccountActivity walletAddBankAccountActivity) {
    walletAddAccountActivityMembersInjector.injectMembers(walletAddBankAccountActivity);
  }

  @Override
  public void inject(WalletApplyDepositActivity walletApplyDepositActivity) {
    walletApplyDepositActivityMembersInjector.injectMembers(walletApplyDepositActivity);
  }

  @Override
  public void inject(WalletInfoActivity walletInfoActivity) {
    walletInfoActivityMembersInjector.injectMembers(walletInfoActivity);
  }

  @Override
  public void inject(RecycleOrderDetailActivity recycleOrderDetailActivity) {
    recycleOrderDetailActivityMembersInjector.injectMembers(recycleOrderDetailActivity);
  }

  @Override
  public void inject(RecycleRateOrderActivity recycleRateOrderActivity) {
    recycleRateOrderActivityMembersInjector.injectMembers(recycleRateOrderActivity);
  }

  @Override
  public void inject(RecycleCheckReportActivity recycleCheckReportActivity) {
    recycleCheckReportActivityMembersInjector.injectMembers(recycleCheckReportActivity);
  }

  @Override
  public void inject(RecycleRefuseActivity recycleRefuseActivity) {
    recycleRefuseActivityMembersInjector.injectMembers(recycleRefuseActivity);
  }

  /**
   * The only fragment target; it follows the same injector path as the activities.
   */
  @Override
  public void inject(FavorEnableFragment favorEnableFragment) {
    favorEnableFragmentMembersInjector.injectMembers(favorEnableFragment);
  }

  /**
   * Holds the one required dependency. Each build call makes a separate component with its own
   * providers, so two components built from one Builder share only the AppComponent.
   */
  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public UserComponent build() {
      // Fails fast with IllegalStateException naming AppComponent when the setter was never
      // called.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // Null is rejected here, so the check in build only covers a setter that was never called.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
