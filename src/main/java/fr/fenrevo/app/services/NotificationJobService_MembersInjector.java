/*
 * Fills NotificationJobService's injected field. injectMembers takes a value from the DataManager
 * provider and writes it directly into the service's package-private mDataManager field.
 */
package fr.fenrevo.app.services;

import dagger.MembersInjector;

import fr.fenrevo.app.data.DataManager;

import javax.inject.Provider;

public final class NotificationJobService_MembersInjector
        implements MembersInjector<NotificationJobService> {
    private final Provider<DataManager> mDataManagerProvider;

    public NotificationJobService_MembersInjector(Provider<DataManager> mDataManagerProvider) {
        this.mDataManagerProvider = mDataManagerProvider;
    }

    public static MembersInjector<NotificationJobService> create(Provider<DataManager> mDataManagerProvider) {
        return new NotificationJobService_MembersInjector(mDataManagerProvider);
    }

    @Override
    public void injectMembers(NotificationJobService instance) {
        // The provider is asked for a value on each injection, not once when this injector is
        // built.
        injectMDataManager(instance, mDataManagerProvider.get());
    }

    /**
     * Writes the field from within the same package, which only works because mDataManager is not
     * private.
     */
    public static void injectMDataManager(NotificationJobService instance, DataManager mDataManager) {
        instance.mDataManager = mDataManager;
    }
}
