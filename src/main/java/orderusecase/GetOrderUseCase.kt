package orderusecase

typealias GetOrderUseCase = orderdetailusecase.GetOrderUseCase
