/*
 * Builds a confirm dialog entirely in code and reports the outcome to one optional listener. The
 * right button leads to onFinish. The left button, the back key and outside touches lead to
 * onCancel. Each button dismisses the dialog first and then notifies the listener. dismiss() does
 * not run the cancel listener, so a left-button click reports onCancel only once. The title can be
 * hidden and the right-button text replaced after construction.
 */
package base.lib.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Confirm dialog: title "提示", the message, and the buttons "取消" (left) and "确定" (right).
 * Its views are built in code.
 */
public class MessageDialog extends Dialog {

    /**
     * Kept as a field so hideTitle can reach it after construction.
     */
    private final TextView mTitle;
    private final TextView mRightButton;
    /**
     * Null means the buttons only dismiss. It is read on each click, so it can be set or replaced
     * at any time before the user responds.
     */
    private OnDialogFinishListener mListener;

    public interface OnDialogFinishListener {
        void onFinish();

        void onCancel();
    }

    public MessageDialog(Context context, String msg) {
        super(context);
        // Must come before setContentView, because a window feature requested after content is set
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Sizes are in dp scaled by density. For example, at density 2 the 20 dp padding becomes
        // 40 px.
        int pad = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackgroundDrawable(bg);

        mTitle = new TextView(context);
        mTitle.setText("提示");
        mTitle.setTextColor(0xFF333333);
        mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        mTitle.setTypeface(Typeface.DEFAULT_BOLD);
        mTitle.setGravity(Gravity.CENTER);
        mTitle.setPadding(pad, pad, pad, 0);
        root.addView(mTitle);

        TextView message = new TextView(context);
        message.setText(msg);
        message.setTextColor(0xFF666666);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        message.setGravity(Gravity.CENTER);
        message.setPadding(pad, pad, pad, pad);
        root.addView(message);

        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        // A full-width view 1 px tall serves as the divider above the button row.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        TextView leftButton = button(context, "取消", 0xFF666666);
        mRightButton = button(context, "确定", 0xFFFF6600);
        View split = new View(context);
        split.setBackgroundColor(0xFFE5E5E5);
        // Zero width with equal weights splits the row evenly between the two buttons, with a 1 px
        // separator between them.
        buttons.addView(leftButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        buttons.addView(split, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(mRightButton, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        root.addView(buttons, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (48 * density)));

        setContentView(root);
        // The transparent window background lets the rounded corners of the white root show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is 80% of the screen width; for example, a 1080 px wide screen gives 864 px.
        getWindow().setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                ViewGroup.LayoutParams.WRAP_CONTENT);

        leftButton.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onCancel();
        });
        mRightButton.setOnClickListener(v -> {
            dismiss();
            if (mListener != null) mListener.onFinish();
        });
        // The back key and (when cancelable) an outside touch end in onCancel too.
        setOnCancelListener(dialog -> {
            if (mListener != null) mListener.onCancel();
        });
    }

    /**
     * Builds a centred 16 sp text label that works as a flat button.
     */
    private static TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        return button;
    }

    /**
     * Removes the title from the layout; the message keeps its own padding on every side.
     */
    public void hideTitle() {
        mTitle.setVisibility(View.GONE);
    }

    public void setRightButton(String text) {
        mRightButton.setText(text);
    }

    public void setDialogFinishListener(OnDialogFinishListener listener) {
        mListener = listener;
    }
}
