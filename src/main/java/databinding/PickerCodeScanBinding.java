package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import orderdetail.R;

/**
 * Binding for picker_code_scan, the sheet that asks for the client's picker code.
 */
public final class PickerCodeScanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnScanDecline;

  private PickerCodeScanBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnScanDecline) {
    this.rootView = rootView;
    this.btnScanDecline = btnScanDecline;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerCodeScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_code_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerCodeScanBinding bind(@NonNull View rootView) {
    MaterialButton btnScanDecline = ViewBindings.findChildViewById(rootView, R.id.btn_scan_decline);
    if (btnScanDecline == null) {
      String missingId = rootView.getResources().getResourceName(R.id.btn_scan_decline);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PickerCodeScanBinding((LinearLayout) rootView, btnScanDecline);
  }
}
