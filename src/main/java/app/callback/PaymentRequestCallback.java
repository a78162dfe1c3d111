/*
 * Middle step of the payment chain. The id from a successful payment request reply is paired with
 * the token in order_code to create an order, whose reply goes to CreateOrderCallback. HTTP errors
 * and network failures stop the chain with no message.
 */
package app.callback;

import com.lorvovik.PayDemoActivity;
import com.lorvovik.modlePkg.GenerateToken.payment_requst.PaymentRequestResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PaymentRequestCallback implements Callback<PaymentRequestResponse> {
    private final PayDemoActivity activity;

    public PaymentRequestCallback(PayDemoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<PaymentRequestResponse> call, Response<PaymentRequestResponse> response) {
        if (response.isSuccessful()) {
            String pReqId = response.body().getId();
            // order_code must still hold the token set by GenerateTokenCallback.
            activity.api.create_Order(activity.order_code, pReqId)
                    .enqueue(new CreateOrderCallback(activity));
        }
    }

    @Override
    public void onFailure(Call<PaymentRequestResponse> call, Throwable t) {
    }
}
