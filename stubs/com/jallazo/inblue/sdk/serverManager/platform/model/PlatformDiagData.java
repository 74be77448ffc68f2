// Stand-in for com.jallazo.inblue.sdk.serverManager.platform.model.PlatformDiagData of the InBlue
// car-key SDK (not served): the diagnostic report sent to the vendor's platform.
package com.jallazo.inblue.sdk.serverManager.platform.model;

import com.jallazo.inblue.sdk.About;

import java.util.ArrayList;

public class PlatformDiagData {

    /** The phone side of the report: the SDK installation and an error code. */
    public static class SmartphoneInfo {

        private final About about;
        private final String errorCode;

        public SmartphoneInfo(About about, String errorCode) {
            this.about = about;
            this.errorCode = errorCode;
        }
    }

    /** The transaction that failed: the key, the error and the box's diagnostic data. */
    public static class TrxInfo {

        private final String keyCid;
        private final String errorInfo;
        private final String diagnosticData;

        public TrxInfo(String keyCid, String errorInfo, String diagnosticData) {
            this.keyCid = keyCid;
            this.errorInfo = errorInfo;
            this.diagnosticData = diagnosticData;
        }
    }

    /** One key the phone holds. */
    public static class KeyInfo {

        private final String cidpu;

        public KeyInfo(About.VKey key) {
            this.cidpu = key.getCidpu();
        }
    }

    private final SmartphoneInfo smartphoneInfo;
    private final TrxInfo trxInfo;
    private final ArrayList<KeyInfo> keyInfoList;

    public PlatformDiagData(SmartphoneInfo smartphoneInfo, TrxInfo trxInfo, ArrayList<KeyInfo> keyInfoList) {
        this.smartphoneInfo = smartphoneInfo;
        this.trxInfo = trxInfo;
        this.keyInfoList = keyInfoList;
    }
}
