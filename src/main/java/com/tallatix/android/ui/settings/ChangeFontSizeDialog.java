/*
 * Shows a cancelable dialog with no title and three text choices for the font size. A tap stores
 * the matching percentage under the "font_size_change" preference and sends a SizedText event
 * carrying the tapped text over the event bus. Dependencies are injected in onCreateView before
 * the layout is inflated, so viewModel is ready for the data binding. ButterKnife then wires the
 * three TextViews and the click handler, and its Unbinder is released when the view or the
 * fragment is destroyed.
 */
package com.tallatix.android.ui.settings;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import app.databinding.AbstractThreeTextBinding;
import app.core.PrefsManager;
import app.event.SizedText;
import app.bus.EventBus;
import tabs.ItemModel;

public class ChangeFontSizeDialog extends DialogFragment {

    public final static String TAG = ChangeFontSizeDialog.class.getSimpleName();
    @BindView(R.id.tv_normalFont)
    TextView mNormalFont;

    @BindView(R.id.tv_smallFont)
    TextView mSmallFont;

    @BindView(R.id.tv_largeFont)
    TextView mLargeFont;

    /**
     * Injected through the app component; when it is null the layout's item variable is left
     * unset.
     */
    ItemModel viewModel;

    PrefsManager preferences;
    EventBus eventBus;

    private Unbinder unbinder;


    public ChangeFontSizeDialog() {
    }

    private void notifyFontSizeChanged(int flag, String text) {
        // With no live observer nothing is sent and the dialog stays open, so dismissal happens
        // only after the event goes out.
        if (eventBus != null && eventBus.hasObservers()) {
            eventBus.send(new SizedText(flag, text));
            dismiss();
        }
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        Window window = dialog.getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background lets the inflated layout draw its own edges instead
            // of the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setStyle(STYLE_NO_TITLE, R.style.DialogTheme);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must run before the binding below, because setItem reads viewModel.
        BaseApplication.getInstance().getAppComponent().inject(this);
        AbstractThreeTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_font_size_change, container, false);
        View view = binding.getRoot();
        if (viewModel != null) {
            binding.setItem(viewModel);
        }
        // The returned Unbinder is kept so that both destroy callbacks can release the bound view
        // references.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @OnClick({R.id.tv_smallFont, R.id.tv_normalFont, R.id.tv_largeFont})
    void onClick(View view) {
        int id = view.getId();
        int flag;
        // Each choice maps to a flag and a stored percentage: small gives 1 and 50, normal gives 2
        // and 100, large gives 3 and 150. Tapping large writes 150 and sends SizedText(3, the
        // view's text). Without injected preferences nothing is stored, but the event is still
        // sent. The view binding routes only these three ids here.
        switch (id) {
            case R.id.tv_smallFont:
                flag = 1;
                if (preferences != null) {
                    preferences.putInt("font_size_change", 50);
                }
                break;
            case R.id.tv_normalFont:
                flag = 2;
                if (preferences != null) {
                    preferences.putInt("font_size_change", 100);
                }
                break;
            case R.id.tv_largeFont:
                flag = 3;
                if (preferences != null) {
                    preferences.putInt("font_size_change", 150);
                }
                break;

            default:
                flag = 0;
                Log.d(TAG, "Click event not handled!");
                break;
        }

        if (view instanceof TextView) {
            notifyFontSizeChanged(flag, ((TextView) view).getText().toString());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // onDestroyView runs first and nulls unbinder, so this check keeps a second unbind from
        // throwing the binding's "already cleared" exception.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
    }
}
