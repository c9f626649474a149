/*
 * Exercises the account screens by typing into and tapping their views, then checks the user the
 * app holds and, in one case, the server itself. Each test runs against the server that
 * TestApplication starts fresh, so seeded accounts such as 13800000001 and 13800000002 are in the
 * same state every time. Numbers for new accounts come from freshMobile, so registration never
 * hits an existing number. requestCode is shared by every SMS flow: it fills the number, taps the
 * send button, waits for the sent toast and checks that the button is then disabled.
 */
package com.ls.android.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.bilibili.boxing.Boxing;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.ls.android.AppTestCase;
import com.ls.android.ui.activities.MainActivity;
import com.ls.android.R;
import com.ls.android.ui.activities.ForgetActivity;
import com.ls.android.ui.activities.LoginActivity;
import com.ls.android.ui.activities.PersonalActivity;
import com.ls.android.ui.activities.RegisterActivity;
import com.ls.android.ui.activities.SettingActivity;
import com.ls.android.ui.activities.ThirdLoginBindActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Login, third-party bind, register, forget, logout and the profile (PersonalActivity). */
public class AccountJobsTest extends AppTestCase {
    /**
     * A static counter, so numbers keep rising across every test in one JVM and are never reused.
     * It starts at 1000.
     */
    private static int next = 1000;

    /** A mobile number no other test uses. */
    private static String freshMobile() {
        // For example, the first call gives "1391234" + 1000 = "13912341000". Numbers stay 11
        // digits until the counter passes 9999.
        return "1391234" + (next++);
    }

    /**
     * Looks up the view by id and hands it to the View overload of click.
     */
    private static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    private static String mobile() {
        // Reads the mobile of the user the app holds locally, not the server's record.
        return environment().currentUser().getUser().mobile();
    }

    /** Requests an SMS code on a screen as its user does and waits for the stand-in's answer. */
    private static void requestCode(Activity a, int mobileId, String mobile, int buttonId) {
        type(a, mobileId, mobile);
        // Clears earlier toasts so the wait below matches only a toast caused by this tap.
        ShadowToast.reset();
        click(a, buttonId);
        waitForToast("验证码已发送");
        // A successful send must leave the send button disabled. In the unregistered-number case
        // below it stays enabled instead.
        assertFalse(a.findViewById(buttonId).isEnabled());
    }

