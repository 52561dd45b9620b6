package com.jalvetec.onkar.module.flight.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for the airline list inside the filter dialog.
 */
public class MyCustomLayoutManager extends LinearLayoutManager {

    /**
     * Adds nothing to LinearLayoutManager, whose default layout is vertical and not reversed.
     */
    public MyCustomLayoutManager(Context context) {
        super(context);
    }
}
