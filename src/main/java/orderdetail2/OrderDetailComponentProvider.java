package orderdetail2;

public interface OrderDetailComponentProvider {
    OrderDetailComponent provideOrderDetailComponent(OrderDetailFactory orderDetailFactory);
}
