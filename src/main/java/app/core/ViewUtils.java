/*
 * Small view and text helpers: view animations, resource lookups, input validators built on
 * regular expressions, string formatting, touch feedback, and a scroll-position check for lists.
 * The class has no fields, so no method keeps state between calls.
 */
package app.core;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ViewUtils {

    public void clearText(EditText edt) {
        edt.setText("");
    }

    /**
     * view is the name of an int property on obj, which ObjectAnimator looks up by reflection.
     * ArgbEvaluator blends each color channel separately over one second instead of interpolating
     * the raw int.
     */
    public void animateColor(View obj, int from, int to, String view) {
        ValueAnimator colorAnimation = ObjectAnimator.ofInt(obj, view, from, to);
        colorAnimation.setDuration(1000);
        colorAnimation.setEvaluator(new ArgbEvaluator());
        colorAnimation.setRepeatCount(0);
        colorAnimation.start();
    }

    public int getColor(Context ctx,int sidResId) {
        return ContextCompat.getColor(ctx, sidResId);
    }

    /**
     * Appends a comma after every item and then drops the last one: ["a", "b"] gives "a,b", and an
     * empty list gives "". The joined string is also printed to standard output, and null items
     * appear as "null".
     */
    public String joinWithComma(List<String> list) {
        StringBuilder result = new StringBuilder();
        for (String s : list) {
            result.append(s);
            result.append(",");
        }
        String finalResult = result.toString();
        System.out.println(finalResult);
        return finalResult.isEmpty() ? finalResult : finalResult.substring(0, finalResult.length() - 1);
    }

    public Drawable getDrawable(Context ctx, int sidDrawable) {
        return ContextCompat.getDrawable(ctx, sidDrawable);
    }

    public String getTrimmedText(EditText edt) {
        return edt.getText().toString().trim();
    }


    public int getTrimmedLength(EditText edt) {
        return TextUtils.getTrimmedLength(getTrimmedText(edt));
    }

    public String formatPair(String text, String pair) {
        return text.concat("(")
                .concat(pair).concat(")");
    }

    /**
     * Picks a random index from 0 to length-1 in the mdcolor_400 array; an entry that is not a
     * color falls back to black. recycle releases the TypedArray, so arr must not be used
     * afterwards.
     */
    public int randomColor(Context ctx) {
        TypedArray arr = ctx.getResources().obtainTypedArray(R.array.mdcolor_400);
        int randomColor = arr.getColor((int) (Math.random() * arr.length()), Color.BLACK);
        arr.recycle();
        return randomColor;
    }

    public boolean isValidEmail(String email) {
        final String EMAIL_REGEX = "^[_A-Za-z0-9-]+(\\.[_A-Za-z0-9-]+)*@[A-Za-z0-9]+(\\.[A-Za-z0-9]+)*(\\.[A-Za-z]{2,})$";
        boolean pm = true;
        if (!Pattern.compile(EMAIL_REGEX).matcher(email).matches()) {
            pm = false;
        }
        if (TextUtils.getTrimmedLength(email) == 0) {
            pm = false;
        }
        return pm;
    }

    /**
     * Both conditions must hold, so "12a4" with length 4 fails. An empty string passes only when
     * length is 0.
     */
    public boolean isDigitsOfLength(String str, int length) {
        return str.length() == length && TextUtils.isDigitsOnly(str);
    }

    /**
     * Accepts only ASCII letters, spaces and apostrophes. The trimmed-length check rejects strings
     * made only of spaces, which the pattern alone would accept.
     */
    public boolean isAlphabetic(String content) {
        final String TEXT_REGEX = "[a-z A-Z']+";
        boolean pm = true;
        if (!Pattern.compile(TEXT_REGEX).matcher(content).matches()) {
            pm = false;
        }
        if (TextUtils.getTrimmedLength(content) == 0) {
            pm = false;
        }
        return pm;
    }

    /**
     * Requires at least eight characters, at least one of @#$%^&!*, and no whitespace anywhere in
     * the string.
     */
    public boolean isStrongPassword(String content) {
        final String PASSWORD_REGEX = "^(?=.*[@#$%^&!*])(?=\\S+$).{8,}$";
        return Pattern.compile(PASSWORD_REGEX).matcher(content).matches();
    }

    /**
     * Collects each letter that starts the string or follows a single space, so "red fox" gives
     * "rf". A letter after any other character, such as a hyphen, is skipped. An empty or null
     * string returns "".
     */
    public String initials(String content) {
        String CharacterExp = "((^| )[A-Za-z])";
        Pattern p = Pattern.compile(CharacterExp);
        String initName = "";
        if (!TextUtils.isEmpty(content)) {
            Matcher m = p.matcher(content);
            while (m.find()) {
                // trim drops the space matched by the " " alternative, leaving only the letter.
                initName += m.group().trim();
            }
        }
        return initName;
    }

    public void fadeIn(View view) {
        AlphaAnimation fadeIn = new AlphaAnimation(0.0f, 1.0f);
        fadeIn.setDuration(800);
        // setFillAfter keeps the final alpha on screen after the 800 ms animation ends.
        fadeIn.setFillAfter(true);
        view.startAnimation(fadeIn);
    }


    public void fadeOut(View view) {
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0.0f);
        fadeOut.setDuration(800);
        fadeOut.setFillAfter(true);
        view.startAnimation(fadeOut);
    }

    /**
     * Dims each view while it is pressed; the touch is not consumed, so clicks still arrive.
     */
    public static void setupTouchFeedback(View... views) {
        for (View view : views) {
            if (view == null) {
                continue;
            }
            view.setOnTouchListener((v, event) -> {
                // getActionMasked strips the pointer index bits. A second finger's events arrive
                // as ACTION_POINTER_DOWN or ACTION_POINTER_UP and fall to default.
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.setAlpha(0.5f);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        // CANCEL is handled like UP, so the alpha is restored when a parent takes
                        // over the gesture, for example a scrolling list.
                        v.setAlpha(1.0f);
                        break;
                    default:
                        break;
                }
                return false;
            });
        }
    }

    public void showText(TextView tv, String str) {
        tv.setText(str);
        tv.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when the first visible item is position 0 and its top edge is at 0; if
     * that child view cannot be found, position 0 alone counts. The layout manager must be a
     * LinearLayoutManager, or the cast throws. An empty list reports NO_POSITION (-1), so it
     * returns false.
     */
    public boolean isListAtTop(RecyclerView mRecyclerView) {
        boolean enable = false;
        LinearLayoutManager layoutManager = ((LinearLayoutManager) mRecyclerView.getLayoutManager());
        int position = layoutManager.findFirstVisibleItemPosition();
        View recyclerViewChild = layoutManager.findViewByPosition(position);

        if (recyclerViewChild != null) {
            enable = recyclerViewChild.getTop() == 0 && position == 0;
        } else {
            enable = position == 0;
        }
        return enable;
    }
}
