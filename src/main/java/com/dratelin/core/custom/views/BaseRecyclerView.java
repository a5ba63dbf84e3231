/*
 * Adds one nullable message field, with a getter and a setter, to a RecyclerView; layout and
 * scrolling are unchanged.
 */
package com.dratelin.core.custom.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A RecyclerView that carries the message its adapter shows in the empty row.
 */
public class BaseRecyclerView extends RecyclerView {

    /**
     * Null until setEmptyMessage is called; none of the constructors reads it from XML attributes.
     */
    @Nullable
    private CharSequence emptyMessage;

    public BaseRecyclerView(@NonNull Context context) {
        super(context);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public BaseRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Nullable
    public CharSequence getEmptyMessage() {
        return emptyMessage;
    }

    /**
     * Stores the reference as given; passing null clears the message.
     */
    public void setEmptyMessage(@Nullable CharSequence emptyMessage) {
        this.emptyMessage = emptyMessage;
    }
}
