package usecase

typealias GetOrderUseCase = orderdetailusecase.GetOrderUseCase
