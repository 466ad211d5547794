/*
 * Robolectric tests of the real-name verification form and of the rational consumption page that
 * leads to it, run against the local backend that setUp starts, signed in as user 1. The helper
 * submit builds the form, types a name and an ID number and taps next. Each test then reads the
 * latest toast, the latest dialog or whether the activity is finishing. The face verification test
 * reads BackendStub's private token set by reflection and resets that server, so the later result
 * request meets an unknown token. The last test calls IdCardUtils.isIdCardNum directly with valid
 * and broken numbers.
 */
package com.nt.yipan.app.ui.identity;

import static com.nt.yipan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.nt.yipan.app.R;
import com.nt.yipan.app.TestSupport;
import com.nt.yipan.app.event.GetUserInfoEvent;
import com.nt.yipan.app.ui.me.activity.RationalConsumptionActivity;
import com.nt.yipan.app.utils.IdCardUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Set;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class IdentityTest {
    /**
     * Counts GetUserInfoEvent posts while this instance is registered on the default EventBus.
     * JUnit makes a new instance for each test method, so every test starts from 0.
     */
    private int userInfoEvents;

    /**
     * Receives events only between the register and unregister calls in the two tests that make
     * them.
     */
    @Subscribe
    public void onGetUserInfo(GetUserInfoEvent event) {
        userInfoEvents++;
    }

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        // The name given here is the one the rational consumption page is expected to greet as
        // "Hi,【小盼】".
        TestSupport.signIn(1, 0, "小盼");
    }

    /**
     * setup() takes the form through create, start and resume before the fields are filled. The
     * caller passes the Intent, so a test can hand over the exact Intent another page started. The
     * activity is returned so its toast and finishing state can be checked.
     */
    private static IdentityVerifyActivity submit(Intent intent, String name, String idCard) {
        IdentityVerifyActivity form = Robolectric.buildActivity(IdentityVerifyActivity.class, intent).setup().get();
        ((EditText) form.findViewById(R.id.ed_name)).setText(name);
        ((EditText) form.findViewById(R.id.ed_card)).setText(idCard);
        form.findViewById(R.id.tv_next).performClick();
        return form;
    }

    @Test
    public void eachInputMistakeToastsAndSendsNothing() {
        // Each row holds a name, an ID number and the toast expected for them. The third number
        // matches the valid one except for its last character, so only its check character is
        // wrong.
        String[][] cases = {
                {"", "11010519491231002X", "请输入名字"},
                {"张三", "", "请输入身份证号"},
                {"张三", "110105194912310021", "请输入正确的身份证号"},
        };
        for (String[] c : cases) {
            IdentityVerifyActivity form = submit(new Intent(), c[0], c[1]);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
            // No dialog may appear, so a bad input stops the form before any later step.
            assertNull(ShadowDialog.getLatestDialog());
            assertFalse(form.isFinishing());
        }
    }

    @Test
    public void theServersRefusalIsToasted() {
        // A name of two spaces is not caught in the form, because the expected toast is the one
        // BackendStub.certifyId returns with code 3103 for a name that is empty after trim().
        IdentityVerifyActivity form = submit(new Intent(), "  ", "11010519491231002X");
        waitFor(() -> "姓名或身份证号不合法".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void faceVerificationWaitsForTheServersVerdict() throws Exception {
        // issuedTokens is a private static field, so tokens.get(null) reads it without an
        // instance.
        Field tokens = BackendStub.class.getDeclaredField("issuedTokens");
        tokens.setAccessible(true);
        EventBus.getDefault().register(this);
        try {
            IdentityVerifyActivity form = submit(new Intent(), "张三", "11010519491231002X");
            // The main looper stays still until the server has issued the token and forgotten it,
            // so face verification runs only then and its result is refused.
            for (int i = 0; i < 1000 && ((Set<?>) tokens.get(null)).isEmpty(); i++) {
                // The loop polls at most 1000 times with a 10 ms pause, so it gives up after about
                // 10 seconds if no token is issued.
                Thread.sleep(10);
            }
            // reset() clears issuedTokens along with the rest of the state. The certifyResult
            // request then finds no token and gets code 3001 with the message awaited below.
            BackendStub.reset();
            waitFor(() -> "认证token无效或已过期".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(form.isFinishing());
            // A refused verification must not post GetUserInfoEvent.
            assertEquals(0, userInfoEvents);
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void rationalConsumptionLeadsThroughVerificationToVerified() {
        ActivityController<RationalConsumptionActivity> controller =
                Robolectric.buildActivity(RationalConsumptionActivity.class).setup();
        RationalConsumptionActivity page = controller.get();
        TextView auth = page.findViewById(R.id.auth);
        // The status label is filled from the server's answer, not set at creation, so the test
        // waits for it. BackendStub's identity/info reports 0 for a user until a certifyResult
        // succeeds.
        waitFor(() -> "未认证".equals(auth.getText().toString()));
        assertEquals("Hi,【小盼】", ((TextView) page.findViewById(R.id.rcs_name)).getText().toString());
        assertEquals("请先完成实名认证", ((TextView) page.findViewById(R.id.is_auth)).getText().toString());

        page.findViewById(R.id.auth_go).performClick();
        // Running the main looper lets the dialog fragment be shown before it is looked up by its
        // tag.
        shadowOf(page.getMainLooper()).idle();
        DialogFragment dialog = (DialogFragment) page.getSupportFragmentManager().findFragmentByTag("StartAuthDialog");
        ((AlertDialog) dialog.getDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(page.getMainLooper()).idle();
        // getNextStartedActivity takes the Intent that the positive button started.
        Intent next = shadowOf(page).getNextStartedActivity();
        assertEquals(IdentityVerifyActivity.class.getName(), next.getComponent().getClassName());

        EventBus.getDefault().register(this);
        try {
            // Submitting with the Intent the page started keeps any extras it put there.
            IdentityVerifyActivity form = submit(next, "张三", "11010519491231002X");
            // A successful verification finishes the form and posts at least one GetUserInfoEvent.
            waitFor(form::isFinishing);
            assertTrue(userInfoEvents > 0);
        } finally {
            EventBus.getDefault().unregister(this);
        }

        // Pausing and resuming the page is what is expected to make it ask for its status again.
        // The server has by then added the signed-in user to verified.
        controller.pause().resume();
        waitFor(() -> "已认证".equals(auth.getText().toString()));
        assertEquals("已开启", ((TextView) page.findViewById(R.id.is_auth)).getText().toString());
        page.findViewById(R.id.iv_back).performClick();
        assertTrue(page.isFinishing());
        // Runs what is still queued on the main looper after the page finishes.
        shadowOf(page.getMainLooper()).idle();
    }

    @Test
    public void idNumbersNeedEighteenCharactersARealBirthDateAndTheCheckCharacter() {
        assertTrue(IdCardUtils.isIdCardNum("11010519491231002X"));
        // A lowercase x as check character is accepted as well as X.
        assertTrue(IdCardUtils.isIdCardNum("11010519491231002x"));
        assertTrue(IdCardUtils.isIdCardNum("440524188001010014"));
        // Born 29 February 2000, a leap year, so the date is valid.
        assertTrue(IdCardUtils.isIdCardNum("11010120000229123X"));
        // Each rejected number below breaks one rule, named in its assertion message. This one
        // differs from the valid 440524188001010014 only in its last character.
        assertFalse("check character", IdCardUtils.isIdCardNum("440524188001010015"));
        assertFalse("29 Feb of a common year", IdCardUtils.isIdCardNum("110101200102291237"));
        assertFalse("birth in the future", IdCardUtils.isIdCardNum("110101300001011230"));
        assertFalse("17 characters", IdCardUtils.isIdCardNum("44052418800101001"));
        assertFalse("19 characters", IdCardUtils.isIdCardNum("4405241880010100140"));
        assertFalse("X not last", IdCardUtils.isIdCardNum("4405241880010100X4"));
        assertFalse(IdCardUtils.isIdCardNum(null));
    }
}
