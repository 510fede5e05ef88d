package orderdetail2;

public interface PickerCodeScanComponentProvider {
    PickerCodeScanComponent providePickerCodeScanComponent();
}
