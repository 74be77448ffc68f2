// Stand-in for the card recognizer's scan screen (the camera and the native recognition core, a
// device side that is not in the tree): it reads no card and finishes at once with
// RESULT_CANCELED, which the callers treat as a cancelled scan. It needs an <activity> entry in
// the manifest to be started.
package cards.pay.paycardsrecognizer.sdk.ui;

import android.app.Activity;
import android.os.Bundle;

public class ScanCardActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
