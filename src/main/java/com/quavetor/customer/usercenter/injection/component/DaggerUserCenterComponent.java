/*
 * Connects the user-center activities and fragments to their presenters, and every presenter to
 * one shared user-center service, as the UserCenterComponent implementation that the nested
 * Builder produces. The Builder takes a required ActivityComponent and an optional
 * UserCenterModule, and the constructor hands both to initialize. initialize turns three
 * ActivityComponent accessors into providers and chains them: RetrofitFactory into
 * UserCenterRepository, the repository into UserCenterServiceImpl, and the impl through the module
 * into a cached UserCenterService. That service, together with the Context and LifecycleProvider,
 * then goes into every presenter. Each inject method passes its screen to the injector built for
 * it, which sets the screen's presenter. Providers must be created in dependency order, because
 * each create call captures the provider objects it is given at that moment.
 */
package com.quavetor.customer.usercenter.injection.component;

import android.content.Context;

import com.quavetor.customer.base.data.net.RetrofitFactory;
import com.quavetor.customer.base.injection.component.ActivityComponent;
import com.quavetor.customer.usercenter.data.repository.UserCenterRepository;
import com.quavetor.customer.usercenter.data.repository.UserCenterRepository_Factory;
import com.quavetor.customer.usercenter.data.repository.UserCenterRepository_MembersInjector;
import com.quavetor.customer.usercenter.injection.module.UserCenterModule;
import com.quavetor.customer.usercenter.injection.module.UserCenterModule_ProvidesUserCenterServiceFactory;
import com.quavetor.customer.usercenter.presenter.AddAddressPresenter;
import com.quavetor.customer.usercenter.presenter.AddAddressPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AddAddressPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.AddNewAddressPresenter;
import com.quavetor.customer.usercenter.presenter.AddNewAddressPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AddNewAddressPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.AddUserAccountPresenter;
import com.quavetor.customer.usercenter.presenter.AddUserAccountPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AddUserAccountPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.AddressListPresenter;
import com.quavetor.customer.usercenter.presenter.AddressListPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AddressListPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.AddressManagementListPresenter;
import com.quavetor.customer.usercenter.presenter.AddressManagementListPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.AddressManagementListPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.BankCardListPresenter;
import com.quavetor.customer.usercenter.presenter.BankCardListPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.BankCardListPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.CapitalDetailPresenter;
import com.quavetor.customer.usercenter.presenter.CapitalDetailPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.CapitalDetailPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.ComplainOrderPresenter;
import com.quavetor.customer.usercenter.presenter.ComplainOrderPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.ComplainOrderPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.ComplaintPresenter;
import com.quavetor.customer.usercenter.presenter.ComplaintPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.ComplaintPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.ComplaintSuggestionDetailPresenter;
import com.quavetor.customer.usercenter.presenter.ComplaintSuggestionDetailPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.ComplaintSuggestionDetailPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.CouponListPresenter;
import com.quavetor.customer.usercenter.presenter.CouponListPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.CouponListPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.EditUserNamePresenter;
import com.quavetor.customer.usercenter.presenter.EditUserNamePresenter_Factory;
import com.quavetor.customer.usercenter.presenter.EditUserNamePresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.ExchangeRedBagPresenter;
import com.quavetor.customer.usercenter.presenter.ExchangeRedBagPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.ExchangeRedBagPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.FixForgetPwdPrecenter;
import com.quavetor.customer.usercenter.presenter.FixForgetPwdPrecenter_Factory;
import com.quavetor.customer.usercenter.presenter.FixForgetPwdPrecenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.FixOrderPresenter;
import com.quavetor.customer.usercenter.presenter.FixOrderPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.FixOrderPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.ForgetPwdPresenter;
import com.quavetor.customer.usercenter.presenter.ForgetPwdPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.ForgetPwdPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.MessageCenterPresenter;
import com.quavetor.customer.usercenter.presenter.MessageCenterPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.MessageCenterPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.MyComplaintSuggestionPresenter;
import com.quavetor.customer.usercenter.presenter.MyComplaintSuggestionPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.MyComplaintSuggestionPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.RealNamePresenter;
import com.quavetor.customer.usercenter.presenter.RealNamePresenter_Factory;
import com.quavetor.customer.usercenter.presenter.RealNamePresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.RecycleOrderDetailNewPresenter;
import com.quavetor.customer.usercenter.presenter.RecycleOrderDetailNewPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.RecycleOrderDetailNewPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter;
import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.RecycleOrderPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.RedBagCouponListPresenter;
import com.quavetor.customer.usercenter.presenter.RedBagCouponListPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.RedBagCouponListPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.SuggestionPresenter;
import com.quavetor.customer.usercenter.presenter.SuggestionPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.SuggestionPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.UserCenterNewPresenter;
import com.quavetor.customer.usercenter.presenter.UserCenterNewPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.UserCenterNewPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.UserCenterPresenter;
import com.quavetor.customer.usercenter.presenter.UserCenterPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.UserCenterPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.UserInfoPresenter;
import com.quavetor.customer.usercenter.presenter.UserInfoPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.UserInfoPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.VipCenterPresenter;
import com.quavetor.customer.usercenter.presenter.VipCenterPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.VipCenterPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.WithDrawAccountPresenter;
import com.quavetor.customer.usercenter.presenter.WithDrawAccountPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.WithDrawAccountPresenter_MembersInjector;
import com.quavetor.customer.usercenter.presenter.WithDrawCashPresenter;
import com.quavetor.customer.usercenter.presenter.WithDrawCashPresenter_Factory;
import com.quavetor.customer.usercenter.presenter.WithDrawCashPresenter_MembersInjector;
import com.quavetor.customer.usercenter.service.UserCenterService;
import com.quavetor.customer.usercenter.service.impl.UserCenterServiceImpl;
import com.quavetor.customer.usercenter.service.impl.UserCenterServiceImpl_Factory;
import com.quavetor.customer.usercenter.service.impl.UserCenterServiceImpl_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.AddNewAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.AddNewAddressActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.AddressAddActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressAddActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity;
import com.quavetor.customer.usercenter.ui.activity.AddressManagementActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.CapitalDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.CapitalDetailActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.ComplaintActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.ComplaintPageActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintPageActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionDetailActivity;
import com.quavetor.customer.usercenter.ui.activity.ComplaintSuggestionDetailActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.ExchangeRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.ExchangeRedBagActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.FixForgetPwdActivity;
import com.quavetor.customer.usercenter.ui.activity.FixForgetPwdActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.ForgetPwdActivity;
import com.quavetor.customer.usercenter.ui.activity.ForgetPwdActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyAddressActivity;
import com.quavetor.customer.usercenter.ui.activity.MyAddressActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyBankCardActivity;
import com.quavetor.customer.usercenter.ui.activity.MyBankCardActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyComplaintSuggestionActivity;
import com.quavetor.customer.usercenter.ui.activity.MyComplaintSuggestionActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity;
import com.quavetor.customer.usercenter.ui.activity.MyRedBagActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity;
import com.quavetor.customer.usercenter.ui.activity.RecycleOrderDetailNewActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.SuggestionActivity;
import com.quavetor.customer.usercenter.ui.activity.SuggestionActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.WithDrawAccountActivity;
import com.quavetor.customer.usercenter.ui.activity.WithDrawAccountActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.WithDrawCashActivity;
import com.quavetor.customer.usercenter.ui.activity.WithDrawCashActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.userinfo.EditNameActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.EditNameActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.userinfo.RealNameActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.RealNameActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity;
import com.quavetor.customer.usercenter.ui.activity.vip.VipCenterActivity_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.AddAliPayFragment;
import com.quavetor.customer.usercenter.ui.fragment.AddAliPayFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.AddBankCardFragment;
import com.quavetor.customer.usercenter.ui.fragment.AddBankCardFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.FixOrderFragment;
import com.quavetor.customer.usercenter.ui.fragment.FixOrderFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.MyRedBagFragment;
import com.quavetor.customer.usercenter.ui.fragment.MyRedBagFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderFragment;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderNewFragment;
import com.quavetor.customer.usercenter.ui.fragment.RecycleOrderNewFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.UserMessageFragment;
import com.quavetor.customer.usercenter.ui.fragment.UserMessageFragment_MembersInjector;
import com.quavetor.customer.usercenter.ui.fragment.complain.ComplaintOrderFragment;
import com.quavetor.customer.usercenter.ui.fragment.complain.ComplaintOrderFragment_MembersInjector;
import com.trello.rxlifecycle2.LifecycleProvider;

