package core;

/**
 * A library component that starts once the library's graph is up. init runs on the library
 * thread, before the plugin that lists the component is initialized.
 */
public interface LifecycleListener {
    void init();
}
