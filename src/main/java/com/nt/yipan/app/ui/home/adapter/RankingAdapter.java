/*
 * Binds the ranking list rows. Each row shows a value, age, name, online status and a chat or
 * accost button, with images and a title picked by the signed-in user's gender value. When the row
 * has a link, its video plays muted and looped through its own ExoPlayer. A row's player is
 * released when the row is recycled, and any players still held in mExoPlayer are released when
 * the host lifecycle is destroyed. Button taps go to ChatClickListener, which calls back into
 * startChat, startChat1 and showAccostGift; these post requests and then open ChatActivity or a
 * guidance dialog depending on the outcome.
 */
package com.nt.yipan.app.ui.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.nt.yipan.app.MyApplication;
import com.nt.yipan.app.R;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.home.StartChatBean;
import com.nt.yipan.app.bean.message.RemindAccostBean;
import com.nt.yipan.app.bean.wall.RankingBean;
import com.nt.yipan.app.callback.JsonCallback;
import com.nt.yipan.app.callback.LzyResponse;
import com.nt.yipan.app.callback.MyServerException;
import com.nt.yipan.app.dialog.ChatGuideAccostDialog;
import com.nt.yipan.app.dialog.ChatGuideRealDialog;
import com.nt.yipan.app.dialog.ChatGuidetureManDialog;
import com.nt.yipan.app.eventbean.ChatAutoBean;
import com.nt.yipan.app.listener.FinishCallback;
import com.nt.yipan.app.ui.home.UserDetailNewActivity;
import com.nt.yipan.app.ui.message.activity.ChatActivity;
import com.nt.yipan.app.utils.RouterUtilKt;
import com.nt.yipan.app.utils.Shareds;
import com.nt.yipan.app.utils.SpUtils;
import com.nt.yipan.app.utils.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Row objects are the same instances the listeners and callbacks hold, so setting chat_type on
 * them changes what convert shows on the next redraw.
 */
public class RankingAdapter extends BaseQuickAdapter<RankingBean.ListDTO, BaseViewHolder> {

    public static final String TAG = "RankingAdapter";
    private String fullKey = "null";
    public String getFullKey() {
        return fullKey;
    }

    /*供同包的点击与回调类取得上下文*/
    Context getAdapterContext() {
        // mContext is inherited from BaseQuickAdapter; AccostCallback and ChatFinishCallback
        // null-check it before starting an activity.
        return mContext;
    }

    /**
     * Tag key on each item view for that row's player, read back in onViewRecycled.
     */
    private static final int VIDEO_EXO_PLAY = R.id.video_releasable;
    /**
     * Players created in convert and not yet released by onViewRecycled; the lifecycle observer
     * releases whatever is left.
     */
    private final List<ExoPlayer> mExoPlayer = new ArrayList<>();

