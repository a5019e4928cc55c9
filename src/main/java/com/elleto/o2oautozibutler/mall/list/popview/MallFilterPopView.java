/*
 * Filter panel with minimum and maximum price fields, a free-shipping checkbox and cancel and
 * confirm buttons, built by inflating its layout into itself. Both buttons read the current inputs
 * and pass them unparsed to one listener, along with the button that was pressed. show and hide do
 * nothing, so whoever holds the view must control its visibility.
 */
package com.elleto.o2oautozibutler.mall.list.popview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.utils.expand.ViewBaseAction;

public class MallFilterPopView extends RelativeLayout implements ViewBaseAction {

    //输入框：最高、最低价格
    private EditText mEtMax;
    private EditText mEtMin;

    //是否包邮
    private CheckBox mCbFreight;

    //取消、确定
    private TextView mTvCan;
    private TextView mTvCon;

    //选择
    public interface OnSelectListener {
        /**
         * mi and ma are the raw field texts, possibly empty. isFreight is "-1" when the checkbox
         * is ticked and an empty string otherwise.
         */
        void getValue(View v, String mi, String ma, String isFreight);
    }
    private OnSelectListener mOnSelectListener;

    public MallFilterPopView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaching to this view makes the layout's widgets its children, which lets the
        // findViewById calls below find them.
        inflater.inflate(R.layout.view_filter, this, true);
        mEtMin = findViewById(R.id.et_min_price);
        mEtMax = findViewById(R.id.et_max_price);
        mCbFreight = findViewById(R.id.cb_freight_set);
        mTvCan = findViewById(R.id.tv_cancel);
        mTvCon = findViewById(R.id.tv_confirm);

        //点击事件
        mTvCan.setOnClickListener(v -> {
            // With no listener set, clicks are silently ignored.
            if(mOnSelectListener != null){
                String mMinP = mEtMin.getText().toString();
                String mMaxP = mEtMax.getText().toString();
                String mFreight = "";
                if(mCbFreight.isChecked()){ mFreight = "-1"; }
                mOnSelectListener.getValue(mTvCan,mMinP,mMaxP,mFreight);
            }
        });
        mTvCon.setOnClickListener(v -> {
            if(mOnSelectListener != null){
                String mMinP = mEtMin.getText().toString();
                String mMaxP = mEtMax.getText().toString();
                String mFreight = "";
                if(mCbFreight.isChecked()){ mFreight = "-1"; }
                mOnSelectListener.getValue(mTvCon,mMinP,mMaxP,mFreight);
            }
        });

    }

    /**
     * Replaces any earlier listener, and passing null stops reporting.
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }
}
