/*
 * Manages saved CreditCard records and card tokenization through suspend-style methods that return
 * Result. Cards can be listed, saved, deleted one at a time or all together, or passed as a whole
 * list to updateAll. tokenizeCard sends raw card fields and yields a TokenizedCreditCard.
 */
package com.pelriria.android.core.data.repository.datasource;

import com.garrelor.kotlin.functional.Result;
import com.pelriria.android.core.data.model.CreditCard;
import com.pelriria.android.core.data.model.TokenizedCreditCard;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreditCardDataSource {

    Object getCreditCards(
        @NotNull final Continuation<? super Result<? extends List<CreditCard>>> continuation
    );

    /**
     * save yields a CreditCard in its Result, while delete, deleteAll and updateAll yield only a
     * Boolean.
     */
    Object save(
        @NotNull CreditCard creditCard,
        @NotNull final Continuation<? super Result<CreditCard>> continuation
    );

    Object delete(
        @NotNull CreditCard creditCard,
        @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    Object deleteAll(
        @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    /**
     * Takes a whole list of cards as newValues and reports only a Boolean, so a caller that needs
     * the stored cards afterwards must call getCreditCards.
     */
    Object updateAll(
        @NotNull List<CreditCard> newValues,
        @NotNull final Continuation<? super Result<Boolean>> continuation
    );

    /**
     * Only url may be null, and every card field is required. Result carries a tokenized card,
     * not a CreditCard.
     */
    Object tokenizeCard(
        @Nullable String url,
        @NotNull String number,
        @NotNull String ownerName,
        @NotNull String cvc,
        @NotNull String month,
        @NotNull String year,
        @NotNull final Continuation<? super Result<TokenizedCreditCard>> continuation
    );
}
