package text;

import android.os.Build;
import android.text.Html;
import android.text.Spanned;

/**
 * Turns HTML text into styled text on every API level.
 */
public final class HtmlText {

    private HtmlText() {
    }

    /**
     * The flags are Html.FROM_HTML_* values; before API 24 they are not supported and ignored.
     */
    @SuppressWarnings("deprecation")
    public static Spanned fromHtml(String source, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(source, flags);
        }
        return Html.fromHtml(source);
    }
}
