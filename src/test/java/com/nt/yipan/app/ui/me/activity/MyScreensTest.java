/*
 * Robolectric tests of several screens under the user's own menu. They cover call-alert switches
 * kept from one activity instance to the next, the revenue hub's rows opening their screens, and a
 * safety banner whose turns are timed by advancing the main looper's clock. They also cover skill
 * tags that are toggled by taps, saved on back and shown again from the server's answer. Each test
 * starts the local backend and signs in as user 1 first.
 */
package com.nt.yipan.app.ui.me.activity;

import static com.nt.yipan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Looper;
import android.widget.Switch;
import android.widget.Toolbar;

import androidx.viewpager2.widget.ViewPager2;

import com.lzy.okgo.OkGo;
import com.nt.yipan.app.R;
import com.nt.yipan.app.TestSupport;
import com.nt.yipan.app.utils.Shareds;
import com.nt.yipan.app.view.RoundTextView;
import com.nt.yipan.app.view.flowview.TagFlowLayout;
import com.to.aboomy.pager2banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import okhttp3.OkHttpClient;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        TestSupport.signIn(1, 0, "小盼");
    }

    @Test
    public void callAlertSwitchesStartOnAndKeepEachChange() {
        // Both switches are expected to be on in a fresh activity.
        CallAlertsActivity first = Robolectric.buildActivity(CallAlertsActivity.class).setup().get();
        assertEquals("来电提醒设置", ((Toolbar) first.findViewById(R.id.toolbar)).getTitle());
        Switch sound = first.findViewById(R.id.sound_chk);
        assertTrue(sound.isChecked() && ((Switch) first.findViewById(R.id.shake_chk)).isChecked());
        // Only sound is switched off. The new instance below must show it off and shake still on,
        // so each change is stored beyond the activity.
        sound.performClick();
        first.finish();

        CallAlertsActivity again = Robolectric.buildActivity(CallAlertsActivity.class).setup().get();
        assertEquals(false, ((Switch) again.findViewById(R.id.sound_chk)).isChecked());
        assertTrue(((Switch) again.findViewById(R.id.shake_chk)).isChecked());
    }

    @Test
    public void revenueRowsOpenTheirScreensAndBackCloses() throws Exception {
        RevenueDataActivity hub = Robolectric.buildActivity(RevenueDataActivity.class).setup().get();
        // rows and targets are parallel: the click on rows[i] must start targets[i].
        int[] rows = {R.id.rl_user_management, R.id.rl_user_benefits, R.id.rl_user_invitation, R.id.rl_proxy_list};
        Class<?>[] targets = {GirlUserManageActivity.class, UserBenefitsActivity.class, InviteDailyActivity.class, ProxyListActivity.class};
        for (int i = 0; i < rows.length; i++) {
            // Called again before every click, not once before the loop.
            TestSupport.allowTap();
            hub.findViewById(rows[i]).performClick();
            // The click's work runs on the main looper before the started activity is checked.
            // getNextStartedActivity removes the Intent it returns, so each pass sees only its own
            // row's Intent.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(targets[i].getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
        }
        hub.findViewById(R.id.iv_back).performClick();
        assertTrue(hub.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void safetyBannerComesFromTheServerAndTurnsAfterTenSecondsThenThree() {
        SecurityCenterActivity centre = Robolectric.buildActivity(SecurityCenterActivity.class).setup().get();
        ViewPager2 pager = ((Banner) centre.findViewById(R.id.dy_banner)).getViewPager2();
        // The three pages come from the server's safe/banner list, so the test waits until the
        // adapter holds all of them.
        waitFor(() -> pager.getAdapter() != null && pager.getAdapter().getItemCount() == 3);
        assertEquals(0, pager.getCurrentItem());
        // In looper time the banner stays on page 0 through 9,900 ms and turns at 10,000 ms. It
        // then moves every 3,000 ms: page 2 at 13,000 ms, back to 0 at 16,000 ms, and it is still
        // 0 at 19,000 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9900));
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(1, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(2, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(0, pager.getCurrentItem());
        centre.findViewById(R.id.iv_back).performClick();
        assertTrue(centre.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Returns the child at position in the skill tag layout, cast to RoundTextView so its drawn
     * colours can be read.
     */
    private static RoundTextView tag(SelectSkillActivity page, int position) {
        return (RoundTextView) ((TagFlowLayout) page.findViewById(R.id.tfl_skill)).getChildAt(position);
    }

    @Test
    public void skillTapsToggleAndBackSavesTheSelection() {
        OkHttpClient client = OkGo.getInstance().getOkHttpClient();
        // Every request through this client sleeps 2 seconds first. As a result the skill list has
        // not arrived when back is pressed on the page built next.
        OkGo.getInstance().setOkHttpClient(client.newBuilder().addInterceptor(chain -> {
            try {
                Thread.sleep(2000);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
            return chain.proceed(chain.request());
        }).build());
        SelectSkillActivity early = Robolectric.buildActivity(SelectSkillActivity.class).setup().get();
        early.onBackPressed();
        // The original client is put back at once, so requests made later in the test are not
        // delayed.
        OkGo.getInstance().setOkHttpClient(client);
        assertTrue(early.isFinishing());
        // Leaving before the list loaded must save nothing, so the stored skills stay null.
        assertNull(Shareds.getInstance().getMyInfo().getSkills());

        SelectSkillActivity page = Robolectric.buildActivity(SelectSkillActivity.class).setup().get();
        // The tags are built only after the server's skill list arrives, and four are expected.
        waitFor(() -> ((TagFlowLayout) page.findViewById(R.id.tfl_skill)).getChildCount() == 4);
        // Taps on tags 0, 2, 1 and 1 select 0 and 2. Tag 1 is selected and then cleared again.
        tag(page, 0).performClick();
        tag(page, 2).performClick();
        tag(page, 1).performClick();
        tag(page, 1).performClick();
        // A selected tag gets a filled colour and no stroke. The cleared tag 1 is back to white.
        assertEquals(Color.parseColor("#FFB74D"), tag(page, 0).getDelegate().getBackgroundColor());
        assertEquals(0, tag(page, 0).getDelegate().getStrokeWidth());
        assertEquals(Color.WHITE, tag(page, 1).getDelegate().getBackgroundColor());

        page.findViewById(R.id.iv_back).performClick();
        waitFor(page::isFinishing);
        // Only the two tags left selected are saved.
        assertEquals(2, Shareds.getInstance().getMyInfo().getSkills().size());
        assertEquals("游戏", Shareds.getInstance().getMyInfo().getSkills().get(1).getSkill());

        // BackendStub.skillList marks as selected the skills the last user/updateInfo stored. A
        // new page therefore shows the saved selection from the server.
        SelectSkillActivity reopened = Robolectric.buildActivity(SelectSkillActivity.class).setup().get();
        waitFor(() -> ((TagFlowLayout) reopened.findViewById(R.id.tfl_skill)).getChildCount() == 4);
        // Tag 2 is selected but shows a different colour from tag 0's, so the selected colour
        // depends on the tag. Tag 3 was never tapped and stays white.
        assertEquals(Color.parseColor("#81C784"), tag(reopened, 2).getDelegate().getBackgroundColor());
        assertEquals(Color.WHITE, tag(reopened, 3).getDelegate().getBackgroundColor());
    }
}
