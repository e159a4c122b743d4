/*
 * Holds the Service it is built with as Dagger module state.
 */
package fr.fenrevo.app.di.module;

import android.app.Service;

@dagger.Module
public class ServiceModule {

    private final Service mService;

    public ServiceModule(Service service){
        this.mService = service;
    }


}
