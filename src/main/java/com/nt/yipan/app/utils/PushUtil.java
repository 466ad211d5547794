/*
 * Posts system notifications for incoming IM messages and incoming calls from one shared instance
 * whose pushId counter gives each notification a new id. PushNotify drops messages sent by the
 * current user. While the app is in the foreground, it also drops messages the visible screen
 * already covers. It then picks title and content by message kind and creates the high-importance
 * channel on Android 8 and later. It posts either at once or after Glide loads a circular avatar
 * into a custom layout. callNotify posts a full-screen call alert only when backgrounded, after
 * clearing earlier notifications. Both methods end by waking the screen if it is off.
 */
package com.nt.yipan.app.utils;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.PowerManager;
import android.text.Html;
import android.text.TextUtils;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.blankj.utilcode.util.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nt.yipan.app.MyApplication;
import com.nt.yipan.app.R;
import com.nt.yipan.app.bean.db.ConversationBean;
import com.nt.yipan.app.bean.message.OfficialMessageBean;
import com.nt.yipan.app.bean.message.PushMessage;
import com.nt.yipan.app.db.DbManager;
import com.nt.yipan.app.ui.home.UserDetailNewActivity;
import com.nt.yipan.app.ui.main.MainActivity;
import com.nt.yipan.app.ui.message.activity.ChatActivity;
import com.nt.yipan.app.ui.video.VideoCallActivity;
import com.nt.yipan.app.ui.voice.SoundCallActivity;

import f.p.b.a;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

public class PushUtil {
    private static final String TAG = PushUtil.class.getSimpleName();
    /**
     * Created eagerly when the class loads; the private constructor makes getInstance the only way
     * to reach it.
     */
    private static PushUtil instance = new PushUtil();
    /**
     * Incremented just before each notify in both methods, so ids start at 2 and grow across
     * message and call notifications alike.
     */
    private int pushId = 1;

    private PushUtil() {

    }

    public static PushUtil getInstance() {
        return instance;
    }

