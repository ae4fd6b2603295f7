/*
 * Sends a report about the user in the USERID extra, with the reason typed on screen. The base
 * class runs getIntentData before initView, so userid is known before the submit button can be
 * clicked.
 */
package com.brilelio.meiliao.home.ui.activity;

import android.view.View;
import android.widget.EditText;

import com.brilelio.meiliao.R;
import com.brilelio.meiliao.common.base.MichatBaseActivity;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.home.HomeIntentManager;
import com.brilelio.meiliao.home.service.HomeService;
import com.brilelio.meiliao.utils.ToastUtil;

/**
 * Reports a user: the reason goes to the backend, its answer is toasted and the screen closes; a
 * refusal is toasted and the screen stays.
 */
public class AccusationActivity extends MichatBaseActivity implements View.OnClickListener {
    private EditText etReason;
    private View btnSubmit;
    private String userid;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_accusation;
    }

    @Override
    protected void getIntentData() {
        userid = getIntent().getStringExtra(HomeIntentManager.USERID);
    }

    @Override
    protected void initView() {
        etReason = findViewById(R.id.et_accusation_reason);
        btnSubmit = findViewById(R.id.btn_accusation_submit);
        btnSubmit.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The button stays disabled while the request runs, so repeated taps do not send the
        // report twice; only a failure enables it again.
        btnSubmit.setEnabled(false);
        // Surrounding spaces are trimmed, and an empty reason is still sent.
        new HomeService().accusationUser(userid, etReason.getText().toString().trim(), new ReqCallback<String>() {
            @Override
            public void onSuccess(String answer) {
                // The toast shows the backend's answer text before the screen closes.
                ToastUtil.showShortToastCenter(AccusationActivity.this, answer);
                finish();
            }

            @Override
            public void onFail(int errno, String message) {
                btnSubmit.setEnabled(true);
                ToastUtil.showShortToastCenter(AccusationActivity.this, message);
            }
        });
    }
}
