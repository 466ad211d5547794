package com.nt.yipan.app;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.nt.yipan.app.bean.login.LoginBean;
import com.nt.yipan.app.utils.ClickUtils;
import com.nt.yipan.app.utils.Shareds;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import backend.BackendStub;

/**
 * What the tests share: the backend stand-in back at its seed, waiting on the main looper, my
 * account, and a tap that counts as far enough from the last.
 */
public final class TestSupport {

    private TestSupport() {
    }

    public static void startServer() throws Exception {
        BackendStub.start();
        BackendStub.reset();
    }

    public static void startServerQuietly() {
        try {
            BackendStub.start();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds, for at most about ten seconds.
     */
    public static void waitFor(BooleanSupplier condition) {
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        fail("timed out waiting");
    }

    public static void signIn(int userId, int gender, String nickName) {
        Shareds.getInstance().setMyInfo(new Gson().fromJson("{\"user_id\":" + userId + ",\"gender\":" + gender
                + ",\"nick_name\":\"" + nickName + "\"}", LoginBean.UserInfoBean.class));
    }

    public static void allowTap() throws Exception {
        Field last = ClickUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }
}
