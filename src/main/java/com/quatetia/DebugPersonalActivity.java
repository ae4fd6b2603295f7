/*
 * Shows the signed-in user's profile screen: a header with name, avatar and a sex icon, above a
 * tab strip paired with a ViewPager of friend-list pages. initView wires the two header buttons
 * and picks the sex icon from AppConstants.SELF_SEX. initData builds the tabs and pages. onStart
 * fetches the profile through SettingService and fills in the name and avatar. The tab set comes
 * from a cached system-parameter string in SPUtil's system-setting store when one exists, and
 * otherwise falls back to three fixed tabs, each page being a
 * DebugFriendListFragment.FollowListFragment made from a type string.
 */
package com.quatetia;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.common.constants.AppConstants;
import com.brilelio.meiliao.common.entity.TabEntity;
import com.brilelio.meiliao.home.adapter.FragmentPagerAdapter;
import com.brilelio.meiliao.home.ui.widget.ScaleTabLayout;
import com.brilelio.meiliao.personal.UserIntentManager;
import com.brilelio.meiliao.personal.model.PersonalListBean;
import com.brilelio.meiliao.personal.model.SysParamBean;
import com.brilelio.meiliao.personal.service.SettingService;
import com.brilelio.meiliao.utils.SPUtil;
import com.brilelio.meiliao.utils.StringUtil;
import com.brilelio.meiliao.utils.rom.GlideLoadUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.tablayout.listener.CustomTabEntity;
import com.mm.framework.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class DebugPersonalActivity extends MichatBaseActivity implements View.OnClickListener {


    @BindView(R.id.iv_debug_personal_back)
    ImageView ImBack;
    @BindView(R.id.iv_debug_edit_person_data)
    ImageView ImEdit;
    @BindView(R.id.debug_image_sex)
    ImageView ImSex;
    @BindView(R.id.tv_debug_personal_name)
    TextView TvName;
    @BindView(R.id.debug_personal_image)
    CircleImageView circleImageView;
    @BindView(R.id.trends_tab_layout)
    ScaleTabLayout mTabLayout;
    @BindView(R.id.trends_pager)
    ViewPager viewPager;

    /**
     * One SettingService instance is created with the activity and reused by each getPersonalData
     * call.
     */
    private SettingService settingService = new SettingService();

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_personal_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initView() {
        super.initView();

        ImBack.setOnClickListener(this);
        ImEdit.setOnClickListener(this);
        // Only the exact string "2" picks the girl icon; any other value, null included, gives the
        // boy icon, since the constant is the argument of equals.
        if ("2".equals(AppConstants.SELF_SEX)) {
            ImSex.setImageResource(R.drawable.debug_sex_gril);
        } else {
            ImSex.setImageResource(R.drawable.debug_sex_boy);
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // This runs on every onStart, not only at creation, so the name and avatar are fetched
        // again each time the screen becomes visible, for example on return from another screen.
        getPersonalData();

    }

    private void getPersonalData() {
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean personalListBean) {
                KLog.d("personalFragment-onSuccess", personalListBean);
                // A null bean leaves the header untouched, and onFail only logs, so on any failure
                // the name and avatar keep what they showed before.
                if (personalListBean != null) {
                    TvName.setText(personalListBean.nickname);

                    // headpho is passed to GlideLoadUtil with this activity as context and
                    // circleImageView as the target view.
                    GlideLoadUtil.getInstance().glideLoadNoDefault(DebugPersonalActivity.this, personalListBean.headpho, circleImageView);
                }
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.d("personalFragment-onFail", errMsg);
            }
        });

    }

    private void setdata(PersonalListBean personalListBean) {
    }

    @Override
    protected void initData() {
        super.initData();
        List<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntitys = new ArrayList<>();
        // The cached parameters are stored under the GET_SYS_PARAM constant as the key; an empty
        // or absent value sends control to the fixed-tab fallback below.
        SPUtil spUtil = new SPUtil(SPUtil.SYSTEM_SETTING);
        String syspam = spUtil.getString(HttpApi.Setting.GET_SYS_PARAM, "");
        if (!StringUtil.isEmpty(syspam)) {
            SysParamBean sysParamBean = SysParamBean.paseSysPamData(syspam);
            List<String> list = new ArrayList<>();
            // Only entry index 1 of messagemenu supplies the tabs, so the parsed data must hold at
            // least two entries; a null or empty summenu leaves both the title list and the page
            // list empty.
            if (sysParamBean.messagemenu.get(1).summenu != null && sysParamBean.messagemenu.get(1).summenu.size() != 0) {
                for (SysParamBean.MenuBean.SumMenu summenu : sysParamBean.messagemenu.get(1).summenu) {

                    // A fragment and its title are appended in the same iteration, so tab position
                    // i always names pager page i.
                    fragments.add(DebugFriendListFragment.FollowListFragment.newInstance(summenu.type));
                    Log.e("gggg", "initData: " + summenu.type + "   " + summenu.name);
                    // Titles are mapped from sub-menu names: "蜜友" shows as "好友", "关注" as "了解", and
                    // any other name, such as "粉丝", is kept.
                    if (summenu.name.equals("蜜友")) {
                        list.add("好友");
                    } else if (summenu.name.equals("关注")) {
                        list.add("了解");
                    } else {
                        list.add(summenu.name);
                    }
                }
            }

            mTabLayout.setTitleList(list);
            // A tab tap scrolls the pager smoothly to that index, and a page swipe reports back
            // through selectPosition below, so the two widgets follow each other whichever one the
            // user touches.
            mTabLayout.addOnScaleTabSelectedListener(new ScaleTabLayout.OnScaleTabSelectedListener() {
                @Override
                public void onScaleTabSelected(int lastPosition, int currentPosition) {
                    viewPager.setCurrentItem(currentPosition, true);

                }
            });
            FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), fragments);
            viewPager.setAdapter(fragmentPagerAdapter);


            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    mTabLayout.selectPosition(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });

            mTabLayout.setDefaultSelectPosition(0);
        } else {
            // With nothing cached, three titles are paired in order with the page types all,
            // follow and follower; the TabEntity objects are used only to read their titles back
            // through getTabTitle.
            tabEntitys.add(new TabEntity("好友", 0, 0));
            tabEntitys.add(new TabEntity("了解", 0, 0));
            tabEntitys.add(new TabEntity("粉丝", 0, 0));
            fragments.add(DebugFriendListFragment.FollowListFragment.newInstance("all"));
            fragments.add(DebugFriendListFragment.FollowListFragment.newInstance("follow"));
            fragments.add(DebugFriendListFragment.FollowListFragment.newInstance("follower"));
            List<String> titles = new ArrayList<>();
            for (CustomTabEntity tabEntity : tabEntitys) {
                titles.add(tabEntity.getTabTitle());
            }
            mTabLayout.setTitleList(titles);
            viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(), fragments));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_debug_personal_back:
                finish();
                break;
            case R.id.iv_debug_edit_person_data:

                UserIntentManager.navToSetUserInfo(this,true);

                break;
        }
    }

}
