package com.pelriria.android.core.data.model;

import com.pelriria.android.core.data.model.common.IAddress;
import com.pelriria.android.core.data.model.common.IEmail;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.model.common.UserIdentifiable;

import java.util.Date;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike AbsUserIdentity, this extends UniqueModel, has no code or parisWhitelist members, and
 * adds birthDate.
 */
public interface AbsUniqueUserIdentity extends UniqueModel, UserIdentifiable, IPhone, IEmail, IAddress {

    /**
     * Accessors are declared here only for language, phoneNumberVerification and birthDate. The
     * other keys only name members.
     */
    @NotNull
    String MEMBER_FIRSTNAME = "firstName";

    @NotNull
    String MEMBER_LASTNAME = "lastName";

    @NotNull
    String MEMBER_COMPANY = "company";

    @NotNull
    String MEMBER_PHONENUMBER = "phoneNumber";

    @NotNull
    String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

    @NotNull
    String MEMBER_EMAIL = "email";

    @NotNull
    String MEMBER_ADDRESS = "address";

    @NotNull
    String MEMBER_COUNTRY = "country";

    @NotNull
    String MEMBER_LANGUAGE = "language";

    @NotNull
    String MEMBER_BIRTH_DATE = "birthDate";

    @Nullable
    String getLanguage();

    void setLanguage(@Nullable String language);

    @Nullable
    PhoneNumberVerification getPhoneNumberVerification();

    void setPhoneNumberVerification(@Nullable PhoneNumberVerification verification);

    /**
     * Birth date is optional and may come back null.
     */
    @Nullable
    Date getBirthDate();

    void setBirthDate(@Nullable Date birthDate);

    @NotNull
    AbsUniqueUserIdentity.Companion COMPANION = AbsUniqueUserIdentity.Companion.INSTANCE;

    /**
     * Same constants as the interface. Keep each pair equal, or lookups by the two copies will
     * differ.
     */
    final class Companion {
        @NotNull
        public static final String MEMBER_ADDRESS = "address";
        @NotNull
        public static final String MEMBER_BIRTH_DATE = "birthDate";
        @NotNull
        public static final String MEMBER_COMPANY = "company";
        @NotNull
        public static final String MEMBER_COUNTRY = "country";
        @NotNull
        public static final String MEMBER_EMAIL = "email";
        @NotNull
        public static final String MEMBER_FIRSTNAME = "firstName";
        @NotNull
        public static final String MEMBER_LANGUAGE = "language";
        @NotNull
        public static final String MEMBER_LASTNAME = "lastName";
        @NotNull
        public static final String MEMBER_PHONENUMBER = "phoneNumber";
        @NotNull
        public static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

        static final AbsUniqueUserIdentity.Companion INSTANCE = new AbsUniqueUserIdentity.Companion();

        private Companion() {

        }
    }
}