import dagger.MembersInjector;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerUserCenterComponent implements UserCenterComponent {
  /**
   * Hands out the Context taken from the ActivityComponent, and every presenter members injector
   * below reads from it. Nothing in this class caches the value, so each get() asks the
   * ActivityComponent again.
   */
  private Provider<Context> contextProvider;

  /**
   * Supplies the LifecycleProvider<?> that each presenter receives alongside the Context. Like
   * contextProvider, it forwards every get() to the ActivityComponent and rejects a null result.
   */
  private Provider<LifecycleProvider<?>> lifecycleProviderProvider;

  /**
   * RetrofitFactory source at the root of the service chain. The repository injector is the only
   * consumer of this provider in the wiring below, so the presenters see RetrofitFactory only
   * through the service.
   */
  private Provider<RetrofitFactory> retrofitFactoryProvider;

  /**
   * Fills in the repository's injected member from retrofitFactoryProvider once the repository
   * factory has constructed an instance.
   */
  private MembersInjector<UserCenterRepository> userCenterRepositoryMembersInjector;

  /**
   * Produces UserCenterRepository instances for the service implementation. It is not wrapped in
   * DoubleCheck, so nothing in this class holds on to what it returns.
   */
  private Provider<UserCenterRepository> userCenterRepositoryProvider;

  /**
   * Gives a UserCenterServiceImpl its repository by member injection, pulling from
   * userCenterRepositoryProvider.
   */
  private MembersInjector<UserCenterServiceImpl> userCenterServiceImplMembersInjector;

  /**
   * Builds service implementations for the module's service method. It is unwrapped here; the
   * caching happens one level up, in userCenterServiceProvider.
   */
  private Provider<UserCenterServiceImpl> userCenterServiceImplProvider;

  /**
   * The only provider in this class wrapped in DoubleCheck. Because of that, the module's service
   * method runs at most once per component, and every presenter built by this component shares the
   * same UserCenterService.
   */
  private Provider<UserCenterService> userCenterServiceProvider;

  /**
   * The remaining fields come in groups: a presenter members injector fed by the three shared
   * providers, a presenter provider built on that injector, and one or more screen injectors that
   * draw from the presenter provider.
   */
  private MembersInjector<RecycleOrderDetailNewPresenter> recycleOrderDetailNewPresenterMembersInjector;

  private Provider<RecycleOrderDetailNewPresenter> recycleOrderDetailNewPresenterProvider;

  private MembersInjector<RecycleOrderDetailNewActivity> recycleOrderDetailNewActivityMembersInjector;

  private MembersInjector<FixForgetPwdPrecenter> fixForgetPwdPresenterMembersInjector;

  private Provider<FixForgetPwdPrecenter> fixForgetPwdPresenterProvider;

  private MembersInjector<FixForgetPwdActivity> fixForgetPwdActivityMembersInjector;

  private MembersInjector<RedBagCouponListPresenter> redBagCouponListPresenterMembersInjector;

  private Provider<RedBagCouponListPresenter> redBagCouponListPresenterProvider;

  /**
   * Draws on RedBagCouponListPresenter, while MyRedBagActivity further down draws on
   * CouponListPresenter, so the two red-bag screens do not share a presenter type.
   */
  private MembersInjector<MyRedBagFragment> myRedBagFragmentMembersInjector;

  private MembersInjector<RecycleOrderPresenter> recycleOrderPresenterMembersInjector;

  /**
   * Read by two screen injectors, the ones for RecycleOrderNewFragment and RecycleOrderFragment.
   * Since it is unscoped, each of those screens makes its own request to it.
   */
  private Provider<RecycleOrderPresenter> recycleOrderPresenterProvider;

  private MembersInjector<RecycleOrderNewFragment> recycleOrderNewFragmentMembersInjector;

  private MembersInjector<UserCenterPresenter> userCenterPresenterMembersInjector;

  private Provider<UserCenterPresenter> userCenterPresenterProvider;

  private MembersInjector<UserCenterFragment> userCenterFragmentMembersInjector;

  private MembersInjector<FixOrderPresenter> fixOrderPresenterMembersInjector;

  private Provider<FixOrderPresenter> fixOrderPresenterProvider;

  private MembersInjector<FixOrderFragment> fixOrderFragmentMembersInjector;

  private MembersInjector<RecycleOrderFragment> recycleOrderFragmentMembersInjector;

  private MembersInjector<AddUserAccountPresenter> addUserAccountPresenterMembersInjector;

  /**
   * Backs both AddBankCardFragment and AddAliPayFragment; each of their injectors reads this one
   * provider.
   */
  private Provider<AddUserAccountPresenter> addUserAccountPresenterProvider;

  private MembersInjector<AddBankCardFragment> addBankCardFragmentMembersInjector;

  private MembersInjector<AddAliPayFragment> addAliPayFragmentMembersInjector;

  private MembersInjector<AddressListPresenter> addressListPresenterMembersInjector;

  private Provider<AddressListPresenter> addressListPresenterProvider;

  private MembersInjector<MyAddressActivity> myAddressActivityMembersInjector;

  private MembersInjector<AddAddressPresenter> addAddressPresenterMembersInjector;

  private Provider<AddAddressPresenter> addAddressPresenterProvider;

  private MembersInjector<AddressAddActivity> addressAddActivityMembersInjector;

  private MembersInjector<CouponListPresenter> couponListPresenterMembersInjector;

  /**
   * Feeds MyRedBagActivity only. MyRedBagFragment uses the separate RedBagCouponListPresenter
   * provider, so changing one presenter leaves the other screen untouched.
   */
  private Provider<CouponListPresenter> couponListPresenterProvider;

  private MembersInjector<MyRedBagActivity> myRedBagActivityMembersInjector;

  private MembersInjector<BankCardListPresenter> bankCardListPresenterMembersInjector;

  private Provider<BankCardListPresenter> bankCardListPresenterProvider;

  private MembersInjector<MyBankCardActivity> myBankCardActivityMembersInjector;

  private MembersInjector<CapitalDetailPresenter> capitalDetailPresenterMembersInjector;

  private Provider<CapitalDetailPresenter> capitalDetailPresenterProvider;

  private MembersInjector<CapitalDetailActivity> capitalDetailActivityMembersInjector;

  private MembersInjector<SuggestionPresenter> suggestionPresenterMembersInjector;

  private Provider<SuggestionPresenter> suggestionPresenterProvider;

  private MembersInjector<SuggestionActivity> suggestionActivityMembersInjector;

  private MembersInjector<ComplaintPresenter> complaintPresenterMembersInjector;

  /**
   * Shared by the ComplaintPageActivity and ComplaintActivity injectors. Both screens get their
   * presenter from this single provider.
   */
  private Provider<ComplaintPresenter> complaintPresenterProvider;

  private MembersInjector<ComplaintPageActivity> complaintPageActivityMembersInjector;

  private MembersInjector<ComplaintActivity> complaintActivityMembersInjector;

  private MembersInjector<WithDrawCashPresenter> withDrawCashPresenterMembersInjector;

  private Provider<WithDrawCashPresenter> withDrawCashPresenterProvider;

  private MembersInjector<WithDrawCashActivity> withDrawCashActivityMembersInjector;

  private MembersInjector<WithDrawAccountPresenter> withDrawAccountPresenterMembersInjector;

  private Provider<WithDrawAccountPresenter> withDrawAccountPresenterProvider;

  private MembersInjector<WithDrawAccountActivity> withDrawAccountActivityMembersInjector;

  private MembersInjector<MyComplaintSuggestionPresenter> myComplaintSuggestionPresenterMembersInjector;

  private Provider<MyComplaintSuggestionPresenter> myComplaintSuggestionPresenterProvider;

  private MembersInjector<MyComplaintSuggestionActivity> myComplaintSuggestionActivityMembersInjector;

  private MembersInjector<ComplaintSuggestionDetailPresenter>
      complaintSuggestionDetailPresenterMembersInjector;

  private Provider<ComplaintSuggestionDetailPresenter> complaintSuggestionDetailPresenterProvider;

  private MembersInjector<ComplaintSuggestionDetailActivity>
      complaintSuggestionDetailActivityMembersInjector;

  private MembersInjector<ComplainOrderPresenter> complainOrderPresenterMembersInjector;

  /**
   * The presenter type here is ComplainOrderPresenter, while the screen it serves is
   * ComplaintOrderFragment. The fields are named after their own type, not after each other.
   */
  private Provider<ComplainOrderPresenter> complainOrderPresenterProvider;

  private MembersInjector<ComplaintOrderFragment> complaintOrderFragmentMembersInjector;

  private MembersInjector<ForgetPwdPresenter> forgetPwdPresenterMembersInjector;

  private Provider<ForgetPwdPresenter> forgetPwdPresenterProvider;

  private MembersInjector<ForgetPwdActivity> forgetPwdActivityMembersInjector;

  private MembersInjector<UserCenterNewPresenter> userCenterNewPresenterMembersInjector;

  private Provider<UserCenterNewPresenter> userCenterNewPresenterProvider;

  private MembersInjector<UserCenterNewFragment> userCenterNewFragmentMembersInjector;

  private MembersInjector<MessageCenterPresenter> messageCenterPresenterMembersInjector;

  private Provider<MessageCenterPresenter> messageCenterPresenterProvider;

  private MembersInjector<UserMessageFragment> userMessageFragmentMembersInjector;

  private MembersInjector<UserInfoPresenter> userInfoPresenterMembersInjector;

  private Provider<UserInfoPresenter> userInfoPresenterProvider;

  private MembersInjector<UserInfoActivity> userInfoActivityMembersInjector;

  private MembersInjector<EditUserNamePresenter> editUserNamePresenterMembersInjector;

  private Provider<EditUserNamePresenter> editUserNamePresenterProvider;

  private MembersInjector<EditNameActivity> editNameActivityMembersInjector;

  private MembersInjector<RealNamePresenter> realNamePresenterMembersInjector;

  private Provider<RealNamePresenter> realNamePresenterProvider;

  private MembersInjector<RealNameActivity> realNameActivityMembersInjector;

  private MembersInjector<VipCenterPresenter> vipCenterPresenterMembersInjector;

  private Provider<VipCenterPresenter> vipCenterPresenterProvider;

  private MembersInjector<VipCenterActivity> vipCenterActivityMembersInjector;

  private MembersInjector<ExchangeRedBagPresenter> exchangeRedBagPresenterMembersInjector;

  private Provider<ExchangeRedBagPresenter> exchangeRedBagPresenterProvider;

  private MembersInjector<ExchangeRedBagActivity> exchangeRedBagActivityMembersInjector;

  private MembersInjector<AddressManagementListPresenter>
      addressManagementListPresenterMembersInjector;

  private Provider<AddressManagementListPresenter> addressManagementListPresenterProvider;

  private MembersInjector<AddressManagementActivity> addressManagementActivityMembersInjector;

  private MembersInjector<AddNewAddressPresenter> addNewAddressPresenterMembersInjector;

  private Provider<AddNewAddressPresenter> addNewAddressPresenterProvider;

  /**
   * The last field in dependency order. Any screen injector added later has to be assigned after
   * the presenter provider it reads.
   */
  private MembersInjector<AddNewAddressActivity> addNewAddressActivityMembersInjector;

  /**
   * Private, so a component can only come from Builder.build. By the time build calls this, it has
   * already confirmed an ActivityComponent is present and filled in a UserCenterModule, which
   * initialize reads right away.
   */
  private DaggerUserCenterComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Entry point: callers set an ActivityComponent, and optionally a UserCenterModule, on the
   * returned Builder and then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Assigns each provider and injector field once, from top to bottom. Each create call captures
   * the provider objects passed to it, so a field read before its own assignment would be captured
   * as null and fail later during injection. None of these lines calls get() directly; they only
   * connect providers to one another.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    // Wraps the builder's ActivityComponent, which build has already checked is non-null. All
    // three wrappers below therefore hold a real component.
    this.contextProvider =
        new com_quavetor_customer_base_injection_component_ActivityComponent_providesContext(
            builder.activityComponent);

    this.lifecycleProviderProvider =
        new com_quavetor_customer_base_injection_component_ActivityComponent_providesLifecycleProvider(
            builder.activityComponent);

    this.retrofitFactoryProvider =
        new com_quavetor_customer_base_injection_component_ActivityComponent_providesRetrofitFactory(
            builder.activityComponent);

    // Start of the service chain. The repository injector reads RetrofitFactory, and the
    // repository factory on the next step applies that injector to each repository it builds.
    this.userCenterRepositoryMembersInjector =
        UserCenterRepository_MembersInjector.create(retrofitFactoryProvider);

    // Must follow the injector above, because the factory captures
    // userCenterRepositoryMembersInjector at this point.
    this.userCenterRepositoryProvider =
        UserCenterRepository_Factory.create(userCenterRepositoryMembersInjector);

    // The service implementation receives its repository through member injection, taken from the
    // repository provider assigned just before.
    this.userCenterServiceImplMembersInjector =
        UserCenterServiceImpl_MembersInjector.create(userCenterRepositoryProvider);

    this.userCenterServiceImplProvider =
        UserCenterServiceImpl_Factory.create(userCenterServiceImplMembersInjector);

    // DoubleCheck memoizes the module-backed factory. The first get() calls the module's service
    // method with an impl from userCenterServiceImplProvider, and every later get() returns that
    // same object. builder.userCenterModule is non-null here because build substitutes a default
    // when none was set.
    this.userCenterServiceProvider =
        DoubleCheck.provider(
            UserCenterModule_ProvidesUserCenterServiceFactory.create(
                builder.userCenterModule, userCenterServiceImplProvider));

    // Each presenter injector gets the same three inputs: Context, LifecycleProvider and the
    // cached UserCenterService. Only the service is shared across presenters; the other two are
    // fetched from the ActivityComponent on each request.
    this.recycleOrderDetailNewPresenterMembersInjector =
        RecycleOrderDetailNewPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    // The factory constructs a presenter and applies the members injector from the line above. A
    // presenter from this provider therefore arrives with its Context, LifecycleProvider and
    // service already set.
    this.recycleOrderDetailNewPresenterProvider =
        RecycleOrderDetailNewPresenter_Factory.create(recycleOrderDetailNewPresenterMembersInjector);

    // The screen injector sets the activity's presenter from the provider just assigned. It must
    // come after that assignment, or it would capture a null provider.
    this.recycleOrderDetailNewActivityMembersInjector =
        RecycleOrderDetailNewActivity_MembersInjector.create(recycleOrderDetailNewPresenterProvider);

    // Presenter and screen for FixForgetPwdActivity, wired with the same injector, provider and
    // screen injector steps as above.
    this.fixForgetPwdPresenterMembersInjector =
        FixForgetPwdPrecenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.fixForgetPwdPresenterProvider =
        FixForgetPwdPrecenter_Factory.create(fixForgetPwdPresenterMembersInjector);

    this.fixForgetPwdActivityMembersInjector =
        FixForgetPwdActivity_MembersInjector.create(fixForgetPwdPresenterProvider);

    // Presenter for MyRedBagFragment. MyRedBagActivity, later in this method, is given
    // CouponListPresenter instead.
    this.redBagCouponListPresenterMembersInjector =
        RedBagCouponListPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.redBagCouponListPresenterProvider =
        RedBagCouponListPresenter_Factory.create(redBagCouponListPresenterMembersInjector);

    this.myRedBagFragmentMembersInjector =
        MyRedBagFragment_MembersInjector.create(redBagCouponListPresenterProvider);

    // One RecycleOrderPresenter provider feeds two screen injectors. The first is set two steps
    // below; the second, for RecycleOrderFragment, comes after the FixOrder group. Both must stay
    // after this assignment.
    this.recycleOrderPresenterMembersInjector =
        RecycleOrderPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.recycleOrderPresenterProvider =
        RecycleOrderPresenter_Factory.create(recycleOrderPresenterMembersInjector);

    this.recycleOrderNewFragmentMembersInjector =
        RecycleOrderNewFragment_MembersInjector.create(recycleOrderPresenterProvider);

    // UserCenterPresenter serves UserCenterFragment. UserCenterNewFragment has its own
    // UserCenterNewPresenter group further down.
    this.userCenterPresenterMembersInjector =
        UserCenterPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.userCenterPresenterProvider =
        UserCenterPresenter_Factory.create(userCenterPresenterMembersInjector);

    this.userCenterFragmentMembersInjector =
        UserCenterFragment_MembersInjector.create(userCenterPresenterProvider);

    // FixOrderPresenter serves FixOrderFragment through the same three-step pattern.
    this.fixOrderPresenterMembersInjector =
        FixOrderPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.fixOrderPresenterProvider =
        FixOrderPresenter_Factory.create(fixOrderPresenterMembersInjector);

    this.fixOrderFragmentMembersInjector =
        FixOrderFragment_MembersInjector.create(fixOrderPresenterProvider);

    // Reuses recycleOrderPresenterProvider, assigned earlier, rather than making a second
    // provider. Both order fragments are therefore wired by one provider, but it is not wrapped in
    // DoubleCheck, so this class does not make them share a single presenter.
    this.recycleOrderFragmentMembersInjector =
        RecycleOrderFragment_MembersInjector.create(recycleOrderPresenterProvider);

    // AddUserAccountPresenter backs both account-adding fragments through one provider, assigned
    // on the next step.
    this.addUserAccountPresenterMembersInjector =
        AddUserAccountPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.addUserAccountPresenterProvider =
        AddUserAccountPresenter_Factory.create(addUserAccountPresenterMembersInjector);

    // AddBankCardFragment and AddAliPayFragment, on the following step, read the same
    // addUserAccountPresenterProvider.
    this.addBankCardFragmentMembersInjector =
        AddBankCardFragment_MembersInjector.create(addUserAccountPresenterProvider);

    this.addAliPayFragmentMembersInjector =
        AddAliPayFragment_MembersInjector.create(addUserAccountPresenterProvider);

    // AddressListPresenter serves MyAddressActivity. Address screens also appear twice more below,
    // with AddAddressPresenter and the AddressManagement and AddNewAddress groups, each with its
    // own presenter.
    this.addressListPresenterMembersInjector =
        AddressListPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.addressListPresenterProvider =
        AddressListPresenter_Factory.create(addressListPresenterMembersInjector);

    this.myAddressActivityMembersInjector =
        MyAddressActivity_MembersInjector.create(addressListPresenterProvider);

    this.addAddressPresenterMembersInjector =
        AddAddressPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.addAddressPresenterProvider =
        AddAddressPresenter_Factory.create(addAddressPresenterMembersInjector);

    this.addressAddActivityMembersInjector =
        AddressAddActivity_MembersInjector.create(addAddressPresenterProvider);

    // CouponListPresenter backs MyRedBagActivity, not the red-bag fragment.
    this.couponListPresenterMembersInjector =
        CouponListPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.couponListPresenterProvider =
        CouponListPresenter_Factory.create(couponListPresenterMembersInjector);

    this.myRedBagActivityMembersInjector =
        MyRedBagActivity_MembersInjector.create(couponListPresenterProvider);

    // BankCardListPresenter serves MyBankCardActivity.
    this.bankCardListPresenterMembersInjector =
        BankCardListPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.bankCardListPresenterProvider =
        BankCardListPresenter_Factory.create(bankCardListPresenterMembersInjector);

    this.myBankCardActivityMembersInjector =
        MyBankCardActivity_MembersInjector.create(bankCardListPresenterProvider);

    // CapitalDetailPresenter serves CapitalDetailActivity.
    this.capitalDetailPresenterMembersInjector =
        CapitalDetailPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.capitalDetailPresenterProvider =
        CapitalDetailPresenter_Factory.create(capitalDetailPresenterMembersInjector);

    this.capitalDetailActivityMembersInjector =
        CapitalDetailActivity_MembersInjector.create(capitalDetailPresenterProvider);

    // SuggestionPresenter serves SuggestionActivity.
    this.suggestionPresenterMembersInjector =
        SuggestionPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.suggestionPresenterProvider =
        SuggestionPresenter_Factory.create(suggestionPresenterMembersInjector);

    this.suggestionActivityMembersInjector =
        SuggestionActivity_MembersInjector.create(suggestionPresenterProvider);

    // ComplaintPresenter serves two activities. Both complaintPageActivityMembersInjector and
    // complaintActivityMembersInjector are created from complaintPresenterProvider on the
    // following steps.
    this.complaintPresenterMembersInjector =
        ComplaintPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.complaintPresenterProvider =
        ComplaintPresenter_Factory.create(complaintPresenterMembersInjector);

    this.complaintPageActivityMembersInjector =
        ComplaintPageActivity_MembersInjector.create(complaintPresenterProvider);

    // Second screen injector on complaintPresenterProvider, so it has to stay after that
    // provider's assignment.
    this.complaintActivityMembersInjector =
        ComplaintActivity_MembersInjector.create(complaintPresenterProvider);

    // WithDrawCashPresenter serves WithDrawCashActivity. The next group, WithDrawAccountPresenter,
    // is a separate presenter with its own provider.
    this.withDrawCashPresenterMembersInjector =
        WithDrawCashPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.withDrawCashPresenterProvider =
        WithDrawCashPresenter_Factory.create(withDrawCashPresenterMembersInjector);

    this.withDrawCashActivityMembersInjector =
        WithDrawCashActivity_MembersInjector.create(withDrawCashPresenterProvider);

    this.withDrawAccountPresenterMembersInjector =
        WithDrawAccountPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.withDrawAccountPresenterProvider =
        WithDrawAccountPresenter_Factory.create(withDrawAccountPresenterMembersInjector);

    this.withDrawAccountActivityMembersInjector =
        WithDrawAccountActivity_MembersInjector.create(withDrawAccountPresenterProvider);

    // MyComplaintSuggestionPresenter serves the list activity, and
    // ComplaintSuggestionDetailPresenter, next, serves the detail activity.
    this.myComplaintSuggestionPresenterMembersInjector =
        MyComplaintSuggestionPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.myComplaintSuggestionPresenterProvider =
        MyComplaintSuggestionPresenter_Factory.create(myComplaintSuggestionPresenterMembersInjector);

    this.myComplaintSuggestionActivityMembersInjector =
        MyComplaintSuggestionActivity_MembersInjector.create(myComplaintSuggestionPresenterProvider);

    this.complaintSuggestionDetailPresenterMembersInjector =
        ComplaintSuggestionDetailPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    // The factory captures complaintSuggestionDetailPresenterMembersInjector, which was assigned
    // on the step before.
    this.complaintSuggestionDetailPresenterProvider =
        ComplaintSuggestionDetailPresenter_Factory.create(
            complaintSuggestionDetailPresenterMembersInjector);

    this.complaintSuggestionDetailActivityMembersInjector =
        ComplaintSuggestionDetailActivity_MembersInjector.create(
            complaintSuggestionDetailPresenterProvider);

    // ComplainOrderPresenter feeds ComplaintOrderFragment. The order-complaint fragment does not
    // use ComplaintPresenter.
    this.complainOrderPresenterMembersInjector =
        ComplainOrderPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.complainOrderPresenterProvider =
        ComplainOrderPresenter_Factory.create(complainOrderPresenterMembersInjector);

    this.complaintOrderFragmentMembersInjector =
        ComplaintOrderFragment_MembersInjector.create(complainOrderPresenterProvider);

    // ForgetPwdPresenter serves ForgetPwdActivity. The FixForgetPwd group near the top is a
    // separate presenter.
    this.forgetPwdPresenterMembersInjector =
        ForgetPwdPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.forgetPwdPresenterProvider =
        ForgetPwdPresenter_Factory.create(forgetPwdPresenterMembersInjector);

    this.forgetPwdActivityMembersInjector =
        ForgetPwdActivity_MembersInjector.create(forgetPwdPresenterProvider);

    // UserCenterNewPresenter serves UserCenterNewFragment.
    this.userCenterNewPresenterMembersInjector =
        UserCenterNewPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.userCenterNewPresenterProvider =
        UserCenterNewPresenter_Factory.create(userCenterNewPresenterMembersInjector);

    this.userCenterNewFragmentMembersInjector =
        UserCenterNewFragment_MembersInjector.create(userCenterNewPresenterProvider);

    // MessageCenterPresenter serves UserMessageFragment.
    this.messageCenterPresenterMembersInjector =
        MessageCenterPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.messageCenterPresenterProvider =
        MessageCenterPresenter_Factory.create(messageCenterPresenterMembersInjector);

    this.userMessageFragmentMembersInjector =
        UserMessageFragment_MembersInjector.create(messageCenterPresenterProvider);

    this.userInfoPresenterMembersInjector =
        UserInfoPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    // Assigned in one statement, but it follows the same pattern as the other presenter providers.
    this.userInfoPresenterProvider = UserInfoPresenter_Factory.create(userInfoPresenterMembersInjector);

    this.userInfoActivityMembersInjector =
        UserInfoActivity_MembersInjector.create(userInfoPresenterProvider);

    // EditUserNamePresenter serves EditNameActivity.
    this.editUserNamePresenterMembersInjector =
        EditUserNamePresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.editUserNamePresenterProvider =
        EditUserNamePresenter_Factory.create(editUserNamePresenterMembersInjector);

    this.editNameActivityMembersInjector =
        EditNameActivity_MembersInjector.create(editUserNamePresenterProvider);

    this.realNamePresenterMembersInjector =
        RealNamePresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    // RealNamePresenter provider, read by the RealNameActivity injector on the next step.
    this.realNamePresenterProvider = RealNamePresenter_Factory.create(realNamePresenterMembersInjector);

    this.realNameActivityMembersInjector =
        RealNameActivity_MembersInjector.create(realNamePresenterProvider);

    this.vipCenterPresenterMembersInjector =
        VipCenterPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    // VipCenterPresenter provider, read by the VipCenterActivity injector on the next step.
    this.vipCenterPresenterProvider = VipCenterPresenter_Factory.create(vipCenterPresenterMembersInjector);

    this.vipCenterActivityMembersInjector =
        VipCenterActivity_MembersInjector.create(vipCenterPresenterProvider);

    // ExchangeRedBagPresenter serves ExchangeRedBagActivity.
    this.exchangeRedBagPresenterMembersInjector =
        ExchangeRedBagPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.exchangeRedBagPresenterProvider =
        ExchangeRedBagPresenter_Factory.create(exchangeRedBagPresenterMembersInjector);

    this.exchangeRedBagActivityMembersInjector =
        ExchangeRedBagActivity_MembersInjector.create(exchangeRedBagPresenterProvider);

    // AddressManagementListPresenter serves AddressManagementActivity.
    this.addressManagementListPresenterMembersInjector =
        AddressManagementListPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.addressManagementListPresenterProvider =
        AddressManagementListPresenter_Factory.create(addressManagementListPresenterMembersInjector);

    this.addressManagementActivityMembersInjector =
        AddressManagementActivity_MembersInjector.create(addressManagementListPresenterProvider);

    this.addNewAddressPresenterMembersInjector =
        AddNewAddressPresenter_MembersInjector.create(
            contextProvider, lifecycleProviderProvider, userCenterServiceProvider);

    this.addNewAddressPresenterProvider =
        AddNewAddressPresenter_Factory.create(addNewAddressPresenterMembersInjector);

    // Final assignment. Once initialize returns, every injector used by the inject methods below
    // has been set.
    this.addNewAddressActivityMembersInjector =
        AddNewAddressActivity_MembersInjector.create(addNewAddressPresenterProvider);
  }

  /**
   * Each inject method hands its argument to the matching screen injector built in initialize.
   * That injector sets the screen's presenter, which arrives with the Context, LifecycleProvider
   * and shared UserCenterService.
   */
  @Override
  public void inject(RecycleOrderDetailNewActivity recycleOrderDetailNewActivity) {
    recycleOrderDetailNewActivityMembersInjector.injectMembers(recycleOrderDetailNewActivity);
  }

  @Override
  public void inject(FixForgetPwdActivity fixForgetPwdActivity) {
    fixForgetPwdActivityMembersInjector.injectMembers(fixForgetPwdActivity);
  }

  @Override
  public void inject(MyRedBagFragment myRedBagFragment) {
    myRedBagFragmentMembersInjector.injectMembers(myRedBagFragment);
  }

  @Override
  public void inject(RecycleOrderNewFragment recycleOrderNewFragment) {
    recycleOrderNewFragmentMembersInjector.injectMembers(recycleOrderNewFragment);
  }

  @Override
  public void inject(UserCenterFragment userCenterFragment) {
    userCenterFragmentMembersInjector.injectMembers(userCenterFragment);
  }

  @Override
  public void inject(FixOrderFragment fixOrderFragment) {
    fixOrderFragmentMembersInjector.injectMembers(fixOrderFragment);
  }

  /**
   * Uses the same presenter provider as RecycleOrderNewFragment, through a separate screen
   * injector.
   */
  @Override
  public void inject(RecycleOrderFragment recycleOrderFragment) {
    recycleOrderFragmentMembersInjector.injectMembers(recycleOrderFragment);
  }

  /**
   * AddBankCardFragment and AddAliPayFragment both end up with an AddUserAccountPresenter.
   */
  @Override
  public void inject(AddBankCardFragment addBankCardFragment) {
    addBankCardFragmentMembersInjector.injectMembers(addBankCardFragment);
  }

  @Override
  public void inject(AddAliPayFragment addAliPayFragment) {
    addAliPayFragmentMembersInjector.injectMembers(addAliPayFragment);
  }

  @Override
  public void inject(MyAddressActivity myAddressActivity) {
    myAddressActivityMembersInjector.injectMembers(myAddressActivity);
  }

  @Override
  public void inject(AddressAddActivity addressAddActivity) {
    addressAddActivityMembersInjector.injectMembers(addressAddActivity);
  }

  /**
   * The activity gets a CouponListPresenter, whereas MyRedBagFragment gets a
   * RedBagCouponListPresenter.
   */
  @Override
  public void inject(MyRedBagActivity myRedBagActivity) {
    myRedBagActivityMembersInjector.injectMembers(myRedBagActivity);
  }

  @Override
  public void inject(MyBankCardActivity myBankCardActivity) {
    myBankCardActivityMembersInjector.injectMembers(myBankCardActivity);
  }

  @Override
  public void inject(CapitalDetailActivity capitalDetailActivity) {
    capitalDetailActivityMembersInjector.injectMembers(capitalDetailActivity);
  }

  @Override
  public void inject(SuggestionActivity suggestionActivity) {
    suggestionActivityMembersInjector.injectMembers(suggestionActivity);
  }

  @Override
  public void inject(ComplaintPageActivity complaintPageActivity) {
    // ComplaintPageActivity and ComplaintActivity both receive a ComplaintPresenter.
    complaintPageActivityMembersInjector.injectMembers(complaintPageActivity);
  }

  @Override
  public void inject(ComplaintActivity complaintActivity) {
    complaintActivityMembersInjector.injectMembers(complaintActivity);
  }

  @Override
  public void inject(WithDrawCashActivity withDrawCashActivity) {
    withDrawCashActivityMembersInjector.injectMembers(withDrawCashActivity);
  }

  @Override
  public void inject(WithDrawAccountActivity withDrawAccountActivity) {
    withDrawAccountActivityMembersInjector.injectMembers(withDrawAccountActivity);
  }

  @Override
  public void inject(MyComplaintSuggestionActivity myComplaintSuggestionActivity) {
    myComplaintSuggestionActivityMembersInjector.injectMembers(myComplaintSuggestionActivity);
  }

  @Override
  public void inject(ComplaintSuggestionDetailActivity complaintSuggestionDetailActivity) {
    complaintSuggestionDetailActivityMembersInjector.injectMembers(complaintSuggestionDetailActivity);
  }

  /**
   * The fragment receives a ComplainOrderPresenter.
   */
  @Override
  public void inject(ComplaintOrderFragment complaintOrderFragment) {
    complaintOrderFragmentMembersInjector.injectMembers(complaintOrderFragment);
  }

  @Override
  public void inject(ForgetPwdActivity forgetPwdActivity) {
    forgetPwdActivityMembersInjector.injectMembers(forgetPwdActivity);
  }

  @Override
  public void inject(UserCenterNewFragment userCenterNewFragment) {
    userCenterNewFragmentMembersInjector.injectMembers(userCenterNewFragment);
  }

  @Override
  public void inject(UserMessageFragment userMessageFragment) {
    userMessageFragmentMembersInjector.injectMembers(userMessageFragment);
  }

  @Override
  public void inject(UserInfoActivity userInfoActivity) {
    userInfoActivityMembersInjector.injectMembers(userInfoActivity);
  }

  @Override
  public void inject(EditNameActivity editNameActivity) {
    editNameActivityMembersInjector.injectMembers(editNameActivity);
  }

  @Override
  public void inject(RealNameActivity realNameActivity) {
    realNameActivityMembersInjector.injectMembers(realNameActivity);
  }

  @Override
  public void inject(VipCenterActivity vipCenterActivity) {
    vipCenterActivityMembersInjector.injectMembers(vipCenterActivity);
  }

  @Override
  public void inject(ExchangeRedBagActivity exchangeRedBagActivity) {
    exchangeRedBagActivityMembersInjector.injectMembers(exchangeRedBagActivity);
  }

  @Override
  public void inject(AddressManagementActivity addressManagementActivity) {
    addressManagementActivityMembersInjector.injectMembers(addressManagementActivity);
  }

  @Override
  public void inject(AddNewAddressActivity addNewAddressActivity) {
    // Last inject method. A new screen needs both a method declared on UserCenterComponent and an
    // injector field assigned in initialize.
    addNewAddressActivityMembersInjector.injectMembers(addNewAddressActivity);
  }

  /**
   * Collects the two inputs that initialize reads. The component reads them only once, during
   * construction, so changing a builder after build does not affect a component that already
   * exists.
   */
  public static final class Builder {
    /**
     * Required; build throws while this is still null.
     */
    private ActivityComponent activityComponent;

    /**
     * Optional; build substitutes a new UserCenterModule when none was set.
     */
    private UserCenterModule userCenterModule;

    /**
     * Private, so builders come only from DaggerUserCenterComponent.builder().
     */
    private Builder() {}

    /**
     * Sets the default module before checking the ActivityComponent, so even a failed build leaves
     * the module filled in. A missing ActivityComponent throws IllegalStateException with the
     * message "com.quavetor.customer.base.injection.component.ActivityComponent must be set".
     * Calling build twice gives two components, each with its own DoubleCheck and so its own
     * UserCenterService, over the same module object.
     */
    public UserCenterComponent build() {
      if (userCenterModule == null) {
        this.userCenterModule = new UserCenterModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserCenterComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on a null module right here, rather
     * than letting build fall back to the default. A second call replaces the module set by the
     * first.
     */
    public Builder userCenterModule(UserCenterModule userCenterModule) {
      Preconditions.checkNotNull(userCenterModule);
      this.userCenterModule = userCenterModule;
      return this;
    }

    /**
     * Rejects null the same way. This is the only way to supply the ActivityComponent that build
     * requires.
     */
    public Builder activityComponent(ActivityComponent activityComponent) {
      Preconditions.checkNotNull(activityComponent);
      this.activityComponent = activityComponent;
      return this;
    }
  }

  /**
   * Adapts ActivityComponent.context() to Provider<Context>. It keeps no copy of the result, so
   * each get() reaches the ActivityComponent again.
   */
  private static class com_quavetor_customer_base_injection_component_ActivityComponent_providesContext
      implements Provider<Context> {
    /**
     * Set once at construction; initialize passes in the builder's non-null ActivityComponent.
     */
    private final ActivityComponent activityComponent;

    com_quavetor_customer_base_injection_component_ActivityComponent_providesContext(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Throws NullPointerException when the accessor returns null, since the value is treated as
     * non-null. The error therefore appears when a presenter is being built, not when the
     * component is built.
     */
    @Override
    public Context get() {
      Context provided = activityComponent.context();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Adapts ActivityComponent.lifecycleProvider() to a Provider. It does not cache, so each
   * presenter request calls the accessor again.
   */
  private static class com_quavetor_customer_base_injection_component_ActivityComponent_providesLifecycleProvider
      implements Provider<LifecycleProvider<?>> {
    private final ActivityComponent activityComponent;

    com_quavetor_customer_base_injection_component_ActivityComponent_providesLifecycleProvider(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Returns the ActivityComponent's LifecycleProvider unchanged, and throws NullPointerException
     * if that is null, as the Context wrapper does.
     */
    @Override
    public LifecycleProvider<?> get() {
      LifecycleProvider<?> provided = activityComponent.lifecycleProvider();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }

  /**
   * Adapts ActivityComponent.retrofitFactory(). In this wiring its only reader is the repository
   * injector.
   */
  private static class com_quavetor_customer_base_injection_component_ActivityComponent_providesRetrofitFactory
      implements Provider<RetrofitFactory> {
    private final ActivityComponent activityComponent;

    com_quavetor_customer_base_injection_component_ActivityComponent_providesRetrofitFactory(
        ActivityComponent activityComponent) {
      this.activityComponent = activityComponent;
    }

    /**
     * Throws NullPointerException on a null RetrofitFactory. In this wiring that surfaces while a
     * repository is being injected on the way to the shared UserCenterService, not during build.
     */
    @Override
    public RetrofitFactory get() {
      RetrofitFactory provided = activityComponent.retrofitFactory();
      if (provided == null) {
        throw new NullPointerException("Cannot return null from a non-@Nullable component method");
      }
      return provided;
    }
  }
}
