package app.tasks;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

/**
 * Drains the queue on its own thread until no CleanupReference is left pending.
 */
final class ReferenceCleaner implements Runnable {

    private final ReferenceQueue referenceQueue;
    private final Set pendingRefs;

    /**
     * @param referenceQueue The reference queue to use.
     * @param pendingRefs    The set of {@link CleanupReference}, that are pending cleanup.
     */
    ReferenceCleaner(ReferenceQueue referenceQueue,
                     Set pendingRefs) {
        this.referenceQueue = referenceQueue;
        this.pendingRefs = pendingRefs;
    }

    @Override
    public final void run() {
        ReferenceQueue queue = this.referenceQueue;
        Set pendingReferences = this.pendingRefs;
        // The loop ends only once the set is empty; an interrupt is swallowed and the wait simply
        // resumes.
        while (!pendingReferences.isEmpty()) {
            try {
                CleanupReference reference = (CleanupReference) queue.remove();
                reference.clean();
            } catch (InterruptedException ignored) {
            }
        }
    }
}
