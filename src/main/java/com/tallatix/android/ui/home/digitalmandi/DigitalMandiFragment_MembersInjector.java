/*
 * Dagger members injector for DigitalMandiFragment. Each injectMembers call takes one AppUtils
 * from the provider and stores it in the fragment's package-private dataSource field. The static
 * injectDataSource sets that same field from an instance the caller already holds.
 */
package com.tallatix.android.ui.home.digitalmandi;

import app.core.AppUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DigitalMandiFragment_MembersInjector implements MembersInjector<DigitalMandiFragment> {

	private final Provider<AppUtils> dataSourceProvider;

	public DigitalMandiFragment_MembersInjector(Provider<AppUtils> dataSourceProvider) {
		this.dataSourceProvider = dataSourceProvider;
	}

	@Override
	public void injectMembers(DigitalMandiFragment instance) {
		injectDataSource(instance, dataSourceProvider.get());
	}

  public static void injectDataSource(DigitalMandiFragment instance, AppUtils repository) {
    instance.dataSource = repository;
  }
}
