package app.util.base

/**
 * A sealed base type with no members that cannot be instantiated directly.
 */
sealed class NonInstantiableBase
