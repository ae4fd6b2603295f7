/*
 * Shows up to four user cards in a two-column grid, with a bottom popup and a message dialog for
 * the chosen card. Card identity fields (id, nickname, gender, photo, memo, age, follow state)
 * come from the server's recommended user list. Place, distance, time, feel number and job are
 * picked at random on the client. getIntentData runs GlobalTask, whose completion fills cityList
 * and then starts getData and getPersonalData. Tapping a card's avatar opens the detail popup,
 * where the user can close it, report the user, or open a dialog that sends a C2C text through
 * Tencent IM; the follow icon toggles follow state.
 */
package com.quatetia;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.ui.activity.ShareUtil;
import com.brilelio.meiliao.chat.service.FriendshipService;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.db.OtherUserInfoDB;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.entity.CityBean;
import com.brilelio.meiliao.home.entity.UserlistInfo;
import com.brilelio.meiliao.home.params.UserlistReqParam;
import com.brilelio.meiliao.home.service.HomeService;
import com.brilelio.meiliao.home.ui.activity.HomeActivity2;
import com.brilelio.meiliao.personal.model.GlobalBean;
import com.brilelio.meiliao.personal.model.GlobalTask;
import com.brilelio.meiliao.personal.model.PersonalListBean;
import com.brilelio.meiliao.personal.service.SettingService;
import com.brilelio.meiliao.utils.ProgressDialogUtils;
import com.brilelio.meiliao.utils.dialog.DialogUtil;
import com.brilelio.meiliao.utils.dialog.HideDialog;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.CircleImageView;
import com.tencent.TIMConversation;
import com.tencent.TIMConversationType;
import com.tencent.TIMManager;
import com.tencent.TIMMessage;
import com.tencent.TIMTextElem;
import com.tencent.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DebugHomeActivity extends MichatBaseActivity implements View.OnClickListener {
    private String TAG = getClass().getName();
    @BindView(R.id.debug_recyclerview)
    RecyclerView recyclerView;
    @BindView(R.id.iv_debug_exit)
    ImageView ImExit;
    @BindView(R.id.iv_debug_personal)
    ImageView ImPersonal;
    @BindView(R.id.iv_debug_home_bottom_meet)
    ImageView ImResetMeet;

    /**
     * Created in initAdapter(); the success callback in getData() calls notifyDataSetChanged on it
     * without a null check, so it relies on initView() having run first.
     */
    private DebugCardAdapter adapter;

    /**
     * Holds at most four entries from the latest non-empty response; it is cleared before each
     * refill.
     */
    private List<UserlistInfo> userlistInfoList = new ArrayList<>();
    /**
     * The adapter keeps this same list instance, so it must be changed in place and then notified.
     * Its indices are the card positions that the popup, report and follow handlers use.
     */
    private List<OtherPersonalDataBean> otherPersonalDataBeanList = new ArrayList<>();
    private FriendshipService friendshipService = new FriendshipService();
    /**
     * Stays empty until GlobalTask finishes; while it is empty, every card's place falls back to
     * 深圳. Entries are only appended, never cleared, so a repeated fill adds duplicates, which just
     * weights the random pick.
     */
    private List<String> cityList = new ArrayList<>();

    private Random random = new Random();

    /**
     * Blocks a second getData() call from starting while a request is in flight; both callbacks
     * set it back to true.
     */
    private boolean requestFinished = true;

    private UserlistReqParam userlistReqParam = new UserlistReqParam();
    /**
     * Only read in the shown code, so every request asks for page 1.
     */
    private int mPageNumber = 1;
    private HomeService homeService = new HomeService();
    //弹窗
    private PopupWindow popupWindow;

    /**
     * Rebound by initPopupView() each time a popup opens, like the other popup view fields.
     */
    private RelativeLayout closePop;

    /**
     * A new builder is made for each greeting dialog; the close button sets it back to null.
     */
    private AlertDialog.Builder aler;

    private RelativeLayout close_dialog;//关闭弹窗
    private EditText call_message;//发起信息
    private TextView dialog_send;//发送信息
    /**
     * Dismissed by the send button and cancelled by the close button.
     */
    private AlertDialog alertDialog;

    private Button callFriends;
    private CircleImageView friendsHead, myselfHead;
    private TextView userJob, userAge, userSing, feelNumber, userName, userAddress, userTime, userKm;
    private ProgressBar userProgress;
    /**
     * Own avatar URL from getPersonalData(); it stays null until that request succeeds.
     */
    private String headpho;
    private SettingService settingService=new SettingService();

    /**
     * getFriends() and getData() pick one random entry from this array as each card's job.
     */
    public static final String[] WORK_LIST = {"互联网", "IT", "通讯", "电信运营", "网络游戏", "投资", "股票/基金", "保险", "银行", "信托/担保", "咨询",
            "个体经营", "美容美发", "旅游", "酒店餐饮", "休闲娱乐", "贸易", "汽车", "房地产", "物业管理", "装修/装潢", "建筑", "土木工程", "机械制造", "电子",
            "生物医药", "食品", "服装", "能源", "航空", "铁路", "航运/船舶", "公共交通", "物流运输", "媒体出版", "设计", "文化传播", "广告创意", "动漫",
            "公关/会展", "摄影", "影视", "运动体育", "音乐", "模特", "医疗", "法律", "教育", "政府机关", "科研", "公益", "学生"};

    @Override
    protected int getLayoutResId() {
        return R.layout.debug_home_activity;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void getIntentData() {
        super.getIntentData();
        // onPostExecute runs on the main thread after the task. It flattens every area name of
        // every CityBean into cityList, then starts both requests, so the first cards can already
        // use real city names.
        new GlobalTask(this) {
            @Override
            protected void onPostExecute(GlobalBean globalBean) {
                Log.e(TAG, "onPostExecute: " + globalBean.getCityBean().size());

                for (int i = 0; i < globalBean.getCityBean().size(); i++) {
                    CityBean cityBean = globalBean.getCityBean().get(i);
                    for (int j = 0; j < cityBean.getCities().size(); j++) {
                        cityList.add(cityBean.getCities().get(j).getAreaName());
                    }
                }
                getData();
                getPersonalData();
            }

        }.execute();
    }

    /**
     * Appends four placeholder cards with the fixed user id "1" and a null photo, without clearing
     * the list. A call before initAdapter() skips the refresh because adapter is still null.
     */
    public void getFriends() {
        for (int i = 0; i < 4; i++) {
            OtherPersonalDataBean otherPersonalDataBean = new OtherPersonalDataBean();
            otherPersonalDataBean.setUserid("1");
            otherPersonalDataBean.setNickname("是");
            otherPersonalDataBean.setGender("1");
            otherPersonalDataBean.setHeadpho(null);
            otherPersonalDataBean.setContent("++");
            otherPersonalDataBean.setAge("15");
            otherPersonalDataBean.setIsfollow("N");
            if (cityList.size() == 0) {
                otherPersonalDataBean.setPlace("深圳");
            } else {
                try {
                    // The index is drawn from 0..size-1, so every city can be chosen.
                    otherPersonalDataBean.setPlace(cityList.get(random.nextInt(cityList.size())));
                } catch (Exception e) {
                    otherPersonalDataBean.setPlace("深圳");
                }
            }

            // nextInt(800) gives 0..799, and the int addition happens before the string join, so
            // 799 becomes 800 and then "800km".
            otherPersonalDataBean.setKm(random.nextInt(800) + 1 + "km");
            // Gives 1..22 followed by 小时; for example, nextInt returning 0 yields "1小时".
            otherPersonalDataBean.setTime(random.nextInt(22) + 1 + "小时");
            // Range 60..99; setPopMessage() colors the badge by these values.
            otherPersonalDataBean.setFeelnumber(random.nextInt(40) + 60);

            try {
                // nextInt gives 0..51, so every job can be chosen.
                otherPersonalDataBean.setWork(WORK_LIST[random.nextInt(WORK_LIST.length)]);
            } catch (Exception e) {
                otherPersonalDataBean.setWork("通讯");
            }
            otherPersonalDataBeanList.add(otherPersonalDataBean);
        }
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    protected void initView() {
        super.initView();
        ImExit.setOnClickListener(this);
        ImPersonal.setOnClickListener(this);
        ImResetMeet.setOnClickListener(this);
        initAdapter();
        // The flag defaults to false. Until the user presses ok on the dialog, every launch shows
        // it, and choosing close ends the whole process with System.exit(0). Pressing ok stores
        // true, so the dialog is not shown again.
        boolean isKnown = (boolean) ShareUtil.get(getApplicationContext(), "isKnown", false);
        if (!isKnown) {
            DialogUtil.ShowHideDialog(this, new HideDialog.HideClose() {
                @Override
                public void close() {
                    System.exit(0);
                }

                @Override
                public void ok() {
                    ShareUtil.put(DebugHomeActivity.this, "isKnown", true);
                }
            });
        }
    }

    private void initAdapter() {
        // The adapter receives the backing list itself; see otherPersonalDataBeanList.
        adapter = new DebugCardAdapter(this, otherPersonalDataBeanList);

        adapter.setOnItemViewListener(new DebugCardAdapter.OnItemViewListener() {
            @Override
            public void OnviewListener(View view, final int pos) {
                // The adapter reports which child view of the card was tapped; pos is the card's
                // index in otherPersonalDataBeanList.
                switch (view.getId()) {
                    case R.id.circleImageView:
                        Log.e(TAG, "onItemClick: 头像 " + pos);
                        // The popup views are bound into activity fields by initPopupView().
                        // setPopMessage() reads those fields, so it must run after initPopupView().
                        final View root = LayoutInflater.from(DebugHomeActivity.this).inflate(R.layout.debug_popup_window_layout, null, false);
                        initPopupView(root, pos);
                        // The activity holds one popup reference at a time; dispatchTouchEvent()
                        // checks it to block activity touches while the popup is showing.
                        popupWindow = new PopupWindow(DebugHomeActivity.this);
                        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
                        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                        //不获取焦点
                        popupWindow.setFocusable(false);
                        //弹出框可触摸
                        popupWindow.setTouchable(true);
                        //将root作为PopupWindow的内容布局
                        popupWindow.setContentView(root);
                        // With outside touches off and the activity blocking its own touches, the
                        // popup can only be left through its own buttons.
                        popupWindow.setOutsideTouchable(false);
                        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        popupWindow.showAtLocation(root, Gravity.BOTTOM, 0, 0);
                        // Dims the activity window while the popup is up. Every close path in
                        // initPopupView() restores it to 1f.
                        backgroundAlpha(0.5f);
                        setPopMessage(pos);

                        break;
                    case R.id.iv_debug_not_understanding:
                        Log.e(TAG, "onItemClick: 关注 " + pos);
                        // Any value other than "N" counts as followed, so the tap unfollows.
                        if (otherPersonalDataBeanList.get(pos).getIsfollow().equals("N"))
                            followFriend(otherPersonalDataBeanList.get(pos).getUserid(), pos);
                        else
                            unFollowFriend(otherPersonalDataBeanList.get(pos).getUserid(), pos);
                        break;
                }
            }
        });

        // Two cards per row, so up to four cards fill two rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        recyclerView.setLayoutManager(layoutManager);
        // Forces left-to-right order so card positions do not mirror under RTL locales.
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Binds the popup's views into activity fields and wires its three exits. Each listener
     * captures pos so it acts on the card that opened the popup.
     */
    private void initPopupView(final View root, final int pos) {
        //        初始化弹窗view
        friendsHead = root.findViewById(R.id.friends_head);
        myselfHead = root.findViewById(R.id.myself_head);
        callFriends = root.findViewById(R.id.call_friends);
        userJob = root.findViewById(R.id.user_job);
        userAge = root.findViewById(R.id.user_age);
        userSing = root.findViewById(R.id.user_sing);
        myselfHead = root.findViewById(R.id.myself_head);
        userProgress = root.findViewById(R.id.user_progress);
        feelNumber = root.findViewById(R.id.feel_number);
        userAddress = root.findViewById(R.id.user_address);
        userTime = root.findViewById(R.id.user_time);
        userKm = root.findViewById(R.id.user_km);
        userName = root.findViewById(R.id.user_name);
        closePop = root.findViewById(R.id.close_pop);
        closePop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the reference lets dispatchTouchEvent() pass touches to the activity
                // again.
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
            }
        });
        View jubao = root.findViewById(R.id.jubao);
        //                举报
        jubao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
                // Looks up the reported user id through the adapter at the same card position.
                HomeIntentManager.navToAccusationUser(DebugHomeActivity.this, adapter.getItem(pos).getUserid());
            }
        });
