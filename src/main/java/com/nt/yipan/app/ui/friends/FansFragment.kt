/*
 * Shows the fan list: once the view is inflated, init attaches a MyFansAdapter to the RecyclerView
 * and then posts to the fans-list endpoint. The callback puts the returned list into the adapter
 * and shows or hides the empty-state text to match.
 */
package com.nt.yipan.app.ui.friends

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
 * 粉丝列表
 */
class FansFragment : BaseFragment() {
    /**
     * Set in initBindView and read later by initAdapter and the network callback, so both must run
     * after the view is inflated.
     */
    private lateinit var binding: FragmentAttentionBinding
    private lateinit var mAdapter: MyFansAdapter
    private fun getData() {
        // Tagging the request with this fragment lets OkGo cancel it by tag.
        OkGo.post<LzyResponse<HomeListBean>>(ApiPaths.FANS_LIST)
            .cacheMode(CacheMode.FIRST_CACHE_THEN_REQUEST)
            .tag(this)
            .execute(object : JsonCallback<LzyResponse<HomeListBean>>() {
                // Replaces the adapter items with the response list, then switches the
                // placeholder: a list of 0 items shows "暂无粉丝", and any non-empty list hides it.
                override fun onSuccess(response: Response<LzyResponse<HomeListBean>>?) {
                    mAdapter.updateItems(response!!.body().data.list)
                    if (response.body().data.list.size > 0) {
                        binding.tvNull.visibility = View.GONE
                    } else {
                        binding.tvNull.text = "暂无粉丝"
                        binding.tvNull.visibility = View.VISIBLE
                    }
                }
            })
    }

    override fun initBindView(inflater: LayoutInflater?, container: ViewGroup?): View {
        binding = FragmentAttentionBinding.inflate(inflater!!, container, false)
        return binding.root
    }

    override fun initView(): View? {
        return null
    }

    private fun initAdapter() {
        binding.recyclerView.layoutManager = LinearLayoutManager(mContext)
        mAdapter = MyFansAdapter(mContext)
        binding.recyclerView.adapter = mAdapter
    }

    /**
     * initAdapter has to run first, because the callback in getData calls mAdapter.updateItems,
     * and reading the lateinit mAdapter before it is assigned throws.
     */
    override fun init() {
        initAdapter()
        getData()
    }
}
