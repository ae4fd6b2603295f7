/*
 * Inflates the start dialog and sends both buttons to one click handler, which always dismisses
 * first and then calls the outside listener, if one is set.
 */
package com.quatetia;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brilelio.meiliao.R;

/**
 * The quiz intro: confirm stays and starts, cancel leaves; the dialog closes after either.
 */
public class DebugStartDialog extends DialogFragment implements View.OnClickListener {
    /**
     * Optional and set from outside after creation; it is not part of the fragment's saved state,
     * so a dialog recreated by the system starts with it null.
     */
    private ClickListener clickListener;

    public void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.debug_start_dialog, container, false);
        view.findViewById(R.id.tv_start_confirm).setOnClickListener(this);
        view.findViewById(R.id.tv_start_cancel).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (clickListener == null) {
            return;
        }
        // Only the two buttons use this handler, so any click other than confirm is reported as
        // cancle.
        if (v.getId() == R.id.tv_start_confirm) {
            clickListener.confirm();
        } else {
            clickListener.cancle();
        }
    }

    public interface ClickListener {
        void confirm();

        void cancle();
    }
}
