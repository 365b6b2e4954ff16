/*
 * Query strings parse into key-sorted maps, optionally percent-decoded. percentEncodeOAuth builds
 * on encodeParam's form encoding and rewrites the three characters where form encoding and OAuth
 * percent-encoding differ.
 */
package app.net.oauth;

import android.text.TextUtils;

import java.io.UnsupportedEncodingException;
import java.net.URI;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.TreeMap;

/**
 * Static helpers for query parsing and percent-encoding.
 */
public final class OAuthParams {
    public static TreeMap<String, String> parseQuery(final String query, final boolean decode) {
        final TreeMap<String, String> params = new TreeMap<>();

        // A null query gives an empty map.
        if (query == null) return params;

        final String[] pairs = query.split("&");
        for (final String pair : pairs) {
            // "a=b" stores a→b; "a=" and "a=b=c" both store a→""; "=x" stores ""→x. Later
            // duplicate keys overwrite earlier ones.
            final String[] keyValue = pair.split("=");
            if (keyValue.length == 2) {
                if (decode) {
                    params.put(decodeParam(keyValue[0]), decodeParam(keyValue[1]));
                } else {
                    params.put(keyValue[0], keyValue[1]);
                }
            } else if (!TextUtils.isEmpty(keyValue[0])) {
                if (decode) {
                    params.put(decodeParam(keyValue[0]), "");
                } else {
                    params.put(keyValue[0], "");
                }
            }
        }

        return params;
    }

    public static TreeMap<String, String> parseUriQuery(final URI uri, final boolean decode) {
        // The raw, still-encoded query is used, so decoding happens only when decode is true.
        return parseQuery(uri.getRawQuery(), decode);
    }

    public static String percentEncodeOAuth(final String raw) {
        if (raw == null) return "";

        final StringBuilder buf = new StringBuilder();
        // Form encoding yields "+" for space and "%7E" for "~" and leaves "*" as-is. The loop
        // turns these into "%20", "~" and "%2A", so "a b*~" becomes "a%20b%2A~".
        final String source = encodeParam(raw);

        final int length = source.length();
        for (int i = 0; i < length; i++) {
            final char c = source.charAt(i);

            if (c == '*') {
                buf.append("%2A");
            } else if (c == '+') {
                buf.append("%20");
            } else if (c == '%' && i + 2 < length
                    && source.charAt(i + 1) == '7'
                    && source.charAt(i + 2) == 'E') {
                buf.append('~');
                i += 2;
            } else {
                buf.append(c);
            }
        }

        return buf.toString();
    }

    public static String decodeParam(final String value) {
        if (value == null) return "";

        try {
            // A null value gives an empty string; an unsupported charset is rethrown unchecked.
            return URLDecoder.decode(value, "UTF8");
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }

    public static String encodeParam(final String value) {
        if (value == null) return "";

        try {
            // A null value gives an empty string; an unsupported charset is rethrown unchecked.
            return URLEncoder.encode(value, "UTF8");
        } catch (final UnsupportedEncodingException e) {
            throw new RuntimeException(e.getMessage(), e);
        }
    }
}
