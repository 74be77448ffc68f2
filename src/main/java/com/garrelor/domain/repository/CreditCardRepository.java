package com.garrelor.domain.repository;

import com.garrelor.domain.model.CreditCard;
import com.garrelor.domain.model.TokenizedCreditCard;
import com.garrelor.kotlin.functional.Result;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreditCardRepository {
    @Nullable
    Object addCreditCard(@NotNull CreditCard creditCard, @NotNull Continuation<? super Result<CreditCard>> continuation);

    @Nullable
    Object getCreditCards(@NotNull Continuation<? super Result<? extends List<CreditCard>>> continuation);

    /**
     * Takes raw card fields as strings, including the security code; expiration month and year are
     * strings, not numbers.
     */
    @Nullable
    Object tokenizeCreditCard(@NotNull String cardNumber, @NotNull String expirationMonth, @NotNull String expirationYear, @NotNull String securityCode, @NotNull String holderName, @NotNull Continuation<? super Result<TokenizedCreditCard>> continuation);

    /**
     * A Result of Boolean keeps a failed call separate from a card judged invalid.
     */
    @Nullable
    Object validateCreditCard(@NotNull CreditCard creditCard, @NotNull Continuation<? super Result<Boolean>> continuation);
}
