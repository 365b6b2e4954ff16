/*
 * Shows a detail screen as a vertical list whose single entry holds a fixed HTML page, and resizes
 * its text when a size event arrives. setupViews builds the component and injects the presenter
 * and preferences. bindViews creates the item list, attaches the adapter and toolbar, and adds the
 * HTML item using the stored font size and a language-specific font path. Later SizedText events
 * map a size type to a percentage, write it into the first MediaItem and notify the adapter of
 * that position.
 */
package com.tallatix.android.ui.detail.news;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.tallatix.android.R;
import com.tallatix.android.io.ApiError2;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.application.FontManager;
import com.tallatix.android.ui.base.BaseFragment;
import com.tallatix.android.ui.base.BaseItemAdapter;
import com.tallatix.android.ui.customviews.widget.commontoolbar.CommonToolBar;

import app.catalog.OptionItem;
import app.core.PrefsManager;
import app.event.SizedText;
import app.model.MediaItem;
import app.ui.sections.SectionListFragment;
import toolbar.ToolBarConfig;
import preferences.PreferenceManager2;

import java.util.ArrayList;

public class DetailFragment
    extends BaseFragment
    implements DetailView
{
    private static final String TAG = DetailFragment.class.getSimpleName();

    @BindView(R.id.toolbar)
    CommonToolBar mCommonToolBar;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    DetailPresenter presenter;
    PrefsManager preferences;

    private DetailComponent component;

    /**
     * Stays null until bindViews, and every helper below skips its work while it is null.
     */
    protected ArrayList<BaseItemAdapter.ListItem> items;
    /**
     * Null until setupRecyclerView runs with a non-null items list; the notify helpers do nothing
     * before then.
     */
    private SectionListFragment adapter;

    /**
     * Appears twice in contentHtml below.
     */
    String paragraphHtml = "    <p>You can assign the class name like text-center, left or right. The text will align accordingly to these class name. You don't need to make extra class name separately. These classes are built in BootStrap 3 and bootstrap 4.</p>\n" ;
    String linkHtml = "<a href=\"https://news.google.com/news/?ned=in&gl=IN&hl=en-IN\">Link</a>" ;
    String articleLinkHtml = "<a href=\"article://www.deccanchronicle.com/world/america/161117/modi-remains-by-far-most-popular-figure-in-indian-politics-pew-research.html\">Link</a>" ;
    /**
     * Becomes the name of the MediaItem's sub item in addHtmlItem, and is built once per fragment
     * instance during field initialisation.
     */
    String contentHtml = "  <h1>BootStrap 3</h1>\n"
            + paragraphHtml +
            "    <img style=\"float:left;padding: 0 15px 0 0;\" src=\"http://www.mosta2bal.com/vb/badeencache/3/24643wall.jpg\" alt=\"BootStrap icon\" />\n"
            + paragraphHtml
            + linkHtml
            + "</br>"
            + articleLinkHtml
            + "    <hr>\n" +
            "    <iframe width=\"100%\" height=\"315\" src=\"https://www.youtube.com/embed/XGSy3_Czz8k\">\n" +
            "    </iframe>\n" +
            "    <hr>\n" +
            "    <div id=\"fb-root\"></div>\n" +
            "    <script>\n" +
            "    (function(d, s, id) {\n" +
            "        var js, fjs = d.getElementsByTagName(s)[0];\n" +
            "        if (d.getElementById(id)) return;\n" +
            "        js = d.createElement(s);\n" +
            "        js.id = id;\n" +
            "        js.src = \"https://connect.facebook.net/en_GB/sdk.js#xfbml=1&version=v2.9&appId=YOUR_FACEBOOK_APP_ID\";\n" +
            "        fjs.parentNode.insertBefore(js, fjs);\n" +
            "    }(document, 'script', 'facebook-jssdk'));\n" +
            "    </script>\n" +
            "<a class=\"twitter-timeline\" href=\"https://twitter.com/TwitterDev/timelines/539487832448843776\">National Park Tweets - Curated tweets by TwitterDev</a> <script async src=\"//platform.twitter.com/widgets.js\" charset=\"utf-8\"></script>\n" +
            "<div id=\"twitter-wjs\"></div>\n" +
            "\n" +
            "    <script>window.twttr = (function(d, s, id) {\n" +
            "  var js, fjs = d.getElementsByTagName(s)[0],\n" +
            "    t = window.twttr || {};\n" +
            "  if (d.getElementById(id)) return t;\n" +
            "  js = d.createElement(s);\n" +
            "  js.id = id;\n" +
            "  js.src = \"https://platform.twitter.com/widgets.js\";\n" +
            "  fjs.parentNode.insertBefore(js, fjs);\n" +
            "\n" +
            "  t._e = [];\n" +
            "  t.ready = function(f) {\n" +
            "    t._e.push(f);\n" +
            "  };\n" +
            "\n" +
            "  return t;\n" +
            "}(document, \"script\", \"twitter-wjs\"));</script>\n";

    /**
     * Of these steps, only addHtmlItem does any work. It needs items and the adapter, which
     * bindViews sets up before calling this.
     */
    private void initAll() {
        initPreferences();
        initObservers();
        addHtmlItem();
        initListeners();
        initAnalytics();
        initExtras();
    }
    private void addItem(BaseItemAdapter.ListItem item) {
        if (items != null) {
            items.add(item);
        }
    }

    /**
     * Skipped entirely when preferences has not been injected. The stored percentage defaults to
     * 100 when the key is absent. The sub item carries the HTML as its name, the size as its count
     * and the font path as its label.
     */
    private void addHtmlItem() {
        if (preferences != null) {
            int fontSize = preferences.getInt("font_size_change", 100);
            // The font path is looked up for the current language code.
            String fontPath = FontManager.getInstance().getFontPath(PreferenceManager2.getInstance().getLanguage().getCode(), 1);
            MediaItem mediaItem = new MediaItem();
            OptionItem subItem = new OptionItem();
            subItem.setName(contentHtml);
            subItem.setCount(fontSize);
            subItem.setLabel(fontPath);
            mediaItem.setSubItem(subItem);
            addItem(mediaItem);
            // With one item in the list, this reports an insertion at position 0.
            notifyItemInserted();
        }
    }

    private void notifyItemChangedAt(int position) {
        if (adapter != null) {
            adapter.notifyItemChanged(position);
        }
    }

    private void notifyItemInserted() {
        if (adapter != null && items != null) {
            // Reports the last index, which matches addItem appending to the end of the list.
            adapter.notifyItemInserted(items.size() - 1);
        }
    }

    private void setupToolbar() {
        mCommonToolBar.setup(new ToolBarConfig(TAG, 7, ""));
    }

    /**
     * The adapter is created only when items exists, so bindViews must assign items first.
     */
    private void setupRecyclerView() {
        if(null != items) {
            mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL,false));
            adapter = new SectionListFragment(items, TAG);
            mRecyclerView.setAdapter(adapter);
        }
    }

    /**
     * Maps a size type to a percentage: 3 gives 150, 2 gives 100, and any other value, such as 1
     * or 0, falls back to 50.
     */
    private void updateFontSize(int fontType) {
        int fontSize = 50;
        switch (fontType) {
            case 3:
                fontSize = 150;
                break;
            case 2:
                fontSize = 100;
                break;
        }
        applyFontSize(fontSize);
    }

    /**
     * Changes only the first MediaItem it finds, then stops. With the single HTML item from
     * addHtmlItem, a size of 150 updates position 0 and notifies it. Nothing happens if items is
     * null or holds no MediaItem.
     */
    private void applyFontSize(int fontSize) {
        if (items != null) {
            for (int i = 0; i < items.size(); i++) {
                BaseItemAdapter.ListItem item = items.get(i);
                if (item instanceof MediaItem) {
                    MediaItem mediaItem = (MediaItem) item;
                    mediaItem.getSubItem().setCount(fontSize);
                    notifyItemChangedAt(i);
                    break;
                }
            }
        }
    }
    @Override
    public DetailComponent getComponent() {
        return component;
    }

    @Override
    public void showError(ApiError2 error) {
        // Forwards the error to the base class handler together with a fixed code of 0.
        handleErrorCode(0, error);
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void hideProgress() {
        hideLoading2();
    }

    @Override
    protected void handleEvent(Object object) {
        // Other event types are ignored.
        if (object instanceof SizedText) {
            int fontType = ((SizedText) object).getSize();
            updateFontSize(fontType);
        }
    }

    @Override
    protected void setupViews() {
        // The component must be assigned before injectFragment runs, because creating the
        // presenter during injection calls getComponent() on this fragment.
        component = DetailComponentImpl.builder()
                .detailModule(new DetailModule(this))
                .appComponent(BaseApplication.getInstance().getComponent())
                .build();
        component.injectFragment(this);
    }

    @Override
    protected void bindViews(View view) {
        // A fresh list on every bind, so a rebound view starts with only the newly added HTML
        // item.
        items = new ArrayList<>();
        setupRecyclerView();
        setupToolbar();
        initAll();
    }

    @Override
    protected void loadData() {
    }

    private void initObservers() {
    }

    private void initListeners() {

    }

    private void initAnalytics() {
    }

    private void initExtras() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_detail;
    }

    private void initPreferences() {
    }
    @Override
    public ToolBarConfig createActivityConfig() {
        // Returns null; this fragment's toolbar is set up by setupToolbar.
        return null;
    }
}
