// Stand-in for uCrop (com.yalantis.ucrop), which is not served (jitpack only): what the app reads
// back from a crop. The crop screen is the app's own ui.ucrop.UCropActivity (route /app/ucrop),
// started by AppRouter.openCrop with request code 69 and uCrop's extras; it returns the cropped
// image's Uri in EXTRA_OUTPUT_URI.
package com.yalantis.ucrop;

import android.content.Intent;
import android.net.Uri;

public final class UCrop {
    public static final int REQUEST_CROP = 69;
    public static final String EXTRA_OUTPUT_URI = "com.yalantis.ucrop.OutputUri";

    private UCrop() {
    }

    /** The cropped image's Uri in a crop's result, or null. */
    public static Uri getOutput(Intent intent) {
        return intent.getParcelableExtra(EXTRA_OUTPUT_URI);
    }
}