//        打招呼发起信息
        callFriends.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                popupWindow = null;
                backgroundAlpha(1f);
                aler = new AlertDialog.Builder(DebugHomeActivity.this);
                View inflate = LayoutInflater.from(DebugHomeActivity.this).inflate(R.layout.debug_layout_dialog, null);
                // Must run before the close listener below, because it assigns close_dialog.
                initview_dialog(inflate, pos);
                aler.setView(inflate);
                alertDialog = aler.create();
                alertDialog.show();
                close_dialog.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Only the builder reference is cleared here; alertDialog keeps the closed
                        // dialog until the next greeting replaces it.
                        alertDialog.cancel();
                        aler = null;
                    }
                });

            }
        });
    }

    /**
     * Binds the greeting dialog's views into fields and wires the send button for the card at pos.
     */
    private void initview_dialog(View inflate, final int pos) {
        close_dialog = inflate.findViewById(R.id.close_dialog);
        call_message = inflate.findViewById(R.id.call_message);
        dialog_send = inflate.findViewById(R.id.dialog_send);

        dialog_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is sent as-is; the shown code has no check for empty input.
                String s = call_message.getText().toString();
                //获取单聊会话
                TIMConversation conversation = TIMManager.getInstance().getConversation(TIMConversationType.C2C, otherPersonalDataBeanList.get(pos).getUserid());
                Log.e("hhhhhhhhhh","111111111111111");
                //构建一条消息
                TIMMessage msg = new TIMMessage();
                Log.e("hhhhhhhhhh","2222222222222222");
                //创建文本消息
                TIMTextElem elem = new TIMTextElem();
                Log.e("hhhhhhhhhh","3333333333333");
                elem.setText(s);

                //将文本元素添加进message中
                msg.addElement(elem);
                Log.e("hhhhhhhhhh","55555555555555");
                //发送消息
                conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {//发送消息回调
                    @Override
                    public void onError(int code, String desc) {//发送消息失败
                        Log.e("hhhhhhhhhh","66666666666666");
                        Toast.makeText(DebugHomeActivity.this, "发送失败", Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    public void onSuccess(TIMMessage msgs) {//发送消息成功
                        Log.e("hhhhhhhhhh","77777777777777");
                        Toast.makeText(DebugHomeActivity.this, "发送成功", Toast.LENGTH_SHORT).show();
                    }
                });
                // Runs right after sendMessage is queued, without waiting for the result.
                alertDialog.dismiss();
            }
        });
    }

    /**
     * pos is the card position and must be a valid index into otherPersonalDataBeanList.
     */
    public void setPopMessage(final int pos) {
        // Fills the popup fields bound by initPopupView(); getFeelnumber() is used as an int for
        // the badge color and the progress bar.
        final OtherPersonalDataBean otherPersonalDataBean = otherPersonalDataBeanList.get(pos);
        userName.setText(otherPersonalDataBean.getNickname());
        userAge.setText(otherPersonalDataBean.getAge());
        userSing.setText(otherPersonalDataBean.getContent());
        userJob.setText(otherPersonalDataBean.getWork());
        userAddress.setText(otherPersonalDataBean.getPlace());
        feelNumber.setText(otherPersonalDataBean.getFeelnumber() + "");
        userKm.setText(otherPersonalDataBean.getKm());
        userTime.setText(otherPersonalDataBean.getTime());
        // myselfHead shows headpho, which is loaded by getPersonalData(). If that request has not
        // returned yet, headpho is still null and app_logo is the error fallback.
        Glide.with(DebugHomeActivity.this).load(otherPersonalDataBean.getHeadpho()).into(friendsHead);
        Glide.with(DebugHomeActivity.this).load(headpho).error(R.drawable.app_logo).into(myselfHead);
        // Badge color by feel number: 95 is purple, 85 orange, 72 blue, and 65 falls to green.
        // Generated values are 60..99, so green covers 60..69.
        if (otherPersonalDataBean.getFeelnumber() > 89)
            feelNumber.setBackgroundResource(R.drawable.debug_good_feel_purple);
        else if (otherPersonalDataBean.getFeelnumber() > 79 && otherPersonalDataBean.getFeelnumber() < 90)
            feelNumber.setBackgroundResource(R.drawable.debug_good_feel_orange);
        else if (otherPersonalDataBean.getFeelnumber() > 69 && otherPersonalDataBean.getFeelnumber() < 80)
            feelNumber.setBackgroundResource(R.drawable.debug_good_feel_blue);
        else
            feelNumber.setBackgroundResource(R.drawable.debug_good_feel_green);

        // With a maximum of 100, the bar's fill fraction equals the feel number; for example, 85
        // fills 85 percent.
        userProgress.setMax(100);
        userProgress.setProgress(otherPersonalDataBean.getFeelnumber());
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    public void backgroundAlpha(float bgAlpha) {
        // Changes the alpha of the whole activity window; 0.5f dims it behind the popup and 1f
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        //0.0-1.0
        getWindow().setAttributes(lp);
        // The dim flag is added on every call, including restores, and the shown code never clears
        // it.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    }

    /**
     * Both the synchronized modifier and requestFinished act here: a call made while a request is
     * pending does nothing and starts no new request.
     */
    public synchronized void getData() {
        if (requestFinished) {
            // Both callbacks close this progress dialog, so it cannot stay on screen after a
            // reply.
            ProgressDialogUtils.showProgressDialog(this, getResourceString(com.chad.library.R.string.loading));
            requestFinished = false;
            // Asks for the recommended tab from the start (lasttime 0) near the coordinates stored
            // in HomeActivity2's static fields.
            userlistReqParam.lasttime = 0;
            userlistReqParam.tab = "recomm";
            userlistReqParam.page = mPageNumber;
            userlistReqParam.latitude = HomeActivity2.STR_LATITUDE;
            userlistReqParam.longitude = HomeActivity2.STR_LONGITUDE;
            homeService.getUserList(userlistReqParam, new ReqCallback<UserlistReqParam>() {
                @Override
                public void onSuccess(UserlistReqParam userlistReqParam) {
                    // A null or empty list keeps the current cards; the code below still refreshes
                    // and resets the flag.
                    if (userlistReqParam.dataList != null && userlistReqParam.dataList.size() > 0) {
                        // Both lists are cleared together, so card positions stay aligned with
                        // userlistInfoList.
                        userlistInfoList.clear();
                        otherPersonalDataBeanList.clear();
                        // Caps the cards at four: a list of 10 gives end 4, and a list of 3 gives
                        // end 3.
                        int end = 4;
                        if (userlistReqParam.dataList.size() <= 4)
                            end = userlistReqParam.dataList.size();
                        userlistInfoList.addAll(userlistReqParam.dataList.subList(0, end));
                            for (UserlistInfo userlistInfo : userlistInfoList) {
                                OtherPersonalDataBean otherPersonalDataBean = new OtherPersonalDataBean();
                                otherPersonalDataBean.setUserid(userlistInfo.userid);
                                otherPersonalDataBean.setNickname(userlistInfo.nickname);
                                otherPersonalDataBean.setGender(userlistInfo.gender);
                                otherPersonalDataBean.setHeadpho(userlistInfo.headpho);
                                otherPersonalDataBean.setContent(userlistInfo.memotext);
                                otherPersonalDataBean.setAge(userlistInfo.age);
                                otherPersonalDataBean.setIsfollow(userlistInfo.isFollow);
                                // Place, distance, time, feel number and job use the same random
                                // rules as getFriends().
                                if (cityList.size() == 0) {
                                    otherPersonalDataBean.setPlace("深圳");
                                } else {
                                    try {
                                        otherPersonalDataBean.setPlace(cityList.get(random.nextInt(cityList.size())));
                                    } catch (Exception e) {
                                        otherPersonalDataBean.setPlace("深圳");
                                    }
                                }

                                otherPersonalDataBean.setKm(random.nextInt(800) + 1 + "km");
                                otherPersonalDataBean.setTime(random.nextInt(22) + 1 + "小时");
                                otherPersonalDataBean.setFeelnumber(random.nextInt(40) + 60);
                                try {
                                    otherPersonalDataBean.setWork(WORK_LIST[random.nextInt(WORK_LIST.length)]);
                                } catch (Exception e) {
                                    otherPersonalDataBean.setWork("通讯");
                                }
                                otherPersonalDataBeanList.add(otherPersonalDataBean);
                            }
                    }
                    // Runs for any successful reply, even an empty one, before the next request is
                    // allowed.
                    adapter.notifyDataSetChanged();
                    requestFinished = true;
                    ProgressDialogUtils.closeProgressDialog();
                }

                @Override
                public void onFail(int errno, String message) {
                    Log.e(TAG, message);
                    requestFinished = true;
                    ProgressDialogUtils.closeProgressDialog();
                }
            });

        }
    }

    @Override
    public void onClick(View v) {
        // Each of the three bottom icons opens its own debug screen; this activity stays
        // underneath.
        switch (v.getId()) {
            case R.id.iv_debug_exit:
                startActivity(new Intent(this, DebugSetActivity.class));
                break;
            case R.id.iv_debug_personal:
                startActivity(new Intent(this, DebugPersonalActivity.class));
                break;
            case R.id.iv_debug_home_bottom_meet:
                startActivity(new Intent(this, DebugTestActivity.class));
                break;
        }
    }

    /**
     * 关注好友
     */
    private void followFriend(final String userid, final int pos) {
        // A null id does nothing and gives the user no feedback.
        if (userid != null) {
            friendshipService.followUser(userid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // On success, the local DB, the card's in-memory state and the grid are
                    // updated together, so the next tap on the icon calls unFollowFriend.
                    OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "Y");
                    otherPersonalDataBeanList.get(pos).setIsfollow("Y");
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(int errno, String message) {
                    // On failure, nothing local changes, so the card keeps its previous follow
                    // state.
                    Log.i(TAG, "onFail: " + message);
                }
            });
        }
    }

    /**
     * 取消关注
     */
    private void unFollowFriend(final String userid, final int pos) {
        if (userid != null) {
            friendshipService.cancelFollowUser(userid, new ReqCallback<String>() {
                @Override
                public void onSuccess(String s) {
                    // Mirrors followFriend(), writing "N" so the next tap follows again.
                    OtherUserInfoDB.updateOtherUserInfoReqParamIsfollow(userid, "N");
                    otherPersonalDataBeanList.get(pos).setIsfollow("N");
                    adapter.notifyDataSetChanged();
                }

                @Override
                public void onFail(int errno, String message) {
                    Log.i(TAG, "onFail: " + message);
                }
            });
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // While the popup is showing, touch events to the activity are dropped by returning false.
        // The popup's own window still receives its touches.
        if (popupWindow != null && popupWindow.isShowing()) {
            return false;
        } else {
            return super.dispatchTouchEvent(ev);
        }
    }

    /**
     * Loads the current user's profile only to get the avatar for the popup.
     */
    private void getPersonalData(){
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean result) {
                KLog.d("personalFragment-onSuccess", result);
                if (result != null) {
                    // Stored only; a popup already on screen keeps its fallback image until the
                    // next setPopMessage() call.
                    headpho=result.headpho;
                }
            }

            @Override
            public void onFail(int errNo, String msg) {
                KLog.d("personalFragment-onFail", msg);
            }
        });
    }
}