    public void PushNotify(Message message) {
        String appName = MyApplication.getInstance().getResources().getString(R.string.app_name);
        a.d("  appName -->> " + appName);

        a.d("PushUtil ", Foreground.get().getCurActivityClassName());


        if (message == null) {
            return;
        }
        // Messages from the current user produce no notification; a null sender id is not filtered
        // and goes on.
        if (message.getSenderUserId() != null && message.getSenderUserId().equals(RongIMClient.getInstance().getCurrentUserId())) {
            return;
        }

        //    判断是否在前台运行
        if (Foreground.get().isForeground()) {
            a.d(TAG, " 在前台 -->> ");

            // In the foreground, suppression depends on the visible Activity. MainActivity
            // suppresses only while isMsgIndex is true, and ChatActivity only when its account
            // equals the message target. The user detail, voice call and video call screens always
            // suppress. Any other screen falls through and the notification is posted.
            if (Foreground.get().getCurActivity() instanceof MainActivity) {
                if (((MainActivity) Foreground.get().getCurActivity()).isMsgIndex()) {
                    return;
                }
            } else if (Foreground.get().getCurActivity() instanceof ChatActivity) {
                ChatActivity chatActivity = (ChatActivity) Foreground.get().getCurActivity();
                if (message.getTargetId() != null && message.getTargetId().equals(chatActivity.getIm_account())) {
                    return;
                }
            } else if (Foreground.get().getCurActivity() instanceof UserDetailNewActivity) {
                return;
            } else if (Foreground.get().getCurActivity() instanceof SoundCallActivity) {
                return;
            } else if (Foreground.get().getCurActivity() instanceof VideoCallActivity) {
                return;
            }


        } else {
            a.d(TAG, " 不在前台 -->> ");
        }
        // The channel id is the package name, matching the channel created below for Android 8 and
        // later.
        NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(MyApplication.getInstance(), AppUtils.getAppPackageName());
        Intent notificationIntent = new Intent(MyApplication.getInstance(), MainActivity.class);

        String push_title = "";//push推送的标题
        String push_content;//push推送的内容
        String avatarUrl = "";
        // Three kinds are handled. "VC:PUSH_MSG" content carries its own title and body and is
        // handed to MainActivity as the "push_message" extra. SYSTEM conversations get a title
        // from the TextMessage extra, a fixed official-message text or the app name, with empty
        // content. Everything else is a chat message summarized by IMUtil.
        if (message.getObjectName() != null && message.getObjectName().equals("VC:PUSH_MSG")) {
            push_title = ((PushMessage) message.getContent()).getPush_title();
            push_content = ((PushMessage) message.getContent()).getPush_content();
            notificationIntent.putExtra("push_message", message.getContent());
        } else if (message.getConversationType() == Conversation.ConversationType.SYSTEM) {
            if (message.getContent() instanceof TextMessage) {
                TextMessage textMessage = (TextMessage) message.getContent();
                if (!TextUtils.isEmpty(textMessage.getExtra())) {
                    push_title = textMessage.getExtra();
                } else {
                    push_title = appName;
                }

            } else if (message.getContent() instanceof OfficialMessageBean) {
                push_title = "您有一条新的官方消息";
            } else {
                push_title = appName;
            }
            push_content = "";
        } else {
            push_content = IMUtil.getMsgSummary(message.getContent(), false, true);
            notificationIntent.putExtra("identify", message.getTargetId());

            // The local conversation row is looked up by sender id. With no row, the title falls
            // back to the app name and avatarUrl stays empty, so the plain branch below is used.
            ConversationBean conversationData = DbManager.getInstance().getConversationDataDao().queryOne(message.getSenderUserId());
            if (conversationData != null) {
                push_title = conversationData.getNick_name();
                avatarUrl = conversationData.getAvatar();
            } else {
                push_title = appName;
            }
        }

        NotificationManager mNotificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        //只在Android O之上需要渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            // Recreating a channel with an existing id does not lower its importance, so repeated
            // calls leave the first channel in effect.
            NotificationChannel notificationChannel = new NotificationChannel(AppUtils.getAppPackageName(),
                    appName,
                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLightColor(Color.RED);//指示灯颜色

            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }
        // Only chat messages with a stored avatar take this asynchronous path. Their notification
        // is posted inside the Glide callback, after wakeUpScreen at the end of this method has
        // already run.
        if (!TextUtils.isEmpty(avatarUrl)) {
            // Copied into locals because push_title is reassigned above and so cannot be captured
            // by the anonymous target.
            String senderStr = push_title;
            String contentStr = push_content;
            Glide.with(MyApplication.getInstance())
                    .asBitmap()
                    .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                    .load(avatarUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                            //设置Notification的内容
                            PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), pushId + 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                            // setContent replaces the standard layout with the RemoteViews from
                            // getContentBigView, which shows the sender, the text and the circular
                            // avatar.
                            mBuilder.setContentTitle(senderStr) //设置通知栏标题
                                    .setContentText(contentStr) //设置通知栏显示内容
                                    .setContentIntent(pendingIntent) //设置通知栏点击意图
                                    .setTicker(senderStr + ":" + contentStr) //通知首次出现在通知栏，带上升动画效果的
                                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                                    //Notification.DEFAULT_ALL  使用当前的用户默认设置添加声音、闪灯和振动效果
                                    .setDefaults(Notification.DEFAULT_ALL)
                                    .setContent(getContentBigView(senderStr,contentStr,bitmap))
                                    .setSmallIcon(R.mipmap.icon_app_logo);//设置通知小ICON
                            Notification notification = mBuilder.build();
                            notification.flags |= Notification.FLAG_AUTO_CANCEL;
                            // The pre-increment makes the id equal the request code pushId + 1
                            // read just above; for example, pushId 3 gives request code 4 and
                            // notification id 4.
                            mNotificationManager.notify(++pushId, notification);
                        }

                        // Without the avatar the message is still shown, with the app logo.
                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            // The logo is decoded without the circle crop and sent through the
                            // same success path with a null transition.
                            onResourceReady(BitmapFactory.decodeResource(MyApplication.getInstance().getResources(), R.mipmap.icon_app_logo), null);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    });
        } else {
            //设置Notification的内容
            PendingIntent pendingIntent = PendingIntent.getActivity(MyApplication.getInstance(), pushId + 1, notificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            // Same setup as the avatar path but without the custom view, so the system layout and
            // only the small icon are shown.
            mBuilder.setContentTitle(push_title) //设置通知栏标题
                    .setContentText(push_content) //设置通知栏显示内容
                    .setContentIntent(pendingIntent) //设置通知栏点击意图
                    .setTicker(push_title + ":" + push_content) //通知首次出现在通知栏，带上升动画效果的
                    .setWhen(System.currentTimeMillis())//通知产生的时间，会在通知信息里显示
                    //Notification.DEFAULT_ALL  使用当前的用户默认设置添加声音、闪灯和振动效果
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setSmallIcon(R.mipmap.icon_app_logo);//设置通知小ICON
            Notification notification = mBuilder.build();
            notification.flags |= Notification.FLAG_AUTO_CANCEL;
            // As in the callback, request code and id match, so each message gets its own
            // PendingIntent and extras instead of overwriting the previous one.
            mNotificationManager.notify(++pushId, notification);
        }

        // 点亮屏幕
        wakeUpScreen(MyApplication.getInstance());
    }

    /**
     * Fills the custom notification layout. Content is parsed as HTML, so markup in a summary
     * shows as styled text, and null content becomes empty text.
     */
    private RemoteViews getContentBigView(String senderStr, String contentStr, Bitmap bitmap) {
        RemoteViews views = new RemoteViews(MyApplication.getInstance().getPackageName(), R.layout.view_baig_notify);
        views.setTextViewText(R.id.tv_name,senderStr);
        CharSequence text = contentStr != null ? Html.fromHtml(contentStr) : "";
        views.setTextViewText(R.id.tv_content,text);
        views.setImageViewBitmap(R.id.iv_head,bitmap);
        return views;
    }


    private void wakeUpScreen(Context context) {
        // 获取电源管理器对象
        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // Acts only when the screen is not interactive. ACQUIRE_CAUSES_WAKEUP turns the screen on
        // at acquire, and ON_AFTER_RELEASE lets it stay lit for a short time after the release
        // that follows at once.
        if (!pm.isInteractive()) {
            // 获取唤醒锁
            PowerManager.WakeLock wl = pm.newWakeLock(PowerManager.ACQUIRE_CAUSES_WAKEUP | PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "bright");
            // 点亮屏幕
            wl.acquire(10 * 60 * 1000L /*10 minutes*/);

            // 释放
            wl.release();
        }
    }

    /**
     * Unlike PushNotify, this does nothing in the foreground, whatever screen is visible, and it
     * shows a fixed title and text instead of message content.
     */
    public void callNotify(Class<?> cls) {
        //    判断是否在前台运行
        if (Foreground.get().isForeground()) {
            return;
        }

        // Clears every notification the app has posted, including message notifications, so the
        // call alert is the only one left.
        reset();

        NotificationManager mNotificationManager = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        //只在Android O之上需要渠道
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            String channelId = AppUtils.getAppPackageName();
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    MyApplication.getInstance().getResources().getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH);

            notificationChannel.enableLights(true);
            notificationChannel.setShowBadge(true);
            notificationChannel.setLightColor(Color.RED);//指示灯颜色

            notificationChannel.enableVibration(true);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
            mNotificationManager.createNotificationChannel(notificationChannel);
        }

        // FLAG_ACTIVITY_NEW_TASK is needed because the Activity is started from the application
        // context. Request code 0 with FLAG_UPDATE_CURRENT means each call updates the same
        // PendingIntent.
        Intent intent = new Intent(MyApplication.getInstance(), cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent fullScreenIntent = PendingIntent.getActivity(MyApplication.getInstance(), 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        // PRIORITY_MAX, CATEGORY_CALL and a high-priority full-screen intent make this a
        // call-style alert that can open cls directly. The same PendingIntent also serves as the
        // tap action.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(MyApplication.getInstance(), AppUtils.getAppPackageName())
                .setSmallIcon(R.mipmap.icon_app_logo)
                .setContentTitle(MyApplication.getInstance().getResources().getString(R.string.app_name))
                .setContentText("你有新的来电了,点击立即接听~")
                .setAutoCancel(true)
                .setContentIntent(fullScreenIntent)
                .setWhen(System.currentTimeMillis())
                .setDefaults(Notification.DEFAULT_ALL)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setFullScreenIntent(fullScreenIntent, true);
        // Advances the shared counter before notify, so the call notification takes an id no
        // message notification has used.
        pushId++;
        Notification notification = builder.build();
        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        mNotificationManager.notify(pushId, notification);

        wakeUpScreen(MyApplication.getInstance());
    }

    /**
     * cancelAll removes every notification this app posted, not only ones whose id came from
     * pushId.
     */
    public void reset() {
        NotificationManager nm = (NotificationManager) MyApplication.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
        if (nm != null) {
            nm.cancelAll();
        }
    }

}
