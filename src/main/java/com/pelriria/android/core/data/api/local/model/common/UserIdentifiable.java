/*
 * Gathers the contact fields a user-like model must expose: first name, last name, email, company,
 * phone number and address.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.Address;
import com.pelriria.android.core.data.api.local.model.Company;

public interface UserIdentifiable {
    String getFirstName();
    String getLastName();
    String getEmail();
    Company getCompany();
    String getPhoneNumber();
    Address getAddress();
}
