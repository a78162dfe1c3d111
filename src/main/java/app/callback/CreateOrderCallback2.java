/*
 * Last step of the payment chain that GenerateTokenCallback2 starts and PaymentRequestCallback2
 * continues. It stores the created order's id in the activity's orderInfo and passes that id to
 * startInstamojoPayment. The progress dialog is dismissed on every outcome.
 */
package app.callback;

import android.util.Log;

import com.lorvovik.PaymentActivity;
import com.lorvovik.modlePkg.GenerateToken.Creatre_order.CreateOrderResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateOrderCallback2 implements Callback<CreateOrderResponse> {
    public final PaymentActivity activity;

    public CreateOrderCallback2(PaymentActivity activity) {
        this.activity = activity;
    }
    @Override
    public void onResponse(Call<CreateOrderResponse> call, Response<CreateOrderResponse> response) {
        activity.progressDialog.dismiss();
        if (response.isSuccessful()){
            CreateOrderResponse createOrderResponse=response.body();
            activity.orderInfo=(createOrderResponse.getOrderId());
            // Logged at error level under the tag "order_id", so the id shows in logcat.
            Log.e("order_id",activity.orderInfo);
            activity.startInstamojoPayment(activity.orderInfo);
        }
    }

    @Override
    public void onFailure(Call<CreateOrderResponse> call, Throwable t) {
        activity.progressDialog.dismiss();

    }
}
