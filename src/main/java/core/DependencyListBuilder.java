package core;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import dagger.Lazy;

/**
 * Collects the components a plugin starts, in the order they were added.
 */
public final class DependencyListBuilder {
    private final List<Lazy<LifecycleListener>> dependencies = new ArrayList<>();

    @SuppressWarnings("unchecked")
    public DependencyListBuilder add(Lazy<?> dependency) {
        dependencies.add((Lazy<LifecycleListener>) dependency);
        return this;
    }

    public List<Lazy<LifecycleListener>> build() {
        return Collections.unmodifiableList(new ArrayList<>(dependencies));
    }
}
