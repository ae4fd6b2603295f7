/*
 * Settings screen with three switches and a set of action rows. The sound and vibration switches
 * are stored locally as 1 or 0 through SPUtil's system settings, while the do-not-disturb switch
 * is read from and written to the server through UserService. Initial switch states are applied
 * with the no-event setters before the listeners are attached, so loading values neither writes
 * settings nor shows toasts; only user toggles reach onCheckedChanged. The rows open the agreement
 * and privacy pages, delete the account, close the app, or log out through exitLogin, which ends
 * on the login screen.
 */
package com.quatetia;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.app.MiChatApplication;
import com.brilelio.meiliao.chat.entity.FriendshipInfo;
import com.brilelio.meiliao.chat.entity.GroupInfo;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.base.ResponseResult;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.personal.UserIntentManager;
import com.brilelio.meiliao.personal.entity.UserConfigInfo;
import com.brilelio.meiliao.personal.entity.UserInfo;
import com.brilelio.meiliao.personal.service.UserService;
import com.brilelio.meiliao.utils.SPUtil;
import com.brilelio.meiliao.utils.ToastUtil;
import com.mm.framework.klog.KLog;
import com.mm.framework.widget.SwitchButton;
import com.mm.qcloud.tlslib.service.TlsBusiness;

public class DebugSetActivity extends MichatBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @BindView(R.id.friends_return)
    RelativeLayout friendsReturn;//返回
    @BindView(R.id.friends_title)
    TextView friendsTitle;//标题
    @BindView(R.id.set_top)
    LinearLayout setTop;
    @BindView(R.id.sb_newmsgvoice)
    SwitchButton sbNewmsgvoice;
    @BindView(R.id.set_notify)
    LinearLayout setNotify;
    @BindView(R.id.sb_newmsgshake)
    SwitchButton sbNewmsgshake;
    @BindView(R.id.set_zhendong)
    LinearLayout setZhendong;
    @BindView(R.id.disturbenable)
    SwitchButton disturbenable;
    @BindView(R.id.set_mian)
    LinearLayout setMian;
    @BindView(R.id.yinsixieyi)
    LinearLayout yinsixieyi;
    @BindView(R.id.yonghuyinsixieyi)
    LinearLayout ll_yong;
    @BindView(R.id.exit_app)
    TextView exitApp;

    private SharedPreferences.Editor editor;
    private SharedPreferences sharedPreferences;
    /**
     * Checked before the do-not-disturb toast, where a true value suppresses it; both request
     * callbacks reset it to false.
     */
    boolean getUserConfigOK=false;
    /**
     * Set on the first user toggle of the do-not-disturb switch, so a getUserConfig reply that
     * arrives afterwards does not overwrite the user's choice.
     */
    boolean disturbChanged=false;
    UserService service = new UserService();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_debug_set;
    }

    @Override
    protected boolean hasTitleBar() {
        return false;
    }

    @Override
    protected void initData() {
        super.initData();

    }

    @Override
    protected void initView() {
        super.initView();
        sharedPreferences = getSharedPreferences("ziya", Context.MODE_PRIVATE);
        editor = sharedPreferences.edit();


        // Only a stored 1 turns a switch on; 0 or any other value leaves it off.
        int result = SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE);
        if (result == 1) {
            sbNewmsgvoice.setCheckedImmediatelyNoEvent(true);
        } else {
            sbNewmsgvoice.setCheckedImmediatelyNoEvent(false);
        }

        int result1 = SPUtil.readSystemSettingSP(SPUtil.NEW_MESSAGE_VIRBRATOR);
        if (result1 == 1) {
            sbNewmsgshake.setCheckedImmediatelyNoEvent(true);
        } else {
            sbNewmsgshake.setCheckedImmediatelyNoEvent(false);
        }


        // The reply arrives asynchronously and can come after the listeners below are attached,
        // which is why it uses setCheckedNoEvent: a plain setChecked would fire onCheckedChanged
        // and send the value straight back to the server.
        service.getUserConfig(new ReqCallback<UserConfigInfo>() {
            @Override
            public void onSuccess(UserConfigInfo data) {
                // When newlistparam is null, or the user has already toggled the switch, the switch
                // keeps its current state.
                if (data.newlistparam != null && !disturbChanged) {
                    // follow_disturb equal to "1" forces the switch on; otherwise
                    // not_disturb_enable decides. For example, follow_disturb "0" with
                    // not_disturb_enable "1" gives on, and "0" with "0" gives off.
                    if (data.follow_disturb.equals("1")){
                        disturbenable.setCheckedNoEvent(true);
                    }else {
                        //免打扰
                        if (data.not_disturb_enable.equals("1")) {
                            disturbenable.setCheckedNoEvent(true);
                        } else {
                            disturbenable.setCheckedNoEvent(false);
                        }
                    }

                }
            }


            @Override
            public void onFail(int errCode, String errMsg) {
                KLog.d(errMsg);
            }
        });
        disturbenable.setOnCheckedChangeListener(this);
        sbNewmsgvoice.setOnCheckedChangeListener(this);
        sbNewmsgshake.setOnCheckedChangeListener(this);



    }


    @OnClick({R.id.friends_return, R.id.yonghuyinsixieyi, R.id.yinsixieyi, R.id.zuxiao, R.id.exit_app, R.id.exit_login})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.friends_return:
                finish();
                break;

            case R.id.yonghuyinsixieyi://用户协议
                UserIntentManager.navToWebViewActivity(null, "User Agreement", HttpApi.USER_INTRODUCTION, DebugSetActivity.this);
                break;
            case R.id.yinsixieyi://隐私协议
                UserIntentManager.navToWebViewActivity(null, "Privacy Policy", HttpApi.USER_POLICY, DebugSetActivity.this);
                break;
            case R.id.zuxiao://注销
                // Account deletion: on success the server's message is toasted and the same logout
                // as the logout row follows; on failure only the error text is shown and exitLogin
                // is not called.
                service.exitDelete(new ReqCallback<ResponseResult>() {
                    @Override
                    public void onSuccess(final ResponseResult data) {
                        // The toast and navigation are posted with runOnUiThread so they run on
                        // the main thread whichever thread delivers the result.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                Log.e("00000000000", "00000000000");
                                ToastUtil.showShortToastCenter(data.getContent());
                                exitLogin();
                            }
                        });
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        ToastUtil.showShortToastCenter(errMsg);
                    }
                });
                break;
            case R.id.exit_app:
                MiChatApplication.getContext().finishActivity();
                break;
            case R.id.exit_login:
                exitLogin();
                break;

        }
    }


    /**
     * Logs out with the current id before that id is cleared, since clearing first would pass
     * null. It then drops the cached friendship and group data, opens the login screen with two
     * empty strings and finishes this activity.
     */
    private void exitLogin() {
        TlsBusiness.logout(UserInfo.getInstance().getId());
        UserInfo.getInstance().setId(null);
        FriendshipInfo.getInstance().clear();
        GroupInfo.getInstance().clear();

        HomeIntentManager.navToLoginActivity(DebugSetActivity.this, "", "");
        finish();

    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            // Each local switch writes 1 or 0 under its own key and confirms with a toast; nothing
            // is sent to the server for these two.
            case R.id.sb_newmsgvoice:
                if (isChecked) {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE, 1);
                    ToastUtil.showShortToastCenter(this, getResourceString(R.string.enable_sound));
                } else {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VOICE, 0);
                    ToastUtil.showShortToastCenter(this, getResourceString(R.string.disable_sound));
                }
                break;

            case R.id.sb_newmsgshake:
                if (isChecked) {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VIRBRATOR, 1);
                    ToastUtil.showShortToastCenter(this, getResourceString(R.string.enable_vibrate));
                } else {
                    SPUtil.writeSystemSettingSP(SPUtil.NEW_MESSAGE_VIRBRATOR, 0);
                    ToastUtil.showShortToastCenter(this, getResourceString(R.string.disable_vibrate));
                }
                break;
            case R.id.disturbenable:
                final String s = isChecked ? "1" : "0";
                disturbChanged = true;
                // Sends the new value under the not_disturb_enable key; s holds the same value as
                // a final copy for use in the callback.
                service.setUserConfig("not_disturb_enable", isChecked ? "1" : "0", new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {

                        // A toast with the server's reply appended appears only when the mode is
                        // turned on and getUserConfigOK is false; turning it off shows no toast.
                        if (!getUserConfigOK && s.equals("1")) {
                            if (s.equals("1")) {
                                ToastUtil.showShortToastCenter(DebugSetActivity.this, getResourceString(R.string.enable_not_disturb) + data);
                            } else {
                                ToastUtil.showShortToastCenter(DebugSetActivity.this, getResourceString(R.string.disable_not_disturb) + data);
                            }
                        }

                        KLog.d(data);

                        getUserConfigOK=false;
                    }

                    @Override
                    public void onFail(int errCode, String errMsg) {
                        // On failure the switch goes back to its previous state through the
                        // no-event setter, so the revert does not call onCheckedChanged and send
                        // another request.
                        disturbenable.setCheckedNoEvent(!isChecked);
                        getUserConfigOK=false;
                    }
                });
                break;
        }

    }
}
