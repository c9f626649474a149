/*
 * Drives the medal, invitation and share-to-friends screens under Robolectric, sends a WeChat
 * response into the WXEntryActivity of every app in WX_ENTRY_APPS, and round-trips data through
 * the AES, DES, 3DES, CryptUtil and RSA helpers. The screen tests sign in and start an activity,
 * then poll with waitFor() until the asynchronous UI settles. wxEntry() loads an entry class by
 * name and passes it the intent that fromWeChat() builds, so the tests can check that the entry
 * finishes and which toast it shows. The crypto tests use no screen and only check that what goes
 * in comes back out.
 */
package com.ls.android.jobs;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.ls.android.AppTestCase;
import com.ls.android.R;
import com.ls.android.libs.utils.CryptUtil;
import com.ls.android.models.Medal;
import com.ls.android.ui.activities.InvitationActivity;
import com.ls.android.ui.activities.MedalActivity;
import com.ls.android.ui.activities.ShareFriendsActivity;
import com.ls.bs.endn.aes.AESUtils;
import com.ls.bs.endn.des.DesUtils;
import com.ls.bs.endn.des.Ls3DesUtils;
import com.ls.bs.endn.rsa.RSABase64Utils;
import com.ls.bs.endn.rsa.RsaUtil;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.SecureRandom;
import java.util.Arrays;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Medals, invitation and sharing; WeChat callbacks; encryption helpers. */
public class SharingJobsTest extends AppTestCase {
    /**
     * Suffixes of the com.selmenix.<app>.wxapi.WXEntryActivity classes that wxEntry() loads by
     * reflection; a name with no such class on the test classpath makes Class.forName throw, which
     * fails the loop test.
     */
    private static final String[] WX_ENTRY_APPS = {"htcharge", "hwcharge", "ljgk", "ndjt", "nrlsaicar", "ynrainbow"};

    @Test
    public void medalShowsTheUsersChargingTotals() {
        // The expected figures come from the same API call the screen makes, so the test holds for
        // whatever numbers the client returns; toBlocking().first() waits for the first item.
        signIn();
        Medal m = environment().apiClient().medalDetail().toBlocking().first();
        MedalActivity a = start(MedalActivity.class);
        // Each total arrives as a string and is parsed to a double so that it goes through the
        // same R.string.u_f pattern the screen formats with, rather than being compared as raw
        // text.
        String charged = a.getString(R.string.u_f, Double.parseDouble(m.chcPq()));
        // Only the charge text is polled; once it matches, the CO2 and fuel texts are read at
        // once, so all three must be filled in the same pass.
        waitFor(() -> charged.equals(text(a, R.id.charge_text_view)));
        assertEquals(a.getString(R.string.u_f, Double.parseDouble(m.carbonTotal())), text(a, R.id.co2_text_view));
        assertEquals(a.getString(R.string.u_f, Double.parseDouble(m.gasolineAmount())), text(a, R.id.oli_text_view));
    }

