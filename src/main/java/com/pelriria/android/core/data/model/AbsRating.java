package com.pelriria.android.core.data.model;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AbsRating extends Model {

    @NotNull
    String MEMBER_COMMENTS = "comments";

    @NotNull
    String MEMBER_SCORE = "score";

    @Nullable
    String getComments();

    void setComments(@Nullable String comments);

    /**
     * Score is a boxed Double, so null means no score rather than zero.
     */
    @Nullable
    Double getScore();

    void setScore(@Nullable Double score);


    @NotNull
    AbsRating.Companion COMPANION = AbsRating.Companion.INSTANCE;

    /**
     * Repeats the interface constants; keep both copies equal.
     */
    final class Companion {
        @NotNull
        public static final String MEMBER_COMMENTS = "comments";
        @NotNull
        public static final String MEMBER_SCORE = "score";

        static final AbsRating.Companion INSTANCE = new AbsRating.Companion();

        private Companion() {

        }
    }
}
