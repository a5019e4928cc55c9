package base.lib.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Form row: a label on the left and the info text on the right. In XML it takes framework
 * attributes only: android:text = label, android:hint = info hint, and android:inputType, which
 * makes the info an editable field (otherwise it is plain text).
 */
public class CellView extends LinearLayout {

    // Sorted by attribute id, as obtainStyledAttributes needs.
    private static final int[] ATTRS = {android.R.attr.text, android.R.attr.hint, android.R.attr.inputType};

    private TextView mLabel;
    private TextView mInfo;

    public CellView(Context context) {
        this(context, null);
    }

    public CellView(Context context, AttributeSet attrs) {
        super(context, attrs);
        CharSequence label = null;
        CharSequence hint = null;
        int inputType = 0;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, ATTRS);
            label = a.getText(0);
            hint = a.getText(1);
            inputType = a.getInt(2, 0);
            a.recycle();
        }
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = getResources().getDisplayMetrics().density;
        if (getPaddingLeft() == 0 && getPaddingTop() == 0 && getPaddingRight() == 0 && getPaddingBottom() == 0) {
            setPadding((int) (15 * density), (int) (12 * density), (int) (15 * density), (int) (12 * density));
        }

        mLabel = new TextView(context);
        mLabel.setTextColor(0xFF333333);
        mLabel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mLabel.setText(label);
        mLabel.setPadding(0, 0, (int) (10 * density), 0);
        mLabel.setVisibility(TextUtils.isEmpty(label) ? GONE : VISIBLE);
        addView(mLabel, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));

        if (inputType != 0) {
            EditText edit = new EditText(context);
            edit.setInputType(inputType);
            edit.setBackgroundDrawable(null);
            edit.setPadding(0, 0, 0, 0);
            mInfo = edit;
        } else {
            mInfo = new TextView(context);
        }
        mInfo.setTextColor(0xFF666666);
        mInfo.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mInfo.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        mInfo.setHint(hint);
        addView(mInfo, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setInfoText(String text) {
        mInfo.setText(text);
    }

    public String getInfoText() {
        return mInfo.getText().toString();
    }

    /**
     * The info TextView (an EditText when the row is editable).
     */
    public TextView getInfoView() {
        return mInfo;
    }
}
