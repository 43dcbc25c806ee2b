/*
 * A full-screen dialog with a yes and a no button that passes each tap to an optional callback and
 * does not close itself. The layout is inflated and the buttons are wired in onCreate. The
 * callbacks are read when a button is tapped, so they can be set before or after the dialog is
 * shown.
 */
package com.jaldavo.traveler.old_sign;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.jaldavo.traveler.R;

public class GoNavDialog extends Dialog {

    private TextView tvNo;
    private TextView tvYes;

    private YesOnClickLister yesOnClickLister;
    private NoOnClickLister noOnClickLister;
    /**
     * Kept for inflating the layout in init.
     */
    private Context context;

    public GoNavDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;

    }

    public GoNavDialog(Context context) {
        // Falls back to the shared base dialog style.
        this(context, R.style.dialog_base_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The views exist only once onCreate has run, that is, after the dialog is first shown.
        init();
    }

    private void init() {

        View view = LayoutInflater.from(context).inflate(R.layout.old_dialog_go_nav, null);
        setContentView(view);
        // Applied after setContentView so the window is stretched to fill the screen.
        getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        tvNo = (TextView) view.findViewById(R.id.tvNo);
        tvYes = (TextView) view.findViewById(R.id.tvYes);
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When no callback is set, a tap does nothing, and the dialog stays open either
                // way.
                if (yesOnClickLister != null) {
                    yesOnClickLister.setOnYesClickListener();
                }
            }
        });
        tvNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (noOnClickLister != null) {
                    noOnClickLister.setOnNoClickListener();
                }
            }
        });
    }


    /**
     * Callback run when the yes button is tapped.
     */
    public interface YesOnClickLister {
        void setOnYesClickListener();
    }

    public YesOnClickLister getYesOnClickLister() {
        return yesOnClickLister;
    }

    public void setYesOnClickLister(YesOnClickLister yesOnClickLister) {
        this.yesOnClickLister = yesOnClickLister;
    }

    public interface NoOnClickLister {
        void setOnNoClickListener();

    }

    public NoOnClickLister getNoOnClickLister() {
        return noOnClickLister;
    }

    public void setNoOnClickLister(NoOnClickLister noOnClickLister) {
        this.noOnClickLister = noOnClickLister;
    }
}
