/*
 * Robolectric tests of the home and ranking adapters: where a tap on a banner or ranking row
 * leads, how ranking rows are styled by the signed-in user's gender, when each row's looping video
 * player is released, and which chat, accost or guide step the chat icon leads to. Every test
 * hosts its adapter in one tall RecyclerView inside a bare FragmentActivity, with rows parsed by
 * Gson from lenient JSON. TestSupport.signIn sets the local account, and BackendStub.signIn sets
 * the account the server sees.
 */
package com.nt.yipan.app.ui.home.adapter;

import static com.nt.yipan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.nt.yipan.app.R;
import com.nt.yipan.app.TestSupport;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.home.ActionBean;
import com.nt.yipan.app.bean.home.BannerBean;
import com.nt.yipan.app.bean.wall.RankingBean;
import com.nt.yipan.app.dialog.AccostDialog;
import com.nt.yipan.app.dialog.AccostNoteDialog;
import com.nt.yipan.app.dialog.ChatGuideAccostDialog;
import com.nt.yipan.app.dialog.ChatGuideRealDialog;
import com.nt.yipan.app.dialog.ChatGuidetureManDialog;
import com.nt.yipan.app.ui.home.UserDetailNewActivity;
import com.nt.yipan.app.ui.me.activity.CallAlertsActivity;
import com.nt.yipan.app.ui.message.activity.ChatActivity;
import com.nt.yipan.app.ui.web.CommonWebViewActivity;
import com.nt.yipan.app.utils.SpUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import backend.BackendStub;

