/*
 * The constructor binds the layout and points both buttons at this one listener. onClick tells
 * them apart by view id.
 */
package com.brilelio.meiliao.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.brilelio.meiliao.R;

/**
 * The first-run notice: its text and two buttons; the dialog closes before the callback runs.
 */
public class HideDialog extends Dialog implements View.OnClickListener {
    private final HideClose hideClose;

    public HideDialog(Context context, HideClose hideClose) {
        super(context);
        this.hideClose = hideClose;
        setContentView(R.layout.dialog_hide_notice);
        // Not cancelable, so back or an outside tap cannot close it without one of the two
        // callbacks running.
        setCancelable(false);
        findViewById(R.id.tv_hide_ok).setOnClickListener(this);
        findViewById(R.id.tv_hide_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (v.getId() == R.id.tv_hide_ok) {
            hideClose.ok();
        } else {
            hideClose.close();
        }
    }

    public interface HideClose {
        void close();

        void ok();
    }
}
