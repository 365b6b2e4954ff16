/*
 * Abstract data-binding base for a settings layout with an action button, a separator, content and
 * header layouts, a recycler view, a switch and two text labels. The constructor only keeps the
 * view references a subclass found, passing the request, root and observable field count to
 * ViewDataBinding. It declares no setModel, so filling the ItemModel field is up to the subclass.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.ui.customviews.widget.EBharatButton;
import com.tallatix.android.ui.customviews.widget.EBharatTextView;

import tabs.ItemModel;

public abstract class SettingsBindingBase extends ViewDataBinding {
    public final EBharatButton actionButton;
    public final View separator;
    public final LinearLayout contentLayout;
    public final RelativeLayout headerLayout;
    public final RecyclerView recyclerView;
    public final SwitchCompat toggle;
    public final EBharatTextView titleText;
    public final EBharatTextView subtitleText;
    protected ItemModel model;

    protected SettingsBindingBase(Object request, View root, int localFieldCount, EBharatButton actionButton, View separator, LinearLayout contentLayout, RelativeLayout headerLayout, RecyclerView recyclerView, SwitchCompat toggle, EBharatTextView titleText, EBharatTextView subtitleText) {
        super(request, root, localFieldCount);
        this.actionButton = actionButton;
        this.separator = separator;
        this.contentLayout = contentLayout;
        this.headerLayout = headerLayout;
        this.recyclerView = recyclerView;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