    @Test
    public void invitationHandsBothSharesToTheWeChatSdk() {
        InvitationActivity a = start(InvitationActivity.class);
        a.findViewById(R.id.share_friends).performClick();
        // waitFor(() -> true) only lets pending main-looper work run after each click.
        waitFor(() -> true);
        a.findViewById(R.id.share_circle).performClick();
        waitFor(() -> true);
        // Without the WeChat app on the device the SDK sends nothing.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void shareFriendsSharesTheUsersInviteLinkThroughTheClientApp() {
        // Registering a package named com.tencent.mm makes WeChat look installed, so the share
        // goes out as an intent addressed to that package.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
        signIn();
        ShareFriendsActivity a = start(ShareFriendsActivity.class);
        // A one-element array lets the lambda hand back the intent it caught, since a lambda can
        // only capture effectively final locals.
        Intent[] sent = new Intent[1];
        // The click is repeated on every poll until an activity start is recorded, so a click made
        // before the screen is ready does not fail the test.
        waitFor(() -> {
            a.findViewById(R.id.weixin_linear_layout).performClick();
            return (sent[0] = shadowOf(a).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_SEND, sent[0].getAction());
        assertEquals("com.tencent.mm", sent[0].getPackage());
        // The full text is the failure message so a mismatch shows the link; only the path with
        // the invite code is fixed, and the host part is left free.
        assertTrue(sent[0].getStringExtra(Intent.EXTRA_TEXT), sent[0].getStringExtra(Intent.EXTRA_TEXT).endsWith("/web/invite/ZS1001"));
        assertEquals("分享有礼", sent[0].getStringExtra(Intent.EXTRA_SUBJECT));
    }

    /** The intent the WeChat app starts an app's WXEntryActivity with to hand back a response. */
    private static Intent fromWeChat(Class<?> entry, BaseResp resp) {
        // The response writes its fields into a bundle, which becomes the extras the entry
        // activity's SDK handler reads back.
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=stand-in";
        // The extras beside the bundle mirror those the WeChat app adds: token key, message
        // content, SDK version, sending package and a checksum.
        return new Intent(RuntimeEnvironment.getApplication(), entry).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", Build.SDK_INT)
                .putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.a.a(content, Build.SDK_INT, "com.tencent.mm"));
    }

    @SuppressWarnings("unchecked")
    private static Activity wxEntry(String app, BaseResp resp) throws Exception {
        // The class is looaded by name because every listed app has its own WXEntryActivity under
        // com.selmenix.<app>.wxapi; the cast cannot be checked, hence the suppression.
        Class<? extends Activity> c = (Class<? extends Activity>) Class.forName("com.selmenix." + app + ".wxapi.WXEntryActivity");
        return start(c, fromWeChat(c, resp));
    }

    @Test
    public void eachWeChatEntryHandlesAShareResponseAndCloses() throws Exception {
        for (String app : WX_ENTRY_APPS) {
            // The toast is reset for every app so that a toast left by an earlier entry cannot
            // satisfy the check for the next one.
            ShadowToast.reset();
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            Activity a = wxEntry(app, resp);
            // Every listed entry must finish itself after an ERR_OK share response.
            waitFor(a::isFinishing);
            // Only these two entries are checked for the success toast; the others only have to
            // close.
            if (app.equals("htcharge") || app.equals("ynrainbow")) {
                assertEquals(app, "分享成功", ShadowToast.getTextOfLatestToast());
            }
        }
    }

    @Test
    public void weChatEntryNamesEachFailedAnswer() throws Exception {
        // Codes and expected toasts are paired by index: user cancel, send failure, and ERR_COMM,
        // which shows the general share-failed text.
        int[] codes = {BaseResp.ErrCode.ERR_USER_CANCEL, BaseResp.ErrCode.ERR_SENT_FAILED, BaseResp.ErrCode.ERR_COMM};
        String[] shown = {"取消分享", "发送失败", "分享失败"};
        for (int i = 0; i < codes.length; i++) {
            SendMessageToWX.Resp resp = new SendMessageToWX.Resp();
            resp.errCode = codes[i];
            wxEntry("htcharge", resp);
            waitFor(() -> true);
            assertEquals(shown[i], ShadowToast.getTextOfLatestToast());
        }
        // An auth response with ERR_AUTH_DENIED goes to the ynrainbow entry and must give the
        // auth-denied toast.
        SendAuth.Resp auth = new SendAuth.Resp();
        auth.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        wxEntry("ynrainbow", auth);
        waitFor(() -> true);
        assertEquals("认证被否决", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aesAndDesRoundTripWithTheirKey() throws Exception {
        // Chinese characters and punctuation in the data make the round trip cover multi-byte
        // UTF-8 text.
        String data = "充电订单 #42 & more";
        String aes = AESUtils.encrypt("test-aes-key", data);
        assertNotEquals(data, aes);
        assertEquals(data, AESUtils.decrypt("test-aes-key", aes));
        // Decrypting with a different key must return something other than the plaintext, and must
        // not throw.
        assertNotEquals(data, AESUtils.decrypt("another-key", aes));

        String des = DesUtils.encryptDES(data, "k8bytes!");
        assertNotEquals(data, des);
        assertEquals(data, DesUtils.decryptDES(des, "k8bytes!"));
    }

    @Test
    public void tripleDesAndCryptUtilShareTheirBase64KeyFormat() throws Exception {
        // 24 random bytes make a 3DES key; it is Base64-encoded because Ls3DesUtils and CryptUtil
        // both take the key in that form.
        byte[] raw = new byte[24];
        new SecureRandom().nextBytes(raw);
        String key = RSABase64Utils.encode(raw);
        String data = "a1mobileb13800000001c1700000000000a1b";

        String enc = Ls3DesUtils.encrypt(data, key);
        assertNotEquals(data, enc);
        assertEquals(data, Ls3DesUtils.decrypt(enc, key));
        // CryptUtil must decrypt both its own output and Ls3DesUtils output, so the two must agree
        // on cipher setup and key format.
        assertEquals(data, CryptUtil.decrypt(CryptUtil.encrypt(data, key), key));
        assertEquals(data, CryptUtil.decrypt(enc, key));
        // A key that is not the Base64 of a 3DES key gives an empty result, not an exception.
        assertEquals("", CryptUtil.encrypt(data, "NOT_A_KEY"));
    }

    @Test
    public void rsaRoundTripOverSeveralBlocks() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // A 1024-bit key gives 128-byte blocks, so the 300 bytes below need at least three blocks
        // and make encryptData and decryptData split and join.
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        String publicKey = RSABase64Utils.encode(pair.getPublic().getEncoded());
        String privateKey = RSABase64Utils.encode(pair.getPrivate().getEncoded());
        byte[] data = new byte[300];
        Arrays.fill(data, (byte) 'x');
        // The last byte differs from the rest, so a dropped or reordered final block shows up in
        // the check of the last two bytes.
        data[299] = 'y';

        byte[] enc = RsaUtil.encryptData(data, RsaUtil.loadPublicKey(publicKey));
        // Going through Base64 and back mirrors sending the ciphertext as text.
        String wire = RSABase64Utils.encode(enc);
        byte[] dec = RsaUtil.decryptData(RSABase64Utils.decode(wire), RsaUtil.loadPrivateKey(privateKey));
        assertArrayEquals(data, dec);
        assertEquals("xy", new String(dec, 298, 2, StandardCharsets.UTF_8));
    }
}
