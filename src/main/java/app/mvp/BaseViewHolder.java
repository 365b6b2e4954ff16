/*
 * Base RecyclerView holder that binds its Butter Knife views from the item view and then has the
 * application component fill its ImageLoader, AppUtils and EventBus fields.
 */
package app.mvp;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.tallatix.android.application.BaseApplication;

import app.core.AppUtils;
import app.core.ImageLoader;

import app.bus.EventBus;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

    public ImageLoader viewHelper;

    protected AppUtils dataHolder;

    protected EventBus presenterItem;

    public BaseViewHolder(View itemView) {
        super(itemView);
        // Views are bound before injection, so both the views and the injected fields are set by
        // the time a subclass constructor body runs.
        ButterKnife.bind(this, itemView);
        injectDependencies();
    }

    public void injectDependencies() {
        BaseApplication.getInstance().getAppComponent().inject(this);

    }
}