    public RankingAdapter(@NonNull LifecycleOwner lifecycleOwner, @Nullable List<RankingBean.ListDTO> data) {
        super(R.layout.item_ranking_mf, data);
        //列表视频宿主生命周期
        lifecycleOwner.getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                // Only ON_DESTROY has DESTROYED as its target state, so the teardown runs once,
                // when the host is destroyed.
                if (event.getTargetState() == Lifecycle.State.DESTROYED) {
                    closeAndReleaseAllPlayerInstance();
                }
            }
        });
    }

    private void setGSYVideo() {
    }

    private void closeAndReleaseAllPlayerInstance() {
        // Each player is stopped, then released; clearing the list afterwards leaves nothing for a
        // repeated call.
        for (ExoPlayer item : mExoPlayer) {
            item.stop();
            item.release();
        }
        mExoPlayer.clear();
    }

    /**
     * Builds an extractor-based progressive source; DefaultDataSourceFactory serves http(s) as
     * well as local file and content URIs, using the application context and the given user-agent
     * string.
     */
    private MediaSource buildMediaSource(Uri uri) {
        return new ExtractorMediaSource.Factory(
                new DefaultDataSourceFactory(MyApplication.getInstance(), "spx"))
                .createMediaSource(uri);
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void convert(@NonNull BaseViewHolder holder, RankingBean.ListDTO accost) {
        holder.getPosition();
        PlayerView playerView = holder.getView(R.id.playerView);
        ImageView rank_bg = holder.getView(R.id.sex_bg);
        ImageView rank_icon = holder.getView(R.id.icon_bg);
        TextView rank_title = holder.getView(R.id.rank_title);
        TextView rank_value = holder.getView(R.id.rank_value);
        ImageView rank_line = holder.getView(R.id.rank_line);
        TextView rank_line_tv = holder.getView(R.id.rank_tv_line);
        TextView rank_name = holder.getView(R.id.rank_name);
        ImageView rank_ds_lt = holder.getView(R.id.rank_ds_lt);
        ImageView rank_sex_bg = holder.getView(R.id.rank_sex_bg);
        ImageView rank_sex_icon = holder.getView(R.id.rank_sex_icon);
        TextView rank_age = holder.getView(R.id.rank_age);

        Log.e("TAG30", "convert:getChat_type " + holder.getPosition()+"==========" + accost.getChat_type());
        // Gender 0 gets the man images and one title; any other gender value, or no stored
        // profile, gets the women's set and the other title.
        if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
            rank_bg.setImageResource(R.mipmap.rank_man);
            rank_icon.setImageResource(R.mipmap.rank_icon_man);
            rank_title.setText("豪气值");
            rank_sex_bg.setImageResource(R.drawable.rank_sex_bg_man);
            rank_sex_icon.setImageResource(R.mipmap.rank_boy);
        } else {
            rank_bg.setImageResource(R.mipmap.rank_women);
            rank_icon.setImageResource(R.mipmap.rank_icon_women);
            rank_title.setText("魅力值");
            rank_sex_bg.setImageResource(R.drawable.rank_sex_bg);
            rank_sex_icon.setImageResource(R.mipmap.rank_girl);
        }
        // Online status 1 shows the indicator and one label; every other value hides it and shows
        // the other label.
        rank_line.setVisibility(accost.getOnline_status() == 1 ? View.VISIBLE : View.GONE);
        rank_line_tv.setText(accost.getOnline_status() == 1 ? "在线" : "离线");
        // Concatenating with an empty string hands setText a String, so the CharSequence overload
        // is used rather than one that treats an int as a resource id.
        rank_value.setText("" + accost.getValue());
        rank_age.setText("" + accost.getAge());
        rank_name.setText(accost.getNick_name());
        // chat_type 1 shows the chat icon and anything else the accost icon; the callbacks set
        // chat_type to 1 and redraw the row to switch it.
        rank_ds_lt.setImageResource(accost.getChat_type() == 1 ? R.mipmap.rank_liaotian : R.mipmap.rank_dashan);
        // A fresh listener is bound on each convert, capturing this row's data object and holder.
        rank_ds_lt.setOnClickListener(new ChatClickListener(this, accost, holder));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserDetailNewActivity.toActivity(mContext, accost.getUser_id());
            }
        });
        // A row whose link is empty gets no player and no attach listener; al_video and its link
        // must be non-null or this line throws.
        if (accost.getAl_video().getLink().isEmpty()) {
            return;
        }

        // Each bind that has a video link builds a new player with default renderers, track
        // selection and buffering.
        SimpleExoPlayer simpleExoPlayer = ExoPlayerFactory.newSimpleInstance(
                new DefaultRenderersFactory(MyApplication.getInstance()),
                new DefaultTrackSelector(),
                new DefaultLoadControl()
        );
        // Kept on the item view so onViewRecycled can find this exact player for the row.
        holder.itemView.setTag(VIDEO_EXO_PLAY, simpleExoPlayer);

        // 设置播放模式：单个视频一直循环播放
        simpleExoPlayer.setRepeatMode(Player.REPEAT_MODE_ONE);

        MediaSource videoSource = buildMediaSource(Uri.parse(accost.getAl_video().getLink()));

        //加入到播放列表集合
        mExoPlayer.add(simpleExoPlayer);

        // Preparing, attaching to the view and setting play-when-ready starts playback once enough
        // is buffered; with REPEAT_MODE_ONE the single item loops.
        simpleExoPlayer.prepare(videoSource);
        playerView.setPlayer(simpleExoPlayer);
        simpleExoPlayer.setPlayWhenReady(true);
        // 静音播放
        simpleExoPlayer.setVolume(0f);

        // Pauses the row's video when the row leaves the window and resumes it when the row comes
        // back, so off-screen rows do not keep playing. It is kept on the item view so that
        // onViewRecycled can remove it with the player.
        View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(@NonNull View v) {
                simpleExoPlayer.setPlayWhenReady(true);
            }

            @Override
            public void onViewDetachedFromWindow(@NonNull View v) {
                simpleExoPlayer.setPlayWhenReady(false);
            }
        };
        holder.itemView.setTag(R.id.video_attach_listener, attachListener);
        holder.itemView.addOnAttachStateChangeListener(attachListener);
    }

    /**
     * Returns a frame near the start of the video at path, or null when the source cannot be set
     * or decoded; the retriever is released on every path and release errors are swallowed.
     */
    public Bitmap getFirstFrameFromVideo(String path) {

        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {

            // ICE_CREAM_SANDWICH is API 14; the header-map overload gets an empty map here, so no
            // extra request headers are sent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
                retriever.setDataSource(path, new HashMap<String, String>());
            } else {
                retriever.setDataSource(path);
            }
            // 取得视频的第0帧图片
            // The time is in microseconds. With the default option, the nearest sync frame to 0 is
            // returned.
            return retriever.getFrameAtTime(0);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        } finally {
            try {
                retriever.release();
            } catch (Exception ex) {
            }
        }
    }

    /**
     * The player is removed from the list before it is released, and the row lets go of it, so
     * neither a later lifecycle teardown nor the next recycle stops or releases it a second time.
     */
    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        SimpleExoPlayer player = (SimpleExoPlayer) holder.itemView.getTag(VIDEO_EXO_PLAY);
        // Rows bound without a video link have no tagged player, so nothing is released for them.
        if (null != player) {
            mExoPlayer.remove(player);
            player.stop();
            player.release();
            holder.itemView.setTag(VIDEO_EXO_PLAY, null);
            // The listener comes back from its own tag; removing it keeps the released player's
            // attach callbacks from firing when the view is reused.
            holder.itemView.removeOnAttachStateChangeListener((View.OnAttachStateChangeListener) holder.itemView.getTag(R.id.video_attach_listener));
            ((PlayerView) holder.getView(R.id.playerView)).setPlayer(null);
        }
    }

    /**
     * Starts the accost request for this row; AccostCallback keeps the position, user id and
     * counts so its success and error handling can update and redraw that same row.
     */
    final void showAccostGift(final int userId, final int[] counts, int position, RankingBean.ListDTO accost) {
        RouterUtilKt.startAccostChat(mContext, userId, new AccostCallback(this, accost, position, userId, counts), "8");
    }

    /*正常开启聊天*/
    final void startChat(RankingBean.ListDTO accost, final FinishCallback finishCallback) {
        f.p.b.a.d("startOneChat  toUserId = " + accost.getUser_id());
        // The request carries the chat partner id and a from value, and is tagged with this
        // adapter so OkGo can cancel it by that tag.
        PostRequest params = OkGo.post(ApiPaths.START_CHAT)
                .params("chat_user_id", accost.getUser_id())
                .params("from", "8");
        params.tag(this).execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
            @Override
            public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                // The response arrives asynchronously, so the context is checked before any UI
                // work.
                if (mContext == null) {
                    return;
                }
                // A RemindAccostBean for the signed-in user id is saved as JSON through SpUtils on
                // every success, before either UI branch.
                SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                f.p.b.a.d("  startOneChat 0= " + new Gson().toJson(response.body().data));
                // Gender 0 only gets a toast here; any other user is sent to ChatActivity with the
                // im_account from the response, not from the row.
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    ToastUtil.showToast("搭讪成功");
                } else {

                    f.p.b.a.d("startOneChat  1 = " + response.body().data.getAutoMsgs());

                    f.p.b.a.d("startOneChat  2 = " + new Gson().toJson(response.body().data.getAutoMsgs()));


                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("im_account", response.body().data.getIm_account());
                    List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                    // Auto messages are attached only when the list is non-null and non-empty; the
                    // cast requires the returned list to be Serializable.
                    if (autoMsgs != null && autoMsgs.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                        intent.putExtras(bundle);
                    }
                    mContext.startActivity(intent);
                }
                // finishCallback runs after either branch; for gender 0, ChatClickListener passes
                // a ChatFinishCallback, so that user reaches ChatActivity through it after the
                // toast.
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }

            }

            @Override
            public void onError(Response<LzyResponse<StartChatBean>> response) {
                super.onError(response);
                // Server errors are told apart by code: three codes open a guidance dialog and any
                // other shows the server's message; any other failure shows res_info if a body
                // came back.
                if (response.getException() != null && response.getException() instanceof MyServerException) {
                    final MyServerException exception = (MyServerException) response.getException();
                    if (exception == null) {
                        return;
                    }
                    switch (exception.getCode()) {
                        case 400005:
                            new ChatGuideRealDialog(mContext).show();
                            break;
                        case 400011:
                            new ChatGuidetureManDialog(mContext).show();
                            break;
                        case 3000003:

                            new ChatGuideAccostDialog(mContext).show();
                            break;

                        default:
                            ToastUtil.showToast(exception.getMsg());
                            break;
                    }
                } else if (response.body() != null && response.body() instanceof LzyResponse) {
                    ToastUtil.showToast(response.body().res_info);
                }
            }
        });
    }

    /**
     * Same flow as startChat without the from parameter. ChatClickListener calls it for rows
     * already at chat_type 1 when the user is not gender 0, passing a null finishCallback, so
     * success only opens ChatActivity.
     */
    final void startChat1(RankingBean.ListDTO accost, final FinishCallback finishCallback) {
        f.p.b.a.d("startOneChat  toUserId = " + accost.getUser_id());
        PostRequest params = OkGo.post(ApiPaths.START_CHAT)
                .params("chat_user_id", accost.getUser_id());
        params.tag(this).execute(new JsonCallback<LzyResponse<StartChatBean>>(false) {
            @Override
            public void onSuccess(Response<LzyResponse<StartChatBean>> response) {
                if (mContext == null) {
                    return;
                }
                SpUtils.put("guide_cache_author_to_chat", new Gson().toJson(new RemindAccostBean(Shareds.getInstance().getUserId())));
                f.p.b.a.d("  startOneChat 0= " + new Gson().toJson(response.body().data));
                if (Shareds.getInstance().getMyInfo() != null && Shareds.getInstance().getMyInfo().getGender() == 0) {
                    ToastUtil.showToast("搭讪成功");
                } else {

                    f.p.b.a.d("startOneChat  1 = " + response.body().data.getAutoMsgs());

                    f.p.b.a.d("startOneChat  2 = " + new Gson().toJson(response.body().data.getAutoMsgs()));


                    Intent intent = new Intent(mContext, ChatActivity.class);
                    intent.putExtra("im_account", response.body().data.getIm_account());
                    // As in startChat, an empty or missing list sends the chat screen no auto
                    // messages.
                    List<ChatAutoBean> autoMsgs = response.body().data.getAutoMsgs();
                    if (autoMsgs != null && autoMsgs.size() > 0) {
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("auto_bean", (Serializable) autoMsgs);
                        intent.putExtras(bundle);
                    }
                    mContext.startActivity(intent);
                }
                if (finishCallback != null) {
                    finishCallback.onFinish();
                }

            }

            @Override
            public void onError(Response<LzyResponse<StartChatBean>> response) {
                super.onError(response);
                // Error handling matches startChat: the same three codes pick a dialog, and other
                // codes show the server's message.
                if (response.getException() != null && response.getException() instanceof MyServerException) {
                    final MyServerException exception = (MyServerException) response.getException();
                    if (exception == null) {
                        return;
                    }
                    switch (exception.getCode()) {
                        case 400005:
                            new ChatGuideRealDialog(mContext).show();
                            break;
                        case 400011:
                            new ChatGuidetureManDialog(mContext).show();
                            break;
                        case 3000003:

                            new ChatGuideAccostDialog(mContext).show();
                            break;

                        default:
                            ToastUtil.showToast(exception.getMsg());
                            break;
                    }
                } else if (response.body() != null && response.body() instanceof LzyResponse) {
                    ToastUtil.showToast(response.body().res_info);
                }
            }
        });
    }
}
