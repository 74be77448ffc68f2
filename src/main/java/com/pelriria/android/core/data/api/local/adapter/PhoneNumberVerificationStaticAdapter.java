/*
 * Orma static type adapter that stores a PhoneNumberVerification as status,master,code.
 */
package com.pelriria.android.core.data.api.local.adapter;

import androidx.annotation.NonNull;

import com.github.gfx.android.orma.annotation.StaticTypeAdapter;
import com.pelriria.android.core.data.api.local.model.PhoneNumberVerification;

@StaticTypeAdapter(serializedType = String.class, targetType = PhoneNumberVerification.class)
public class PhoneNumberVerificationStaticAdapter {
  @NonNull
  public static PhoneNumberVerification deserialize(@NonNull final String pObject) {
    try {
      // split drops trailing empty parts, so "OK,," yields one part; data[1] then throws, and an
      // empty object is returned.
      final String[] data = pObject.split(",");
      PhoneNumberVerification verification = new PhoneNumberVerification();
      // String concatenation writes a null getter result as the text "null", so that text in any
      // case is read back as an unset field rather than as a value.
      if (data[0] != null && !data[0].equalsIgnoreCase("null")) {
        verification.setStatus(data[0]);
      }
      if (data[1] != null && !data[1].equalsIgnoreCase("null")) {
        verification.setMaster(data[1]);
      }
      if (data[2] != null && !data[2].equalsIgnoreCase("null")) {
        verification.setCode(data[2]);
      }
      return verification;
    } catch (Exception e) {
    }
    return new PhoneNumberVerification();
  }

  @NonNull
  public static String serialize(@NonNull final PhoneNumberVerification pObject) {
    return pObject.getStatus() + ","
        + pObject.getMaster() + ","
        + pObject.getCode();
  }
}
