/*
 * Tests the user-centre login screens against a backend that records the SMS codes it sends and
 * the tokens it hands out. The tests read those records to choose codes and to check that the
 * token the app stores maps to the right phone, or that no token is stored. setUp logs no one in,
 * so each test starts logged out unless it logs in itself.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CheckBox;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPhoneLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.FixAcountPwdLoginActivity;
import com.quavetor.customer.usercenter.ui.activity.FixForgetPwdActivity;
import com.quavetor.customer.usercenter.ui.activity.SettingActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity;
import com.quavetor.purchase.util.SPUtils;
import com.quavetor.customer.base.common.BaseApplication;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Logging in by SMS code and by password, setting a new password, and a login that expired. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13912345678";
    private Backend backend;

    @Before
    public void setUp() {
        backend = TestSupport.startBackend();
        TestSupport.routeFromThisApp();
    }

    @After
    public void tearDown() {
        Uc.closeAll();
        backend.shutdown();
    }

    @Test
    public void smsLoginRefusesAnEmptyOrWrongCodeAndTakesTheSentOne() {
        FixAcountPhoneLoginActivity login = Uc.open("/userCenterModule/login", FixAcountPhoneLoginActivity.class);
        Uc.type(login, R.id.etPhone, PHONE);
        Uc.tap(login, R.id.tvGetAuthCode);
        // Waits until the backend has recorded a code for the phone, since that code is read
        // below.
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey(PHONE));
        ((CheckBox) login.findViewById(R.id.mCheckAgreement)).setChecked(true);

        // The agreement is already checked, so the first refusal is for the empty code field.
        Uc.tap(login, R.id.btnLogin);
        Uc.tapInDialog("请输入验证码");
        String code = backend.getSmsCodes().get(PHONE);
        // Picks any code but the one sent: 4321 if the sent code is 1234, and 1234 otherwise, so
        // the wrong try can never match by chance.
        Uc.type(login, R.id.etAuthCode, code.equals("1234") ? "4321" : "1234");
        Uc.tap(login, R.id.btnLogin);
        Uc.tapInDialog("验证码错误");
        // A refused login must leave the stored token empty.
        assertEquals("", Uc.token());

        Uc.type(login, R.id.etAuthCode, code);
        Uc.tap(login, R.id.btnLogin);
        TestSupport.waitUntil(login::isFinishing);
        // The token the app stored must map to this phone in the backend's token table.
        assertEquals(PHONE, backend.getTokens().get(Uc.token()));
    }

    @Test
    public void passwordLoginTakesOnlyTheUsersPassword() {
        Uc.userWithPassword(backend, PHONE, "secret88");
        FixAcountPhoneLoginActivity sms = Uc.open("/userCenterModule/login", FixAcountPhoneLoginActivity.class);
        Uc.tap(sms, R.id.tvPwdLogin);
        FixAcountPwdLoginActivity login = Uc.next(FixAcountPwdLoginActivity.class);
        Uc.type(login, R.id.etPhone, PHONE);
        // A password one character off the real one must be refused with 账号或密码错误.
        Uc.type(login, R.id.etAuthCode, "secret89");
        Uc.tap(login, R.id.btnLogin);
        Uc.tapInDialog("账号或密码错误");
        assertEquals("", Uc.token());

        Uc.type(login, R.id.etAuthCode, "secret88");
        Uc.tap(login, R.id.btnLogin);
        TestSupport.waitUntil(login::isFinishing);
        assertEquals(PHONE, backend.getTokens().get(Uc.token()));
    }

    @Test
    public void aNewPasswordSetInSettingsEndsTheSessionAndLogsInAfterwards() {
        Uc.userWithPassword(backend, PHONE, "oldpass1");
        Uc.login(backend, PHONE);
        // The token of the session before the change, which must be dropped below.
        String oldToken = Uc.token();
        SettingActivity settings = Uc.start(SettingActivity.class, new android.content.Intent(BaseApplication.context, SettingActivity.class));
        Uc.tap(settings, R.id.mLoginPwdRl);
        FixForgetPwdActivity reset = Uc.next(FixForgetPwdActivity.class);
        Uc.type(reset, R.id.etPhone, PHONE);
        Uc.tap(reset, R.id.tvGetAuthCode);
        TestSupport.waitUntil(() -> backend.getSmsCodes().containsKey(PHONE));
        Uc.type(reset, R.id.etAuthCode, backend.getSmsCodes().get(PHONE));
        Uc.type(reset, R.id.etPwd, "newpass2");
        // btnLogin on the reset screen submits the new password together with the code.
        Uc.tap(reset, R.id.btnLogin);

        TestSupport.waitUntil(reset::isFinishing);
        // Setting the password must clear the app's token and remove the old token from the
        // backend.
        assertEquals("", Uc.token());
        assertFalse(backend.getTokens().containsKey(oldToken));
        // Calls the login endpoint with no token: the new password must succeed, and the old one
        // must get 账号或密码错误.
        assertTrue(Uc.call(backend, "", "client.Auth/versionAndroid_auth.html", "mobilenum", PHONE, "pwd", "newpass2").contains("\"success\""));
        assertTrue(Uc.call(backend, "", "client.Auth/versionAndroid_auth.html", "mobilenum", PHONE, "pwd", "oldpass1").contains("账号或密码错误"));
    }

    @Test
    public void aRequestWithAnUnknownTokenEndsOnTheLoginScreen() {
        // Writes a token the backend never issued straight into preferences, so the info screen's
        // request is refused.
        SPUtils.INSTANCE.put(BaseApplication.context, "token", "unknown-token");
        UserInfoActivity info = Uc.start(UserInfoActivity.class, new android.content.Intent(BaseApplication.context, UserInfoActivity.class));
        // Confirming the refusal's dialog must clear the token, open the SMS login and finish the
        // info screen.
        Uc.tapInDialog("确定");
        assertEquals("", Uc.token());
        Uc.next(FixAcountPhoneLoginActivity.class);
        assertTrue(info.isFinishing());
    }
}
