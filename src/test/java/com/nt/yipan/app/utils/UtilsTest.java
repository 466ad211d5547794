/*
 * Robolectric tests of the app's utility classes: device identifiers and phone number checks, and
 * PushUtil building notifications for Rong IM messages. They also cover SVGA playback with one
 * retry on a failed download, task actions that finish an activity, IM login through UserUtil and
 * the data binding mapper. The notification tests compare Robolectric's shadow NotificationManager
 * before and after each call to find the notification it added. The login test records the
 * callbacks and MessageRefreshEvent posts in order in calls.
 */
package com.nt.yipan.app.utils;

import static com.nt.yipan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.nt.yipan.app.DataBinderMapperImpl;
import com.nt.yipan.app.MyApplication;
import com.nt.yipan.app.R;
import com.nt.yipan.app.TestSupport;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.db.ConversationBean;
import com.nt.yipan.app.bean.message.CustomGiftBean;
import com.nt.yipan.app.bean.message.OfficialMessageBean;
import com.nt.yipan.app.bean.message.PushMessage;
import com.nt.yipan.app.db.DbManager;
import com.nt.yipan.app.event.MessageRefreshEvent;
import com.nt.yipan.app.interfaces.LoginCallback;
import com.nt.yipan.app.ui.message.activity.ChatActivity;
import com.nt.yipan.app.ui.video.VideoCallActivity;
import com.opensource.svgaplayer.SVGAImageView;
import com.sun.net.httpserver.HttpServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {
    /**
     * Holds "success", "error" and "refresh" in the order they arrive, so the login test can
     * assert both the order and the count.
     */
    private final List<String> calls = new ArrayList<>();

    @Test
    public void deviceIds() {
        // The Android ID must be 32 lowercase hex characters and the same on a second call. IMEI
        // and OAID are expected as empty strings. isMobileNO accepts an 11-digit number and
        // rejects the same number missing a digit, and null.
        String id = PhoneUtil.getAndroidID();
        assertTrue(id.matches("[0-9a-f]{32}"));
        assertEquals(id, PhoneUtil.getAndroidID());
        assertEquals("", PhoneUtil.getIMEI());
        assertEquals("", PhoneUtil.getOAID());
        assertTrue(PhoneUtil.isMobileNO("13800138000"));
        assertFalse(PhoneUtil.isMobileNO("1380013800"));
        assertFalse(PhoneUtil.isMobileNO(null));
    }

    private static NotificationManager notifications() {
        return (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    /**
     * Takes a snapshot of the posted notifications, sends one built message through PushNotify and
     * removes the old ones from the new list. It returns the first notification left, or null when
     * the call added none. PushMessage content also gets the object name "VC:PUSH_MSG" before it
     * is sent.
     */
    private static Notification notify(String sender, String target, Conversation.ConversationType type, MessageContent content) {
        List<Notification> before = shadowOf(notifications()).getAllNotifications();
        Message message = Message.obtain(target, type, content);
        message.setSenderUserId(sender);
        if (content instanceof PushMessage) {
            message.setObjectName("VC:PUSH_MSG");
        }
        PushUtil.getInstance().PushNotify(message);
        List<Notification> all = shadowOf(notifications()).getAllNotifications();
        all.removeAll(before);
        return all.isEmpty() ? null : all.get(0);
    }

    /**
     * Reads the title from the notification's extras, where the builder stores it.
     */
    private static String title(Notification notification) {
        return notification.extras.getString(Notification.EXTRA_TITLE);
    }

    @Test
    public void pushNotifyTitlesEachKindOfMessageAndKeepsQuietWhereItShould() {
        RongIMClient.init(MyApplication.getInstance(), ApiPaths.rongAppKey);
        // The token is rongAppKey + "@u1", and u1 is taken as the connected user. The callbacks
        // are left empty because no test step waits on them.
        RongIMClient.connect(ApiPaths.rongAppKey + "@u1", new RongIMClient.ConnectCallback() {
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }

            public void onSuccess(String userId) {
            }

            public void onError(RongIMClient.ConnectionErrorCode code) {
            }
        });
        String app = "一盼";
        // A message sent by u1, the connected user, must raise no notification.
        assertNull(notify("u1", "u2", Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")));

        // A push message shows its own title and text. Its content intent carries the whole
        // PushMessage under "push_message".
        Notification push = notify("u9", "u9", Conversation.ConversationType.PRIVATE, new PushMessage("活动", "快来看看"));
        assertEquals("活动", title(push));
        assertEquals("快来看看", push.extras.getString(Notification.EXTRA_TEXT));
        Intent open = shadowOf(push.contentIntent).getSavedIntent();
        assertEquals("活动", ((PushMessage) open.getSerializableExtra("push_message")).getPush_title());

        TextMessage withExtra = TextMessage.obtain("x");
        withExtra.setExtra("系统通知");
        // For system messages, a TextMessage extra becomes the title. A TextMessage without an
        // extra and a gift show the app name, and an official message shows its own fixed title.
        assertEquals("系统通知", title(notify("s", "s", Conversation.ConversationType.SYSTEM, withExtra)));
        assertEquals(app, title(notify("s", "s", Conversation.ConversationType.SYSTEM, TextMessage.obtain("x"))));
        assertEquals("您有一条新的官方消息", title(notify("s", "s", Conversation.ConversationType.SYSTEM, new OfficialMessageBean())));
        assertEquals(app, title(notify("s", "s", Conversation.ConversationType.SYSTEM, new CustomGiftBean())));

        // A gift in a private chat is titled with the app name and summarised as "[礼物]". Its
        // intent names the sender under "identify".
        Notification stranger = notify("u7", "u7", Conversation.ConversationType.PRIVATE, new CustomGiftBean());
        assertEquals(app, title(stranger));
        assertEquals("[礼物]", stranger.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("u7", shadowOf(stranger.contentIntent).getSavedIntent().getStringExtra("identify"));

        // setup() resumes a chat screen with u2. Messages from u2 are then expected to raise
        // nothing, while u8's still do.
        ActivityController<ChatActivity> chat = Robolectric.buildActivity(ChatActivity.class,
                new Intent().putExtra("im_account", "u2")).setup();
        assertNull(notify("u2", "u2", Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi")));
        assertEquals(app, title(notify("u8", "u8", Conversation.ConversationType.PRIVATE, TextMessage.obtain("hi"))));
        // The gift notification's intent still names u7 after later notifications were posted.
        assertEquals("u7", shadowOf(stranger.contentIntent).getSavedIntent().getStringExtra("identify"));
        // While the chat screen is in the foreground, callNotify adds no notification.
        int shown = shadowOf(notifications()).size();
        PushUtil.getInstance().callNotify(VideoCallActivity.class);
        assertEquals(shown, shadowOf(notifications()).size());
        chat.pause().stop();

        // Once the chat is stopped, callNotify leaves exactly one notification listed, not the
        // earlier messages plus one. Its full-screen intent opens the call activity.
        PushUtil.getInstance().callNotify(VideoCallActivity.class);
        assertEquals(1, shadowOf(notifications()).size());
        Notification call = shadowOf(notifications()).getAllNotifications().get(0);
        assertEquals(VideoCallActivity.class.getName(), shadowOf(call.fullScreenIntent).getSavedIntent().getComponent().getClassName());

        TestSupport.startServerQuietly();
        // The saved conversation gives u5 the nickname "木子" and an avatar under files/ on the
        // local server.
        DbManager.getInstance().getConversationDataDao().save(new ConversationBean("u5", "木子", ApiPaths.BASE_URL + "files/avatar.png"));
        Message known = Message.obtain("u5", Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗"));
        known.setSenderUserId("u5");
        assertEquals("您有一条新的官方消息", title(notify("s", "s", Conversation.ConversationType.SYSTEM, new OfficialMessageBean())));
        int posted = shadowOf(notifications()).size();
        // This notification is awaited rather than returned by notify(), so it is posted later. It
        // must add exactly one notification and leave the official one in place.
        PushUtil.getInstance().PushNotify(known);
        waitFor(() -> shadowOf(notifications()).getAllNotifications().stream().anyMatch(n -> "木子".equals(title(n))));
        assertEquals(posted + 1, shadowOf(notifications()).size());
        assertTrue(shadowOf(notifications()).getAllNotifications().stream().anyMatch(n -> "您有一条新的官方消息".equals(title(n))));
        DbManager.getInstance().getConversationDataDao().save(new ConversationBean("u6", "阿木", ApiPaths.BASE_URL + "files/none.png"));
        Message unreachable = Message.obtain("u6", Conversation.ConversationType.PRIVATE, TextMessage.obtain("在吗"));
        unreachable.setSenderUserId("u6");
        // For u6 a notification titled with the saved nickname "阿木" is expected as well.
        PushUtil.getInstance().PushNotify(unreachable);
        waitFor(() -> shadowOf(notifications()).getAllNotifications().stream().anyMatch(n -> "阿木".equals(title(n))));

        // reset() must leave no notification posted at all.
        PushUtil.getInstance().reset();
        assertEquals(0, shadowOf(notifications()).size());
    }

    @Test
    public void svgaPlaysOnceAndABadUrlIsTriedOnceMore() throws Exception {
        TestSupport.startServerQuietly();
        Context context = MyApplication.getInstance();
        SVGAImageView view = new SVGAImageView(context);
        // With "1" as the third argument the animation is expected to play one loop, scaled with
        // CENTER_CROP.
        SvgPlayUtils.playAnimation(ApiPaths.BASE_URL + "files/gift.svga", view, "1", context);
        waitFor(view::isAnimating);
        assertEquals(1, view.getLoops());
        assertEquals(ImageView.ScaleType.CENTER_CROP, view.getScaleType());

        AtomicInteger hits = new AtomicInteger();
        // Port 0 lets the system choose a free port. The handler counts each request and answers
        // 404 with no body, since a length of -1 means no response body.
        HttpServer broken = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        broken.createContext("/", exchange -> {
            hits.incrementAndGet();
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
        });
        broken.start();
        try {
            SVGAImageView other = new SVGAImageView(context);
            SvgPlayUtils.playAnimation("http://127.0.0.1:" + broken.getAddress().getPort() + "/gift.svga", other, "0", context);
            // Exactly two requests are expected, the first try and one retry. The 300 ms pause
            // checks that no third request follows and that nothing plays.
            waitFor(() -> hits.get() == 2);
            Thread.sleep(300);
            waitFor(() -> true);
            assertEquals(2, hits.get());
            assertFalse(other.isAnimating());
        } finally {
            broken.stop(0);
        }
    }

    @Test
    public void listedTaskActionsFinishTheActivity() {
        // Every listed action must finish the activity and "other" must not. The action is the
        // assertion message, so a failure names it.
        for (String action : new String[]{"msg_back", "home_user_list", "moment", "main", "video_once", "other"}) {
            Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
            TaskEventUtilKtKt.taskEvent(activity, action);
            assertEquals(action, !"other".equals(action), activity.isFinishing());
        }
    }

    @Subscribe
    public void onRefresh(MessageRefreshEvent event) {
        calls.add("refresh");
    }

    /**
     * Starts an IM login that records its outcome in calls.
     */
    private void login() {
        UserUtilKtKt.loginIM(new LoginCallback() {
            public void onSuccess() {
                calls.add("success");
            }

            public void onError() {
                calls.add("error");
            }
        });
    }

    @Test
    public void isSelfAndImLogin() {
        TestSupport.signIn(7, 1, "Lily");
        // isSelf compares an id with the signed-in user 7.
        assertTrue(UserUtilKtKt.isSelf(7));
        assertFalse(UserUtilKtKt.isSelf(8));

        RongIMClient.init(MyApplication.getInstance(), ApiPaths.rongAppKey);
        EventBus.getDefault().register(this);
        try {
            // With an empty IM token neither callback runs and no refresh event is posted.
            Shareds.getInstance().setIm_Token("");
            login();
            assertTrue(calls.isEmpty());

            // A token with a different key ends in onError.
            Shareds.getInstance().setIm_Token("OTHER_KEY@u7");
            login();
            assertEquals(List.of("error"), calls);

            calls.clear();
            // A token built from rongAppKey posts MessageRefreshEvent before onSuccess and
            // connects as u7.
            Shareds.getInstance().setIm_Token(ApiPaths.rongAppKey + "@u7");
            login();
            assertEquals(List.of("refresh", "success"), calls);
            assertEquals("u7", RongIMClient.getInstance().getCurrentUserId());
            // A second login while already connected adds neither an event nor a callback, so
            // calls keeps its two entries.
            login();
            assertEquals(2, calls.size());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void dataBinderMapperKnowsNoLayoutAndHandsOnToTheBaseAdapters() {
        // Id 0 maps to "_all". Inflating the layout returns null, so this app's mapper gives no
        // binding for it.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0));
        assertNull(DataBindingUtil.inflate(LayoutInflater.from(MyApplication.getInstance()), R.layout.activity_friends, null, false));
        DataBinderMapperImpl mapper = new DataBinderMapperImpl();
        // An unknown tag and null both give layout id 0. The first dependency is the library's
        // base adapter mapper, which other lookups are handed on to.
        assertEquals(0, mapper.getLayoutId("layout/unknown_0"));
        assertEquals(0, mapper.getLayoutId(null));
        assertTrue(mapper.collectDependencies().get(0) instanceof androidx.databinding.library.baseAdapters.DataBinderMapperImpl);
    }
}
