package orderbinding

typealias QrBinding = bindings.QrBinding
