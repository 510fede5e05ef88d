package app.tasks;

import com.google.mlkit.common.sdkinternal.Cleaner;

import java.lang.ref.PhantomReference;
import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Phantom reference that runs its cleanup action once its object has been collected.
 */
final class CleanupReference extends PhantomReference<Object> implements Cleaner.Cleanable {
    private final Set<CleanupReference> pendingRefs;
    private final Runnable cleanupAction;

    /**
     * @param object        the object that belongs to this instance of {@link CleanupReference}.
     * @param referenceQueue the reference queue to use.
     * @param pendingRefs   the set of {@link CleanupReference}, that are pending cleanup.
     * @param cleanupAction the action that should be called once this object has been finalized.
     */
    CleanupReference(Object object,
                     ReferenceQueue referenceQueue,
                     Set pendingRefs,
                     Runnable cleanupAction,
                     CleanerToken token) {
        // The reference must stay strongly held in pendingRefs, or it may be collected itself and
        // never enqueued.
        super(object, referenceQueue);
        this.pendingRefs = pendingRefs;
        this.cleanupAction = cleanupAction;
    }

    /**
     * {@inheritDoc}
     *
     * Used as a callback to signal that the referenced object has been garbage collected.
     */
    @Override
    public final void clean() {
        // Removing from the set first makes the action run at most once, even if this is called
        // again.
        if (!pendingRefs.remove(this)) {
            // The set returned false, so the reference was already removed and we shouldn't clean up.
            return;
        }

        clear();

        cleanupAction.run();
    }
}