@RunWith(RobolectricTestRunner.class)
public class HomeAdaptersTest {
    private ActivityController<FragmentActivity> host;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestSupport.startServer();
        host = Robolectric.buildActivity(FragmentActivity.class).setup();
        list = new RecyclerView(host.get());
        list.setLayoutManager(new LinearLayoutManager(host.get()));
        // The list is 5000 px tall so every row of these short lists is laid out;
        // findViewHolderForAdapterPosition finds no holder for rows that were not.
        host.get().setContentView(list, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, 5000));
    }

    /**
     * Gson's fromJson(String) reads leniently, so the test JSON may use unquoted keys and single
     * quotes.
     */
    private <T> List<T> items(String json, TypeToken<List<T>> type) {
        return new Gson().fromJson(json, type.getType());
    }

    /**
     * Idling first lets pending adapter updates lay out; a row that is not laid out makes this
     * throw NullPointerException.
     */
    private View row(int position) {
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private Intent tap(View view) throws Exception {
        // Resets ClickUtils' last click time so this tap is not dropped as coming too soon after
        // the previous one.
        TestSupport.allowTap();
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // getNextStartedActivity removes the intent it returns, so each tap reads its own start;
        // it returns null when the tap started nothing.
        return shadowOf(host.get()).getNextStartedActivity();
    }

    @Test
    public void actionBannerOpensTheWebPageOrTheNamedActivity() throws Exception {
        ActionBannerAdapter adapter = new ActionBannerAdapter(host.get());
        list.setAdapter(adapter);
        // Three actions: jumpType 0 with a URL, jumpType 0 with an empty URL, and jumpType 1 whose
        // jumpUrl names an activity class.
        adapter.updateItems(items("[{id:7,imgPath:'" + ApiPaths.BASE_URL + "files/safe1.png',jumpType:0,jumpUrl:'http://localhost/act'},"
                + "{id:8,jumpType:0,jumpUrl:''},{id:9,jumpType:1,jumpUrl:'" + CallAlertsActivity.class.getName() + "'}]",
                new TypeToken<List<ActionBean>>() {}));

        Intent web = tap(row(0));
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/act", web.getStringExtra("url"));
        // The action id goes along as the string extra from_act.
        assertEquals("7", web.getStringExtra("from_act"));
        assertEquals(View.VISIBLE, row(0).findViewById(R.id.iv_img).getVisibility());

        // An empty URL starts nothing and shows a toast instead.
        assertNull(tap(row(1)));
        assertEquals("获取链接为空", ShadowToast.getTextOfLatestToast());

        assertEquals(CallAlertsActivity.class.getName(), tap(row(2)).getComponent().getClassName());
    }

    @Test
    public void homeBannerOpensTheUserOrTheJumpPage() throws Exception {
        BannerAdapter adapter = new BannerAdapter(host.get());
        list.setAdapter(adapter);
        // Both banners are jump_type 2: one has user_id 5, the other user_id 0 and a link with a
        // title in jump_info.
        adapter.updateItems(items("[{poster:'" + ApiPaths.BASE_URL + "files/safe2.png',jump_type:2,user_id:5},"
                + "{jump_type:2,user_id:0,jump_info:{link:'http://localhost/news',title:'活动'}}]",
                new TypeToken<List<BannerBean.ListBean>>() {}));

        // A non-zero user_id opens that user's detail page; with 0, the jump_info link and title
        // open the web page.
        Intent user = tap(row(0).findViewById(R.id.iv_img));
        assertEquals(UserDetailNewActivity.class.getName(), user.getComponent().getClassName());
        assertEquals(5, user.getIntExtra("user_id", 0));

        Intent web = tap(row(1).findViewById(R.id.iv_img));
        assertEquals(CommonWebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/news", web.getStringExtra("url"));
        assertEquals("活动", web.getStringExtra("title"));
    }

    private RankingAdapter ranking(String json) {
        RankingAdapter adapter = new RankingAdapter(host.get(), items(json, new TypeToken<List<RankingBean.ListDTO>>() {}));
        list.setAdapter(adapter);
        return adapter;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static int image(View row, int id) {
        // Robolectric records which resource a drawable was created from, so icons are compared by
        // resource id.
        return shadowOf(((ImageView) row.findViewById(id)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void rankingRowsAreStyledByMyGenderAndPlayTheirVideoUntilRecycledOrDestroyed() throws Exception {
        // Signed in with gender 0, so rows get the rank_man background and their matching title.
        TestSupport.signIn(3, 0, "阿杰");
        String video = ApiPaths.BASE_URL + "files/v.mp4";
        // Row 0 is online, with a video and chat_type 0; row 1 is offline, with an empty video
        // link and chat_type 1.
        ranking("[{user_id:2,nick_name:'小雨',age:22,value:100,online_status:1,chat_type:0,al_video:{link:'" + video + "'}},"
                + "{user_id:4,nick_name:'晴天',age:24,value:7,online_status:0,chat_type:1,al_video:{link:''}}]");

        View online = row(0);
        assertEquals("豪气值", text(online, R.id.rank_title));
        assertEquals(R.mipmap.rank_man, image(online, R.id.sex_bg));
        assertEquals("在线", text(online, R.id.rank_tv_line));
        assertEquals(View.VISIBLE, online.findViewById(R.id.rank_line).getVisibility());
        assertEquals("100", text(online, R.id.rank_value));
        assertEquals("22", text(online, R.id.rank_age));
        assertEquals("小雨", text(online, R.id.rank_name));
        assertEquals(R.mipmap.rank_dashan, image(online, R.id.rank_ds_lt));
        View offline = row(1);
        assertEquals("离线", text(offline, R.id.rank_tv_line));
        assertEquals(View.GONE, offline.findViewById(R.id.rank_line).getVisibility());
        // chat_type 0 shows the rank_dashan icon and chat_type 1 the rank_liaotian icon.
        assertEquals(R.mipmap.rank_liaotian, image(offline, R.id.rank_ds_lt));
        // An empty video link leaves the row without a player.
        assertNull(((PlayerView) offline.findViewById(R.id.playerView)).getPlayer());

        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) online.findViewById(R.id.playerView)).getPlayer();
        // The player loops one item, muted, starts as soon as it is ready, and plays the row's
        // link.
        assertEquals(Player.REPEAT_MODE_ONE, player.getRepeatMode());
        assertEquals(0f, player.getVolume(), 0);
        assertTrue(player.getPlayWhenReady());
        assertEquals(video, ((ExtractorMediaSource) player.getMediaSource()).getUri().toString());

        Intent detail = tap(online);
        assertEquals(UserDetailNewActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(2, detail.getIntExtra("user_id", 0));

        // Removing the adapter recycles the rows, which stops and releases their players.
        list.setAdapter(null);
        assertTrue(player.isStopped() && player.isReleased());

        // Signed in with gender 1, the same row gets the rank_women background and the other
        // title.
        TestSupport.signIn(1, 1, "小盼");
        ranking("[{user_id:2,nick_name:'小雨',chat_type:0,al_video:{link:'" + video + "'}}]");
        View female = row(0);
        assertEquals("魅力值", text(female, R.id.rank_title));
        assertEquals(R.mipmap.rank_women, image(female, R.id.sex_bg));
        SimpleExoPlayer second = (SimpleExoPlayer) ((PlayerView) female.findViewById(R.id.playerView)).getPlayer();
        // Destroying the host activity releases a player that is still attached to a row.
        host.pause().stop().destroy();
        assertTrue(second.isStopped() && second.isReleased());
    }

    @Test
    public void aRecycledRowLetsGoOfItsReleasedPlayer() {
        TestSupport.signIn(3, 0, "阿杰");
        RankingAdapter adapter = ranking("[{user_id:2,al_video:{link:'" + ApiPaths.BASE_URL + "files/v.mp4'}}]");
        View row = row(0);
        SimpleExoPlayer first = (SimpleExoPlayer) ((PlayerView) row.findViewById(R.id.playerView)).getPlayer();

        // Swapping in an item without video and notifying rebinds the same view holder, as
        // assertSame checks below.
        adapter.getData().set(0, items("[{user_id:4,al_video:{link:''}}]", new TypeToken<List<RankingBean.ListDTO>>() {}).get(0));
        adapter.notifyDataSetChanged();
        assertSame(row, row(0));
        // The old player is released and not restarted when the row is attached again, and the row
        // keeps neither a player nor its video_releasable tag.
        assertTrue(first.isReleased());
        assertFalse("the row's return to the window does not restart a released player", first.getPlayWhenReady());
        assertNull(((PlayerView) row.findViewById(R.id.playerView)).getPlayer());
        assertNull(row.getTag(R.id.video_releasable));
    }

    /**
     * Taps the chat icon of the row at position and returns the activity that tap started, if any.
     */
    private Intent chat(RankingAdapter adapter, int position) throws Exception {
        return tap(row(position).findViewById(R.id.rank_ds_lt));
    }

    private static <T extends Dialog> T shown(Class<T> type) {
        // Waits until the latest dialog is of the given type, then returns it cast to that type.
        waitFor(() -> type.isInstance(ShadowDialog.getLatestDialog()));
        return type.cast(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chatIconOfAMaleUserOpensOrStartsTheChat() throws Exception {
        // The server sees user 3 and the local account has gender 0, so the male chat rules apply.
        BackendStub.signIn(3);
        TestSupport.signIn(3, 0, "阿杰");
        RankingAdapter adapter = ranking("[{user_id:2,chat_type:1,im_account:'u2',al_video:{link:''}},"
                + "{user_id:2,chat_type:0,im_account:'u2',al_video:{link:''}},{user_id:4,chat_type:0,al_video:{link:''}},"
                + "{user_id:5,chat_type:0,al_video:{link:''}},{user_id:99,chat_type:0,al_video:{link:''}}]");

        // chat_type 1 opens the chat at once, with the row's im_account.
        Intent direct = chat(adapter, 0);
        assertEquals(ChatActivity.class.getName(), direct.getComponent().getClassName());
        assertEquals("u2", direct.getStringExtra("im_account"));

        // chat_type 0 accosts through the server first: the row flips to chat_type 1, a toast
        // confirms it, and the chat then opens.
        chat(adapter, 1);
        waitFor(() -> adapter.getData().get(1).getChat_type() == 1);
        assertEquals("搭讪成功", ShadowToast.getTextOfLatestToast());
        assertEquals("u2", shadowOf(host.get()).getNextStartedActivity().getStringExtra("im_account"));

        // Which step follows depends on the server's answer for the target: users 4 and 5 lead to
        // different guide dialogs, and the unknown user 99 to an error toast.
        chat(adapter, 2);
        shown(ChatGuidetureManDialog.class);
        chat(adapter, 3);
        shown(ChatGuideAccostDialog.class);
        chat(adapter, 4);
        waitFor(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));

        // Once the server sees user 1 instead, the same target 4 leads to ChatGuideRealDialog.
        BackendStub.signIn(1);
        chat(adapter, 2);
        shown(ChatGuideRealDialog.class);
    }

    @Test
    public void chatIconOfAFemaleUserStartsTheChatWithItsAutoMessages() throws Exception {
        BackendStub.signIn(3);
        // With a local account of gender 1, the chat opens only after a server round trip, so the
        // test waits; the intent carries two auto messages in auto_bean.
        TestSupport.signIn(1, 1, "小盼");
        RankingAdapter adapter = ranking("[{user_id:2,chat_type:1,al_video:{link:''}}]");
        chat(adapter, 0);
        waitFor(() -> shadowOf(host.get()).peekNextStartedActivity() != null);
        Intent intent = shadowOf(host.get()).getNextStartedActivity();
        assertEquals("u2", intent.getStringExtra("im_account"));
        assertEquals(2, ((List<?>) intent.getSerializableExtra("auto_bean")).size());
    }

    @Test
    public void accostOfAFemaleUserPassesTheTeenCheckAndTheServersRules() throws Exception {
        BackendStub.signIn(3);
        TestSupport.signIn(1, 1, "小盼");
        RankingAdapter adapter = ranking("[{user_id:6,chat_type:0,im_account:'u6',al_video:{link:''}},"
                + "{user_id:2,chat_type:0,im_account:'u2',al_video:{link:''}},{user_id:5,chat_type:0,al_video:{link:''}}]");

        // teen_mode stored as a Boolean blocks the chat icon: no activity starts and a toast is
        // shown.
        SpUtils.put("teen_mode", true);
        assertNull(chat(adapter, 1));
        assertEquals("青少年模式下无法使用该功能", ShadowToast.getTextOfLatestToast());
        SpUtils.put("teen_mode", false);

        // User 6 leads to an AccostDialog; confirming it flips the row to chat_type 1.
        chat(adapter, 0);
        AccostDialog gift = shown(AccostDialog.class);
        gift.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> adapter.getData().get(0).getChat_type() == 1);

        // User 2 is accosted straight away and the chat opens.
        chat(adapter, 1);
        waitFor(() -> adapter.getData().get(1).getChat_type() == 1);
        assertEquals("u2", shadowOf(host.get()).getNextStartedActivity().getStringExtra("im_account"));

        // User 5 leads to an AccostNoteDialog, and the row stays at chat_type 0.
        chat(adapter, 2);
        shown(AccostNoteDialog.class);
        assertEquals(0, adapter.getData().get(2).getChat_type());
    }
}
