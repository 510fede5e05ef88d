package orderbinding

typealias SentToStoreBinding = bindings.SentToStoreBinding
