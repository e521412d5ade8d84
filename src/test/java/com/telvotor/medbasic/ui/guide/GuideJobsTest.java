/*
 * Robolectric tests of the sign-in flows against the stub server. Each test drives the screen's
 * widgets through TestSupport helpers, then checks the started intent, the toasts, what
 * GuidePreferences holds, and the rows in the server's store. Private helpers build shared
 * starting points: a remembered login, the register screen, and a recovery form filled in except
 * for its code. sentCode reads the code straight from the server's VerificationCodes table, so a
 * test can type either the right code or a wrong one on purpose. The session-expiry test replaces
 * the server field partway through to lose its sessions.
 */
package com.telvotor.medbasic.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.telvotor.medbasic.TestSupport.asset;
import static com.telvotor.medbasic.TestSupport.str;
import static com.telvotor.medbasic.TestSupport.text;
import static com.telvotor.medbasic.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.main.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Log in, remembered accounts, community switch, register, password recovery, session expiry. */
@RunWith(RobolectricTestRunner.class)
public class GuideJobsTest extends TestSupport {

    @Test
    public void loginStoresTheReplyAndOpensMain() throws Exception {
        LoginActivity login = TestSupport.openLogin(0);
        TestSupport.submitLogin(login, "13800000001", "123456");

        // waitForStarted returns the intent that the login screen started, and its class name
        // shows that login led to the main screen.
        assertEquals(MainActivity.class.getName(), TestSupport.waitForStarted(login).getComponent().getClassName());
        TestSupport.waitForToast(str(R.string.login_success));
        PersonalInfo me = GuidePreferences.loadPersonalInfo(login);
        assertEquals("张伟", me.getName());
        // The session key saved on the device must map, in the server's store, to person 1, which
        // ties the stored reply to the right account.
        assertEquals(1, server.store.personBySession(me.getSessionKey()).getIntValue("PersonId"));
        // Two family persons are saved on the device from the reply for this seeded account.
        assertEquals(2, GuidePreferences.loadFamilyPersons(login).size());
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginMistakesShowTheirMessages() throws Exception {
        LoginActivity login = TestSupport.openLogin(0);
        // Each click fills one more field, which shows the checks run in order: missing phone,
        // then missing password, then the server's refusal of the wrong password.
        login.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.login_phone_hint));
        type(login, R.id.editText_phone, "13800000001");
        login.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.login_password_hint));
        type(login, R.id.editText_password, "654321");
        login.findViewById(R.id.button).performClick();
        TestSupport.waitForToast("手机号或密码错误");
        // None of the three failed attempts may start another screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void rememberedAccountFillsTheFormAndClearingForgetsIt() throws Exception {
        LoginActivity login = loginRemembered();
        // The login screen reopens with the remembered password already filled in.
        assertEquals("123456", text(login, R.id.editText_password));
        type(login, R.id.editText_phone, "");
        type(login, R.id.editText_password, "");
        // With both fields emptied, the phone icon offers the remembered accounts, and picking
        // item 0 fills in the phone and the password again.
        login.findViewById(R.id.imageView_phone).performClick();
        TestSupport.pick(0);
        assertEquals("13800000001", text(login, R.id.editText_phone));
        assertEquals("123456", text(login, R.id.editText_password));

        login.findViewById(R.id.textView_information_clear).performClick();
        // The right button of the confirm dialog does the clearing: it empties the phone field,
        // deletes the saved login and unticks remember-password.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        assertEquals("", text(login, R.id.editText_phone));
        assertNull(GuidePreferences.loadLoginInfo(login));
        assertFalse(login.findViewById(R.id.imageView_remember_password).isSelected());

        // After clearing, the unticked box remembers no password.
        TestSupport.submitLogin(login, "13800000001", "123456");
        TestSupport.waitForStarted(login);
        assertEquals("", GuidePreferences.loadLastLoginInfo(login).getPassword());
        // A freshly built login screen, as on a later visit, also shows no password.
        assertEquals("", text(Robolectric.buildActivity(LoginActivity.class).setup().get(), R.id.editText_password));
    }

    @Test
    public void switchingCommunityClearsSavedLoginsAndOpensCommunityScreen() throws Exception {
        LoginActivity login = loginRemembered();
        login.findViewById(R.id.textView_community_change).performClick();
        // Confirming in the dialog is what clears the saved logins and starts the community
        // screen.
        ShadowDialog.getLatestDialog().findViewById(R.id.button_right).performClick();
        assertEquals(CommunityChooseActivity.class.getName(), TestSupport.waitForStarted(login).getComponent().getClassName());
        assertNull(GuidePreferences.loadLoginInfo(login));
        assertTrue(login.isFinishing());
    }

    @Test
    public void registerWithTheSentCodeCreatesThePerson() throws Exception {
        RegisterActivity register = openRegister();
        register.findViewById(R.id.textView_register_tip).performClick();
        // The tip under the form opens the platform protocol, whose text must match the bundled
        // asset.
        PlatformProtocolActivity protocol = TestSupport.open(shadowOf(register).getNextStartedActivity());
        assertEquals(asset("platform_protocol.txt"), text(protocol, R.id.textView_content));

        type(register, R.id.editText_name, "赵敏");
        // The female choice is checked below as Sex 2 on the server.
        register.findViewById(R.id.layout_female).performClick();
        type(register, R.id.editText_id_number, "110101199505054321");
        type(register, R.id.editText_phone, "13900000009");
        register.findViewById(R.id.button_get_code).performClick();
        TestSupport.waitForToast(str(R.string.register_get_code_success));
        type(register, R.id.editText_password, "abc123");
        // the server, not the app, checks the code that the user types
        type(register, R.id.editText_code, sentCode("13900000009") + "0");
        register.findViewById(R.id.button).performClick();
        // The server refuses the wrong code with its own message, and the same form is then sent
        // again with the right code.
        TestSupport.waitForToast("验证码错误");
        type(register, R.id.editText_code, sentCode("13900000009"));
        register.findViewById(R.id.button).performClick();

        assertEquals(MainActivity.class.getName(), TestSupport.waitForStarted(register).getComponent().getClassName());
        JSONObject person = server.store.find("Persons", "MobileNumber", "13900000009");
        assertEquals("赵敏", person.getString("Name"));
        assertEquals(2, person.getIntValue("Sex"));
        // The date of birth matches digits 7 to 14 of the ID number typed above, 19950505.
        assertEquals("1995-05-05", person.getString("DateOfBirth"));
        assertEquals("abc123", person.getString("Password"));
        // The id the server gave the new person is saved on the device before the main screen
        // opens.
        assertEquals(person.getIntValue("PersonId"), GuidePreferences.loadPersonId(register));
    }

    @Test
    public void registerMistakesShowTheirMessages() throws Exception {
        RegisterActivity register = openRegister();
        register.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.register_name_hint));
        // A number starting with 12 fails the app's own phone check and toasts the correction
        // hint, while the seeded number 13800000002 gets the server's already-registered message.
        type(register, R.id.editText_phone, "12800000009");
        register.findViewById(R.id.button_get_code).performClick();
        TestSupport.waitForToast(str(R.string.login_phone_correct));
        type(register, R.id.editText_phone, "13800000002");
        register.findViewById(R.id.button_get_code).performClick();
        TestSupport.waitForToast("该手机号已注册");
    }

    @Test
    public void recoveredPasswordLogsIn() throws Exception {
        LoginActivity login = TestSupport.openLogin(0);
        // The confirmation here equals the new password 654321, so the reset goes through.
        PasswordBackActivity back = openPasswordBack(login, "654321");
        back.findViewById(R.id.button_get_code).performClick();
        TestSupport.waitForToast(str(R.string.register_get_code_success));
        type(back, R.id.editText_code, sentCode("13800000003"));
        back.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.password_back_success));
        // Success finishes the recovery screen, and the login screen opened first is then reused
        // to sign in with the new password.
        assertTrue(back.isFinishing());

        TestSupport.submitLogin(login, "13800000003", "654321");
        assertEquals(MainActivity.class.getName(), TestSupport.waitForStarted(login).getComponent().getClassName());
    }

    @Test
    public void mismatchedNewPasswordsAreRefused() throws Exception {
        // The confirmation 654322 differs from 654321, so the reset is refused and the stored
        // password of person 3 stays 123456.
        PasswordBackActivity back = openPasswordBack(TestSupport.openLogin(0), "654322");
        back.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.password_unequal));
        assertEquals("123456", server.store.find("Persons", "PersonId", 3).getString("Password"));
    }

    @Test
    public void unknownSessionLeadsBackToLogin() throws Exception {
        LoginActivity login = TestSupport.openLogin(0);
        TestSupport.submitLogin(login, "13800000001", "123456");
        Intent toMain = TestSupport.waitForStarted(login);
        // The server forgets the session (restarted) before the home screen asks for its data.
        server.stop();
        server = TestSupport.startServer();

        MainActivity main = TestSupport.open(toMain);
        TestSupport.waitForToast("登录状态失效，请重新登录");
        // Expiry starts the login screen, read here from the application's shadow, and finishes
        // the main screen.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    /** Logs in with "remember password" ticked and returns the login screen shown afterwards. */
    private LoginActivity loginRemembered() throws Exception {
        LoginActivity login = TestSupport.openLogin(0);
        // Ticking remember-password before submitting makes the login be saved for the next visit.
        login.findViewById(R.id.layout_remember_password).performClick();
        TestSupport.submitLogin(login, "13800000001", "123456");
        TestSupport.waitForStarted(login);
        // A new login activity is built so the test sees what a later visit shows, filled in from
        // what was saved.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    private RegisterActivity openRegister() throws Exception {
        LoginActivity login = TestSupport.openLogin(0);
        login.findViewById(R.id.textView_register).performClick();
        // The register link starts the register screen, and TestSupport.open brings that intent up
        // as an activity.
        return TestSupport.open(shadowOf(login).getNextStartedActivity());
    }

    /** Opens password recovery from the login screen and fills all but the code for 王芳. */
    private PasswordBackActivity openPasswordBack(LoginActivity login, String confirm) throws Exception {
        login.findViewById(R.id.textView_get_password).performClick();
        PasswordBackActivity back = TestSupport.open(shadowOf(login).getNextStartedActivity());
        type(back, R.id.editText_phone, "13800000003");
        // Tapping the document type opens a chooser, where item 0 is the resident ID card.
        back.findViewById(R.id.editText_document_type).performClick();
        TestSupport.pick(0);
        assertEquals("居民身份证", text(back, R.id.editText_document_type));
        type(back, R.id.editText_document_number, "110101199003033456");
        type(back, R.id.editText_password_new, "654321");
        type(back, R.id.editText_password_confirm, confirm);
        return back;
    }

    /** The code the server sent (by SMS) to the mobile. */
    private String sentCode(String mobile) {
        JSONObject code = server.store.find("VerificationCodes", "Mobile", mobile);
        // Fails the test if the server holds no code for that mobile.
        assertNotNull(code);
        return code.getString("Code");
    }
}
