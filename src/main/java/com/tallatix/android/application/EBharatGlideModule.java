/*
 * Configures the app's Glide instance so images go to a disk cache in the app's internal cache
 * directory and debug builds log verbosely. No extra components are registered.
 */
package com.tallatix.android.application;

import android.content.Context;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.Registry;
import com.bumptech.glide.module.AppGlideModule;

import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;

public class EBharatGlideModule extends AppGlideModule {

	@Override
	public void registerComponents(Context context, Glide glide, Registry registry) {
	}

	@Override
	public void applyOptions(Context context, GlideBuilder glideBuilder) {
		// 30 * 1024 * 1024 is 31,457,280 bytes.
		glideBuilder.setDiskCache(new InternalCacheDiskCacheFactory(context, 30 * 1024 * 1024)); // 30mb

		if (com.tallatix.android.BuildConfig.DEBUG) {
			glideBuilder.setLogLevel(Log.VERBOSE);
		}
	}

}
