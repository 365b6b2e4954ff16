/*
 * Shows a list dialog for one language code that travels in the fragment arguments. onCreateView
 * sizes a RecyclerView to 70% of the screen width and 60% of its height. TabItemAdapter fills it
 * with the list PreferenceManager2 caches for that code. A one-pixel gap follows each item except
 * the last.
 */
package dialog;

import android.graphics.Rect;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.tabs.TabItemAdapter;

import com.tallatix.android.R;

import preferences.PreferenceManager2;

public class LanguageListDialogFragment extends DialogFragment {

    TabItemAdapter adapter;
    RecyclerView recyclerView;
    RecyclerView.LayoutManager layoutManager;
    String languageCode;

    /**
     * Required to create the fragment, because onCreateView reads LANGUAGE_CODE from the
     * arguments.
     */
    public static LanguageListDialogFragment newInstance(String languageCode) {

        Bundle bundle = new Bundle();
        bundle.putString("LANGUAGE_CODE", languageCode);

        LanguageListDialogFragment framgentFirst = new LanguageListDialogFragment();
        framgentFirst.setArguments(bundle);
        return framgentFirst;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle runs here because it must be called before the dialog is created.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.MyDialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // The two-argument inflate attaches to container when it is non-null and then returns
        // container.
        View rootView = inflater.inflate(R.layout.state_dialog_recyclerview, container);

        languageCode = getArguments().getString("LANGUAGE_CODE");

        recyclerView = rootView.findViewById(R.id.mRecyerID);

        // use a linear layout manager
        layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.hasFixedSize();

        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

        // Integer math multiplies before dividing: a 1080×1920 screen gives 1920 × 60 / 100 = 1152
        // px of height and 1080 × 70 / 100 = 756 px of width.
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        int languageViewHeightPercentage = 60;
        height = height * languageViewHeightPercentage / 100;

        int languageViewWidthPercentage = 70;
        width = width * languageViewWidthPercentage / 100;

        recyclerView.getLayoutParams().height = height;
        recyclerView.getLayoutParams().width = width;

        // The spacing is in pixels, since item offsets are pixel values.
        SpacingItemDecoration decoration = new SpacingItemDecoration(1);
        recyclerView.addItemDecoration(decoration);

        adapter = new TabItemAdapter(getActivity(), PreferenceManager2.getInstance().getCachedList(languageCode), languageCode);
        recyclerView.setAdapter(adapter);

        return rootView;
    }

    /**
     * Adds a bottom offset to every item except the last, so the list has no trailing gap: with
     * three items, positions 0 and 1 get it and 2 does not.
     */
    public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
        private final int spacing;

        public SpacingItemDecoration(int spacing) {
            this.spacing = spacing;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // A view being removed reports NO_POSITION (-1), which never equals the last index, so
            // it gets spacing too.
            int lastPosition = parent.getAdapter().getItemCount() - 1;
            int currentPosition = parent.getChildAdapterPosition(view);

            if (currentPosition != lastPosition) {
                outRect.bottom = spacing;// item separation from bottom
            }
        }
    }

}