    private static LoginActivity loginByPassword(String mobile, String password) {
        LoginActivity a = start(LoginActivity.class);
        // The login screen opens on its SMS body, as loginBySmsCode checks. This switch brings up
        // the password body, which is asserted visible before typing.
        click(a, R.id.switchLoginTypeTv);
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_body).getVisibility());
        type(a, R.id.mobile_edit_text, mobile);
        type(a, R.id.password_edit_text, password);
        click(a, R.id.login_button);
        return a;
    }

    @Test
    public void loginByPassword() {
        // A seeded account: its password is "abc123" and the test expects the stored name "李四"
        // after login.
        LoginActivity a = loginByPassword("13800000002", "abc123");
        waitFor(a::isFinishing);
        // The screen must finish with RESULT_OK, which is how it reports a successful login to
        // whatever started it.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals("13800000002", mobile());
        assertEquals("李四", environment().currentUser().getUser().name());
    }

    @Test
    public void loginBySmsCode() {
        LoginActivity a = start(LoginActivity.class);
        assertEquals(View.VISIBLE, a.findViewById(R.id.login_body_sms).getVisibility());
        requestCode(a, R.id.mobile_sms_et, "13800000001", R.id.verification_sms_tv);
        // "123456" is the code the server accepts here. "654321" and "111111" are refused with
        // "验证码错误" elsewhere in this class.
        type(a, R.id.verification_sms_et, "123456");
        click(a, R.id.login_button);
        waitFor(a::isFinishing);
        assertEquals("13800000001", mobile());
    }

    @Test
    public void wrongPasswordOrCodeIsRefusedWithTheMessage() {
        LoginActivity a = loginByPassword("13800000001", "wrong1");
        // A wrong password shows the server's message and leaves the screen open.
        waitForToast("密码错误");
        assertFalse(a.isFinishing());

        LoginActivity sms = start(LoginActivity.class);
        requestCode(sms, R.id.mobile_sms_et, "13800000001", R.id.verification_sms_tv);
        type(sms, R.id.verification_sms_et, "654321");
        click(sms, R.id.login_button);
        waitForToast("验证码错误");
        assertFalse(sms.isFinishing());
        // Neither refused attempt may leave a user signed in.
        assertFalse(environment().currentUser().exists());

        LoginActivity unknown = start(LoginActivity.class);
        // The send button is tapped directly, without requestCode, because no code is sent for an
        // unregistered number and the button must stay enabled.
        type(unknown, R.id.mobile_sms_et, "13999999998");
        click(unknown, R.id.verification_sms_tv);
        waitForToast("该手机号未注册");
        assertTrue(unknown.findViewById(R.id.verification_sms_tv).isEnabled());
    }

    @Test
    public void thirdPartyLoginWithoutTheClientAppShowsAWarning() {
        LoginActivity a = start(LoginActivity.class);
        click(a, R.id.weixinThirdLoginItv);
        waitForToast("第三方登录异常，请重试");
        // The tap must start no activity and only show the warning toast.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(environment().currentUser().exists());
    }

    @Test
    public void thirdLoginBindSignsInAndBindsTheAccount() {
        String mobile = freshMobile(), openId = "wx-openid-" + mobile;
        // The bind screen gets the account type "02" and the open id as extras. The open id
        // includes the fresh mobile, so it is new to the server.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThirdLoginBindActivity.class)
                .putExtra("otherType", "02").putExtra("oaccNo", openId);
        ThirdLoginBindActivity a = start(ThirdLoginBindActivity.class, intent);
        requestCode(a, R.id.mobile_edit_text, mobile, R.id.verify_button);
        type(a, R.id.verify_edit_text, "123456");
        click(a, R.id.register_button);
        waitFor(a::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        assertEquals(mobile, mobile());
        // Asks the server directly with the same open id and expects ret 200, which shows that the
        // bind was stored on the server and not only in the app.
        assertEquals(200, environment().apiClient().loginTri("03", "03", openId).toBlocking().first().ret());
    }

    @Test
    public void registeredUserCanLogInWithThatPassword() {
        String mobile = freshMobile();
        // Registers the fresh number with password "pass1234". The login afterwards works only if
        // the server kept that password.
        RegisterActivity r = start(RegisterActivity.class);
        requestCode(r, R.id.mobile_edit_text, mobile, R.id.verify_button);
        type(r, R.id.verify_edit_text, "123456");
        type(r, R.id.password_edit_text, "pass1234");
        click(r, R.id.register_button);
        waitFor(r::isFinishing);

        LoginActivity a = loginByPassword(mobile, "pass1234");
        waitFor(a::isFinishing);
        assertEquals(mobile, mobile());
    }

    @Test
    public void forgetResetsThePasswordAndShowsTheServersError() {
        ForgetActivity unknown = start(ForgetActivity.class);
        type(unknown, R.id.mobile_edit_text, "13999999999");
        click(unknown, R.id.verify_button);
        // An unregistered number is refused before any code is sent.
        waitForToast("该手机号未注册");

        ForgetActivity f = start(ForgetActivity.class);
        requestCode(f, R.id.mobile_edit_text, "13800000001", R.id.verify_button);
        // A wrong code makes the server refuse the reset. The test checks that the server's
        // message is shown and that the screen stays open.
        type(f, R.id.verify_edit_text, "111111");
        type(f, R.id.password_edit_text, "new12345");
        click(f, R.id.register_button);
        waitForToast("验证码错误");
        assertFalse(f.isFinishing());
    }

    @Test
    public void logoutClearsTheCurrentUser() {
        // Logout needs a signed-in user, and signIn from the base class provides one.
        signIn();
        SettingActivity a = start(SettingActivity.class);
        click(a, R.id.logoutBtn);
        // Logout asks for confirmation first, and the user is cleared only after "确定" is tapped in
        // the dialog.
        clickText(ShadowDialog.getLatestDialog(), "确定");
        assertFalse(environment().currentUser().exists());
        // After logout the settings screen starts MainActivity.
        assertEquals(MainActivity.class.getName(),
                shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void personalShowsTheProfileAndChangesTheNickname() {
        signIn();
        PersonalActivity a = start(PersonalActivity.class);
        TextView nick = a.findViewById(R.id.nick_name_text_view);
        // The nickname is loaded asynchronously, so the test waits for the seeded name "张三" before
        // checking the phone field.
        waitFor(() -> "张三".equals(nick.getText().toString()));
        assertEquals("13800000001", ((TextView) a.findViewById(R.id.tel_text_view)).getText().toString());

        click(a, R.id.nick_linear_layout);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.nickname)).setText("阿三");
        // The button is found by the string resource's text, so it matches whatever language the
        // resources resolve to.
        clickText(dialog, a.getString(R.string.modify));
        waitFor(() -> "阿三".equals(nick.getText().toString()));
        // The change must also reach the locally held user, not only the text view.
        assertEquals("阿三", environment().currentUser().getUser().name());
        environment().apiClient().user("张三").toBlocking().first();
    }

    @Test
    public void personalUploadsTheAvatarPickedInTheImagePicker() throws Exception {
        signIn();
        // The camera permission is granted before the avatar tap, so the image picker is started.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalActivity a = start(PersonalActivity.class);
        click(a, R.id.image);
        // The picker is started for a result. Its intent is kept so the result can later be routed
        // back to this screen, as Android would.
        Intent pickerIntent = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(BoxingActivity.class.getName(), pickerIntent.getComponent().getClassName());

        BoxingActivity picker = start(BoxingActivity.class, pickerIntent);
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picker itself starts another activity for a result. Answering it with the file's Uri
        // stands in for choosing that photo.
        Intent gallery = shadowOf(picker).getNextStartedActivityForResult().intent;
        shadowOf(picker).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertTrue(picker.isFinishing());

        // Hands the picker's result code and intent to PersonalActivity, which then uploads the
        // image.
        shadowOf(a).receiveResult(pickerIntent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The upload is done once the user's avatar thumb holds a path containing "/img/up/".
        waitFor(() -> environment().currentUser().getUser().avatar().thumb().contains("/img/up/"));
    }

    @Test
    public void personalShowsTheServersAnswerWhenTheAvatarIsRefused() throws Exception {
        signIn();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        PersonalActivity a = start(PersonalActivity.class);
        click(a, R.id.image);
        File empty = new File(RuntimeEnvironment.getApplication().getCacheDir(), "empty.png");
        // createNewFile returns true only when the file did not exist, so the picked file is a
        // new, zero-byte one.
        assertTrue(empty.createNewFile());
        ArrayList<BaseMedia> picked = new ArrayList<>();
        picked.add(new ImageMedia(empty.getAbsolutePath()));
        // Skips the picker screen and delivers its result directly: a list under
        // Boxing.EXTRA_RESULT holding the empty file.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra(Boxing.EXTRA_RESULT, picked));
        // The refusal message must reach the user as a toast.
        waitForToast("请选择头像图片");
    }

    private static void clickText(Dialog dialog, String text) {
        // Searches the dialog's whole view tree for a view showing the text, and fails with "no
        // <text>" if none is found.
        View v = findText(dialog.getWindow().getDecorView(), text);
        assertTrue("no " + text, v != null);
        v.performClick();
        waitFor(() -> true);
    }
}
