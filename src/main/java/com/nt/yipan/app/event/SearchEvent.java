package com.nt.yipan.app.event;

import com.nt.yipan.app.bean.search.SearchChoiceBean;

import java.util.List;

/**
 * Carries a list of SearchChoiceBean items. The list reference is stored as given and not copied,
 * so later changes made by the sender show through getList.
 */
public class SearchEvent {

    private List<SearchChoiceBean> mList;

    public SearchEvent(List<SearchChoiceBean> list) {
        this.mList = list;
    }

    public List<SearchChoiceBean> getList() {
        return mList;
    }

    public void setList(List<SearchChoiceBean> list) {
        mList = list;
    }
}
