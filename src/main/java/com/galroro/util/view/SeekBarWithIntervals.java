/*
 * A seek bar with one text label per step and a matching hotness view per step, of which only the
 * one at the current step is visible. onFinishInflate inflates the fixed child layout into this
 * view. setIntervals then builds both rows from a string array, sets the bar's range to match and
 * selects step 0. The step index is the shared key: it picks the visible hotness view and indexes
 * the integer array that getHotnessValue reads and setHotnessValue searches, so that array must
 * line up with the labels.
 */
package com.galroro.util.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.util.LayoutIds;
import res.SeekBarLayouts;
import res.ViewIds;

public class SeekBarWithIntervals extends LinearLayout implements SeekBar.OnSeekBarChangeListener {

    private LinearLayout labelContainer = null;
    private LinearLayout hotnessContainer = null;
    private SeekBar seekBar = null;
    /**
     * These hold the raw MeasureSpec values from the last onMeasure, not pixel sizes, so onLayout
     * can re-measure the label row with the same constraints.
     */
    private int measuredWidth = 0;
    private int measuredHeight = 0;

    public SeekBarWithIntervals(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private View createHotnessView(String labelString) {
        int layoutId = SeekBarLayouts.hotnessItem;
        // Inflated without a parent, so the layout root's params are dropped and addIntervals
        // supplies its own.
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);

        TextView labelTextView = view.findViewById(ViewIds.hotnessLabel);
        labelTextView.setText(labelString);

        return view;
    }

    private TextView createLabelView(String labelString) {
        int layoutId = SeekBarLayouts.labelItem;
        View view = LayoutInflater.from(getContext()).inflate(layoutId, null);

        TextView labelTextView = view.findViewById(ViewIds.labelText);
        labelTextView.setText(labelString);

        return labelTextView;
    }

    private void addIntervals(String[] intervals) {
        // A non-empty label row means the intervals were already built, so a repeat call adds no
        // duplicates.
        if (getLabelContainer().getChildCount() != 0) return;

        for (String interval : intervals) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            );
            // Equal weights split each row evenly, so step i gets the same share of width in both
            // rows.
            params.weight = 1;
            getLabelContainer().addView(createLabelView(interval), params);
            getHotnessContainer().addView(createHotnessView(interval), params);
        }
    }

    private AppCompatActivity getActivity() {
        // Throws ClassCastException unless the view was inflated with an AppCompatActivity as its
        // context.
        return (AppCompatActivity) getContext();
    }

    private LinearLayout getHotnessContainer() {
        if (hotnessContainer == null) {
            // Cached lazily; the lookup finds the container only after onFinishInflate has
            // inflated the child layout.
            hotnessContainer = findViewById(ViewIds.hotnessContainer);
        }
        return hotnessContainer;
    }

    private LinearLayout getLabelContainer() {
        if (labelContainer == null) labelContainer = findViewById(ViewIds.labelContainer);
        return labelContainer;
    }

    private int getProgress() {
        return getSeekBar().getProgress();
    }

    private SeekBar getSeekBar() {
        if (seekBar == null) seekBar = findViewById(ViewIds.seekBar);
        return seekBar;
    }

    public int getHotnessValue() {
        // Progress runs from 0 to the label count minus one, so with five labels it reads entries
        // 0 to 4 of the values array.
        return getResources().getIntArray(LayoutIds.hotnessValues)[getProgress()];
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater inflater = getActivity().getLayoutInflater();
        inflater.inflate(SeekBarLayouts.intervalsLayout, this);

        setIntervals(getResources().getStringArray(LayoutIds.hotnessLabels));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        if (changed) {
            // labelContainer is already set here, because onFinishInflate reached it through
            // getLabelContainer.
            labelContainer.measure(measuredWidth, measuredHeight);
            labelContainer.layout(
                labelContainer.getLeft(),
                labelContainer.getTop(),
                labelContainer.getRight(),
                labelContainer.getBottom()
            );
        }
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        measuredWidth = widthMeasureSpec;
        measuredHeight = heightMeasureSpec;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Hides every hotness view and then shows only the one at the current step, so progress
        // must stay below the child count.
        for (int i = 0; i < getHotnessContainer().getChildCount(); i++) {
            getHotnessContainer().getChildAt(i).setVisibility(INVISIBLE);
        }
        getHotnessContainer().getChildAt(progress).setVisibility(VISIBLE);
    }

    @Override public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override public void onStopTrackingTouch(SeekBar seekBar) {

    }

    private void setIntervals(String[] labels) {
        addIntervals(labels);
        // A max of length - 1 maps each progress value to one label: five labels allow progress 0
        // to 4.
        getSeekBar().setMax(labels.length - 1);
        getSeekBar().setOnSeekBarChangeListener(this);
        // Invoked by hand so that only step 0's hotness view is visible before the user moves the
        // bar.
        onProgressChanged(getSeekBar(), 0, false);
    }

    private void setProgress(int progress) {
        getSeekBar().setProgress(progress);
    }

    public void setHotnessValue(int matchValue) {
        int index = 0;
        int[] values = getResources().getIntArray(LayoutIds.hotnessValues);
        for (int i = 0; i < values.length; i++) {
            // The first matching entry wins; a value found nowhere leaves index at 0 and selects
            // the first step.
            if (values[i] == matchValue) {
                index = i;
                break;
            }
        }
        setProgress(index);
    }
}
