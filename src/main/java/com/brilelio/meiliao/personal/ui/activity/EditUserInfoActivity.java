/*
 * initView wires the save button first and then asks SettingService for my profile. The reply only
 * pre-fills the nickname field. onClick sends the trimmed text and keeps the button disabled until
 * the backend answers.
 */
package com.brilelio.meiliao.personal.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.personal.model.PersonalListBean;
import com.brilelio.meiliao.personal.service.SettingService;
import com.brilelio.meiliao.utils.ToastUtil;

/**
 * Edit my info: the nickname field starts with my current name; save stores it on the backend and
 * closes, or toasts the backend's refusal.
 */
public class EditUserInfoActivity extends MichatBaseActivity implements View.OnClickListener {
    public static final String IS_SELF = "is_self";

    private EditText etNickname;
    private Button btnSave;
    private SettingService settingService = new SettingService();

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_user_info;
    }

    @Override
    protected void initView() {
        etNickname = findViewById(R.id.et_edit_nickname);
        btnSave = findViewById(R.id.btn_edit_save);
        btnSave.setOnClickListener(this);
        settingService.getMyPam(new ReqCallback<PersonalListBean>() {
            @Override
            public void onSuccess(PersonalListBean data) {
                // Fills the field only while it is still empty, so anything the user typed before
                // the profile arrived is not overwritten.
                if (data != null && etNickname.length() == 0) {
                    etNickname.setText(data.nickname);
                }
            }

            // If loading fails, the field just stays empty and no message is shown.
            @Override
            public void onFail(int errCode, String errMsg) {
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Disabled so repeated taps don't send several requests while one is pending. It is
        // re-enabled only on failure, because success closes the screen.
        btnSave.setEnabled(false);
        // Surrounding spaces are dropped, so "  Bob " is sent as "Bob". An all-space entry goes
        // out as an empty string.
        settingService.setNickname(etNickname.getText().toString().trim(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String data) {
                finish();
            }

            @Override
            public void onFail(int errCode, String errMsg) {
                btnSave.setEnabled(true);
                ToastUtil.showShortToastCenter(EditUserInfoActivity.this, errMsg);
            }
        });
    }
}
