package com.pelriria.android.core.data.model;

import com.pelriria.android.core.data.model.common.IAddress;
import com.pelriria.android.core.data.model.common.IEmail;
import com.pelriria.android.core.data.model.common.IPhone;
import com.pelriria.android.core.data.model.common.UserIdentifiable;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Unlike AbsUniqueUserIdentity, this extends Model rather than UniqueModel, and it adds code and
 * parisWhitelist.
 */
public interface AbsUserIdentity extends Model, UserIdentifiable, IPhone, IEmail, IAddress {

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

    /**
     * The code member exists only on this identity, not on AbsUniqueUserIdentity.
     */
    @NotNull
    String MEMBER_CODE = "code";

    @NotNull
    String MEMBER_LANGUAGE = "language";

    /**
     * The value is "parisWhitelist", written as one word unlike the constant name, and it must
     * stay in step with Companion.
     */
    @NotNull
    String MEMBER_PARIS_WHITE_LIST = "parisWhitelist";

    @Nullable
    String getCode();

    void setCode(@Nullable String code);

    @Nullable
    String getLanguage();

    void setLanguage(@Nullable String language);

    /**
     * Boxed Boolean, so null is a third state distinct from false.
     */
    @Nullable
    Boolean getParisWhitelist();

    void setParisWhitelist(@Nullable Boolean ignoreRegionWarning);

    @Nullable
    PhoneNumberVerification getPhoneNumberVerification();

    void setPhoneNumberVerification(@Nullable PhoneNumberVerification verification);

    @NotNull
    AbsUserIdentity.Companion COMPANION = AbsUserIdentity.Companion.INSTANCE;

    /**
     * Repeats every interface constant. A key changed in one place must be changed in the other.
     */
    final class Companion {
        @NotNull
        public static final String MEMBER_ADDRESS = "address";
        @NotNull
        public static final String MEMBER_CODE = "code";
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
        public static final String MEMBER_PARIS_WHITE_LIST = "parisWhitelist";
        @NotNull
        public static final String MEMBER_PHONENUMBER = "phoneNumber";
        @NotNull
        public static final String MEMBER_PHONENUMBER_VERIFICATION = "phoneNumberVerification";

        static final AbsUserIdentity.Companion INSTANCE = new AbsUserIdentity.Companion();

        private Companion() {

        }
    }
}
