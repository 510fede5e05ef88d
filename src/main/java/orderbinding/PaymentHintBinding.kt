package orderbinding

typealias PaymentHintBinding = bindings.PaymentHintBinding
