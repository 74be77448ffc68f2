/*
 * Spinner adapter whose first row is a fixed title item, disabled and grey, with the caller's
 * values following from position 1. setValues rebuilds the rows and keeps the list for
 * getPosition, which shifts indices by one to step over the title.
 */
package com.pelriria.android.core.common;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * This ArrayAdapter allows to disable the first item and also display a title.
 */

public class TitledAdapter<T> extends ArrayAdapter<T> {

    private final T title;
    private List<T> values;

    public TitledAdapter(final Context pContext, final T pTitle) {
        super(pContext, android.R.layout.simple_spinner_dropdown_item);
        title = pTitle;
    }

    public void setValues(final List<T> pValues) {
        clear();
        add(title);
        addAll(pValues);
        values = pValues;
    }

    @Override
    public View getDropDownView(final int pPosition, final View pConvertView, @NonNull final ViewGroup pParent) {
        final View view = super.getDropDownView(pPosition, pConvertView, pParent);
        // The cast holds because the framework layout passed in the constructor has a
        // CheckedTextView as its root.
        final CheckedTextView textView = (CheckedTextView) view;
        if (isEnabled(pPosition)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.GRAY);
        }
        return view;
    }

    @Override
    public int getPosition(final T pItem) {
        // Example: with values [A, B], B gives 1 + 1 = 2, and an item not in the list gives -1 + 1
        // = 0, the title row. setValues must have run first.
        return values.indexOf(pItem) + 1;
    }

    @NonNull
    @Override
    public View getView(final int pPosition, final View pConvertView, @NonNull final ViewGroup pParent) {
        final View view = super.getView(pPosition, pConvertView, pParent);
        final CheckedTextView textView = (CheckedTextView) view;
        if (isEnabled(pPosition)) {
            textView.setTextColor(Color.BLACK);
        } else {
            textView.setTextColor(Color.GRAY);
        }
        return view;
    }

    @Override
    public boolean isEnabled(final int pPosition) {
        return pPosition > 0;
    }
}
