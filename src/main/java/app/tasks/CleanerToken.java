package app.tasks;

/**
 * Marker type passed to the {@link CleanupReference} constructor.
 */
final class CleanerToken {}
