/*
 * Expandable list adapter for a drawer: each CatalogRow is a group, and its ChildItem list
 * supplies the children, both titled by their language titles. Rows are inflated through data
 * binding only when no recycled view is given, and the injected ItemModel is set on them once.
 * Group rows also get an icon from ItemModel.iconForTab, an expand arrow, and a click handler that
 * reports the group position to the GroupToggleListener. The row list is copied at construction
 * and not changed afterwards.
 */
package drawer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;

import app.catalog.CatalogRow;
import app.databinding.AbstractIconItemBinding;
import app.databinding.TextBindingBase;
import menu.GroupToggleListener;
import tabs.ItemModel;

import java.util.ArrayList;
import java.util.List;

public class DrawerListAdapter extends BaseExpandableListAdapter {

    /**
     * Package-private so DrawerListAdapter_MembersInjector can assign it. While it is null, the
     * binding model and the group icon are both skipped.
     */
    ItemModel tabModel;
    private Context context;
    private List<CatalogRow> groups = null;
    /**
     * Both binding fields keep only the binding from the latest inflation and serve just to set
     * the model once on that new row.
     */
    private AbstractIconItemBinding parentBinding;
    private TextBindingBase childBinding;
    private GroupToggleListener callback;

    public DrawerListAdapter(Context context, List<CatalogRow> parents, GroupToggleListener listener) {
        this.context = context;
        groups = new ArrayList<>();
        // Copying into a new list means later changes to the caller's list never reach the
        // adapter; a null list fails here.
        groups.addAll(parents);
        callback = listener;
        // Injection runs in the constructor, before the list view can ask this adapter for any
        // row.
        BaseApplication.getInstance().getComponent().inject(this);
    }

    private void bindChildBinding() {
        if(tabModel != null && childBinding != null) {
            childBinding.setItem(tabModel);
        }
    }

    private void updateIndicator(int groupPosition, boolean isExpanded, ImageView indicator) {
        // A group with no children hides its arrow with INVISIBLE rather than GONE, so the arrow
        // still takes up its layout space.
        if (getChildrenCount(groupPosition) > 0) {
            indicator.setVisibility(View.VISIBLE);
        } else {
            indicator.setVisibility(View.INVISIBLE);
        }

        if (isExpanded) {
            indicator.setImageResource(R.drawable.up_arrow_1);
        } else {
            indicator.setImageResource(R.drawable.down_arrow_2);
        }
    }

    private void bindParentBinding() {
        if(tabModel != null && parentBinding != null) {
            parentBinding.setItem(tabModel);
        }
    }

    @Override
    public Object getChild(int groupPosition, int childPosititon) {
        return this.groups.get(groupPosition).getChildren().get(childPosititon);
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are plain positions here and in getGroupId, and hasStableIds is false, so an id says
        // nothing about a row after the data shifts.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild,
                             View convertView, ViewGroup parent) {
        final String childText = ((CatalogRow.ChildItem) getChild(groupPosition, childPosition)).getLangTitle();
        // Only a new row is inflated and given the model; a recycled convertView keeps what it had
        // and only its title text is reset.
        if (convertView == null) {
            childBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.right_drawer_list_child, parent, false);
            convertView = childBinding.getRoot();
            bindChildBinding();
        }

        TextView title = (TextView) convertView.findViewById(R.id.title);

        // The child title must not be null, since trim is called on it; the same holds for group
        // titles.
        title.setText(childText.trim());

        return convertView;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return this.groups.get(groupPosition).getChildren().size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return this.groups.get(groupPosition);
    }

    @Override
    public int getGroupCount() {
        return this.groups.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {

        final String headerTitle = ((CatalogRow) getGroup(groupPosition)).getLangTitle();

        if (convertView == null) {
            parentBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.right_drawer_list_parent, parent, false);
            convertView = parentBinding.getRoot();
            bindParentBinding();
        }
        TextView title = (TextView) convertView.findViewById(R.id.title);
        ImageView icon = (ImageView) convertView.findViewById(R.id.icon);

        // Without an injected model, the icon keeps whatever the layout or the recycled row
        // already showed.
        if(this.tabModel != null) {
            icon.setImageResource(this.tabModel.iconForTab(((CatalogRow) getGroup(groupPosition)).getLayoutType()));
        }
        ImageView indicator = (ImageView) convertView.findViewById(R.id.iv_group_indicator);
        title.setText(headerTitle.trim());
        updateIndicator(groupPosition, isExpanded, indicator);
        // A new listener is set on every bind, so a recycled row reports its current
        // groupPosition, not the one it was first drawn for.
        indicator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null)
                    callback.onGroupClick(groupPosition);
            }
        });

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
