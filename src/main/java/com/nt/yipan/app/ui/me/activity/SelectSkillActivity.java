/*
 * Lets the user toggle skill tags loaded from the server and saves the chosen set when leaving the
 * screen. init reads the stored user info and requests the skill list. Its success callback fills
 * mDatas and installs a TagAdapter that flips each tag's selected flag on tap and redraws. Back,
 * from the icon or the system, collects the selected entries into selectDatas and a comma-joined
 * skill string and posts it. The screen closes when that request finishes, and the stored user
 * info is updated only on success.
 */
package com.nt.yipan.app.ui.me.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.cache.CacheMode;
import com.lzy.okgo.model.Response;
import com.nt.yipan.app.R;
import com.nt.yipan.app.base.BaseActivity;
import com.nt.yipan.app.base.api.ApiPaths;
import com.nt.yipan.app.bean.base.CommonBean;
import com.nt.yipan.app.bean.home.UserDetailsBean;
import com.nt.yipan.app.bean.login.LoginBean;
import com.nt.yipan.app.bean.me.SkillListBean;
import com.nt.yipan.app.callback.JsonCallback;
import com.nt.yipan.app.callback.LzyResponse;
import com.nt.yipan.app.utils.PUtil;
import com.nt.yipan.app.utils.Shareds;
import com.nt.yipan.app.view.RoundTextView;
import com.nt.yipan.app.view.flowview.FlowLayout;
import com.nt.yipan.app.view.flowview.TagFlowLayout;
import com.nt.yipan.app.view.flowview.TagAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @class describe  选择技能标签 页
 */
public class SelectSkillActivity extends BaseActivity {

  @BindView(R.id.iv_back)
  ImageView iv_back;
  @BindView(R.id.tfl_skill)
  TagFlowLayout tfl_skill;
  /**
   * Rebuilt on each back press from the entries of mDatas whose selected flag is 1. It holds the
   * same entry objects, not copies.
   */
  private List<UserDetailsBean.SkillsEntity> selectDatas = new ArrayList<>();

  private LoginBean.UserInfoBean myInfo;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_skill;
  }

  @Override
  protected void init() {
    myInfo = Shareds.getInstance().getMyInfo();

    // The back icon goes through onBackPressed so it saves the same way as the system back button.
    iv_back.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        onBackPressed();
      }
    });

    getSkillList();
  }

  /**
   * Skill entries from the server. This is null until the list request succeeds, and tag taps
   * change each entry's selected flag in place.
   */
  private List<UserDetailsBean.SkillsEntity> mDatas;

  @Override
  public void onBackPressed() {
    // Before the list has loaded there is nothing to save, so the screen closes without a request.
    if (mDatas == null) {
      SelectSkillActivity.this.finish();
      return;
    }
    String commonSkillId = "";
    selectDatas.clear();
    for (int i = 0; i < mDatas.size(); i++) {
      if (mDatas.get(i).getSelected() == 1) {
        selectDatas.add(mDatas.get(i));
        commonSkillId += mDatas.get(i).getSkill() + ",";
      }
    }
    // Drops the trailing comma. Selecting skills A and B builds "A,B," of length 4, and
    // substring(0, 3) yields "A,B". With nothing selected the string stays empty and is sent as
    // is.
    int i = commonSkillId.length();
    if (i > 0) {
      commonSkillId = commonSkillId.substring(0, i - 1);
    }
    updateUserInfo(commonSkillId);
  }

  private void getSkillList() {
    OkGo.<LzyResponse<SkillListBean>>post(ApiPaths.SKILL_LIST).cacheMode(CacheMode.NO_CACHE)
        .tag(this).execute(new JsonCallback<LzyResponse<SkillListBean>>() {
      @Override
      public void onSuccess(Response<LzyResponse<SkillListBean>> response) {
        SelectSkillActivity.this.mDatas = response.body().data.getList();
        tfl_skill.setAdapter(new TagAdapter<UserDetailsBean.SkillsEntity>(mDatas) {
          @Override
          public void onSelected(int position, View view) {
            super.onSelected(position, view);
            // Selected 0 becomes 1 and any other value becomes 0. notifyDataChanged then redraws
            // the tags through getView.
            if (mDatas.get(position).getSelected() == 0) {
              mDatas.get(position).setSelected(1);
            }else {
              mDatas.get(position).setSelected(0);
            }
            notifyDataChanged();
          }

          @Override
          public View getView(FlowLayout parent, int position, UserDetailsBean.SkillsEntity data, int cmd, int status) {
            RoundTextView tv =
                (RoundTextView) LayoutInflater.from(SelectSkillActivity.this.mContext).inflate(R.layout.layout_flash_point_lable, parent, false);
            tv.setText(data.getSkill());
            // Unselected tags are white with a thin grey outline. Selected tags drop the outline
            // and use the entry's bg_color when it is not empty.
            if (data.getSelected() == 0) {
              tv.getDelegate().setBackgroundColor(Color.parseColor("#FFFFFF"));
              tv.getDelegate().setStrokeWidth(PUtil.dip2px(0.5f));
              tv.getDelegate().setStrokeColor(Color.parseColor("#D2D2D2"));
            } else {
              if (!TextUtils.isEmpty(data.getBg_color())) {
                tv.getDelegate().setBackgroundColor(Color.parseColor(data.getBg_color()));
              }
              tv.getDelegate().setStrokeWidth(0);
            }
            return tv;
          }
        });
      }

      @Override
      public void onFinish() {
        super.onFinish();

      }

      @Override
      public void onError(Response<LzyResponse<SkillListBean>> response) {
        super.onError(response);

      }
    });
  }

  private void updateUserInfo(String commonSkillId) {
    OkGo.<LzyResponse<CommonBean>>post(ApiPaths.UPDATE_USER_INFO).params("skills", commonSkillId)
        .cacheMode(CacheMode.NO_CACHE).tag(this)
        .execute(new JsonCallback<LzyResponse<CommonBean>>() {
          // onFinish runs after both success and error, so the screen closes whether or not the
          // save succeeded.
          @Override
          public void onFinish() {
            super.onFinish();
            SelectSkillActivity.this.finish();
          }

          @Override
          public void onSuccess(Response<LzyResponse<CommonBean>> response) {
            Log.e("yyyy", "onSuccess");
            // The stored user info changes only once the server has saved the skills.
            myInfo.setSkills(selectDatas);
            Shareds.getInstance().setMyInfo(myInfo);
          }

          @Override
          public void onError(Response<LzyResponse<CommonBean>> response) {
            super.onError(response);
          }
        });
  }
}
