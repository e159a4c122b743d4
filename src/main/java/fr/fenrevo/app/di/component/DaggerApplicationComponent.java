/*
 * Builds the app's DataManager and SchedulerProvider from an ApplicationModule and keeps each
 * binding behind a DoubleCheck provider. DoubleCheck creates the object on the first get and
 * returns that same object afterwards; it locks, so concurrent first calls still make only one.
 * initialize only wires the providers. Nothing is built until getDataManager or
 * getSchedulerProvider is first called, and the DataManager's first get creates the three helpers
 * in turn.
 */
package fr.fenrevo.app.di.component;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import fr.fenrevo.app.data.AppDataManager;
import fr.fenrevo.app.data.DataManager;
import fr.fenrevo.app.data.db.AppDbHelper;
import fr.fenrevo.app.data.db.DbHelper;
import fr.fenrevo.app.data.network.ApiHelper;
import fr.fenrevo.app.data.network.AppApiHelper;
import fr.fenrevo.app.data.prefs.AppPreferencesHelper;
import fr.fenrevo.app.data.prefs.PreferencesHelper;
import fr.fenrevo.app.di.module.ApplicationModule;
import fr.fenrevo.app.di.module.ApplicationModule_ProvideApiHelperFactory;
import fr.fenrevo.app.di.module.ApplicationModule_ProvideContextFactory;
import fr.fenrevo.app.di.module.ApplicationModule_ProvideDataManagerFactory;
import fr.fenrevo.app.di.module.ApplicationModule_ProvideDatabaseNameFactory;
import fr.fenrevo.app.di.module.ApplicationModule_ProvideDbHelperFactory;
import fr.fenrevo.app.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import fr.fenrevo.app.di.module.ApplicationModule_ProvidePreferencesHelperFactory;
import fr.fenrevo.app.di.module.ApplicationModule_SchedulerProviderFactory;
import fr.fenrevo.app.utils.rx.AppSchedulerProvider;
import fr.fenrevo.app.utils.rx.SchedulerProvider;

import javax.inject.Provider;

/**
 * Written by hand in the form Dagger gives its components: the @Singleton bindings are held in
 * DoubleCheck providers, so the app keeps one DataManager, one database helper and one scheduler
 * provider.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private ApplicationModule applicationModule;

  /**
   * Each field holds a DoubleCheck wrapper, set once in initialize and read later by the anonymous
   * providers below.
   */
  private Provider<SchedulerProvider> schedulerProvider;

  private Provider<DbHelper> provideDbHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  private void initialize(final Builder builder) {
    this.applicationModule = builder.applicationModule;
    // Each anonymous Provider builds a fresh concrete object when called; the DoubleCheck around
    // the module factory keeps the first result.
    this.schedulerProvider = DoubleCheck.provider(ApplicationModule_SchedulerProviderFactory.create(applicationModule, new Provider<AppSchedulerProvider>() {
      @Override
      public AppSchedulerProvider get() {
        return new AppSchedulerProvider();
      }
    }));
    // Context and database name come from the module each time this runs. Creating an
    // SQLiteOpenHelper opens no database, so this step is cheap.
    this.provideDbHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideDbHelperFactory.create(applicationModule, new Provider<AppDbHelper>() {
      @Override
      public AppDbHelper get() {
        return new AppDbHelper(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), ApplicationModule_ProvideDatabaseNameFactory.proxyProvideDatabaseName(applicationModule));
      }
    }));
    this.providePreferencesHelperProvider = DoubleCheck.provider(ApplicationModule_ProvidePreferencesHelperFactory.create(applicationModule, new Provider<AppPreferencesHelper>() {
      @Override
      public AppPreferencesHelper get() {
        return new AppPreferencesHelper(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule), ApplicationModule_ProvidePreferenceNameFactory.proxyProvidePreferenceName(applicationModule));
      }
    }));
    this.provideApiHelperProvider = DoubleCheck.provider(ApplicationModule_ProvideApiHelperFactory.create(applicationModule, new Provider<AppApiHelper>() {
      @Override
      public AppApiHelper get() {
        return new AppApiHelper(ApplicationModule_ProvideContextFactory.proxyProvideContext(applicationModule));
      }
    }));
    // Reads the three helper fields only inside get, after initialize has set them all.
    this.provideDataManagerProvider = DoubleCheck.provider(ApplicationModule_ProvideDataManagerFactory.create(applicationModule, new Provider<AppDataManager>() {
      @Override
      public AppDataManager get() {
        // On the first DataManager request, any helper not yet made is created here. DoubleCheck
        // then keeps this AppDataManager, so this line runs once.
        return new AppDataManager(provideDbHelperProvider.get(), providePreferencesHelperProvider.get(), provideApiHelperProvider.get());
      }
    }));
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the whole data layer; later calls return the same object.
    return provideDataManagerProvider.get();
  }

  @Override
  public SchedulerProvider getSchedulerProvider() {
    return schedulerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {
    }

    /**
     * The constructor is private, so build is the only way in; without a module it throws
     * IllegalStateException naming ApplicationModule.
     */
    public ApplicationComponent build() {
      if (applicationModule == null) {
        throw new IllegalStateException(ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    /**
     * Null is rejected at once with NullPointerException.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
