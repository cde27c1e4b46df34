/*
 * Drives the me tab and the screens it opens against a test backend that each test starts fresh.
 * The user is logged in by writing a token for one phone number. setUp starts the backend and the
 * app's routing before any screen opens. tearDown closes every screen before it shuts the backend
 * down, so no screen outlives the server it calls. Each test reaches the tab through me(), which
 * waits until the account data has arrived before anything is tapped.
 */
package com.quavetor.customer.usercenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.quavetor.backend.Backend;
import com.quavetor.customer.TestSupport;
import com.quavetor.customer.usercenter.ui.activity.SettingActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.EditNameActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.RealNameActivity;
import com.quavetor.customer.usercenter.ui.activity.userinfo.UserInfoActivity;
import com.quavetor.customer.usercenter.ui.fragment.UserCenterNewFragment;
import com.quavetor.purchase.util.SPUtils;

import cn.jpush.android.api.JPushInterface;
import cn.sharesdk.framework.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The me tab after login, settings, the profile and sharing the app. */
@RunWith(RobolectricTestRunner.class)
public class MeTest {
    private static final String PHONE = "13812345678";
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

    /**
     * Logs in first so that the fragment's first request carries the token. The wait on the name
     * ending in the number's last four digits shows that the account data has arrived.
     */
    private Uc.Host me() {
        Uc.login(backend, PHONE);
        Uc.Host host = Uc.host(new UserCenterNewFragment());
        Uc.waitForText(host, "用户5678");
        return host;
    }

    @Test
    public void theMeTabShowsTheLoggedInUsersAccount() {
        Uc.Host host = me();
        // The number comes back masked: "13812345678" keeps its first three and last four digits,
        // giving "138****5678".
        assertEquals("138****5678", Uc.text(host, R.id.tvUserPhoneNum));
        assertEquals("100", Uc.text(host, R.id.tvGoldCoins));
        assertEquals("0", Uc.text(host, R.id.tvCoupons));
        assertEquals("注册会员", Uc.text(host, R.id.tvMenberText));
    }

    @Test
    public void settingsTurnPushOffAndOnAndLogOut() {
        Uc.Host host = me();
        Uc.tap(host, R.id.clSetting);
        SettingActivity settings = Uc.next(SettingActivity.class);
        CompoundButton push = settings.findViewById(R.id.st_message);
        push.setChecked(false);
        // Each read passes the opposite of the expected value as its default, so the check fails
        // unless the switch actually wrote the setting.
        assertEquals(false, SPUtils.INSTANCE.get(settings, "message_state", true));
        // Turning push off leaves the push library's alias empty, and turning it on again sets the
        // alias back to the phone number.
        assertEquals("", JPushInterface.alias);
        push.setChecked(true);
        assertEquals(true, SPUtils.INSTANCE.get(settings, "message_state", false));
        assertEquals(PHONE, JPushInterface.alias);

        // Logging out needs the confirm dialog. Afterwards the stored token reads as the empty
        // default, the settings screen finishes, and the me tab, still open underneath, shows its
        // logged-out text.
        Uc.tap(settings, R.id.mLogoutTv);
        Uc.tapInDialog("确认");
        assertEquals("", Uc.token());
        assertTrue(settings.isFinishing());
        Uc.waitForText(host, "登录/注册");
    }

    @Test
    public void theProfileTakesANewNameSexBirthdayAndRealName() {
        Uc.Host host = me();
        Uc.tap(host, R.id.rlHeadPortrait);
        UserInfoActivity info = Uc.next(UserInfoActivity.class);
        Uc.waitForText(info, "用户5678");

        Uc.tap(info, R.id.mNameView);
        EditNameActivity name = Uc.next(EditNameActivity.class);
        Uc.type(name, R.id.mNameEt, "小王");
        Uc.tap(name, R.id.mMoreTv);
        // The name screen closes itself once the save has gone through, and only then does the
        // profile screen show the new name.
        TestSupport.waitUntil(name::isFinishing);
        Uc.waitForText(info, "小王");

        Uc.tap(info, R.id.mSexView);
        // The sex and birthday pickers are confirmed on their preselected values, which the checks
        // expect to be "男" and today's date in yyyy-MM-dd form.
        Uc.tapInDialog("确定");
        Uc.waitForText(info, "男");

        Uc.tap(info, R.id.mBrithDayView);
        Uc.tapInDialog("确定");
        Uc.waitForText(info, new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()));

        Uc.tap(info, R.id.mRealnameView);
        RealNameActivity realName = Uc.next(RealNameActivity.class);
        Uc.type(realName, R.id.mRealNameEt, "王小明");
        // Once both fields are typed and submitted and the real-name screen has closed, the
        // profile's real-name row turns to "已认证".
        Uc.type(realName, R.id.mIdCardEt, "44030519900101123X");
        Uc.tap(realName, R.id.mMoreTv);
        TestSupport.waitUntil(realName::isFinishing);
        Uc.waitForText(info, "已认证");
    }

    @Test
    public void sharingTheAppHandsItsDownloadLinkToWeChat() {
        Uc.Host host = me();
        Uc.tap(host, R.id.clShape);
        // Choosing the WeChat friends entry in the share dialog hands the link and title to the
        // sharing library, and the library's last shared item is checked here.
        Uc.tapInDialog("微信好友");
        assertEquals("https://app.repairshop.example/download", Platform.lastShared.getUrl());
        assertEquals("手机维修就找我们", Platform.lastShared.getTitle());
    }
}
