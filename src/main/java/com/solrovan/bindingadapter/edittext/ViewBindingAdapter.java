/*
 * Data-binding adapters for text views: one connects up to three ReplyCommands to an EditText's
 * text changes, and the others set the left or right compound drawable from a resource id or add a
 * paint flag. Both drawable adapters read the current four drawables, swap one slot and write all
 * four back. They share one helper that turns id 0 into no drawable.
 */
package com.solrovan.bindingadapter.edittext;

import android.databinding.BindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.EditText;
import android.widget.TextView;

import com.solrovan.command.ReplyCommand;

public final class ViewBindingAdapter {

    /**
     * Text-change commands. The library's setTextWatcher replaces the watcher of an earlier call,
     * so a rebind does not stack watchers. afterTextChanged passes the whole text.
     */
    @BindingAdapter(value = {"beforeTextChangedCommand", "onTextChangedCommand", "afterTextChangedCommand"})
    public static void editTextCommand(EditText editText, final ReplyCommand beforeTextChangedCommand,
                                       final ReplyCommand onTextChangedCommand,
                                       final ReplyCommand<String> afterTextChangedCommand) {
        // A null command gives a null callback, so that phase gets no lambda at all; the final
        // null passes no listener for two-way text binding.
        TextViewBindingAdapter.setTextWatcher(editText,
                beforeTextChangedCommand == null ? null
                        : (TextViewBindingAdapter.BeforeTextChanged) (s, start, count, after) -> beforeTextChangedCommand.execute(),
                onTextChangedCommand == null ? null
                        : (TextViewBindingAdapter.OnTextChanged) (s, start, before, count) -> onTextChangedCommand.execute(),
                afterTextChangedCommand == null ? null
                        : (TextViewBindingAdapter.AfterTextChanged) s -> afterTextChangedCommand.execute(s.toString()),
                null);
    }

    /**
     * A resource id of 0 removes the left drawable; the other compound drawables are kept.
     */
    @BindingAdapter({"drawableLeft"})
    public static void setDrawableLeft(TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        // getCompoundDrawables returns left, top, right, bottom, so only index 0 is replaced;
        // intrinsic bounds size each drawable from its own dimensions.
        textView.setCompoundDrawablesWithIntrinsicBounds(drawable(textView, resId), drawables[1], drawables[2], drawables[3]);
    }

    @BindingAdapter({"drawableRight"})
    public static void setDrawableRight(TextView textView, int resId) {
        Drawable[] drawables = textView.getCompoundDrawables();
        textView.setCompoundDrawablesWithIntrinsicBounds(drawables[0], drawables[1], drawable(textView, resId), drawables[3]);
    }

    /**
     * Adds the paint flag, e.g. 16 (Paint.STRIKE_THRU_TEXT_FLAG) for a crossed-out price.
     */
    @BindingAdapter({"paintFlag"})
    public static void setPaintFlag(TextView textView, int flag) {
        // Bitwise OR only adds bits: flags 1 with flag 16 become 17, and no call here clears a
        // flag.
        textView.setPaintFlags(textView.getPaintFlags() | flag);
    }

    private static Drawable drawable(TextView textView, int resId) {
        return resId == 0 ? null : ContextCompat.getDrawable(textView.getContext(), resId);
    }
}
