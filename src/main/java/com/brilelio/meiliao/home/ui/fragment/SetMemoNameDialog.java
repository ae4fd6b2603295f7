/*
 * Shows a centred dialog where the user types a memo name for another user. The name goes to the
 * server through FriendshipService, and on success a RefreshNicknameEvent is posted on EventBus.
 * bindView binds the layout, fills in the nickname and avatar from the constructor values,
 * installs a byte-length input filter and a text watcher on the edit field, then raises the soft
 * keyboard. Clicks on the four controls all arrive in onViewClicked. Cancel dismisses at once,
 * commit dismisses once the request calls back either way, and onDestroyView releases the
 * bindings.
 */
package com.brilelio.meiliao.home.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brilelio.meiliao.R;
import com.brilelio.meiliao.chat.service.FriendshipService;
import com.brilelio.meiliao.common.callback.ReqCallback;
import com.brilelio.meiliao.common.widget.BaseCenterDialog;
import com.brilelio.meiliao.home.event.RefreshNicknameEvent;
import com.brilelio.meiliao.utils.StringUtil;
import com.brilelio.meiliao.utils.ToastUtil;
import com.mm.framework.widget.CircleImageView;
import com.mm.framework.widget.RoundButton;

import java.io.UnsupportedEncodingException;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置备注名称 1向服务器发送备注名称设置请求 2发送设置成功更新通知
 */
@SuppressLint("ValidFragment")
public class SetMemoNameDialog extends BaseCenterDialog {

    /**
     * Set only by the four-argument constructor. When the dialog is built through the no-argument
     * one, all four stay null and a commit sends a null userid.
     */
    String userid, nickname, headpho;
    Context mContext;

    /**
     * Returned by ButterKnife.bind in bindView and released in onDestroyView; the bound view
     * fields are null outside that window.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.et_memoname)
    EditText etMemoname;
    @BindView(R.id.iv_clean)
    ImageView ivClean;
    @BindView(R.id.rb_cancle)
    RoundButton rbCancle;
    @BindView(R.id.rb_clean)
    RoundButton rbClean;
    @BindView(R.id.rb_commit)
    RoundButton rbCommit;
    @BindView(R.id.ll_setmemoname)
    LinearLayout llSetmemoname;
    @BindView(R.id.iv_headpho)
    CircleImageView ivHeadpho;

    public SetMemoNameDialog(String userid, String headpho, String nickname, Context mContext) {
        this.userid = userid;
        this.headpho = headpho;
        this.nickname = nickname;
        this.mContext = mContext;
    }

    public SetMemoNameDialog() {
    }

    /**
     * Does nothing when etMemoname is null, that is, before bindView or after onDestroyView has
     * unbound the fields.
     */
    public void showKeyboard() {
        if (etMemoname != null) {
//设置可获得焦点
            etMemoname.setFocusable(true);
            etMemoname.setFocusableInTouchMode(true);
//请求获得焦点
            etMemoname.requestFocus();
//调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) etMemoname.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(etMemoname, 0);
        }
    }

    @Override
    public int getLayoutRes() {
        return R.layout.center_setmemoname;
    }

    @Override
    public void bindView(View v) {
        unbinder = ButterKnife.bind(this, v);
        if (!StringUtil.isEmpty(nickname)) {
            tvNickname.setText(nickname);
        }
        // Glide loads the avatar with mContext, so it needs the context passed to the constructor;
        // a failed load shows head_default.
        if (!StringUtil.isEmpty(headpho)) {
            Glide.with(mContext)
                    .load(headpho)
                    .priority(Priority.HIGH)
                    .skipMemoryCache(true)  //设置跳过内存缓存，但不保证一定不被缓存（比如请求已经在进行中）
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)  //设置磁盘缓存策略,只缓存最终的图像，即降低分辨率后的（或者是转换后的）
                    .error(R.drawable.head_default)  //设置错误图片
                    .into(ivHeadpho);
        }
        // Replacing the filters array drops any filters set in the layout, such as a maxLength, so
        // the 16-byte rule below is the only length limit.
        etMemoname.setFilters(new InputFilter[]{inputFilter});
        etMemoname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the field's current text rather than s, and shows the clear icon only
                // while there is text. Each edit also resets the text colour to black.
                if (TextUtils.isEmpty(etMemoname.getText())) {
                    ivClean.setVisibility(View.GONE);
                } else {
                    ivClean.setVisibility(View.VISIBLE);
                }
                etMemoname.setTextColor(Color.BLACK);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        showKeyboard();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @OnClick({R.id.rb_commit, R.id.rb_clean, R.id.iv_clean, R.id.rb_cancle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_commit:
                // The trimmed text is sent even when it is empty; the hint set on clearing tells
                // the user that an empty label falls back to the user's name.
                final String name = etMemoname.getText().toString().trim();
                FriendshipService service = new FriendshipService();
                service.setUserMemoName(userid, name, new ReqCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtil.showShortToastCenter("设置成功");
                        EventBus.getDefault().post(new RefreshNicknameEvent(data));
                        dismiss();
                    }

                    @Override
                    public void onFail(int code, String msg) {
                        // A failure shows the server's message and still closes the dialog, so the
                        // typed name is lost.
                        ToastUtil.showShortToastCenter(msg);
                        dismiss();
                    }
                });
                break;
            case R.id.rb_cancle:
                dismiss();
                break;
            case R.id.rb_clean:
            case R.id.iv_clean:
                // Setting empty text fires the watcher above, which hides the clear icon.
                etMemoname.setText("");
                etMemoname.setHint("It displays the user's name after you removing the label.");
                break;
        }
    }

    /**
     * 最多16个字节（GB18030编码），一个中文两个字节，一个英文一个字节
     */
    InputFilter inputFilter = new InputFilter() {
        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Counts GB18030 bytes of the current text without any selected range being replaced,
            // plus the insert. A Chinese character counts two bytes and a Latin letter one. With
            // "abc" (3) present, pasting seven Chinese characters (14) gives 17 > 16, so the whole
            // paste is rejected, not trimmed. A deletion is kept whole.
            try {
                int destCount = dest.toString().getBytes("GB18030").length - dest.subSequence(dstart, dend).toString().getBytes("GB18030").length;
                int sourceCount = source.toString().getBytes("GB18030").length;
                 if ((destCount + sourceCount) > 16) {
                    source = "";
                }else if (source.length()<1&& (dend-dstart)>=1){
                     source = "";
                 }
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
                source = "";
            }
            return source;
        }
    };
}
