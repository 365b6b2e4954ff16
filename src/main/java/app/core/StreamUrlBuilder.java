/*
 * Builds a signed stream URL by appending fixed query parameters to a base URL and ending them
 * with an MD5 hex digest of the secret key, the base URL and the parameters. md5Hash produces the
 * lowercase hex string. getScreenSize is a separate helper that returns the default display's
 * size.
 */
package app.core;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.logging.Logger;

public class StreamUrlBuilder {

    private String tag = StreamUrlBuilder.class.getName();

    private static final String secret_key = "YOUR_STREAM_SECRET_KEY";

    /**
     * Returns 32 lowercase hex characters, or an empty string if MD5 is unavailable; getBytes uses
     * the platform default charset.
     */
    private String md5Hash(String param)
    {
        StringBuilder sb = new StringBuilder();
        MessageDigest digest;
        String key = "MD5";
        try {
            digest = MessageDigest.getInstance(key);
        } catch (NoSuchAlgorithmException e) {
            Logger.error(StreamUrlBuilder.class.getSimpleName(), "All types not handled!");
            digest = null;
        }
        if (digest != null) {
            digest.update(param.getBytes());
            byte byteData[] = digest.digest();
            //convert the bytes to hex format
            for (int i = 0; i < byteData.length; i++) {
                String hex = Integer.toHexString(0xff & byteData[i]);
                // Keeps two characters per byte: byte 0x0a gives "a", which is padded to "0a".
                if (hex.length() == 1) sb.append('0');
                sb.append(hex);
            }
            Logger.debug(tag,"Hash key" +sb.toString());
        }
        return sb.toString();
    }

    /**
     * Display.getSize reports the area available to apps, which can leave out system decorations.
     */
    public Point getScreenSize(Activity mActivity){
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        return size;
    }

    public String buildStreamUrl(final String baseUrl) {

        /* Hash input, in order:
         * 1. Secret Key
         * 2. base Url
         * 3. request parameters (ending with us= )
         */
        String hashKey = secret_key;
        String inputString = baseUrl;
        // The parameters end with "us=" so that the digest appended below becomes its value.
        String requestParameters = "?service_id=10&play_url=yes&video_duration=yes&protocol=hls&us=";

        inputString = inputString + requestParameters;

        // The key only prefixes the hashed input and never appears in the URL. Example: base "b"
        // hashes key + "b?service_id=...&us=" and returns "b?service_id=...&us=" followed by the
        // digest.
        String hashCode = md5Hash(hashKey + inputString);

        return baseUrl + requestParameters + hashCode;
    }
}
