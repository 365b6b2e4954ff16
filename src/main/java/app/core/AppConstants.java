/*
 * Shared constants: a temporary PDF path under the app's external pictures directory, computed
 * once at class load, and an unmodifiable one-entry default category list.
 */
package app.core;

import android.os.Environment;

import com.tallatix.android.application.BaseApplication;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class AppConstants {

    public static final String tempPdfPath = BaseApplication.getInstance().getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            + File.separator + "Temp.pdf";

    public static final List<String> defaultCategories = Collections.unmodifiableList(Arrays.asList(
            "na-en-general"));

}
