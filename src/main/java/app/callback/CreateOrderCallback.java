/*
 * Last step of the payment chain started by GenerateTokenCallback and PaymentRequestCallback. The
 * progress dialog is dismissed on every outcome, and a successful HTTP reply yields the order id
 * that starts the payment.
 */
package app.callback;

import android.util.Log;

import com.lorvovik.PayDemoActivity;
import com.lorvovik.modlePkg.GenerateToken.Creatre_order.CreateOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderCallback implements Callback<CreateOrderResponse> {
    private final PayDemoActivity activity;

    public CreateOrderCallback(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
        activity.progressDialog.dismiss();
        if (response.isSuccessful()) {
            CreateOrderResponse orderData = response.body();
            // The order id is stored in pendingStatus first, and that same field is then logged
            // and passed to the payment start.
            activity.pendingStatus = orderData.getOrderId();
            Log.e("order_id", activity.pendingStatus);
            activity.startInstamojoPayment(activity.pendingStatus);
        }
    }

    @Override
    public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
        activity.progressDialog.dismiss();
    }
}
