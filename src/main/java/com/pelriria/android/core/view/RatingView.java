/*
 * Shows a rating summary: the average score as one-decimal text and on a RatingBar, the total
 * count, and five ProgressBars for the count at each star level. Child views are inflated and
 * looked up once at construction. setRating stores the model and calls updateViews, which rewrites
 * every child from it, or resets them all to zero when the model is null. All five bars share one
 * scale, the largest of the five counts, so the most common level fills its bar completely.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.Numbers;
import com.pelriria.android.core.R;
import com.pelriria.android.core.data.model.Rating;
import com.pelriria.android.core.data.model.RatingDistribution;

import java.util.Locale;

public final class RatingView extends RelativeLayout {

    private Rating        rating;
    private TextView      counterText;
    private TextView      averageText;
    private RatingBar     ratingBar;
    private ProgressBar   detail5Bar;
    private ProgressBar   detail4Bar;
    private ProgressBar   detail3Bar;
    private ProgressBar   detail2Bar;
    private ProgressBar   detail1Bar;

    @TargetApi(21)
    public RatingView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        initViews(pContext, pAttrs);
    }

    public RatingView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        initViews(pContext, pAttrs);
    }

    public RatingView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initViews(pContext, pAttrs);
    }

    public RatingView(@NonNull final Context pContext) {
        super(pContext);
        initViews(pContext, null);
    }

    /**
     * Every constructor calls this right after super, so all child references are set before
     * setRating can run; pAttrs is not read here.
     */
    protected void initViews(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        View.inflate(pContext, R.layout.view_rating, this);

        this.averageText = findViewById(R.id.average);
        this.ratingBar = findViewById(R.id.rating);
        this.counterText = findViewById(R.id.counter);
        this.detail5Bar = findViewById(R.id.detail5);
        this.detail4Bar = findViewById(R.id.detail4);
        this.detail3Bar = findViewById(R.id.detail3);
        this.detail2Bar = findViewById(R.id.detail2);
        this.detail1Bar = findViewById(R.id.detail1);
    }

    protected void updateViews() {
        if (rating != null) {
            // Locale.US keeps a dot as the decimal separator on any device locale, and %.1f rounds
            // to one decimal, e.g. a score of 4.36 shows as "4.4".
            averageText.setText(String.format(Locale.US, "%.1f", Numbers.doubleOrZero(rating.getScore())));
            ratingBar.setRating((float) Numbers.doubleOrZero(rating.getScore()));
            counterText.setText(String.valueOf(rating.getTotal()));

            final RatingDistribution distribution = rating.getDistribution();
            final int detail5 = Numbers.intOrDefault(distribution.get5(), 0);
            final int detail4 = Numbers.intOrDefault(distribution.get4(), 0);
            final int detail3 = Numbers.intOrDefault(distribution.get3(), 0);
            final int detail2 = Numbers.intOrDefault(distribution.get2(), 0);
            final int detail1 = Numbers.intOrDefault(distribution.get1(), 0);
            // The nested Math.max picks the largest of the five counts. For example, counts 40,
            // 25, 10, 3 and 2 for five down to one star give max 40, so the five-star bar is full
            // and the four-star bar is 25/40 filled.
            final int max = Math.max(
                    detail1, Math.max(
                            detail2, Math.max(
                                    detail3, Math.max(
                                            detail4, detail5
                                    )
                            )
                    )
            );
            // Each bar's max is set before its progress, because ProgressBar clamps progress to
            // the current max; setting progress first against an older, smaller max would cut it
            // short.
            detail5Bar.setMax(max);
            detail4Bar.setMax(max);
            detail3Bar.setMax(max);
            detail2Bar.setMax(max);
            detail1Bar.setMax(max);
            detail5Bar.setProgress(detail5);
            detail4Bar.setProgress(detail4);
            detail3Bar.setProgress(detail3);
            detail2Bar.setProgress(detail2);
            detail1Bar.setProgress(detail1);
        } else {
            // With no rating every child is reset, so a reused view shows nothing left over from
            // an earlier model; max 0 with progress 0 leaves all bars empty.
            averageText.setText("0.0");
            ratingBar.setRating(0F);
            counterText.setText(String.valueOf(0));
            detail5Bar.setMax(0);
            detail4Bar.setMax(0);
            detail3Bar.setMax(0);
            detail2Bar.setMax(0);
            detail1Bar.setMax(0);
            detail5Bar.setProgress(0);
            detail4Bar.setProgress(0);
            detail3Bar.setProgress(0);
            detail2Bar.setProgress(0);
            detail1Bar.setProgress(0);
        }
    }

    /**
     * Null is accepted and renders the zeroed state.
     */
    public void setRating(@Nullable final Rating pRating) {
        this.rating = pRating;
        updateViews();
    }
}
