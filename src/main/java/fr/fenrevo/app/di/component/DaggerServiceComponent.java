/*
 * Gives NotificationJobService the DataManager of the ApplicationComponent passed to its Builder.
 * build throws IllegalStateException if none was set, and the setter rejects null at once.
 */
package fr.fenrevo.app.di.component;

import dagger.internal.Preconditions;

import fr.fenrevo.app.services.NotificationJobService;
import fr.fenrevo.app.services.NotificationJobService_MembersInjector;

/**
 * Written by hand in the form Dagger gives its components. ServiceModule provides nothing, so the
 * builder only takes the application component.
 */
public final class DaggerServiceComponent implements ServiceComponent {
  private ApplicationComponent applicationComponent;

  private DaggerServiceComponent(Builder builder) {
    this.applicationComponent = builder.applicationComponent;
  }

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(NotificationJobService service) {
    injectNotificationJobService(service);
  }

  /**
   * Writes the field through the members injector and returns the same instance; a null
   * DataManager from the application component throws NullPointerException. With
   * DaggerApplicationComponent this is the app-wide cached DataManager, so the service and the
   * screens share it.
   */
  private NotificationJobService injectNotificationJobService(NotificationJobService instance) {
    NotificationJobService_MembersInjector.injectMDataManager(instance, Preconditions.checkNotNull(applicationComponent.getDataManager(), "Cannot return null from a non-@Nullable component method"));
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public ServiceComponent build() {
      if (applicationComponent == null) {
        throw new IllegalStateException(ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerServiceComponent(this);
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
