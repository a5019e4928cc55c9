package com.solrovan.bindingadapter.view;

import android.databinding.BindingAdapter;
import android.view.View;

import com.solrovan.command.ReplyCommand;

public final class ViewBindingAdapter {

    /**
     * The listener is always installed. A null command makes clicks do nothing.
     */
    @BindingAdapter({"clickCommand"})
    public static void clickCommand(View view, final ReplyCommand clickCommand) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) clickCommand.execute();
        });
    }

    /**
     * Passes the bound item to the command on each click.
     */
    @BindingAdapter({"clickCommand", "clickItem"})
    public static <T> void clickCommand(View view, final ReplyCommand<T> clickCommand, final T item) {
        view.setOnClickListener(v -> {
            if (clickCommand != null) clickCommand.execute(item);
        });
    }
}
