/*
 * Component that injects two presenters into an OptionSelectorDialog: a general one from
 * AppComponent and a country selector presenter from CountrySelectorModule. Builder collects both
 * dependencies, and build checks them. initialize then wraps the module's factory in LazyProvider
 * before any injection happens.
 */
package app.countryselector;

import app.inject.Checks;
import app.inject.LazyProvider;

import com.tallatix.android.ui.customviews.optionselector.BaseDialogFragment_MembersInjector;
import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog;
import com.tallatix.android.ui.customviews.optionselector.OptionSelectorDialog_MembersInjector;
import com.google.errorprone.annotations.CanIgnoreReturnValue;

import javax.inject.Provider;

import component.AppComponent;

public final class DaggerCountrySelectorComponent implements CountrySelectorInjector {
  private AppComponent appComponent;

  private Provider<CountrySelectorPresenter> providePresenterProvider;

  private DaggerCountrySelectorComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.appComponent = builder.appComponent;

    // The factory is wrapped once here, so every inject call draws from this same provider.
    this.providePresenterProvider =
        LazyProvider.provider(
            CountrySelectorModuleFactory.create(builder.countrySelectorModule));
  }

  @CanIgnoreReturnValue
  private OptionSelectorDialog injectOptionSelectorDialog(OptionSelectorDialog instance) {
    // The base dialog presenter is injected first, and appComponent.getPresenter() is passed
    // through Checks.checkNotNull with the component-method message.
    BaseDialogFragment_MembersInjector.injectPresenter(
        instance,
        Checks.checkNotNull(
            appComponent.getPresenter(),
            "Cannot return null from a non-@Nullable component method"));
    OptionSelectorDialog_MembersInjector.injectDialogPresenter(
        instance, providePresenterProvider.get());
    return instance;
  }

  @Override
  public void inject(OptionSelectorDialog target) {
    injectOptionSelectorDialog(target);
  }

  public static final class Builder {
    private AppComponent appComponent;

    private CountrySelectorModule countrySelectorModule;

    private Builder() {}

    public Builder appComponent(AppComponent appComponent) {
      // Each setter runs its argument through Checks.checkNotNull before storing it, and returns
      // the builder so calls can be chained.
      this.appComponent = Checks.checkNotNull(appComponent);
      return this;
    }

    public Builder countrySelectorModule(CountrySelectorModule countrySelectorModule) {
      this.countrySelectorModule = Checks.checkNotNull(countrySelectorModule);
      return this;
    }

    public CountrySelectorInjector build() {
      // Both dependencies are required. The module is checked first, so if neither is set the
      // error names CountrySelectorModule.
      if (countrySelectorModule == null) {
        throw new IllegalStateException(
            CountrySelectorModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCountrySelectorComponent(this);
    }
  }
}
