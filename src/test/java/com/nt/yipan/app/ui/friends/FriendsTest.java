/*
 * Robolectric tests of the friends screen: its three tabs and their lists loaded from BackendStub,
 * the reload on resume, closing when another device takes the IM connection, the fans fragment on
 * its own, and how a server failure code reaches a JsonCallback. setUp brings the stub back to its
 * seed data, and waitFor idles the main looper until the asynchronous loads have filled the lists.
 */
package com.nt.yipan.app.ui.friends;

import static com.nt.yipan.app.TestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.nt.yipan.app.R;
import com.nt.yipan.app.TestSupport;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.main.MessageEvent;
import com.nt.yipan.app.callback.JsonCallback;
import com.nt.yipan.app.callback.LzyResponse;
import com.nt.yipan.app.callback.MyServerException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import backend.BackendStub;
import io.rong.imlib.RongIMClient;

@RunWith(RobolectricTestRunner.class)
public class FriendsTest {

    @Before
    public void setUp() throws Exception {
        // startServer also resets the stub, so each test begins from the same seed.
        TestSupport.startServer();
    }

    /**
     * Returns -1 while the RecyclerView has no adapter, so a list that has not loaded yet is told
     * apart from an empty one (0).
     */
    private static int rows(Fragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recycler_view);
        return list.getAdapter() == null ? -1 : list.getAdapter().getItemCount();
    }

    /**
     * Returns null while the empty text is hidden, and the text otherwise.
     */
    private static String emptyText(Fragment fragment) {
        TextView empty = fragment.requireView().findViewById(R.id.tv_null);
        return empty.getVisibility() == View.VISIBLE ? empty.getText().toString() : null;
    }

    @Test
    public void friendsScreenListsCloseFriendsFollowsAndFansUnderItsTabs() {
        ActivityController<FriendsActivity> controller = Robolectric.buildActivity(FriendsActivity.class).setup();
        FriendsActivity activity = controller.get();
        ViewGroup tabs = activity.findViewById(R.id.magic_indicator);
        ViewPager2 pager = activity.findViewById(R.id.view_pager);
        // The tab strip's children are TextViews, one per tab, in pager order.
        assertEquals("密友", ((TextView) tabs.getChildAt(0)).getText());
        assertEquals("关注", ((TextView) tabs.getChildAt(1)).getText());
        assertEquals("粉丝", ((TextView) tabs.getChildAt(2)).getText());

        // ViewPager2 tags its fragments "f" plus the item id, so f0 to f2 are the three tabs once
        // all three exist.
        waitFor(() -> activity.getSupportFragmentManager().getFragments().size() == 3);
        Fragment close = activity.getSupportFragmentManager().findFragmentByTag("f0");
        Fragment follows = activity.getSupportFragmentManager().findFragmentByTag("f1");
        Fragment fans = activity.getSupportFragmentManager().findFragmentByTag("f2");
        // The seed data gives one close friend, two follows and three fans.
        waitFor(() -> rows(close) == 1 && rows(follows) == 2 && rows(fans) == 3);

        // Clicking a tab moves the pager to that page at once.
        tabs.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());

        // onResume reloads the shown tab: user 6 has no fans.
        BackendStub.signIn(6);
        controller.pause().resume();
        waitFor(() -> rows(fans) == 0);
        assertEquals("暂无粉丝", emptyText(fans));
        // The close-friends tab keeps the one row it loaded before the sign-in changed.
        assertEquals(1, rows(close));

        // The close button finishes the activity.
        activity.findViewById(R.id.close).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void losingTheImConnectionToAnotherDeviceClosesTheFriendsScreen() {
        FriendsActivity activity = Robolectric.buildActivity(FriendsActivity.class).setup().get();
        // A CONNECTED status leaves the screen open; being kicked offline by another client
        // finishes it.
        MessageEvent.getInstance().onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED);
        assertFalse(activity.isFinishing());
        MessageEvent.getInstance().onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.KICKED_OFFLINE_BY_OTHER_CLIENT);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void fansFragmentShowsTheFansOrItsEmptyText() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FansFragment fans = new FansFragment();
        // commitNow attaches the fragment and creates its view before rows and emptyText call
        // requireView.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fans).commitNow();
        waitFor(() -> rows(fans) == 3);
        assertEquals(null, emptyText(fans));

        BackendStub.signIn(6);
        // The first fragment has already loaded, so a new one is put in to load under the new
        // sign-in.
        FansFragment none = new FansFragment();
        host.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, none).commitNow();
        waitFor(() -> "暂无粉丝".equals(emptyText(none)));
        assertEquals(0, rows(none));
    }

    @Test
    public void aFailureCodeReachesOnErrorAsServerExceptionAndIsToasted() {
        // The one-slot array lets the anonymous callback hand back either the body or the
        // exception; waitFor polls it until it is set.
        Object[] result = new Object[1];
        OkGo.<LzyResponse<Object>>post(ApiPaths.CERTIFY_RESULT).params("certifyId", "never-issued")
                .execute(new JsonCallback<LzyResponse<Object>>() {
                    @Override
                    public void onSuccess(Response<LzyResponse<Object>> response) {
                        result[0] = response.body();
                    }

                    @Override
                    public void onError(Response<LzyResponse<Object>> response) {
                        // Calling super first keeps JsonCallback's own error handling, which the
                        // test expects to toast the server's message.
                        super.onError(response);
                        result[0] = response.getException();
                    }
                });
        waitFor(() -> result[0] != null);
        MyServerException error = (MyServerException) result[0];
        // The server's code 3001 arrives inside a MyServerException, and the server's message is
        // the latest toast.
        assertEquals(3001, error.getCode());
        assertEquals("认证token无效或已过期", ShadowToast.getTextOfLatestToast());
    }
}
