/*
 * Loads one list of users from the server and shows it in a RecyclerView through MyFansAdapter. An
 * empty text is shown when nothing comes back. The list URL and the empty text are open
 * properties, so subclasses can point the same screen at another list. The first load is triggered
 * by init, after the view is bound; initData can be called again later to refresh.
 */
package com.nt.yipan.app.ui.friends

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.lzy.okgo.OkGo
import com.lzy.okgo.cache.CacheMode
import com.lzy.okgo.model.Response
import com.nt.yipan.app.base.BaseFragment
import com.nt.yipan.app.base.api.ApiPaths
import com.nt.yipan.app.bean.home.HomeListBean
import com.nt.yipan.app.callback.JsonCallback
import com.nt.yipan.app.callback.LzyResponse
import com.nt.yipan.app.databinding.FragmentAttentionBinding
import com.nt.yipan.app.ui.me.adapter.MyFansAdapter

/**
 * 关注 (type 0) 或 粉丝 (type 1) 列表
 */
open class AttentionFragment : BaseFragment() {
    private lateinit var binding: FragmentAttentionBinding
    private lateinit var mAdapter: MyFansAdapter

    /**
     * An instance member, so calling it needs an existing fragment; it returns a new one with
     * "type" in its arguments.
     */
    fun newInstance(type: Int): AttentionFragment {
        val fragment = AttentionFragment()
        fragment.arguments = Bundle().apply { putInt("type", type) }
        return fragment
    }

    /**
     * Only type 1 picks the fans list: type 0, any other value, or missing arguments (null
     * compared with 1) fall back to the follow list.
     */
    protected open val listUrl: String
        get() = if (arguments?.getInt("type") == 1) ApiPaths.FANS_LIST else ApiPaths.FOLLOW_LIST

    protected open val emptyText: String
        get() = if (arguments?.getInt("type") == 1) "暂无粉丝" else "暂无关注"

    override fun initBindView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = FragmentAttentionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun initView(): View? = null

    /**
     * The adapter must exist before initData runs, because initData skips loading while mAdapter
     * is uninitialised.
     */
    override fun init() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MyFansAdapter(mContext)
        binding.recyclerView.adapter = mAdapter
        initData()
    }

    /**
     * Reloads the list; before the view exists there is nothing to fill.
     */
    fun initData() {
        // Covers callers that refresh before init: the call returns silently instead of touching a
        // lateinit field.
        if (!::mAdapter.isInitialized) {
            return
        }
        // NO_CACHE makes every reload hit the server, so a refresh never shows a stale cached
        // list.
        OkGo.post<LzyResponse<HomeListBean>>(listUrl)
            .cacheMode(CacheMode.NO_CACHE)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<HomeListBean>>() {
                override fun onSuccess(response: Response<LzyResponse<HomeListBean>>) {
                    // A null data object or a null list both become an empty list, which clears
                    // the adapter.
                    val list = response.body().data?.list.orEmpty()
                    mAdapter.updateItems(list)
                    // The text is set on each success, so a subclass's emptyText applies; it
                    // becomes visible only when the list is empty.
                    binding.tvNull.text = emptyText
                    binding.tvNull.visibility = if (list.isEmpty()) View.VISIBLE else View.GONE
                }
            })
    }
}
