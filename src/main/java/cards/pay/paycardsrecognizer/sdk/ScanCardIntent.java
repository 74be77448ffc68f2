package cards.pay.paycardsrecognizer.sdk;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

/**
 * The intent that opens the card scan screen; the screen answers RESULT_OK with the Card read in
 * RESULT_PAYCARDS_CARD, or RESULT_CANCELED.
 */
public final class ScanCardIntent {

    public static final String RESULT_PAYCARDS_CARD = "RESULT_PAYCARDS_CARD";
    public static final String KEY_SOUND_ENABLED = "cards.pay.paycardsrecognizer.sdk.ui.SOUND_ENABLED";
    static final String SCAN_ACTIVITY = "cards.pay.paycardsrecognizer.sdk.ui.ScanCardActivity";

    private ScanCardIntent() {
    }

    public static final class Builder {

        private final Context context;
        private boolean soundEnabled = true;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Whether the screen plays a sound when a card is read (on by default).
         */
        public Builder setSoundEnabled(boolean enabled) {
            this.soundEnabled = enabled;
            return this;
        }

        public Intent build() {
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), SCAN_ACTIVITY));
            intent.putExtra(KEY_SOUND_ENABLED, soundEnabled);
            return intent;
        }
    }
}
