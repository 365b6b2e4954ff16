package com.tallatix.android.ui.home.briefnews;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.tallatix.android.R;
import com.tallatix.android.application.BaseApplication;
import com.tallatix.android.io.model.Thumbnails;

import app.bus.EventBus;
import app.catalog.CatalogItemData;
import app.core.DateUtils_App;
import app.core.ImageLoader;
import app.databinding.BriefNewsBinding;
import app.event.ParsedRecord;

import java.util.List;

/**
 * One brief news card per item: title, short description, date and banner image. "Full story"
 * posts the item on the bus so the detail screen opens.
 */
public class BriefNewsAdapter extends RecyclerView.Adapter<BriefNewsAdapter.BriefNewsViewHolder> {

    private final List<CatalogItemData> items;
    private final ImageLoader imageLoader;
    private final EventBus eventBus;

    BriefNewsAdapter(List<CatalogItemData> items, ImageLoader imageLoader, EventBus eventBus) {
        this.items = items;
        this.imageLoader = imageLoader;
        this.eventBus = eventBus;
    }

    @Override
    public BriefNewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BriefNewsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.item_brief_news_list, parent, false);
        binding.setModel(BaseApplication.getInstance().getAppComponent().getItemModel());
        return new BriefNewsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(BriefNewsViewHolder holder, int position) {
        final CatalogItemData item = items.get(position);
        BriefNewsBinding binding = holder.binding;
        binding.textTitle.setText(item.getDisplayTitle());
        binding.briefText.setText(item.getShortDescription());
        binding.textReleaseDate.setText(TextUtils.isEmpty(item.getPublishDate()) ? ""
                : DateUtils_App.formatEpochSeconds(Long.parseLong(item.getPublishDate())));
        binding.textCount.setText(String.valueOf(position + 1));
        Thumbnails thumbnails = item.getThumbnails();
        if (imageLoader != null && thumbnails != null && thumbnails.getBanner() != null
                && !TextUtils.isEmpty(thumbnails.getBanner().getUrl())) {
            binding.imageBrief.setVisibility(View.VISIBLE);
            imageLoader.loadImage(binding.imageBrief.getContext(), thumbnails.getBanner().getUrl(),
                    binding.imageBrief, ImageLoader.ImageTransform.NONE, 0, true);
        } else {
            binding.imageBrief.setVisibility(View.GONE);
        }
        binding.textFullStory.setOnClickListener(v -> {
            if (eventBus != null) {
                eventBus.post(new ParsedRecord(item));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    static class BriefNewsViewHolder extends RecyclerView.ViewHolder {
        final BriefNewsBinding binding;

        BriefNewsViewHolder(BriefNewsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
