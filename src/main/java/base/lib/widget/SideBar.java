/*
 * Draws the index letters in equal vertical slots and maps the touch position to a slot. The
 * selected slot index links touch handling and drawing. Touches update it and call invalidate,
 * drawing highlights it, and lifting or cancelling resets it. The listener hears only about
 * changes, not about repeated moves inside the same slot.
 */
package base.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

/**
 * A–Z and '#' index column. Touching or sliding over a letter reports it and shows it in the
 * given TextView until the finger is lifted.
 */
public class SideBar extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private OnTouchingLetterChangedListener mListener;
    private TextView mTextDialog;
    /**
     * -1 means no letter is selected; otherwise it is an index into LETTERS.
     */
    private int mChoose = -1;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }

    public SideBar(Context context) {
        super(context);
    }

    public SideBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTextView(TextView textDialog) {
        mTextDialog = textDialog;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Each letter gets an equal slot; for example, a height of 540 px gives 20 px per slot.
        float singleHeight = (float) getHeight() / LETTERS.length;
        float scaled = getResources().getDisplayMetrics().scaledDensity;
        // Text is 80% of a slot but no larger than 12 sp. For example, a 20 px slot at
        // scaledDensity 3 gives min(16, 36) = 16 px.
        mPaint.setTextSize(Math.min(singleHeight * 0.8f, 12 * scaled));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(i == mChoose ? 0xFF3399FF : 0xFF666666);
            mPaint.setFakeBoldText(i == mChoose);
            float x = (getWidth() - mPaint.measureText(LETTERS[i])) / 2;
            // Ascent is negative, so this baseline places the glyph midway between the top and
            // bottom of its slot.
            float y = singleHeight * i + (singleHeight - mPaint.ascent() - mPaint.descent()) / 2;
            canvas.drawText(LETTERS[i], x, y, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        // Release or cancel clears the selection and consumes the event.
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mChoose = -1;
            if (mTextDialog != null) mTextDialog.setVisibility(View.INVISIBLE);
            invalidate();
            return true;
        }
        // Example: y 110 on a height of 540 gives 110 / 540 × 27 = 5.5, which truncates to 5, the
        // letter F.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        // Positions outside the range are ignored, and so is the slot that is already selected.
        if (index != mChoose && index >= 0 && index < LETTERS.length) {
            mChoose = index;
            if (mListener != null) mListener.onTouchingLetterChanged(LETTERS[index]);
            if (mTextDialog != null) {
                mTextDialog.setText(LETTERS[index]);
                mTextDialog.setVisibility(View.VISIBLE);
            }
            invalidate();
        }
        // Returns true on every path, so the view keeps receiving the moves of the same gesture.
        return true;
    }
}
