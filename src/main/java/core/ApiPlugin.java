package core;

import java.util.List;

import dagger.Lazy;

/**
 * The entry object of the library: its dependencies are started first, then the plugin itself.
 */
public interface ApiPlugin {
    List<Lazy<LifecycleListener>> getDependencies();

    void initialize();
}
