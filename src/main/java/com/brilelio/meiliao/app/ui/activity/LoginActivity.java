package com.brilelio.meiliao.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.api.HttpApi;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.base.ResponseResult;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.common.constants.AppConstants;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.personal.entity.UserInfo;
import com.brilelio.meiliao.personal.model.PersonalListBean;
import com.brilelio.meiliao.personal.service.UserService;
import com.brilelio.meiliao.utils.SPUtil;
import com.brilelio.meiliao.utils.ToastUtil;
import com.mm.qcloud.tlslib.service.TlsBusiness;
import com.quatetia.DebugHomeActivity;

/**
 * The launcher: account and password sign in to the backend, then the home screen opens.
 */
public class LoginActivity extends MichatBaseActivity implements View.OnClickListener {
    private EditText etAccount;
    private EditText etPassword;
    private Button btnLogin;
    private UserService userService = new UserService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        etAccount = findViewById(R.id.et_account);
        etPassword = findViewById(R.id.et_password);
        btnLogin = findViewById(R.id.btn_login);
        etAccount.setText(getIntent().getStringExtra(HomeIntentManager.ACCOUNT));
        etPassword.setText(getIntent().getStringExtra(HomeIntentManager.PASSWORD));
        btnLogin.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        btnLogin.setEnabled(false);
        userService.login(etAccount.getText().toString().trim(), etPassword.getText().toString(), new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                UserInfo.getInstance().setId(data.userid);
                AppConstants.SELF_SEX = data.sex;
                TlsBusiness.login(data.userid);
                loadSysParam();
            }

            @Override
            public void onFail(int errno, String message) {
                btnLogin.setEnabled(true);
                ToastUtil.showShortToastCenter(LoginActivity.this, message);
            }
        });
    }

    /**
     * Caches the system parameters for the friend-list tabs, then opens the home screen; without
     * them the screens fall back to their fixed tabs.
     */
    private void loadSysParam() {
        userService.getSysParam(new ReqCallback<ResponseResult>() {
            @Override
            public void onSuccess(ResponseResult data) {
                new SPUtil(SPUtil.SYSTEM_SETTING).put(HttpApi.Setting.GET_SYS_PARAM, data.getData().toString());
                openHome();
            }

            @Override
            public void onFail(int errno, String message) {
                openHome();
            }
        });
    }

    private void openHome() {
        startActivity(new Intent(this, DebugHomeActivity.class));
        finish();
    }
}
